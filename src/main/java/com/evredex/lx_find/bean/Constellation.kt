/*
 * Pairs each sign's Chinese name with its drawable resource, and the companion finds a drawable by
 * exact name match.
 */
package com.evredex.lx_find.bean

import android.text.TextUtils

import com.evredex.lx_find.R

enum class Constellation(private val starName: String, private val drawableId: Int) {
    ARIES("白羊座", R.drawable.icon_star_aries),
    TAURUS("金牛座", R.drawable.icon_star_taurus),
    GEMINI("双子座", R.drawable.icon_star_gemini),
    CANCER("巨蟹座", R.drawable.icon_star_cancer),
    LEO("狮子座", R.drawable.icon_star_leo),
    VIRGO("处女座", R.drawable.icon_star_virgo),
    LIBRA("天秤座", R.drawable.icon_star_libra),
    SCORPIO("天蝎座", R.drawable.icon_star_scorpio),
    SAGITTARIUS("射手座", R.drawable.icon_star_sagittarius),
    CAPRICORN("摩羯座", R.drawable.icon_star_capricorn),
    AQUARIUS("水瓶座", R.drawable.icon_star_aquarius),
    PISCES("双鱼座", R.drawable.icon_star_pisces);

    companion object {
        //根据星名获取星座对应的图片
        fun getStarDrawable(text: String): Int {
            // Scans all twelve entries in declaration order. Any name that matches none of them
            // falls back to the Aries drawable.
            return Constellation.values()
                .find { TextUtils.equals(text, it.starName) }?.drawableId
                ?: R.drawable.icon_star_aries
        }
    }
}
