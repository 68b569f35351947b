// Stand-in for the calendar library's month page (com.haibin.calendarview.BaseMonthView): 6 rows
// of 7 day cells from the week that holds the 1st. Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;

public class BaseMonthView extends DayGrid {
    BaseMonthView(Context context, CalendarState state, int first, int month) {
        super(context, state, first, 6, month);
    }

    public void setSelectedCalendar(Calendar day) {
        selected = day;
        draw();
    }

    /** Index of the day's cell in this page. */
    public int c(Calendar day) {
        return day.dayNo() - first;
    }
}
