/*
 * Wraps one MMKV store behind typed put and get calls: put picks the typed writer from the value's
 * runtime type, each getter returns its default when the key is missing, and Parcelables go
 * through encode and decodeParcelable.
 */
package com.evredex.lib_common.util

import android.os.Parcelable

import com.tencent.mmkv.MMKV

object KVUtil {

    /**
     * Every method reads this at call time, so reassigning it redirects all later calls; it stays
     * public because the inline getParcelable reads it from the caller's code.
     */
    var kv = MMKV.defaultMMKV()

    fun put(key: String, value: Any?) {
        // Values of any other type, null included, are dropped without writing or removing
        // anything.
        when (value) {
            is Boolean -> kv.putBoolean(key, value)
            is ByteArray -> kv.putBytes(key, value)
            is Float -> kv.putFloat(key, value)
            is Int -> kv.putInt(key, value)
            is Long -> kv.putLong(key, value)
            is String -> kv.putString(key, value)
            else -> {}
        }
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return kv.getBoolean(key, defValue)
    }

    fun getBytes(key: String, defValue: ByteArray? = null): ByteArray? {
        return kv.getBytes(key, defValue)
    }

    fun getFloat(key: String, defValue: Float = 0F): Float {
        return kv.getFloat(key, defValue)
    }

    fun getInt(key: String, defValue: Int = 0): Int {
        return kv.getInt(key, defValue)
    }

    fun getLong(key: String, defValue: Long = 0L): Long {
        return kv.getLong(key, defValue)
    }

    fun getString(key: String, defValue: String? = null): String? {
        return kv.getString(key, defValue)
    }

    fun remove(key: String) = kv.remove(key)


    fun <T : Parcelable> putParcelable(key: String, t: T): Boolean {
        return kv.encode(key, t)
    }

    inline fun <reified T : Parcelable> getParcelable(key: String): T? {
        return kv.decodeParcelable(key, T::class.java)
    }

}
