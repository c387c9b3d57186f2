/*
 * Tests the 万年历 tab of MainAty: the month grid's layout and swipes, holiday fetches into
 * JHWeatherVM, the date picker's solar and lunar wheels, the history-today list and its detail
 * screen, the almanac's day stepping, and the compass turned by shadow sensors. openCalendarTab
 * waits for the home tab's UPDATE_CITY event before it selects the tab, then waits until the date
 * line is filled. touch plays a four-event gesture with fixed event times, and drawnTexts records
 * the strings a view draws through an overriding Canvas. Expected values are built from java.time,
 * Solar's lunar data and the history resource, so tests keep passing on any day.
 */
package com.teltavel.weather

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.hardware.Sensor
import android.hardware.SensorManager
import android.os.Parcel
import android.os.SystemClock
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.contrarywind.view.WheelView
import com.haibin.calendarview.CalendarView
import com.nlf.calendar.Solar
import com.obbenex.moge.AppTest
import com.obbenex.moge.biz.entity.JHHistoryByToday
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.obbenex.moge.ui.main.MainAty
import com.talrator.common.ext.observeEvent
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.ui.calendar.CompassActivity
import com.teltavel.weather.ui.calendar.HistoryDetailAdapter
import com.teltavel.weather.ui.calendar.HistoryTodayDetailAty
import com.teltavel.weather.ui.calendar.HomeCalendarFragment
import com.teltavel.weather.ui.calendar.HuangLiActivity
import com.teltavel.weather.ui.calendar.widget.CustomDatePicker
import com.teltavel.weather.ui.fragment.CalendarFragment
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Collections
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/** Issue 10: the 万年历 tab (month grid, date picker, history today), the almanac and the compass. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CalendarJobsTest : AppTest() {
    /**
     * Formats a day as, e.g., 2023年1月22日 星期日, the form of the tab's date line.
     */
    private val cnDay = DateTimeFormatter.ofPattern("yyyy年M月d日 EEEE", Locale.CHINA)

    private fun openCalendarTab(): HomeCalendarFragment {
        // Tests start from an empty city list.
        TemporaryData.updateLocationList(emptyList()) // as on a fresh install: no saved city
        val main = launch(MainAty::class.java)
        // The home tab's city lookup ends in a city change that reloads today's almanac; it passes before the tab opens.
        var cityChanged = false
        // Sets a flag when the home tab posts its city change.
        observeEvent(main, "UPDATE_CITY") { cityChanged = true }
        waitFor("the home city") { cityChanged }
        // Tab index 2 is 万年历.
        main.tabs().getTabAt(2)!!.select()
        var tab: HomeCalendarFragment? = null
        waitFor("the 万年历 tab") {
            // Takes the instance whose view exists and waits until its date line has text.
            tab = main.supportFragmentManager.fragments.filterIsInstance<HomeCalendarFragment>().firstOrNull { it.view != null }
            tab?.view?.findViewById<TextView>(R.id.tvCalendarDate)?.text?.isNotEmpty() == true
        }
        return tab!!
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    private fun touch(v: View, x0: Float, y0: Float, x1: Float = x0, y1: Float = y0) {
        // The events are stamped from the current uptime; no clock is moved between them.
        val t = SystemClock.uptimeMillis()
        // Down at (x0, y0), then moves at 100 and 400 ms and up at 500 ms, all at (x1, y1); with
        // the defaults, all four events stay at the starting point.
        listOf(MotionEvent.ACTION_DOWN to 0L, MotionEvent.ACTION_MOVE to 100L, MotionEvent.ACTION_MOVE to 400L, MotionEvent.ACTION_UP to 500L)
            .forEachIndexed { i, (action, dt) ->
                v.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, if (i == 0) x0 else x1, if (i == 0) y0 else y1, 0))
            }
    }

    /** The texts the view draws, in order. */
    private fun drawnTexts(v: View): List<String> = mutableListOf<String>().also { texts ->
        v.draw(object : Canvas(Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)) {
            // Only this String overload is recorded; text drawn through other drawText overloads
            // is missed.
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) { texts += text }
        })
    }

    /**
     * Gathers the dates of every holiday entry with the given status, in the server's order.
     */
    private fun rests(vm: JHWeatherVM, status: String) =
        vm.jhHolidayLiveDate.value!!.data.holiday_array.flatMap { it.list }.filter { it.status == status }.map { it.date }

    @Test
    fun calendarTabDrawsMonthFetchesHolidaysOnMonthChangeAndShowsSelectedDay() {
        val tab = openCalendarTab()
        val root = tab.requireView()
        val monthView = root.findViewById<CalendarView>(R.id.calendarView).getChildAt(0)
        // Built from the real date, so the checks hold on any day.
        val today = LocalDate.now()
        assertEquals(today.format(cnDay), text(root, R.id.tvCalendarDate))
        // Sunday-first grid: the month's day numbers start in the column of its first weekday
        val first = today.withDayOfMonth(1)
        // Keeps digit-only strings, the day numbers; lunar and holiday labels drop out.
        val days = drawnTexts(monthView).filter { s -> s.isNotEmpty() && s.all(Char::isDigit) }
        // DayOfWeek runs from Monday = 1 to Sunday = 7, so % 7 gives the Sunday-first column: a
        // month starting on a Wednesday (3) has three earlier numbers before its 1.
        assertEquals(first.dayOfWeek.value % 7, Collections.indexOfSubList(days, (1..today.lengthOfMonth()).map { "$it" }))

        // a swipe to the left shows the next month and asks the Juhe stub for its holidays
        touch(monthView, monthView.width - 10f, 100f, 10f, 100f)
        // The swipe moves to the 1st of the next month.
        val next = first.plusMonths(1)
        val vm = ViewModelProvider(tab)[JHWeatherVM::class.java]
        // The year-month key is unpadded, e.g. 2023-1.
        waitFor("holidays of ${next.year}-${next.monthValue}") {
            vm.jhHolidayLiveDate.value?.data?.yearMonth == "${next.year}-${next.monthValue}"
        }
        // the swipe selects the 1st, whose almanac comes before a tap asks for another day
        waitFor("almanac of $next") { text(root, R.id.tvCalendarDate) == next.format(cnDay) }
        // tapping row 3, column 4 selects that day: the almanac card below shows it
        val cell = next.minusDays(next.dayOfWeek.value % 7L).plusDays(2 * 7 + 3L)
        // The grid starts on the Sunday on or before the 1st, so the cell is that Sunday plus 2
        // weeks and 3 days: for a month starting on a Wednesday, 3 days back and then 17 on. The
        // tap lands at the middle of column 4 of 7 and row 3 of 6.
        touch(monthView, monthView.width * 3.5f / 7, monthView.height * 2.5f / 6)
        waitFor("almanac of $cell") { text(root, R.id.tvCalendarDate) == cell.format(cnDay) }
    }

    @Test
    fun datePickerFromTitleShowsSolarAndLunarWheelsAndScrollsCalendarToPickedDate() {
        val tab = openCalendarTab()
        val root = tab.requireView()
        root.findViewById<View>(R.id.tvYearMonth).performClick()
        var picker: View? = null
        // The picker is a child fragment of the tab; waits until its view exists.
        waitFor("the date picker") { picker = tab.childFragmentManager.fragments.filterIsInstance<CustomDatePicker>().firstOrNull()?.view; picker != null }
        val dialog = picker!!
        val (year, month, day) = listOf(R.id.wheel_year, R.id.wheel_month, R.id.wheel_day).map { dialog.findViewById<WheelView>(it) }
        val today = LocalDate.now()
        // Wheel items are 0-based, so the current day sits at index day - 1.
        waitFor("today on the wheels") { day.currentItem == today.dayOfMonth - 1 }
        fun label(w: WheelView) = w.adapter!!.getItem(w.currentItem).toString()
        assertEquals(listOf("${today.year}年", "${today.monthValue}月", "${today.dayOfMonth}日"), listOf(year, month, day).map(::label))

        // drag each wheel to 2023-1-22 (a drag upwards moves to later items)
        val itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14f, app.resources.displayMetrics) * 3f
        // Drags upward by one item height per step from the current index to the target.
        fun roll(w: WheelView, index: Int) = touch(w, 40f, 400f, 40f, 400f - (index - w.currentItem) * itemHeight)
        // The year wheel starts at 1900, so 2023 is index 123.
        roll(year, 2023 - 1900)
        roll(month, 0)
        roll(day, 21)
        assertEquals(listOf("2023年", "1月", "22日"), listOf(year, month, day).map(::label))
        dialog.findViewById<View>(R.id.rbNL).performClick()
        // The wheels keep their positions and switch to lunar labels, so the day wheel's item 21
        // reads 廿二; submitting still lands on solar 2023-1-22.
        assertEquals(listOf("2023癸卯年", "正月", "廿二"), listOf(year, month, day).map(::label))

        dialog.findViewById<View>(R.id.tv_submit).performClick()
        // Solar 2023-1-22 is a Sunday and, as the next check shows, lunar 正月初一.
        waitFor("the calendar at 2023-1-22") { text(root, R.id.tvCalendarDate) == "2023年1月22日 星期日" }
        assertEquals("正月初一\n癸卯年 兔", text(root, R.id.tvCalendarDate2))
        val vm = ViewModelProvider(tab)[JHWeatherVM::class.java]
        waitFor("holidays of 2023-1") { vm.jhHolidayLiveDate.value?.data?.yearMonth == "2023-1" }
        // Status 1 dates are compared sorted; status 2 dates are checked in server order.
        assertEquals(listOf(1, 2, 21, 22, 23, 24, 25, 26, 27).map { "2023-1-$it" }, rests(vm, "1").sorted())
        assertEquals(listOf("2023-1-28", "2023-1-29"), rests(vm, "2"))
    }

    @Test
    fun historyTodayShowsTwoEventsOnTabAndAllInDetailScreen() {
        val today = LocalDate.now()
        // Rows hold a M/d date, a year and a title; only today's rows are kept.
        val events = javaClass.getResourceAsStream("/stubserver/history.tsv")!!.bufferedReader().readLines()
            .map { it.split('\t') }.filter { it[0] == "${today.monthValue}/${today.dayOfMonth}" }
        // Today needs more than two events, so the tab's two rows are fewer than the detail's.
        assertTrue(events.size > 2)
        val tab = openCalendarTab()
        val rv = tab.requireView().findViewById<RecyclerView>(R.id.rvHistory)
        // The tab lists exactly two events, the first two of today's rows.
        waitFor("history of today") { rv.childCount == 2 }
        assertEquals(events.take(2).map { "${it[1]}年${today.monthValue}月${today.dayOfMonth}日 ${it[2]}" },
            (0..1).map { "${text(rv.getChildAt(it), R.id.tvDate)} ${text(rv.getChildAt(it), R.id.tvContent)}" })

        tab.requireView().findViewById<View>(R.id.tvMore).performClick()
        val intent = startedIntent(HistoryTodayDetailAty::class.java)
        // the list travels in the Intent as it would between processes
        val parcel = Parcel.obtain().apply { intent.writeToParcel(this, 0); setDataPosition(0) }
        // Reading the Intent back from the parcel makes the extras unmarshal later, and they need
        // the class loader of JHHistoryByToday.
        val delivered = Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(JHHistoryByToday::class.java.classLoader) }
        // The parcel is released once the Intent has been rebuilt from it.
        parcel.recycle()
        val detail = launch(HistoryTodayDetailAty::class.java, delivered)
        val list = detail.findViewById<RecyclerView>(R.id.rvList)
        waitFor("the whole list") { list.childCount > 0 }
        // The detail screen lists all of today's events in the resource's order.
        assertEquals(events.map { it[2] }, (list.adapter as HistoryDetailAdapter).items.map { it.title })
        assertEquals("${events[0][1]}年", text(list.getChildAt(0), R.id.tvDate))
    }

    @Test
    fun almanacShowsChosenDayAndStepsToNextAndPreviousDay() {
        val tab = openCalendarTab()
        // A tap on the embedded CalendarFragment's view opens the almanac.
        tab.childFragmentManager.fragments.filterIsInstance<CalendarFragment>().single().requireView().performClick()
        val almanac = startedActivity(HuangLiActivity::class.java)
        val root = almanac.window.decorView
        fun shows(day: LocalDate) {
            // Waits until the line shows the ISO date that LocalDate prints, e.g. 2023-01-22, as
            // that day's data arrives.
            waitFor("almanac of $day") { text(root, R.id.tvShengChen).contains("$day") }
            val lunar = Solar.fromYmd(day.year, day.monthValue, day.dayOfMonth).lunar
            // Week of month with weeks starting on Sunday and one day enough for a week: if the
            // 1st is a Saturday, the 2nd is in week 2.
            val week = day.get(WeekFields.of(java.time.DayOfWeek.SUNDAY, 1).weekOfMonth())
            assertEquals(day.format(DateTimeFormatter.ofPattern("yyyy年MM月dd日")), text(root, R.id.tvDate))
            // Lunar month name plus 月, then the lunar day.
            assertEquals(lunar.monthInChinese + "月" + lunar.dayInChinese, text(root, R.id.tvDate2))
            assertEquals("【属${lunar.yearShengXiao}】 $day 第${week}周", text(root, R.id.tvShengChen))
            assertEquals(lunar.dayYi.joinToString("."), text(root, R.id.tvYi))
            assertEquals(lunar.dayJi.joinToString("."), text(root, R.id.tvJi))
        }
        val today = LocalDate.now()
        shows(today)
        // ivRight steps one day forward and ivLeft one day back.
        root.findViewById<View>(R.id.ivRight).performClick()
        shows(today.plusDays(1))
        root.findViewById<View>(R.id.ivLeft).performClick()
        shows(today)
    }

    @Test
    fun compassFromAlmanacTurnsPointerTheShortWayToTheSensorHeading() {
        val sensors = app.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        val magnetometer = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD)
        shadowOf(sensors).addSensor(accelerometer)
        shadowOf(sensors).addSensor(magnetometer)
        // The compass opens from the almanac's ivHuangDiJiNian view.
        launch(HuangLiActivity::class.java).findViewById<View>(R.id.ivHuangDiJiNian).performClick()
        val compass = startedActivity(CompassActivity::class.java)
        val pointer = compass.findViewById<View>(R.id.ivPointer)
        fun feed(sensor: Sensor, vararg values: Float) =
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, values).build())
        // Waits until the pointer's rotation is within 0.01 degrees of the target.
        fun settlesAt(rotation: Float) = waitFor("pointer at $rotation") { Math.abs(pointer.rotation - rotation) < 0.01f }

        // lying flat: without a magnetic reading there is no heading yet
        feed(accelerometer, 0f, 0f, 9.81f)
        // Gives an animation 16 polls to run before checking that the pointer has not moved.
        var frames = 0
        waitFor("an animation's time") { ++frames > 15 }
        assertEquals(0f, pointer.rotation, 0.01f)
        // magnetic north along the device's x axis: heading 270, pointer 360 - 270 + 146 = 236, turned as -124
        feed(magnetometer, 30f, 0f, -40f)
        // The pointer settles at -124.
        settlesAt(-124f)
        // facing north: pointer at 146, reached from -124 through -214 rather than the long way round
        feed(magnetometer, 0f, 30f, -40f)
        // The pointer settles at -214.
        settlesAt(-214f)
    }
}
