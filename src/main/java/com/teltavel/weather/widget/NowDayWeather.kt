/*
 * A compound view that inflates the two-day weather layout and fills it from a WeatherDaily (day
 * label, temperature range, daytime text and icon) and from an AirDaily air-quality category. The
 * binding is null until initView runs from every constructor, so each setter reaches views through
 * safe calls. Tapping anywhere on the view opens MoreWeatherInfoActivity.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.teltavel.weather.databinding.ViewTwoDayWeatherBinding
import com.teltavel.weather.tools.toSVG
import com.teltavel.weather.ui.activity.MoreWeatherInfoActivity
import com.talrator.common.manager.ActivityManager
import com.qweather.sdk.response.air.v1.AirDaily
import com.qweather.sdk.response.weather.WeatherDaily

class NowDayWeather : LinearLayout {
    private var binding: ViewTwoDayWeatherBinding? = null

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // 使用ViewBinding加载布局
        binding = ViewTwoDayWeatherBinding.inflate(LayoutInflater.from(context))
        // The layout is inflated without a parent, so its root is attached here with full width
        // and wrap-content height.
        addView(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setOnClickListener {
            // The start goes through the activity ActivityManager reports as top rather than this
            // view's context; if it reports none, the tap does nothing.
            val topActivity = ActivityManager.getInstance().topActivity
            topActivity?.startActivity(Intent(topActivity, MoreWeatherInfoActivity::class.java))
        }
    }
    // 设置第一天概况数据
    fun setData1(isToday: Boolean, data:WeatherDaily) {
        binding?.apply {
            // 第一行：显示“今天”+最低温度~最高温度
            tvTime.text = if (isToday) { "今天" } else { "明天" }
            // For example, tempMin 3 and tempMax 12 render as "3~12°".
            tvTemperatureRange.text = "${data.tempMin}~${data.tempMax}°"
            // 第二行：直接显示白天天气描述
            tvWeatherStatus.text = data.textDay
            // 第三行：通过icon获取天气图标
            imgWeatherIcon.setImageResource(toSVG(data.iconDay))
        }
    }
    //首页显示空气质量概况描述
    fun setData2(data: AirDaily?) {
        // Only the first index's category is shown; a null data or null indexes sets null text,
        // and an empty indexes list throws on get(0).
        binding?.tvAirMass?.text = data?.indexes?.get(0)?.category
    }
}
