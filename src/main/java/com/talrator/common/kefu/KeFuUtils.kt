package com.talrator.common.kefu

import android.content.Intent
import com.talrator.common.activity.WebAty
import com.talrator.common.manager.ActivityManager

/** Customer service, served as a web page. */
object KeFuUtils {
    private const val URL_KEFU = "https://app.moge.example/kefu/index.html"

    /** Opens the customer-service page from the top activity; does nothing without one. */
    fun intoWeb() {
        val activity = ActivityManager.getInstance().topActivity ?: return
        activity.startActivity(
            Intent(activity, WebAty::class.java).putExtra("url", URL_KEFU).putExtra("title", "实时客服")
        )
    }
}
