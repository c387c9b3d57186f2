/*
 * Fills each history row with the item's date cut down to its year and with the item's title. Rows
 * get no click handling, and a null item leaves the row's views unchanged.
 */
package com.teltavel.weather.ui.calendar

import com.obbenex.moge.biz.entity.JHHistoryByToday
import com.teltavel.weather.databinding.ListItemHistoryDetailBinding
import com.talrator.common.base.BaseAdapter

class HistoryDetailAdapter() : BaseAdapter<JHHistoryByToday, ListItemHistoryDetailBinding>() {
    override fun bindData(
        holder: VBViewHolder<ListItemHistoryDetailBinding>,
        item: JHHistoryByToday?,
        position: Int
    ) {
        item?.let {
            // For example, "1949年10月1日" becomes "1949年". If there is no 年, substringBefore returns
            // the whole date, and 年 is then appended to it.
            holder.binding.tvDate.text = item.date.substringBefore("年") + "年"
            holder.binding.tvContent.text = item.title
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemHistoryDetailBinding>,
        item: JHHistoryByToday?,
        position: Int
    ) {

    }
}
