package com.talrator.common.ext

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Sets a [GridLayoutManager] of [spanCount] spans in [orientation] and the [adapter]. */
fun RecyclerView.bindGridManagerAdapter(
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    adapter: RecyclerView.Adapter<*>?
) {
    layoutManager = GridLayoutManager(context, spanCount, orientation, false)
    this.adapter = adapter
}

/** Sets a [LinearLayoutManager] in [orientation] (sideways unless given: the vertical lists pass it) and the [adapter]. */
fun RecyclerView.bindLinearManagerAdapter(
    orientation: Int = RecyclerView.HORIZONTAL,
    adapter: RecyclerView.Adapter<*>?
) {
    layoutManager = LinearLayoutManager(context, orientation, false)
    this.adapter = adapter
}
