/*
 * Shows a story share card (cover, name, background text, a QR code for the story page and a short
 * role strip) and shares it as an image to WeChat, Moments or QQ, or saves it to the album. Every
 * share path first calls checkBmp, which draws llContent into a bitmap once and caches it in bmp.
 * After first layout, calMaxLine fits the background text to its box and records where the content
 * and the share panel sit. The root touch listener then dismisses the dialog on any press outside
 * those two areas.
 */
package com.evredex.lib_campaign.dialog

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_campaign.vm.CampaignViewModel
import com.evredex.lib_chat.data.RoleList
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_chat.share.StoryShareDataUtil
import com.evredex.lib_common.base.BaseData
import com.evredex.lib_common.base.BaseDialogFragment
import com.evredex.lib_common.exception.CoroutineHandler
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.launch
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.FileUtils
import com.evredex.lib_common.util.PermissionHelper
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_campaign.R
import com.evredex.lx_campaign.databinding.DialogShareCampaignBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShareCampaignDialog : BaseDialogFragment<DialogShareCampaignBinding>() {

    companion object {
        /**
         * The result is kept only in a field, not in fragment arguments; initView reads it, and if
         * it is null the header, QR code and roles stay unfilled.
         */
        fun newInstance(storyListResult: StoryListResult?): ShareCampaignDialog {
            val fragment = ShareCampaignDialog()
            fragment.storyResult = storyListResult
            return fragment
        }
    }

    private val roleAdapter by lazy { RoleAdapter() }

    /**
     * Role strip limit: longer lists show this many roles plus one "more" entry.
     */
    private val MAX_SHOW_ROLE = 3

    private var storyResult: StoryListResult? = null

    private val storyModel: CampaignViewModel by viewModels()

    /**
     * Both touch areas stay null until the posted block in calMaxLine runs, so presses before
     * first layout never dismiss.
     */
    private var imgTouchData: ViewTouchData? = null

    private var shareTouchData: ViewTouchData? = null

    /**
     * Cached capture of llContent; once set, later share clicks reuse it instead of redrawing.
     */
    var bmp: Bitmap? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogShareCampaignBinding
        get() = DialogShareCampaignBinding::inflate

    override fun initView() {
        binding.ivShareClose.setOnClickListener { this@ShareCampaignDialog.dismissAllowingStateLoss() }

        binding.rvCharacter.adapter = roleAdapter

        binding.tvWeChat.setOnClickListener {
            checkBmp()
            StoryShareDataUtil.sharePicToWeChat(bmp)
            this@ShareCampaignDialog.dismissAllowingStateLoss()
        }

        binding.tvFriendCircle.setOnClickListener {
            checkBmp()
            StoryShareDataUtil.sharePicToFriendCircle(bmp)
            this@ShareCampaignDialog.dismissAllowingStateLoss()
        }

        binding.tvShareQQ.setOnClickListener {
            checkBmp()
            // Writing the file runs on IO, while the QQ share and the dismiss switch back to Main;
            // if bmp is null nothing happens and the dialog stays open.
            lifecycleScope.launch(CoroutineHandler() + Dispatchers.IO) {
                bmp?.let {
                    val file = FileUtils.saveImageToStorageCoroutine(it, requireContext(), false)
                    withContext(Dispatchers.Main) {
                        file?.let {
                            StoryShareDataUtil.sharePicToQQ(requireActivity(), it.absolutePath)
                        }
                        this@ShareCampaignDialog.dismissAllowingStateLoss()
                    }
                }
            }
        }

        binding.tvSaveLocal.setOnClickListener {
            checkBmp()
            // checkBmp only fills bmp when it is null, so this guard matters only if the capture
            // did not produce a bitmap.
            if (bmp == null) {
                ToastUtils.showToast("请先生成图片")
                return@setOnClickListener
            }
            bmp?.let { b ->
                PermissionHelper.requestAlbumPermission(requireContext()) {
                    // Saving waits for the album permission callback; the toast reports whether a
                    // file came back, and the dialog closes either way.
                    this@ShareCampaignDialog.context?.launch {
                        val file = FileUtils.saveImageToStorageCoroutine(b, requireContext())
                        if (file != null) {
                            ToastUtils.showToast("保存成功")
                        } else {
                            ToastUtils.showToast("保存失败")
                        }
                        this@ShareCampaignDialog.dismissAllowingStateLoss()
                    }
                }
            }
        }

        // Only ACTION_DOWN is checked, against the stored window rectangles; returning false
        // leaves the event unconsumed.
        binding.root.setOnTouchListener { v, event ->
            if (shareTouchData != null && imgTouchData != null) {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val exactX = event.x.toInt()
                        val exactY = event.y.toInt()
                        val checkInLocationShare = checkInLocation(shareTouchData!!, exactX, exactY)
                        val checkInLocationImg = checkInLocation(imgTouchData!!, exactX, exactY)
                        if (!checkInLocationShare && !checkInLocationImg) {
                            this@ShareCampaignDialog.dismissAllowingStateLoss()
                        }
                    }
                }
            }
            false
        }

        calMaxLine()

        // Supplies roles when the passed result had none and getRandomStory was requested below.
        storyModel.randomStoryData.observe(this) {
            dealRoleList(it?.roleList)
        }

        storyResult?.let { result ->
            ImageUtils.loadImage(requireContext(), result.storyIcon, binding.ivStoryCover)
            binding.ivStoryName.text = result.storyName
            binding.tvStoryBack.text = result.storyBackground
            // 生成二维码
            val storySharePage = CampaignConstant.getStorySharePage(result.storyId)
            val qrCode = AppUtil.createQRCode(storySharePage)
            if (qrCode != null) {
                binding.ivQRCode.setImageBitmap(qrCode)
            }
            // Uses the list it was given when it is non-empty; otherwise it fetches one by storyId
            // and waits for the observer above.
            if (result.roleList.isNullOrEmpty()) {
                storyModel.getRandomStory(result.storyId)
            } else {
                dealRoleList(result.roleList)
            }

        }
    }

    private fun dealRoleList(roleList: MutableList<RoleList>?) {
        roleList?.let {
            if (it.size > MAX_SHOW_ROLE) {
                val size = it.size
                // subList is a view of roleList, so the extra entry is also inserted into roleList
                // at index MAX_SHOW_ROLE. Example: 5 roles gives roles 0 to 2 plus a "more" entry
                // showing "2人".
                val subRole = it.subList(0, MAX_SHOW_ROLE).apply {
                    add(RoleList(0, "", "", "", "更多").also { roleList ->
                        roleList.isShowInfo = true
                        // size was read before the add, so the count excludes the placeholder.
                        roleList.showInfo = "${size - MAX_SHOW_ROLE}人"
                    })
                }
                roleAdapter.setList(subRole)
            } else {
                roleAdapter.setList(it)
            }
        }
    }

    /**
     * 根据文本区域高度和行高计算maxline
     */
    private fun calMaxLine() {
        // 先获取大致的maxline
        binding.root.post {
            // Posting to the root defers this until layout, when heights are known. Integer
            // division drops a partly visible line: a 200px box with 48px lines gets 4 lines.
            val viewHeight = binding.tvStoryBack.height
            val lineHeight = binding.tvStoryBack.lineHeight
            binding.tvStoryBack.maxLines = (viewHeight / lineHeight)

            // 获取两大块可见数据，如果没点到就关闭
            val w = binding.llContent.width
            val h = binding.llContent.height

            val imgTouchLocation = intArrayOf(0, 0)
            val imgShareLocation = intArrayOf(0, 0)

            // Both positions are window coordinates [x, y], paired with the view's current size.
            binding.llContent.getLocationInWindow(imgTouchLocation)
            binding.ctlSaveShare.getLocationInWindow(imgShareLocation)
            imgTouchData = ViewTouchData(w, h, imgTouchLocation)
            shareTouchData = ViewTouchData(binding.ctlSaveShare.width, binding.ctlSaveShare.height, imgShareLocation)
        }
    }

    /**
     * Draws llContent as it looks at the first call into an ARGB_8888 bitmap of the same size.
     */
    fun checkBmp() {
        if (bmp == null) {
            val b = Bitmap.createBitmap(binding.llContent.width, binding.llContent.height, Bitmap.Config.ARGB_8888)
            bmp = b
            binding.llContent.draw(Canvas(b))
        }
    }

    private fun checkInLocation(touchData: ViewTouchData, downX: Int, downY: Int): Boolean {
        val location = touchData.locationArray
        val top = touchData.height
        val right = touchData.width
        // locationArray needs at least an x and a y; with fewer, the point counts as outside.
        if (location.isEmpty() || location.size < 2) {
            return false
        }
        val left = location[0]
        // Despite the names, left and bottom are the view's x and y, while right and top hold its
        // width and height. Both ranges are inclusive. Example: position (40, 300), size 600x800
        // accepts x 40..640 and y 300..1100.
        val bottom = location[1]
        // 在 right, top, left, bottom 的矩形区域内
        return downX in left..(left + right) && downY in bottom..(bottom + top)
    }

    override fun isFullHeight(): Boolean {
        return true
    }

    /**
     * Binds each role row, covering the "more" placeholder built in dealRoleList.
     */
    class RoleAdapter : BaseQuickAdapter<RoleList, BaseViewHolder>(R.layout.item_share_story) {
        override fun convert(holder: BaseViewHolder, item: RoleList) {
            val ivRole = holder.getViewOrNull<ImageView>(R.id.ivRole)
            ivRole?.run {
                // The placeholder hides the avatar; showInfo fills tvMoreRole, and the name goes
                // through AppUtil.getMaxTextShow with a limit of 6.
                if (item.isShowInfo) {
                    gone()
                } else {
                    visible()
                    ImageUtils.loadImage(context, item.storyRoleHead, ivRole)
                }
            }
            holder.setText(R.id.tvMoreRole, item.showInfo)
            holder.setText(R.id.tvRoleName, AppUtil.getMaxTextShow(item.storyRoleName, 6))
        }
    }

    /**
     * Size of a view plus its window location from getLocationInWindow, read by checkInLocation.
     */
    data class ViewTouchData(
        val width: Int, val height: Int, val locationArray: IntArray
    ) : BaseData()

}
