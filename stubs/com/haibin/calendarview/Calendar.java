// Stand-in for the calendar library's day value (com.haibin.calendarview.Calendar): a date that
// carries the check-in scheme drawn on it. Own code written from the app's calls.
package com.haibin.calendarview;

import java.io.Serializable;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Holds only date and scheme, unlike the library's Calendar, which also carries lunar, festival,
 * week and current-day data; toString and equals still go by year, month and day as there.
 */
public class Calendar implements Serializable, Comparable<Calendar> {
    private int year;
    private int month;
    private int day;
    private String scheme;
    private int schemeColor;

    public int getYear() { return year; }
    public void setYear(int year) { this.year = year; }
    public int getMonth() { return month; }
    public void setMonth(int month) { this.month = month; }
    public int getDay() { return day; }
    public void setDay(int day) { this.day = day; }
    public String getScheme() { return scheme; }
    public void setScheme(String scheme) { this.scheme = scheme; }
    public int getSchemeColor() { return schemeColor; }
    public void setSchemeColor(int schemeColor) { this.schemeColor = schemeColor; }

    private int key() {
        return year * 10000 + month * 100 + day;
    }

    @Override
    public int compareTo(Calendar other) {
        return Integer.compare(key(), other.key());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Calendar && ((Calendar) other).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    /** The date as "yyyyMMdd", e.g. "20240305": the key of the scheme map. */
    @Override
    public String toString() {
        return String.valueOf(key());
    }

    /** Days since 1970.1.1 of this date. */
    int dayNo() {
        return dayNo(year, month, day);
    }

    static int dayNo(int year, int month, int day) {
        java.util.Calendar g = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        g.clear();
        g.set(year, month - 1, day);
        return (int) (g.getTimeInMillis() / 86400000L);
    }

    /** The date of a day number, with no scheme. */
    static Calendar of(int dayNo) {
        java.util.Calendar g = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        g.setTimeInMillis(dayNo * 86400000L);
        Calendar c = new Calendar();
        c.year = g.get(java.util.Calendar.YEAR);
        c.month = g.get(java.util.Calendar.MONTH) + 1;
        c.day = g.get(java.util.Calendar.DAY_OF_MONTH);
        return c;
    }

    /** Weekday of a day number: 1 Sunday ... 7 Saturday (1970.1.1 was a Thursday). */
    static int weekday(int dayNo) {
        return ((dayNo + 4) % 7 + 7) % 7 + 1;
    }
}
