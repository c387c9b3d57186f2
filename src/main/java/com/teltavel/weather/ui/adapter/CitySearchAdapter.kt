/*
 * Adapter over plain strings for the search-city row layout; bindData and initClick are both
 * empty, so rows show only what the layout itself defines.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ItemSearchCityBinding
import com.talrator.common.base.BaseAdapter

class CitySearchAdapter :BaseAdapter<String,ItemSearchCityBinding>() {
    override fun bindData(
        holder: VBViewHolder<ItemSearchCityBinding>,
        item: String?,
        position: Int
    ) {
    }

    override fun initClick(
        holder: VBViewHolder<ItemSearchCityBinding>,
        item: String?,
        position: Int
    ) {

    }
}
