// Stand-in for the calendar library's MonthViewPager (com.haibin.calendarview): one page per month
// of the range (hidden in this app). Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;

public class MonthViewPager extends DayPager {
    public boolean j;
    public CalendarLayout g;

    MonthViewPager(Context context, CalendarState state) {
        super(context, state);
    }

    @Override
    int pages() {
        return (c.W - c.V) * 12 + c.Y - c.X + 1;
    }

    @Override
    int indexOf(Calendar day) {
        return (day.getYear() - c.V) * 12 + day.getMonth() - c.X;
    }

    @Override
    DayGrid page(int position) {
        int months = c.X - 1 + position;
        int month = months % 12 + 1;
        int first = Calendar.dayNo(c.V + months / 12, month, 1);
        return new BaseMonthView(getContext(), c, c.weekStartOf(first), month);
    }

    /** Redraws the live months with the selected day. */
    public void c() {
        redraw();
    }
}
