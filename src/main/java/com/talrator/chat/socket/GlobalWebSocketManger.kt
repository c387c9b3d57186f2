/*
 * Keeps one app-wide WebSocket client alive. connect() builds a client whose callbacks drive the
 * rest: onOpen starts a main-thread heartbeat loop, and onClose and onError hand off to
 * scheduleReconnect, which posts a delayed connect() with exponential backoff. The isManualClose
 * flag is the shared gate: closeConnect() sets it to stop heartbeats and block reconnects, and any
 * fresh connect() clears it. reconnectAttempts is reset on each successful open and on manual
 * close. Incoming text either triggers a protocol reply, resends the last outgoing message held in
 * curSendMsg, or is forwarded on the main thread to a single listener that replyMsgFlow can wrap
 * as a Flow.
 */
package com.talrator.chat.socket

import android.os.Handler
import android.os.Looper
import android.util.Log
import com.talrator.common.util.UserUtil
import java.net.URI
import kotlin.random.Random
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import org.java_websocket.client.WebSocketClient
import org.java_websocket.handshake.ServerHandshake

/**
 * WebSocket管理类
 * 支持：断线重连（指数退避）、心跳保活、连接状态监控、自动重连机制
 */
object GlobalWebSocketManger {
    private const val TAG = "GlobalWebSocketManger"

    private var client: WebSocketClient? = null
    /**
     * Main-looper handler that runs heartbeatRunnable; the runnable must be posted and removed
     * through this same handler, or removeCallbacks in onOpen and closeConnect would not cancel
     * pending beats.
     */
    private var heartbeatHandler: Handler? = Handler(Looper.getMainLooper())

    // 重连相关配置
    @Volatile
    private var isManualClose = false          // 是否手动关闭连接
    /**
     * Incremented only in scheduleReconnect and zeroed in onOpen and closeConnect, so it counts
     * consecutive failed reconnects since the last open.
     */
    private var reconnectAttempts = 0         // 当前重连次数
    private const val MAX_RECONNECT_ATTEMPTS = 10  // 最大重连次数
    private const val RECONNECT_DELAY_BASE = 2000L  // 基础重连延迟（2秒）
    private const val HEART_BEAT_RATE = 30 * 1000L  // 心跳间隔（30秒）

    private var onMessageListener: ((String) -> Unit)? = null
    /**
     * Last payload passed to sendMsg, kept so it can be resent when the server reports a
     * successful rewarded-video watch.
     */
    private var curSendMsg: String = ""

    // 心跳任务
    private val heartbeatRunnable = object : Runnable {
        override fun run() {
            if (isManualClose) {
                Log.d(TAG, "手动关闭，停止心跳")
                return
            }

            try {
                if (client?.isOpen == true) {
                    Log.d(TAG, "发送心跳")
                    sendHeartbeat()
                } else {
                    Log.w(TAG, "连接已断开，尝试重连")
                    // Each tick that finds the socket closed schedules another reconnect and uses
                    // up one of MAX_RECONNECT_ATTEMPTS.
                    scheduleReconnect()
                }
            } catch (e: Exception) {
                Log.e(TAG, "心跳异常", e)
            } finally {
                // Reschedules every 30 s whether a beat was sent or a reconnect was scheduled, so
                // the loop ends only when isManualClose is set or the callback is removed.
                if (!isManualClose) {
                    heartbeatHandler?.postDelayed(this, HEART_BEAT_RATE)
                }
            }
        }
    }

    /**
     * 发送心跳包
     */
    private fun sendHeartbeat() {
        try {
            if (client?.isOpen == true) {
                client?.send("{\"type\": \"1\"}")
            }
        } catch (e: Exception) {
            Log.e(TAG, "发送心跳失败", e)
        }
    }

