package app.util;

import android.app.NotificationChannel;
import android.os.Build;

import app.config.AppConfig;

public class NotificationChannelHolder {
    /**
     * Channel id and name are both the package name.
     */
    public static final NotificationChannelHolder DEFAULT = new NotificationChannelHolder(AppConfig.getContext().getPackageName(), AppConfig.getContext().getPackageName(), 3);
    public NotificationChannel channel;

    public NotificationChannelHolder(String str, CharSequence charSequence, int i) {
        // NotificationChannel exists only from API 26; below that channel stays null and callers
        // must check it.
        if (Build.VERSION.SDK_INT >= 26) {
            this.channel = new NotificationChannel(str, charSequence, i);
        }
    }
}
