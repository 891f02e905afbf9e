/*
 * Maps view and layout identifier names to int resource identifiers, the numbers that Android view
 * code can compare or look up in place of names. The class has only public static final int
 * fields, no methods and no changing state, so it is read-only and needs no call order. Each field
 * is a compile-time constant, so under Java's rules a class that reads one keeps its own copy, and
 * an edit here reaches that class only after it is compiled again. All values share the upper 16
 * bits 0x7F0E, which sets them apart from R$drawable, whose upper bits are 0x7F02.
 */
package com.fenralia.palibrary;

public final class R$id {
    /**
     * Fields are sorted by name, not by value. action_bar is 2131624037 (0x7F0E0065), while the
     * next line holds a much smaller number, so neighbouring lines say nothing about neighbouring
     * identifiers.
     */
    public static final int action_bar = 2131624037;
    /**
     * Lowest value in the class: 2131623936 is 0x7F0E0000, the point from which the lower 16 bits
     * of the other fields count.
     */
    public static final int action_bar_activity_content = 2131623936;
    public static final int action_bar_container = 2131624036;
    public static final int action_bar_root = 2131624032;
    public static final int action_bar_spinner = 2131623937;
    public static final int action_bar_subtitle = 2131624009;
    public static final int action_bar_title = 2131624008;
    public static final int action_context_bar = 2131624038;
    public static final int action_menu_divider = 2131623938;
    public static final int action_menu_presenter = 2131623939;
    public static final int action_mode_bar = 2131624034;
    public static final int action_mode_bar_stub = 2131624033;
    public static final int action_mode_close_button = 2131624010;
    public static final int activity_chooser_view_content = 2131624011;
    public static final int alertTitle = 2131624021;
    /**
     * always, never and ifRoom are plain int constants here (2131623980, 2131623982 and
     * 2131623988). They carry the same 0x7F0E upper half as the view names around them, so their
     * type alone does not tell them apart.
     */
    public static final int always = 2131623980;
    public static final int alwaysScroll = 2131623946;
    public static final int arrow_icon = 2131624795;
    public static final int auth_icon = 2131624806;
    public static final int backdoor_config = 2131624902;
    public static final int backdoor_debug = 2131624909;
    public static final int backdoor_shakeit = 2131624903;
    public static final int backdoor_switchs = 2131624904;
    public static final int backdoor_vers = 2131624900;
    public static final int backdoor_versions = 2131624901;
    public static final int backdoor_viewpager = 2131624913;
    public static final int beginning = 2131623984;
    public static final int bottom = 2131623966;
    public static final int bottom_ll = 2131624180;
    public static final int buttonPanel = 2131624027;
    public static final int buttoncancle = 2131624856;
    public static final int buttonsure = 2131624855;
    public static final int calendar_grid = 2131624830;
    /**
     * cancel (2131624857) and cancle (2131624852) are separate constants with different values. A
     * view given one of them is not matched by a lookup or comparison that uses the other.
     */
    public static final int cancel = 2131624857;
    public static final int cancle = 2131624852;
    public static final int center = 2131623967;
    public static final int center_horizontal = 2131623968;
    public static final int center_vertical = 2131623969;
    public static final int checkbox = 2131624029;
    public static final int choose_title_dec = 2131624796;
    public static final int choose_title_tab = 2131624797;
    public static final int clip_horizontal = 2131623970;
    public static final int clip_vertical = 2131623971;
    public static final int collapseActionView = 2131623987;
    public static final int contentPanel = 2131624022;
    public static final int custom = 2131624026;
    public static final int customPanel = 2131624025;
    public static final int custom_notification = 2131624936;
    public static final int decor_content_parent = 2131624035;
    public static final int default_activity_button = 2131624014;
    public static final int dialog = 2131623994;
    public static final int disableHome = 2131623951;
    public static final int disabled = 2131623947;
    public static final int doubleRipple = 2131623991;
    public static final int download_icon = 2131624937;
    public static final int download_progress = 2131624938;
    public static final int download_progress_percent = 2131624939;
    public static final int dropdown = 2131623995;
    public static final int edit_query = 2131624039;
    public static final int end = 2131623972;
    public static final int expand_activities_button = 2131624012;
    public static final int expanded_menu = 2131624028;
    public static final int fill = 2131623973;
    public static final int fill_horizontal = 2131623974;
    public static final int fill_vertical = 2131623975;
    public static final int filter_category_ic_tv = 2131624810;
    public static final int filter_category_tv = 2131624809;
    public static final int fixed_indicator = 2131624805;
    public static final int footer_linearlayout = 2131624822;
    public static final int grally_loading = 2131624826;
    public static final int highlight = 2131623986;
    public static final int home = 2131623940;
    public static final int homeAsUp = 2131623952;
    public static final int horizontal = 2131623962;
    public static final int icon = 2131624016;
    public static final int ifRoom = 2131623988;
    public static final int image = 2131624013;
    public static final int image_viewpager = 2131624804;
    public static final int img_player_icon = 2131624408;
    public static final int indexable_key = 2131624815;
    public static final int indexable_listview = 2131624813;
    public static final int indexable_sidebar = 2131624814;
    public static final int inputView = 2131624849;
    public static final int item_share_iamge = 2131624956;
    public static final int item_share_text = 2131624957;
    public static final int lbtn_default = 2131624829;
    public static final int left = 2131623976;
    public static final int listMode = 2131623949;
    public static final int list_item = 2131624015;
    public static final int load_more_pb = 2131624823;
    public static final int load_more_tv = 2131624824;
    public static final int loading_text = 2131624828;
    public static final int lv_double_list_child = 2131624803;
    public static final int lv_double_list_group = 2131624802;
    public static final int material_background = 2131624816;
    /**
     * The four md_ fields take consecutive values, with md_title at 2131624817, md_message at
     * 2131624818, md_confirm at 2131624819 and md_cancel at 2131624820. That order runs opposite
     * to the alphabetical order of these lines.
     */
    public static final int md_cancel = 2131624820;
    public static final int md_confirm = 2131624819;
    public static final int md_message = 2131624818;
    public static final int md_title = 2131624817;
    public static final int middle = 2131623985;
    public static final int multiply = 2131623999;
    public static final int never = 2131623982;
    public static final int nodata_img = 2131624832;
    public static final int none = 2131623953;
    public static final int normal = 2131623948;
    /**
     * numberPassword, textPassword, textVisiblePassword and textWebPassword hold the consecutive
     * values 2131624004 to 2131624007. Their lines sit far apart only because the class is sorted
     * by name.
     */
    public static final int numberPassword = 2131624004;
    public static final int ok = 2131624858;
    public static final int page_data_error = 2131624833;
    /**
     * page_data_error_ic is 2131624624 (0x7F0E02B0) and page_data_error_text is 2131624625. Both
     * lie far below page_data_error at 2131624833, so closely related names can be far apart in
     * value.
     */
    public static final int page_data_error_ic = 2131624624;
    public static final int page_data_error_text = 2131624625;
    public static final int parentPanel = 2131624018;
    public static final int praise_biaozhi_tv = 2131624837;
    public static final int praise_content_tv = 2131624839;
    public static final int praise_icon = 2131624836;
    public static final int praise_name_tv = 2131624838;
    public static final int praise_space_fl = 2131624835;
    public static final int praise_space_layout_ll = 2131624834;
    public static final int progress = 2131624827;
    public static final int progress_circular = 2131623941;
    public static final int progress_horizontal = 2131623942;
    public static final int pub_bus_all_api_switch_rg = 2131624914;
    public static final int pub_bus_api_all_switch_ok = 2131624915;
    public static final int pub_bus_api_online = 2131624916;
    public static final int pub_bus_api_qa_anhouse = 2131624918;
    /**
     * pub_bus_api_release (2131624917) is one below pub_bus_api_qa_anhouse (2131624918) even
     * though it sorts after it. This is another case where value order and line order differ.
     */
    public static final int pub_bus_api_release = 2131624917;
    public static final int pub_bus_api_single_switch_ok = 2131624926;
    public static final int pub_bus_api_switch_common_gp = 2131624919;
    public static final int pub_bus_api_switch_haofang_gp = 2131624922;
    public static final int pub_bus_api_switch_hfb_gp = 2131624920;
    public static final int pub_bus_api_switch_hgj_gp = 2131624923;
    public static final int pub_bus_api_switch_hgjagent_gp = 2131624924;
    public static final int pub_bus_api_switch_user_gp = 2131624921;
    public static final int pub_bus_api_switch_zongtuo_gp = 2131624925;
    public static final int pub_bus_api_user_def_switch_ok = 2131624934;
    public static final int pub_bus_backdoor_api_all_change = 2131624910;
    public static final int pub_bus_backdoor_api_desc_tv = 2131624935;
    public static final int pub_bus_backdoor_api_set_ll = 2131624908;
    public static final int pub_bus_backdoor_api_set_login = 2131624905;
    public static final int pub_bus_backdoor_api_set_login_btn = 2131624907;
    public static final int pub_bus_backdoor_api_set_login_pwd = 2131624906;
    public static final int pub_bus_backdoor_api_single_change = 2131624911;
    public static final int pub_bus_backdoor_api_userdefine_change = 2131624912;
    public static final int pub_bus_use_def_api_common = 2131624927;
    public static final int pub_bus_use_def_api_hf = 2131624930;
    public static final int pub_bus_use_def_api_hfb = 2131624928;
    public static final int pub_bus_use_def_api_hgj = 2131624931;
    public static final int pub_bus_use_def_api_hgjagent = 2131624932;
    public static final int pub_bus_use_def_api_uc = 2131624929;
    public static final int pub_bus_use_def_api_zongtuo = 2131624933;
    public static final int pub_business_rob_houses_comment_cai_pv = 2131624952;
    public static final int pub_business_rob_houses_comment_dianping_etv = 2131624950;
    public static final int pub_business_rob_houses_comment_lead_num_icon = 2131624945;
    public static final int pub_business_rob_houses_comment_lead_num_tv = 2131624946;
    public static final int pub_business_rob_houses_comment_mobile_tv = 2131624944;
    public static final int pub_business_rob_houses_comment_myself_etv = 2131624949;
    public static final int pub_business_rob_houses_comment_name_tv = 2131624942;
    public static final int pub_business_rob_houses_comment_riv = 2131624941;
    public static final int pub_business_rob_houses_comment_rz_icon = 2131624943;
    public static final int pub_business_rob_houses_comment_trade_num_icon = 2131624947;
    public static final int pub_business_rob_houses_comment_trade_num_tv = 2131624948;
    public static final int pub_business_rob_houses_comment_zan_pv = 2131624951;
    public static final int pub_share_item_icon_text_view = 2131624953;
    /**
     * pull_to_load_progress (2131624841) comes before pull_to_load_image (2131624842) in value.
     * Together with pull_to_refresh_header at 2131624840, the pull_to_load and pull_to_refresh
     * fields fill every value from 2131624840 to 2131624848.
     */
    public static final int pull_to_load_image = 2131624842;
    public static final int pull_to_load_progress = 2131624841;
    public static final int pull_to_load_text = 2131624843;
    public static final int pull_to_load_updated_at = 2131624844;
    public static final int pull_to_refresh_header = 2131624840;
    public static final int pull_to_refresh_image = 2131624846;
    public static final int pull_to_refresh_progress = 2131624845;
    public static final int pull_to_refresh_text = 2131624847;
    public static final int pull_to_refresh_updated_at = 2131624848;
    public static final int radio = 2131624031;
    public static final int rectangle = 2131623992;
    public static final int recycler_view = 2131624825;
    public static final int right = 2131623977;
    public static final int screen = 2131624000;
    public static final int scrollView = 2131624023;
    public static final int search_badge = 2131624041;
    public static final int search_bar = 2131624040;
    public static final int search_button = 2131624042;
    public static final int search_close_btn = 2131624047;
    public static final int search_edit_frame = 2131624043;
    public static final int search_go_btn = 2131624049;
    public static final int search_hint_layout = 2131624851;
    public static final int search_keyword = 2131624850;
    public static final int search_mag_icon = 2131624044;
    public static final int search_plate = 2131624045;
    public static final int search_src_text = 2131624046;
    public static final int search_voice_btn = 2131624050;
    public static final int select_dialog_listview = 2131624051;
    public static final int share_cancel_btn = 2131624955;
    public static final int share_grid_view = 2131624954;
    public static final int share_platform_icon_tv = 2131624812;
    public static final int share_platform_name_tv = 2131624811;
    public static final int shortcut = 2131624030;
    /**
     * disableHome, homeAsUp, none, showCustom, showHome, showTitle and useLogo hold the unbroken
     * run 2131623951 to 2131623957, so these seven names map to seven different ints.
     */
    public static final int showCustom = 2131623954;
    public static final int showHome = 2131623955;
    public static final int showTitle = 2131623956;
    public static final int simpleRipple = 2131623993;
    public static final int split_action_bar = 2131623943;
    public static final int split_line = 2131624808;
    public static final int splite_flag = 2131624940;
    public static final int src_atop = 2131624001;
    public static final int src_in = 2131624002;
    public static final int src_over = 2131624003;
    public static final int start = 2131623978;
    public static final int submit_area = 2131624048;
    public static final int swipeRefreshLayout = 2131624821;
    public static final int tabMode = 2131623950;
    public static final int textPassword = 2131624005;
    public static final int textSpacerNoButtons = 2131624024;
    public static final int textVisiblePassword = 2131624006;
    public static final int textWebPassword = 2131624007;
    public static final int text_city_zone = 2131624798;
    public static final int text_subway = 2131624800;
    public static final int text_tv = 2131624794;
    public static final int title = 2131624017;
    public static final int title_template = 2131624020;
    public static final int title_text = 2131624853;
    public static final int top = 2131623979;
    public static final int topPanel = 2131624019;
    public static final int ui_photo_iv = 2131624807;
    public static final int up = 2131623944;
    public static final int useLogo = 2131623957;
    public static final int vertical = 2131623963;
    public static final int view_bottom_left = 2131624799;
    public static final int view_bottom_right = 2131624801;
    public static final int view_nodata_layout = 2131624831;
    /**
     * Highest value in the class: 2131624958 is 1022 above the lowest, 2131623936, giving
     * 0x7F0E03FE. Every field therefore keeps the 0x7F0E upper half and stays positive, far under
     * Integer.MAX_VALUE.
     */
    public static final int view_share_layout = 2131624958;
    public static final int wheelview_center_text = 2131624859;
    public static final int wheelview_layout = 2131624854;
    public static final int withText = 2131623989;
    public static final int wrap_content = 2131623998;
}
