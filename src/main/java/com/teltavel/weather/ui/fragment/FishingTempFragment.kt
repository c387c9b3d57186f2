/*
 * Builds a three-day fishing temperature strip for the current city: two days ago, yesterday, and
 * the first day of the 15-day forecast. initData fetches two history records and the forecast
 * through WeatherApiVM and turns each into a FishTempInfo. It gives the list to the grid adapter,
 * then adds a trend-line decoration built from the same entries' high and low temperatures.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentFishingTempBinding
import com.teltavel.weather.tools.toYmdString
import com.teltavel.weather.tools.yesterday
import com.teltavel.weather.tools.yesterdayYmd
import com.teltavel.weather.ui.adapter.FishTempAdapter
import com.teltavel.weather.ui.adapter.FishTempInfo
import com.teltavel.weather.ui.itemDecoration.DailyWeatherBean
import com.teltavel.weather.ui.itemDecoration.Day15TrendLineDecoration
import com.teltavel.weather.vm.WeatherApiVM
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import java.util.Date

/**
 * 钓鱼-天气温度
 */
class FishingTempFragment : BaseFragment<FragmentFishingTempBinding, BaseViewModel>() {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment does.
     */
    private val weatherVM: WeatherApiVM by viewModels()

    private val weatherTempAdapter = FishTempAdapter()

    override fun initView() {
        // With three columns, the at most three entries built in initData fill a single row.
        binding.rvDateTemp.bindGridManagerAdapter(3, adapter = weatherTempAdapter)
    }

    override fun initData() {
        lifecycleScope.launch {
            // Each async is awaited at once, so the three requests run one after another. If one
            // throws, nothing after it runs. Two days ago is found by applying yesterday() twice
            // to the current date.
            val twoDaysAgoTask = async { weatherVM.getHistoryWeather(TemporaryData.curCityInfo.cityLocationId, Date().yesterday().yesterday().toYmdString()) }
            val twoDaysAgoHistory = twoDaysAgoTask.await()

            val yesterdayTask = async { weatherVM.getHistoryWeather(TemporaryData.curCityInfo.cityLocationId, yesterdayYmd) }
            val yesterdayHistory = yesterdayTask.await()

            val weather15DayTask = async { weatherVM.getWeather15Day(TemporaryData.curLocation) }
            val weather15Day = weather15DayTask.await()

            val fishTempList = arrayListOf<FishTempInfo>()
            // Only the first hourly entry supplies the text and icon. If the hourly list is empty,
            // both become empty strings.
            val twoDaysAgoWeather = twoDaysAgoHistory.weatherHourly.firstOrNull()
            fishTempList.add(FishTempInfo(
                twoDaysAgoHistory.weatherDaily.date,
                weatherType = twoDaysAgoWeather?.text ?: "",
                weatherIcon = twoDaysAgoWeather?.icon ?: "",
                twoDaysAgoHistory.weatherDaily.tempMax,
                twoDaysAgoHistory.weatherDaily.tempMin))

            val yesterdayWeather = yesterdayHistory.weatherHourly.firstOrNull()
            fishTempList.add(FishTempInfo(
                yesterdayHistory.weatherDaily.date,
                weatherType = yesterdayWeather?.text ?: "",
                weatherIcon = yesterdayWeather?.icon ?: "",
                yesterdayHistory.weatherDaily.tempMax,
                yesterdayHistory.weatherDaily.tempMin))
            // The forecast's first daily entry stands for today. If daily is empty, the list holds
            // only the two history entries.
            weather15Day.let { forecast ->
                forecast.daily.firstOrNull()?.let { daily ->
                    fishTempList.add(FishTempInfo(
                        daily.fxDate,
                        weatherType = daily.textDay,
                        weatherIcon = daily.iconDay,
                        daily.tempMax,
                        daily.tempMin))
                }
            }
            weatherTempAdapter.submitList(fishTempList)


            // One bean per adapter entry, in the same order, so each trend point lines up with its
            // grid cell.
            val temperatureList = fishTempList.map { info ->
                DailyWeatherBean(info.tempMax.toInt(), info.tempMin.toInt())
            }
            binding.rvDateTemp.addItemDecoration(Day15TrendLineDecoration(temperatureList,R.id.spaceView))
        }
    }
}
