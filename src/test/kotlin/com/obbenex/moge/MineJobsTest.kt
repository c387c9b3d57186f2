/*
 * Drives MainAty under Robolectric to check the bottom tabs and the double back-press exit, the
 * mine tab logged out and as a tourist, logout and account deletion against the servers
 * StubServers runs, and the about, web and feedback screens. Each test first sets the login state
 * through UserUtil, then calls mineTab, which launches MainAty, taps the fourth tab, waits for a
 * resumed MineFragment and empties the queue of started activities. labels moves the main looper
 * 100 ms so RecyclerView rows are bound before it reads them. clickSystemEntry finds a system-list
 * row by that text, and confirm presses the positive button of the latest AlertDialog.
 */
package com.obbenex.moge

import android.app.Activity
import android.content.DialogInterface
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.obbenex.moge.ui.main.MainAty
import com.obbenex.moge.ui.mine.AboutAty
import com.obbenex.moge.ui.mine.MineFragment
import com.talrator.common.activity.FeedBackAty
import com.talrator.common.activity.WebAty
import com.talrator.common.net.CommonRetrofitManager
import com.talrator.common.util.AppConfig
import com.talrator.common.util.User
import com.talrator.common.util.UserInfo
import com.talrator.common.util.UserUtil
import com.teltavel.weather.constant.TemporaryData
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.AppServerHandler
import stubserver.StubServers

/** Issue 11: the start's tabs and back key, the mine tab, login, logout/delete account, about, web pages and feedback. */
class MineJobsTest : AppTest() {

