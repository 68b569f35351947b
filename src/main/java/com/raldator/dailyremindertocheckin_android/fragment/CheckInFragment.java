/*
 * Shows a calendar of daily check-ins, the chosen day's check-in cards in a two-column grid, and
 * an empty state with an add button when that day has none. Setup first creates any missing
 * check-in records for each stored recurring event (initCheckIns). It then reads per-day status
 * from the stored records into two CardItem lists and a map of calendar markers. The chosen day is
 * kept in the "choose_day" preference rather than a field, so every step rereads it, and
 * "start_use" fixes the earliest month shown. Bus messages with codes 0, 4, 5, 8 and 10 refresh
 * parts of this state after setup.
 */
package com.raldator.dailyremindertocheckin_android.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.raldator.dailyremindertocheckin_android.adapter.EventAdapter;
import com.raldator.dailyremindertocheckin_android.app.app;
import com.raldator.dailyremindertocheckin_android.bean.CardItem;
import com.raldator.dailyremindertocheckin_android.util.CommonUtil;
import com.raldator.dailyremindertocheckin_android.util.DataDB;
import com.raldator.dailyremindertocheckin_android.util.MessageEvent;
import com.raldator.dailyremindertocheckin_android.view.DayPickerView;
import com.raldator.zh.bafenyilib.config.BFYConfig;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.haibin.calendarview.BaseMonthView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.MonthViewPager;
import com.haibin.calendarview.WeekViewPager;
import com.haibin.calendarview.YearViewPager;
import com.sxg7.sw7.c4eoi.R;

import ui.base.BaseEventFragment;

import ui.listeners.CheckInAdapterListener;
import ui.listeners.CheckInMonthChangeListener;
import ui.listeners.CheckInCalendarInterceptor;
import ui.listeners.CheckInWeekChangeListener;
import ui.listeners.CheckInCalendarSelectListener;
import ui.listeners.CheckInCalendarTouchListener;
import ui.listeners.CheckInClickListener;

import f.g.a.l_2;

import g.b.x;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 日历打卡
 */
public class CheckInFragment extends BaseEventFragment {

    /**
     * Filled by ButterKnife binding; the code below assumes these views are set by the time
     * initViews runs.
     */
    @BindView(R.id.recycleview)
    public RecyclerView recycleview;
    @BindView(R.id.rtl_no_data)
    public RelativeLayout rtl_no_data;
    @BindView(R.id.rtl_data)
    public RelativeLayout rtl_data;
    @BindView(R.id.tv_add_two)
    public TextView tv_add_two;
    @BindView(R.id.tv_back_today)
    public TextView tv_back_today;

    @BindView(R.id.calendarView)
    public CalendarView calendarView;
    @BindView(R.id.tv_date)
    public TextView tv_date;
    @BindView(R.id.rtl_foreground)
    public RelativeLayout rtl_foreground;
    @BindView(R.id.iv_point)
    public ImageView iv_point; // 提醒小红点
    @BindView(R.id.iv_new_update)
    public ImageView iv_new_update;
    /**
     * Calendar markers keyed by each Calendar's toString, replaced with a new map by
     * buildSchemeDates and handed to calendarView.setSchemeDate.
     */
    public Map<String, Calendar> schemeDates;
    /**
     * First day of the month of first use, as "yyyy.M.1"; for example start_use "2023.5.17" gives
     * "2023.5.1". It is the lower bound for cardItems, the markers and the calendar range.
     */
    public String startDay = "";
    /**
     * Unpadded day format used for choose_day, for the day keys given to DataDB.getTheMomentDate
     * and for every comparison with today; 7 March 2024 becomes "2024.3.7".
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy.M.d");
    public EventAdapter eventAdapter;
    /**
     * One item per day from startDay to the range end, with cycleNum 0 for no records, 1 if any
     * record is unchecked and 2 if all are checked.
     */
    public List<CardItem> cardItems = new ArrayList<>();
    /**
     * Same per-day status as cardItems, but over pickerDays; built by loadPickerCards.
     */
    public List<CardItem> monthCards = new ArrayList<>();
    public List<String> daysAfter = new ArrayList<>();
    public List<String> pickerDays = new ArrayList<>();
    public String startDate = "";
    /**
     * Zero-padded form, "2024.03.07"; it is used only inside loadPickerCards.
     */
    public SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy.MM.dd");
    /**
     * Range settings for the day picker, filled by setDate.
     */
    public DayPickerView.DataModel dataModel;
    // 当前日期
    public int currentYear;
    public int currentMonth;
    /**
     * Every stored record as loaded by initCheckIns; each one is read as an event with a start
     * time, a duration and a repeat string.
     */
    public x<DataDB> allDates;

