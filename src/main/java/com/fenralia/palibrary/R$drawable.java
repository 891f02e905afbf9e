/*
 * Holds one public static final int per drawable resource name, each an identifier that Android
 * code can pass to resource lookups in place of the name. The class has no methods and no state
 * that changes, so nothing here depends on call order. Every field is a compile-time constant, so
 * under Java's rules a class that reads one keeps its own copy of the value, and an edit here
 * reaches that class only when it is compiled again. The values rise strictly in the same order as
 * the names, so no two fields share a value.
 */
package com.fenralia.palibrary;

/**
 * Final stops subclassing, and since every member is static, fields are read through the class
 * name rather than through an instance.
 */
public final class R$drawable {
    /**
     * Lowest value in the class: 2130837504 is 0x7F020000, so the upper 16 bits, 0x7F02, are
     * common to every field below, and only the lower 16 bits grow, starting here at 0.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
    public static final int abc_btn_borderless_material = 2130837505;
    public static final int abc_btn_check_material = 2130837506;
    /**
     * The two fields named _000 and _015 hold the separate consecutive values 2130837507 and
     * 2130837508, so neither can be reached by adjusting the other's name or number at run time.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
    public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
    public static final int abc_btn_default_mtrl_shape = 2130837509;
    public static final int abc_btn_radio_material = 2130837510;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
    public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
    public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
    public static final int abc_cab_background_internal_bg = 2130837517;
    public static final int abc_cab_background_top_material = 2130837518;
    public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
    public static final int abc_dialog_material_background_dark = 2130837520;
    public static final int abc_dialog_material_background_light = 2130837521;
    public static final int abc_edit_text_material = 2130837522;
    public static final int abc_ic_ab_back_mtrl_am_alpha = 2130837523;
    public static final int abc_ic_clear_mtrl_alpha = 2130837524;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2130837525;
    public static final int abc_ic_go_search_api_mtrl_alpha = 2130837526;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130837527;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2130837528;
    public static final int abc_ic_menu_moreoverflow_mtrl_alpha = 2130837529;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130837530;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2130837531;
    public static final int abc_ic_menu_share_mtrl_alpha = 2130837532;
    public static final int abc_ic_search_api_mtrl_alpha = 2130837533;
    public static final int abc_ic_voice_search_api_mtrl_alpha = 2130837534;
    public static final int abc_item_background_holo_dark = 2130837535;
    public static final int abc_item_background_holo_light = 2130837536;
    public static final int abc_list_divider_mtrl_alpha = 2130837537;
    public static final int abc_list_focused_holo = 2130837538;
    public static final int abc_list_longpressed_holo = 2130837539;
    public static final int abc_list_pressed_holo_dark = 2130837540;
    public static final int abc_list_pressed_holo_light = 2130837541;
    public static final int abc_list_selector_background_transition_holo_dark = 2130837542;
    public static final int abc_list_selector_background_transition_holo_light = 2130837543;
    public static final int abc_list_selector_disabled_holo_dark = 2130837544;
    public static final int abc_list_selector_disabled_holo_light = 2130837545;
    public static final int abc_list_selector_holo_dark = 2130837546;
    public static final int abc_list_selector_holo_light = 2130837547;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2130837548;
    public static final int abc_popup_background_mtrl_mult = 2130837549;
    public static final int abc_ratingbar_full_material = 2130837550;
    public static final int abc_spinner_mtrl_am_alpha = 2130837551;
    public static final int abc_spinner_textfield_background_material = 2130837552;
    public static final int abc_switch_thumb_material = 2130837553;
    public static final int abc_switch_track_mtrl_alpha = 2130837554;
    public static final int abc_tab_indicator_material = 2130837555;
    public static final int abc_tab_indicator_mtrl_alpha = 2130837556;
    public static final int abc_text_cursor_mtrl_alpha = 2130837557;
    public static final int abc_textfield_activated_mtrl_alpha = 2130837558;
    public static final int abc_textfield_default_mtrl_alpha = 2130837559;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2130837560;
    public static final int abc_textfield_search_default_mtrl_alpha = 2130837561;
    public static final int abc_textfield_search_material = 2130837562;
    /**
     * Numbering is not dense: the field before is 2130837562 (0x7F02003A) and this one is
     * 2130837566 (0x7F02003E). Code must not assume that adding one to an identifier yields the
     * next field in this class.
     */
    public static final int background_transparent = 2130837566;
    /**
     * The step is larger still here: 2130837614 is 48 above background_transparent at 2130837566.
     * Both values keep the upper half 0x7F02, so only the lower 16 bits tell these drawables
     * apart.
     */
    public static final int drawable_progress_seekbarbg = 2130837614;
    public static final int hft_idcard_bg = 2130837616;
    public static final int ic_done_white_48dp = 2130837618;
    public static final int ic_launcher = 2130837624;
    public static final int lib_background_tab = 2130837641;
    public static final int lib_bg_wheel_view = 2130837642;
    public static final int lib_btn_normal = 2130837643;
    public static final int lib_btn_press = 2130837644;
    public static final int lib_btn_selector = 2130837645;
    public static final int lib_calendar_bg_selector = 2130837646;
    public static final int lib_default_img_big = 2130837647;
    public static final int lib_drawable_navigator_bg = 2130837648;
    public static final int lib_filter_bg_checked = 2130837649;
    public static final int lib_filter_bg_uncheck = 2130837650;
    public static final int lib_ic_down = 2130837651;
    public static final int lib_ic_pulltorefresh_arrow = 2130837652;
    public static final int lib_ic_pulltorefresh_arrow_up = 2130837653;
    /**
     * These three listview background names sit on the consecutive values 2130837654, 2130837655
     * and 2130837656. That matches their alphabetical order, as it does throughout this class.
     */
    public static final int lib_listview_item_background = 2130837654;
    public static final int lib_listview_item_background_pressed = 2130837655;
    public static final int lib_listview_item_background_unpressed = 2130837656;
    public static final int lib_material_card = 2130837657;
    public static final int lib_material_card_nos = 2130837658;
    public static final int lib_material_card_nos_pressed = 2130837659;
    public static final int lib_material_dialog_window = 2130837660;
    public static final int lib_mddialog_button = 2130837661;
    public static final int lib_pull_to_refresj_bj = 2130837662;
    public static final int lib_selector_filter_category_text = 2130837663;
    public static final int lib_selector_filter_condition_text = 2130837664;
    public static final int lib_selector_filter_subway_condition_text = 2130837665;
    public static final int lib_shape_rounded_corners_white = 2130837666;
    public static final int lib_transparent = 2130837667;
    public static final int lib_widget_wheel_bg = 2130837668;
    public static final int lib_widget_wheel_val = 2130837669;
    public static final int lib_widget_wheel_val2 = 2130837670;
    public static final int list_bottom_bg = 2130837671;
    /**
     * loading at 2130837672 and loading_failed at 2130837673 are two distinct constants. A caller
     * that shows one or the other must pick the field explicitly, because nothing in this class
     * links the two.
     */
    public static final int loading = 2130837672;
    public static final int loading_failed = 2130837673;
    public static final int met_ic_clear = 2130837680;
    public static final int pa_auth = 2130837688;
    public static final int progressbar = 2130837689;
    public static final int proseekbar_bg = 2130837691;
    public static final int proseekbar_proed = 2130837692;
    public static final int proseekbar_thumb = 2130837693;
    public static final int proseekbar_unpro = 2130837694;
    public static final int pub_btn_white_rounded_corners_bg = 2130837695;
    public static final int pub_bus_backdoor_tab_bg = 2130837696;
    public static final int pub_bus_backdoor_tab_bg_checked = 2130837697;
    public static final int pub_bus_backdoor_tab_bg_uncheck = 2130837698;
    public static final int pub_shape_rounded_corners_grey = 2130837699;
    /**
     * This is the widest jump in the class. The field before ends at 2130837699 and this one is
     * 2130837761, a gap of 62, yet the upper bits stay 0x7F02.
     */
    public static final int sild_bg_off = 2130837761;
    public static final int sild_bg_on = 2130837762;
    public static final int sild_btn_off = 2130837763;
    public static final int sild_btn_on = 2130837764;
    /**
     * Highest value: 2130837769 minus the first value 2130837504 is 265, or 0x109, giving
     * 0x7F020109. Every value in the class lies between 0x7F020000 and that figure, so all are
     * positive, because the top byte 0x7F is below 0x80.
     */
    public static final int video_player_btn = 2130837769;
}
