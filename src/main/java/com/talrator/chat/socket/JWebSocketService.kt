/*
 * Unbound started service that asks GlobalWebSocketManger to connect on every start command and
 * asks the system to restart it if killed.
 */
package com.talrator.chat.socket

import android.app.Service
import android.content.Intent
import android.os.IBinder

class JWebSocketService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        GlobalWebSocketManger.connect()
        return START_STICKY
    }
}
