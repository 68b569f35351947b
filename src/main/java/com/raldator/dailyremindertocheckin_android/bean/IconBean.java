/*
 * Plain holder pairing a habit name with its drawable resource, set once in the constructor and
 * read through two getters.
 */
package com.raldator.dailyremindertocheckin_android.bean;

/**
 * A habit offered on the guide: its name and its icon (drawable resource).
 */
public class IconBean {
    public String name;
    public int image;

    public IconBean(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
