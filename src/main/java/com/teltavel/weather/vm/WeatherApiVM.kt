/*
 * Turns callback-based requests of the QWeather SDK into suspend functions that a view model's
 * coroutines can await directly. Every method builds an SDK parameter object from its arguments
 * and passes it, with an anonymous Callback, to the shared client held in instance. The caller
 * stays suspended inside suspendCancellableCoroutine until one of the callback's three methods
 * fires. A successful response resumes the caller with the value, while a reported failure or a
 * thrown exception resumes it with an exception, so callers handle errors with try/catch instead
 * of listeners. The public methods can be called from anywhere, and the protected ones only from
 * subclasses of this open view model.
 */
package com.teltavel.weather.vm

import com.talrator.common.base.BaseViewModel
import com.teltavel.weather.sdk.QWeatherManager
import com.qweather.sdk.Callback
import com.qweather.sdk.QWeather
import com.qweather.sdk.basic.Indices
import com.qweather.sdk.basic.Range
import com.qweather.sdk.parameter.air.AirV1Parameter
import com.qweather.sdk.parameter.alert.WeatherAlertCurrentParameter
import com.qweather.sdk.parameter.geo.GeoCityLookupParameter
import com.qweather.sdk.parameter.geo.GeoCityTopParameter
import com.qweather.sdk.parameter.historical.HistoricalWeatherParameter
import com.qweather.sdk.parameter.indices.IndicesParameter
import com.qweather.sdk.parameter.weather.WeatherParameter
import com.qweather.sdk.response.air.v1.AirV1CurrentResponse
import com.qweather.sdk.response.air.v1.AirV1DailyResponse
import com.qweather.sdk.response.air.v1.AirV1HourlyResponse
import com.qweather.sdk.response.alert.WeatherAlertCurrentResponse
import com.qweather.sdk.response.error.ErrorResponse
import com.qweather.sdk.response.geo.GeoCityLookupResponse
import com.qweather.sdk.response.geo.GeoCityTopResponse
import com.qweather.sdk.response.historical.HistoricalWeatherResponse
import com.qweather.sdk.response.indices.IndicesDailyResponse
import com.qweather.sdk.response.weather.WeatherDailyResponse
import com.qweather.sdk.response.weather.WeatherHourlyResponse
import com.qweather.sdk.response.weather.WeatherNowResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Open so subclasses can reach the protected request methods. Apart from the lazily created client
 * it keeps no request state, and each call builds its own continuation and callback, so concurrent
 * calls do not share anything but the client.
 */
open class WeatherApiVM : BaseViewModel() {
    /**
     * Resolved on the first request rather than at construction, so QWeatherManager.getInstance()
     * runs only when a method is first called, and every method then reuses that client. Kotlin's
     * default lazy is synchronized, so the initializer runs at most once even if two coroutines
     * make their first call at the same time.
     */
    private val instance: QWeather by lazy {
        QWeatherManager.getInstance()
    }