    @Test
    fun tabsSwitchOnTapAndBackShowsTheExitTip() {
        // Empties the saved-city list before launch, as on a fresh install.
        TemporaryData.updateLocationList(emptyList())
        val main = launch(MainAty::class.java)
        val pager = main.findViewById<ViewPager2>(R.id.viewPager2)
        val tabs = main.findViewById<TabLayout>(R.id.tabLayout)
        // Swiping is off, so the pager changes page only through tab taps.
        assertFalse(pager.isUserInputEnabled)
        // The order 3, 1, 2, 0 reaches every tab and jumps between non-adjacent ones, so each tap
        // must move the pager straight to its own page.
        for (i in listOf(3, 1, 2, 0)) {
            tabs.getTabAt(i)!!.view.performClick()
            waitFor("page $i") { pager.currentItem == i && tabs.selectedTabPosition == i }
        }
        // The first press only shows the exit tip and leaves the activity running.
        pressBack(main)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        // The second press comes 500 ms of looper time later and must still fall inside the exit
        // window, so that window has to be longer than 500 ms.
        idle(500)
        pressBack(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun loggedOutMineTabShowsHeaderEntriesAndSystemList() {
        // Logged out, the header shows 未登录 and hides the account ID and binding lines.
        UserUtil.loginOut()
        val (_, mine) = mineTab()
        val view = mine.requireView()
        assertEquals("未登录", view.text(R.id.tvNickname))
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvAccountID).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.tvBindingAccount).visibility)
        // Logged out, the system list has five entries; the logout test counts back to this 5.
        assertEquals(listOf("实时客服", "用户协议", "意见反馈", "隐私政策", "关于我们"), labels(view.findViewById(R.id.rvSystemFunc)))
        val grid = view.findViewById<RecyclerView>(R.id.rvComFunc)
        assertEquals(listOf("添加城市", "实况天气", "今日天气", "30日天气", "钓鱼天气"), labels(grid))
        // Compared by simple class name, the text after the last dot of the component's short
        // name.
        val targets = listOf("AddCityAty", "WeatherNowActivity", "WeatherRecentlyActivity", "Temp30DayDetailActivity", "FishingDetailActivity")
        targets.forEachIndexed { i, target ->
            grid.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
            // nextStartedActivity takes one start off the queue, so each click is matched to its
            // own start; mineTab emptied the queue, so position 0 meets the first click.
            assertEquals(target, shadowOf(app).nextStartedActivity.component!!.shortClassName.substringAfterLast('.'))
        }
    }

    @Test
    fun touristLoginFillsTheHeader() {
        UserUtil.loginOut()
        val (_, mine) = mineTab()
        val view = mine.requireView()
        view.findViewById<View>(R.id.clLogin).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        // With the privacy box unchecked, the tap is refused with a toast and the dialog stays
        // open.
        dialog.findViewById<View>(R.id.tv_tourist_login).performClick()
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        idle(500)
        // Checks the privacy box, then taps the same button again to log in.
        dialog.findViewById<View>(R.id.img_privacy).performClick()
        dialog.findViewById<View>(R.id.tv_tourist_login).performClick()
        // Waits for both the stored login and the dialog closing, so the header refresh that
        // follows has started.
        waitFor("login") { UserUtil.isLogin() && !dialog.isShowing }
        idle(100)
        val user = UserUtil.getUserInfo()!!.user
        assertEquals(user.nickName, view.text(R.id.tvNickname))
        // A tourist account's nickname starts with 游客.
        assertTrue(user.nickName!!.startsWith("游客"))
        assertEquals("ID: ${user.userId}", view.text(R.id.tvAccountID))
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.tvBindingAccount).visibility)
        // Once logged in, the list ends with two extra entries, logout and account deletion.
        assertEquals(listOf("退出登录", "注销用户"), labels(view.findViewById(R.id.rvSystemFunc)).takeLast(2))
    }

    @Test
    fun logoutAndDeleteAccountConfirmCallTheServerAndResetTheHeader() {
        // Pairs each entry with its success toast; each pass logs in again, because the previous
        // pass left the user logged out.
        for ((entry, toast) in listOf("退出登录" to "退出登陆成功", "注销用户" to "注销登录成功")) {
            // Logs in through the API directly, skipping the dialog the previous test checks.
            touristLogin()
            // Each pass launches a fresh MainAty, so its header is filled from the state just
            // saved.
            val (_, mine) = mineTab()
            val view = mine.requireView()
            clickSystemEntry(view, entry)
            confirm()
            waitFor("$entry toast") { ShadowToast.getTextOfLatestToast() == toast }
            assertFalse(UserUtil.isLogin())
            assertEquals("未登录", view.text(R.id.tvNickname))
            // Back to the five logged-out entries.
            assertEquals(5, labels(view.findViewById(R.id.rvSystemFunc)).size)
        }
    }

    @Test
    fun logoutOrDeleteFailureKeepsTheUserLoggedIn() {
        // A token the server does not know: it answers code 401 "未登录".
        UserUtil.saveUserInfo(UserInfo("stale-token", User("1", "游客1", "")), tourist = true)
        val (_, mine) = mineTab()
        val view = mine.requireView()
        clickSystemEntry(view, "退出登录")
        confirm()
        // The server's 401 message comes back as the toast text.
        waitFor("error toast") { ShadowToast.getTextOfLatestToast() == "未登录" }
        assertTrue(UserUtil.isLogin())
        assertEquals("游客1", view.text(R.id.tvNickname))
        // No server at all: the request fails with an exception, whose message is shown.
        StubServers.stop()
        // The finally block restarts the servers even when the wait fails, so later tests still
        // have them.
        try {
            clickSystemEntry(view, "注销用户")
            confirm()
            // Waits for any toast other than the previous 未登录, because the exception's message is
            // not fixed.
            waitFor("failure toast") { ShadowToast.getTextOfLatestToast() != "未登录" }
        } finally {
            StubServers.start()
        }
        assertTrue(ShadowToast.getTextOfLatestToast().isNotBlank())
        // After a failed request the saved login and the header stay as they were.
        assertTrue(UserUtil.isLogin())
        assertEquals("游客1", view.text(R.id.tvNickname))
    }

    @Test
    fun aboutAgreementPrivacyCustomerServiceAndFeedback() {
        UserUtil.loginOut()
        val (_, mine) = mineTab()
        val view = mine.requireView()
        clickSystemEntry(view, "关于我们")
        // The about screen is read from the activity the click started.
        val about = startedActivity(AboutAty::class.java)
        val version = about.findViewById<TextView>(R.id.tv_app_version_name).text.toString()
        // The version text is the version name followed by the record_number string resource.
        assertEquals("版本号：V1.1 " + about.getString(R.string.record_number), version)

        // Each entry opens WebAty titled with its own label and loading its own address.
        for ((entry, url) in listOf("用户协议" to AppConfig.URL_USER_AGREEMENT, "隐私政策" to AppConfig.URL_PRIVACY,
            "实时客服" to "https://app.moge.example/kefu/index.html")) {
            clickSystemEntry(view, entry)
            val web = startedActivity(WebAty::class.java)
            // WebAty's views carry no ids these tests use, so they are found by walking the whole
            // view tree.
            val views = descendants(web.window.decorView)
            assertTrue(views.filterIsInstance<TextView>().any { it.text.toString() == entry })
            // The page must hold exactly one WebView, and its last loaded URL must be the entry's
            // address.
            assertEquals(url, shadowOf(views.filterIsInstance<WebView>().single()).lastLoadedUrl)
        }

        clickSystemEntry(view, "意见反馈")
        val feedback = startedActivity(FeedBackAty::class.java)
        val views = descendants(feedback.window.decorView)
        // The feedback screen has exactly one text field and one button; single() fails otherwise.
        views.filterIsInstance<EditText>().single().setText("希望增加空气质量提醒")
        views.filterIsInstance<Button>().single().performClick()
        // A successful submit closes the screen.
        waitFor("feedback") { feedback.isFinishing }
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        // AppServerHandler.feedback keeps every submitted form in order, so the last one is this
        // submission.
        assertEquals("希望增加空气质量提醒", AppServerHandler.feedback.last()["content"])
    }

    /**
     * Moves the main looper's clock on by ms and runs every task that falls due within it.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun pressBack(activity: Activity) {
        // Sends a full down/up pair, since one event alone is not a complete key press.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        // Lets work posted by the press, such as the toast, run.
        idle(20)
    }

    /** MainAty opened on the mine tab by tapping it. */
    private fun mineTab(): Pair<MainAty, MineFragment> {
        TemporaryData.updateLocationList(emptyList())
        val main = launch(MainAty::class.java)
        // Tab index 3 is the mine tab.
        main.findViewById<TabLayout>(R.id.tabLayout).getTabAt(3)!!.view.performClick()
        var mine: MineFragment? = null
        waitFor("mine tab") {
            // Only a resumed MineFragment counts, which excludes an instance that is not on
            // screen.
            mine = main.supportFragmentManager.fragments.filterIsInstance<MineFragment>().firstOrNull { it.isResumed }
            mine != null
        }
        idle(100)
        // Empties the queue of started activities, so later nextStartedActivity reads see only
        // starts the test causes.
        while (shadowOf(app).nextStartedActivity != null) continue
        return main to mine!!
    }

    private fun touristLogin() {
        // Calls the tourist login API on the test thread and blocks until the server answers.
        val bean = runBlocking { CommonRetrofitManager.commonApi.touristLogin(mapOf("deviceId" to "mine-test")) }
        // Fails with a NullPointerException if the response has no data.
        UserUtil.saveUserInfo(bean.data!!, tourist = true)
    }

    private fun labels(rv: RecyclerView): List<String> {
        idle(100) // the next layout pass binds the rows of a new list
        // Reads tvName from each row; it throws if a row is not yet laid out, which is why the
        // idle above comes first.
        return (0 until rv.adapter!!.itemCount).map { rv.findViewHolderForAdapterPosition(it)!!.itemView.text(R.id.tvName) }
    }

    private fun clickSystemEntry(view: View, label: String) {
        val rv = view.findViewById<RecyclerView>(R.id.rvSystemFunc)
        // A missing label gives index -1, so the lookup below yields no holder and the !! throws.
        val i = labels(rv).indexOf(label)
        rv.findViewHolderForAdapterPosition(i)!!.itemView.performClick()
        // Lets the click's posted work, such as a dialog or an activity start, run.
        idle(20)
    }

    private fun confirm() {
        // Expects the latest dialog to be an AlertDialog with a positive button, as the logout and
        // delete prompts are.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Depth-first, parent before children, starting with root itself.
     */
    private fun descendants(root: View): List<View> =
        listOf(root) + ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { descendants(g.getChildAt(it)) } } ?: emptyList())
}
