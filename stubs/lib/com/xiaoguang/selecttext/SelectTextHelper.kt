// Stand-in for xiaoguang's SelectTextHelper (not served by any registry): long-press text selection with handles and an action popup.
package com.xiaoguang.selecttext

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.text.Spannable
import android.text.style.BackgroundColorSpan
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Magnifier
import android.widget.PopupWindow
import android.widget.TextView
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Long-pressing the TextView selects text around the touch, shows two drag handles and a popup
 * with the builder's items (a copy item when none were added). Tapping the text while selecting
 * resets it.
 */
class SelectTextHelper(builder: Builder) {

    /** Events of the selection; every callback is called on the main thread. */
    interface OnSelectListener {
        fun onClick(v: View?, originalContent: CharSequence?)
        fun onLongClick(v: View?)
        fun onTextSelected(content: CharSequence?)
        fun onDismiss()
        /**
         * This stub never calls onClickUrl, because tapping a link in the text is not detected
         * here and a tap only resets the selection or reaches onClick, whereas the library calls
         * it with the link's URL when a link in the text is tapped.
         */
        fun onClickUrl(url: String)
        fun onSelectAllShowCustomPop()
        fun onReset()
        fun onDismissCustomPop()
        fun onScrolling()
    }

    internal class Item(val iconRes: Int, val title: String, val listener: Builder.onSeparateItemClickListener)

    private val textView = builder.textView
    private val context: Context = textView.context
    private val cursorHandleColor = builder.cursorHandleColor
    private val cursorHandleSize = dp(builder.cursorHandleSizeInDp)
    private val selectedColor = builder.selectedColor
    private val scrollShow = builder.scrollShow
    private val selectedAllNoPop = builder.selectedAllNoPop
    private val magnifierShow = builder.magnifierShow
    private val selectTextLength = builder.selectTextLength
    private val popAnimationStyle = builder.popAnimationStyle
    private val popBgResource = builder.popBgResource
    private val popArrowImg = builder.popArrowImg
    private val items = builder.items.toList()

    private var selectListener: OnSelectListener? = null
    private var selectionStart = 0
    private var selectionEnd = 0
    private var isSelecting = false
    private var touchX = 0
    private var touchY = 0
    private val selectionSpan by lazy { BackgroundColorSpan(selectedColor) }
    private val startHandle by lazy { CursorHandle(true) }
    private val endHandle by lazy { CursorHandle(false) }
    private var actionPopup: PopupWindow? = null
    private var magnifier: Any? = null

    private val reshow = Runnable { showHandlesAndPopup() }

    private val scrollListener = ViewTreeObserver.OnScrollChangedListener {
        if (isSelecting) {
            selectListener?.onScrolling()
            if (scrollShow) {
                showHandlesAndPopup()
            } else {
                // Hidden while the text scrolls, shown again once it has been still for a moment.
                hideHandlesAndPopup()
                textView.removeCallbacks(reshow)
                textView.postDelayed(reshow, 300)
            }
        }
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            textView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
        }

