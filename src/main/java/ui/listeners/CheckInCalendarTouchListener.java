/*
 * While a finger is down or moving on the calendar, the view stops blocking touchscreen focus and
 * is not focusable in touch mode, and lifting the finger turns both back on. Other actions, cancel
 * included, leave both flags unchanged. Returning false lets the calendar still handle the touch.
 */
package ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;

public class CheckInCalendarTouchListener implements View.OnTouchListener {
    public final CheckInFragment fragment;

    public CheckInCalendarTouchListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE)
        {
            fragment.calendarView.setTouchscreenBlocksFocus(false);
            fragment.calendarView.setFocusableInTouchMode(false);
        }else if(motionEvent.getAction() == MotionEvent.ACTION_UP){
            fragment.calendarView.setTouchscreenBlocksFocus(true);
            fragment.calendarView.setFocusableInTouchMode(true);
        }
        return false;
    }
}
