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

    private val weatherVM1: WeatherApiVM by viewModels()

    private val weatherTempAdapter = FishTempAdapter()

    override fun initView() {
        binding.rvDateTemp.bindGridManagerAdapter(3, adapter = weatherTempAdapter)
    }

    override fun initData() {
        lifecycleScope.launch {
            // Each request is awaited before the next one starts, so the three calls run one after
            // another. This one asks for the day before yesterday by applying yesterday twice.
            val reqHistory1Task = async { weatherVM1.getHistoryWeather(TemporaryData.curCityInfo.cityLocationId, Date().yesterday().yesterday().toYmdString()) }
            val city1History = reqHistory1Task.await()

            val reqHistory2Task = async { weatherVM1.getHistoryWeather(TemporaryData.curCityInfo.cityLocationId, yesterdayYmd) }
            val city2History = reqHistory2Task.await()

            val req15DayTask = async { weatherVM1.getWeather15Day(TemporaryData.curLocation) }
            val city7Day = req15DayTask.await()

            val fishTempList = arrayListOf<FishTempInfo>()
            // If there is no hourly record, the weather text and icon fall back to empty strings.
            val weather1 = city1History.weatherHourly.firstOrNull()
            fishTempList.add(FishTempInfo(
                city1History.weatherDaily.date,
                weatherType = weather1?.text ?: "",
                weatherIcon = weather1?.icon ?: "",
                city1History.weatherDaily.tempMax,
                city1History.weatherDaily.tempMin))

            val weather2 = city2History.weatherHourly.firstOrNull()
            fishTempList.add(FishTempInfo(
                city2History.weatherDaily.date,
                weatherType = weather2?.text ?: "",
                weatherIcon = weather2?.icon ?: "",
                city2History.weatherDaily.tempMax,
                city2History.weatherDaily.tempMin))
            // The forecast entry is added only when at least one daily item exists, so the list
            // can hold two entries instead of three.
            city7Day.let { day7 ->
                day7.daily.firstOrNull()?.let { daily ->
                    fishTempList.add(FishTempInfo(
                        daily.fxDate,
                        weatherType = daily.textDay,
                        weatherIcon = daily.iconDay,
                        daily.tempMax,
                        daily.tempMin))
                }
            }
            // The entries stay in date order: day before yesterday, yesterday, then the first
            // forecast day. This fills one row of the three-column grid.
            weatherTempAdapter.submitList(fishTempList)


            // The trend line uses the same order and count as the adapter list.
            val temperatureList = fishTempList.map { day15 ->
                DailyWeatherBean(day15.tempMax.toInt(), day15.tempMin.toInt())
            }
            binding.rvDateTemp.addItemDecoration(Day15TrendLineDecoration(temperatureList,R.id.spaceView))
        }
    }
}
