// Stand-in for the QQ SDK's UiError (not served by any registry): an error handed to IUiListener.onError.
package com.tencent.tauth

class UiError(
    @JvmField val errorCode: Int,
    @JvmField val errorMessage: String,
    @JvmField val errorDetail: String?
)
