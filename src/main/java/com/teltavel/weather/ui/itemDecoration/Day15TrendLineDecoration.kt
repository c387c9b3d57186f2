/*
 * Draws two temperature trend lines, daily highs and lows, over a horizontal RecyclerView after
 * its children are drawn. On the first pass that finds a child, the vertical band is measured from
 * the anchor view inside the first child. That band is cached until invalidateCache clears it.
 * Each day's high and low are mapped into the band on one shared scale, from the lowest low to the
 * highest high in the whole list. Each day adds a point to both paths, with off-screen days placed
 * by extrapolating from the first visible child, while dots and degree labels are drawn only for
 * days whose view holder is present.
 */
package com.teltavel.weather.ui.itemDecoration

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrator.common.ext.getDp2px

/**
 * 15天天气数据趋势折线图
 */
class Day15TrendLineDecoration(
    private val dataList: List<DailyWeatherBean>, // 每日高低温数据
    private val anchorViewId: Int, // 用于计算绘制区域的锚点 View 的 id
    private val highColor: Int = Color.parseColor("#FFBB38"), // 高温颜色
    private val lowColor: Int = Color.parseColor("#007DFE"), // 低温颜色
    private val paddingTop: Float = getDp2px(10).toFloat(), // 顶部偏移
    private val paddingBottom: Float = getDp2px(10).toFloat()  // 底部偏移
) : RecyclerView.ItemDecoration() {

    private val pointRadius = getDp2px(4).toFloat()
    private val lineWidth = getDp2px(1).toFloat()
    /**
     * Label size follows the system font scale through scaledDensity, so the label flip checks
     * below use the same pixel size the text is drawn at.
     */
    private val textSize = 16 * Resources.getSystem().displayMetrics.scaledDensity // 16sp 转换为 px
    /**
     * Integer pixel gap between a dot and its label's baseline, mixed into float coordinates
     * below.
     */
    private val textMargin = getDp2px(10) // 圆点和文字的垂直间距
    private val highLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = highColor
        strokeWidth = lineWidth
        style = Paint.Style.STROKE
    }

    private val lowLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lowColor
        strokeWidth = lineWidth
        style = Paint.Style.STROKE
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = this@Day15TrendLineDecoration.textSize
        textAlign = Paint.Align.CENTER // 设置文字居中对齐到X坐标
    }

    /**
     * Band limits in the RecyclerView's coordinates; null means not yet measured, and both are set
     * together on the first pass that finds the anchor.
     */
    private var cachedDrawTopY: Float? = null
    private var cachedDrawBottomY: Float? = null

    // --- 缓存计算出的最大/最小值和数据范围 ---
    private val maxTemp = dataList.maxOfOrNull { it.tempMax } ?: 0
    /**
     * Shared scale: the bottom is the lowest tempMin and the top the highest tempMax, so both
     * lines use one axis; an empty list yields 0 for both.
     */
    private val minTemp = dataList.minOfOrNull { it.tempMin } ?: 0
    /**
     * Zero when every high and low in the list is the same value, a case the Y mapping below
     * handles separately.
     */
    private val tempRange = maxTemp - minTemp


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (dataList.isEmpty()) return

        // --- 绘制区域计算 ---
        if (cachedDrawTopY == null || cachedDrawBottomY == null) {
            // With no laid-out child or no anchor yet, nothing is drawn and the cache stays null,
            // so the next pass tries again.
            val firstChild = parent.getChildAt(0) ?: return
            val anchorView = firstChild.findViewById<View>(anchorViewId) ?: return

            val anchorLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorLocation)

            val parentLocation = IntArray(2)
            parent.getLocationOnScreen(parentLocation)

            // Both positions are screen-based, so subtracting the parent's top gives the anchor's
            // top in the RecyclerView's own coordinates, which this canvas uses.
            val relativeAnchorTop = anchorLocation[1] - parentLocation[1].toFloat()
            val anchorBottom = relativeAnchorTop + anchorView.height

            cachedDrawTopY = relativeAnchorTop + paddingTop
            cachedDrawBottomY = anchorBottom - paddingBottom

            // When the paddings leave no room (for example an anchor 15px tall with two 10px
            // paddings), a 20px band centred on the anchor is used instead.
            if (cachedDrawTopY!! >= cachedDrawBottomY!!) {
                val centerY = (relativeAnchorTop + anchorBottom) / 2
                cachedDrawTopY = centerY - 10f
                cachedDrawBottomY = centerY + 10f
            }
        }

        val drawTopY = cachedDrawTopY!!
        val drawBottomY = cachedDrawBottomY!!
        val drawHeight = drawBottomY - drawTopY
        if (drawHeight <= 0) return

        val highPath = Path()
        val lowPath = Path()

        for (i in dataList.indices) {
            val holder = parent.findViewHolderForAdapterPosition(i)
            val viewX: Float = if (holder != null) {
                // Visible days sit at the horizontal centre of their item view.
                holder.itemView.left + holder.itemView.width / 2f
            } else {
                // 不可见的项根据第一个可见子 View 推算 X 坐标
                val firstVisibleView = parent.getChildAt(0) ?: continue
                // Off-screen days assume every item has the first visible child's width: with
                // first visible position 3 at left -40 and width 100, day 5 gets -40 + 2*100 + 50
                // = 210.
                val firstVisiblePosition = parent.getChildAdapterPosition(firstVisibleView)
                val itemWidth = firstVisibleView.width
                val firstVisibleLeft = firstVisibleView.left
                (firstVisibleLeft + (i - firstVisiblePosition) * itemWidth + itemWidth / 2f)
            }

            // 从DailyWeatherBean对象中获取数据
            val weatherData = dataList[i]

            // 分别计算并获取 tempMax 和 tempMin 的值
            val tempMax = weatherData.tempMax
            val tempMin = weatherData.tempMin

            // 计算两条线各自的 Y 坐标
            val yHigh: Float
            // Example: lows down to 10 and highs up to 30 give range 20; a high of 25 normalises
            // to 0.75, so with top 100 and height 200 it lands at 100 + 0.25*200 = 150, higher
            // values sitting nearer the top.
            if (tempRange == 0) {
                // 避免除以零，如果所有值都相同，画在图表的中间
                yHigh = drawTopY + drawHeight * 0.5f
            } else {
                // 基于最大值/最小值和范围的归一化
                val normalizedHigh = (tempMax - minTemp).toFloat() / tempRange
                // 高温折线的Y值：从底部开始，向上计算
                yHigh = drawTopY + (1.0f - normalizedHigh) * drawHeight
            }

            val yLow: Float
            if (tempRange == 0) {
                // With a zero range both lines collapse onto the band's middle.
                yLow = drawTopY + drawHeight * 0.5f
            } else {
                val normalizedLow = (tempMin - minTemp).toFloat() / tempRange
                // 低温折线的Y值：同样基于相同的最大/最小范围
                yLow = drawTopY + (1.0f - normalizedLow) * drawHeight
            }

            // 确保 Y 轴坐标在有效绘制区域内
            val clampedYHigh = yHigh.coerceIn(drawTopY, drawBottomY)
            // Clamping keeps dots and path points inside the band computed above.
            val clampedYLow = yLow.coerceIn(drawTopY, drawBottomY)

            // --- 为高温和低温线绘制节点 ---

            if (holder != null) {
                // 绘制高温点和低温点
                pointPaint.color = highColor // 设置画笔颜色为高温颜色
                // The single fill paint is recoloured before each dot, so its colour must be set
                // right before each drawCircle.
                c.drawCircle(viewX, clampedYHigh, pointRadius, pointPaint)
                pointPaint.color = lowColor // 设置画笔颜色为低温颜色
                c.drawCircle(viewX, clampedYLow, pointRadius, pointPaint)

                // 检测文本是否会超出绘制区域，如果是，则将文本放在另一侧
                val textYHigh = if (clampedYHigh - textMargin - textSize / 2 < drawTopY) {
                    // The high label normally sits above its dot, with drawText's Y as the
                    // baseline; if its estimated half-height would cross the band's top, it moves
                    // below the dot instead.
                    clampedYHigh + textMargin + textSize / 2 // 向下偏移
                } else {
                    clampedYHigh - textMargin // 向上偏移
                }
                // The low label mirrors this: it sits below its dot by default and moves above
                // when it would pass the band's bottom.
                val textYLow = if (clampedYLow + textMargin + textSize / 2 > drawBottomY) {
                    clampedYLow - textMargin - textSize / 2 // 向上偏移
                } else {
                    clampedYLow + textMargin + textSize / 2 // 向下偏移
                }
                textPaint.color = Color.parseColor("#000000") // 设置文字颜色
                // Labels print the day's raw temperatures, centred on viewX through the paint's
                // CENTER alignment.
                c.drawText("${tempMax}°", viewX, textYHigh, textPaint) // 绘制最高温度文字

                textPaint.color = Color.parseColor("#000000") // 设置文字颜色
                c.drawText("${tempMin}°", viewX, textYLow, textPaint) // 绘制最低温度文字

            }

            // --- 将点添加到各自的路径 ---
            if (i == 0) {
                // Day 0 starts both paths; each later day extends them with a straight segment.
                highPath.moveTo(viewX, clampedYHigh) // 移动到第一个高温点
                lowPath.moveTo(viewX, clampedYLow)   // 移动到第一个低温点
            } else {
                highPath.lineTo(viewX, clampedYHigh) // 连接到高温线
                lowPath.lineTo(viewX, clampedYLow)   // 连接到低温线
            }
        }
        // --- 在循环完成后绘制两条路径 ---
        c.drawPath(highPath, highLinePaint)
        // The paths are stroked only after the loop, so both lines are painted over the dots and
        // labels drawn inside it.
        c.drawPath(lowPath, lowLinePaint)
    }

    /**
     * 清除绘制区域缓存，下次绘制时重新计算。
     */
    fun invalidateCache() {
        // The next onDrawOver recomputes the band from the anchor; without this call, the band
        // measured on the first successful pass is reused even if the anchor moves or resizes.
        cachedDrawTopY = null
        cachedDrawBottomY = null
    }
}
