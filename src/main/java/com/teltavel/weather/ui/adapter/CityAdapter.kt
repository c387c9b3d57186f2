/*
 * Shows geo Location entries as city rows, each labelled with the location's adm2 field; rows have
 * no click handling.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.R
import com.teltavel.weather.databinding.ItemCityBinding
import com.talrator.common.base.BaseAdapter
import com.talrator.common.util.drawableShape
import com.qweather.sdk.response.geo.Location

class CityAdapter : BaseAdapter<Location,ItemCityBinding>() {
    override fun bindData(
        holder: VBViewHolder<ItemCityBinding>,
        item: Location?,
        position: Int
    ) {
        holder.binding.run {
            // The background shape is set before the null check, so every bound row gets it, even
            // one with a null item.
            tvCityName.drawableShape(null,180f,R.color.gray_F8F8F8,null)
            item?.let {
                tvCityName.text = it.adm2
            }
        }
    }

    override fun initClick(
        holder: VBViewHolder<ItemCityBinding>,
        item: Location?,
        position: Int
    ) {

    }
}
