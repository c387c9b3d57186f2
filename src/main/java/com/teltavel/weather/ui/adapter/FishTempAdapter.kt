/*
 * Fills rows from FishTempInfo: the date goes through formatDateToRelative, the weather type is
 * shown as text, and the icon code is mapped through toSVG to an image resource. tempMax and
 * tempMin are not shown.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ListItemFishingTempBinding
import com.teltavel.weather.tools.formatDateToRelative
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter

class FishTempAdapter :BaseAdapter<FishTempInfo,ListItemFishingTempBinding>() {
    override fun bindData(
        holder: VBViewHolder<ListItemFishingTempBinding>,
        item: FishTempInfo?,
        position: Int
    ) {
        item?.run {
            holder.binding.tvDate.text = formatDateToRelative(date)
            holder.binding.tvWeatherState.text = weatherType
            holder.binding.ivWeatherIcon.setImageResource(toSVG(weatherIcon))
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemFishingTempBinding>,
        item: FishTempInfo?,
        position: Int
    ) {

    }
}
