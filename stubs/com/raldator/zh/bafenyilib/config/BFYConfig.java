/*
 * Stand-in for the bafenyi library's BFYConfig, the client of a remote config service. There is no
 * service here: init keeps what it is given, and every key answers its default.
 */
package com.raldator.zh.bafenyilib.config;

public class BFYConfig {
    public static String[] params;
    public static boolean debug;

    public static void init(String appName, String packageKey, String appId, String appSecret, String deviceId,
                            String versionCode, String channel, String oaid, boolean isDebug) {
        params = new String[]{appName, packageKey, appId, appSecret, deviceId, versionCode, channel, oaid};
        debug = isDebug;
    }

    /** What the config service gave for the key; with no service, the default. */
    public static String getOtherParamsForKey(String key, String defValue) {
        return defValue;
    }
}
