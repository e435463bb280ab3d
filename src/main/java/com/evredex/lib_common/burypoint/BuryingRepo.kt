/*
 * Turns tracking events into report strings through AppUtil and posts them with an MD5 signature.
 * Click events use type "2", stay-time events use "3" and show events use AppUtil's default type.
 * Every path goes through report().
 */
package com.evredex.lib_common.burypoint

import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.AppUtil
import java.math.BigInteger
import java.security.MessageDigest

class BuryingRepo : BaseRepository() {

    private val buryingApi = RetrofitManager.getService(BuryingService::class.java)


    suspend fun startSuccess() {
        reportShowData("start_success")
    }

    suspend fun exchangeForeground() {
        reportShowData("turn_foreground")
    }

    suspend fun reportClickData(element: String, optInfo: String) {
        val dataStr = AppUtil.getReportSuccessData(element, "2", optInfo)
        report(dataStr)
    }

    suspend fun reportStayTime(element: String, optInfo: String) {
        val dataStr = AppUtil.getReportSuccessData(element, "3", optInfo)
        report(dataStr)
    }

    suspend fun reportShowData(element: String, optInfo: String = "") {
        val dataStr = AppUtil.getReportSuccessData(element, optInfo = optInfo)
        report(dataStr)
    }


    /**
     * When no network is available, the event is dropped silently and not queued.
     */
    private suspend fun report(dataStr: String) {
        if (AppUtil.isNetworkAvailable()) {
            buryingApi.report(generateSign(dataStr), dataStr.toTextBody())
        }
    }


    /**
     * Hashes the report data wrapped between fixed prefix and suffix strings, then returns the MD5
     * as 32 uppercase hex characters.
     */
    private fun generateSign(dataStr: String): String {
        val md = MessageDigest.getInstance("MD5")
        //prepotApp 业务模块
        //swlaolao 当前上报环境
        val str = "SIGN_SECRET_PLACEHOLDERCoprepotApp|swlaolao|$dataStr" +
                "SIGN_SECRET_PLACEHOLDER"
        val digest = md.digest(str.toByteArray())
        // Signum 1 makes the digest read as a positive number, so the hex form has no minus sign.
        val bigInt = BigInteger(1, digest)
        val hashedStr = bigInt.toString(16)
        // toString(16) drops leading zeros, and %032x pads them back. A digest starting with byte
        // 0x0a gives 31 hex characters, padded to 32.
        return String.format("%032x", BigInteger(hashedStr, 16)).uppercase()
    }

}
