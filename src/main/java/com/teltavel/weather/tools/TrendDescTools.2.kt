package com.teltavel.weather.tools

// 趋势事件转描述
fun TrendEvent.toDesc(): String {
    // An empty startDate drops the date; otherwise "yyyy-MM-dd" becomes month and day.
    val leftDate = if (startDate.isNotEmpty()) {
        val parts = startDate.split("-")
        "${parts[1]}月${parts[2]}日"
    } else ""
    // Rounds to whole degrees, so 2.6 reads "3".
    val change = String.format("%.0f", changeAmount)
    val extreme = String.format("%.0f", extremeTemp)

    return when (type) {
        TrendType.WARM_UP -> "预计${leftDate}升温${change}°，升温持续${durationDays}天，最终达到${extreme}°"
        TrendType.COOL_DOWN -> "预计${leftDate}降温${change}°，降温持续${durationDays}天，最终达到${extreme}°"
        TrendType.STABLE -> "未来30天气温总体平稳，无明显升降温"
    }
}
