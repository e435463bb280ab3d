/*
 * Records a skill id, its rpa server id and whether it was added.
 */
package com.evredex.lx_find.bean

data class ModifySkillState(val rpaServerId: Int, val skillId: Int, val isAdded: Boolean)
