// Stand-in for the calendar library's CalendarView (com.haibin.calendarview): a week calendar
// built in code (weekday row, week pager; month and year pagers hidden). Own code written from
// the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.Map;

public class CalendarView extends LinearLayout {
    public final CalendarState a;
    public final MonthViewPager b;
    public final WeekViewPager c;
    public final YearViewPager e;
    public final WeekdayRow f_3;

    /** Intercept: true blocks the day. */
    public interface a {
        boolean a(Calendar calendar);
    }

    /** A day was selected. */
    public interface e_2 {
        void a(Calendar calendar, boolean isClick);
    }

    /** Inner listener: a after a month-cell pick, b after a week-cell pick. */
    public interface f_2 {
        void a(Calendar calendar, boolean isClick);

        void b(Calendar calendar, boolean isClick);
    }

    /** Month change (the app implements no method). */
    public interface g_2 {
    }

    /** Week change (the app implements no method). */
    public interface i_2 {
    }

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        a = new CalendarState(this);
        a.r0 = new app.calendar.ui.f_2(this);
        f_3 = new WeekdayRow(context);
        f_3.a(a.b);
        c = new WeekViewPager(context, a);
        b = new MonthViewPager(context, a);
        e = new YearViewPager(context);
        // Month and year pagers stay hidden and nothing shows them, so only the week row appears;
        // the library shows the month pager by default and lets CalendarLayout fold it to the week
        // pager.
        b.setVisibility(GONE);
        e.setVisibility(GONE);
        addView(f_3);
        addView(c, LayoutParams.MATCH_PARENT, a.itemHeight);
        addView(b, LayoutParams.MATCH_PARENT, a.itemHeight * 6);
        addView(e);
    }

    /** Sets the marks (keyed by Calendar.toString()) and redraws. */
    public void setSchemeDate(Map<String, Calendar> schemes) {
        a.schemes = schemes;
        b();
    }

    /** Height of one row of day cells. */
    public void setCalendarItemHeight(int height) {
        a.itemHeight = height;
        c.getLayoutParams().height = height;
        b.getLayoutParams().height = height * 6;
        requestLayout();
    }

    /** Whether the day is within the range. */
    public boolean a(Calendar day) {
        int n = day.dayNo();
        return n >= a.minNo() && n <= a.maxNo();
    }

    /** Shows and selects that day (no listener is called). */
    public void a(int year, int month, int day) {
        Calendar picked = a.day(Calendar.dayNo(year, month, day));
        a.x0 = picked;
        a.y0 = picked;
        c.a(picked, false);
        b.setCurrentItem(b.indexOf(picked), false);
        b();
    }

    /** Shows today's week and month. */
    public void a() {
        c.a(a.g0, false);
        b.setCurrentItem(b.indexOf(a.g0), false);
    }

    /** Redraws marks and selection on all live pages. */
    public void b() {
        c.redraw();
        b.redraw();
    }

    public void setOnCalendarInterceptListener(a listener) {
        a.interceptListener = listener;
    }

    public void setOnCalendarSelectListener(e_2 listener) {
        a.n0 = listener;
    }

    public void setOnMonthChangeListener(g_2 listener) {
        a.monthChangeListener = listener;
    }

    public void setOnWeekChangeListener(i_2 listener) {
        a.weekChangeListener = listener;
    }

    /**
     * A tapped cell: the intercept listener may block it, else the inner listener selects it and
     * redraws, and it is reported.
     */
    void pick(Calendar day, boolean weekCell) {
        if (a.interceptListener != null && a.interceptListener.a(day)) {
            return;
        }
        if (weekCell) {
            a.r0.b(day, true);
        } else {
            a.r0.a(day, true);
        }
        if (a.n0 != null) {
            a.n0.a(day, true);
        }
    }
}
