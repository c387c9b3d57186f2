/*
 * Draws each day cell of a month grid for the calendar library's MonthView. For each cell the
 * library calls onDrawSelected for the selection circle, onDrawScheme for a corner marker, and
 * onDrawText for the day number with the lunar text below it. Two paints are shared across all
 * cells, so each draw call sets color and size before it draws. The text paints are copied from
 * the library's paints per cell, so changing their colors leaves the originals untouched.
 */
package com.teltavel.weather.ui.calendar.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import com.talrator.common.ext.getDp2px

class CustomMonthView(context: Context) : MonthView(context) {
    companion object {
        /**
         * 128 out of 255, about half opacity.
         */
        private const val ALPHA_50_PERCENT = 128     // 50% 透明度
    }

    // 画笔复用
    private val textPaint = Paint().apply {
        isAntiAlias = true
        isFakeBoldText = true
        textAlign = Paint.Align.CENTER
    }

    private val selectedPaint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
    }

    override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
        val cx = x + mItemWidth / 2f
        val cy = y + mItemHeight / 2f - 10
        // The radius is the smaller of width/2.5 and height/2.5. For a 100×80 cell that is 32. The
        // centre sits 10 px above the cell middle, matching the day number.
        val radius = (mItemWidth / 2.5f).coerceAtMost(mItemHeight / 2.5f)
        selectedPaint.color = Color.parseColor("#D82626")
        canvas.drawCircle(cx, cy, radius, selectedPaint)
        return false
    }

    override fun onDrawScheme(canvas: Canvas, calendar: Calendar?, x: Int, y: Int) {
        // A null or empty scheme draws nothing. Only the two exact strings below draw a marker;
        // any other value is ignored.
        calendar?.scheme?.takeUnless { it.isNullOrEmpty() }?.let { scheme ->
            // 计算标记点位置（右侧）
            val markerX = x + (mItemWidth - getDp2px(5))  // 距离右边5dp
            val markerY = y + mItemHeight / 2f - 10       // 纵向居中

            when (scheme) {
                "班" -> {
                    // 1. 绘制浅红色小圆点背景（半径5dp）
                    val dotSize = getDp2px(5)
                    val dotPaint = Paint().apply {
                        color = Color.parseColor("#FF6B6B")
                        style = Paint.Style.FILL
                        isAntiAlias = true
                    }
                    // 绘制圆形背景
                    canvas.drawCircle(markerX, markerY, dotSize, dotPaint)

                    // 2. 绘制白色"班"文字
                    textPaint.color = Color.WHITE
                    textPaint.textSize = getDp2px(7f)
                    val fontMetrics = textPaint.fontMetrics
                    // ascent is negative, so subtracting half of (ascent + descent) moves the
                    // baseline down to centre the glyph on markerY. For example, ascent -14 and
                    // descent 4 give markerY + 5.
                    canvas.drawText(scheme, markerX, markerY - (fontMetrics.ascent + fontMetrics.descent) / 2, textPaint)
                }

                "休" -> {
                    // 绘制红色"休"字
                    textPaint.color = Color.RED
                    textPaint.textSize = getDp2px(7f)
                    val fontMetrics = textPaint.fontMetrics
                    canvas.drawText(scheme, markerX, markerY - (fontMetrics.ascent + fontMetrics.descent) / 2, textPaint)
                }
            }
        }
    }


    override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
        // Gives the cell's row in the grid. In a six-row month, row index 5 skips days outside the
        // current month.
        val row = y / mItemHeight

        // 六行时跳过第6行中非本月的日期
        if (mLineCount > 5 && row >= 5 && !calendar.isCurrentMonth) return

        val cx = x + mItemWidth / 2f
        val cy = y + mItemHeight / 2f - 10
        val isWeekend = calendar.isWeekend
        val isCurrentMonth = calendar.isCurrentMonth

        // 画笔管理
        val mainPaint = when {
            // Copies are made so that setting the color does not change the library's shared
            // paints.
            isSelected -> Paint(mSelectTextPaint).apply { color = Color.WHITE }  // 选中
            calendar.isCurrentDay -> Paint(mCurDayTextPaint)                    // 当天
            else -> Paint(mCurMonthTextPaint)                                   // 普通
        }

        val lunarPaint = when {
            isSelected -> Paint(mSelectedLunarTextPaint).apply { color = Color.WHITE }  // 选中农历
            calendar.isCurrentDay -> Paint(mCurDayLunarTextPaint)                    // 当天农历
            else -> Paint(mCurMonthLunarTextPaint)                                   // 普通农历
        }

        // 颜色设置（非特殊状态下）
        if (!isSelected && !calendar.isCurrentDay) {
            if (isCurrentMonth) {
                mainPaint.color = if (isWeekend) Color.RED else Color.BLACK   // 周末/工作日
                lunarPaint.color = if (isWeekend) Color.RED else Color.BLACK
            } else {
                val color = if (isWeekend) Color.argb(ALPHA_50_PERCENT, 255, 0, 0) else Color.argb(ALPHA_50_PERCENT, 0, 0, 0)
                mainPaint.color = color
                lunarPaint.color = color
            }
        }

        canvas.drawText(calendar.day.toString(), cx, cy, mainPaint)
        // The lunar text is drawn 30 px below the day number's baseline.
        canvas.drawText(calendar.lunar, cx, cy+30, lunarPaint)
    }
}
