/*
 * Shows the sport weather index for the current city over three days. initData asks WeatherVM for
 * three-day indices, and the observer keeps only sport-type entries, lists their dates in the grid
 * and shows the first day's category and text. Tapping a date shows that day's entry, then an
 * insert ad.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.constant.WeatherIndexType
import com.teltavel.weather.databinding.FragmentSportIndexBinding
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter

class SportIndexFragment :
    BaseFragment<FragmentSportIndexBinding, BaseViewModel>() {
    private val weatherVM by viewModels<WeatherVM>()

    private val dateAdapter = RecentlyDateAdapter().apply { setColorType(3) }

    override fun initView() {
        // Three columns, one cell per day of the three-day forecast.
        binding.rvDate.bindGridManagerAdapter(3, adapter = dateAdapter)
    }

    override fun initData() {
        weatherVM.fetchIndices3d(TemporaryData.curCityInfo.cityLocation)
    }

    override fun initObserver() {
        weatherVM.indices3dDailyLiveData.observe(this) { indicesResponse ->
            val list = indicesResponse.daily.filter { it.type == WeatherIndexType.SPORT.code.toString() }
            // Adapter positions match indices in the filtered list, which the click handler relies
            // on.
            dateAdapter.submitList(list.map { it.date })

            list.firstOrNull()?.let {
                binding.tvTips.text = "${it.category}运动"
                binding.tvTips1.text = it.text
            }
        }
    }

    override fun initClick() {
        dateAdapter.setOnItemClick { position, item ->
            weatherVM.indices3dDailyLiveData.value?.daily?.filter {
                // Same filter as the observer, so the clicked position selects the same day's
                // entry.
                it.type == WeatherIndexType.SPORT.code.toString()
            }.let {
                // Null or empty when no response has arrived yet or it holds no sport entries.
                if (!it.isNullOrEmpty()) {
                    binding.tvTips.text = "${it[position].category}运动"
                    binding.tvTips1.text = it[position].text
                }
            }
            showInsertAd()
        }
    }
}
