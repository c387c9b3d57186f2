package com.teltavel.weather.ui.fragment

import android.graphics.Color
import androidx.fragment.app.viewModels
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.teltavel.weather.constant.TemporaryData
import com.teltavel.weather.databinding.FragmentRainingNowBinding
import com.teltavel.weather.vm.WeatherVM
import com.talrator.common.base.BaseFragment
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.dp2px
import com.qweather.sdk.response.weather.WeatherHourly

/**
 * Shows a rain hint and a precipitation chart for the current city. initData starts the hourly
 * fetch, and initObserver renders each result it delivers.
 */
class RainingNowFragment : BaseFragment<FragmentRainingNowBinding, BaseViewModel>() {
    /**
     * viewModels scopes this WeatherVM to the fragment, so the fetch in initData and the LiveData
     * observed in initObserver share one instance.
     */
    private val weatherVM by viewModels<WeatherVM>()

    override fun initView() {

    }

    override fun initData() {
        // Reads TemporaryData.curCityInfo when called, so the current city must be set before this
        // fragment initializes.
        weatherVM.fetchWeatherByHour(TemporaryData.curCityInfo.cityLocation)
    }

    override fun initObserver() {
        // Uses the fragment as lifecycle owner; each emission rewrites the text and rebuilds the
        // chart.
        weatherVM.weatherByHourLiveData.observe(this) { weatherByHour: List<WeatherHourly> ->
            var result = "未来3小时不会下雨，放心出门吧"
            // Scans every entry, and the first hour whose pop exceeds 50 decides the message; for
            // example, pop values 20, 60, 80 stop at index 1, so the text names hour 2.
            for (index in weatherByHour.indices) {
                // A pop that does not parse as an integer counts as 0, and a value of exactly 50
                // does not trigger the message.
                if ((weatherByHour[index].pop.toIntOrNull() ?: 0) > 50) {
                    result = "未来${index + 1}小时有可能下雨，注意带伞"
                    break
                }
            }
            binding.tvContent.text = result
            initChart(weatherByHour)
        }
    }

    private fun initChart(data: List<WeatherHourly>) {
        // Plots at most the first four hours at x = 0..3, which matches the fixed axis range and
        // its four labels.
        val entries: List<Entry> = data.take(4).mapIndexed { index, weatherHourly ->
            Entry(index.toFloat(), weatherHourly.precip.toFloat())
        }
        binding.lineChart.description.isEnabled = false
        binding.lineChart.legend.isEnabled = false
        // Touch stays on so a tap shows the highlight line, while drag and zoom are off so the
        // view cannot move.
        binding.lineChart.setTouchEnabled(true)
        binding.lineChart.isDragEnabled = false
        binding.lineChart.setScaleEnabled(false)
        binding.lineChart.setPinchZoom(false)
        binding.lineChart.axisRight.isEnabled = false

        val lineDataSet = LineDataSet(entries, "雨").apply {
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

        // Converts 10dp to pixels to leave room below the x-axis labels.
        binding.lineChart.extraBottomOffset = 10.dp2px.toFloat()
        binding.lineChart.minOffset = 0f
        binding.lineChart.data = LineData(lineDataSet)


        binding.lineChart.xAxis.apply {
            position = XAxis.XAxisPosition.BOTTOM

            setDrawGridLines(false)
            setDrawAxisLine(false)


            axisMinimum = 0f
            // The range is fixed, so with fewer than four hours the line ends early but the labels
            // keep their places.
            axisMaximum = 3f


            granularity = 1f

            labelCount = entries.size
            // Forcing the count places the labels at 0, 1, 2 and 3 when there are four entries.
            setLabelCount(entries.size, true)
            setAvoidFirstLastClipping(true)

            textSize = 14f
            textColor = Color.parseColor("#616161")
            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // toInt truncates each label position to an hour index, and any other index
                    // gets a blank label.
                    return when (value.toInt()) {
                        0 -> "现在"
                        1 -> "1小时"
                        2 -> "2小时"
                        3 -> "3小时"
                        else -> ""
                    }
                }
            }
            setCenterAxisLabels(false)
        }

        binding.lineChart.axisLeft.apply {
            // Y轴配置
            setDrawGridLines(false)
            axisMinimum = 0f
            // The maximum is fixed, so precipitation above 30 is cut off at the top.
            axisMaximum = 30f
            setDrawAxisLine(false)

            yOffset = 0f
            textSize = 14f
            textColor = Color.parseColor("#616161")

            // Over 0..30 with granularity 10, the labels fall at 0, 10, 20 and 30; the formatter
            // names the first three and leaves 30 blank.
            labelCount = 4
            setCenterAxisLabels(false)

            granularity = 10f

            valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    // This exact float match works only because the labels land exactly on
                    // multiples of 10.
                    return when (value) {
                        0f -> "小雨"
                        10f -> "中雨"
                        20f -> "大雨"
                        else -> ""
                    }
                }
            }
        }


        // 刷新图表
        binding.lineChart.invalidate()
    }


}
