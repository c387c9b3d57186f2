/*
 * Drives the dressing index screen. On each resume it asks WeatherVM for the current city's 15-day
 * forecast and its 3-day dressing indices, and two LiveData observers fill the views when results
 * arrive. The index results feed the date row and the tip texts. The forecast feeds a two-day
 * weather row and three derived cells. Tapping a date reads the latest values held in both
 * LiveData objects, so a tap changes nothing until each fetch has delivered a value.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentDressingIndexBinding
import com.teltavel.weather.ui.adapter.IndexInfoAdapter
import com.teltavel.weather.ui.adapter.LifeIndexInfo
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.ui.adapter.WeatherNowAndTorAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.qweather.sdk.basic.Indices

/**
 * Describe: 穿衣指数
 *
 */
class DressingIndexFragment : BaseFragment<FragmentDressingIndexBinding, BaseViewModel>() {

    private val weatherVM: WeatherVM by viewModels()

    private val dateAdapter: RecentlyDateAdapter = RecentlyDateAdapter().apply {
        this.setColorType(1)
    }

    private val weatherNowAndTorAdapter: WeatherNowAndTorAdapter = WeatherNowAndTorAdapter()

    private val lifeIndexAdapter: IndexInfoAdapter = IndexInfoAdapter()

    override fun initView() {
        binding.rvDate.bindGridManagerAdapter(3, adapter = dateAdapter)
        binding.rvTwoDayWeather.bindGridManagerAdapter(
            spanCount = 2, adapter = weatherNowAndTorAdapter
        )
        binding.rvInfo.bindGridManagerAdapter(3, adapter = lifeIndexAdapter)
    }

    override fun onResume() {
        super.onResume()
        // The city is read again on every resume, so a change to curCityIndex made elsewhere takes
        // effect when this screen is shown again.
        val curCity = TemporaryData.locationList[TemporaryData.curCityIndex]
        weatherVM.fetchWeather15Day(curCity.cityLocation)
        weatherVM.fetchIndices3d(curCity.cityLocation, Indices.DRSG)
    }

    override fun initObserver() {
        weatherVM.indices3dDailyLiveData.observe(this) {
            val indices3dDailyList = it.daily
            dateAdapter.submitList(indices3dDailyList.map { it.date })
            indices3dDailyList.firstOrNull()?.let {
                binding.tvTips.text = it.category
                binding.tvTips1.text = it.text
            }
        }

        weatherVM.weather15DayLiveData.observe(this) {
            val weather15DailyList = it.daily
            // Only the first two forecast days go into the two-column grid.
            weatherNowAndTorAdapter.submitList(weather15DailyList.take(2))
            weather15DailyList.firstOrNull()?.let {
                val list = arrayListOf<LifeIndexInfo>()
                // Feel is the mean of max and min, and the difference is max minus min: tempMax 30
                // and tempMin 20 give 25.0° and 10.0°, the ".0" coming from Float formatting.
                val feel = (it.tempMax.toFloat() + it.tempMin.toFloat()) / 2
                val tempDiff = it.tempMax.toFloat() - it.tempMin.toFloat()
                list.add(LifeIndexInfo(R.mipmap.ic_logo_temp, "体感温度", "$feel°"))
                list.add(LifeIndexInfo(R.mipmap.ic_logo_hum, "湿度", "${it.humidity}%"))
                list.add(LifeIndexInfo(R.mipmap.ic_logo_zywc, "昼夜温差", "$tempDiff°"))
                lifeIndexAdapter.submitList(list)
            }
        }
    }

    override fun initClick() {
        // The tapped position indexes both the index list and the forecast list, so date N in the
        // row selects day N of each response.
        dateAdapter.setOnItemClick { index, _ ->
            showInsertAd()

            weatherVM.indices3dDailyLiveData.value?.daily?.let {
                if (it.isNotEmpty()) {
                    binding.tvTips.text = it[index].category
                    binding.tvTips1.text = it[index].text
                }
            }
            weatherVM.weather15DayLiveData.value?.daily?.let {
                if (it.isNotEmpty()) {
                    val weatherDaily = it[index]
                    weatherDaily?.let {
                        // Builds the same three cells as the forecast observer, but for the tapped
                        // day instead of the first.
                        val list = arrayListOf<LifeIndexInfo>()
                        val feel = (it.tempMax.toFloat() + it.tempMin.toFloat()) / 2
                        val tempDiff = it.tempMax.toFloat() - it.tempMin.toFloat()
                        list.add(LifeIndexInfo(R.mipmap.ic_logo_temp, "体感温度", "$feel°"))
                        list.add(LifeIndexInfo(R.mipmap.ic_logo_hum, "湿度", "${it.humidity}%"))
                        list.add(LifeIndexInfo(R.mipmap.ic_logo_zywc, "昼夜温差", "$tempDiff°"))
                        lifeIndexAdapter.submitList(list)
                    }
                }
            }
        }
    }
}
