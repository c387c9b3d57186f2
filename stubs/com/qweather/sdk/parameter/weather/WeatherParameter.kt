// Stand-in for the QWeather Android SDK 5.x: parameter of the weather requests.
package com.qweather.sdk.parameter.weather

/** [location]: a city id or "longitude,latitude". */
class WeatherParameter(private val location: String) {
    internal val query get() = mapOf("location" to location)
}
