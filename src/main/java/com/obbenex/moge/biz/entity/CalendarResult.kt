/*
 * Wrapper whose nullable data field holds the holiday model.
 */
package com.obbenex.moge.biz.entity

data class CalendarResult(
    val data: JHHolidayModel?
)
