/*
 * Converts "yyyy.M.d" day strings to and from UTC midnights in milliseconds and does whole-day
 * arithmetic on them. Every method parses through parse, steps by DAY and formats back with a
 * fresh dayFormat. Because both ends use UTC, any difference between two parsed days is an exact
 * multiple of DAY.
 */
package com.raldator.dailyremindertocheckin_android.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

/**
 * Day arithmetic on "yyyy.M.d" days (zero-padded ones are read too).
 */
public class CommonUtil {
    /**
     * This is 86,400,000 ms. The 1000L factor makes the product long, so n * DAY in getDateAfter
     * cannot overflow int.
     */
    public static final long DAY = 24 * 60 * 60 * 1000L;

    // Days are counted in UTC, so a change of summer time never makes a day 23 or 25 hours long.
    public static SimpleDateFormat dayFormat() {
        // A new format is made on every call because SimpleDateFormat keeps parse state and is not
        // thread-safe. Its default lenient parsing rolls an out-of-range day over, so "2024.2.30"
        // reads as 2024.3.1.
        SimpleDateFormat format = new SimpleDateFormat("yyyy.M.d");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    public static long parse(String day) {
        try {
            return dayFormat().parse(day).getTime();
        } catch (ParseException e) {
            // A ParseException becomes an unchecked exception that keeps the bad text in its
            // message.
            throw new IllegalArgumentException("not a day: " + day, e);
        }
    }

    // "2024.3.5" -> "2024.3"
    public static String cutDay(String day) {
        // A string without a '.' makes lastIndexOf return -1, and then substring throws.
        return day.substring(0, day.lastIndexOf('.'));
    }

    // 从 a 到 b 的天数
    public static int getGapCount(String a, String b) {
        // The truncating division is exact here. For example, "2024.2.28" to "2024.3.1" gives 2,
        // and the result is negative when b is earlier than a.
        return (int) ((parse(b) - parse(a)) / DAY);
    }

    public static String getDateAfter(String day, int n) {
        return dayFormat().format(new Date(parse(day) + n * DAY));
    }

    // 从 from 到 to 的每一天（含两端）
    public static List<String> getDays(String from, String to) {
        List<String> days = new ArrayList<>();
        SimpleDateFormat format = dayFormat();
        // Both ends are included, so "2024.3.30" to "2024.4.1" gives three days. A from that is
        // later than to yields an empty list.
        for (long t = parse(from), end = parse(to); t <= end; t += DAY) {
            days.add(format.format(new Date(t)));
        }
        return days;
    }

    public static String isDateOneBiggerDate(String a, String b) {
        long ta = parse(a);
        long tb = parse(b);
        // Returns 大于 when a is later than b, 小于 when it is earlier, and 等于 for the same day.
        return ta > tb ? "大于" : ta < tb ? "小于" : "等于";
    }

    public static String getWeek(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        String[] weeks = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, hence the minus one. This step uses the default
        // time zone, not UTC.
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }
}
