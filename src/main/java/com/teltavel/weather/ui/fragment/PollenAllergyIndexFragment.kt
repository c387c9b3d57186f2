/*
 * Shows a pollen allergy index screen for the currently selected city. Data init requests a
 * three-day allergy index and a 15-day forecast by location, and a realtime weather result by city
 * name. The index list fills the date row and the first day's tips. The forecast and realtime
 * results are combined into the info grid once both have arrived. Tapping a date shows an ad, then
 * rebuilds the tips and the grid from that day's entries.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentPollenAllergyIndexBinding
import com.teltavel.weather.ui.adapter.IndexInfoAdapter
import com.teltavel.weather.ui.adapter.LifeIndexInfo
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.qweather.sdk.basic.Indices
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch

class PollenAllergyIndexFragment : BaseFragment<FragmentPollenAllergyIndexBinding, BaseViewModel>() {

    private val weatherVM by viewModels<WeatherVM>()
    private val jhVM by viewModels<JHWeatherVM>()
    private val dateAdapter = RecentlyDateAdapter().apply { setColorType(2) }
    val lifeIndexAdapter = IndexInfoAdapter()
    override fun initView() {

        // Both grids lay out three columns.
        binding.rvDate.bindGridManagerAdapter(3, adapter = dateAdapter)
        binding.rvInfo.bindGridManagerAdapter(3, adapter = lifeIndexAdapter)
    }

    override fun initData() {
        // curCityIndex must be a valid index into locationList, or this lookup throws before any
        // request is sent.
        TemporaryData.locationList[TemporaryData.curCityIndex].apply {
            weatherVM.fetchIndices3d(cityLocation, Indices.AG)
            weatherVM.fetchWeather15Day(cityLocation)
            jhVM.getWeather(cityName)
        }
    }

    override fun initObserver() {
        weatherVM.indices3dDailyLiveData.observe(this) {
            dateAdapter.submitList(it.daily.map { item ->
                item.date
            })
            // Only the first day fills the tips here; an empty daily list leaves the previous text
            // in place.
            it.daily.firstOrNull()?.apply {
                binding.tvTips.text = category.plus("过敏")
                binding.tvTips1.text = text
            }
        }
        combineFlow()

    }

    // Fills the info list from the first forecast day and the realtime weather once both are available
    private fun combineFlow() {
        lifecycleScope.launch {
            // combine emits only after each LiveData flow has produced a value, then re-runs on
            // every later emission from either, so a refresh can overwrite a grid set by a date
            // click.
            combine(weatherVM.weather15DayLiveData.asFlow(), jhVM.jhWeatherLiveData.asFlow(),
                { weather15DayBean, jhWeatherResult ->
                    val list = arrayListOf<LifeIndexInfo>()
                    weather15DayBean.daily.firstOrNull()?.apply {
                        list.add(
                            LifeIndexInfo(
                                R.mipmap.ic_logo_temp,
                                "温度",
                                tempMin.plus("~").plus(tempMax).plus("°")
                            )
                        )
                        list.add(
                            LifeIndexInfo(
                                R.mipmap.ic_logo_zywc,
                                windDirDay.plus(" ").plus(windScaleDay).plus("级"),
                                wind360Day.plus("°")
                            )
                        )
                    }

                    // Inserted at index 0 so the weather row comes before temperature and wind;
                    // with no forecast day the grid holds only this row, and a null realtime gives
                    // empty text.
                    list.add(
                        0, LifeIndexInfo(
                            R.mipmap.ic_logo_tq,
                            "天气",
                            jhWeatherResult.realtime?.info ?: ""
                        )
                    )
                    lifeIndexAdapter.submitList(list)
                }).launchIn(this)
        }
    }

    override fun initClick() {
        dateAdapter.setOnItemClick { position, item ->
            showInsertAd()
            // The dates were built from this same daily list, so the clicked position indexes the
            // matching day, e.g. the third date reads daily[2].
            weatherVM.indices3dDailyLiveData.value?.daily?.let {
                if (it.isNotEmpty()) {
                    binding.tvTips.text = it[position].category.plus("过敏")
                    binding.tvTips1.text = it[position].text
                }

            }

            // The same position selects the forecast day, and here the weather row uses that day's
            // textDay instead of the realtime info.
            weatherVM.weather15DayLiveData.value?.daily?.let {
                if (it.isNotEmpty()) {
                    it[position]?.apply {
                        val list = arrayListOf<LifeIndexInfo>()
                        list.add(LifeIndexInfo(R.mipmap.ic_logo_tq, "天气", textDay.toString()))
                        list.add(
                            LifeIndexInfo(
                                R.mipmap.ic_logo_temp,
                                "温度",
                                tempMin.plus("~").plus(tempMax).plus("°")
                            )
                        )
                        list.add(
                            LifeIndexInfo(
                                R.mipmap.ic_logo_zywc,
                                windDirDay.plus(" ").plus(windScaleDay).plus("级"),
                                wind360Day.plus("°")
                            )
                        )
                        lifeIndexAdapter.submitList(list)
                    }
                }
            }
        }
    }
}