    public CheckInFragment() {
        schemeDates = new HashMap<>();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.frgament_check_in;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViews(Bundle savedInstanceState) {
        // 小红点
        if (!app.e && !PreferenceUtil.getString("HomeFragment_point", "0").equals(BFYConfig.getOtherParamsForKey("PrivacyPolicy", "0"))) {
            iv_point.setVisibility(View.VISIBLE);
        } else {
            iv_point.setVisibility(View.INVISIBLE);
        }
        // iv_new_update follows app.e directly. Together with the branch above, at most one of the
        // two indicators is visible.
        if (app.e) {
            iv_new_update.setVisibility(View.VISIBLE);
        } else {
            iv_new_update.setVisibility(View.INVISIBLE);
        }
        // Resets the chosen day to today each time the views are set up, so the fragment always
        // opens on today. Everything below that reads choose_day sees today.
        PreferenceUtil.put("choose_day", dayFormat.format(new Date()));
        tv_date.setText(CommonUtil.cutDay(PreferenceUtil.getString("choose_day", dayFormat.format(new Date()))));

        // One listener object handles clicks for all six view ids.
        bindClickListeners(new int[]{R.id.iv_check_setting, R.id.rtl_foreground, R.id.tv_back_today, R.id.iv_add, R.id.tv_add_two, R.id.tv_date},
                new CheckInClickListener(this));
        // Must run before anything reads records, so records created for past repeat days are
        // counted by the cards, markers and adapter built below.
        initCheckIns();
        setMessageListener(new MessageListener() {
            @Override
            public void handleMessage(MessageEvent messageEvent) {
                // Messages can arrive after the fragment is detached; views and the activity are
                // not touched then.
                if (!isAdded()) {
                    return;
                }
                // Full refresh: create missing records, rebuild cardItems, reload the adapter for
                // the chosen day, rebuild and apply the markers, then post code 2. Creating
                // records comes first so the derived data includes them.
                if (messageEvent.getMessage() == 0) {
                    reloadCheckIns();
                    loadCardItems();
                    x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, PreferenceUtil.getString("choose_day", dayFormat.format(new Date())));
                    eventAdapter.setData(dateDBS);
                    if (dateDBS == null || dateDBS.size() == 0) {
                        rtl_no_data.setVisibility(View.VISIBLE);
                        // The second add button is offered only when the chosen day is today; past
                        // and future empty days show the empty state without it.
                        if (dayFormat.format(new Date()).equals(PreferenceUtil.getString("choose_day", dayFormat.format(new Date())))) {
                            tv_add_two.setVisibility(View.VISIBLE);
                        } else {
                            tv_add_two.setVisibility(View.GONE);
                        }
                    } else {
                        rtl_no_data.setVisibility(View.GONE);
                        // Only rtl_no_data is toggled; rtl_data is only ever made visible in this
                        // class.
                        rtl_data.setVisibility(View.VISIBLE);
                    }
                    buildSchemeDates();
                    calendarView.setSchemeDate(schemeDates);
                    calendarView.b();
                    // Posted last, after the adapter and the markers already hold the new data.
                    postMessageEvent(2);
                } else if (messageEvent.getMessage() == 5) {
                    tv_date.setText(CommonUtil.cutDay(PreferenceUtil.getString("choose_day", dayFormat.format(new Date()))));
                    initCheckIns();
                    loadCardItems();

                    x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, PreferenceUtil.getString("choose_day", dayFormat.format(new Date())));
                    eventAdapter.setData(dateDBS);
                    if (dateDBS == null || dateDBS.size() == 0) {
                        rtl_no_data.setVisibility(View.VISIBLE);
                    } else {
                        rtl_no_data.setVisibility(View.GONE);
                        rtl_data.setVisibility(View.VISIBLE);
                    }
                    // choose_day must hold three numeric dot-separated parts; "2024.3.7" passes
                    // 2024, 3 and 7 to calendarView.a.
                    String[] split = PreferenceUtil.getString("choose_day", dayFormat.format(new Date())).split("\\.");
                    calendarView.a(Integer.parseInt(split[0]), Integer.parseInt(split[1]), Integer.parseInt(split[2]));
                    updateBackTodayVisibility(PreferenceUtil.getString("choose_day", dayFormat.format(new Date())));
                } else if (messageEvent.getMessage() == 8) {
                    // Same rule as updateBackTodayVisibility: hidden only when the chosen day is
                    // today (gap 0).
                    int gapCount = CommonUtil.getGapCount(dayFormat.format(new Date()), PreferenceUtil.getString("choose_day", dayFormat.format(new Date())));
                    if (gapCount == 0) {
                        tv_back_today.setVisibility(View.GONE);
                    } else {
                        tv_back_today.setVisibility(View.VISIBLE);
                    }
                } else if (messageEvent.getMessage() == 4) {
                    // The foreground layout shows unless sp_layout has been stored as false; it is
                    // visible by default.
                    if (PreferenceUtil.getBoolean("sp_layout", true)) {
                        rtl_foreground.setVisibility(View.VISIBLE);
                    } else {
                        rtl_foreground.setVisibility(View.GONE);
                    }
                } else if (messageEvent.getMessage() == 10) {
                    iv_point.setVisibility(View.GONE);
                }
            }
        });

