/*
 * Shows JHHistoryByToday entries as rows with a date and a title; clicks are not handled.
 */
package com.teltavel.weather.ui.adapter

import com.obbenex.moge.biz.entity.JHHistoryByToday
import com.teltavel.weather.databinding.ListItemHistoryTodayBinding
import com.talrator.common.base.BaseAdapter

class HistoryTodayAdapter :BaseAdapter<JHHistoryByToday, ListItemHistoryTodayBinding>() {

    override fun bindData(
        holder: VBViewHolder<ListItemHistoryTodayBinding>,
        item: JHHistoryByToday?,
        position: Int
    ) {
        // A null item skips binding, so a recycled row keeps whatever text it showed before.
        item?.let {
            holder.binding.tvDate.text = it.date
            holder.binding.tvContent.text = it.title
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemHistoryTodayBinding>,
        item: JHHistoryByToday?,
        position: Int
    ) {
    }
}
