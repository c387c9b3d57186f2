/*
 * Checks the home page's 15-day card and tab and the weather detail screens against values
 * computed from the stub server's WeatherData for Beijing. Most tests start MainAty with no saved
 * cities so the home page adds the located one, pick a tab, and open a detail screen by tapping
 * where the app offers it. page() searches the whole fragment tree for a resumed, attached
 * fragment of the wanted type, and row() waits for a bound view holder, so reads happen only after
 * content is bound. Each test runs with Asia/Shanghai as the default zone so that LocalDate.now
 * and Date conversions agree with the stub's days.
 */
package com.teltavel.weather

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.github.mikephil.charting.charts.LineChart
import com.google.android.material.tabs.TabLayout
import com.obbenex.moge.AppTest
import com.obbenex.moge.ui.main.MainAty
import com.obbenex.moge.ui.mine.MineFragment
import com.talrator.common.ext.sendEvent
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.ui.activity.FishingDetailActivity
import com.teltavel.weather.ui.activity.LifeServicesDetailAty
import com.teltavel.weather.ui.activity.MoreWeatherInfoActivity
import com.teltavel.weather.ui.activity.Temp30DayDetailActivity
import com.teltavel.weather.ui.activity.ToDayWeatherInfoAty
import com.teltavel.weather.ui.activity.WeatherNowActivity
import com.teltavel.weather.ui.activity.WeatherRecentlyActivity
import com.teltavel.weather.ui.adapter.Temp30DayCalendarAdapter
import com.teltavel.weather.ui.fragment.HomeWeather15Fragment
import com.teltavel.weather.ui.fragment.LifeServicesFragment
import com.teltavel.weather.ui.fragment.RainingNowFragment
import com.teltavel.weather.ui.fragment.TrendForecast30DayFragment
import com.teltavel.weather.ui.fragment.TrendInfoFragment
import com.teltavel.weather.ui.fragment.Weather15DayFragment
import com.teltavel.weather.ui.fragment.Weather30DayFragment
import com.teltavel.weather.ui.fragment.WeatherCalendarFragment
import com.teltavel.weather.ui.fragment.WeatherNowFragment
import com.teltavel.weather.vm.WeatherVM
import com.teltavel.weather.widget.NowDayWeather
import java.time.LocalDate
import java.time.ZoneId
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubserver.weather.WeatherData

/** Issue 9: the 15-day tab and the weather detail screens, each opened from where the app opens it. */
class DetailJobsTest : AppTest() {
    /**
     * first throws if the stub has no city with this name.
     */
    private val bj = WeatherData.cities.first { it.name == "北京" }
    /**
     * Counts n days from today in the stub's zone, so day(-1) is yesterday and day(2) is the day
     * after tomorrow.
     */
    private fun day(n: Long) = WeatherData.day(bj, LocalDate.now(WeatherData.ZONE).plusDays(n))
    private val yesterday get() = day(-1)

