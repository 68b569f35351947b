// Part of the stand-in for the calendar library (com.haibin.calendarview): the state a
// CalendarView shares with its pagers and pages (range, today, selection, marks, listeners).
// Own code written from the app's calls.
package com.haibin.calendarview;

import java.util.HashMap;
import java.util.Map;

public class CalendarState {
    /** Range: min year, month, day. */
    public int V = 1971, X = 1, Z = 1;
    /** Range: max year, month, day. */
    public int W = 2055, Y = 12, a0 = 31;
    /** Month page of today. */
    public int k0;
    /** Week start: 1 Sunday, 2 Monday, 7 Saturday. */
    public int b = 1;
    /** 0: pages mark x0, else y0. */
    public int selectMode;
    /** Today, the selected day and the index day. */
    public Calendar g0, x0, y0;
    /** Inner listener (app.calendar.ui.f_2) and the app's select listener. */
    public CalendarView.f_2 r0;
    public CalendarView.e_2 n0;
    public CalendarView.a interceptListener;
    public CalendarView.g_2 monthChangeListener;
    public CalendarView.i_2 weekChangeListener;
    final CalendarView view;
    Map<String, Calendar> schemes = new HashMap<>();
    int itemHeight;

    /**
     * Reads no XML attributes: range, week start, select mode and the 48 dp row height keep these
     * fixed values, whereas the library's delegate takes them from the CalendarView's attributes.
     */
    CalendarState(CalendarView view) {
        this.view = view;
        java.util.Calendar now = java.util.Calendar.getInstance();
        int today = Calendar.dayNo(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH));
        g0 = day(today);
        x0 = day(today);
        y0 = x0;
        k0 = (g0.getYear() - V) * 12 + g0.getMonth() - X;
        itemHeight = (int) (48 * view.getResources().getDisplayMetrics().density);
    }

    /** First day of the range. */
    public Calendar c() {
        return day(minNo());
    }

    /** Copies the selected day's scheme from the scheme map onto x0. */
    public void d() {
        Calendar marked = schemes.get(x0.toString());
        x0.setScheme(marked == null ? null : marked.getScheme());
        x0.setSchemeColor(marked == null ? 0 : marked.getSchemeColor());
    }

    /** The date of a day number, with its scheme from the map. */
    Calendar day(int dayNo) {
        Calendar day = Calendar.of(dayNo);
        Calendar marked = schemes.get(day.toString());
        if (marked != null) {
            day.setScheme(marked.getScheme());
            day.setSchemeColor(marked.getSchemeColor());
        }
        return day;
    }

    int minNo() {
        return Calendar.dayNo(V, X, Z);
    }

    int maxNo() {
        return Calendar.dayNo(W, Y, a0);
    }

    /** First day of the week (by week start b) that holds the day. */
    int weekStartOf(int dayNo) {
        return dayNo - (Calendar.weekday(dayNo) - b + 7) % 7;
    }
}
