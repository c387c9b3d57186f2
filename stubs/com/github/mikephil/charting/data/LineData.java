// Stand-in for MPAndroidChart: the data sets of a line chart and their joint x/y extent.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets;
    /** xMin, xMax, yMin, yMax over all entries. */
    private final float[] mBounds = new float[4];

    public LineData(LineDataSet... dataSets) {
        mDataSets = Arrays.asList(dataSets);
        float[] b = {Float.MAX_VALUE, -Float.MAX_VALUE, Float.MAX_VALUE, -Float.MAX_VALUE};
        for (LineDataSet set : mDataSets)
            for (Entry e : set.getEntries()) {
                b[0] = Math.min(b[0], e.getX()); b[1] = Math.max(b[1], e.getX());
                b[2] = Math.min(b[2], e.getY()); b[3] = Math.max(b[3], e.getY());
            }
        if (b[0] > b[1]) b = new float[4];
        System.arraycopy(b, 0, mBounds, 0, 4);
    }

    public List<LineDataSet> getDataSets() { return mDataSets; }
    public float getXMin() { return mBounds[0]; }
    public float getXMax() { return mBounds[1]; }
    public float getYMin() { return mBounds[2]; }
    public float getYMax() { return mBounds[3]; }
}
