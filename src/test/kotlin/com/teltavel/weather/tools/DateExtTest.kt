package com.teltavel.weather.tools

import java.util.Calendar
import java.util.Date
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class DateExtTest {
    private fun date(y: Int, m: Int, d: Int): Date =
        Calendar.getInstance().apply { clear(); set(y, m - 1, d) }.time

    /** The 30-day calendar greys the month's last calendar week: its final Sunday to the month's end. */
    @Test
    fun lastWeekOfMonthStartsOnTheFinalSunday() {
        // December 2026 ends on a Thursday; its final Sunday is the 27th.
        assertTrue(date(2026, 12, 27).isInLastWeekOfOwnMonthForCalendar())
        assertTrue(date(2026, 12, 31).isInLastWeekOfOwnMonthForCalendar())
        assertFalse(date(2026, 12, 26).isInLastWeekOfOwnMonthForCalendar())
    }
}
