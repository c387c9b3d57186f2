package com.teltavel.weather.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.teltavel.weather.R

class ArcLineView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    // 弧线画笔（虚线样式）
    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#3196FF")
        style = Paint.Style.STROKE
        strokeWidth = 4f
        strokeCap = Paint.Cap.ROUND
        pathEffect = DashPathEffect(floatArrayOf(12f, 6f), 0f)
    }

    // 核心控制参数：左右内边距
    private val paddingHorizontal = 30f
    // 上下内边距
    private val paddingTop = 30f

    private val arcPath = Path()
    /**
     * This stays null until the first size change; setSunProgress only stores the progress before
     * then, and each size change places the sun at the stored progress.
     */
    private var pathMeasure: PathMeasure? = null // 用于计算路径上的点

    // 太阳图片
    private var sunBitmap: Bitmap? = null
    // 太阳位置（进度0-1）
    private var currentProgress = 0f
    private var sunX = 0f
    private var sunY = 0f
    /**
     * The size is in raw pixels, not dp.
     */
    private val sunSize = 40

    init {
        // 加载太阳图片
        setSunResource(R.mipmap.ic_sun_change)
    }

    /**
     * 设置太阳图片
     */
    fun setSunResource(resId: Int) {
        val originalBitmap = BitmapFactory.decodeResource(resources, resId)
        // The decoded image is always scaled to sunSize×sunSize pixels.
        sunBitmap = Bitmap.createScaledBitmap(originalBitmap, sunSize, sunSize, true)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // 控件尺寸确定后，重新计算弧线路径
        updateArcPathWithRealPadding()
        setSunProgress(currentProgress)
    }

    /**
     * 计算弧线路径
     */
    private fun updateArcPathWithRealPadding() {
        val realViewWidth = width.toFloat()
        val realViewHeight = height.toFloat()
        // A zero size can occur before layout, and returning here keeps the previous path and
        // measure.
        if (realViewWidth <= 0 || realViewHeight <= 0) return

        // 清空路径，避免重复叠加
        arcPath.reset()

        // 弧线的直径 = 控件可用宽度（扣除左右内边距）
        val arcDiameter = realViewWidth - paddingHorizontal * 2
        // 弧线的半径（控制弧线高度）
        val arcRadius = arcDiameter / 2f
        // 弧线圆心X坐标（控件中心X）
        val centerX = paddingHorizontal + arcRadius

        // 弧线圆心Y坐标 = 控件底部
        val centerY = realViewHeight

        // 弧线绘制区域的矩形
        val arcRectF = RectF(
            centerX - arcRadius, // 矩形左边界 = 控件左内边距
            centerY - arcRadius, // 矩形上边界 = 圆心Y坐标 - 半径
            centerX + arcRadius, // 矩形右边界 = 控件右内边距
            centerY + arcRadius // 矩形下边界 = 圆心Y坐标 + 半径
        )

        // 绘制上半弧线：从180度（左侧）到360度（右侧）
        arcPath.addArc(arcRectF, 180f, 180f)
        // The measured length is half the circumference. For example, width 360 with 30 padding
        // gives radius 150 and length ≈ 471.
        pathMeasure = PathMeasure(arcPath, false)
    }

    /**
     * 设置太阳进度（核心方法）
     * @param progress 0f-1f（0=左端点，0.5=顶点，1=右端点）
     */
    fun setSunProgress(progress: Float) {
        // 限制进度范围
        currentProgress = progress.coerceIn(0f, 1f)
        // Progress is stored even before layout; onSizeChanged replays it on the new arc.
        pathMeasure ?: return

        // 计算路径上的点坐标
        val pos = FloatArray(2)
        // This gets the point at a fraction of the arc length. A progress of 0.5 gives the top of
        // the arc (centerX, bottom − radius).
        pathMeasure!!.getPosTan(
            pathMeasure!!.length * currentProgress,
            pos,
            null
        )

        // 修正太阳位置（偏移到图片中心对齐）
        sunX = pos[0] - sunSize / 2f
        // Subtracting half the bitmap size centres the image on the arc point instead of placing
        // its top-left corner there.
        sunY = pos[1] - sunSize / 2f
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制弧线
        canvas.drawPath(arcPath, arcPaint)
        // 绘制太阳图片
        sunBitmap?.let { bitmap ->
            canvas.drawBitmap(bitmap, sunX, sunY, null)
        }
    }
}
