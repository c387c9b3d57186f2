// Stand-in for haibin CalendarView: shows one month in the MonthView subclass named by the layout attribute month_view,
// keeps the selected day and the scheme (marked) days, and reports day selection and month changes.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.Solar;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CalendarView extends FrameLayout {
    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    private static final String DEFAULT_MONTH_VIEW = "com.teltavel.weather.ui.calendar.widget.CustomMonthView";
    private static final int MIN_YEAR = 1900, MAX_YEAR = 2100;
    private final MonthView mMonthView;
    private int mYear, mMonth;
    private Calendar mSelected;
    private Map<String, Calendar> mSchemes = Collections.emptyMap();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        String name = null;
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("month_view".equals(attrs.getAttributeName(i))) name = attrs.getAttributeValue(i);
        }
        // A missing or empty month_view falls back to a fixed class name here. The library falls
        // back to its own DefaultMonthView instead.
        if (name == null || name.isEmpty()) name = DEFAULT_MONTH_VIEW;
        try {
            mMonthView = (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create month_view " + name, e);
        }
        mMonthView.mParent = this;
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        java.util.Calendar now = java.util.Calendar.getInstance();
        showMonth(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, false);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) { mSelectListener = listener; }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) { mMonthChangeListener = listener; }

    /** Marks the days whose yyyyMMdd key is in the map with that entry's scheme and colour. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        mSchemes = schemes == null ? Collections.<String, Calendar>emptyMap() : schemes;
        showMonth(mYear, mMonth, false);
    }

    public void scrollToCurrent() {
        java.util.Calendar now = java.util.Calendar.getInstance();
        scrollToCalendar(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
    }

    /** Shows the month of the given day (month 1-12) and selects it; a day outside 1900-2100 is reported as out of range. */
    public void scrollToCalendar(int year, int month, int day) {
        Calendar c = makeDay(year, month, day);
        if (year < MIN_YEAR || year > MAX_YEAR) {
            if (mSelectListener != null) mSelectListener.onCalendarOutOfRange(c);
            return;
        }
        select(c, false);
    }

    Calendar getSelected() { return mSelected; }

    void select(Calendar day, boolean isClick) {
        mSelected = makeDay(day.getYear(), day.getMonth(), day.getDay());
        mSelected.currentMonth = true;
        if (day.getYear() != mYear || day.getMonth() != mMonth) showMonth(day.getYear(), day.getMonth(), true);
        else mMonthView.invalidate();
        if (mSelectListener != null) mSelectListener.onCalendarSelect(mSelected, isClick);
    }

    /** Moves by delta months and selects the 1st of that month. */
    void moveMonth(int delta) {
        int index = mYear * 12 + mMonth - 1 + delta, year = index / 12;
        if (year < MIN_YEAR || year > MAX_YEAR) return;
        select(makeDay(year, index % 12 + 1, 1), false);
    }

    private void showMonth(int year, int month, boolean notify) {
        mYear = year;
        mMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        // Always builds six weeks of 42 cells starting on a Sunday. The library can start weeks on
        // another day and show fewer rows, through its week_start and month_view_show_mode
        // settings.
        c.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            Calendar day = makeDay(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH));
            day.currentMonth = day.getYear() == year && day.getMonth() == month;
            items.add(day);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.mItems = items;
        mMonthView.invalidate();
        if (notify && mMonthChangeListener != null) mMonthChangeListener.onMonthChange(year, month);
    }

    private Calendar makeDay(int year, int month, int dayOfMonth) {
        Calendar day = new Calendar();
        day.setYear(year);
        day.setMonth(month);
        day.setDay(dayOfMonth);
        java.util.Calendar c = java.util.Calendar.getInstance();
        day.currentDay = c.get(java.util.Calendar.YEAR) == year && c.get(java.util.Calendar.MONTH) + 1 == month
                && c.get(java.util.Calendar.DAY_OF_MONTH) == dayOfMonth;
        c.clear();
        c.set(year, month - 1, dayOfMonth);
        int weekDay = c.get(java.util.Calendar.DAY_OF_WEEK);
        day.weekend = weekDay == java.util.Calendar.SATURDAY || weekDay == java.util.Calendar.SUNDAY;
        Solar solar = Solar.fromYmd(year, month, dayOfMonth);
        Lunar lunar = solar.getLunar();
        if (!lunar.getFestivals().isEmpty()) day.lunar = lunar.getFestivals().get(0);
        else if (!solar.getFestivals().isEmpty()) day.lunar = solar.getFestivals().get(0);
        else if (!lunar.getJieQi().isEmpty()) day.lunar = lunar.getJieQi();
        else day.lunar = lunar.getDay() == 1 ? lunar.getMonthInChinese() + "月" : lunar.getDayInChinese();
        Calendar scheme = mSchemes.get(day.toString());
        if (scheme != null) {
            day.setScheme(scheme.getScheme());
            day.setSchemeColor(scheme.getSchemeColor());
            day.schemes = scheme.schemes;
        }
        return day;
    }
}
