/*
 * A FrameLayout that switches between its first XML child (the content) and separate loading,
 * empty and error views inflated from layout resources. The loading view is inflated in the
 * constructor but added only in onFinishInflate, once the content child exists; empty and error
 * views are inflated and added on their first show call. Every state view is stored in a map keyed
 * by its layout id. Each show method makes its own view visible and hides all the others in that
 * map, while showContent hides them all and shows the content again.
 */
package com.evredex.lib_common.widget.loading

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.DrawableRes

import com.evredex.lib_common.R
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.visible

class LoadingView : FrameLayout {

    private var contentView: View? = null
    private var loadingView: View? = null
    private var emptyView: View? = null
    private var errorView: View? = null

    private val mInflater: LayoutInflater
    /**
     * Keyed by layout resource id; holds each state view once it has been added, so the show
     * methods can hide every state view but the chosen one, and later calls reuse the view already
     * inflated.
     */
    private val views = SparseArray<View>()
    private val emptyLayoutId: Int
    private val errorLayoutId: Int
    private val loadingLayoutId: Int

    private var mOnRetryClickListener: OnClickListener? = null

    constructor (context: Context) : this(context, null)

    constructor (context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor (context: Context, attr: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attr,
        defStyleAttr
    ) {
        // Each of the three state layouts can be replaced through the LoadLayout attributes; when
        // an attribute is absent, the library's common layout is used instead.
        val a = context.obtainStyledAttributes(attr, R.styleable.LoadLayout)
        emptyLayoutId = a.getResourceId(
            R.styleable.LoadLayout_emptyView,
            R.layout.common_layout_empty
        )
        errorLayoutId = a.getResourceId(
            R.styleable.LoadLayout_errorView,
            R.layout.common_layout_error
        )
        loadingLayoutId =
            a.getResourceId(R.styleable.LoadLayout_loadingView, R.layout.common_layout_loading)
        mInflater = LayoutInflater.from(context)
        a.recycle()
        addDefaultView() // 默认添加loadingView
    }


    /**
     * 加载默认显示内容(loading)
     */
    private fun addDefaultView() {
        // Inflated with no parent, so the layout_ attributes on its root are ignored and addView
        // later gives it default FrameLayout params. It is not attached here because the XML
        // children are not in place yet.
        loadingView = mInflater.inflate(loadingLayoutId, null)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // At least one child must come from XML, and the first child becomes the content view, so
        // the loading view has to be added after it.
        if (childCount < 1) {
            throw RuntimeException("content view can not be null")
        }
        contentView = getChildAt(0)
       // The loading view starts hidden, so the content shows until showLoading is called.
       loadingView?.let {
           if (it.visibility != View.GONE) {
               it.visibility = View.GONE
           }
           addView(loadingView)
           views.put(loadingLayoutId, loadingView)
       }

    }

    /**
     * 数据错误View，检测网络View
     *
     * @param errorRes 图片资源id
     * @param errorText 资源文字，字号需要控制
     * @param gravity Gravity.LEFT, Gravity.RIGHT, Gravity.CENTER_HORIZONTAL, Gravity.CENTER,
     */
    @SuppressLint("ClickableViewAccessibility")
    fun showError(
        @DrawableRes errorRes: Int? = null,
        errorText: String? = null,
        gravity: Int = Gravity.CENTER
    ) {
        // The error view is built and configured only on the first call; later calls reuse it, so
        // errorRes, errorText and gravity passed then have no effect.
        errorView = views.get(errorLayoutId)
        if (errorView == null) {
            errorView = mInflater.inflate(errorLayoutId, null)
            errorView?.run {
                val ivError = this.findViewById<ImageView>(R.id.ivError)
                // A null or zero id, or null or blank text, leaves the layout's own image and text
                // in place.
                if (ivError != null && errorRes != null && errorRes != 0) {
                    ivError.setImageResource(errorRes)
                }
                val tvErrorInfo = this.findViewById<TextView>(R.id.tvErrorInfo)

                if (tvErrorInfo != null && errorText != null && errorText.isNotBlank()) {
                    tvErrorInfo.text = errorText
                }
                val tvRetry = this.findViewById<TextView>(R.id.tvRetry)
                // The listener is read when the tap happens, so setOnRetryClickListener may be
                // called before or after the error view exists.
                tvRetry?.setOnClickListener {
                    mOnRetryClickListener?.onClick(it)
                }
                val typeInfoLayout = this.findViewById<LinearLayout>(R.id.llErrorInfo)
                typeInfoLayout?.gravity = gravity
            }

            addView(errorView)
            views.put(errorLayoutId, errorView)
        }
        errorView?.let {
            if (it.visibility != View.VISIBLE)
                it.visibility = View.VISIBLE
            val size = views.size()
            for (i in 0 until size) {
                val key = views.keyAt(i)
                if (key != errorLayoutId) {
                    val view = views.valueAt(i)
                    if (view != null && view.visibility != View.GONE) {
                        view.visibility = View.GONE
                    }
                }
            }
        }
        // Unlike showEmpty and showLoading, this also hides the content view.
        contentView?.let { it.gone() }
    }

    /**
     * 数据为空View
     */
    fun showEmpty(emptyText: String? = null) {
        emptyView = views.get(emptyLayoutId)
        if (emptyView == null) {
            emptyView = mInflater.inflate(emptyLayoutId, null)
            addView(emptyView)
            views.put(emptyLayoutId, emptyView)
        }
        // Text is applied on every call, unlike in showError; passing null keeps whatever text was
        // set before.
        emptyText?.let { emptyView?.findViewById<TextView>(R.id.tvEmptyText)?.text = it }
        emptyView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
            val size = views.size()
            for (i in 0 until size) {
                if (views.keyAt(i) != emptyLayoutId) {
                    val view = views.valueAt(i)
                    if (view != null && view.visibility != View.GONE) {
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }

    /**
     * 数据为空时显示空View（可带文字），否则显示内容
     */
    fun checkEmpty(data: List<*>?, emptyText: String? = null) {
        // A null list counts as empty, as does a list with no items.
        if (data.isNullOrEmpty()) showEmpty(emptyText) else showContent()
    }

    /**
     * 加载中View
     */
    fun showLoading() {
        // Only the view registered in onFinishInflate can be shown here; without that entry,
        // nothing changes.
        loadingView = views.get(loadingLayoutId)
        loadingView?.let {
            if (it.visibility != View.VISIBLE) {
                it.visibility = View.VISIBLE
            }
            val size = views.size()
            for (i in 0 until size) {
                val key = views.keyAt(i)
                if (key != loadingLayoutId) {
                    val view = views.valueAt(i)
                    if (view != null && view.visibility != View.GONE) {
                        view.visibility = View.GONE
                    }
                }
            }
        }
    }


    /**
     * 显示内容
     */
    fun showContent() {
        // Hides every state view in the map, whatever its key, before showing the content.
        val size = views.size()
        for (i in 0 until size) {
            val value = views.valueAt(i)
            if (value != null && value.visibility != View.GONE) {
                value.visibility = View.GONE
            }
        }
        contentView?.let { it.visible() }
    }

    /**
     * 重试加载的监听
     */
    fun setOnRetryClickListener(onRetryClickListener: OnClickListener?) {
        mOnRetryClickListener = onRetryClickListener
    }
}
