/*
 * Collects two short texts, a call name and a relation, and hands them to the activity-scoped
 * CreateViewModel. Each edit clears that field's error and pushes the trimmed text into the model.
 * The model reports whether submitting is allowed through clueCanSubmitResult, which drives the
 * confirm button. Tapping confirm sends both texts to checkClueInfo. The result comes back through
 * mCheckData, which either saves progress and moves on, or marks the fields that failed.
 */
package com.evredex.lx_create.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lx_create.databinding.FragmentCluesBinding
import com.evredex.lx_create.viewmodel.CreateViewModel

class CluesFragment : BaseFragment<FragmentCluesBinding>() {

    /**
     * Scoped to the activity, so every creation step shares this instance and its LiveData.
     */
    private val createModel: CreateViewModel by activityViewModels()

    companion object {
        const val TAG = "CluesFragment"
    }

    override fun getBindingInflater(): (inflater: LayoutInflater, container: ViewGroup?, attachToRoot: Boolean) -> FragmentCluesBinding {
        return FragmentCluesBinding::inflate
    }

    override fun initDataAndView() {
        initListener()
    }

    /**
     * Slides the content in and fades its alpha from 0 to 1.
     */
    override fun lazyLoad() {
        val llContent = binding.llContent
        AnimationUtil.apply {
            translateAnim(llContent)
            alphaAnim(llContent, 0f, 1f)
        }
    }

    private fun initListener() {
        // The button starts disabled until clueCanSubmitResult emits true.
        dealSureBtn(false)
        createModel.clueCanSubmitResult.observe(this) {
            dealSureBtn(it)
        }
        createModel.mCheckData.observe(this) { data ->
            if (data.progress == 3) {
                if (data.isAllSuccess) {
                    // 检测成功，进入下一环节
                    createModel.saveCreateProgress()
                    createModel.goNext()
                } else {
                    // Each entry sets its own field's state, so a field that passed has its error
                    // cleared. Keys other than 2 and 3 are ignored.
                    for (entry in data.resultMap) {
                        val type = entry.key
                        val result = entry.value
                        // 2: 称呼, 3: 关系
                        when (type) {
                            2 -> {
                                showCallCheck(result.isCheckSuccess)
                            }
                            3 -> {
                                showRelationCheck(result.isCheckSuccess)
                            }
                        }
                    }
                }
            }
        }

        // 回显
        createModel.echoVirtualInfo.observe(this) { info ->
            binding.iivCall.setText(info.callWithMe)
            binding.iivRelation.setText(info.relationWithMe)
        }

        // 称呼输入
        binding.iivCall.getInputView().apply {
            // The filter applies to typed and pasted text, so an 11-character paste is cut to 10.
            filters = arrayOf(InputFilter.LengthFilter(10))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    // The old check result no longer matches the text, so the error is cleared.
                    // The model then gets the trimmed value, so "  Mom " is stored as "Mom".
                    showCallCheck(true)
                    createModel.setCallMe(text.toString().trim())
                }
            })
        }
        // 关系
        binding.iivRelation.getInputView().apply {
            filters = arrayOf(InputFilter.LengthFilter(10))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                override fun afterTextChanged(s: Editable?) {
                    showRelationCheck(true)
                    createModel.setRelation(text.toString().trim())
                }
            })
        }

        binding.ivSure.setFastClick(1000L)
        binding.ivSure.setOnClickListener {
            // The values are read from the inputs at tap time. The outcome arrives in the
            // mCheckData observer above.
            createModel.checkClueInfo(
                binding.iivCall.getInputView().text.toString().trim(),
                binding.iivRelation.getInputView().text.toString().trim()
            )
        }
    }

    private fun showCallCheck(isSuccess: Boolean) {
        if (isSuccess) {
            binding.iivCall.resetError()
            // An empty string clears the tip shown by a failed check.
            binding.errorTipCall.text = ""
        } else {
            binding.iivCall.showError()
            binding.errorTipCall.text = "称呼违规"
        }
    }

    private fun showRelationCheck(isSuccess: Boolean) {
        if (isSuccess) {
            binding.iivRelation.resetError()
            binding.errorTipRelation.text = ""
        } else {
            binding.iivRelation.showError()
            binding.errorTipRelation.text = "关系违规"
        }
    }

    private fun dealSureBtn(canSubmit: Boolean) {
        binding.ivSure.apply {
            isEnabled = canSubmit
            // The button is dimmed to half opacity while it is disabled.
            alpha = if (canSubmit) 1f else 0.5f
        }
    }

}
