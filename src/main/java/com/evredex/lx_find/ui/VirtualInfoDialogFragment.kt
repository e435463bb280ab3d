/*
 * Shows a companion character's profile as a full-screen bottom sheet: a header with name, age,
 * creator, popularity, category, birthday and star sign, a level badge, and a tab bar over a
 * ViewPager2 of four or five detail pages. The caller sets the character id through showBottom.
 * onViewCreated then wires the views, registers observers and asks settingModel for the character.
 * The characterSelfInfo observer fills the header, caches the name, head, intro and self-created
 * flag for the share, level and edit actions, and builds the pager the first time. onSheetSlide
 * uses the status bar height and tab margin captured in initView to animate the top bar as the
 * sheet expands.
 */
package com.evredex.lx_find.ui

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.displayHeight
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.str
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.widget.bottomsheet.SuperBottomSheetFragment
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.Constellation
import com.evredex.lx_find.contants.InteractConstants
import com.evredex.lx_find.databinding.FragmentVirtualBottomInfoBinding
import com.evredex.lx_find.databinding.ViewTabVirtualInfoBinding
import com.evredex.lx_find.widget.ShareDialog
import com.evredex.lx_find.provider.ShareDataUtil
import com.evredex.lx_find.ui.level.CompanionLevelActivity
import com.evredex.lx_find.viewmodel.SettingModel
import com.evredex.lx_find.viewmodel.SkinLevelModel

/**
 * 伴侣信息 bottomSheet fragment
 */
class VirtualInfoDialogFragment : SuperBottomSheetFragment(), View.OnClickListener {

    companion object {
        const val TAG = "VirtualInfoTag"
    }

    /**
     * 角色ID
     */
    var mCharacterId = -1
        /**
         * Stays -1 unless showBottom sets it or a saved state restores it; loadData requests
         * whatever value it holds.
         */
        private set
    private var mCharacterName = ""
    private var mCharacterHead = ""
    private var mCharacterIntro = ""

    /**
     * 是否是用户自创的
     */
    private var isSelfCreated = false

    /**
     * Both view models are scoped to this fragment, so they live and die with the sheet.
     */
    private val levelModel: SkinLevelModel by viewModels()
    private val settingModel: SettingModel by viewModels()
    private lateinit var pagerAdapter: VirtualInfoAdapter

    /**
     * 是否初始化过 VP/TAB
     */
    private var isInitPager = false

    /**
     * 是否需要刷新
     */
    private var isNeedRefresh = false

    /**
     * Non-null only between onCreateView and onDestroyView; observers and click handlers check it
     * before touching views.
     */
    private var binding: FragmentVirtualBottomInfoBinding? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        // Restores the id saved in onSaveInstanceState when the fragment is recreated; with no
        // saved key the current value is kept.
        savedInstanceState?.let { mCharacterId = it.getInt("character_id", mCharacterId) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("character_id", mCharacterId)
    }

    override fun onStart() {
        super.onStart()
        // A match-parent window with FLAG_LAYOUT_NO_LIMITS lets content reach under the system
        // bars; onSheetSlide then pushes content down by up to the status bar height.
        dialog?.window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base result is discarded; the sheet's content is the inflated binding root.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentVirtualBottomInfoBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initObserver()
        // loadData runs last, after the views and observers exist to receive the result.
        loadData()
    }

    private fun loadData() {
        settingModel.getVirtualInfoById(mCharacterId)
    }

    override fun onResume() {
        super.onResume()
        // The flag is set by the resetLoadData observer, so a refetch happens only once per reset
        // event, and the flag is cleared after the request.
        if (isNeedRefresh) {
            loadData()
            isNeedRefresh = false
        }
    }

    /**
     * Falls back to square corners when the fragment has no context.
     */
    override fun getCornerRadius() = context?.dp(com.evredex.lib_common.R.dimen.dp_12)?.toFloat() ?: 0f

