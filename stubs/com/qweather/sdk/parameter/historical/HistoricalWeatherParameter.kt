// Stand-in for the QWeather Android SDK 5.x: parameter of the historical weather request.
package com.qweather.sdk.parameter.historical

/** [locationId]: a city id; [date]: the day as yyyyMMdd. */
class HistoricalWeatherParameter(private val locationId: String, private val date: String) {
    internal val query get() = mapOf("location" to locationId, "date" to date)
}
