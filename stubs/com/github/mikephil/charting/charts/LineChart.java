// Stand-in for MPAndroidChart: a plain View keeping LineData, axes, offsets and a marker; draws y/x axes, each data set as a line
// scaled to the content rect, and on touch the highlighted entry with the marker.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import java.util.List;

/**
 * This LineChart extends View directly, while in MPAndroidChart it is a ViewGroup through
 * BarLineChartBase and Chart.
 */
public class LineChart extends View {
    private final Description mDescription = new Description();
    private final Legend mLegend = new Legend();
    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(), mAxisRight = new YAxis();
    private final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    private final Transformer mLeftTrans = new Transformer(mViewPortHandler, mXAxis, mAxisLeft);
    private final Transformer mRightTrans = new Transformer(mViewPortHandler, mXAxis, mAxisRight);
    private XAxisRenderer mXAxisRenderer = new XAxisRenderer(mViewPortHandler, mXAxis, mLeftTrans);
    private LineData mData;
    private MarkerView mMarker;
    private Highlight mHighlight;
    private boolean mTouchEnabled = true, mDragEnabled = true, mScaleEnabled = true, mPinchZoom;
    private float mMinOffset = 15f, mExtraLeft, mExtraTop, mExtraRight, mExtraBottom;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ValueFormatter mDefaultFormatter = new ValueFormatter() { };
    private final float mDensity;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
    }

    public Description getDescription() { return mDescription; }
    public Legend getLegend() { return mLegend; }
    public XAxis getXAxis() { return mXAxis; }
    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }
    public ViewPortHandler getViewPortHandler() { return mViewPortHandler; }
    public Transformer getTransformer(YAxis.AxisDependency which) { return which == YAxis.AxisDependency.RIGHT ? mRightTrans : mLeftTrans; }
    public XAxisRenderer getXAxisRenderer() { return mXAxisRenderer; }
    public void setXAxisRenderer(XAxisRenderer renderer) { mXAxisRenderer = renderer; }
    public MarkerView getMarker() { return mMarker; }
    public void setMarker(MarkerView marker) { mMarker = marker; }

    // Touch selects (highlights) the entry nearest to the finger; this stand-in does not zoom or pan, so the
    // drag/scale/pinch switches are only kept.
    public boolean isTouchEnabled() { return mTouchEnabled; }
    public void setTouchEnabled(boolean enabled) { mTouchEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }
    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isScaleEnabled() { return mScaleEnabled; }
    public void setScaleEnabled(boolean enabled) { mScaleEnabled = enabled; }
    public boolean isPinchZoom() { return mPinchZoom; }
    public void setPinchZoom(boolean enabled) { mPinchZoom = enabled; }

    /** Offsets are in dp: minOffset on every side plus the extra offsets and the room the axis labels need. */
    public float getMinOffset() { return mMinOffset; }
    public void setMinOffset(float minOffset) { mMinOffset = minOffset; }
    public float getExtraBottomOffset() { return mExtraBottom; }
    public void setExtraBottomOffset(float offset) { mExtraBottom = offset; }
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeft = left; mExtraTop = top; mExtraRight = right; mExtraBottom = bottom;
    }

    public LineData getData() { return mData; }
    public void setData(LineData data) {
        mData = data;
        mHighlight = null;
        notifyDataSetChanged();
    }

    /** Recomputes the axis ranges and label positions from the data and the content rect from the offsets. */
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mXAxis.calculate(mData.getXMin(), mData.getXMax(), 0f);
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax(), 0.1f);
        mAxisRight.calculate(mData.getYMin(), mData.getYMax(), 0.1f);
        float left = (mMinOffset + mExtraLeft) * mDensity, top = (mMinOffset + mExtraTop) * mDensity;
        float right = (mMinOffset + mExtraRight) * mDensity, bottom = (mMinOffset + mExtraBottom) * mDensity;
        if (mAxisLeft.isEnabled()) left += maxLabelWidth(mAxisLeft) + 4 * mDensity;
        if (mAxisRight.isEnabled()) right += maxLabelWidth(mAxisRight) + 4 * mDensity;
        if (mXAxis.isEnabled()) {
            float h = textHeight(mXAxis) + mXAxis.getYOffset() * mDensity;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) bottom += h; else top += h;
        }
        if (mLegend.isEnabled()) bottom += textHeight(mLegend) * 1.5f;
        mViewPortHandler.getContentRect().set(left, top, getWidth() - right, getHeight() - bottom);
    }

    private float textHeight(com.github.mikephil.charting.components.ComponentBase c) {
        mPaint.setTextSize(c.getTextSize() * mDensity);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    private float maxLabelWidth(AxisBase axis) {
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        float w = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            String s = axis.getValueFormatter().getAxisLabel(axis.mEntries[i], axis);
            if (s != null) w = Math.max(w, mPaint.measureText(s));
        }
        return w;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        if (mData == null) return;
        notifyDataSetChanged();
        drawYAxis(c, mAxisLeft, mLeftTrans, true);
        drawYAxis(c, mAxisRight, mRightTrans, false);
        mXAxisRenderer.renderGridLines(c);
        mXAxisRenderer.renderAxisLine(c);
        List<LineDataSet> sets = mData.getDataSets();
        for (LineDataSet set : sets) drawDataSet(c, set);
        mXAxisRenderer.renderAxisLabels(c);
        drawHighlight(c, sets);
        if (mLegend.isEnabled()) drawLegend(c, sets);
    }

    private void drawYAxis(Canvas c, YAxis axis, Transformer trans, boolean left) {
        if (!axis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        float[] pts = new float[2];
        mPaint.setStrokeWidth(axis.getGridLineWidth() * mDensity);
        mPaint.setTextSize(axis.getTextSize() * mDensity);
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < axis.mEntryCount; i++) {
            pts[1] = axis.mEntries[i];
            trans.pointValuesToPixel(pts);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setStyle(Paint.Style.STROKE);
                mPaint.setColor(axis.getGridColor());
                mPaint.setPathEffect(axis.getGridDashPathEffect());
                c.drawLine(r.left, pts[1], r.right, pts[1], mPaint);
                mPaint.setPathEffect(null);
            }
            String label = axis.getValueFormatter().getAxisLabel(axis.mEntries[i], axis);
            if (label == null) continue;
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(axis.getTextColor());
            float y = pts[1] - (fm.ascent + fm.descent) / 2f - axis.getYOffset() * mDensity;
            c.drawText(label, left ? r.left - 4 * mDensity : r.right + 4 * mDensity, y, mPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(axis.getGridColor());
            float x = left ? r.left : r.right;
            c.drawLine(x, r.top, x, r.bottom, mPaint);
        }
    }

    private float[] pixels(LineDataSet set) {
        List<Entry> entries = set.getEntries();
        float[] pts = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            pts[2 * i] = entries.get(i).getX();
            pts[2 * i + 1] = entries.get(i).getY();
        }
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    private void drawDataSet(Canvas c, LineDataSet set) {
        float[] pts = pixels(set);
        if (pts.length == 0) return;
        Path path = new Path();
        path.moveTo(pts[0], pts[1]);
        for (int i = 2; i < pts.length; i += 2) {
            // In this stub every mode other than LINEAR takes the curve branch. In MPAndroidChart
            // that shape belongs only to HORIZONTAL_BEZIER: CUBIC_BEZIER shapes its curve from
            // neighbouring points with an intensity, and STEPPED draws steps.
            if (set.getMode() == LineDataSet.Mode.LINEAR) {
                path.lineTo(pts[i], pts[i + 1]);
            } else { // smooth curve: control points half-way between neighbours, at their heights
                float mid = (pts[i - 2] + pts[i]) / 2f;
                path.cubicTo(mid, pts[i - 1], mid, pts[i + 1], pts[i], pts[i + 1]);
            }
        }
        RectF r = mViewPortHandler.getContentRect();
        if (set.isDrawFilledEnabled()) {
            YAxis axis = set.getAxisDependency() == YAxis.AxisDependency.RIGHT ? mAxisRight : mAxisLeft;
            float fillValue = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this)
                    : Math.max(axis.mAxisMinimum, Math.min(0f, axis.mAxisMaximum));
            float[] fy = {0f, fillValue};
            getTransformer(set.getAxisDependency()).pointValuesToPixel(fy);
            Path fill = new Path(path);
            fill.lineTo(pts[pts.length - 2], fy[1]);
            fill.lineTo(pts[0], fy[1]);
            fill.close();
            if (set.getFillDrawable() != null) {
                c.save();
                c.clipPath(fill);
                set.getFillDrawable().setBounds((int) r.left, (int) r.top, (int) r.right, (int) r.bottom);
                set.getFillDrawable().draw(c);
                c.restore();
            } else {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor((set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff));
                c.drawPath(fill, mPaint);
            }
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getColor());
        mPaint.setStrokeWidth(set.getLineWidth() * mDensity);
        c.drawPath(path, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextSize(9f * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        ValueFormatter vf = set.getValueFormatter() != null ? set.getValueFormatter() : mDefaultFormatter;
        for (int i = 0; i < pts.length; i += 2) {
            if (set.isDrawCirclesEnabled()) {
                float radius = set.getCircleRadius() * mDensity;
                mPaint.setColor(set.getColor());
                c.drawCircle(pts[i], pts[i + 1], radius, mPaint);
                if (set.isDrawCircleHoleEnabled()) {
                    mPaint.setColor(Color.WHITE);
                    c.drawCircle(pts[i], pts[i + 1], radius / 2f, mPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setColor(set.getColor());
                String text = vf.getFormattedValue(set.getEntries().get(i / 2).getY());
                if (text != null) c.drawText(text, pts[i], pts[i + 1] - 5 * mDensity, mPaint);
            }
        }
    }

    private void drawHighlight(Canvas c, List<LineDataSet> sets) {
        if (mHighlight == null || mHighlight.getDataSetIndex() >= sets.size()) return;
        LineDataSet set = sets.get(mHighlight.getDataSetIndex());
        Entry e = new Entry(mHighlight.getX(), mHighlight.getY());
        float[] p = {e.getX(), e.getY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(set.getHighLightColor());
        mPaint.setStrokeWidth(set.getHighlightLineWidth() * mDensity);
        // Only a vertical highlight line is drawn here. In MPAndroidChart a line data set also
        // draws a horizontal highlight line by default.
        c.drawLine(p[0], r.top, p[0], r.bottom, mPaint);
        if (mMarker == null) return;
        mMarker.refreshContent(e, mHighlight);
        MPPointF offset = mMarker.getOffset();
        float x = Math.max(0f, Math.min(p[0] + offset.x, getWidth() - mMarker.getWidth()));
        float y = Math.max(0f, Math.min(p[1] + offset.y, getHeight() - mMarker.getHeight()));
        c.save();
        c.translate(x, y);
        mMarker.draw(c);
        c.restore();
    }

    private void drawLegend(Canvas c, List<LineDataSet> sets) {
        float size = textHeight(mLegend), x = mMinOffset * mDensity, y = getHeight() - size * 0.5f;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        for (LineDataSet set : sets) {
            if (set.getLabel() == null || set.getLabel().isEmpty()) continue;
            mPaint.setColor(set.getColor());
            c.drawRect(x, y - size * 0.6f, x + size * 0.6f, y, mPaint);
            x += size;
            mPaint.setColor(mLegend.getTextColor());
            c.drawText(set.getLabel(), x, y, mPaint);
            x += mPaint.measureText(set.getLabel()) + size;
        }
    }

    /** A touch highlights the entry whose x is nearest to the finger. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) return super.onTouchEvent(event);
        // In this stub both down and move set the highlight, picking the entry nearest in x alone.
        // On ties the first data set and entry win because the comparison is strict. Nothing but
        // setData clears the highlight, whereas in MPAndroidChart tapping the entry that is
        // already highlighted removes it.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN || event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            RectF r = mViewPortHandler.getContentRect();
            float xValue = mXAxis.mAxisMinimum + (event.getX() - r.left) / r.width() * mXAxis.mAxisRange;
            Highlight best = null;
            float bestDistance = Float.MAX_VALUE;
            List<LineDataSet> sets = mData.getDataSets();
            for (int i = 0; i < sets.size(); i++) {
                if (!sets.get(i).isHighlightEnabled()) continue;
                for (Entry e : sets.get(i).getEntries()) {
                    float d = Math.abs(e.getX() - xValue);
                    if (d < bestDistance) { bestDistance = d; best = new Highlight(e.getX(), e.getY(), i); }
                }
            }
            mHighlight = best;
            invalidate();
        }
        return true;
    }
}