    private fun initObserver() {
        LiveEventBusUtil.getInstance()
            .observerMsg<Any>(EventCode.MODIFY_CHARACTER_LOOK, this) {
                dismissAllowingStateLoss()
            }
        LiveEventBusUtil.getInstance().observerMsg<Any>(EventCode.LOGIN_TOKEN_INVALIDATION, this) {
            // Closes only while the sheet is visible.
            if (isVisible) dismissAllowingStateLoss()
        }
        // Fills the progress text and bar. Level 0 shows tvLevel, clears the badge and hides the
        // level group. Levels 1 to 5 each pick a badge drawable, for example level 3 uses
        // icon_level_sr. Any other level leaves the badge unchanged.
        levelModel.levelData.observe(this) {
            binding?.run {
                tvProgressText.text = "${it.levelProgress}%"
                pgLevel.progress = it.levelProgress
                // gpLevel is hidden for system characters by the characterSelfInfo observer, so
                // the head level frame is loaded only for other characters.
                if (gpLevel.visibility == View.VISIBLE) {
                    InteractConstants.loadHeadLevel(it.level, civVirtualLevel)
                }
                when (it.level) {
                    0 -> {
                        tvLevel.visible()
                        ivLevel.background = null
                        gpLevel.gone()
                    }

                    1 -> {
                        ivLevel.setBackgroundResource(R.drawable.icon_level_n)
                    }

                    2 -> {
                        ivLevel.setBackgroundResource(R.drawable.icon_level_r)
                    }

                    3 -> {
                        ivLevel.setBackgroundResource(R.drawable.icon_level_sr)
                    }

                    4 -> {
                        ivLevel.setBackgroundResource(R.drawable.icon_level_ssr)
                    }

                    5 -> {
                        ivLevel.setBackgroundResource(R.drawable.icon_level_ur)
                    }
                }
            }
        }
        settingModel.resetLoadData.observe(this) {
            // 回到前台时重新加载
            isNeedRefresh = true
        }
        settingModel.characterSelfInfo.observe(this) {
            // Stops when the view is gone, the fragment is detached, or the loaded info is null.
            val bind = binding ?: return@observe
            val context = context ?: return@observe
            if (it == null) {
                return@observe
            }
            // These cached values feed the share dialog, the level page parameters and onClick; a
            // null head or intro is stored as an empty string.
            isSelfCreated = it.isSelfCreated
            mCharacterName = it.characterName
            mCharacterHead = it.characterHead ?: ""
            mCharacterIntro = it.characterIntro ?: ""
            // The level group is shown only for non-system characters.
            bind.gpLevel.visibility(!it.isSystemVirtual)
            // 登录后加载等级配置
            if (ServiceFactory.getInstance().service.isLogin()) {
                // Level config is requested only for a logged-in user, so levelData never updates
                // otherwise.
                levelModel.getLevelConfig(mCharacterId)
            }
            // 初始化 VP/TAB
            initPagerInfo(!it.isNeedAddFriend, it.isSelfCreated, it.isSystemVirtual)
            AppUtil.loadHead(it.characterHead, it.sex, bind.civVirtualHead)
            // 创造者头像
            ImageUtils.loadImage(
                context,
                it.createMemberHead ?: "",
                bind.rivCreateHead,
                com.evredex.lib_common.R.drawable.icon_default_head
            )
            //创造者
            bind.tvCreateName.text = it.showCreateMemberName() + " 创建"
            bind.tvAgeShow.text = it.age.toString() + "岁"
            // Sex 1 gets the blue male style and 2 the pink female style; other values keep the
            // layout's default look, while the age text is still set and shown.
            when (it.sex) {
                1 -> {
                    bind.tvAgeShow.setBackgroundResource(R.drawable.gradient_43b0ff_77c6ff)
                    bind.tvAgeShow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_male,
                        0,
                        0,
                        0
                    )
                    bind.tvAgeShow.setTextColor(context.color(R.color.white))
                }

                2 -> {
                    bind.tvAgeShow.setBackgroundResource(R.drawable.gradient_ffc8e5_ffeef7)
                    bind.tvAgeShow.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        R.drawable.icon_female,
                        0,
                        0,
                        0
                    )
                    bind.tvAgeShow.setTextColor(context.color(R.color.color_FF50A4))
                }
            }
            bind.tvVirtualName.text = it.characterName
            bind.tvAgeShow.visible()
            //热度值
            bind.tvHotValue.text = "${it.memberNum}"
            // The popularity count is hidden for system characters.
            bind.tvHotValue.visibility(!it.isSystemVirtual)
            // Category names are joined with "、" into interact_category_str, for example ["A","B"]
            // gives "A、B". The label is hidden when the list is null or empty.
            val titleList = it.memberCharacterCategories?.map {
                it.waterfallCategroyName
            }
            val showCategory = !titleList.isNullOrEmpty()
            bind.tvCategory.visibility(showCategory)
            if (showCategory) {
                bind.tvCategory.text =
                    String.format(context.str(R.string.interact_category_str), titleList?.joinToString("、"))
            }

