/*
 * Robolectric tests with native graphics follow the share flow from two weather screens and check
 * the voice broadcast on the home page. The share tests tap the title-bar share icon and wait for
 * ShareActivity to show the captured picture. They check the picture's size, the message each of
 * the four targets shows when no app is installed, and the ACTION_SEND intents sent through the
 * app's FileProvider once the packages exist. The broadcast test drives TTSPlayer through
 * Robolectric's TextToSpeech shadow. TemporaryData's location list, FileProvider's static root
 * cache and the TTSPlayer instance are shared state, so each test sets what it needs before
 * launching a screen.
 */
package com.teltavel.weather

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import android.provider.OpenableColumns
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.obbenex.moge.AppTest
import com.obbenex.moge.ui.main.MainAty
import com.talrator.common.widget.TitleBar
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.tts.TTSPlayer
import com.teltavel.weather.ui.activity.MoreWeatherInfoActivity
import com.teltavel.weather.ui.activity.ShareActivity
import com.teltavel.weather.ui.activity.WeatherNowActivity
import java.io.File
import java.time.Duration
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowTextToSpeech
import org.robolectric.shadows.ShadowToast

/** Issue 13: sharing a screenshot of a weather detail screen, and the voice broadcast. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ShareJobsTest : AppTest() {

    private fun saveBeijing() {
        // Saves one city as the only saved location before any screen is launched, so screens that
        // read the list find it.
        TemporaryData.updateLocationList(listOf(LocationInfo("北京", "116.41,39.90", "101010100", true)))
    }

    /** Taps [view] after the app's 500 ms double-tap guard has passed. */
    private fun tap(view: View) {
        // Idling the main looper for 600 ms moves the clock past the guard and also runs anything
        // posted in that time. Two taps in a row therefore lie 600 ms apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        view.performClick()
    }

    /** The share icon the screen put into its title bar. */
    private fun tapShare(screen: Activity, titleBarId: Int) {
        val titleBar = screen.findViewById<TitleBar>(titleBarId)
        // The share icon is taken as the first child of the title bar's last child. If the bar
        // gets another trailing child, this taps the wrong view.
        tap((titleBar.getChildAt(titleBar.childCount - 1) as ViewGroup).getChildAt(0))
    }

    private fun shownShare(): ShareActivity {
        val share = startedActivity(ShareActivity::class.java)
        // The method returns only once the image view holds a drawable, so callers work with a
        // picture that is already on screen.
        waitFor("the screenshot shown") { share.findViewById<ImageView>(R.id.img_content).drawable != null }
        return share
    }

    /** FileProvider keeps its roots in a static cache; each Robolectric test has its own directories. */
    private fun clearFileProviderRoots() =
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Name and size of the file that the app's FileProvider serves for [uri]. */
    private fun served(uri: Uri) = app.contentResolver.query(uri, null, null, null, null)!!.use {
        // The provider answers with one row. getColumnIndexOrThrow fails the test if that row has
        // no name or size column.
        it.moveToFirst()
        it.getString(it.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME)) to it.getLong(it.getColumnIndexOrThrow(OpenableColumns.SIZE))
    }

    private fun install(pkg: String, vararg activities: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply { packageName = pkg })
        for (name in activities) ComponentName(pkg, name).let {
            pm.addActivityIfNotPresent(it)
            pm.addIntentFilterForActivity(it, IntentFilter(Intent.ACTION_SEND, "image/*").apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
    }

    @Test
    fun shareSendsTheWeatherNowScreenshotToEachApp() {
        saveBeijing()
        // This runs before the screen is launched, so the provider builds its roots from this
        // test's directories when the share screen asks it for a URI.
        clearFileProviderRoots()
        val now = launch(WeatherNowActivity::class.java)
        val titleBar = now.findViewById<View>(R.id.titleBar)
        // single() requires exactly one NestedScrollView beside the title bar. Its first child is
        // the content the picture must cover.
        val content = (titleBar.parent as ViewGroup).children.filterIsInstance<NestedScrollView>().single().getChildAt(0) as ViewGroup
        fun shown(section: Int, id: Int) = now.findViewById<View>(section).findViewById<TextView>(id)?.text?.isNotEmpty() == true
        waitFor("the weather, its grid, rain and air") {
            // The test waits for the state text, six grid items, and the rain and air texts, so
            // the screenshot is taken with every section filled in.
            now.findViewById<TextView>(R.id.tvWeatherState).text.isNotEmpty() && now.findViewById<RecyclerView>(R.id.rvWeatherInfo).adapter?.itemCount == 6 &&
                shown(R.id.frameRainingNow, R.id.tvContent) && shown(R.id.frameAir, R.id.tvAirText)
        }
        tapShare(now, R.id.titleBar)
        val share = shownShare()
        val file = File(share.intent.getStringExtra("image_path")!!)
        assertTrue(file.length() > 0)
        // The picture is the title bar over the whole scroll content, the sections' margins included.
        val picture = BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { file.readBytes().let { b -> BitmapFactory.decodeByteArray(b, 0, b.size, it) } }
        // Padding is excluded and margins are included. Example: title bar 144 px, content 2000 px
        // with 30 px top and bottom padding, so the picture is 144 + 2000 − 30 − 30 = 2084 px
        // high.
        assertEquals(titleBar.height + content.height - content.paddingTop - content.paddingBottom, picture.outHeight)
        val targets = listOf(R.id.tv_share_wechat, R.id.tv_share_wechat_circle, R.id.tv_share_qq, R.id.tv_share_qq_zone)

        // Nothing installed: starting another app fails as on a device, and each target says so.
        shadowOf(app).checkActivities(true)
        // The targets are tapped in order, and after each tap the latest toast is read, giving
        // four messages. The two WeChat targets share one message.
        val messages = targets.map { tap(share.findViewById(it)); ShadowToast.getTextOfLatestToast() }
        assertEquals(listOf("请安装微信", "请安装微信", "请安装 QQ", "请安装最新版 QQ 空间"), messages)

        install("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI", "com.tencent.mm.ui.tools.ShareToTimeLineUI")
        install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        // nextStartedActivity takes started intents one at a time, so the list lines up with the
        // targets.
        val sent = targets.map { tap(share.findViewById(it)); shadowOf(share).nextStartedActivity }
        assertEquals(listOf("ShareImgUI", "ShareToTimeLineUI", "JumpActivity", null),
            sent.map { it.component?.className?.substringAfterLast('.') })
        assertEquals(listOf("com.tencent.mm", "com.tencent.mm", "com.tencent.mobileqq", "com.tencent.mobileqq"), sent.map { it.`package` })
        for (intent in sent) {
            assertEquals(Intent.ACTION_SEND, intent.action)
            // The read grant is what lets the receiving app open the content URI.
            assertTrue(intent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
            val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
            assertEquals("content://com.obbenex.moge.fileprovider", "${uri.scheme}://${uri.authority}")
            // Matching name and size show that the URI resolves back to the same screenshot file.
            assertEquals(file.name to file.length(), served(uri))
        }

        // A picture outside the folders that the app shares is refused with a message.
        val outside = file.copyTo(File(app.filesDir, file.name))
        // The copy sits in filesDir and is passed straight in as the image_path extra, skipping
        // the capture step.
        val other = launch(ShareActivity::class.java, Intent(app, ShareActivity::class.java).putExtra("image_path", outside.path))
        tap(other.findViewById(R.id.tv_share_wechat))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"))
    }

    @Test
    fun scrollCaptureOfShareUtilsIsShownAndSent() {
        saveBeijing()
        clearFileProviderRoots()
        val more = launch(MoreWeatherInfoActivity::class.java)
        tapShare(more, R.id.layout_title)
        val share = shownShare()
        // single() fails if the capture left no file or more than one in that cache.
        val file = share.externalCacheDir!!.listFiles()!!.single()
        assertTrue(file.length() > 0)
        install("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity")
        tap(share.findViewById(R.id.tv_share_qq))
        val uri = shadowOf(share).nextStartedActivity.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(file.name to file.length(), served(uri))
    }

    @Test
    fun broadcastSpeaksTheWeatherStopsOnASecondTapAndIsReleasedOnTerminate() {
        // First start, located in Beijing: the home page adds the city itself.
        TemporaryData.updateLocationList(emptyList())
        TemporaryData.curLocation = "116.41,39.90"
        // A fresh process: App.onCreate's player, whose engine reports ready with a Chinese voice.
        TTSPlayer.getInstance(app).release()
        TTSPlayer.getInstance(app).init()
        ShadowTextToSpeech.addLanguageAvailability(Locale.CHINA)
        val tts = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance())
        // onInit is fired by hand after the Chinese locale has been made available.
        tts.onInitListener.onInit(TextToSpeech.SUCCESS)

        val main = launch(MainAty::class.java)
        waitFor("the weather") { main.findViewById<TextView>(R.id.tvWeatherTemperature)?.text?.isNotEmpty() == true }
        val temperature = main.findViewById<TextView>(R.id.tvWeatherTemperature).text
        val play = main.findViewById<View>(R.id.llVideoPlay)
        tap(play)
        val text = tts.lastSpokenText
        // The assertion message is the spoken text, so a failure shows what was actually said.
        assertTrue(text, text.startsWith("当前城市北京，") && text.contains("温度$temperature，"))
        // Tapped again while it is still speaking: the engine has not yet reported the end.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600))
        play.performClick()
        assertTrue(tts.isStopped)
        // Stopping added no new utterance.
        assertEquals(1, tts.spokenTextList.size)
        // Once an announcement has been spoken to its end, a tap speaks again instead of stopping.
        tap(play)
        tap(play)
        // Three utterances: one from the first tap, one from the tap after the stop, and one from
        // the last tap. Its 600 ms idle lets the second one finish first, so the tap speaks
        // instead of stopping.
        assertEquals(listOf(text, text, text), tts.spokenTextList)
        app.onTerminate()
        // Terminating the application shuts down the engine, not just stops it.
        assertTrue(tts.isShutdown)
    }
}
