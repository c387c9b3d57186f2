/*
 * Binds a daily forecast row showing the date in two formats, day and night conditions with icons,
 * and the day wind direction and speed, with one row highlighted at a time. The selection
 * background is set before the item fields, so it still applies when the item is null. Tapping
 * another row moves selectedIndex and refreshes all rows.
 */
package com.teltavel.weather.ui.adapter

import com.github.forjrking.drawable.ShapeBuilder
import com.teltavel.weather.R
import com.teltavel.weather.databinding.Item15DayLineListBinding
import com.teltavel.weather.tools.formatYmdToMd
import com.teltavel.weather.tools.toDateShowStr2
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.util.drawableSelector
import com.qweather.sdk.response.weather.WeatherDaily

class Weather15DayLineAdapter : BaseAdapter<WeatherDaily, Item15DayLineListBinding>() {

    private var selectedIndex: Int = 0
    override fun bindData(
        holder: VBViewHolder<Item15DayLineListBinding>,
        item: WeatherDaily?,
        position: Int
    ) {
        holder.binding.apply {
            root.drawableSelector {
                // Unselected rows get a square shape with a 1-unit transparent stroke, so they
                // show no visible fill or border; the selected row gets rounded corners and a
                // light fill.
                setNormal(ShapeBuilder().corner(0f).stroke(R.color.transparent, 1f).build())
                setSelected(ShapeBuilder().corner(10f).solid(R.color.blue_E5F3FE).build())
            }
            root.isSelected = position == selectedIndex
            item?.let {
                tvTime.text = toDateShowStr2(it.fxDate)
                tvDate.text = formatYmdToMd(it.fxDate)
                tvWeatherStatus1.text = it.textDay
                tvWeatherStatus2.text = it.textNight
                tvWind.text = it.windDirDay
                tvWindLevel.text = it.windSpeedDay
                imgWeatherIcon1.setImageResource(toSVG(it.iconDay))
                imgWeatherIcon2.setImageResource(toSVG(it.iconNight))
            }
        }
    }

    override fun initClick(holder: VBViewHolder<Item15DayLineListBinding>, item: WeatherDaily?, position: Int) {
        holder.itemView.onClick {
            if (selectedIndex == position) return@onClick
            selectedIndex = position
            notifyDataSetChanged()
        }
    }

}
