/*
 * Only a namespace for DataModel, whose public fields are neither validated nor derived here, so
 * whoever fills it must keep them consistent.
 */
package com.raldator.dailyremindertocheckin_android.view;

/**
 * The day picker's model, filled by CheckInFragment.setDate.
 */
public class DayPickerView {

    public static class DataModel {
        public int yearStart;
        // 从 0 开始的月份
        public int monthStart;
        public int monthCount;
        public String defTag;
        public int leastDaysNum;
        public int mostDaysNum;
    }
}
