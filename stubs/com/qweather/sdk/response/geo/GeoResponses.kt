// Stand-in for the QWeather Android SDK 5.x: answers of the city lookup and top-city requests.
package com.qweather.sdk.response.geo

class GeoCityLookupResponse {
    var location: List<Location> = emptyList()
}

class GeoCityTopResponse {
    var topCityList: List<Location> = emptyList()
}

class Location {
    var id = ""
    var lat = ""
    var lon = ""
    var adm2 = ""
    var adm1 = ""
}
