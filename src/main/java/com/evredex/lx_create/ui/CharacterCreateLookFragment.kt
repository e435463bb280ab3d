/*
 * Lets the user describe a character's look, pick one reference image and set a creativity degree,
 * all kept in the activity-scoped CreateViewModel. Observers in initDataAndView push model data
 * into the views, and listeners push user edits back through setLook and updateReferenceDegree.
 * Pressing the confirm button calls checkLook. When the check reaches progress 10 and every check
 * passes, modifyFigure runs, and a true modifyFigureData makes the hosting CreateVirtualActivity
 * call createDone. Image choice runs from the upload dialog through the album permission and the
 * picker to uploadImg, and uploadImgResult then switches the reference UI.
 */
package com.evredex.lx_create.ui

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.SeekBar
import androidx.fragment.app.activityViewModels
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.image.GlideEngine
import com.evredex.lib_common.image.ImageUtils
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.DialogUtil
import com.evredex.lib_common.util.PermissionHelper
import com.evredex.lib_upload.bean.FileResultBean
import com.evredex.lib_upload.widget.UploadBottomDialog
import com.evredex.lx_create.R
import com.evredex.lx_create.databinding.FragmentLookSoundBinding
import com.evredex.lx_create.viewmodel.CreateViewModel

class CharacterCreateLookFragment : BaseFragment<FragmentLookSoundBinding>() {

    companion object {
        const val TAG = "CharacterSoundFragment"
    }

    /**
     * Scoped to the activity, so this fragment and the hosting CreateVirtualActivity work on the
     * same model instance and its LiveData.
     */
    internal val createModel: CreateViewModel by activityViewModels()

