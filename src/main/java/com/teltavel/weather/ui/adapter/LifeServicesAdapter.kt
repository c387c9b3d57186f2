/*
 * Lists strings in ItemLifeServicesBinding rows through BaseAdapter; neither hook sets a view or a
 * listener, so each row appears as its layout was inflated.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ItemLifeServicesBinding
import com.talrator.common.base.BaseAdapter

class LifeServicesAdapter : BaseAdapter<String, ItemLifeServicesBinding>() {
    override fun bindData(
        holder: VBViewHolder<ItemLifeServicesBinding>,
        item: String?,
        position: Int
    ) {

    }

    override fun initClick(
        holder: VBViewHolder<ItemLifeServicesBinding>,
        item: String?,
        position: Int
    ) {

    }
}
