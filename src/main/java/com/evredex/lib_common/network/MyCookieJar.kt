/*
 * Cookie store for OkHttp: cookies are kept in memory per host, and each saved list is also
 * written under one KVUtil key as lines of text. A host missing from memory is parsed back from
 * that text. Both overrides are synchronized because they share cookieMap.
 */
package com.evredex.lib_common.network

import com.evredex.lib_common.util.Constants
import com.evredex.lib_common.util.KVUtil
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

/**
 * Keeps the cookies the server sets, per host, and stores the latest set under
 * Constants.USER_COOKIE so it survives a restart.
 */
class MyCookieJar : CookieJar {

    private val cookieMap = HashMap<String, CookieBean>()

    @Synchronized
    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        if (cookies.isEmpty()) return
        val old = (cookieMap[url.host] ?: restore(url))?.list.orEmpty()
        // A new cookie replaces an old one with the same name, domain and path, and the rest are
        // kept. Old a=1,b=2 plus new a=3 gives b=2,a=3.
        val merged = old.filterNot { o ->
            cookies.any { it.name == o.name && it.domain == o.domain && it.path == o.path }
        } + cookies
        cookieMap[url.host] = CookieBean(merged)
        KVUtil.put(Constants.USER_COOKIE, merged.joinToString("\n"))
    }

    @Synchronized
    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        val bean = cookieMap[url.host] ?: restore(url) ?: return emptyList()
        val now = System.currentTimeMillis()
        // Expired cookies and those not matching the url are filtered on each load but stay in the
        // map.
        return bean.list.filter { it.expiresAt > now && it.matches(url) }
    }

    private fun restore(url: HttpUrl): CookieBean? {
        val saved = KVUtil.getString(Constants.USER_COOKIE)
        if (saved.isNullOrBlank()) return null
        val cookies = saved.split("\n").mapNotNull { Cookie.parse(url, it) }
        return CookieBean(cookies).also { cookieMap[url.host] = it }
    }
}
