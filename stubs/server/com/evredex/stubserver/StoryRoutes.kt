// Stand-in for the app's server (which can't be had here): stories, story copies and their chat, ranks, unlocks and shares.
package com.evredex.stubserver

const val storyCost = 1
const val clueCost = 1

fun Backend.storyChar(r: Req, cid: Int, relation: String): Map<String, Any?> {
    val c = chars[cid]
    return o("characterId" to cid, "characterHead" to r.url(c?.head), "relation" to relation, "characterName" to c?.name)
}

fun Backend.hintFree(st: Story, hintId: Int) = st.roles.any { it.hints.firstOrNull() == hintId }

fun Backend.storyLocked(st: Story, m: Member?) = st.locked && (m == null || st.id !in m.unlockedStories)

fun Backend.propUnlock(r: Req, targetId: Int, type: Int) = o(
    "storyUnlockId" to targetId, "targetId" to targetId, "targetType" to type, "unlockAmount" to (if (type == 1) storyCost else clueCost),
    "unlockId" to type, "unlockType" to type, "unlockName" to items[type]!!.first, "unlockPic" to r.u(img("item-${items[type]!!.second}")),
)

fun Backend.finishers(st: Story) = copies.values.filter { it.story === st && it.state == 2 && members.containsKey(it.memberId) }
    .groupBy { it.memberId }.map { (_, l) -> l.minBy { it.finishSecond ?: Int.MAX_VALUE } }.sortedBy { it.finishSecond ?: Int.MAX_VALUE }

fun Backend.storyMap(r: Req, st: Story): Map<String, Any?> {
    val m = r.member
    val mine = copies.values.filter { it.memberId == m?.id && it.story === st }
    val open = mine.lastOrNull { it.state == 1 }
    val done = mine.lastOrNull { it.state == 2 }
    val rank = finishers(st).indexOfFirst { it.memberId == m?.id }.takeIf { it >= 0 }?.plus(1)
    return o(
        "storyId" to st.id, "state" to 1, "storyBackground" to st.content, "storyBackgroundPrompt" to st.content,
        "storyContent" to st.content, "storyHard" to st.hard, "storyIcon" to r.u(img("story-${st.id}")), "storyName" to st.name,
        "storyPosition" to st.position, "storyPrologue" to st.prologue, "storyWeight" to st.weight,
        "storyStatus" to (if (open != null) 1 else if (done != null) 2 else null), "storyMemberCopyId" to (open ?: done)?.id,
        "roleList" to st.roles.map {
            o("storyRoleId" to it.id, "storyId" to st.id.toString(), "storyRoleHead" to r.u(img("role-${it.id}")),
                "storyRoleIntro" to it.intro, "storyRoleName" to it.name)
        },
        "characterList" to st.characters.mapIndexed { k, (cid, rel) ->
            o("storyCharacterId" to st.id * 100 + k, "characterId" to cid, "storyId" to st.id, "addTime" to fmt(st.addTime), "character" to storyChar(r, cid, rel))
        },
        "finishCnt" to copies.values.count { it.story === st && it.state == 2 }, "rank" to rank,
        "isLocked" to (if (storyLocked(st, m)) 1 else 0),
        "music" to o("storyMusicId" to st.id, "musicFile" to r.u(st.music)),
        "unlockList" to if (st.locked) listOf(o("unlockId" to 1, "unlockName" to items[1]!!.first, "unlockAmount" to storyCost)) else emptyList(),
    )
}

fun Backend.copyOf(r: Req, any: Boolean = false): Copy {
    val c = copies[r.need("storyMemberCopyId")] ?: fail(90010, "故事已失效")
    if (!any && c.memberId != r.me().id) fail(90010, "故事已失效")
    return c
}

fun Backend.restart(c: Copy) {
    c.msgs.clear()
    c.state = 1
    c.finished = 0
    c.finishSecond = null
    c.start = now()
    c.story.characters.firstOrNull()?.let { (cid, _) -> c.msgs += StoryMsg(nextId(), cid, c.story.prologue) }
}

