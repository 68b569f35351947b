/*
 * Passes the AddHobbyActivity to IconAddAdapter as its listener; it declares no methods of its own
 * and only carries the activity reference set in the constructor.
 */
package app.logic.core;

import com.raldator.dailyremindertocheckin_android.AddHobbyActivity;
import com.raldator.dailyremindertocheckin_android.adapter.IconAddAdapter;

/**
 * Listener of the icon grid on AddHobbyActivity; the choice itself is AddHobbyActivity.selectedIcon.
 */
public class IconAddPresenter implements IconAddAdapter.OnIconAddListener {
    public AddHobbyActivity activity;

    public IconAddPresenter(AddHobbyActivity activity) {
        this.activity = activity;
    }
}
