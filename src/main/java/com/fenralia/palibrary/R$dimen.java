/*
 * Names the dimension resources of this library as int fields, so callers can pass a field's
 * number to a resource lookup to get a size, rather than hard-coding sizes. Like the color fields,
 * each is a static final int constant with no methods or state around it, so classes compiled
 * against these fields keep their own copies of the numbers until they are compiled again. The
 * fields run from 2131296256 to 2131296518. The numeric order does not match the listing, and the
 * numbers leave gaps. A field's name, such as one ending in a number, sets nothing about the size
 * the resource holds.
 */
package com.fenralia.palibrary;

/**
 * A final class with no declared constructor. Java's default public constructor exists, but an
 * instance holds nothing, since every field is static.
 */
public final class R$dimen
{
  /**
   * Declared first but not lowest: this is 2131296268, while the next line is 2131296257, so the
   * order of the values is not the order of the declarations.
   */
  public static final int abc_action_bar_content_inset_material = 2131296268;
  public static final int abc_action_bar_default_height_material = 2131296257;
  public static final int abc_action_bar_default_padding_material = 2131296258;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131296281;
  public static final int abc_action_bar_navigation_padding_start_material = 2131296269;
  public static final int abc_action_bar_overflow_padding_end_material = 2131296270;
  public static final int abc_action_bar_overflow_padding_start_material = 2131296282;
  public static final int abc_action_bar_progress_bar_size = 2131296259;
  public static final int abc_action_bar_stacked_max_height = 2131296283;
  public static final int abc_action_bar_stacked_tab_max_width = 2131296284;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131296285;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131296286;
  public static final int abc_action_button_min_height_material = 2131296287;
  public static final int abc_action_button_min_width_material = 2131296288;
  public static final int abc_action_button_min_width_overflow_material = 2131296289;
  /**
   * At 2131296256 this is the smallest value in the class, and the next three lowest are also abc_
   * fields, 2131296257 to 2131296259, declared above it.
   */
  public static final int abc_alert_dialog_button_bar_height = 2131296256;
  public static final int abc_button_inset_horizontal_material = 2131296290;
  public static final int abc_button_inset_vertical_material = 2131296291;
  public static final int abc_button_padding_horizontal_material = 2131296292;
  public static final int abc_button_padding_vertical_material = 2131296293;
  /**
   * One of the few mixed-case names in the class. Callers must match the field name exactly as
   * written, because the field is reached by its Java name.
   */
  public static final int abc_config_prefDialogWidth = 2131296262;
  public static final int abc_control_corner_material = 2131296294;
  public static final int abc_control_inset_material = 2131296295;
  public static final int abc_control_padding_material = 2131296296;
  public static final int abc_dialog_list_padding_vertical_material = 2131296297;
  public static final int abc_dialog_min_width_major = 2131296298;
  public static final int abc_dialog_min_width_minor = 2131296299;
  public static final int abc_dialog_padding_material = 2131296300;
  public static final int abc_dialog_padding_top_material = 2131296301;
  public static final int abc_disabled_alpha_material_dark = 2131296302;
  public static final int abc_disabled_alpha_material_light = 2131296303;
  public static final int abc_dropdownitem_icon_width = 2131296304;
  public static final int abc_dropdownitem_text_padding_left = 2131296305;
  public static final int abc_dropdownitem_text_padding_right = 2131296306;
  public static final int abc_edit_text_inset_bottom_material = 2131296307;
  public static final int abc_edit_text_inset_horizontal_material = 2131296308;
  public static final int abc_edit_text_inset_top_material = 2131296309;
  public static final int abc_floating_window_z = 2131296310;
  public static final int abc_list_item_padding_horizontal_material = 2131296311;
  public static final int abc_panel_menu_list_width = 2131296312;
  public static final int abc_search_view_preferred_width = 2131296313;
  public static final int abc_search_view_text_min_width = 2131296263;
  public static final int abc_switch_padding = 2131296278;
  public static final int abc_text_size_body_1_material = 2131296314;
  public static final int abc_text_size_body_2_material = 2131296315;
  public static final int abc_text_size_button_material = 2131296316;
  public static final int abc_text_size_caption_material = 2131296317;
  public static final int abc_text_size_display_1_material = 2131296318;
  public static final int abc_text_size_display_2_material = 2131296319;
  public static final int abc_text_size_display_3_material = 2131296320;
  public static final int abc_text_size_display_4_material = 2131296321;
  public static final int abc_text_size_headline_material = 2131296322;
  public static final int abc_text_size_large_material = 2131296323;
  public static final int abc_text_size_medium_material = 2131296324;
  public static final int abc_text_size_menu_material = 2131296325;
  public static final int abc_text_size_small_material = 2131296326;
  public static final int abc_text_size_subhead_material = 2131296327;
  public static final int abc_text_size_subtitle_material_toolbar = 2131296260;
  public static final int abc_text_size_title_material = 2131296328;
  public static final int abc_text_size_title_material_toolbar = 2131296261;
  /**
   * The only abs__ field, at 2131296329, just after the abc_ fields, which stop at 2131296328.
   */
  public static final int abs__action_bar_default_height = 2131296329;
  public static final int androidlib_text_big = 2131296331;
  public static final int androidlib_text_bigbig = 2131296332;
  public static final int androidlib_text_common = 2131296333;
  public static final int bottom_ellipsis_height = 2131296335;
  public static final int bottom_text_size = 2131296336;
  public static final int calendar_day_headers_paddingbottom = 2131296338;
  public static final int calendar_month_title_bottommargin = 2131296339;
  public static final int calendar_month_topmargin = 2131296340;
  public static final int calendar_text_medium = 2131296341;
  public static final int calendar_text_small = 2131296342;
  public static final int default_circle_indicator_radius = 2131296343;
  public static final int default_circle_indicator_stroke_width = 2131296344;
  public static final int default_padding_bottom = 2131296345;
  public static final int default_padding_top = 2131296346;
  public static final int default_title_indicator_clip_padding = 2131296348;
  public static final int default_title_indicator_footer_indicator_height = 2131296349;
  public static final int default_title_indicator_footer_indicator_underline_padding = 2131296350;
  public static final int default_title_indicator_footer_line_height = 2131296351;
  public static final int default_title_indicator_footer_padding = 2131296352;
  public static final int default_title_indicator_text_size = 2131296353;
  public static final int default_title_indicator_title_padding = 2131296354;
  public static final int default_title_indicator_top_padding = 2131296355;
  public static final int dialog_fixed_height_major = 2131296264;
  public static final int dialog_fixed_height_minor = 2131296265;
  public static final int dialog_fixed_width_major = 2131296266;
  public static final int dialog_fixed_width_minor = 2131296267;
  public static final int disabled_alpha_material_dark = 2131296356;
  public static final int disabled_alpha_material_light = 2131296357;
  /**
   * The 0 in the name is not the value: dp0 holds 2131296358, a key. Nothing in this class ties it
   * to a size of zero, since the size is whatever the resource defines.
   */
  public static final int dp0 = 2131296358;
  public static final int dp1 = 2131296359;
  public static final int dp10 = 2131296360;
  /**
   * The dp fields are listed by character order, not by the number in the name, so dp100
   * (2131296361) comes before dp113 and dp12. Their values rise in that same order, with gaps.
   */
  public static final int dp100 = 2131296361;
  public static final int dp113 = 2131296362;
  public static final int dp12 = 2131296363;
  public static final int dp120 = 2131296364;
  public static final int dp14 = 2131296365;
  /**
   * The gap from dp14 at 2131296365 to dp150 at 2131296368 skips two numbers, so a missing
   * neighbour in this list does not mean a free or reusable value.
   */
  public static final int dp150 = 2131296368;
  public static final int dp180 = 2131296371;
  public static final int dp19 = 2131296372;
  public static final int dp20 = 2131296375;
  public static final int dp25 = 2131296379;
  public static final int dp28 = 2131296381;
  public static final int dp3 = 2131296382;
  public static final int dp30 = 2131296383;
  public static final int dp32 = 2131296385;
  public static final int dp34 = 2131296386;
  /**
   * This field and dp3_real follow dp34 because the listing compares names character by character.
   * Their values, 2131296390 and 2131296391, continue after dp34's 2131296386.
   */
  public static final int dp3_lose = 2131296390;
  public static final int dp3_real = 2131296391;
  public static final int dp40 = 2131296393;
  public static final int dp46 = 2131296395;
  public static final int dp5 = 2131296397;
  public static final int dp50 = 2131296398;
  public static final int dp52 = 2131296399;
  public static final int dp6 = 2131296401;
  public static final int dp60 = 2131296402;
  public static final int dp7 = 2131296404;
  public static final int dp70 = 2131296405;
  public static final int dp75 = 2131296406;
  public static final int dp8 = 2131296407;
  public static final int dp80 = 2131296408;
  public static final int dp85 = 2131296409;
  public static final int dp9 = 2131296410;
  /**
   * The word-named dp_ fields start here at 2131296412. dp_default is 2131296414, so one number
   * between them is skipped.
   */
  public static final int dp_big = 2131296412;
  public static final int dp_default = 2131296414;
  public static final int dp_giant = 2131296415;
  public static final int dp_height = 2131296416;
  public static final int dp_huge = 2131296417;
  public static final int dp_large = 2131296418;
  public static final int dp_larger = 2131296419;
  public static final int dp_largest = 2131296420;
  public static final int dp_small = 2131296428;
  public static final int dp_tiny = 2131296429;
  public static final int dp_tinyer = 2131296430;
  public static final int dp_tinyest = 2131296431;
  public static final int dp_xHuge = 2131296432;
  public static final int dp_xLarge = 2131296433;
  public static final int floating_label_text_size = 2131296441;
  public static final int indicator_internal_padding = 2131296442;
  public static final int inner_components_spacing = 2131296443;
  public static final int inner_padding_left = 2131296444;
  public static final int inner_padding_right = 2131296445;
  public static final int list_padding = 2131296446;
  public static final int pub_business_robhouses_common_space = 2131296457;
  /**
   * The pub_ names reuse the dp_ and sp_ suffixes, but they hold different keys. For example,
   * pub_dp_default is 2131296458 while dp_default is 2131296414, so swapping one for the other
   * reads a different resource.
   */
  public static final int pub_dp_default = 2131296458;
  public static final int pub_dp_huge = 2131296459;
  public static final int pub_dp_large = 2131296460;
  public static final int pub_dp_larger = 2131296461;
  public static final int pub_dp_largest = 2131296462;
  public static final int pub_dp_small = 2131296463;
  public static final int pub_dp_tiny = 2131296464;
  public static final int pub_dp_xLarge = 2131296465;
  public static final int pub_rounded_corners_dimen = 2131296466;
  public static final int pub_sp_big = 2131296467;
  public static final int pub_sp_default = 2131296468;
  public static final int pub_sp_large = 2131296469;
  public static final int pub_sp_small = 2131296470;
  public static final int pub_sp_tiny = 2131296471;
  public static final int shadow_width = 2131296473;
  public static final int slidingmenu_offset = 2131296474;
  /**
   * The sp fields follow the same character order as the dp fields. sp10 through sp18 take the
   * consecutive values 2131296479 to 2131296487.
   */
  public static final int sp10 = 2131296479;
  public static final int sp11 = 2131296480;
  public static final int sp12 = 2131296481;
  public static final int sp13 = 2131296482;
  public static final int sp14 = 2131296483;
  public static final int sp15 = 2131296484;
  public static final int sp16 = 2131296485;
  public static final int sp17 = 2131296486;
  public static final int sp18 = 2131296487;
  /**
   * sp180 sits between sp18 (2131296487) and sp20 (2131296489) at 2131296488, because the names
   * compare character by character. Its value follows from that position, not from 180.
   */
  public static final int sp180 = 2131296488;
  public static final int sp20 = 2131296489;
  public static final int sp22 = 2131296490;
  public static final int sp25 = 2131296492;
  public static final int sp30 = 2131296495;
  public static final int sp40 = 2131296496;
  public static final int sp8 = 2131296497;
  public static final int sp9 = 2131296498;
  /**
   * Names beginning with a digit after sp_ come before the letter ones here, so sp_2xHuge and
   * sp_3xHuge at 2131296499 and 2131296500 lead the sp_ fields.
   */
  public static final int sp_2xHuge = 2131296499;
  public static final int sp_3xHuge = 2131296500;
  public static final int sp_big = 2131296501;
  public static final int sp_default = 2131296502;
  public static final int sp_giant = 2131296503;
  public static final int sp_height = 2131296504;
  public static final int sp_huge = 2131296505;
  public static final int sp_large = 2131296506;
  public static final int sp_larger = 2131296507;
  public static final int sp_largest = 2131296508;
  public static final int sp_small = 2131296511;
  public static final int sp_tiny = 2131296512;
  public static final int sp_tinyest = 2131296513;
  public static final int sp_xHuge = 2131296514;
  public static final int sp_xLarge = 2131296515;
  /**
   * The last field and the largest value in the class, at 2131296518. Several numbers between it
   * and sp_xLarge's 2131296515 are unused by the fields shown.
   */
  public static final int table_text_size = 2131296518;
}
