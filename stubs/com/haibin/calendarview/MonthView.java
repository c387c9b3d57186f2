// Stand-in for haibin CalendarView: draws one month as 6 rows x 7 columns (Sunday first) through the subclass's
// onDrawSelected/onDrawScheme/onDrawText; a tap selects a day, a horizontal swipe changes the month.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

public abstract class MonthView extends View {
    /**
     * Always six rows in this stub, while the library works out the row count for each month from
     * its month-show mode, so there a month can take fewer rows.
     */
    protected int mItemWidth, mItemHeight, mLineCount = 6;
    protected final Paint mCurMonthTextPaint, mCurDayTextPaint, mSelectTextPaint;
    protected final Paint mCurMonthLunarTextPaint, mCurDayLunarTextPaint, mSelectedLunarTextPaint;
    CalendarView mParent;
    List<Calendar> mItems = new ArrayList<>();
    private float mDownX, mDownY;

    public MonthView(Context context) {
        super(context);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1f, context.getResources().getDisplayMetrics());
        mCurMonthTextPaint = paint(16 * sp, Color.BLACK);
        mCurDayTextPaint = paint(16 * sp, Color.RED);
        mSelectTextPaint = paint(16 * sp, Color.WHITE);
        mCurMonthLunarTextPaint = paint(10 * sp, Color.GRAY);
        mCurDayLunarTextPaint = paint(10 * sp, Color.RED);
        mSelectedLunarTextPaint = paint(10 * sp, Color.WHITE);
    }

    private static Paint paint(float size, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setTextSize(size);
        p.setColor(color);
        return p;
    }

    /** Draws the selected day's background; returning true also draws its scheme. */
    protected abstract boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    protected abstract void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y);

    protected abstract void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int height = MeasureSpec.getMode(heightSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightSpec)
                : (int) (mLineCount * 56 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(MeasureSpec.getSize(widthSpec), height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        mItemWidth = w / 7;
        mItemHeight = h / mLineCount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Calendar selected = mParent == null ? null : mParent.getSelected();
        for (int i = 0; i < mItems.size() && i < mLineCount * 7; i++) {
            Calendar day = mItems.get(i);
            int x = (i % 7) * mItemWidth, y = (i / 7) * mItemHeight;
            boolean hasScheme = day.hasScheme();
            boolean isSelected = selected != null && selected.toString().equals(day.toString());
            boolean drawScheme = hasScheme;
            if (isSelected) drawScheme = onDrawSelected(canvas, day, x, y, hasScheme) && hasScheme;
            if (drawScheme) onDrawScheme(canvas, day, x, y);
            onDrawText(canvas, day, x, y, hasScheme, isSelected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mParent != null && mItemWidth > 0) {
            float dx = event.getX() - mDownX;
            // In this stub a horizontal drag longer than one cell changes the month, while in the
            // library the month views sit in a ViewPager that does the paging and the month view
            // itself only handles clicks on days.
            if (Math.abs(dx) > mItemWidth && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                mParent.moveMonth(dx < 0 ? 1 : -1);
            } else {
                int col = (int) (event.getX() / mItemWidth), row = (int) (event.getY() / mItemHeight);
                int index = row * 7 + col;
                if (col < 7 && index >= 0 && index < mItems.size()) mParent.select(mItems.get(index), true);
            }
        }
        return true;
    }
}
