// Stand-in for the app's server (which can't be had here): characters, feed, friends, chat, knowledge, skills, figures, skins and levels.
package com.evredex.stubserver

import com.google.gson.JsonObject

fun account(c: Chara) = (100000 + c.id).toString()

fun Backend.hot(c: Chara) = c.hot + 10 * memberNum(c) + messages.count { it.characterId == c.id && it.sendType == 1 }

fun tagMap(t: Tag) = o("tagType" to t.tagType, "tagId" to t.tagId, "tagName" to (t.tagName ?: t.customTagName),
    "customTagName" to t.customTagName, "tagCategory" to t.category)

/** VirtualInfo, plus the fields of lx_create's CreateVirtualInfo that share the same endpoint. */
fun Backend.virtualInfo(r: Req, c: Chara): Map<String, Any?> {
    val creator = members[c.createMemberId]
    val friend = if (isFriend(r.member, c)) 1 else 0
    val figure = r.u(c.figure)
    return o(
        "characterId" to c.id, "age" to c.age, "autoMind" to 0, "birthday" to c.birthday, "characterAccount" to account(c),
        "characterFigure" to figure, "characterFigureIntro" to c.figureIntro, "characterFigureStatic" to figure,
        "characterHead" to r.url(c.head), "characterIntro" to c.intro, "characterMind" to null, "characterName" to c.name,
        "characterPhoneFigure" to figure, "characterSilentFullscreenFigure" to figure, "characterType" to c.type,
        "characterVoicedFullscreenFigure" to figure, "createMemberId" to c.createMemberId,
        "createMemberName" to (creator?.nickName ?: ""), "createMemberHead" to creator?.let { r.url(it.headImage) },
        "hot" to hot(c), "editUser" to (creator?.nickName ?: "system"), "experience" to c.experiences.joinToString("\n"),
        "isEnable" to c.isEnable, "isFriend" to friend, "isMyFriend" to friend, "isPrivate" to c.isPrivate,
        "memberNum" to memberNum(c), "sex" to c.sex, "addTime" to fmt(c.addTime), "editTime" to fmt(c.editTime),
        "isDelete" to (c.isEnable == 0), "prolog" to c.prolog,
        "starSign" to c.birthday?.let { runCatching { starSign(it) }.getOrNull() },
        "roleDescTags" to c.tags[1].orEmpty().map(::tagMap), "personalityTags" to c.tags[2].orEmpty().map(::tagMap),
        "conversationalStyleTags" to c.tags[3].orEmpty().map(::tagMap), "hobbyTags" to c.tags[4].orEmpty().map(::tagMap),
        "hateThingsTags" to c.tags[5].orEmpty().map(::tagMap),
        "chatExamples" to c.chatExamples.map { o("userMessage" to it.first, "assistantMessage" to it.second) },
        "doWhatWithMes" to c.doWhatWithMes, "doWhatWithMe" to c.doWhatWithMes.joinToString("，"),
        "memberCharacterCategories" to categories.filter { it.first in c.categories }
            .map { o("waterfallCategoryId" to it.first, "waterfallCategroyName" to it.second, "isDeleted" to false) },
        "speciality" to c.speciality, "relation" to c.relationWithMe, "relationWithMe" to c.relationWithMe,
        "callWithMe" to c.callWithMe, "worldview" to c.worldview, "homeTown" to c.homeTown, "experiences" to c.experiences,
        "relations" to c.relations, "figureConfirmed" to c.figureConfirmed, "knowledgeSummary" to c.knowledgeSummary,
        "knowledgeNum" to knowledge.count { it.characterId == c.id }, "createProgress" to 0,
    )
}

fun Backend.characterBean(r: Req, c: Chara): Map<String, Any?> {
    val level = level(r.member, c)
    return o(
        "characterId" to c.id, "characterFigureStatic" to r.url(c.figure), "characterFigure" to r.url(c.figure),
        "characterName" to c.name, "characterIntro" to c.intro, "characterHead" to r.u(c.head), "characterType" to c.type,
        "tagList" to c.allTags.map { o("tagId" to it.tagId, "tagName" to (it.tagName ?: it.customTagName), "tagCategory" to it.category) },
        "hot" to hot(c), "isFriend" to (if (isFriend(r.member, c)) 1 else 0), "isPrivate" to c.isPrivate,
        "isEnable" to c.isEnable.toString(), "level" to level, "levelConfigId" to level, "levelName" to levelNames[level - 1],
        "prolog" to c.prolog,
    )
}

