/*
 * Stand-in for the device identifier SDK helper (OAID lookup). The device's id service is not
 * rebuilt: this answers the device's Settings.Secure.ANDROID_ID, and fails when there is none.
 */
package com.raldator.dailyremindertocheckin_android.util;

import android.content.Context;
import android.provider.Settings;

import androidx.annotation.NonNull;

public class DemoHelper2 {
    public final AppIdsUpdater listener;

    public interface AppIdsUpdater {
        void OnIdsAvalid(@NonNull String oaid);

        void OnFaild(@NonNull String error);
    }

    public DemoHelper2(AppIdsUpdater listener) {
        this.listener = listener;
    }

    public void getDeviceIds(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null || id.isEmpty()) {
            listener.OnFaild("no device id");
        } else {
            listener.OnIdsAvalid(id);
        }
    }
}
