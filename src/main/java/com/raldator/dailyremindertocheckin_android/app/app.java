/*
 * Runs once per process start: it hands the context to AppConfig, sets up PreferenceUtil and n_2,
 * stores the first day of use and starts the device ID lookup. The preferences must be ready
 * before start_use is read. The lookup runs last and is given an OaidUpdateListener that holds
 * this application.
 */
package com.raldator.dailyremindertocheckin_android.app;

import android.app.Application;

import com.raldator.dailyremindertocheckin_android.util.DemoHelper2;
import com.raldator.zh.bafenyilib.util.PreferenceUtil;

import app.config.AppConfig;
import app.init.OaidUpdateListener;

import g.b.n_2;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Sets up preferences and the store, records the first day of use, then looks up the OAID;
 * OaidUpdateListener initialises the config and sets configReady.
 */
public class app extends Application {
    // 有新版本
    public static boolean e;
    public String oaid = "";
    public boolean isDebug;
    public boolean configReady;

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        PreferenceUtil.init(this);
        n_2.init(this);
        // 首次使用的日期
        if (PreferenceUtil.getString("start_use", "").isEmpty()) {
            PreferenceUtil.put("start_use", new SimpleDateFormat("yyyy.M.d").format(new Date()));
        }
        new DemoHelper2(new OaidUpdateListener(this)).getDeviceIds(this);
    }
}
