/*
 * Repository that asks the API for a star sign by birthday and hands the response to a state
 * holder.
 */
package com.evredex.lx_virtual.repo

import com.evredex.lib_common.base.BaseRepository
import com.evredex.lib_common.network.RespStateData
import com.evredex.lx_virtual.api.VirtualApi

class VirtualRepo(private val api:VirtualApi):BaseRepository() {

    /**
     * Returns nothing; the request lambda and starSignData both go to dealResp.
     */
    suspend fun getStartSign(birth:String, starSignData:RespStateData<String>){
        dealResp({
            api.getStarSign(birth)
        }, starSignData)
    }
}
