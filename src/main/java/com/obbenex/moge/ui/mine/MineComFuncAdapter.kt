/*
 * Binds a list of (icon resource, name) pairs into rows. Tapping a row opens an activity chosen
 * only by that row's position, started from the current top activity.
 */
package com.obbenex.moge.ui.mine

import android.content.Intent
import com.obbenex.moge.databinding.ListItemMineComFuncBinding
import com.teltavel.weather.ui.activity.AddCityAty
import com.teltavel.weather.ui.activity.FishingDetailActivity
import com.teltavel.weather.ui.activity.Temp30DayDetailActivity
import com.teltavel.weather.ui.activity.WeatherNowActivity
import com.teltavel.weather.ui.activity.WeatherRecentlyActivity
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.manager.ActivityManager

class MineComFuncAdapter : BaseAdapter<Pair<Int, String>, ListItemMineComFuncBinding>() {
    override fun bindData(
        holder: VBViewHolder<ListItemMineComFuncBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) {
        // A null item leaves the row's views unchanged, so a recycled holder keeps what it showed
        // before.
        item?.let {
            val itemBinding = holder.binding
            itemBinding.ivIcon.setImageResource(item.first)
            itemBinding.tvName.text = item.second
        }
    }

    override fun initClick(
        holder: VBViewHolder<ListItemMineComFuncBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) {
        // The target depends on position, not on the item. For example, the pair at index 3 opens
        // Temp30DayDetailActivity whatever its name says, and positions past 4 do nothing, so the
        // list order must follow this mapping.
        holder.itemView.onClick {
            when (position) {
                0 -> {
                    // If ActivityManager has no top activity, the tap is ignored. Each branch
                    // repeats the same guard.
                    ActivityManager.getInstance().topActivity?.let {
                        it.startActivity(Intent(it, AddCityAty::class.java))
                    }
                }

                1 -> {
                    ActivityManager.getInstance().topActivity?.let {
                        it.startActivity(Intent(it, WeatherNowActivity::class.java))
                    }
                }

                2 -> {
                    ActivityManager.getInstance().topActivity?.let {
                        it.startActivity(Intent(it, WeatherRecentlyActivity::class.java))
                    }
                }

                3 -> {
                    ActivityManager.getInstance().topActivity?.let {
                        it.startActivity(Intent(it, Temp30DayDetailActivity::class.java))
                    }
                }

                4 -> {
                    ActivityManager.getInstance().topActivity?.let {
                        it.startActivity(Intent(it, FishingDetailActivity::class.java))
                    }
                }
            }
        }
    }
}
