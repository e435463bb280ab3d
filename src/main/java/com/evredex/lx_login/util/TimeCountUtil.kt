/*
 * Drives a resend-code countdown on a TextView, keeping it disabled and showing the remaining
 * seconds until the timer ends, then re-enabling it.
 */
package com.evredex.lx_login.util

import android.os.CountDownTimer
import android.widget.TextView
import com.evredex.lib_common.R
import com.evredex.lib_common.ext.color

class TimeCountUtil(
    private val mButton: TextView,
    millisInFuture: Long,
    countDownInterval: Long
) : CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        mButton.isEnabled = false
        // Integer division truncates, so 59_500 ms left shows 59.
        mButton.text = (millisUntilFinished / 1000).toString() + "秒后可重新发送"
        mButton.setTextColor(mButton.context.color(R.color.white50))

    }

    override fun onFinish() {
        mButton.isEnabled = true
        mButton.text = "重新获取验证码"
        mButton.setTextColor(mButton.context.color(com.evredex.lx_login.R.color.color_B085FF))

    }
}
