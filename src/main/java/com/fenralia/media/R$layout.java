/*
 * Maps layout names to int IDs that are used to inflate screens and list items. Every value packs
 * package 0x7F, type byte 0x04 and an entry index. Most fields use constant initializers, which
 * are inlined into callers at compile time. Three fields are blank finals set in the static block
 * and read at run time.
 */
package com.fenralia.media;

public final class R$layout
{
  /**
   * Worked encoding: 2130968576 is 0x7F040000, entry 0. Every later value is this base plus its
   * entry, for example 2130968635 is entry 59.
   */
  public static final int abc_action_bar_title_item = 2130968576;
  public static final int abc_action_bar_up_container = 2130968577;
  public static final int abc_action_bar_view_list_nav_layout = 2130968578;
  public static final int abc_action_menu_item_layout = 2130968579;
  public static final int abc_action_menu_layout = 2130968580;
  public static final int abc_action_mode_bar = 2130968581;
  public static final int abc_action_mode_close_item_material = 2130968582;
  public static final int abc_activity_chooser_view = 2130968583;
  public static final int abc_activity_chooser_view_list_item = 2130968584;
  public static final int abc_alert_dialog_material = 2130968585;
  public static final int abc_dialog_title_material = 2130968586;
  public static final int abc_expanded_menu_layout = 2130968587;
  public static final int abc_list_menu_item_checkbox = 2130968588;
  public static final int abc_list_menu_item_icon = 2130968589;
  public static final int abc_list_menu_item_layout = 2130968590;
  public static final int abc_list_menu_item_radio = 2130968591;
  public static final int abc_popup_menu_item_layout = 2130968592;
  public static final int abc_screen_content_include = 2130968593;
  public static final int abc_screen_simple = 2130968594;
  public static final int abc_screen_simple_overlay_action_mode = 2130968595;
  public static final int abc_screen_toolbar = 2130968596;
  public static final int abc_search_dropdown_item_icons_2line = 2130968597;
  public static final int abc_search_view = 2130968598;
  public static final int abc_select_dialog_material = 2130968599;
  public static final int abc_simple_dropdown_hint = 2130968600;

  public static final int activity_media_player = 2130968635;
  /**
   * This field and the next two are blank finals. The static block gives them entries 60, 61 and
   * 106. The first two directly follow activity_media_player at entry 59.
   */
  public static final int activity_media_recorder;
  public static final int activity_media_test;
  public static final int file_list_item;
  public static final int lib_business_view_gray_line = 2130968749;
  public static final int lib_expandable_textview = 2130968750;
  public static final int lib_hfpopwindow_double_list_filter = 2130968751;
  public static final int lib_image_viewpager = 2130968752;
  public static final int lib_image_viewpager_item = 2130968753;
  public static final int lib_item_filter_category = 2130968754;
  public static final int lib_item_navigator = 2130968755;
  public static final int lib_layout_bottom_iconfont_item = 2130968756;
  public static final int lib_layout_center_iconfront_item = 2130968757;
  public static final int lib_layout_indexable_layout = 2130968758;
  public static final int lib_layout_left_iconfont_item = 2130968759;
  public static final int lib_layout_materialdialog = 2130968760;
  public static final int lib_layout_pullrecyleview = 2130968761;
  public static final int lib_layout_right_iconfont_item = 2130968762;
  public static final int lib_layout_share_item = 2130968763;
  public static final int lib_layout_step_grally_view = 2130968764;
  public static final int lib_loading = 2130968765;
  public static final int lib_mdprogress = 2130968766;
  public static final int lib_month = 2130968767;
  public static final int lib_nodata_layout = 2130968768;
  public static final int lib_page_data_error = 2130968769;
  public static final int lib_popwindow_double_list_filter = 2130968770;
  public static final int lib_praise = 2130968771;
  public static final int lib_pull_refresh_footer = 2130968772;
  public static final int lib_pull_refresh_header = 2130968773;
  public static final int lib_pwdlayout_divider = 2130968774;
  public static final int lib_pwdlayout_gridpasswordview = 2130968775;
  public static final int lib_pwdlayout_textview = 2130968776;
  public static final int lib_search_view = 2130968778;
  public static final int lib_week = 2130968779;
  public static final int lib_widget_wheeldialog = 2130968780;
  public static final int lib_widget_wheelview = 2130968781;
  public static final int select_dialog_item_material = 2130968810;
  public static final int select_dialog_multichoice_material = 2130968811;
  public static final int select_dialog_singlechoice_material = 2130968812;
  public static final int support_simple_spinner_dropdown_item = 2130968815;

  static {
    // Java requires each blank final to be assigned here exactly once. Removing a line is a
    // compile error, not a zero value.
    activity_media_recorder = 2130968636;
    activity_media_test = 2130968637;
    // Entry 106 (2130968682 minus base 2130968576) lies well below the lib_ layouts, which start
    // at entry 173.
    file_list_item = 2130968682;
  }
}
