/*
 * Acts as the adapter's event-click callback and holds the check-in fragment, which
 * CheckInRefreshTask reaches through this owner.
 */
package ui.listeners;

import com.raldator.dailyremindertocheckin_android.adapter.EventAdapter;
import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;

public class CheckInAdapterListener implements EventAdapter.OnEventClickListener {
    public final CheckInFragment fragment;

    public CheckInAdapterListener(CheckInFragment fragment) {
        this.fragment = fragment;
    }

}
