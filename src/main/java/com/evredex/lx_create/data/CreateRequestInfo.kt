/*
 * Holds a character request's fields as mutable properties with defaults, so they can be filled in
 * piecemeal. Its helpers map field names to integer codes, one for five text fields and one for
 * every name getFieldNames yields, and route tag lists into properties by category.
 */
package com.evredex.lx_create.data

import com.evredex.lib_common.base.BaseData
import com.evredex.lib_common.ext.getFieldNames

data class CreateRequestInfo(
    var characterName: String = "",
    var sex: Int = -1,
    var age: Int = 0,
    var callWithMe: String? = null,
    var relationWithMe: String? = null,
    var characterIntro: String? = null,
    var roleDescTags: List<TagRequestBean>? = null,
    var personalityTags: List<TagRequestBean>? = null,
    var hobbyTags: List<TagRequestBean>? = null,
    var hateThingsTags: List<TagRequestBean>? = null,
    var conversationalStyleTags: List<TagRequestBean>? = null,
    var prolog: String? = null,
    var birthday: String? = null,
    var memberWaterfallCategoryIds: List<Int>? = null,
    var originMemberCategoryList: List<CharacterCategory>? = null,
) : BaseData() {
    /**
     * Only these five text fields get a code; tag lists, sex, age and unknown names give null.
     */
    fun getCheckTypeByField(fieldName: String): Int? {
        return when (fieldName) {
            "characterName" -> 1
            "prolog" -> 5
            "characterIntro" -> 4
            "relationWithMe" -> 3
            "callWithMe" -> 2
            else -> null
        }
    }

    fun getFieldMap(): HashMap<String, Int> {
        val hashMap = hashMapOf<String, Int>()
        val fieldNames = getFieldNames()
        for (fieldName in fieldNames) {
            // Example: "hobbyTags" gives 5, while "sex" falls to else and gives 1, the same value
            // characterName gets.
            val value = when (fieldName) {
                "characterName" -> 1
                "prolog", "conversationalStyleTags" -> 7
                "callWithMe", "relationWithMe" -> 3
                "characterIntro", "hobbyTags", "hateThingsTags", "roleDescTags", "personalityTags" -> 5
                else -> 1
            }
            hashMap[fieldName] = value
        }
        return hashMap
    }

    fun setTagData(tagCategory: Int, data: MutableList<TagRequestBean>) {
        // Categories 1 to 5 each replace one tag list; any other value leaves every list
        // unchanged.
        when (tagCategory) {
            1 -> roleDescTags = data
            2 -> personalityTags = data
            3 -> conversationalStyleTags = data
            4 -> hobbyTags = data
            5 -> hateThingsTags = data
        }

    }
}
