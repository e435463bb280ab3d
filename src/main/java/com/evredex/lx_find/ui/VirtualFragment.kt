/*
 * Runs the chat screen for one virtual character, with its backdrop image, chat list and input
 * bar, and passes user actions to FindViewModel. A load takes one of two paths. If the character
 * is cached in PreLoadManager, the fragment uses the cache and then fetches history; otherwise it
 * calls getVirtualInfoById, and the characterSelfInfo observer fills the views and calls
 * loadOtherInfo for the skin and level checks. refreshData may run before the view exists: it then
 * only sets isNeedRefresh, and initDefault does the load once initDataAndView runs. LiveData
 * observers and event-bus messages keep the views in step with login and friend status, and
 * saveData writes chat, info and input text back to PreLoadManager.
 */
package com.evredex.lx_find.ui

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.util.keyboard.KeyBoardHeightManager
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.ISendMsg
import com.evredex.lx_find.bean.ModifyFriendData
import com.evredex.lx_find.databinding.FragmentFindVirtualBinding
import com.evredex.lx_find.widget.ShareDialog
import com.evredex.lx_find.listener.IVirtualScrollListener
import com.evredex.lx_find.recorder.PreLoadManager
import com.evredex.lx_find.ui.level.CompanionLevelActivity
import com.evredex.lx_find.ui.skin.RandomSkinActivity
import com.evredex.lx_find.viewmodel.FindViewModel
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * Implements EasyPermissions.PermissionCallbacks so that permission results forwarded from
 * onRequestPermissionsResult reach this fragment.
 */
class VirtualFragment : BaseFragment<FragmentFindVirtualBinding>(), EasyPermissions.PermissionCallbacks {

    private val mViewModel by viewModels<FindViewModel>()
    /**
     * Stays 0 until refreshData or modifyBack sets it; several observers compare incoming data
     * against it and drop results that belong to another character.
     */
    private var characterId = 0
    /**
     * Set by reLoadVirtualInfo. The next characterSelfInfo emission still updates the figures and
     * the skin and level checks, but it skips re-initialising the chat list, input bar and
     * backdrop. The observer then clears the flag, so it covers one emission only.
     */
    private var isOnlyRefreshInfo = false
    private var mStaticFigure = ""
    private var mDynamicFigure = ""
    private var mCharacterName = ""
    /**
     * -1 means no level is known; loadLevelInfo returns early for any negative value.
     */
    private var mLevel = -1
    /**
     * Marks a load that refreshData deferred because the view was missing; initDefault consumes
     * it.
     */
    private var isNeedRefresh = false
    /**
     * Read while the view is built (markSingleChat) and in several handlers. When true, loadData
     * always fetches from the network, loadOtherInfo also requests the level config, and every
     * chat result is passed to the activity as ISendMsg.
     */
    var isSingleChat = false
    private var virtualInfoFragment: VirtualInfoDialogFragment? = null

    companion object {

        private const val PERMISSION_CODE = 10000
        private val permissions =
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO
                )

