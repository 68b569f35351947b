/*
 * Tests the habit page of MainActivity on three seeded habits, one per state, each scheduled every
 * day with a chosen run of checked-in days. Pages are read by walking every banner page and keying
 * the views by their titles. Taps reset the fast-click timer and then run only the main-looper
 * tasks already due. The tests cover the state and count shown per habit, the edit, restart and
 * share actions, the date and state filter dialog, and the overlay.
 */
package com.raldator.dailyremindertocheckin_android;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldator.dailyremindertocheckin_android.fragment.MyHabbyFragment;
import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.dailyremindertocheckin_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import g.b.n_2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import ui.base.BaseEventFragment;

@RunWith(RobolectricTestRunner.class)
public class HabitPageTest {
    /**
     * Today in "yyyy.M.d" form, the same form CommonUtil reads and writes.
     */
    final String today = new SimpleDateFormat("yyyy.M.d").format(new Date());
    MainActivity activity;
    MyHabbyFragment page;

    String day(int n) {
        return CommonUtil.getDateAfter(today, n);
    }

    void habit(String name, int start, String timeLong, long id, int checkedFrom, int checkedTo) {
        CheckInPageTest.habit(name, start, timeLong, CheckInPageTest.EVERY_DAY, id);
        n_2 n = n_2.m();
        // Saves one checked entry per day from checkedFrom to checkedTo inclusive. When from is
        // after to, as for 早起 (0, -1), nothing is saved.
        for (int i = checkedFrom; i <= checkedTo; i++) {
            DataDB.saveCheckIn(n, day(i), id, true);
        }
    }

    @Before
    public void start() {
        habit("读书", -2, "永远", 1L, -2, -1);      // every day so far checked in: 坚持中
        habit("跑步", -10, "一周", 2L, -10, -4);    // its week ended checked in: 已完成
        habit("早起", -3, "一个月", 3L, 0, -1);     // nothing checked in: 失败啦
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The second tab opens the habit page.
        activity.tabs[1].performClick();
        idle();
        page = activity.myHabbyFragment;
    }

    void idle() {
        // idle() runs only the tasks already due, unlike the one-second idleFor in the other
        // tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void click(View v) {
        BaseEventFragment.lastClickTime = 0;
        v.performClick();
        idle();
    }

    /** Every banner page by its title. */
    Map<String, View> pages() {
        Map<String, View> pages = new LinkedHashMap<>();
        int count = page.banner.viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            // Each pass collects every child the pager holds, which can include neighbouring
            // pages. The map keeps one view per title (the last one seen), in first-seen order.
            page.banner.setCurrentPage(i);
            idle();
            ViewGroup pager = page.banner.viewPager;
            for (int c = 0; c < pager.getChildCount(); c++) {
                View v = pager.getChildAt(c);
                pages.put(text(v, R.id.tv_title), v);
            }
        }
        return pages;
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    @Test
    public void pagesShowStateAndCheckedDays() {
        // With no filter set, the label shows today and 全部 (all).
        assertEquals(today + " · 全部", page.tv_date_hobby.getText().toString());
        Map<String, View> pages = pages();
        assertEquals(3, pages.size());

        View reading = pages.get("读书");
        assertEquals("坚持中", text(reading, R.id.tv_state));
        // Days -2 and -1 are checked, which gives 2 days and two record rows, oldest first.
        assertEquals("2", text(reading, R.id.tv_remain_times));
        RecyclerView days = reading.findViewById(R.id.recycleview);
        assertEquals(2, days.getAdapter().getItemCount());
        assertEquals(day(-2), text(days.getChildAt(0), R.id.tv_record_date));

        View running = pages.get("跑步");
        assertEquals("已完成", text(running, R.id.tv_state));
        // Days -10 to -4 are checked: all 7 days of its week.
        assertEquals("7", text(running, R.id.tv_remain_times));

        View rising = pages.get("早起");
        assertEquals("失败啦", text(rising, R.id.tv_state));
        // With no checked days, the default view and the empty-record view show in place of the
        // list.
        assertEquals(View.VISIBLE, rising.findViewById(R.id.rtl_default).getVisibility());
        assertEquals(View.VISIBLE, rising.findViewById(R.id.rtl_no_date_record).getVisibility());
        assertEquals(View.GONE, rising.findViewById(R.id.recycleview).getVisibility());
    }

