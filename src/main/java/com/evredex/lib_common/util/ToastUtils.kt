package com.evredex.lib_common.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import com.evredex.lib_common.databinding.ToastLayoutBinding

/**
 * Toasts in the app's own layout (toast_layout). init must run first; until then showToast does
 * nothing. Calls from a background thread are posted to the main thread.
 */
@SuppressLint("StaticFieldLeak")
object ToastUtils {

    private var appContext: Context? = null
    private var toast: Toast? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    /**
     * Blank or null text shows nothing. A new toast replaces the one still on screen.
     */
    fun showToast(msg: String?) {
        if (msg.isNullOrBlank()) return
        val context = appContext ?: return
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mainHandler.post { showToast(msg) }
            return
        }
        toast?.cancel()
        val toastBinding = ToastLayoutBinding.inflate(LayoutInflater.from(context))
        toastBinding.tvContent.text = msg
        @Suppress("DEPRECATION")
        toast = Toast(context).apply {
            view = toastBinding.root
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.CENTER, 0, 0)
            show()
        }
    }
}
