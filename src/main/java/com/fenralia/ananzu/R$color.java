package com.fenralia.ananzu;

/**
 * The class is final and holds only constant fields, so it is never extended. Each field is a
 * compile-time constant, so Java copies its value into every class that reads it when that class
 * is compiled; a changed value here reaches a caller only after the caller is recompiled. The same
 * fact lets these constants serve as case labels in a switch.
 */
public final class R$color {
    /**
     * The abc_ entries are not numbered with the fields around them. This one and most of its
     * neighbours take 0x00ba through 0x00c2, above yfq_text_lable at 0x00b9, so listing the fields
     * by name does not list them by value.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d00ba;
    public static final int abc_background_cache_hint_selector_material_light = 0x7f0d00bb;
    /**
     * abc_input_method_navigation_guard sits low at 0x0007, just after the seven entries that hold
     * 0x0000 to 0x0006. The abc_ prefix alone therefore does not tell where a value falls.
     */
    public static final int abc_input_method_navigation_guard = 0x7f0d0007;
    public static final int abc_primary_text_disable_only_material_dark = 0x7f0d00bc;
    public static final int abc_primary_text_disable_only_material_light = 0x7f0d00bd;
    public static final int abc_primary_text_material_dark = 0x7f0d00be;
    public static final int abc_primary_text_material_light = 0x7f0d00bf;
    /**
     * abc_search_url_text (0x00c0) and the three abc_search_url_text_ entries below it (0x0008,
     * 0x0009, 0x000a) share a name stem but not a range. Code must compare against the exact
     * constant and never assume that neighbouring names hold neighbouring values.
     */
    public static final int abc_search_url_text = 0x7f0d00c0;
    public static final int abc_search_url_text_normal = 0x7f0d0008;
    public static final int abc_search_url_text_pressed = 0x7f0d0009;
    public static final int abc_search_url_text_selected = 0x7f0d000a;
    public static final int abc_secondary_text_material_dark = 0x7f0d00c1;
    public static final int abc_secondary_text_material_light = 0x7f0d00c2;
    /**
     * From here down to yfq_text_lable, values rise by one per field in listed order, except for
     * seven fields noted below. abs__background_holo_dark is 0x000b, abs__background_holo_light is
     * 0x000c, and so on, 175 values ending at 0x00b9.
     */
    public static final int abs__background_holo_dark = 0x7f0d000b;
    public static final int abs__background_holo_light = 0x7f0d000c;
    public static final int abs__bright_foreground_disabled_holo_dark = 0x7f0d000d;
    public static final int abs__bright_foreground_disabled_holo_light = 0x7f0d000e;
    public static final int abs__bright_foreground_holo_dark = 0x7f0d000f;
    public static final int abs__bright_foreground_holo_light = 0x7f0d0010;
    public static final int accent_material_dark = 0x7f0d0011;
    public static final int accent_material_light = 0x7f0d0012;
    public static final int accent_material_light_1 = 0x7f0d0013;
    public static final int add_video_and_photo_bg = 0x7f0d0014;
    public static final int androidlib_color_gray = 0x7f0d0015;
    public static final int androidlib_color_orange = 0x7f0d0016;
    public static final int attendance_blue = 0x7f0d0017;
    public static final int attendance_blue_detail = 0x7f0d0018;
    public static final int attendance_win = 0x7f0d0019;
    public static final int background_dark = 0x7f0d001a;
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
    public static final int btn_orange = 0x7f0d0027;
    public static final int btn_orange_press = 0x7f0d0028;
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
    public static final int camera_bg = 0x7f0d0036;
    public static final int camera_bottom_press_bg = 0x7f0d0037;
    public static final int camera_progress = 0x7f0d0038;
    public static final int camera_progress_delete = 0x7f0d0039;
    public static final int camera_progress_overflow = 0x7f0d003a;
    public static final int camera_progress_split = 0x7f0d003b;
    public static final int camera_progress_three = 0x7f0d003c;
    public static final int camera_theme_selected_bgcolor = 0x7f0d003d;
    public static final int card_background = 0x7f0d003e;
    public static final int card_shadow = 0x7f0d003f;
    public static final int chat_room_notification = 0x7f0d0040;
    public static final int circle_indicator_focus_color = 0x7f0d0041;
    public static final int circle_indicator_normal_color = 0x7f0d0042;
    public static final int color_orange_title = 0x7f0d0043;
    public static final int crop__button_bar = 0x7f0d0044;
    public static final int crop__button_text = 0x7f0d0045;
    public static final int crop__selector_focused = 0x7f0d0046;
    public static final int crop__selector_pressed = 0x7f0d0047;
    public static final int customer_color = 0x7f0d0048;
    public static final int customer_footprint_head = 0x7f0d0049;
    public static final int cyan = 0x7f0d004a;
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
     * default_page_backgroud_color holds 0x0000, the lowest value in the class. It breaks the
     * rising run around it, which goes from 0x0055 on the line above to 0x0056 on the line below.
     */
    public static final int default_page_backgroud_color = 0x7f0d0000;
    public static final int default_red_color = 0x7f0d0056;
    public static final int default_text_color = 0x7f0d0057;
    public static final int default_text_focus_color = 0x7f0d0058;
    /**
     * default_title_color at 0x0001 sits between default_text_focus_color at 0x0058 and
     * default_title_indicator_footer_color at 0x0059, and the run steps over it.
     */
    public static final int default_title_color = 0x7f0d0001;
    public static final int default_title_indicator_footer_color = 0x7f0d0059;
    public static final int default_title_indicator_selected_color = 0x7f0d005a;
    public static final int default_title_indicator_text_color = 0x7f0d005b;
    /**
     * default_window_background takes 0x0002, the third of the seven low values; the run continues
     * past it from 0x005b to 0x005c.
     */
    public static final int default_window_background = 0x7f0d0002;
    public static final int dim_foreground_disabled_material_dark = 0x7f0d005c;
    public static final int dim_foreground_disabled_material_light = 0x7f0d005d;
    public static final int dim_foreground_material_dark = 0x7f0d005e;
    public static final int dim_foreground_material_light = 0x7f0d005f;
    public static final int error_color = 0x7f0d0060;
    public static final int fab_stroke_end_inner_color = 0x7f0d0061;
    public static final int fab_stroke_end_outer_color = 0x7f0d0062;
    public static final int fab_stroke_top_inner_color = 0x7f0d0063;
    public static final int fab_stroke_top_outer_color = 0x7f0d0064;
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
    public static final int lib_transparent = 0x7f0d0072;
    public static final int light_blue = 0x7f0d0073;
    /**
     * light_gray_text_color (0x0003) and light_grey (0x0004) also stand outside the run:
     * light_blue just above is 0x0073 and link_text_material_dark just below is 0x0074.
     */
    public static final int light_gray_text_color = 0x7f0d0003;
    public static final int light_grey = 0x7f0d0004;
    public static final int link_text_material_dark = 0x7f0d0074;
    public static final int link_text_material_light = 0x7f0d0075;
    public static final int lite_blue = 0x7f0d0076;
    public static final int ll_title_color = 0x7f0d0077;
    public static final int magenta = 0x7f0d0078;
    public static final int material_blue_grey_800 = 0x7f0d0079;
    public static final int material_blue_grey_900 = 0x7f0d007a;
    public static final int material_blue_grey_950 = 0x7f0d007b;
    public static final int material_deep_teal_200 = 0x7f0d007c;
    public static final int material_deep_teal_500 = 0x7f0d007d;
    public static final int message_dialog_color = 0x7f0d007e;
    public static final int orange_text = 0x7f0d007f;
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
    public static final int pub_light_grey = 0x7f0d008a;
    public static final int pub_sky_blue = 0x7f0d008b;
    public static final int publish_at_line = 0x7f0d008c;
    public static final int publish_house_title_bg = 0x7f0d008d;
    public static final int report_gray_bg = 0x7f0d008e;
    /**
     * rippelColor is the only mixed-case name here and still follows the run at 0x008f. Java names
     * are case-sensitive, so callers must match its case exactly.
     */
    public static final int rippelColor = 0x7f0d008f;
    public static final int ripple_material_dark = 0x7f0d0090;
    public static final int ripple_material_light = 0x7f0d0091;
    public static final int secondary_text_default_material_dark = 0x7f0d0092;
    public static final int secondary_text_default_material_light = 0x7f0d0093;
    public static final int secondary_text_disabled_material_dark = 0x7f0d0094;
    public static final int secondary_text_disabled_material_light = 0x7f0d0095;
    /**
     * selector_grey holds 0x0005, while its neighbours hold 0x0095 and 0x0096; it is another of
     * the seven low values.
     */
    public static final int selector_grey = 0x7f0d0005;
    public static final int shadow_end_color = 0x7f0d0096;
    public static final int shadow_mid_color = 0x7f0d0097;
    public static final int shadow_start_color = 0x7f0d0098;
    public static final int share_icon_color = 0x7f0d0099;
    public static final int sliver_grey = 0x7f0d009a;
    public static final int snackbar_action_text_color = 0x7f0d009b;
    public static final int snackbar_background_color = 0x7f0d009c;
    public static final int splite_color = 0x7f0d009d;
    public static final int switch_thumb_disabled_material_dark = 0x7f0d009e;
    public static final int switch_thumb_disabled_material_light = 0x7f0d009f;
    public static final int switch_thumb_normal_material_dark = 0x7f0d00a0;
    public static final int switch_thumb_normal_material_light = 0x7f0d00a1;
    public static final int tab_select_bg = 0x7f0d00a2;
    public static final int table_icon_select = 0x7f0d00a3;
    public static final int text_gray2 = 0x7f0d00a4;
    public static final int text_lable_color = 0x7f0d00a5;
    public static final int title_backgroud_color = 0x7f0d00a6;
    public static final int title_background_color = 0x7f0d00a7;
    public static final int title_bottom_line_color = 0x7f0d00a8;
    public static final int title_line = 0x7f0d00a9;
    public static final int title_orange = 0x7f0d00aa;
    /**
     * title_pressed at 0x0006 is the last of the seven low values; the fields around it continue
     * the run at 0x00aa and 0x00ab.
     */
    public static final int title_pressed = 0x7f0d0006;
    public static final int translucent_background_50 = 0x7f0d00ab;
    public static final int translucent_background_80 = 0x7f0d00ac;
    /**
     * Like every field here, transparent holds a key to be looked up, 0x7f0d00ad, not a color. A
     * caller that wants the color must resolve it through the resources rather than use the int
     * directly as a color.
     */
    public static final int transparent = 0x7f0d00ad;
    public static final int transparent_black = 0x7f0d00ae;
    public static final int transparent_black_30 = 0x7f0d00af;
    public static final int transparent_black_40 = 0x7f0d00b0;
    public static final int transparent_black_85 = 0x7f0d00b1;
    public static final int user_black = 0x7f0d00b2;
    public static final int welcome_jump_gray = 0x7f0d00b3;
    public static final int white = 0x7f0d00b4;
    public static final int whitesmoke = 0x7f0d00b5;
    public static final int window_background = 0x7f0d00b6;
    public static final int yellow = 0x7f0d00b7;
    public static final int yfq_text_content = 0x7f0d00b8;
    /**
     * yfq_text_lable closes the main run at 0x00b9. The next values, 0x00ba to 0x00c2, belong to
     * the abc_ entries near the top of the class.
     */
    public static final int yfq_text_lable = 0x7f0d00b9;
    /**
     * The last four fields come after yfq_text_lable, outside name order, and take the top values
     * 0x00c3 to 0x00c6 in listed order. Nothing in the class uses a value above 0x00c6.
     */
    public static final int lib_calendar_text_selector = 0x7f0d00c3;
    public static final int lib_conditionfilter_textcolor_selector = 0x7f0d00c4;
    /**
     * switch_thumb_material_dark and switch_thumb_material_light pair by name with the
     * switch_thumb_disabled_ and switch_thumb_normal_ entries at 0x009e to 0x00a1, yet sit far
     * from them in both position and value.
     */
    public static final int switch_thumb_material_dark = 0x7f0d00c5;
    public static final int switch_thumb_material_light = 0x7f0d00c6;
}