    override fun initDataAndView() {
        // 处理数据
        with(createModel) {
            //形象信息
            figureData.observe(this@CharacterCreateLookFragment) {
                // Setting progress also fires the seek bar listener once it is attached, which
                // updates the number label and writes the degree back to the model.
                it.creativityDegree?.let { degree ->
                    binding.dpbProgress.progress = degree
                }
                // A null or blank referenceImage shows the upload prompt instead of the image
                // preview.
                updateImgUi(it.referenceImage, it.creativityDegree)
            }

            // 随机形象
            mRandomImg.observe(this@CharacterCreateLookFragment) {
                // A null random value clears the input.
                binding.iivLook.setText(it ?: "")
            }

            // 修改 形象 成功后自动去绘制
            modifyFigureData.observe(this@CharacterCreateLookFragment) {
                // Only a true value finishes creation, and only while the fragment still has a
                // context.
                if (it) {
                    if (context != null) {
                        (activity as CreateVirtualActivity?)?.createDone()
                    }
                }
            }

            // 检查
            mCheckData.observe(this@CharacterCreateLookFragment) {
                // 审核状态
                if (it.progress == 10) {
                    // Results with any other progress value are ignored. On full success the
                    // trimmed look text is submitted; otherwise the look tip is chosen from
                    // resultMap entry 6.
                    if (it.isAllSuccess) {
                        // 提交接口
                        modifyFigure(binding.iivLook.getInputView().trimText())
                    } else {
                        // 次数 形象 声音
                        val data = it.resultMap[6]
                        // A missing entry 6 counts as a failure and shows the look error.
                        showLookTip(data?.isCheckSuccess == true)
                    }
                }
            }

            // 风格标签
            mSelectTagData.observe(this@CharacterCreateLookFragment) {
                // 1001 is the code this fragment passes to goSelectCommonTag, so tag results for
                // other codes are ignored here.
                if (it.tag == 1001) {
                    binding.iivPainting.setTagList(it.tagData)
                }
            }

            // 上传参考图
            uploadImgResult.observe(this@CharacterCreateLookFragment) {
                if (it.isSuccess) {
                    updateReferenceUI(true)
                    // A null fileUrl becomes "", and updateImgUi then treats it as no image and
                    // shows the upload prompt again.
                    val url = (it.data as FileResultBean?)?.fileUrl ?: ""
                    updateImgUi(url, null)
                } else {
                    // The error dialog's confirm button reopens the picker, so the user can retry
                    // straight away.
                    showErrorDialog(it.msg)
                }
            }

            // 形象 风格 验证 处理 按钮状态
            lookDrawStyleSubmit.observe(this@CharacterCreateLookFragment) {
                dealSureBtn(it)
            }
        }
        // 处理界面
        with(binding) {
            // The button stays disabled until lookDrawStyleSubmit emits true.
            dealSureBtn(false)

            // Limits the creativity degree to 0..100.
            dpbProgress.max = 100
            // 处理点击
            ivSure.setFastClick(1000L)

            // 点击上传
            rivDrawing.setOnClickListener {
                showUploadDialog(true)
            }
            dpbProgress.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                // fromUser is not checked, so code-driven changes such as the default of 50 or an
                // observed degree also reach the label and the model.
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    binding.tvNum.text = progress.toString()
                    createModel.updateReferenceDegree(degree = progress)
                }

                override fun onStartTrackingTouch(seekBar: SeekBar) {}
                override fun onStopTrackingTouch(seekBar: SeekBar) {}

            })

            // Set after the listener is attached, so the label and the model both start at 50
            // until figureData supplies a degree.
            dpbProgress.progress = 50
            tvClickUpload.setFastClick(1000L)
            ivAdd.setFastClick(1000L)
            // 上传图片
            ivAdd.setOnClickListener {
                // Passing false hides the delete option; only the existing image preview
                // (rivDrawing) offers delete.
                showUploadDialog(false)
            }
            tvClickUpload.setOnClickListener {
                showUploadDialog(false)
            }
            // 处理点击
            ivSure.setOnClickListener {
                // The outcome comes back later through mCheckData, not from this call.
                createModel.checkLook(binding.iivLook.getInputView().trimText())
            }
            // Tags picked in the activity come back through mSelectTagData with tag 1001.
            iivPainting.setInputClick {
                (activity as CreateVirtualActivity).goSelectCommonTag(1001)
            }

            iivLook.setRandomClick {
                createModel.getRandomSetting()
            }
            iivLook.getInputView().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Each edit stores the trimmed text, so the model always holds the latest
                    // input.
                    createModel.setLook(iivLook.getInputView().trimText())
                }
            })
        }
        // 是否是修改
        dealModify()

    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLookSoundBinding {
        return FragmentLookSoundBinding::inflate
    }

    // 选择图片
    internal fun selectImg() {
        // Picks a single image from the gallery, with no camera entry and with GIF, WebP and BMP
        // hidden.
        PictureSelector
            .create(this)
            .openGallery(SelectMimeType.ofImage())              // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .isGif(false)                                      // 是否显示拼接的gif图
            .isWebp(false)                                     // 是否开启webp图片
            .isBmp(false)                                      // 是否开启bmp图片
            .setSelectMaxFileSize(2 * 1024)       // 最大选择2MB
            .isDisplayCamera(false)
            .setImageEngine(GlideEngine.createGlideEngine()) // 加载图片引擎
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: java.util.ArrayList<LocalMedia>?) {
                    // Only the first result is used. A null or empty list shows the select-picture
                    // error.
                    val media = result?.getOrNull(0)
                    if (media != null) {
                        // MIME types other than JPEG or PNG are rejected before any upload starts.
                        val isOK = AppUtil.isJpgOrPng(media.mimeType)
                        if (isOK) {
                            // 上传
                            createModel.uploadImg(media.realPath)
                        } else {
                            val error = getString(R.string.create_tip_format_error)
                            showErrorDialog(error)
                        }
                    } else {
                        val error = getString(R.string.create_tip_select_pic_error)
                        showErrorDialog(error)
                    }
                }

                override fun onCancel() {}
            })

    }

    // 展示 or 隐藏 上传相关 UI
    private fun updateReferenceUI(isHaveImg: Boolean) {
        // The two groups are shown one at a time: either the preview content or the upload prompt.
        if (isHaveImg) {
            binding.gpContent.visible()
            binding.gpClickUpload.gone()
        } else {
            binding.gpContent.gone()
            binding.gpClickUpload.visible()
        }
    }

    // 是否展示删除
    private fun showUploadDialog(isShowDel: Boolean) {
        if (context != null) {
            // The second callback runs only when delete is chosen. The context is checked again
            // inside the first callback because it runs after the dialog is shown.
            UploadBottomDialog(context!!, isShowDel, {
                if (context != null) {
                    PermissionHelper.requestAlbumPermission(context!!) {
                        selectImg()
                    }
                }
            }, {
                // Clears the reference data in the model and shows the upload prompt again.
                createModel.resetReferenceInfo()
                updateReferenceUI(false)
            }).show()
        }
    }

    // 显示错误 弹窗
    private fun showErrorDialog(errorMsg: String) {
        if (context != null) {
            // Cancel only dismisses. Re-upload dismisses and opens the picker, so upload failures
            // and format errors both lead back to image selection.
            DialogUtil.showNoContentDialog(context!!, errorMsg,
                context!!.getString(com.evredex.lib_common.R.string.common_cancel),
                context!!.getString(R.string.create_re_upload),
                { dialog, _ ->
                    dialog.dismiss()
                }
            ) { dialog, _ ->
                dialog.dismiss()
                selectImg()
            }
        }

    }

    override fun lazyLoad() {
        // Keeps the base lazy-load behaviour, then plays the translate and alpha animations on the
        // content container.
        super.lazyLoad()
        with(binding.msvContent) {
            AnimationUtil.translateAnim(this)
            AnimationUtil.alphaAnim(this)
        }
    }

    private fun showLookTip(isSuccess: Boolean) {
        // Success clears the input's error state and the tip text. Failure marks the input and
        // shows a fixed error text.
        if (isSuccess) {
            binding.iivLook.resetError()
            binding.errorTipLook.text = ""
        } else {
            binding.iivLook.showError()
            binding.errorTipLook.text = "形象违规"
        }
    }

    // 处理 底部
    private fun dealSureBtn(canSubmit: Boolean) {
        binding.ivSure.run {
            isEnabled = canSubmit
            // A disabled button is drawn at half opacity.
            alpha = if (canSubmit) 1f else 0.5f
        }
    }

    // 更新图片
    private fun updateImgUi(url: String?, degree: Int?) {
        // A null or blank url means no image. This makes the url!! below non-null.
        val isHaveImg = !url.isNullOrBlank()
        updateReferenceUI(isHaveImg)
        if (isHaveImg) {
            ImageUtils.loadImage(binding.rivDrawing.context, url!!, binding.rivDrawing)
        }
        // Always passes the url on to the model; the upload path passes a null degree.
        createModel.updateReferenceDegree(url, degree)
    }

    //--------- 修改角色相关 ---------
    private fun dealModify() {

    }
}
