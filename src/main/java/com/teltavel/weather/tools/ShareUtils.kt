/*
 * Keeps one shared capture of the weather screen in viewBitmap, taken either from a view as drawn
 * or from a scroll view's full content.
 */
package com.teltavel.weather.tools

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.widget.NestedScrollView
import com.blankj.utilcode.util.ImageUtils

object ShareUtils {

    var viewBitmap: Bitmap? = null

    fun shareWeather(view: View) {
        viewBitmap?.recycle()
        viewBitmap = ImageUtils.view2Bitmap(view)
    }

    fun shotNestedScrollView(scrollView: NestedScrollView){
        // Summing the child heights sizes the bitmap to the whole scrolled content, not just the
        // visible viewport.
        var h = 0
        for (i in 0 until scrollView.childCount) {
            h += scrollView.getChildAt(i).height
        }
        // 创建对应大小的bitmap
        viewBitmap = Bitmap.createBitmap(scrollView.width, h, Bitmap.Config.ARGB_8888)

        val cs: Canvas? = viewBitmap?.let { Canvas(it) }
        cs?.let { scrollView.draw(it) }
    }

}
