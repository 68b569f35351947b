/*
 * Holds the application Context in a static field and answers the app name, package name, device
 * ID, version code and dp-to-pixel sizes from it, plus one preference write. init must run first,
 * because every getter and dpToPx read context.
 */
package app.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.sxg7.sw7.c4eoi.R;

import app.util.SpUtils;

import java.lang.reflect.Field;
import java.util.List;

/**
 * The application context and what the start-up and the pages read from it.
 */
public final class AppConfig {
    public static Context context;
    // DisplayMetrics fields found by DensityFixer
    public static List<Field> densityFields;

    public static void init(Context appContext) {
        context = appContext;
    }

    public static Context getContext() {
        return context;
    }

    public static String getAppName() {
        return context.getString(R.string.app_name);
    }

    public static String getPackageKey() {
        return context.getPackageName();
    }

    public static String getDeviceId() {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static int getVersionCode() {
        try {
            // A missing package gives version code 0 instead of an exception.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    public static void saveValue(String key, String value) {
        SpUtils.getInstance("", Context.MODE_PRIVATE).prefs.edit().putString(key, value).apply();
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to nearest: 5 dp at density 1.5 is 7.5, plus 0.5 gives
        // 8 px; 120 dp at 2.75 gives 330.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
