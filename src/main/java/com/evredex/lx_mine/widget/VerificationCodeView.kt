/*
 * A fixed-length numeric code input: typed digits go into a single EditText, and a TextWatcher
 * copies each character into one of a row of equally weighted TextViews, marking the next empty
 * box as selected. Once the text reaches the configured length, the code is posted to ViewHandler
 * with a 300 ms delay and then handed to the registered listener; any further edit cancels a
 * pending delivery. ViewHandler also shows the soft keyboard 200 ms after focus is requested. It
 * holds the view and the EditText only through weak references, and its pending messages are
 * dropped when the view detaches.
 */
package com.evredex.lx_mine.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Color
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children
import androidx.core.view.get

import com.evredex.lib_common.ext.dp2px
import com.evredex.lib_common.ext.sp2px
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil
import com.evredex.mine.R
import com.evredex.mine.databinding.BaseViewVerificationCodeBinding

import java.lang.ref.WeakReference

/**
 * 验证码输入框
 *
 */
class VerificationCodeView : FrameLayout {
    /**
     * Built lazily on first use, which comes after init has inflated the layout, so findViewById
     * can find the EditText.
     */
    private val viewHandler: ViewHandler by lazy {
        ViewHandler(this, findViewById(R.id.et))
    }
    private var onCodeInputCompleteListener: OnCodeInputCompleteListener? = null
    /**
     * Assigned in init, which every constructor calls.
     */
    private lateinit var binding: BaseViewVerificationCodeBinding

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun init(context: Context, attrs: AttributeSet?) {
        val inflater = LayoutInflater.from(context)
        binding = BaseViewVerificationCodeBinding.inflate(inflater, this@VerificationCodeView, true)
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.base_verificationCodeView)
        val inputNum: Int =
            ta.getInteger(R.styleable.base_verificationCodeView_base_vcv_input_num, 4)
        val color =
            ta.getColor(R.styleable.base_verificationCodeView_base_vcv_input_text_color, Color.BLACK)
        val textSize = ta.getDimension(
            R.styleable.base_verificationCodeView_base_vcv_input_text_size,
            context.sp2px(16f).toFloat()
        )
        val bg = ta.getResourceId(
            R.styleable.base_verificationCodeView_base_vcv_input_bg,
            R.drawable.base_selector_verify_code
        )
        val margin = ta.getDimension(
            R.styleable.base_verificationCodeView_base_vcv_input_margin,
            context.dp2px(5f).toFloat()
        )
        // Every value has already been copied out, so the TypedArray is not touched after this
        // call.
        ta.recycle()

        for (i: Int in 0 until inputNum) {
            val tv = TextView(context)
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            tv.gravity = Gravity.CENTER
            tv.setTextColor(color)
            tv.setBackgroundResource(bg)
            // Zero width with weight 1 splits the row equally; with 4 boxes, each gets a quarter
            // of the width that the margins leave.
            val layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f
            // Margins go only between boxes, so 4 boxes give 3 gaps.
            layoutParams.marginStart = if (i == 0) 0 else margin.toInt()
            binding.llTv.addView(tv, layoutParams)
        }
        val et = binding.et
        // The length cap keeps the text no longer than the box count, which keeps the index loop
        // in afterTextChanged in range.
        et.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(inputNum))
        et.inputType = InputType.TYPE_CLASS_NUMBER
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            //每次输入时清空之前的文本，然后重新绘制全部文本，并把当前输入位置设置为选中状态
            override fun afterTextChanged(s: Editable?) {
                // Drops a completion still waiting in its 300 ms delay, so an edit made in that
                // window stops the old code from being delivered.
                viewHandler.removeMessages(ViewHandler.MSG_HANDLE_RESULT)
                for (child in binding.llTv.children) {
                    child.isSelected = false
                    (child as TextView).text = ""
                }
                val text = s.toString()
                val selectPos: Int = text.length
                // The selected box is the next one to fill: with 4 boxes and "12", box 2 is
                // selected; with all 4 digits typed, none is.
                if (selectPos <= inputNum - 1) {
                    binding.llTv.get(selectPos).isSelected = true
                }

                //循环设置进入的text内容
                for (i in 0 until text.length) {
                    (binding.llTv.get(i) as TextView).text = text.subSequence(i, i + 1)
                }
                if (text.length >= inputNum) {
                    // sendMessageDelayed on viewHandler makes viewHandler the message target, so
                    // handleMessage below receives it.
                    val message: Message = Message.obtain(et.handler, ViewHandler.MSG_HANDLE_RESULT)
                    message.obj = text
                    viewHandler.sendMessageDelayed(message, 300)
                }
            }
        })

        //输入第一个选中
        binding.llTv[0].isSelected = true

        //提前获取焦点
        requestInputFocus()
    }

    fun requestInputFocus() {
        // Focus is requested at once; the keyboard is shown through the handler 200 ms later.
        val message: Message = Message.obtain(viewHandler, ViewHandler.MSG_SHOW_KEYBOARD)
        viewHandler.sendMessageDelayed(message, 200)
        binding.et.requestFocus()
    }

    fun clearText() {
        // Setting empty text runs afterTextChanged, which blanks every box and selects the first.
        binding.et.setText("")
    }

    /**
     * Only one listener is held; a new call replaces the old one.
     */
    fun setOnCodeInputCompleteListener(onCodeInputCompleteListener: OnCodeInputCompleteListener) {
        this.onCodeInputCompleteListener = onCodeInputCompleteListener
    }

    interface OnCodeInputCompleteListener {
        fun onComplete(content: String)
    }

    override fun onDetachedFromWindow() {
        // Removes both kinds of pending message, so neither fires after the view has left the
        // window.
        viewHandler.removeMessages(ViewHandler.MSG_HANDLE_RESULT)
        viewHandler.removeMessages(ViewHandler.MSG_SHOW_KEYBOARD)
        super.onDetachedFromWindow()

    }

    class ViewHandler : Handler {
        companion object {
            const val MSG_HANDLE_RESULT = 100
            const val MSG_SHOW_KEYBOARD = 101
        }

        /**
         * Weak references let a queued message outlive the view without keeping it in memory; a
         * message whose referent was collected does nothing.
         */
        private val viewWeakReference: WeakReference<VerificationCodeView>
        private val editTextWeakReference: WeakReference<EditText>

        constructor(verificationCodeView: VerificationCodeView, editText: EditText) {
            this.viewWeakReference = WeakReference<VerificationCodeView>(verificationCodeView)
            this.editTextWeakReference = WeakReference<EditText>(editText)
        }


        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                MSG_HANDLE_RESULT -> {
                    viewWeakReference.get()?.apply {
                        // Does nothing if no listener has been set.
                        onCodeInputCompleteListener?.onComplete(msg.obj as String)
                    }
                }

                MSG_SHOW_KEYBOARD -> {
                    editTextWeakReference.get()?.apply {
                        SoftHideKeyBoardUtil.showKeyBoard(this)
                    }
                }
            }
        }

    }
}