        /**
         * The bundle is empty; all character state arrives later through refreshData.
         */
        fun newInstance(): VirtualFragment {
            val bundle = Bundle()
            val fragment = VirtualFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentFindVirtualBinding =
            FragmentFindVirtualBinding::inflate

    /**
     * initDefault runs first, so that any load deferred by refreshData starts before the listeners
     * and observers below are wired.
     */
    override fun initDataAndView() {
        initDefault()
        updateSrlState()
        // Pushes the back container down by the status-bar height, so it sits below the status
        // bar.
        val layoutParams = binding.flBack.layoutParams
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(0, ImmersionBar.getStatusBarHeight(requireContext()), 0, 0)
        }
        binding.apply {
            // Posted so that the keyboard observer is added after the input layout has been laid
            // out.
            inputLayout.post { initTranslation() }
            with(binding.inputLayout) {
                updateLoginStatusUi(ServiceFactory.instance.getService().isLogin())
                clickShare = { showShareDialog() }
                clickName = {
                    showVirtualInfoDialog()
                }

                onRequestPermission = {
                    requestPermission()
                }

                //等级按钮
                clickLevel = {
                    mViewModel.virtualInfo?.let {
                        val params = hashMapOf<String, Any?>().apply {
                            put("character_id", it.characterId)
                            put("character_intro", it.characterIntro)
                            put("character_name", mCharacterName)
                            put("character_head", it.characterHead)
                        }
                        ARouterUtil.goActivityParams(context, CompanionLevelActivity::class.java, params)
                    }
                }
                //领取皮肤
                clickObtainSkin = {
                    mViewModel.virtualInfo?.let {
                        // The skin screen opens only for a confirmed figure, and the current
                        // static figure goes with it as the back image; otherwise a toast is
                        // shown.
                        if (it.isConfirmFigure) {
                            val params = hashMapOf<String, Any?>().apply {
                                put("show_back_skin", mStaticFigure)
                                put("character_id", it.characterId)
                            }
                            ARouterUtil.goActivityParams(context, RandomSkinActivity::class.java, params)
                        } else {
                            ToastUtils.showToast("暂无幻相")
                        }
                    }
                }
                //发送消息
                sendMessage = {
                    if (ARouterUtil.checkLogin()) {
                        // A send is ignored while a reply is still being generated. An accepted
                        // message is shown locally first and then sent through the view model.
                        if (!binding.chatRecyclerView.isContainThinking()) {
                            //传递数据到ui
                            binding.chatRecyclerView.sendUserMsg(it)
                            mViewModel.sendMessage(it, characterId)
                        }
                    }

                }
            }

            // The cast yields null when there is no parent fragment, but it throws when the parent
            // does not implement IVirtualScrollListener. Reset re-enables the parent pager's
            // scrolling; show-bottom disables it and opens the info dialog if the chat list is at
            // its bottom.
            vrVirtual.setResetState {
                (parentFragment as IVirtualScrollListener?)?.updateParenVpScroll(true)
            }
            vrVirtual.setShowBottom {
                (parentFragment as IVirtualScrollListener?)?.updateParenVpScroll(false)
                if (binding.chatRecyclerView.isScrollToBottom()) {
                    showVirtualInfoDialog()
                }
            }
            // Leaves message-selection mode: it hides the share bar, shows the input bar again and
            // clears the selection.
            tvCancel.setOnClickListener {
                ctlShare.gone()
                inputLayout.visible()
                chatRecyclerView.cancelSelect()
            }
            // The tag holds the set of selected message ids written by the selection callback
            // below. After the dialog opens, clicking cancel resets the selection UI.
            tvCreateShareImg.setOnClickListener {
                (it.tag as HashSet<Int>?)?.let { data ->
                    showShareDialog(data)
                }

                tvCancel.performClick()
            }

            // Only pull-down refresh is used; it loads older history.
            srlChat.setEnableLoadMore(false)

            srlChat.setOnRefreshListener {
                val messageId = binding.chatRecyclerView
                        .maxMessageId
                // With no message yet, for example maxMessageId 0 on an empty chat, the spinner
                // stops at once instead of sending a request.
                if (messageId <= 0) {
                    it.finishRefresh()
                } else {
                    //加载聊天历史
                    getHistoryMessage(messageId)
                }

            }

            // Four callbacks are passed in order. The first enters selection mode at the pressed
            // item, the second stores the selection and updates the counter, the third fills the
            // chat parameters, and the fourth requests voice for a message.
            chatRecyclerView.setListener(
                    { m, p ->
                        ctlShare.visible()
                        inputLayout.gone()
                        chatRecyclerView.enterSelect(p, m)
                    },
                    {
                        tvCreateShareImg.tag = it
                        tvSelectNum.text = String.format(getString(R.string.interact_has_selected), it.size)
                    }, { data ->
                //获取聊天三参
                mViewModel.fillParams(data)
            }) { data, view ->
                //请求语音
                mViewModel.requestVoice(characterId, data)
            }
            if (isSingleChat) {
                ibBackView.markSingleChat()
            }
        }

        // Both views follow the fragment's lifecycle; onDestroyView removes them again.
        lifecycle.addObserver(binding.ibBackView)
        lifecycle.addObserver(binding.chatRecyclerView)

        // Every history result stops the refresh spinner; isLookBefore decides between adding
        // older messages and replacing the list.
        mViewModel.historyChatData.observe(viewLifecycleOwner) {
            binding.srlChat.finishRefresh()
            if (it.isLookBefore) {
                binding.chatRecyclerView.setBeforeHistoryMsg(it.messageList)
            } else {
                binding.chatRecyclerView.setHistoryMsg(it.messageList)
            }
        }

        //是否可以的查询
        mViewModel.isCanObtainSkin.observe(viewLifecycleOwner) {
            // The skin dot and the cached skin state change only when the result belongs to the
            // current character.
            if (it.characterId == characterId) {
                binding.inputLayout.updateSkinDotShow(it.isCanObtain ?: false)
                PreLoadManager.saveGetSkinState(characterId, it.isCanObtain ?: false)
            }
        }

        // Reloads history when chat info for this character is posted elsewhere, but not when the
        // host activity implements ISendMsg.
        LiveEventBusUtil.instance.observerMsg<ChatData>(EventCode.SINGLE_VIRTUAL_CHAT_INFO, this) {
            if (it.characterId == characterId) {
                //忽略主页发送的消息
                if (activity is ISendMsg) {

                } else {
                    getHistoryMessage()
                }
            }
        }

        LiveEventBusUtil.instance.observerMsg<Boolean>(EventCode.RE_LOGIN, this) {
            updateSrlState()
        }

        LiveEventBusUtil.instance.observerMsg<Boolean>(EventCode.LOGIN_TOKEN_INVALIDATION, this) {
            updateSrlState()
        }

        // Updates the cached friend flag first. On becoming a friend outside single-chat mode it
        // marks the info and reloads history; on removal it clears every message.
        LiveEventBusUtil.instance.observerMsg<ModifyFriendData>(EventCode.MODIFY_FRIEND_STATUS, this) {
            if (characterId == it.characterId) {
                PreLoadManager.updateVirtualFriend(it.characterId, it.isFriend)
                if (it.isFriend) {
                    if (!isSingleChat) {
                        mViewModel.virtualInfo?.addFriendSuccess()
                        //设置加载历史
                        getHistoryMessage()
                    }
                } else {
                    //删除
                    mViewModel.virtualInfo?.removeFriendSuccess()
                    binding.chatRecyclerView.clearAllMsg()
                }
            }
        }

        mViewModel.chatVoice.observe(viewLifecycleOwner) {
            binding.chatRecyclerView.refreshPlayStatus(it)
        }

        // The message id and new message are inserted only for the current character, but in
        // single-chat mode every non-null result is passed to the activity whatever its character.
        mViewModel.virtualChatData.observe(viewLifecycleOwner) {
            it?.let {
                if (it.characterId == characterId) {
                    binding.apply {
                        chatRecyclerView.insertSendMessageId(it.messageId)
                        //更新聊天数据
                        chatRecyclerView.getNewVirtualMsg(it)
                    }
                }
                if (isSingleChat) {
                    (activity as ISendMsg?)?.sendMessageSuccess(it)
                }
            }

        }

        //当前是否正在生成
        mViewModel.isThinking.observe(viewLifecycleOwner) {
            binding.apply {
                inputLayout.exchangeSendStatus(it)
                chatRecyclerView.exchangeThinkStatus(it)
            }
        }

        //角色信息
        mViewModel.characterSelfInfo.observe(viewLifecycleOwner) {
            // The figure fields are refreshed on every emission, even when isOnlyRefreshInfo
            // suppresses the view setup.
            if (it != null) {
                loadOtherInfo(it.isAddedFriend, it.isSelfCreated)
                mDynamicFigure = it.characterFigure ?: ""
                mStaticFigure = it.characterFigureStatic ?: ""
                if (!isOnlyRefreshInfo) {
                    binding.apply {
                        //处理角色信息
                        chatRecyclerView.initCharacterInfo(it)
                        inputLayout.onRefresh(it)
                        ibBackView.setOriginData(it.characterFigureStatic, mDynamicFigure, it.characterId)
                    }
                } else {
                    isOnlyRefreshInfo = false
                }
            }
        }

        mViewModel.friendStatusData.observe(viewLifecycleOwner) {
            // In single-chat mode a friend result is rebroadcast, so the MODIFY_FRIEND_STATUS
            // handlers, this fragment's included, update the cache and the views.
            if (it.isFriend && isSingleChat) {
                LiveEventBusUtil.instance.postValue(EventCode.MODIFY_FRIEND_STATUS, it)
            }
        }

        //获取用户的信息的等级
        mViewModel.levelInfo.observe(viewLifecycleOwner) {
            loadLevelInfo(it)
        }

    }

