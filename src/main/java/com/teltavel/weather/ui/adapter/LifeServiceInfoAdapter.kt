/*
 * Shows each item's image resource and text in a list row: for an (icon, text) pair, the first
 * value becomes the logo image and the second the info text, and the rows take no clicks.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ListItemLifeInfoBinding
import com.talrator.common.base.BaseAdapter
import kotlin.Pair

class LifeServiceInfoAdapter : BaseAdapter<Pair<Int, String>, ListItemLifeInfoBinding>() {
    override fun bindData(
        holder: VBViewHolder<ListItemLifeInfoBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) {
        // A null item leaves the row's views as they were, which on a recycled holder means the
        // previous row's icon and text.
        item?.let {
            holder.binding.apply {
                ivLogo.setImageResource(it.first)
                tvInfo.text = it.second
            }
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemLifeInfoBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) = Unit
}
