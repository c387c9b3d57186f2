package com.teltavel.weather.tools

// 趋势事件
data class TrendEvent(
    val type: TrendType,
    val startDate: String,
    val changeAmount: Float,
    val durationDays: Int,
    val extremeTemp: Float
)
