/*
 * Draws the hourly weather list shared with the host activity as a pressure line chart.
 * initObserver watches the WeatherVM hourly LiveData and passes each non-empty list to initChart.
 * initChart maps every hour to an Entry, with the list index as x and the pressure as y. It then
 * styles a smoothed line and both axes, and calls setYAxisDashedLine to draw dashed grid lines
 * before the chart is refreshed. The x-axis formatter reads the same list by index, so each label
 * matches its point.
 */
package com.teltavel.weather.ui.fragment

import android.graphics.Color
import androidx.fragment.app.activityViewModels
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.teltavel.weather.databinding.FragmentFishingPowerBinding
import com.teltavel.weather.tools.toHourMinute
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.getDp2px
import com.qweather.sdk.response.weather.WeatherHourly
import kotlin.math.roundToInt

class FishingPowerFragment : BaseFragment<FragmentFishingPowerBinding, BaseViewModel>() {
    /**
     * activityViewModels shares this instance with the host activity and its other fragments, so
     * hourly data loaded there reaches this chart.
     */
    private val weatherVM: WeatherVM by activityViewModels()


    override fun initObserver() {
        weatherVM.weatherByHourLiveData.observe(this) {
            // An empty list is skipped, so the chart keeps whatever it drew last.
            if (it.isNotEmpty()) {
                initChart(it)
            }
        }
    }

    private fun initChart(data: List<WeatherHourly>) {
        // X is the list position, not a time: 24 hours give x values 0..23, which the formatter
        // maps back to data[index].
        val entries = data.mapIndexed { index, weather ->
            Entry(index.toFloat(), weather.pressure.toFloat())
        }
        val lineChart = binding.powerChart
        lineChart.description.isEnabled = false
        lineChart.legend.isEnabled = false

        // Touch stays on so a tap shows the highlight line, while drag and zoom are off so all
        // hours stay in view.
        lineChart.isTouchEnabled = true
        lineChart.isDragEnabled = false
        lineChart.isScaleEnabled = false
        lineChart.isPinchZoom = false
        lineChart.axisRight.isEnabled = false
        val lineDataSet = LineDataSet(entries, "")
        lineDataSet.color = Color.parseColor("#007DFE")
        lineDataSet.lineWidth = 2f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        //关闭顶部和底部圆形填充
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)

        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(false)
        lineDataSet.isHighlightEnabled = true
        lineDataSet.highLightColor = Color.parseColor("#007DFE")
        lineDataSet.highlightLineWidth = 0.5f
        //图表和图表视图的距离
        lineChart.extraBottomOffset = getDp2px(10).toFloat()
        lineChart.minOffset = 20f
        lineChart.data = LineData(lineDataSet)
        //配置X轴
        lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM
            setDrawGridLines(false)
            setDrawAxisLine(false)
            //向下偏移
            yOffset = 20f
            labelCount = entries.size
            textSize = 12f
            textColor = Color.parseColor("#616161")
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // Rounds the float axis position to the nearest index; index 0 shows "现在", and
                    // every other index shows that hour's fxTime.
                    val index = value.roundToInt()
                    return if (index == 0) "现在"
                    else data[index].fxTime.toHourMinute()
                }
            }
            setCenterAxisLabels(false)
        }
        //配置Y轴
        lineChart.axisLeft.apply {
            setDrawGridLines(false)
            // The fixed range 980–1040 with granularity 20 gives labels 980, 1000, 1020 and 1040,
            // which matches labelCount 4.
            axisMinimum = 980f
            axisMaximum = 1040f
            setDrawAxisLine(false)
            textSize = 12f
            textColor = Color.parseColor("#616161")
            //手动对齐
            labelCount = 4
            granularity = 20f
            setCenterAxisLabels(false)
        }
        // 添加虚线
        setYAxisDashedLine(lineChart)

        lineChart.invalidate()
        lineChart.notifyDataSetChanged()
    }
    private fun setYAxisDashedLine(lineChart: LineChart) {
        val yAxis = lineChart.axisLeft
        // Turns back on the grid lines that initChart's Y-axis block turned off, so this call must
        // run after that block.
        yAxis.setDrawGridLines(true)

        //虚线 x means width of one segment（实线宽度）, y means width of measured segment「虚线空隙宽度」, phase means diff between实线和虚线
        yAxis.enableGridDashedLine(8f, 8f, 0f)
        yAxis.gridColor = Color.parseColor("#CCCCCC")
        yAxis.gridLineWidth = 1f
    }

}
