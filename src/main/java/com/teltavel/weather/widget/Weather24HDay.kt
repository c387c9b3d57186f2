/*
 * Reuses the 15-day layout as a horizontal strip of daily entries under a fixed title. It hides
 * the tabs and expand button that the layout carries. The adapter is wrapped by QuickAdapterHelper
 * and filled directly by setWeatherList. No height capping or mode switching happens here.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter4.QuickAdapterHelper
import com.teltavel.weather.databinding.Item24HDayHeadBinding
import com.teltavel.weather.databinding.View15DayWeatherBinding
import com.teltavel.weather.ui.adapter.Weather24HDayLineAdapter
import com.qweather.sdk.response.weather.WeatherDaily

/**
 * 查看24小时天气
 */
class Weather24HDay : LinearLayout {
    private var binding: View15DayWeatherBinding?=null
    private var headView: Item24HDayHeadBinding?=null
    private var mAdapter:Weather24HDayLineAdapter?=null
    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?){
        binding = View15DayWeatherBinding.inflate(LayoutInflater.from(context))
        headView= Item24HDayHeadBinding.inflate(LayoutInflater.from(context))
        // Width matches the parent and height wraps, so the view grows with the strip.
        addView(binding?.root, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT))
        val lineAdapter = Weather24HDayLineAdapter()
        mAdapter= lineAdapter
        // The helper is built with no extra adapters, so lists submitted to mAdapter reach the
        // RecyclerView through the helper's adapter.
        val helper = QuickAdapterHelper.Builder(lineAdapter)
            .build()
        binding?.apply {
            val linearLayoutManager = LinearLayoutManager(context)
            linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
            layoutRc.layoutManager = linearLayoutManager
            layoutRc.adapter = helper?.adapter
            layoutRc.isNestedScrollingEnabled=false
            tv2.text="未来24小时天气"
            tv15DayList.visibility=View.GONE
            tv15DayTrend.visibility=View.GONE
            tvClickLook.visibility=View.GONE
        }
    }

    fun setWeatherList(list:List<WeatherDaily>){
        // Each call replaces the whole shown list.
        mAdapter?.submitList(list)
    }
}
