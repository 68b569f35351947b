/*
 * Routes clicks on the hobby screen after the shared rapid-click check. The settings button posts
 * event 1, the same number the check-in screen uses, so subscribers cannot tell the two apart by
 * type. The add button opens GuideActivity with "is_form_my_hobby" set to true. Tapping the
 * overlay hides it and closes MainActivity's foreground, and the date label opens a selection
 * dialog.
 */
package ui.listeners;

import android.content.Intent;
import android.view.View;

import com.raldator.dailyremindertocheckin_android.GuideActivity;
import com.raldator.dailyremindertocheckin_android.MainActivity;
import com.raldator.dailyremindertocheckin_android.fragment.MyHabbyFragment;
import com.raldator.dailyremindertocheckin_android.util.DialogUtil;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import ui.base.BaseEventFragment;

public class MyHabbyClickListener implements BaseEventFragment.ClickListener {
    public final MyHabbyFragment fragment;

    public MyHabbyClickListener(MyHabbyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (BaseEventFragment.isRapidClick()) return;
        switch (view.getId()) {
            case R.id.iv_hobby_setting:
                fragment.postMessageEvent(1);
                break;
            case R.id.iv_add_hobby:
                PreferenceUtil.put("is_form_my_hobby", true);
                Intent intent = new Intent(fragment.requireActivity(), GuideActivity.class);
                fragment.startActivity(intent);
                break;
            case R.id.rtl_foreground_hobby:
                fragment.rtl_foreground_hobby.setVisibility(View.GONE);
                ((MainActivity) fragment.requireActivity()).closeForeground();
                break;
            case R.id.tv_date_hobby:
            {
                // The dialog starts from the fragment's currently selected year, month, day and
                // state.
                DialogUtil.setselectState(fragment.requireActivity(), fragment.selectedYear, fragment.selectedMonth, fragment.selectedDay, fragment.selectedState);
                break;

            }
        }
    }
}
