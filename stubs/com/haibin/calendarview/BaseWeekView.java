// Stand-in for the calendar library's week page (com.haibin.calendarview.BaseWeekView): one row of
// 7 day cells. Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;

public class BaseWeekView extends DayGrid {
    BaseWeekView(Context context, CalendarState state, int first) {
        super(context, state, first, 1, 0);
    }

    /** Marks the day selected; the mark shows when this week holds it. */
    public void a(Calendar day, boolean isNotice) {
        // isNotice is ignored, so no listener hears of it; the library's week page reports the
        // pick to its inner listener when isNotice is true.
        selected = day;
        draw();
    }
}
