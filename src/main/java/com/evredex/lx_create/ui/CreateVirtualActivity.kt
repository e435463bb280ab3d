/*
 * Runs the virtual-character creation screen, which either plays an intro video and then starts
 * the step flow, or, when opened to modify a character, skips the intro and loads that character.
 * Playback uses a shared ExoPlayer. Its listener center-crops the video and, when playback ends,
 * hands off to playEndOrSkip. That method fades out the intro group, may restore a locally saved
 * in-progress creation, and moves on through CreateVirtualHelper. CreateViewModel LiveData drive
 * the back button, step changes and finishing, and helper callbacks route to SingleVirtualActivity
 * on completion or on back.
 */
package com.evredex.lx_create.ui

import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.ExoPlayer
import com.alibaba.android.arouter.facade.annotation.Route
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.constants.ARouterConstants
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.launch
import com.evredex.lib_common.ext.toAny
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.ext.visibility
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_create.api.CreateVirtualInfo
import com.evredex.lx_create.app.CreateApp
import com.evredex.lx_create.constants.CreateConstants
import com.evredex.lx_create.databinding.ActivityCreateVirtualBinding
import com.evredex.lx_create.manager.CreateVirtualHelper
import com.evredex.lx_create.viewmodel.CreateViewModel

@Route(path = ARouterConstants.Create.ACTIVITY_CREATE_VIRTUAL)
class CreateVirtualActivity : BaseVMActivity<CreateViewModel, ActivityCreateVirtualBinding>() {

    /**
     * Built in initDataAndView. goNext, goSelectCommonTag, onBackPressed and the showBackData
     * observer all dereference it, so none of them may run before it is set.
     */
    private lateinit var mCreateHelper: CreateVirtualHelper

    //外部跳入
    @JvmField
    var progress: Int = 0

    /**
     * Character to edit when isExternalModify is set. It is also passed to getDrawStyleList and
     * used as the back-route id in modify mode.
     */
    @JvmField
    var characterId: Int = 0

    /**
     * Selects the modify branch in init, where there is no intro animation and the existing
     * character is loaded using progress and characterId.
     */
    @JvmField
    var isExternalModify: Boolean = false

    override fun getBindingInflater(): (LayoutInflater) -> ActivityCreateVirtualBinding =
        ActivityCreateVirtualBinding::inflate

    /**
     * Taken from the app-wide player manager when the activity is constructed and may be null, so
     * every use is null-safe. The player is not created here, so onDestroy detaches this screen's
     * listener and texture view from it.
     */
    private var player: ExoPlayer? = CreateApp.instance?.exoPlayerManager?.player

    override fun init() {
        onSetTitle("")
        if (isExternalModify) {
            binding.gpAnim.gone()
            binding.blackBack.gone()
            mViewModel.externalModify()
            mViewModel.getVirtualInfo(progress, characterId)
        } else {
            // The intro plays only while the stored flag is false. The flag is written as soon as
            // playback starts, so later launches go straight to playEndOrSkip.
            if (!KVUtil.getBoolean("show_create_anim", false)) {
                showOpenAnim()
                KVUtil.put("show_create_anim", true)
            } else {
                playEndOrSkip()
            }
        }
    }

    override fun isInjectSelf(): Boolean {
        return true
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mCreateHelper =
            CreateVirtualHelper(mViewModel, supportFragmentManager, binding.ivCreateBlackBack)
        initData()

        // Both the external-modify result and the settings-modify result close the screen with the
        // exit animation, whereas mGenerateData below closes it with a plain finish.
        mViewModel.externalModifyResult.observe(this) {
            finishWithAnim()
        }

        mViewModel.modifySettingResult.observe(this) {
            finishWithAnim()
        }

        mViewModel.showBackData.observe(this) {
            if (it) {
                mCreateHelper.openBack()
            } else {
                mCreateHelper.closeBack()
            }
        }
        mViewModel.goNextData.observe(this) {
            goNext(it)
        }
        mViewModel.mGenerateData.observe(this) {
            finish()
        }
        mViewModel.updateDecorate.observe(this) {
            binding.ivDecorate.visibility(it)
        }

        //跳过动画
        binding.tvSkipAnim.setOnClickListener {
            playEndOrSkip()
        }
    }

    private fun showOpenAnim() {
        player?.apply {
            addListener(listener)
            setVideoTextureView(binding.ttvOpenAnim)
            // Autoplay without repeat, so the player reaches STATE_ENDED and the listener then
            // calls playEndOrSkip.
            val mediaItem = MediaItem.fromUri("https://upload.studio.example/miniPic/static/create/start.mp4")
            playWhenReady = true
            repeatMode = Player.REPEAT_MODE_OFF
            setMediaItem(mediaItem)
            prepare()
            play()
        }
    }

    private fun initData() {
        getAllTagList()
    }

    /**
     * Shared by the skip button, STATE_ENDED and launches that skip the intro. The player stop and
     * texture detach at the end run at once, while the fade runs in a coroutine, and the follow-up
     * steps run only if coroutineAlpha returns true.
     */
    private fun playEndOrSkip() {
        binding.blackBack.gone()
        launch {
            if (AnimationUtil.coroutineAlpha(binding.gpAnim, 1f, 0f)) {
                binding.gpAnim.gone()
                //本地进行中的创建任务数据
                val localAnyInfo =
                    com.evredex.lib_common.util.KVUtil.getString("local_creating_info")
                val memberId = com.evredex.lib_common.util.KVUtil.getInt("local_creating_member")
                val curMemberId = ServiceFactory.instance.service.getMemberId()
                // The saved in-progress creation is restored only when it was stored for the
                // member id the auth service currently reports and the string is not blank.
                // Otherwise the flow starts fresh.
                if (curMemberId == memberId && !localAnyInfo.isNullOrBlank()) {
                    val localInfo = toAny(localAnyInfo, CreateVirtualInfo::class.java)
                    mViewModel.recoverCreateInfo(localInfo, isRecoverAll = true)
                    mViewModel.enterRecoverMode()
                }
                // Passes the default progress of -1 to the helper, then resets create mode after
                // recovery mode may have been entered.
                goNext()
                mViewModel.resetCreateMode()
                binding.ivDecorate.visible()
            }
            player?.removeListener(listener)
        }
        player?.stop()
        player?.clearVideoTextureView(binding.ttvOpenAnim)

    }

