package com.teltavel.weather.ui.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.teltavel.weather.ui.fragment.WeatherFragment

class VpMainAdapter(fmg: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fmg, lifecycle) {

    private val fragments = mutableListOf<Fragment>()

    override fun createFragment(position: Int): Fragment {
        // Hands back the stored instance rather than creating a new one.
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

    // setList swaps in new fragments: each page's id follows its fragment, so a swapped page is rebuilt.
    override fun getItemId(position: Int): Long = fragments[position].hashCode().toLong()

    override fun containsItem(itemId: Long): Boolean = fragments.any { it.hashCode().toLong() == itemId }

    fun setList(list: List<Fragment>) {
        fragments.clear()
        fragments.addAll(list)
        notifyDataSetChanged()
    }

    // 添加数据
    fun addData() {
        // Inserts a new WeatherFragment at the front and reports it as inserted at position 0.
        fragments.add(0, WeatherFragment())
        notifyItemInserted(0)
    }
}
