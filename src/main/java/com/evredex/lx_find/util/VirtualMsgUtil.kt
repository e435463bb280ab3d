/*
 * Builds MessageBean values for locally created messages; the two builders differ only in the
 * second and seventh arguments.
 */
package com.evredex.lx_find.util

import com.evredex.lx_find.bean.MessageBean

object VirtualMsgUtil {
    fun getNewLocalUserMsg(content:String):MessageBean{
        return MessageBean(-1,-1,content,"",-1,1,1,"")
    }

    fun getDefaultPrologMsg(content:String,characterId: Int):MessageBean{
        return MessageBean(-1,characterId,content,"",-1,1,2,"")
    }
}
