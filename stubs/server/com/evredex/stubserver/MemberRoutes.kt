// Stand-in for the app's server (which can't be had here): login, member, mine, upload and report endpoints.
package com.evredex.stubserver

import java.util.zip.CRC32

private val phoneRule = Regex("^1\\d{10}$")

fun Backend.memberByPhone(phone: String, passportId: Long? = null): Member =
    members.values.firstOrNull { it.phone == phone }
        ?: Member(nextId(), phone, passportId ?: (10_000_000L + nextId())).also { members[it.id] = it }

fun Backend.login(m: Member): Map<String, Any?> {
    val t = token()
    tokens[t] = m.id
    m.lastLoginTime = now()
    return o("memberId" to m.id, "token" to t, "passportId" to m.passportId.toString())
}

fun Backend.sendCode(phone: String?): String {
    if (phone == null || !phoneRule.matches(phone)) fail(10001, "手机号格式不正确")
    val code = captcha()
    captchas[phone] = code
    println("[stub-server] SMS code for $phone: $code")
    return ""
}

fun Backend.checkCode(phone: String?, code: String?) {
    if (phone == null || !phoneRule.matches(phone)) fail(10001, "手机号格式不正确")
    if (code.isNullOrBlank() || captchas[phone] != code) fail(10001, "验证码错误")
    captchas.remove(phone)
}

/** QQ (type 1) / WeChat (type 2): a known account logs in; an unknown one must bind a phone (30002). */
fun Backend.thirdLogin(type: Int, key: String?): Any {
    if (key.isNullOrBlank()) fail(10001, "授权信息缺失")
    val unionId = (if (type == 1) "qq_" else "wx_") + key
    members.values.firstOrNull { it.binds[type] == unionId }?.let { return login(it) }
    val sat = token()
    val pid = 20_000_000L + nextId()
    pendingThird[sat] = Third(type, unionId, pid)
    fail(30002, "请先绑定手机号", o("passportId" to pid.toString(), "singleAccountToken" to sat))
}

fun Req.memberInfo(m: Member) = o(
    "addTime" to m.addTime, "closeUserBoot" to "0", "defaultBootMode" to 0, "gameActuState" to m.gameActuState,
    "headImage" to u(m.headImage), "inviteTestStatus" to 0, "lastLoginTime" to m.lastLoginTime, "memberId" to m.id,
    "nickName" to m.nickName, "passportId" to m.passportId, "passportName" to "sj_${m.passportId}", "permission" to 0,
    "privacyTime" to m.addTime, "phone" to m.phone, "sex" to m.sex,
)

fun starSign(birthday: String?): String {
    val md = birthday?.trim()?.takeLast(5)?.split("-", "/", ".")
    val m = md?.getOrNull(0)?.toIntOrNull() ?: fail(10001, "生日格式应为MM-dd")
    val d = md.getOrNull(1)?.toIntOrNull() ?: fail(10001, "生日格式应为MM-dd")
    if (m !in 1..12 || d !in 1..31) fail(10001, "生日格式应为MM-dd")
    val signs = listOf("摩羯座", "水瓶座", "双鱼座", "白羊座", "金牛座", "双子座", "巨蟹座", "狮子座", "处女座", "天秤座", "天蝎座", "射手座")
    val starts = listOf(20, 19, 21, 20, 21, 22, 23, 23, 23, 24, 23, 22)
    return if (d < starts[m - 1]) signs[(m - 1) % 12] else signs[m % 12]
}

