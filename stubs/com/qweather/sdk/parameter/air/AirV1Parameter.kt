// Stand-in for the QWeather Android SDK 5.x: parameter of the air quality requests.
package com.qweather.sdk.parameter.air

class AirV1Parameter(private val latitude: Double, private val longitude: Double) {
    internal val query get() = mapOf("latitude" to "$latitude", "longitude" to "$longitude")
}
