/*
 * Wraps LiveEventBus behind one instance created lazily under a lock. postValue sends a value on
 * the channel named by a key, and observerMsg attaches a callback to that channel for as long as
 * the LifecycleOwner allows.
 */
package com.evredex.lib_common.event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

class LiveEventBusUtil {
    companion object {
        val instance: LiveEventBusUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LiveEventBusUtil()
        }

        /**
         * The same instance, for callers written as getInstance().
         */
        @JvmName("obtainInstance")
        fun getInstance(): LiveEventBusUtil = instance
    }

    //发送消息
    fun <T> postValue(key: String, value: T) {
        LiveEventBus.get<T>(key).post(value);
    }

    //接收消息
    fun <T> observerMsg(
        key: String,
        lifecycleOwner: LifecycleOwner,
        onMsgCallback: ((T) -> Unit)
    ) {
        // The channel is fetched as Any and each value is cast to T without a check, so a wrong
        // type is not caught here.
        LiveEventBus.get<Any>(key).observe(lifecycleOwner, Observer {
            @Suppress("UNCHECKED_CAST")
            onMsgCallback(it as T)
        })
    }
}
