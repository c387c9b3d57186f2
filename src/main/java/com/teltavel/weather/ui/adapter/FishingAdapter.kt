/*
 * String-typed adapter for the fishing row layout; its bind and click hooks are both empty, so
 * item values never reach the views.
 */
package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ItemFishingBinding
import com.talrator.common.base.BaseAdapter

class FishingAdapter :BaseAdapter<String,ItemFishingBinding>() {
    override fun bindData(holder: VBViewHolder<ItemFishingBinding>, item: String?, position: Int) {
    }

    override fun initClick(
        holder: VBViewHolder<ItemFishingBinding>,
        item: String?,
        position: Int
    ) {

    }
}
