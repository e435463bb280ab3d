/*
 * Models a friend chat's last message and extracts its displayable text, recording it in
 * realContent.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import com.evredex.lib_common.util.AppUtil
import org.json.JSONObject

data class FriendLastMsg(
    val messageId: Int,
    val characterId: Int,
    val content: String,
    val copId: Int,
    val copType: String,
    val memberId: Int,
    val messageType: Int,
    val sendType: Int,//发送类型，1为角色回复，2为用户发送
    val addTime: String,
    @Transient
    var realContent:String?
): BaseData(){
    /**
     * When AppUtil.isJSON accepts content, returns its "chat" field (empty if absent); otherwise
     * returns content itself, with blank content giving an empty string; every path overwrites
     * realContent.
     */
    fun getRealMsg():String{
        return if (content.isNotBlank()){
            if (AppUtil.isJSON(content)){
                JSONObject(content).optString("chat").also {
                    realContent = it
                }
            }else{
                content.also {
                    realContent = it
                }
            }
        }else{
            "".also {
                realContent = it
            }
        }
    }
}
