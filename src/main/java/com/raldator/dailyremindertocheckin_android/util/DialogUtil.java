/*
 * Builds the two dialogs of the habit page from layouts. The share dialog fills in the icon, the
 * name and a formatted line, and its send button hands that same line to a system chooser. The
 * filter dialog presets a date picker and a radio group from the caller's values. On confirm it
 * passes the picked year, month, day and state straight to MainActivity's
 * myHabbyFragment.setSelected, converting between the caller's 1-based months and -1-based states
 * and the widgets' 0-based indexes.
 */
package com.raldator.dailyremindertocheckin_android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.raldator.dailyremindertocheckin_android.MainActivity;
import com.sxg7.sw7.c4eoi.R;

/**
 * The habit page's dialogs.
 */
public class DialogUtil {

    /** Shows the habit's icon, name and days checked in; 分享 sends that as text through a chooser. */
    public static void showShareDialog(Context context, String name, int days, int icon) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_share);
        ((ImageView) dialog.findViewById(R.id.iv_share_icon)).setImageResource(icon);
        ((TextView) dialog.findViewById(R.id.tv_share_name)).setText(name);
        // HabitPageTest shows the result for 读书 with 2 days: "我在坚持「读书」，已打卡 2 天". The same text is
        // both shown and sent.
        String text = context.getString(R.string.share_text, name, days);
        ((TextView) dialog.findViewById(R.id.tv_share_days)).setText(text);
        dialog.findViewById(R.id.tv_share_send).setOnClickListener(v -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, text);
            // The chooser is titled with the habit name, and the dialog closes only after the
            // chooser has been started.
            context.startActivity(Intent.createChooser(send, name));
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Day and state choice of the habit page, preset to the given ones (month 1-12; state -1 all,
     * else a RecordBean position: 0 坚持中, 1 已完成, 2 失败啦). 确定 hands the choice to the page.
     */
    public static void setselectState(Activity activity, int year, int month, int day, int state) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_select_state);
        DatePicker datePicker = dialog.findViewById(R.id.dp_select);
        // DatePicker months are 0-based, so March (3) goes in as 2.
        datePicker.init(year, month - 1, day, null);
        // A state outside -1..2 has no matching child, and the call on it fails.
        RadioGroup rgState = dialog.findViewById(R.id.rg_state);
        // The radio buttons are in state order, "all" first
        ((RadioButton) rgState.getChildAt(state + 1)).setChecked(true);
        // activity must be a MainActivity. The cast only happens, and can only fail, when 确定 is
        // tapped.
        dialog.findViewById(R.id.tv_select_ok).setOnClickListener(v -> {
            // This reverses the +1 used when presetting: the first child gives -1 (all), and the
            // third child gives 1.
            int chosen = rgState.indexOfChild(rgState.findViewById(rgState.getCheckedRadioButtonId())) - 1;
            ((MainActivity) activity).myHabbyFragment.setSelected(datePicker.getYear(), datePicker.getMonth() + 1, datePicker.getDayOfMonth(), chosen);
            dialog.dismiss();
        });
        dialog.show();
    }
}
