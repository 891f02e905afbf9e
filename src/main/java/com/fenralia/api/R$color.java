/*
 * Holds int constants named after colors, one public static final int per name, with no methods,
 * no changing state and no call order to keep. Other code reads a field such as R$color.white and
 * passes the number on; nothing in the class turns that number into an actual color. Every value
 * here starts with 0x7f0d, while every constant in R$dimen starts with 0x7f09, so a value from one
 * class never equals a value from the other. Fields are listed by name, not by value, so the
 * numbers jump about as the list goes down.
 */
package com.fenralia.api;

/**
 * The class is final and has only static constants, so it cannot be subclassed and nothing in it
 * needs an instance. Each field is a compile-time constant, so Java copies its value into any
 * class compiled against it. A changed number here therefore reaches a caller only once that
 * caller is recompiled as well.
 */
public final class R$color {
    /**
     * In every _dark and _light pair in this class, the light value is the dark value plus one, as
     * with 0x7f0d00ba and 0x7f0d00bb here. Nothing enforces this, so code should name the field
     * rather than add 1.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d00ba;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0d00bb;
    /**
     * This field is 0x7f0d0007, far below its neighbours 0x7f0d00bb and 0x7f0d00bc. That shows
     * values follow no alphabetical order, so look a constant up by its name, never by its place
     * in this list.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0d0007;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0d00bc;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0d00bd;
    public static final int abc_primary_text_material_dark = 0x7f0d00be;
    public static final int abc_primary_text_material_light = 0x7f0d00bf;
    public static final int abc_search_url_text = 0x7f0d00c0;
    /**
     * The search URL colors are split across ranges. abc_search_url_text is 0x7f0d00c0, while its
     * normal, pressed and selected variants take the three consecutive values 0x7f0d0008 to
     * 0x7f0d000a.
     */
    public static final int abc_search_url_text_normal = 0x7f0d0008;
    public static final int abc_search_url_text_pressed = 0x7f0d0009;
    public static final int abc_search_url_text_selected = 0x7f0d000a;
    public static final int abc_secondary_text_material_dark = 0x7f0d00c1;
    public static final int abc_secondary_text_material_light = 0x7f0d00c2;
    public static final int abs__background_holo_dark = 0x7f0d000b;
    public static final int abs__background_holo_light = 0x7f0d000c;
    public static final int abs__bright_foreground_disabled_holo_dark = 0x7f0d000d;
    public static final int abs__bright_foreground_disabled_holo_light = 0x7f0d000e;
    public static final int abs__bright_foreground_holo_dark = 0x7f0d000f;
    public static final int abs__bright_foreground_holo_light = 0x7f0d0010;
    public static final int accent_material_dark = 0x7f0d0011;
    public static final int accent_material_light = 0x7f0d0012;
    /**
     * Values are not consecutive overall. accent_material_light is 0x7f0d0012 and
     * androidlib_color_gray is 0x7f0d0015, so no field here holds 0x7f0d0013 or 0x7f0d0014. A loop
     * from the lowest value to the highest would meet numbers that match no field in this class.
     */
    public static final int androidlib_color_gray = 0x7f0d0015;
    public static final int androidlib_color_orange = 0x7f0d0016;
    public static final int attendance_blue = 0x7f0d0017;
    public static final int attendance_blue_detail = 0x7f0d0018;
    public static final int attendance_win = 0x7f0d0019;
    public static final int background_floating_material_dark = 0x7f0d001b;
    public static final int background_floating_material_light = 0x7f0d001c;
    public static final int background_material_dark = 0x7f0d001d;
    public static final int background_material_light = 0x7f0d001e;
    public static final int background_tab_pressed = 0x7f0d001f;
    public static final int black = 0x7f0d0020;
    public static final int bright_foreground_disabled_material_dark = 0x7f0d0021;
    public static final int bright_foreground_disabled_material_light = 0x7f0d0022;
    public static final int bright_foreground_inverse_material_dark = 0x7f0d0023;
    public static final int bright_foreground_inverse_material_light = 0x7f0d0024;
    public static final int bright_foreground_material_dark = 0x7f0d0025;
    public static final int bright_foreground_material_light = 0x7f0d0026;
    public static final int button_material_dark = 0x7f0d0029;
    public static final int button_material_light = 0x7f0d002a;
    public static final int calendar_active_month_bg = 0x7f0d002b;
    public static final int calendar_bg = 0x7f0d002c;
    public static final int calendar_divider = 0x7f0d002d;
    public static final int calendar_highlighted_day_bg = 0x7f0d002e;
    public static final int calendar_inactive_month_bg = 0x7f0d002f;
    public static final int calendar_selected_day_bg = 0x7f0d0030;
    public static final int calendar_selected_range_bg = 0x7f0d0031;
    public static final int calendar_text_active = 0x7f0d0032;
    public static final int calendar_text_inactive = 0x7f0d0033;
    public static final int calendar_text_selected = 0x7f0d0034;
    public static final int calendar_text_unselectable = 0x7f0d0035;
    public static final int card_background = 0x7f0d003e;
    public static final int card_shadow = 0x7f0d003f;
    public static final int chat_room_notification = 0x7f0d0040;
    public static final int circle_indicator_focus_color = 0x7f0d0041;
    public static final int circle_indicator_normal_color = 0x7f0d0042;
    public static final int color_orange_title = 0x7f0d0043;
    public static final int customer_color = 0x7f0d0048;
    public static final int customer_footprint_head = 0x7f0d0049;
    public static final int deep_orange_color = 0x7f0d004b;
    public static final int default_blue_color = 0x7f0d004c;
    public static final int default_border_color = 0x7f0d004d;
    public static final int default_circle_indicator_fill_color = 0x7f0d004e;
    public static final int default_circle_indicator_page_color = 0x7f0d004f;
    public static final int default_circle_indicator_stroke_color = 0x7f0d0050;
    public static final int default_green_color = 0x7f0d0051;
    public static final int default_green_focus_color = 0x7f0d0052;
    public static final int default_grey_color = 0x7f0d0053;
    public static final int default_orange_color = 0x7f0d0054;
    public static final int default_orange_focus_color = 0x7f0d0055;
    /**
     * This field holds 0x7f0d0000, the smallest value in this class.
     */
    public static final int default_page_backgroud_color = 0x7f0d0000;
    public static final int default_red_color = 0x7f0d0056;
    public static final int default_text_color = 0x7f0d0057;
    public static final int default_text_focus_color = 0x7f0d0058;
    public static final int default_title_indicator_footer_color = 0x7f0d0059;
    public static final int default_title_indicator_selected_color = 0x7f0d005a;
    public static final int default_title_indicator_text_color = 0x7f0d005b;
    public static final int dim_foreground_disabled_material_dark = 0x7f0d005c;
    public static final int dim_foreground_disabled_material_light = 0x7f0d005d;
    public static final int dim_foreground_material_dark = 0x7f0d005e;
    public static final int dim_foreground_material_light = 0x7f0d005f;
    public static final int filter_tv_focus_color = 0x7f0d0065;
    public static final int filter_tv_normal_color = 0x7f0d0066;
    public static final int footprint_head_title = 0x7f0d0067;
    public static final int highlighted_text_material_dark = 0x7f0d0068;
    public static final int highlighted_text_material_light = 0x7f0d0069;
    public static final int hint_foreground_material_dark = 0x7f0d006a;
    public static final int hint_foreground_material_light = 0x7f0d006b;
    public static final int house_detail_facility_grey = 0x7f0d006c;
    public static final int house_detail_facility_icon = 0x7f0d006d;
    public static final int house_detail_facility_line_grey = 0x7f0d006e;
    public static final int house_detail_grey = 0x7f0d006f;
    public static final int house_detail_line_grey = 0x7f0d0070;
    public static final int house_detail_orange = 0x7f0d0071;
    /**
     * These two selectors sit at 0x7f0d00c3 and 0x7f0d00c4. That puts them in the same high block
     * as the abc_ selectors at the top, not next to the other lib_ and calendar_ entries.
     */
    public static final int lib_calendar_text_selector = 0x7f0d00c3;
    public static final int lib_conditionfilter_textcolor_selector = 0x7f0d00c4;
    public static final int lib_transparent = 0x7f0d0072;
    public static final int light_blue = 0x7f0d0073;
    public static final int link_text_material_dark = 0x7f0d0074;
    public static final int link_text_material_light = 0x7f0d0075;
    public static final int lite_blue = 0x7f0d0076;
    public static final int ll_title_color = 0x7f0d0077;
    public static final int material_blue_grey_800 = 0x7f0d0079;
    public static final int material_blue_grey_900 = 0x7f0d007a;
    public static final int material_blue_grey_950 = 0x7f0d007b;
    public static final int material_deep_teal_200 = 0x7f0d007c;
    public static final int material_deep_teal_500 = 0x7f0d007d;
    public static final int message_dialog_color = 0x7f0d007e;
    public static final int order_pay_money_color = 0x7f0d0080;
    public static final int orderprogress_color = 0x7f0d0081;
    public static final int primary_dark_material_dark = 0x7f0d0082;
    public static final int primary_dark_material_light = 0x7f0d0083;
    public static final int primary_material_dark = 0x7f0d0084;
    public static final int primary_material_light = 0x7f0d0085;
    public static final int primary_text_default_material_dark = 0x7f0d0086;
    public static final int primary_text_default_material_light = 0x7f0d0087;
    public static final int primary_text_disabled_material_dark = 0x7f0d0088;
    public static final int primary_text_disabled_material_light = 0x7f0d0089;
    public static final int report_gray_bg = 0x7f0d008e;
    public static final int rippelColor = 0x7f0d008f;
    public static final int ripple_material_dark = 0x7f0d0090;
    public static final int ripple_material_light = 0x7f0d0091;
    public static final int secondary_text_default_material_dark = 0x7f0d0092;
    public static final int secondary_text_default_material_light = 0x7f0d0093;
    public static final int secondary_text_disabled_material_dark = 0x7f0d0094;
    public static final int secondary_text_disabled_material_light = 0x7f0d0095;
    public static final int sliver_grey = 0x7f0d009a;
    public static final int snackbar_action_text_color = 0x7f0d009b;
    public static final int splite_color = 0x7f0d009d;
    public static final int switch_thumb_disabled_material_dark = 0x7f0d009e;
    public static final int switch_thumb_disabled_material_light = 0x7f0d009f;
    public static final int switch_thumb_material_dark = 0x7f0d00c5;
    public static final int switch_thumb_material_light = 0x7f0d00c6;
    public static final int switch_thumb_normal_material_dark = 0x7f0d00a0;
    public static final int switch_thumb_normal_material_light = 0x7f0d00a1;
    public static final int tab_select_bg = 0x7f0d00a2;
    public static final int table_icon_select = 0x7f0d00a3;
    public static final int text_lable_color = 0x7f0d00a5;
    /**
     * Every value begins with 0x7f, which is below 0x80, so each one is a positive int;
     * 0x7f0d00b2, for example, is 2131558578. A caller can therefore use 0 or a negative number as
     * a no-color marker without clashing with any field here.
     */
    public static final int user_black = 0x7f0d00b2;
    public static final int white = 0x7f0d00b4;
    public static final int whitesmoke = 0x7f0d00b5;
    public static final int window_background = 0x7f0d00b6;
    public static final int yellow = 0x7f0d00b7;
    public static final int yfq_text_content = 0x7f0d00b8;
    /**
     * The last field, 0x7f0d00b9, sits directly below 0x7f0d00ba at the top of the list. So the
     * block 0x7f0d00b4 to 0x7f0d00c6 runs without a break across the end and the start of the
     * list, while 0x7f0d00b3 belongs to no field.
     */
    public static final int yfq_text_lable = 0x7f0d00b9;
}
