/*
 * Runs the story chat screen. It wires the input bar (silStory), the chat list (crvStory), the
 * task list and the pull-to-refresh layout to StoryChatModel, then observes the model's LiveData
 * to push history, replies, tasks, cover, clues and guides back into those views. User actions go
 * to a view-model request, and each result returns through an observer. A "thinking" state in
 * crvStory, set before a reply is requested and cleared when virtualReplyData arrives, gates every
 * send path. The screen closes through storyFinish after the story ends, or through
 * postRestartStory on restart or error.
 */
package com.evredex.lib_campaign.ui

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.MultiTransformation
import com.gyf.immersionbar.ImmersionBar
import com.evredex.lib_campaign.adapter.ChatTaskAdapter
import com.evredex.lib_campaign.dialog.ClueDialog
import com.evredex.lib_campaign.dialog.UnlockStoryDialog
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.share.ShareDataUtil
import com.evredex.lib_campaign.vm.StoryChatModel
import com.evredex.lib_chat.audio.AudioPlayManager
import com.evredex.lib_chat.data.IChatData
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.burypoint.BuryReport
import com.evredex.lib_common.burypoint.MobClickManager
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.DialogUtil
import com.evredex.lib_common.util.keyboard.KeyBoardHeightManager
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.ActivityStoryChatBinding
import jp.wasabeef.glide.transformations.BlurTransformation

class StoryChatActivity : BaseVMActivity<StoryChatModel, ActivityStoryChatBinding>() {

    /**
     * Created on first use and attached in init. Each storyTaskResult emission replaces its whole
     * list.
     */
    private val taskAdapter: ChatTaskAdapter by lazy {
        ChatTaskAdapter()
    }
    /**
     * Keeps the last clue dialog created so later storyHintInfo emissions can be pushed into it.
     * It is reassigned on every clue click.
     */
    private var clueDialog: ClueDialog? = null


    override fun getBindingInflater(): (LayoutInflater) -> ActivityStoryChatBinding {
        return ActivityStoryChatBinding::inflate
    }

