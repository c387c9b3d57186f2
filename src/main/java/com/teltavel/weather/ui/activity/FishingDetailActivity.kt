/*
 * Shows fishing conditions for the current city. initData asks WeatherVM for a 15-day forecast, a
 * one-day fishing index and hourly data, and initObserver turns the answers into the screen. The
 * forecast is cut to its first four days, which feed both the date list and weather15DayList. Both
 * a tap on a date and a fresh forecast pass a day's index to updateUI, which fills six label/value
 * rows from that same list. The fishing index sets the good/bad icon and texts on its own,
 * whatever day is selected. initView attaches the four fragments once, each into its own frame.
 */
package com.teltavel.weather.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import androidx.activity.viewModels
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.ActivityFishingDetailBinding
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.ui.fragment.FishingHumFragment
import com.teltavel.weather.ui.fragment.FishingPowerFragment
import com.teltavel.weather.ui.fragment.FishingTempFragment
import com.teltavel.weather.ui.fragment.FishingWindFragment
import com.teltavel.weather.ui.fragment.addFragment
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.qweather.sdk.basic.Indices
import com.qweather.sdk.response.weather.WeatherDaily

class FishingDetailActivity : BaseActivity<ActivityFishingDetailBinding, BaseViewModel>() {

    private val weatherVM by viewModels<WeatherVM>()
    /**
     * Its positions match weather15DayList because both are built from the same four-day slice, so
     * a clicked position is a valid index for updateUI.
     */
    private val dateAdapter = RecentlyDateAdapter()
    /**
     * Holds at most four days; it starts empty and each forecast replaces it rather than adding to
     * it.
     */
    private var weather15DayList: MutableList<WeatherDaily> = mutableListOf()

    override fun initView() {
        binding.titleBar.setTitle("${TemporaryData.curCityInfo.cityName}钓鱼天气", textColor = Color.WHITE)
        binding.titleBar.setBackImage("#FFFFFF")
        // Four columns, so the four dates fit in one row.
        binding.rvDate.bindGridManagerAdapter(4, adapter = dateAdapter)
        supportFragmentManager.addFragment(R.id.frameTemp, FishingTempFragment())
        supportFragmentManager.addFragment(R.id.frameWind, FishingWindFragment())
        supportFragmentManager.addFragment(R.id.framePower, FishingPowerFragment())
        supportFragmentManager.addFragment(R.id.frameHum, FishingHumFragment())
    }

    override fun initData() {
        val cityInfo = TemporaryData.curCityInfo
        weatherVM.fetchWeather15Day(cityInfo.cityLocation)
        weatherVM.fetchIndices1d(cityInfo.cityLocation, Indices.FIS)
        weatherVM.fetchWeatherByHour(cityInfo.cityLocation)
    }

    override fun initObserver() {
        weatherVM.weather15DayLiveData.observe(this) {
            val daily = it.daily
            // Only the first four days are kept, even though fifteen are requested.
            weather15DayList = daily.take(4).toMutableList()
            dateAdapter.submitList(weather15DayList.map { it.fxDate })
            // Every new forecast resets the details to the first day; an empty one leaves them.
            if (weather15DayList.isNotEmpty()) updateUI(0)
        }

        weatherVM.indices1dDailyLiveData.observe(this) {
            val daily = it.daily.firstOrNull()
            daily?.apply {
                // level arrives as text, and a value that is not an integer makes parseInt throw.
                // Levels 1 and 2 show the good icon; 3 and above show the bad one.
                val level = Integer.parseInt(daily.level)
                binding.ivFishingLevel.setImageResource(if (level < 3) R.mipmap.ic_fishing_good else R.mipmap.ic_fishing_bad)
                binding.tvFishingState.text = daily.category
                binding.tvFishingTips.text = daily.text
            }
        }
    }

    override fun initClick() {
        dateAdapter.setOnItemClick { i, _ ->
            updateUI(i)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateUI(index: Int) {
        // index must lie in 0 until the list size. Callers pass 0 only when the list is non-empty,
        // or a position from the adapter built from this list.
        val daily = weather15DayList[index]
        binding.apply {
            tvItemName1.text = "天气"
            tvItemValue1.text = daily.textDay

            tvItemName2.text = "温度"
            // Midpoint of the day's range as a float: max 20 and min 13 give 16.5°, while 20 and
            // 10 give 15.0°.
            tvItemValue2.text = "${(daily.tempMax.toFloat() + daily.tempMin.toFloat()) / 2f}°"

            // This row puts the direction and bearing in the name slot, e.g. a direction text
            // followed by 90°, and the speed in the value slot.
            tvItemName3.text = "${daily.windDirDay}${daily.wind360Day}°"
            tvItemValue3.text = "${daily.windSpeedDay}km/h"

            tvItemName4.text = "气压"
            tvItemValue4.text = "${daily.pressure}hPa"

            tvItemName5.text = "昼夜温差"
            // Max minus min as a float, e.g. 20 and 13 give 7.0°.
            tvItemValue5.text = "${daily.tempMax.toFloat() - daily.tempMin.toFloat()}°"

            tvItemName6.text = "日出日落"
            tvItemValue6.text = "${daily.sunrise}/${daily.sunset}"
        }
    }
}
