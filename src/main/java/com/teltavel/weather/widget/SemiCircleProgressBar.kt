/*
 * Draws a semicircular gauge: a grey arc across the upper half of an oval, a green arc over it
 * whose sweep is progress/maxProgress of 180 degrees, and the truncated value as text near the
 * bottom center. onMeasure makes the height half the width plus the stroke width, which is what
 * lets onDraw use an oval twice the view's height and show only its top half. Only progress
 * redraws on change; a new maxProgress shows at the next redraw.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

class SemiCircleProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 画笔
    private val bgPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#EEEEEE") // 背景灰色
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f
    }

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#27CD77") // 绿色
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = 10f
    }

    private val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#27CD77")
        textSize = 40f
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    // 范围
    private val rectF = RectF()

    // 当前进度（真实值）
    var progress: Float = 20f
        set(value) {
            field = value
            // Forces onDraw to run again with the new value.
            invalidate()
        }

    // 最大值
    var maxProgress: Float = 100f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val w = width.toFloat()
        val h = height.toFloat()
        // Insetting by half the stroke keeps the round-capped stroke inside the view; with width
        // 200 and height 110 the oval is 5..195 by 5..215, so its lower half is off-view. The
        // sweep starts at 180° (left) and runs clockwise: progress 20 of 100 gives 36°, and 20.7
        // is drawn as "20".
        val inset = bgPaint.strokeWidth / 2

        // 半圆绘制范围
        rectF.set(
            inset,
            inset,
            w - inset,
            (h * 2) - inset
        )

        // 背景半圆
        canvas.drawArc(rectF, 180f, 180f, false, bgPaint)

        // 进度角度
        val sweep = (progress / maxProgress) * 180

        // 绘制进度
        canvas.drawArc(rectF, 180f, sweep, false, progressPaint)

        // 绘制中间数字
        canvas.drawText("${progress.toInt()}", w / 2, h - 20f, textPaint)
    }

    /**
     * The height spec is ignored and only the size of the width spec is used; width 300 gives a
     * height of 150 + 10 = 160.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // 因为是半圆，高度 = 半径 + 描边宽度
        val h = (w / 2) + bgPaint.strokeWidth.toInt()

        setMeasuredDimension(w, h)
    }
}
