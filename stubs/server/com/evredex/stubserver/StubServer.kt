// Stand-in for the app's server (which can't be had here): a small in-memory HTTP server on 127.0.0.1 answering the app's Retrofit calls.
package com.evredex.stubserver

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.charset.StandardCharsets.ISO_8859_1
import java.nio.charset.StandardCharsets.UTF_8
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.Executors
import java.util.zip.CRC32
import java.util.zip.Deflater

/**
 * Starts the stand-in. `main` takes the port from the first argument or the `stub.port` system
 * property (default 8080); tests call [start] with port 0 and get the bound port back. Every start
 * gets its own fresh state.
 */
object StubServer {
    private val servers = HashMap<Int, Pair<HttpServer, Backend>>()

    @JvmStatic
    fun main(args: Array<String>) {
        val port = args.firstOrNull()?.toIntOrNull() ?: System.getProperty("stub.port")?.toIntOrNull() ?: 8080
        val bound = start(port)
        println("[stub-server] listening on http://127.0.0.1:$bound (run the app with -Devredex.baseUrl=http://127.0.0.1:$bound)")
    }

    @JvmStatic
    @JvmOverloads
    fun start(port: Int = 0): Int {
        val backend = Backend()
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        server.createContext("/") { ex -> backend.handle(ex) }
        server.executor = Executors.newFixedThreadPool(4) { r -> Thread(r, "stub-server").apply { isDaemon = true } }
        server.start()
        val bound = server.address.port
        synchronized(servers) { servers[bound] = server to backend }
        return bound
    }

    private var shared: Int? = null

    /**
     * For tests: one instance per class loader, started on a free port the first time, with the
     * `evredex.baseUrl` system property (read once by RetrofitManager) pointed at it. Returns the port.
     */
    @JvmStatic
    fun startForApp(): Int = synchronized(this) {
        shared ?: start().also {
            shared = it
            System.setProperty("evredex.baseUrl", "http://127.0.0.1:$it")
        }
    }

    @JvmStatic
    fun stop(port: Int) {
        synchronized(servers) { servers.remove(port) }?.first?.stop(0)
    }

    /** The SMS code the instance on [port] last made for [phone] (also printed on the console), for tests in the same JVM. */
    @JvmStatic
    fun smsCode(port: Int, phone: String): String? =
        synchronized(servers) { servers[port] }?.second?.let { b -> synchronized(b) { b.captchas[phone] } }

    /** Sets the publish state (1 not begun, 2 running, 3 over) of the activity [key] on the instance on [port], as its operators would. */
    @JvmStatic
    fun publish(port: Int, key: String, state: Int) {
        synchronized(servers) { servers[port] }!!.second.let { b -> synchronized(b) { b.publishStates[key] = state } }
    }
}

/** An answer with a non-zero code; [data] goes into the envelope as well (30002 carries one). */
class ApiError(val code: Int, msg: String, val data: Any? = null) : Exception(msg)

fun fail(code: Int, msg: String, data: Any? = null): Nothing = throw ApiError(code, msg, data)

/** A handler result sent as is, without the envelope. */
class Raw(val body: Any, val type: String = "application/json; charset=utf-8")

val gson = Gson()

fun o(vararg pairs: Pair<String, Any?>): LinkedHashMap<String, Any?> = linkedMapOf(*pairs)

