// Stand-in for the QWeather Android SDK 5.x: the enums of package com.qweather.sdk.basic.
package com.qweather.sdk.basic

/** Life index types with their QWeather type codes (0 = all). */
enum class Indices(internal val code: Int) {
    ALL(0), SPT(1), CW(2), DRSG(3), FIS(4), UV(5), TRA(6), AG(7), COMF(8), FLU(9), AP(10), AC(11), GL(12), MU(13),
    DC(14), PTFC(15), SPI(16),
}

/** Region a city search is limited to. */
enum class Range(internal val code: String) { CN("cn") }
