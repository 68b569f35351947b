// Stand-in for the calendar library's CalendarLayout (com.haibin.calendarview): the vertical
// layout around a CalendarView; it links itself to the view's pagers and remembers the selected
// cell and week row. Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * c and d only store the values and no drag is handled; the library's CalendarLayout folds between
 * month and week views on drag.
 */
public class CalendarLayout extends LinearLayout {
    int cell;
    int row;

    public CalendarLayout(Context context) {
        this(context, null);
    }

    public CalendarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** The selected day's cell index in its month. */
    public void c(int cell) {
        this.cell = cell;
    }

    /** The selected day's week row in its month. */
    public void d(int row) {
        this.row = row;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        link(child);
    }

    /** Finds a CalendarView in the added subtree and gives its pagers this layout. */
    private void link(View view) {
        if (view instanceof CalendarView) {
            ((CalendarView) view).c.d = this;
            ((CalendarView) view).b.g = this;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                link(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
