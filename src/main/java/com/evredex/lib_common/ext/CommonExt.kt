package com.evredex.lib_common.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * 获取字段属性名
 */
fun <T : Any> T.getFieldNames(): MutableList<String> {
    return javaClass.declaredFields.map { it.name }.toMutableList()
}

/**
 * 解析的json为List<T>类型
 */
fun <T> Gson.parseJson(json: String?): T? {
    // Parse errors are printed and yield null.
    return try {
        Gson().fromJson<T>(json, object : TypeToken<List<T>>() {}.type)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 转中文数字
 */
fun Number.toChinese(): String {
    // Each digit is mapped on its own, with no place units, and other characters pass through.
    // Example: 105 gives "一零五", -3.5 gives "-三.五".
    return toString().map { ch ->
        when (ch) {
            '0' -> '零'
            '1' -> '一'
            '2' -> '二'
            '3' -> '三'
            '4' -> '四'
            '5' -> '五'
            '6' -> '六'
            '7' -> '七'
            '8' -> '八'
            '9' -> '九'
            else -> ch
        }
    }.joinToString("")
}
