/*
 * Groups named int constants for the wheel date picker: three set directly and six assigned in the
 * static block.
 */
package app.wheel.picker;

public final class WheelDatePickerIds {
    public static final int center = 2131361894;
    public static final int left = 2131362024;
    public static final int right = 2131362100;

    public static final int wheel_date_picker_day;

    public static final int wheel_date_picker_day_tv;

    public static final int wheel_date_picker_month;

    public static final int wheel_date_picker_month_tv;

    public static final int wheel_date_picker_year;

    public static final int wheel_date_picker_year_tv;

    static {
        // Because the static block assigns them, these fields are not compile-time constants, so
        // other classes read them at run time instead of inlining them.
        wheel_date_picker_day = 2131362338;
        wheel_date_picker_day_tv = 2131362339;
        wheel_date_picker_month = 2131362340;
        wheel_date_picker_month_tv = 2131362341;
        wheel_date_picker_year = 2131362342;
        wheel_date_picker_year_tv = 2131362343;
    }
}