fun msgMap(m: Msg) = o("messageId" to m.id, "characterId" to m.characterId, "content" to m.content, "copId" to 1, "copType" to "app",
    "memberId" to m.memberId, "messageType" to m.messageType, "sendType" to m.sendType, "addTime" to fmt(m.addTime))

/** The character's stand-in reply: the user's words echoed back with one of its stored facts, in turn. */
fun Backend.reply(c: Chara, m: Member, text: String): String {
    c.chatExamples.firstOrNull { it.first.isNotBlank() && (text.contains(it.first) || it.first.contains(text)) }?.let { return it.second }
    val facts = listOfNotNull(
        c.intro.takeIf { it.isNotBlank() }, c.speciality?.let { "我擅长$it" }, c.homeTown?.let { "我来自$it" },
        c.worldview?.let { "在我的世界里，$it" }, c.relationWithMe?.let { "别忘了我是你的$it" },
    ) + knowledge.filter { it.characterId == c.id }.map { it.content } + c.experiences.map { "我曾经$it" } +
        c.doWhatWithMes.map { "我们可以一起$it" } + c.allTags.map { "${tagCategoryNames[it.category]}：${it.tagName ?: it.customTagName}" }
    val fact = facts.ifEmpty { listOf(c.name) }[userMsgCount(m, c) % facts.size.coerceAtLeast(1)]
    return "${c.callWithMe ?: m.nickName}，你说「${text.take(60)}」。$fact。"
}

fun Req.skinInfo(s: Skin, receivedBy: Member?, backend: Backend) = o(
    "characterSkinId" to s.id, "characterId" to s.characterId,
    "received" to (if (backend.memberSkins.any { it.memberId == receivedBy?.id && it.skin === s }) 1 else 0),
    "skinIdentity" to "No.${s.id}", "skinName" to s.name, "skinPath" to u(s.path), "addTime" to fmt(s.addTime),
)

/** VirtualFirstSkinInfo (characterSkinId as a string) or RandomSkinInfo (as a number). */
fun Req.memberSkin(x: MemberSkin, first: Boolean): Map<String, Any?> {
    return o("memberCharacterSkinId" to x.id, "characterSkinId" to (if (first) x.skin.id.toString() else x.skin.id),
        "memberCharacterSkinIdentity" to "No.${x.id}", "memberId" to x.memberId, "receiveType" to x.receiveType,
        "skinPath" to u(x.skin.path), "skinName" to x.skin.name)
}

fun Backend.genMap(g: SkinGen, status: Int) = o(
    "characterSkinGenerationId" to g.id, "characterId" to g.characterId.toString(), "isConfirm" to g.confirmed, "memberId" to g.memberId,
    "promptText" to g.prompt, "skinStatus" to status, "skinName" to g.name, "createTime" to fmt(g.createTime),
    "generationResultList" to g.results.map { o("characterSkinGenerationResultId" to it.first, "characterSkinGenerationId" to g.id, "content" to it.second) },
)

