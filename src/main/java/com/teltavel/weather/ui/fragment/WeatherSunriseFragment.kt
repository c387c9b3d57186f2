/*
 * Shows today's sunrise and sunset times and places a sun icon on an arc according to where the
 * current clock time falls between them. initData and the "UPDATE_CITY" event both request the
 * 15-day forecast for the current city and set the day-period label. The forecast observer reads
 * the first day's times and turns them into a 0–1 progress. updateSunPosition then waits for
 * arcView's layout before setSunProgress moves ivSun.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.viewModels
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentWeatherSunriseBinding
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.observeEvent
import java.time.Duration
import java.time.LocalTime
import kotlin.math.cos
import kotlin.math.sin

class WeatherSunriseFragment : BaseHomeFragment<FragmentWeatherSunriseBinding, BaseViewModel>() {

    private val weatherVM by viewModels<WeatherVM>()


    override fun initData() {
        weatherVM.fetchWeather15Day(TemporaryData.curCityInfo.cityLocation)

        binding.tv2.text = getTimePeriodText()
    }

    override fun initObserver() {
        observeEvent("UPDATE_CITY") { _: String ->
            weatherVM.fetchWeather15Day(TemporaryData.curCityInfo.cityLocation)
            binding.tv2.text = getTimePeriodText()
        }

        weatherVM.weather15DayLiveData.observe(this) {
            it.daily.firstOrNull()?.let { value ->
                binding.tv1Time.text = value.sunrise
                binding.tv3Time.text = value.sunset

                // 解析时间
                val sunriseParts = value.sunrise.split(":")
                val sunsetParts = value.sunset.split(":")

                // Times that don't split into exactly hour and minute leave the icon where it is,
                // though the labels above still show the raw strings.
                if (sunriseParts.size == 2 && sunsetParts.size == 2) {
                    val sunriseHour = sunriseParts[0].toInt()
                    val sunriseMinute = sunriseParts[1].toInt()
                    val sunsetHour = sunsetParts[0].toInt()
                    val sunsetMinute = sunsetParts[1].toInt()

                    // 创建时间对象
                    val sunriseTime = LocalTime.of(sunriseHour, sunriseMinute)
                    val sunsetTime = LocalTime.of(sunsetHour, sunsetMinute)
                    val currentTime = LocalTime.now()

                    // 计算总时长（分钟）
                    val totalMinutes = Duration.between(sunriseTime, sunsetTime).toMinutes()
                    // 计算从日出到当前时间的分钟数
                    val elapsedMinutes = Duration.between(sunriseTime, currentTime).toMinutes()

                    // 计算进度（0-1之间）
                    val progress = when {
                        elapsedMinutes <= 0 -> 0.0
                        elapsedMinutes >= totalMinutes -> 100.0
                        else -> elapsedMinutes.toDouble() / totalMinutes * 100
                    }.toFloat() / 100f

                    updateSunPosition(progress)
                }


            }
        }
    }

    /***
     * 更新太阳的位置
     * **/
    private fun updateSunPosition(progressRatio: Float) {
        binding.apply {
            // Posting defers the reads until arcView has been laid out, so its size and position
            // reflect layout.
            arcView.post {
                // 获取视图的实际尺寸和位置
                val arcWidth = arcView.width.toFloat()
                val arcHeight = arcView.height.toFloat()
                val arcCenterX = arcView.left + arcWidth / 2
                val arcBottom = arcView.bottom.toFloat()

                // 设置太阳位置
                setSunProgress(arcCenterX, arcHeight, arcBottom, this, progressRatio)
            }

        }
    }

    private fun setSunProgress(arcCenterX: Float, arcHeight: Float, arcBottom: Float, binding: FragmentWeatherSunriseBinding, progressRatio: Float) {
        val ratio = progressRatio.coerceIn(0f, 1f)
        // Progress 0 maps to π (left end), 0.5 to π/2 (top) and 1 to 0 (right end), on a half
        // circle centred at arcView's bottom middle with radius equal to its height.
        val angleRad = (1 - ratio) * Math.PI

        val centerX = arcCenterX
        val centerY = arcBottom
        val radius = arcHeight

        val sunX = (centerX + cos(angleRad) * radius).toFloat()
        val sunY = (centerY - radius * sin(angleRad)).toFloat()

        binding.ivSun.apply {
            // Subtracting half the icon size puts the icon's centre, not its top-left corner, on
            // the arc point.
            x = sunX - width / 2f
            y = sunY - height / 2f
        }
    }

    fun getTimePeriodText(): String {
        val now = LocalTime.now()
        val hour = now.hour

        // Only hour 23 reaches the else branch.
        return when (hour) {
            in 0..5 -> "凌晨"
            in 6..11 -> "上午"
            12 -> "正午"
            in 13..17 -> "下午"
            in 18..19 -> "傍晚"
            in 20..22 -> "晚上"
            else -> "深夜"
        }
    }


}
