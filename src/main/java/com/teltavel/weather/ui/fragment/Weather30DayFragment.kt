/*
 * Shows a 30-day forecast summary for the current city, read from TemporaryData. It asks WeatherVM
 * for data when the view is set up and again on each "UPDATE_CITY" event. The LiveData observer
 * then turns the first and last days' maximum temperatures into a tip. A click opens the detail
 * activity with the city name read at click time.
 */
package com.teltavel.weather.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentWeather30DayBinding
import com.teltavel.weather.tools.toChineseMonthDay
import com.teltavel.weather.ui.activity.Temp30DayDetailActivity
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.manager.ActivityManager

class Weather30DayFragment : BaseHomeFragment<FragmentWeather30DayBinding, BaseViewModel>() {

    private val weatherVM by viewModels<WeatherVM>()

    override fun initView() {
        val curCityInfo = TemporaryData.getCurCityInfo()
        weatherVM.fetchWeather30Day(curCityInfo.cityLocation)
    }

    override fun initClick() {
        binding.tvIntoDetail.onClick {
            // If there is no top activity, the click does nothing.
            ActivityManager.getInstance().getTopActivity()?.let {
                val intent = Intent(it, Temp30DayDetailActivity::class.java)
                intent.putExtra(Temp30DayDetailActivity.EXT_CITY_NAME, TemporaryData.getCurCityInfo().cityName)
                it.startActivity(intent)
            }
        }
    }

    override fun initObserver() {
        observeEvent<String>(this, "UPDATE_CITY") {
            //切换城市后重新获取30天天气数据
            val curCityInfo = TemporaryData.getCurCityInfo()
            weatherVM.fetchWeather30Day(curCityInfo.cityLocation)
        }
        weatherVM.weather30DayLiveData.observe(this) {
            // When daily is null, the tip keeps its previous text.
            it.daily?.let { weather30Days ->
                val lastDayDate = weather30Days.lastOrNull()?.fxDate?.let { chineseMD ->
                    toChineseMonthDay(chineseMD)
                }
                // A missing or non-numeric tempMax counts as 0.
                val firstDayTemp = weather30Days.firstOrNull()?.tempMax?.toIntOrNull() ?: 0
                val lastDayTemp = weather30Days.lastOrNull()?.tempMax?.toIntOrNull() ?: 0
                // For example, a first day of 20 and a last day of 14 takes the cooling branch
                // with a drop of 6°. Equal values take the else branch and report a rise of 0°.
                val tips = if (firstDayTemp > lastDayTemp) {
                    "预计${lastDayDate}降温${firstDayTemp - lastDayTemp}°，最终达到${lastDayTemp}°"
                } else {
                    "预计${lastDayDate}升温${lastDayTemp - firstDayTemp}°，最终达到${lastDayTemp}°"
                }
                binding.tvTips.text = tips
            }
        }
    }

}
