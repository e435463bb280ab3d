/*
 * Formats and parses date strings with SimpleDateFormat in the device's default locale and time
 * zone, using the pattern constants declared here or any other pattern string. It also turns a
 * second count into an hours-and-minutes label. Each method builds its own formatter per call, so
 * no formatter is shared between threads.
 */
package com.evredex.lib_common.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    const val FORMAT_YEAR = "yyyy-MM-dd HH:mm"
    const val FORMAT_YEAR_M_D_HMS = "yyyy-MM-dd HH:mm:ss"

    // 今天
    const val FORMAT_TODAY = "今天 HH:mm"

    // 昨天
    const val FORMAT_YESTERDAY = "昨天 HH:mm"

    // 年月日时分
    const val FORMAT_YEAR_M_D_HMS_NAME = "yyyy年MM月dd日 HH:mm"

    // 月日时分
    const val FORMAT__MONTH = "MM-dd HH:mm"

    // mm分ss秒
    const val FORMAT_MM_SS: String = "mm:ss"
    const val FORMAT_MONTH_WITH_DAY: String = "MM月dd日"

    const val FORMAT_YMD_DOT: String = "yyyy.MM.dd"
    const val FORMAT_MONTH_DAY: String = "MM-dd"

    const val FORMAT_MD_DOT: String = "MM.dd"

    // 例：03月01日 00:00:00
    const val FORMAT_MMDD_HHMMSS: String = "MM月dd日 HH:mm:ss"

    const val FORMAT_YMD_HMS_WITH_SLANTING = "yyyy/MM/dd HH:mm:ss"

    // 月日时分秒
    const val FORMAT__MONTH_HMS = "MM-dd HH:mm:ss"

    const val FORMAT_YMD_HH_MM = "yyyy.MM.dd HH:mm"
    const val FORMAT_YMD_HH_MM_SS_DOT = "yyyy.MM.dd HH:mm:ss"
    const val FORMAT_YEAR_MONTH_WITH_CHAR = "yyyy年MM月"
    const val FORMAT_YEAR_MONTH = "yyyy-MM-dd"

    /**
     * 时间格式化
     */
    fun format(timeInMillis: Long, format: String): String {
        val date = Date(timeInMillis)
        return SimpleDateFormat(format, Locale.getDefault()).format(date)
    }

    /**
     * 判断时间是否在当天
     */
    fun isCurDay(date: String, format: String): Boolean {
        // parse throws ParseException when the text does not match the pattern; the range check is
        // inclusive at both ends of today in local time, from 00:00:00.000 to 23:59:59.999.
        val startTime1 = SimpleDateFormat(format, Locale.getDefault()).parse(date)
        val startTime = Calendar.getInstance()
        startTime.set(Calendar.HOUR_OF_DAY, 0)
        startTime.set(Calendar.MINUTE, 0)
        startTime.set(Calendar.SECOND, 0)
        startTime.set(Calendar.MILLISECOND, 0)
        val endTime = Calendar.getInstance()
        endTime.set(Calendar.HOUR_OF_DAY, 23)
        endTime.set(Calendar.MINUTE, 59)
        endTime.set(Calendar.SECOND, 59)
        endTime.set(Calendar.MILLISECOND, 999)
        return startTime1 in startTime.time..endTime.time
    }

    /**
     * 获取日期中的时间部分 HH:mm
     */
    fun getPartTime(date: String, format: String): String {
        // Only hour and minute are read and zero-padded, so a parsed 9:05 gives "09:05"; a string
        // that does not match the pattern makes parse throw ParseException.
        val startTime = SimpleDateFormat(format, Locale.getDefault()).parse(date) ?: return ""
        val calendar = Calendar.getInstance().apply {
            time = startTime
        }
        val hour = String.format("%02d", calendar.get(Calendar.HOUR_OF_DAY))
        val minute = String.format("%02d", calendar.get(Calendar.MINUTE))
        return "$hour:$minute"
    }

    /**
     * 获取日期中的月日部分 MM月dd日
     */
    fun getPartDate(date: String, format: String): String {
        val startTime = SimpleDateFormat(format, Locale.getDefault()).parse(date) ?: return ""
        val calendar = Calendar.getInstance().apply {
            time = startTime
        }
        // Calendar.MONTH counts from 0, hence the +1: March reads as 2 and prints "03".
        val month = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
        val day = String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH))
        return "${month}月${day}日"
    }

    /**
     * 秒数转时长文字，例如 3725 得 "1小时2分钟"，125 得 "2分钟"
     */
    fun getHourMinuteBySecond(second: Int): String {
        // Integer division drops the leftover seconds: 3599 gives 0 hours and 59 minutes, "59分钟",
        // and 3600 gives "1小时0分钟".
        val hour = second / 3600
        val minute = second % 3600 / 60
        return if (hour > 0) "${hour}小时${minute}分钟" else "${minute}分钟"
    }

}
