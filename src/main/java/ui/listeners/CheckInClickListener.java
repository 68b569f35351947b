/*
 * Routes clicks on the check-in screen and drops any that fall inside the shared 500 ms
 * rapid-click window. The settings button shows the foreground overlay and posts event 1, and
 * tapping the overlay hides it and asks MainActivity to close its foreground. Both add buttons
 * open GuideActivity with "is_form_my_hobby" set to false. Back-to-today resets "choose_day" to
 * today, rebuilds that day's list and posts event 5.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.raldator.dailyremindertocheckin_android.GuideActivity;
import com.raldator.dailyremindertocheckin_android.MainActivity;
import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;
import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import g.b.x;

import java.util.Date;

import ui.base.BaseEventFragment;

public class CheckInClickListener implements BaseEventFragment.ClickListener {
    public final CheckInFragment fragment;

    public CheckInClickListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (BaseEventFragment.isRapidClick()) return;
        switch (view.getId()) {
            case R.id.iv_check_setting:
                fragment.rtl_foreground.setVisibility(View.VISIBLE);
                fragment.postMessageEvent(1);
                break;
            case R.id.rtl_foreground:
                fragment.rtl_foreground.setVisibility(View.GONE);
                ((MainActivity) fragment.requireActivity()).closeForeground();
                break;
            case R.id.iv_add:
                // The hobby screen's add button stores true here instead, so this flag is the only
                // difference between the two launches of GuideActivity.
                PreferenceUtil.put("is_form_my_hobby", false);
                Intent intent = new Intent(fragment.requireActivity(), GuideActivity.class);
                fragment.startActivity(intent);
                break;
            case R.id.tv_add_two:
                PreferenceUtil.put("is_form_my_hobby", false);
                Intent intent2 = new Intent(fragment.requireActivity(), GuideActivity.class);
                fragment.startActivity(intent2);
                break;
            case R.id.tv_back_today:
                // Today is written first, so the label, the check-in reload and the database query
                // below all read the same day.
                PreferenceUtil.put("choose_day", fragment.dayFormat.format(new Date()));
                fragment.tv_date.setText(CommonUtil.cutDay(fragment.dayFormat.format(new Date())));
                fragment.initCheckIns();
                x<DataDB> dayEntries = DataDB.getTheMomentDate(fragment.manager, PreferenceUtil.getString("choose_day", fragment.dayFormat.format(new Date())));
                fragment.eventAdapter.events = dayEntries;
                fragment.eventAdapter.notifyDataSetChanged();
                // The empty-state handling matches the calendar select listener. Because the
                // stored day was just reset to today, the today check decides whether the second
                // add button shows.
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

                fragment.updateBackTodayVisibility(PreferenceUtil.getString("choose_day", fragment.dayFormat.format(new Date())));

                // 解析当前日期与开始使用日期（结果未使用）
                String[] dd_now = fragment.dayFormat.format(new Date()).split("\\.");
                String[] dd_choos = PreferenceUtil.getString("start_use", "").split("\\.");
                Integer.parseInt(dd_now[0]);
                Integer.parseInt(dd_choos[0]);
                Integer.parseInt(dd_now[1]);
                Integer.parseInt(dd_choos[1]);

                // Event 5 is sent last, after today's list and views are in place.
                fragment.postMessageEvent(5);
                break;
        }
    }
}
