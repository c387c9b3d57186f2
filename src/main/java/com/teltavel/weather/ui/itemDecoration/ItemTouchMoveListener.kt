/*
 * Callback for reporting that a list item moved between two positions.
 */
package com.teltavel.weather.ui.itemDecoration

// 列表项从一个位置移动到另一个位置时的回调
interface ItemTouchMoveListener {
    fun onItemMove(fromPosition: Int, toPosition: Int)
}
