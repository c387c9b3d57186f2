/*
 * Shows the weather detail page for the current city. Each time the screen resumes, it requests
 * the 15-day forecast and yesterday's weather. A flow that combines both results fills a four-day
 * date grid and shows the detail for the selected day. Tapping a date redraws the weather icon,
 * text and temperature range, and compares that day's maximum with the day before. The child
 * panels are added only once, guarded by isInit: at view creation when locations already exist, or
 * else on the "START_INIT" event.
 */
package com.teltavel.weather.ui.fragment

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.tools.ScreenShareUtils
import com.teltavel.weather.tools.toSVG
import com.teltavel.weather.tools.yesterdayYmd
import com.teltavel.weather.ui.adapter.RecentlyDateAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.dp2px
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.qweather.sdk.response.weather.WeatherDaily
import com.teltavel.weather.databinding.FragmentWeather15HomeBinding
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlin.math.abs

/*
* 15天详情页面
* */
class HomeWeather15Fragment : BaseFragment<FragmentWeather15HomeBinding, BaseViewModel>() {

    /**
     * Scoped to this fragment, so its LiveData results belong to this screen alone.
     */
    private val weatherVM: WeatherVM by viewModels()

    /**
     * Whichever path adds the child panels first sets this, so the five child fragments are never
     * added twice.
     */
    private var isInit = false

    private val dateAdapter = RecentlyDateAdapter()

    private var weatherList = mutableListOf<WeatherDaily>()

    /**
     * Holds maximum temperatures shifted back by one day: slot 0 is yesterday and slot i is
     * forecast day i-1, so prevWeatherList[i] is always the day before weatherList[i].
     */
    private var prevWeatherList = mutableListOf<Int>()

    /**
     * Day position shown on each new result; it is 0 when no arguments were passed.
     */
    private val index by lazy { arguments?.getInt("index", 0) ?: 0 }

    private val showBack by lazy { arguments?.getBoolean("showBack", true) ?: true }

    private var cityName = ""

    override fun initView() {

        binding.titleBar.setBackImage("#FFFFFF")

        // 分享按钮
        binding.titleBar.addRightView(ImageView(requireContext()).apply {
            setImageResource(R.mipmap.ic_share)
            scaleType = ImageView.ScaleType.CENTER
            layoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
                gravity = Gravity.CENTER_VERTICAL
                marginEnd = 15.dp2px
            }
            onClick { ScreenShareUtils.shareFullFragment(this@HomeWeather15Fragment) }
        })

        binding.titleBar.setBackVisible(showBack)

        // 初始化日期列表
        binding.rvDate.bindGridManagerAdapter(adapter = dateAdapter, spanCount = 4)

        // When no locations are loaded yet, the panels wait for the START_INIT event instead.
        if (TemporaryData.locationList.isNotEmpty()) {
            isInit = true
            childFragmentManager.run {
                addFragment(this, R.id.frame24Hour, Trend24HourFragment())
                addFragment(this, R.id.frameCalendar, CalendarFragment())
                addFragment(this, R.id.frameLife, LifeServicesFragment())
                addFragment(this, R.id.frameFishing, FishingFragment())
                addFragment(this, R.id.frameSunrise, WeatherSunriseFragment())
            }
        }
    }

    private fun requestData() {
        // getOrNull makes an out-of-range curCityIndex skip the whole request, leaving the title
        // and data unchanged.
        TemporaryData.locationList.getOrNull(TemporaryData.curCityIndex)?.let {
            cityName = it.cityName
            binding.titleBar.setTitle(it.cityName, color = Color.WHITE)
            weatherVM.fetchWeather15Day(it.cityLocation)
            // 获取历史天气数据
            weatherVM.fetchHistoryWeather(it.cityLocationId, yesterdayYmd)
            // 选中传入的日期下标
            dateAdapter.setSelectedIndex(index)
        }
    }

    /**
     * Fetching here rather than in initView refreshes the data each time the screen comes back
     * into view.
     */
    override fun onResume() {
        super.onResume()
        requestData()
    }

    override fun initObserver() {

        observeEvent(this, "START_INIT") {
            if (isInit) return@observeEvent
            isInit = true
            childFragmentManager.run {
                addFragment(this, R.id.frame24Hour, Trend24HourFragment())
                addFragment(this, R.id.frameCalendar, CalendarFragment())
                addFragment(this, R.id.frameLife, LifeServicesFragment())
                addFragment(this, R.id.frameFishing, FishingFragment())
                addFragment(this, R.id.frameSunrise, WeatherSunriseFragment())
            }
        }

        // 收集 15 天天气预报和昨天天气结果
        weatherVM.weather15DayLiveData.asFlow()
            .combine(weatherVM.historyWeatherLiveData.asFlow()) { resp15Day, respHistory ->
                prevWeatherList.run {
                    // The combine lambda runs only after both LiveData have emitted at least once,
                    // and then again on every new value from either, so both lists are rebuilt
                    // from scratch each time.
                    clear()
                    add(
                        respHistory.weatherDaily.tempMax.toInt()
                    )
                    // With a forecast of n days, this list holds 1 + min(3, n) entries and
                    // weatherList holds min(4, n), so the two stay the same length and share
                    // indexes.
                    addAll(resp15Day.daily.take(3).map { it.tempMax.toInt() })
                }
                weatherList = resp15Day.daily.take(4).toMutableList()
                dateAdapter.submitList(weatherList.map { it.fxDate })
                // Uses the argument index rather than the last tapped one, so every new emission
                // moves the display back to the day passed in, when the forecast has that day.
                if (index in weatherList.indices) updateUI(index)
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)

    }

    override fun initClick() {
        // The lambda's index is the tapped position and shadows the argument property of the same
        // name.
        dateAdapter.setOnItemClick { index, _ -> updateUI(index) }
    }

    private fun getTempCompareDesc(prevDayMaxTemp: Int, curDayMaxTemp: Int): String {
        // Example: a previous maximum of 22 and a current one of 19 give -3, shown as a drop of
        // 3°. Equal values give the unchanged message.
        val diffTem = curDayMaxTemp - prevDayMaxTemp
        return if (diffTem < 0) "今天最高气温下降${abs(diffTem)}°"
        else if (diffTem > 0) "今天最高气温上升${diffTem}°"
        else "今天最高气温与昨天持平"
    }

    private fun updateUI(index: Int) {
        with(weatherList[index]) {

            binding.ivWeatherState.setImageResource(iconDay.toSVG())
            binding.tvWeatherState.text = textDay
            binding.tvTemp.text = "${tempMin}~${tempMax}°"

            // Example: yesterday at 20 and forecast maxima of 22, 19, 25 and 24 give [20, 22, 19,
            // 25], so selecting index 1 compares 19 with 22.
            val preTem = prevWeatherList[index]
            // A missing or non-numeric maximum counts as 0 in the comparison.
            val curTem = tempMax?.toIntOrNull() ?: 0

            binding.tvWeatherTempInfo.text = getTempCompareDesc(preTem, curTem)
        }
    }

}