fun Backend.storyRoutes() {
    fun list(r: Req) = run {
        val gid = r.i("storyGroupId")
        val all = stories.values.filter { gid == null || it.groupId == gid }.sortedByDescending { it.weight }
        page(all, r.int("pageNo", 1), r.int("pageSize", 10)) { storyMap(r, it) }
    }
    route("/member/auth/story/list", "/member/story/list") { r -> list(r) }
    route("/member/storyGroup/list") { r ->
        page(groups.sortedByDescending { it.weight }, r.int("pageNo", 1), r.int("pageSize", 10)) { g ->
            o("storyGroupId" to g.id, "groupName" to g.name, "groupPic" to r.u(img("group-${g.id}")), "groupWeight" to g.weight,
                "hard" to g.hard, "isDeleted" to 0, "storyPosition" to g.position,
                "summary" to g.summary, "storyCnt" to stories.values.count { it.groupId == g.id })
        }
    }
    route("/member/auth/story/detail", "/member/story/detail") { r ->
        val id = r.i("storyId")
        val st = if (id != null && id > 0) stories[id] ?: fail(90010, "故事已失效")
        else {
            val fresh = stories.values.filter { s -> !storyLocked(s, r.member) && copies.values.none { it.story === s && it.memberId == r.member?.id && it.state == 2 } }
                .ifEmpty { stories.values.toList() }
            fresh[randomCount++ % fresh.size]
        }
        storyMap(r, st)
    }
    route("/member/auth/story/rank", "/member/story/rank") { r ->
        val st = stories[r.need("storyId")] ?: fail(90010, "故事已失效")
        val ranked = finishers(st)
        fun info(m: Member, rank: Int?, secs: Int?) = o(
            "memberId" to m.id, "bigDataUserId" to 0, "closeUserBoot" to 0, "defaultBootMode" to 0, "headImage" to r.url(m.headImage),
            "lastLoginTime" to fmt(m.lastLoginTime), "nickName" to m.nickName, "passportId" to m.passportId.toInt(),
            "passportName" to "sj_${m.passportId}", "phone" to m.phone.take(3) + "****" + m.phone.takeLast(4), "phoneTail" to m.phone.takeLast(4),
            "privacyTime" to fmt(m.addTime), "sex" to m.sex, "taskResetDate" to fmt(startTime).take(10), "wxUnionId" to (m.binds[2] ?: ""),
            "addTime" to fmt(m.addTime), "rank" to rank, "finishSecond" to secs,
        )
        val list = ranked.mapIndexed { k, c -> info(members[c.memberId]!!, k + 1, c.finishSecond) }
        val me = r.member
        o("rankList" to list, "memberRank" to me?.let { m -> list.firstOrNull { it["memberId"] == m.id } ?: info(m, null, null) })
    }
    route("/member/story/getStoryUnlockList") { r ->
        val st = stories[r.need("storyId")] ?: fail(90010, "故事已失效")
        val (actId, key, name) = activities.last()
        o("unlockInfoList" to if (st.locked) listOf(propUnlock(r, st.id, 1)) else emptyList(),
            "unlockExternalList" to if (st.locked) listOf(o("storyUnlockExternalId" to st.id * 10 + actId, "externalId" to actId,
                "externalName" to name, "externalKey" to key, "targetId" to st.id.toString(), "targetType" to 1, "unlockType" to 1)) else emptyList())
    }
    route("/member/auth/story/unlock/get") { r ->
        val m = r.me()
        val target = r.need("targetId")
        fun spend(itemId: Int, amount: Int) {
            val have = m.props[itemId] ?: 0
            if (have < amount) fail(95000, "${items[itemId]!!.first}不足")
            m.props[itemId] = have - amount
        }
        when (r.int("targetType")) {
            1 -> {
                val st = stories[target] ?: fail(90010, "故事已失效")
                if (storyLocked(st, m)) { spend(1, storyCost); m.unlockedStories += st.id }
                st.name
            }
            2 -> {
                val st = stories.values.firstOrNull { s -> s.roles.any { target in it.hints } } ?: fail(10000, "线索不存在")
                if (!hintFree(st, target) && target !in m.unlockedHints) { spend(2, clueCost); m.unlockedHints += target }
                st.name
            }
            else -> fail(10001, "参数错误: targetType")
        }
    }
    route("/member/auth/story/guide/listByItemId") { r ->
        val m = r.me()
        val itemId = r.need("itemId")
        if (items[itemId] == null) fail(10001, "道具不存在")
        listOf(o("storyItemGetId" to itemId, "guideType" to itemId, "itemId" to itemId, "total" to shareTotal, "used" to (m.shareUsed[itemId] ?: 0)))
    }
    route("/member/auth/story/guide/complete") { r ->
        val m = r.me()
        val itemId = r.need("itemId")
        if (items[itemId] == null) fail(10001, "道具不存在")
        val used = m.shareUsed[itemId] ?: 0
        if (used >= shareTotal) fail(10000, "分享次数已用完")
        m.shareUsed[itemId] = used + 1
        m.props[itemId] = (m.props[itemId] ?: 0) + 1
        true
    }
    route("/member/story/card/getPublishStatus") { r -> publishStates[r.s("game_key")] ?: 1 }

    // ---- the member's copy of a story ----
    route("/member/auth/story/copy/startStory") { r ->
        val m = r.me()
        val st = stories[r.need("storyId")] ?: fail(90010, "故事已失效")
        if (storyLocked(st, m)) fail(10000, "请先解锁该故事")
        val role = st.roles.firstOrNull { it.id == r.i("storyRoleId") } ?: st.roles.first()
        copies.values.filter { it.memberId == m.id && it.story === st && it.state == 1 }.forEach { it.state = 3 }
        val c = Copy(nextId(), m.id, st, role)
        restart(c)
        copies[c.id] = c
        c.id
    }
    route("/member/auth/story/copy/stopStory") { r -> restart(copyOf(r)); true }
    route("/member/auth/story/copy/getInfo") { r ->
        val c = copyOf(r)
        val m = r.me()
        val role = c.role
        o("storyMemberCopyId" to c.id, "state" to c.state,
            "storyRole" to o("storyRoleId" to role.id, "storyRoleHead" to r.u(img("role-${role.id}")), "storyRoleIntro" to role.intro, "storyRoleName" to role.name),
            "storyTasks" to role.tasks.mapIndexed { k, (id, desc) ->
                o("storyRoleTaskId" to id, "storyRoleTaskDesc" to desc, "finished" to (k < c.finished),
                    "storyTaskResultPic" to (if (k < c.finished) r.u(img("task-$id")) else null), "isLocked" to (k > c.finished))
            },
            "storyCharacters" to c.story.characters.map { (cid, rel) -> storyChar(r, cid, rel) },
            "taskFinishIndex" to c.finished,
            "hintList" to role.hints.mapIndexed { k, hid ->
                val open = k == 0 || hid in m.unlockedHints
                val who = chars[c.story.characters[k % c.story.characters.size].first]?.name
                o("storyRoleHintId" to hid, "hintContent" to (if (open) "线索：${role.tasks[k].second}，可以先问问$who。" else null),
                    "isLocked" to (if (open) 0 else 1), "storyRoleId" to role.id,
                    "unlockList" to if (open) null else listOf(propUnlock(r, hid, 2)))
            })
    }
    route("/member/auth/story/copy/memberChat") { r ->
        val c = copyOf(r)
        if (c.state != 1) fail(90001, "该故事不能修改")
        val text = r.s("content")?.trim().orEmpty()
        if (text.isEmpty() || !clean(text)) fail(90009, "消息不合法，请换个说法")
        StoryMsg(nextId(), 0, text).also { c.msgs += it }.id
    }
    route("/member/auth/story/copy/characterChat") { r ->
        val c = copyOf(r)
        if (c.state != 1) fail(90001, "该故事不能修改")
        val cast = c.story.characters
        val (cid, relation) = r.i("characterId")?.let { id -> cast.firstOrNull { it.first == id } ?: fail(80003, "与角色对话失败") }
            ?: cast[c.msgs.size % cast.size]
        val ch = chars[cid] ?: fail(80003, "与角色对话失败")
        val last = c.msgs.lastOrNull { it.characterId == 0 }?.content
        val tasks = c.role.tasks
        val before = c.finished
        c.finished = minOf(tasks.size, c.msgs.count { it.characterId == 0 } / 2)
        val next = tasks.getOrNull(c.finished)?.second
        val text = buildString {
            append("${c.role.name}，")
            if (last != null) append("你说「${last.take(40)}」。")
            append("我是${ch.name}，${relation}。")
            if (c.finished > before) append("「${tasks[c.finished - 1].second}」算是完成了。")
            if (next != null) append("接下来：$next。") else append("「${c.story.name}」到此结束。")
        }
        val msg = StoryMsg(nextId(), cid, text).also { c.msgs += it }
        if (c.finished == tasks.size) {
            c.state = 2
            c.finishSecond = ((now() - c.start) / 1000).toInt().coerceAtLeast(1)
        }
        o("reply" to text, "finish" to (c.state == 2), "characterId" to cid, "storyMessageId" to msg.id, "finishTaskIndex" to c.finished)
    }
    route("/member/auth/story/copy/getHistoryMessages") { r ->
        val c = copyOf(r)
        val max = r.i("maxStoryMessageId")?.takeIf { it > 0 } ?: Int.MAX_VALUE
        c.msgs.filter { it.id < max }.sortedByDescending { it.id }.take(r.int("limit", 10).coerceIn(1, 100)).map {
            val ch = chars[it.characterId]
            o("storyMessageId" to it.id, "characterId" to it.characterId, "content" to it.content,
                "headUrl" to if (it.characterId == 0) r.u(img("role-${c.role.id}")) else r.url(ch?.head),
                "addTime" to fmt(it.addTime), "characterName" to ch?.name)
        }
    }
    route("/member/auth/story/copy/sessionGuidance") { r ->
        val c = copyOf(r)
        if (c.state != 1) emptyList<String>()
        else {
            val task = c.role.tasks.getOrNull(c.finished)?.second?.substringAfter("：").orEmpty()
            val lastReply = c.msgs.lastOrNull { it.characterId != 0 }
            listOfNotNull(
                task.takeIf { it.isNotEmpty() }?.let { "我想$it" },
                c.story.characters.firstOrNull { it.first != lastReply?.characterId }?.let { (cid, _) -> "${chars[cid]?.name}，你怎么看「${c.story.name}」？" },
                lastReply?.let { "关于「${it.content.take(12)}」，能再说说吗？" },
            )
        }
    }
    route("/member/story/getStoryResult") { r ->
        val c = copyOf(r, any = true)
        val tasks = c.role.tasks
        val secs = c.finishSecond ?: ((now() - c.start) / 1000).toInt()
        o("result" to tasks.mapIndexed { k, (_, desc) -> (if (k < c.finished) "✔ " else "✘ ") + desc } +
            "${c.msgs.count { it.characterId == 0 }}次发言，用时${secs}秒",
            "storyRoleName" to c.role.name, "finishSecond" to secs, "storyRoleHead" to r.u(img("role-${c.role.id}")),
            "characterList" to c.story.characters.map { (cid, rel) -> storyChar(r, cid, rel) },
            "taskProcess" to (if (tasks.isEmpty()) 100 else c.finished * 100 / tasks.size), "title" to "${c.story.name}·${c.role.name}")
    }
}
