// Stand-in for MPAndroidChart: an axis: range (fixed or from the data), label positions from labelCount/granularity, grid/axis line and label style.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;
import com.github.mikephil.charting.formatter.ValueFormatter;

public abstract class AxisBase extends ComponentBase {
    /** Label positions in axis values, mEntryCount of them valid. */
    public float[] mEntries = new float[0];
    public int mEntryCount;
    public float mAxisMinimum, mAxisMaximum, mAxisRange = 1f;

    protected ValueFormatter mFormatter = new ValueFormatter() { };
    protected boolean mDrawGridLines = true, mDrawAxisLine = true, mCenterAxisLabels;
    protected int mGridColor = Color.GRAY;
    protected float mGridLineWidth = 1f;
    protected DashPathEffect mGridDashPathEffect;
    protected boolean mCustomMin, mCustomMax, mForceLabels, mGranularityEnabled;
    protected float mGranularity = 1f;
    protected int mLabelCount = 6;

    public ValueFormatter getValueFormatter() { return mFormatter; }
    public void setValueFormatter(ValueFormatter f) { mFormatter = f == null ? new ValueFormatter() { } : f; }
    public void setDrawGridLines(boolean enabled) { mDrawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return mDrawGridLines; }
    public void setDrawAxisLine(boolean enabled) { mDrawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return mDrawAxisLine; }
    public boolean isCenterAxisLabels() { return mCenterAxisLabels; }
    public void setCenterAxisLabels(boolean enabled) { mCenterAxisLabels = enabled; }
    public int getGridColor() { return mGridColor; }
    public void setGridColor(int color) { mGridColor = color; }
    public float getGridLineWidth() { return mGridLineWidth; }
    public void setGridLineWidth(float width) { mGridLineWidth = width; }
    public DashPathEffect getGridDashPathEffect() { return mGridDashPathEffect; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        mGridDashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public float getAxisMinimum() { return mAxisMinimum; }
    public void setAxisMinimum(float min) { mCustomMin = true; mAxisMinimum = min; mAxisRange = Math.abs(mAxisMaximum - min); }
    public float getAxisMaximum() { return mAxisMaximum; }
    public void setAxisMaximum(float max) { mCustomMax = true; mAxisMaximum = max; mAxisRange = Math.abs(max - mAxisMinimum); }
    public void resetAxisMinimum() { mCustomMin = false; }
    public void resetAxisMaximum() { mCustomMax = false; }
    public float getGranularity() { return mGranularity; }
    public void setGranularity(float granularity) { mGranularity = granularity; mGranularityEnabled = true; }
    public int getLabelCount() { return mLabelCount; }
    /**
     * The count is clamped only from below, at 2; MPAndroidChart also caps it at 25.
     */
    public void setLabelCount(int count) { mLabelCount = Math.max(2, count); mForceLabels = false; }
    public void setLabelCount(int count, boolean force) { setLabelCount(count); mForceLabels = force; }

    /** Sets the range from the data (unless fixed), widened by spacePercent of the span, then the label positions. */
    public void calculate(float dataMin, float dataMax, float spacePercent) {
        float span = Math.abs(dataMax - dataMin);
        float min = mCustomMin ? mAxisMinimum : dataMin - span * spacePercent;
        float max = mCustomMax ? mAxisMaximum : dataMax + span * spacePercent;
        if (max - min == 0f) { max += 1f; min -= 1f; }
        mAxisMinimum = min;
        mAxisMaximum = max;
        mAxisRange = Math.abs(max - min);
        // This stub computes the label positions inside calculate. In MPAndroidChart, calculate
        // only sets the minimum, maximum and range, and the axis renderer's computeAxis fills
        // mEntries.
        computeEntries();
    }

    private void computeEntries() {
        float min = mAxisMinimum, max = mAxisMaximum, range = mAxisRange;
        if (mForceLabels) {
            float step = range / (mLabelCount - 1);
            mEntryCount = mLabelCount;
            mEntries = new float[mEntryCount];
            for (int i = 0; i < mEntryCount; i++) mEntries[i] = min + i * step;
            return;
        }
        double interval = range / mLabelCount;
        if (mGranularityEnabled && interval < mGranularity) interval = mGranularity;
        // round the interval up to one significant digit (16.7 -> 20, 30 -> 30, 0.97 -> 1)
        double mag = Math.pow(10, Math.floor(Math.log10(interval)));
        interval = Math.ceil(interval / mag - 1e-6) * mag;
        double first = Math.ceil(min / interval - 1e-6) * interval;
        int count = (int) Math.floor((max - first) / interval + 1e-4) + 1;
        mEntryCount = Math.max(count, 0);
        mEntries = new float[mEntryCount];
        for (int i = 0; i < mEntryCount; i++) mEntries[i] = (float) (first + i * interval);
        if (mCenterAxisLabels) for (int i = 0; i < mEntryCount; i++) mEntries[i] += (float) interval / 2f;
    }
}
