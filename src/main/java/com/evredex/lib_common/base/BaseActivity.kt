package com.evredex.lib_common.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_common.R
import com.evredex.lib_common.databinding.CommonTitleBinding
import com.evredex.lib_common.event.EventCode
import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.util.AppManager
import com.evredex.lib_common.util.LoadingViewUtil
import com.gyf.immersionbar.ImmersionBar

/**
 * Base of the app's activities. The page draws under a transparent status bar. Its title bar is
 * the layout's own included common_title (id toolbar) or, if the layout has none, one placed
 * above the content; an added title bar stays hidden until onSetTitle is called.
 * Order in onCreate: initModel, init, initDataAndView.
 */
abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    private lateinit var _binding: VB
    val binding: VB get() = _binding

    private var titleBinding: CommonTitleBinding? = null

    abstract fun getBindingInflater(): (LayoutInflater) -> VB

    abstract fun init()

    abstract fun initDataAndView(savedInstanceState: Bundle?)

    open fun initModel() {}

    /**
     * True lets ARouter inject the page's routed parameters.
     */
    open fun isInjectSelf(): Boolean = false

    /**
     * True draws the page under a transparent navigation bar as well, with the content padded by
     * the navigation bar height.
     */
    open fun isNeedAdjustContentPadding(): Boolean = false

    open fun getToolbarBackground(): Int = R.color.white

    open fun getTitleTextColor(): Int = R.color.black

    /**
     * 0 hides the right icon.
     */
    open fun getToolbarRightIcon(): Int = 0

    /**
     * Blank hides the right text.
     */
    open fun getRightText(): String = ""

    open fun clickRightIcon() {}

    open fun clickRightText() {}

    /**
     * Called on event "10012" (logged in again).
     */
    open fun reLoginSuccess() {}

    /**
     * Called on event "10013" (login expired).
     */
    open fun tokenInvalidation() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isInjectSelf()) {
            ARouter.getInstance().inject(this)
        }
        AppManager.getInstance().addActivity(this)
        _binding = getBindingInflater().invoke(layoutInflater)
        setContentView(createContentView())
        initBars()
        LiveEventBusUtil.instance.observerMsg<Any>(EventCode.RE_LOGIN, this) { reLoginSuccess() }
        LiveEventBusUtil.instance.observerMsg<Any>(EventCode.LOGIN_TOKEN_INVALIDATION, this) { tokenInvalidation() }
        initModel()
        init()
        initDataAndView(savedInstanceState)
    }

    private fun createContentView(): View {
        val includedTitle = binding.root.findViewById<View>(R.id.toolbar)
        if (includedTitle is Toolbar) {
            titleBinding = CommonTitleBinding.bind(includedTitle).also { setupTitle(it) }
            return binding.root
        }
        val addedTitle = CommonTitleBinding.inflate(layoutInflater)
        addedTitle.root.visibility = View.GONE
        titleBinding = addedTitle
        setupTitle(addedTitle)
        return LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(addedTitle.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            addView(binding.root, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    private fun setupTitle(title: CommonTitleBinding) {
        val textColor = ContextCompat.getColor(this, getTitleTextColor())
        title.toolbar.setBackgroundColor(ContextCompat.getColor(this, getToolbarBackground()))
        title.tvTitle.setTextColor(textColor)
        title.tvRight.setTextColor(textColor)
        if (title.toolbar.navigationIcon == null) {
            title.toolbar.setNavigationIcon(R.drawable.icon_back)
        }
        title.toolbar.navigationIcon?.mutate()?.setTint(textColor)
        title.toolbar.setNavigationOnClickListener { onBackPressed() }
        val rightIcon = getToolbarRightIcon()
        if (rightIcon != 0) {
            title.ivRight.setImageResource(rightIcon)
            title.ivRight.visibility = View.VISIBLE
            title.ivRight.setOnClickListener { clickRightIcon() }
        } else {
            title.ivRight.visibility = View.GONE
        }
        val rightText = getRightText()
        if (rightText.isNotBlank()) {
            title.tvRight.text = rightText
            title.tvRight.visibility = View.VISIBLE
            title.tvRight.setOnClickListener { clickRightText() }
        } else {
            title.tvRight.visibility = View.GONE
        }
    }

    private fun initBars() {
        val textColor = ContextCompat.getColor(this, getTitleTextColor())
        // Dark status bar icons go with dark title text.
        val bar = ImmersionBar.with(this).transparentStatusBar()
            .statusBarDarkFont(ColorUtils.calculateLuminance(textColor) < 0.5)
        titleBinding?.let { bar.titleBar(it.root) }
        if (isNeedAdjustContentPadding()) {
            bar.transparentNavigationBar()
            if (ImmersionBar.hasNavigationBar(this)) {
                val root = binding.root
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight,
                    root.paddingBottom + ImmersionBar.getNavigationBarHeight(this))
            }
        }
        bar.init()
    }

    /**
     * Shows the title bar with this title.
     */
    fun onSetTitle(title: String) {
        titleBinding?.let {
            it.root.visibility = View.VISIBLE
            it.tvTitle.text = title
        }
    }

    /**
     * Finishes with the slide-out animation matching the slide-in of ARouterUtil.
     */
    fun finishWithAnim() {
        finish()
        overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_from_right)
    }

    fun showLoadingDialog(isCancel: Boolean = true) {
        LoadingViewUtil.showLoadingDialog(this, isCancel)
    }

    fun dismissLoadingDialog() {
        LoadingViewUtil.dismissLoadingDialog()
    }

    override fun onDestroy() {
        dismissLoadingDialog()
        AppManager.getInstance().removeActivity(this)
        super.onDestroy()
    }
}
