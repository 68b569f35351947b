/*
 * Routes clicks on the focus screen after the shared rapid-click check. Tapping the overlay hides
 * it and asks the MainActivity host to close its foreground. The start button opens FocusActivity
 * with the selected image.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.raldator.dailyremindertocheckin_android.FocusActivity;
import com.raldator.dailyremindertocheckin_android.MainActivity;
import com.raldator.dailyremindertocheckin_android.fragment.FocusFragment;
import com.sxg7.sw7.c4eoi.R;

import ui.base.BaseEventFragment;

public class FocusClickListener implements BaseEventFragment.ClickListener {
    public final FocusFragment fragment;

    public FocusClickListener(FocusFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (BaseEventFragment.isRapidClick()) return;
        switch (view.getId()) {
            case R.id.rtl_foreground_focus:
                fragment.rtl_foreground_focus.setVisibility(View.GONE);
                ((MainActivity) fragment.requireActivity()).closeForeground();
                break;
            case R.id.start_focus:
                Intent intent = new Intent(fragment.requireActivity(), FocusActivity.class);
                // The entry at selectedIndex in images is sent as the "choose_image" extra, so
                // selectedIndex must be a valid position in images when the button is tapped.
                intent.putExtra("choose_image", fragment.images.get(fragment.selectedIndex));
                fragment.startActivity(intent);
                break;
        }
    }
}