    private fun initDefault() {
        // Does the load that refreshData deferred, with the level stored at that time.
        if (isNeedRefresh) {
            isNeedRefresh = false
            loadData()
            loadLevelInfo(mLevel)
        }
        binding.apply {
            // Posted so that the context is available. The top padding is dp_44 plus the
            // status-bar height, which keeps the content below the bar area.
            rlContentLayout.post {
                rlContentLayout.setPadding(rlContentLayout.paddingStart,
                        (rlContentLayout.context.dp(com.evredex.lib_common.R.dimen.dp_44) + ImmersionBar.getStatusBarHeight(rlContentLayout.context)).toInt(),
                        rlContentLayout.paddingEnd, 0)
            }
        }
    }

    /**
     * isInit 为 true 时只做标记，等界面初始化时再加载
     */
    fun refreshData(characterId: Int, level: Int, staticFigure: String?, dynamicFigure: String?, characterName: String, isInit: Boolean = false) {
        // A blank name keeps the previous mCharacterName, and a negative level keeps the previous
        // mLevel. The immediate path below still passes the raw arguments, and loadLevelInfo
        // ignores a negative level.
        this.characterId = characterId
        this.mStaticFigure = staticFigure ?: ""
        this.mDynamicFigure = dynamicFigure ?: ""
        if (characterName.isNotBlank()) {
            this.mCharacterName = characterName
        }
        if (level >= 0) {
            this.mLevel = level
        }

        // When view is null, binding cannot be touched, so only the flag is set and initDefault
        // loads later.
        if (isInit || view == null) {
            isNeedRefresh = true
        } else {
            binding.inputLayout.updateBasicInfo(characterName)
            loadLevelInfo(level)
            loadData()
        }
    }

