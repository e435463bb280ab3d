/*
 * Lets the user build a tag selection for the category in mCreateModel.mCurSelectTag, moving tags
 * between a candidate list (iivTag) and a selected list (iivSelectedTag). Typed custom tags are
 * parked in tvSureAdd's view tag, sent to checkCustomTag, and added only when mCheckData reports
 * progress 100 with every check passed. Confirming writes the selection back with
 * setSelectCommonTag, goes back and empties both lists. The lists are rebuilt from the view model
 * on every resume and each time the fragment is shown again.
 */
package com.evredex.lx_create.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil
import com.evredex.lx_create.databinding.FragmentSelectTagBinding
import com.evredex.lx_create.viewmodel.CreateViewModel

class SelectTagFragment : BaseFragment<FragmentSelectTagBinding>() {

    /**
     * Scoped to the host activity, so tag data and the current category are shared with the
     * activity's other screens.
     */
    private val mCreateModel: CreateViewModel by activityViewModels()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSelectTagBinding =
        FragmentSelectTagBinding::inflate

    companion object {
        const val TAG = "SelectTagFragment"
        const val TAG_STYLE = "select_chat_style"

        //已选标签的最大个数
        private const val MAX_DRAW_STYLE_COUNT = 1
        private const val MAX_OTHER_TAG_COUNT = 3
    }

    override fun initDataAndView() {

        //检测自定义标签的回调
        mCreateModel.mCheckData.observe(this) {
            // Intermediate progress values are ignored; only the final result adds a tag or shows
            // the rejection toast.
            if (it.progress == 100) {
                if (it.isAllSuccess) { //审核自定义标签通过
                    (binding.tvSureAdd.tag as String?)?.apply {
                        // With no pending text the safe call skips the block, and blank text is
                        // never added.
                        if (isNotBlank()) {
                            binding.iivSelectedTag.addCustomTag(
                                this,
                                mCreateModel.mCurSelectTag
                            )
                            binding.cetTag.setText("")
                            // Clearing the pending text keeps a later check result from adding the
                            // same tag twice.
                            binding.tvSureAdd.tag = null
                            SoftHideKeyBoardUtil.hideKeyBoard(binding.iivSelectedTag)
                        }
                    }
                } else {
                    ToastUtils.showToast("自定义标签违规")
                }
            }
        }
        binding.ivSureSelect.setOnClickListener {
            // The selection is read before the lists are cleared below.
            mCreateModel.setSelectCommonTag(binding.iivSelectedTag.getSelectTag())
            (activity as CreateVirtualActivity?)?.onBackPressed()
            //需要手动清理标签数据
            binding.iivSelectedTag.setTagList(null)
            binding.iivTag.setTagList(null)
        }
        binding.tvSureAdd.setOnClickListener {
            binding.cetTag.trimText().apply {
                if (isBlank()) {
                    ToastUtils.showToast("请输入标签内容")
                } else {
                    //记录待审核的标签，审核通过后再添加
                    binding.tvSureAdd.tag = this
                    // The text waits in the view tag until the mCheckData observer sees the
                    // result.
                    mCreateModel.checkCustomTag(this)
                    transFocus(binding.root)
                }
            }
        }
        AppUtil.adjustWithKeyBoard(binding.root, binding.ctlInput, {
            binding.ctlInput.visible()
        }, {
            binding.ctlInput.gone()
        })
    }

    override fun onResume() {
        super.onResume()
        setTagData()
        SoftHideKeyBoardUtil.hide(activity)
    }

    //当这个界面对用户可见的时候调用会主动将键盘收起来
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!isHidden) {
            //界面可见，关闭键盘
            SoftHideKeyBoardUtil.hide(activity)
            setTagData()
        }
    }

    private fun setTagData() {

        //处理待选标签
        binding.run {
            // The first callback copies a clicked candidate into the selected list. The second
            // opens the input only when checkAddSelf returns true. For example, mCurSelectTag 1001
            // passes false and a cap of 1, 1002 passes false and 3, and any other value passes
            // true and 3.
            iivTag.setTagList(
                mCreateModel.curCanSelectTag,
                mCreateModel.curSelectedTagIds,
                { it, pos ->
                    iivSelectedTag.addSelectedTag(it)
                }, {
                    iivSelectedTag.checkAddSelf().apply {
                        if (this) {
                            cetTag.requestFocus()
                            SoftHideKeyBoardUtil.showKeyBoard(cetTag)
                        }
                    }
                }, (mCreateModel.mCurSelectTag != 1001 && mCreateModel.mCurSelectTag != 1002),
                //1001类型的已选标签只能一个
                if (mCreateModel.mCurSelectTag == 1001) 1 else 3
            )

            // Clicking a selected tag marks it back in the candidate list, then removes it here.
            iivSelectedTag.setTagList(
                mCreateModel.curSelectedTag,
                onItemClick = { tagData, pos ->
                    iivTag.markRemoveTag(tagData)
                    iivSelectedTag.removeSelectedTag(tagData)
                    false
                },
                //1001类型的已选标签只能一个
                maxSelectCount = if (mCreateModel.mCurSelectTag == 1001) 1 else 3
            )
        }
    }

    //焦点转移到view上，输入框失去焦点
    private fun transFocus(view: View) {
        // The root view must be made focusable first, or requestFocus would not pull focus off the
        // input field.
        view.isFocusableInTouchMode = true
        view.requestFocus()
    }
}
