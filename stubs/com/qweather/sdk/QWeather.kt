// Stand-in for the QWeather Android SDK 5.x (com.qweather.sdk.QWeather): each request is an HTTPS GET to
// https://<host>/<path>?<parameters>, run on the SDK's own OkHttp thread pool; the JSON answer is parsed with
// Gson into the response class and reported through the Callback: onSuccess for code "200", onFailure for
// another code, onException for network, HTTP and parse errors.
package com.qweather.sdk

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import okhttp3.Call
import okhttp3.Dispatcher
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.Executors

/** A client of the QWeather API at [host] (e.g. "devapi.qweather.com"). */
class QWeather(private val host: String) {
    private val client = OkHttpClient.Builder()
        .dispatcher(Dispatcher(Executors.newCachedThreadPool { Thread(it, "QWeather").apply { isDaemon = true } }))
        .build()
    private val gson = Gson()

    fun weatherNow(parameter: WeatherParameter, callback: Callback<in WeatherNowResponse>) =
        get("v7/weather/now", parameter.query, callback, WeatherNowResponse::class.java)

    fun weather24h(parameter: WeatherParameter, callback: Callback<in WeatherHourlyResponse>) =
        get("v7/weather/24h", parameter.query, callback, WeatherHourlyResponse::class.java)

    fun weather15d(parameter: WeatherParameter, callback: Callback<in WeatherDailyResponse>) =
        get("v7/weather/15d", parameter.query, callback, WeatherDailyResponse::class.java)

    fun weather30d(parameter: WeatherParameter, callback: Callback<in WeatherDailyResponse>) =
        get("v7/weather/30d", parameter.query, callback, WeatherDailyResponse::class.java)

    fun geoCityLookup(parameter: GeoCityLookupParameter, callback: Callback<in GeoCityLookupResponse>) =
        get("geo/v2/city/lookup", parameter.query, callback, GeoCityLookupResponse::class.java)

    fun geoCityTop(parameter: GeoCityTopParameter, callback: Callback<in GeoCityTopResponse>) =
        get("geo/v2/city/top", parameter.query, callback, GeoCityTopResponse::class.java)

    fun airCurrent(parameter: AirV1Parameter, callback: Callback<in AirV1CurrentResponse>) =
        get("v7/air/now", parameter.query, callback, AirV1CurrentResponse::class.java)

    fun airHourly(parameter: AirV1Parameter, callback: Callback<in AirV1HourlyResponse>) =
        get("v7/air/hourly", parameter.query, callback, AirV1HourlyResponse::class.java)

    fun airDaily(parameter: AirV1Parameter, callback: Callback<in AirV1DailyResponse>) =
        get("v7/air/daily", parameter.query, callback, AirV1DailyResponse::class.java)

    fun weatherAlertCurrent(parameter: WeatherAlertCurrentParameter, callback: Callback<in WeatherAlertCurrentResponse>) =
        get("v7/warning/now", parameter.query, callback, WeatherAlertCurrentResponse::class.java)

    fun indices1d(parameter: IndicesParameter, callback: Callback<in IndicesDailyResponse>) =
        get("v7/indices/1d", parameter.query, callback, IndicesDailyResponse::class.java)

    fun indices3d(parameter: IndicesParameter, callback: Callback<in IndicesDailyResponse>) =
        get("v7/indices/3d", parameter.query, callback, IndicesDailyResponse::class.java)

    fun historicalWeather(parameter: HistoricalWeatherParameter, callback: Callback<in HistoricalWeatherResponse>) =
        get("v7/historical/weather", parameter.query, callback, HistoricalWeatherResponse::class.java)

    private fun <T> get(path: String, query: Map<String, String>, callback: Callback<in T>, type: Class<T>) {
        val url = HttpUrl.Builder().scheme("https").host(host).addPathSegments(path)
            .apply { query.forEach { (name, value) -> addQueryParameter(name, value) } }.build()
        // The request carries no API key or token, while the SDK authenticates every request,
        // either with a key or with a JWT from the token generator set on it.
        client.newCall(Request.Builder().url(url).build()).enqueue(object : okhttp3.Callback {
            override fun onFailure(call: Call, e: IOException) = callback.onException(e)

            override fun onResponse(call: Call, response: Response) {
                // Only reading and parsing are guarded: an exception thrown by the callback itself is not reported twice.
                val json: JsonObject = runCatching {
                    response.use {
                        if (!it.isSuccessful) throw IOException("HTTP ${it.code} from $url")
                        JsonParser.parseString(it.body!!.string()).asJsonObject
                    }
                }.getOrElse { return callback.onException(it) }
                val code = json.get("code")?.asString
                if (code != "200") return callback.onFailure(ErrorResponse(code.toString()))
                callback.onSuccess(runCatching { gson.fromJson(json, type) }.getOrElse { return callback.onException(it) })
            }
        })
    }
}
