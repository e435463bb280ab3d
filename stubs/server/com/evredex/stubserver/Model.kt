// Stand-in for the app's server (which can't be had here): its in-memory state, seed data and shared rules.
package com.evredex.stubserver

import java.security.SecureRandom

class Member(val id: Int, var phone: String, val passportId: Long) {
    var nickName = "用户" + phone.takeLast(4)
    var headImage = img("avatar-$id")
    var sex = 0
    val addTime = now()
    var lastLoginTime = now()
    var gameActuState = 3
    var realName: String? = null
    val props = LinkedHashMap<Int, Int>()
    val shareUsed = HashMap<Int, Int>()
    val binds = LinkedHashMap<Int, String>()
    /** The bind type (1 QQ, 2 WeChat) whose sign-in created the member, its primary account; null when made by phone. */
    var primaryBind: Int? = null
    val unlockedStories = HashSet<Int>()
    val unlockedHints = HashSet<Int>()
}

class Tag(val tagType: Int, val tagId: Int, val tagName: String?, val customTagName: String?, val category: Int)

class Chara(val id: Int, var name: String, var createMemberId: Int) {
    var type = 2
    var intro = ""
    var prolog = ""
    var sex = 0
    var age = 0
    var birthday: String? = null
    var figureIntro = ""
    var figure = img("figure-$id")
    var head = img("head-$id")
    var isPrivate = 0
    var isEnable = 1
    var hot = 0
    val tags = HashMap<Int, List<Tag>>()
    var callWithMe: String? = null
    var relationWithMe: String? = null
    var chatExamples: List<Pair<String, String>> = emptyList()
    var doWhatWithMes: List<String> = emptyList()
    var speciality: String? = null
    var worldview: String? = null
    var homeTown: String? = null
    var relations: List<String> = emptyList()
    var experiences: List<String> = emptyList()
    var knowledgeSummary: String? = null
    var categories: List<Int> = emptyList()
    var figureConfirmed = 0
    var drawStyleId = 1
    var creativityDegree = 50
    var referenceImage: String? = null
    val addTime = now()
    var editTime = now()
    var figureUsed = 0
    var figureTask: FigureTask? = null
    val allTags get() = (1..5).flatMap { tags[it].orEmpty() }
}

class FigureTask(val id: Int, val intro: String, val results: List<Pair<Int, String>>) {
    var polls = 0
    var selected = results.first().first
}

class Msg(val id: Int, val memberId: Int, val characterId: Int, val content: String, val messageType: Int, val sendType: Int) {
    val addTime = now()
}

class Knowledge(val id: Int, val characterId: Int, var content: String) { val editTime = now() }
class Service(val id: Int, val name: String, val brand: String, val category: String) { val addTime = now() }
class CharSkill(val id: Int, val characterId: Int, val serviceId: Int, var status: Int) { val addTime = now() }
class Skin(val id: Int, val characterId: Int, val name: String, val path: String) { val addTime = now() }
class MemberSkin(val id: Int, val memberId: Int, val skin: Skin, val receiveType: Int) { val addTime = now() }
class SkinGen(val id: Int, val characterId: Int, val memberId: Int, val prompt: String, val name: String) {
    val createTime = now()
    var polls = 0
    var failed = false
    var confirmed = 0
    var results: List<Pair<Int, String>> = emptyList()
}

class StoryRoleDef(val id: Int, val name: String, val intro: String, val tasks: List<Pair<Int, String>>, val hints: List<Int>)
class Story(val id: Int, val groupId: Int, val name: String, val content: String, val prologue: String, val hard: Int, val weight: Int) {
    var locked = false
    val roles = ArrayList<StoryRoleDef>()
    val characters = ArrayList<Pair<Int, String>>()
    var position = ""
    val music = "/stub/music/story-$id.wav?s=20"
    val addTime = now()
}

class StoryGroup(val id: Int, val name: String, val summary: String, val weight: Int, val hard: Int) { var position = "" }
class StoryMsg(val id: Int, val characterId: Int, val content: String) { val addTime = now() }
class Copy(val id: Int, val memberId: Int, val story: Story, val role: StoryRoleDef) {
    var state = 1
    var start = now()
    var finishSecond: Int? = null
    var finished = 0
    val msgs = ArrayList<StoryMsg>()
}

class StoredFile(val bytes: ByteArray, val type: String, val name: String)
class Third(val type: Int, val unionId: String, val passportId: Long)

/** The whole state of one stand-in instance; handlers run one at a time (synchronized on it). */
class Backend {
    private val rnd = SecureRandom()
    private var seq = 1000
    fun nextId() = ++seq