private val timeFormat = ThreadLocal.withInitial { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
fun fmt(ms: Long): String = timeFormat.get().format(Date(ms))
fun now() = System.currentTimeMillis()

/** The paging shape of BasePageData: page, pageSize, total, totalPage and result. */
fun <T> page(all: List<T>, page: Int, size: Int, map: (T) -> Any?): Map<String, Any?> {
    val s = if (size <= 0) 10 else size
    val p = if (page <= 0) 1 else page
    val totalPage = (all.size + s - 1) / s
    val items = all.drop((p - 1) * s).take(s).map(map)
    return o("page" to p, "pageSize" to s, "total" to all.size, "totalPage" to totalPage, "result" to items)
}

/** One request: query, form and JSON body read alike through [s]/[i]. */
class Req(val ex: HttpExchange, val path: String, val member: Member?) {
    val body: ByteArray = ex.requestBody.readBytes()
    val contentType: String = ex.requestHeaders.getFirst("Content-Type") ?: ""
    val query: Map<String, String> = parseForm(ex.requestURI.rawQuery)
    val form: Map<String, String> =
        if (contentType.contains("x-www-form-urlencoded")) parseForm(String(body, UTF_8)) else emptyMap()
    val json: JsonElement? = String(body, UTF_8).trim().let {
        if (it.startsWith("{") || it.startsWith("[")) runCatching { JsonParser.parseString(it) }.getOrNull() else null
    }
    val obj: JsonObject? get() = json?.takeIf { it.isJsonObject }?.asJsonObject
    val host: String = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${ex.localAddress.port}")

    fun s(name: String): String? = query[name] ?: form[name]
        ?: obj?.get(name)?.takeIf { it.isJsonPrimitive }?.asString

    fun i(name: String): Int? = s(name)?.trim()?.toDoubleOrNull()?.toInt()
    fun int(name: String, def: Int = 0) = i(name) ?: def
    fun need(name: String): Int = i(name) ?: fail(10001, "参数错误: $name")
    fun arr(name: String): JsonArray? = obj?.get(name)?.takeIf { it.isJsonArray }?.asJsonArray
    fun strs(name: String): List<String>? = arr(name)?.map { if (it.isJsonPrimitive) it.asString else it.toString() }
    fun has(name: String) = s(name) != null || obj?.has(name) == true
    fun me(): Member = member ?: fail(20000, "登录已过期，请重新登录")

    /** Absolute URL on this server for a stored path such as "/stub/img/x.png". */
    fun url(p: String?): String? = if (p == null) null else if (p.startsWith("/")) host + p else p
    fun u(p: String?): String = url(p) ?: ""

    /** The multipart part named [name]: file name and bytes. */
    fun part(name: String): Pair<String, ByteArray>? {
        val boundary = contentType.substringAfter("boundary=", "").trim('"').takeIf { it.isNotEmpty() } ?: return null
        val text = String(body, ISO_8859_1)
        for (chunk in text.split("--$boundary")) {
            val headEnd = chunk.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val head = chunk.substring(0, headEnd)
            if (!head.contains("name=\"$name\"")) continue
            val file = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: name
            val data = chunk.substring(headEnd + 4).removeSuffix("\r\n")
            return file to data.toByteArray(ISO_8859_1)
        }
        return null
    }

    companion object {
        fun parseForm(s: String?): Map<String, String> {
            if (s.isNullOrEmpty()) return emptyMap()
            return s.split("&").filter { it.isNotEmpty() }.associate {
                val k = it.substringBefore("=")
                val v = if (it.contains("=")) it.substringAfter("=") else ""
                URLDecoder.decode(k, UTF_8) to URLDecoder.decode(v, UTF_8)
            }
        }
    }
}

/** Tiny generated media: a solid-colour PNG per key and a short tone WAV per text. */
object Media {
    fun color(key: String): Int = (key.hashCode() and 0x7fffffff).let { h ->
        val r = 60 + h % 160; val g = 60 + (h / 160) % 160; val b = 60 + (h / 25600) % 160
        (r shl 16) or (g shl 8) or b
    }

    fun png(key: String, w: Int = 96, h: Int = 144): ByteArray {
        val c = color(key)
        val raw = ByteArrayOutputStream()
        for (y in 0 until h) {
            raw.write(0)
            val band = y in h / 3 until h / 2
            for (x in 0 until w) {
                val k = if (band) 40 else 0
                raw.write(minOf(255, (c shr 16 and 255) + k)); raw.write(minOf(255, (c shr 8 and 255) + k)); raw.write(minOf(255, (c and 255) + k))
            }
        }
        val def = Deflater().apply { setInput(raw.toByteArray()); finish() }
        val z = ByteArrayOutputStream(); val buf = ByteArray(4096)
        while (!def.finished()) z.write(buf, 0, def.deflate(buf))
        val out = ByteArrayOutputStream()
        out.write(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 13, 10, 26, 10))
        fun chunk(type: String, data: ByteArray) {
            out.write(int4(data.size)); val td = type.toByteArray(ISO_8859_1) + data
            out.write(td); out.write(int4(CRC32().apply { update(td) }.value.toInt()))
        }
        chunk("IHDR", int4(w) + int4(h) + byteArrayOf(8, 2, 0, 0, 0))
        chunk("IDAT", z.toByteArray())
        chunk("IEND", ByteArray(0))
        return out.toByteArray()
    }

    /** Seconds of audio for a text: about 4 characters a second, 1..20 s. */
    fun seconds(text: String) = (text.length / 4).coerceIn(1, 20)

    fun wav(key: String, secs: Int): ByteArray {
        val rate = 8000; val n = rate * secs; val freq = 220 + (key.hashCode() and 0x7fffffff) % 440
        val out = ByteArrayOutputStream()
        fun le(v: Int, bytes: Int) { for (k in 0 until bytes) out.write(v shr (8 * k) and 255) }
        out.write("RIFF".toByteArray()); le(36 + n, 4); out.write("WAVEfmt ".toByteArray())
        le(16, 4); le(1, 2); le(1, 2); le(rate, 4); le(rate, 4); le(1, 2); le(8, 2)
        out.write("data".toByteArray()); le(n, 4)
        for (t in 0 until n) out.write((128 + 40 * Math.sin(2 * Math.PI * freq * t / rate)).toInt())
        return out.toByteArray()
    }

    private fun int4(v: Int) = byteArrayOf((v shr 24).toByte(), (v shr 16).toByte(), (v shr 8).toByte(), v.toByte())
}

