package app.calendar.ui;

/**
 * No two constants share a value, and every value stays below Integer.MAX_VALUE (2147483647), so
 * each fits in an int. Fields given a value on their own line are compile-time constants, so the
 * compiler copies them into calling classes. Changing one therefore means rebuilding those callers
 * too.
 */
public final class CalendarIds {
    public static final int action_bar = 2131361837;
    public static final int action_bar_activity_content = 2131361838;
    public static final int action_bar_container = 2131361839;
    public static final int action_bar_root = 2131361840;
    public static final int action_bar_spinner = 2131361841;
    public static final int action_bar_subtitle = 2131361842;
    public static final int action_bar_title = 2131361843;
    public static final int action_container = 2131361844;
    public static final int action_context_bar = 2131361845;
    public static final int action_divider = 2131361846;
    public static final int action_image = 2131361847;
    public static final int action_menu_divider = 2131361848;
    public static final int action_menu_presenter = 2131361849;
    public static final int action_mode_bar = 2131361850;
    public static final int action_mode_bar_stub = 2131361851;
    public static final int action_mode_close_button = 2131361852;
    public static final int action_text = 2131361853;
    public static final int actions = 2131361854;
    public static final int activity_chooser_view_content = 2131361855;
    public static final int add = 2131361856;
    public static final int alertTitle = 2131361858;
    public static final int async = 2131361866;
    public static final int blocking = 2131361882;
    public static final int both_month_week_view = 2131361883;
    public static final int buttonPanel = 2131361888;
    public static final int checkbox = 2131361899;
    public static final int chronometer = 2131361901;
    public static final int contentPanel = 2131361909;
    public static final int custom = 2131361916;
    public static final int customPanel = 2131361917;
    public static final int decor_content_parent = 2131361921;
    public static final int default_activity_button = 2131361922;
    public static final int default_mode = 2131361923;
    public static final int disabled = 2131361932;
    public static final int edit_query = 2131361944;
    public static final int expand = 2131361947;
    public static final int expand_activities_button = 2131361948;
    public static final int expanded_menu = 2131361950;
    public static final int first_day_of_month = 2131361954;

    /**
     * This is a blank final, so the static block below must assign it exactly once or the class
     * will not compile. Because it is not a compile-time constant, callers read it at run time and
     * cannot use it as a switch case label.
     */
    public static final int frameContent;
    public static final int forever = 2131361959;
    public static final int home = 2131361970;
    public static final int icon = 2131361973;
    public static final int icon_group = 2131361974;
    public static final int image = 2131361979;
    public static final int info = 2131361984;
    public static final int italic = 2131361986;
    public static final int item_touch_helper_previous_elevation = 2131361987;
    public static final int last_select_day = 2131362021;
    public static final int last_select_day_ignore_current = 2131362022;

    /**
     * This is a blank final like frameContent, and the static block gives it its value.
     */
    public static final int line;
    public static final int line1 = 2131362026;
    public static final int line3 = 2131362027;
    public static final int listMode = 2131362029;
    public static final int list_item = 2131362030;
    public static final int ll_week = 2131362040;
    public static final int message = 2131362051;
    public static final int mode_all = 2131362054;
    public static final int mode_fix = 2131362055;
    public static final int mode_only_current = 2131362056;
    public static final int mon = 2131362057;
    public static final int multi_mode = 2131362059;
    public static final int multiply = 2131362060;
    public static final int none = 2131362062;
    public static final int normal = 2131362063;
    public static final int notification_background = 2131362064;
    public static final int notification_main_column = 2131362065;
    public static final int notification_main_column_container = 2131362066;
    public static final int only_month_view = 2131362071;
    public static final int only_week_view = 2131362072;
    public static final int parentPanel = 2131362075;
    public static final int progress_circular = 2131362085;
    public static final int progress_horizontal = 2131362086;
    public static final int radio = 2131362093;
    public static final int range_mode = 2131362094;
    public static final int right_icon = 2131362101;
    public static final int right_side = 2131362102;
    public static final int sat = 2131362133;
    public static final int screen = 2131362136;
    public static final int scrollIndicatorDown = 2131362137;
    public static final int scrollIndicatorUp = 2131362138;
    public static final int scrollView = 2131362139;
    public static final int search_badge = 2131362140;
    public static final int search_bar = 2131362141;
    public static final int search_button = 2131362142;
    public static final int search_close_btn = 2131362143;
    public static final int search_edit_frame = 2131362144;
    public static final int search_go_btn = 2131362145;
    public static final int search_mag_icon = 2131362146;
    public static final int search_plate = 2131362147;
    public static final int search_src_text = 2131362148;
    public static final int search_voice_btn = 2131362149;

    /**
     * This is a blank final assigned in the static block, so a switch case label cannot use it.
     */
    public static final int selectLayout;
    public static final int select_dialog_listview = 2131362151;
    public static final int shortcut = 2131362153;
    public static final int shrink = 2131362157;
    public static final int single_mode = 2131362159;
    public static final int spacer = 2131362162;
    public static final int split_action_bar = 2131362167;
    public static final int src_atop = 2131362171;
    public static final int src_in = 2131362172;
    public static final int src_over = 2131362173;
    public static final int submenuarrow = 2131362186;
    public static final int submit_area = 2131362187;
    public static final int sun = 2131362188;
    public static final int tabMode = 2131362190;
    public static final int tag_transition_group = 2131362200;
    public static final int text = 2131362204;
    public static final int text2 = 2131362205;
    public static final int textSpacerNoButtons = 2131362206;
    public static final int textSpacerNoTitle = 2131362207;
    public static final int time = 2131362209;
    public static final int title = 2131362210;
    public static final int titleDividerNoCustom = 2131362211;
    public static final int title_template = 2131362214;
    public static final int topPanel = 2131362217;
    public static final int uniform = 2131362316;
    public static final int up = 2131362317;

    /**
     * This is a blank final, read at run time instead of copied into callers.
     */
    public static final int vp_month;

    /**
     * This is a blank final assigned in the static block next to vp_month.
     */
    public static final int vp_week;
    public static final int wrap_content = 2131362350;

    static {
        // This block runs once, when CalendarIds is initialized. The first read of any of its
        // static fields triggers that, so no caller can see these five fields before they are
        // assigned.
        frameContent = 2131361961;
        line = 2131362025;
        selectLayout = 2131362150;
        vp_month = 2131362332;
        vp_week = 2131362333;
    }
}
