// Part of the stand-in for the calendar library (com.haibin.calendarview): what the week and
// month pagers share, a ViewPager over pages of day cells, each page tagged with its position.
// Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class DayPager extends ViewPager {
    public final CalendarState c;
    /** Raised by the app around a(). */
    public boolean a;
    int count;

    DayPager(Context context, CalendarState state) {
        super(context);
        c = state;
        count = pages();
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return count;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(Object object) {
                // Always POSITION_NONE, so each notifyDataSetChanged rebuilds every live page and
                // field a is never read; the library's pagers answer POSITION_NONE only while
                // their update flag is raised.
                return POSITION_NONE;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                DayGrid page = page(position);
                page.setTag(position);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        setCurrentItem(indexOf(c.x0), false);
    }

    abstract int pages();

    abstract int indexOf(Calendar day);

    abstract DayGrid page(int position);

    /** Rebuilds the pages after a range change. */
    public void a() {
        count = pages();
        getAdapter().notifyDataSetChanged();
    }

    /** Redraws the live pages with the marks and the selected day. */
    void redraw() {
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i) instanceof DayGrid) {
                DayGrid page = (DayGrid) getChildAt(i);
                page.selected = c.selectMode != 0 ? c.y0 : c.x0;
                page.draw();
            }
        }
    }
}
