// Stand-in for the QWeather Android SDK 5.x: parameter of the life index requests.
package com.qweather.sdk.parameter.indices

import com.qweather.sdk.basic.Indices

/** [location]: a city id or "longitude,latitude"; [types]: the index types asked for. */
class IndicesParameter(private val location: String, private vararg val types: Indices) {
    internal val query get() = mapOf("location" to location, "type" to types.joinToString(",") { "${it.code}" })
}
