// Stand-in for the QWeather Android SDK 5.x: answer of the life index requests.
package com.qweather.sdk.response.indices

class IndicesDailyResponse {
    var fxLink = ""
    var daily: List<IndicesDaily> = emptyList()
}

/** One index of one day; [type] is the index type code, [level] its grade. */
class IndicesDaily {
    var date = ""
    var type = ""
    var level = ""
    var category = ""
    var text = ""
}
