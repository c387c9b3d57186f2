/*
 * Reduces daily forecasts to one temperature trend event and turns that event into a sentence.
 * findMainTrend averages each day's high and low, smooths the averages over a 3-day window, and
 * scans for rising and falling runs. It reports the largest cooling run if there is one, else the
 * largest warming run, else a stable event; toDesc formats the result.
 */
package com.teltavel.weather.tools

import com.qweather.sdk.response.weather.WeatherDaily

object TrendDescTools {
    fun findMainTrend(list: List<WeatherDaily>): TrendEvent {
        // 1. 规整数据，定义日均温度 = (tempMax + tempMin) / 2

        val tempList = list.map {
            // tempMax and tempMin are parsed with toFloat, so a non-numeric value throws
            // NumberFormatException.
            DailyTemp(
                date = it.fxDate,
                tempAvg = (it.tempMax.toFloat() + it.tempMin.toFloat()) / 2
                    ,
                tempLow = it.tempMin.toFloat(),
                tempHigh = it.tempMax.toFloat()
            )
        }

        // 如果数据少于3天，视为平稳
        if (tempList.size < 3) return TrendEvent(TrendType.STABLE, tempList.firstOrNull()?.date ?: "", 0f, 0, 0f)

        // 2. 计算滑动平均数 (前后各1天的3日窗口，边界处窗口缩小) 以消除单日噪声
        val movingAvg = mutableListOf<Float>()
        for (i in tempList.indices) {
            val start = maxOf(0, i - 1)
            val end = minOf(tempList.size - 1, i + 1)
            // Example: daily averages 10, 12, 20 smooth to 11, 14, 16, because the first and last
            // windows hold only two days.
            val avg = tempList.subList(start, end + 1).map { it.tempAvg }.average().toFloat()
            movingAvg.add(avg)
        }

        // 3. 寻找连续上升(升温)区间
        val heatingPeriods = mutableListOf<Triple<Int, Int, Float>>() // start, end, totalDelta
        var hStart = -1
        var hDelta = 0f
        for (i in 1 until movingAvg.size) {
            val diff = movingAvg[i] - movingAvg[i - 1]
            // 阈值：日均温上升 > 0.5度，才认为是有效上升
            if (diff > 0.5f) {
                // A run opens on the day before the first qualifying rise, so even a single rise
                // spans two days.
                if (hStart == -1) hStart = i - 1
                hDelta += diff
            } else {
                // Example: smoothed values 10, 11, 12, 12.2 give rises of 1, 1 and 0.2; the 0.2
                // closes the run (0, 2, 2.0), which is kept because 2.0 ≥ 1.5.
                if (hStart != -1 && hDelta >= 1.5f) { // 过程总升温 >= 1.5度
                    heatingPeriods.add(Triple(hStart, i - 1, hDelta))
                }
                hStart = -1
                hDelta = 0f
            }
        }
        // Flushes a run still open on the last day, which the else branch inside the loop never
        // reaches.
        if (hStart != -1 && hDelta >= 1.5f) heatingPeriods.add(Triple(hStart, movingAvg.size - 1, hDelta))

        // 4. 寻找连续下降(降温)区间
        val coolingPeriods = mutableListOf<Triple<Int, Int, Float>>() // start, end, totalDelta
        var cStart = -1
        var cDelta = 0f
        for (i in 1 until movingAvg.size) {
            val diff = movingAvg[i] - movingAvg[i - 1]
            if (diff < -0.5f) {
                if (cStart == -1) cStart = i - 1
                cDelta += -diff // 累加降温幅度
            } else {
                if (cStart != -1 && cDelta >= 1.5f) {
                    coolingPeriods.add(Triple(cStart, i - 1, cDelta))
                }
                cStart = -1
                cDelta = 0f
            }
        }
        if (cStart != -1 && cDelta >= 1.5f) coolingPeriods.add(Triple(cStart, movingAvg.size - 1, cDelta))

        // 5. 仲裁降温/升温优先级
        // 规则：只要存在有效降温区间，优先输出幅度最大的降温段。
        val mainCooling = coolingPeriods.maxByOrNull { it.third }
        // A qualifying cooling run wins even when a warming run is larger; on equal deltas,
        // maxByOrNull keeps the earliest run.
        if (mainCooling != null) {
            val (s, e, delta) = mainCooling
            // 取降温区间内的最低温
            val minTemp = tempList.subList(s, e + 1).minOf { it.tempLow }
            // The duration counts both end days, and the extreme comes from the raw daily lows
            // rather than the smoothed values.
            return TrendEvent(TrendType.COOL_DOWN, tempList[s].date, delta, e - s + 1, minTemp)
        }

        // 优先次之：提取那个【温差最大】的一次性升温段输出
        val mainHeating = heatingPeriods.maxByOrNull { it.third }
        if (mainHeating != null) {
            val (s, e, delta) = mainHeating
            // 取升温区间内的最高温
            val maxTemp = tempList.subList(s, e + 1).maxOf { it.tempHigh }
            return TrendEvent(TrendType.WARM_UP, tempList[s].date, delta, e - s + 1, maxTemp)
        }

        return TrendEvent(TrendType.STABLE, tempList.first().date, 0f, 0, 0f)
    }
}

// 趋势事件转描述
fun TrendEvent.toDesc(): String {
    // Expects a dash-separated date whose second and third parts are month and day; they are used
    // as written, leading zeros included.
    val leftDate = if (startDate.isNotEmpty()) {
        val parts = startDate.split("-")
        "${parts[1]}月${parts[2]}日"
    } else ""
    // %.0f rounds to a whole number in the default locale, so 4.6 becomes "5".
    val change = String.format("%.0f", changeAmount)
    val extreme = String.format("%.0f", extremeTemp)

    return when (type) {
        TrendType.WARM_UP -> "预计${leftDate}升温${change}°，升温持续${durationDays}天，最终达到${extreme}°"
        TrendType.COOL_DOWN -> "预计${leftDate}降温${change}°，降温持续${durationDays}天，最终达到${extreme}°"
        // The stable sentence is fixed and ignores the event's date and amounts.
        TrendType.STABLE -> "未来30天气温总体平稳，无明显升降温"
    }
}
