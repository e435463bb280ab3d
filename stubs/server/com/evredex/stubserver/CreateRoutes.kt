// Stand-in for the app's server (which can't be had here): the character-creation wizard's endpoints.
package com.evredex.stubserver

private fun sexWord(sex: Int?) = when (sex) { 1 -> "男生"; 2 -> "女生"; else -> "人" }
private fun ageWord(age: Int?) = when {
    age == null || age <= 0 -> ""
    age < 18 -> "少年"
    age < 30 -> "青年"
    age < 50 -> "中年"
    else -> "年长"
}

/** Picks from the stored public characters, turning with every random request. */
private fun Backend.pick(n: Int, k: Int): Chara {
    val pool = chars.values.filter { it.isEnable == 1 && it.isPrivate == 0 }
    return pool[(n * 7 + k * 3) % pool.size]
}

private fun Backend.tagOf(cat: Int, n: Int): Tag = tagById(tagId(cat, n % tagNames[cat]!!.size))!!

fun Backend.createRoutes() {
    route("/member/auth/character/category/list") {
        categories.map { o("waterfallCategoryId" to it.first, "waterfallCategroyName" to it.second, "isDeleted" to false) }
    }
    route("/member/auth/drawStyle/list") {
        drawStyles.map { (id, name) -> o("drawStyleId" to id, "desc" to "${name}风格", "name" to name, "status" to 1) }
    }
    // Same path for Create's TagData and Find's FindTagData: the tag entries carry both shapes' fields.
    route("/member/auth/character/prefer/tag/findTagListAll") {
        tagNames.map { (cat, names) ->
            o("tagCategory" to cat, "tagCategoryName" to tagCategoryNames[cat], "tagList" to names.indices.map { k ->
                o("tagId" to tagId(cat, k), "tagName" to names[k], "tagCategory" to cat, "tagType" to 1,
                    "summary" to gson.toJson(listOf(names[k], tagCategoryNames[cat])))
            })
        }
    }
    route("/member/auth/character/prefer/random") { r ->
        val n = ++randomCount
        val sex = r.i("sex")
        val age = r.i("age")
        val type = r.int("preferType", 2)
        val a = pick(n, 1)
        val b = pick(n, 2)
        val content = if (type == 6) {
            "${a.homeTown ?: a.name}与${b.homeTown ?: b.name}相连的世界，人们崇尚${tagOf(4, n).tagName}，厌恶${tagOf(5, n).tagName}。"
        } else {
            "${ageWord(age)}${sexWord(sex)}，${tagOf(2, n).tagName}的气质，常穿${tagOf(6, n).tagName}风格的衣服，神情像${a.name}。"
        }
        o("characterPreferBackId" to n, "content" to content, "contentEnglish" to "setting $n, type $type, sex ${sex ?: 0}, age ${age ?: 0}")
    }
    route("/member/auth/character/prefer/template/random") { r ->
        val n = ++randomCount
        val sex = r.i("sex")
        val age = r.i("age")
        val a = pick(n, 1)
        val b = pick(n, 2)
        val name = a.name.take(1) + b.name.drop(1)
        val tags = (1..5).map { cat -> tagOf(cat, n + cat) }
        o("characterPreferTemplateBackId" to n,
            "background" to "$name，${if (age != null && age > 0) "${age}岁的" else ""}${ageWord(age)}${sexWord(sex)}，${tags[0].tagName}，在${a.homeTown ?: a.name}长大。",
            "preferName" to name, "speciality" to tags[3].tagName,
            "tagList" to tags.map { o("tagId" to it.tagId, "tagName" to it.tagName, "tagCategory" to it.category, "characterPreferTemplateTagBackId" to n, "tagType" to 1) })
    }
    route("/member/v2/character/randomProlog") {
        val n = ++randomCount
        o("characterPreferBackId" to n.toString(),
            "content" to "${pick(n, 1).callWithMe ?: "你"}好，今天想聊聊${tagOf(4, n).tagName}吗？我可是很${tagOf(2, n).tagName}的。")
    }
    route("/member/auth/character/generate") { r ->
        val m = r.me()
        val name = r.s("characterName")?.trim().orEmpty()
        if (name.isEmpty() || name.length > 20) fail(10001, "角色名需为1-20个字")
        val bad = listOf("characterName", "prolog", "characterIntro", "relationWithMe", "callWithMe").filter { !clean(r.s(it)) }
            .map { o("fieldName" to it, "fieldCensorMsg" to "「${r.s(it)}」含有敏感信息") } +
            tagFields.keys.filter { k -> r.arr(k)?.any { !clean(it.asJsonObject.get("customTagName")?.takeIf { e -> !e.isJsonNull }?.asString) } == true }
                .map { o("fieldName" to it, "fieldCensorMsg" to "标签含有敏感信息") }
        if (bad.isNotEmpty()) fail(10003, gson.toJson(bad))
        if (chars.values.count { it.createMemberId == m.id && it.isEnable == 1 } >= createLimit) fail(10000, "创建数量已达上限")
        val c = Chara(nextId(), name, m.id)
        c.sex = r.int("sex", 0).coerceAtLeast(0)
        c.age = r.int("age", 0).coerceAtLeast(0)
        c.callWithMe = r.s("callWithMe")
        c.relationWithMe = r.s("relationWithMe")
        c.intro = r.s("characterIntro") ?: ""
        c.prolog = r.s("prolog") ?: ""
        c.birthday = r.s("birthday")
        r.arr("memberWaterfallCategoryIds")?.let { a -> c.categories = a.map { it.asInt } }
        tagFields.forEach { (k, cat) -> r.arr(k)?.let { c.tags[cat] = parseTags(it.map { e -> e.asJsonObject }, cat) } }
        chars[c.id] = c
        c.id
    }
    route("/member/auth/character/modifyFigure") { r ->
        val c = own(r, r.i("characterId"))
        val intro = r.s("figureIntro")?.trim().orEmpty().ifEmpty { fail(10001, "请输入形象描述") }
        if (!clean(intro)) fail(39000002, "内容含有敏感信息")
        if (c.figureUsed >= maxFigures) fail(10000, "形象生成次数已用完")
        c.figureUsed++
        c.figureIntro = intro
        c.drawStyleId = r.int("drawStyleId", c.drawStyleId)
        c.referenceImage = r.s("figureReferenceImage")
        c.creativityDegree = if (c.referenceImage != null) r.int("creativityDegree", 50) else 50
        val task = FigureTask(nextId(), intro, (1..2).map { nextId().let { id -> id to img("fig-${c.id}-$id") } })
        c.figureTask = task
        c.figure = task.results[0].second
        c.head = c.figure + "?w=96&h=96"
        true
    }
}
