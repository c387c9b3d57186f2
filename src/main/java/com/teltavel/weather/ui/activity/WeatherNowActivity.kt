/*
 * Shows the current-weather detail screen for the city held in TemporaryData. initView sets up the
 * title bar with a share button, a three-column grid and two embedded fragments. initData then
 * starts requests on two view models, using the city name for jhVM and the city location for
 * weatherVM. initObserver binds the icon, the state text and the dress index as each result
 * arrives, then merges three LiveData streams into six grid tiles. The grid fills only after all
 * three streams have emitted, and it is rebuilt whenever any of them emits again.
 */
package com.teltavel.weather.ui.activity

import android.graphics.Color
import android.widget.ImageView
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import com.obbenex.moge.biz.vm.JHWeatherVM
import com.teltavel.weather.R
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.constant.WeatherIndexType
import com.teltavel.weather.databinding.ActivityWeatherNowBinding
import com.teltavel.weather.tools.ScreenShareUtils
import com.teltavel.weather.tools.WeatherIconHelper
import com.teltavel.weather.ui.adapter.WeatherInfoNowModel
import com.teltavel.weather.ui.adapter.WeatherNowInfoAdapter
import com.teltavel.weather.ui.fragment.NowAirFragment
import com.teltavel.weather.ui.fragment.RainingNowFragment
import com.teltavel.weather.ui.fragment.addFragment
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.onClick
import com.qweather.sdk.basic.Indices
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * 实况天气详情
 */
class WeatherNowActivity : BaseActivity<ActivityWeatherNowBinding, BaseViewModel>() {
    private val weatherVM by viewModels<WeatherVM>()
    private val jhVM by viewModels<JHWeatherVM>()
    /**
     * Holds the six tiles that combineFlow submits; it is bound to the grid in initView.
     */
    val weatherInfoAdapter = WeatherNowInfoAdapter()
    override fun initView() {
        binding.titleBar.setBackImage("#FFFFFF")
        val shareView = ImageView(this)
        shareView.setImageResource(R.mipmap.ic_share)
        shareView.scaleType = ImageView.ScaleType.CENTER
        shareView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Shares a capture of the whole screen, so the grid and both fragments are included.
        shareView.onClick {
            ScreenShareUtils.shareFullScreen(this)
        }
        binding.titleBar.addRightView(shareView)
        // Three columns lay the six tiles out as two rows of three.
        binding.rvWeatherInfo.bindGridManagerAdapter(3, adapter = weatherInfoAdapter)
        supportFragmentManager.apply {
            addFragment(R.id.frameRainingNow, RainingNowFragment())
            addFragment(R.id.frameAir, NowAirFragment())
        }
    }

    override fun initData() {
        val cityInfo = TemporaryData.getCurCityInfo()
        binding.titleBar.setTitle(cityInfo.cityName, textColor = Color.WHITE)
        jhVM.getWeather(cityInfo.cityName)
        weatherVM.fetchWeatherNow(cityInfo.cityLocation)
        weatherVM.fetchAirCurrent(cityInfo.cityLocation)
        // Indices.ALL is requested so one response supplies both the dress index read in
        // initObserver and the ultraviolet index read in combineFlow.
        weatherVM.fetchIndices1d(cityInfo.cityLocation, Indices.ALL)
    }

    override fun initObserver() {
        jhVM.jhWeatherLiveData.observe(this) {
            val realtime = it.realtime
            // If realtime is null, the icon and state text keep their previous values; a null info
            // falls back to an empty string for the icon lookup.
            realtime?.apply {
                binding.ivWeatherState.setImageResource(WeatherIconHelper.getWeatherIconRes(info ?: ""))
                binding.tvWeatherState.text = "${realtime.info}${realtime.temperature}°"
            }

        }
        weatherVM.indices1dDailyLiveData.observe(this) {
            // Index types arrive as strings, so the enum code is converted before comparing; with
            // no match, the text is set to null and shows empty.
            binding.tvContent.text = it.daily.find { type -> type.type == WeatherIndexType.DRESS.code.toString() }?.text
        }
        combineFlow()
    }

    /**
     * asFlow emits the current LiveData value on collection, and combine waits until each source
     * has a value, so a failed fetch on any one stream leaves the grid empty.
     */
    private fun combineFlow() {
        // The collection is tied to lifecycleScope, so it is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch {
            val flow = combine(
                weatherVM.weatherNowLiveData.asFlow(),
                weatherVM.airCurrentLiveDate.asFlow(),
                weatherVM.indices1dDailyLiveData.asFlow()
            )
            { weatherNow, airCurrent, indicesDaily ->
                val list = ArrayList<WeatherInfoNowModel>()
                //1.紫外线
                list.add(
                    WeatherInfoNowModel(
                        R.mipmap.ic_logo_zwx,
                        "紫外线",
                        indicesDaily.daily.find { it.type == WeatherIndexType.ULTRAVIOLET.code.toString() }?.category
                    )
                )
                //2.湿度
                list.add(
                    WeatherInfoNowModel(
                        R.mipmap.ic_logo_sd, "湿度", weatherNow.now.humidity + "%"
                    )
                )
                //3.风向
                list.add(
                    WeatherInfoNowModel(
                        R.mipmap.ic_logo_fx, "风向", weatherNow.now.windDir + weatherNow.now.windScale + "级"
                    )
                )
                //4.气压
                list.add(
                    WeatherInfoNowModel(
                        R.mipmap.ic_logo_qy, "气压", weatherNow.now.pressure + " hPa"
                    )
                )
                //5.能见度
                list.add(WeatherInfoNowModel(R.mipmap.ic_logo_njd, "能见度", weatherNow.now.vis + "km"))
                //6.空气
                list.add(WeatherInfoNowModel(R.mipmap.ic_logo_kq, "空气", airCurrent.indexes.firstOrNull()?.category))
                // Values are concatenated raw, for example humidity "65" becomes "65%", and
                // windScale "3" after windDir becomes that direction plus "3级".
                list
            }
            // Each emission replaces the adapter's whole list with six freshly built tiles.
            flow.collect {
                weatherInfoAdapter.submitList(it)
            }
        }
    }
}
