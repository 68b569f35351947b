// Part of the stand-in for the calendar library (com.haibin.calendarview): a page of day cells
// (rows of 7 TextViews). Each cell shows the day number, carries its Calendar (with its scheme)
// as tag, and a solid background by scheme; the selected day is bold, framed and isSelected().
// Own code written from the app's calls.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each day is a TextView coloured by fixed scheme rules, whereas the library's pages are Views
 * that paint each day on a Canvas through subclass drawing methods.
 */
public abstract class DayGrid extends LinearLayout {
    final CalendarState state;
    /** Day number of the first cell. */
    final int first;
    /** Month the page shows (other days greyed), 0 for a week page. */
    final int month;
    Calendar selected;

    DayGrid(Context context, CalendarState state, int first, int rows, int month) {
        super(context);
        setOrientation(VERTICAL);
        this.state = state;
        this.first = first;
        this.month = month;
        selected = state.selectMode != 0 ? state.y0 : state.x0;
        View.OnClickListener tap = new View.OnClickListener() {
            @Override
            public void onClick(View cell) {
                DayGrid.this.state.view.pick((Calendar) cell.getTag(), DayGrid.this instanceof BaseWeekView);
            }
        };
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 7; i++) {
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(tap);
                row.addView(cell, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
        draw();
    }

    /** Writes each cell: day number, Calendar tag, scheme colour ("1" light orange, "2" green) and selection. */
    void draw() {
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount() * 7; i++) {
            TextView cell = (TextView) ((ViewGroup) getChildAt(i / 7)).getChildAt(i % 7);
            Calendar day = state.day(first + i);
            boolean isSelected = day.equals(selected);
            GradientDrawable background = new GradientDrawable();
            background.setColor("2".equals(day.getScheme()) ? 0xFF13D3A8
                    : "1".equals(day.getScheme()) ? 0xFFFFE0B2 : Color.TRANSPARENT);
            if (isSelected) {
                background.setStroke((int) (2 * dp), 0xFF333333);
            }
            cell.setTag(day);
            cell.setText(String.valueOf(day.getDay()));
            cell.setTextColor(month == 0 || day.getMonth() == month ? 0xFF212121 : 0xFF9E9E9E);
            cell.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
            cell.setSelected(isSelected);
            cell.setBackground(background);
        }
    }
}
