/*
 * Holds one current-weather detail row: an icon resource, a label and an optional value text.
 */
package com.teltavel.weather.ui.adapter

data class WeatherInfoNowModel(
    val iconRes: Int,
    val name: String,
    val content: String?,
)
