/*
 * Builds the habit form: a checkbox per weekday, a radio button per duration and an icon grid. The
 * form is filled from the habit found by create_date when the edit or restart preference is set,
 * otherwise from the name and image extras. save checks the name, joins the checked weekdays into
 * a comma list, and writes name, icon, repeat and duration to a new or the loaded DataDB; for a
 * new habit it also writes its create_date and start day. It then clears is_first, posts
 * MessageEvent(0) and returns to MainActivity on the page chosen by is_form_my_hobby.
 */
package com.raldator.dailyremindertocheckin_android;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.raldator.dailyremindertocheckin_android.adapter.IconAddAdapter;
import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.dailyremindertocheckin_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import app.logic.core.IconAddPresenter;

import g.b.n_2;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Adds a habit (extras name, image), or with extra create_date changes that habit (pref edit) or
 * starts it again from today (pref restart).
 */
public class AddHobbyActivity extends BaseActivity {
    /**
     * The weekday labels double as stored values: save joins the checked texts and onCreate
     * matches the stored list against them, so changing a label unticks that day on existing
     * habits.
     */
    public static final String[] WEEKS = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    // initCheckIns: 一周 7 days, 一个月 30, 一年 365, 永远 up to today
    public static final String[] TIME_LONGS = {"一周", "一个月", "一年", "永远"};
    /**
     * Static, so the icon choice is shared by every instance and outlives this screen; onCreate
     * sets it each time before the grid is built.
     */
    public static int selectedIcon;
    public EditText et_name;
    public CheckBox[] cb_week = new CheckBox[WEEKS.length];
    public RadioButton[] rb_time = new RadioButton[TIME_LONGS.length];
    /** The habit being edited or restarted, null for a new one. */
    public DataDB habit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_hobby);
        et_name = findViewById(R.id.et_name);
        GridLayout gl_week = findViewById(R.id.gl_week);
        for (int i = 0; i < WEEKS.length; i++) {
            cb_week[i] = new CheckBox(this);
            cb_week[i].setText(WEEKS[i]);
            // New habits repeat every day unless boxes are unticked; an edited habit overrides
            // this below.
            cb_week[i].setChecked(true);
            gl_week.addView(cb_week[i]);
        }
        RadioGroup rg_time = findViewById(R.id.rg_time);
        for (int i = 0; i < TIME_LONGS.length; i++) {
            rb_time[i] = new RadioButton(this);
            rb_time[i].setText(TIME_LONGS[i]);
            rg_time.addView(rb_time[i]);
        }
        List<Integer> icons = new ArrayList<>();
        for (int icon : GuideActivity.ICONS) {
            icons.add(icon);
        }
        Intent intent = getIntent();
        // GuideActivity clears both flags before opening this screen, so only callers that set one
        // load a habit; a missing create_date extra looks up 0.
        if (PreferenceUtil.getBoolean("edit", false) || PreferenceUtil.getBoolean("restart", false)) {
            habit = DataDB.getTheMomentDate(n_2.m(), Long.valueOf(intent.getLongExtra("create_date", 0)));
        }
        if (habit != null) {
            ((TextView) findViewById(R.id.tv_add_title)).setText(R.string.edit_hobby);
            et_name.setText(habit.getName());
            selectedIcon = habit.getIcon();
            // A stored "周一,周三" ticks exactly those two boxes; an empty stored string splits to one
            // empty item and ticks none.
            List<String> repeat = Arrays.asList(habit.getRepeat().split(","));
            for (CheckBox box : cb_week) {
                box.setChecked(repeat.contains(box.getText().toString()));
            }
            // The stored duration must be one of TIME_LONGS: indexOf returns -1 otherwise and the
            // array access throws.
            rb_time[Arrays.asList(TIME_LONGS).indexOf(habit.getTimeLong())].setChecked(true);
        } else {
            et_name.setText(intent.getStringExtra("name"));
            // Without an image extra the first icon of GuideActivity.ICONS is used.
            selectedIcon = intent.getIntExtra("image", icons.get(0));
            // New habits default to 一个月.
            rb_time[1].setChecked(true);
        }
        RecyclerView rv_icon_add = findViewById(R.id.rv_icon_add);
        // Six icons per row.
        rv_icon_add.setLayoutManager(new GridLayoutManager(this, 6));
        rv_icon_add.setAdapter(new IconAddAdapter(this, icons, new IconAddPresenter(this)));
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
    }

    public void save() {
        String name = et_name.getText().toString().trim();
        // A name of only spaces trims to empty, shows a toast and stores nothing.
        if (name.length() == 0) {
            ToastUtils.a(getString(R.string.name_empty));
            return;
        }
        StringBuilder repeat = new StringBuilder();
        for (CheckBox box : cb_week) {
            if (box.isChecked()) {
                // The separator is added only after the first checked day, giving "周一,周三,周五"; with
                // no box checked, repeat is empty.
                repeat.append(repeat.length() == 0 ? "" : ",").append(box.getText());
            }
        }
        // Falls back to 一个月 if no button is checked; otherwise the checked button's text wins.
        String timeLong = TIME_LONGS[1];
        for (RadioButton button : rb_time) {
            if (button.isChecked()) {
                timeLong = button.getText().toString();
            }
        }
        // No zero padding: month 3, day 7 gives year.3.7, the same form MyHabbyFragment builds for
        // its filter day.
        String today = new SimpleDateFormat("yyyy.M.d").format(new Date());
        n_2 manager = n_2.m();
        manager.a();
        // Editing writes into the loaded object itself, not a new one.
        DataDB dataDB = habit != null ? habit : new DataDB();
        dataDB.setName(name);
        dataDB.setIcon(selectedIcon);
        dataDB.setRepeat(repeat.toString());
        dataDB.setTimeLong(timeLong);
        if (habit == null) {
            // create_date is the key other code uses to find the habit and its entries, so it is
            // set once here and kept through edits and restarts.
            dataDB.setCreate_date(System.currentTimeMillis());
            dataDB.setTime(today);
            manager.a(dataDB);
        } else if (PreferenceUtil.getBoolean("restart", false)) {
            // A restart moves the start day to today, so RecordBean measures duration and missed
            // days from today; a plain edit keeps the old start day.
            dataDB.setTime(today);
        }
        manager.c();
        // Once any habit is saved, GuideActivity shows its later look.
        PreferenceUtil.put("is_first", false);
        EventBus.getDefault().post(new MessageEvent(0));
        // Back to the page that opened the guide: 1 the habit page, 0 the check-in page.
        startActivity(new Intent(this, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .putExtra("page", PreferenceUtil.getBoolean("is_form_my_hobby", false) ? 1 : 0));
        // With CLEAR_TOP and SINGLE_TOP, a running MainActivity is reused and gets the page
        // through onNewIntent, which calls showPage; finish drops this form from the back stack.
        finish();
    }
}
