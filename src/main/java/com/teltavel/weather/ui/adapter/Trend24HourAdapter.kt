/*
 * Binds hourly forecast items into rows showing time, weather, temperature, wind, humidity and
 * pressure, and highlights one selected row. An air list set separately is matched to rows by
 * position to fill in the air category. A click on another row moves the highlight and rebinds
 * every row.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ListItem24HourFeatureBinding
import com.teltavel.weather.tools.toDate
import com.teltavel.weather.tools.toFormat
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.qweather.sdk.response.air.v1.AirHourly
import com.qweather.sdk.response.weather.WeatherHourly

class Trend24HourAdapter : BaseAdapter<WeatherHourly, ListItem24HourFeatureBinding>() {

    /**
     * Starts at 0, so the first hour is highlighted until a row is clicked.
     */
    private var selectedIndex = 0
    private var airList = mutableListOf<AirHourly>()

    override fun bindData(
        holder: VBViewHolder<ListItem24HourFeatureBinding>,
        item: WeatherHourly?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {
            tvTime.text = item.fxTime.toDate()?.toFormat("HH:mm")
            tvWeatherState.text = item.text
            ivIcon.setImageResource(item.icon.toSVG())
            tvTemp.text = "${item.temp}°"
            tvWind.text = item.windDir
            tvWindLevel.text = item.windScale
            tvHum.text = "${item.humidity}%"
            tvPress.text = item.pressure
            llContent.isSelected = selectedIndex == position
            // The match is by index: row 3 reads airList[3]. If that entry or its category is
            // missing, tvAir keeps whatever text the recycled holder had.
            if (airList.isNotEmpty()) {
                airList.getOrNull(position)?.indexes?.firstOrNull()?.category?.let {
                    tvAir.text = it
                }
            }
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItem24HourFeatureBinding>,
        item: WeatherHourly?,
        position: Int
    ) {
        item ?: return
        holder.itemView.onClick {
            // Clicking the row that is already selected does nothing.
            if (selectedIndex == position) return@onClick
            selectedIndex = position
            notifyDataSetChanged()
        }
    }

    fun setAirList(list: List<AirHourly>) {
        // A new list is built here, so later changes to the caller's list do not reach this
        // adapter.
        airList = list.toMutableList()
        notifyDataSetChanged()
    }
}
