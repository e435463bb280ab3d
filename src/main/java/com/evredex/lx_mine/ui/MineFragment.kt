/*
 * Builds a profile panel: the member's name, id and avatar, a creation quota, a list of the
 * member's created characters and a clickable banner carousel. `initDataAndView` first wires the
 * click handlers and the view model observers, then calls `loadInfo`, which starts the requests
 * whose results those observers render. Two views carry state in their `tag`: `rlCreate` holds
 * whether creation quota remains, and the banner pager holds the last banner list so a clicked
 * position can be resolved. Every navigation goes through `goOthers`, which opens a route and then
 * runs the callback passed to `setCloseCallback` half a second later.
 */
package com.evredex.lx_mine.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.network.BaseStateObserver
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.DialogUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_mine.adapter.CreateVirtualAdapter
import com.evredex.lx_mine.adapter.MineBannerAdapter
import com.evredex.lx_mine.data.MiniBannerData
import com.evredex.lx_mine.viewmodel.MineViewModel
import com.evredex.mine.R
import com.evredex.mine.databinding.FragmentDrawlayoutMineBinding
import com.zhpan.bannerview.BannerViewPager

class MineFragment : BaseFragment<FragmentDrawlayoutMineBinding>() {

    private val mMineModel by viewModels<MineViewModel>()
    /**
     * Assigned in `initDataAndView` before the observers are registered, because the banner
     * observer dereferences it.
     */
    private lateinit var mBvp: BannerViewPager<MiniBannerData>
    private val virtualAdapter by lazy {
        CreateVirtualAdapter()
    }

    override fun getBindingInflater(): (
        LayoutInflater,
        ViewGroup?,
        Boolean
    ) -> FragmentDrawlayoutMineBinding = FragmentDrawlayoutMineBinding::inflate

    override fun initDataAndView() {
        binding.ivSetting.setOnClickListener {
            goOthers("/lx_mine/ui/SettingActivity")
        }
        binding.rlCreate.setOnClickListener {
            // The tag stays null until `createLimitData` first emits, so a tap before then falls
            // to the out-of-quota toast.
            val isHasChance = it.tag as Boolean?
            if (isHasChance == true) {
                // A draft saved by the current member triggers a continue-or-restart prompt;
                // otherwise creation opens directly.
                if (isHaveCreating()) {
                    showTipContinueCreate()
                } else {
                    goOthers("/lx_create/ui/CreateVirtualActivity")
                }
            } else {
                ToastUtils.showToast("创建次数已用光")
            }
        }
        binding.bvp.also {
            mBvp = it as BannerViewPager<MiniBannerData>
        }.apply {
            adapter = MineBannerAdapter()
            registerLifecycleObserver(lifecycle)
            create()
            setOnPageClickListener { _, position ->
                (tag as MutableList<MiniBannerData>?)?.let { list ->
                    if (position in 0..list.lastIndex) {
                        val data = list[position]
                        val link = data.link
                        // Function pages get no action here; other pages open an external link
                        // only if `AppUtil.checkUrl` accepts it, open a chat screen only when a
                        // character id is present, and otherwise show a toast.
                        if (!data.isFunctionPage()) {// 非功能页的时候
                            if (data.isOpenExternalViewer()) {
                                //Open web条转。
                                if (AppUtil.checkUrl(link)) {
                                    ARouterUtil.toWeb("", link)
                                } else {
                                    ToastUtils.showToast("暂不支持的链接类型")
                                }
                            } else if (data.isChatPage()) {
                                data.characterId?.let {
                                    ARouterUtil.goActivityParams(
                                        context,
                                        "/lx_find/ui/SingleVirtualActivity",
                                        hashMapOf(
                                            "character_id" to it,
                                            "is_create_character" to false
                                        )
                                    )
                                } ?: ToastUtils.showToast("虚拟人Id异常")
                            } else {
                                ToastUtils.showToast("暂不支持的类型")
                            }
                        }
                    }
                }
            }
        }
        binding.rvCreated.adapter = virtualAdapter
        // Routed through `goOthers` so the panel's close callback also runs after a list item
        // opens its character screen.
        virtualAdapter.setInternalItemDataClick(800) { data, _, _ ->
            goOthers(
                "/lx_find/ui/SingleVirtualActivity",
                hashMapOf(
                    "character_id" to data.characterId,
                    "character_name" to data.characterName,
                    "is_create_character" to false
                )
            )
        }
        binding.rvCreated.addVerticalDecoration(
            com.evredex.lib_common.R.dimen.dp_12,
            com.evredex.lib_common.R.color.transparent
        )
        binding.rvCreated.layoutManager = LinearLayoutManager(context)
        // Top padding equal to the status bar height keeps the header below the status bar.
        binding.root.setPadding(0, ImmersionBar.getStatusBarHeight(this), 0, 0)

        mMineModel.run {
            bannerListData.observe(this@MineFragment, object : BaseStateObserver<List<MiniBannerData>>(){
                override fun getRespDataSuccess(it: List<MiniBannerData>) {
                    super.getRespDataSuccess(it)
                    mBvp.refreshData(it)
                    // Set right after the refresh so the click handler resolves positions against
                    // the same list the pager shows.
                    mBvp.tag = it// 用于点击事件
                }

                override fun getRespDataEnd() {
                    super.getRespDataEnd()
                    // Visibility follows the pager's own data, not this response, so a later load
                    // that returns nothing successful leaves earlier banners shown.
                    mBvp.visibility(mBvp.data.isNotEmpty())
                }
            })
            createLimitData.observe(this@MineFragment) {
                binding.tvCreateNum.text = it.currentNum.toString()
                binding.tvLeftTimes.text =
                    (getString(R.string.mine_left_create_times)
                        .format(it.currentNum, it.limitNum))
                // Stores whether quota remains for the create button, e.g. 3 of 5 gives true and 5
                // of 5 gives false.
                binding.rlCreate.tag = it.currentNum < it.limitNum
            }
            mineCreateList.observe(this@MineFragment) {
                virtualAdapter.setList(it)
            }
        }
        loadInfo()
    }

