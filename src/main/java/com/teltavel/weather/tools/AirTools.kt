package com.teltavel.weather.tools

/**
 * China AQI bands (HJ 633-2012): 0-50, 51-100, 101-150, 151-200, 201-300, above 300.
 */
object AirTools {

    /**
     * A value that is not a number gives an empty level.
     */
    fun getAirQualityLevel(aqi: String): String {
        val value = aqi.trim().toDoubleOrNull() ?: return ""
        return when {
            value <= 50 -> "优"
            value <= 100 -> "良"
            value <= 150 -> "轻度污染"
            value <= 200 -> "中度污染"
            value <= 300 -> "重度污染"
            else -> "严重污染"
        }
    }
}