    private fun getAllTagList() {
        mViewModel.getAllTag()
        mViewModel.getDrawStyleList(characterId, isExternalModify)
        mViewModel.getCharacterCategory()
    }

    /**
     * Scales the intro video to fill its TextureView and drives the screen from playback state: it
     * removes the black cover when ready and finishes the intro when playback ends.
     */
    val listener = object : Player.Listener {
        override fun onVideoSizeChanged(videoSize: VideoSize) {
            val videoWidth = videoSize.width
            val videoHeight = videoSize.height

            val viewWidth = binding.ttvOpenAnim.width
            val viewHeight = binding.ttvOpenAnim.height

            // 避免除零错误
            if (viewWidth == 0 || viewHeight == 0) {
                return
            }

            // 计算缩放比例
            val scaleX = viewWidth.toFloat() / videoWidth.toFloat()
            val scaleY = viewHeight.toFloat() / videoHeight.toFloat()
            // The larger ratio makes the video cover the view, cropping rather than letterboxing.
            // For example, a 1000x2000 view with a 1000x1000 video gives scaleX 1, scaleY 2 and
            // scale 2.
            val scale = scaleX.coerceAtLeast(scaleY)

            val matrix = Matrix()
            // TextureView already stretches the frame to the view size, so the matrix scales
            // relative to that. In the example x = 2*1000/1000 = 2 and y = 2*1000/2000 = 1.
            matrix.setScale(
                scale * videoWidth / viewWidth.toFloat(),
                scale * videoHeight / viewHeight.toFloat()
            )

            // 计算居中平移
            val dx = (viewWidth - videoWidth * scale) / 2f
            // Centers the overflow. In the example dx = (1000 - 2000)/2 = -500, which crops 500 px
            // from each side, and dy = 0.
            val dy = (viewHeight - videoHeight * scale) / 2f
            matrix.postTranslate(dx, dy)
            binding.ttvOpenAnim.setTransform(matrix)
        }

        override fun onPlaybackStateChanged(playbackState: Int) {
            when (playbackState) {
                Player.STATE_READY -> {
                    // The black cover is hidden once the player is ready to render frames.
                    binding.blackBack.gone()
                }

                Player.STATE_ENDED -> {
                    playEndOrSkip()
                    player?.clearVideoTextureView(binding.ttvOpenAnim)
                    player?.removeListener(this)
                }
            }
        }
    }

    /**
     * Detaches this screen from the shared player so it no longer calls back into a destroyed
     * activity or draws into its view.
     */
    override fun onDestroy() {
        super.onDestroy()
        player?.removeListener(listener)
        player?.stop()
        player?.clearVideoTextureView(binding.ttvOpenAnim)
    }

    fun goSelectCommonTag(tagType: Int) {
        // Sets the tag type on the view model before the helper opens tag selection.
        mViewModel.mCurSelectTag = tagType  //选中的是common类型的标签
        mCreateHelper.goSelectTag()
    }

    private fun goNext(progress: Int = -1) {
        mCreateHelper.goNext(progress)
    }

    override fun onBackPressed() {
        // Back is ignored while the intro group is visible. After that, the helper chooses between
        // routing to SingleVirtualActivity and the default back handling.
        if (binding.gpAnim.visibility == View.VISIBLE) {
            return
        } else {
            mCreateHelper.onBackPress(
                skipToCreateFigure = {
                    //返回单角色
                    val paramsMap = hashMapOf<String, Any>().apply {
                        put(
                            "character_id",
                            if (isExternalModify) characterId else mViewModel.getCharacterId()
                        )
                        put("is_create_character", true)
                    }
                    ARouterUtil.goActivityParams(
                        this,
                        "/lx_find/ui/SingleVirtualActivity",
                        paramsMap,
                    )
                },
                canOnBackPress = {
                    super.onBackPressed()
                })
        }
    }

    /**
     * Shows the completion GIF. createGoSingle runs whether the GIF finishes or fails to load, so
     * navigation never waits on a broken GIF.
     */
    fun createDone() {
        binding.ivCreateEndGif.visible()
        ImageUtils.loadGifCallback(
            this, CreateConstants.CREATE_VIRTUAL_END, binding.ivCreateEndGif,
            gifEnd = {
                createGoSingle()
            }, loadFailed = {
                createGoSingle()
            }
        )
    }

    /**
     * Opens SingleVirtualActivity with is_need_create_figure set, which the back route leaves out,
     * and then closes this screen.
     */
    private fun createGoSingle() {
        val paramsMap = hashMapOf<String, Any>().apply {
            put("character_id", mViewModel.getCharacterId())
            put("is_create_character", true)
            put("is_need_create_figure", true)
        }
        ARouterUtil.goActivityParams(
            this,
            "/lx_find/ui/SingleVirtualActivity",
            paramsMap,
        )
        finish()
    }

    fun updateWindowSoftMode(isAdjustPan: Boolean) {
        if (isAdjustPan) {
            window.windowManager
        }
    }
}
