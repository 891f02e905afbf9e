/*
 * Names the color resources of this library as int fields, so other code can refer to a color
 * entry by field name and pass the number to a resource lookup instead of holding the color
 * itself. There are no methods and no mutable state, and the class is final, so nothing extends
 * it. Every field is a static final int set from a constant, which makes it a Java constant
 * variable: classes compiled against it copy the number into their own code. Changing a value here
 * therefore reaches other classes only once they are compiled again.
 */
package com.fenralia.palibrary;

/**
 * Java still supplies a public no-argument constructor because none is declared, but an instance
 * carries nothing, since every field is static.
 */
public final class R$color
{
  /**
   * Thirteen fields use values from 2131558586 to 2131558598, and every other field falls between
   * 2131558400 and 2131558585. The listing is not sorted by value, so a field's number can't be
   * worked out from where it is declared.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131558586;
  public static final int abc_background_cache_hint_selector_material_light = 2131558587;
  public static final int abc_input_method_navigation_guard = 2131558407;
  public static final int abc_primary_text_disable_only_material_dark = 2131558588;
  public static final int abc_primary_text_disable_only_material_light = 2131558589;
  public static final int abc_primary_text_material_dark = 2131558590;
  public static final int abc_primary_text_material_light = 2131558591;
  /**
   * This entry is in the upper group at 2131558592, while its _normal, _pressed and _selected
   * siblings below use 2131558408 to 2131558410, so related names do not mean neighbouring
   * numbers.
   */
  public static final int abc_search_url_text = 2131558592;
  public static final int abc_search_url_text_normal = 2131558408;
  public static final int abc_search_url_text_pressed = 2131558409;
  public static final int abc_search_url_text_selected = 2131558410;
  public static final int abc_secondary_text_material_dark = 2131558593;
  public static final int abc_secondary_text_material_light = 2131558594;
  public static final int abs__background_holo_dark = 2131558411;
  public static final int abs__background_holo_light = 2131558412;
  public static final int abs__bright_foreground_disabled_holo_dark = 2131558413;
  public static final int abs__bright_foreground_disabled_holo_light = 2131558414;
  public static final int abs__bright_foreground_holo_dark = 2131558415;
  public static final int abs__bright_foreground_holo_light = 2131558416;
  public static final int accent_material_dark = 2131558417;
  public static final int accent_material_light = 2131558418;
  /**
   * The values are not contiguous: accent_material_light above is 2131558418 and this field is
   * 2131558421, skipping two numbers. Adding one to a field's value is not a way to reach the next
   * field.
   */
  public static final int androidlib_color_gray = 2131558421;
  public static final int androidlib_color_orange = 2131558422;
  public static final int attendance_blue = 2131558423;
  public static final int attendance_blue_detail = 2131558424;
  public static final int attendance_win = 2131558425;
  public static final int background_floating_material_dark = 2131558427;
  public static final int background_floating_material_light = 2131558428;
  public static final int background_material_dark = 2131558429;
  public static final int background_material_light = 2131558430;
  public static final int background_tab_pressed = 2131558431;
  /**
   * As a constant variable, this can serve as a case label in a switch over a resource number, as
   * can every other field here.
   */
  public static final int black = 2131558432;
  public static final int bright_foreground_disabled_material_dark = 2131558433;
  public static final int bright_foreground_disabled_material_light = 2131558434;
  public static final int bright_foreground_inverse_material_dark = 2131558435;
  public static final int bright_foreground_inverse_material_light = 2131558436;
  public static final int bright_foreground_material_dark = 2131558437;
  public static final int bright_foreground_material_light = 2131558438;
  public static final int button_material_dark = 2131558441;
  public static final int button_material_light = 2131558442;
  public static final int calendar_active_month_bg = 2131558443;
  public static final int calendar_bg = 2131558444;
  public static final int calendar_divider = 2131558445;
  public static final int calendar_highlighted_day_bg = 2131558446;
  public static final int calendar_inactive_month_bg = 2131558447;
  public static final int calendar_selected_day_bg = 2131558448;
  public static final int calendar_selected_range_bg = 2131558449;
  public static final int calendar_text_active = 2131558450;
  public static final int calendar_text_inactive = 2131558451;
  public static final int calendar_text_selected = 2131558452;
  public static final int calendar_text_unselectable = 2131558453;
  public static final int card_background = 2131558462;
  public static final int card_shadow = 2131558463;
  public static final int chat_room_notification = 2131558464;
  public static final int circle_indicator_focus_color = 2131558465;
  public static final int circle_indicator_normal_color = 2131558466;
  public static final int color_orange_title = 2131558467;
  public static final int customer_color = 2131558472;
  public static final int customer_footprint_head = 2131558473;
  public static final int default_blue_color = 2131558476;
  public static final int default_border_color = 2131558477;
  public static final int default_circle_indicator_fill_color = 2131558478;
  public static final int default_circle_indicator_page_color = 2131558479;
  public static final int default_circle_indicator_stroke_color = 2131558480;
  public static final int default_green_color = 2131558481;
  public static final int default_green_focus_color = 2131558482;
  public static final int default_grey_color = 2131558483;
  public static final int default_orange_focus_color = 2131558485;
  /**
   * At 2131558400 this is the smallest value in the class, even though it is declared mid-list
   * between entries near 2131558485.
   */
  public static final int default_page_backgroud_color = 2131558400;
  public static final int default_red_color = 2131558486;
  public static final int default_text_color = 2131558487;
  public static final int default_title_indicator_footer_color = 2131558489;
  public static final int default_title_indicator_selected_color = 2131558490;
  public static final int default_title_indicator_text_color = 2131558491;
  public static final int dim_foreground_disabled_material_dark = 2131558492;
  public static final int dim_foreground_disabled_material_light = 2131558493;
  public static final int dim_foreground_material_dark = 2131558494;
  public static final int dim_foreground_material_light = 2131558495;
  public static final int filter_tv_focus_color = 2131558501;
  public static final int filter_tv_normal_color = 2131558502;
  public static final int footprint_head_title = 2131558503;
  public static final int highlighted_text_material_dark = 2131558504;
  public static final int highlighted_text_material_light = 2131558505;
  public static final int hint_foreground_material_dark = 2131558506;
  public static final int hint_foreground_material_light = 2131558507;
  public static final int house_detail_facility_grey = 2131558508;
  public static final int house_detail_facility_icon = 2131558509;
  public static final int house_detail_facility_line_grey = 2131558510;
  public static final int house_detail_grey = 2131558511;
  public static final int house_detail_line_grey = 2131558512;
  public static final int house_detail_orange = 2131558513;
  /**
   * This and the next field are both in the upper group, at 2131558595 and 2131558596, apart from
   * the other lib_ field lib_transparent at 2131558514.
   */
  public static final int lib_calendar_text_selector = 2131558595;
  public static final int lib_conditionfilter_textcolor_selector = 2131558596;
  public static final int lib_transparent = 2131558514;
  public static final int light_blue = 2131558515;
  public static final int link_text_material_dark = 2131558516;
  public static final int link_text_material_light = 2131558517;
  public static final int lite_blue = 2131558518;
  public static final int ll_title_color = 2131558519;
  public static final int material_blue_grey_800 = 2131558521;
  public static final int material_blue_grey_900 = 2131558522;
  public static final int material_blue_grey_950 = 2131558523;
  public static final int material_deep_teal_200 = 2131558524;
  public static final int material_deep_teal_500 = 2131558525;
  public static final int message_dialog_color = 2131558526;
  public static final int order_pay_money_color = 2131558528;
  public static final int orderprogress_color = 2131558529;
  public static final int primary_dark_material_dark = 2131558530;
  public static final int primary_dark_material_light = 2131558531;
  public static final int primary_material_dark = 2131558532;
  public static final int primary_material_light = 2131558533;
  public static final int primary_text_default_material_dark = 2131558534;
  public static final int primary_text_default_material_light = 2131558535;
  public static final int primary_text_disabled_material_dark = 2131558536;
  public static final int primary_text_disabled_material_light = 2131558537;
  public static final int pub_light_grey = 2131558538;
  public static final int pub_sky_blue = 2131558539;
  public static final int report_gray_bg = 2131558542;
  public static final int rippelColor = 2131558543;
  public static final int ripple_material_dark = 2131558544;
  public static final int ripple_material_light = 2131558545;
  public static final int secondary_text_default_material_dark = 2131558546;
  public static final int secondary_text_default_material_light = 2131558547;
  public static final int secondary_text_disabled_material_dark = 2131558548;
  public static final int secondary_text_disabled_material_light = 2131558549;
  public static final int sliver_grey = 2131558554;
  public static final int snackbar_action_text_color = 2131558555;
  public static final int splite_color = 2131558557;
  public static final int switch_thumb_disabled_material_dark = 2131558558;
  public static final int switch_thumb_disabled_material_light = 2131558559;
  /**
   * At 2131558597, this sits in the upper group, while the switch_thumb_normal and
   * switch_thumb_disabled fields nearby lie between 2131558558 and 2131558561.
   */
  public static final int switch_thumb_material_dark = 2131558597;
  public static final int switch_thumb_material_light = 2131558598;
  public static final int switch_thumb_normal_material_dark = 2131558560;
  public static final int switch_thumb_normal_material_light = 2131558561;
  public static final int tab_select_bg = 2131558562;
  public static final int table_icon_select = 2131558563;
  public static final int text_lable_color = 2131558565;
  public static final int user_black = 2131558578;
  public static final int whitesmoke = 2131558581;
  public static final int window_background = 2131558582;
  public static final int yellow = 2131558583;
  public static final int yfq_text_content = 2131558584;
  public static final int yfq_text_lable = 2131558585;
  /**
   * These last four fields break the alphabetical order kept above. Where a field is declared has
   * no effect on lookups, which go by field name, and the values do not follow declaration order
   * either: this one is 2131558475 and the next is 2131558484.
   */
  public static final int deep_orange_color = 2131558475;
  public static final int default_orange_color = 2131558484;
  public static final int default_text_focus_color = 2131558488;
  /**
   * The last field, at 2131558580. The number is a lookup key, not the color, so the color itself
   * is whatever the resource holds.
   */
  public static final int white = 2131558580;
}
