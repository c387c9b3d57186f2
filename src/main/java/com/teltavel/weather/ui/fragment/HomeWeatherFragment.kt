/*
 * Builds the home weather screen: a ViewPager2 with one WeatherFragment page per entry in
 * TemporaryData.locationList, a dot indicator, a city label and a background image that fades as
 * the app bar collapses. initData asks weatherVM to resolve the current location, and the answer
 * arrives through curCityLiveData. There the first returned location is stored with
 * TemporaryData.addCityInfo, every page is rebuilt from the updated list and the pager jumps back
 * to page 0. Swiping writes TemporaryData.curCityIndex and sends "UPDATE_CITY", while events from
 * elsewhere trigger a new lookup, swap the background or lock swiping.
 */
package com.teltavel.weather.ui.fragment

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.GsonUtils
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentWeatherHomeBinding
import com.teltavel.weather.tools.ChineseCalendarTools
import com.teltavel.weather.ui.activity.CityManagerAty
import com.teltavel.weather.ui.adapter.VpMainAdapter
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.ext.sendEvent
import com.talrator.common.ext.setBarHeight
import com.talrator.common.manager.ActivityManager
import kotlinx.coroutines.delay
import java.util.Locale
import kotlin.math.abs

class HomeWeatherFragment : BaseHomeFragment<FragmentWeatherHomeBinding, JHWeatherVM>() {

    /**
     * Scoped to the hosting activity, so other fragments of the same activity that use
     * activityViewModels get this same WeatherVM instance.
     */
    private val weatherVM: WeatherVM by activityViewModels()

    /**
     * Assigned in initView; the curCityLiveData handler calls setList on it, so initView must have
     * run before that handler fires or the lateinit access throws.
     */
    private lateinit var vpAdapter: VpMainAdapter

