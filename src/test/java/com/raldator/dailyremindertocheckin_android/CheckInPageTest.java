/*
 * Tests the check-in page as a user meets it, seeding habits straight into the store before
 * starting MainActivity. Helpers find a calendar cell by its day, read the cell's scheme mark,
 * reach a list row and count a habit's entry rows. idle and post advance the main looper and clear
 * the fast-click timer after every action. The "start_use", "choose_day", "sp_layout" and
 * "HomeFragment_point" preferences, set before start(), decide which days can be picked, which day
 * is shown, and whether the overlay and the red dot appear.
 */
package com.raldator.dailyremindertocheckin_android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.Calendar;
import com.raldator.dailyremindertocheckin_android.adapter.CalendarAdapter;
import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;
import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.dailyremindertocheckin_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.config.MonthView;
import g.b.n_2;
import ui.base.BaseEventFragment;

/** The check-in page in MainActivity, driven as a user does: taps, swipes and the pages' events. */
@RunWith(RobolectricTestRunner.class)
public class CheckInPageTest {
    /**
     * Every day the tests use is an offset from this one, computed with CommonUtil's UTC day
     * arithmetic.
     */
    static final String TODAY = StartTest.today();
    MainActivity activity;
    CheckInFragment page;

    static String day(int offset) {
        return CommonUtil.getDateAfter(TODAY, offset);
    }

    /**
     * Stores a habit row with the given start offset, duration and weekdays. id becomes its
     * create_date, which its entries refer back to.
     */
    static DataDB habit(String name, int startOffset, String timeLong, String repeat, long id) {
        DataDB habit = new DataDB();
        habit.setName(name);
        habit.setIcon(R.mipmap.icon_check_on);
        habit.setTime(day(startOffset));
        habit.setTimeLong(timeLong);
        habit.setRepeat(repeat);
        habit.setCreate_date(id);
        n_2.m().a();
        n_2.m().a(habit);
        n_2.m().c();
        return habit;
    }

    /**
     * A repeat value that schedules the habit on every weekday.
     */
    static final String EVERY_DAY = "周一,周二,周三,周四,周五,周六,周日";

