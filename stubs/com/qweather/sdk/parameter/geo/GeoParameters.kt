// Stand-in for the QWeather Android SDK 5.x: parameters of the city lookup and top-city requests.
package com.qweather.sdk.parameter.geo

import com.qweather.sdk.basic.Range

/** [location]: a city name (or part of it), a city id or "longitude,latitude". */
class GeoCityLookupParameter(private val location: String) {
    private var range: Range? = null

    fun range(range: Range) = apply { this.range = range }

    internal val query get() = mapOf("location" to location) + listOfNotNull(range?.let { "range" to it.code })
}

class GeoCityTopParameter {
    private var number: Int? = null

    /** How many cities to return. */
    fun number(number: Int) = apply { this.number = number }

    internal val query get() = listOfNotNull(number?.let { "number" to "$it" }).toMap()
}
