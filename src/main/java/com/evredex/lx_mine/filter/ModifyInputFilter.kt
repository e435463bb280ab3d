package com.evredex.lx_mine.filter

import android.text.InputFilter
import android.text.Spanned
import android.widget.EditText

/**
 * 昵称输入限制：一个汉字（非ASCII字符）按2个字符计，其余按1个字符计，总数不超过maxLength，
 * 超出部分截掉
 */
class ModifyInputFilter(private val editText: EditText, private val maxLength: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var count = getCharacterCount(dest.substring(0, dstart) + dest.substring(dend))
        for (i in start until end) {
            count += charCount(source[i])
            if (count > maxLength) {
                val cut = if (i > start && Character.isHighSurrogate(source[i - 1])) i - 1 else i
                return source.subSequence(start, cut)
            }
        }
        return null
    }

    /**
     * 按本过滤器的规则计算字符数
     */
    fun getCharacterCount(text: CharSequence = editText.text): Int {
        return text.sumOf { charCount(it) }
    }

    private fun charCount(c: Char) = if (c.code > 0x7F) 2 else 1
}