fun Backend.findRoutes() {
    // ---- feed / search / detail ----
    route("/client/discover/homepage/waterfall/pagination") { r ->
        val cat = r.int("waterfallCategoryId", 0)
        val all = chars.values.filter { visible(it, r.member) && (cat == 0 || cat in it.categories) }
            .sortedWith(compareByDescending<Chara> { hot(it) }.thenBy { it.id })
        val p = r.int("page", 1).coerceAtLeast(1)
        val size = r.int("size", 10).coerceAtLeast(1)
        val seg = r.obj?.get("segment")?.takeIf { it.isJsonObject }?.asJsonObject
        val items = all.drop((p - 1) * size).take(size)
        o("result" to items.map { characterBean(r, it) }, "segment" to o("segment" to (seg?.get("segment")?.asInt ?: 1), "offset" to (p - 1) * size + items.size,
            "segmentSize" to all.size), "page" to p)
    }
    route("/client/discover/homepage/search/findWords") { r ->
        chars.values.filter { visible(it, r.member) }.sortedByDescending { hot(it) }.take(6).map { it.name }
    }
    route("/member/auth/character/list") { r ->
        val key = r.s("nameOrAccount")?.trim().orEmpty()
        if (key.isEmpty()) emptyList<Any>()
        // Private characters are listed too (the app marks them and opens only the member's own).
        else chars.values.filter { it.isEnable == 1 && (it.name.contains(key, true) || account(it) == key) }.map { virtualInfo(r, it) }
    }
    route("/member/auth/character/get", "/member/character/get") { r ->
        val c = chara(r.need("characterId"))
        if (!visible(c, r.member) && !isFriend(r.member, c)) fail(10000, "该角色已设为私密")
        virtualInfo(r, c)
    }
    route("/member/auth/character/modifyIsPrivate") { r -> own(r, r.i("characterId")).isPrivate = if (r.int("isPrivate") == 1) 1 else 0; true }
    route("/member/auth/v2/character/modify") { r -> modify(r, own(r, r.i("characterId"))); true }

    // ---- friends / chat ----
    route("/member/auth/character/addFriend") { r ->
        val c = chara(r.need("characterId"))
        if (!visible(c, r.member)) fail(10000, "该角色已设为私密")
        friends.getOrPut(r.me().id) { LinkedHashMap() }.putIfAbsent(c.id, now())
        memberNum(c)
    }
    route("/member/auth/character/removeFriend") { r -> friends[r.me().id]?.remove(r.need("characterId")); true }
    route("/member/auth/character/listFriend") { r ->
        val m = r.me()
        val mine = friends[m.id].orEmpty()
        val list = chars.values.filter { it.isEnable == 1 && (it.id in mine || it.createMemberId == m.id) }
        list.map { c ->
            val last = messages.lastOrNull { it.memberId == m.id && it.characterId == c.id }
            val level = level(m, c)
            Triple(last?.id ?: 0, c, o(
                "characterId" to c.id, "characterAccount" to account(c), "characterName" to c.name, "characterHead" to r.url(c.head),
                "characterFigure" to r.url(c.figure), "characterSilentFullscreenFigure" to r.url(c.figure),
                "characterVoicedFullscreenFigure" to r.url(c.figure), "addTime" to fmt(mine[c.id] ?: c.addTime),
                "lastChatTime" to last?.let { fmt(it.addTime) }, "createMemberId" to c.createMemberId,
                "createMemberName" to (members[c.createMemberId]?.nickName ?: ""), "sex" to c.sex, "age" to c.age, "isDelete" to false,
                "isOwn" to (c.createMemberId == m.id), "characterType" to c.type, "isEnable" to c.isEnable,
                "isFriend" to (if (c.id in mine) 1 else 0), "isCurrentCop" to 1, "memberNum" to memberNum(c),
                "birthday" to (c.birthday ?: ""), "intimacyLevelGroupId" to 1, "intimacyLevelId" to level, "lastMessage" to last?.content,
            ))
        }.sortedWith(compareByDescending<Triple<Int, Chara, Map<String, Any?>>> { it.first }.thenBy { it.second.id }).map { it.third }
    }
    route("/member/auth/getLastChatMessage") { r ->
        val ids = r.s("characterIds").orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.take(200)
        ids.mapNotNull { id -> messages.lastOrNull { it.memberId == r.me().id && it.characterId == id && it.messageType != 11 } }.map(::msgMap)
    }
    route("/member/auth/chatMessage/list") { r ->
        val cid = r.need("characterId")
        val max = r.i("maxMessageId")?.takeIf { it > 0 } ?: Int.MAX_VALUE
        messages.filter { it.memberId == r.me().id && it.characterId == cid && it.id < max }
            .sortedByDescending { it.id }.take(r.int("limit", 10).coerceIn(1, 100)).map(::msgMap)
    }
    route("/member/auth/dailyMessage/sayHi") { r ->
        val c = chara(r.need("characterId"))
        val m = r.me()
        val text = "${c.callWithMe ?: m.nickName}，我是${c.name}。${c.prolog}"
        messages += Msg(nextId(), m.id, c.id, text, 1, 2)
        listOf(o("guid" to (r.s("guid") ?: ""), "message" to text, "characterId" to c.id))
    }
    route("/interact/interact") { r ->
        val m = r.me()
        val c = chars[r.need("characterId")]?.takeIf { it.isEnable == 1 } ?: fail(20004, "对方已下线")
        val text = r.s("content")?.trim().orEmpty()
        if (text.isEmpty()) fail(10001, "消息不能为空")
        if (!clean(text)) fail(40000, "内容敏感")
        val qid = "q" + nextId()
        val userMsg = Msg(nextId(), m.id, c.id, text, 1, 1).also { messages += it }
        val skill = charSkills.filter { it.characterId == c.id && it.status == 1 }
            .firstOrNull { s -> services.first { it.id == s.serviceId }.name.let { text.contains(it) || text.contains(it.take(2)) } }
        val data = if (skill != null) {
            val sv = services.first { it.id == skill.serviceId }
            val d = o("chat" to "任务征询：${sv.name}", "chatType" to 4, "queryId" to qid, "characterId" to c.id,
                "needParams" to o("taskId" to skill.id, "taskName" to sv.name, "queryId" to qid,
                    "params" to listOf(o("paramName" to "content", "paramDesc" to "请补充「${sv.name}」需要的内容", "contents" to listOf(text)))),
                "server" to o("rpaServerId" to sv.id, "serviceName" to sv.name, "landingUrl" to "", "packageUrl" to "", "packageCrc" to "",
                    "logoUrl" to r.u(img("svc-${sv.id}"))), "isComplete" to 0, "messageId" to userMsg.id)
            val stored = Msg(nextId(), m.id, c.id, gson.toJson(d), 4, 2).also { messages += it }
            d.apply { put("replyMessageId", stored.id) }
        } else {
            val stored = Msg(nextId(), m.id, c.id, reply(c, m, text), 1, 2).also { messages += it }
            o("chat" to stored.content, "chatType" to 1, "queryId" to qid, "characterId" to c.id, "isComplete" to 1,
                "messageId" to userMsg.id, "replyMessageId" to stored.id)
        }
        chatResults[qid] = data
        data
    }
    route("/interact/check") { r -> chatResults[r.s("queryId")] ?: fail(10000, "任务不存在") }
    route("/interact/report") { null }
    route("/interact/fillParams") { r ->
        val m = r.me()
        val qid = r.s("queryId") ?: fail(10001, "参数错误: queryId")
        val asked = chatResults[qid] ?: fail(10000, "任务不存在")
        val cid = asked["characterId"] as Int
        val name = r.s("taskName") ?: ""
        val inputs = r.arr("params")?.flatMap { p ->
            (p as JsonObject).get("contents")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }.orEmpty()
        }.orEmpty()
        if (!inputs.all { clean(it) }) fail(40000, "内容敏感")
        val text = "$name：${inputs.joinToString("，").ifEmpty { "（无输入）" }}"
        val out = o("text" to text, "taskId" to r.s("taskId"), "progress" to 100, "status" to 1,
            "images" to if (name.contains("图片")) listOf(r.u(img("task-$qid"))) else null)
        val d = o("chat" to text, "chatType" to 3, "queryId" to qid, "characterId" to cid, "isComplete" to 1,
            "output" to o("data" to out, "links" to emptyList<Any>()))
        val stored = Msg(nextId(), m.id, cid, gson.toJson(d), 4, 2).also { messages += it }
        d.apply { put("messageId", stored.id); put("replyMessageId", stored.id); chatResults[qid] = this }
    }
    route("/member/auth/character/text2Voice") { r ->
        val text = r.s("speechText")?.trim().orEmpty().ifEmpty { fail(90100, "语音合成失败") }
        r.u(voice(chara(r.need("characterId")).id, text))
    }
    route("/member/auth/character/text2VoiceV2") { r ->
        var text = r.s("speechText").orEmpty()
        if (r.s("filterReg") == "true") text = text.replace(Regex("[(（][^)）]*[)）]|\\*[^*]*\\*"), "")
        text = text.trim().ifEmpty { fail(90100, "语音合成失败") }
        o("voiceUrl" to r.u(voice(chara(r.need("characterId")).id, text)), "voiceSize" to Media.seconds(text))
    }
    route("/member/auth/character/voice/getPrologVoice") { r ->
        val c = chara(r.need("characterId"))
        r.u(voice(c.id, c.prolog.ifBlank { fail(90100, "角色没有开场白") }))
    }

    // ---- knowledge ----
    route("/member/auth/character/knowledge/pagination") { r ->
        val c = chara(r.need("characterId"))
        val list = knowledge.filter { it.characterId == c.id }
        val pg = page(list, r.int("pageNo", 1), r.int("pageSize", 10)) {
            o("knowledgeSegmentId" to it.id, "characterId" to it.characterId, "content" to it.content, "validStatus" to 1,
                "editTime" to fmt(it.editTime), "isDeleted" to false)
        }
        pg
    }
    fun addKnowledge(r: Req, cid: Int?, content: String?) {
        val c = own(r, cid)
        val text = content?.trim().orEmpty().ifEmpty { fail(10001, "内容不能为空") }
        if (!clean(text)) fail(39000002, "内容含有敏感信息")
        knowledge += Knowledge(nextId(), c.id, text)
    }
    route("/member/auth/character/knowledge/save") { r -> addKnowledge(r, r.i("characterId"), r.s("content")); true }
    route("/member/auth/character/knowledge/batchSave") { r ->
        val list = r.arr("entities")?.map { it.asJsonObject } ?: fail(10001, "参数错误: entities")
        list.forEach { e -> addKnowledge(r, e.get("characterId")?.asInt, e.get("content")?.asString) }
        true
    }
    route("/member/auth/character/knowledge/remove") { r ->
        val c = own(r, r.i("characterId"))
        if (!knowledge.removeIf { it.id == r.i("knowledgeSegmentId") && it.characterId == c.id }) fail(10000, "知识不存在")
        true
    }
    route("/member/auth/character/knowledge/config/modifySummary") { r ->
        val c = own(r, r.i("characterId"))
        val s = r.s("summary") ?: fail(10001, "参数错误: summary")
        if (!clean(s)) fail(39000002, "内容含有敏感信息")
        c.knowledgeSummary = s
        true
    }

    // ---- skills ----
    fun skillMap(r: Req, s: Service, cs: CharSkill?) = o(
        "serviceName" to s.name, "description" to "${s.brand}提供的${s.name}", "logoUrl" to r.u(img("svc-${s.id}")), "brandName" to s.brand,
        "brandCategoryName" to s.category, "brandId" to s.id, "characterSkillAddTime" to fmt(cs?.addTime ?: s.addTime),
        "addTime" to fmt(s.addTime), "rpaServiceId" to s.id, "characterSkillId" to cs?.id, "isAdded" to (cs != null), "status" to (cs?.status ?: 0),
    )
    route("/member/auth/character/listAddSkill") { r ->
        val c = chara(r.need("characterId"))
        services.map { s -> skillMap(r, s, charSkills.firstOrNull { it.characterId == c.id && it.serviceId == s.id }) }
    }
    route("/member/auth/character/listAddedSkill") { r ->
        val c = chara(r.need("characterId"))
        charSkills.filter { it.characterId == c.id }.map { cs -> skillMap(r, services.first { it.id == cs.serviceId }, cs) }
    }
    route("/member/auth/character/saveSkill") { r ->
        val c = own(r, r.i("characterId"))
        val s = services.firstOrNull { it.id == r.i("rpaServiceId") } ?: fail(10000, "技能不存在")
        (charSkills.firstOrNull { it.characterId == c.id && it.serviceId == s.id } ?: CharSkill(nextId(), c.id, s.id, 1).also { charSkills += it }).id
    }
    fun charSkill(r: Req): CharSkill {
        val cs = charSkills.firstOrNull { it.id == r.i("characterSkillId") } ?: fail(10000, "技能不存在")
        own(r, cs.characterId)
        return cs
    }
    route("/member/auth/character/removeSkill") { r -> charSkills.remove(charSkill(r)) }
    route("/member/auth/character/modifySkillStatus") { r -> charSkill(r).status = if (r.int("status") == 1) 1 else 0; true }

    // ---- figures ----
    route("/member/auth/character/getFigure") { r ->
        val c = chara(r.need("characterId"))
        val task = c.figureTask
        fun rec(id: Int, path: String, status: Int, list: List<Any>?) = o(
            "id" to id, "characterId" to c.id, "figureTaskId" to (task?.id ?: 0).toString(), "generationType" to 1, "intro" to (task?.intro ?: c.figureIntro),
            "status" to status, "figurePhone" to r.u(path), "isSelected" to (if (task == null || task.selected == id) 1 else 0),
            "figureImage" to r.u(path), "isConfirm" to c.figureConfirmed, "figureHead" to r.u(c.head), "version" to "1",
            "generationList" to list, "referenceImage" to c.referenceImage, "drawStyleId" to c.drawStyleId, "creativityDegree" to c.creativityDegree,
        )
        if (task == null) rec(c.id, c.figure, 10, listOf(rec(c.id, c.figure, 10, null)))
        else if (task.polls++ == 0) rec(task.id, c.figure, 4, null)
        else rec(task.id, c.figure, 10, task.results.map { rec(it.first, it.second, 10, null) })
    }
    route("/member/auth/character/figure/switch") { r ->
        val c = own(r, r.i("characterId"))
        val res = c.figureTask?.results?.firstOrNull { it.first == r.i("id") } ?: fail(10000, "形象不存在")
        c.figureTask!!.selected = res.first
        c.figure = res.second
        c.head = res.second + "?w=96&h=96"
        true
    }
    route("/member/auth/character/figure/limit/getFigureCountSummary") { r ->
        val c = chara(r.need("characterId"))
        o("maxCountImage" to maxFigures, "maxCountVideo" to 0, "useCountImage" to c.figureUsed, "useCountVideo" to 0,
            "videoExist" to false, "videoOff" to true)
    }

    // ---- skins ----
    route("/member/auth/characterSkin/findListByCharacterId") { r ->
        val c = chara(r.need("characterId"))
        val m = r.me()
        val gens = skinGens.filter { it.characterId == c.id && it.memberId == m.id && it.confirmed == 0 }
        val list = if (c.createMemberId == m.id) charSkins(c) else received(m, c).map { it.skin }
        o("createCharacterSkin" to gens.map { g -> genMap(g, if (g.failed) -1 else if (g.polls++ == 0) 1 else 0) },
            "characterSkinEntityList" to list.map { r.skinInfo(it, m, this) })
    }
    route("/member/auth/character/skin/buildCharacterSkin") { r ->
        val c = own(r, r.i("characterId"))
        val prompt = r.s("promptText")?.trim().orEmpty().ifEmpty { fail(10001, "请输入皮肤描述") }
        val name = r.s("skinName")?.trim().orEmpty().ifEmpty { fail(10001, "请输入皮肤名称") }
        if (!clean(prompt) || !clean(name)) fail(39000002, "内容含有敏感信息")
        if (charSkins(c).size + skinGens.count { it.characterId == c.id && it.confirmed == 0 } >= skinAllowance(level(r.me(), c)))
            fail(10000, "当前等级的皮肤数量已满")
        val g = SkinGen(nextId(), c.id, r.me().id, prompt, name)
        g.failed = prompt.contains("失败") // a prompt with 失败 makes the generation fail until it is restarted
        g.results = (1..2).map { nextId().let { id -> id to r.u(img("skin-${c.id}-$id")) } }
        skinGens += g
        genMap(g, 1)
    }
    route("/member/auth/character/skin/restart") { r ->
        val g = skinGens.firstOrNull { it.id == r.i("characterSkinGenerationId") && it.memberId == r.me().id && it.confirmed == 0 }
            ?: fail(10000, "生成记录不存在")
        g.results = (1..2).map { nextId().let { id -> id to r.u(img("skin-${g.characterId}-$id")) } }
        g.polls = 0
        g.failed = false
        true
    }
    route("/member/auth/character/skin/confirm") { r ->
        val g = skinGens.firstOrNull { it.id == r.i("characterSkinGenerationId") && it.memberId == r.me().id && it.confirmed == 0 }
            ?: fail(10000, "生成记录不存在")
        val res = g.results.firstOrNull { it.first == r.i("characterSkinGenerationResultId") } ?: fail(10000, "生成结果不存在")
        g.confirmed = 1
        val s = Skin(nextId(), g.characterId, g.name, img("skin-${g.characterId}-${res.first}")).also { skins += it }
        give(r.me(), s, 2)
        true
    }
    route("/member/auth/memberCharacterSkin/confirmFigureAndReceiveFirstSkip") { r ->
        val c = chara(r.need("characterId"))
        if (c.createMemberId == r.me().id) c.figureConfirmed = 1
        val s = charSkins(c).firstOrNull() ?: Skin(nextId(), c.id, "${c.name}·初始", c.figure).also { skins += it }
        r.memberSkin(give(r.me(), s, 1), true)
    }
    fun canReceive(m: Member, c: Chara) =
        charSkins(c).size > received(m, c).size && received(m, c).size < skinAllowance(level(m, c))
    route("/member/auth/memberCharacterSkin/whetherCanReceiveSkin") { r -> canReceive(r.me(), chara(r.need("characterId"))) }
    route("/member/auth/memberCharacterSkin/randomReceiveSkin") { r ->
        val c = chara(r.need("characterId"))
        val m = r.me()
        if (!canReceive(m, c)) fail(10000, "当前等级暂无可领取的皮肤")
        val left = charSkins(c).filter { s -> received(m, c).none { it.skin === s } }
        val s = left[(m.id + memberSkins.size) % left.size]
        r.memberSkin(give(m, s, 3), false)
    }
    route("/member/auth/memberCharacterSkin/getReceivedOverview") { r ->
        val c = chara(r.need("characterId"))
        val m = r.me()
        val level = level(m, c)
        o("levelName" to levelNames[level - 1], "level" to level, "receivedSkinCount" to received(m, c).size,
            "totalSkinCount" to charSkins(c).size,
            "characterSkinList" to charSkins(c).map { s -> r.skinInfo(s, m, this).apply { put("isReceive", get("received") == 1) } })
    }
    route("/member/auth/memberCharacterSkin/getReceivedSkipList") { r ->
        memberSkins.filter { it.memberId == r.me().id && it.skin.id == r.i("characterSkinId") }.map {
            o("memberCharacterSkinId" to it.id, "characterSkinId" to it.skin.id, "memberCharacterSkinIdentity" to "No.${it.id}",
                "memberId" to it.memberId, "receiveType" to it.receiveType, "addTime" to fmt(it.addTime))
        }
    }
    route("/member/auth/memberCharacterSkin/getMemberCharacter") { r ->
        val m = r.me()
        chars.values.filter { c -> c.isEnable == 1 && (c.createMemberId == m.id || received(m, c).isNotEmpty()) }.map { c ->
            val level = level(m, c)
            o("characterId" to c.id, "levelName" to levelNames[level - 1], "level" to level, "age" to c.age, "characterAccount" to account(c),
                "characterFigure" to r.u(c.figure), "characterFigureIntro" to c.figureIntro, "characterFigureStatic" to r.u(c.figure),
                "characterHead" to r.url(c.head), "characterIntro" to c.intro, "characterName" to c.name,
                "characterSilentFullscreenFigure" to r.u(c.figure), "characterType" to c.type, "characterVoicedFullscreenFigure" to r.u(c.figure),
                "createMemberId" to c.createMemberId, "figureConfirmed" to c.figureConfirmed, "sex" to c.sex)
        }
    }

    // ---- levels ----
    route("/member/auth/characterLevel/getLevelAndConfigList") { r ->
        val c = chara(r.need("characterId"))
        val level = level(r.member, c)
        val labels = mapOf("cdialogNum" to "对话次数", "cfriendNum" to "好友人数", "cknowledgeNum" to "知识条数",
            "cskillNum" to "技能数量", "ccreateAndFigure" to "确认形象")
        val configs = (1..5).map { l ->
            val t = threshold(l)
            o("characterLevelConfigId" to l, "addUser" to "stub", "editUser" to "stub", "level" to l, "levelCardStyle" to levelNames[l - 1],
                "levelIcon" to r.u(img("level-icon-$l")), "levelMedalPath" to r.u(img("level-medal-$l")), "levelName" to levelNames[l - 1],
                "addTime" to fmt(startTime), "editTime" to fmt(startTime), "qskinNum" to skinAllowance(l),
                "levelTask" to t.filter { it.value > 0 }.map { (k, v) -> o("content" to "${labels[k]}达到$v", "tips" to "", "tag" to k) }
            ).apply { putAll(t) }
        }
        o("levelName" to levelNames[level - 1], "level" to level).apply { putAll(stats(r.member, c)); put("levelConfigList", configs) }
    }
}

