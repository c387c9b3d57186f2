/*
 * Shows an hourly forecast for the current city in a RecyclerView and sends a "SCROLL_FLAG" event
 * while the list is being touched or scrolled. initData asks WeatherVM for hourly data at the
 * location stored in TemporaryData. initObserver fetches again on each "UPDATE_CITY" event and
 * passes every LiveData emission to the adapter. Touch events and scroll-state changes both set
 * the same flag.
 */
package com.teltavel.weather.ui.fragment

import android.annotation.SuppressLint
import android.view.MotionEvent
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentWeather24hBinding
import com.teltavel.weather.ui.adapter.Weather24HAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.sendEvent

class Weather24HFragment : BaseHomeFragment<FragmentWeather24hBinding, BaseViewModel>() {

    /**
     * Obtained with viewModels(), so it is scoped to this fragment and is separate from the
     * BaseViewModel type argument.
     */
    private val weatherVM by viewModels<WeatherVM>()
    /**
     * Lazy, so initView and the LiveData observer share one adapter instance.
     */
    private val adapter by lazy { Weather24HAdapter() }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        binding.rv24H.run {
            bindLinearManagerAdapter(adapter = this@Weather24HFragment.adapter)
            // Signal SCROLL_FLAG while the list is touched or scrolling, clear it shortly after
            setOnTouchListener { view, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        sendEvent("SCROLL_FLAG",true)
                    }
                    MotionEvent.ACTION_UP,
                    MotionEvent.ACTION_CANCEL -> {
                        this@run.postDelayed({ sendEvent("SCROLL_FLAG", false)},50)
                    }
                    else -> {}
                }
                // Returning false leaves the touch unconsumed, so the RecyclerView still scrolls
                // and handles item clicks.
                false
            }
            addOnScrollListener(object :RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Dragging and settling both count as scrolling; only IDLE clears the flag,
                    // with the same 50 ms delay used on touch release.
                    when(newState){
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            this@run.postDelayed({ sendEvent("SCROLL_FLAG", false)},50)
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            sendEvent("SCROLL_FLAG",true)
                        }
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            sendEvent("SCROLL_FLAG",true)
                        }
                    }
                }
            })
        }
    }

    override fun initData() {
        // Reads curCityInfo when called, so the city that is current at initialization is the one
        // fetched.
        weatherVM.fetchWeatherByHour(TemporaryData.curCityInfo.cityLocation)
    }

    override fun initObserver() {
        // The String payload is ignored; the location is read again from TemporaryData.
        observeEvent<String>(this,"UPDATE_CITY") {
            weatherVM.fetchWeatherByHour(TemporaryData.curCityInfo.cityLocation)
        }
        weatherVM.weatherByHourLiveData.observe(this) {
            adapter.submitList(it)
        }
    }
}
