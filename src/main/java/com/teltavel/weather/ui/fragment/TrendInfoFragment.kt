/*
 * Shows the forecast, suit and avoid text, and date line for one day that is chosen through an
 * activity-scoped view model. Each time that shared date changes, the fragment stores it, asks the
 * calendar view model for that day and refetches the 30-day forecast. Its observers then fill the
 * views. curDate must be set before forecast data arrives, because it is used to pick the matching
 * day.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentTrendInfoBinding
import com.teltavel.weather.tools.isDay
import com.teltavel.weather.tools.isSameDay
import com.teltavel.weather.tools.toDate
import com.teltavel.weather.tools.toMdWeek
import com.teltavel.weather.tools.toSVG
import com.teltavel.weather.vm.CalendarTrendVM
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import java.util.Date

class TrendInfoFragment : BaseFragment<FragmentTrendInfoBinding, BaseViewModel>() {
    private val calendarTrendVM by activityViewModels<CalendarTrendVM>()
    private val weatherVM by viewModels<WeatherVM>()
    private val jhVM by viewModels<JHWeatherVM>()
    private var curDate: Date? = null

    override fun initData() {
        // Loads today's calendar before any date has been chosen.
        jhVM.getCalendar(Date())
    }

    override fun initObserver() {
        weatherVM.weather30DayLiveData.observe(this) {
            val data = it.daily.firstOrNull { item ->
                item.fxDate.toDate().run {
                    // Takes the first forecast entry that falls on the same day as curDate; with
                    // no match, data stays null.
                    this != null && isSameDay(curDate)
                }
            }
            binding.tvWeatherState.text =
                if (curDate != null && curDate!!.isDay()) data?.textDay else data?.textNight
            binding.tvTemp.text = "${data?.tempMin}~${data?.tempMax}°"
            binding.ivWeather.setImageResource(
                (if (curDate != null && curDate!!.isDay()) data?.iconDay?.toSVG() else data?.iconNight?.toSVG()) ?: 0
            )
        }
        jhVM.jhCurrentDayLiveDate.observe(this) {
            binding.tvYi.text = it.suit
            binding.tvJi.text = it.avoid
            binding.tvDate.text = "${it.date?.toDate()?.toMdWeek()}\n农历 ${it.lunar}"
        }

        calendarTrendVM.dateLiveDate.observe(this) {
            curDate = it
            jhVM.getCalendar(it)
            weatherVM.fetchWeather30Day(TemporaryData.curCityInfo.cityLocation)
        }
    }
}
