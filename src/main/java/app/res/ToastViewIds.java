/*
 * One int constant, utils_toast_view, which ToastRunnable inflates as a fallback toast view.
 */
package app.res;

public final class ToastViewIds {
    public static final int utils_toast_view;

    static {
        utils_toast_view = 2131558501;
    }
}