        override fun onViewDetachedFromWindow(v: View) {
            textView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
            reset()
        }
    }

    init {
        // Only records where the press went down; the TextView still handles the touch.
        textView.setOnTouchListener { _, event ->
            if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                touchX = event.x.toInt()
                touchY = event.y.toInt()
            }
            false
        }
        textView.setOnLongClickListener { v ->
            selectListener?.onLongClick(v)
            showSelectView(touchX, touchY)
            true
        }
        textView.setOnClickListener { v ->
            if (isSelecting) {
                reset()
                selectListener?.onDismiss()
            } else {
                selectListener?.onClick(v, textView.text)
            }
        }
        // A TextView bound again (a recycled row) drops the helper it had before.
        helpers.put(textView, WeakReference(this))?.get()?.detach()
        textView.addOnAttachStateChangeListener(attachListener)
        if (textView.isAttachedToWindow) textView.viewTreeObserver.addOnScrollChangedListener(scrollListener)
    }

    private fun detach() {
        reset()
        textView.removeOnAttachStateChangeListener(attachListener)
        textView.viewTreeObserver.removeOnScrollChangedListener(scrollListener)
        textView.removeCallbacks(reshow)
    }

    fun setSelectListener(listener: OnSelectListener?) {
        selectListener = listener
    }

    /** Clears the selection and hides the handles and the popup. */
    fun reset() {
        hideHandlesAndPopup()
        (textView.text as? Spannable)?.removeSpan(selectionSpan)
        val wasSelecting = isSelecting
        isSelecting = false
        if (wasSelecting) selectListener?.onReset()
    }

    private fun showSelectView(x: Int, y: Int) {
        reset()
        if (textView.text.isEmpty()) return
        if (textView.text !is Spannable) textView.setText(textView.text, TextView.BufferType.SPANNABLE)
        val length = textView.text.length
        val offset = textView.getOffsetForPosition(x.toFloat(), y.toFloat()).coerceIn(0, length)
        val count = if (selectTextLength > 0) selectTextLength else length
        var start = offset
        var end = (offset + count).coerceAtMost(length)
        if (end - start < count) start = (end - count).coerceAtLeast(0)
        if (start == end) start = (end - 1).coerceAtLeast(0)
        isSelecting = true
        select(start, end)
        showHandlesAndPopup()
    }

    private fun select(start: Int, end: Int) {
        selectionStart = start
        selectionEnd = end
        val spannable = textView.text as? Spannable ?: return
        spannable.removeSpan(selectionSpan)
        spannable.setSpan(selectionSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        selectListener?.onTextSelected(spannable.subSequence(start, end))
    }

    private fun isAllSelected() = selectionStart == 0 && selectionEnd == textView.text.length

    private fun showHandlesAndPopup() {
        if (!isSelecting || textView.layout == null || textView.windowToken == null) {
            // Making the text spannable drops a wrap_content TextView's layout: show once it is laid out again.
            if (isSelecting && textView.windowToken != null) textView.postDelayed(reshow, 50)
            return
        }
        startHandle.show()
        endHandle.show()
        if (selectedAllNoPop && isAllSelected()) {
            selectListener?.onSelectAllShowCustomPop()
        } else {
            showActionPopup()
        }
    }

    private fun hideHandlesAndPopup() {
        startHandle.dismiss()
        endHandle.dismiss()
        actionPopup?.dismiss()
    }

    private fun showActionPopup() {
        val popup = actionPopup ?: createActionPopup().also { actionPopup = it }
        val content = popup.contentView
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val location = IntArray(2)
        textView.getLocationInWindow(location)
        val layout = textView.layout
        val startLine = layout.getLineForOffset(selectionStart)
        val x = location[0] + textView.totalPaddingLeft +
            ((layout.getPrimaryHorizontal(selectionStart) + layout.getPrimaryHorizontal(selectionEnd)) / 2).toInt() -
            content.measuredWidth / 2
        var y = location[1] + textView.totalPaddingTop + layout.getLineTop(startLine) - content.measuredHeight
        if (y < 0) y = location[1] + textView.totalPaddingTop + layout.getLineBottom(startLine) + cursorHandleSize
        if (popup.isShowing) popup.update(x.coerceAtLeast(0), y, -1, -1)
        else popup.showAtLocation(textView, Gravity.NO_GRAVITY, x.coerceAtLeast(0), y)
    }

    private fun createActionPopup(): PopupWindow {
        val row = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            if (popBgResource != 0) setBackgroundResource(popBgResource) else setBackgroundColor(Color.DKGRAY)
            setPadding(dp(6f), dp(4f), dp(6f), dp(4f))
        }
        val shown = items.ifEmpty {
            listOf(Item(0, "复制", object : Builder.onSeparateItemClickListener {
                override fun onClick() {
                    val text = textView.text.subSequence(selectionStart, selectionEnd)
                    (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText(text, text))
                    reset()
                }
            }))
        }
        for (item in shown) {
            row.addView(TextView(context).apply {
                text = item.title
                setTextColor(Color.WHITE)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                gravity = Gravity.CENTER
                setPadding(dp(8f), dp(4f), dp(8f), dp(4f))
                if (item.iconRes != 0) setCompoundDrawablesWithIntrinsicBounds(0, item.iconRes, 0, 0)
                setOnClickListener { item.listener.onClick() }
            })
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
            addView(row)
            if (popArrowImg != 0) addView(ImageView(context).apply { setImageResource(popArrowImg) })
        }
        return PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, false).apply {
            isClippingEnabled = false
            if (popAnimationStyle != 0) animationStyle = popAnimationStyle
            setOnDismissListener { selectListener?.onDismissCustomPop() }
        }
    }

    private fun dp(value: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()

    /** A round drag handle under the start or end of the selection. */
    private inner class CursorHandle(private val isStart: Boolean) : View(context) {
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = cursorHandleColor }
        private val size = cursorHandleSize
        private val popup = PopupWindow(this, size * 2, size * 2, false).apply { isClippingEnabled = false }
        private val location = IntArray(2)

        override fun onDraw(canvas: Canvas) {
            canvas.drawCircle(size.toFloat(), size.toFloat(), size / 2f, paint)
            if (isStart) canvas.drawRect(size.toFloat(), size / 2f, size * 1.5f, size.toFloat(), paint)
            else canvas.drawRect(size / 2f, size / 2f, size.toFloat(), size.toFloat(), paint)
        }

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouchEvent(event: MotionEvent): Boolean {
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> actionPopup?.dismiss()
                MotionEvent.ACTION_MOVE -> {
                    textView.getLocationOnScreen(location)
                    val x = event.rawX - location[0]
                    val y = event.rawY - location[1] - size
                    val offset = textView.getOffsetForPosition(x, y).coerceIn(0, textView.text.length)
                    var start = if (isStart) offset else selectionStart
                    var end = if (isStart) selectionEnd else offset
                    if (start > end) start = end.also { end = start }
                    if (start < end && (start != selectionStart || end != selectionEnd)) {
                        select(start, end)
                        startHandle.show()
                        endHandle.show()
                    }
                    showMagnifier(x, y)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    hideMagnifier()
                    showHandlesAndPopup()
                }
            }
            return true
        }

        fun show() {
            val layout = textView.layout ?: return
            val offset = if (isStart) selectionStart else selectionEnd
            textView.getLocationInWindow(location)
            val line = layout.getLineForOffset(offset)
            val x = location[0] + textView.totalPaddingLeft + layout.getPrimaryHorizontal(offset).toInt() -
                if (isStart) size + size / 2 else size / 2
            val y = location[1] + textView.totalPaddingTop + layout.getLineBottom(line) - size / 2
            if (popup.isShowing) popup.update(x, y, -1, -1)
            else popup.showAtLocation(textView, Gravity.NO_GRAVITY, x, y)
        }

        fun dismiss() = popup.dismiss()
    }

    private fun showMagnifier(x: Float, y: Float) {
        if (!magnifierShow || Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return
        val m = (magnifier as? Magnifier) ?: Magnifier(textView).also { magnifier = it }
        m.show(x, y)
    }

    private fun hideMagnifier() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) (magnifier as? Magnifier)?.dismiss()
    }

    private companion object {
        val helpers = WeakHashMap<TextView, WeakReference<SelectTextHelper>>()
    }

    /** Options for a helper on textView; build() attaches the helper to it. */
    class Builder(internal val textView: TextView) {
        internal var cursorHandleColor = Color.parseColor("#1E88E5")
        internal var cursorHandleSizeInDp = 12f
        internal var selectedColor = Color.parseColor("#661E88E5")
        internal var scrollShow = true
        internal var selectedAllNoPop = false
        internal var magnifierShow = true
        internal var selectTextLength = 2
        internal var popAnimationStyle = 0
        internal var popBgResource = 0
        internal var popArrowImg = 0
        internal val items = mutableListOf<Item>()

        /** Called when a popup item added with addItem is tapped. */
        interface onSeparateItemClickListener {
            fun onClick()
        }

        fun setCursorHandleColor(color: Int) = apply { cursorHandleColor = color }

        fun setCursorHandleSizeInDp(size: Float) = apply { cursorHandleSizeInDp = size }

        fun setSelectedColor(color: Int) = apply { selectedColor = color }

        /** Whether the handles and the popup stay shown while the text scrolls. */
        fun setScrollShow(show: Boolean) = apply { scrollShow = show }

        /** When true, a selection of the whole text shows no popup (onSelectAllShowCustomPop instead). */
        fun setSelectedAllNoPop(noPop: Boolean) = apply { selectedAllNoPop = noPop }

        fun setMagnifierShow(show: Boolean) = apply { magnifierShow = show }

        /** How many characters a long press selects from the touched one. */
        fun setSelectTextLength(length: Int) = apply { selectTextLength = length }

        fun setPopAnimationStyle(style: Int) = apply { popAnimationStyle = style }

        fun addItem(drawableId: Int, title: String, listener: onSeparateItemClickListener) =
            apply { items.add(Item(drawableId, title, listener)) }

        /** Background drawable of the popup and the arrow drawn under it. */
        fun setPopStyle(bgResource: Int, arrowImg: Int) = apply {
            popBgResource = bgResource
            popArrowImg = arrowImg
        }

        fun build() = SelectTextHelper(this)
    }
}
