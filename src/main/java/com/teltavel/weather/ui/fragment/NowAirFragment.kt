/*
 * Shows current air quality for the city in TemporaryData: initData asks WeatherVM for it, and the
 * observer from initObserver fills the text and gauge views when a response arrives.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentNowAirBinding
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel

class NowAirFragment : BaseFragment<FragmentNowAirBinding, BaseViewModel>() {

    private val weatherVM: WeatherVM by viewModels()

    override fun initData() {
        weatherVM.fetchAirCurrent(TemporaryData.curCityInfo.cityLocation)
    }

    override fun initObserver() {
        // Only the first index is shown; an empty indexes list leaves the views unchanged.
        weatherVM.airCurrentLiveDate.observe(this) { airCurrentResponse ->
            airCurrentResponse.indexes.firstOrNull()?.let { airIndex ->
                binding.tvAirText.text = "空气${airIndex.category}"
                binding.tvAirTips.text = airIndex.health.effect
                // The max is set again before each progress update, giving every AQI value the
                // same fixed bound of 500.
                binding.airView.setMax(500f)
                binding.airView.setProgress(airIndex.aqi.toFloat())
            }
        }
    }
}