    /**
     * Uses binding, so the view must exist. Passing an empty dynamic figure leaves only the given
     * static image.
     */
    fun modifyBack(characterId: Int, defaultStaticImg: String) {
        this.characterId = characterId
        mStaticFigure = defaultStaticImg
        binding.ibBackView.setOriginData(mStaticFigure, "", characterId)
    }

    override fun onResume() {
        super.onResume()
        binding.inputLayout.onViewShow()
        // Level and skin state can change on other screens, so they are checked again on each
        // resume.
        resumeLoad()
    }

    private fun resumeLoad() {
        //每次resume 判断一次 等级和换皮肤的信息
        mViewModel.apply {
            virtualInfo?.let {
                if (ServiceFactory.instance.getService().isLogin()) {
                    //请求等级信息
                    getLevelConfig(it.characterId)

                    // Skin eligibility is queried only for characters that are friends or
                    // self-created, matching loadOtherInfo.
                    if (it.isAddedFriend || it.isSelfCreated) {
                        checkCanReceiveSkin(it.characterId)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        binding.inputLayout.onViewPause()
    }

    private fun loadOtherInfo(isMyFriend: Boolean, isSelfCreated: Boolean) {
        // Nothing happens when logged out. A character that is neither a friend nor self-created
        // has its skin dot hidden instead of being queried.
        if (ServiceFactory.instance.getService().isLogin()) {
            //换肤只有是好友和是自创才进行查询
            if (isSingleChat) {
                mViewModel.getLevelConfig(characterId)
            }
            if (isMyFriend || isSelfCreated) {
                mViewModel.checkCanReceiveSkin(characterId)
            } else {
                binding.inputLayout.updateSkinDotShow(false)
            }
        }
    }

    private fun loadData() {
        val virtualData = PreLoadManager.getVirtualData(characterId)
        // Single-chat mode always ignores the cache. On a cache miss the input is cleared and the
        // info is fetched; the characterSelfInfo observer finishes the setup.
        if (virtualData == null || isSingleChat) {
            binding.inputLayout.reloadInputMsg("")
            mViewModel.getVirtualInfoById(characterId)
        } else {
            loadCacheData()
            getHistoryMessage()
        }
    }

    /**
     * Fetches the info again without resetting the chat list, input bar or backdrop (see
     * isOnlyRefreshInfo).
     */
    fun reLoadVirtualInfo() {
        isOnlyRefreshInfo = true
        mViewModel.getVirtualInfoById(characterId)
    }

    private fun loadLevelInfo(level: Int) {
        // Levels 1 to 5 map to the five badge drawables, for example 3 gives icon_level_sr. Any
        // other non-negative value, such as 0 or 6, passes resource id 0.
        if (level < 0) return
        var resId = when (level) {
            1 -> {
                R.drawable.icon_level_n
            }
            2 -> {
                R.drawable.icon_level_r
            }
            3 -> {
                R.drawable.icon_level_sr
            }
            4 -> {
                R.drawable.icon_level_ssr
            }
            5 -> {
                R.drawable.icon_level_ur
            }
            else -> {
                0
            }
        }
        binding.inputLayout.apply {
            loadLevelInfo(resId)
        }
    }

    private fun loadCacheData() {
        // Returns silently on a cache miss. Otherwise it restores virtualInfo, the backdrop, the
        // chat list, the input bar and the unsent input text, then runs the skin and level checks
        // with missing flags read as false.
        val virtualData = PreLoadManager.getVirtualData(characterId) ?: return
        mViewModel.virtualInfo = virtualData.virtualInfo
        //加载背景图片
        binding.ibBackView.setOriginData(virtualData.virtualInfo?.characterFigureStatic, virtualData.virtualInfo?.characterFigure, characterId)
        binding.chatRecyclerView.initCharacterInfo(virtualData.virtualInfo)
        binding.inputLayout.apply {
            onRefresh(virtualData.virtualInfo)
            //处理缓存数据
            reloadInputMsg(virtualData.inputContent ?: "")
        }
        loadOtherInfo(virtualData.virtualInfo?.isAddedFriend ?: false, virtualData.virtualInfo?.isSelfCreated ?: false)
    }

    /**
     * Reads binding, so it may only be called while the view exists.
     */
    fun saveData() {
        //保存对话历史、角色信息和输入框输入的内容
        PreLoadManager.saveVirtualData(characterId, binding.chatRecyclerView.getCurData(), mViewModel.virtualInfo, binding.inputLayout.getInputMsg())
    }

    /**
     * Defaults to message id 0; the pull-to-refresh handler passes the chat list's maxMessageId
     * instead.
     */
    private fun getHistoryMessage(messageId: Int? = 0) {
        mViewModel.getMessageList(characterId, messageId)
    }

    /**
     * 申请存储和录音权限
     */
    @AfterPermissionGranted(PERMISSION_CODE)
    fun requestPermission() {
        // Asks only when at least one of the three permissions is missing; once all are granted
        // the call does nothing.
        if (!EasyPermissions.hasPermissions(requireContext(), *permissions)) {
            //没有权限 申请
            EasyPermissions.requestPermissions(this, "申请的权限用于虚拟人聊天,为了您有更好的体验,请同意后使用", PERMISSION_CODE, *permissions)
        }
    }

    /**
     * The observer is tied to the view lifecycle. A keyboard height of 1 or more hides the info
     * and lifts the content by that many pixels; for example height 800 sets translationY to -800,
     * and height 0 restores it and shows the info again.
     */
    private fun initTranslation() {
        activity?.let {
            viewLifecycleOwnerLiveData.value?.lifecycle?.addObserver(
                    KeyBoardHeightManager(it) { height, isVisibleForLast ->
                        if (height >= 1) {
                            binding.inputLayout.animHideInfo()
                        } else {
                            binding.inputLayout.animShowInfo()
                        }
                        binding.rlContentLayout.translationY = -height.toFloat()
                    })
        }
    }

    override fun onDestroyView() {
        // Detaches the observers added in initDataAndView while binding is still reachable, before
        // super tears the view down.
        lifecycle.removeObserver(binding.ibBackView)
        lifecycle.removeObserver(binding.chatRecyclerView)
        super.onDestroyView()
    }

    fun isNeedRequestPermission() = true

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Hands the result to EasyPermissions, which then calls the @AfterPermissionGranted method.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {

    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {

    }

    /**
     * After a login the character info is fetched again and the input bar shows the logged-in
     * state; tokenInvalidation below does the same for the logged-out state.
     */
    override fun reLoginSuccess() {
        mViewModel.getVirtualInfoById(characterId)
        binding.inputLayout.updateLoginStatusUi(true)
    }

    override fun tokenInvalidation() {
        mViewModel.getVirtualInfoById(characterId)
        binding.inputLayout.updateLoginStatusUi(false)
    }

    private fun showVirtualInfoDialog() {
        // Opens only when logged in, not in share-selection mode and not recording. The instance
        // is kept so that dismissInfoDialog can close it.
        if (ServiceFactory.instance.getService().isLogin()) {
            if (!binding.chatRecyclerView.isShareMode()) {
                if (!binding.inputLayout.isRecording()) {
                    virtualInfoFragment = VirtualInfoDialogFragment()
                    virtualInfoFragment?.showBottom(childFragmentManager, "VirtualInfoTag", characterId)
                }
            }
        }
    }

    private fun updateSrlState() {
        // Pull-to-refresh is enabled only while logged in; this runs at setup and on the RE_LOGIN
        // and LOGIN_TOKEN_INVALIDATION events.
        binding.srlChat.setEnabled(ServiceFactory.instance.getService().isLogin())
    }

    fun dismissInfoDialog() {
        // dismissAllowingStateLoss does not throw if the fragment's state has already been saved.
        virtualInfoFragment?.dismissAllowingStateLoss()
    }


    /**
     * Called without ids from the share button and with the selected message ids from the
     * share-image button. It does nothing if the activity or virtualInfo is null.
     */
    private fun showShareDialog(msgIds: HashSet<Int>? = null) {
        activity?.let {
            mViewModel.virtualInfo?.let { data ->
                ShareDialog(it, data.characterId, data.characterName, data.characterIntro
                        ?: "", data.characterHead ?: "", msgIds).show()
            }
        }
    }
}
