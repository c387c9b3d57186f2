package com.teltavel.weather.sdk

import com.qweather.sdk.QWeather

/**
 * Holds the one QWeather client of the app, built on first use.
 */
object QWeatherManager {
    /** The QWeather API host (tests point it at the local stub server through the hosts file). */
    const val HOST = "devapi.qweather.com"

    private val client by lazy { QWeather(HOST) }

    @JvmStatic
    fun getInstance(): QWeather = client
}
