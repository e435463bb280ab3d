// Stand-in for iFlytek's SpeechError (not served by any registry): an error code with its description.
package com.iflytek.cloud

class SpeechError(val errorCode: Int, private val description: String) : Exception(description) {
    /** The description, followed by the code when withCode is true. */
    fun getPlainDescription(withCode: Boolean): String =
        if (withCode) "$description.(错误码:$errorCode)" else description
}
