/*
 * A single date paired with its status string inside a holiday's list.
 */
package com.obbenex.moge.biz.entity

data class HolidayDate(
    val date: String,
    val status: String
)
