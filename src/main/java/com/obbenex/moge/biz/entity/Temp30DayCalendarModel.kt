package com.obbenex.moge.biz.entity

import java.util.Date

/**
 * 近30天气温日历
 *
 * @param iconId 对应天气预测
 * @param date  日期对象，可为null
 * @param isFeature 是否为预测而得，true表示预测，false表示实测
 */
data class Temp30DayCalendarModel(
    val date: Date?, val iconId: String, val isFeature: Boolean = true
)
