/*
 * Shows a privacy-consent dialog whose body has three tappable titles, each opening a web page
 * through ARouterUtil.toWeb, plus agree and disagree buttons that call the optional constructor
 * callbacks. initView does all setup: it pads the window, wires the buttons, then marks title
 * ranges in a SpannableString by calling setSpan with hard-coded offsets.
 */
package com.evredex.lx_login.widget

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evredex.lib_common.base.BaseDialog
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lx_login.R

/**
 * Either callback may be null, in which case that tap does nothing; neither listener dismisses the
 * dialog, so a caller wanting it closed must do so itself.
 */
class PrivacyDialog(
    context: Context, private val agreedClickCallback: (() -> Unit)? = null,
    private val disagreedClickCallback: (() -> Unit)? = null
) : BaseDialog(context) {
    override fun getResId(): Int {
        return R.layout.dialog_privacy
    }

    override fun isNeedAnim(): Boolean {
        return false
    }

    override fun initData() {

    }

    override fun initView() {
        // getDimension returns pixels as a float and toInt truncates; the same value insets the
        // dialog from both side edges.
        val padding = context.resources.getDimension(com.evredex.lib_common.R.dimen.dp_40).toInt()
        this.window?.decorView?.setPadding(padding, 0, padding, 0)
        mContentView.findViewById<TextView>(R.id.tvAgree).setOnClickListener {
            agreedClickCallback?.invoke()
        }
        mContentView.findViewById<TextView>(R.id.tvNoAgree).setOnClickListener {
            disagreedClickCallback?.invoke()
        }
        val text =
            "欢迎登陆顺网唠唠!\n顺网唠唠重视与保障您的个人隐私,特向您说明如下:\n未经您同意,我们不会从第三方获取、共享或向其提供您的信息;您可以查询、更正、删除您的个人信息,我们也提供账户注销的渠道。我们非常重视您的个人信息保护。关于个人信息收集和使用的详细信息,您可以点击顺网唠唠《用户协议》《隐私政策》和《儿童个人信息处理规则》进行了解。"
        val spanString = SpannableString(text)
        // Offsets are zero-based and end-exclusive and must match each bracketed title in text:
        // 136 to 142 and 142 to 148 each span 6 characters (two brackets plus four), and 149 to
        // 161 spans 12 (two plus ten), skipping the joining character at 148. Any edit to text
        // shifts these.
        setSpan(spanString, 136, 142, "用户协议", Constants.USER_SERVICE)
        setSpan(spanString, 142, 148, "隐私政策", Constants.PRIVACY_AGREEMENT)
        setSpan(spanString, 149, 161, "儿童个人信息处理规则", Constants.CHILD_AGREEMENT)
        val tvContent: TextView = mContentView.findViewById(R.id.tvContent)
        // Without LinkMovementMethod the ClickableSpans get no taps; the transparent highlight
        // hides the tint drawn behind a tapped span.
        tvContent.movementMethod = LinkMovementMethod.getInstance()
        tvContent.highlightColor = ContextCompat.getColor(tvContent.context, com.evredex.lib_common.R.color.transparent)
        tvContent.text = spanString

    }

    private fun setSpan(
        spanString: SpannableString,
        startIndex: Int,
        endIndex: Int,
        title: String,
        url: String
    ) {
        spanString.setSpan(
            ForegroundColorSpan(
                context.color(com.evredex.lib_common.R.color.color_CBA8FF)
            ),
            startIndex,
            endIndex,
            Spanned
                .SPAN_INCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan's default drawing applies the link color and an underline; updateDrawState
        // replaces both so the title keeps color_CBA8FF without underline.
        spanString.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ARouterUtil.toWeb(title, url)
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.color =
                    ContextCompat.getColor(context, com.evredex.lib_common.R.color.color_CBA8FF)
                ds.isUnderlineText = false
            }
        }, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }
}
