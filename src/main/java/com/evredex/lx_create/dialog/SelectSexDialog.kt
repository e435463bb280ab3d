/*
 * Bottom-anchored, full-width dialog that offers the two entries of sexList in an option view and
 * passes the chosen string to onSelect when the user confirms. createContentView inflates the
 * binding, initView wires the cancel and confirm buttons, and initData fills the option view. The
 * selection listener stores the chosen index in mSelectPos, which the confirm handler then reads.
 * initView and initData both use the binding, so they rely on createContentView having run first.
 */
package com.evredex.lx_create.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.gzuliyujiang.dialog.BaseDialog
import com.evredex.lx_create.databinding.DialogSelectSexBinding

class SelectSexDialog(
    activity: Activity,
    private val onSelect: ((String) -> Unit)? = null
) : BaseDialog(activity) {
    private lateinit var dialogSelectSexBinding: DialogSelectSexBinding
    /**
     * Index into sexList; starts at 0 to match setDefaultPosition(0) in initData.
     */
    private var mSelectPos = 0
    private val sexList = arrayListOf("女", "男")
    override fun createContentView(): View {
        setGravity(Gravity.BOTTOM)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Inflates only once, so a repeated createContentView call reuses the same binding.
        if (!this::dialogSelectSexBinding.isInitialized)
            dialogSelectSexBinding = DialogSelectSexBinding.inflate(LayoutInflater.from(context), null, false)
        return dialogSelectSexBinding.root
    }

    override fun initView() {
        super.initView()
        dialogSelectSexBinding.tvCancel.setOnClickListener {
            dismissSafe()
        }
        dialogSelectSexBinding.tvSure.setOnClickListener {
            // Confirming without touching the option view yields the first entry, index 0.
            val select = sexList[mSelectPos]
            onSelect?.invoke(select)
            dismissSafe()
        }
    }

    override fun initData() {
        super.initData()
        dialogSelectSexBinding.ovlSex.apply {
            setData(sexList)
            setDefaultPosition(0)
            setOnOptionSelectedListener { index, item ->
                mSelectPos = index
            }
        }
    }
}
