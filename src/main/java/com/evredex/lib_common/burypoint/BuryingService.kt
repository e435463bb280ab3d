/*
 * Declares a Retrofit suspend endpoint that POSTs a caller-built request body to the report path,
 * sending three fixed headers plus a sign header passed in on each call.
 */
package com.evredex.lib_common.burypoint

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface BuryingService {
    @Headers("projectId:CoprepotApp", "businessId:swlaolao", "urlName:report_head")
    @POST("/commonReport/report")
    suspend fun report(@Header("sign") signHeader: String, @Body body: RequestBody)
}
