/*
 * Runs one step of a character-creation flow: the user picks tags in four categories and types a
 * short description. It shares state with the host activity through a CreateViewModel. Tapping a
 * tag field asks the activity to open a tag picker for a category number (1, 2, 4 or 5), and the
 * chosen tags come back through the view model's LiveData to the matching field. The next button
 * sends the trimmed description to the view model for checking. The check result shows or clears
 * the description error and, only when every check passes, calls saveCreateProgress and then
 * goNext.
 */
package com.evredex.lx_create.ui

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.activityViewModels
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lx_create.CreateScrollListener
import com.evredex.lx_create.data.CheckResultData
import com.evredex.lx_create.data.SelectTagLiveData
import com.evredex.lx_create.databinding.FragmentCharacterizationBinding
import com.evredex.lx_create.viewmodel.CreateViewModel
import com.evredex.lx_create.widget.InfoInputView

class  CharacterizationFragment : BaseFragment<FragmentCharacterizationBinding>() {
    /**
     * Scoped to the activity, so sibling fragments in the same activity see the same instance and
     * its LiveData.
     */
    private val createModel: CreateViewModel by activityViewModels()

    companion object {
        const val TAG = "CharacterizationFragment"
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentCharacterizationBinding {
        return FragmentCharacterizationBinding::inflate
    }

    override fun initDataAndView() {
        initListener()
    }

    override fun lazyLoad() {
        binding.run {
            // Only the scroll container is animated: it slides in and fades from 0 to 1 opacity
            // when lazyLoad runs.
            mutableListOf(nsvContent).forEach {
                AnimationUtil.translateAnim(it)
                AnimationUtil.alphaAnim(it, 0f, 1f)
            }
        }
    }

    private fun initListener() {
        // The button starts disabled and stays that way until characterizationSubmit emits true.
        dealSureBtn(false)
        createModel.run {
            mRandomBack.observe(this@CharacterizationFragment) {
                binding.iivDes.setText(it)
            }
            characterizationSubmit.observe(this@CharacterizationFragment) {
              dealSureBtn(it)
            }

            /**
             * 初始化数据、返回数据
             */
            mRecoverTagData.observe(this@CharacterizationFragment) {map ->
                binding.run {
                    // 职业
                    iivCareer.setTagList(map[1])
                    // 角色性格
                    iivCharacter.setTagList(map[2])
                    // 兴趣爱好
                    iivInterest.setTagList(map[4])
                    // 讨厌
                    iivDisliking.setTagList(map[5])
                }
            }

            /**
             * 更新标签数据
             */
            mSelectTagData.observe(this@CharacterizationFragment) { result ->
                binding.run {
                    // Results whose tag is not 1, 2, 4 or 5 fall through and leave every field
                    // unchanged.
                    when (result.tag) {
                        1 -> iivCareer.setTagList(result.tagData)
                        2 -> iivCharacter.setTagList(result.tagData)
                        4 -> iivInterest.setTagList(result.tagData)
                        5 -> iivDisliking.setTagList(result.tagData)
                    }
                }
            }

            /**
             * 检测结果
             */
            mCheckData.observe(this@CharacterizationFragment) {
                // 5: 人设检测阶段，4: 描述的检测结果
                if (it.progress == 5) {
                    // Key 4 holds the description's result. If that entry is missing, it counts as
                    // a failure and the error is shown.
                    val backResult = it.resultMap[4]
                    showBackTip(backResult?.isCheckSuccess ?: false)
                    // Results with a progress other than 5 are ignored, and a partial success
                    // never moves on. Progress is saved before goNext is called.
                    if (it.isAllSuccess) {
                        saveCreateProgress()
                        goNext()
                    }
                }
            }
        }

        binding.let {
            // Caps the description at 100 characters, including any leading or trailing spaces
            // that trimText later drops.
            it.iivDes.getInputView().filters = arrayOf(InputFilter.LengthFilter(100))
            it.iivDes.getInputView().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Every edit clears the error until the next check runs. The trimmed text is
                    // passed to the view model on each change, not only on submit.
                    showBackTip(true)
                    createModel.setEasyDes((it.iivDes.getInputView() as EditText).trimText())
                }
            })

            /**
             * 上下滚动监听
             */
            it.nsvContent.setOnScrollChangeListener(
                CreateScrollListener(it.nsvContent, it.topBorder, it.bottomBorder)
            )

            /**
             * 下一步
             */
            it.ivSure.setFastClick(1000L)
            // Only starts the check; saving and moving on happen in the mCheckData observer.
            it.ivSure.setOnClickListener { _ ->
                val desTxt = (it.iivDes.getInputView() as EditText).trimText()
                createModel.checkCharacterInfo(desTxt)
            }

            /**
             * 随机一个
             */
            it.ivCharacterRandom.setOnClickListener { _ ->
                createModel.getRandomCharacter()
            }

            /**
             * 选择标签
             * 1 职业
             * 2 角色性格
             * 4 兴趣爱好
             * 5 讨厌
             */
            it.iivCareer.setInputClick {
                clickSelectTag(1)
            }
            it.iivCharacter.setInputClick {
                clickSelectTag(2)
            }
            it.iivInterest.setInputClick {
                clickSelectTag(4)
            }
            it.iivDisliking.setInputClick {
                clickSelectTag(5)
            }
        }
    }

    /**
     * 选择标签
     */
    private fun clickSelectTag(tag: Int) {
        (activity as CreateVirtualActivity?)?.goSelectCommonTag(tag)
    }

    /**
     * 显示描述的检测提示
     */
    private fun showBackTip(isSuccess: Boolean) {
        // An empty message clears the tip on success; on failure, a fixed message is shown along
        // with the field's error state.
        if (isSuccess) {
            binding.iivDes.resetError()
            binding.errorTipDes.text = ""
        } else {
            binding.iivDes.showError()
            binding.errorTipDes.text = "描述违规"
        }
    }

    /**
     * 下一步按钮的可点击状态
     */
    private fun dealSureBtn(isEnable: Boolean) {
        binding.ivSure.run {
            isEnabled = isEnable
            // A disabled button is drawn at half opacity so the locked state is visible.
            alpha = if (isEnable) 1f else 0.5f
        }
    }
}