    /**
     * 启动连接
     */
    fun connect(): Boolean {
        try {
            // 手动关闭后再次主动连接（服务启动、发送消息）时清除手动关闭标记；自动重连在调度时已检查该标记
            if (isManualClose) {
                Log.d(TAG, "已手动关闭，重新连接")
                isManualClose = false
            }

            // 检查是否已经连接
            if (client?.isOpen == true) {
                Log.d(TAG, "WebSocket已连接")
                return true
            }

            val userId = UserUtil.getUserInfo()?.user?.userId?:"123L"
            if (userId.isEmpty()) {
                Log.e(TAG, "用户ID为空，无法连接")
                return false
            }

            val wsUrl = "wss://chat.example/websocket/$userId"
            Log.d(TAG, "连接WebSocket: $wsUrl")

            val serverURI = URI.create(wsUrl)
            // Each call builds a new client; the callbacks read the field client, so after a
            // replacement they see the newest client, not the one that fired.
            client = object : WebSocketClient(serverURI) {
                override fun onOpen(handshakedata: ServerHandshake?) {
                    Log.d(TAG, "onOpen - WebSocket连接成功")

                    // 重置重连次数
                    reconnectAttempts = 0
                    isManualClose = false

                    // 随机延迟1~5秒后启动心跳定时器
                    heartbeatHandler?.removeCallbacks(heartbeatRunnable)
                    // The upper bound of nextInt is exclusive, so the delay is 1 to 5 s (e.g. 3
                    // gives 3000 ms). Removing first keeps repeated opens from starting two
                    // heartbeat loops.
                    val heartbeatDelay = Random.nextInt(1, 6) * 1000L
                    heartbeatHandler?.postDelayed(heartbeatRunnable, heartbeatDelay)
                }

                override fun onMessage(message: String?) {
                    if (message.isNullOrEmpty()) return
                    Log.d(TAG, "onMessage :: $message")

                    try {
                        when {
                            message.contains("您的免费次数已用完，请观看激励视频或升级为会员") -> {
                                client?.send("{\"type\": \"watch_video\"}")
                            }

                            message.contains("观看激励视频成功") -> {
                                // Resends the most recent sendMsg payload once the server confirms
                                // the video was watched.
                                sendMsg(curSendMsg)
                            }

                            else -> {
                                // 在主线程回调
                                Handler(Looper.getMainLooper()).post {
                                    try {
                                        onMessageListener?.invoke(message)
                                    } catch (e: Exception) {
                                        Log.e(TAG, "消息回调处理异常", e)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Log.e(TAG, "处理消息异常", e)
                    }
                }

                override fun onClose(code: Int, reason: String?, remote: Boolean) {
                    Log.w(TAG, "onClose :: code=$code, reason=$reason, remote=$remote")

                    when (code) {
                        // Normal and going-away closes do not reconnect here; if the heartbeat
                        // loop is still running, its next tick finds the socket closed and
                        // schedules a reconnect, unless the close was manual.
                        1000, 1001 -> {
                            // 正常关闭
                            Log.d(TAG, "正常关闭")
                        }

                        1006 -> {
                            // 异常关闭
                            Log.e(TAG, "异常关闭(code=1006)，网络异常或连接超时")
                            if (!isManualClose) {
                                scheduleReconnect()
                            }
                        }

                        else -> {
                            Log.e(TAG, "未知关闭码: $code")
                            if (!isManualClose) {
                                scheduleReconnect()
                            }
                        }
                    }
                }

                override fun onError(ex: Exception?) {
                    Log.e(TAG, "onError", ex)

                    // 判断是否需要重连
                    if (!isManualClose && (client?.isOpen != true)) {
                        scheduleReconnect()
                    }
                }
            }

            // 设置超时
            client?.connectionLostTimeout = 90

            client?.connect()

            // 等待连接结果（主线程不等待，以免界面卡顿；连接结果由回调送达）
            if (Looper.myLooper() != Looper.getMainLooper()) for (i in 0 until 30) {
                if (client?.isOpen == true) {
                    break
                }
                Thread.sleep(100)
            }

            return client?.isOpen == true
        } catch (e: Exception) {
            Log.e(TAG, "连接失败", e)
            return false
        }
    }

    /**
     * 调度重连（指数退避策略）
     */
    private fun scheduleReconnect() {
        if (isManualClose) {
            Log.d(TAG, "手动关闭，不重连")
            return
        }

        // After 10 attempts, retries stop until onOpen or closeConnect resets the counter, so only
        // an explicit connect() can bring the link back.
        if (reconnectAttempts >= MAX_RECONNECT_ATTEMPTS) {
            Log.e(TAG, "重连次数已达上限($MAX_RECONNECT_ATTEMPTS)，停止重连")
            return
        }

        reconnectAttempts++
        val delay = calculateBackoffDelay(reconnectAttempts)

        Log.d(TAG, "第${reconnectAttempts}次重连，延迟${delay}ms")

        // Rechecks the flag and the open state when it fires, because a manual close or a
        // successful connect may have happened during the delay.
        Handler(Looper.getMainLooper()).postDelayed({
            if (!isManualClose && (client == null || client?.isOpen != true)) {
                Log.d(TAG, "执行重连...")
                connect()
            }
        }, delay)
    }

    /**
     * 计算指数退避延迟时间
     * 公式: min(base * 2^min(attempt-1, 4), maxDelay)
     */
    private fun calculateBackoffDelay(attempt: Int): Long {
        val maxDelay = 32000L  // 最大延迟32秒
        // The shift is capped at 4, so delays run 2, 4, 8, 16, 32 s. For example, attempt 3 gives
        // 2000 × 4 = 8000 ms, and attempt 7 gives 2000 × 16 = 32000 ms, equal to maxDelay.
        val delay = RECONNECT_DELAY_BASE * (1 shl (attempt - 1).coerceAtMost(4))
        return delay.coerceAtMost(maxDelay)
    }

    /**
     * 手动关闭WebSocket连接（不会触发自动重连）
     */
    fun closeConnect() {
        try {
            Log.d(TAG, "手动关闭WebSocket连接")
            isManualClose = true

            // 停止心跳
            heartbeatHandler?.removeCallbacks(heartbeatRunnable)

            // 关闭连接
            client?.close(1000, "手动关闭")  // 1000表示正常关闭
            // Clearing the reference makes isConnected false at once and forces the next connect()
            // to build a new client.
            client = null

            // 重置重连次数
            reconnectAttempts = 0
        } catch (e: Exception) {
            Log.e(TAG, "关闭连接异常", e)
            client = null
        }
    }

    /**
     * 发送消息
     */
    fun sendMsg(msg: String) {
        curSendMsg = msg

        if (client?.isOpen == true) {
            client?.send(msg)
            Log.d(TAG, "发送消息: $msg")
        } else {
            Log.w(TAG, "连接未打开，尝试重新连接")
            connect()
            // A main-thread connect() returns without waiting, so a retry 1 s later sends msg if
            // the socket has opened by then; otherwise msg is not sent, though curSendMsg still
            // holds it.
            Handler(Looper.getMainLooper()).postDelayed({
                if (client?.isOpen == true) {
                    client?.send(msg)
                    Log.d(TAG, "重连后发送成功: $msg")
                } else {
                    Log.e(TAG, "重连失败，消息未发送: $msg")
                }
            }, 1000)
        }
    }

    /**
     * 设置消息回调
     */
    fun replyMsg(callback: (String) -> Unit) {
        // Only one listener is held; each call replaces the previous one, including one installed
        // by replyMsgFlow.
        onMessageListener = callback
    }

    /**
     * 移除消息回调
     */
    fun removeCallback() {
        onMessageListener = null
    }

    /**
     * 获取消息流
     */
    fun replyMsgFlow(): Flow<String> = callbackFlow {
        replyMsg {
            // trySend does not suspend, so main-thread delivery never blocks on the collector.
            trySend(it ?: "")
        }
        awaitClose {
            // Ending collection clears the shared listener even if another caller has installed
            // its own since.
            removeCallback()
        }
    }

    /**
     * 检查连接状态
     */
    fun isConnected(): Boolean {
        return client?.isOpen == true
    }

    /**
     * 手动触发重连
     */
    fun reconnect() {
        // Does nothing after a manual close. closeConnect sets the flag and zeroes the attempt
        // counter before a fresh client is built.
        if (!isManualClose) {
            Log.d(TAG, "手动触发重连")
            closeConnect()
            isManualClose = false
            connect()
        }
    }
}
