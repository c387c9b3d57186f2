/*
 * Lists daily forecasts showing only the raw fxDate string, with the same single-selection
 * highlight as the other line adapter. The background is chosen before the item data, so a null
 * item still gets it.
 */
package com.teltavel.weather.ui.adapter

import com.github.forjrking.drawable.ShapeBuilder
import com.teltavel.weather.R
import com.teltavel.weather.databinding.Item24HDayLineListBinding
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.util.drawableSelector
import com.qweather.sdk.response.weather.WeatherDaily

class Weather24HDayLineAdapter : BaseAdapter<WeatherDaily, Item24HDayLineListBinding>() {

    private var selectedIndex: Int = 0
    override fun bindData(
        holder: VBViewHolder<Item24HDayLineListBinding>,
        item: WeatherDaily?,
        position: Int
    ) {
        holder.binding.apply {
            root.drawableSelector {
                setNormal(ShapeBuilder().corner(0f).stroke(R.color.transparent, 1f).build())
                setSelected(ShapeBuilder().corner(10f).solid(R.color.blue_E5F3FE).build())
            }
            root.isSelected = position == selectedIndex
            item?.let {
                tvTime.text = it.fxDate
            }
        }
    }

    override fun initClick(holder: VBViewHolder<Item24HDayLineListBinding>, item: WeatherDaily?, position: Int) {
        holder.itemView.onClick {
            // Tapping the row that is already highlighted returns early and skips a full refresh;
            // any other tap moves the highlight, for example from row 0 to row 2, and rebinds
            // every row.
            if (selectedIndex == position) return@onClick
            selectedIndex = position
            notifyDataSetChanged()
        }
    }

}
