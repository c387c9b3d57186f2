/*
 * Holds one day's high and low temperature, read by the 15-day trend chart.
 */
package com.teltavel.weather.ui.itemDecoration

data class DailyWeatherBean(
    val tempMax: Int,
    val tempMin: Int,
)
