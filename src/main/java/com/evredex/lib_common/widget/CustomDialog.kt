/*
 * Builds a themed dialog from one layout: the nested Builder collects a title, a message as a
 * string or Spanned, an optional custom view, the message gravity and up to three buttons
 * (positive, negative, bottom), each with text, a color resource and a click listener, and every
 * setter returns the Builder for chaining. No view is touched until create(), which inflates
 * common_customer_dialog, shows or hides each part depending on which fields are set, wires the
 * listeners and stores the Builder on the returned dialog.
 */
package com.evredex.lib_common.widget

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.evredex.lib_common.R

class CustomDialog(context: Context, theme: Int) :
    Dialog(context, theme) {
    /**
     * create() assigns the Builder that produced this dialog; it stays null for a dialog made with
     * the constructor directly.
     */
    var builder: Builder? = null//这里通过这个builder 来记录dialog中的参数
    class Builder(private val context: Context) {
        /**
         * create() applies this to the message TextView even when no message is set.
         */
        private var msgGravity: Int = 17//Gravity.CENTER
        private var positiveButtonText: String? = null
        private var negativeButtonText: String? = null
        private var positiveButtonClickListener: DialogInterface.OnClickListener? = null
        private var negativeButtonClickListener: DialogInterface.OnClickListener? = null
        private var content //消息正文
                : String? = null
        private var contentView //消息正文
                : View? = null
        private var title //标题
                : String? = null
        /**
         * These hold color resource ids, not color values: create() resolves them with
         * ContextCompat.getColor, and 0 keeps the layout's own text color.
         */
        private var positionTextColor: Int = 0
        private var negativeTextColor: Int = 0
        /**
         * create() reads this only when negative button text is set; true makes both the negative
         * button and the spacer view visible.
         */
        private var showNegativeButton: Boolean = true

        //设置底部按钮
        private var bottomButtonText: String? = null
        private var bottomButtonTextColor: Int = 0
        private var bottomButtonClickListener: DialogInterface.OnClickListener? = null

        /**
         * Shown only while content is null, because create() checks the plain string first.
         */
        private var contentSpanned: Spanned? = null

        fun setBottomButtonText(
            content: String,
            bottomTextColor: Int,
            click: DialogInterface.OnClickListener?
        ): Builder {
            this.bottomButtonText = content
            this.bottomButtonTextColor = bottomTextColor
            this.bottomButtonClickListener = click
            return this
        }

        /**
         * Leaves any bottom text color set earlier unchanged.
         */
        fun setBottomButtonText(
            content: String,
            click: DialogInterface.OnClickListener?
        ): Builder {
            this.bottomButtonText = content
            this.bottomButtonClickListener = click
            return this
        }

        fun setMessage(content: String?): Builder {
            this.content = content
            return this
        }

        /**
         * Does not clear a string set by the other overloads, so that string still takes
         * precedence in create().
         */
        fun setMessage(content: Spanned?): Builder {
            this.contentSpanned = content
            return this
        }

        /**
         * Resolves the string resource right away with the Builder's context, not at create()
         * time.
         */
        fun setMessage(content: Int): Builder {
            this.content = context.getText(content) as String
            return this
        }

        fun setMsgGravity(gravity: Int): Builder {
            this.msgGravity = gravity
            return this
        }

        fun setTitle(title: Int): Builder {
            this.title = context.getText(title) as String
            return this
        }

        fun setTitle(title: String?): Builder {
            this.title = title
            return this
        }

        /**
         * create() clears the R.id.content container and adds this view at match_parent width and
         * height.
         */
        fun setContentView(view: View?): Builder {
            this.contentView = view
            return this
        }

        fun setPositiveButton(
            positiveButtonText: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.positiveButtonText = context.getText(positiveButtonText) as String
            this.positiveButtonClickListener = listener
            return this
        }

        /**
         * Passing null text hides the positive button in create(), and the listener is then never
         * attached.
         */
        fun setPositiveButton(
            positiveButtonText: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.positiveButtonText = positiveButtonText
            this.positiveButtonClickListener = listener
            return this
        }

        /**
         * positionTextColor is a color resource id; 0 leaves the default color.
         */
        fun setPositiveButton(
            positiveButtonText: String?,
            positionTextColor: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.positiveButtonText = positiveButtonText
            this.positionTextColor = positionTextColor
            this.positiveButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            negativeButtonText: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.negativeButtonText = context.getText(negativeButtonText) as String
            this.negativeButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            negativeButtonText: String?,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.negativeButtonText = negativeButtonText
            this.negativeButtonClickListener = listener
            return this
        }

        fun setNegativeButton(
            negativeButtonText: String?,
            negativeTextColor: Int,
            listener: DialogInterface.OnClickListener?
        ): Builder {
            this.negativeButtonText = negativeButtonText
            this.negativeTextColor = negativeTextColor
            this.negativeButtonClickListener = listener
            return this
        }

        fun showNegativeButton(isShow: Boolean): Builder {
            this.showNegativeButton = isShow
            return this
        }

        fun create(): CustomDialog {
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialog = CustomDialog(context, R.style.Dialog)
            val layout: View = inflater.inflate(R.layout.common_customer_dialog, null)
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog is as wide as its window
            // and as tall as its content.
            dialog.addContentView(layout, ViewGroup.LayoutParams(-1, -2))
            // The window attributes get the same full-width, wrap-height sizing; this step is
            // skipped when the dialog has no window.
            val layoutParams: WindowManager.LayoutParams? = dialog.window?.attributes
            if (layoutParams != null) {
                layoutParams.width = -1
                layoutParams.height = -2
            }
            dialog.window?.attributes = layoutParams
            // The !! makes create() throw if the layout lacks any of these ids.
            val positive = layout.findViewById<TextView>(R.id.positiveButton)!!
            val negative = layout.findViewById<TextView>(R.id.negativeButton)!!
            val bottomButton = layout.findViewById<TextView>(R.id.tvBottomButton)!!
            //点击外部能否取消
            dialog.setCanceledOnTouchOutside(false)
            // The dialog is never dismissed here, so a listener has to dismiss it itself; with no
            // listener, tapping the button does nothing.
            if (positiveButtonText != null) {
                positive.text = positiveButtonText
                if (positionTextColor != 0) {
                    positive.setTextColor(
                        ContextCompat.getColor(
                            context,
                            positionTextColor
                        )
                    )
                }
                if (positiveButtonClickListener != null) {
                    positive.setOnClickListener {
                        // The listener is read from the Builder field when the click happens, not
                        // when create() runs, so setting it again later changes what this button
                        // calls.
                        positiveButtonClickListener!!.onClick(
                            dialog,
                            Dialog.BUTTON_POSITIVE
                        )
                    }
                }
            } else {
                positive.visibility = View.GONE
            }
            // The R.id.space view sits with the negative button and is hidden together with it
            // when there is no negative text.
            if (negativeButtonText != null) {
                negative.text = negativeButtonText
                if (negativeTextColor != 0) {
                    layout.findViewById<TextView>(R.id.negativeButton)!!
                        .setTextColor(ContextCompat.getColor(context, negativeTextColor))
                }
                if (negativeButtonClickListener != null) {
                    layout.findViewById<View>(R.id.negativeButton)!!.setOnClickListener {
                        negativeButtonClickListener!!.onClick(
                            dialog,
                            Dialog.BUTTON_NEGATIVE
                        )
                    }
                }
                if (showNegativeButton) {
                    negative.visibility = if (showNegativeButton) View.VISIBLE else View.GONE
                    layout.findViewById<View>(R.id.space)!!.visibility =
                        if (this.showNegativeButton) View.VISIBLE else View.GONE
                }
            } else {
                layout.findViewById<View>(R.id.space)!!.visibility = View.GONE
                negative.visibility = View.GONE
            }
            // The bottom button stays hidden unless text was given, whatever color or listener is
            // set.
            if (bottomButtonText != null) {
                bottomButton.visibility = View.VISIBLE
                bottomButton.text = bottomButtonText
                if (bottomButtonTextColor != 0) {
                    bottomButton.setTextColor(
                        ContextCompat.getColor(
                            context,
                            bottomButtonTextColor
                        )
                    )
                }
                if (bottomButtonClickListener != null) {
                    bottomButton.setOnClickListener {
                        // The bottom button reports BUTTON_POSITIVE, so a shared listener cannot
                        // tell it apart from the positive button by the which argument.
                        bottomButtonClickListener!!.onClick(dialog, Dialog.BUTTON_POSITIVE)
                    }
                }
            } else {
                bottomButton.visibility = View.GONE
            }
            val title = layout.findViewById<TextView>(R.id.title)!!
            // Both null and an empty string hide the title, for example setTitle("").
            if (this.title == null || TextUtils.isEmpty(this.title)) {
                title.visibility = View.GONE
            } else {
                title.visibility = View.VISIBLE
                title.text = this.title
            }
            val tvContent: TextView = layout.findViewById<TextView>(R.id.tv_content)!!
            // Precedence runs from the plain string to the Spanned to hiding the view. For
            // example, setMessage("a") followed by setMessage(spanned) shows "a".
            if (this.content != null) {
                tvContent.visibility = View.VISIBLE
                tvContent.text = this.content
            } else if (contentSpanned != null) {
                tvContent.visibility = View.VISIBLE
                tvContent.text = contentSpanned
            } else {
                tvContent.visibility = View.GONE
            }
            tvContent.gravity = msgGravity
            // A custom view is shown in addition to the message text, in its own container.
            if (contentView != null) {
                layout.findViewById<View>(R.id.content)!!.visibility = View.VISIBLE
                layout.findViewById<LinearLayout>(R.id.content)!!.removeAllViews()
                layout.findViewById<LinearLayout>(R.id.content)!!.addView(
                    contentView, ViewGroup.LayoutParams(-1, -1)
                )
            } else {
                layout.findViewById<View>(R.id.content)!!.visibility = View.GONE
            }
            // The layout was already added by addContentView; setContentView replaces the window
            // content with that same, now fully populated, layout.
            dialog.setContentView(layout)
            //用这个builder 来记录dialog中的参数
            dialog.builder = this
            // The caller still has to call show(); create() only builds the dialog.
            return dialog
        }

    }

}