    override fun init() {
        initStatusBarStyle()

        //监听软键盘
        binding.root.post {
            // Built inside post, so it is created after the root view's pending layout. A positive
            // keyboard height hides the option menu and the task area, and a height of zero or
            // less shows them again; the chat is scrolled to the bottom in both cases.
            val heightManager = KeyBoardHeightManager(this) { keyboardHeight, orientation ->
                binding.silStory.updateOptionShow(keyboardHeight <= 0)
                binding.crvStory.scrollToBottom()
                binding.flTasks.visibility(keyboardHeight <= 0)
            }
            lifecycle.addObserver(heightManager)
        }
        lifecycle.addObserver(binding.crvStory)

        //初始化顶部任务
        binding.rvTasks.adapter = taskAdapter
        initTaskView()

        //初始化聊天刷新
        binding.srlStory.setEnableLoadMore(false)
        // Pull-to-refresh loads older history keyed by the largest message id crvStory currently
        // holds. The spinner is stopped in the historyMsg observer.
        binding.srlStory.setOnRefreshListener {
            getHistoryMsg(binding.crvStory.getMaxMessageId())
        }

        //input callback
        binding.silStory.clickRestart = { //重开按钮
            MobClickManager.clickEvent(this, "script_chatShow_restartClick")
            DialogUtil.showCommonTipDialog(
                this,
                getString(R.string.campaign_story_restart_tip),
                getString(R.string.campaign_story_restart_content),
                negativeText = getString(com.evredex.lib_common.R.string.common_cancel),
                positiveText = getString(R.string.campaign_story_unbind),
                negativeListener = { dialog, _ ->
                    dialog.dismiss()
                },
                positiveListener = { dialog, _ ->
                    MobClickManager.clickEvent(this, "script_chatShow_ConfirmrestartClick")
                    mViewModel.restartStory()
                    dialog.dismiss()
                })
        }
        binding.silStory.clickGuideSetting = { //设置按钮
            MobClickManager.clickEvent(this, "script_chatShow_setClick")
            ARouterUtil.goActivity(this, StorySettingActivity::class.java)
        }
        // A message is dropped while a thinking placeholder is in the list, so only one reply can
        // be pending at a time.
        binding.silStory.sendMessage = { userMsg -> //发送用户信息
            if (!binding.crvStory.isContainThinking()) {
                mViewModel.sendUserMsg(userMsg)
            }
        }
        // Both the thinking placeholder and the disabled send state are set before the request.
        // The virtualReplyData observer clears both.
        binding.silStory.clickCharacter = { roleId ->  //点击虚拟人
            if (!binding.crvStory.isContainThinking()) {
                binding.crvStory.exchangeThinkStatus(true)
                binding.silStory.exchangeSendStatus(true)
                mViewModel.getVirtualMsg(roleId)
            }
        }
        // Clicking the clue button opens a ClueDialog. Its callback opens UnlockStoryDialog with
        // the story id, the story name, an empty string, an unlock callback, the constant 2 and
        // the value the clue dialog supplies. A successful unlock reloads the story info with
        // true.
        binding.silStory.clickHint = {  //点击线索
            MobClickManager.clickEvent(this, "script_chatshow_clueclick")
            clueDialog = ClueDialog.newClueDialog(mViewModel.storyRoleInfo.value?.storyRoleName) {
                UnlockStoryDialog.newUnlockDialog(
                    mViewModel.getStoryId(),
                    mViewModel.getStoryName(),
                    "",
                    { isUnlock ->
                        if (isUnlock) {
                            mViewModel.getStoryInfo(true)
                        }
                    },
                    2,
                    it
                ).show(supportFragmentManager, "unlock")
            }
            clueDialog?.apply {
                show(supportFragmentManager, "clueDialog")
                // The hint data is set right after show. Later updates arrive through the
                // storyHintInfo observer.
                setHintData(mViewModel.storyHintInfo.value)
            }
        }

        //chat callback
        binding.crvStory.touchChat = { //点击对话列表
            binding.silStory.hideMenu()
        }
        // A null database id becomes 0 and a null url becomes an empty string; the type argument
        // is not used.
        binding.crvStory.setListener { dbId, url, type ->
            mViewModel.requestVoice(dbId ?: 0, url ?: "")
        }
        // The tapped guide text is sent as a user message unless a reply is still pending.
        binding.crvStory.setClickGuide {
            MobClickManager.clickEvent(this, "script_chatShow_ContentGuidanceClick")
            if (binding.crvStory.isContainThinking()) {
                return@setClickGuide
            }
            mViewModel.sendUserMsg(it)
        }

        //监听是否需要引导
        LiveEventBusUtil.getInstance().observerMsg(
            "10034", this) { it: Boolean ->
            mViewModel.updateNeedGuide(it)
            // The boolean posted on channel 10034 is stored in the model first. True then fetches
            // a guide, and false hides the one shown.
            if (it) {
                mViewModel.getChatGuide()
            } else {
                binding.crvStory.hideGuide()
            }
        }

        //处理传递参数
        mViewModel.dealIntent(intent)
        //监听ui线索
        mViewModel.storyHintInfo.observe(this) {
            clueDialog?.updateHintInfo(it)
        }
        //监听更新封面
        mViewModel.storyCoverData.observe(this) {
            // A null or blank cover hides both the background image and its mask. Any other value
            // shows them and loads the cover blurred.
            if (it.isNullOrBlank()) {
                binding.ivCoverBack.gone()
                binding.ivCoverMask.gone()
            } else {
                binding.ivCoverBack.visible()
                binding.ivCoverMask.visible()
                ImageUtils.loadImage(
                    this,
                    it,
                    binding.ivCoverBack,
                    transformation = MultiTransformation(
                        BlurTransformation()
                    )
                )
            }
        }
        //监听更新任务状态
        mViewModel.storyTaskResult.observe(this) {
            taskAdapter.setList(it)
        }
        //监听更新角色信息
        mViewModel.storyRoleInfo.observe(this) {
            binding.crvStory.updateHistoryUserHead(it.storyRoleHead)
        }
        //监听剧本更新重玩
        mViewModel.storyRestartData.observe(this) {
            postRestartStory()
        }
        //监听更新剧本任务离开
        mViewModel.storyFinishResult.observe(this) {
            // With no finished tasks, the screen ends at once when isFinish is set. Otherwise a
            // sound plays and tavChat animates the tasks, and storyFinish runs only after that
            // animation. insertTaskDone gets the count in both branches, so it receives 0 when the
            // list is empty.
            val finishTaskInfo = it.finishTaskInfo
            if (finishTaskInfo.isEmpty()) {
                if (it.isFinish) {
                    storyFinish()
                }
            } else {
                StorySoundManager.getInstance().playSoundEffect(ShareDataUtil.getTaskComplete(), true)
                binding.tavChat.actionAnim(finishTaskInfo) {
                    if (it.isFinish) {
                        storyFinish()
                    }
                }
            }
            binding.crvStory.insertTaskDone(finishTaskInfo.size)
        }
        //监听错误状态
        mViewModel.errorStatus.observe(this) {
            // An error is handled like a restart: the restart flag is posted and the screen
            // closes.
            postRestartStory()
        }
        //监听非法信息动作
        mViewModel.illegalUserMsg.observe(this) {
            binding.crvStory.removeIllegalUserMsg(it)
        }
        //监听聊天消息
        mViewModel.historyMsg.observe(this) {
            binding.srlStory.finishRefresh()
            // The list is reversed in place before it reaches the chat view; a null list passes
            // through as null. History pages go through setBeforeHistoryMsg, and any other page
            // goes through setNewMsgList.
            it.msgList?.reverse()
            if (it.isHistory) {
                binding.crvStory.setBeforeHistoryMsg(it.msgList)
            } else {
                binding.crvStory.setNewMsgList(it.msgList)
            }
        }
        //监听声音播放状态
        mViewModel.chatVoice.observe(this) {
            binding.crvStory.refreshPlayStatus(it)
        }
        //监听设置标题
        mViewModel.titleData.observe(this) {
            onSetTitle(it)
        }
        //监听更新选项
        mViewModel.characterOptions.observe(this) {
            binding.silStory.setVirtualInfo(it)
        }
        //监听发送信息
        mViewModel.userMsgData.observe(this) {
            // For an updated message, the most recent virtual id is read before the list changes.
            // The thinking state is then set, the existing message is replaced, and a new reply is
            // requested from that virtual character. Any other message is appended as new.
            if (it.isUpdateMsg()) {
                val currentVirtualId = binding.crvStory.getRecentVirtualId()
                binding.crvStory.exchangeThinkStatus(true)
                binding.silStory.exchangeSendStatus(true)
                binding.crvStory.updateMessage(it.chatMsgData as IChatData)
                mViewModel.getVirtualMsg(currentVirtualId)
            } else {
                binding.crvStory.getNewMsg(it.chatMsgData as IChatData)
            }
        }
        //监听虚拟人信息
        mViewModel.virtualReplyData.observe(this) {//消息
            // The thinking and send states are cleared on every reply, even a failed one. Only a
            // successful reply with data hides the recent guide and is appended.
            binding.crvStory.exchangeThinkStatus(false)
            binding.silStory.exchangeSendStatus(false)
            if (it.isSuccess && it.chatMsgData != null) {
                binding.crvStory.hideRecentGuide()
                binding.crvStory.getNewMsg(it.chatMsgData as IChatData)
            }
        }
        //监听引导
        mViewModel.guideData.observe(this) {
            binding.crvStory.showGuide(it)
        }

        //初始化数据
        mViewModel.getStoryInfo()
        //获取聊天信息
        getHistoryMsg()
    }

