/*
 * Fetches a 30-day forecast for the currently selected city and, once it arrives, shows a
 * main-trend tip and a smoothed line chart of each day's mid-temperature. initData asks WeatherVM
 * for the data, and the observer then runs initTips, setupChart and setData in that order on every
 * emission. setData must assign the chart data before swapping in the custom X-axis renderer,
 * because the renderer's transformer comes from the first data set's axis.
 */
package com.teltavel.weather.ui.fragment

import android.graphics.Color
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.Fragment30DayTrendForecastBinding
import com.teltavel.weather.tools.TrendDescTools
import com.teltavel.weather.tools.toDate
import com.teltavel.weather.tools.toDesc
import com.teltavel.weather.tools.toMMdd
import com.teltavel.weather.vm.WeatherVM
import com.teltavel.weather.widget.ChartMarkerView
import com.teltavel.weather.widget.VerticalLineXAxisRenderer
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.getDp2px
import com.qweather.sdk.response.weather.WeatherDaily

class TrendForecast30DayFragment :
    BaseFragment<Fragment30DayTrendForecastBinding, BaseViewModel>() {

    private val weatherVM by viewModels<WeatherVM>()

    override fun initData() {
        // curCityIndex must be a valid index into locationList, or this lookup throws before any
        // fetch starts.
        TemporaryData.locationList[TemporaryData.curCityIndex].let {
            weatherVM.fetchWeather30Day(it.cityLocation)
        }
    }

    override fun initObserver() {
        // Each emission rebuilds the tip, chart settings, data, axes and marker from scratch, so
        // repeated results replace rather than add to the chart.
        weatherVM.weather30DayLiveData.observe(this@TrendForecast30DayFragment) { response ->
            initTips(response.daily)
            setupChart()
            setData(response.daily)
        }
    }

    private fun initTips(daily: List<WeatherDaily>) {
        val mainTrend = TrendDescTools.findMainTrend(daily)
        binding.tvTips.text = mainTrend.toDesc()
    }

    private fun setupChart() {
        binding.tempChart.description.isEnabled = false
        binding.tempChart.legend.isEnabled = false
        binding.tempChart.isTouchEnabled = true
        binding.tempChart.isDragEnabled = false
        binding.tempChart.isScaleEnabled = false
        binding.tempChart.isPinchZoom = false
        binding.tempChart.axisRight.isEnabled = false
    }

    /**
     * Entries use the list index as x, so day 0 sits at x=0; for a day with max 30 and min 20 the
     * point is (index, 25).
     */
    private fun setData(dayData: List<WeatherDaily>) {
        // Each point is the average of the day's max and min temperature
        val values = dayData.mapIndexed { index, forecast ->
            Entry(index.toFloat(), (forecast.tempMax.toFloat() + forecast.tempMin.toFloat()) / 2)
        }

        // 创建数据集
        val lineDataSet = LineDataSet(values, "雨")
        lineDataSet.color = Color.parseColor("#007DFE")
        lineDataSet.lineWidth = 2f
        lineDataSet.mode = LineDataSet.Mode.CUBIC_BEZIER
        lineDataSet.setDrawCircles(false)
        lineDataSet.setDrawCircleHole(false)
        lineDataSet.setDrawValues(false)
        lineDataSet.setDrawFilled(false)
        lineDataSet.isHighlightEnabled = true
        lineDataSet.highLightColor = Color.parseColor("#007DFE")
        lineDataSet.highlightLineWidth = 0.5f

        // Adds 10dp of extra space on the right and bottom so the end of the curve and the offset
        // date labels are not clipped.
        binding.tempChart.setExtraOffsets(0f, 0f, 10.getDp2px, 10.getDp2px)
        binding.tempChart.setMinOffset(0f)

        // 创建LineData对象并设置数据
        binding.tempChart.data = LineData(lineDataSet)

        binding.tempChart.let {
            val viewPortHandler = it.viewPortHandler
            val xAxis = it.xAxis
            // This reads data.dataSets[0], so it only works after the LineData above is set; the
            // chart holds exactly one data set.
            val trans = it.getTransformer(it.data.dataSets[0].axisDependency)
            it.xAxisRenderer = VerticalLineXAxisRenderer(viewPortHandler, xAxis, trans)
        }

        // 配置XAxis
        val xAxis = binding.tempChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(false)
        xAxis.setDrawAxisLine(false)
        xAxis.resetAxisMaximum()
        xAxis.resetAxisMinimum()
        xAxis.yOffset = 20.0f
        // Asks for one label slot per day, and the formatter below blanks most of them.
        xAxis.labelCount = dayData.size
        xAxis.textSize = 14f
        xAxis.textColor = Color.parseColor("#616161")
        xAxis.valueFormatter = object : ValueFormatter() {

            // Built once when the formatter is created; a date that fails to parse becomes an
            // empty label.
            val dateList = dayData.map {
                it.fxDate.toDate()?.toMMdd() ?: ""
            }

            override fun getFormattedValue(value: Float): String {
                val intValue = value.toInt()
                // Only indices 2, 7, 12, 17 and so on get a date: for value 7.0, (7-2)%5 is 0, so
                // dateList[7] is shown, while value 3.0 gives "".
                if (intValue - 2 >= 0 && (intValue - 2) % 5 == 0) {
                    return dateList[intValue]
                }
                return ""
            }

        }


        //配置Y轴左
        binding.tempChart.axisLeft.apply {
            setDrawGridLines(false)
            resetAxisMinimum()
            resetAxisMaximum()
            setDrawAxisLine(false)
            yOffset = 10.getDp2px.toFloat()
            textSize = 14f
            textColor = Color.parseColor("#616161")
            labelCount = 4
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // toInt truncates toward zero, so 25.7 shows as "25°" and -3.6 as "-3°".
                    return "${value.toInt()}°"
                }
            }
        }
        //MarkView
        ChartMarkerView(requireContext()).apply {
            // The marker gets the same list as the chart, so a highlighted x index maps straight
            // to that day's forecast.
            setList(dayData)
            binding.tempChart.marker = this
            setChartView(binding.tempChart)
        }
        // 更新图表
        binding.tempChart.invalidate()
    }
}
