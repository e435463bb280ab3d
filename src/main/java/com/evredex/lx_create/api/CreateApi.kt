/*
 * Declares Retrofit suspend endpoints for creating and editing characters, from random prologues,
 * settings and templates to category, tag, figure and draw-style lookups, text censoring, star
 * signs and saving. Each call suspends until its response is parsed into a BaseResp wrapping the
 * typed payload. Callers build the RequestBody themselves for the @Body methods, while form
 * methods send their arguments as url-encoded fields.
 */
package com.evredex.lx_create.api

import com.evredex.lib_common.network.BaseResp
import com.evredex.lx_create.data.CharacterCategory
import com.evredex.lx_create.data.DrawStyleData
import com.evredex.lx_create.data.FigureData
import com.evredex.lx_create.data.RandomCharacter
import com.evredex.lx_create.data.RandomPrologue
import com.evredex.lx_create.data.RandomSetting
import com.evredex.lx_create.data.TagData

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface CreateApi {

    /**
     * There are no parameters, so only the form content-type header is sent, with no fields.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/v2/character/randomProlog")
    suspend fun getRandomPrologue(): BaseResp<RandomPrologue>

    /**
     * 获取角色分类列表
     */
    @GET("/member/auth/character/category/list")
    suspend fun getCategoryList(): BaseResp<List<CharacterCategory>>

    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/prefer/tag/findTagListAll")
    suspend fun getTagListAll(): BaseResp<List<TagData>>

    /**
     * Without a leading slash, Retrofit resolves this path against the base URL's path rather than
     * the host root. The RequestBody's own media type sets the content type.
     */
    @POST("member/auth/character/prefer/random")
    suspend fun getRandomSetting(@Body body: RequestBody): BaseResp<RandomSetting>

    @POST("/member/auth/character/prefer/template/random")
    suspend fun getRandomCharacter(@Body body: RequestBody): BaseResp<RandomCharacter>

    /**
     * Both ids go out as url-encoded form fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/character/get")
    suspend fun getVirtualInfo(@Field("characterId") characterId: String,
                               @Field("copId") copId:String): BaseResp<CreateVirtualInfo>


    @POST("member/auth/character/generate")
    suspend fun generate(@Body body: RequestBody): BaseResp<Int>

    /**
     * The text and index travel in the URL query string, not in the request body.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("member/censor/textCensor")
    suspend fun checkTextCensor(@Query("censorText")censorText:String,@Query("index")index:Int):BaseResp<Boolean>

    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/member/auth/character/getFigure")
    suspend fun getFigure(@Field("characterId")characterId:Int):BaseResp<FigureData>

    @FormUrlEncoded
    @POST("/member/v2/character/getStarSignByBirthday")
    suspend fun getStarSign(@Field("birthday") birthday:String):BaseResp<String>

    @POST("/member/auth/character/modifyFigure")
    suspend fun modifyFigure(@Body body: RequestBody): BaseResp<Boolean>

    @POST("/member/auth/drawStyle/list")
    suspend fun getDrawStyleList(): BaseResp<List<DrawStyleData>>

    @POST("/member/auth/v2/character/modify")
    suspend fun submitSettingModify(@Body body: RequestBody): BaseResp<Boolean>

}
