package com.obbenex.moge

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.core.view.allViews
import com.google.android.material.tabs.TabLayout
import com.obbenex.moge.ui.main.MainAty
import com.teltavel.weather.constant.TemporaryData
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubserver.StubServers

/** Runs the app under Robolectric against the stub servers of stubs/. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** Lets the main looper run, its clock moving [stepMs] a turn, until [done] holds, while the stub servers answer on other threads. */
    fun waitFor(what: String, timeoutMs: Long = 15_000, stepMs: Long = 20, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs))
            if (done()) return
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    private val launched = mutableListOf<ActivityController<*>>()

    fun <T : Activity> launch(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent ?: Intent(app, type)).also { launched += it }.setup().get()

    /** Screens of one test don't live on into the next one (their observers would still get its events). */
    @After fun closeScreens() = launched.reversed().forEach { runCatching { it.close() } }

    /** Takes [activity] through onPause and back to onResume, as leaving the screen and coming back does. */
    fun pauseAndResume(activity: Activity) = launched.first { it.get() === activity }.pause().resume()

    /** The Intent with which the app started an Activity of [type]. */
    fun startedIntent(type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor("${type.simpleName} to start") {
            intent = shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == type.name } ?: intent
            intent != null
        }
        return intent!!
    }

    /** The Activity that the app started last, launched as the system would. */
    fun <T : Activity> startedActivity(type: Class<T>): T = launch(type, startedIntent(type))

    /** MainAty's own four tabs (the pages hold tab layouts of their own). */
    fun MainAty.tabs(): TabLayout = window.decorView.allViews.filterIsInstance<TabLayout>().first { it.tabCount == 4 }

    /** Each test starts as a new process does: objects that the sandbox keeps between tests hold their first values. */
    @Before fun freshProcessState() { TemporaryData.curCityIndex = 0 }

    /** Started once the sandbox is set up, so that the servers' TLS runs on the sandbox's provider (Conscrypt). */
    @Before fun startServers() = StubServers.start()

    companion object {
        @AfterClass @JvmStatic fun stopServers() = StubServers.stop()
    }
}