    @Test
    public void titleRestartAndShareOpenTheirTargets() {
        Map<String, View> pages = pages();
        click(pages.get("跑步").findViewById(R.id.tv_title));
        Intent edit = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddHobbyActivity.class.getName(), edit.getComponent().getClassName());
        // The title opens the editor for the habit with create_date 2, in edit mode and not
        // restart mode.
        assertEquals(2L, edit.getLongExtra("create_date", 0));
        assertTrue(PreferenceUtil.getBoolean("edit", false));
        assertFalse(PreferenceUtil.getBoolean("restart", true));
        // the edit saved: the pages rebuild on the edited habit
        EventBus.getDefault().post(new MessageEvent(2));
        idle();
        // After event 2, the banner is at position 1 rather than back at 0.
        assertEquals(1, page.banner.viewPager.getCurrentItem());

        click(pages.get("早起").findViewById(R.id.tv_restart));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        // Restart targets 早起 and sets the two flags the other way round from edit.
        assertEquals(3L, restart.getLongExtra("create_date", 0));
        assertTrue(PreferenceUtil.getBoolean("restart", false));
        assertFalse(PreferenceUtil.getBoolean("edit", true));

        click(pages.get("读书").findViewById(R.id.tv_share));
        Dialog share = ShadowDialog.getLatestDialog();
        assertEquals("读书", ((TextView) share.findViewById(R.id.tv_share_name)).getText().toString());
        // Send starts a chooser whose EXTRA_INTENT holds the plain-text intent.
        click(share.findViewById(R.id.tv_share_send));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The 2 matches 读书's two checked days.
        assertEquals("我在坚持「读书」，已打卡 2 天", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void dateAndStateDialogFiltersThePages() {
        click(page.tv_date_hobby);
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = dialog.findViewById(R.id.dp_select);
        // The picker opens on today; its 0-based month is read back plus one.
        assertEquals(today, picker.getYear() + "." + (picker.getMonth() + 1) + "." + picker.getDayOfMonth());
        assertTrue(((RadioButton) dialog.findViewById(R.id.rb_state_all)).isChecked());
        // 读书 starts after that day, 跑步 is not failed
        String[] d = day(-3).split("\\.");
        // updateDate takes a 0-based month, hence the minus one.
        picker.updateDate(Integer.parseInt(d[0]), Integer.parseInt(d[1]) - 1, Integer.parseInt(d[2]));
        ((RadioButton) dialog.findViewById(R.id.rb_state_fail)).setChecked(true);
        click(dialog.findViewById(R.id.tv_select_ok));
        // Confirming rewrites the label to the picked day and state and keeps only the failed
        // habit.
        assertEquals(day(-3) + " · 失败啦", page.tv_date_hobby.getText().toString());
        assertEquals("[早起]", pages().keySet().toString());
    }

    @Test
    public void overlayHidesOnTapAndSettingsShowIt() {
        assertEquals(View.VISIBLE, page.rtl_foreground_hobby.getVisibility());
        click(page.rtl_foreground_hobby);
        assertEquals(View.GONE, page.rtl_foreground_hobby.getVisibility());
        // Dismissing the overlay stores sp_layout false.
        assertFalse(PreferenceUtil.getBoolean("sp_layout", true));
        click(activity.findViewById(R.id.iv_hobby_setting));
        // The settings icon shows the overlay again even though that flag is false.
        assertEquals(View.VISIBLE, page.rtl_foreground_hobby.getVisibility());
    }
}
