// Stand-in for the QWeather Android SDK 5.x: answer of the current weather alert request.
package com.qweather.sdk.response.alert

class WeatherAlertCurrentResponse {
    var alerts: List<WeatherAlert> = emptyList()
}

/** One warning in force; the app reads none of its fields. */
class WeatherAlert
