package com.raldator.dailyremindertocheckin_android.base;

import androidx.fragment.app.FragmentActivity;

public class BaseActivity extends FragmentActivity {
    public static long lastClickTime;

    // 快速点击：500 毫秒内的第二次点击
    public static synchronized boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        if (Math.abs(currentTime - lastClickTime) < 500) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
}