    /**
     * 初始化方法，进行视图的初始化配置，包括设置状态栏、ViewPager适配器等。
     * 负责构建UI、设置适配器及滑动监听等功能。
     */
    override fun initView() {
        // The first set of pages is created without arguments, while the rebuild in initObserver
        // gives each page a "cityName" argument.
        with(binding) {
            // 设置状态栏高度，用于适配不同屏幕的顶部区域
            topView.setBarHeight()

            // 设置农历日期文本，展示当前日期的中文农历形式
            tvWeatherLunar.text = ChineseCalendarTools.getCurrentDateString()

            // 获取保存的城市列表，支持多城市天气详情展示
            val data = TemporaryData.locationList

            // 设置底部的点指示器数量，与城市数量一致
            dotIndicator.setDotCount(data.size)

            // 根据城市列表生成对应的天气页面Fragment列表
            val fragmentList = data.map { WeatherFragment() }

            // 初始化ViewPager适配器，并绑定Fragment和生命周期
            vpAdapter = VpMainAdapter(childFragmentManager, lifecycle)

            // 设置Fragment数据列表到ViewPagerAdapter中
            vpAdapter.setList(fragmentList)

            // 设置ViewPager的adapter，加载对应Fragment内容
            vp2.adapter = vpAdapter

            // 注册ViewPager页面滑动监听，处理页面切换时底部指示器和标题更新
            vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // The position indexes TemporaryData.locationList directly, so the page order must
                // match the list order.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)

                    // 记录当前选中的城市索引
                    TemporaryData.curCityIndex = position

                    // 更新标签文本，展示当前城市名称
                    val data = TemporaryData.locationList
                    // An empty list falls back to a fixed label instead of indexing into the list.
                    if (data.isNotEmpty()) {
                        tvCity.text = data[position].cityName
                    } else {
                        tvCity.text = "北京"
                    }

                    // 发出事件，通知切换城市
                    sendEvent("UPDATE_CITY")
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    // 传递滑动偏移量，实现底部指示器的滑动效果
                    dotIndicator.onPageScrolled(position, positionOffset)
                }
            })

            // 设置初始值
            ivNowBg.alpha = 1f

            // 监听 AppBar 滑动偏移
            appBar.addOnOffsetChangedListener { _, verticalOffset ->
                val totalRange = appBar.totalScrollRange
                // A range of 0 means there is nothing to collapse, and returning here avoids
                // dividing by zero.
                if (totalRange == 0) return@addOnOffsetChangedListener

                // verticalOffset runs from 0 when expanded to -totalRange when collapsed; with a
                // range of 300 and an offset of -150, progress is 0.5 and the alpha becomes 0.5.
                val progress = abs(verticalOffset).toFloat() / totalRange.toFloat()
                ivNowBg.alpha = 1f - progress // 隐藏逻辑
            }

        }
    }

    override fun initData() {
        super.initData()
        // Passes the stored page index to homeVM before the location lookup starts.
        homeVM.updateIndex(TemporaryData.curCityIndex)
        // The result comes back through curCityLiveData, which initObserver observes.
        weatherVM.fetchCurCity(TemporaryData.curLocation)
    }

    /**
     * 初始化LiveData监听器，监听城市数据的变化。
     * 当城市数据变化时，更新UI并重新定位到第一个城市。
     */
    override fun initObserver() {
        weatherVM.curCityLiveData.observe(this) { resp ->
            val locationList = resp.location
            // Only the first match is used; an empty response leaves the pages and label
            // unchanged.
            val currentCity = locationList.firstOrNull()

            // launchWhenResumed suspends the block until the fragment is resumed. The key is
            // "lon,lat" with two decimals each, for example "116.41,39.90".
            currentCity?.let { locationBean ->
                lifecycleScope.launchWhenResumed {
                    // 更新默认城市信息
                    TemporaryData.addCityInfo(
                        "${formatLatLon(locationBean.lon.toDouble())},${
                            formatLatLon(
                                locationBean.lat.toDouble()
                            )
                        }",
                        "${locationBean.adm2}",
                        locationBean.id,
                        true
                    )

                    // 延迟200毫秒
                    delay(200L)

                    // 获取城市列表并更新UI
                    val data = TemporaryData.locationList
                    // Builds new fragment instances for every city rather than reusing the
                    // existing pages.
                    val fragmentList: List<WeatherFragment> = data.map { locationInfo ->
                        WeatherFragment().apply {
                            arguments = bundleOf("cityName" to locationInfo.cityName)
                        }
                    }
                    // The adapter receives the new list before the indicator, label and current
                    // page are reset to match it.
                    vpAdapter.setList(fragmentList)

                    // 更新标签指示器数量
                    binding.dotIndicator.setDotCount(data.size)

                    // 更新标签文本，展示当前城市名称
                    binding.tvCity.text = data.first().cityName

                    // 将ViewPager定位到第一个城市
                    binding.vp2.setCurrentItem(0)

                    // 发送初始化事件
                    sendEvent("START_INIT")
                }

            }
        }

        // 监听定位成功事件
        observeEvent(this, "LOCATION_SUCCESS") {
            // Each location event waits 200 ms and then repeats the same lookup that initData
            // starts.
            lifecycleScope.launchWhenResumed {
                delay(200L)
                weatherVM.fetchCurCity(TemporaryData.curLocation)
            }
        }

        // 监听定位更新事件
        observeEvent(this, "LOCATION_UPDATE") {
            // 刷新城市数据
            lifecycleScope.launchWhenResumed {
                // Same handling as "LOCATION_SUCCESS".
                delay(200L)
                weatherVM.fetchCurCity(TemporaryData.curLocation)
            }
        }

        // 监听更新天气背景事件
        observeEvent(this, "UPDATE_WEATHER_BG") {
            // The event payload is a JSON-encoded string, so it is decoded into a plain weather
            // description before it is matched.
            val weatherInfo = GsonUtils.fromJson(it, String::class.java)
            binding.ivNowBg.setImageResource(getWeatherStateBg(weatherInfo))
        }

        // 监听滑动标识事件，控制ViewPager2是否可滑动
        observeEvent(this, "SCROLL_FLAG") { scrollFlag ->
            val isScrolling = GsonUtils.fromJson(scrollFlag, Boolean::class.java)
            // While the flag is true, user swiping between cities is disabled.
            binding.vp2.isUserInputEnabled = !isScrolling
        }
    }

    /**
     * For example, 116.40739 becomes "116.41". Locale.US keeps the decimal separator a dot.
     */
    private fun formatLatLon(value: Double): String {
        return String.format(Locale.US, "%.2f", value) // 保留两位小数，小数点不随系统语言变化
    }

    /**
     * getWeatherStateBg picks entries by position 0 to 11, so reordering this list changes which
     * image each weather gets.
     */
    private val weatherBgResList by lazy {
        listOf(
            R.mipmap.ic_weather_home_1,
            R.mipmap.ic_weather_home_2,
            R.mipmap.ic_weather_home_3,
            R.mipmap.ic_weather_home_4,
            R.mipmap.ic_weather_home_5,
            R.mipmap.ic_weather_home_6,
            R.mipmap.ic_weather_home_7,
            R.mipmap.ic_weather_home_8,
            R.mipmap.ic_weather_home_9,
            R.mipmap.ic_weather_home_10,
            R.mipmap.ic_weather_home_11,
            R.mipmap.ic_weather_home_12
        )
    }

    /**
     * The first matching branch wins, so longer phrases come before the words they contain. "雷阵雨"
     * also contains "阵雨" and "雨", so it is checked first and gives index 8. "晴转多云" matches "晴" and
     * gives index 0, and any text that matches nothing also gives index 0.
     */
    private fun getWeatherStateBg(state: String): Int {
        return when {
            state.contains("晴") -> weatherBgResList[0]
            state.contains("多云") -> weatherBgResList[1]
            state.contains("雾") -> weatherBgResList[2]

            state.contains("雷阵雨") -> weatherBgResList[8]
            state.contains("阵雨") || state.contains("暴雨") -> weatherBgResList[3]
            state.contains("小雨") -> weatherBgResList[6]
            state.contains("大雨") || state.contains("冻雨") -> weatherBgResList[7]
            state.contains("雪") -> weatherBgResList[9]
            state.contains("雨") -> weatherBgResList[6]

            state.contains("大风") -> weatherBgResList[10]
            state.contains("阴") -> weatherBgResList[11]
            else -> weatherBgResList[0] // 默认晴
        }
    }

    /**
     * 初始化点击事件监听器，监听城市标签的点击事件。
     * 点击城市标签时，跳转到城市列表页面。
     */
    override fun initClick() {
        // 点击城市标签，跳转到城市列表页面
        binding.tvCity.onClick {
            // The activity is started from the current top activity, not from this fragment, and
            // nothing happens when there is none.
            val activity = ActivityManager.getInstance().topActivity
            if (activity != null) {
                activity.startActivity(Intent(activity, CityManagerAty::class.java))
            }
        }


    }
}
