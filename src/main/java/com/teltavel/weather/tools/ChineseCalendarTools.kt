package com.teltavel.weather.tools

import com.nlf.calendar.Lunar
import java.util.Date

object ChineseCalendarTools {

    /**
     * Today's lunar month and day, e.g. "农历四月初五"; a leap month reads "农历闰四月初五".
     */
    fun getCurrentDateString(): String {
        val lunar = Lunar.fromDate(Date())
        return "农历${lunar.monthInChinese}月${lunar.dayInChinese}"
    }
}
