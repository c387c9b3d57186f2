/*
 * Builds today's detailed weather screen from fixed values: a white title with a share button, a
 * grid list with a white rounded background, and a line chart. initView sets up the title and
 * grid, then calls initChartStyle before initChart. That order configures the axes and their label
 * formatters before the data set is attached and the chart redrawn. The chart plots five fixed
 * points from 0 to 120 on the x axis. They are drawn as a smoothed line, filled down to the y-axis
 * minimum.
 */
package com.teltavel.weather.ui.activity

import android.content.Intent
import android.graphics.Color
import android.widget.ImageView
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IFillFormatter
import com.github.mikephil.charting.formatter.ValueFormatter
import com.teltavel.weather.R
import com.teltavel.weather.databinding.ActivityTodayWeatherDetailBinding
import com.teltavel.weather.tools.ShareUtils
import com.teltavel.weather.ui.adapter.FishingAdapter
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.dp2px
import com.talrator.common.util.drawableShape

/**
 * 今天详细天气信息页面
 */
class ToDayWeatherInfoAty : BaseActivity<ActivityTodayWeatherDetailBinding, BaseViewModel>() {
    /**
     * Lazy adapter holding six empty-string items, so the grid shows six cells; it is created on
     * first use in initView.
     */
    private val mAdapter by lazy {
        FishingAdapter().apply {
            for (i in 0 until 6) {
                add("")
            }
        }
    }

    override fun initView() {
        super.initView()
        binding.run {

            layoutTitle.run {
                setTitle("北京市", color = Color.WHITE)
                setBackImage(R.mipmap.ic_white_back)
                this.addRightView(ImageView(this@ToDayWeatherInfoAty).apply {
                    this.setImageResource(R.mipmap.ic_share)
                    // On tap, the scroll layout is passed to ShareUtils.shotNestedScrollView
                    // before ShareActivity is started.
                    setOnClickListener {
                        ShareUtils.shotNestedScrollView(binding.layoutScroll)
                        startActivity(Intent(this@ToDayWeatherInfoAty, ShareActivity::class.java))
                    }
                })
            }

            layoutRc.bindGridManagerAdapter(3, adapter = mAdapter)
            // Turning off nested scrolling lets the enclosing scroll layout take the scroll
            // gestures instead of the list.
            layoutRc.isNestedScrollingEnabled = false

            layoutRc.drawableShape {
                this.corner(15f, 15f, 0f, 0f)
                this.solid(R.color.white)
            }
            initChartStyle()
            initChart()
        }
    }

    private fun initChartStyle() {
        binding.run {
            layoutLineChart.run {
                val xAxis = this.xAxis
                xAxis.setDrawGridLines(false) // 设置是否显示竖直线（默认显示）
                xAxis.position = XAxis.XAxisPosition.BOTTOM //设置x轴标签的位置
                xAxis.valueFormatter = object : ValueFormatter() {
                    override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                        // The first point, x = 0, reads "现在"; other points show whole minutes, for
                        // example 30f gives "30分钟".
                        return if (value == 0f) "现在" else "${value.toInt()}分钟"
                    }
                }

                axisRight.isEnabled = false
                val yAxis = this.axisLeft
                yAxis.run {
                    axisMaximum = 100f // 设置Y轴刻度的最大值为100
                    axisMinimum = 0f // 设置Y轴刻度的最小值为0
                    // With a range of 0 to 100 and a step of 30, labels fall at 0, 30, 60 and 90;
                    // the formatter below names 30, 60 and 90 and leaves 0 blank.
                    granularity = 30f // 设置Y轴的最小刻度间隔为30
                    valueFormatter = object : ValueFormatter() {
                        override fun getAxisLabel(value: Float, axis: AxisBase?): String {
                            return when {
                                value == 30f -> "小"
                                value == 60f -> "中"
                                value == 90f -> "大"
                                else -> ""
                            }
                        }
                    }
                }
            }
        }

    }

    private fun initChart() {
        val lineEntryList = ArrayList<Entry>().apply {
            add(Entry(0F, 30F))
            add(Entry(30F, 30F))
            add(Entry(60F, 60F))
            add(Entry(90F, 80F))
            add(Entry(120F, 30F))
        }
        val lineDataSet = LineDataSet(lineEntryList, "折线图").apply {
            mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            this.fillColor = Color.YELLOW
            this.fillAlpha = 100
            setDrawCircles(false)
            this.lineWidth = 2f
            this.color = resources.getColor(R.color.blue_007DFE)
            this.lineWidth = 2.dp2px.toFloat()
            this.circleRadius = 4.dp2px.toFloat()
            // Returning an empty string hides the value text at each point.
            this.valueFormatter = object : ValueFormatter() {
                override fun getFormattedValue(value: Float): String {
                    return ""
                }
            }
            // The fill is closed at the left axis minimum, 0 here, so the area under the curve
            // reaches the bottom of the chart.
            fillFormatter = IFillFormatter { dataSet, dataProvider ->
                binding.layoutLineChart.axisLeft.axisMinimum
            }
            this.fillDrawable = androidx.core.content.ContextCompat.getDrawable(this@ToDayWeatherInfoAty, R.drawable.shape_chat_fill_blue)
            this.setDrawFilled(true)
        }
        binding.layoutLineChart.data = LineData(lineDataSet)
        // A redraw is requested after the data is set so that the new line appears.
        binding.layoutLineChart.invalidate()
    }
}
