/*
 * Feeds a fixed list of pre-built fragments to a ViewPager2. The page count is the list size, and
 * each position returns the fragment at that index.
 */
package com.obbenex.moge.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class LifecycleVpAdapter(fmg: FragmentManager, lifecycle: Lifecycle, val fragments: List<Fragment>) :
    FragmentStateAdapter(fmg, lifecycle) {

    override fun getItemCount(): Int {
        return fragments.size
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
