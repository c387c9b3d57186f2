package com.teltavel.weather.tools

import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Formats the app receives: QWeather fxTime "2024-05-12T13:00+08:00", fxDate "2024-05-12", Juhe
 * dates "2024-5-12" and QWeather history dates "20240512".
 */
private val DATE_PATTERNS = listOf("yyyy-MM-dd'T'HH:mmXXX", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-M-d", "yyyyMMdd")

private val WEEK_DAYS = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

/**
 * The whole string must match one of the patterns; anything else gives null.
 */
fun String.toDate(): Date? {
    val text = trim()
    for (pattern in DATE_PATTERNS) {
        val position = ParsePosition(0)
        val date = SimpleDateFormat(pattern, Locale.CHINA).apply { isLenient = false }.parse(text, position)
        if (date != null && position.index == text.length) return date
    }
    return null
}

@JvmName("parseDate")
fun toDate(s: String): Date? = s.toDate()

/**
 * The wall-clock time as written, e.g. "13:00" for "2024-05-12T13:00+08:00"; "" if there is none.
 */
fun String.toHourMinute(): String = Regex("\\d{2}:\\d{2}").find(this)?.value ?: ""

@JvmName("hourMinuteOf")
fun toHourMinute(s: String): String = s.toHourMinute()

/**
 * 前天, 昨天, 今天, 明天 or 后天 within two days of today, otherwise the weekday such as "周三". A
 * string that is not a date is returned as it is.
 */
fun formatDateToRelative(date: String): String {
    val day = date.toDate() ?: return date
    val zone = ZoneId.systemDefault()
    return when (ChronoUnit.DAYS.between(LocalDate.now(zone), day.toInstant().atZone(zone).toLocalDate())) {
        -2L -> "前天"
        -1L -> "昨天"
        0L -> "今天"
        1L -> "明天"
        2L -> "后天"
        else -> WEEK_DAYS[Calendar.getInstance().apply { time = day }.get(Calendar.DAY_OF_WEEK) - 1]
    }
}

fun String.toDateShowStr2(): String = formatDateToRelative(this)

@JvmName("dateShowStr2Of")
fun toDateShowStr2(s: String): String = s.toDateShowStr2()

/**
 * Relative day and date, e.g. "今天 05/12".
 */
fun toDateShowStr(fxDate: String): String {
    val day = fxDate.toDate() ?: return fxDate
    return "${formatDateToRelative(fxDate)} ${day.toMMdd()}"
}

/**
 * "2024-05-12" -> "5月12日".
 */
fun toChineseMonthDay(fxDate: String): String = fxDate.toDate()?.toMMdd2() ?: fxDate

/**
 * "2024-05-12" -> "05/12".
 */
fun formatYmdToMd(fxDate: String): String = fxDate.toDate()?.toMMdd() ?: fxDate

/**
 * "2024-5-12" -> "2024年5月12日 星期日".
 */
fun formatDateToCnWeek(date: String): String =
    date.toDate()?.let { SimpleDateFormat("yyyy年M月d日 EEEE", Locale.CHINA).format(it) } ?: date

/**
 * The week of its month with weeks starting on Sunday, e.g. "第3周" for 2024-5-12.
 */
fun getWeekOfMonth(date: String): String {
    val day = date.toDate() ?: return ""
    val calendar = Calendar.getInstance().apply {
        firstDayOfWeek = Calendar.SUNDAY
        minimalDaysInFirstWeek = 1
        time = day
    }
    return "第${calendar.get(Calendar.WEEK_OF_MONTH)}周"
}

/**
 * Day of month of a date string, null if it does not parse.
 */
fun String.getDayOfMonth(): Int? = toDate()?.getDayOfMonth()

/**
 * Yesterday as "yyyyMMdd", the date format of QWeather's historical weather; read anew each time.
 */
val yesterdayYmd: String
    @JvmName("yesterdayYmdValue") get() = Date().yesterday().toYmdString()

fun getYesterdayYmd(): String = yesterdayYmd
