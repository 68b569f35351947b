/*
 * Reacts to page changes of a WeekViewPager by refreshing the newly selected week and the calendar
 * fragment's labels. When the pager is visible and flag e is clear, it looks up the week view
 * tagged with the position and calls its a method. If a week-change listener is set, it then
 * writes the week's year and month into tv_date and hides tv_back_today when the stored chosen day
 * lies in that week.
 */
package app.calendar.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.BaseWeekView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekViewPager;

import java.util.Date;
import java.util.List;

import ui.listeners.CheckInWeekChangeListener;

public class WeekPagerListener implements ViewPager.OnPageChangeListener {
    public final WeekViewPager pager;

    public WeekPagerListener(WeekViewPager pager) {
        this.pager = pager;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        if (pager.getVisibility() == View.VISIBLE) {
            // 标记已置位时只清除标记，不处理本次翻页
            if (pager.e) {
                pager.e = false;
                return;
            }
            // findViewWithTag returns null when no child carries this position as its tag, and
            // then nothing on screen is updated.
            BaseWeekView weekView = pager.findViewWithTag(position);
            if (weekView != null) {
                // The second argument is always true here, because the check above returned early
                // when e was set; selectMode 0 passes x0, any other mode passes y0.
                weekView.a(pager.c.selectMode != 0 ? pager.c.y0 : pager.c.x0, !pager.e);
                if (pager.c.weekChangeListener != null) {
                    // The label uses the last day of the week, unpadded, so month 3 prints as "3";
                    // an empty list would throw on size() - 1.
                    List<Calendar> calendars = pager.getCurrentWeekCalendars();
                    ((CheckInWeekChangeListener)pager.c.weekChangeListener).fragment.tv_date.setText(calendars.get(calendars.size() - 1).getYear() + "." + calendars.get(calendars.size() - 1).getMonth());
                    // Once a day matches, the flag stays true; the loop does not stop early.
                    boolean isToday = false;
                    for (Calendar c :
                            calendars) {
                        // The stored day, or today formatted by dayFormat if none is stored,
                        // matches only if it equals the unpadded "year.month.day" string built
                        // here.
                        if (PreferenceUtil.getString("choose_day",((CheckInWeekChangeListener)pager.c.weekChangeListener).fragment.dayFormat.format(new Date())).equals(c.getYear() + "." + c.getMonth() + "." + c.getDay())){
                            isToday = true;
                        }
                    }
                    ((CheckInWeekChangeListener)pager.c.weekChangeListener).fragment.tv_back_today.setVisibility(isToday ? View.GONE : View.VISIBLE);
                }
            }
        }
        // Clears e on every path that gets this far, including a hidden pager or a missing week
        // view.
        pager.e = false;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
