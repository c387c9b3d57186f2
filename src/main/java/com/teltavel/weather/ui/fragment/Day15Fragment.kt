/*
 * Shows a four-day forecast screen for the current city, with a grid of dates, a share button and
 * several child fragments in fixed frames. requestData asks WeatherVM for a 15-day forecast and
 * for yesterday's history. initObserver merges both results into two parallel lists: weatherList
 * holds the forecast days, and prevWeatherList holds the maximum of the day before each one.
 * Picking a date, or the initial index argument, calls updateUI, which reads both lists at the
 * same position.
 */
package com.teltavel.weather.ui.fragment

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.teltavel.weather.R
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentDay15Binding
import com.teltavel.weather.tools.ScreenShareUtils
import com.teltavel.weather.tools.getYesterdayYmd
import com.teltavel.weather.tools.toSVG
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.onClick
import com.qweather.sdk.response.historical.HistoricalWeatherResponse
import com.qweather.sdk.response.weather.WeatherDaily
import com.qweather.sdk.response.weather.WeatherDailyResponse
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn

class Day15Fragment : BaseFragment<FragmentDay15Binding, BaseViewModel>() {

    private val weatherVM by viewModels<WeatherVM>()
    private val dateAdapter = RecentlyDateAdapter()
    private var weatherList = emptyList<WeatherDaily>().toMutableList()
    private var prevWeatherList = mutableListOf<Int>()//每个日期前一天的最高气温

    /**
     * Start position in the date grid, 0 by default; it is applied only once data arrives and only
     * if it falls inside weatherList.
     */
    private val index by lazy { arguments?.getInt("index", 0) ?: 0 }

    private var cityName: String = ""

    private val showBack by lazy { arguments?.getBoolean("showBack", true) ?: true }

    override fun initView() {
        binding.titleBar.setBackImage("#FFFFFF")
        val shareImage: View = ImageView(requireContext()).apply {
            setImageResource(R.mipmap.ic_share)
            scaleType = ImageView.ScaleType.CENTER
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        // Shares a capture of this whole fragment, not just the visible title bar.
        shareImage.onClick(block = {
            ScreenShareUtils.shareFullFragment(this@Day15Fragment)
        })
        binding.titleBar.addRightView(shareImage)
        binding.titleBar.setBackVisible(showBack)

        // Four columns match the four days kept from the forecast.
        binding.rvDate.bindGridManagerAdapter(4, adapter = dateAdapter)
        childFragmentManager.apply {
            addFragment(R.id.frame24Hour, Trend24HourFragment())
            addFragment(R.id.frameCalendar, CalendarFragment())
            addFragment(R.id.frameLife, LifeServicesFragment())
            addFragment(R.id.frameFishing, FishingFragment())
            addFragment(R.id.frameSunrise, WeatherSunriseFragment())
        }
    }

    override fun initData() {
        requestData()
    }

    private fun requestData() {
        // runCatching turns an out-of-range curCityIndex into null, so nothing is requested and
        // the title stays unset.
        runCatching { TemporaryData.locationList[TemporaryData.curCityIndex] }.getOrNull()?.apply {
            this@Day15Fragment.cityName = this.cityName
            binding.titleBar.setTitle(this.cityName, titleColor = Color.WHITE)
            weatherVM.fetchWeather15Day(this.cityLocation)
            weatherVM.fetchHistoryWeather(this.cityLocationId, getYesterdayYmd())
            dateAdapter.setSelectedIndex(index)
        }
    }


    override fun initObserver() {

        // combine emits only after both LiveData sources have produced a value, then again
        // whenever either one changes, rebuilding both lists each time.
        combine(
            weatherVM.weather15DayLiveData.asFlow(),
            weatherVM.historyWeatherLiveData.asFlow()
        ) { weather15Day, historyWeather ->
            prevWeatherList.clear()
            // Slot 0 is yesterday's maximum, the day before forecast day 0. For example, yesterday
            // 20 and forecast maxima 22, 25, 23, 21 give prevWeatherList [20, 22, 25, 23].
            prevWeatherList.add(historyWeather.weatherDaily.tempMax.toInt())
            prevWeatherList.addAll(weather15Day.daily.take(3).map { it.tempMax.toInt() })
            weatherList = weather15Day.daily.take(4).toMutableList()
            dateAdapter.submitList(weatherList.map { it.fxDate })
            // Skips drawing when the stored index is past the days actually returned.
            if (index in weatherList.indices) updateUI(index)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun initClick() {
        dateAdapter.setOnItemClick { position, _ ->
            updateUI(position)
        }
    }

    /**
     * The text reports the signed gap between maxima. For example, prev 20 and cur 18 give diff
     * -2, so it shows a drop of 2°.
     */
    private fun getTempCompareDesc(prevTemp: Int, curTemp: Int): String {
        val diff = curTemp - prevTemp
        return if (diff < 0) {
            "今天最高气温下降" + (-diff) + "°"
        } else if (diff > 0) {
            "今天最高气温上升" + diff + "°"
        } else {
            "今天最高气温与昨天持平"
        }
    }

    private fun updateUI(position: Int) {
        val curWeather = weatherList[position]

        binding.apply {
            ivWeatherState.setImageResource(
                toSVG(curWeather.iconDay)
            )
            tvWeatherState.text = curWeather.textDay
            // tempMin and tempMax are joined as strings, for example "12~20°".
            tvTemp.text = curWeather.tempMin + "~" + curWeather.tempMax + "°"
            val prevTemp = prevWeatherList[position]
            // An unparseable or null maximum counts as 0 in the comparison.
            val curTemp = curWeather.tempMax?.toIntOrNull() ?: 0
            tvWeatherTempInfo.text = getTempCompareDesc(prevTemp, curTemp)
        }
    }


}
