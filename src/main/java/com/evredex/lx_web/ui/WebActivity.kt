package com.evredex.lx_web.ui

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.ext.visibility
import com.evredex.lx_web.databinding.ActivityWebBinding

/**
 * 内嵌网页，extras web_title（标题）与 web_link（地址）。The WebView is made here and put in
 * webContainer; pb shows the loading progress. Subclasses add settings and page callbacks.
 */
open class WebActivity : BaseActivity<ActivityWebBinding>() {

    private lateinit var webView: WebView

    override fun getBindingInflater(): (LayoutInflater) -> ActivityWebBinding = ActivityWebBinding::inflate

    fun getWeb(): WebView = webView

    override fun init() {
        val title = intent.getStringExtra("web_title").orEmpty()
        onSetTitle(title)
        webView = WebView(this)
        binding.webContainer.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                onPageStart()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                onPageFinish()
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                binding.pb.progress = newProgress
                binding.pb.visibility(newProgress < 100)
            }

            // Callers without a title (banners) show the page's own.
            override fun onReceivedTitle(view: WebView?, pageTitle: String?) {
                if (title.isBlank() && !pageTitle.isNullOrBlank()) {
                    onSetTitle(pageTitle)
                }
            }
        }
        addWebSetting()
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        webView.loadUrl(intent.getStringExtra("web_link").orEmpty())
    }

    open fun addWebSetting() {}

    open fun onPageStart() {}

    open fun onPageFinish() {}

    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        binding.webContainer.removeAllViews()
        webView.destroy()
        super.onDestroy()
    }
}