    val members = LinkedHashMap<Int, Member>()
    val tokens = HashMap<String, Int>()
    val captchas = HashMap<String, String>()
    val pendingThird = HashMap<String, Third>()
    val chars = LinkedHashMap<Int, Chara>()
    val friends = HashMap<Int, LinkedHashMap<Int, Long>>()
    val messages = ArrayList<Msg>()
    val chatResults = HashMap<String, Map<String, Any?>>()
    val knowledge = ArrayList<Knowledge>()
    val services = ArrayList<Service>()
    val charSkills = ArrayList<CharSkill>()
    val skins = ArrayList<Skin>()
    val memberSkins = ArrayList<MemberSkin>()
    val skinGens = ArrayList<SkinGen>()
    val stories = LinkedHashMap<Int, Story>()
    val groups = ArrayList<StoryGroup>()
    val copies = LinkedHashMap<Int, Copy>()
    val files = HashMap<String, StoredFile>()
    val reports = ArrayList<String>()
    var randomCount = 0
    val routes = HashMap<String, (Req) -> Any?>()

    fun route(vararg paths: String, h: (Req) -> Any?) = paths.forEach { routes[it] = h }

    fun token(): String = ByteArray(16).also { rnd.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    fun captcha(): String = (100000 + rnd.nextInt(900000)).toString()
    fun memberByToken(t: String) = tokens[t]?.let { members[it] }

    // ---- shared rules ------------------------------------------------------------------------

    /** The text-censor rule: any of these words fails a check. */
    val banned = listOf("违禁", "敏感词", "forbidden")
    fun clean(text: String?) = text == null || banned.none { text.contains(it, ignoreCase = true) }

    fun chara(id: Int?): Chara = chars[id ?: -1]?.takeIf { it.isEnable == 1 } ?: fail(10000, "角色不存在")

    /** Only the creator edits a character. */
    fun own(r: Req, id: Int?): Chara = chara(id).also { if (it.createMemberId != r.me().id) fail(10000, "无权修改该角色") }

    /** The square is a 10 × 8 grid: the n-th story or collection takes a cell of its own (x 1–9, y 1–7), the first nine a column each. */
    fun cell(n: Int) = "${n % 9 + 1},${(n / 9 + n % 3 + 2) % 7 + 1}"

    fun isFriend(m: Member?, c: Chara) = m != null && friends[m.id]?.containsKey(c.id) == true
    fun memberNum(c: Chara) = friends.values.count { it.containsKey(c.id) }
    fun visible(c: Chara, m: Member?) = c.isEnable == 1 && (c.isPrivate == 0 || c.createMemberId == m?.id)
    fun userMsgCount(m: Member?, c: Chara) = messages.count { it.memberId == m?.id && it.characterId == c.id && it.sendType == 1 }

    /** Level rule: the highest level whose every threshold the member's stats with the character meet. */
    fun stats(m: Member?, c: Chara) = mapOf(
        "cdialogNum" to userMsgCount(m, c),
        "cfriendNum" to memberNum(c),
        "cknowledgeNum" to knowledge.count { it.characterId == c.id },
        "cskillNum" to charSkills.count { it.characterId == c.id },
        "ccreateAndFigure" to c.figureConfirmed,
    )

    val levelNames = listOf("N", "R", "SR", "SSR", "UR")
    fun threshold(level: Int): Map<String, Int> = mapOf(
        "cdialogNum" to listOf(0, 3, 10, 30, 60)[level - 1],
        "cfriendNum" to listOf(0, 0, 1, 2, 3)[level - 1],
        "cknowledgeNum" to listOf(0, 0, 0, 1, 3)[level - 1],
        "cskillNum" to listOf(0, 0, 0, 0, 1)[level - 1],
        "ccreateAndFigure" to listOf(0, 0, 1, 1, 1)[level - 1],
    )

    fun level(m: Member?, c: Chara): Int {
        val s = stats(m, c)
        return (5 downTo 1).first { l -> threshold(l).all { (k, v) -> (s[k] ?: 0) >= v } }
    }

    /** Skins a member may hold of a character at a level. */
    fun skinAllowance(level: Int) = level + 1

    fun charSkins(c: Chara) = skins.filter { it.characterId == c.id }
    fun received(m: Member?, c: Chara) = memberSkins.filter { it.memberId == m?.id && it.skin.characterId == c.id }

    fun give(m: Member, s: Skin, type: Int): MemberSkin =
        memberSkins.firstOrNull { it.memberId == m.id && it.skin === s } ?: MemberSkin(nextId(), m.id, s, type).also { memberSkins += it }

    // ---- seed --------------------------------------------------------------------------------

    val tagNames = mapOf(
        1 to listOf("学生", "侦探", "画家", "剑客", "医生", "歌手"),
        2 to listOf("温柔", "傲娇", "开朗", "冷静", "腹黑", "热血"),
        3 to listOf("简洁", "幽默", "文艺", "毒舌", "耐心"),
        4 to listOf("读书", "旅行", "音乐", "美食", "星空"),
        5 to listOf("迟到", "噪音", "说谎", "下雨"),
        6 to listOf("校服", "古风", "礼服", "运动", "赛博"),
    )
    val tagCategoryNames = mapOf(1 to "角色描述", 2 to "性格", 3 to "对话风格", 4 to "爱好", 5 to "讨厌", 6 to "皮肤")
    fun tagId(cat: Int, idx: Int) = cat * 100 + idx + 1
    fun tagById(id: Int?): Tag? = tagNames.entries.firstNotNullOfOrNull { (cat, names) ->
        names.indices.firstOrNull { tagId(cat, it) == id }?.let { Tag(1, id!!, names[it], null, cat) }
    }

    val categories = listOf(1 to "热门", 2 to "校园", 3 to "奇幻", 4 to "悬疑")
    val drawStyles = listOf(1 to "二次元", 2 to "写实", 3 to "水彩", 4 to "像素")
    val items = mapOf(1 to ("剧情卡" to "story_card"), 2 to ("线索卡" to "clue_card"))
    val shareTotal = 3
    val activities = listOf(Triple(1, "spring_event", "春日故事节"), Triple(2, "night_event", "夜谈活动"))
    /** Each activity's publish state by key (1 not begun, 2 running, 3 over), as its operators set it. */
    val publishStates = activities.associate { it.second to 1 }.toMutableMap()

    // Declared after every property so that all of them are set when it runs.
    init {
        memberRoutes()
        findRoutes()
        createRoutes()
        storyRoutes()
        seed()
    }

    private fun seed() {
        val names = listOf("林澈", "苏晚", "顾言", "沈星", "白夜", "陆遥")
        names.forEachIndexed { k, n ->
            val c = Chara(nextId(), n, 0)
            c.type = 1
            c.sex = 1 + k % 2
            c.age = 18 + k * 3
            c.hot = 1000 - k * 97
            c.tags[1] = listOf(tagById(tagId(1, k % 6))!!)
            c.tags[2] = listOf(tagById(tagId(2, (k + 2) % 6))!!)
            c.tags[4] = listOf(tagById(tagId(4, k % 5))!!)
            val desc = c.allTags.joinToString("、") { it.tagName!! }
            c.intro = "$n，${c.age}岁，$desc。"
            c.prolog = "我是$n，${c.tags[1]!![0].tagName}，喜欢${c.tags[4]!![0].tagName}。"
            c.speciality = c.tags[4]!![0].tagName
            c.homeTown = listOf("雾港", "星海镇", "青石城", "北岭", "南湾", "云川")[k]
            c.categories = listOf(categories[k % categories.size].first)
            c.figureConfirmed = 1
            c.birthday = "%02d-%02d".format(k + 1, 5 + k * 4)
            chars[c.id] = c
            repeat(3) { s -> skins += Skin(nextId(), c.id, "$n·${tagNames[6]!![(k + s) % 5]}", img("skin-${c.id}-$s")) }
        }
        listOf("天气查询" to "气象", "日程提醒" to "效率", "翻译助手" to "语言", "图片生成" to "创作").forEach { (n, cat) ->
            services += Service(nextId(), n, n.take(2) + "服务", cat)
        }
        val themes = listOf("雾港疑案" to 4, "星海来信" to 3, "校园七不思议" to 2, "古城夜行" to 3, "钟楼之约" to 1)
        groups += StoryGroup(nextId(), "悬疑合集", "需要推理的故事", 20, 3)
        groups += StoryGroup(nextId(), "日常合集", "轻松的故事", 10, 1)
        themes.forEachIndexed { k, (name, hard) ->
            val cast = chars.values.drop(k % 4).take(2)
            val st = Story(nextId(), groups[k % 2].id, name, "$name：${cast.joinToString("与") { it.name }}卷入其中。",
                "故事从${cast[0].homeTown}开始，${cast[0].name}在等你。", hard, 100 - k * 10)
            st.locked = k >= 3
            st.position = cell(k)
            cast.forEach { st.characters += it.id to "${name}中的${it.tags[1]!![0].tagName}" }
            repeat(2) { rk ->
                val roleName = listOf("调查员", "旅人", "新生")[(k + rk) % 3]
                val tasks = (1..3).map { t -> nextId() to "第${t}步：与${cast[(t + rk) % cast.size].name}交谈，了解「$name」的线索$t" }
                st.roles += StoryRoleDef(nextId(), roleName, "$name 里的$roleName", tasks, tasks.map { nextId() })
            }
            stories[st.id] = st
        }
        groups.forEachIndexed { g, it -> it.position = cell(themes.size + g) }
    }
}
