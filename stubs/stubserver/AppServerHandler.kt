// Stand-in for the app's own server (https://app.moge.example/): tourist login, logout, account deletion and feedback
// kept in memory, sensitive-word checks against sensitive_words.txt, text taken from uploaded pictures, document list and
// car records. Answers are BaseBean JSON: {"code": 200 (success) or an error code, "msg", "data"}.
package stubserver

import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO
import org.w3c.dom.Element

object AppServerHandler : StubHandler {
    private class Account(val userId: String, val deviceId: String)

    private val words: List<String> by lazy {
        javaClass.getResourceAsStream("sensitive_words.txt")!!.bufferedReader().readLines()
            .map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }
    }
    private val ids = AtomicInteger(1000)
    private val accounts = ConcurrentHashMap<String, Account>() // by deviceId
    private val tokens = ConcurrentHashMap<String, Account>()
    val feedback: MutableList<Map<String, Any?>> = CopyOnWriteArrayList()
    val cars: MutableList<Map<String, String>> = CopyOnWriteArrayList()

    override fun handle(method: String, path: String, query: Map<String, String>, body: String) =
        handle(method, path, query, body, null)

    /** [token] = the request's "Authorization: Bearer" token, which names the signed-in user. */
    fun handle(method: String, path: String, query: Map<String, String>, body: String, token: String?): Pair<Int, String> {
        val json = if (body.trimStart().startsWith("{")) JsonParser.parseString(body).asJsonObject.entrySet()
            .associate { (k, v) -> k to if (v.isJsonPrimitive) v.asString else v.toString() } else emptyMap()
        val params = query + json
        val account = token?.let { tokens[it] }
        return when {
            path == "/user/touristLogin" -> params["deviceId"].let { device ->
                if (device.isNullOrBlank()) return bean(400, "缺少deviceId")
                val a = accounts.getOrPut(device) { Account("${ids.incrementAndGet()}", device) }
                val newToken = UUID.randomUUID().toString().also { tokens[it] = a }
                bean(data = mapOf("token" to newToken, "user" to mapOf("userId" to a.userId, "nickName" to "游客${a.userId}", "avator" to "")))
            }
            path == "/user/logout" || path == "/user/deleteAccount" -> {
                account ?: return bean(401, "未登录")
                if (path == "/user/logout") tokens.remove(token)
                else { accounts.remove(account.deviceId); tokens.values.removeIf { it === account } }
                bean()
            }
            path == "/common/feedback" -> params["content"].let { content ->
                if (content.isNullOrBlank()) return bean(400, "反馈内容不能为空")
                feedback += mapOf("id" to feedback.size + 1, "userId" to account?.userId, "content" to content, "time" to System.currentTimeMillis())
                bean(data = feedback.size)
            }
            path == "/app/package/sensitiveWordsCheck" -> bean(data = mapOf("img" to true, "text" to clean(params["text"])))
            path.startsWith("/base/team/verifyWord/") -> bean(data = clean(path.substringAfter("/base/team/verifyWord/")))
            path == "/common/file/getOssDetail" -> bean(data = documents(params))
            path == "/picture/turnText" -> bean(data = pictureText(body))
            path == "/app/carQuery/insertCarInfo" -> {
                if (json.isEmpty()) return bean(400, "车辆信息为空")
                cars += json
                bean(data = cars.size)
            }
            else -> bean(404, "接口不存在: $path")
        }
    }

    private fun bean(code: Int = 200, msg: String = "ok", data: Any? = null) =
        (if (code == 404) 404 else 200) to gson.toJson(linkedMapOf("code" to code, "msg" to msg, "data" to data))

    /** False when the text holds a listed word (a missing text passes: there is nothing to check). */
    private fun clean(text: String?) = words.none { text.orEmpty().contains(it) }

    /** The app's documents (user agreement, privacy policy), optionally filtered by documentName. */
    private fun documents(params: Map<String, String>) =
        listOf("用户协议" to "agreement/user.html", "隐私政策" to "agreement/privacy.html").mapIndexed { i, (name, page) ->
            linkedMapOf("id" to i + 1, "appId" to params["appId"], "documentName" to name,
                "documentUrl" to "https://app.moge.example/$page", "remark" to name)
        }.filter { params["documentName"].isNullOrEmpty() || it["documentName"] == params["documentName"] }

    /**
     * No OCR is rebuilt: the lines are the text the uploaded file carries, i.e. an image's text metadata
     * (PNG tEXt/iTXt, JPEG/GIF comments), or the file itself when it is text.
     */
    private fun pictureText(multipart: String): List<String> {
        val boundary = multipart.substringBefore("\r\n").trim()
        val part = multipart.split(boundary).firstOrNull { it.contains("filename=") } ?: return emptyList()
        val bytes = part.substringAfter("\r\n\r\n").removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
        val lines = ImageIO.createImageInputStream(bytes.inputStream()).use { input ->
            val reader = ImageIO.getImageReaders(input).asSequence().firstOrNull() ?: return@use null
            reader.input = input
            val tree = reader.getImageMetadata(0)?.takeIf { it.isStandardMetadataFormatSupported }
                ?.getAsTree("javax_imageio_1.0") as Element? ?: return@use emptyList()
            val entries = tree.getElementsByTagName("TextEntry")
            (0 until entries.length).map { (entries.item(it) as Element).getAttribute("value") }
        } ?: listOf(String(bytes, Charsets.UTF_8))
        return lines.flatMap { it.lines() }.map { it.trim() }.filter { it.isNotEmpty() }
    }
}
