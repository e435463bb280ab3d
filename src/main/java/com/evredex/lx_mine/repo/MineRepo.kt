/*
 * Exposes the mine module's server calls by forwarding each one to the injected MineApi, with no
 * state beyond that reference. Two methods, saveNewName and getBannerList, take a caller-owned
 * RespStateData and pass both the call and that holder to the inherited dealResp. The caller then
 * reads the result from the holder. Every other method returns the API's BaseResp or
 * BasePageResponse unchanged, so the caller must check it.
 */
package com.evredex.lx_mine.repo

import com.evredex.lib_common.base.BasePageResponse
import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.RespStateData
import com.evredex.lx_mine.api.MineApi
import com.evredex.lx_mine.appupdate.UpdateData
import com.evredex.lx_mine.data.ActivityData
import com.evredex.lx_mine.data.AdvertData
import com.evredex.lx_mine.data.BindListData
import com.evredex.lx_mine.data.CreateLimit
import com.evredex.lx_mine.data.MineCreateVirtualInfo
import com.evredex.lx_mine.data.MiniBannerData
import com.evredex.lx_mine.data.UserBag

class MineRepo(private val api: MineApi) : BaseRepository() {

    /**
     * This returns nothing itself, so the modify result is only seen through modifyResult after
     * dealResp handles the call.
     */
    suspend fun saveNewName(newName: String, modifyResult: RespStateData<Boolean>) {
        dealResp({ api.modifyNewName(newName) }, modifyResult)
    }

    suspend fun modifyHeadImg(newHeadImgUrl: String): BaseResp<Boolean> = api.modifyHeadImg(newHeadImgUrl)

    suspend fun getBannerList(bannerList: RespStateData<List<MiniBannerData>>) {
        dealResp({ api.getBanner() }, bannerList)
    }

    suspend fun getThreeBindList(): BaseResp<List<BindListData>> = api.getThreeBindList()

    suspend fun unBindAccount(type: Int): BaseResp<*> = api.unBindAccount(type)

    suspend fun bindQQ(accessToken: String): BaseResp<*> = api.bindQQ(accessToken)

    suspend fun bindWeChat(code: String): BaseResp<*> = api.bindWeChat(code)

    suspend fun getCreateLimit(): BaseResp<CreateLimit> = api.getLimit()

    suspend fun getMineCreateVirtual(): BaseResp<List<MineCreateVirtualInfo>> = api.getMineCreateVirtual()

    /**
     * The second argument to checkTextCensor is always 1, so callers cannot choose it.
     */
    suspend fun checkText(censorText: String): BaseResp<Boolean> {
        return api.checkTextCensor(censorText, 1)
    }

    suspend fun cancelMember(): BaseResp<*> = api.cancelMember()

    /**
     * The page and type values are forwarded unchanged, with no bounds check here.
     */
    suspend fun getBagInfo(page: Int, type: Int): BasePageResponse<List<UserBag>> = api.getBagInfo(page, type)

    suspend fun getActList(page: Int): BasePageResponse<List<ActivityData>> = api.getActList(page)

    suspend fun getUpdateConfig(): BaseResp<UpdateData> = api.getUpdateConfig()

    suspend fun getAppAdvert(): BaseResp<List<AdvertData>> = api.getAppAdvert()
}