        // Builds the initial cardItems the same way as loadCardItems, but without extending the
        // range past a later chosen day. start_use must hold at least year and month separated by
        // a dot, or split[1] throws.
        startDay = PreferenceUtil.getString("start_use", "");
        String[] split = startDay.split("\\.");
        startDay = split[0] + "." + split[1] + ".1";
        String date = dayFormat.format(new Date());
        // The range ends 60 days after today, so upcoming days have items too.
        String dateAfter = CommonUtil.getDateAfter(date, 60);
        daysAfter = CommonUtil.getDays(startDay, dateAfter);
        for (String s : daysAfter) {
            x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, s);
            CardItem cardItem = new CardItem("", "", 0);
            cardItem.setDate(s);
            if (dateDBS == null || dateDBS.size() == 0) {
                cardItem.setCycleNum(0);
            } else {
                // Status rule shared by all the builders: one unchecked record among several makes
                // the day 1. For example, records checked, unchecked, checked give 1, while no
                // records give 0.
                boolean isChecked = true;
                for (DataDB dateDB : dateDBS) {
                    if (!dateDB.isCheckIn()) {
                        isChecked = false;
                    }
                }
                if (isChecked) {
                    cardItem.setCycleNum(2);
                } else {
                    cardItem.setCycleNum(1);
                }
            }
            cardItems.add(cardItem);
        }
        calendarView.f_3.a(calendarView.a.b);
        //设置日历项的高度
        calendarView.setCalendarItemHeight((int) getResources().getDimension(R.dimen.home_log_item_height));
        // Markers are built and applied before the calendar range is changed below.
        buildSchemeDates();
        calendarView.setSchemeDate(schemeDates);
        // 日历范围从开始使用的月份到2099年底
        String[] split1 = startDay.split("\\.");
        Log.e("313131", "setRecyclerView: " + startDay);
        Log.e("313131", "setRecyclerView: " + Integer.parseInt(split1[0]) + "/" + Integer.parseInt(split1[1]));
        // The calendar starts at the first day of the start_use month; "2023.5.1" gives year 2023,
        // month 5.
        int minYear = Integer.parseInt(split1[0]);
        int minMonth = Integer.parseInt(split1[1]);
        Calendar minCalendar = new Calendar();
        minCalendar.setYear(minYear);
        minCalendar.setMonth(minMonth);
        minCalendar.setDay(1);
        Calendar maxCalendar = new Calendar();
        maxCalendar.setYear(2099);
        maxCalendar.setMonth(12);
        maxCalendar.setDay(31);
        // The range is applied only when the start month is not after December 2099.
        if (minCalendar.compareTo(maxCalendar) <= 0) {
            calendarView.a.V = minYear;
            calendarView.a.X = minMonth;
            calendarView.a.Z = 1;
            calendarView.a.W = 2099;
            calendarView.a.Y = 12;
            calendarView.a.a0 = 31;
            // Month index of g0 counted from the start month: g0 in 2024.5 with start 2023.3 gives
            // (2024 - 2023) * 12 + 5 - 3 = 14, stored in k0.
            int monthOffset = (calendarView.a.g0.getYear() - calendarView.a.V) * 12;
            calendarView.a.k0 = calendarView.a.g0.getMonth() + monthOffset - calendarView.a.X;
            calendarView.c.a();
            calendarView.e.a();
            calendarView.b.a();
            // 选中日期不在范围内时改选范围内的日期
            if (!calendarView.a(calendarView.a.x0)) {
                calendarView.a.x0 = calendarView.a.c();
                calendarView.a.d();
                // y0 is made to match the replacement x0 so both hold the same date.
                calendarView.a.y0 = calendarView.a.x0;
            }
            // Each pager follows the same pattern: its flag is true only while its a() call runs.
            // When visible, the pager and its r0 and n0 listeners receive the selected date x0
            // with false, and each listener is skipped when null.
            WeekViewPager weekPager = calendarView.c;
            weekPager.a = true;
            weekPager.a();
            weekPager.a = false;
            if (weekPager.getVisibility() == View.VISIBLE) {
                weekPager.e = true;
                Calendar selected = weekPager.c.x0;
                weekPager.a(selected, false);
                CalendarView.f_2 innerListener = weekPager.c.r0;
                if (innerListener != null) {
                    innerListener.b(selected, false);
                }
                CalendarView.e_2 selectListener = weekPager.c.n0;
                if (selectListener != null) {
                    selectListener.a(selected, false);
                }
                int week = l_2.b(selected, weekPager.c.b);
                weekPager.d.d(week);
            }
            MonthViewPager monthPager = calendarView.b;
            monthPager.a = true;
            monthPager.a();
            monthPager.a = false;
            if (monthPager.getVisibility() == View.VISIBLE) {
                monthPager.j = false;
                Calendar selected = monthPager.c.x0;
                // Page index uses the same offset formula as above: a selected date in 2024.5 with
                // start 2023.3 opens page 14, with no scroll animation.
                int yearOffset = (selected.getYear() - monthPager.c.V) * 12;
                int item = selected.getMonth() + yearOffset - monthPager.c.X;
                monthPager.setCurrentItem(item, false);
                // Pages are tagged with their index; a page not yet created returns null and is
                // not redrawn.
                BaseMonthView monthView = monthPager.findViewWithTag(item);
                if (monthView != null) {
                    monthView.setSelectedCalendar(monthPager.c.y0);
                    monthView.invalidate();
                    CalendarLayout calendarLayout = monthPager.g;
                    if (calendarLayout != null) {
                        calendarLayout.c(monthView.c(monthPager.c.y0));
                    }
                }
                if (monthPager.g != null) {
                    int week = l_2.b(selected, monthPager.c.b);
                    monthPager.g.d(week);
                }
                CalendarView.f_2 innerListener = monthPager.c.r0;
                if (innerListener != null) {
                    innerListener.a(selected, false);
                }
                CalendarView.e_2 selectListener = monthPager.c.n0;
                if (selectListener != null) {
                    selectListener.a(selected, false);
                }
                monthPager.c();
            }
            // The year pager only gets the flagged a() call; it has no visibility branch.
            YearViewPager yearPager = calendarView.e;
            yearPager.b = true;
            yearPager.a();
            yearPager.b = false;
        }
        calendarView.b();
        calendarView.a();
        // These handlers are attached after the range setup, so the listener calls made above
        // cannot reach them.
        calendarView.setOnMonthChangeListener(new CheckInMonthChangeListener(this));
        calendarView.setOnWeekChangeListener(new CheckInWeekChangeListener(this));
        calendarView.setOnCalendarInterceptListener(new CheckInCalendarInterceptor(this));
        calendarView.setOnCalendarSelectListener(new CheckInCalendarSelectListener(this));

        // choose_day was reset to today above, so this loads today's records for the first adapter
        // data.
        x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, PreferenceUtil.getString("choose_day", dayFormat.format(new Date())));
        if (dateDBS == null || dateDBS.size() == 0) {
            rtl_no_data.setVisibility(View.VISIBLE);
            if (dayFormat.format(new Date()).equals(PreferenceUtil.getString("choose_day", dayFormat.format(new Date())))) {
                tv_add_two.setVisibility(View.VISIBLE);
            } else {
                tv_add_two.setVisibility(View.GONE);
            }
        } else {
            rtl_no_data.setVisibility(View.GONE);
            rtl_data.setVisibility(View.VISIBLE);
        }
        eventAdapter = new EventAdapter(requireActivity(), dateDBS, manager, new CheckInAdapterListener(this));
        // Cards are laid out two per row.
        recycleview.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        recycleview.setAdapter(eventAdapter);
        recycleview.setOnTouchListener(new CheckInCalendarTouchListener(this));

        // loadPickerCards reads startDay, which is set above; setDate then reads start_use on its
        // own.
        loadPickerCards();
        // 设置初始化日期
        setDate();

    }

    /**
     * For each stored event, saves a check-in record on every day from its start time to today
     * that falls on a repeat weekday and within its duration, unless one already exists. It then
     * updates the empty state for the chosen day. Repeated calls add nothing new.
     */
    public final void initCheckIns() {
        allDates = DataDB.getAllDate(manager);
        if (allDates.size() != 0) {
            for (DataDB dataDB : allDates) {
                // 判断此打卡卡片是否需要在当前配置动态添加
                List<String> days = CommonUtil.getDays(dataDB.getTime(), dayFormat.format(new Date()));
                String s = dayFormat.format(new Date());
                // Duration sets the last allowed day: "永远" ends today, "一周" adds 6 days, "一个月"
                // adds 29, and anything else adds 364. For example, a start of "2024.3.1" with
                // "一周" ends on "2024.3.7".
                if (dataDB.getTimeLong().equals("永远")) {
                    s = dayFormat.format(new Date());
                    Log.e("231313121", "DataInit:111 " + dataDB.getTime() + s);
                } else if (dataDB.getTimeLong().equals("一周")) {
                    s = CommonUtil.getDateAfter(dataDB.getTime(), 6);
                    Log.e("231313122", "DataInit:111 " + dataDB.getTime() + s);
                } else if (dataDB.getTimeLong().equals("一个月")) {
                    s = CommonUtil.getDateAfter(dataDB.getTime(), 29);
                    Log.e("231313123", "DataInit:111 " + dataDB.getTime() + s);
                } else {
                    s = CommonUtil.getDateAfter(dataDB.getTime(), 364);
                    Log.e("231313124", "DataInit:111 " + dataDB.getTime() + s);
                }
                if (days.size() != 0) {
                    for (int i = 0; i < days.size(); i++) {
                        Log.e("2313131", "DataInit:111 " + days.get(i) + s);
                        // break rather than continue relies on days being in ascending order:
                        // every day after the first one past the end is also past it.
                        if (CommonUtil.isDateOneBiggerDate(days.get(i), s).equals("大于")) {
                            break;
                        }
                        String repeat = dataDB.getRepeat();
                        String day = days.get(i);
                        // A separate parser with the same yyyy.M.d pattern as dayFormat, used only
                        // to find the weekday.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.M.d");
                        Date date = null;
                        try {
                            date = sdf.parse(day);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        String week = CommonUtil.getWeek(date);
                        // Maps the full weekday name to its short form; anything unmatched becomes
                        // "周一". The repeat string is tested with contains, so it must hold these
                        // short forms.
                        String shortWeek = week.equals("星期日") ? "周日" : week.equals("星期六") ? "周六" : week.equals("星期五") ? "周五" : week.equals("星期四") ? "周四" : week.equals("星期三") ? "周三" : week.equals("星期二") ? "周二" : "周一";
                        if (repeat.contains(shortWeek)) {
                            x<DataDB> dateDBS1 = DataDB.getTheMomentDate(manager, days.get(i));
                            boolean isHave = true;

                            // isHave stays true unless a record for this day already carries the
                            // event's create date. That check lets the method run on every refresh
                            // without duplicating records.
                            if (dateDBS1.size() != 0) {
                                for (DataDB dateDB : dateDBS1) {
                                    if (dateDB.getEventCreateDate() == dataDB.getCreate_date() && dateDB.getDate().equals(days.get(i))) {
                                        isHave = false;
                                    }
                                }
                            }
                            if (!isHave) {
                                continue;
                            }
                            // Creates the day's record, linked to the event through its create
                            // date, with false as the last argument.
                            DataDB.saveCheckIn(manager, days.get(i), dataDB.getCreate_date(), false);
                        }
                    }
                }
            }
        }
        // 查询当前选中日期是否有事件
        x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, PreferenceUtil.getString("choose_day", dayFormat.format(new Date())));
        // Same empty-state rule as in initViews and message 0: the add button shows only for an
        // empty today.
        if (dateDBS == null || dateDBS.size() == 0) {
            rtl_no_data.setVisibility(View.VISIBLE);
            if (dayFormat.format(new Date()).equals(PreferenceUtil.getString("choose_day", dayFormat.format(new Date())))) {
                tv_add_two.setVisibility(View.VISIBLE);
            } else {
                tv_add_two.setVisibility(View.GONE);
            }
        } else {
            rtl_no_data.setVisibility(View.GONE);
            rtl_data.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces cardItems with a new list rather than clearing it, so anything holding the old list
     * keeps its old contents.
     */
    public void loadCardItems() {
        cardItems = new ArrayList<>();
        startDay = PreferenceUtil.getString("start_use", "");
        String[] split = startDay.split("\\.");
        startDay = split[0] + "." + split[1] + ".1";
        String date = dayFormat.format(new Date());
        String dateAfter = CommonUtil.getDateAfter(date, 60);
        // A chosen day later than today moves the end to 60 days after it. For example, choosing
        // "2024.4.10" while today is earlier makes the range end 60 days after 10 April instead of
        // after today.
        if (CommonUtil.isDateOneBiggerDate(PreferenceUtil.getString("choose_day", dayFormat.format(new Date())), dayFormat.format(new Date())).equals("大于")) {
            dateAfter = CommonUtil.getDateAfter(PreferenceUtil.getString("choose_day", dayFormat.format(new Date())), 60);
        }
        daysAfter = CommonUtil.getDays(startDay, dateAfter);
        for (String s : daysAfter) {
            x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, s);
            CardItem cardItem = new CardItem("", "", 0);
            cardItem.setDate(s);
            if (dateDBS == null || dateDBS.size() == 0) {
                cardItem.setCycleNum(0);
            } else {
                boolean isChecked = true;
                for (DataDB dateDB : dateDBS) {
                    if (!dateDB.isCheckIn()) {
                        isChecked = false;
                    }
                }
                if (isChecked) {
                    cardItem.setCycleNum(2);
                } else {
                    cardItem.setCycleNum(1);
                }
            }
            cardItems.add(cardItem);
        }
    }

    /**
     * Shows the back-to-today label for any date other than today, whether it is past or future.
     */
    public void updateBackTodayVisibility(String date) {
        int gapCount = CommonUtil.getGapCount(dayFormat.format(new Date()), date);
        if (gapCount == 0) {
            tv_back_today.setVisibility(View.GONE);
        } else {
            tv_back_today.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds monthCards over the same kind of range as loadCardItems. startDate is taken from
     * startDay, not from start_use, so startDay must already be set. parseInt normalises the
     * month, so "05" becomes "5".
     */
    public final void loadPickerCards() {
        monthCards = new ArrayList<>();
        startDate = PreferenceUtil.getString("start_use", "");
        String[] split = startDay.split("\\.");
        startDate = split[0] + "." + Integer.parseInt(split[1]) + ".1";
        String date = fullDateFormat.format(new Date());
        String dateAfter = CommonUtil.getDateAfter(date, 60);
        // As in loadCardItems, a chosen day later than today moves the range end to 60 days after
        // that day.
        if (CommonUtil.isDateOneBiggerDate(PreferenceUtil.getString("choose_day", fullDateFormat.format(new Date())), fullDateFormat.format(new Date())).equals("大于")) {
            dateAfter = CommonUtil.getDateAfter(PreferenceUtil.getString("choose_day", fullDateFormat.format(new Date())), 60);
        }
        pickerDays = CommonUtil.getDays(startDate, dateAfter);
        for (String s : pickerDays) {
            x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, s);
            CardItem cardItem = new CardItem("", "", 0);
            cardItem.setDate(s);
            if (dateDBS == null || dateDBS.size() == 0) {
                cardItem.setCycleNum(0);
            } else {
                boolean isChecked = true;
                for (DataDB dateDB : dateDBS) {
                    if (!dateDB.isCheckIn()) {
                        isChecked = false;
                    }
                }
                if (isChecked) {
                    cardItem.setCycleNum(2);
                } else {
                    cardItem.setCycleNum(1);
                }
            }
            monthCards.add(cardItem);
        }
    }

    /**
     * Markers cover only startDay through today; future days get none. The scheme string follows
     * the same 0/1/2 status rule as cardItems, with one colour for every marker.
     */
    public final void buildSchemeDates() {
        schemeDates = new HashMap<>();
        String date = dayFormat.format(new Date());
        List<String> days = CommonUtil.getDays(startDay, date);
        if (days.size() != 0) {
            for (String day : days) {
                x<DataDB> dateDBS = DataDB.getTheMomentDate(manager, day);
                String[] daySplit = day.split("\\.");
                int year = Integer.parseInt(daySplit[0]);
                int month = Integer.parseInt(daySplit[1]);
                int day1 = Integer.parseInt(daySplit[2]);

                if (dateDBS == null || dateDBS.size() == 0) {
                    // The key is the toString of a separate Calendar built with the same values as
                    // the stored one, so both describe the same day.
                    schemeDates.put(newCalendar(year, month, day1, -30836, "0").toString(), newCalendar(year, month, day1, -30836, "0"));
                } else {
                    boolean isChecked = true;
                    for (DataDB dateDB : dateDBS) {
                        if (!dateDB.isCheckIn()) {
                            isChecked = false;
                        }
                    }
                    if (isChecked) {
                        schemeDates.put(newCalendar(year, month, day1, -30836, "2").toString(), newCalendar(year, month, day1, -30836, "2"));
                    } else {
                        schemeDates.put(newCalendar(year, month, day1, -30836, "1").toString(), newCalendar(year, month, day1, -30836, "1"));
                    }
                }
            }
        }
    }

    /**
     * Builds a marker Calendar; no validation is done, so any day values pass through as given.
     */
    public final Calendar newCalendar(int year, int month, int day, int color, String scheme) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * Sets the picker to start at the start_use month, with a zero-based month. monthCount spans
     * from that month to the current month inclusive, plus 24 more months.
     */
    private void setDate() {
        String getDay = PreferenceUtil.getString("start_use", "");
        String[] split = getDay.split("\\.");
        java.util.Calendar calendar = java.util.Calendar.getInstance();

        currentYear = calendar.get(java.util.Calendar.YEAR);
        currentMonth = calendar.get(java.util.Calendar.MONTH) + 1;
        //初始化数据
        dataModel = new DayPickerView.DataModel();
        Log.e("3213131", "setDate: " + getDay);
        Log.e("3213131", "setDate: " + Integer.parseInt(split[0]));
        dataModel.yearStart = Integer.parseInt(split[0]);
        dataModel.monthStart = Integer.parseInt(split[1]) - 1;
        // Example: start 2023.5 gives yearStart 2023 and monthStart 4. With today in March 2024,
        // 2024*12+3 - 2023*12 - 4 + 24 = 35, which is 11 months from May 2023 to March 2024
        // inclusive plus 24.
        dataModel.monthCount = currentYear * 12 + currentMonth - dataModel.yearStart * 12 - dataModel.monthStart + 24;
        dataModel.defTag = "";
        dataModel.leastDaysNum = 2;
        dataModel.mostDaysNum = 100;
    }

    /**
     * Public entry point that only re-runs initCheckIns, including its empty-state update.
     */
    public void reloadCheckIns() {
        initCheckIns();
    }

    /**
     * Adds nothing to the base behaviour; refreshes come from bus messages rather than resume.
     */
    @Override
    public void onResume() {
        super.onResume();
    }
}
