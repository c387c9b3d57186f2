/*
 * Shows date strings as two labels per row and keeps one row selected. Clicking another row moves
 * selectedIndex, rebinds every row and then reports the new position and date. setSelectedIndex
 * moves the selection without reporting it. setColorType only stores the palette choice, so it
 * must be called before rows are bound, or followed by a refresh.
 */
package com.teltavel.weather.ui.adapter

import android.graphics.Typeface
import android.util.TypedValue
import com.teltavel.weather.R
import com.teltavel.weather.databinding.ListItemRecentlyDateBinding
import com.teltavel.weather.tools.toDate
import com.teltavel.weather.tools.toDateShowStr2
import com.teltavel.weather.tools.toMMdd
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick

class RecentlyDateAdapter : BaseAdapter<String, ListItemRecentlyDateBinding>() {

    /**
     * This listener is called only when a click changes the selection, after the rebind has been
     * requested.
     */
    private var onItemClick: ((position: Int, date: String) -> Unit)? = null
    fun setOnItemClick(listener: (position: Int, date: String) -> Unit) { onItemClick = listener }
    /**
     * Starts at 0, so the first row is selected until changed. An index beyond the list leaves no
     * row selected.
     */
    private var selectedIndex = 0

    // Picks the date text color set: 1, 2 or 3
    private var colorType = 1

    override fun bindData(
        holder: VBViewHolder<ListItemRecentlyDateBinding>,
        item: String?,
        position: Int
    ) {
        item ?: return
        holder.binding.apply {
            // Any colorType other than 2 or 3 falls back to the first color set. Both labels
            // always use the same set.
            tvDate1.setTextColor(
                context.resources.getColorStateList(
                    when (colorType) {
                        1 -> R.color.cs_recently_date_1
                        2 -> R.color.cs_recently_date_2
                        3 -> R.color.cs_recently_date_3
                        else -> R.color.cs_recently_date_1
                    }, null
                )
            )
            tvDate2.setTextColor(
                context.resources.getColorStateList(
                    when (colorType) {
                        1 -> R.color.cs_recently_date_1
                        2 -> R.color.cs_recently_date_2
                        3 -> R.color.cs_recently_date_3
                        else -> R.color.cs_recently_date_1
                    }, null
                )
            )
            tvDate1.text = item.toDateShowStr2()
            tvDate2.text = item.toDate()?.toMMdd()
            tvDate1.isSelected = selectedIndex == position
            tvDate2.isSelected = selectedIndex == position
            llContent.isSelected = selectedIndex == position
            // Every property is set in both branches because holders are recycled. The selected
            // row uses 18sp and 15sp bold; other rows use 15sp and 12sp in the default typeface.
            if (selectedIndex == position) {
                tvDate1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                tvDate2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvDate1.typeface = Typeface.DEFAULT_BOLD
                tvDate2.typeface = Typeface.DEFAULT_BOLD
            } else {
                tvDate1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                tvDate2.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
                tvDate1.typeface = Typeface.DEFAULT
                tvDate2.typeface = Typeface.DEFAULT
            }
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemRecentlyDateBinding>,
        item: String?,
        position: Int
    ) {
        item ?: return
        holder.itemView.onClick {
            // Clicking the row that is already selected neither rebinds nor calls the listener.
            if (position != selectedIndex) {
                selectedIndex = position
                notifyDataSetChanged()
                onItemClick?.invoke(position, item)
            }
        }
    }

    /**
     * Unlike a click, this does not call onItemClick.
     */
    fun setSelectedIndex(pos: Int) {
        selectedIndex = pos
        notifyDataSetChanged()
    }

    /**
     * No notify happens here, so rows that are already bound keep their old colors until they are
     * rebound.
     */
    fun setColorType(type: Int) {
        colorType = type
    }
}
