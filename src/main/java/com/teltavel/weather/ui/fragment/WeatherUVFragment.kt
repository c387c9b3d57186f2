/*
 * Shows the one-day UV index for the current city. Both initData and each "UPDATE_CITY" event ask
 * WeatherVM to fetch indices for TemporaryData's current city location. The observer on
 * indices1dDailyLiveData picks the UV entry, fills the state label, tip text and a read-only seek
 * bar, and wires the detail link to open WebAty.
 */
package com.teltavel.weather.ui.fragment

import android.content.Intent
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.constant.WeatherIndexType
import com.teltavel.weather.databinding.FragmentWeatherUltravioletRaysBinding
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.activity.WebAty
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.manager.ActivityManager
import com.qweather.sdk.basic.Indices

class WeatherUVFragment :
    BaseHomeFragment<FragmentWeatherUltravioletRaysBinding, BaseViewModel>() {

    private val weatherVM by viewModels<WeatherVM>()

    override fun initView() {
        // The seek bar only displays the UV level, so touches are swallowed
        binding.seekbarUv.setOnTouchListener { _, _ -> true }
    }

    override fun initData() {
        weatherVM.fetchIndices1d(
            TemporaryData.curCityInfo.cityLocation,
            Indices.UV,
        )
    }

    override fun initObserver() {
        observeEvent<String>(this, "UPDATE_CITY") {
            weatherVM.fetchIndices1d(
                TemporaryData.curCityInfo.cityLocation,
                Indices.UV,
            )
        }
        weatherVM.indices1dDailyLiveData.observe(this@WeatherUVFragment, Observer({ response ->
            binding.apply {
                // The match compares strings, so the ULTRAVIOLET code is turned into text; if no
                // entry matches, the labels keep their earlier values.
                response.daily.find {
                    it.type == WeatherIndexType.ULTRAVIOLET.code.toString()
                }
                    ?.apply {
                        tvUVState.text = "\u7d2b\u5916\u7ebf" + category
                        tvTips.text = text
                        // A level that is not a whole number, such as "3a", sets progress to 0.
                        seekbarUv.progress = level.toIntOrNull() ?: 0
                    }
                // The listener is replaced on every response, so a click uses the latest fxLink.
                tvDetail.onClick {
                    val curActivity = ActivityManager.getInstance().topActivity
                    // With no top activity, the click does nothing.
                    if (curActivity != null) {
                        val intent: Intent = Intent(
                            curActivity,
                            WebAty::class.java
                        )
                        intent.putExtra("url", response.fxLink)
                        intent.putExtra("title", "\u7d2b\u5916\u7ebf24\u5c0f\u65f6\u6307\u6570")
                        curActivity.startActivity(intent)
                    }
                }
            }
        }))
    }
}
