/*
 * Describes one tag and flattens its JSON-array summary into one cached string.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_common.base.BaseData
import org.json.JSONArray

data class FindTagList(
    val tagId: Int,
    val tagName: String,
    val summary: String,//JSON数组字符串，如["天赋","演技","才能","天才","才艺"]
    var summaryTagStr: String?//用于缓存summaryTagStr
): BaseData(){
    /**
     * Joins the items with no separator, e.g. ["a","b"] gives "ab"; a blank cached value is
     * rebuilt on each call.
     */
    fun getSummaryStr():String{
        return if (summary.isNotBlank()){
            if (summaryTagStr.isNullOrBlank()){
                summaryTagStr = mutableListOf<String>().apply {
                    // Throws JSONException when summary isn't a JSON array.
                    val array = JSONArray(summary)
                    for (i in 0..array.length()){
                        add(array.optString(i))
                    }
                }.joinToString("")
                summaryTagStr?:""
            }else{
                summaryTagStr?:""
            }
        }else{
            ""
        }
    }
}
