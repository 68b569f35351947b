/*
 * Holds only CalendarDay, a mutable triple of year, month and day with public fields and no
 * validation of its own.
 */
package com.raldator.dailyremindertocheckin_android.view;

public class SimpleMonthAdapter {

    public static class CalendarDay {
        public int year;
        public int month;
        public int day;

        public CalendarDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            this.day = day;
        }
    }
}
