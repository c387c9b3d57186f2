/*
 * Wrapper that holds one month's data under the JSON key data.
 */
package com.obbenex.moge.biz.entity

data class CurrentMonthBean(
    val data: MonthData
)
