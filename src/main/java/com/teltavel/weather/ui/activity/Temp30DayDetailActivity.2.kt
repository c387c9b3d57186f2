package com.teltavel.weather.ui.activity

import java.time.YearMonth
import java.time.ZoneId
import java.util.Date

/**
 * 检查日期列表是否在同一年月
 *
 * @receiver List<Date>
 * @return Boolean true：在同一年月 false：不在同一年月
 */
fun List<Date>.isAllInSameMonth(): Boolean {
    // An empty list counts as being in the same month.
    if (isEmpty()) return true
    // Dates are split into year and month in the device's default time zone.
    val zoneId = ZoneId.systemDefault()
    val firstDate = first().toInstant().atZone(zoneId).toLocalDate()
    val targetYearMonth = YearMonth.of(firstDate.year, firstDate.month)
    return all { date ->
        val localDate = date.toInstant().atZone(zoneId).toLocalDate()
        localDate.year == targetYearMonth.year && localDate.month == targetYearMonth.month
    }
}
