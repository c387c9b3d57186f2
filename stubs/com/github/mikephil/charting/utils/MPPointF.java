// Stand-in for MPAndroidChart: a float point, e.g. a marker's offset from the highlighted position.
package com.github.mikephil.charting.utils;

public class MPPointF {
    public float x, y;

    public MPPointF(float x, float y) { this.x = x; this.y = y; }
}
