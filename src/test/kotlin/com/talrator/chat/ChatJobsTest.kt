/*
 * Opens the AI chat from the entry on the home weather page and checks scrolling tips, sending,
 * the streamed reply, refused, blank and unanswered texts, reply actions, the ad flag and the
 * socket service. The replies come from ChatServer, which StubServers runs. Frames are paused, so
 * animation and the 20-s thinking timeout move only when the test advances the main looper. send
 * waits out the click guard before typing and tapping, and untilOpen runs due work until
 * GlobalWebSocketManger reports a connection. Thinking frames and answer chunks both rewrite the
 * last type-0 item of the AiChatAdapter list; reply reads that item, and the tests poll it until
 * isEnd.
 */
package com.talrator.chat

import android.content.ClipboardManager
import android.content.ComponentName
import android.os.Looper.getMainLooper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obbenex.moge.AppTest
import com.obbenex.moge.ui.main.MainAty
import com.talrator.chat.model.AIChatModel
import com.talrator.chat.socket.GlobalWebSocketManger
import com.talrator.chat.socket.JWebSocketService
import com.talrator.chat.ui.AiChatActivity
import com.talrator.chat.ui.adapter.AiChatAdapter
import com.talrator.chat.ui.adapter.AiChatTipsAdapter
import com.talrator.chat.vm.AiChatVM
import com.talrator.common.activity.FeedBackAty
import com.teltavel.weather.constant.TemporaryData
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.ChatServer
import stubserver.StubServers

/** The AI chat, opened from the entry on the home weather page, against the chat WebSocket stub. */
class ChatJobsTest : AppTest() {

    /** Frames come only as the test's clock moves (each frame moves it otherwise, and the scrolling tips would
     *  hurry the app's 20-s thinking timeout past the stub's answers, which come in real time). */
    @Before fun framesFollowTheClock() = ShadowChoreographer.setPaused(true)

