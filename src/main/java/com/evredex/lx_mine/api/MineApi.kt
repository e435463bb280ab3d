/*
 * Declares the Retrofit endpoints for the mine area: third-party account binding and unbinding,
 * created characters, account cancellation, banners, creation limit, text censoring, profile
 * edits, paged bag and activity lists, update config and adverts. Every call is a suspend function
 * returning BaseResp or BasePageResponse.
 */
package com.evredex.lx_mine.api

import com.evredex.lib_common.base.BasePageResponse
import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_mine.appupdate.UpdateData
import com.evredex.lx_mine.data.ActivityData
import com.evredex.lx_mine.data.AdvertData
import com.evredex.lx_mine.data.BindListData
import com.evredex.lx_mine.data.CreateLimit
import com.evredex.lx_mine.data.MineCreateVirtualInfo
import com.evredex.lx_mine.data.MiniBannerData
import com.evredex.lx_mine.data.UserBag
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface MineApi {
    @GET("/member/auth/getThreeBindList")
    suspend fun getThreeBindList(): BaseResp<List<BindListData>>

    @POST("/member/auth/character/listCreateByMe")
    suspend fun getMineCreateVirtual(): BaseResp<List<MineCreateVirtualInfo>>

    @GET("/member/auth/bindAccountByQQAccessToken")
    suspend fun bindQQ(@Query("accessToken") accessToken: String): BaseResp<*>

    @GET("/member/auth/bindAccountByWxCode")
    suspend fun bindWeChat(@Query("code") code: String): BaseResp<*>

    @GET("/member/auth/unbindThreeAccount")
    suspend fun unBindAccount(@Query("type") type: Int): BaseResp<*>

    /**
     * This path and the censor path lack a leading slash, so Retrofit resolves them relative to
     * the base URL's path rather than from the host root like the others.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("member/auth/cancelMember")
    suspend fun cancelMember(): BaseResp<*>

    @GET ("/client/appBanner/list")
    suspend fun getBanner(): BaseResp<List<MiniBannerData>>

    @GET ("/member/auth/character/getLimit")
    suspend fun getLimit(): BaseResp<CreateLimit>

    /**
     * censorText and index travel in the query string; the declared content type is sent only as a
     * request header.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("member/censor/textCensor")
    suspend fun checkTextCensor(@Query("censorText") censorText: String, @Query("index") index: Int): BaseResp<Boolean>
    @FormUrlEncoded
    @POST("/member/auth/modifyMemberHead")
    suspend fun modifyHeadImg(@Field("headImage") headImage: String): BaseResp<Boolean>
    @FormUrlEncoded
    @POST("/member/auth/modifyMemberName")
    suspend fun modifyNewName(@Field("name") name: String): BaseResp<Boolean>
    /**
     * pageNo selects the page, and the result comes wrapped in BasePageResponse rather than
     * BaseResp.
     */
    @FormUrlEncoded
    @POST("/member/auth/bag/info")
    suspend fun getBagInfo(@Field("pageNo") pageNo: Int, @Field("type") type: Int): BasePageResponse<List<UserBag>>
    @FormUrlEncoded
    @POST("/client/activity/list")
    suspend fun getActList(@Field("pageNo") pageNo: Int): BasePageResponse<List<ActivityData>>

    @GET ("/client/appVersion/getUpdateConfig")
    suspend fun getUpdateConfig(): BaseResp<UpdateData>

    @GET ("/client/appAdvert/get")
    suspend fun getAppAdvert(): BaseResp<List<AdvertData>>
}