    void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Taken after idling, so the fragment is attached and its views exist.
        page = activity.checkInFragment;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the user waits past the fast-click windows (they read the wall clock)
        BaseEventFragment.lastClickTime = 0;
    }

    void tap(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    TextView cell(String day) {
        // The month stays 1-12, as written in the day string.
        String[] p = day.split("\\.");
        Calendar c = new Calendar();
        c.setYear(Integer.parseInt(p[0]));
        c.setMonth(Integer.parseInt(p[1]));
        c.setDay(Integer.parseInt(p[2]));
        // The cell is found by a tag built from the same year, month and day; a day with no cell
        // shown gives null.
        return page.calendarView.findViewWithTag(c);
    }

    String scheme(String day) {
        // The tests read "0" for a day before the habit starts, "1" for a day with an unchecked
        // habit, and "2" once today's habit is checked in.
        return ((Calendar) cell(day).getTag()).getScheme();
    }

    View row(int position) {
        RecyclerView list = page.recycleview;
        // The row at this position must already be laid out, or the lookup returns no holder.
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.srtl_event);
    }

    static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    static int entries(long id) {
        int n = 0;
        for (DataDB d : n_2.m().b(DataDB.class)) {
            // Counts a habit's entry rows whether they are checked in or not.
            if (d.getDate() != null && d.getEventCreateDate() == id) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void showsTodayWithMarksRedDotAndGrid() {
        PreferenceUtil.put("start_use", day(-3));
        PreferenceUtil.put("HomeFragment_point", "1");
        habit("跑步", -1, "永远", EVERY_DAY, 1L);
        start();
        assertEquals(CommonUtil.cutDay(TODAY), page.tv_date.getText().toString());
        assertEquals(3, page.recycleview.getAdapter().getItemCount());  // one habit, two placeholders
        assertEquals("跑步", ((TextView) row(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(View.GONE, page.rtl_no_data.getVisibility());
        // Today has the unchecked habit, while two days back is before its start.
        assertEquals("1", scheme(TODAY));
        assertEquals("0", scheme(day(-2)));
        // The red dot follows HomeFragment_point being "1".
        assertEquals(View.VISIBLE, page.iv_point.getVisibility());
        assertEquals(View.INVISIBLE, page.iv_new_update.getVisibility());
    }

    @Test
    public void repeatScheduleFollowsDurationWeekdaysAndToday() {
        // DAY_OF_WEEK 1 is Sunday, so the string starts at 日 and the result matches one of
        // EVERY_DAY's names.
        String todayWeek = "周" + "日一二三四五六".charAt(java.util.Calendar.getInstance().get(java.util.Calendar.DAY_OF_WEEK) - 1);
        habit("a", -10, "一周", EVERY_DAY, 1L);
        habit("b", -40, "一个月", EVERY_DAY, 2L);
        habit("c", -3, "永远", EVERY_DAY, 3L);
        habit("d", -2, "一年", EVERY_DAY, 4L);
        habit("e", -14, "永远", todayWeek, 5L);
        start();
        page.initCheckIns();  // a second pass adds nothing
        // a started 10 days ago but lasts only a week, so it has entries for days -10 to -4.
        assertEquals(7, entries(1L));
        // b started 40 days back, and its month gives 30 entries.
        assertEquals(30, entries(2L));
        // c lasts forever from day -3 through today, which gives 4 entries; no future days are
        // added.
        assertEquals(4, entries(3L));
        // d's year from day -2 covers -2, -1 and today.
        assertEquals(3, entries(4L));
        // e runs only on today's weekday across 15 days, which gives days -14, -7 and 0.
        assertEquals(3, entries(5L));
    }

    @Test
    public void tapTogglesTodaysCheckInAndOnlyToday() {
        habit("跑步", -1, "永远", EVERY_DAY, 1L);
        PreferenceUtil.put("start_use", day(-1));
        start();
        row(0).performClick();
        idle();
        // After one tap, today's entry is checked, its icon is icon_check_on and the cell mark
        // becomes "2".
        assertTrue(DataDB.getTheMomentDate(n_2.m(), TODAY).get(0).isCheckIn());
        assertEquals(R.mipmap.icon_check_on, shadowOf(((ImageView) row(0).findViewById(R.id.iv_choose)).getDrawable()).getCreatedFromResId());
        assertEquals("2", scheme(TODAY));
        // A second tap unchecks it again.
        row(0).performClick();
        idle();
        assertEquals("1", scheme(TODAY));

        // Choosing yesterday and tapping the row shows tip_check_today and leaves yesterday's
        // entry unchecked, so only today can be checked in.
        cell(day(-1)).performClick();
        idle();
        row(0).performClick();
        idle();
        assertEquals(activity.getString(R.string.tip_check_today), toast());
        assertTrue(!DataDB.getTheMomentDate(n_2.m(), day(-1)).get(0).isCheckIn());
    }

    @Test
    public void pickingADayAndBackToToday() {
        PreferenceUtil.put("start_use", day(-1));
        habit("跑步", 0, "永远", EVERY_DAY, 1L);
        start();
        // Yesterday can be picked because start_use is yesterday.
        cell(day(-1)).performClick();
        idle();
        assertEquals(day(-1), PreferenceUtil.getString("choose_day", ""));
        assertEquals(CommonUtil.cutDay(day(-1)), page.tv_date.getText().toString());
        // The habit starts today, so yesterday has nothing: the empty view shows, without its add
        // link.
        assertEquals(View.VISIBLE, page.rtl_no_data.getVisibility());
        assertEquals(View.GONE, page.tv_add_two.getVisibility());
        assertEquals(View.VISIBLE, page.tv_back_today.getVisibility());

        tap(R.id.tv_back_today);
        // Going back to today resets choose_day and shows the habit again.
        assertEquals(TODAY, PreferenceUtil.getString("choose_day", ""));
        assertEquals(1, page.eventAdapter.events.size());
        assertEquals(View.GONE, page.tv_back_today.getVisibility());
        assertEquals(cell(TODAY).getTag(), page.calendarView.a.x0);
        // The today cell also becomes the selected one.
        assertTrue(cell(TODAY).isSelected());
    }

    @Test
    public void futureDaysAndDaysBeforeFirstUseAreBlocked() {
        // No start_use is set here, so yesterday counts as before first use.
        start();
        cell(day(1)).performClick();
        idle();
        assertEquals(activity.getString(R.string.tip_future_day), toast());
        cell(day(-1)).performClick();
        idle();
        assertEquals("该时间未开始使用习惯打卡！", toast());
        // Refused taps leave the chosen day unchanged.
        assertEquals(TODAY, PreferenceUtil.getString("choose_day", ""));
    }

    @Test
    public void swipingWeeksShowsTheirMonthAndBackToToday() {
        start();
        int current = page.calendarView.c.getCurrentItem();
        // One item back shows the previous week.
        page.calendarView.c.setCurrentItem(current - 1);
        idle();
        java.util.List<Calendar> week = page.calendarView.c.getCurrentWeekCalendars();
        Calendar last = week.get(6);
        // The label takes the year and month of the week's last day, so a week running into the
        // next month shows the later month.
        assertEquals(last.getYear() + "." + last.getMonth(), page.tv_date.getText().toString());
        assertEquals(View.VISIBLE, page.tv_back_today.getVisibility());
        page.calendarView.c.setCurrentItem(current);
        idle();
        // Back on today's week, the back-to-today link hides again.
        assertEquals(View.GONE, page.tv_back_today.getVisibility());
    }

    @Test
    public void overlaysShowTogetherAndCloseForGood() {
        // The overlay counts as dismissed before, so it starts hidden.
        PreferenceUtil.put("sp_layout", false);
        start();
        assertEquals(View.GONE, page.rtl_foreground.getVisibility());
        tap(R.id.iv_check_setting);
        // The settings icon shows the overlays of all three pages at once.
        assertEquals(View.VISIBLE, page.rtl_foreground.getVisibility());
        assertEquals(View.VISIBLE, activity.myHabbyFragment.rtl_foreground_hobby.getVisibility());
        assertEquals(View.VISIBLE, activity.focusFragment.rtl_foreground_focus.getVisibility());
        // Tapping this page's overlay hides all three and stores sp_layout false, so they stay
        // closed.
        tap(R.id.rtl_foreground);
        assertEquals(View.GONE, page.rtl_foreground.getVisibility());
        assertEquals(View.GONE, activity.myHabbyFragment.rtl_foreground_hobby.getVisibility());
        assertEquals(View.GONE, activity.focusFragment.rtl_foreground_focus.getVisibility());
        assertTrue(!PreferenceUtil.getBoolean("sp_layout", true));
    }

    @Test
    public void pageEvents() {
        PreferenceUtil.put("start_use", day(-1));
        PreferenceUtil.put("HomeFragment_point", "1");
        start();
        assertEquals(View.VISIBLE, page.rtl_foreground.getVisibility());  // sp_layout not yet closed
        // The habit is stored after the page has loaded, so only event 0 makes it appear.
        habit("跑步", -1, "永远", EVERY_DAY, 1L);
        // Event 0 reloads the habits and the calendar marks.
        post(0);
        assertEquals(1, page.eventAdapter.events.size());
        assertEquals("1", scheme(TODAY));

        PreferenceUtil.put("choose_day", day(-1));
        // Event 5 applies the stored choose_day: the label, the list and the selected cell all
        // follow yesterday.
        post(5);
        assertEquals(CommonUtil.cutDay(day(-1)), page.tv_date.getText().toString());
        assertEquals(day(-1), page.eventAdapter.events.get(0).getDate());
        assertTrue(cell(day(-1)).isSelected());
        assertEquals(View.VISIBLE, page.tv_back_today.getVisibility());
        PreferenceUtil.put("choose_day", TODAY);
        // Event 8, with choose_day back on today, hides the back link.
        post(8);
        assertEquals(View.GONE, page.tv_back_today.getVisibility());

        PreferenceUtil.put("sp_layout", false);
        // Event 4 re-reads sp_layout and hides the overlay.
        post(4);
        assertEquals(View.GONE, page.rtl_foreground.getVisibility());
        // Event 10 hides the red dot.
        post(10);
        assertEquals(View.GONE, page.iv_point.getVisibility());
    }

    @Test
    public void dayPickerBindsItsCellAndSelectsTheTappedDay() {
        TextView days = new TextView(RuntimeEnvironment.getApplication());
        days.setId(R.id.tv_item_days);
        FrameLayout item = new FrameLayout(RuntimeEnvironment.getApplication());
        item.addView(days);
        // The view holder binds tv_item_days by its id from the item view.
        assertSame(days, new CalendarAdapter.ViewHolder(item).tv_item_days);

        MonthView month = new MonthView(RuntimeEnvironment.getApplication());
        // A height spec of 0 is UNSPECIFIED, so the month view picks its own height for the 700 px
        // width.
        month.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), 0);
        month.layout(0, 0, 700, month.getMeasuredHeight());
        // In this layout, an ACTION_UP at x 250, y 6 lands on day 3.
        month.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 250, 6, 0));
        assertEquals(3, month.selectedDay.day);
        // Drawing into a 12 px high bitmap only has to finish without throwing.
        month.draw(new Canvas(Bitmap.createBitmap(700, 12, Bitmap.Config.ARGB_8888)));
    }

    static void post(int message) {
        // Posting on the default bus and then idling lets the page's subscriber run before the
        // next assertion.
        EventBus.getDefault().post(new MessageEvent(message));
        idle();
    }
}
