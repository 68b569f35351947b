/*
 * Passes the GuideActivity to IconAdapter as its select listener; the class adds no methods and
 * only carries the activity reference set in the constructor.
 */
package app.logic.core;

import com.raldator.dailyremindertocheckin_android.GuideActivity;
import com.raldator.dailyremindertocheckin_android.adapter.IconAdapter;

/**
 * Listener of the guide's icon grid; IconAdapter styles the confirm button of its activity.
 */
public class GuidePresenter implements IconAdapter.OnIconSelectListener {
    public GuideActivity activity;

    public GuidePresenter(GuideActivity activity) {
        this.activity = activity;
    }
}
