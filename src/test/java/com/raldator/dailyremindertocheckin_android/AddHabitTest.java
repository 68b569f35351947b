/*
 * Drives habit creation end to end under Robolectric: from the main screen through GuideActivity's
 * icon grid into AddHobbyActivity and back. It then checks the stored DataDB rows and the lists
 * that show them. Each step idles the main looper so posted work runs before the next assertion.
 * The "edit" and "restart" preferences, set before AddHobbyActivity starts, choose its edit or
 * restart mode.
 */
package com.raldator.dailyremindertocheckin_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import g.b.n_2;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;

import org.junit.Test;
import ui.base.BaseEventFragment;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AddHabitTest {

    static void pass() {
        // One second of looper time lets posted and briefly delayed tasks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A tap well after the last one: isFastClick reads the wall clock, which tests don't wait for. */
    static void tap(RecyclerView grid, int i) {
        BaseEventFragment.lastClickTime = 0;
        grid.getChildAt(i).performClick();
        pass();
    }

    static AddHobbyActivity add(Intent intent) {
        // setup() takes the activity through create, start and resume, so its views and listeners
        // exist when the test touches them.
        return Robolectric.buildActivity(AddHobbyActivity.class, intent).setup().get();
    }

    @Test
    public void guideAddsHabitShownOnTodaysCheckIn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        pass();
        main.findViewById(R.id.iv_add).performClick();
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        pass();
        RecyclerView grid = guide.findViewById(R.id.rv_icon);
        TextView confirm = guide.tv_confirm;
        tap(grid, 1);
        // The first tap on icon 1 selects it and recolours the confirm button.
        assertEquals(0xFF155551, confirm.getCurrentTextColor());
        tap(grid, 1);
        // A second tap on the same icon clears the selection back to -1 and restores the button's
        // default colour and text.
        assertEquals(-1, GuideActivity.selectedPosition);
        assertEquals(0xFFFFFFFF, confirm.getCurrentTextColor());
        assertEquals("确定", confirm.getText().toString());
        tap(grid, 1);
        confirm.performClick();
        // The chosen icon's name arrives prefilled: position 1 gives 喝水, and after saving it gives
        // icon_hobby_2.
        AddHobbyActivity add = add(shadowOf(guide).getNextStartedActivity());
        assertEquals("喝水", add.et_name.getText().toString());
        add.et_name.setText("多喝水");
        add.findViewById(R.id.tv_save).performClick();
        // Saving on this path asks MainActivity for page 0, whose list shows the new habit once
        // the looper runs.
        assertEquals(0, shadowOf(add).getNextStartedActivity().getIntExtra("page", -1));
        pass();
        assertTrue(shadowOf((ViewGroup) main.findViewById(R.id.recycleview)).innerText().contains("多喝水"));
        assertEquals(R.drawable.icon_hobby_2, DataDB.getAllDate(n_2.m()).get(0).getIcon());

        // Not the first habit any more: the button offers one's own habit and a tap adds directly.
        guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        pass();
        assertEquals("自定义习惯", guide.tv_confirm.getText().toString());
        // Once a habit exists, position 0 starts AddHobbyActivity directly with 早起 as its name.
        tap(guide.findViewById(R.id.rv_icon), 0);
        assertEquals("早起", shadowOf(guide).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void addingFromTheHabitPageReturnsToIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        pass();
        main.findViewById(R.id.iv_add_hobby).performClick();
        assertEquals(GuideActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        AddHobbyActivity add = add(new Intent().putExtra("name", "读书"));
        add.save();
        // Delivering the started intent to the running MainActivity as a new intent is what
        // switches it to the habit page.
        controller.newIntent(shadowOf(add).getNextStartedActivity());
        pass();
        assertTrue(main.myHabbyFragment.isVisible() && main.checkInFragment.isHidden());
        assertEquals(View.GONE, main.myHabbyFragment.rtl_no_hobby.getVisibility());
    }

    @Test
    public void editRestartAndEmptyName() {
        n_2 n = n_2.m();
        DataDB habit = new DataDB();
        habit.setName("跑步");
        habit.setIcon(R.drawable.icon_hobby_3);
        habit.setTime("2024.1.1");
        habit.setTimeLong("一年");
        habit.setRepeat("周一,周三");
        habit.setCreate_date(42L);
        n.a();
        n.a(habit);
        n.c();
        Intent intent = new Intent().putExtra("create_date", 42L);
        PreferenceUtil.put("edit", true);
        AddHobbyActivity add = add(intent);
        // A name of only a space counts as empty: a toast appears and nothing is started.
        add.et_name.setText(" ");
        add.findViewById(R.id.tv_save).performClick();
        pass();
        assertEquals("请输入习惯名称", ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString());
        assertNull(shadowOf(add).getNextStartedActivity());
        add.et_name.setText("慢跑");
        // Index 4 adds 周五 after 周一 and 周三, so the boxes run from 周一. The start day and duration
        // stay as stored.
        add.cb_week[4].setChecked(true);
        add.save();
        DataDB saved = DataDB.getTheMomentDate(n, 42L);
        assertEquals("慢跑|周一,周三,周五|一年|2024.1.1", saved.getName() + "|" + saved.getRepeat() + "|" + saved.getTimeLong() + "|" + saved.getTime());

        PreferenceUtil.put("edit", false);
        PreferenceUtil.put("restart", true);
        // Restart keeps the same habit, so there is still only one, and resets its start day to
        // today.
        add(intent).save();
        // saved is not fetched again, so this passes only when the restart updates the same row
        // object returned earlier.
        assertEquals(new SimpleDateFormat("yyyy.M.d").format(new Date()), saved.getTime());
        assertEquals(1, DataDB.getAllDate(n).size());
    }
}
