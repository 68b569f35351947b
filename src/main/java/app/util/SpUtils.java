/*
 * Hands out one SharedPreferences wrapper per file name, keeps them in a static concurrent map
 * that is never cleared, and builds each one lazily under a class-wide lock.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

import app.config.AppConfig;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@SuppressLint({"ApplySharedPref"})
public final class SpUtils {
    public static final Map<String, SpUtils> cache = new ConcurrentHashMap();
    public SharedPreferences prefs;

    public SpUtils(String name, int mode) {
        this.prefs = AppConfig.getContext().getSharedPreferences(name, mode);
    }

    public static SpUtils getInstance(String name, int mode) {
        // null or blank names fall back to the default file
        boolean isBlank;
        // For example null, "" and "  " count as blank, while " a" does not, since the scan stops
        // at its first non-whitespace character.
        if (name != null) {
            int length = name.length();
            int index = 0;
            while (true) {
                if (index < length) {
                    if (!Character.isWhitespace(name.charAt(index))) {
                        isBlank = false;
                        break;
                    }
                    index++;
                } else {
                    isBlank = true;
                    break;
                }
            }
        } else {
            isBlank = true;
        }
        if (isBlank) {
            name = "spUtils";
        }
        // The lock-free lookup serves the common case, and the second lookup inside the lock stops
        // two threads that both missed from creating two instances for one name.
        SpUtils spUtils = cache.get(name);
        if (spUtils == null) {
            synchronized (SpUtils.class) {
                spUtils = cache.get(name);
                if (spUtils == null) {
                    // The mode is used only when the instance is first created; later calls with
                    // another mode get the cached instance unchanged.
                    spUtils = new SpUtils(name, mode);
                    cache.put(name, spUtils);
                }
            }
        }
        return spUtils;
    }
}
