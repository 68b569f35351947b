/*
 * Stores the CheckInFragment it is built with in a public final field; no callback logic is
 * written in this class.
 */
package ui.listeners;

import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;
import com.haibin.calendarview.CalendarView;

/**
 * Keeps the owning fragment for the CalendarView.g_2 callbacks.
 */
public class CheckInMonthChangeListener implements CalendarView.g_2 {
    public final CheckInFragment fragment;

    public CheckInMonthChangeListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }
}
