/*
 * Holds one int constant, assigned at class initialization rather than inlined.
 */
package app.wheel.picker;

public final class WheelDatePickerLayout {
    public static final int view_wheel_date_picker;

    static {
        view_wheel_date_picker = 2131558503;
    }
}
