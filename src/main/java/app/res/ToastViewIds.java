package app.res;

/**
 * Assigned in a static block, so callers read the value at runtime rather than inlining it.
 */
public final class ToastViewIds {
    public static final int utils_toast_view;

    static {
        utils_toast_view = 2131558501;
    }
}
