/*
 * Pairs a city's display name with its current weather snapshot.
 */
package com.teltavel.weather.ui.adapter

import com.qweather.sdk.response.weather.WeatherNow

data class CityManagerInfo(
    val cityName:String,
    val weatherData:WeatherNow
)
