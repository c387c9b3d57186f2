/*
 * Helpers that place a fragment in a container view through one committed transaction.
 */
package com.teltavel.weather.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

fun FragmentManager.addFragment(viewId: Int, fragment: Fragment) {
    // This uses replace, not add, so any fragment already in viewId is removed first.
    beginTransaction()
        .replace(viewId, fragment)
        .commit()
}

@JvmName("addFragmentTo")
fun addFragment(fragmentManager: FragmentManager, viewId: Int, fragment: Fragment) = fragmentManager.addFragment(viewId, fragment)
