/*
 * Gson fills this class from JSON, reading the hyphenated "year-month" key into yearMonth.
 */
package com.obbenex.moge.biz.entity

import com.google.gson.annotations.SerializedName

data class MonthData(
    val holiday: String,
    val holiday_array: List<HolidayArray>,
    val year: String,
    @SerializedName("year-month")
    val yearMonth: String
)