    /**
     * Returns current conditions for location, which is passed unchanged into WeatherParameter.
     * The string is not checked here, so an unusable location surfaces only through onFailure or
     * onException, as a thrown exception.
     */
    suspend fun getWeatherNow(location: String): WeatherNowResponse {
        // Suspends until the callback resumes the continuation. No cancellation handler is
        // registered, so cancelling the caller ends the wait but does not reach the SDK request,
        // whose callback may still fire afterwards.
        return suspendCancellableCoroutine { continuation ->
            val parameter = WeatherParameter(location)
            instance.weatherNow(parameter, object : Callback<WeatherNowResponse?> {
                override fun onSuccess(response: WeatherNowResponse?) {
                    // The callback type allows a null response. A null success is turned into an
                    // error rather than returned, which keeps the declared return type non-null.
                    if (response != null) {
                        continuation.resume(response)
                    } else {
                        // isActive is false once the coroutine has been cancelled or already
                        // resumed, and the check skips resuming it again in that case.
                        if (continuation.isActive) continuation.resumeWithException(NullPointerException("天气数据为空"))
                    }
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    // errorResponse may be null, and the string template then renders that part as
                    // the text null. The caller receives a plain Throwable carrying only this
                    // message, not the ErrorResponse object itself.
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    // An exception raised by the SDK is handed to the caller unchanged. If the SDK
                    // passes null, a new Throwable with a fixed message is created so that
                    // resumeWithException always receives a non-null value.
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * Looks up city records matching location, with the same null and error handling as
     * getWeatherNow.
     */
    suspend fun getCurCity(location: String): GeoCityLookupResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = GeoCityLookupParameter(location)
            // Restricts the lookup to Range.CN, so this method offers no way to search outside
            // that range.
            parameter.range(Range.CN)
            instance.geoCityLookup(parameter, object : Callback<GeoCityLookupResponse?> {
                override fun onSuccess(response: GeoCityLookupResponse?) {
                    if (response != null) {
                        continuation.resume(response)
                    } else {
                        if (continuation.isActive) continuation.resumeWithException(NullPointerException("城市数据为空"))
                    }
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取15天天气预报
     */
    suspend fun getWeather15Day(location: String): WeatherDailyResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = WeatherParameter(location)
            // Only the SDK call differs from getWeatherNow. weather15d here and weather30d below
            // both yield WeatherDailyResponse, so callers get the same type either way and choose
            // between them only by which method they call.
            instance.weather15d(parameter, object : Callback<WeatherDailyResponse?> {
                override fun onSuccess(response: WeatherDailyResponse?) {
                    if (response != null) {
                        continuation.resume(response)
                    } else {
                        if (continuation.isActive) continuation.resumeWithException(NullPointerException("天气数据为空"))
                    }
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取30天天气预报
     */
    protected suspend fun getWeather30Day(location: String): WeatherDailyResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = WeatherParameter(location)
            instance.weather30d(parameter, object : Callback<WeatherDailyResponse?> {
                override fun onSuccess(response: WeatherDailyResponse?) {
                    if (response != null) {
                        continuation.resume(response)
                    } else {
                        if (continuation.isActive) continuation.resumeWithException(NullPointerException("天气数据为空"))
                    }
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取空气质量天气预报
     */
    protected suspend fun getAirDaily(latitude: Double, longitude: Double): AirV1DailyResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = AirV1Parameter(latitude, longitude)
            instance.airDaily(parameter, object : Callback<AirV1DailyResponse?> {
                override fun onSuccess(response: AirV1DailyResponse?) {
                    if (response != null) {
                        continuation.resume(response)
                    } else {
                        if (continuation.isActive) continuation.resumeWithException(NullPointerException("空气质量数据为空"))
                    }
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取24小时天气预报
     */
    protected suspend fun getWeatherByHour(location: String): WeatherHourlyResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = WeatherParameter(location)
            // Hourly forecast request. As in the daily methods, a null success is rejected with
            // its own NullPointerException message.
            instance.weather24h(parameter, object : Callback<WeatherHourlyResponse?> {
                override fun onSuccess(response: WeatherHourlyResponse?) {
                    if (response != null) {
                        continuation.resume(response)
                    } else {
                        if (continuation.isActive) continuation.resumeWithException(NullPointerException("天气数据为空"))
                    }
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取天气预警
     */
    protected suspend fun getWeatherAlertCurrent(latitude: Double, longitude: Double): WeatherAlertCurrentResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = WeatherAlertCurrentParameter(latitude, longitude, true)
            instance.weatherAlertCurrent(parameter, object : Callback<WeatherAlertCurrentResponse> {
                // This callback is typed with a non-null response, so there is no null branch, and
                // the response is resumed directly.
                override fun onSuccess(response: WeatherAlertCurrentResponse) {
                    continuation.resume(response)
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取一天的天气指数
     */
    protected suspend fun getIndices1d(location: String, type: Indices): IndicesDailyResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = IndicesParameter(location, type)
            // indices1d and indices3d below share one IndicesParameter built from location and
            // type. Both return IndicesDailyResponse, and type is forwarded unchanged.
            instance.indices1d(parameter, object : Callback<IndicesDailyResponse> {
                override fun onSuccess(response: IndicesDailyResponse) {
                    continuation.resume(response)
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取三天的天气指数
     */
    protected suspend fun getIndices3d(location: String, type: Indices): IndicesDailyResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = IndicesParameter(location, type)
            instance.indices3d(parameter, object : Callback<IndicesDailyResponse> {
                override fun onSuccess(response: IndicesDailyResponse) {
                    continuation.resume(response)
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * Public, like getWeatherNow and getCurCity. locationID and dateStr are forwarded unchanged to
     * HistoricalWeatherParameter, and their format is not checked here, so a rejected value comes
     * back through onFailure or onException.
     */
    suspend fun getHistoryWeather(locationID: String, dateStr: String): HistoricalWeatherResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = HistoricalWeatherParameter(locationID, dateStr)
            instance.historicalWeather(parameter, object : Callback<HistoricalWeatherResponse> {
                override fun onSuccess(response: HistoricalWeatherResponse) {
                    continuation.resume(response)
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取逐小时空气质量预报
     */
    protected suspend fun getAirHourly(latitude: Double, longitude: Double): AirV1HourlyResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = AirV1Parameter(latitude, longitude)
            // Uses the same coordinate-based parameter as getAirDaily, but the callback is
            // non-null typed, so it has no null check.
            instance.airHourly(parameter, object : Callback<AirV1HourlyResponse> {
                override fun onSuccess(response: AirV1HourlyResponse) {
                    continuation.resume(response)
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取实时空气质量
     */
    protected suspend fun getAirCurrent(latitude: Double, longitude: Double): AirV1CurrentResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = AirV1Parameter(latitude, longitude)
            // Current air quality uses the same parameter and error handling as the hourly and
            // daily air requests; only the SDK call and the response type differ.
            instance.airCurrent(parameter, object : Callback<AirV1CurrentResponse> {
                override fun onSuccess(response: AirV1CurrentResponse) {
                    continuation.resume(response)
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

    /**
     * 获取热门城市列表
     */
    protected suspend fun getHotCityList(): GeoCityTopResponse {
        return suspendCancellableCoroutine { continuation ->
            val parameter = GeoCityTopParameter()
            // GeoCityTopParameter is created with its defaults, and only its number is set, to 20,
            // before the request. Callers therefore cannot choose how many top cities are
            // requested.
            parameter.number(20)
            instance.geoCityTop(parameter, object : Callback<GeoCityTopResponse> {
                override fun onSuccess(response: GeoCityTopResponse) {
                    continuation.resume(response)
                }

                override fun onFailure(errorResponse: ErrorResponse?) {
                    if (continuation.isActive) continuation.resumeWithException(Throwable("请求失败：${errorResponse?.error}"))
                }

                override fun onException(e: Throwable?) {
                    if (continuation.isActive) continuation.resumeWithException(e ?: Throwable("未知异常"))
                }
            })
        }
    }

}
