// Stand-in for the calendar library's WeekViewPager (com.haibin.calendarview): one page per week
// of the range, app.calendar.ui.WeekPagerListener as its page listener. Own code written from the
// app's calls.
package com.haibin.calendarview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.calendar.ui.WeekPagerListener;

public class WeekViewPager extends DayPager {
    /** Set when a() changes the page, so the page listener skips that change. */
    public boolean e;
    public CalendarLayout d;

    WeekViewPager(Context context, CalendarState state) {
        super(context, state);
        addOnPageChangeListener(new WeekPagerListener(this));
    }

    @Override
    int pages() {
        return (c.maxNo() - c.weekStartOf(c.minNo())) / 7 + 1;
    }

    @Override
    int indexOf(Calendar day) {
        return (day.dayNo() - c.weekStartOf(c.minNo())) / 7;
    }

    @Override
    DayGrid page(int position) {
        return new BaseWeekView(getContext(), c, c.weekStartOf(c.minNo()) + position * 7);
    }

    /** Shows the day's week; e is set only when that changes the page. */
    public void a(Calendar day, boolean smoothScroll) {
        int item = Math.max(0, Math.min(indexOf(day), count - 1));
        e = item != getCurrentItem();
        setCurrentItem(item, smoothScroll);
    }

    /** The 7 days of the shown week, with their schemes. */
    public List<Calendar> getCurrentWeekCalendars() {
        List<Calendar> days = new ArrayList<>();
        int first = c.weekStartOf(c.minNo()) + getCurrentItem() * 7;
        for (int i = 0; i < 7; i++) {
            days.add(c.day(first + i));
        }
        return days;
    }
}
