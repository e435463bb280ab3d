/*
 * Runs the screen for creating a skin for one character: a name field, a content field, a
 * horizontal list of tags, and a submit button. Every edit to either field refreshes its character
 * counter, clears that field's error, and re-checks whether submitting is allowed. Submitting
 * passes the character id and both trimmed texts to the view model. Three LiveData streams carry
 * results back: tag lists fill the adapter, check results set per-field errors, and a created skin
 * triggers a toast, an event post and closing the screen.
 */
package com.evredex.lx_find.ui.skin

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.setInternalItemClick
import com.evredex.lib_common.ext.addHorizontalDecoration
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.CreateSkinTagAdapter
import com.evredex.lx_find.contants.InteractConstants
import com.evredex.lx_find.databinding.ActivityCreateCharacterSkinBinding
import com.evredex.lx_find.viewmodel.SkinLevelModel

/**
 * 创建特质
 */
class CreateSkinActivity : BaseVMActivity<SkinLevelModel, ActivityCreateCharacterSkinBinding>() {

    // 适配器
    private val tagAdapter: CreateSkinTagAdapter by lazy { CreateSkinTagAdapter() }
    /**
     * Only used as the denominator in the name counter label.
     */
    @JvmField
    val MAX_NAME_LENGTH = 20
    @JvmField
    val MAX_CONTENT_LENGTH = 1000
    override fun getBindingInflater(): (LayoutInflater) -> ActivityCreateCharacterSkinBinding {
        return ActivityCreateCharacterSkinBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(R.string.interact_create_skin))
        // Falls back to 0 when the extra is missing. The submit listener captures this value.
        var characterId = intent.getIntExtra("character_id", 0)

        binding.etSkinName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Counts trimmed text, so typing "ab " shows 2/20.
                binding.tvNameNum.text = "${binding.etSkinName.trimText().length}/$MAX_NAME_LENGTH"
                // Any edit clears the name error until a new check result arrives through
                // mCheckData.
                updateError(InteractConstants.CheckType.SKIN_NAME, true)
                checkCanSubmit()
            }
        })

        binding.etSkinContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.tvSkinNum.text =
                    "${binding.etSkinContent.trimText().length}/$MAX_CONTENT_LENGTH"
                updateError(InteractConstants.CheckType.SKIN_CONTENT_DES, true)
                checkCanSubmit()
            }
        })
        // Setting the text after the watchers are attached fires afterTextChanged. This makes the
        // counters show 0/20 and 0/1000 and starts the button disabled through checkCanSubmit.
        binding.etSkinName.setText("")
        binding.etSkinContent.setText("")
        binding.sureCreateSkin.setOnClickListener {
            // The argument order is character id, then content, then name.
            mViewModel.generateNewSkin(
                characterId,
                binding.etSkinContent.trimText(),
                binding.etSkinName.trimText()
            )
        }

        binding.rvSkinTag.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvSkinTag.adapter = tagAdapter

        // 添加item间距
        binding.rvSkinTag.addHorizontalDecoration(
            com.evredex.lib_common.R.dimen.dp_8,
            com.evredex.lib_common.R.color.transparent
        )
        // 添加item点击事件
        tagAdapter.setInternalItemClick(500L) { _, _, position ->
            val tagData = tagAdapter.data[position]
            // Appends the tag summary at the end of the content. This fires the content watcher,
            // so the counter and button state update as well.
            binding.etSkinContent.append(tagData.getSummaryStr())
        }

        mViewModel.tagData.observe(this) {
            // 更新tag
            tagAdapter.setList(it)
        }
        mViewModel.mCheckData.observe(this) {
            // Each key is a check type. updateError ignores keys that match neither the name nor
            // the content type.
            for (entry in it.resultMap) {
                updateError(
                    entry.key,
                    entry.value.isCheckSuccess,
                    entry.value.msg?:""
                )
            }
        }
        // 创建成功后发送事件并关闭页面
        mViewModel.createSkinResult.observe(this) {
            ToastUtils.showToast("创建成功")
            // Posts the new skin before finish so that other screens listening for CREATE_NEW_SKIN
            // receive it.
            LiveEventBusUtil.getInstance().postValue(EventCode.CREATE_NEW_SKIN, it)
            finish()
        }
    }

    /**
     * On success, deselects the field container and empties its error text. On failure, selects
     * the container and shows errorMsg, or a default message when errorMsg is empty.
     */
    private fun updateError(type: Int, isSuccess: Boolean, errorMsg: String = "") {
        // 0-名称；1-内容
        when (type) {
            InteractConstants.CheckType.SKIN_NAME -> {
                binding.rlSkinName.isSelected = !isSuccess
                binding.tvErrorName.text = if (!isSuccess) {
                    if (TextUtils.isEmpty(errorMsg)) "名称包含违规信息" else errorMsg
                } else {
                    ""
                }
            }

            InteractConstants.CheckType.SKIN_CONTENT_DES -> {
                binding.rlSkinContent.isSelected = !isSuccess
                binding.tvErrorSkinContent.text = if (!isSuccess) {
                    if (TextUtils.isEmpty(errorMsg)) "内容包含违规信息" else errorMsg
                } else {
                    ""
                }
            }
        }
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mViewModel.getSkinTagData()
    }

    override fun getToolbarBackground(): Int {
        return com.evredex.lib_common.R.color.transparent
    }

    override fun getTitleTextColor(): Int {
        return R.color.white
    }

    /**
     * 检查是否能提交
     */
    fun checkCanSubmit() {
        // Both fields must be non-empty after trimming, so whitespace-only input keeps the button
        // disabled.
        val canSubmit = !TextUtils.isEmpty(binding.etSkinName.trimText())
                && !TextUtils.isEmpty(binding.etSkinContent.trimText())
        binding.sureCreateSkin.isEnabled=canSubmit
        // A disabled button is dimmed to 60% opacity as well as made unclickable.
        binding.sureCreateSkin.alpha = if (canSubmit) 1f else 0.6f
    }
}
