/*
 * Handles a new day picked on the check-in calendar. The day is stored under "choose_day". The
 * fragment's date label, check-ins, card items and event list are then refreshed for it, and the
 * empty-state, add and back-to-today views are toggled. Each later lookup reads the stored value
 * back, so all of them use the day just saved.
 */
package ui.listeners;

import android.view.View;

import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;
import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import g.b.x;

import java.util.Date;

public class CheckInCalendarSelectListener implements CalendarView.e_2 {
    public final CheckInFragment fragment;

    public CheckInCalendarSelectListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void a(Calendar calendar, boolean isClick) {
        String chooseTime = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
        // If the stored day already equals the tapped date, the method returns early, so repeated
        // callbacks for the same date do no work.
        if (PreferenceUtil.getString("choose_day", chooseTime).equals(chooseTime)) {
            return;
        }
        PreferenceUtil.put("choose_day", calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay());
        fragment.tv_date.setText(CommonUtil.cutDay(chooseTime));
        fragment.initCheckIns();
        fragment.loadCardItems();
        x<DataDB> dayEntries = DataDB.getTheMomentDate(fragment.manager, PreferenceUtil.getString("choose_day", fragment.dayFormat.format(new Date())));
        // The adapter's list is replaced with the entries for the stored day, and
        // notifyDataSetChanged redraws every row.
        fragment.eventAdapter.events = dayEntries;
        fragment.eventAdapter.notifyDataSetChanged();
        // A null or empty result shows the no-data panel, and the second add button appears only
        // when the chosen day equals today's formatted date.
        if (dayEntries == null || dayEntries.size() == 0) {
            fragment.rtl_no_data.setVisibility(View.VISIBLE);
            if (fragment.dayFormat.format(new Date()).equals(PreferenceUtil.getString("choose_day", fragment.dayFormat.format(new Date())))) {
                fragment.tv_add_two.setVisibility(View.VISIBLE);
            } else {
                fragment.tv_add_two.setVisibility(View.GONE);
            }
        } else {
            fragment.rtl_no_data.setVisibility(View.GONE);
            fragment.rtl_data.setVisibility(View.VISIBLE);
        }
        if (chooseTime.equals(PreferenceUtil.getString("choose_day", fragment.dayFormat.format(new Date())))) {
            fragment.tv_back_today.setVisibility(View.GONE);
        } else {
            fragment.tv_back_today.setVisibility(View.VISIBLE);
        }
        fragment.updateBackTodayVisibility(PreferenceUtil.getString("choose_day", fragment.dayFormat.format(new Date())));
    }
}
