/*
 * Keeps the two views of a CalendarView in step: each callback stores the picked Calendar in both
 * a.x0 and a.y0, moves the other view to it and ends with calendarView.b().
 */
package app.calendar.ui;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

/**
 * The calendar's inner date listener: after a pick in one view it brings the other view and the
 * calendar's selected and index day to the picked day.
 */
public class f_2 implements CalendarView.f_2 {
    public final CalendarView calendarView;

    public f_2(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    /**
     * After a pick in the month view: the week view shows that day's week.
     */
    @Override
    public void a(Calendar calendar, boolean isClick) {
        calendarView.a.x0 = calendar;
        calendarView.a.y0 = calendar;
        calendarView.c.a(calendar, false);
        calendarView.b();
    }

    /**
     * After a pick in the week view: the month view shows that day's month.
     */
    @Override
    public void b(Calendar calendar, boolean isClick) {
        calendarView.a.x0 = calendar;
        calendarView.a.y0 = calendar;
        // The index counts 12 per year past a.V, plus the month, minus a.X; a pick with year V + 2
        // and month X + 4 gives 2 * 12 + 4 = 28.
        calendarView.b.setCurrentItem((calendar.getYear() - calendarView.a.V) * 12 + calendar.getMonth() - calendarView.a.X, false);
        calendarView.b();
    }
}
