/*
 * Shows daily forecasts as compact cards with a label, a temperature range and the day condition
 * and icon; it has no selection state and no click handling.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ViewTwoDayWeatherBinding
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter
import com.qweather.sdk.response.weather.WeatherDaily

class WeatherNowAndTorAdapter : BaseAdapter<WeatherDaily, ViewTwoDayWeatherBinding>() {
    override fun bindData(
        holder: VBViewHolder<ViewTwoDayWeatherBinding>,
        item: WeatherDaily?,
        position: Int
    ) {
        holder.binding.apply {
            item?.let {
                // Only position 0 gets the first label; every later position, not just 1, gets the
                // second.
                tvTime.text = if (position == 0) "今天" else "明天"
                tvTemperatureRange.text = "${it.tempMin}~${it.tempMax}°"
                tvWeatherStatus.text = it.textDay
                imgWeatherIcon.setImageResource(toSVG(it.iconDay))
            }
        }
    }

    override fun initClick(holder: VBViewHolder<ViewTwoDayWeatherBinding>, item: WeatherDaily?, position: Int) {
    }
}
