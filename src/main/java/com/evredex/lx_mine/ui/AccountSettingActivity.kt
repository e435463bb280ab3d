/*
 * Shows and edits the signed-in member's account page: avatar, id, name, masked phone, real-name
 * state and QQ/WeChat link state. Profile fields are read once from the shared member info, while
 * link states arrive through MineViewModel LiveData and are stored as view tags that the click
 * handlers later read to choose between binding, unbinding or doing nothing. Changing the avatar
 * is a chain: album permission, a one-image picker, a crop started with CROP_REQUEST_CODE, then
 * onActivityResult uploads the file and headChangeData reports the outcome. mSelectPath carries
 * the picked path through this chain and is cleared when the upload result arrives.
 */
package com.evredex.lx_mine.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.GlideEngine
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.CropUtils
import com.evredex.lib_common.util.DialogUtil
import com.evredex.lib_common.util.PermissionHelper
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_mine.data.BindListData
import com.evredex.lx_mine.share.ShareDataUtil
import com.evredex.lx_mine.viewmodel.MineViewModel
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivityAccountSettingBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.JvmStatic

/**
 * 账号设置
 */
class AccountSettingActivity : BaseVMActivity<MineViewModel, ActivityAccountSettingBinding>() {

    /**
     * Path of the picked image before cropping, used as the upload source when the cropped file's
     * path cannot be resolved; reset to empty on every upload result.
     */
    var mSelectPath = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityAccountSettingBinding {
        return ActivityAccountSettingBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.mine_account_setting))
        initObserver()
        initListener()
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        // The link list is delivered later through bindQQStatus and bindWeChatStatus, which the
        // observers from initObserver turn into labels and tags.
        mViewModel.getThreeBindList()
        // When no member info is available, no profile view is filled and the real-name row gets
        // no click listener.
        ServiceFactory.instance.service.getMemberInfo()?.apply {
            ImageUtils.loadImage(this@AccountSettingActivity, headImage, binding.ivHead)
            binding.tvUserId.text = memberId.toString()
            // A nickname that is null, empty or only whitespace falls back to passportName.
            var userName = nickName
            if (nickName.isNullOrBlank()) {
                userName = passportName
            }
            binding.tvUserName.text = userName
            binding.tvUserPhone.text = AppUtil.formatMobile(phone)

            // The tag is the Boolean set just below; true shows a toast and stays here, while
            // false or a missing tag opens the authentication route.
            binding.tvRealNameState.setOnClickListener {
                val isCertificated = it.tag as? Boolean
                if (isCertificated == true) {
                    ToastUtils.showToast("已认证")
                    return@setOnClickListener
                }
                ARouterUtil.goActivity(this@AccountSettingActivity, "/lx_login/ui/AuthenticationActivity")
            }
            // Each branch sets the tag and colour as side effects and yields the label string that
            // becomes the text.
            binding.tvRealNameState.text = if (isNeedAuthentication()) {
                binding.tvRealNameState.tag = false
                binding.tvRealNameState.setTextColor(
                    ContextCompat.getColor(
                        this@AccountSettingActivity,
                        com.evredex.lib_common.R.color.color_868D9C
                    )
                )
                getString(R.string.mine_no_certificate)
            } else {
                binding.tvRealNameState.tag = true
                binding.tvRealNameState.setTextColor(
                    ContextCompat.getColor(
                        this@AccountSettingActivity,
                        com.evredex.lib_common.R.color.color_07828b
                    )
                )
                getString(R.string.mine_certificated)
            }
        }
    }

    private fun initListener() {
        binding.tvUserQQState.setOnClickListener {
            // The tag is the BindListData last posted by bindQQStatus; null means QQ is not
            // linked, so the tap starts binding, otherwise it offers unbinding with type 1.
            val bindList = (it.tag as? BindListData)
            if (bindList != null) {
                if (bindList.primaryAccount) {
                    //主账号不可解绑
                    return@setOnClickListener
                }
                //解绑
                showUnBindDialog(1)
            } else {
                // The returned token is sent to the view model; non-crop activity results are
                // forwarded to ShareDataUtil.loginQQActivityResult in onActivityResult.
                ShareDataUtil.bindQQ(this) { token ->
                    mViewModel.bindQQ(token)
                }
            }
        }
        // Same decision as the QQ row, but unbinding uses type 2 and binding passes the WeChat
        // code to bindWeChat.
        binding.tvUserChat.setOnClickListener {
            val bindList = (it.tag as? BindListData)
            if (bindList != null) {
                if (bindList.primaryAccount) {
                    //主账号不可解绑
                    return@setOnClickListener
                }
                //解绑
                showUnBindDialog(2)
            } else {
                //绑定微信
                ShareDataUtil.bindWeChat { code ->
                    mViewModel.bindWeChat(code)
                }
            }
        }
        binding.rlHead.setOnClickListener {
            toSelectHead()
        }
        binding.rlName.setOnClickListener {
            ModifyUserNameActivity.goModifyUserNameActivity(this)
        }
    }

    private fun initObserver() {
        // Rereads the nickname from the shared member info rather than from the event payload.
        LiveEventBusUtil.instance.observerMsg<Any>(EventCode.CHANGE_NICK_NAME, this) {
            ServiceFactory.instance.service.getMemberInfo()?.apply {
                binding.tvUserName.text = nickName
            }
        }
        mViewModel.bindQQStatus.observe(this) {
            // Selected marks a linked account; the end arrow is drawn only for non-primary links,
            // matching the click handler that ignores taps on a primary account.
            binding.tvUserQQState.isSelected = it != null
            binding.tvUserQQState.text =
                if (it != null) {
                    binding.tvUserQQState.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (it.primaryAccount) 0 else R.drawable.right_arrow_42_gray,
                        0
                    )
                    // A null nickname makes let return null, so the text is cleared; a blank one
                    // shows the bind label and unselects the view, yet the tag still holds the
                    // data, so a tap still leads to the unbind dialog.
                    it.nickName?.let { name ->
                        if (name.isBlank()) {
                            binding.tvUserQQState.isSelected = false
                            getString(R.string.mine_bind)
                        } else {
                            name
                        }
                    }
                } else {
                    getString(R.string.mine_no_bind)
                }
            // The tag is set on every emission, including null, so the click handler always sees
            // the latest status.
            binding.tvUserQQState.tag = it
        }
        mViewModel.bindWeChatStatus.observe(this) {
            binding.tvUserChat.isSelected = it != null
            binding.tvUserChat.text =
                if (it != null) {
                    binding.tvUserChat.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        0,
                        if (it.primaryAccount) 0 else R.drawable.right_arrow_42_gray,
                        0
                    )
                    it.nickName?.let { name ->
                        if (name.isBlank()) {
                            binding.tvUserChat.isSelected = false
                            getString(R.string.mine_bind)
                        } else {
                            name
                        }
                    }
                } else {
                    getString(R.string.mine_no_bind)
                }
            binding.tvUserChat.tag = it
        }
        // Both outcomes close the loading dialog opened in onActivityResult and clear mSelectPath.
        mViewModel.headChangeData.observe(this) {
            //上传结束 清空已选图片路径
            dismissLoadingDialog()
            mSelectPath = ""
            if (it) {
                uploadHeadSuccess()
                //更新全局用户信息
                ServiceFactory.instance.service.changeNewHeadUrl(mViewModel.getNewImg())
                mViewModel.getNewImg().let { url ->
                    ImageUtils.loadImage(this, url, binding.ivHead)
                }
                //发送一个更新UI事件总线
                LiveEventBusUtil.instance.postValue(EventCode.CHANGE_HEAD_IMAGE, true)
            } else {
                showErrorUploading()
            }
        }
    }

    /**
     * Callers pass 1 for QQ and 2 for WeChat; cancel only dismisses, confirm asks the view model
     * to unbind and then dismisses.
     */
    private fun showUnBindDialog(type: Int) {
        DialogUtil.showCommonTipDialog(
            this,
            getString(R.string.mine_sure_un_bind),
            getString(R.string.mine_un_bind_tips),
            negativeText = getString(com.evredex.lib_common.R.string.common_cancel),
            positiveText = getString(R.string.mine_un_bind),
            negativeListener = { dialog, _ -> dialog.dismiss() },
            positiveListener = { dialog, _ ->
                mViewModel.unBindAccount(type)
                dialog.dismiss()
            }
        )
    }

    private fun toSelectHead() {
        // The picker opens only from the permission callback; it allows images alone, no GIF, WebP
        // or BMP, one item, no camera entry, with a size limit of 2048.
        PermissionHelper.requestAlbumPermission(this) {
            PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .isGif(false)
                .isWebp(false)
                .isBmp(false)
                .setSelectMaxFileSize(2048)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine.createGlideEngine())
                .setMaxSelectNum(1)
                .forResult(object : OnResultCallbackListener<LocalMedia> {
                    override fun onResult(result: ArrayList<LocalMedia>?) {
                        result?.firstOrNull()?.apply {
                            // The fallback path is always realPath, even when the compressed copy
                            // is the one cropped.
                            mSelectPath = realPath
                            val media = result[0]
                            val resultPath = if (media.isCompressed) {
                                media.compressPath
                            } else {
                                media.realPath
                            }
                            // An empty path or missing file ends the flow silently with no crop
                            // and no upload, while mSelectPath stays set.
                            if (TextUtils.isEmpty(resultPath)) {
                                return
                            }
                            val file = File(resultPath)
                            if (!file.exists()) {
                                return
                            }
                            val uri = CropUtils.getImageUri(this@AccountSettingActivity, file)
                            //裁剪
                            uri?.let {
                                // Asks for a 300 by 300 crop; the result returns to
                                // onActivityResult under CROP_REQUEST_CODE.
                                CropUtils.startCrop(this@AccountSettingActivity, it, 300, 300, CROP_REQUEST_CODE)
                            }
                        }
                    }

                    override fun onCancel() {
                    }
                })
        }
    }

    /**
     * Used both to start the crop and to separate crop results from QQ results in
     * onActivityResult.
     */
    val CROP_REQUEST_CODE: Int = 1000

    /**
     * The upload tip uses a purple colour; showErrorUploading reuses the same view in red and
     * uploadHeadSuccess hides it.
     */
    private fun showUploadingTips() {
        binding.tvTipErrorHead.visible()
        binding.tvTipErrorHead.text = getString(R.string.mine_tip_uploading)
        binding.tvTipErrorHead.setTextColor(color(com.evredex.lib_common.R.color.color_B184FE))
    }

    private fun showErrorUploading() {
        binding.tvTipErrorHead.visible()
        binding.tvTipErrorHead.text = getString(R.string.mine_tip_error_head)
        binding.tvTipErrorHead.setTextColor(color(com.evredex.lib_common.R.color.color_FF7E7F))
    }

    private fun uploadHeadSuccess() {
        binding.tvTipErrorHead.gone()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A crop result with a null intent or null data URI is dropped without showing tips or
        // uploading.
        if (requestCode == CROP_REQUEST_CODE) {
            if (data != null) {
                //获取图片path
                val resultUri = data.data
                if (resultUri != null) {
                    //这是裁剪返回的Uri
                    val cropPath = CropUtils.getPath(this, resultUri)
                    // This loading dialog stays up until the headChangeData observer dismisses it.
                    showLoadingDialog()
                    showUploadingTips()
                    // A null or blank cropped path triggers a toast and falls back to uploading
                    // the uncropped pick.
                    if (cropPath.isNullOrBlank()) {
                        //这里路径可能出现为空的情况 做一下兼容
                        ToastUtils.showToast("裁剪图片异常")
                        //使用原图
                        mViewModel.uploadImg(mSelectPath)
                    } else {
                        mViewModel.uploadImg(cropPath)
                    }
                }
            }
        } else {
            ShareDataUtil.loginQQActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Returns the app-specific external directory named by dir, or null if it is unavailable.
     */
    private fun getPathFile(dir: String): File? {
        return getExternalFilesDir(File.separatorChar + dir)
    }

    /**
     * 获取裁剪后的图片Uri
     *
     * @param context 上下文
     * @return 裁剪后的图片Uri
     */
    fun getCropPhotoFileUri(context: Context): Uri {
        // Below Android Q the URI points into the public Pictures/cropDemo folder; from Q on it
        // uses the app-specific crop directory, or internal filesDir when that returns null.
        val imageUri: Uri
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            //Android Q之前使用老式文件存储方式
            imageUri = Uri.fromFile(photoFile)
        } else {
            //Android Q即Build.VERSION_CODES.Q开启新的存储机制之后，使用下面的方法
            var root: File? = getPathFile("crop")
            if (root == null) {
                //可以保存在私有的data目录下
                root = context.filesDir
            }
            // The folder is created if needed; the mkdirs result is not checked.
            root?.mkdirs()
            //最终存储的真实地址
            val photoFile = File(root, photoFileName)
            imageUri = Uri.fromFile(photoFile)
        }
        return imageUri
    }

    /**
     * Recomputed on each access: the quoted CROP literal, an underscore, fourteen digits for year
     * through second, then .jpg, so two reads in different seconds give different names.
     */
    private val photoFileName: String
        get() {
            val date = Date(System.currentTimeMillis())
            val format: SimpleDateFormat = SimpleDateFormat(
                "'CROP'_yyyyMMddHHmmss",
                Locale.getDefault()
            )
            return format.format(date) + ".jpg"
        }

    /**
     * Each access creates the cropDemo folder under the external storage root and returns a new
     * file in it named by photoFileName.
     */
    private val photoFile: File
        get() {
            //老式文件存储方式：存储在外部存储设备的Pictures/cropDemo文件夹中，文件夹不存在时自动创建
            val PIC_SAVE_PATH: String = "/Pictures/cropDemo"
            val storageDir = Environment.getExternalStorageDirectory()
            var file = File(storageDir, PIC_SAVE_PATH)
            file.mkdirs()
            // The parent path is built by joining the storage root string with PIC_SAVE_PATH,
            // whose leading slash supplies the separator.
            file = File(
                storageDir.toString() + PIC_SAVE_PATH,
                photoFileName
            )
            return file
        }


    companion object {
        /**
         * JvmStatic exposes the starter as a static method to Java callers; it only needs a
         * Context to launch the screen.
         */
        @JvmStatic
        fun goAccountSettingActivity(context: Context) {
            context.startActivity(Intent(context, AccountSettingActivity::class.java))
        }
    }
}
