/*
 * Four int constants for the top, bottom, left and right icon views, each assigned once in the
 * static initializer.
 */
package app.res;

public final class IconViewIds {
    public static final int utvBottomIconView;
    public static final int utvLeftIconView;
    public static final int utvRightIconView;
    public static final int utvTopIconView;

    static {
        utvBottomIconView = 2131362319;
        utvLeftIconView = 2131362320;
        utvRightIconView = 2131362321;
        utvTopIconView = 2131362322;
    }
}
