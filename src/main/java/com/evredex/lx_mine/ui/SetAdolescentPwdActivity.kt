/*
 * Lets the user turn on or turn off the adolescent mode password through a code-entry view. The
 * value stored under the key adolescent_pwd decides the mode once, in init. A blank value means
 * opening: the code must be typed twice, and matching entries are saved. Otherwise the screen is
 * closing: one entry must equal the stored code, and the key is then removed. Both paths finish
 * the screen on success, and a back press returns from the confirm step to the first entry.
 */
package com.evredex.lx_mine.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.util.KVUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lx_mine.widget.VerificationCodeView
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivitySetAdolescentPwdBinding

class SetAdolescentPwdActivity : BaseActivity<ActivitySetAdolescentPwdBinding>() {

    companion object{
        fun goSetAdolescentPwd(context: Context){
            context.startActivity(Intent(context,SetAdolescentPwdActivity::class.java))
        }
    }
    override fun getBindingInflater(): (inflater: LayoutInflater) -> ActivitySetAdolescentPwdBinding {
        return ActivitySetAdolescentPwdBinding::inflate
    }
    /**
     * True only during the second, confirming entry while opening; the completion listener sets it
     * and back presses reset it.
     */
    private var isInputAgain = false
    private var lastPwd = ""
    /**
     * Assigned only in init, so the mode cannot switch while the screen is open.
     */
    private var isToOpen = true
    private lateinit var dispatcher: OnBackPressedDispatcher

    override fun init() {
        onSetTitle(getString(R.string.mine_title_set_pwd))
        val localPwd = KVUtil.getString("adolescent_pwd")
        // isNullOrBlank treats a missing key and a whitespace-only value alike, so either one
        // starts the opening flow.
        isToOpen = localPwd.isNullOrBlank()
        updateStatusText()

        binding.etVc.setOnClickListener {
            binding.etVc.requestInputFocus()
        }

        binding.etVc.setOnCodeInputCompleteListener(object :
            VerificationCodeView.OnCodeInputCompleteListener {
            override fun onComplete(content: String) {
                // isInputAgain is set true only inside the opening branch, so the inner isToOpen
                // check passes whenever this branch runs. Example: typing 1234 and then 1243
                // clears the view and shows the mismatch toast, but the screen stays in the
                // confirm step. Typing 1234 again saves it and finishes.
                if(isInputAgain){
                    if(isToOpen) {
                        if (lastPwd == content) {
                            KVUtil.put("adolescent_pwd", content)
                            finish()
                        } else {
                            binding.etVc.clearText()
                            ToastUtils.showToast(getString(R.string.mine_tip_pwd_not_same))
                        }
                    }
                }else{
                    // 如果是开通的情况下
                    if(isToOpen){
                        lastPwd = content
                        // The view is emptied before the flag flips, so the confirm entry starts
                        // blank and updateStatusText then shows the confirm wording.
                        binding.etVc.clearText()
                        isInputAgain = true

                        updateStatusText()
                    }else{
                        val pwd = KVUtil.getString("adolescent_pwd")
                        // TextUtils.equals also accepts a null stored value and returns false
                        // instead of throwing.
                        val equals = TextUtils.equals(pwd, content)
                        if(equals){
                            KVUtil.remove("adolescent_pwd")
                            finish()
                        }else{
                            binding.etVc.clearText()
                            ToastUtils.showToast(getString(R.string.mine_tip_pwd_error))
                        }
                    }

                }

            }
        })
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        dispatcher = OnBackPressedDispatcher{

        }
        dispatcher.addCallback(object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(isInputAgain){
                    isInputAgain = false
                    binding.etVc.clearText()
                    updateStatusText()
                }else{
                    dispatcher.onBackPressed()
                }
            }

        })
    }

    /**
     * 更新状态文案
     */
    private fun updateStatusText() {
        // The confirm step takes priority, then opening, then closing. The same choice drives the
        // toolbar title, the status label and the tip line, so all three stay in step.
        binding.toolbar.tvTitle.text = if(isInputAgain) getString(R.string.mine_sure_pwd) else if(isToOpen) getString(R.string.mine_title_set_pwd) else getString(
            R.string.mine_please_input_pwd)
        binding.tvPwdStatus.text = if(isInputAgain) getString(R.string.mine_sure_pwd) else if(isToOpen) getString(R.string.mine_title_set_pwd) else getString(R.string.mine_please_input_pwd)
        binding.tvAdolescentStatus.text = if(isInputAgain) getString(R.string.mine_tip_again_pwd) else if(isToOpen) getString(R.string.mine_open_mode_tip) else getString(R.string.mine_close_adolescent_mode)

    }


    override fun onResume() {
        super.onResume()
        // Focus returns to the code view each time the screen resumes.
        binding.etVc.requestInputFocus()
    }

    override fun onBackPressed() {
        // In the confirm step a back press drops the pending entry and returns to the first entry
        // without leaving. lastPwd is kept, but the next first entry overwrites it.
        if(isInputAgain){
            isInputAgain = false
            binding.etVc.clearText()
            updateStatusText()
        }else{
            super.onBackPressed()
        }
    }
}
