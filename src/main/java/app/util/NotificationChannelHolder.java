/*
 * Wraps a NotificationChannel that is created only on API 26 and up; on older devices channel
 * stays null.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.config.AppConfig;

public class NotificationChannelHolder {
    /**
     * This is built when the class loads, so AppConfig.getContext() must already return a context;
     * the package name serves as both id and name.
     */
    public static final NotificationChannelHolder DEFAULT = new NotificationChannelHolder(AppConfig.getContext().getPackageName(), AppConfig.getContext().getPackageName(), NotificationManager.IMPORTANCE_DEFAULT);
    public NotificationChannel channel;

    public NotificationChannelHolder(String id, CharSequence name, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.channel = new NotificationChannel(id, name, importance);
        }
    }
}
