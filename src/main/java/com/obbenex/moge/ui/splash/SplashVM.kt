/*
 * Once the base splash flow moves on, opens the main screen and closes the splash.
 */
package com.obbenex.moge.ui.splash

import android.content.Intent
import com.obbenex.moge.ui.main.MainAty
import com.talrator.common.base.BaseSplashVM
import com.talrator.common.manager.ActivityManager

class SplashVM : BaseSplashVM() {
    override fun nextPage() {
        super.nextPage()

        val currentActivity = ActivityManager.getInstance().topActivity
        // If there is no top activity, nothing is started, but the splash is still finished.
        currentActivity?.startActivity(Intent(currentActivity, MainAty::class.java))
        ActivityManager.getInstance().finishActivity(SplashAty::class.java)
    }
}