/** Stored path of a generated image for a key (absolutised per request by [Req.url]). */
fun img(key: String) = "/stub/img/" + key.replace(Regex("[^A-Za-z0-9_-]"), "_") + ".png"

/** Stored path of generated speech for a text, spoken "by" a character. */
fun voice(characterId: Int, text: String) =
    "/stub/voice/c$characterId-${(text.hashCode().toLong() and 0xffffffffL)}.wav?s=${Media.seconds(text)}"

fun Backend.handle(ex: HttpExchange) {
    try {
        val path = "/" + ex.requestURI.path.trimStart('/').trimEnd('/')
        if (path.startsWith("/stub/")) return serveMedia(ex, path)
        val token = ex.requestHeaders.getFirst("token")?.takeIf { it.isNotEmpty() }
            ?: Req.parseForm(ex.requestURI.rawQuery)["token"]
        val result: Any? = try {
            synchronized(this) {
                val req = Req(ex, path, token?.let { memberByToken(it) })
                if (System.getProperty("stub.log") != null) println("[stub-server] ${ex.requestMethod} $path")
                val h = routes[path] ?: fail(10000, "接口不存在: $path")
                if (path.startsWith("/member/auth/") || path.startsWith("/interact/")) req.me()
                Ok(h(req))
            }
        } catch (e: ApiError) {
            e
        }
        when (result) {
            is Ok -> if (result.v is Raw) send(ex, gson.toJson(result.v.body).toByteArray(UTF_8), result.v.type)
            else send(ex, gson.toJson(o("code" to 0, "msg" to "success", "data" to result.v, "success" to true)).toByteArray(UTF_8))
            is ApiError -> send(ex, gson.toJson(o("code" to result.code, "msg" to (result.message ?: ""), "data" to result.data, "success" to false)).toByteArray(UTF_8))
        }
    } catch (e: Throwable) {
        e.printStackTrace()
        runCatching { send(ex, gson.toJson(o("code" to -1, "msg" to "系统错误: ${e.message}", "success" to false)).toByteArray(UTF_8)) }
    } finally {
        ex.close()
    }
}

private class Ok(val v: Any?)

private fun send(ex: HttpExchange, bytes: ByteArray, type: String = "application/json; charset=utf-8", status: Int = 200) {
    ex.responseHeaders.set("Content-Type", type)
    ex.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
    if (bytes.isNotEmpty()) ex.responseBody.use { it.write(bytes) }
}

private fun Backend.serveMedia(ex: HttpExchange, path: String) {
    val name = path.substringAfterLast('/')
    when {
        path.startsWith("/stub/img/") -> {
            val q = Req.parseForm(ex.requestURI.rawQuery)
            send(ex, Media.png(name.removeSuffix(".png"), q["w"]?.toIntOrNull() ?: 96, q["h"]?.toIntOrNull() ?: 144), "image/png")
        }
        path.startsWith("/stub/voice/") || path.startsWith("/stub/music/") -> {
            val secs = Req.parseForm(ex.requestURI.rawQuery)["s"]?.toIntOrNull()?.coerceIn(1, 20) ?: 1
            send(ex, Media.wav(name, secs), "audio/wav")
        }
        path.startsWith("/stub/file/") -> {
            val f = synchronized(this) { files[path.removePrefix("/stub/file/").substringBefore('/')] }
            if (f == null) send(ex, "not found".toByteArray(), "text/plain", 404)
            else send(ex, f.bytes, f.type)
        }
        else -> send(ex, "not found".toByteArray(), "text/plain", 404)
    }
}
