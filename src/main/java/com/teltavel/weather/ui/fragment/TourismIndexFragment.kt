/*
 * Shows a three-day tourism index for the current city. It requests the indices through WeatherVM,
 * lists each day's date in a three-column grid and shows a category tip for one day. The observer
 * fills the dates and the first day's tip, and a tap reads the same LiveData value to change the
 * tip.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentTourismIndexBinding
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.qweather.sdk.basic.Indices

class TourismIndexFragment : BaseFragment<FragmentTourismIndexBinding, BaseViewModel>() {

    private val weatherVM: WeatherVM by viewModels()

    private val dateAdapter = RecentlyDateAdapter().apply { setColorType(3) }

    override fun initView() {
        binding.rvDate.bindGridManagerAdapter(3, adapter = dateAdapter)
    }

    override fun initData() {
        weatherVM.fetchIndices3d(TemporaryData.curCityInfo.cityLocation, Indices.TRA)
    }

    override fun initObserver() {
        weatherVM.indices3dDailyLiveData.observe(this) {
            dateAdapter.submitList(it.daily.map { item -> item.date })
            // If daily is empty, the tip keeps its previous text.
            it.daily.firstOrNull()?.let { item ->
                binding.tvTips.text = "${item.category}旅游"
            }
        }
    }

    override fun initClick() {
        dateAdapter.setOnItemClick { pos, item ->
            showInsertAd()
            weatherVM.indices3dDailyLiveData.value?.daily?.let {
                // pos indexes daily directly, which works because the adapter's list was mapped
                // from this same list in order; tapping position 1 shows the second day's
                // category.
                if (it.isNotEmpty()) binding.tvTips.text = "${it[pos].category}旅游"
            }
        }
    }

}
