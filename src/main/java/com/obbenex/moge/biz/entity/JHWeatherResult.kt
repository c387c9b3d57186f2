package com.obbenex.moge.biz.entity

/**
 * Result of Juhe's simpleWeather/query: current conditions and the next days' forecast.
 */
data class JHWeatherResult(
    val city: String?,
    val realtime: Realtime?,
    val future: List<Future>?
) {
    /**
     * temperature in °C, humidity in %, info the condition text, direct and power the wind, e.g.
     * "西北风" and "3级".
     */
    data class Realtime(
        val temperature: String?,
        val humidity: String?,
        val info: String?,
        val wid: String?,
        val direct: String?,
        val power: String?,
        val aqi: String?
    )

    /**
     * date "2024-05-12", temperature "1/7℃", weather "小雨转多云".
     */
    data class Future(
        val date: String?,
        val temperature: String?,
        val weather: String?,
        val direct: String?
    )
}
