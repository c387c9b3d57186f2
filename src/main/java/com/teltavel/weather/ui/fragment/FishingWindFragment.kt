/*
 * Shows the hourly wind speed forecast from the activity-scoped WeatherVM as a smooth line chart.
 * initObserver subscribes to the hourly LiveData, and each emission rebuilds the chart through
 * initChart. initChart plots each hour at its list index, styles the line and both axes, then
 * calls setYAxisDashedLine to add dashed grid lines before redrawing. The x-axis labels read the
 * same list by index, so each label names the hour plotted at that point.
 */
package com.teltavel.weather.ui.fragment

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.teltavel.weather.databinding.FragmentFishingWindBinding
import com.teltavel.weather.tools.toHourMinute
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.getDp2px
import com.qweather.sdk.response.weather.WeatherHourly
import kotlin.math.roundToInt

class FishingWindFragment : BaseFragment<FragmentFishingWindBinding, BaseViewModel>() {


    /**
     * Scoped to the activity, so this fragment reads the same forecast data the activity's view
     * model holds.
     */
    private val weatherVM: WeatherVM by activityViewModels()
    override fun initObserver() {

        // Uses the fragment as lifecycle owner, and every new list replaces the chart data in
        // full.
        weatherVM.weatherByHourLiveData.observe(this@FishingWindFragment) { data ->
            initChart(data)
        }
    }


    private fun initChart(data: List<WeatherHourly>) {

        // X is the list position, not a time; for example the third hour becomes x=2, and the
        // label formatter turns it back into a time.
        val entries = data.mapIndexed { index: Int, weatherHourly: WeatherHourly ->
            Entry(
                index.toFloat(),
                weatherHourly.windSpeed.toFloat()
            )
        }
        // Touch stays on so a tap can show the highlight line, while drag and zoom are off so the
        // view stays fixed.
        binding.windChart.apply {
            description.isEnabled = false
            legend.isEnabled = false

            // 开启触摸，禁用拖动和缩放
            isTouchEnabled = true
            isDragEnabled = false
            isScaleEnabled = false
            setPinchZoom(false)
            // 禁用右侧Y轴

            axisRight.isEnabled = false
        }
        val dataSet = LineDataSet(entries, "").apply {
            color = Color.parseColor("#007DFE")
            lineWidth = 2f
            mode = LineDataSet.Mode.CUBIC_BEZIER
            setDrawCircles(false)
            setDrawCircleHole(false)
            setDrawValues(false)
            setDrawFilled(false)
            isHighlightEnabled = true
            highLightColor = Color.parseColor("#007DFE")
            highlightLineWidth = 0.5f
        }

        binding.windChart.extraBottomOffset = getDp2px(10).toFloat()
        binding.windChart.minOffset = 20f
        binding.windChart.data = LineData(dataSet)


        // X轴配置
        binding.windChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            // X轴标签与轴线的间距
            yOffset = 20f

            // Asks for one label per hour; MPAndroidChart caps the label count at 25.
            labelCount = entries.size
            textSize = 14f
            textColor = Color.parseColor("#616161")
            // 第一个点显示“现在”，其余显示预报时间
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Rounds the axis value back to a list index; index 0 is the current hour and
                    // gets "现在" instead of a time.
                    val index = value.roundToInt()
                    if (index == 0) {
                        return "现在"
                    }
                    val fxTime = data[index].fxTime
                    return fxTime.toHourMinute()
                }
            }

            setCenterAxisLabels(false)
        }
        // Y轴配置：范围 0 到 30
        binding.windChart.axisLeft.apply {

            setDrawGridLines(false)

            axisMinimum = 0f
            axisMaximum = 30f
            setDrawAxisLine(false)
            yOffset = 0f
            textSize = 14f
            textColor = Color.parseColor("#616161")
            // With the range 0 to 30 and a granularity of 10, the four labels fall on 0, 10, 20
            // and 30.
            labelCount = 4
            setCenterAxisLabels(false)
            granularity = 10f

            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Truncates to whole numbers, so 10.0 shows as 10.
                    return value.toInt().toString()
                }
            }


        }


        // 配置Y轴网格虚线
        setYAxisDashedLine(binding.windChart, 4)


        // Redraws only after all data and axis settings are in place.
        binding.windChart.invalidate()

    }

    /**
     * Turns on left-axis grid lines as dashes of 8 on and 8 off, and sets the same 0 to 30 range
     * and four labels again, so the scale stays fixed even if only this method runs.
     */
    fun setYAxisDashedLine(lineChart: LineChart, dashedLineCount: Int) {
        lineChart.axisLeft.apply {
            // 显示网格线
            isEnabled = true
            setDrawGridLines(true)

            // 设置Y轴范围
            axisMinimum = 0f
            axisMaximum = 30f
            granularity = 10f

            labelCount = 4



            // 将实线改为虚线
            enableGridDashedLine(
                8f,   // 虚线段长度
                8f,   // 间隔长度
                0f    // 偏移量
            )

            // 设置虚线颜色
            gridColor = Color.parseColor("#CCCCCC")

            // 设置虚线宽度
            gridLineWidth = 1f
        }

        // Keeps the right axis off, as initChart also does.
        lineChart.axisRight.isEnabled = false
    }

}
