/*
 * Shows a life-services panel for the current city: yesterday's temperature range, today's sunrise
 * and sunset, the dressing index and a grid of four other daily indices. The fragment asks
 * WeatherVM for three sets of data on first load and again on each "UPDATE_CITY" event. Each
 * result LiveData fills its own part of the binding on its own. Tapping the dressing category or a
 * grid cell opens LifeServicesDetailAty on the top activity, passing an integer "type" extra.
 */
package com.teltavel.weather.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.constant.WeatherIndexType
import com.teltavel.weather.databinding.FragmentLifeServicesBinding
import com.teltavel.weather.tools.getYesterdayYmd
import com.teltavel.weather.ui.activity.LifeServicesDetailAty
import com.teltavel.weather.ui.adapter.LifeServiceInfoAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.manager.ActivityManager

/**
 * @Description 生活服务
 */
class LifeServicesFragment : BaseHomeFragment<FragmentLifeServicesBinding, BaseViewModel>() {

    /**
     * Scoped to this fragment through viewModels, so the observed LiveData lives as long as the
     * fragment does.
     */
    private val weatherVM by viewModels<WeatherVM>()
    private val infoAdapter = LifeServiceInfoAdapter()


    override fun initView() {
        // Four columns, so the four index cells built in the indices observer fill exactly one
        // row.
        binding.rvList.bindGridManagerAdapter(4, adapter = infoAdapter)
    }

    /**
     * The three requests are independent: each result arrives on a separate LiveData with its own
     * observer, so their order does not matter.
     */
    override fun initData() {
        val curCityInfo = TemporaryData.curCityInfo
        val yesterdayYmd = getYesterdayYmd()
        weatherVM.fetchHistoryWeather(curCityInfo.cityLocationId, yesterdayYmd)
        weatherVM.fetchWeather15Day(curCityInfo.cityLocation)
        weatherVM.fetchIndices1d(curCityInfo.cityLocation)
    }

    override fun initObserver() {
        // Repeats the initData requests, reading the city from TemporaryData when the event fires;
        // the event's string payload is ignored.
        observeEvent("UPDATE_CITY") { _: String ->
            val curCityInfo = TemporaryData.curCityInfo
            val yesterdayYmd = getYesterdayYmd()
            weatherVM.fetchHistoryWeather(curCityInfo.cityLocationId, yesterdayYmd)
            weatherVM.fetchWeather15Day(curCityInfo.cityLocation)
            weatherVM.fetchIndices1d(curCityInfo.cityLocation)
        }

        weatherVM.weather15DayLiveData.observe(this) {
            // Only the first daily entry is used; an empty list leaves the previous sunrise and
            // sunset text in place.
            it.daily.firstOrNull()?.let { item ->
                binding.tvSunState.text = "日出${item.sunrise} 日落${item.sunset}"
            }
        }

        weatherVM.indices1dDailyLiveData.observe(this) { data ->
            data.daily.firstOrNull { it.type == WeatherIndexType.DRESS.code.toString() }?.let { dress ->
                binding.tvWeatherContent.text = dress.text
                binding.tvWeatherState.text = dress.category
            }
            // Index types are matched as strings against the enum code, so a code of 1 matches
            // type "1".
            val sport = data.daily.firstOrNull { it.type == WeatherIndexType.SPORT.code.toString() }
            val cold = data.daily.firstOrNull { it.type == WeatherIndexType.COLD.code.toString() }
            val travel = data.daily.firstOrNull { it.type == WeatherIndexType.TRAVEL.code.toString() }
            val pollen = data.daily.firstOrNull { it.type == WeatherIndexType.POLLEN_ALLERGY.code.toString() }
            // The order of entries sets the grid positions 0 to 3, and the click handler passes
            // that position as "type".
            val infoList = arrayListOf<Pair<Int, String>>()
            infoList.add(R.mipmap.ic_life_yd to "${sport?.category}运动")
            infoList.add(R.mipmap.ic_life_gm to "${cold?.category}感冒")
            infoList.add(R.mipmap.ic_life_ly to "${travel?.category}旅游")
            infoList.add(R.mipmap.ic_life_hfgm to "${pollen?.category}过敏")
            infoAdapter.submitList(infoList)
        }
        weatherVM.historyWeatherLiveData.observe(this) {
            binding.tvYesterdayTemp.text =
                "昨天${it.weatherDaily.tempMin}~${it.weatherDaily.tempMax}°"
        }
    }

    override fun initClick() {
        binding.tvWeatherState.onClick {
            ActivityManager.getInstance().topActivity?.let { activity ->
                activity.startActivity(
                    Intent(
                        activity,
                        LifeServicesDetailAty::class.java
                    ).apply {
                        // The dressing entry always opens with type 4, one past the last grid
                        // position.
                        putExtras(bundleOf("type" to 4))
                    }
                )
            }
        }
        infoAdapter.setOnItemClickListener { _, _, position ->
            if (weatherVM.indices1dDailyLiveData.value != null) {
                ActivityManager.getInstance().topActivity?.let { activity ->
                    activity.startActivity(
                        Intent(
                            activity,
                            LifeServicesDetailAty::class.java
                        ).apply {
                            putExtras(bundleOf("type" to position))
                        }
                    )
                }
            }
        }
    }
}
