// Stand-in for the QWeather Android SDK 5.x: parameter of the current weather alert request.
package com.qweather.sdk.parameter.alert

/** [localTime]: times in the answer in the place's local time (else UTC). */
class WeatherAlertCurrentParameter(private val latitude: Double, private val longitude: Double, private val localTime: Boolean) {
    internal val query get() = mapOf("latitude" to "$latitude", "longitude" to "$longitude", "localTime" to "$localTime")
}
