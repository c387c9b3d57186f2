// Stand-in for MPAndroidChart: maps (x, y) values to pixels of the content rectangle using the axes' current ranges.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;
import com.github.mikephil.charting.components.AxisBase;

public class Transformer {
    private final ViewPortHandler mViewPortHandler;
    private final AxisBase mXAxis, mYAxis;

    public Transformer(ViewPortHandler viewPortHandler, AxisBase xAxis, AxisBase yAxis) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mYAxis = yAxis;
    }

    /** Converts pts = {x0, y0, x1, y1, ...} from values to pixels in place. */
    public void pointValuesToPixel(float[] pts) {
        RectF r = mViewPortHandler.getContentRect();
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = r.left + (pts[i] - mXAxis.mAxisMinimum) / mXAxis.mAxisRange * r.width();
            pts[i + 1] = r.bottom - (pts[i + 1] - mYAxis.mAxisMinimum) / mYAxis.mAxisRange * r.height();
        }
    }
}
