package com.teltavel.weather.ui.adapter

import com.teltavel.weather.databinding.ListItemLifeIndexInfoBinding
import com.talrator.common.base.BaseAdapter

class IndexInfoAdapter : BaseAdapter<LifeIndexInfo,ListItemLifeIndexInfoBinding>() {
    override fun bindData(
        holder: VBViewHolder<ListItemLifeIndexInfoBinding>,
        item: LifeIndexInfo?,
        position: Int
    ) {
        // iconRes must be a drawable resource id because it goes straight to setImageResource; title
        // and content fill the text fields.
        item?.run {
            holder.binding.tvTitle.text = title
            holder.binding.tvContent.text = content
            holder.binding.ivLogo.setImageResource(iconRes)
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemLifeIndexInfoBinding>,
        item: LifeIndexInfo?,
        position: Int
    ) {
    }
}
