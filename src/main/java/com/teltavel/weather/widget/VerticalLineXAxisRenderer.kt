/*
 * An MPAndroidChart x-axis renderer whose grid pass draws, for each computed x-axis entry, a thin
 * light-grey vertical line across the chart's content area and a small dot just below it. Entry
 * values are mapped to pixels through the axis transformer, and entries outside the content
 * rectangle are skipped.
 */
package com.teltavel.weather.widget

import android.graphics.Canvas
import android.graphics.Paint
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.renderer.XAxisRenderer
import com.github.mikephil.charting.utils.Transformer
import com.github.mikephil.charting.utils.ViewPortHandler

class VerticalLineXAxisRenderer(viewPortHandler: ViewPortHandler, xAxis: XAxis, trans: Transformer
) : XAxisRenderer(viewPortHandler, xAxis, trans) {

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xffe7e7e7.toInt()
        strokeWidth = 0.5f
        style = Paint.Style.STROKE
    }

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xffe7e7e7.toInt()
        style = Paint.Style.FILL
    }

    override fun renderGridLines(c: Canvas) {
        val trans = mTrans

        // Reused for every entry; pointValuesToPixel overwrites it in place, and only the x result
        // is read, so the y of 0 has no effect.
        val pts = FloatArray(2)

        // 获取绘图区域
        val rect = mViewPortHandler.contentRect

        // 直接使用 XAxis 真实坐标
        val entries = mXAxis.mEntryCount

        // mEntryCount bounds the loop, not mEntries.size, because the entries array can be longer
        // than the count in use.
        for (i in 0 until entries) {
            pts[0] = mXAxis.mEntries[i]
            pts[1] =0f
            trans.pointValuesToPixel(pts)

            val x = pts[0]

            // 防止越界
            if (x >= rect.left && x <= rect.right) {
                c.drawLine(x, rect.top, x, rect.bottom, linePaint)
                // The dot has a 4px radius, centered 6px below the bottom of the content area.
                c.drawCircle(x, rect.bottom + 6f, 4f, dotPaint)
            }
        }
    }
}
