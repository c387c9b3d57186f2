/*
 * Hosts the weather screen as a stack of child fragments, one per section container. initFragment
 * builds fresh children from initData and again whenever a START_INIT event arrives. Because each
 * child goes in by replace, a rerun swaps out the old sections instead of stacking copies.
 */
package com.teltavel.weather.ui.fragment

import com.teltavel.weather.R
import com.teltavel.weather.databinding.FragmentWeatherBinding
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.observeEvent

class WeatherFragment : BaseFragment<FragmentWeatherBinding, BaseViewModel>() {

    override fun initData() {
        initFragment()
    }
    override fun initObserver() {
        // Any String payload triggers the full rebuild; the value itself is unused.
        observeEvent<String>("START_INIT") {
            initFragment()
        }
    }

    // 初始化Fragment
    private fun initFragment() {
        childFragmentManager.addFragment(R.id.frameNow, WeatherNowFragment())
        childFragmentManager.addFragment(R.id.frame24H, Weather24HFragment())

        childFragmentManager.addFragment(R.id.frame15Day, Weather15DayFragment())
        childFragmentManager.addFragment(R.id.frame30Day, Weather30DayFragment())
        childFragmentManager.addFragment(R.id.frameUV, WeatherUVFragment())
        childFragmentManager.addFragment(R.id.frameFishing, FishingFragment())
        childFragmentManager.addFragment(R.id.frameCalendar, CalendarFragment())

        childFragmentManager.addFragment(R.id.frameLife, LifeServicesFragment())

        childFragmentManager.addFragment(R.id.frameSunrise, WeatherSunriseFragment())
    }

}
