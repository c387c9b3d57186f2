/*
 * Draws a row of faint dots and one white dot for a pager. setDotCount sizes the row and
 * remeasures, onPageScrolled moves the white dot, and both redraw. The white dot sits at position
 * plus offset dot steps, so it glides between two dots during a swipe.
 */
package com.teltavel.weather.ui.calendar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * One dot per page. The highlighted dot slides between its page and the next as the pager scrolls.
 */
class DotIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * Sizes are in pixels: a 3dp radius and 8dp between dot edges, which at density 2 is 6 and 16.
     */
    private val radius = 3 * resources.displayMetrics.density
    private val gap = 8 * resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var dotCount = 0
    private var position = 0
    private var offset = 0f

    fun setDotCount(count: Int) {
        dotCount = count
        // Keeps the old page in range; with count 0 it becomes 0.
        position = position.coerceIn(0, maxOf(count - 1, 0))
        offset = 0f
        requestLayout()
        invalidate()
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        this.position = position
        offset = positionOffset
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // For example, 4 dots at radius 6 and gap 16 give 4*12 + 3*16 = 96 px, plus padding.
        val width = if (dotCount > 0) dotCount * 2 * radius + (dotCount - 1) * gap else 0f
        setMeasuredDimension(
            resolveSize((width + paddingLeft + paddingRight).toInt(), widthMeasureSpec),
            resolveSize((2 * radius + paddingTop + paddingBottom).toInt(), heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        if (dotCount <= 0) return
        val step = 2 * radius + gap
        // Centres the row in the view: width 200 and 4 dots of step 28 give a 96 px row and a
        // first centre at 52 + 6 = 58.
        val startX = (width - (dotCount * step - gap)) / 2f + radius
        val centerY = height / 2f
        paint.color = Color.argb(102, 255, 255, 255)
        for (i in 0 until dotCount) canvas.drawCircle(startX + i * step, centerY, radius, paint)
        paint.color = Color.WHITE
        canvas.drawCircle(startX + (position + offset) * step, centerY, radius, paint)
    }
}
