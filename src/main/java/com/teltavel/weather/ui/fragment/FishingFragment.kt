/*
 * Shows today's fishing index for the current city. On start, and again on each "UPDATE_CITY"
 * event, it asks the activity-scoped WeatherVM for daily air data and the one-day indices filtered
 * by Indices.FIS. Each indices emission fills the state and description text and sets up the
 * detail button.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.activityViewModels
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.constant.WeatherIndexType
import com.teltavel.weather.databinding.FragmentFishingBinding
import com.teltavel.weather.ui.activity.FishingDetailActivity
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.manager.ActivityManager
import com.qweather.sdk.basic.Indices
import android.content.Intent

class FishingFragment : BaseHomeFragment<FragmentFishingBinding, BaseViewModel>() {

    /**
     * Scoped to the host activity, so sibling fragments using WeatherVM observe the same LiveData
     * and fetched results.
     */
    private val weatherVM: WeatherVM by activityViewModels()
    override fun initData() {
        val cityInfo = TemporaryData.getCurCityInfo()
        weatherVM.fetchAirDaily(cityInfo.cityLocation)
        weatherVM.fetchIndices1d(cityInfo.cityLocation, Indices.FIS)
    }

    override fun initObserver() {
        observeEvent<String>(this, "UPDATE_CITY") {
            val cityInfo = TemporaryData.getCurCityInfo()
            weatherVM.fetchAirDaily(cityInfo.cityLocation)
            weatherVM.fetchIndices1d(cityInfo.cityLocation, Indices.FIS)
        }

        weatherVM.indices1dDailyLiveData.observe(this) {
            binding.run {
                // The first daily item whose type string equals the fishing code wins; if none
                // matches, both text views keep their previous text.
                it.daily.firstOrNull { it.type == WeatherIndexType.FISHING.code.toString() }?.let {
                    tvFishingState.text = it.category
                    tvFishingDesc.text = it.text
                }

                // The listener is reattached on every emission. On click it starts
                // FishingDetailActivity from whichever activity the manager reports on top, and
                // does nothing when that is null.
                tvDetail.onClick {
                    ActivityManager.getInstance().getTopActivity()?.run {
                        startActivity(Intent(this, FishingDetailActivity::class.java))
                    }
                }
            }
        }
    }

}
