/*
 * Wraps a list of OkHttp cookies in a single data value.
 */
package com.evredex.lib_common.network

import okhttp3.Cookie

data class CookieBean(val list: List<Cookie>)
