/*
 * getItemOffsets makes a one-pixel gap under each non-last row, and onDraw fills exactly that gap
 * under each attached child. Both decide which row is last in the same way.
 */
package com.teltavel.weather.ui.itemDecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A 1px light gray line under every item except the last, inside the list's horizontal padding.
 */
class CommonDividerItemDecoration : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { color = Color.parseColor("#EEEEEE") }

    /**
     * Last is judged against the adapter's item count, not the visible children, so the bottom row
     * on screen still gets a line while more items follow. With no adapter, the count is 0.
     */
    private fun isLast(view: View, parent: RecyclerView) =
        parent.getChildAdapterPosition(view) == (parent.adapter?.itemCount ?: 0) - 1

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (isLast(view, parent)) 0 else 1)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (isLast(child, parent)) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + 1, paint)
        }
    }
}
