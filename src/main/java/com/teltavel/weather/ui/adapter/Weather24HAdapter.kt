/*
 * Shows one row per hourly forecast with its time, condition, icon and temperature, and highlights
 * the row at selectedIndex. Tapping a different row stores its position and refreshes the list;
 * tapping the highlighted row does nothing.
 */
package com.teltavel.weather.ui.adapter

import com.github.forjrking.drawable.ShapeBuilder
import com.teltavel.weather.R
import com.teltavel.weather.databinding.Item24HWeatherBinding
import com.teltavel.weather.tools.toHourMinute
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.util.drawableSelector
import com.qweather.sdk.response.weather.WeatherHourly

class Weather24HAdapter : BaseAdapter<WeatherHourly, Item24HWeatherBinding>() {

    /**
     * Public, unlike in the other adapters here, so outside code can read or set it; a change
     * shows only once the rows are bound again.
     */
    var selectedIndex: Int = 0
    override fun bindData(
        holder: VBViewHolder<Item24HWeatherBinding>,
        item: WeatherHourly?,
        position: Int
    ) {
        holder.binding.apply {
            item?.let {
                // The first row gets a fixed label in place of its formatted hour and minute.
                tvTime.text = if (position == 0) "现在" else toHourMinute(it.fxTime)
                tvWeatherStatus.text = it.text
                ivWeather.setImageResource(toSVG(it.icon))
                tvTemp.text = it.temp
            }
            root.drawableSelector {
                setNormal(ShapeBuilder().corner(13f).solid(R.color.white).build())
                setSelected(ShapeBuilder().corner(13f).solid(R.color.blue_E5F3FE).build())
                root.isSelected = position == selectedIndex
            }

        }
    }

    override fun initClick(holder: VBViewHolder<Item24HWeatherBinding>, item: WeatherHourly?, position: Int) {
        holder.itemView.onClick {
            if (position == selectedIndex) return@onClick
            selectedIndex = position
            notifyDataSetChanged()
        }
    }
}
