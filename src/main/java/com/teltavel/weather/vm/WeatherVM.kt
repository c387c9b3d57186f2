/*
 * Wraps each city, weather, air, alert, index and history request in launchSafe, calling a getter
 * inherited from WeatherApiVM and, on success, posting either the response or one list taken from
 * it to a LiveData field that the UI observes. On failure each method shows the exception's
 * message as a toast, or a fixed fallback text when the message is null. The methods return
 * nothing and do not depend on each other, so they can be called in any order; a later success
 * replaces the earlier value in its LiveData. Four methods take a "longitude,latitude" string and
 * split it into two doubles before the call.
 */
package com.teltavel.weather.vm

import androidx.lifecycle.MutableLiveData
import com.obbenex.moge.biz.ext.launchSafe
import com.talrator.common.ext.showToast
import com.qweather.sdk.basic.Indices
import com.qweather.sdk.response.air.v1.AirHourly
import com.qweather.sdk.response.air.v1.AirV1CurrentResponse
import com.qweather.sdk.response.air.v1.AirV1DailyResponse
import com.qweather.sdk.response.alert.WeatherAlert
import com.qweather.sdk.response.geo.GeoCityLookupResponse
import com.qweather.sdk.response.geo.GeoCityTopResponse
import com.qweather.sdk.response.historical.HistoricalWeatherResponse
import com.qweather.sdk.response.indices.IndicesDailyResponse
import com.qweather.sdk.response.weather.WeatherDailyResponse
import com.qweather.sdk.response.weather.WeatherHourly
import com.qweather.sdk.response.weather.WeatherNowResponse

fun String.toD(content: String = "content") {
}

class WeatherVM : WeatherApiVM() {
    /**
     * Every field here is written only through postValue from a result callback, so updates may
     * come from a background thread; if two posts arrive before the main thread runs, observers
     * see only the last one.
     */
    val weatherNowLiveData = MutableLiveData<WeatherNowResponse>()

    val curCityLiveData = MutableLiveData<GeoCityLookupResponse>()

    val weather15DayLiveData = MutableLiveData<WeatherDailyResponse>()

    val weather30DayLiveData = MutableLiveData<WeatherDailyResponse>()

    val airDailyLiveData = MutableLiveData<AirV1DailyResponse>()

    /**
     * Holds only the hourly list from the response, not the response object itself.
     */
    val weatherByHourLiveData = MutableLiveData<List<WeatherHourly>>()

    /**
     * Holds the alerts list taken out of the alert response.
     */
    val weatherAlertCurrentLiveData = MutableLiveData<List<WeatherAlert>>()

    val indices1dDailyLiveData = MutableLiveData<IndicesDailyResponse>()

    val indices3dDailyLiveData = MutableLiveData<IndicesDailyResponse>()

    val historyWeatherLiveData = MutableLiveData<HistoricalWeatherResponse>()

    /**
     * Holds the hours list from the hourly air response, while the whole current-air response goes
     * to airCurrentLiveDate.
     */
    val airHourlyLiveDate = MutableLiveData<List<AirHourly>>()

    val airCurrentLiveDate = MutableLiveData<AirV1CurrentResponse>()

    val hotCityLiveData = MutableLiveData<GeoCityTopResponse>()

    /**
     * 获取当前城市信息
     */
    fun fetchCurCity(location: String) {
        // The result callback handles success and failure separately: onSuccess posts the city,
        // and exceptionOrNull gives the error only for a failed result, so a success shows no
        // toast.
        launchSafe(
            source = this,
            request = {
                getCurCity(location)
            },
            result = {
                it.onSuccess { curCity ->
                    curCityLiveData.postValue(curCity)
                }

                it.exceptionOrNull()?.let { error ->
                    error.message?.let { message ->
                        message.showToast()
                    } ?: "获取当前城市失败".showToast()
                }
            },
        )
    }

    /**
     * 获取实时天气
     */
    fun fetchWeatherNow(location: String) {
        // Same success and failure pattern as fetchCurCity; location is handed to getWeatherNow
        // unchanged.
        launchSafe(
            source = this,
            request = {
                getWeatherNow(location)
            },
            result = {
                it.onSuccess { weather ->
                    weatherNowLiveData.postValue(weather)
                }

                it.exceptionOrNull()?.let {
                    // Here the nested it is the exception's message, shadowing the Throwable from
                    // the line above; a null message falls through the elvis to the fixed text.
                    it.message?.let {
                        it.showToast()
                    } ?: "获取实时天气失败".showToast()
                }
            },
        )
    }

