/*
 * Shows one row per daily forecast with its date, day condition, icon and min~max temperature, and
 * keeps exactly one row highlighted. bindData fills a row from its WeatherDaily and picks the
 * background from selectedIndex; the click handler set up in initClick moves selectedIndex and
 * refreshes the list, so every row re-checks its highlight.
 */
package com.teltavel.weather.ui.adapter

import com.github.forjrking.drawable.ShapeBuilder
import com.teltavel.weather.R
import com.teltavel.weather.databinding.Item15DayListBinding
import com.teltavel.weather.tools.toDateShowStr
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.util.drawableSelector
import com.qweather.sdk.response.weather.WeatherDaily

class Weather15DayAdapter : BaseAdapter<WeatherDaily, Item15DayListBinding>() {

    /**
     * Position of the highlighted row; it starts at 0, so the first row is highlighted before any
     * tap.
     */
    private var selectedIndex: Int = 0
    override fun bindData(
        holder: VBViewHolder<Item15DayListBinding>,
        item: WeatherDaily?,
        position: Int
    ) {
        holder.binding.apply {
            item?.let {
                tvTime.text = toDateShowStr(it.fxDate)
                tvWeatherStatus.text = it.textDay
                imgWeatherIcon.setImageResource(toSVG(it.iconDay))
                // A tempMin of "18" and a tempMax of "26" give "18~26°".
                tvWeatherTemperature.text = "${it.tempMin}~${it.tempMax}°"
            }
            root.drawableSelector {
                setNormal(ShapeBuilder().corner(0f).solid(R.color.white).build())
                setSelected(ShapeBuilder().corner(0f).solid(R.color.blue_E5F3FE).build())
            }
            root.isSelected = position == selectedIndex
        }
    }

    override fun initClick(holder: VBViewHolder<Item15DayListBinding>, item: WeatherDaily?, position: Int) {
        holder.itemView.onClick {
            if (selectedIndex == position) return@onClick
            selectedIndex = position
            notifyDataSetChanged()
        }
    }

}