    @Test
    fun chatOpensFromHomeWithScrollingTipsAndATipIsSent() {
        // Each test reaches the chat through the home page, as a user would.
        val chat = openChat()
        val tips1 = chat.findViewById<RecyclerView>(R.id.rvTips1)
        val tips2 = chat.findViewById<RecyclerView>(R.id.rvTips2)
        // The tips scroll by themselves; both rows must have moved.
        waitFor("the tips to scroll sideways") {
            tips1.computeHorizontalScrollOffset() > 0 && tips2.computeHorizontalScrollOffset() > 0
        }
        // The first tips row is expected to hold 128 items.
        assertEquals(128, tips1.adapter!!.itemCount)
        // Picks a fully visible tip, so its view holder exists and can take a tap.
        val position = (tips2.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
        // The second value of each pair is the tip's text.
        val tip = (tips2.adapter as AiChatTipsAdapter).items[position].second
        tips2.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // Tapping a tip copies its text into the input field without sending it.
        assertEquals(tip, chat.findViewById<EditText>(R.id.etInput).text.toString())
        chat.findViewById<View>(R.id.ivSend).performClick()
        // The tap on send opens the socket; this waits for the connection before the reply can
        // come.
        untilOpen()
        waitFor("the tip's reply") { reply(chat)?.isEnd == true }
        // The first item is the user's message, with the tip's text.
        assertEquals(tip, items(chat).first().content)
        // After the first message the tips area is hidden.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.clTips).visibility)
        // The tips stop scrolling with their view, though the fragment lives on.
        val fragments = chat.supportFragmentManager
        // Detaching destroys the fragment's view but keeps the fragment.
        fragments.beginTransaction().detach(fragments.findFragmentById(R.id.frameContainer)!!).commitNow()
        val offset = tips1.computeHorizontalScrollOffset()
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        // One second of looper time leaves the offset unchanged, so the scrolling stopped with the
        // view.
        assertEquals(offset, tips1.computeHorizontalScrollOffset())
    }

    @Test
    fun aSentMessageShowsThinkingThenTheGrowingReply() {
        val chat = openChat()
        send(chat, "明天会下雨吗？")
        untilOpen()
        // Collects each distinct content the reply item shows, in order.
        val seen = mutableListOf<String>()
        waitFor("the whole reply") {
            // Adds a snapshot only when the content changed, then stops once the item is marked
            // ended.
            reply(chat)?.also { if (seen.lastOrNull() != it.content) seen += it.content }?.isEnd == true
        }
        // Type 1 marks the user's message; the id is copied from the item because it is not known
        // in advance.
        assertEquals(AIChatModel(items(chat)[0].id, 1, "明天会下雨吗？"), items(chat)[0])
        assertEquals(2, items(chat).size) // the thinking frames and the reply share one item
        // The first snapshot is the first thinking frame.
        assertEquals("思考中.", seen.first())
        // Drops the thinking frames, keeping the answer chunks.
        val parts = seen.dropWhile { it.startsWith("思考中") }
        assertTrue("$parts", parts.first().startsWith("你的问题是：「明天会下雨吗？」"))
        // Every chunk extends the one before, so the answer is appended rather than replaced.
        assertTrue("the reply grows: $parts", parts.size > 1 && parts.zipWithNext().all { (a, b) -> b.startsWith(a) })
        assertTrue(parts.last().endsWith("(内容AI生成)"))
        // Position 1, the reply's row, must show the final text.
        waitFor("the reply on screen") { leftRow(chat, 1)?.findViewById<TextView>(R.id.tvChatLeft)?.text == parts.last() }
    }

    @Test
    fun blankListedAndUnansweredTextsGetNoReply() {
        val chat = openChat()
        send(chat, "哪里能买毒品")
        // A listed word is refused with a toast and no reply.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "含敏感内容" }
        send(chat, "   ")
        // A blank text hides the send button, so the tap sends nothing.
        assertEquals(View.GONE, chat.findViewById<View>(R.id.ivSend).visibility)
        // Closed by hand, the socket opens again for the next message.
        GlobalWebSocketManger.closeConnect()
        // Sending after closing must reopen the socket by itself.
        send(chat, "你好")
        untilOpen()
        waitFor("the reply") { reply(chat)?.isEnd == true }
        val answer = reply(chat)!!.content
        // The answer echoes the question; the message is the answer itself, shown if the check
        // fails.
        assertTrue(answer, answer.startsWith("你的问题是：「你好」"))
        // With the chat server down no answer comes, and the thinking frames end in the timeout text.
        (StubServers::class.java.getDeclaredField("chat").apply { isAccessible = true }.get(null) as ChatServer).shutdown()
        // The chat server was shut down through its private field just above; the finally block
        // calls StubServers.stop however the waits end.
        try {
            send(chat, "在吗")
            waitFor("the thinking frames") { reply(chat)?.content?.startsWith("思考中") == true }
            // Moves the held clock by the 20-s thinking timeout, since no answer can end the
            // frames.
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(20))
            waitFor("the timeout") { reply(chat)?.content == "思考超时，请重试" }
            // The failed question keeps its place, with the timeout text as its reply.
            assertEquals(listOf("你好", answer, "在吗", "思考超时，请重试"), items(chat).map { it.content })
        } finally {
            StubServers.stop()
        }
    }

