/*
 * Application entry point that sets up the shared text-to-speech player and adds the splash
 * activity to both the insert-ad and splash-ad filters on start. It releases the player on
 * terminate.
 */
package com.obbenex.moge

import com.obbenex.moge.ui.splash.SplashAty
import com.teltavel.weather.tts.TTSPlayer
import com.talrator.common.base.BaseApplication
import com.talrator.common.util.AdUtils

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        TTSPlayer.getInstance(this).init()
        AdUtils.getInstance().insertAdFilters
            .addFilter {
                SplashAty::class.java
            }
        AdUtils.getInstance().splashAdFilters
            .addFilter {
                SplashAty::class.java
            }
    }

    override fun onTerminate() {
        TTSPlayer.getInstance(this).release()
    }

}
