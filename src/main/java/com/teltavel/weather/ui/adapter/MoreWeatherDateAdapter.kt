/*
 * Draws day rows in which only the third row (position 2) is marked selected, whatever the item
 * string holds; clicks on a row do nothing.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ItemMoreWeatherDayBinding
import com.talrator.common.base.BaseAdapter

class MoreWeatherDateAdapter : BaseAdapter<String, ItemMoreWeatherDayBinding>() {
    override fun bindData(
        holder: VBViewHolder<ItemMoreWeatherDayBinding>,
        item: String?,
        position: Int
    ) {
        holder.binding.apply {
            // The row, date and day views all take the selected state together, so one selected
            // drawable or color state applies to the whole row.
            root.isSelected = position == 2
            tvDate.isSelected = position == 2
            tvDay.isSelected = position == 2
        }
    }

    override fun initClick(
        holder: VBViewHolder<ItemMoreWeatherDayBinding>,
        item: String?,
        position: Int
    ) {

    }
}