    /*********************************                       初始化・・・                    ******************************************/
    private fun initStatusBarStyle() {
        ImmersionBar.with(this).transparentStatusBar()
            .transparentNavigationBar()
            .keyboardEnable(true)
            .statusBarDarkFont(false)
            .init()
    }

    /**
     * The task list is laid out vertically with a transparent 8dp divider between items.
     */
    private fun initTaskView() {
        binding.rvTasks.apply {
            adapter = taskAdapter
            addVerticalDecoration(com.evredex.lib_common.R.dimen.dp_8, com.evredex.lib_common.R.color.transparent)
            layoutManager = LinearLayoutManager(this@StoryChatActivity, RecyclerView.VERTICAL, false)
        }
    }

    /*********************************                       功能事件                       ******************************************/

    override fun clickRightText() {
        // The role id is null if role info has not loaded yet.
        val boundleMap = HashMap<String, Any?>().apply {
            put("story_id", mViewModel.getStoryId())
            put("story_name", mViewModel.getStoryName())
            put("is_look_story_back", true)
            put("select_role", mViewModel.storyRoleInfo.value?.storyRoleId)
        }
        ARouterUtil.goActivityParams(this, StoryBackActivity::class.java, boundleMap)
    }

    override fun getRightText(): String {
        return getString(R.string.campaign_story_back)
    }

    /*********************************                       网络请求                       ******************************************/

    private fun getHistoryMsg(maxMsgId: Int? = null) {
        mViewModel.getStoryHistoryMsg(maxMsgId)
    }

    /*********************************                       UI响应                       ******************************************/
    fun storyFinish() {
        // The story id is posted on channel 10032 before the animation starts. After the cavChat
        // enter animation, the ending screen opens with id, copy id, cover and name, and this
        // activity finishes.
        LiveEventBusUtil.getInstance().postValue("10032", mViewModel.getStoryId())
        binding.cavChat.startEnterAnim {
            val boundle = HashMap<String, Any?>().apply {
                put("story_id", mViewModel.getStoryId())
                put("story_copy_id", mViewModel.getStoryCopyId())
                put("story_cover", mViewModel.getStoryCover())
                put("story_name", mViewModel.getStoryName())
            }
            ARouterUtil.goActivityParams(this, StoryEndingActivity::class.java, boundle, false)
            finish()
        }
    }

    override fun onBackPressed() {
        // Back presses are ignored while the tavChat task animation is running.
        if (binding.tavChat.isAnimating) {
            return
        }
        super.onBackPressed()
    }

    private fun postRestartStory() {
        // True is posted on channel 10033 before the screen closes through finishWithAnim.
        LiveEventBusUtil.getInstance().postValue("10033", true)
        finishWithAnim()
    }

    /*********************************                       生命周期                       ******************************************/
    override fun onResume() {
        super.onResume()
        // The show event and the common report are sent on every resume, not only on the first
        // one.
        MobClickManager.showEvent(this, "script_chatShow")
        BuryReport.reportCommonData(this, "script_chatShow", BuryReport.getReportShow(mViewModel.getStoryId(), false))
    }

    override fun onDestroy() {
        super.onDestroy()
        // The shared audio player is released after the base class's onDestroy.
        AudioPlayManager.getInstance().release()
    }
}
