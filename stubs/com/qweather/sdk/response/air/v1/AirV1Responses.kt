// Stand-in for the QWeather Android SDK 5.x: answers of the air quality requests.
package com.qweather.sdk.response.air.v1

class AirV1CurrentResponse {
    var indexes: List<AirIndex> = emptyList()
}

class AirV1HourlyResponse {
    var hours: List<AirHourly> = emptyList()
}

class AirHourly {
    var indexes: List<AirIndex> = emptyList()
}

class AirV1DailyResponse {
    var days: List<AirDaily> = emptyList()
}

class AirDaily {
    var indexes: List<AirIndex> = emptyList()
}

/** An air quality index value with its category and health effect. */
class AirIndex {
    var aqi = 0.0
    var category = ""
    var health = AirHealth()
}

class AirHealth {
    var effect = ""
}
