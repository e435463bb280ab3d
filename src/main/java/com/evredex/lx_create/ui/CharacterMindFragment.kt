/*
 * Runs one step of a character-creation flow in which the user writes a prologue of up to 50
 * characters and picks style tags. It shares a CreateViewModel with its host activity. Each edit
 * is pushed to the model, and the check button sends the trimmed text for validation. The model's
 * LiveData sends back the submit state, random or recovered prologues, tag lists and check
 * results. When a progress-7 result reports that every check passed, the fragment saves progress
 * and moves to the next step.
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
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lx_create.databinding.FragmentCharacterMindBinding
import com.evredex.lx_create.viewmodel.CreateViewModel

class CharacterMindFragment : BaseFragment<FragmentCharacterMindBinding>() {

    companion object {
        const val TAG = "CharacterMindFragment"
    }

    private var mDefaultCheck = false

    /**
     * Scoped to the activity, so this fragment and the activity see the same model instance and
     * its LiveData state.
     */
    private val createModel by activityViewModels<CreateViewModel>()

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterMindBinding =
        FragmentCharacterMindBinding::inflate

    override fun initDataAndView() {
        // The button starts disabled and stays so until mindSubmit emits true.
        dealSureBtn(false)
        createModel.mindSubmit.observe(this) { aBoolean ->
            dealSureBtn(aBoolean)
        }

        createModel.mPrologueData.observe(this) {
            binding.iivPrologue.setText(it)
        }

        createModel.mRecoverTagData.observe(this) {
            // Recovered tags are indexed by group, and index 3 is the style group, the same number
            // passed to goSelectCommonTag.
            binding.iivStyle.setTagList(it[3])
        }
        createModel.mSelectTagData.observe(this) {
            // Selections for every group arrive on this one LiveData, so only group 3 updates this
            // view.
            if (it.tag == 3) {
                binding.iivStyle.setTagList(it.tagData)
            }
        }


        createModel.mCheckData.observe(this@CharacterMindFragment) {
            when (it.progress) {
                7 -> {
                    // Entry 5 holds the prologue check; a missing entry counts as a failure and
                    // shows the error.
                    val prologueResult = it.resultMap[5]
                    showPrologueTip(prologueResult?.isCheckSuccess ?: false)

                    if (it.isAllSuccess) {
                        createModel.saveCreateProgress()
                        createModel.goNext()
                        // Clears the error once all checks pass, whatever entry 5 reported.
                        showPrologueTip(true)
                    }
                }
            }
        }

        // 角色标签
        binding.iivStyle.setInputClick {
            (activity as CreateVirtualActivity?)?.goSelectCommonTag(3)
        }
        // 检测按钮
        binding.ivSure.setFastClick(1000)
        binding.ivSure.setOnClickListener {
            createModel.checkPrologue(binding.iivPrologue.getInputView().trimText())
        }
        // 随机简介
        binding.iivPrologue.setRandomClick {
            createModel.getRandomPrologue()
        }

        binding.iivPrologue.getInputView().apply {
            filters = arrayOf<InputFilter>(InputFilter.LengthFilter(50))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit pushes the trimmed text, so the model holds the latest prologue
                    // before a check or save.
                    createModel.setPrologue(binding.iivPrologue.getInputView().trimText())
                }
            })
        }
    }

    override fun lazyLoad() {
        binding.msvContent.apply {
            AnimationUtil.translateAnim(this)
            AnimationUtil.alphaAnim(this, 0f, 1f)
        }
    }

    private fun showPrologueTip(isSuccess: Boolean) {
        if (isSuccess) {
            binding.iivPrologue.resetError()
            binding.errorTipPrologue.text = ""
            return
        } else {
            binding.iivPrologue.showError()
            binding.errorTipPrologue.text = "描述违规"
        }
    }


    private fun dealSureBtn(canSubmit: Boolean) {
        binding.ivSure.apply {
            isEnabled = canSubmit
            // Half opacity marks the disabled state on screen.
            alpha = if (canSubmit) {
                1.0f
            } else {
                0.5f
            }
        }
    }


}
