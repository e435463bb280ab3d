/*
 * A chat screen's bottom bar that switches between typed text and press-and-hold voice recording,
 * and shows the character's name, friend count, hot value, level and skin controls. Typed text and
 * recorded audio results both leave through the same sendMessage callback, and the other taps go
 * out through the other constructor callbacks. A long press attaches the shared BottomAudioView to
 * the parent and starts recording, and later move, up and cancel touches are forwarded to it. The
 * host pushes state in through onRefresh, exchangeSendStatus and the update methods, and calls
 * onViewShow and release for the audio view. The info-panel animations depend on a height captured
 * after the first layout.
 */
package com.evredex.lx_find.widget

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.IRefreshData
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.databinding.LayoutInputLayoutBinding
import pub.devrel.easypermissions.EasyPermissions

/**
 *描述：交流中的底部布局
 */
@SuppressLint("CheckResult")
class InteractInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    var onRequestPermission:(() -> Unit)? = null,
    var sendMessage:((String)->Unit)? = null,
    var clickName:(() -> Unit)? = null,
    var clickLevel:(() -> Unit)? = null,
    var clickObtainSkin:(() -> Unit)? = null,
    var clickShare:(()->Unit)? = null,
) :
    LinearLayout(context, attrs),IRefreshData {
    private val TAG = "BottomAudioView"
    private lateinit var mBinding:LayoutInputLayoutBinding
    /**
     * Created once with the layout and reused for every recording. Its result goes straight to
     * sendMessage, so the isThinking check on the text send button does not apply to it.
     */
    private val bottomAudioView = BottomAudioView(context, onAudioResult = {
        sendMessage?.invoke(it)
    })
    enum class InputMode{
        KEYBOARD,
        AUDIO,
    }
    init {
        // Passing true attaches the inflated views as children of this LinearLayout.
        mBinding = LayoutInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        initAudioInput()
        initEditInput()
        // With isInit set, the audio group is only hidden and the soft keyboard is not shown while
        // the view is being constructed.
        exchangeMode(InputMode.KEYBOARD, isInit = true)
        mBinding.run {
            // Runs after the first layout pass, so the measured sizes are real. Until then
            // mOriginInfoHeight is 0, and the info animations would animate from or to 0.
            etInput.post {
                mOriginInfoHeight = ctlInfo.measuredHeight
                etInput.minHeight = ivToAudio.height
            }
        }
    }

    /**
     * 初始化输入框
     */
    private fun initEditInput(){
        mBinding.run {
            ivShare.setFastClick()
            tvCharacterName.setFastClick()
            ivGetSkin.setFastClick()
            llCharacterName.setOnClickListener {
                clickName?.invoke()
            }
            ivShare.setOnClickListener {
                clickShare?.invoke()
            }
            ivGetSkin.setOnClickListener {
                clickObtainSkin?.invoke()
            }
            // Caps the input at 200 characters, and longer pasted text is cut to that length.
            etInput.filters = arrayOf(InputFilter.LengthFilter(200))
            etInput.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit, including the programmatic clear after sending, recomputes the
                    // send button's opacity.
                    checkCanSend()
                }

            })
            // The thinking check comes before the blank check, so a toast appears even when the
            // field is empty. Clearing the field afterwards fires afterTextChanged, which dims the
            // button again.
            ivInputSend.setOnClickListener{
                if(isThinking){
                    ToastUtils.showToast(context.getString(R.string.interact_thinking_tips))
                    return@setOnClickListener
                }
                val content = etInput.text.toString().trim()
                if(content.isBlank()){
                    return@setOnClickListener
                }
                sendMessage?.invoke(content)
                etInput.setText("")
            }
        }
    }

    /**
     * 靠着它来标识操作状态
     */
    private var isThinking = false
    /**
     * 是否 可以发送消息
     * 输入框有内容时发送按钮不透明，否则半透明；灵感图标始终隐藏
     */
    private fun checkCanSend() {
        mBinding.run {
            // Whitespace-only input counts as empty: for example, "  " gives alpha 0.5. Both
            // branches hide ivInspiration.
            if(etInput.trimText().isBlank()){
                ivInspiration.gone()
                ivInputSend.alpha = 0.5f
            }else{
                ivInspiration.gone()
                ivInputSend.alpha = 1.0f
            }
        }
    }


    fun isRecording() = bottomAudioView.isRecording()


    /**
     * 初始化录制音频
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initAudioInput(){
        mBinding.run {
            // Switching modes is blocked while the flag set by exchangeSendStatus is true.
            ivToAudio.setOnClickListener {
                if(isThinking){
                    ToastUtils.showToast(context.getString(R.string.interact_thinking_tips))
                    return@setOnClickListener
                }
                exchangeMode(InputMode.AUDIO)
            }
            ivToKeyboard.setOnClickListener {
                if(isThinking){
                    ToastUtils.showToast(context.getString(R.string.interact_thinking_tips))
                    return@setOnClickListener
                }
                exchangeMode(InputMode.KEYBOARD)
            }
            ivLevel.setOnClickListener {
                clickLevel?.invoke()
            }
            // 长按开始录音，录音面板添加到父布局底部
            tvPressSay.setOnLongClickListener {
                // All three permissions must be granted. If any is missing, the host is asked
                // through onRequestPermission and no recording starts. The long click is consumed
                // either way.
                if (EasyPermissions.hasPermissions(
                    context,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO
                    )){
                    // Recording starts only when the parent is a ViewGroup, and the panel is added
                    // to that parent, not to this layout.
                    parent?.let { parent->
                        if (parent is ViewGroup) {
                            parent.addView(
                                bottomAudioView,
                                RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                                    // The rule takes effect only when the parent is a
                                    // RelativeLayout, which pins the panel to its bottom.
                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                }.apply {
                                    gravity=Gravity.BOTTOM
                                }
                            )
                            bottomAudioView.startRecord()
                        }
                    }
                }else{
                    onRequestPermission?.invoke()
                }
                return@setOnLongClickListener true
            }
            // Returning false leaves the events to the view's own handling, which long-press
            // detection needs. ACTION_DOWN is not forwarded.
            tvPressSay.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_MOVE->{
                        bottomAudioView.onTouchEvent(event)
                    }
                    MotionEvent.ACTION_UP ->{
                        bottomAudioView.onTouchEvent(event)
                    }
                    MotionEvent.ACTION_CANCEL ->{
                        bottomAudioView.onTouchEvent(event)
                    }
                }
                return@setOnTouchListener false
            }
        }
    }



    /**
     * 切换 输入模式
     */
    private fun exchangeMode(mode: InputMode,isInit:Boolean = false){
        // KEYBOARD hides the audio group and AUDIO shows it. The keyboard is shown or hidden only
        // on user-driven switches.
        when(mode){
            InputMode.KEYBOARD->{
                mBinding.gpInputAudio.gone()
                if(!isInit){
                    SoftHideKeyBoardUtil.showKeyBoard(mBinding.etInput)
                }
            }
            InputMode.AUDIO->{
                mBinding.gpInputAudio.visible()
                if(!isInit){
                    SoftHideKeyBoardUtil.hideKeyBoard(mBinding.etInput)
                }
            }
        }
    }

    fun onViewPause() {

    }

    fun onViewShow() {
        // Called when the host view is shown and delegated to the audio view.
        bottomAudioView.setListener()
    }
    fun release(){
        bottomAudioView.release()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    /**
     * 更新是否正在思考的状态
     */
    fun exchangeSendStatus(isThinking: Boolean) {
        // Only stores the flag. The send button and the two mode toggles read it, and the
        // recording path does not.
        this.isThinking = isThinking
    }

    private var mKeyboardHeight = 0
    private var mOriginInfoHeight:Int = 0

    override fun onRefresh(virtualInfo: VirtualInfo?) {
        // A null info leaves the current texts unchanged.
        virtualInfo?.let {
            mBinding.run {
                // The character name is shortened through getMaxTextShow with a limit of 7. The
                // counts get fixed Chinese suffixes appended.
                tvCharacterName.text = AppUtil.getMaxTextShow(it.characterName,7)
                tvFriendNum.text = it.memberNum.toString()+"好友"
                tvHotValue.text = it.hot.toString()+"热度"
                // Level, friend count and skin icon appear only for a logged-in user viewing a
                // non-system character.
                updateLevelFriendShow(
                    isShow = ServiceFactory.getLoginService().isLogin() && !it.isSystemVirtual
                )
            }
        }
    }

    fun animHideInfo() {
        // Collapses from the captured height to 1 rather than 0, while fading from opaque to
        // transparent.
        AnimationUtil.animHeight(mBinding.ctlInfo, mOriginInfoHeight, 1,300)
        AnimationUtil.alphaAnim(mBinding.ctlInfo,1f,0f)
    }
    fun animShowInfo() {
        // Reverse of animHideInfo: grows from 1 back to the captured height while fading in.
        AnimationUtil.animHeight(mBinding.ctlInfo, 1, mOriginInfoHeight,300)
        AnimationUtil.alphaAnim(mBinding.ctlInfo,0f,1f)
    }

    fun loadLevelInfo(levelRes: Int) {
        ImageUtils.loadImage(context,levelRes,mBinding.ivLevel)
    }

    fun updateSkinDotShow(isCanGetSkin: Boolean) {
        mBinding.ivSkinDot.visibility(isCanGetSkin)
    }

    fun updateLoginStatusUi(isLogin: Boolean) {
        mBinding.run {
            // Logging in shows level and skin icons but not the dot, which only updateSkinDotShow
            // turns on. Logging out also hides the dot.
            if(isLogin){
                ivLevel.visible()
                ivGetSkin.visible()
            }else{
                ivLevel.gone()
                ivGetSkin.gone()
                ivSkinDot.gone()
            }
        }
    }

    /**
     * Returns the trimmed text, while reloadInputMsg sets its content as given, which re-runs
     * checkCanSend through the watcher.
     */
    fun getInputMsg(): String = mBinding.etInput.trimText()

    fun reloadInputMsg(content:String){
        mBinding.etInput.setText(content)
    }

    fun updateBasicInfo(characterName: String) {
        mBinding.run {
            // Sets the name as given, without the 7-limit shortening used in onRefresh.
            tvCharacterName.text = characterName
        }
    }

    private fun updateLevelFriendShow(isShow:Boolean) {
        mBinding.run {
            // Unlike updateLoginStatusUi, this also toggles the friend count and leaves the skin
            // dot alone.
            ivLevel.visibility(isShow)
            tvFriendNum.visibility(isShow)
            ivGetSkin.visibility(isShow)
        }
    }

}
