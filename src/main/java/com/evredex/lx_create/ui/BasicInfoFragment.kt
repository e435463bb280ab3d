/*
 * Collects a name, age, sex, birth date and category tags in a creation flow, writing each edit
 * into the activity-scoped CreateViewModel and redrawing the views from its LiveData. Text
 * watchers push field values into the model, and observers take back whether the confirm button is
 * enabled, name-check results, tag lists, star-sign details and pre-filled values. Confirming
 * sends the trimmed name for checking. A passing check saves progress and moves on, and a failing
 * one marks the name field. Listeners and the default sex are set up before any observer is
 * registered.
 */
package com.evredex.lx_create.ui

import android.app.DatePickerDialog
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.AnimationUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil
import com.evredex.lx_create.CreateScrollListener
import com.evredex.lx_create.databinding.FragmentInputNameBinding
import com.evredex.lx_create.dialog.SelectSexDialog
import com.evredex.lx_create.filter.NumFilter
import com.evredex.lx_create.viewmodel.CreateViewModel
import java.util.Calendar

class BasicInfoFragment : BaseFragment<FragmentInputNameBinding>() {

    /**
     * Shared with the host activity through activityViewModels, so every step of the flow reads
     * and writes the same model state.
     */
    private val createModel: CreateViewModel by activityViewModels()

    companion object {
        const val TAG = "BasicInfoFragment"
    }

    /**
     * Created on the first sex tap and reused after that, so the callback bound at creation stays
     * attached.
     */
    private var selectSexDialog: SelectSexDialog? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentInputNameBinding {
        return { inflater, container, mount ->
            FragmentInputNameBinding.inflate(inflater, container, mount)
        }
    }

    override fun initDataAndView() {
        initListener()
        binding.apply {
            llContent.let {
                AnimationUtil.translateAnim(it)
                AnimationUtil.alphaAnim(it, 0f, 1f)
            }
            msvContent.setOnScrollChangeListener(
                CreateScrollListener(
                    msvContent,
                    topBorder,
                    bottomBorder
                )
            )
            // Opens a date picker, and the chosen date comes back through starSignData.
            isvBirth.setClickSelect {
                showCalendar()
            }
            iivCategory.setInputClick {
                //跳转标签选择
                (activity as CreateVirtualActivity?)?.goSelectCommonTag(1002)
            }
        }
    }

    private fun initListener() {
        // The button starts disabled and is turned on only when mBasicInfoData emits true.
        dealSureBtn(false)
        binding.apply {
            btnSure.setFastClick(1000L)
            btnSure.setOnClickListener {
                createModel.checkBasicInfo(inputName.getInputView().text.toString().trim())
            }
            val inputView = inputName.getInputView()
            // With external modify, keyListener is set to null so the name cannot be typed, and a
            // tap shows a toast instead.
            if (createModel.isExternalModify()) {
                inputView.keyListener = null
                inputView.setOnClickListener {
                    ToastUtils.showToast("不支持名字修改")
                }
            }
            // Limits the name to 10 characters before it reaches the watcher.
            inputView.filters = arrayOf(InputFilter.LengthFilter(10))
            inputView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val errorTip = errorTipName.getText()
                    // A name-check error is cleared on the next edit, and only if one is showing.
                    if (errorTip.isNotBlank()) {
                        errorTipName.text = ""
                        inputName.resetError()
                    }
                    createModel.setName(inputView.text.toString().trim())
                }
            })

            val ageView = inputAge.getInputView()
            ageView.inputType = InputType.TYPE_CLASS_NUMBER
            ageView.filters = arrayOf(NumFilter(1, 100))
            ageView.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Text that does not parse, such as an empty field, is sent as -1, so the
                    // model can tell a missing age from a real one.
                    createModel.setAge(ageView.getText().toString().toIntOrNull() ?: -1)
                }
            })

            binding.inputSex.setInputClick {
                if (createModel.isExternalModify()) {
                    ToastUtils.showToast("不支持性别修改")
                    return@setInputClick
                }
                activity?.let {
                    // The dialog needs the activity, so nothing opens once the fragment is
                    // detached.
                    if (selectSexDialog == null)
                        selectSexDialog = SelectSexDialog(it) { sex ->
                            binding.inputSex.setText(sex)
                        }
                    // The keyboard is hidden first so it does not cover the dialog.
                    SoftHideKeyBoardUtil.hideKeyBoard(inputSex)
                    selectSexDialog?.show()
                }
            }
            binding.inputSex.getTipView().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    val tipView = binding.inputSex.getTipView()
                    createModel.setSex(AppUtil.getSex(tipView.getText().toString()))
                }
            })
            // This runs after the watcher above is attached, so the default sex also reaches the
            // model through setSex. Moving it above the watcher would leave the model without a
            // starting sex.
            binding.inputSex.getTipView().setText(getString(R.string.common_female))
        }
        // Observers are registered last, after every watcher is in place.
        initObserve()
    }

    /**
     * The alpha of 0.5 only dims the disabled button; isEnabled is what blocks taps.
     */
    private fun dealSureBtn(canSubmit: Boolean) {
        binding.btnSure.apply {
            isEnabled = canSubmit
            alpha = if (canSubmit) 1f else 0.5f
        }
    }

    private fun initObserve() {
        // These observers use the fragment itself as the lifecycle owner, so they stop once it is
        // destroyed.
        createModel.echoVirtualInfo.observe(this) {
            binding.inputName.setText(it.characterName)
            binding.inputSex.setText(AppUtil.getSexStr(it.sex))
            binding.inputAge.setText(it.age.toString())
        }

        createModel.mBasicInfoData.observe(this) {
            dealSureBtn(it)
        }

        createModel.mCheckData.observe(this) {
            // Only results with progress 1 are handled here. Other progress values are ignored by
            // this screen.
            if (it.progress == 1) {
                if (it.isAllSuccess) {
                    createModel.saveCreateProgress()
                    createModel.goNext()
                } else {
                    binding.apply {
                        inputName.showError()
                        errorTipName.text = "名字违规"
                    }
                }
            }
        }

        // Restores the saved tags stored under key 1002 into the category view.
        createModel.mRecoverTagData.observe(this) {
            binding.iivCategory.apply {
                setTagList(it[1002])
            }
        }

        createModel.mSelectTagData.observe(this) {
            if (it.tag == 1002) {
                binding.iivCategory.apply {
                    setTagList(it.tagData)
                }
            }
        }

        createModel.starSignData.observe(this){
            binding.isvBirth.apply {
                setText(it.birthText)
                val starText = it.starSignText
                val starId = it.starSignId
                // Nothing changes unless starSignText is non-null. The icon and background are set
                // only for a non-zero id, and the text only when it is not blank.
                starText?.let {
                    getInfoShowView().apply {
                        if (starId!=0){
                            setCompoundDrawablesWithIntrinsicBounds(starId,0,0,0)
                            setBackgroundResource(R.drawable.gradient_3fa3ff_3d5cff)
                            visible()
                        }
                        if (!it.isNullOrBlank()){
                            text = it
                        }
                    }
                }

            }
        }
    }


    private fun showCalendar() {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        context?.let {
            // DatePickerDialog and Calendar both count months from 0, so picking March 5 gives m =
            // 2, which is passed to checkStarSign unchanged. The picker opens at today's date.
            DatePickerDialog(it, { _, y, m, d ->
                createModel.checkStarSign(y, m, d)
            }, year, month, day).show()
        }
    }

}
