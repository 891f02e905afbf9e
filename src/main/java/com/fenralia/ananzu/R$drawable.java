/*
 * Maps each drawable resource name to an int id, as a flat table of public static final int fields
 * with no methods and no shared state. Ids start at 2130837504, which is 0x7F020000, and grow by
 * one per field in alphabetical name order, so subtracting that base gives an entry's position.
 * Because every field is a compile-time constant, javac copies its value into each class that
 * reads it, so a changed id only reaches callers that are recompiled. The one field out of numeric
 * order is notification_template_icon_bg, which holds the highest id, 2130837771.
 */
package com.fenralia.ananzu;

/**
 * Declared final and given only static fields, so the class is read by name; its implicit public
 * constructor makes objects that carry no data.
 */
public final class R$drawable {
	/**
	 * Offset 0 from the 0x7F020000 base; every value in this class keeps the upper 16 bits 0x7F02
	 * and differs only in the low 16 bits.
	 */
	public static final int abc_ab_share_pack_mtrl_alpha = 2130837504;
	public static final int abc_btn_borderless_material = 2130837505;
	public static final int abc_btn_check_material = 2130837506;
	public static final int abc_btn_check_to_on_mtrl_000 = 2130837507;
	public static final int abc_btn_check_to_on_mtrl_015 = 2130837508;
	public static final int abc_btn_default_mtrl_shape = 2130837509;
	public static final int abc_btn_radio_material = 2130837510;
	public static final int abc_btn_radio_to_on_mtrl_000 = 2130837511;
	public static final int abc_btn_radio_to_on_mtrl_015 = 2130837512;
	public static final int abc_btn_rating_star_off_mtrl_alpha = 2130837513;
	public static final int abc_btn_rating_star_on_mtrl_alpha = 2130837514;
	/**
	 * Ids follow sort order only: the suffix 00001 sorts before 00012, which gives these two names
	 * 2130837515 and 2130837516.
	 */
	public static final int abc_btn_switch_to_on_mtrl_00001 = 2130837515;
	public static final int abc_btn_switch_to_on_mtrl_00012 = 2130837516;
	public static final int abc_cab_background_internal_bg = 2130837517;
	public static final int abc_cab_background_top_material = 2130837518;
	public static final int abc_cab_background_top_mtrl_alpha = 2130837519;
	public static final int abc_dialog_material_background_dark = 2130837520;
	public static final int abc_dialog_material_background_light = 2130837521;
	public static final int abc_edit_text_material = 2130837522;
	/**
	 * As the twentieth field, abc_ic_ab_back_mtrl_am_alpha gets 2130837504 + 19 = 2130837523.
	 */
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
	/**
	 * Names that differ only by a dark or light suffix sit side by side, dark first because d
	 * sorts before l, and take adjacent ids such as 2130837542 and 2130837543 here.
	 */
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
	/**
	 * Last of the 59 abc_ entries, offsets 0 to 58; the next field, background_common, continues
	 * at offset 59 with 2130837563, so all prefix groups share one running count.
	 */
	public static final int abc_textfield_search_material = 2130837562;
	public static final int background_common = 2130837563;
	public static final int background_shape_block = 2130837564;
	public static final int background_shape_title = 2130837565;
	public static final int background_transparent = 2130837566;
	/**
	 * The bpush_ entries take offsets 63 to 67, ids 2130837567 to 2130837571; ordering is by full
	 * name, so bpush_ falls between background_ and btn_.
	 */
	public static final int bpush_gray_logo = 2130837567;
	public static final int bpush_list_item_bg = 2130837568;
	public static final int bpush_message_prompt = 2130837569;
	public static final int bpush_return_btn = 2130837570;
	public static final int bpush_top_bg = 2130837571;
	public static final int btn_get_metadata_style = 2130837572;
	public static final int btn_location_pic = 2130837573;
	public static final int btn_take_pic = 2130837574;
	public static final int capture = 2130837575;
	public static final int chatfrom_bg_normal = 2130837576;
	public static final int chatto_bg_normal = 2130837577;
	public static final int crop__divider = 2130837578;
	/**
	 * The cyberplayer_ group spans 35 fields, 2130837579 through 2130837613; where a bare name has
	 * _disable and _pressed variants, the bare name gets the lowest of the three ids, e.g.
	 * cyberplayer_next_play 2130837581, then 2130837582 and 2130837583.
	 */
	public static final int cyberplayer_listbtn_normal = 2130837579;
	public static final int cyberplayer_listbtn_pressed = 2130837580;
	public static final int cyberplayer_next_play = 2130837581;
	public static final int cyberplayer_next_play_disable = 2130837582;
	public static final int cyberplayer_next_play_pressed = 2130837583;
	public static final int cyberplayer_play_media = 2130837584;
	public static final int cyberplayer_play_media_disable = 2130837585;
	public static final int cyberplayer_play_media_pressed = 2130837586;
	public static final int cyberplayer_retreat_media = 2130837587;
	public static final int cyberplayer_retreat_media_disable = 2130837588;
	public static final int cyberplayer_retreat_media_pressed = 2130837589;
	public static final int cyberplayer_seekbar_background = 2130837590;
	public static final int cyberplayer_seekbar_background_normal = 2130837591;
	public static final int cyberplayer_seekbar_background_process = 2130837592;
	public static final int cyberplayer_seekbar_background_sound_normal = 2130837593;
	public static final int cyberplayer_seekbar_background_sound_process = 2130837594;
	public static final int cyberplayer_seekbar_cache = 2130837595;
	public static final int cyberplayer_seekbar_normal = 2130837596;
	public static final int cyberplayer_seekbar_ratio = 2130837597;
	public static final int cyberplayer_seekbar_ratio_white = 2130837598;
	public static final int cyberplayer_stop_media = 2130837599;
	public static final int cyberplayer_stop_media_disable = 2130837600;
	public static final int cyberplayer_stop_media_pressed = 2130837601;
	public static final int cyberplayer_subtitle_setting = 2130837602;
	public static final int cyberplayer_subtitle_setting_disable = 2130837603;
	public static final int cyberplayer_subtitle_setting_pressed = 2130837604;
	public static final int cyberplayer_switch_subtitle = 2130837605;
	public static final int cyberplayer_switch_subtitle_disable = 2130837606;
	public static final int cyberplayer_switch_subtitle_pressed = 2130837607;
	public static final int cyberplayer_take_snapshot = 2130837608;
	public static final int cyberplayer_take_snapshot_disable = 2130837609;
	public static final int cyberplayer_take_snapshot_pressed = 2130837610;
	public static final int cyberplayer_textbtn_background_blue = 2130837611;
	public static final int cyberplayer_titlebar_return = 2130837612;
	public static final int cyberplayer_volumebar_background = 2130837613;
	public static final int drawable_progress_seekbarbg = 2130837614;
	public static final int fab_background = 2130837615;
	public static final int hft_idcard_bg = 2130837616;
	/**
	 * This name sorts under ic_, not next to cyberplayer_take_snapshot, so the two snapshot
	 * entries get 2130837617 and 2130837608, nine apart.
	 */
	public static final int ic_cyberplayer_take_snapshot = 2130837617;
	public static final int ic_done_white_48dp = 2130837618;
	public static final int ic_episode_titlebar_videoplayer = 2130837619;
	public static final int ic_episode_titlebar_videoplayer_disable = 2130837620;
	public static final int ic_episode_titlebar_videoplayer_pressed = 2130837621;
	public static final int ic_footprintcheck = 2130837622;
	public static final int ic_footprintchecked = 2130837623;
	/**
	 * ic_launcher sits at offset 120, id 2130837624 or 0x7F020078; adding any drawable whose name
	 * sorts before it would push this id up by one, which is why callers must be rebuilt against
	 * this table rather than hold the number.
	 */
	public static final int ic_launcher = 2130837624;
	public static final int ic_next_play_style = 2130837625;
	public static final int ic_play_media_style = 2130837626;
	public static final int ic_retreat_media_style = 2130837627;
	public static final int ic_stop_media_style = 2130837628;
	public static final int ic_zoom_in_btn_videoplayer = 2130837629;
	public static final int ic_zoom_in_btn_videoplayer_disable = 2130837630;
	public static final int ic_zoom_in_btn_videoplayer_pressed = 2130837631;
	/**
	 * The _style entry sorts after _pressed, so each zoom group runs base, _disable, _pressed,
	 * _style, taking 2130837629 to 2130837632 for zoom_in and 2130837633 to 2130837636 for
	 * zoom_out.
	 */
	public static final int ic_zoom_in_btn_videoplayer_style = 2130837632;
	public static final int ic_zoom_out_btn_videoplayer = 2130837633;
	public static final int ic_zoom_out_btn_videoplayer_disable = 2130837634;
	public static final int ic_zoom_out_btn_videoplayer_pressed = 2130837635;
	public static final int ic_zoom_out_btn_videoplayer_style = 2130837636;
	public static final int icon_list_folder = 2130837637;
	public static final int icon_list_unknown = 2130837638;
	public static final int icon_list_videofile = 2130837639;
	public static final int layer_house_detail = 2130837640;
	/**
	 * The 30 lib_ entries run from 2130837641 to 2130837670, offsets 137 to 166;
	 * lib_widget_wheel_val2 follows lib_widget_wheel_val because a longer name with the same
	 * prefix sorts after it.
	 */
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
	public static final int loading = 2130837672;
	public static final int loading_failed = 2130837673;
	public static final int map_house = 2130837674;
	public static final int map_main = 2130837675;
	public static final int map_pad = 2130837676;
	public static final int map_school = 2130837677;
	public static final int map_shop = 2130837678;
	public static final int map_trans = 2130837679;
	/**
	 * mini_avatar_shadow, offset 177, is the last field whose id equals the base plus its position
	 * counted from zero.
	 */
	public static final int met_ic_clear = 2130837680;
	public static final int mini_avatar_shadow = 2130837681;
	/**
	 * Placed in alphabetical order but holding 2130837771, offset 267, one past zubajie_bg; it is
	 * the only field here whose id breaks the one-per-line sequence.
	 */
	public static final int notification_template_icon_bg = 2130837771;
	/**
	 * Numbering resumes at 2130837682, directly after mini_avatar_shadow, so from here to the end
	 * each id is the base plus its position minus one.
	 */
	public static final int orange_hollow_l = 2130837682;
	public static final int orange_hollow_m = 2130837683;
	public static final int orange_hollow_r = 2130837684;
	/**
	 * orange_hollow_ and orange_solid_ each come as _l, _m, _r in that order, taking 2130837682 to
	 * 2130837684 and 2130837685 to 2130837687.
	 */
	public static final int orange_solid_l = 2130837685;
	public static final int orange_solid_m = 2130837686;
	public static final int orange_solid_r = 2130837687;
	public static final int pa_auth = 2130837688;
	public static final int progressbar = 2130837689;
	public static final int progressbar_horizontal_1 = 2130837690;
	public static final int proseekbar_bg = 2130837691;
	public static final int proseekbar_proed = 2130837692;
	public static final int proseekbar_thumb = 2130837693;
	public static final int proseekbar_unpro = 2130837694;
	public static final int pub_btn_white_rounded_corners_bg = 2130837695;
	public static final int pub_bus_backdoor_tab_bg = 2130837696;
	public static final int pub_bus_backdoor_tab_bg_checked = 2130837697;
	public static final int pub_bus_backdoor_tab_bg_uncheck = 2130837698;
	public static final int pub_shape_rounded_corners_grey = 2130837699;
	public static final int scan_ray = 2130837700;
	/**
	 * The 21 selector_ fields take 2130837701 to 2130837721; selector_orange_tab_text_color is
	 * listed in this drawable table, so its id carries the same 0x7F02 upper bits as every other
	 * field here.
	 */
	public static final int selector_button_normal_pressed = 2130837701;
	public static final int selector_chat_image = 2130837702;
	public static final int selector_chat_send_btn = 2130837703;
	public static final int selector_chat_send_voice_btn = 2130837704;
	public static final int selector_chat_take_photo = 2130837705;
	public static final int selector_chatfrom_bg = 2130837706;
	public static final int selector_chatto_bg = 2130837707;
	public static final int selector_checkbox_normal = 2130837708;
	public static final int selector_city_select = 2130837709;
	public static final int selector_crop_background = 2130837710;
	public static final int selector_crop_texture = 2130837711;
	public static final int selector_extend_checkbox = 2130837712;
	public static final int selector_getauthcode_button = 2130837713;
	public static final int selector_gray_dot_line = 2130837714;
	public static final int selector_msg_state_failed_resend = 2130837715;
	public static final int selector_normal_pressed = 2130837716;
	public static final int selector_orange_round_corner_l = 2130837717;
	public static final int selector_orange_round_corner_m = 2130837718;
	public static final int selector_orange_round_corner_r = 2130837719;
	public static final int selector_orange_tab_text_color = 2130837720;
	public static final int selector_submit_button = 2130837721;
	/**
	 * The shape_ group is the largest after abc_, with 38 fields from 2130837722 through
	 * 2130837759, offsets 218 to 255.
	 */
	public static final int shape_ananzu_loading_bg = 2130837722;
	public static final int shape_blue_soild = 2130837723;
	public static final int shape_chat_edit_soild = 2130837724;
	public static final int shape_contract_bg = 2130837725;
	public static final int shape_corner_blue_bg = 2130837726;
	public static final int shape_corner_white_bg = 2130837727;
	public static final int shape_defaultcolorwithborder = 2130837728;
	public static final int shape_gray_dot_border = 2130837729;
	public static final int shape_gray_dot_border_pressed = 2130837730;
	public static final int shape_gray_solid_25_corner = 2130837731;
	public static final int shape_grey_broder = 2130837732;
	public static final int shape_grey_rectangle_broder = 2130837733;
	public static final int shape_grey_soild = 2130837734;
	public static final int shape_light_gray_border = 2130837735;
	public static final int shape_mark_count = 2130837736;
	public static final int shape_number_border = 2130837737;
	public static final int shape_orange_border_15_corner = 2130837738;
	public static final int shape_orange_broder = 2130837739;
	public static final int shape_orange_broder_house_detail = 2130837740;
	public static final int shape_orange_broder_pressed = 2130837741;
	public static final int shape_orange_soild = 2130837742;
	public static final int shape_orange_soild_pressed = 2130837743;
	public static final int shape_orange_solid_15_corner = 2130837744;
	public static final int shape_orange_solid_25_corner = 2130837745;
	public static final int shape_recording_hint_bg = 2130837746;
	public static final int shape_recording_text_hint_bg = 2130837747;
	public static final int shape_sidebar_background_pressed = 2130837748;
	public static final int shape_solid_blue_corner_on_left = 2130837749;
	public static final int shape_solid_blue_corner_on_right = 2130837750;
	public static final int shape_solid_orange = 2130837751;
	public static final int shape_solid_white_corner_on_left = 2130837752;
	public static final int shape_solid_white_corner_on_right = 2130837753;
	public static final int shape_tag_checked = 2130837754;
	public static final int shape_tag_nomal = 2130837755;
	public static final int shape_timestampe_bg = 2130837756;
	public static final int shape_title_background = 2130837757;
	public static final int shape_unread_msg = 2130837758;
	public static final int shape_white_broder = 2130837759;
	public static final int show_head_toast_bg = 2130837760;
	/**
	 * sild_bg_ sorts before sild_btn_, and off before on, giving 2130837761 and 2130837762 for the
	 * bg pair, then 2130837763 and 2130837764 for the btn pair.
	 */
	public static final int sild_bg_off = 2130837761;
	public static final int sild_bg_on = 2130837762;
	public static final int sild_btn_off = 2130837763;
	public static final int sild_btn_on = 2130837764;
	public static final int simple_notification_icon = 2130837765;
	public static final int snackbar_background = 2130837766;
	public static final int title_selector = 2130837767;
	public static final int unread_msg = 2130837768;
	public static final int video_player_btn = 2130837769;
	/**
	 * Last by name, zubajie_bg holds 2130837770, offset 266; together with
	 * notification_template_icon_bg at 267 the ids cover offsets 0 through 267 with no gaps and no
	 * repeats, 268 fields in all.
	 */
	public static final int zubajie_bg = 2130837770;
}
