// Stand-in for the app's remote hosts: a local HTTPS server (443) dispatching by Host header, and the chat WebSocket
// server over TLS (443), each bound where the hosts file (stubs/hosts via -Djdk.net.hosts.file) maps its host names.
package stubserver

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpsConfigurator
import com.sun.net.httpserver.HttpsServer
import java.io.FileInputStream
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.security.KeyStore
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

internal val gson: Gson = GsonBuilder().disableHtmlEscaping().serializeNulls().create()

/** Thread factory for daemon threads, so the stubs never keep a JVM alive. */
internal fun daemonThreads(name: String) = { r: Runnable -> Thread(r, name).apply { isDaemon = true } }

object StubServers {
    private val handlers: Map<String, StubHandler> by lazy {
        mapOf(
            "v.juhe.cn" to JuheHandler, "apis.juhe.cn" to JuheHandler,
            "app.moge.example" to AppServerHandler, "devapi.qweather.com" to stubserver.weather.WeatherHandler
        )
    }
    private var https: HttpsServer? = null
    private var chat: ChatServer? = null
    private var pool: ExecutorService? = null

    @Synchronized
    fun start() {
        if (chat != null) return
        try {
            val executor = Executors.newCachedThreadPool(daemonThreads("stub-http")).also { pool = it }
            val ssl = sslContext()
            // One listener at v.juhe.cn's address serves every HTTPS host, and requests are told
            // apart only by the Host header. So the hosts file must map all the HTTPS host names
            // to this one address, unlike the real hosts, which are separate servers.
            https = HttpsServer.create(InetSocketAddress("v.juhe.cn", 443), 0).apply {
                httpsConfigurator = HttpsConfigurator(ssl)
                createContext("/", ::serve); setExecutor(executor); start()
            }
            chat = ChatServer(InetSocketAddress("chat.example", 443), ssl).also { it.startAndWait() }
        } catch (e: Exception) {
            stop()
            throw e
        }
    }

    @Synchronized
    fun stop() {
        https?.stop(0); chat?.shutdown(); pool?.shutdownNow()
        https = null; chat = null; pool = null
    }

    /** TLS context over the PKCS12 key made at build time (JDK SunX509 key manager, provider-default "TLS"). */
    private fun sslContext(): SSLContext {
        val path = System.getProperty("stub.keystore") ?: error("system property stub.keystore (server.p12) is not set")
        val password = System.getProperty("stub.keystore.password", "changeit").toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply { FileInputStream(path).use { load(it, password) } }
        val kmf = KeyManagerFactory.getInstance("SunX509").apply { init(store, password) }
        return SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }
    }

    private fun serve(exchange: HttpExchange) = exchange.use { ex ->
        val (status, json) = try {
            val host = (ex.requestHeaders.getFirst("Host") ?: "").substringBefore(':').lowercase()
            val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
            val raw = ex.requestBody.readBytes()
            val body = String(raw, if (type.startsWith("multipart/")) Charsets.ISO_8859_1 else Charsets.UTF_8)
            val form = if (type.startsWith("application/x-www-form-urlencoded")) parseQuery(body) else emptyMap()
            val query = parseQuery(ex.requestURI.rawQuery) + form
            val token = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
            when (val handler = handlers[host]) {
                AppServerHandler -> AppServerHandler.handle(ex.requestMethod, ex.requestURI.path, query, body, token)
                null -> 404 to gson.toJson(mapOf("error" to "unknown host $host"))
                else -> handler.handle(ex.requestMethod, ex.requestURI.path, query, body)
            }
        } catch (e: Exception) {
            500 to gson.toJson(mapOf("error" to e.toString()))
        }
        val bytes = json.toByteArray(Charsets.UTF_8)
        ex.responseHeaders.set("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.write(bytes)
    }

    private fun parseQuery(raw: String?): Map<String, String> =
        raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
            URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
}

/** Starts the stub servers and blocks (manual runs; needs root for port 443). */
fun main() {
    StubServers.start()
    println("stub servers listening: https on v.juhe.cn, wss on chat.example (as the hosts file maps them)")
    Thread.currentThread().join()
}
