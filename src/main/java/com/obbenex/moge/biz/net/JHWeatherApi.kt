/*
 * Declares suspend Retrofit calls for history-on-this-day events, month holidays, calendar days,
 * simple weather and life indices; each call takes the API key as a query parameter and parses the
 * body into BaseJHModel with its own payload type.
 */
package com.obbenex.moge.biz.net

import com.obbenex.moge.biz.entity.BaseJHModel
import com.obbenex.moge.biz.entity.CalendarResult
import com.obbenex.moge.biz.entity.CurrentMonthBean
import com.obbenex.moge.biz.entity.JHHistoryByToday
import com.obbenex.moge.biz.entity.JHLifeModel
import com.obbenex.moge.biz.entity.JHWeatherResult
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface JHWeatherApi {
    /**
     * Though declared POST, the arguments go in the URL query, leaving the body empty; the
     * absolute URL overrides the Retrofit base URL.
     */
    @POST("https://v.juhe.cn/todayOnhistory/queryEvent")
    suspend fun getHistoryByToday(
        @Query("date") date: String,
        @Query("key") key: String
    ): BaseJHModel<List<JHHistoryByToday>>

    /**
     * The hyphenated year-month parameter name is sent exactly as written.
     */
    @POST("https://v.juhe.cn/calendar/month")
    suspend fun getHoliday(
        @Query("year-month") date: String,
        @Query("key") key: String
    ): BaseJHModel<CurrentMonthBean>

    @POST("https://v.juhe.cn/calendar/day")
    suspend fun getCalendarByDate(
        @Query("date") date: String,
        @Query("key") key: String
    ): BaseJHModel<CalendarResult>


    @GET("https://apis.juhe.cn/simpleWeather/query")
    suspend fun getWeatherByCity(
        @Query("city") city: String,
        @Query("key") key: String
    ): BaseJHModel<JHWeatherResult>

    @GET("https://apis.juhe.cn/simpleWeather/life")
    suspend fun getLifeByCity(
        @Query("city") city: String,
        @Query("key") key: String
    ): BaseJHModel<JHLifeModel>

}
