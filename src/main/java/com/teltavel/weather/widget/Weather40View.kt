/*
 * Inflates the 40-day trends layout and adds its root as the only child, with the parent's width
 * and wrapped height. It has no data methods, so everything shown comes from the inflated layout
 * itself.
 */
package com.teltavel.weather.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.teltavel.weather.databinding.View40WeatherTrendsBinding

class Weather40View: LinearLayout {
    private var binding: View40WeatherTrendsBinding?=null

    constructor(context: Context?) : super(context) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView(context)
    }

    private fun initView(context: Context?) {
        binding = View40WeatherTrendsBinding.inflate(LayoutInflater.from(context))
        addView(binding?.root, ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
