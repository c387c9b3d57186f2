// Stand-in for contrarywind WheelView: a vertical picker drawing the adapter's items around the current item;
// dragging or flinging moves the current item, and the listener gets the index it settles on.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 7;
    private WheelAdapter<?> mAdapter;
    private OnItemSelectedListener mListener;
    private int mCurrentItem, mColorOut = 0xffa8a8a8, mColorCenter = 0xff2a2a2a, mDividerColor = 0xffd5d5d5, mDividerWidth = 1;
    private float mLineSpacing = 1.6f, mDragOffset, mLastY;
    private boolean mCyclic = true;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private VelocityTracker mVelocity;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(16f);
    }

    public WheelAdapter<?> getAdapter() { return mAdapter; }

    public void setAdapter(WheelAdapter<?> adapter) {
        mAdapter = adapter;
        mCurrentItem = clamp(mCurrentItem);
        requestLayout();
        invalidate();
    }

    public int getCurrentItem() { return mCurrentItem; }

    public void setCurrentItem(int index) {
        mCurrentItem = clamp(index);
        mDragOffset = 0f;
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) { mListener = listener; }

    /** Text size in sp. */
    public void setTextSize(float size) {
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorOut(int color) { mColorOut = color; invalidate(); }
    public void setTextColorCenter(int color) { mColorCenter = color; invalidate(); }
    public void setLineSpacingMultiplier(float multiplier) { mLineSpacing = multiplier; requestLayout(); }
    public void setCyclic(boolean cyclic) { mCyclic = cyclic; invalidate(); }
    public void setDividerColor(int color) { mDividerColor = color; invalidate(); }
    public void setDividerWidth(int width) { mDividerWidth = width; invalidate(); }

    private int count() { return mAdapter == null ? 0 : mAdapter.getItemsCount(); }

    private int clamp(int index) { return count() == 0 ? Math.max(index, 0) : Math.max(0, Math.min(index, count() - 1)); }

    private int wrap(int index) { return mCyclic && count() > 0 ? ((index % count()) + count()) % count() : clamp(index); }

    private float itemHeight() { return mPaint.getTextSize() * mLineSpacing; }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec), resolveSize(height, heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), centerY = getHeight() / 2f;
        mPaint.setColor(mDividerColor);
        mPaint.setStrokeWidth(mDividerWidth);
        canvas.drawLine(0, centerY - h / 2, getWidth(), centerY - h / 2, mPaint);
        canvas.drawLine(0, centerY + h / 2, getWidth(), centerY + h / 2, mPaint);
        int n = count();
        if (n == 0) return;
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int index = mCurrentItem + k;
            if (mCyclic) index = wrap(index);
            else if (index < 0 || index >= n) continue;
            float y = centerY + k * h + mDragOffset;
            mPaint.setColor(Math.abs(y - centerY) < h / 2 ? mColorCenter : mColorOut);
            canvas.drawText(String.valueOf(mAdapter.getItem(index)), getWidth() / 2f, y - (fm.ascent + fm.descent) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mVelocity == null) mVelocity = VelocityTracker.obtain();
        mVelocity.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                mDragOffset += event.getY() - mLastY;
                mLastY = event.getY();
                int steps = Math.round(mDragOffset / itemHeight());
                mCurrentItem = wrap(mCurrentItem - steps);
                mDragOffset -= steps * itemHeight();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mVelocity.computeCurrentVelocity(1000);
                // a fling travels the distance it would cover in a quarter of a second
                float distance = mDragOffset + mVelocity.getYVelocity() / 4f;
                mVelocity.recycle();
                mVelocity = null;
                // In this stub the wheel jumps to its item at once when the finger lifts, and the
                // listener is told right away. The library's WheelView scrolls smoothly to the
                // item and calls the listener after that.
                setCurrentItem(wrap(mCurrentItem - Math.round(distance / itemHeight())));
                if (mListener != null && count() > 0) mListener.onItemSelected(mCurrentItem);
                break;
        }
        return true;
    }
}
