/*
 * Base of the app's activities; its fast-click check defers to BaseEventFragment, so activities
 * and fragments share one timer.
 */
package com.raldator.dailyremindertocheckin_android.base;

import androidx.fragment.app.FragmentActivity;

import ui.base.BaseEventFragment;

public class BaseActivity extends FragmentActivity {

    // 快速点击：与页面的点击共用 500 毫秒的判断
    public static boolean isFastClick() {
        return BaseEventFragment.isRapidClick();
    }
}
