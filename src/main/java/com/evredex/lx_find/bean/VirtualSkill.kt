/*
 * Skill record holding service and brand details, where only characterSkillId and isAdded can be
 * reassigned.
 */
package com.evredex.lx_find.bean

data class VirtualSkill(
    val serviceName: String,
    val description: String,
    val logoUrl: String,
    val brandName: String,
    val brandCategoryName: String,
    val brandId : Int,
    val characterSkillAddTime: String,
    val addTime: String,
    val rpaServiceId: Int,
    var characterSkillId: Int? =null,
    var isAdded: Boolean?,
    val status: Int,
) {
    /**
     * Recomputed on each read, and only status 1 counts as opened, so status 0 gives false.
     */
    val isOpened get() = status == 1
}
