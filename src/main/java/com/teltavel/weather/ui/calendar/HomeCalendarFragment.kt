/*
 * Shows a month calendar with holiday marks, an embedded CalendarFragment and a short "history
 * today" list. initView scrolls the calendar view to today, attaches the list adapter and adds the
 * shared calendarFragment. initData then asks jhVM for the current month's holidays and today's
 * history. The initObserver callbacks turn those results into coloured scheme marks and list rows.
 * Day selection forwards the parsed date to calendarFragment, month changes reload holidays, and
 * the header opens a date picker that scrolls the calendar.
 */
package com.teltavel.weather.ui.calendar

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.teltavel.weather.R
import com.teltavel.weather.databinding.FragmentHomeCalendarBinding
import com.teltavel.weather.tools.toDate
import com.teltavel.weather.ui.adapter.HistoryTodayAdapter
import com.teltavel.weather.ui.calendar.widget.CustomDatePicker
import com.teltavel.weather.ui.fragment.CalendarFragment
import com.teltavel.weather.ui.fragment.addFragment
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.ext.setBarHeight
import com.talrator.common.manager.ActivityManager
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class HomeCalendarFragment: BaseFragment<FragmentHomeCalendarBinding, BaseViewModel>() {

    /**
     * Both observers and both history buttons read this fragment-scoped instance, so the detail
     * screen receives whatever history value was last delivered, or null if none has arrived.
     */
    private val jhVM by viewModels<JHWeatherVM>()
    /**
     * Lazy so that addFragment in initView and later updateCalendar calls reach the same instance.
     */
    private val calendarFragment by lazy { CalendarFragment() }

    private val historyAdapter = HistoryTodayAdapter()

    override fun initView() {
        binding.topView.setBarHeight()
        binding.tvYearMonth.text = getCurrentYearMonth2()
        binding.calendarView.scrollToCurrent()
        binding.rvHistory.bindLinearManagerAdapter(1, adapter = historyAdapter)

        childFragmentManager.addFragment(R.id.frameHuangLi, calendarFragment)
    }

    override fun initData() {
        jhVM.getCalendarHoliday(getCurrentYearMonth())
        // getCurrentMonthDay gives unpadded values, so the seventh day of the third month becomes
        // "3/7".
        jhVM.getHistoryByToday(getCurrentMonthDay())
    }

    override fun initObserver() {
        jhVM.jhHolidayLiveDate.observe(this){
            try {
                // Expects two dash-separated parts; toInt turns a part like "05" into 5.
                val yearMonth = it.data.yearMonth.split("-")
                val year = yearMonth[0].toInt()
                val month = yearMonth[1].toInt()

                // Keys are each Calendar's toString, so a day listed twice keeps only the later
                // entry.
                val map = HashMap<String, Calendar>()
                it.data.holiday_array.forEach { weekHoliday ->
                    weekHoliday.list.forEach {holiday ->
                        val day = holiday.date.split("-")[2].toInt()
                        val text = if (holiday.status == "1") "" else ""
                        // Status "1" selects the first colour and any other status the second;
                        // both literals are Long, and toInt keeps their low 32 bits as the colour
                        // int.
                        val color = if (holiday.status == "1") 0xff6a67ce else 0xfffc636b
                        map[getSchemeCalendar(year, month, day, color.toInt(), text).toString()] =
                            getSchemeCalendar(year, month, day, color.toInt(), text)
                    }
                }
                // Replaces the whole set of marks with this month's marks.
                binding.calendarView.setSchemeDate(map)
            }catch (e: Exception){
                e.fillInStackTrace()
            }
        }

        jhVM.jhHistoryByToday.observe(this){
            // Only the first two items are shown; the full value goes to the detail screen.
            historyAdapter.submitList(it.take(2))
        }
    }

    override fun initClick() {
        binding.calendarView.setOnCalendarSelectListener(object : CalendarView.OnCalendarSelectListener {

            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                if (calendar == null){
                    return
                }
                // Builds an unpadded "year-month-day" string; if toDate returns null, the embedded
                // fragment is not updated.
                toDate("${calendar.year}-${calendar.month}-${calendar.day}")?.let {
                    calendarFragment.updateCalendar(it)
                }
            }
            override fun onCalendarOutOfRange(calendar: Calendar?) {}
        })
        binding.calendarView.setOnMonthChangeListener { year, month ->
            jhVM.getCalendarHoliday("$year-$month")
            binding.tvYearMonth.text = "$year$month"
        }


        binding.tvMore.onClick {
            //历史上的今天
            ActivityManager.instance.topActivity?.let { topActivity ->
                topActivity.startActivity(
                    Intent(topActivity,HistoryTodayDetailAty::class.java).apply {
                    // Passes the current history LiveData value under the key "list".
                    putExtras(bundleOf("list" to jhVM.jhHistoryByToday.value))
                })
            }
        }

        binding.ivToday.onClick {
            ActivityManager.instance.topActivity?.let { topActivity ->
                topActivity.startActivity(
                    Intent(topActivity,HistoryTodayDetailAty::class.java).apply {
                        putExtras(bundleOf("list" to jhVM.jhHistoryByToday.value))
                    })
            }
        }

        binding.tvYearMonth.onClick {
            CustomDatePicker().apply {
                setOnDateSelectedListener { calendar ->
                    val year = calendar.get(java.util.Calendar.YEAR)
                    // java.util.Calendar months start at 0, so adding 1 matches the 1-based months
                    // given to calendarView, e.g. 0 becomes 1.
                    val month = calendar.get(java.util.Calendar.MONTH) + 1
                    val day = calendar.get(java.util.Calendar.DAY_OF_MONTH)
                    binding.calendarView.scrollToCalendar(year, month, day)
                }
                show(this@HomeCalendarFragment.childFragmentManager, "CustomDatePicker")
            }
        }
    }

    fun getCurrentYearMonth() :String{
        // Formats the current time in the default locale; the result feeds the first holiday
        // request.
        val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
        val currentYearMonth = sdf.format(Date())
        return currentYearMonth.replace(Regex(""), "-")
            .trimStart(*charArrayOf())
    }

    fun getCurrentYearMonth2(): String {
        val sdf = SimpleDateFormat("", Locale.getDefault())
        val currentYearMonth = sdf.format(Date())
        return currentYearMonth.replace(Regex(""), "-")
            .trimStart(*charArrayOf())
    }

    fun getCurrentMonthDay(): String {
        // Reads today's date in the default time zone.
        val cal = java.util.Calendar.getInstance()
        val month = cal.get(java.util.Calendar.MONTH) + 1
        val day = cal.get(java.util.Calendar.DAY_OF_MONTH)
        return "$month/$day"
    }

    /**
     * Builds a calendar-view Calendar for one day with the given colour and text, then adds one
     * empty Scheme to it.
     */
    fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color
        calendar.scheme = text
        calendar.addScheme(Calendar.Scheme())
        return calendar
    }
}
