/*
 * Supplies empty bodies for the SelectTextHelper.OnSelectListener callbacks it overrides, so a
 * subclass overrides only the selection, click, URL, popup, scroll and reset events it needs to
 * handle.
 */
package com.evredex.lx_find.adapter

import android.view.View
import com.xiaoguang.selecttext.SelectTextHelper

abstract class SelectTextListener : SelectTextHelper.OnSelectListener {
    override fun onTextSelected(content: CharSequence?) {

    }

    override fun onClick(v: View?, originalContent: CharSequence?) {

    }

    override fun onClickUrl(url: String) {

    }

    override fun onSelectAllShowCustomPop() {

    }

    override fun onDismissCustomPop() {

    }

    override fun onDismiss() {

    }

    override fun onScrolling() {

    }

    override fun onLongClick(v: View?) {

    }

    override fun onReset() {

    }

}
