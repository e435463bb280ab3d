/*
 * Retrofit service that posts a birthday as a form field and gets the star sign back as a string.
 */
package com.evredex.lx_virtual.api

import com.evredex.lib_common.network.BaseResp
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface VirtualApi {

    @FormUrlEncoded
    @POST("/member/v2/character/getStarSignByBirthday")
    suspend fun getStarSign(@Field("birthday") birthday: String): BaseResp<String>
}
