/*
 * Extension functions on java.util.Date for weekday checks, day arithmetic and formatting. The
 * Calendar-based ones read fields in the default time zone and locale, and the last-week check
 * converts through java.time with the system default zone. Every call builds its own Calendar or
 * SimpleDateFormat, so no state is shared between calls.
 */
package com.teltavel.weather.tools

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.TemporalAdjusters
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun Date.getDayOfMonth(): Int {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return calendar.get(Calendar.DAY_OF_MONTH)
}

/**
 * zh: 判断是否周末
 */
fun Date.isWeekend(): Boolean {
    val calendar = Calendar.getInstance()
    calendar.time = this
    return (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY)
}

/**
 * Weeks run Sunday to Saturday; true from the month's last Sunday to its end. Example: a month
 * ending on Wednesday the 30th has its last Sunday on the 27th, so the 27th to the 30th return
 * true.
 */
fun Date.isInLastWeekOfOwnMonthForCalendar(): Boolean {
    val zone = ZoneId.systemDefault()
    val today = this.toInstant().atZone(zone).toLocalDate()

    val firstDayOfMonth = today.with(TemporalAdjusters.firstDayOfMonth())
    val lastDayOfMonth = today.with(TemporalAdjusters.lastDayOfMonth())

    // 1. 找到这个月“最后一周”的周日
    var sundayOfLastWeek = lastDayOfMonth
    while (sundayOfLastWeek.dayOfWeek != DayOfWeek.SUNDAY) {
        sundayOfLastWeek = sundayOfLastWeek.minusDays(1)
    }
    val saturdayOfLastWeek = sundayOfLastWeek.plusDays(6)
    val lastWeekRange = sundayOfLastWeek..saturdayOfLastWeek

    // 2. 今天在最后一周内，且与本月同月
    return today in lastWeekRange && today.month == firstDayOfMonth.month
}

/**
 * The range is half-open: with defaults 6:00 through 17:59 count as day and 18:00 does not.
 */
fun Date.isDay(startHour:Int = 6,endHour:Int = 18): Boolean {// 一天天气数据默认从早上6点到晚上18点
    val hour = this.hours
    return hour in startHour..<endHour
}

fun Date.toMdWeek(): String {
    // Gives zero-padded month and day with the Chinese short weekday name.
    val sdf = SimpleDateFormat("MM月dd日 E", Locale.CHINA)
    return sdf.format(this)
}
fun Date.isSameDay(other: Date?): Boolean {
    if (other == null) return false

    val cal1 = Calendar.getInstance().apply { time = this@isSameDay }
    val cal2 = Calendar.getInstance().apply { time = other }

    // Compares calendar dates only, ignoring time of day; a null other is never the same day.
    return cal1.get(Calendar.YEAR) == cal2.get(Calendar.YEAR)
            && cal1.get(Calendar.MONTH) == cal2.get(Calendar.MONTH)
            && cal1.get(Calendar.DAY_OF_MONTH) == cal2.get(Calendar.DAY_OF_MONTH)
}
fun Date.toFormat(format: String): String {
       // An invalid pattern makes SimpleDateFormat throw, and that case returns an empty string.
       try {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(this)
    } catch (e: Exception) {
        return ""
    }
}
fun Date.toMMdd() = toFormat("MM/dd")
/**
 * Unlike toMMdd, month and day are not zero-padded: 5 March gives 3月5日 against 03/05.
 */
fun Date.toMMdd2(): String {
    val cal = Calendar.getInstance().apply { time = this@toMMdd2 }
    val month = cal.get(Calendar.MONTH) + 1
    val day = cal.get(Calendar.DAY_OF_MONTH)
    return "${month}月${day}日"
}

/**
 * Keeps the time of day and rolls across month and year, so 1 January gives 31 December of the
 * year before.
 */
fun Date.yesterday(): Date {
    val cal = Calendar.getInstance().apply { time = this@yesterday }
    cal.add(Calendar.DATE, -1)
    return cal.time
}

fun Date.toYmdString(): String {
    val sdf = SimpleDateFormat("yyyyMMdd", Locale.CHINA)
    return sdf.format(this)
}

fun Date.getPreviousDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, -1) // 减去 1 天
    return calendar.time
}
fun Date.getNextDay(): Date {
    val calendar = Calendar.getInstance()
    calendar.time = this
    calendar.add(Calendar.DAY_OF_YEAR, 1) // 加 1 天
    return calendar.time
}
