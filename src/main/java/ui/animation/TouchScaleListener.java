/*
 * Gives any view it is attached to a short press effect. On touch-down the view shrinks to 95%
 * over 50 ms, and 200 ms later it scales back to full size over 50 ms. The adapter passed to the
 * constructor is not kept.
 */
package ui.animation;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.raldator.dailyremindertocheckin_android.adapter.EventAdapter;

public class TouchScaleListener implements View.OnTouchListener {
    public TouchScaleListener(EventAdapter eventAdapter) {
    }

    @Override
    public boolean onTouch(final View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            v.animate().scaleX(0.95f).scaleY(0.95f).setDuration(50).start();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (v != null)
                        v.animate().scaleX(1f).scaleY(1f).setDuration(50).start();
                }
            }, 200);
        }
        // Returning false leaves the touch unconsumed, so the view's own click handling still
        // runs.
        return false;
    }
}
