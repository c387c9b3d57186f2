package com.teltavel.weather

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.obbenex.moge.AppTest
import com.obbenex.moge.ui.main.MainAty
import com.teltavel.weather.constant.LocationInfo
import com.teltavel.weather.constant.TemporaryData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class HomeJobsTest : AppTest() {

    private fun saveCities(vararg cities: LocationInfo, cur: String) {
        TemporaryData.updateLocationList(cities.toList())
        TemporaryData.curLocation = cur
        TemporaryData.curCityIndex = 0
    }

    private fun dump(v: View, d: String = "") {
        val id = if (v.id > 0) try { v.resources.getResourceEntryName(v.id) } catch (e: Exception) { "${v.id}" } else ""
        val t = (v as? TextView)?.text?.toString()?.replace("\n", "|") ?: ""
        println("DBG $d${v.javaClass.simpleName} $id ${if (v.visibility != View.VISIBLE) "[${v.visibility}]" else ""} $t")
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$d  ")
    }

    @Test
    fun homeTabShowsOnePagePerCity() {
        org.robolectric.shadows.ShadowLog.stream = System.out
        saveCities(LocationInfo("北京", "116.41,39.90", "101010100", true), cur = "121.47,31.23")
        val main = launch(MainAty::class.java)
        val city = main.findViewById<TextView>(R.id.tvCity)
        waitFor("first city") { city.text == "上海" }
        val vp = main.findViewById<ViewPager2>(R.id.vp2)
        assertEquals(2, vp.adapter!!.itemCount)
        val end = System.currentTimeMillis() + 4000; waitFor("x") { System.currentTimeMillis() > end }
        dump(vp)
        println("DBG toasts " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast())
    }
}
