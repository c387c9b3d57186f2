/*
 * Draws one trend line for a list of integer values over a horizontal RecyclerView, after its
 * children are drawn. The drawing band is measured once from the anchor view inside the first
 * child and cached until invalidateCache clears it. Each value is mapped into that band between
 * the list's minimum and maximum, with the smallest at the bottom. Every index joins the path,
 * with off-screen items placed by extrapolating from the first visible child, while dots are drawn
 * only for items whose view holder is present.
 */
package com.teltavel.weather.ui.itemDecoration

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.talrator.common.ext.getDp2px

/**
 * 最近24小时天气数据趋势折线图
 */
class Hour24LineDecoration(
    private val dataList: List<Int>, // 数据列表
    private val anchorViewId: Int, // 用于计算绘制区域的锚点 View 的 id
    private val lineColor: Int = Color.parseColor("#007DFE"), // 折线颜色
    private val paddingTop: Float = getDp2px(10).toFloat(), // 顶部偏移
    private val paddingBottom: Float = getDp2px(10).toFloat()  // 底部偏移
) : RecyclerView.ItemDecoration() {

    private val pointRadius = getDp2px(4).toFloat()
    private val lineWidth = getDp2px(1).toFloat()

    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        strokeWidth = lineWidth
        style = Paint.Style.STROKE
    }

    private val pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = lineColor
        style = Paint.Style.FILL
    }


    /**
     * Null until a pass finds both a child and its anchor; cleared only by invalidateCache.
     */
    private var cachedDrawTopY: Float? = null
    private var cachedDrawBottomY: Float? = null

    // --- 将最大/最小值和数据范围缓存起来 ---
    private val maxValue = dataList.maxOrNull() ?: 0
    private val minValue = dataList.minOrNull() ?: 0
    /**
     * Zero when the list is empty or all values are equal.
     */
    private val valueRange = maxValue - minValue


    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        if (dataList.isEmpty()) return

        // --- 绘制区域只计算一次并缓存 ---
        if (cachedDrawTopY == null || cachedDrawBottomY == null) {
            val firstChild = parent.getChildAt(0) ?: return
            val anchorView = firstChild.findViewById<View>(anchorViewId) ?: return

            val anchorLocation = IntArray(2)
            anchorView.getLocationOnScreen(anchorLocation)

            val parentLocation = IntArray(2)
            parent.getLocationOnScreen(parentLocation)

            // Screen positions are converted to the RecyclerView's own coordinates by subtracting
            // its top.
            val relativeAnchorTop = anchorLocation[1] - parentLocation[1].toFloat()
            val anchorBottom = relativeAnchorTop + anchorView.height

            cachedDrawTopY = relativeAnchorTop + paddingTop
            cachedDrawBottomY = anchorBottom - paddingBottom

            // Same fallback: when the paddings overlap, a 20px band centred on the anchor is used.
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

        val path = Path()

        for (i in dataList.indices) {

            // 可见项取自身位置，不可见项根据第一个可见子 View 推算 X 坐标
            val holder = parent.findViewHolderForAdapterPosition(i)
            val viewX: Float = if (holder != null) {
                holder.itemView.left + holder.itemView.width / 2f
            } else {
                val firstVisibleView = parent.getChildAt(0) ?: continue
                // This assumes all items share the first visible child's width: position 2 at left
                // 10 with width 60 puts index 4 at 10 + 2*60 + 30 = 160.
                val firstVisiblePosition = parent.getChildAdapterPosition(firstVisibleView)
                val itemWidth = firstVisibleView.width
                val firstVisibleLeft = firstVisibleView.left
                (firstVisibleLeft + (i - firstVisiblePosition) * itemWidth + itemWidth / 2f)
            }

            val value = dataList[i]

            // 基于最大/最小值进行归一化
            val normalizedY: Float
            if (valueRange == 0) {
                // 避免除以零，如果所有值都相同，就画在图表的中间
                normalizedY = 0.5f
            } else {
                // Example: with values from 10 to 30, a value of 15 maps to 0.25.
                normalizedY = (value - minValue).toFloat() / valueRange
            }

            // 将归一化的值映射到绘制区域内
            val centerDrawY = drawHeight * normalizedY
            // Flipped so larger values rise: 0.25 of a 200px band ends 150px below the top.
            val viewY = drawTopY + (drawHeight - centerDrawY) // Y轴翻转

            // 确保Y坐标在绘制区域内
            val clampedViewY = viewY.coerceIn(drawTopY, drawBottomY)

            // 只为可见项绘制圆点
            if (holder != null) {
                // The dot paint shares the line colour, so dots and line match.
                c.drawCircle(viewX, clampedViewY, pointRadius, pointPaint)
            }

            // 所有项都加入路径
            if (i == 0) {
                // Index 0 starts the path; each later index extends it with a straight segment.
                path.moveTo(viewX, clampedViewY)
            } else {
                path.lineTo(viewX, clampedViewY)
            }
        }

        // Stroked after the loop, so the line is painted over the dots.
        c.drawPath(path, linePaint)
    }

    /**
     * 清除绘制区域缓存，下次绘制时重新计算。
     */
    fun invalidateCache() {
        // Call this when the anchor's position or size changes; otherwise the band measured on the
        // first successful pass keeps being reused.
        cachedDrawTopY = null
        cachedDrawBottomY = null
    }
}
