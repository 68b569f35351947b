/*
 * A single-row day picker view: its width comes from the parent, its height is fixed at 12 pixels,
 * and onSizeChanged keeps the width in cellWidth. A finished tap becomes a day number in
 * selectedDay, and invalidate() makes onDraw paint that number in bold inside its seventh of the
 * width.
 */
package app.config;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.MotionEvent;
import android.view.View;

import com.raldator.dailyremindertocheckin_android.view.SimpleMonthAdapter;

public class MonthView extends View {
    public int cellWidth;
    public SimpleMonthAdapter.CalendarDay selectedDay;

    public MonthView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX(), y = event.getY();
        // Returning true below for every action keeps the view receiving the gesture after
        // ACTION_DOWN, so ACTION_UP reaches this switch.
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                float padding = 0;
                float yDis, xDis;
                int day;
                //选择的位置无效。
                if (x < padding || x > cellWidth + 0) {
                    break;
                }
                yDis = y - padding;
                xDis = x - padding;
                //将点击的坐标转换成日期：行高为视图高度，每行 7 天
                day = (int) yDis / getHeight() * 7 + ((int) (xDis * 7 / (cellWidth - 0 - 0)) - 0 + 1);
                //选择的位置无效。
                if (day < 1 || day > 31) {
                    break;
                }
                selectedDay = new SimpleMonthAdapter.CalendarDay(0, 0, day);
                invalidate();
        }
        return true;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int measuredHeight = 12;
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public void onSizeChanged(int width, int height, int oldw, int oldh) {
        cellWidth = width;
    }

    @Override
    public void onDraw(Canvas canvas) {

        // Each slot is a seventh of the width: day 10 goes in column (10 - 1) % 7 = 2, at x = 2 *
        // cellWidth / 7, with its baseline at the bottom edge.
        int monthHeaderSize = cellWidth / 7;
        // draws the selected day in bold in its cell; a failure is logged
        try {
            Typeface typeface = Typeface.DEFAULT_BOLD;
            if (selectedDay != null) {
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setTypeface(typeface);
                paint.setTextSize(getHeight());
                canvas.drawText(String.valueOf(selectedDay.day), (selectedDay.day - 1) % 7 * monthHeaderSize, getHeight(), paint);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
