/*
 * Hosts a list tab and a trend tab in a ViewPager2 with swiping turned off, so pages change only
 * when a tab is tapped. TabLayoutMediator links the tabs to the pages and gives each tab a custom
 * view with its title.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.teltavel.weather.databinding.FragmentWeather15DayBinding
import com.teltavel.weather.databinding.TabItemWeather15DayBinding
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel

class Weather15DayFragment : BaseFragment<FragmentWeather15DayBinding, BaseViewModel>() {

    override fun initView() {
        // Titles and fragments are matched by position, so both lists must stay the same length
        // and order.
        val mTitles = listOf("列表", "趋势")
        val fragments = mutableListOf<BaseFragment<*, BaseViewModel>>(
            Weather15DayListFragment(),
            Weather15DayTrendFragment()
        )

        // 关联ViewPager2与TabLayout
        binding.viewPager2.isUserInputEnabled = false
        binding.viewPager2.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int {
                return fragments.size
            }

            override fun createFragment(position: Int): Fragment {
                // Returns the instances built above instead of creating a new fragment for each
                // call.
                return fragments[position]
            }
        }

        // attach() creates one tab per adapter item, inflating a fresh custom view for each tab.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            // 使用TabLayout的setCustomView方法自定义Tab内容
            val bind = TabItemWeather15DayBinding.inflate(layoutInflater)
            bind.tvTab.text = mTitles[position]
            tab.customView = bind.root
        }.attach()

    }

}
