package com.evredex.lx_create.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * 数字输入范围限制：输入后的数字不在[min, max]内时拒绝本次输入，删除为空时允许
 */
class NumFilter(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        if (result.isEmpty()) return null
        val num = result.toIntOrNull() ?: return ""
        return if (num in min..max) null else ""
    }
}
