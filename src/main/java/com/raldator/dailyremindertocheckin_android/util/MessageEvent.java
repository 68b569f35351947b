/*
 * Carries one immutable int code from a poster to its subscribers; the tests post 0, 2, 4, 5, 8
 * and 10.
 */
package com.raldator.dailyremindertocheckin_android.util;

/**
 * An event posted between the pages: its number says what happened.
 */
public class MessageEvent {
    public final int message;

    public MessageEvent(int message) {
        this.message = message;
    }

    public int getMessage() {
        return message;
    }
}
