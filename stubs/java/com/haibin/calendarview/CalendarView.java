package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Collections;
import java.util.Map;

/**
 * Stand-in for calendarview (com.haibin.calendarview): a month grid (Sunday first) showing one
 * month at a time, opening on the current month with today selected. A marked day (setSchemeDate)
 * shows its scheme text under the number on its scheme colour. Tapping a day selects it and calls
 * onCalendarSelect(day, true); a day outside setRange calls onCalendarOutOfRange instead, and a day
 * the intercept listener blocks (drawn grey) calls onCalendarInterceptClick(day, true). Paging
 * (scrollToPre/Next, within the range) calls onMonthChange, and onYearChange when the year changes,
 * then, as the default select mode does, selects the month's first day (today in today's month;
 * the range's edge if that is outside it), calling onCalendarSelect(day, false); scrollToCalendar
 * selects the day it is given, calling onCalendarSelect(day, false).
 */
public class CalendarView extends LinearLayout {
    private static final int GREY = 0xFFBBBBBB;

    private final int curYear;
    private final int curMonth;
    private final int curDay;
    private int shownYear;
    private int shownMonth;
    private Calendar selected;
    /** The range as yyyyMMdd numbers. */
    private int minDay = 0;
    private int maxDay = Integer.MAX_VALUE;
    private Map<String, Calendar> schemes = Collections.emptyMap();
    private int selectedThemeColor = 0xFF046CEA;
    private int schemeThemeColor = 0xFFFF7E5F;
    private final TextView[] cells = new TextView[42];
    private OnCalendarSelectListener selectListener;
    private OnYearChangeListener yearListener;
    private OnMonthChangeListener monthListener;
    private OnCalendarInterceptListener interceptListener;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar today = java.util.Calendar.getInstance();
        curYear = today.get(java.util.Calendar.YEAR);
        curMonth = today.get(java.util.Calendar.MONTH) + 1;
        curDay = today.get(java.util.Calendar.DAY_OF_MONTH);
        shownYear = curYear;
        shownMonth = curMonth;
        selected = day(curYear, curMonth, curDay);
        int height = (int) (44 * getResources().getDisplayMetrics().density);
        LinearLayout week = new LinearLayout(context);
        for (String name : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView text = new TextView(context);
            text.setText(name);
            text.setGravity(Gravity.CENTER);
            week.addView(text, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        addView(week);
        for (int row = 0; row < 6; row++) {
            LinearLayout line = new LinearLayout(context);
            for (int column = 0; column < 7; column++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(v -> onDayClick((Calendar) v.getTag()));
                cells[row * 7 + column] = cell;
                line.addView(cell, new LayoutParams(0, height, 1));
            }
            addView(line);
        }
        render();
    }

    public int getCurYear() {
        return curYear;
    }

    public int getCurMonth() {
        return curMonth;
    }

    public int getCurDay() {
        return curDay;
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        selectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        yearListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        monthListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        interceptListener = listener;
        render();
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        minDay = minYear * 10000 + minYearMonth * 100 + minYearDay;
        maxDay = maxYear * 10000 + maxYearMonth * 100 + maxYearDay;
        render();
    }

    /** Marks the days; the keys are the days' toString(). Replaces the marks set before. */
    public void setSchemeDate(Map<String, Calendar> schemeDates) {
        schemes = schemeDates;
        render();
    }

    /** The selected day's colour, and the colour of marks that have none of their own. */
    public void setThemeColor(int selectedThemeColor, int schemeColor) {
        this.selectedThemeColor = selectedThemeColor;
        this.schemeThemeColor = schemeColor;
        render();
    }

    /**
     * Months change here only through scrollToPre, scrollToNext and scrollToCalendar; the library
     * also pages when the user swipes the month view.
     */
    public void scrollToPre() {
        int year = shownMonth == 1 ? shownYear - 1 : shownYear;
        int month = shownMonth == 1 ? 12 : shownMonth - 1;
        if ((year * 100 + month) * 100 + 31 >= minDay) {
            page(year, month);
        }
    }

    public void scrollToNext() {
        int year = shownMonth == 12 ? shownYear + 1 : shownYear;
        int month = shownMonth == 12 ? 1 : shownMonth + 1;
        if ((year * 100 + month) * 100 + 1 <= maxDay) {
            page(year, month);
        }
    }

    private void page(int year, int month) {
        showMonth(year, month);
        int key = (year * 100 + month) * 100 + (year == curYear && month == curMonth ? curDay : 1);
        key = Math.min(Math.max(key, minDay), maxDay);
        selected = day(key / 10000, key / 100 % 100, key % 100);
        render();
        if (selectListener != null) {
            selectListener.onCalendarSelect(selected, false);
        }
    }

    public void scrollToCalendar(int year, int month, int day) {
        // Unlike the library, which does nothing for a day outside the range, this still shows
        // that day's month, calling onMonthChange, and skips only the selection.
        showMonth(year, month);
        Calendar calendar = day(year, month, day);
        if (inRange(calendar)) {
            selected = calendar;
            render();
            if (selectListener != null) {
                selectListener.onCalendarSelect(calendar, false);
            }
        }
    }

    private void showMonth(int year, int month) {
        if (year == shownYear && month == shownMonth) {
            return;
        }
        boolean yearChanged = year != shownYear;
        shownYear = year;
        shownMonth = month;
        render();
        if (monthListener != null) {
            monthListener.onMonthChange(year, month);
        }
        if (yearChanged && yearListener != null) {
            yearListener.onYearChange(year);
        }
    }

    /** A day with the mark set for it, if any. */
    private Calendar day(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        Calendar scheme = schemes.get(calendar.toString());
        if (scheme != null) {
            calendar.setScheme(scheme.getScheme());
            calendar.setSchemeColor(scheme.getSchemeColor());
        }
        return calendar;
    }

    private boolean inRange(Calendar calendar) {
        int key = (calendar.getYear() * 100 + calendar.getMonth()) * 100 + calendar.getDay();
        return key >= minDay && key <= maxDay;
    }

    private boolean intercepted(Calendar calendar) {
        return interceptListener != null && interceptListener.onCalendarIntercept(calendar);
    }

    private void onDayClick(Calendar calendar) {
        if (calendar == null) {
            return;
        }
        if (!inRange(calendar)) {
            if (selectListener != null) {
                selectListener.onCalendarOutOfRange(calendar);
            }
        } else if (intercepted(calendar)) {
            interceptListener.onCalendarInterceptClick(calendar, true);
        } else {
            selected = calendar;
            render();
            if (selectListener != null) {
                selectListener.onCalendarSelect(calendar, true);
            }
        }
    }

    private void render() {
        java.util.Calendar first = java.util.Calendar.getInstance();
        first.clear();
        first.set(shownYear, shownMonth - 1, 1);
        int blank = first.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int days = first.getActualMaximum(java.util.Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int number = i - blank + 1;
            // Days of the months before and after are left blank and cannot be tapped here, while
            // the library by default shows them in the grid.
            if (number < 1 || number > days) {
                cell.setTag(null);
                cell.setText("");
                cell.setBackgroundColor(Color.TRANSPARENT);
                continue;
            }
            Calendar calendar = day(shownYear, shownMonth, number);
            cell.setTag(calendar);
            String scheme = calendar.getScheme();
            cell.setText(scheme == null ? String.valueOf(number) : number + "\n" + scheme);
            boolean isSelected = calendar.toString().equals(selected.toString());
            cell.setTextColor(isSelected ? Color.WHITE : !inRange(calendar) || intercepted(calendar) ? GREY : Color.BLACK);
            cell.setBackgroundColor(isSelected ? selectedThemeColor
                    : scheme != null ? (calendar.getSchemeColor() != 0 ? calendar.getSchemeColor() : schemeThemeColor)
                    : Color.TRANSPARENT);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }
}