    /**
     * 获取15天天气
     */
    fun fetchWeather15Day(location: String) {
        // location goes to getWeather15Day unchanged, and the whole daily response is posted.
        launchSafe(
            source = this,
            request = {
                getWeather15Day(location)
            },
            result = {
                it.onSuccess { weather15Day ->
                    weather15DayLiveData.postValue(weather15Day)
                }
                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取15天天气失败".showToast()
                }
            },
        )
    }

    /**
     * 获取30天天气
     */
    fun fetchWeather30Day(location: String) {
        // Same flow as fetchWeather15Day but calls getWeather30Day and posts to
        // weather30DayLiveData.
        launchSafe(
            source = this,
            request = {
                getWeather30Day(location)
            },
            result = {
                it.onSuccess { weather30Day ->
                    weather30DayLiveData.postValue(weather30Day)
                }
                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取15天天气失败".showToast()
                }
            },
        )
    }

    /**
     * 获取空气质量
     */
    fun fetchAirDaily(location: String) {
        launchSafe(
            source = this,
            request = {
                val list = location.split(",")
                val la = list[1].toDouble()
                val lo = list[0].toDouble()
                getAirDaily(la, lo)
            },
            result = {
                it.onSuccess { airDaily ->
                    airDailyLiveData.postValue(airDaily)
                }
                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取空气质量失败".showToast()
                }
            },
        )
    }

    /**
     * 获取逐小时天气
     */
    fun fetchWeatherByHour(location: String) {
        // Only weatherByHour.hourly is posted, so observers get the list rather than the response.
        launchSafe(
            source = this,
            request = {
                getWeatherByHour(location)
            },
            result = {
                it.onSuccess { weatherByHour ->
                    weatherByHourLiveData.postValue(weatherByHour.hourly)
                }
                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取 hourly 天气失败".showToast()
                }
            },
        )
    }

    /**
     * 获取当前天气预警
     */
    fun fetchWeatherAlertCurrent(location: String) {
        // Splits location the same way as fetchAirDaily, with latitude from index 1 and longitude
        // from index 0.
        launchSafe(
            source = this,
            request = {
                val list = location.split(",")
                val la = list[1].toDouble()
                val lo = list[0].toDouble()
                getWeatherAlertCurrent(la, lo)
            },
            result = {
                it.onSuccess {
                    // Inside onSuccess, it is the alert response, and only its alerts list is
                    // posted.
                    weatherAlertCurrentLiveData.postValue(it.alerts)
                }

                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取 hourly 天气失败".showToast()
                }
            },
        )
    }

    /**
     * 获取1天生活指数
     */
    fun fetchIndices1d(location: String, type: Indices = Indices.ALL) {
        // type defaults to Indices.ALL and is forwarded by name to getIndices1d; the whole
        // response is posted.
        launchSafe(
            source = this,
            request = {
                getIndices1d(location, type = type)
            },
            result = {
                it.onSuccess {
                    indices1dDailyLiveData.postValue(it)
                }

                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取生活指数失败".showToast()
                }
            },
        )
    }

    /**
     * 获取3天生活指数
     */
    fun fetchIndices3d(location: String, type: Indices = Indices.ALL) {
        // Differs from fetchIndices1d only in calling getIndices3d and posting to
        // indices3dDailyLiveData.
        launchSafe(
            source = this,
            request = {
                getIndices3d(location, type = type)
            },
            result = {
                it.onSuccess {
                    indices3dDailyLiveData.postValue(it)
                }

                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取生活指数失败".showToast()
                }
            },
        )
    }

    /**
     * 获取历史天气
     */
    fun fetchHistoryWeather(locationID: String, dateStr: String) {
        // Takes a location ID rather than a coordinate string and passes dateStr through without
        // parsing it.
        launchSafe(
            source = this,
            request = {
                getHistoryWeather(locationID, dateStr)
            },
            result = {
                it.onSuccess {
                    historyWeatherLiveData.postValue(it)
                }

                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取历史天气失败".showToast()
                }
            },
        )
    }

    /**
     * 获取空气质量逐小时
     */
    fun fetchAirHourly(location: String) {
        // Coordinates are split as in fetchAirDaily; only the hours list of the response reaches
        // airHourlyLiveDate.
        launchSafe(
            source = this,
            request = {
                val list = location.split(",")
                val la = list[1].toDouble()
                val lo = list[0].toDouble()
                getAirHourly(la, lo)
            },
            result = {
                it.onSuccess {
                    airHourlyLiveDate.postValue(it.hours)
                }

                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取逐时空气质量失败".showToast()
                }
            },
        )
    }

    /**
     * 获取当前空气质量
     */
    fun fetchAirCurrent(location: String) {
        // Same coordinate split, but unlike fetchAirHourly the whole current-air response is
        // posted.
        launchSafe(
            source = this,
            request = {
                val list = location.split(",")
                val la = list[1].toDouble()
                val lo = list[0].toDouble()
                getAirCurrent(la, lo)
            },
            result = {
                it.onSuccess {
                    airCurrentLiveDate.postValue(it)
                }

                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取当前空气质量失败".showToast()
                }
            },
        )
    }

    /**
     * 获取热门城市列表
     */
    fun fetchHotCityList() {
        // Needs no location; the response is posted whole to hotCityLiveData.
        launchSafe(
            source = this,
            request = {
                getHotCityList()
            },
            result = {
                it.onSuccess {
                    hotCityLiveData.postValue(it)
                }

                it.exceptionOrNull()?.let {
                    it.message?.let {
                        it.showToast()
                    } ?: "获取热门城市失败".showToast()
                }
            },
        )
    }
}
