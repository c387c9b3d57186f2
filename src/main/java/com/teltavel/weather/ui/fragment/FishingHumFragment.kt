/*
 * Draws hourly humidity as a smooth line chart from the activity-scoped WeatherVM's hourly list.
 * Each non-empty emission rebuilds the whole chart. Entries are placed by list position, and the
 * x-axis formatter maps those positions back into the same list to print times. The left axis is
 * fixed to 0–100, and its dashed grid is applied only after the axis setup.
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
import com.teltavel.weather.databinding.FragmentFishingHumBinding
import com.teltavel.weather.tools.toHourMinute
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.getDp2px
import com.qweather.sdk.response.weather.WeatherHourly
import kotlin.math.roundToInt

class FishingHumFragment : BaseFragment<FragmentFishingHumBinding, BaseViewModel>() {

    private val weatherVM: WeatherVM by activityViewModels()

    override fun initObserver() {
        weatherVM.weatherByHourLiveData.observe(this) {
            // Empty lists are ignored, so the chart keeps its last drawn data and the formatter
            // never indexes into an empty list.
            if (it.isNotEmpty()) {
                initChart(it)
            }
        }
    }

    private fun initChart(data: List<WeatherHourly>) {
        // X is the list index, not a time. For example, the third hour becomes x=2 with its
        // humidity as y, which the label formatter relies on to look up that hour again.
        val entries = data.mapIndexed { index, item ->
            Entry(index.toFloat(), item.humidity.toFloat())
        }

        binding.run {
            humChart.description.isEnabled = false
            humChart.legend.isEnabled = false // 关闭图例

            // Touch stays on so a tap can still highlight a point, while dragging and zooming are
            // turned off.
            humChart.setTouchEnabled(true)// 设置是否可以触摸
            humChart.isDragEnabled = false// 是否可以拖拽
            humChart.isScaleEnabled = false// 是否可以缩放
            humChart.isPinchZoom = false// 设置x轴和y轴能否同时缩放

            humChart.axisRight.isEnabled = false

            // 设置 LineDataSet 曲线 数据数据
            val lineDataSet = LineDataSet(entries, "").apply {
                color = Color.parseColor("#007DFE")
                lineWidth = 2f
                mode = LineDataSet.Mode.CUBIC_BEZIER
                setDrawCircles(false)
                setDrawCircleHole(false)
                setDrawValues(false)
                setDrawFilled(false)
                isHighlightEnabled = true // 重点， true 是高亮
                highLightColor = Color.parseColor("#007DFE") // 高亮proint虚线颜色
                highlightLineWidth = 0.5f // 重点虚线宽度
            }

            // The extra bottom space and minimum offset leave room for x labels pushed down by the
            // axis yOffset of 20.
            humChart.extraBottomOffset = getDp2px(10).toFloat()
            humChart.setMinOffset(20f)
            humChart.data = LineData(lineDataSet)

            val xAxis = humChart.xAxis
            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                setDrawGridLines(false)
                setDrawAxisLine(false)
                yOffset = 20f
                // One label is requested per entry, so a 24-hour list asks for 24 labels.
                labelCount = entries.size
                textSize = 12f
                textColor = Color.parseColor("#616161")
                valueFormatter =  object : ValueFormatter() {
                    override fun getFormattedValue(value: Float): String? {
                        // The float position is rounded back to a list index. Index 0 gets the
                        // fixed label 现在, and every other index formats that hour's fxTime.
                        return when(value.roundToInt()) {
                            0 -> "现在"
                            else -> "${data[value.roundToInt()].fxTime.toHourMinute()}"
                        }
                    }
                }
                isCenterAxisLabels = false // 坐标标签不居中
            }

            val leftAxis = humChart.axisLeft
            leftAxis.apply {
                setDrawGridLines(false)
                // Humidity is a percentage, so the y scale stays fixed at 0–100 instead of
                // rescaling to each day's data.
                axisMinimum = 0f // min
                axisMaximum = 100f // max
                setDrawAxisLine(false)
                textSize = 12f
                textColor = Color.parseColor("#616161")
                labelCount = 5
                // Granularity keeps tick spacing at 20 or more, so labels fall on whole steps such
                // as 0, 20, 40.
                granularity = 20f
                isCenterAxisLabels = false
            }
            // Must run after the apply block above, which turned grid lines off; this call turns
            // them back on as dashed lines.
            setYAxisDashedLine(humChart)

            humChart.invalidate()
            humChart.notifyDataSetChanged()
        }
    }

    /**
     * 设置y轴虚线
     */
    private fun setYAxisDashedLine(lineChart: LineChart) {
        // Dashes are drawn 8 units on and 8 off with phase 0, as light grey 1-wide lines on the
        // left axis only.
        val leftAxis = lineChart.axisLeft
        leftAxis.apply {
            setDrawGridLines(true)
            enableGridDashedLine(8f, 8f, 0f)
            gridColor = Color.parseColor("#CCCCCC")
            gridLineWidth = 1f
        }
        lineChart.axisRight.isEnabled = false
    }
}
