// Stand-in for MPAndroidChart: draws the x axis (vertical grid lines, axis line, labels from the axis formatter's getAxisLabel).
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity = Resources.getSystem().getDisplayMetrics().density;

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
    }

    private float pixelX(float value) {
        float[] pts = {value, 0f};
        mTrans.pointValuesToPixel(pts);
        return pts[0];
    }

    public void renderGridLines(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawGridLinesEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mXAxis.getGridColor());
        mPaint.setStrokeWidth(mXAxis.getGridLineWidth() * mDensity);
        mPaint.setPathEffect(mXAxis.getGridDashPathEffect());
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float x = pixelX(mXAxis.mEntries[i]);
            c.drawLine(x, r.top, x, r.bottom, mPaint);
        }
        mPaint.setPathEffect(null);
    }

    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawAxisLineEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom : r.top;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(mXAxis.getGridColor());
        // Uses the grid colour and a fixed width of 1 dp. MPAndroidChart draws the axis line with
        // the axis's own line colour and line width.
        mPaint.setStrokeWidth(mDensity);
        c.drawLine(r.left, y, r.right, y, mPaint);
    }

    public void renderAxisLabels(Canvas c) {
        // Only the enabled flag is checked. MPAndroidChart also skips the labels when label
        // drawing is switched off on the axis.
        if (!mXAxis.isEnabled()) return;
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mXAxis.getTextColor());
        mPaint.setTextSize(mXAxis.getTextSize() * mDensity);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float offset = mXAxis.getYOffset() * mDensity;
        float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? r.bottom + offset - fm.ascent : r.top - offset - fm.descent;
        for (int i = 0; i < mXAxis.mEntryCount; i++) {
            float value = mXAxis.mEntries[i];
            String label = mXAxis.getValueFormatter().getAxisLabel(value, mXAxis);
            if (label == null) continue;
            float x = pixelX(value);
            if (mXAxis.isAvoidFirstLastClippingEnabled()) {
                float half = mPaint.measureText(label) / 2f;
                if (i == 0) x = Math.max(x, r.left + half);
                if (i == mXAxis.mEntryCount - 1) x = Math.min(x, r.right - half);
            }
            c.drawText(label, x, y, mPaint);
        }
    }
}
