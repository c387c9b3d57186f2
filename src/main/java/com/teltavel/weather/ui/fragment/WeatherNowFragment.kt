/*
 * Shows the current city's live weather, a two-day forecast grid and a spoken summary. At first
 * load and on each "UPDATE_CITY" event, it asks WeatherVM for the 15-day forecast by location and
 * the host view model for live conditions by city name. The observers then fill the text views and
 * the adapter, and pass the live weather description on as "UPDATE_WEATHER_BG". Taps open other
 * screens through the top activity from ActivityManager.
 */
package com.teltavel.weather.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentWeatherNowBinding
import com.teltavel.weather.tools.AirTools
import com.teltavel.weather.tools.ChineseCalendarTools
import com.teltavel.weather.tts.TTSPlayer
import com.teltavel.weather.ui.activity.WeatherNowActivity
import com.teltavel.weather.ui.activity.WeatherRecentlyActivity
import com.teltavel.weather.ui.adapter.WeatherNowAndTorAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.chat.ui.AiChatActivity
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.ext.sendEvent
import com.talrator.common.manager.ActivityManager

class WeatherNowFragment : BaseHomeFragment<FragmentWeatherNowBinding, JHWeatherVM>() {

    private val weatherVM: WeatherVM by viewModels()
    private val weatherNowAndTorAdapter = WeatherNowAndTorAdapter()
    /**
     * Assigned in initView; toSpeak and onStop both read it, so initView must have run before
     * either, or the lateinit access throws.
     */
    private lateinit var ttsPlayer: TTSPlayer

    override fun initView() {
        // Two columns, matching the two days that the forecast observer submits.
        binding.rvNowAndTomorrow.bindGridManagerAdapter(2, adapter = weatherNowAndTorAdapter)
        ttsPlayer = TTSPlayer.getInstance(requireContext())
    }

    override fun initData() {

        TemporaryData.curCityInfo.apply {
            weatherVM.fetchWeather15Day(cityLocation)
            viewModel.getWeather(cityName)
        }
    }

    override fun initClick() {
        binding.llVideoPlay.onClick {
            showInsertAd()
            toSpeak()
        }
        binding.ivAiChatEnter.onClick {
            ActivityManager.instance.topActivity?.let {
                it.startActivity(Intent(it, AiChatActivity::class.java))
            }
        }
        // A tap on the root opens the detailed current-weather screen; the views above have their
        // own listeners.
        binding.root.onClick {
            ActivityManager.instance.topActivity?.let {
                it.startActivity(Intent(it, WeatherNowActivity::class.java))
            }
        }

        weatherNowAndTorAdapter.setOnItemClickListener { adapter, view, position ->
            ActivityManager.instance.topActivity?.let {
                it.startActivity(
                    Intent(
                        it,
                        WeatherRecentlyActivity::class.java
                    ).apply {
                        // Passes the tapped grid position as "index"; with two items submitted, 0
                        // is the first daily entry and 1 the second.
                        putExtras(bundleOf("index" to position))
                    })
            }
        }
    }

    override fun initObserver() {
        // Repeats initData's two requests so both data sources switch to the newly selected city.
        observeEvent("UPDATE_CITY") {

            TemporaryData.curCityInfo.apply {
                weatherVM.fetchWeather15Day(cityLocation)
                viewModel.getWeather(cityName)
            }
        }

        viewModel.jhWeatherLiveData.observe(this) {
            it.apply {
                realtime?.let {
                    binding.tvWeatherStatus.text = it.info
                    binding.tvWeatherModerate.text =
                        "${it.direct}${it.power} 湿度${it.humidity}%"
                    binding.tvWeatherTemperature.text = "${it.temperature}°"
                    // The level label from AirTools comes before the raw aqi value; a null aqi
                    // goes to the lookup as an empty string.
                    binding.tvAir.text = "空气${AirTools.getAirQualityLevel(it.aqi ?: "")}${it.aqi}"

                    sendEvent("UPDATE_WEATHER_BG", it.info)
                }

                // Only the second future entry is used; if the list is null or shorter than two,
                // the old text stays.
                future?.getOrNull(1)?.let {
                    binding.tvNightWeatherThermal.text = it.weather
                }
            }
        }

        weatherVM.weather15DayLiveData.observe(this) {
            // Only the first two daily entries are shown; a shorter list gives fewer cells.
            weatherNowAndTorAdapter.submitList(it.daily.take(2))
        }


    }


    private fun toSpeak() {
        // A tap while the announcement is playing stops it.
        if (ttsPlayer.isPlaying()) {
            ttsPlayer.stop()
            return
        }
        // The city name comes from locationList at curCityIndex, not from curCityInfo, which the
        // fetches use; an index outside the list throws.
        val cityStr = TemporaryData.locationList[TemporaryData.curCityIndex].cityName
        val dateStr = ChineseCalendarTools.getCurrentDateString()
        // Read back from the views, so the speech repeats what was last rendered, with the units
        // and labels the observer added; before data arrives, these hold the layout's initial
        // text.
        val temperature = binding.tvWeatherTemperature.text
        val status = binding.tvWeatherStatus.text
        val moderate = binding.tvWeatherModerate.text
        val air = binding.tvAir.text
        val tomorrow = binding.tvNightWeatherThermal.text

        val prefix = "当前城市$cityStr"

        val ssb = StringBuilder()
        ssb.append(prefix).append("，")
        ssb.append(dateStr).append("，")
        ssb.append("温度").append(temperature).append("，")
        ssb.append("天气").append(status).append("，")
        ssb.append("风力").append(moderate).append("，")
        // The air text already starts with its own label, so no label is added here.
        ssb.append(air).append(",")
        ssb.append("明天天气").append(tomorrow)

        ttsPlayer.speakOnce(ssb.toString())
    }


    override fun onStop() {
        super.onStop()
        // Stops any speech once the fragment is no longer visible.
        ttsPlayer.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