            // Birthday and star sign are each hidden when null or blank; the star sign also gets
            // its icon from Constellation.
            val showBirth = !it.birthday.isNullOrBlank()
            val showStar = !it.starSign.isNullOrBlank()
            // 生日
            bind.tvCreateDate.visibility(showBirth)
            // 星座
            bind.tvConstellation.visibility(showStar)
            if (showBirth) {
                bind.tvCreateDate.text = it.birthday
            }
            if (showStar) {
                bind.tvConstellation.text = it.starSign
                bind.tvConstellation.setCompoundDrawablesWithIntrinsicBounds(
                    Constellation.getStarDrawable(it.starSign ?: ""),
                    0,
                    0,
                    0
                )
            }
        }
    }

    private fun initView() {
        binding?.run {
            ivShareCharacter.setOnClickListener {
                val activity = activity ?: return@setOnClickListener
                // Uses the cached fields, which stay empty until the character info has loaded.
                ShareDialog(activity, mCharacterId, mCharacterName, mCharacterIntro, mCharacterHead).show()
            }
            // All of these views are routed to onClick.
            addClickListener(
                tvVirtualName,
                tvHotValue,
                ctlCreate,
                tvCategory,
                tvAgeShow,
                tvCreateDate,
                tvConstellation
            )
            // Read once here and used by onSheetSlide to size the top margin.
            statusBarHeight = ImmersionBar.getStatusBarHeight(this@VirtualInfoDialogFragment)
            // Posted so the margin is read after the tab layout's params are in place; it becomes
            // the base that onSheetSlide adds to.
            tabVirtual.post {
                val layoutParams = tabVirtual.layoutParams
                tabOriginMargin = (layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0
            }
            // Opens the level page with the cached id, intro, head and name.
            ivLevel.setOnClickListener {
                val context = it.context
                val params = HashMap<String, Any>()
                params["character_id"] = mCharacterId
                params["character_intro"] = mCharacterIntro
                params["character_head"] = mCharacterHead
                params["character_name"] = mCharacterName
                ARouterUtil.goActivityParams(context, CompanionLevelActivity::class.java, params)
            }
        }
    }

    /**
     * 初始化 VP/Tab 数据
     * @param isFriend 是否好友
     * @param isSelfCreate 是否是自己创建
     */
    private fun initPagerInfo(isFriend: Boolean, isSelfCreate: Boolean, isSystemVirtual: Boolean) {
        // Guards against rebuilding the adapter and mediator when characterSelfInfo emits again.
        if (isInitPager) {
            return
        }
        binding?.run {
            pagerAdapter = VirtualInfoAdapter(
                getFragmentList(isFriend, isSelfCreate, isSystemVirtual),
                this@VirtualInfoDialogFragment
            )

            // Turns off the pager's own saved state, so each build shows the fresh fragment list
            // from getFragmentList.
            vpVirtualInfo.isSaveEnabled = false
            vpVirtualInfo.adapter = pagerAdapter
            // Swiping is disabled, so pages change only through the tabs.
            vpVirtualInfo.isUserInputEnabled = false

            val tabTitleList = getTitleList(isFriend, isSelfCreate, isSystemVirtual)
            // With autoRefresh and smoothScroll both false, the tabs are built once and tab clicks
            // jump straight to their page.
            TabLayoutMediator(
                tabVirtual,
                vpVirtualInfo,
                false,
                false
            ) { tab, position ->
                val tabBinding = ViewTabVirtualInfoBinding.inflate(
                    LayoutInflater.from(context),
                    tabVirtual,
                    false
                ).apply {
                    // The tab binding is stored in the tag so updateTabChild can find it later.
                    tab.customView = root
                    tab.tag = this
                }
                // Position is passed explicitly because a tab being configured here has not yet
                // been added and has no position; tab 0 starts in its selected look.
                updateTabChild(position == 0, tab, position, tabTitleList)
            }.attach()
            // A limit equal to the tab count keeps every page alive.
            vpVirtualInfo.offscreenPageLimit = tabTitleList.size
            // Selection shows the image tab and hides the text; unselection does the reverse.
            tabVirtual.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    updateTabChild(true, tab, tabTitleList = tabTitleList)
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    updateTabChild(false, tab, tabTitleList = tabTitleList)
                }

                override fun onTabReselected(p0: TabLayout.Tab?) {

                }

            })
            isInitPager = true
        }
    }

    /**
     * Four pages are fixed. "Other" is added only when the user is a friend or the creator and the
     * character is not a system one, so a system friend gets four pages.
     */
    private fun getFragmentList(
        isFriend: Boolean,
        isSelfCreate: Boolean,
        isSystemVirtual: Boolean
    ): ArrayList<Fragment> {
        return arrayListOf<Fragment>().apply {
            add(CharacterFragment())
            add(CharacterLookFragment())
            add(CharacterKnowledgeFragment())
            add(CharacterSkillFragment())
            if ((isFriend || isSelfCreate) && !isSystemVirtual) {
                add(CharacterOtherFragment())
            }
        }
    }

    /**
     * Uses the same order and the same condition as getFragmentList, so title, page and
     * tabResource indices line up.
     */
    private fun getTitleList(
        isFriend: Boolean,
        isSelfCreate: Boolean,
        isSystemVirtual: Boolean
    ): ArrayList<String> {
        return arrayListOf<String>().apply {
            add("人物")
            add("形象")
            add("知识库")
            add("技能")
            if ((isFriend || isSelfCreate) && !isSystemVirtual) {
                add("其他")
            }
        }
    }

    private fun updateTabChild(
        isSelect: Boolean,
        tab: TabLayout.Tab?,
        pos: Int? = null,
        tabTitleList: ArrayList<String>
    ) {
        // Returns if the tab has no binding in its tag.
        val viewBinding = tab?.tag as? ViewTabVirtualInfoBinding? ?: return
        if (isSelect) {
            val position = pos ?: tab.position
            // tabResource has five entries, one per possible page index.
            viewBinding.ivSelectTab.setImageResource(tabResource[position])
            viewBinding.ivSelectTab.visible()
            viewBinding.tvTabText.gone()
        } else {
            viewBinding.ivSelectTab.gone()
            viewBinding.tvTabText.visible()
            viewBinding.tvTabText.text = tabTitleList[pos ?: tab.position]
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view binding so the destroyed view is not held.
        binding = null
    }

    fun showBottom(manager: FragmentManager, tag: String?, characterId: Int) {
        // The id must be set before show so that loadData requests this character.
        this.mCharacterId = characterId
        show(manager, tag)
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Skips the show when this instance is already added or the manager already holds a
        // fragment with this tag.
        if (!isAdded && manager.findFragmentByTag(tag) == null) {
            super.show(manager, tag)
        }
    }

    override fun onStop() {
        super.onStop()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            dialog?.window?.setWindowAnimations(-1)
        }
    }

    /**
     * statusBarHeight and tabOriginMargin are both filled in initView.
     */
    private var statusBarHeight = 0
    private var tabOriginMargin = 0    //tabLayout 原始的上边距

    override fun onSheetSlide(bottomSheet: View, slideOffset: Float) {
        // A negative offset is ignored, so the code below works only on offsets from 0 at peek
        // height to 1 fully expanded.
        if (slideOffset < 0) {
            return
        }
        binding?.run {
            val context = root.context
            //返回按钮
            ivTopBack.alpha = slideOffset
            // The back button grows from 0 to 44dp and fades in with the offset, for example an
            // offset of 0.5 gives 22dp at alpha 0.5.
            ivTopBack.layoutParams.height = (context.dp(com.evredex.lib_common.R.dimen.dp_44) * slideOffset).toInt()
            // The listener is set again on every slide event; the button closes the sheet right
            // away.
            ivTopBack.setOnClickListener { this@VirtualInfoDialogFragment.dismissNow() }
            //对标题上方进行高度变化
            val newHeight = (context.dp(com.evredex.lib_common.R.dimen.dp_44) * slideOffset).toInt()
            flTitle.layoutParams.height = newHeight
            flTitle.requestLayout()

            //顶部渐变显示
            ivSmallBack.alpha = 1 - slideOffset
            ivBack.alpha = slideOffset

            // For example, an 80px status bar at an offset of 0.25 gives a 20px top margin for the
            // content and tabOriginMargin + 20 for the tabs.
            val margins = (statusBarHeight * slideOffset).toInt()
            ctlContent.layoutParams?.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    setMargins(0, margins, 0, 0)
                }
            }
            //调整 tab 的位置
            tabVirtual.layoutParams?.apply {
                if (this is ViewGroup.MarginLayoutParams) {
                    setMargins(0, tabOriginMargin + margins, 0, 0)
                }
            }
        }
    }

    private fun addClickListener(vararg clickView: View) {
        clickView.forEach { it.setOnClickListener(this) }
    }

    /**
     * The peek height is 60% of the display height, for example 2000px gives 1200px; without a
     * context the base value is used.
     */
    override fun getPeekHeight(): Int {
        return context?.run {
            (displayHeight() * 0.6).toInt()
        } ?: super.getPeekHeight()

    }

    override fun animateStatusBar(): Boolean {
        return true
    }

    override fun getStatusBarColor(): Int {
        return Color.TRANSPARENT
    }


    /**
     * Returns the prebuilt fragment instances by position instead of creating new ones.
     */
    class VirtualInfoAdapter(private val fragmentList: List<Fragment>, fragment: Fragment) :
        FragmentStateAdapter(fragment) {
        override fun getItemCount(): Int {
            return fragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragmentList[position]
        }

    }

    /**
     * The order matches getFragmentList; the fifth entry is used only when the "Other" page
     * exists.
     */
    private val tabResource = arrayListOf<Int>().apply {
        add(R.drawable.tab_character)
        add(R.drawable.tab_look)
        add(R.drawable.tab_knowledge)
        add(R.drawable.tab_skill)
        add(R.drawable.tab_other)
    }

    override fun onClick(v: View?) {
        if (v == null) return
        when (v.id) {
            R.id.tvVirtualName,
            R.id.tvHotValue,
            R.id.ctlCreate,
            R.id.tvCategory,
            R.id.tvAgeShow,
            R.id.tvCreateDate,
            R.id.tvConstellation,
            -> {
                // Header clicks open the basic-info editor only for self-created characters;
                // otherwise they do nothing.
                if (isSelfCreated) {
                    ShareDataUtil.modifyBasicInfo(v.context, mCharacterId)
                }
            }
        }
    }
}
