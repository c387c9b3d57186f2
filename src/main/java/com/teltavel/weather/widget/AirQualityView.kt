/*
 * Draws a semicircular gauge: a grey background arc across the upper half of a circle, a coloured
 * arc whose sweep is the current value's share of maxValue, and the value as text inside the arc.
 * onSizeChanged fixes the circle from the view size, and setProgress, setMax and setColor store
 * state and invalidate. onDraw then reads that state on each frame.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.talrator.common.ext.getDp2px

class AirQualityView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Stroke width in pixels shared by both arcs; it is also subtracted from the width so the
     * stroke stays inside the view horizontally.
     */
    private val strokeWidth = getDp2px(10)
    private val bgColor = Color.parseColor("#E8E8E8")
    //仪表盘
    private var maxValue = 500f
    private var progressColor = Color.parseColor("#22C55E")
    private var textColor = Color.parseColor("#0BBD65")

    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@AirQualityView.strokeWidth
        strokeCap = Paint.Cap.ROUND
        color = bgColor
    }

    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@AirQualityView.strokeWidth
        strokeCap = Paint.Cap.ROUND
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = getDp2px(40)
        textAlign = Paint.Align.CENTER
    }

    private val oval = RectF()
    private var currentProgress = 0f
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    // 尺寸变化时重新计算绘制矩形
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        centerX = w / 2f
        // The centre sits on the bottom edge, so the arcs drawn from 180 to 360 degrees form the
        // visible upper half.
        centerY = h.toFloat()
        // 确保绘制区域不超出控件边界
        radius = (w - strokeWidth) / 2f
        oval.set(
            centerX - radius,
            centerY - radius,
            centerX + radius,
            centerY + radius
        )
    }

    // 绘制仪表盘
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制背景弧
        canvas.drawArc(oval, 180f, 180f, false, bgPaint)
        // 绘制进度弧
        progressPaint.color = progressColor
        // Example: progress 250 with maxValue 500 gives a 90-degree sweep that ends at the top of
        // the gauge; 500 fills the full 180 degrees.
        val sweepAngle = (currentProgress / maxValue) * 180f
        canvas.drawArc(oval, 180f, sweepAngle, false, progressPaint)
        textPaint.color = textColor
        // Text size is set to 16dp on every draw, replacing the 40dp given in the paint's
        // initializer.
        textPaint.textSize = getDp2px(16)
        // 绘制当前值
        val valueText = "${currentProgress.toInt()}"
        // The baseline is half a radius above the centre, moved down by 10dp, which places the
        // number inside the arc.
        val textY = centerY - radius / 2 + getDp2px(10)
        canvas.drawText(valueText, centerX, textY, textPaint)
    }

    // 设置数据
    fun setProgress(progress: Float) {
        // Clamped to the range 0 to maxValue, so 620 with the default maxValue of 500 is stored as
        // 500.
        currentProgress = progress.coerceIn(0f, maxValue)
        invalidate()
    }


    /**
     * Changes the denominator of the sweep calculation for the next draw.
     */
    fun setMax(max : Float) {
        maxValue = max;
        invalidate()
    }

    // 设置颜色
    fun setColor(progressColor: Int, textColor: Int) {
        this.progressColor = progressColor
        this.textColor = textColor
        invalidate()
    }
}
