// Stand-in for the calendar library's YearViewPager (com.haibin.calendarview): the app keeps it
// hidden and only rebuilds it, so this one holds no pages. Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

public class YearViewPager extends ViewPager {
    /** Raised by the app around a(). */
    public boolean b;

    YearViewPager(Context context) {
        super(context);
    }

    /** Rebuild after a range change: there are no year pages to rebuild. */
    public void a() {
    }
}
