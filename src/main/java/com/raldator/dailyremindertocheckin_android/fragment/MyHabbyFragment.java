/*
 * Shows one banner page per habit that passes the filter, each built as a RecordBean every time
 * showPages runs. The filter is a day and a state, starting at today and all states; setSelected
 * replaces both and shows the first page again. Messages 1 and 4 show or hide the overlay, and
 * message 2 rebuilds the pages, returning to default_position after an edit.
 */
package com.raldator.dailyremindertocheckin_android.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raldator.dailyremindertocheckin_android.bean.RecordBean;
import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.dailyremindertocheckin_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.ms.banner.Banner;
import com.sxg7.sw7.c4eoi.R;

import app.config.RecordViewHolder;
import ui.base.BaseEventFragment;
import ui.listeners.MyHabbyClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 我的习惯: one banner page per habit, filtered by a day and a state.
 */
public class MyHabbyFragment extends BaseEventFragment {
    public RelativeLayout rtl_foreground_hobby;
    public RelativeLayout rtl_no_hobby;
    public TextView tv_date_hobby;
    public Banner banner;
    // 筛选: habits started by this day (month 1-12) in this state (-1 all, else RecordBean position)
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    /**
     * -1 means every state; showPages adds 1 to index hobby_states, so -1 reads its first entry.
     */
    public int selectedState = -1;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_my_habby;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        View view = requireView();
        rtl_foreground_hobby = view.findViewById(R.id.rtl_foreground_hobby);
        rtl_no_hobby = view.findViewById(R.id.rtl_no_hobby);
        tv_date_hobby = view.findViewById(R.id.tv_date_hobby);
        banner = view.findViewById(R.id.banner_hobby);
        Calendar today = Calendar.getInstance();
        selectedYear = today.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so 1 is added to match the 1-12 months in the day string.
        selectedMonth = today.get(Calendar.MONTH) + 1;
        selectedDay = today.get(Calendar.DAY_OF_MONTH);
        bindClickListeners(new int[]{R.id.iv_hobby_setting, R.id.iv_add_hobby, R.id.rtl_foreground_hobby, R.id.tv_date_hobby},
                new MyHabbyClickListener(this));
        showPages(0);
        setMessageListener(new MessageListener() {
            @Override
            public void handleMessage(MessageEvent messageEvent) {
                // Events can arrive while the fragment is detached; its views are not touched
                // then.
                if (!isAdded()) {
                    return;
                }
                if (messageEvent.getMessage() == 1) {
                    rtl_foreground_hobby.setVisibility(View.VISIBLE);
                } else if (messageEvent.getMessage() == 4) {
                    rtl_foreground_hobby.setVisibility(PreferenceUtil.getBoolean("sp_layout", true) ? View.VISIBLE : View.GONE);
                } else if (messageEvent.getMessage() == 2) {
                    // After an edit the page of the edited habit shows again
                    showPages(PreferenceUtil.getBoolean("edit", false) ? PreferenceUtil.getInt("default_position", 0) : 0);
                }
            }
        });
    }

    /** The answer of DialogUtil.setselectState. */
    public void setSelected(int year, int month, int day, int state) {
        selectedYear = year;
        selectedMonth = month;
        selectedDay = day;
        selectedState = state;
        showPages(0);
    }

    public void showPages(int page) {
        // Unpadded like the stored start days: month 3, day 7 gives year.3.7.
        String day = selectedYear + "." + selectedMonth + "." + selectedDay;
        tv_date_hobby.setText(day + " · " + getResources().getStringArray(R.array.hobby_states)[selectedState + 1]);
        List<RecordBean> records = new ArrayList<>();
        for (DataDB habit : DataDB.getAllDate(manager)) {
            // A RecordBean is built for every habit, even ones filtered out, because the state
            // filter needs its position.
            RecordBean record = new RecordBean(manager, habit);
            // A habit is kept when its start day is not after the filter day: one started on day 5
            // shows for filter day 10 but not for day 3.
            if (!CommonUtil.isDateOneBiggerDate(habit.getTime(), day).equals("大于")
                    && (selectedState == -1 || record.getPosition() == selectedState)) {
                records.add(record);
            }
        }
        // With no match the empty view shows, and the banner still receives the empty list.
        rtl_no_hobby.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
        banner.setPages(records, new RecordViewHolder());
        banner.setCurrentPage(page);
    }
}
