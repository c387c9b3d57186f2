/*
 * Shows today's calendar details and a countdown to the next holiday. initData and the UPDATE_CITY
 * event ask jhVM for the current day and for holidays in the current month, and updateCalendar
 * asks for another day. The two LiveData observers then write the results into the binding's text
 * views. Tapping anywhere on the root opens HuangLiActivity.
 */
package com.teltavel.weather.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.teltavel.weather.tools.formatDateToCnWeek
import com.teltavel.weather.tools.toDate
import com.teltavel.weather.ui.calendar.HuangLiActivity
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.manager.ActivityManager
import com.teltavel.weather.databinding.FragmentCalendarBinding
import java.text.SimpleDateFormat
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Date
import java.util.Locale

class CalendarFragment : BaseFragment<FragmentCalendarBinding, BaseViewModel>() {
    /**
     * Created per fragment by viewModels(); both observers read from this instance, not from the
     * BaseViewModel type parameter.
     */
    private val jhVM: JHWeatherVM by viewModels()

    override fun initData() {
        jhVM.getCalendar()
        jhVM.getNextHoliday(getCurrentYearMonth())
    }

    /**
     * Only sends the request; the views change when jhCurrentDayLiveDate emits and the observer in
     * initObserver runs.
     */
    fun updateCalendar(date: Date) {
        jhVM.getCalendar(date)
    }

    override fun initObserver() {
        // Repeats initData's two requests so the views refresh after the city changes.
        observeEvent("UPDATE_CITY") {
            jhVM.getCalendar()
            jhVM.getNextHoliday(getCurrentYearMonth())
        }

        jhVM.jhCurrentDayLiveDate.observe(this) {
            // A null date sets the text to null, which leaves this view empty.
            binding.tvCalendarDate.text = it.date?.let { date -> formatDateToCnWeek(date) }
            binding.tvCalendarDate2.text = "${it.lunar}\n${it.lunarYear}年 ${it.animalsYear}"
            binding.tvYiDetail.text = it.suit
            binding.tvJiDetail.text = it.avoid
        }

        jhVM.nexHolidayLiveDate.observe(this) { bean ->
            val holiday = bean?.data?.holiday_array?.firstOrNull()
            // Only the first holiday entry is used; if it is missing or its festival string does
            // not parse, nothing is set and the previous text stays.
            holiday?.festival?.toDate()?.let {
                // 0 means the holiday falls today, and a negative count that it has passed.
                val daysToHoliday = getDaysBetween(Date(), it).toInt()
                when {
                    daysToHoliday == 0 -> {
                        binding.tvHoliday.text = "今天是${holiday.name}"
                    }

                    daysToHoliday > 0 -> {
                        // The year shown comes from the response data, not from the holiday's own
                        // date.
                        binding.tvHoliday.text = "距离${bean?.data?.year}年${holiday.name} 还有${daysToHoliday}天"
                    }

                    else -> {
                        binding.tvHoliday.text = ""
                    }
                }
            }
        }
    }

    override fun initClick() {
        binding.root.onClick {
            // Starts the activity from whichever activity is on top; if there is none, the tap
            // does nothing.
            val currentActivity = ActivityManager.getInstance().topActivity
            currentActivity?.startActivity(
                Intent(
                    currentActivity,
                    HuangLiActivity::class.java
                )
            )
        }
    }

    /**
     * Drops the month's leading zero: a formatted month 03 becomes -3 after the regex, so the
     * result is year-3, while months 10 to 12 pass through unchanged; trimStart only acts if the
     * first character was turned into a dash.
     */
    fun getCurrentYearMonth(): String {
        // 获取当前日期
        val currentDate = Date()
        // 定义日期格式
        val dateFormat = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        // 格式化当前日期
        val formattedDate = dateFormat.format(currentDate)
        // 去除多余的0
        return formattedDate
            .replace(Regex("^0|-(0)"), "-")
            .trimStart('-')
    }

    /**
     * 获取两个日期之间的间隔天数
     *
     * @param date1 日期1
     * @param date2 日期2
     * @return 日期相隔天数
     */
    fun getDaysBetween(date1: Date, date2: Date): Long {
        // 将 java.util.Date 转换为 LocalDate
        val localDate1 = date1.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()
        val localDate2 = date2.toInstant().atZone(ZoneId.systemDefault()).toLocalDate()

        // Counts whole calendar days in the system zone, so 23:00 today to 01:00 tomorrow gives 1.
        // A date2 before date1 gives a negative count.
        return ChronoUnit.DAYS.between(localDate1, localDate2)
    }
}
