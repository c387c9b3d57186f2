// Stand-in for the QWeather Android SDK 5.x: answers of the weather requests (fields named as in the JSON).
package com.qweather.sdk.response.weather

class WeatherNowResponse {
    var now = WeatherNow()
}

/**
 * This class has fewer fields than the library's: the API's now object also carries feelsLike,
 * windSpeed, precip, cloud and dew.
 */
class WeatherNow {
    var text = ""
    var icon = ""
    var temp = ""
    var humidity = ""
    var windDir = ""
    var windScale = ""
    var pressure = ""
    var vis = ""
}

class WeatherDailyResponse {
    var daily: List<WeatherDaily> = emptyList()
}

class WeatherDaily {
    var fxDate = ""
    var tempMax = ""
    var tempMin = ""
    var textDay = ""
    var textNight = ""
    var iconDay = ""
    var iconNight = ""
    var sunrise = ""
    var sunset = ""
    var humidity = ""
    var pressure = ""
    var windDirDay = ""
    var wind360Day = ""
    var windScaleDay = ""
    var windSpeedDay = ""
}

class WeatherHourlyResponse {
    var hourly: List<WeatherHourly> = emptyList()
}

class WeatherHourly {
    var fxTime = ""
    var temp = ""
    var text = ""
    var icon = ""
    var humidity = ""
    var pressure = ""
    var windDir = ""
    var windScale = ""
    var windSpeed = ""
    var pop = ""
    var precip = ""
}
