/*
 * Turns server chat message bodies into ChatData with one shared Gson and pulls out its parts.
 * getTaskServer, getTaskParams and getOutput share one guard: the type must be 4, the body
 * non-blank and accepted by AppUtil.isJSON, or they return null. Any parse exception is printed
 * and also yields null, so callers cannot tell bad JSON from a missing field.
 */
package com.evredex.lx_find.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.evredex.lib_common.util.AppUtil
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.NeedParams
import com.evredex.lx_find.bean.OutputBean
import com.evredex.lx_find.bean.ServerBean
import org.json.JSONObject
import java.util.regex.Pattern

object VirtualParseUtil {
    private val gson = Gson()

    /**
     * Strips at most one double quote at the start and one at the end, for example "\"hi\""
     * becomes hi and "a\"b" stays unchanged; blank input is returned as is.
     */
    fun removeExtraMarks(content:String):String{
        return if(content.isBlank()){
            content
        } else {
            val start = "^\""
            val end = "\"$"
            val regex = "$start|$end"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(content)
             matcher.replaceAll("")
        }
    }

    fun getChatData(content: String): ChatData? {
        var chatData: ChatData? = null
        // Returns null instead of throwing when the body is not valid ChatData JSON.
        return try {
            chatData = gson.fromJson(content, object : TypeToken<ChatData>() {}.type)
            chatData
        } catch (e: Exception) {
            e.printStackTrace()
            chatData
        }
    }

    /**
     * @param messageType 服务器消息的type类型
     * @param content 服务器的消息json body
     * */
    fun isTaskQueryMessage(messageType:Int,content:String):Boolean {
        if (messageType != 4) {
            return false
        }
        if (content.isBlank()) {
            return false
        }
        return if (AppUtil.isJSON(content)) {
            val json = JSONObject(content)
            // Only checks that the key exists, so a body with "needParams": null still counts as a
            // task query.
            json.has("needParams")
        } else {
            false
        }
    }

    fun getTaskServer(messageType:Int,content: String): ServerBean? {
        if (messageType != 4) {
            return null
        }
        if (content.isBlank()) {
            return null
        }
        var serverBean: ServerBean?
        return if (AppUtil.isJSON(content)) {
            try {
                val chatData: ChatData? =
                    gson.fromJson(content, object : TypeToken<ChatData>() {}.type)
                // Null when the body parsed but has no server field.
                serverBean = chatData?.server
                serverBean
            } catch (e: Exception) {
                serverBean = null
                e.printStackTrace()
                serverBean
            }
        } else {
            null
        }
    }

    fun getTaskParams(messageType:Int, content: String): NeedParams? {
        if (messageType != 4) {
            return null
        }
        if (content.isBlank()) {
            return null
        }
        var params: NeedParams?
        return if (AppUtil.isJSON(content)) {
            try {
                val chatData: ChatData? =
                    gson.fromJson(content, object : TypeToken<ChatData>() {}.type)
                // Null when the body parsed but has no needParams field.
                params = chatData?.needParams
                params
            } catch (e: Exception) {
                params = null
                e.printStackTrace()
                params
            }
        } else {
            null
        }
    }

    fun getOutput(messageType:Int,content: String): OutputBean? {
        if (messageType != 4) {
            return null
        }
        if (content.isBlank()) {
            return null
        }
        return if (AppUtil.isJSON(content)){
            try {
                val chatData: ChatData? =
                    gson.fromJson(content, object : TypeToken<ChatData>() {}.type)
                // Null when the body parsed but has no output field.
                val data = chatData?.output
                data
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        } else {
            null
        }
    }
}
