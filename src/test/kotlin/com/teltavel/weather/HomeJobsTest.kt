/*
 * Checks the home weather tab: how the located city and the saved cities become pager pages, what
 * each city page's sections show, and how failed lookups reach the user. home() seeds
 * TemporaryData and launches MainAty. page() returns a pager page only once the fragment in it
 * carries a "cityName" argument, so checks ignore pages the launch builds before the location
 * lookup answers. text() and count() return an empty string or zero when any view along the path
 * is missing, so they can be polled while a page fills.
 */
package com.teltavel.weather

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.obbenex.moge.AppTest
import com.obbenex.moge.ui.main.MainAty
import com.talrator.chat.ui.AiChatActivity
import com.talrator.common.activity.WebAty
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.ui.activity.CityManagerAty
import com.teltavel.weather.ui.activity.WeatherRecentlyActivity
import com.teltavel.weather.ui.calendar.HuangLiActivity
import com.teltavel.weather.ui.fragment.CalendarFragment
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Issue 8, jobs 1 and 2: the home weather tab and its city pages. */
class HomeJobsTest : AppTest() {
    private val sh = LocationInfo("上海", "121.47,31.23", "101020100", true)
    private val bj = LocationInfo("北京", "116.41,39.90", "101010100", false)

    /**
     * cur is set apart from the list, so the current location may be a city that is not saved.
     */
    private fun home(vararg cities: LocationInfo, cur: String): MainAty {
        TemporaryData.updateLocationList(cities.toList())
        TemporaryData.curLocation = cur
        return launch(MainAty::class.java)
    }

    /**
     * Page [i] of the home pager once it holds a page that the location lookup built (those carry the city name), else null:
     * the lookup's answer replaces the pages that the launch built, whenever it comes.
     */
    private fun page(main: MainAty, i: Int): View? {
        // The pager's first child is its internal RecyclerView, which holds one view holder per
        // bound page.
        val v = (main.findViewById<ViewPager2>(R.id.vp2).getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)?.itemView as? ViewGroup
        // findFragment throws for a view that is not a fragment's; runCatching turns that into
        // null.
        val fragment = v?.getChildAt(0)?.let { runCatching { FragmentManager.findFragment<Fragment>(it) }.getOrNull() }
        return v?.takeIf { fragment?.arguments?.containsKey("cityName") == true }
    }

    private fun text(v: View?, section: Int, id: Int) = v?.findViewById<View>(section)?.findViewById<TextView>(id)?.text?.toString().orEmpty()

    private fun count(v: View?, id: Int) = v?.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0

