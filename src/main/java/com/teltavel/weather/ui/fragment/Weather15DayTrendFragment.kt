/*
 * Shows a 15-day temperature trend in a RecyclerView for the currently selected city. Each resume
 * fetches that city's forecast through WeatherVM. The observer then fills the adapter and rebuilds
 * a trend-line decoration from each day's maximum and minimum temperatures. Touch and scroll state
 * are broadcast as SCROLL_FLAG events: true while the list is pressed, dragged or settling, and
 * false 50 ms after release, cancel or idle.
 */
package com.teltavel.weather.ui.fragment

import android.view.MotionEvent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentWeather15DayTrendBinding
import com.teltavel.weather.ui.adapter.Weather15DayLineAdapter
import com.teltavel.weather.ui.itemDecoration.DailyWeatherBean
import com.teltavel.weather.ui.itemDecoration.Day15TrendLineDecoration
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.sendEvent

class Weather15DayTrendFragment : BaseFragment<FragmentWeather15DayTrendBinding, BaseViewModel>() {
    private val weatherVM by viewModels<WeatherVM>()
    private val adapter by lazy { Weather15DayLineAdapter() }
    override fun initView() {
        binding.rv15DayTrend.bindLinearManagerAdapter(adapter = adapter)
        binding.rv15DayTrend.apply {
            // Both this touch listener and the scroll listener below report activity, so a tap
            // that never scrolls still raises and then clears the flag.
            setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        sendEvent(
                            "SCROLL_FLAG",
                            true
                        )
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        postDelayed({ sendEvent("SCROLL_FLAG", false) }, 50)
                    }
                }
                // Returning false leaves the event unconsumed, so the RecyclerView still handles
                // it and scrolls normally.
                false
            }
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            postDelayed({ sendEvent("SCROLL_FLAG", false) }, 50)
                        }
                        //滚动
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            sendEvent("SCROLL_FLAG", true)
                        }
                        //拖动
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            sendEvent("SCROLL_FLAG", true)
                        }
                    }
                }
            })
        }
    }

    override fun onResume() {
        super.onResume()
        // curCityIndex must be a valid index into locationList, otherwise this lookup throws.
        // Fetching here rather than in initView repeats the request on every resume, using
        // whichever city is selected at that moment.
        val locationInfo = TemporaryData.locationList[TemporaryData.curCityIndex]
        weatherVM.fetchWeather15Day(locationInfo.cityLocation)
    }
    override fun initObserver() {
        weatherVM.weather15DayLiveData.observe(this){ weather15Day->
            adapter.submitList(weather15Day.daily)
            // This runs on every emission; the trend line drawn for the last one is replaced.
            if (binding.rv15DayTrend.itemDecorationCount > 0) binding.rv15DayTrend.removeItemDecorationAt(0)
            binding.rv15DayTrend.addItemDecoration(
                Day15TrendLineDecoration(
                    weather15Day.daily.map { DailyWeatherBean(it.tempMax.toInt(), it.tempMin.toInt()) },
                    R.id.spaceView
                )
            )
        }
    }
}
