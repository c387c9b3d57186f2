/*
 * Marker shown above a highlighted chart entry. It looks up the WeatherDaily at the entry's x
 * index in the list given by setList. It then writes that day's date, daytime text and minimum
 * temperature into one TextView.
 */
package com.teltavel.weather.widget

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView

import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.utils.MPPointF
import com.teltavel.weather.R
import com.teltavel.weather.tools.toMMdd2
import com.teltavel.weather.tools.toDate
import com.qweather.sdk.response.weather.WeatherDaily

class ChartMarkerView(context: Context) : MarkerView(context, R.layout.layout_chart_marker) {
    private val tvMarker = findViewById<TextView>(R.id.tvChatMarker)
    /**
     * Starts empty; setList must be called before any highlight, because refreshContent indexes
     * this list by the entry's x value.
     */
    private var list: List<WeatherDaily> = emptyList()
    @SuppressLint("SetTextI18n")
    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        e?:return
        // x is truncated to an index, so an entry at x 2.0 reads the third day in the list.
        val element = list[e.x.toInt()]
        val fxDate = element.fxDate
        val convertToDate = fxDate.toDate();
        val format = convertToDate?.toMMdd2();
        val textDay = element.textDay;
        val tempMin = element.tempMin;
        tvMarker.text = format + " "+ textDay + " 最低"+tempMin+"°"
        super.refreshContent(e, highlight)
    }

    override fun getOffset(): MPPointF {
        // Moves the marker left by half its width and up by its height plus 8px, so it sits
        // centred above the highlighted point.
        return MPPointF(-width / 2f, -height.toFloat() - 8f)
    }

    fun setList(list: List<WeatherDaily>) {
        this.list = list
    }
}
