/*
 * Lists geo Location search results, with adm2 in the city-name field and adm1 in a second text
 * field; a null item leaves the row's earlier text in place.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ListItemCitySearchResultBinding
import com.talrator.common.base.BaseAdapter
import com.qweather.sdk.response.geo.Location

class CitySearchResultAdapter : BaseAdapter<Location,ListItemCitySearchResultBinding>() {
    override fun bindData(
        holder: VBViewHolder<ListItemCitySearchResultBinding>,
        item: Location?,
        position: Int
    ) {
        item?.let {
            holder.binding.tvCityName.text = it.adm2
            holder.binding.tvCity2.text = it.adm1
        }

    }

    override fun initClick(
        holder: VBViewHolder<ListItemCitySearchResultBinding>,
        item: Location?,
        position: Int
    ) {

    }
}
