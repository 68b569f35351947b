/*
 * Keeps the CheckInFragment passed at construction in a final public field; this class adds no
 * behaviour beyond that.
 */
package ui.listeners;

import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;
import com.haibin.calendarview.CalendarView;

/**
 * Keeps the owning fragment for the CalendarView.i_2 callbacks.
 */
public class CheckInWeekChangeListener implements CalendarView.i_2 {
    public final CheckInFragment fragment;

    public CheckInWeekChangeListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }

}
