/*
 * Small general helpers for reading field names by reflection, converting to and from JSON with
 * Gson, and writing numbers in Chinese numerals two ways.
 */
package com.evredex.lib_common.ext

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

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
    // Replaces each digit character one for one with no place units, so 105 gives 一零五, and any
    // other character, such as '-' or '.', passes through unchanged.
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

/**
 * 转json；null 转为 "null"
 */
fun Any?.toJson(): String = Gson().toJson(this)

/**
 * json转对象；空串或解析失败返回null
 */
fun <T> toAny(json: String?, clazz: Class<T>): T? {
    // Null, empty and whitespace-only input returns null before Gson is called; parse errors are
    // printed and also give null.
    if (json.isNullOrBlank()) return null
    return try {
        Gson().fromJson(json, clazz)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}

/**
 * 保留一位小数，例如 0.375 得 "0.4"，2 得 "2.0"
 */
fun leftOneDot(num: Double): String {
    // Locale.US fixes '.' as the decimal separator whatever the device locale is.
    return DecimalFormat("0.0", DecimalFormatSymbols(Locale.US)).format(num)
}

/**
 * 转中文数字（带位）：例如 1 得 "一"，10 得 "十"，21 得 "二十一"，105 得 "一百零五"
 */
fun Int.toChineseNum(): String {
    val digits = "零一二三四五六七八九"
    val units = arrayOf("", "十", "百", "千")
    if (this == 0) return "零"
    if (this < 0) return "负" + (-this).toChineseNum()
    // Values of ten thousand and up are split at 万: 10005 gives 一万, then 零, then 五, because a low
    // part under 1000 needs a 零 in front of it.
    if (this >= 10000) {
        val high = (this / 10000).toChineseNum() + "万"
        val low = this % 10000
        return when {
            low == 0 -> high
            low < 1000 -> high + "零" + low.toChineseNum()
            else -> high + low.toChineseNum()
        }
    }
    val result = StringBuilder()
    val numStr = toString()
    var pendingZero = false
    for ((index, ch) in numStr.withIndex()) {
        val digit = ch - '0'
        val unit = units[numStr.length - 1 - index]
        if (digit == 0) {
            // A zero only sets a flag, so 零 is written once, just before the next nonzero digit,
            // and trailing zeros leave nothing: 105 gives 一百, sets the flag, then writes 零五.
            pendingZero = result.isNotEmpty()
        } else {
            if (pendingZero) result.append('零')
            pendingZero = false
            // 10 to 19 read "十…" rather than "一十…".
            if (!(digit == 1 && unit == "十" && index == 0)) result.append(digits[digit])
            result.append(unit)
        }
    }
    return result.toString()
}