    private fun showTipContinueCreate() {
        context?.let { c ->
            DialogUtil.showNoContentDialog(
                c,
                c.getString(R.string.mine_continue_create), c.getString(
                    com.evredex.lib_common.R.string
                        .common_cancel
                ),
                c.getString(
                    com.evredex.lib_common.R.string
                        .common_sure
                ), { dialog, _ ->
                    dialog.dismiss()
                    // The first callback clears both draft keys before opening creation, so the
                    // saved draft is discarded; the second keeps them so it can be resumed.
                    KVUtil.remove("local_creating_info")
                    KVUtil.remove("local_creating_member")
                    goOthers("/lx_create/ui/CreateVirtualActivity")
                }, { dialog, _ ->// 继续上次的
                    dialog.dismiss()
                    goOthers("/lx_create/ui/CreateVirtualActivity")
                }
            )
        }
    }

    /**
     * 当前用户是否有未完成的虚拟人
     */
    private fun isHaveCreating(): Boolean {
        val localCreatingInfo = KVUtil.getString("local_creating_info")
        val localCreatedMember =
            KVUtil.getInt("local_creating_member")
        // A draft counts only if it was stored for the logged-in member and its info is non-blank,
        // e.g. a draft saved by member 42 is ignored while member 57 is logged in.
        return localCreatedMember == ServiceFactory.instance.service.getMemberId() &&
                !localCreatingInfo.isNullOrBlank()
    }

    private fun goOthers(path: String, params: HashMap<String, Any>? = null) {
        // Without params a plain `goActivity` is used; with params they are passed to the route.
        params?.also {
            ARouterUtil.goActivityParams(context, path, it)
        } ?: ARouterUtil.goActivity(context, path)
        // Posted on the root view, so the close callback runs 500 ms after navigation is started.
        binding.root.postDelayed({ closeDrawer() }, 500)
    }

    /**
     * Public so the header can be refreshed from outside; if no member info is cached the header
     * is left unchanged, but the quota requests and the banner request still run.
     */
    fun loadInfo() {
        ServiceFactory.instance.service.getMemberInfo()?.let {
            binding.tvNickName.text =
                it.nickName.ifBlank { it.passportName }
            binding.tvUserId.text = "id:${it.memberId}"
            ImageUtils.loadImage(
                requireContext(),
                it.headImage,
                binding.rivHead
            )
        }
        getLimitInfo()
        mMineModel.getBanner()
    }

    // 关闭抽屉
    private fun closeDrawer() {
        // Does nothing until `setCloseCallback` has been called.
        closeCallback?.invoke()
    }

    private var closeCallback: (() -> Unit)? = null

    fun setCloseCallback(closeCallback: () -> Unit) {
        this.closeCallback = closeCallback
    }

    private fun getLimitInfo() {
        // Quota and created-list requests run only for a logged-in member, while the banner in
        // `loadInfo` is requested regardless.
        if (ServiceFactory.instance.service.isLogin()) {
            mMineModel.getCreateLimit()
            mMineModel.getMyVirtualList()
        }
    }
}
