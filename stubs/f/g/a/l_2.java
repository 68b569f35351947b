// Stand-in for the calendar library's date helper (shrunk to f.g.a.l_2): the row of a date's
// week within its month. Own code written from the app's calls.
package f.g.a;

import com.haibin.calendarview.Calendar;

import java.util.GregorianCalendar;

public final class l_2 {
    private l_2() {
    }

    /** 0-based row of the date's week in its month, weeks starting at weekStart (1 Sunday ... 7 Saturday). */
    public static int b(Calendar calendar, int weekStart) {
        java.util.Calendar first = new GregorianCalendar(calendar.getYear(), calendar.getMonth() - 1, 1);
        int offset = (first.get(java.util.Calendar.DAY_OF_WEEK) - weekStart + 7) % 7;
        return (offset + calendar.getDay() - 1) / 7;
    }
}
