package com.talrator.chat.helper

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

object ClipHelper {

    /**
     * Puts text on the system clipboard as plain text.
     */
    fun toClip(context: Context, text: String) {
        val manager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        manager.setPrimaryClip(ClipData.newPlainText("text", text))
    }
}
