/*
 * Custom view that draws one slot of a temperature line chart: a dot and a label for currentTemp,
 * with half-segments toward the optional previous and next values. Every temperature maps to y on
 * the shared minTempAll..maxTempAll scale. Because of this, views placed side by side line up, and
 * each half-segment ends at the vertical midpoint between two values at the view edge. onMeasure
 * derives the height from that range. The temperature fields have no setters that call invalidate
 * or requestLayout, so they must be set before layout and drawing.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

class WeatherLineView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = 4f
        style = Paint.Style.STROKE
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
        color = Color.BLACK
        textSize = 24f
        textAlign = Paint.Align.CENTER
    }

    private val textBounds = Rect() // 用于测量文本尺寸

    var currentTemp: Int = 0
    /**
     * A null prevTemp or nextTemp means no segment is drawn on that side.
     */
    var prevTemp: Int? = null
    var nextTemp: Int? = null

    // 全局温度范围
    var minTempAll: Int = -40
    var maxTempAll: Int = 50

    /**
     * Recolours the line and the dot and then redraws. The text paint stays black.
     */
    var lineColor: Int = Color.YELLOW
        set(value) {
            field = value
            linePaint.color = value
            pointPaint.color = value
            invalidate()
        }

    /**
     * Property initializers skip the custom setter, so the paints get their starting colour here.
     */
    init {
        linePaint.color = Color.YELLOW
        pointPaint.color = lineColor
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)

        val temps = mutableListOf<Int>().apply {
            add(currentTemp)
            prevTemp?.let { add(it) }
            nextTemp?.let { add(it) }
        }

        if (temps.isEmpty()) {
            setMeasuredDimension(width, 120)
            return
        }

        // The global range, as in onDraw, so neighbouring items get the same height.
        val minTemp = minTempAll
        val maxTemp = maxTempAll
        val tempRange = maxTemp - minTemp

        // 每度对应的像素高度
        val pixelsPerDegree = 4f
        // With the default -40..50 range: 90 × 4 = 360, clamped down to 200. A 20-degree range
        // gives 80, raised to 120.
        val dynamicHeight = (tempRange * pixelsPerDegree).toInt()
            .coerceIn(120, 200) // 确保在合理范围内

        setMeasuredDimension(width, dynamicHeight)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = width.toFloat()
        val height = height.toFloat()
        if (height <= 0 || width <= 0) return

        // 垂直边距
        val verticalPadding = 45f

        // 坐标计算函数
        fun calculateY(temp: Int): Float {
            // The scale spans the global range, so the same value sits at the same height in
            // every view and neighbouring segments meet.
            val minTemp = minTempAll
            val maxTemp = maxTempAll
            val tempRange = maxTemp - minTemp
            val adjustedHeight = height - 2 * verticalPadding

            // Avoids dividing by zero when the global range is empty, in which case every value
            // sits at mid-height.
            return if (tempRange == 0) {
                height / 2f
            } else {
                // Example: a height of 200 leaves 110 usable pixels. 5° in -40..50 is halfway, so
                // y = 200 − (45 + 55) = 100. Warmer values get smaller y.
                height - (verticalPadding + (temp - minTemp).toFloat() / tempRange * adjustedHeight)
            }
        }

        // 计算坐标
        val currentY = calculateY(currentTemp)
        val halfWidth = width / 2

        // 动态绘制单边或双边线
        prevTemp?.let {
            val prevY = calculateY(it)
            val midY = (currentY + prevY) / 2
            // Runs from the left edge at the midpoint height to the centre dot. The neighbouring
            // view's right segment ends at that same height, so the line looks continuous.
            canvas.drawLine(0f, midY, halfWidth, currentY, linePaint)
        }

        nextTemp?.let {
            val nextY = calculateY(it)
            val midY = (currentY + nextY) / 2
            canvas.drawLine(halfWidth, currentY, width, midY, linePaint)
        }

        // 绘制中心点
        canvas.drawCircle(halfWidth, currentY, 8f, pointPaint)

        // 绘制温度文本
        drawTemperatureText(canvas, halfWidth, currentY)
    }

    // 绘制温度文本的独立方法
    private fun drawTemperatureText(canvas: Canvas, currentX: Float, currentY: Float) {
        val tempText = "$currentTemp°"

        // 计算文本尺寸
        textPaint.getTextBounds(tempText, 0, tempText.length, textBounds)
        val textHeight = textBounds.height()

        // 绘制文本（位于数据点上方12px）
        canvas.drawText(
            tempText,
            currentX,
            currentY - 12f,
            textPaint
        )
    }
}
