// Stand-in for AndroidPicker's OnOptionSelectedListener (not served by any registry): the option wheel's selection callback.
package com.github.gzuliyujiang.wheelpicker.contract

fun interface OnOptionSelectedListener {
    fun onOptionSelected(position: Int, item: Any?)
}
