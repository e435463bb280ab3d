/*
 * Lets the user edit a character's worldview, hometown, relations and experiences, then submits
 * them through SettingModel. init reads the character id from the intent, and initDataAndView then
 * loads that character's current info. The loaded info fills two text fields and rebuilds the
 * relation and experience lists as InputContentView rows, with at least one row in each list. Add
 * buttons append empty rows up to MAX_COUNT, each row's delete callback removes it, and reCalCount
 * refreshes both counters. On confirm, non-blank row texts are collected and submitted, and a true
 * modify result posts an event and closes the screen.
 */
package com.evredex.lx_find.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.evredex.lib_common.R
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.dp
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_find.databinding.ActivityExperienceSettingBinding
import com.evredex.lx_find.viewmodel.SettingModel
import com.evredex.lx_find.widget.InputContentView

class ExperienceSettingActivity :
    BaseVMActivity<SettingModel, ActivityExperienceSettingBinding>() {
    /**
     * Caps the rows in each list, and the counters show it as count/MAX_COUNT, for example 3 rows
     * reads "3/5".
     */
    private var MAX_COUNT = 5
    private var mCharacterId = 0
    override fun getBindingInflater(): (LayoutInflater) -> ActivityExperienceSettingBinding {
        return ActivityExperienceSettingBinding::inflate
    }

    override fun init() {
        onSetTitle(getString(com.evredex.lx_find.R.string.interact_experience_setting))
        // Defaults to 0 when the extra is absent, and that value is then used both to load and to
        // submit.
        mCharacterId = intent.getIntExtra("character_id", 0)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mViewModel.getVirtualInfoById(mCharacterId)
        // Only a true result acts; it broadcasts MODIFY_CHARACTER_EXPERIENCE with true before
        // finishing.
        mViewModel.modifyResult.observe(this){
            if (it){
                ToastUtils.showToast("修改成功")
                LiveEventBusUtil.getInstance().postValue(EventCode.MODIFY_CHARACTER_EXPERIENCE, true)
                finishWithAnim()
            }
        }
        mViewModel.randomWorldInfo.observe(this){
            binding.cetWorldView.setText(it)
        }
        mViewModel.characterSelfInfo.observe(this){
            binding.cetWorldView.setText(it.worldview)
            binding.cetHometown.setText(it.homeTown)
            // Clearing first keeps a repeated emission from appending duplicate rows.
            binding.llRelation.removeAllViews()
            it.relations?.forEach {
                addRelation(it)
            }
            // An empty row is added when nothing was loaded, so the user always has a field to
            // type in; experiences get the same treatment below.
            if (binding.llRelation.childCount==0)  addRelation("")
            it.experiences?.forEach {
                addExperience(it)
            }
            if (binding.llExperience.childCount==0) addExperience("")
            // Rows added while loading skip their own recount, so both counters are updated once
            // here.
            reCalCount()
        }
        binding.tvAddRelation.setOnClickListener {
            // The check runs before adding, so with 5 rows present a sixth is refused with a
            // toast.
            if (binding.llRelation.childCount>= MAX_COUNT){
                ToastUtils.showToast("最多添加5条")
                return@setOnClickListener
            }
            addRelation("",true)
        }
        binding.tvAddExperience.setOnClickListener {
            if (binding.llExperience.childCount>= MAX_COUNT){
                ToastUtils.showToast("最多添加5条")
                return@setOnClickListener
            }
            addExperience("",true)
        }
        binding.tvRandomWorld.setOnClickListener {
            mViewModel.randomWorld()
        }
        binding.btnSureSetting.setOnClickListener {
            // getInputContents drops blank rows, so a list of empty fields is submitted as an
            // empty list.
            val worldView =binding.cetWorldView.trimText()
            val homeView =binding.cetHometown.trimText()
            val relation = binding.llRelation.getInputContents()
            val experience=binding.llExperience.getInputContents()
            mViewModel.submitModify(mCharacterId,worldView,homeView,relation,experience)
        }
    }

    /**
     * Walks indices 0 through childCount. A child that is not an InputContentView, including the
     * null that getChildAt returns past the last index, fails the type check and is skipped.
     */
    private fun LinearLayout.getInputContents(): ArrayList<String> {
        val list = arrayListOf<String>()
        for (index in 0..childCount){
            val child = getChildAt(index)
            if (child is InputContentView){
                val content = child.getInputContent()
                if (content.isNotBlank())  list.add(content)
            }
        }
        return list
    }

    private fun addRelation(content: String, isNeedRecal:Boolean = false) {
        // The delete callback receives the row itself, removes it from this list and recounts.
        binding.llRelation.addView(
            getInputContentView(clickDelete = {
                binding.llRelation.removeView(it)
                reCalCount()
            }, content = content),
        )
        // Adds from a button recount at once, while bulk loading defers to a single recount.
        if (isNeedRecal)reCalCount()
    }
    private fun addExperience(content: String, isNeedRecal:Boolean = false) {
        binding.llExperience.addView(
            getInputContentView(clickDelete = {
                binding.llExperience.removeView(it)
                reCalCount()
            }, content = content),
        )
        if (isNeedRecal)reCalCount()
    }

    private fun getInputContentView(
        maxLength : Int = 100,
        content : String,
        clickDelete: ((InputContentView) -> Unit)? = null
    ): InputContentView {
        val inputContentView = InputContentView(this)
        inputContentView.setData(
            content = content,
            clickDelete = clickDelete,
            maxLength = maxLength
        )
        // A newly built view usually has no layout params, so full-width, wrap-height
        // MarginLayoutParams are created, and the top margin is applied only when the params
        // support margins.
        val layoutParams: ViewGroup.LayoutParams =
            inputContentView.layoutParams ?: ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

        if (layoutParams is ViewGroup.MarginLayoutParams) {
            layoutParams.setMargins(0, inputContentView.context.dp(R.dimen.dp_12).toInt(), 0, 0)
            inputContentView.layoutParams = layoutParams
        }
        return inputContentView
    }
    private fun reCalCount(){
        // Runs after every add or delete, so both counters always match the current row counts.
        binding.tvRelationNum.text = "${binding.llRelation.childCount}/$MAX_COUNT"
        binding.tvExperienceNum.text = "${binding.llExperience.childCount}/$MAX_COUNT"
    }
}
