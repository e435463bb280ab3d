// Stand-in for the QQ SDK's IUiListener (not served by any registry): the result callback of sign-in and share.
package com.tencent.tauth

interface IUiListener {
    fun onComplete(response: Any?)
    fun onError(e: UiError)
    fun onCancel()
    fun onWarning(code: Int)
}
