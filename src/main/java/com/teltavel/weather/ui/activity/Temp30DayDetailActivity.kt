/*
 * Shows a 30-day forecast for a city: a title bar with the city name and a full-screen share
 * button, three trend fragments placed in fixed frames, and a ViewPager2 of month calendar pages.
 * The 30-day data is fetched through WeatherVM, and the observer turns each response into lists of
 * Temp30DayCalendarModel grid cells. When every forecast date falls in one month there is a single
 * calendar page; otherwise a second page holds the later month, and the first page's checkVpItem
 * callback switches the pager to it. The pager adapter is attached only after the observer has
 * filled fragments.
 */
package com.teltavel.weather.ui.activity

import android.graphics.Color
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.obbenex.moge.biz.entity.Temp30DayCalendarModel
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.ActivityTemp30DayBinding
import com.teltavel.weather.tools.getDayOfMonth
import com.teltavel.weather.tools.getFirstDayOfMonth
import com.teltavel.weather.tools.getFirstWeekNumbers
import com.teltavel.weather.tools.getRemainingDatesInMonth
import com.teltavel.weather.tools.isCurrentMonth
import com.teltavel.weather.tools.isInLastWeekOfOwnMonthForCalendar
import com.teltavel.weather.tools.ScreenShareUtils
import com.teltavel.weather.tools.toDate
import com.teltavel.weather.ui.fragment.Trend24HourFragment
import com.teltavel.weather.ui.fragment.TrendForecast30DayFragment
import com.teltavel.weather.ui.fragment.TrendInfoFragment
import com.teltavel.weather.ui.fragment.WeatherCalendarFragment
import com.teltavel.weather.ui.fragment.addFragment
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.dp2px
import com.talrator.common.ext.onClick
import java.time.YearMonth
import java.time.ZoneId
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class Temp30DayDetailActivity : BaseActivity<ActivityTemp30DayBinding, BaseViewModel>() {

    companion object {
        const val EXT_CITY_NAME = "city_name"
    }

    /**
     * Separate from the BaseViewModel type argument; this is the model whose LiveData the observer
     * reads.
     */
    private val weatherVM: WeatherVM by viewModels()

    /**
     * Pager pages in display order; the observer appends to it and the adapter reads it by
     * position.
     */
    private val fragments = ArrayList<Fragment>()

    /**
     * Falls back to an empty title when the extra is absent.
     */
    private val cityName by lazy {
        intent?.getStringExtra(EXT_CITY_NAME) ?: ""
    }

    override fun initView() {
        binding.titleBar.setTitle(cityName, textColor = Color.WHITE)
        binding.titleBar.setBackImage("#FFFFFF")

        val shareImageView = ImageView(this).apply {
            setImageResource(R.mipmap.ic_share)
            scaleType = ImageView.ScaleType.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The padding makes the tappable area larger than the icon itself.
            setPadding(10.dp2px, 10.dp2px, 10.dp2px, 10.dp2px)
            onClick {
                ScreenShareUtils.shareFullScreen(this@Temp30DayDetailActivity)
            }
        }
        binding.titleBar.addRightView(shareImageView)

        // run makes the FragmentManager the receiver, so this refers to it in each addFragment
        // call.
        supportFragmentManager.run {
            addFragment(this, R.id.frameInfo, TrendInfoFragment())
            addFragment(this, R.id.frameTrendForecast, TrendForecast30DayFragment())
            addFragment(this, R.id.frame24Hour, Trend24HourFragment())
        }
    }

    /**
     * Must run after fragments is filled, because createFragment hands back the stored instance at
     * that index and getItemCount reads its size.
     */
    private fun initViewPager2() {
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment = fragments[position]
            override fun getItemCount(): Int = fragments.size
        }
    }

    override fun initData() {
        // The location comes from TemporaryData, not from the city name extra.
        weatherVM.fetchWeather30Day(TemporaryData.curCityInfo.cityLocation)
    }

    override fun initObserver() {
        weatherVM.weather30DayLiveData.observe(this) { weatherDailyResponse ->
            if (weatherDailyResponse.daily.isNullOrEmpty()) {
                // Without daily entries no calendar page is built and the pager is left without an
                // adapter.
                return@observe
            }
            val calendar = Calendar.getInstance()
            // Unparseable dates are dropped; if none parse, the list is empty and isAllInSameMonth
            // returns true, so the single-page branch runs.
            val isAllInSameMonth =
                weatherDailyResponse.daily?.map { it.fxDate.toDate() }
                    ?.filterNotNull()
                    ?.isAllInSameMonth()
                    ?: false
            if (isAllInSameMonth) {

                // 处理第一周的空日期（上个月的日期）
                val list: ArrayList<Temp30DayCalendarModel> = ArrayList<Temp30DayCalendarModel>()
                // Leading cells before the 1st. Numbers above 15 can only be late days of the
                // previous month, so a clone is moved back one month first; for example 28 and 29
                // become the previous month's 28th and 29th. The clone leaves the shared calendar
                // unchanged.
                getFirstWeekNumbers(Date().getFirstDayOfMonth()).forEach {
                    val dayOfMonth = it.toInt()
                    val cal = calendar.clone() as Calendar
                    if (dayOfMonth > 15) {
                        cal.add(Calendar.MONTH, -1) // 上一个月份
                    }
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    list.add(Temp30DayCalendarModel(cal.time, "", false))
                }

                // 添加当前月份的日期
                val firstForecastDay =
                    weatherDailyResponse.daily.firstOrNull()?.fxDate?.getDayOfMonth() ?: 1
                calendar.time = Date().getFirstDayOfMonth()
                // Blank cells for days before the forecast begins; a forecast starting on the 12th
                // adds days 1 to 11. A missing day gives 1, so the range is empty.
                for (day in 1 until firstForecastDay) {
                    // getTime creates a new Date each time, so reusing one Calendar still gives
                    // each cell its own date.
                    list.add(Temp30DayCalendarModel(calendar.apply {
                        set(Calendar.DATE, day)
                    }.time, "", false))
                }

                // Only current-month forecast days go on this page; entries whose date is null are
                // dropped.
                val currentMonthList = weatherDailyResponse.daily
                    .map { Temp30DayCalendarModel(it.fxDate.toDate(), it.iconDay) }
                    .filter { it.date?.isCurrentMonth == true }

                list.addAll(currentMonthList)

                val fragment = WeatherCalendarFragment.newInstance(false).apply {
                    setList(list)
                }
                fragments.add(fragment)
            } else {
                val list: ArrayList<Temp30DayCalendarModel> = ArrayList<Temp30DayCalendarModel>()
                val nextMonthList: ArrayList<Temp30DayCalendarModel> = ArrayList<Temp30DayCalendarModel>()

                getFirstWeekNumbers(Date().getFirstDayOfMonth()).forEach {
                    val dayOfMonth = it.toInt()
                    val cal = calendar.clone() as Calendar
                    if (dayOfMonth > 15) {
                        cal.add(Calendar.MONTH, -1) // 上一个月份
                    }
                    cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    list.add(Temp30DayCalendarModel(cal.time, "", false))
                }

                // 添加当前月份的日期
                val firstForecastDay =
                    weatherDailyResponse.daily.firstOrNull()?.fxDate?.getDayOfMonth() ?: 1
                calendar.time = Date().getFirstDayOfMonth()
                for (day in 1 until firstForecastDay) {
                    list.add(Temp30DayCalendarModel(calendar.apply {
                        set(Calendar.DATE, day)
                    }.time, "", false))
                }

                val calendarModels = weatherDailyResponse.daily
                    .map { Temp30DayCalendarModel(it.fxDate.toDate(), it.iconDay) }
                val currentMonthList = calendarModels
                    .filter { it.date?.isCurrentMonth == true }

                list.addAll(currentMonthList)

                // Unlike the single-month case, this page is created with true and given the
                // callback that moves to the second page.
                val fragment = WeatherCalendarFragment.newInstance(true).apply {
                    checkVpItem = {
                        binding.viewPager2.currentItem = 1
                    }
                    setList(list)
                }
                fragments.add(fragment)

                // Current-month days that pass isInLastWeekOfOwnMonthForCalendar are copied to the
                // start of the second page, so they appear on both pages.
                currentMonthList.filter { it.date?.isInLastWeekOfOwnMonthForCalendar() == true }.let {
                    nextMonthList.addAll(it)
                }

                // Forecast days outside the current month follow. The dates that
                // getRemainingDatesInMonth returns for the last of them are added as blank cells,
                // which completes the final row.
                calendarModels.filter { it.date?.isCurrentMonth == false }.let {
                    nextMonthList.addAll(it)
                    // 处理末尾数据
                    it.lastOrNull()?.date?.getRemainingDatesInMonth()?.forEach {
                        nextMonthList.add(Temp30DayCalendarModel(it, "", false))
                    }
                }

                val nextMonthFragment = WeatherCalendarFragment.newInstance(false).apply {
                    setList(nextMonthList)
                }
                fragments.add(nextMonthFragment)

            }
            // Runs on every emission and replaces the adapter over the current fragments list.
            initViewPager2()
        }
    }

}

/**
 * 检查日期列表是否在同一年月
 *
 * @receiver List<Date>
 * @return Boolean true：在同一年月 false：不在同一年月
 */
fun List<Date>.isAllInSameMonth(): Boolean {
    // An empty list counts as one month.
    if (isEmpty()) return true
    // Dates are compared in the device zone, so an instant near midnight can fall in different
    // months on different devices.
    val zoneId = ZoneId.systemDefault()
    val firstDate = first().toInstant().atZone(zoneId).toLocalDate()
    val targetYearMonth = YearMonth.of(firstDate.year, firstDate.month)
    // Both year and month must match the first date; for example, March 30 and April 1 give false,
    // and March of two different years also gives false.
    return all { date ->
        val localDate = date.toInstant().atZone(zoneId).toLocalDate()
        localDate.year == targetYearMonth.year && localDate.month == targetYearMonth.month
    }
}
