/*
 * Refreshes the check-in screen after one event row changes, and always does the work on the UI
 * thread. It reloads the card items, redraws the row at position with payload 3 and posts event 2.
 * It then reloads the picker cards, rebuilds the scheme dates and passes them to the calendar.
 */
package ui.listeners;

import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;

public class CheckInRefreshTask implements Runnable {
    public final CheckInAdapterListener owner;  // 引用外层对象
    public final int position;

    public CheckInRefreshTask(CheckInAdapterListener owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the task runs.
        owner.fragment.requireActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                owner.fragment.loadCardItems();
                owner.fragment.eventAdapter.notifyItemChanged(position, 3);
                owner.fragment.postMessageEvent(2);
                owner.fragment.loadPickerCards();
                // schemeDates is read only after buildSchemeDates runs.
                owner.fragment.buildSchemeDates();
                owner.fragment.calendarView.setSchemeDate(owner.fragment.schemeDates);
                owner.fragment.calendarView.b();
                owner.fragment.calendarView.a();
            }
        });
    }

}
