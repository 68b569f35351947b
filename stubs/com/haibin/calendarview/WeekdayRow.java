// Part of the stand-in for the calendar library (com.haibin.calendarview): the row of weekday
// names over the pager (CalendarView.f_3). Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class WeekdayRow extends LinearLayout {
    private static final String[] NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    WeekdayRow(Context context) {
        super(context);
        for (int i = 0; i < 7; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(0xFF616161);
            name.setPadding(0, 8, 0, 8);
            addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Writes the names starting at weekStart: 1 Sunday, 2 Monday, 7 Saturday. */
    public void a(int weekStart) {
        for (int i = 0; i < 7; i++) {
            ((TextView) getChildAt(i)).setText(NAMES[(weekStart - 1 + i) % 7]);
        }
    }
}
