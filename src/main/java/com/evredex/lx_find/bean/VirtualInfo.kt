/*
 * Holds one virtual character's profile as loaded data and derives display text and flags from it.
 * Friend state lives in the mutable isMyFriend: addFriendSuccess sets it to 1 and
 * removeFriendSuccess sets it to 0, and isAddedFriend and isNeedAddFriend read it back. Ownership
 * is found by comparing createMemberId with the logged-in member, which is fetched from
 * ServiceFactory on each access. So isSelfCreated, isNeedAddFriend and showCreateMemberName can
 * change when the logged-in member changes.
 */
package com.evredex.lx_find.bean

import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseData

data class VirtualInfo(
    val characterId: Int,
    val age: Int,
    val autoMind: Int,
    val birthday: String?,
    val characterAccount: String,
    val characterFigure: String?,
    val characterFigureIntro: String?,
    val characterFigureStatic: String?,
    val characterHead: String?,
    val characterIntro: String?,
    val characterMind: String?,
    val characterName: String,
    val characterPhoneFigure: String?,
    val characterSilentFullscreenFigure: String,
    val characterType: Int,
    val characterVoicedFullscreenFigure: String,
    val createMemberId: Int,
    val createMemberName: String,
    val createMemberHead: String?,
    val hot: Int,
    val editUser: String,
    val experience: String?,
    val isEnable: Int,
    var isFriend: Int,
    var isMyFriend: Int,
    val isPrivate: Int,
    val memberNum: Int,
    val sex: Int,
    val addTime: String?,
    val editTime: String?,
    val isDelete: Boolean,
    val prolog: String?,
    val starSign: String?,
    var roleDescTags: List<RoleTag>? = null,
    var personalityTags: List<RoleTag>? = null,
    var hobbyTags: List<RoleTag>? = null,
    var hateThingsTags: List<RoleTag>? = null,
    var conversationalStyleTags: List<RoleTag>? = null,
    var chatExamples: List<ChatMessageBean>? = null,
    var doWhatWithMes: List<String>? = null,
    var memberCharacterCategories: List<FindCharacterCategory>? = null,
    var speciality: String? = null,
    var relation: String?,
    var relationWithMe: String?,
    var callWithMe: String?,
    var worldview: String?,
    var homeTown: String?,
    val experiences: List<String>?,
    val relations: List<String>?,
    val figureConfirmed: Int,
    var knowledgeSummary: String?,
) :BaseData(){
    val isAddedFriend: Boolean get() {
        return isMyFriend == 1
    }
    /** 展示创建者名称 */
    fun showCreateMemberName(): String? {
        // For the user's own characters, the current member's nickName is shown, or passportName
        // when the nickname is blank, or an empty string when no member info is available. For
        // other characters, createMemberName is shown unless it is blank or starts with "sj_" in
        // any letter case; both of those cases give the fixed label.
        return if (isSelfCreated) {
            val memberInfo = ServiceFactory.getInstance().service.getMemberInfo()
            if (memberInfo == null) {
                ""
            } else if (memberInfo.nickName.isBlank()) {
                memberInfo.passportName
            } else {
                memberInfo.nickName
            }
        } else {
            if (createMemberName.isBlank() || createMemberName.startsWith("sj_", ignoreCase = true)) {
                "缔造者"
            } else {
                createMemberName
            }
        }
    }

    fun addFriendSuccess() {
        isMyFriend = 1
    }

    fun removeFriendSuccess() {
        isMyFriend = 0
    }

    val isConfirmFigure:Boolean get() {
        return figureConfirmed == 1
    }

    val isNeedAddFriend: Boolean get() {
        // True only when not yet a friend, not a system character (characterType 1), and not
        // created by the current member. An isMyFriend value other than 0 or 1 counts as neither
        // added nor needing add.
        return isMyFriend == 0 && characterType != 1 && !isSelfCreated
    }

    val isSystemVirtual: Boolean get() {
        return characterType == 1
    }

    fun experienceShow(): String? {
        // Null when experiences is null; an empty list gives an empty string.
        return experiences?.joinToString(separator = "\n")
    }

    fun relationShow(): String? {
        // Same null and empty behaviour as experienceShow, one relation per line.
        return relations?.joinToString(separator = "\n")
    }


    fun getRoleTagStr(): String {
        val list = ArrayList<RoleTag>()
        // 合并各类标签，取前三个名称
        roleDescTags?.let { list.addAll(it) }
        personalityTags?.let { list.addAll(it) }
        hobbyTags?.let { list.addAll(it) }
        hateThingsTags?.let { list.addAll(it) }
        conversationalStyleTags?.let { list.addAll(it) }
        // Tags keep the order role description, personality, hobby, hated things, conversational
        // style. For example, two role tags and two personality tags give both role names plus the
        // first personality name. customTagName is used only where tagName is null.
        return list.map { it.tagName ?: it.customTagName }.take(3).joinToString(separator = ",")
    }

    /** 是否自建（创建者是当前登录用户） */
    val isSelfCreated: Boolean get() {
        // A zero creator id never matches, so the member lookup is skipped. Without logged-in
        // member info, a character is never treated as self-created.
        if (createMemberId == 0) return false
        val memberInfo= ServiceFactory.getInstance().service.getMemberInfo()?:return false
        return createMemberId == memberInfo.memberId
    }

    /** 是否私人虚拟 */
    val isPrivateVirtual: Boolean get() {
        return isPrivate == 1
    }
}