    @Test
    fun homeTabLooksUpTheLocationAndPagesTheSavedCities() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY) // a phone language that writes decimals with a comma
        val main = try {
            home(bj, cur = "121.47,31.23").also { main ->
                waitFor("the located city first") { main.findViewById<TextView>(R.id.tvCity).text == "上海" }
            }
        } finally {
            Locale.setDefault(locale)
        }
        val city = main.findViewById<TextView>(R.id.tvCity)
        // Stored locations still use a dot despite the comma locale, and the located city comes
        // before the saved 北京.
        assertEquals(listOf("121.47,31.23", "116.41,39.90"), TemporaryData.locationList.map { it.cityLocation })
        // The lunar label allows an optional 闰 before the month.
        assertTrue(main.findViewById<TextView>(R.id.tvWeatherLunar).text.matches(Regex("农历闰?\\S+月\\S+")))
        assertEquals(listOf("上海", "北京"), TemporaryData.locationList.map { it.cityName })
        val vp = main.findViewById<ViewPager2>(R.id.vp2)
        assertEquals(2, vp.adapter!!.itemCount)

        // The background follows the current weather text.
        var status = ""
        // The status text of the first page is captured for the background lookup below.
        waitFor("weather text") { text(page(main, 0), R.id.frameNow, R.id.tvWeatherStatus).also { status = it }.isNotEmpty() }
        // The first pair whose text occurs in the status wins, so "雷阵雨" must come before "阵雨", and
        // the specific rains before the bare "雨": "雷阵雨" gives 9, not 4; no match gives 1.
        val bg = listOf("晴" to 1, "多云" to 2, "雾" to 3, "雷阵雨" to 9, "阵雨" to 4, "暴雨" to 4, "小雨" to 7, "大雨" to 8,
            "冻雨" to 8, "雪" to 10, "雨" to 7, "大风" to 11, "阴" to 12).firstOrNull { status.contains(it.first) }?.second ?: 1
        val ivBg = main.findViewById<View>(R.id.ivNowBg) as android.widget.ImageView
        waitFor("background of $status") {
            // Compares the drawable's source resource with the mipmap named ic_weather_home_ plus
            // that number.
            shadowOf(ivBg.drawable).createdFromResId == main.resources.getIdentifier("ic_weather_home_$bg", "mipmap", main.packageName)
        }

        // Setting currentItem stands in for a swipe; the city label follows the page.
        vp.currentItem = 1
        waitFor("the swiped city") { city.text == "北京" }
        city.performClick()
        startedIntent(CityManagerAty::class.java)

        // A relaunch pages the stored cities at once.
        assertEquals(2, launch(MainAty::class.java).findViewById<ViewPager2>(R.id.vp2).adapter!!.itemCount)
    }

    @Test
    fun cityPageFillsItsSectionsForEachCity() {
        // 上海 is both saved first and current, so page 0 is its page.
        val main = home(sh, bj, cur = sh.cityLocation)
        var page: View? = null
        waitFor("every section") {
            // The latest built page is kept so the checks after the wait use the filled one.
            val p = page(main, 0).also { page = it }
            text(p, R.id.frameNow, R.id.tvWeatherTemperature).endsWith("°") && text(p, R.id.frameNow, R.id.tvAir).startsWith("空气") &&
                text(p, R.id.frameNow, R.id.tvNightWeatherThermal).isNotEmpty() && count(p, R.id.rvNowAndTomorrow) == 2 &&
                count(p, R.id.rv24H) == 24 && count(p, R.id.rv15DayList) > 0 &&
                text(p, R.id.frame30Day, R.id.tvTips).startsWith("预计") && text(p, R.id.frameUV, R.id.tvUVState).startsWith("紫外线") &&
                text(p, R.id.frameFishing, R.id.tvFishingState).isNotEmpty() && text(p, R.id.frameCalendar, R.id.tvCalendarDate).isNotEmpty() &&
                text(p, R.id.frameLife, R.id.tvYesterdayTemp).startsWith("昨天") && count(p, R.id.rvList) == 4 &&
                text(p, R.id.frameSunrise, R.id.tv_1_time).matches(Regex("\\d\\d:\\d\\d"))
        }
        val p = page!!
        // The calendar card counts the days to the month's first holiday: none left shows no count.
        val calendar = FragmentManager.findFragment<CalendarFragment>(p.findViewById<View>(R.id.frameCalendar).findViewById(R.id.tvHoliday))
        val now = Date()
        // getDaysBetween(now, now plus n days) must return n for 1, 0 and -1, so a date before now
        // gives a negative count.
        assertEquals(listOf(1L, 0L, -1L), listOf(1, 0, -1).map { calendar.getDaysBetween(now, Date(now.time + it * 86_400_000L)) })
        // The UV tips name the page's city.
        assertTrue(text(p, R.id.frameUV, R.id.tvTips).contains("上海"))
        assertTrue(p.findViewById<RecyclerView>(R.id.rv24H).canScrollHorizontally(1)) // the 24 hours go sideways
        val tomorrow = p.findViewById<RecyclerView>(R.id.rvNowAndTomorrow).findViewHolderForAdapterPosition(1)!!.itemView
        // Tonight's text starts with the weather status of the tomorrow row.
        assertTrue(text(p, R.id.frameNow, R.id.tvNightWeatherThermal).startsWith(tomorrow.findViewById<TextView>(R.id.tvWeatherStatus).text))
        p.findViewById<View>(R.id.ivAiChatEnter).performClick()
        startedIntent(AiChatActivity::class.java)
        tomorrow.performClick()
        // Tapping the tomorrow row opens recent weather at index 1.
        assertEquals(1, startedIntent(WeatherRecentlyActivity::class.java).getIntExtra("index", -1))
        p.findViewById<View>(R.id.frameUV).findViewById<View>(R.id.tvDetail).performClick()
        // The UV detail link ends with the city's code.
        assertTrue(startedIntent(WebAty::class.java).getStringExtra("url")!!.endsWith("101020100.html"))
        p.findViewById<android.view.ViewGroup>(R.id.frameCalendar).getChildAt(0).performClick()
        startedIntent(HuangLiActivity::class.java)

        main.findViewById<ViewPager2>(R.id.vp2).currentItem = 1
        // The second page's tips name 北京 once that page is built for it.
        waitFor("the second city's page") { text(page(main, 1), R.id.frameUV, R.id.tvTips).contains("北京") }
    }

    @Test
    fun unknownPlacesReachTheUserAsToasts() {
        // The second city and the current location are both unknown to the server.
        val main = home(sh, LocationInfo("伦敦", "-0.12,51.50", "2643743", false), cur = "0.00,0.00")
        waitFor("the lookup error") { ShadowToast.showedToast("请求失败：404") }
        // After the lookup fails, the label stays on the first saved city.
        assertEquals("上海", main.findViewById<TextView>(R.id.tvCity).text)
        val shown = ShadowToast.shownToastCount()
        main.findViewById<ViewPager2>(R.id.vp2).currentItem = 1
        // Swiping to the unknown city must show the weather error and at least two new toasts
        // beyond the count taken before.
        waitFor("the section errors") { ShadowToast.showedToast("获取天气失败") && ShadowToast.shownToastCount() > shown + 1 }
    }
}
