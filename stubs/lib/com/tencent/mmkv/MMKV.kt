// Stand-in for Tencent MMKV (its native store can't load in a JVM): the members KVUtil calls, kept in SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences
import android.os.Parcel
import android.os.Parcelable
import android.util.Base64

class MMKV private constructor() {

    // Read on each call, so a later initialize (a new Application) is followed.
    private val prefs: SharedPreferences
        get() = (appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first."))
            .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    fun putBoolean(key: String, value: Boolean): MMKV = edit { putBoolean(key, value) }

    fun putBytes(key: String, value: ByteArray?): MMKV = edit { putString(key, value?.let { encodeBytes(it) }) }

    fun putFloat(key: String, value: Float): MMKV = edit { putFloat(key, value) }

    fun putInt(key: String, value: Int): MMKV = edit { putInt(key, value) }

    fun putLong(key: String, value: Long): MMKV = edit { putLong(key, value) }

    fun putString(key: String, value: String?): MMKV = edit { putString(key, value) }

    fun remove(key: String): MMKV = edit { remove(key) }

    /**
     * SharedPreferences throws ClassCastException when a key is read with a getter of a different
     * type than the one it was written with, unlike MMKV, which keeps no type with a value.
     */
    fun getBoolean(key: String, defValue: Boolean): Boolean = prefs.getBoolean(key, defValue)

    fun getBytes(key: String, defValue: ByteArray?): ByteArray? =
        prefs.getString(key, null)?.let { decodeBytes(it) } ?: defValue

    fun getFloat(key: String, defValue: Float): Float = prefs.getFloat(key, defValue)

    fun getInt(key: String, defValue: Int): Int = prefs.getInt(key, defValue)

    fun getLong(key: String, defValue: Long): Long = prefs.getLong(key, defValue)

    fun getString(key: String, defValue: String?): String? = prefs.getString(key, defValue)

    /** Stores the parcel bytes of value under key. */
    fun encode(key: String, value: Parcelable?): Boolean {
        if (value == null) {
            edit { remove(key) }
            return true
        }
        val parcel = Parcel.obtain()
        try {
            value.writeToParcel(parcel, 0)
            edit { putString(key, encodeBytes(parcel.marshall())) }
        } finally {
            parcel.recycle()
        }
        return true
    }

    /** Rebuilds the value stored by encode through the class's CREATOR; null when absent or unreadable. */
    fun <T : Parcelable> decodeParcelable(key: String, tClass: Class<T>): T? {
        val bytes = prefs.getString(key, null)?.let { decodeBytes(it) } ?: return null
        val parcel = Parcel.obtain()
        return try {
            parcel.unmarshall(bytes, 0, bytes.size)
            parcel.setDataPosition(0)
            @Suppress("UNCHECKED_CAST")
            val creator = tClass.getField("CREATOR").get(null) as Parcelable.Creator<T>
            creator.createFromParcel(parcel)
        } catch (e: Exception) {
            null
        } finally {
            parcel.recycle()
        }
    }

    private inline fun edit(block: SharedPreferences.Editor.() -> Unit): MMKV {
        prefs.edit().apply(block).apply()
        return this
    }

    private fun encodeBytes(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)

    private fun decodeBytes(text: String): ByteArray? = try {
        Base64.decode(text, Base64.NO_WRAP)
    } catch (e: IllegalArgumentException) {
        null
    }

    companion object {
        private const val PREFS_NAME = "mmkv.default"
        private val default = MMKV()

        @Volatile
        private var appContext: Context? = null

        /** Returns the root directory, as the library does; here the app's files dir. */
        @JvmStatic
        fun initialize(context: Context): String {
            val app = context.applicationContext ?: context
            appContext = app
            return app.filesDir.absolutePath + "/mmkv"
        }

        /**
         * The instance is returned even before initialize, and the IllegalStateException comes
         * only at its first read or write, whereas MMKV throws it from defaultMMKV itself.
         */
        @JvmStatic
        fun defaultMMKV(): MMKV = default
    }
}
