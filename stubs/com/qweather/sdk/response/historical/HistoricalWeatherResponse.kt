// Stand-in for the QWeather Android SDK 5.x: answer of the historical weather request.
package com.qweather.sdk.response.historical

class HistoricalWeatherResponse {
    var weatherDaily = HistoricalWeatherDaily()
    var weatherHourly: List<HistoricalWeatherHourly> = emptyList()
}

class HistoricalWeatherDaily {
    var date = ""
    var tempMax = ""
    var tempMin = ""
}

class HistoricalWeatherHourly {
    var text = ""
    var icon = ""
}
