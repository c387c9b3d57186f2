/*
 * Shows a flu index and three weather facts for the selected city, with a row of dates to switch
 * between days. onResume starts two fetches on WeatherVM, and the observers fill both lists from
 * the first day of each result. A date tap reuses that position to read the cached LiveData
 * values.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentInfluenzaIndexBinding
import com.teltavel.weather.ui.adapter.IndexInfoAdapter
import com.teltavel.weather.ui.adapter.LifeIndexInfo
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.qweather.sdk.basic.Indices

class InfluenzaIndexFragment :
    BaseFragment<FragmentInfluenzaIndexBinding, BaseViewModel>() {

    /**
     * Fetches go through this WeatherVM, not the BaseViewModel type parameter.
     */
    private val weatherVM: WeatherVM by viewModels()

    private val dateAdapter: RecentlyDateAdapter = RecentlyDateAdapter().apply {
        setColorType(2)
    }
    private val lifeIndexAdapter = IndexInfoAdapter()

    override fun initView() {
        // Both grids use 3 columns; the info grid always gets exactly three entries, so they fill
        // one row.
        binding.rvDate.bindGridManagerAdapter(3, adapter = dateAdapter)
        binding.rvInfo.bindGridManagerAdapter(3, adapter = lifeIndexAdapter)
    }

    override fun onResume() {
        super.onResume()
        // curCityIndex must be a valid index into locationList, or this throws; fetching here
        // refreshes data each time the fragment resumes.
        val location = TemporaryData.locationList[TemporaryData.curCityIndex]
        weatherVM.fetchIndices3d(location.cityLocation, Indices.FLU)
        weatherVM.fetchWeather15Day(location.cityLocation)
    }

    override fun initObserver() {
        weatherVM.indices3dDailyLiveData.observe(this) {
            // The dates are mapped from daily in order, so a tapped position indexes the same
            // entry in daily.
            dateAdapter.submitList(it.daily.map { it.date })
            it.daily.firstOrNull()?.run {
                binding.tvTips.text = "$category" + "感冒"
                binding.tvTips1.text = text
            }
        }
        weatherVM.weather15DayLiveData.observe(this) {
            it.daily.firstOrNull()?.run {
                val list = mutableListOf<LifeIndexInfo>()
                // Feel is the mean of max and min as floats, so max 20 and min 10 gives "15.0°".
                val feel = (tempMax.toFloat() + tempMin.toFloat()) / 2
                list.add(LifeIndexInfo(R.mipmap.ic_logo_temp, "体感温度", "$feel°"))
                list.add(LifeIndexInfo(R.mipmap.ic_logo_hum, "湿度", "$humidity%"))
                list.add(
                    LifeIndexInfo(
                        R.mipmap.ic_logo_zywc,
                        "昼夜温差",
                        "${tempMax.toFloat() - tempMin.toFloat()}°"
                    )
                )
                lifeIndexAdapter.submitList(list)
            }
        }
    }

    override fun initClick() {
        dateAdapter.setOnItemClick { position, _ ->
            showInsertAd()
            // The observers show day 0; a tap swaps in the chosen day's flu text.
            val daily = weatherVM.indices3dDailyLiveData.value?.daily
            if (!daily.isNullOrEmpty()) {
                binding.tvTips.text = daily[position].category + "感冒"
                binding.tvTips1.text = daily[position].text
            }

            val weatherDaily = weatherVM.weather15DayLiveData.value?.daily
            if (!weatherDaily.isNullOrEmpty()) {
                // The same position picks the matching day from the 15-day forecast and rebuilds
                // the three entries as in the observer.
                weatherDaily[position]?.run {
                    val feel = (tempMax.toFloat() + tempMin.toFloat()) / 2
                    val tempDiff = tempMax.toFloat() - tempMin.toFloat()
                    val list = mutableListOf<LifeIndexInfo>()
                    list.add(LifeIndexInfo(R.mipmap.ic_logo_temp, "体感温度", "$feel°"))
                    list.add(LifeIndexInfo(R.mipmap.ic_logo_hum, "湿度", "$humidity%"))
                    list.add(LifeIndexInfo(R.mipmap.ic_logo_zywc, "昼夜温差", "${tempDiff}°"))
                    lifeIndexAdapter.submitList(list)
                }
            }
        }
    }
}
