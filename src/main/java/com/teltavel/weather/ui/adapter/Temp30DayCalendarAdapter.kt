/*
 * Fills calendar day cells from models, with a fixed label for today, a color for weekend days,
 * and dimmed text when isFeature is false. The first time today's row is bound, that row becomes
 * selected. After that, only a click on an isFeature row moves the selection, reports the date and
 * rebinds every row.
 */
package com.teltavel.weather.ui.adapter

import android.graphics.Color
import com.obbenex.moge.biz.entity.Temp30DayCalendarModel
import com.teltavel.weather.databinding.ItemCalendar30DayBinding
import com.teltavel.weather.tools.getDayOfMonth
import com.teltavel.weather.tools.isSameDay
import com.teltavel.weather.tools.isWeekend
import com.teltavel.weather.tools.toSVG
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import java.util.Date

class Temp30DayCalendarAdapter : BaseAdapter<Temp30DayCalendarModel, ItemCalendar30DayBinding>() {

    private var onItemClick: ((date: Date?) -> Unit)? = null
    fun setOnItemClick(listener: (date: Date?) -> Unit) { onItemClick = listener }

    /**
     * -1 means no row is selected until today's row is bound or a row is clicked.
     */
    private var selectedIndex = -1
    /**
     * Auto-selecting today happens only once, so rebinding today's row later does not take the
     * selection back from a clicked row.
     */
    private var isFirst = true

    override fun bindData(
        holder: VBViewHolder<ItemCalendar30DayBinding>,
        item: Temp30DayCalendarModel?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {
            // When the date is null, the text, color and alpha are not set, and a recycled holder
            // keeps the earlier row's values.
            item.date?.let {
                if (it.isSameDay(Date())) {
                    if (isFirst) {
                        isFirst = false
                        selectedIndex = position
                    }
                    tvDate.text = "今天"
                } else {
                    tvDate.text = it.getDayOfMonth().toString()
                }
                tvDate.setTextColor(
                    Color.parseColor(
                        if (it.isWeekend())
                            "#E43B3D"
                        else
                            "#000000"
                    )
                )
                // Rows with isFeature false are drawn at 30% opacity and ignore clicks.
                tvDate.alpha = if (item.isFeature) 1f else 0.3f
            }
            llBg.isSelected = selectedIndex == position
            ivIcon.setImageResource(item.iconId.toSVG())
        }
    }

    override fun initClick(
        holder: VBViewHolder<ItemCalendar30DayBinding>,
        item: Temp30DayCalendarModel?,
        position: Int
    ) {
        // The row that is selected when this runs gets no click listener, not even one left on a
        // recycled holder by its earlier row.
        if (selectedIndex == position) {
            holder.itemView.setOnClickListener(null)
            return
        }
        item ?: return
        holder.itemView.onClick {
            if (item.isFeature) {
                selectedIndex = position
                // The date is reported before the rebind is requested.
                onItemClick?.invoke(item.date)
                notifyDataSetChanged()
            }
        }
    }
}
