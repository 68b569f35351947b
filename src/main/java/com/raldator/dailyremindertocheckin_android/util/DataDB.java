/*
 * Defines the one stored row type used for both habits and their daily entries, told apart by
 * date: null for a habit, a day for an entry. Every static finder scans all rows from
 * manager.b(DataDB.class) and filters them in iteration order. An entry points back to its habit
 * by copying the habit's create_date into eventCreateDate. saveCheckIn is the only writer here,
 * and it always makes a new entry row.
 */
package com.raldator.dailyremindertocheckin_android.util;

import g.b.n_2;
import g.b.x;

import java.io.Serializable;

/**
 * The stored model. A habit row has no date: name, icon, start day (time), duration (timeLong),
 * repeat weekdays and create_date, its id. An entry row is one day of a habit: date,
 * eventCreateDate (its habit's create_date) and checkIn.
 */
public class DataDB implements Serializable {
    /**
     * A fixed value keeps the serialized form's version unchanged across builds.
     */
    private static final long serialVersionUID = 1L;

    public String name;
    public int icon;
    /**
     * A day in "yyyy.M.d" form, as the tests store it ("2024.1.1").
     */
    public String time;
    /**
     * The tests store one of 一周, 一个月, 一年 or 永远 here.
     */
    public String timeLong;
    /**
     * Weekday names joined by commas, e.g. "周一,周三".
     */
    public String repeat;
    public long create_date;
    /**
     * Null on every habit row; getAllDate relies on that.
     */
    public String date;
    public long eventCreateDate;
    public boolean checkIn;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeLong() {
        return timeLong;
    }

    public void setTimeLong(String timeLong) {
        this.timeLong = timeLong;
    }

    public String getRepeat() {
        return repeat;
    }

    public void setRepeat(String repeat) {
        this.repeat = repeat;
    }

    public long getCreate_date() {
        return create_date;
    }

    public void setCreate_date(long create_date) {
        this.create_date = create_date;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getEventCreateDate() {
        return eventCreateDate;
    }

    public void setEventCreateDate(long eventCreateDate) {
        this.eventCreateDate = eventCreateDate;
    }

    public boolean isCheckIn() {
        return checkIn;
    }

    public void setCheckIn(boolean checkIn) {
        this.checkIn = checkIn;
    }

    // 所有习惯
    public static x<DataDB> getAllDate(n_2 manager) {
        x<DataDB> result = new x<>();
        for (DataDB dataDB : manager.b(DataDB.class)) {
            // Entry rows carry a date, so only habit rows pass this test.
            if (dataDB.date == null) {
                result.add(dataDB);
            }
        }
        return result;
    }

    // 某一天的打卡记录
    public static x<DataDB> getTheMomentDate(n_2 manager, String day) {
        x<DataDB> result = new x<>();
        for (DataDB dataDB : manager.b(DataDB.class)) {
            // Calling equals on day keeps habit rows (whose date is null) out; a null day throws.
            if (day.equals(dataDB.date)) {
                result.add(dataDB);
            }
        }
        return result;
    }

    // create_date 对应的习惯
    public static DataDB getTheMomentDate(n_2 manager, Long createDate) {
        for (DataDB dataDB : getAllDate(manager)) {
            // createDate is unboxed here, so it must not be null. The first habit that matches
            // wins.
            if (dataDB.create_date == createDate) {
                return dataDB;
            }
        }
        // Reached when no habit has that create_date.
        return null;
    }

    // 习惯已打卡的记录
    public static x<DataDB> getTheMomentListTrue(n_2 manager, Long createDate) {
        x<DataDB> result = new x<>();
        for (DataDB dataDB : manager.b(DataDB.class)) {
            // Habit rows and unchecked entries are both skipped.
            if (dataDB.date != null && dataDB.eventCreateDate == createDate && dataDB.checkIn) {
                result.add(dataDB);
            }
        }
        return result;
    }

    public static void saveCheckIn(n_2 manager, String day, long createDate, boolean checkIn) {
        // This always builds a new row, with name, icon and create_date left at null, 0 and 0. It
        // does not look for or replace an existing entry for the same day and habit.
        DataDB dataDB = new DataDB();
        dataDB.date = day;
        dataDB.eventCreateDate = createDate;
        dataDB.checkIn = checkIn;
        // The row goes to manager.a(dataDB) between manager.a() and manager.c(), the same
        // three-call order the tests use when storing habits.
        manager.a();
        manager.a(dataDB);
        manager.c();
    }
}