fun Backend.memberRoutes() {
    route("/member/sendPhoneCaptcha") { r -> sendCode(r.s("phone")) }
    route("/member/loginByPhoneCaptcha") { r ->
        val phone = r.s("phone")
        checkCode(phone, r.s("captcha"))
        login(memberByPhone(phone!!))
    }
    route("/member/loginByWxCode") { r -> thirdLogin(2, r.s("code")) }
    route("/member/loginByQQAccessToken") { r -> thirdLogin(1, r.s("accessToken")) }
    route("/member/sendCaptchaForBind") { r ->
        if (pendingThird[r.s("singleAccountToken")] == null) fail(10001, "授权已失效，请重新登录")
        sendCode(r.s("phone"))
    }
    route("/member/bindPhoneForOtherLogin") { r ->
        val third = pendingThird[r.s("singleAccountToken")] ?: fail(10001, "授权已失效，请重新登录")
        val phone = r.s("phone")
        checkCode(phone, r.s("captcha"))
        val m = memberByPhone(phone!!, third.passportId)
        if (m.binds[third.type].let { it != null && it != third.unionId }) fail(10000, "该手机号已绑定其他账号")
        m.binds[third.type] = third.unionId
        if (m.passportId == third.passportId) m.primaryBind = third.type // this sign-in's passport: it made the member
        pendingThird.remove(r.s("singleAccountToken"))
        login(m)
    }
    // This stub ignores appid, secret and grant_type and gives a token for any code, even a
    // missing one, with the unionid set to the code itself. WeChat's own endpoint answers an
    // invalid or already used code with an errcode instead of a token.
    route("/sns/oauth2/access_token") { r ->
        val code = r.s("code") ?: ""
        Raw(o("access_token" to "at_$code", "expires_in" to 7200, "refresh_token" to "rt_$code", "openid" to "open_$code",
            "scope" to "snsapi_userinfo", "unionid" to code))
    }
    route("/member/auth/gameActu") { r ->
        val id = r.s("idCardNo")?.trim() ?: ""
        val name = r.s("realName")?.trim() ?: ""
        if (name.isEmpty() || !Regex("^\\d{17}[\\dXx]$").matches(id)) fail(10001, "身份信息有误")
        r.me().gameActuState = 2
        r.me().realName = name
        true
    }
    route("/member/auth/getMemberInfo") { r -> r.memberInfo(r.me()) }
    route("/member/auth/modifyMemberHead") { r ->
        r.me().headImage = r.s("headImage")?.takeIf { it.isNotBlank() } ?: fail(10001, "头像地址为空")
        true
    }
    route("/member/auth/modifyMemberName") { r ->
        val name = r.s("name")?.trim() ?: ""
        if (name.isEmpty() || name.length > 12) fail(10001, "昵称需为1-12个字")
        if (!clean(name)) fail(10001, "昵称含有敏感内容")
        r.me().nickName = name
        true
    }
    route("/member/censor/textCensor") { r -> clean(r.s("censorText") ?: "") }
    route("/member/v2/character/getStarSignByBirthday") { r -> starSign(r.s("birthday")) }

    // ---- mine ----
    route("/member/auth/getThreeBindList") { r ->
        val m = r.me()
        m.binds.map { (type, union) -> o("memberId" to m.id, "nickName" to m.nickName, "unionId" to union, "type" to type, "primaryAccount" to (type == m.primaryBind)) }
    }
    fun bind(r: Req, type: Int, key: String?): Any? {
        if (key.isNullOrBlank()) fail(10001, "授权信息缺失")
        val union = (if (type == 1) "qq_" else "wx_") + key
        if (members.values.any { it.binds[type] == union && it !== r.me() }) fail(10000, "该账号已被其他用户绑定")
        r.me().binds[type] = union
        return true
    }
    route("/member/auth/bindAccountByQQAccessToken") { r -> bind(r, 1, r.s("accessToken")) }
    route("/member/auth/bindAccountByWxCode") { r -> bind(r, 2, r.s("code")) }
    route("/member/auth/unbindThreeAccount") { r -> r.me().binds.remove(r.int("type")) ?: fail(10000, "未绑定该账号"); true }
    route("/member/auth/cancelMember") { r ->
        val m = r.me()
        members.remove(m.id)
        tokens.values.removeIf { it == m.id }
        friends.remove(m.id)
        chars.values.filter { it.createMemberId == m.id }.forEach { it.isEnable = 0 }
        true
    }
    route("/member/auth/character/listCreateByMe") { r ->
        chars.values.filter { it.createMemberId == r.me().id && it.isEnable == 1 }.reversed().map {
            o("characterId" to it.id, "characterHead" to r.url(it.head), "hot" to it.hot, "characterName" to it.name, "sex" to it.sex)
        }
    }
    route("/member/auth/character/getLimit") { r ->
        o("memberId" to r.me().id, "currentNum" to chars.values.count { it.createMemberId == r.me().id && it.isEnable == 1 }, "limitNum" to createLimit)
    }
    route("/client/appBanner/list") { r ->
        fun banner(k: Int, added: Long, edited: Long, describe: String, type: Int, link: String, name: String, pic: String, cid: Int?) = o(
            "id" to k + 1, "orderNum" to k + 1, "useType" to 0, "status" to 1, "addUser" to "stub", "editUser" to "stub",
            "addTime" to fmt(added), "editTime" to fmt(edited), "describeInfo" to describe, "functionType" to type,
            "link" to link, "name" to name, "picturePath" to r.u(img(pic)), "characterId" to cid)
        val chats = chars.values.filter { it.type == 1 }.take(2).mapIndexed { k, c -> banner(k, c.addTime, c.editTime, c.intro, 1, "", c.name, "banner-${c.id}", c.id) }
        val (_, key, name) = activities.last()
        chats + banner(chats.size, startTime, startTime, "一起参加$name", 3, "https://act.vendor.example/$key", name, "banner-$key", null)
    }
    route("/member/auth/bag/info") { r ->
        val m = r.me()
        val held = m.props.filter { it.value > 0 }.toList()
        page(held, r.i("pageNo") ?: r.int("page", 1), r.i("pageSize") ?: r.int("size", 10)) { (itemId, amount) ->
            val (name, key) = items[itemId]!!
            o("memberWalletId" to m.id * 10 + itemId, "itemAmount" to amount, "itemId" to itemId, "memberId" to m.id, "itemName" to name,
                "summary" to "${name}可解锁${if (itemId == 1) "故事" else "故事线索"}，每次消耗1张", "itemPic" to r.u(img("item-$key")), "itemKey" to key)
        }
    }
    route("/client/activity/list") { r ->
        page(activities, r.i("pageNo") ?: r.int("page", 1), r.i("pageSize") ?: r.int("size", 10)) { (id, key, name) ->
            o("activityId" to id, "activityKey" to key, "activityName" to name, "beginTime" to fmt(startTime),
                "endTime" to fmt(startTime + 30L * 86_400_000), "isDelete" to 0, "shareContent" to "一起参加$name",
                "sharePicUrl" to r.u(img("act-$key")), "shareTitle" to name, "state" to 1, "new" to (id == activities.last().first), "publishState" to publishStates[key])
        }
    }
    route("/client/appVersion/getUpdateConfig") {
        o("akgUrl" to null, "latestAppVersion" to "0", "minAppVersion" to "0", "updateType" to 2, "updateCopyWriting" to null)
    }
    route("/client/appAdvert/get") { r ->
        activities.take(1).map { (id, key, name) ->
            o("advertId" to id, "advertImg" to r.u(img("advert-$key")), "advertName" to name, "advertPlace" to 1, "advertStatus" to true,
                "advertType" to 2, "functionType" to 0, "linkAddress" to "")
        }
    }

    // ---- upload / report ----
    route("/member/uploadTempFile") { r ->
        val (name, bytes) = r.part("file") ?: fail(10001, "缺少文件")
        val id = token().take(16)
        val safe = name.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_").ifEmpty { "file" }
        val type = when (safe.substringAfterLast('.').lowercase()) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "gif" -> "image/gif"; "webp" -> "image/webp"
            else -> "application/octet-stream"
        }
        files[id] = StoredFile(bytes, type, safe)
        o("fileUrl" to r.u("/stub/file/$id/$safe"), "fileName" to "$id/$safe", "originalFileName" to name,
            "fileCrc32" to CRC32().apply { update(bytes) }.value)
    }
    route("/commonReport/report") { r -> reports += String(r.body, Charsets.UTF_8); null }
}

const val createLimit = 5
val startTime = now()