    /** The phone keeps China's time, as the stub's dates do. */
    private val deviceZone = TimeZone.getDefault()
    /**
     * deviceTime restores the zone captured when JUnit built this instance, which happens before
     * this method runs.
     */
    @Before fun chinaTime() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))
    @After fun deviceTime() = TimeZone.setDefault(deviceZone)
    /**
     * single throws unless the stub returns exactly one index of that type for the day.
     */
    private fun index(d: WeatherData.Day, type: Int) = WeatherData.indices(d, listOf(type)).single()
    /**
     * For example, tMin 3 and tMax 12 give "3~12°".
     */
    private fun range(d: WeatherData.Day) = "${d.tMin}~${d.tMax}°"
    /**
     * Compares only the highs: prev 10 and cur 7 give -3, shown as a fall of 3°; a rise uses the
     * positive difference, and equal highs give the level text.
     */
    private fun compare(prev: WeatherData.Day, cur: WeatherData.Day) = (cur.tMax - prev.tMax).let {
        if (it < 0) "今天最高气温下降${-it}°" else if (it > 0) "今天最高气温上升$it°" else "今天最高气温与昨天持平"
    }

    /** First start located in Beijing: the home page adds the city itself. */
    private fun main(tab: Int): MainAty {
        // An empty list makes the home page add the located city itself; the wait below ends when
        // it has done so.
        TemporaryData.updateLocationList(emptyList())
        // This is the same location string that the fixtures use for 北京.
        TemporaryData.curLocation = "116.41,39.90"
        val main = launch(MainAty::class.java)
        waitFor("located city") { TemporaryData.locationList.isNotEmpty() }
        main.tab(tab)
        return main
    }

    /** Taps tab [i] of MainAty's own four tabs. */
    private fun MainAty.tab(i: Int) =
        tabs().getTabAt(i)!!.view.performClick()

    /**
     * Flattens depth-first, each fragment before its children, so nested pages of pagers and
     * sections are searched too.
     */
    private fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }

    /** The view of the shown fragment of type [F], once it exists. */
    private inline fun <reified F : Fragment> FragmentActivity.page(): View {
        // The wait's condition stores the found view as a side effect, so it can be returned once
        // the condition holds.
        var v: View? = null
        waitFor(F::class.java.simpleName) {
            // Requiring a resumed fragment with an attached view skips off-screen or paused pages
            // of the same type; among those left, the last in tree order wins.
            v = all(supportFragmentManager).lastOrNull { it is F && it.isResumed && it.view?.isAttachedToWindow == true }?.view
            v != null
        }
        return v!!
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun FragmentActivity.text(id: Int) = window.decorView.text(id)

    /**
     * Gives the entry count of the chart's only data set, or null without data; a chart with more
     * than one data set throws.
     */
    private fun LineChart.points() = data?.dataSets?.single()?.entries?.size

    private fun View.rv(id: Int) = findViewById<RecyclerView>(id)
    private fun FragmentActivity.rv(id: Int) = window.decorView.rv(id)

    /**
     * Off-screen rows that never bind would keep this waiting, as would texts, which asks for
     * every adapter position.
     */
    private fun RecyclerView.row(pos: Int): View {
        waitFor("row $pos") { findViewHolderForAdapterPosition(pos) != null }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    private fun RecyclerView.texts(id: Int) = (0 until adapter!!.itemCount).map { row(it).text(id) }

    @Test
    fun fifteenDayTabShowsTheChosenDayAgainstItsEveAndTheSections() {
        val main = main(0)
        // the home page's 15-day card: list, then trend
        val card = main.page<Weather15DayFragment>()
        // The card first shows the 15-day list; the trend list is created only after its second
        // tab is tapped, hence the safe calls below.
        waitFor("15-day list") { card.rv(R.id.rv15DayList).adapter!!.itemCount == 15 }
        card.findViewById<TabLayout>(R.id.tabLayout).getTabAt(1)!!.view.performClick()
        waitFor("15-day trend") { card.rv(R.id.rv15DayTrend)?.adapter?.itemCount == 15 }
        // The trend list's line must survive a refetch of the 15-day data.
        assertRefetchKeepsOneTrendLine(main, card.rv(R.id.rv15DayTrend)) { it.weather15DayLiveData }
        // the 15-day tab
        main.tab(1)
        val tab = main.page<HomeWeather15Fragment>()
        // Today is the default day and is compared with yesterday.
        waitFor("today against yesterday") { tab.text(R.id.tvWeatherTempInfo) == compare(yesterday, day(0)) }
        assertEquals(range(day(0)), tab.text(R.id.tvTemp))
        assertEquals(day(0).sky.text, tab.text(R.id.tvWeatherState))
        val strip = tab.rv(R.id.rvDate)
        assertEquals(listOf("今天", "明天", "后天"), strip.texts(R.id.tvDate1).take(3))
        // Picking the third date shows day 2, compared with day 1, so the comparison always uses
        // the day before the picked one.
        strip.row(2).performClick()
        assertEquals(range(day(2)), tab.text(R.id.tvTemp))
        assertEquals(compare(day(1), day(2)), tab.text(R.id.tvWeatherTempInfo))
        // its sections: 24 hours, almanac, life, fishing, sunrise
        waitFor("sections") {
            // The sections stay on today and yesterday even after day 2 is picked: the 24 hours,
            // yesterday's range, today's fishing index and today's sunrise.
            tab.rv(R.id.rvWeather).adapter!!.itemCount == 24 && tab.text(R.id.tvYiDetail).isNotBlank() &&
                tab.text(R.id.tvYesterdayTemp) == "昨天${range(yesterday)}" &&
                tab.text(R.id.tvFishingState) == index(day(0), 4).category && tab.text(R.id.tv_1_time) == "${day(0).sunrise}"
        }
        // The hourly list is checked the same way, with the by-hour data.
        assertRefetchKeepsOneTrendLine(main, tab.rv(R.id.rvWeather)) { it.weatherByHourLiveData }
    }

    /** Coming back to the screen refetches [data] of the list's fragment; its trend line is replaced, not stacked. */
    private fun assertRefetchKeepsOneTrendLine(main: MainAty, list: RecyclerView, data: (WeatherVM) -> LiveData<*>) {
        // The WeatherVM is taken from the fragment that owns the list, so the LiveData watched is
        // the one that fragment observes.
        val live = data(ViewModelProvider(FragmentManager.findFragment<Fragment>(list))[WeatherVM::class.java])
        val shown = live.value
        assertEquals(1, list.itemDecorationCount)
        pauseAndResume(main)
        // Identity, not equality, is compared, so a refetch counts even if it returns the same
        // content.
        waitFor("the refetch") { live.value !== shown }
        // One decoration before and after means the refetch did not add a second one.
        assertEquals(1, list.itemDecorationCount)
    }

    @Test
    fun fifteenDayTabOfASavedCityKeepsItsSectionsWhenHomeLocatesIt() {
        // One saved, selected Beijing whose location matches the current one.
        TemporaryData.updateLocationList(listOf(LocationInfo("北京", "116.41,39.90", "101010100", true)))
        TemporaryData.curLocation = "116.41,39.90"
        val main = launch(MainAty::class.java)
        main.tab(1)
        // The sections are children of the 15-day fragment, so their manager is its
        // childFragmentManager.
        val sections = FragmentManager.findFragment<HomeWeather15Fragment>(main.page<HomeWeather15Fragment>()).childFragmentManager
        var hours: Fragment? = null
        waitFor("the sections") { sections.findFragmentById(R.id.frame24Hour)?.also { hours = it } != null }
        sendEvent("START_INIT") // as the home page does after each location lookup
        // Idling the main looper runs whatever the event posted before the check.
        shadowOf(Looper.getMainLooper()).idle()
        // The same instance means the event did not rebuild the 24-hour section.
        assertSame(hours, sections.findFragmentById(R.id.frame24Hour))
    }

    @Test
    fun weatherNowFromTheMinePageShowsNowValuesIndicesRainAndAir() {
        val main = main(3)
        // The second entry of the mine page's function grid opens the live weather screen; its id
        // comes from the other module's R.
        main.page<MineFragment>().rv(com.obbenex.moge.R.id.rvComFunc).row(1).performClick()
        val now = startedActivity(WeatherNowActivity::class.java)
        val grid = now.rv(R.id.rvWeatherInfo)
        waitFor("now grid") { grid.adapter!!.itemCount == 6 }
        assertEquals(listOf("紫外线", "湿度", "风向", "气压", "能见度", "空气"), grid.texts(R.id.tvName))
        val values = grid.texts(R.id.tvContent)
        // The first value is today's index of type 5, shown by its category.
        assertEquals(index(day(0), 5).category, values[0])
        // For example "45%", "北风3级", "1012 hPa" with a space, and "10km"; the values list is the
        // failure message.
        assertTrue(values.toString(), values[1].matches(Regex("\\d+%")) && values[2].matches(Regex(".+风\\d+级")) &&
            values[3].matches(Regex("\\d+ hPa")) && values[4].matches(Regex("\\d+km")))
        assertEquals(index(day(0), 3).text, now.text(R.id.tvContent))
        waitFor("live weather, rain and air") {
            // The state reads like "晴-3°": non-digits, an optional minus, then digits; the air
            // text must match the grid's sixth value.
            now.text(R.id.tvWeatherState).matches(Regex("\\D+-?\\d+°")) && now.text(R.id.tvAirText) == "空气${values[5]}" &&
                now.page<RainingNowFragment>().text(R.id.tvContent).isNotBlank()
        }
        // the rain chart keeps its 0-30 scale, which its rain-level labels mark at 0, 10 and 20
        val rain = now.page<RainingNowFragment>().findViewById<LineChart>(R.id.lineChart).apply { notifyDataSetChanged() }
        assertEquals(0f to 30f, rain.axisLeft.axisMinimum to rain.axisLeft.axisMaximum)
    }

    @Test
    fun tomorrowOnTheHomeCardOpensRecentWeatherOnThatDay() {
        val main = main(0)
        val card = main.page<WeatherNowFragment>().rv(R.id.rvNowAndTomorrow)
        waitFor("today and tomorrow") { card.adapter!!.itemCount == 2 }
        card.row(1).performClick()
        val recent = startedActivity(WeatherRecentlyActivity::class.java)
        // The recent-weather screen opens on tomorrow, compared with today.
        waitFor("tomorrow against today") { recent.text(R.id.tvWeatherTempInfo) == compare(day(0), day(1)) }
        assertEquals(range(day(1)), recent.text(R.id.tvTemp))
        // The second date in its strip, tomorrow, is marked selected.
        assertTrue(recent.rv(R.id.rvDate).row(1).findViewById<View>(R.id.llContent).isSelected)
    }

    @Test
    fun thirtyDayDetailShowsTheMonthGridAPickedDayAndTheTrend() {
        val main = main(0)
        main.page<Weather30DayFragment>().findViewById<View>(R.id.tvIntoDetail).performClick()
        val detail = startedActivity(Temp30DayDetailActivity::class.java)
        val cal = detail.page<WeatherCalendarFragment>()
        val grid = cal.rv(R.id.rvCalendar)
        waitFor("month grid") { (grid.adapter?.itemCount ?: 0) > 0 && cal.text(R.id.tvTitle).isNotEmpty() }
        // The month is zero-padded, so month 3 shows as "03"; now() uses the Shanghai default set
        // in chinaTime.
        assertEquals("%d年%02d月".format(LocalDate.now().year, LocalDate.now().monthValue), cal.text(R.id.tvTitle))
        val items = (grid.adapter as Temp30DayCalendarAdapter).items
        // Picks the last day flagged isFeature; with none, the index -1 would make the lookup
        // throw.
        val last = items.indexOfLast { it.isFeature }
        // Converts the calendar's Date in the default zone, Shanghai, so it names the same day as
        // the stub.
        val lastDate = items[last].date!!.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        grid.row(last).performClick()
        val picked = WeatherData.day(bj, lastDate)
        waitFor("picked day") { detail.page<TrendInfoFragment>().text(R.id.tvTemp) == range(picked) }
        // The temperature chart has one line of 30 points.
        assertEquals(30, detail.findViewById<LineChart>(R.id.tempChart).points())
        assertTrue(detail.page<TrendForecast30DayFragment>().text(R.id.tvTips).isNotBlank())
    }

    @Test
    fun dayCardOpensMoreWeatherInfoWithItsDayTabs() {
        val main = main(0)
        // A NowDayWeather view made with the home activity as its context; its click starts the
        // screen checked next.
        NowDayWeather(main).performClick()
        val more = startedActivity(MoreWeatherInfoActivity::class.java)
        val days = more.rv(R.id.layout_Rc)
        assertEquals(5, days.adapter!!.itemCount)
        // Five day entries, with the middle one, the third, selected.
        assertEquals(listOf(false, false, true, false, false), (0 until 5).map { days.row(it).isSelected })
    }

    @Test
    fun todayCardOfMoreWeatherInfoOpensTodaysDetail() {
        // Launched on its own, without the home page.
        val more = launch(MoreWeatherInfoActivity::class.java)
        more.findViewById<View>(R.id.layout_weather).performClick()
        val today = startedActivity(ToDayWeatherInfoAty::class.java)
        assertEquals("分钟级降水", today.text(R.id.tv_title_1))
        assertEquals(5, today.findViewById<LineChart>(R.id.layout_line_chart).points())
        assertEquals(6, today.rv(R.id.layout_rc).adapter!!.itemCount)
    }

    @Test
    fun fishingDetailFromTheMinePageShowsTheChosenDayAndItsCharts() {
        val main = main(3)
        main.page<MineFragment>().rv(com.obbenex.moge.R.id.rvComFunc).row(4).performClick()
        val fishing = startedActivity(FishingDetailActivity::class.java)
        // The first value is today's sky text; the following checks are also today's values until
        // another date is picked.
        waitFor("fishing day") { fishing.text(R.id.tvItemValue1) == day(0).sky.text }
        // Wind direction followed by its degrees.
        assertEquals("${day(0).windDir}${day(0).wind360}°", fishing.text(R.id.tvItemName3))
        assertEquals("${day(0).pressure}hPa", fishing.text(R.id.tvItemValue4))
        fishing.rv(R.id.rvDate).row(1).performClick()
        // Float division, so 12 and 3 give "7.5°" and 12 and 4 give "8.0°".
        assertEquals("${(day(1).tMax + day(1).tMin) / 2f}°", fishing.text(R.id.tvItemValue2))
        assertEquals("${day(1).sunrise}/${day(1).sunset}", fishing.text(R.id.tvItemValue6))
        waitFor("fishing index and charts") {
            // The fishing index stays on today even after day 1 is picked; the three charts each
            // hold 24 points.
            fishing.text(R.id.tvFishingState) == index(day(0), 4).category && fishing.rv(R.id.rvDateTemp).adapter!!.itemCount == 3 &&
                listOf(R.id.windChart, R.id.powerChart, R.id.humChart).all { fishing.findViewById<LineChart>(it).points() == 24 }
        }
    }

    @Test
    fun lifeServiceEntriesOpenTheirIndexDetails() {
        val main = main(0)
        val life = main.page<LifeServicesFragment>()
        waitFor("life entries") { life.rv(R.id.rvList).adapter!!.itemCount == 4 }
        // grid positions 0..3 and the dressing text, with the index type and the tip's suffix
        val cases = listOf(Triple("运动指数", 1, "运动"), Triple("感冒指数", 9, "感冒"), Triple("旅游指数", 6, "旅游"),
            Triple("花粉过敏指数", 7, "过敏"), Triple("穿衣指南", 3, ""))
        // The first four cases tap grid rows by index; the dressing case taps the weather state
        // text instead.
        cases.forEachIndexed { i, (title, type, suffix) ->
            (if (i < 4) life.rv(R.id.rvList).row(i) else life.findViewById(R.id.tvWeatherState)).performClick()
            val detail = startedActivity(LifeServicesDetailAty::class.java)
            // The title bar's first TextView reads the city name followed by the entry's title.
            assertEquals("北京$title", detail.findViewById<ViewGroup>(R.id.titleBar).children.filterIsInstance<TextView>().first().text)
            waitFor(title) { detail.text(R.id.tvTips) == index(day(0), type).category + suffix }
            // Only the travel index is checked across days: picking the third date shows day 2's
            // category.
            if (type == 6) {
                detail.rv(R.id.rvDate).row(2).performClick()
                assertEquals(index(day(2), 6).category + "旅游", detail.text(R.id.tvTips))
            }
        }
    }
}
