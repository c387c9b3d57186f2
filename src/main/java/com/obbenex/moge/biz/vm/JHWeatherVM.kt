/*
 * Fetches weather, life-index, calendar, holiday and history-of-today data through
 * JHWeatherAppService and publishes each result on its own MutableLiveData. Every public method
 * builds a fresh service with create(), runs the request inside launchSafe and then checks the
 * returned result. A response with isSuccess true and a non-null payload is posted; other outcomes
 * either show a toast or are dropped. getNextHoliday is the one chained flow: it requests month
 * after month, using getNextMonthFirstDay to get each next month, until a response has a non-empty
 * holiday_array.
 */
package com.obbenex.moge.biz.vm

import androidx.lifecycle.MutableLiveData
import com.obbenex.moge.biz.entity.CurrentMonthBean
import com.obbenex.moge.biz.entity.JHHistoryByToday
import com.obbenex.moge.biz.entity.JHHolidayModel
import com.obbenex.moge.biz.entity.JHLifeModel
import com.obbenex.moge.biz.entity.JHWeatherResult
import com.obbenex.moge.biz.ext.launchSafe
import com.obbenex.moge.biz.net.JHWeatherAppService
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.showToast
import java.time.YearMonth
import java.time.format.DateTimeFormatter
import java.util.Date

/**
 * 天气、万年历、假期及历史今日ViewModel
 */
class JHWeatherVM : BaseViewModel() {

    /**
     * The weather key serves both getWeather and getLifeByCity; the calendar key serves
     * getCalendar, getCalendarHoliday and getNextHoliday.
     */
    private val weatherAppKey = "YOUR_WEATHER_APP_KEY"//天气
    private val calendarAppKey = "YOUR_CALENDAR_APP_KEY"//万年历
    private val historyAppKey = "YOUR_HISTORY_APP_KEY"//历史今日

    val jhWeatherLiveData = MutableLiveData<JHWeatherResult>()
    val jhLifeLiveData = MutableLiveData<JHLifeModel>()
    val jhCurrentDayLiveDate = MutableLiveData<JHHolidayModel>()
    val jhHolidayLiveDate = MutableLiveData<CurrentMonthBean>()
    /**
     * Unlike jhHolidayLiveDate, which holds the month that was asked for, this holds the first
     * month found by getNextHoliday that has holidays.
     */
    val nexHolidayLiveDate = MutableLiveData<CurrentMonthBean>()
    val jhHistoryByToday = MutableLiveData<List<JHHistoryByToday>>()

    fun getWeather(city: String) {
        launchSafe(
                {
                    JHWeatherAppService.create().getWeatherByCity(city, weatherAppKey)
                }
        ) { result ->
            result.onSuccess {
                // A response with isSuccess true but a null result posts nothing and shows no
                // toast.
                if (it.isSuccess) {
                    it.result?.let { result ->
                        jhWeatherLiveData.postValue(result)
                    }
                } else {
                    showToast("获取天气失败")
                }
            }.onFailure {
                showToast(it.message ?: "获取天气失败")
            }
        }
    }

    fun getLifeByCity(city: String) {
        launchSafe(
                {
                    JHWeatherAppService.create().getLifeByCity(city, weatherAppKey)
                }
        ) { result ->
            result.onSuccess {
                // When isSuccess is false, nothing is posted and no toast appears; only the
                // failure branch reports anything.
                if (it.isSuccess) {
                    it.result?.let { result ->
                        jhLifeLiveData.postValue(result)
                    }
                }
            }.onFailure {
                showToast(it.message ?: "获取生活指数失败")
            }
        }
    }

    fun getCalendar(date: Date = Date()) {
        launchSafe(
                {
                    JHWeatherAppService.create().getCalendarByDate(date.toYmdSingleDigitFormat(), calendarAppKey)
                }
        ) { result ->
            result.onSuccess {
                if (it.isSuccess) {
                    // Only the nested data object is posted, so a result without data is silently
                    // ignored.
                    it.result?.data?.let { data ->
                        jhCurrentDayLiveDate.postValue(data)
                    }
                } else {
                    showToast("获取万年历失败")
                }
            }.onFailure {
                // The message here is fixed rather than taken from the exception.
                showToast("获取万年历失败")
            }
        }
    }

    fun getCalendarHoliday(date: String) {
        launchSafe(
                {
                    JHWeatherAppService.create().getHoliday(date, calendarAppKey)
                }
        ) { result ->
            result.onSuccess {
                if (it.isSuccess) {
                    it.result?.let { result ->
                        jhHolidayLiveDate.postValue(result)
                    }
                }
            }.onFailure {
                showToast(it.message ?: "获取假期失败")
            }
        }
    }

    /**
     * 获取下一个有假期的月份
     * @param date 日期字符串，格式：yyyy-MM 或 yyyy-MM-dd
     */
    fun getNextHoliday(date: String) {
        // 查询下一个有假期的月份
        fun queryHoliday(currentDate: String) {
            launchSafe(
                    {
                        JHWeatherAppService.create().getHoliday(currentDate, calendarAppKey)
                    }
            ) { result ->
                result.onSuccess {
                    if (it.isSuccess) {
                        // The == true comparison treats a null result, data or holiday_array as
                        // having no holidays.
                        val hasHoliday = it.result?.data?.holiday_array?.isNotEmpty() == true
                        if (hasHoliday) {
                            nexHolidayLiveDate.postValue(it.result)
                        } else {
                            // Each month without holidays starts a new request for the next month,
                            // so the chain stops only at a month with holidays, an unsuccessful
                            // response or a failure.
                            queryHoliday(getNextMonthFirstDay(currentDate))
                        }
                    }
                }.onFailure {
                    showToast(it.message ?: "获取假期失败")
                }
            }
        }
        queryHoliday(date)
    }

    /**
     * 解析日期字符串，获取下一个月（yyyy-MM）
     * 支持格式：yyyy-MM-dd 或 yyyy-MM
     */
    private fun getNextMonthFirstDay(dateString: String): String {
        // A seven-character input is parsed as yyyy-MM and any other length as yyyy-MM-dd; input
        // that does not match makes parse throw DateTimeParseException.
        val formatter = DateTimeFormatter.ofPattern(
                if (dateString.length == 7) "yyyy-MM" else "yyyy-MM-dd"
        )
        val yearMonth = YearMonth.parse(dateString, formatter)
        // YearMonth.toString yields yyyy-MM, so 2024-12-15 becomes 2024-12 and then 2025-01, and
        // later calls in the chain take the seven-character branch.
        return yearMonth.plusMonths(1).toString()
    }

    fun getHistoryByToday(date: String) {
        launchSafe(
                {
                    JHWeatherAppService.create().getHistoryByToday(date, historyAppKey)
                }
        ) { result ->
            result.onSuccess {
                if (it.isSuccess) {
                    // As with the life index, an unsuccessful response is dropped without a toast.
                    it.result?.let { result ->
                        jhHistoryByToday.postValue(result)
                    }
                }
            }.onFailure {
                showToast(it.message ?: "获取历史失败")
            }
        }
    }
}