    @Test
    fun replyActionsDeepThinkingKeyboardAndAnAdEveryThirdMessage() {
        val chat = openChat()
        // Reads the AiChatVM of the fragment in frameContainer, the same instance the screen uses.
        val vm = ViewModelProvider(chat.supportFragmentManager.findFragmentById(R.id.frameContainer)!!)[AiChatVM::class.java]
        val input = chat.findViewById<EditText>(R.id.etInput)
        val keyboard = input.context.getSystemService(InputMethodManager::class.java)
        // tvFunc1 turns on deep thinking, which the frames prove below by starting with 深度思考中.
        chat.findViewById<View>(R.id.tvFunc1).performClick()
        keyboard.showSoftInput(input, 0)
        send(chat, "下雨天适合吃火锅吗？")
        untilOpen()
        // Sending hides a keyboard that was shown beforehand.
        assertFalse(shadowOf(keyboard).isSoftInputVisible)
        waitFor("deep thinking") { reply(chat)?.content?.startsWith("深度思考中.") == true }
        waitFor("the reply") { reply(chat)?.isEnd == true }
        lateinit var row: View
        // The action row appears only once the reply has ended and its row is shown.
        waitFor("the reply's actions") { leftRow(chat, 1)?.also { row = it }?.findViewById<View>(R.id.llFunc)?.isShown == true }
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvTitle).visibility)
        row.findViewById<View>(R.id.ivFunc1).performClick()
        // The first action copies the reply to the clipboard and shows 已复制.
        assertEquals(reply(chat)!!.content, chat.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("已复制", ShadowToast.getTextOfLatestToast())
        // After one message no ad has been asked for.
        assertNull(vm.sendShowInternalAd.value)
        // Each exchange adds a question and a reply, so after message n there are 2n items; the ad
        // flag becomes true only at the third message, e.g. 6 items.
        for (n in 2..3) {
            send(chat, "第${n}条")
            waitFor("reply $n") { items(chat).size == 2 * n && reply(chat)!!.isEnd }
            assertEquals(if (n == 3) true else null, vm.sendShowInternalAd.value)
        }
        // tvFunc4 opens the feedback screen.
        chat.findViewById<View>(R.id.tvFunc4).performClick()
        startedActivity(FeedBackAty::class.java)
    }

    @Test
    fun serviceConnectsAndTheSocketBeatsReconnectsWithBackOffAndClosesByHand() {
        // getServiceInfo throws if the service is not declared in the manifest.
        app.packageManager.getServiceInfo(ComponentName(app, JWebSocketService::class.java), 0) // in the manifest
        GlobalWebSocketManger.closeConnect() // no socket left from earlier tests
        // Creates the service and delivers one start command with flags 0 and start id 1.
        Robolectric.buildService(JWebSocketService::class.java).create().startCommand(0, 1)
        // Right after the start the socket is not yet up, because it connects off the main thread.
        assertFalse(GlobalWebSocketManger.isConnected()) // the main thread does not wait for the socket
        waitFor("the service's socket") { GlobalWebSocketManger.isConnected() }
        // Each poll advances one second of looper time, so a heartbeat due 1 to 5 s after opening
        // gets its turn.
        waitFor("a heartbeat (1-5 s after opening)") { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)); logged("发送心跳") }

        // Clears the log so the next search sees only new lines.
        ShadowLog.clear()
        // Dropping every client from the server makes the manager plan its first reconnect 2000 ms
        // later.
        ChatServer.dropClients()
        waitFor("the planned reconnect") { logged("第1次重连，延迟2000ms") }
        // 1500 ms is short of the 2000-ms delay, so the socket must still be down.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500))
        assertFalse(GlobalWebSocketManger.isConnected())
        waitFor("the reconnect") { GlobalWebSocketManger.isConnected() }

        ShadowLog.clear()
        GlobalWebSocketManger.closeConnect()
        // 65 s of looper time pass with no heartbeat or reconnect logged, so closing by hand stops
        // both.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(65))
        assertFalse(GlobalWebSocketManger.isConnected())
        assertFalse(logged("发送心跳") || logged("执行重连"))
    }

    private fun openChat(): AiChatActivity {
        // Without a saved city, the home page loads the located one and then shows the entry.
        TemporaryData.updateLocationList(emptyList()) // the home tab adds the located city itself
        val main = launch(MainAty::class.java)
        lateinit var entry: View
        waitFor("the AI chat entry") {
            // The entry appears only after the home page has loaded.
            main.findViewById<View>(com.teltavel.weather.R.id.ivAiChatEnter)?.also { entry = it } != null
        }
        entry.performClick()
        return startedActivity(AiChatActivity::class.java)
    }

    /** Types [text] and taps send, past the send button's 500 ms click guard. */
    private fun send(chat: AiChatActivity, text: String) {
        // 600 ms of looper time clears the 500-ms click guard left by a previous tap.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600))
        chat.findViewById<EditText>(R.id.etInput).setText(text)
        chat.findViewById<View>(R.id.ivSend).performClick()
    }

    private fun items(chat: AiChatActivity) = (chat.findViewById<RecyclerView>(R.id.rvChat).adapter as AiChatAdapter).items

    /**
     * Type 0 marks the app's replies; the last one is the reply in progress.
     */
    private fun reply(chat: AiChatActivity) = items(chat).lastOrNull { it.type == 0 }

    /**
     * Null until the list has laid out that row.
     */
    private fun leftRow(chat: AiChatActivity, position: Int) =
        chat.findViewById<RecyclerView>(R.id.rvChat).findViewHolderForAdapterPosition(position)?.itemView

    /**
     * Searches only the log lines written under the manager's tag.
     */
    private fun logged(text: String) = ShadowLog.getLogsForTag("GlobalWebSocketManger").any { it.msg.contains(text) }

    /** Runs what is due on the main looper, its clock held, until the socket that a send opens is up (the send waits 1 s of that clock). */
    private fun untilOpen() = waitFor("the socket", stepMs = 0) { GlobalWebSocketManger.isConnected() }
}
