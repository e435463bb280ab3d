// Stand-in for the QQ SDK's DefaultUiListener (not served by any registry): an IUiListener whose callbacks do nothing.
package com.tencent.tauth

open class DefaultUiListener : IUiListener {
    override fun onComplete(response: Any?) {}
    override fun onError(e: UiError) {}
    override fun onCancel() {}
    override fun onWarning(code: Int) {}
}
