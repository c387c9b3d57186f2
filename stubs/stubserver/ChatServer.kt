// Stand-in for the AI chat WebSocket service (wss://chat.example/websocket/{userId}): no AI model; it answers each
// message with a few {"sendMessage": part} frames that restate and analyse the question, then an empty part that
// tells the app (AiChatVM) the answer is complete. The heartbeat {"type": "1"} is answered with a Pong frame.
package stubserver

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.InetSocketAddress
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import javax.net.ssl.SSLContext
import org.java_websocket.WebSocket
import org.java_websocket.framing.CloseFrame
import org.java_websocket.framing.PongFrame
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.DefaultSSLWebSocketServerFactory
import org.java_websocket.server.WebSocketServer

class ChatServer(address: InetSocketAddress, ssl: SSLContext) : WebSocketServer(address) {
    private val started = CountDownLatch(1)
    @Volatile private var failure: Exception? = null
    private val timer = Executors.newSingleThreadScheduledExecutor(daemonThreads("stub-chat"))

    init {
        isReuseAddr = true
        isDaemon = true
        setWebSocketFactory(DefaultSSLWebSocketServerFactory(ssl))
    }

    /** Binds (on the server's own thread) and returns once it listens. */
    fun startAndWait() {
        start()
        if (!started.await(10, TimeUnit.SECONDS)) failure = IllegalStateException("chat server did not start")
        failure?.let { shutdown(); throw it }
    }

    fun shutdown() {
        timer.shutdownNow()
        runCatching { stop(1000) }
    }

    override fun onStart() { running = this; started.countDown() }

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {}

    override fun onError(conn: WebSocket?, ex: Exception) {
        if (conn == null) { failure = ex; started.countDown() }
    }

    override fun onMessage(conn: WebSocket, message: String) {
        val type = runCatching { JsonParser.parseString(message).asJsonObject.get("type")?.asString }.getOrNull()
        if (type != null) {
            // Control messages: the heartbeat gets an unsolicited Pong, which keeps the link alive and
            // reaches no app listener (a text frame would be appended to the last answer).
            if (type == "1") conn.sendFrame(PongFrame())
            return
        }
        // The app sends "question\tappended text"; it registers its listener 200 ms (of the test's clock) after sending.
        val parts = reply(message.substringBefore('\t').trim(), message.substringAfter('\t', "").trim()) + ""
        parts.forEachIndexed { i, part ->
            timer.schedule({
                if (conn.isOpen) conn.send(JsonObject().apply { addProperty("sendMessage", part) }.toString())
            }, 1500L + 200L * i, TimeUnit.MILLISECONDS)
        }
    }

    /** The answer in parts, computed from the question alone. */
    private fun reply(question: String, extra: String): List<String> {
        val clauses = question.split(Regex("[，。！？；,.!?;\\s]+")).filter { it.isNotEmpty() }
        val asks = Regex("[?？吗呢]$|什么|怎么|为什么|如何|哪|几|多少|是否").containsMatchIn(question)
        val first = "你的问题是：「$question」" + (if (extra.isNotEmpty()) "，补充内容：「$extra」" else "") + "。\n"
        val second = "这句话共${question.length}个字，${clauses.size}个分句，" +
            (if (asks) "是一个提问" else "是一句陈述") +
            (if (clauses.size > 1) "，要点依次为：${clauses.joinToString("、") { "「$it」" }}" else "") + "。\n"
        val third = "本回答由本机的聊天替身按问题文字生成，没有接入AI模型，无法给出实际解答。"
        return listOf(first, second, third)
    }

    companion object {
        @Volatile private var running: ChatServer? = null

        /** Drops every client socket without a closing handshake, as a server restart does (clients see 1006). */
        fun dropClients() = running?.connections?.forEach { it.closeConnection(CloseFrame.ABNORMAL_CLOSE, "dropped") }
    }
}
