/*
 * Holds one day's record as Gson maps it from JSON; "year-month" needs @SerializedName because a
 * Kotlin name cannot hold a hyphen.
 */
package com.obbenex.moge.biz.entity

import com.google.gson.annotations.SerializedName

data class JHHolidayModel(
    val animalsYear: String,
    val avoid: String,
    val date: String,
    val desc: String,
    val holiday: String,
    val lunar: String,
    val lunarYear: String,
    val suit: String?,
    val weekday: String,
    @SerializedName("year-month") val yearMonth: String
)
