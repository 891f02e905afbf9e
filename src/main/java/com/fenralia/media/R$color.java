/*
 * Holds the integer resource IDs of the app's color resources, one public static final int per
 * color, so code can pass R$color.white and its siblings to Resources lookups instead of a raw
 * number. Each value keeps 0x7f in the top byte and 0x0d as the type byte shared by every field
 * here, with an entry index in the low 16 bits, as in 0x7f0d00b4 for white, entry 0x00b4. Fields
 * are sorted by name, not by value. Because every field is a constant expression, Java copies its
 * value into each class that reads it, so a changed ID only reaches callers once they are
 * recompiled.
 */
package com.fenralia.media;

/**
 * Final and without methods or instance state, the class only carries the static constants below.
 */
public final class R$color
{
	/**
	 * Entries 0x00ba through 0x00c6 belong to thirteen fields scattered by name, this one among
	 * them along with lib_calendar_text_selector and switch_thumb_material_dark; every other field
	 * here sits at or below 0x00b9, so that block lies above all of them.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f0d00ba;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f0d00bb;
	/**
	 * Values are unique within the class but do not follow field order: this entry is 0x0007,
	 * while its neighbours above and below are 0x00bb and 0x00bc, because sorting goes by name.
	 */
	public static final int abc_input_method_navigation_guard = 0x7f0d0007;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f0d00bc;
	public static final int abc_primary_text_disable_only_material_light = 0x7f0d00bd;
	public static final int abc_primary_text_material_dark = 0x7f0d00be;
	public static final int abc_primary_text_material_light = 0x7f0d00bf;
	public static final int abc_search_url_text = 0x7f0d00c0;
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
	/**
	 * Plain names such as black and white carry only an ID; the actual color, and whether it is a
	 * single color or a state list, is read from the resource table at run time, so the name alone
	 * does not fix what is shown.
	 */
	public static final int black = 0x7f0d0020;
	public static final int bright_foreground_disabled_material_dark = 0x7f0d0021;
	public static final int bright_foreground_disabled_material_light = 0x7f0d0022;
	public static final int bright_foreground_inverse_material_dark = 0x7f0d0023;
	public static final int bright_foreground_inverse_material_light = 0x7f0d0024;
	public static final int bright_foreground_material_dark = 0x7f0d0025;
	public static final int bright_foreground_material_light = 0x7f0d0026;
	public static final int button_material_dark = 0x7f0d0029;
	public static final int button_material_light = 0x7f0d002a;
	/**
	 * The eleven calendar_ fields hold entries 0x002b through 0x0035 in order, one after another,
	 * a run where name order and ID order agree.
	 */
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
	 * Its entry index is 0x0000, the lowest here; only the low 16 bits are zero, so the whole
	 * value 0x7f0d0000 stays nonzero, unlike the 0 that Resources APIs treat as no resource.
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
	 * The two lib_ selector fields use 0x00c3 and 0x00c4 inside the upper block, while
	 * lib_transparent just below uses 0x0072, so a shared prefix says nothing about how close two
	 * IDs are.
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
	/**
	 * switch_thumb_material_dark and switch_thumb_material_light take 0x00c5 and 0x00c6, the two
	 * highest entries in the class, while the normal and disabled variants around them stay near
	 * 0x009e to 0x00a1.
	 */
	public static final int switch_thumb_material_dark = 0x7f0d00c5;
	public static final int switch_thumb_material_light = 0x7f0d00c6;
	public static final int switch_thumb_normal_material_dark = 0x7f0d00a0;
	public static final int switch_thumb_normal_material_light = 0x7f0d00a1;
	public static final int tab_select_bg = 0x7f0d00a2;
	public static final int table_icon_select = 0x7f0d00a3;
	public static final int text_lable_color = 0x7f0d00a5;
	public static final int user_black = 0x7f0d00b2;
	/**
	 * A call such as getResources().getColor(R$color.white) passes this int as the key, and an int
	 * that matches no entry in the resource table makes that lookup throw
	 * Resources.NotFoundException.
	 */
	public static final int white = 0x7f0d00b4;
	public static final int whitesmoke = 0x7f0d00b5;
	public static final int window_background = 0x7f0d00b6;
	public static final int yellow = 0x7f0d00b7;
	public static final int yfq_text_content = 0x7f0d00b8;
	/**
	 * The last field by name holds 0x00b9, the highest entry outside the 0x00ba to 0x00c6 block.
	 */
	public static final int yfq_text_lable = 0x7f0d00b9;
}
