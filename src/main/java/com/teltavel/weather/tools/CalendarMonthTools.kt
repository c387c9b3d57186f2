package com.teltavel.weather.tools

import java.util.Calendar
import java.util.Date

/**
 * Calendar pages start on Sunday. For a month's first day this gives the previous month's days
 * that fill the first week, e.g. [28, 29, 30] when the 1st is a Wednesday after a 30-day month;
 * empty when the 1st is a Sunday.
 */
fun getFirstWeekNumbers(date: Date): List<Int> {
    val calendar = Calendar.getInstance().apply {
        time = date
        set(Calendar.DAY_OF_MONTH, 1)
    }
    val count = calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY
    calendar.add(Calendar.DAY_OF_MONTH, -1)
    val last = calendar.get(Calendar.DAY_OF_MONTH)
    return (last - count + 1..last).toList()
}

private fun Date.midnight(): Calendar = Calendar.getInstance().apply {
    time = this@midnight
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

fun Date.getFirstDayOfMonth(): Date = midnight().apply { set(Calendar.DAY_OF_MONTH, 1) }.time

/**
 * The days after this one up to the end of its month, at midnight; empty for the last day.
 */
fun Date.getRemainingDatesInMonth(): List<Date> {
    val calendar = midnight()
    val month = calendar.get(Calendar.MONTH)
    val dates = mutableListOf<Date>()
    while (true) {
        calendar.add(Calendar.DAY_OF_MONTH, 1)
        if (calendar.get(Calendar.MONTH) != month) return dates
        dates.add(calendar.time)
    }
}

/**
 * Same year and month as now, in the device's time zone.
 */
val Date.isCurrentMonth: Boolean
    get() {
        val now = Calendar.getInstance()
        val calendar = Calendar.getInstance().apply { time = this@isCurrentMonth }
        return calendar.get(Calendar.YEAR) == now.get(Calendar.YEAR) &&
            calendar.get(Calendar.MONTH) == now.get(Calendar.MONTH)
    }
