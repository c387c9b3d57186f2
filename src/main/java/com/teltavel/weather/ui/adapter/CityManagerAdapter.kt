/*
 * Shows one row per CityManagerInfo: the city name, the current weather text, the temperature
 * followed by a degree sign, and an image resource that toSVG picks from the weather icon code.
 * Rows have no click handling.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ItemCityManagerBinding
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter

class CityManagerAdapter :BaseAdapter<CityManagerInfo,ItemCityManagerBinding>() {
    override fun bindData(
        holder: VBViewHolder<ItemCityManagerBinding>,
        item: CityManagerInfo?,
        position: Int
    ) {
        item?.run {
            holder.binding.tvCityName.text = cityName
            holder.binding.tvWeatherStatus.text = weatherData.text
            holder.binding.tvWeatherThermal.text = "${weatherData.temp}°"
            holder.binding.imgWeather.setImageResource(toSVG(weatherData.icon))
        }

    }

    override fun initClick(
        holder: VBViewHolder<ItemCityManagerBinding>,
        item: CityManagerInfo?,
        position: Int
    ) {

    }
}
