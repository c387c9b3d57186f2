/*
 * Places a sun icon on an arch-shaped quadratic Bézier path spanning arcLineView, at the fraction
 * of daylight that has passed. calculateProgress turns the time arguments into a 0–1 fraction.
 * updateSunPosition then converts that fraction into a point with PathMeasure and moves sunView's
 * margins so its centre sits on the point. The path is built lazily: until arcLineView has a
 * nonzero size, initPath re-posts itself and position updates are dropped. currentProgress holds
 * the last drawn fraction, so animateSunByTime starts from where the icon already is.
 */
package com.teltavel.weather.tools

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Path
import android.graphics.PathMeasure
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

/**
 * 太阳位置辅助类
 * 负责根据当前时间和日出日落时间，计算太阳在抛物线上的位置，并更新 View 的坐标和状态。
 */
class SunPositionHelper(
    private val context: Context,
    private val arcLineView: View, // 弧形背景线视图
    private val sunView: ImageView // 太阳图标视图
) {

    // 用于测量的路径对象
    private val path = Path()

    // 路径测量工具
    private var pathMeasure: PathMeasure? = null

    // 路径总长度
    private var pathLength: Float = 0f
    
    // 当前太阳所在的路径百分比 (0.0 - 1.0)
    private var currentProgress: Float = 0f

    /**
     * Construction before layout only schedules a later build via post.
     */
    init {
        // 初始化路径（View 尚未测量时会延迟到布局完成后）
        initPath()
    }

    /**
     * 初始化抛物线路径
     * 基于 ArcLineView 的宽高构建贝塞尔曲线
     */
    private fun initPath() {
        if (arcLineView.width > 0 && arcLineView.height > 0) {
            val startY = arcLineView.height.toFloat()
            val endX = arcLineView.width.toFloat()
            val endY = arcLineView.height.toFloat()
            val controlX = arcLineView.width.toFloat() / 2.0f
            
            path.reset()
            // 起点在左下角 (0, height)，终点在右下角 (width, height)，
            // 控制点在顶部中间 (width / 2, 0)，形成拱形。
            path.moveTo(0f, startY)
            // With the control point at y 0, the apex reaches only half height; for a 200 px tall
            // view the midpoint is at (width/2, 100).
            path.quadTo(controlX, 0f, endX, endY)
            
            pathMeasure = PathMeasure(path, false)
            // The length is cached so updateSunPosition can scale it by progress without measuring
            // again.
            pathLength = pathMeasure?.length ?: 0f
            
            Log.d("SunPositionHelper", "ArcLineView size: ${arcLineView.width}x${arcLineView.height}, Path Length: $pathLength")
        } else {
             // 视图还没准备好，延迟初始化
             arcLineView.post { initPath() }
        }
    }

    /**
     * 根据当前时间和日出日落时间，更新太阳位置
     * 
     * @param currentHour 当前小时
     * @param currentMinute 当前分钟
     * @param sunriseHour 日出小时
     * @param sunriseMinute 日出分钟
     * @param sunsetHour 日落小时
     * @param sunsetMinute 日落分钟
     */
    fun updateSunByTime(
        currentHour: Int, currentMinute: Int,
        sunriseHour: Int, sunriseMinute: Int,
        sunsetHour: Int, sunsetMinute: Int
    ) {
        val progress = calculateProgress(
            currentHour, currentMinute,
            sunriseHour, sunriseMinute,
            sunsetHour, sunsetMinute
        )
        updateSunPosition(progress)
    }

    /**
     * 带动画的太阳位置更新
     */
    fun animateSunByTime(
        currentHour: Int, currentMinute: Int,
        sunriseHour: Int, sunriseMinute: Int,
        sunsetHour: Int, sunsetMinute: Int,
        duration: Long = 800
    ) {
        val targetProgress = calculateProgress(
            currentHour, currentMinute,
            sunriseHour, sunriseMinute,
            sunsetHour, sunsetMinute
        )
        
        // Each frame calls updateSunPosition, which rewrites currentProgress, so a later animation
        // starts from the last drawn frame.
        val animator = ValueAnimator.ofFloat(currentProgress, targetProgress)
        animator.duration = duration
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            updateSunPosition(value)
        }
        animator.start()
    }

    /**
     * 根据进度更新太阳位置
     * @param progress 范围 0.0 到 1.0
     */
    private fun updateSunPosition(progress: Float) {
        // 确保 PathMeasure 已初始化
        if (pathMeasure == null || pathLength <= 0) {
            // The requested position is discarded, not queued; currentProgress keeps its old value
            // until an update arrives after the path exists.
            initPath()
            return
        }
        
        currentProgress = progress
        val pos = FloatArray(2)
        // Example: progress 0.5 gives half the arc length, which by the curve's symmetry is the
        // apex at (width/2, height/2).
        val distance = pathLength * progress
        
        pathMeasure?.getPosTan(distance, pos, null)

        // 更新太阳图标位置：通过 margin 定位
        try {
            val parent = sunView.parent
            if (parent is ViewGroup) {
                 // This cast throws ClassCastException when the parent's params have no margins,
                 // which sends control to the translation fallback below.
                 val params = sunView.layoutParams as ViewGroup.MarginLayoutParams
                 
                 val location = IntArray(2)
                 arcLineView.getLocationOnScreen(location)
                 
                 // pos[0] 和 pos[1] 是相对于 ArcLineView 左上角的坐标
                 val dx = pos[0]
                 val dy = pos[1]
                 
                 // sunView 的中心点对准 (dx, dy)
                 params.leftMargin = (dx - sunView.width / 2).toInt()
                 params.topMargin = (dy - sunView.height / 2).toInt()
                 
                 sunView.layoutParams = params
            }
        } catch (e: Exception) {
             // 备选方案：直接设置位移
             sunView.translationX = pos[0] - sunView.width / 2
             sunView.translationY = pos[1] - sunView.height / 2
        }
        
        // 强制刷新
        sunView.invalidate()
        arcLineView.invalidate()
    }

    /**
     * 计算太阳进度
     */
    private fun calculateProgress(
        currentHour: Int, currentMinute: Int,
        sunriseHour: Int, sunriseMinute: Int,
        sunsetHour: Int, sunsetMinute: Int
    ): Float {
        val startM = sunriseHour * 60 + sunriseMinute
        val endM = sunsetHour * 60 + sunsetMinute
        // All three times become minutes since midnight of the same day; for example, 6:00 gives
        // 360, 18:00 gives 1080 and 12:30 gives 750.
        val currentM = currentHour * 60 + currentMinute
        
        val totalDuration = endM - startM
        val elapsedDuration = currentM - startM
        
        // Continuing the example, (750 − 360) / (1080 − 360) = 390 / 720 ≈ 0.54; a time before
        // sunrise clamps to 0 and one after sunset clamps to 1.
        return when {
            elapsedDuration < 0 -> 0f
            elapsedDuration > totalDuration -> 1f
            else -> elapsedDuration.toFloat() / totalDuration.toFloat()
        }
    }
}
