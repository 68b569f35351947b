/*
 * Plain holder for one day of the check-in window; title, content and cycleNum come through the
 * constructor, while date stays null until setDate is called.
 */
package com.raldator.dailyremindertocheckin_android.bean;

/**
 * One day of the check-in window: cycleNum 0 no entries, 1 some unchecked, 2 all checked.
 */
public class CardItem {
    public String title;
    public String content;
    public int cycleNum;
    public String date;

    public CardItem(String title, String content, int cycleNum) {
        this.title = title;
        this.content = content;
        this.cycleNum = cycleNum;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setCycleNum(int cycleNum) {
        this.cycleNum = cycleNum;
    }
}