const val maxFigures = 10

/** Partial settings update shared by the Find settings screens and the Create wizard's edit mode. */
fun Backend.modify(r: Req, c: Chara) {
    val texts = listOf("worldview", "homeTown", "speciality", "characterIntro", "prolog", "callWithMe", "relationWithMe", "characterName")
        .mapNotNull { r.s(it) } + listOf("relations", "experiences", "doWhatWithMes").flatMap { r.strs(it).orEmpty() } +
        r.arr("chatExamples")?.flatMap { e -> listOf("userMessage", "assistantMessage").mapNotNull { e.asJsonObject.get(it)?.asString } }.orEmpty() +
        tagFields.keys.flatMap { k -> r.arr(k)?.mapNotNull { it.asJsonObject.get("customTagName")?.asString }.orEmpty() }
    if (!texts.all { clean(it) }) fail(39000002, "内容含有敏感信息")
    r.s("characterName")?.trim()?.takeIf { it.isNotEmpty() }?.let { c.name = it }
    r.s("worldview")?.let { c.worldview = it }
    r.s("homeTown")?.let { c.homeTown = it }
    r.s("speciality")?.let { c.speciality = it }
    r.s("characterIntro")?.let { c.intro = it }
    r.s("prolog")?.let { c.prolog = it }
    r.s("callWithMe")?.let { c.callWithMe = it }
    r.s("relationWithMe")?.let { c.relationWithMe = it }
    r.i("age")?.let { c.age = it }
    r.s("birthday")?.let { c.birthday = it }
    r.strs("relations")?.let { c.relations = it }
    r.strs("experiences")?.let { c.experiences = it }
    r.strs("doWhatWithMes")?.let { c.doWhatWithMes = it }
    r.arr("chatExamples")?.let { a ->
        c.chatExamples = a.map { it.asJsonObject }.map { (it.get("userMessage")?.asString ?: "") to (it.get("assistantMessage")?.asString ?: "") }
    }
    r.arr("memberWaterfallCategoryIds")?.let { a -> c.categories = a.map { it.asInt } }
    tagFields.forEach { (k, cat) -> r.arr(k)?.let { c.tags[cat] = parseTags(it.map { e -> e.asJsonObject }, cat) } }
    c.editTime = now()
}

val tagFields = mapOf("roleDescTags" to 1, "personalityTags" to 2, "conversationalStyleTags" to 3, "hobbyTags" to 4, "hateThingsTags" to 5)

/** TagRequestBean{tagType, tagId?, customTagName?}: type 2 (or a custom name) is a member-made tag. */
fun Backend.parseTags(list: List<JsonObject>, cat: Int): List<Tag> = list.mapNotNull { t ->
    val custom = t.get("customTagName")?.takeIf { !it.isJsonNull }?.asString
    val id = t.get("tagId")?.takeIf { !it.isJsonNull }?.asInt
    if (t.get("tagType")?.asInt == 2 || (custom != null && id == null)) custom?.let { Tag(2, -1, null, it, cat) }
    else tagById(id)
}
