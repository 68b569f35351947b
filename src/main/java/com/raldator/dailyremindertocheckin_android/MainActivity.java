/*
 * Creates the three page fragments once, adds them all to fl_main and switches between them by
 * hiding and showing, so each keeps its state. The tabs, onNewIntent and the page extra from
 * AddHobbyActivity all go through showPage. The activity listens on EventBus from onCreate to
 * onDestroy and answers event 3 with a toast. It posts event 4 on every start and when the overlay
 * is closed, so the pages reread sp_layout.
 */
package com.raldator.dailyremindertocheckin_android;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ToastUtils;
import com.raldator.dailyremindertocheckin_android.base.BaseActivity;
import com.raldator.dailyremindertocheckin_android.fragment.CheckInFragment;
import com.raldator.dailyremindertocheckin_android.fragment.FocusFragment;
import com.raldator.dailyremindertocheckin_android.fragment.MyHabbyFragment;
import com.raldator.dailyremindertocheckin_android.util.MessageEvent;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;
import com.sxg7.sw7.c4eoi.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Hosts the three pages: check-in (first), habits and focus, switched by the tabs at the bottom.
 */
public class MainActivity extends BaseActivity {
    public CheckInFragment checkInFragment;
    public MyHabbyFragment myHabbyFragment;
    public FocusFragment focusFragment;
    /**
     * pages and tabs are parallel by index; showPage walks both with one counter.
     */
    public Fragment[] pages;
    public TextView[] tabs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        checkInFragment = new CheckInFragment();
        myHabbyFragment = new MyHabbyFragment();
        focusFragment = new FocusFragment();
        pages = new Fragment[]{checkInFragment, myHabbyFragment, focusFragment};
        tabs = new TextView[]{findViewById(R.id.tab_check_in), findViewById(R.id.tab_hobby), findViewById(R.id.tab_focus)};
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            transaction.add(R.id.fl_main, page);
        }
        // commitNow adds the fragments at once, so showPage's hide and show find them attached.
        transaction.commitNow();
        for (int i = 0; i < tabs.length; i++) {
            // Copied to a final local so each listener keeps its own tab index.
            final int index = i;
            tabs[i].setOnClickListener(v -> showPage(index));
        }
        showPage(0);
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The pages are set up by now: each sets its overlay from sp_layout.
        EventBus.getDefault().post(new MessageEvent(4));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A missing extra gives page 0; an index outside 0 to 2 hides every page and greys every
        // tab.
        showPage(intent.getIntExtra("page", 0));
    }

    /**
     * Index 1 shows the habit page, hides the other two and gives only tab 1 the accent colour.
     */
    public void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
            tabs[i].setTextColor(getResources().getColor(i == index ? R.color.color_13d3a8_100 : R.color.color_17504d_100));
        }
        transaction.commitNow();
    }

    // 7: 只能打卡今天的习惯；3: 未来的日期
    public void showTip(int type) {
        // Every type other than 7 gets the future-day tip.
        ToastUtils.a(getString(type == 7 ? R.string.tip_check_today : R.string.tip_future_day));
    }

    // 关闭引导层：每个页面按 sp_layout 设置自己的引导层
    public void closeForeground() {
        PreferenceUtil.put("sp_layout", false);
        EventBus.getDefault().post(new MessageEvent(4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only event 3 is handled here; other codes are ignored by this activity.
        if (event.getMessage() == 3) {
            showTip(3);
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super keeps EventBus from delivering to a destroyed activity.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
