/*
 * Shows sunrise and sunset times and moves a sun image along a half circle over imgSunLine
 * according to the current time. Times are kept as minutes since midnight; updateSunPosition turns
 * the current minute into a 0..1 fraction of daylight, and drawSunPosition maps that fraction to
 * an angle and places the image. A self-reposting runnable on the main looper repeats this every
 * second from the first post after construction until the view is detached. setSunriseSunsetTime
 * and size changes reposition at once, without waiting for the next tick.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.teltavel.weather.databinding.ViewSunriseAndSunsetBinding
import java.util.Calendar
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.sin

class SunChangeView : LinearLayout {
    private var binding: ViewSunriseAndSunsetBinding? = null
    /**
     * These defaults apply until setSunriseSunsetTime is called.
     */
    private var sunriseTime: Int = 7 * 60 + 4 // 日出时间，7:04，单位：分钟
    private var sunsetTime: Int = 16 * 60 + 56 // 日落时间，16:56，单位：分钟
    private var sunPosition: Float = 0f // 太阳位置，0表示日出，1表示日落，0.5表示中午
    /**
     * Tied to the main looper, so the runnable may touch views directly.
     */
    private var handler = Handler(Looper.getMainLooper())
    private var updateRunnable: Runnable? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context) {
        // 加载布局文件
        binding = ViewSunriseAndSunsetBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // Posting defers the first update until the view's message queue processes it, after
        // construction has finished.
        post {
            startSunAnimation()
        }
    }

    /**
     * 设置日出日落时间
     */
    fun setSunriseSunsetTime(sunriseHour: Int, sunriseMinute: Int, sunsetHour: Int, sunsetMinute: Int) {
        // For example, 6:30 becomes 390 minutes.
        sunriseTime = sunriseHour * 60 + sunriseMinute
        sunsetTime = sunsetHour * 60 + sunsetMinute
        // Zero-padded, so 6 and 5 show as "06:05".
        binding?.tv1Time?.text = String.format("%02d:%02d", sunriseHour, sunriseMinute)
        binding?.tv3Time?.text = String.format("%02d:%02d", sunsetHour, sunsetMinute)
        updateSunPosition()
    }

    /**
     * 开始太阳动画
     */
    private fun startSunAnimation() {
        updateRunnable = object : Runnable {
            override fun run() {
                updateSunPosition()
                // Reposting itself keeps the loop alive; only removeCallbacks in
                // onDetachedFromWindow ends it.
                handler.postDelayed(this, 1000) // 每秒更新一次
            }
        }
        handler.post(updateRunnable!!)
    }

    /**
     * 更新太阳位置
     */
    private fun updateSunPosition() {
        // Seconds are dropped, so the sun moves at most once a minute despite the one-second
        // polling.
        val currentTime = getCurrentTimeInMinutes()

        // 计算太阳在东西方向上的位置 (0=日出, 1=日落)
        val progress: Float = if (currentTime >= sunriseTime && currentTime <= sunsetTime) {
            // With sunrise 420 and sunset 1020, noon (720) gives 300/600 = 0.5; times before
            // sunrise clamp to 0 and after sunset to 1.
            val totalDayTime = sunsetTime - sunriseTime
            (currentTime - sunriseTime).toFloat() / totalDayTime.toFloat()
        } else {
            // 日出之前或日落之后
            if (currentTime < sunriseTime) 0f else 1f
        }

        sunPosition = progress
        drawSunPosition()
    }

    /**
     * 获取当前时间（分钟）
     */
    private fun getCurrentTimeInMinutes(): Int {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)
        return hour * 60 + minute
    }

    /**
     * 绘制太阳位置
     */
    private fun drawSunPosition() {
        // 计算太阳在曲线上的位置
        binding?.imgSun?.let { sunImageView ->
            binding?.imgSunLine?.let {
                // Before layout the line has no size, so positioning waits for onSizeChanged or a
                // later tick.
                if (it.width > 0 && it.height > 0) {
                    // left, right and bottom are in the coordinates of imgSunLine's parent, while
                    // x and y set below are in the sun image's parent coordinates.
                    val startX = it.left.toFloat()
                    val endX = it.right.toFloat()
                    val bottomY = it.bottom.toFloat()
                    // angle: PI(左) -> 0(右)
                    val angle = PI * (1f - sunPosition)
                    val centerX = (startX + endX) / 2f
                    val radius = (endX - startX) / 2f
                    // x = 中心X + 半径*cos(angle)
                    val x1 = centerX + radius * cos(angle).toFloat()
                    // y = 底部Y - 半径*sin(angle)
                    val y1 = bottomY - radius * sin(angle).toFloat()
                    val sunWidth = sunImageView.width.toFloat()
                    val sunHeight = sunImageView.height.toFloat()
                    // Offsetting by half the image size centers the sun on the computed point.
                    sunImageView.x = x1 - sunWidth / 2f
                    sunImageView.y = y1 - sunHeight / 2f
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        updateSunPosition()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // 停止动画
        updateRunnable?.let { handler.removeCallbacks(it) }
    }
}
