package com.obbenex.moge

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.obbenex.moge.ui.main.MainAty
import com.obbenex.moge.ui.splash.SplashAty
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.annotation.GraphicsMode

/** The start: the launcher activity runs the splash progress, then MainAty shows its four tabs. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest : AppTest() {
    @Test
    fun launcherReachesMainWithItsFourTabs() {
        launch(SplashAty::class.java)
        val main = startedActivity(MainAty::class.java)
        // The tab row stands beside the main pager (pages hold tab layouts of their own).
        val tabs = (main.findViewById<View>(R.id.viewPager2).parent as ViewGroup).getChildAt(1) as TabLayout
        val labels = (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tvTab).text }
        assertEquals(listOf("首页", "15日天气", "万年历", "我的"), labels)
        // The home tab looks up the stored location (Beijing by default) on the weather server.
        val city = main.findViewById<TextView>(com.teltavel.weather.R.id.tvCity)
        waitFor("the home city") { city.text.isNotEmpty() }
        screenshot(main.window.decorView.rootView, File("target/screen.png"))
    }

    private fun screenshot(view: View, file: File) {
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
