/*
 * Builds the summary shown for one habit: its name, icon and duration, how many checked entries
 * share its create_date, and a state. The state is worked out once in the constructor: a missed
 * day since the start day means failed, otherwise a finished duration means completed, otherwise
 * it stays 0.
 */
package com.raldator.dailyremindertocheckin_android.bean;

import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.dailyremindertocheckin_android.util.DataDB;

import g.b.n_2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One habit's record page. position: 0 坚持中, 1 已完成, 2 失败啦.
 */
public class RecordBean {
    public String name;
    public int icon;
    public String timeLong;
    public int checkDay;
    public Long create_date;
    public int position;

    public RecordBean(n_2 manager, DataDB habit) {
        name = habit.getName();
        icon = habit.getIcon();
        timeLong = habit.getTimeLong();
        create_date = habit.getCreate_date();
        checkDay = DataDB.getTheMomentListTrue(manager, create_date).size();
        String today = new SimpleDateFormat("yyyy.M.d").format(new Date());
        // 失败: an entry since the start and before today was left unchecked
        for (DataDB entry : manager.b(DataDB.class)) {
            // An entry counts as missed when it is this habit's, unchecked, not before the start
            // day and before today; the first such entry settles the state at 2, so failure wins
            // over completion.
            if (entry.getDate() != null && entry.getEventCreateDate() == create_date && !entry.isCheckIn()
                    && !CommonUtil.isDateOneBiggerDate(habit.getTime(), entry.getDate()).equals("大于")
                    && CommonUtil.isDateOneBiggerDate(entry.getDate(), today).equals("小于")) {
                position = 2;
                return;
            }
        }
        // 已完成: the last day of the duration is before today (永远 never ends)
        int days = timeLong.equals("一周") ? 6 : timeLong.equals("一个月") ? 29 : 364;
        // days is the last day's offset from the start day: 一周 started on day 1 ends on day 7, so
        // from day 8 the habit is completed.
        if (!timeLong.equals("永远")
                && CommonUtil.isDateOneBiggerDate(CommonUtil.getDateAfter(habit.getTime(), days), today).equals("小于")) {
            position = 1;
        }
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public int getCheckDay() {
        return checkDay;
    }

    public Long getCreate_date() {
        return create_date;
    }

    public int getPosition() {
        return position;
    }
}
