/*
 * Shows the current city's hourly weather in a list, with a temperature trend line drawn over it
 * as an item decoration. Each resume requests hourly weather and hourly air data for the location
 * in TemporaryData, and two observers pass the results to the adapter through separate calls.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentTrend24HourBinding
import com.teltavel.weather.ui.adapter.Trend24HourAdapter
import com.teltavel.weather.ui.itemDecoration.Hour24LineDecoration
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter

class Trend24HourFragment : BaseFragment<FragmentTrend24HourBinding, BaseViewModel>() {
    /**
     * viewModels() scopes this WeatherVM to the fragment, so other screens do not share its
     * instance.
     */
    private val weatherVM by viewModels<WeatherVM>()
    private val adapter = Trend24HourAdapter()

    override fun initView() {
        binding.rvWeather.bindLinearManagerAdapter(adapter = adapter)
    }

    /**
     * Fetching here rather than once reloads data whenever the fragment returns, using whichever
     * city TemporaryData holds then.
     */
    override fun onResume() {
        super.onResume()

        weatherVM.fetchWeatherByHour(TemporaryData.curCityInfo.cityLocation)
        weatherVM.fetchAirHourly(TemporaryData.curCityInfo.cityLocation)
    }

    override fun initObserver() {
        weatherVM.weatherByHourLiveData.observe(this) {
            // Hourly temperatures drive the trend line drawn over the list
            val tempList = it.map { hourly ->
                hourly.temp.toInt()
            }

            // Each emission replaces the trend line drawn for the last one.
            if (binding.rvWeather.itemDecorationCount > 0) binding.rvWeather.removeItemDecorationAt(0)
            binding.rvWeather.addItemDecoration(Hour24LineDecoration(tempList, R.id.spaceView))

            adapter.submitList(it)
        }

        // Air readings reach the adapter apart from submitList.
        weatherVM.airHourlyLiveDate.observe(this) {
            adapter.setAirList(it)
        }
    }
}
