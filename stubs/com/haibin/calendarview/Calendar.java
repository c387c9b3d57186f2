// Stand-in for haibin CalendarView: one day cell of the month grid (date, flags, lunar text and the scheme mark of that day).
package com.haibin.calendarview;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Calendar {
    /** A mark added to a day; the day then counts as having a scheme. */
    public static class Scheme {
    }

    private int year, month, day, schemeColor;
    boolean currentMonth, currentDay, weekend;
    String lunar = "";
    private String scheme;
    List<Scheme> schemes = new ArrayList<>();

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int color) { schemeColor = color; }
    public void addScheme(Scheme s) { schemes.add(s); }

    public boolean isCurrentMonth() { return currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public boolean isWeekend() { return weekend; }
    /** Lunar day text, or the festival / solar term of the day. */
    public String getLunar() { return lunar; }

    boolean hasScheme() { return (scheme != null && !scheme.isEmpty()) || !schemes.isEmpty(); }

    /** yyyyMMdd, the key of the scheme map. */
    @Override
    public String toString() { return String.format(Locale.ROOT, "%04d%02d%02d", year, month, day); }
}
