/*
 * Holds int constants named after sizes, one public static final int per name, with no methods and
 * no changing state. A caller reads a field such as R$dimen.dp10 and hands the number on; the
 * class stores no sizes itself, so the digits in a name say nothing about the value stored under
 * it. Every value starts with 0x7f09, distinct from the 0x7f0d prefix used throughout R$color, so
 * a value from one class cannot equal one from the other. Fields appear in name order while their
 * values do not.
 */
package com.fenralia.api;

/**
 * The class is final and holds only static constants, so it cannot be subclassed and needs no
 * instance. Each field is a compile-time constant that Java inlines into callers, so a changed
 * value reaches a caller only once that caller is recompiled.
 */
public final class R$dimen {
    /**
     * This field is 0x7f09000c, yet the next one is 0x7f090001. Values 0x7f090000 to 0x7f09000e
     * are spread over abc_ fields and the four dialog_fixed_ fields further down, so never derive
     * one constant from another by arithmetic.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f09000c;
    public static final int abc_action_bar_default_height_material = 0x7f090001;
    public static final int abc_action_bar_default_padding_material = 0x7f090002;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f090019;
    public static final int abc_action_bar_navigation_padding_start_material = 0x7f09000d;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f09000e;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f09001a;
    public static final int abc_action_bar_progress_bar_size = 0x7f090003;
    public static final int abc_action_bar_stacked_max_height = 0x7f09001b;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f09001c;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f09001d;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f09001e;
    public static final int abc_action_button_min_height_material = 0x7f09001f;
    public static final int abc_action_button_min_width_material = 0x7f090020;
    public static final int abc_action_button_min_width_overflow_material = 0x7f090021;
    /**
     * This field holds 0x7f090000, the smallest value in this class.
     */
    public static final int abc_alert_dialog_button_bar_height = 0x7f090000;
    public static final int abc_button_inset_horizontal_material = 0x7f090022;
    public static final int abc_button_inset_vertical_material = 0x7f090023;
    public static final int abc_button_padding_horizontal_material = 0x7f090024;
    public static final int abc_button_padding_vertical_material = 0x7f090025;
    public static final int abc_config_prefDialogWidth = 0x7f090006;
    public static final int abc_control_corner_material = 0x7f090026;
    public static final int abc_control_inset_material = 0x7f090027;
    public static final int abc_control_padding_material = 0x7f090028;
    public static final int abc_dialog_list_padding_vertical_material = 0x7f090029;
    public static final int abc_dialog_min_width_major = 0x7f09002a;
    public static final int abc_dialog_min_width_minor = 0x7f09002b;
    public static final int abc_dialog_padding_material = 0x7f09002c;
    public static final int abc_dialog_padding_top_material = 0x7f09002d;
    public static final int abc_disabled_alpha_material_dark = 0x7f09002e;
    public static final int abc_disabled_alpha_material_light = 0x7f09002f;
    public static final int abc_dropdownitem_icon_width = 0x7f090030;
    public static final int abc_dropdownitem_text_padding_left = 0x7f090031;
    public static final int abc_dropdownitem_text_padding_right = 0x7f090032;
    public static final int abc_edit_text_inset_bottom_material = 0x7f090033;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f090034;
    public static final int abc_edit_text_inset_top_material = 0x7f090035;
    public static final int abc_floating_window_z = 0x7f090036;
    public static final int abc_list_item_padding_horizontal_material = 0x7f090037;
    public static final int abc_panel_menu_list_width = 0x7f090038;
    public static final int abc_search_view_preferred_width = 0x7f090039;
    public static final int abc_search_view_text_min_width = 0x7f090007;
    public static final int abc_switch_padding = 0x7f090016;
    public static final int abc_text_size_body_1_material = 0x7f09003a;
    public static final int abc_text_size_body_2_material = 0x7f09003b;
    public static final int abc_text_size_button_material = 0x7f09003c;
    public static final int abc_text_size_caption_material = 0x7f09003d;
    public static final int abc_text_size_display_1_material = 0x7f09003e;
    public static final int abc_text_size_display_2_material = 0x7f09003f;
    public static final int abc_text_size_display_3_material = 0x7f090040;
    public static final int abc_text_size_display_4_material = 0x7f090041;
    public static final int abc_text_size_headline_material = 0x7f090042;
    public static final int abc_text_size_large_material = 0x7f090043;
    public static final int abc_text_size_medium_material = 0x7f090044;
    public static final int abc_text_size_menu_material = 0x7f090045;
    public static final int abc_text_size_small_material = 0x7f090046;
    public static final int abc_text_size_subhead_material = 0x7f090047;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f090004;
    public static final int abc_text_size_title_material = 0x7f090048;
    public static final int abc_text_size_title_material_toolbar = 0x7f090005;
    /**
     * From here to the end, values rise steadily with the names, starting at 0x7f090049. The only
     * exception is the dialog_fixed_ group at 0x7f090008 to 0x7f09000b.
     */
    public static final int abs__action_bar_default_height = 0x7f090049;
    public static final int androidlib_text_big = 0x7f09004b;
    public static final int androidlib_text_bigbig = 0x7f09004c;
    public static final int androidlib_text_common = 0x7f09004d;
    public static final int bottom_ellipsis_height = 0x7f09004f;
    public static final int bottom_text_size = 0x7f090050;
    public static final int calendar_day_headers_paddingbottom = 0x7f090052;
    public static final int calendar_month_title_bottommargin = 0x7f090053;
    public static final int calendar_month_topmargin = 0x7f090054;
    public static final int calendar_text_medium = 0x7f090055;
    public static final int calendar_text_small = 0x7f090056;
    public static final int default_circle_indicator_radius = 0x7f090057;
    public static final int default_circle_indicator_stroke_width = 0x7f090058;
    public static final int default_padding_bottom = 0x7f090059;
    public static final int default_padding_top = 0x7f09005a;
    public static final int default_title_indicator_clip_padding = 0x7f09005c;
    public static final int default_title_indicator_footer_indicator_height = 0x7f09005d;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f09005e;
    public static final int default_title_indicator_footer_line_height = 0x7f09005f;
    public static final int default_title_indicator_footer_padding = 0x7f090060;
    public static final int default_title_indicator_text_size = 0x7f090061;
    public static final int default_title_indicator_title_padding = 0x7f090062;
    public static final int default_title_indicator_top_padding = 0x7f090063;
    public static final int dialog_fixed_height_major = 0x7f090008;
    public static final int dialog_fixed_height_minor = 0x7f090009;
    public static final int dialog_fixed_width_major = 0x7f09000a;
    public static final int dialog_fixed_width_minor = 0x7f09000b;
    public static final int disabled_alpha_material_dark = 0x7f090064;
    public static final int disabled_alpha_material_light = 0x7f090065;
    /**
     * The number in a name is not the value. dp0 holds 0x7f090066, not zero, and dp10 holds
     * 0x7f090068, which is 2131296360, so a field cannot be used directly as a size.
     */
    public static final int dp0 = 0x7f090066;
    public static final int dp1 = 0x7f090067;
    public static final int dp10 = 0x7f090068;
    public static final int dp100 = 0x7f090069;
    public static final int dp113 = 0x7f09006a;
    public static final int dp12 = 0x7f09006b;
    public static final int dp120 = 0x7f09006c;
    public static final int dp14 = 0x7f09006d;
    public static final int dp150 = 0x7f090070;
    public static final int dp180 = 0x7f090073;
    public static final int dp19 = 0x7f090074;
    public static final int dp20 = 0x7f090077;
    public static final int dp25 = 0x7f09007b;
    public static final int dp28 = 0x7f09007d;
    /**
     * dp3 comes after dp28 because names sort as text, and its value 0x7f09007e follows dp28's
     * 0x7f09007d. Stepping through sizes in numeric order therefore cannot be done by adding 1 to
     * these values.
     */
    public static final int dp3 = 0x7f09007e;
    public static final int dp30 = 0x7f09007f;
    public static final int dp32 = 0x7f090081;
    public static final int dp34 = 0x7f090082;
    /**
     * dp34 is 0x7f090082 and this field is 0x7f090086, so 0x7f090083 to 0x7f090085 belong to no
     * field here. The two dp3_ fields take the consecutive values 0x7f090086 and 0x7f090087.
     */
    public static final int dp3_lose = 0x7f090086;
    public static final int dp3_real = 0x7f090087;
    public static final int dp40 = 0x7f090089;
    public static final int dp46 = 0x7f09008b;
    public static final int dp5 = 0x7f09008d;
    public static final int dp50 = 0x7f09008e;
    public static final int dp52 = 0x7f09008f;
    public static final int dp6 = 0x7f090091;
    public static final int dp60 = 0x7f090092;
    public static final int dp7 = 0x7f090094;
    public static final int dp70 = 0x7f090095;
    public static final int dp75 = 0x7f090096;
    public static final int dp8 = 0x7f090097;
    public static final int dp80 = 0x7f090098;
    public static final int dp85 = 0x7f090099;
    public static final int dp9 = 0x7f09009a;
    /**
     * The word-named sizes also follow text order. dp_small (0x7f0900ac) comes after dp_largest
     * (0x7f0900a4), so neither the list order nor the values rank these fields by size.
     */
    public static final int dp_big = 0x7f09009c;
    public static final int dp_default = 0x7f09009e;
    public static final int dp_giant = 0x7f09009f;
    public static final int dp_height = 0x7f0900a0;
    public static final int dp_huge = 0x7f0900a1;
    public static final int dp_large = 0x7f0900a2;
    public static final int dp_larger = 0x7f0900a3;
    public static final int dp_largest = 0x7f0900a4;
    public static final int dp_small = 0x7f0900ac;
    public static final int dp_tiny = 0x7f0900ad;
    public static final int dp_tinyer = 0x7f0900ae;
    public static final int dp_tinyest = 0x7f0900af;
    public static final int dp_xHuge = 0x7f0900b0;
    public static final int dp_xLarge = 0x7f0900b1;
    /**
     * floating_label_text_size through list_padding run from 0x7f0900b9 to 0x7f0900be without a
     * break. Then shadow_width jumps to 0x7f0900d9.
     */
    public static final int floating_label_text_size = 0x7f0900b9;
    public static final int indicator_internal_padding = 0x7f0900ba;
    public static final int inner_components_spacing = 0x7f0900bb;
    public static final int inner_padding_left = 0x7f0900bc;
    public static final int inner_padding_right = 0x7f0900bd;
    public static final int list_padding = 0x7f0900be;
    public static final int shadow_width = 0x7f0900d9;
    public static final int slidingmenu_offset = 0x7f0900da;
    /**
     * sp180 falls between sp18 and sp20 with value 0x7f0900e8, again because of text order. As
     * with the dp fields, the digits only name the field and are never the stored number.
     */
    public static final int sp10 = 0x7f0900df;
    public static final int sp11 = 0x7f0900e0;
    public static final int sp12 = 0x7f0900e1;
    public static final int sp13 = 0x7f0900e2;
    public static final int sp14 = 0x7f0900e3;
    public static final int sp15 = 0x7f0900e4;
    public static final int sp16 = 0x7f0900e5;
    public static final int sp17 = 0x7f0900e6;
    public static final int sp18 = 0x7f0900e7;
    public static final int sp180 = 0x7f0900e8;
    public static final int sp20 = 0x7f0900e9;
    public static final int sp22 = 0x7f0900ea;
    public static final int sp25 = 0x7f0900ec;
    public static final int sp30 = 0x7f0900ef;
    public static final int sp40 = 0x7f0900f0;
    public static final int sp8 = 0x7f0900f1;
    public static final int sp9 = 0x7f0900f2;
    /**
     * sp_2xHuge is 0x7f0900f3, directly after sp9 at 0x7f0900f2, because names with digits sort
     * ahead of the word-named sp_ fields.
     */
    public static final int sp_2xHuge = 0x7f0900f3;
    public static final int sp_3xHuge = 0x7f0900f4;
    public static final int sp_big = 0x7f0900f5;
    public static final int sp_default = 0x7f0900f6;
    public static final int sp_giant = 0x7f0900f7;
    public static final int sp_height = 0x7f0900f8;
    public static final int sp_huge = 0x7f0900f9;
    public static final int sp_large = 0x7f0900fa;
    public static final int sp_larger = 0x7f0900fb;
    public static final int sp_largest = 0x7f0900fc;
    public static final int sp_small = 0x7f0900ff;
    public static final int sp_tiny = 0x7f090100;
    public static final int sp_tinyest = 0x7f090101;
    public static final int sp_xHuge = 0x7f090102;
    public static final int sp_xLarge = 0x7f090103;
    /**
     * This field holds 0x7f090106, the largest value here, which is 2131296518. Like every value
     * in both classes, it starts with 0x7f and so stays a positive int.
     */
    public static final int table_text_size = 0x7f090106;
}
