/*
 * Decides whether the calendar may select a tapped day; returning true blocks the selection. The
 * tapped date is compared through CommonUtil.isDateOneBiggerDate, first with today's date and then
 * with the stored "start_use" date. Any other day is allowed.
 */
package ui.listeners;

import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;
import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.blankj.utilcode.util.ToastUtils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import app.config.AppConfig;

import java.util.Date;

public class CheckInCalendarInterceptor implements CalendarView.a {
    public final CheckInFragment fragment;

    public CheckInCalendarInterceptor(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean a(Calendar calendar) {
        // Date parts are joined with dots and no zero padding, so month 3, day 5 ends in ".3.5".
        String time = calendar.getYear() + "." + calendar.getMonth() + "." + calendar.getDay();
        String timeAllow = fragment.dayFormat.format(new Date());
        if (CommonUtil.isDateOneBiggerDate(time, timeAllow).equals("大于")) {
            // When the comparison with today yields "大于", event 3 is posted and the day is
            // blocked.
            fragment.postMessageEvent(3);
            return true;
        }
        String timeNow = PreferenceUtil.getString("start_use", "");
        if (CommonUtil.isDateOneBiggerDate(time, timeNow).equals("小于")) {
            // When the comparison with start_use yields "小于", a toast naming the app is shown and
            // the day is blocked.
            ToastUtils.a("该时间未开始使用" + AppConfig.getAppName() + "！");
            return true;
        }
        if (CommonUtil.isDateOneBiggerDate(time, fragment.dayFormat.format(new Date())).equals("小于")) {
            return false;
        }
        return false;
    }
}
