/*
 * RecyclerView that decides during each gesture whether its parent may intercept touches. It
 * blocks interception on down. On a mostly horizontal drag past the touch slop, it lets the parent
 * take over once the list cannot scroll further in that direction. It lifts the block again on up
 * or cancel.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

class HorizontalConflictRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var startX = 0f
    private var startY = 0f
    /**
     * 8dp in pixels; with density 3 a horizontal move must exceed 24px before it counts.
     */
    private val touchSlop = resources.displayMetrics.density * 8

    // Dispatch sees every event of a gesture, also when a child item takes the down event.
    override fun dispatchTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = e.x
                startY = e.y
                // Claimed at down so the parent cannot take the gesture before its direction is
                // known.
                parent.requestDisallowInterceptTouchEvent(true)
            }

            // Moves that are vertical or shorter than the slop leave the current disallow request
            // as it is.
            MotionEvent.ACTION_MOVE -> {
                val deltaX = e.x - startX
                val deltaY = e.y - startY
                val absDeltaX = abs(deltaX)
                val absDeltaY = abs(deltaY)

                // 逻辑：
                // 1. 如果 X位移 > Y位移：优先处理横向
                // 2. 如果到达边界：将事件交还给 Parent (Tab/ViewPager)
                if (absDeltaX > absDeltaY && absDeltaX > touchSlop) {
                    // Example: deltaX 40, absDeltaY 10, slop 24 and canScrollLeft false give
                    // shouldParentIntercept true, so the parent may take the drag.
                    val canScrollLeft = canScrollHorizontally(-1) // 左上角是否还有内容
                    val canScrollRight = canScrollHorizontally(1) // 右下角是否还有内容

                    // 如果手指向右拖(deltaX > 0)且已经在最左端，或者向左拖(deltaX < 0)且已经在最右端
                    // 则允许 Parent 拦截（接管事件）
                    val shouldParentIntercept = if (deltaX > 0) !canScrollLeft else !canScrollRight

                    // 如果不需要父控件拦截（说明列表内部还能滚动），就自己消费事件
                    parent.requestDisallowInterceptTouchEvent(!shouldParentIntercept)
                }
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Reset so the next gesture starts without a standing disallow request.
                parent.requestDisallowInterceptTouchEvent(false)
            }
        }
        // The event is always forwarded, so the list's own scrolling and child clicks still run.
        return super.dispatchTouchEvent(e)
    }
}
