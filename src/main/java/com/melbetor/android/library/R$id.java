/*
 * Holds the integer IDs that Android code passes to calls such as findViewById to reach views
 * declared in layouts, each kept as a public static final int on R$id. There is no method or state
 * here: callers read a constant and hand it to the framework, which compares it with the IDs set
 * on inflated views. Each field is a compile-time constant, so javac copies its value into every
 * class that reads it, and a changed value only reaches callers that are rebuilt.
 */
package com.melbetor.android.library;

/**
 * The class is only a namespace for constants. Fields are declared in name order, not value order:
 * action_bar (2131624037) comes before action_bar_activity_content (2131623936), so no code may
 * assume the values are sorted.
 */
public final class R$id {
    /**
     * An ID identifies a view only when some inflated layout assigned it to that view.
     * findViewById with a value that no view in the tree carries returns null, so callers must
     * check the result or be sure the current layout contains the ID.
     */
    public static final int action_bar = 2131624037;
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
     * Names such as always, never, ifRoom, withText and collapseActionView are ID constants like
     * the rest. Because each is a static final int set from a literal, it can be compared with ==
     * or used as a switch case label.
     */
    public static final int always = 2131623980;
    public static final int alwaysScroll = 2131623946;
    public static final int arrow_icon = 2131624795;
    public static final int auth_icon = 2131624806;
    public static final int beginning = 2131623984;
    public static final int bottom = 2131623966;
    public static final int buttonPanel = 2131624027;
    public static final int buttoncancle = 2131624856;
    public static final int buttonsure = 2131624855;
    public static final int calendar_grid = 2131624830;
    /**
     * This cancel (2131624857) and R$string.cancel (2131230800) share a name but not a value. Both
     * are plain ints, so passing the string constant to findViewById compiles yet matches no view
     * and returns null.
     */
    public static final int cancel = 2131624857;
    /**
     * cancle (2131624852), buttoncancle (2131624856) and cancel (2131624857) are three separate
     * IDs. A click handler that switches on view IDs must list each one it means to handle.
     */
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
    public static final int decor_content_parent = 2131624035;
    public static final int default_activity_button = 2131624014;
    public static final int dialog = 2131623994;
    public static final int disableHome = 2131623951;
    public static final int disabled = 2131623947;
    public static final int doubleRipple = 2131623991;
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
    public static final int numberPassword = 2131624004;
    /**
     * ok (2131624858) and cancel (2131624857) are adjacent values, but the adjacency carries no
     * meaning. Code must compare against the named constant and never do arithmetic on IDs.
     */
    public static final int ok = 2131624858;
    public static final int page_data_error = 2131624833;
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
    /**
     * When the same ID appears more than once in one view tree, findViewById returns only the
     * first match it finds. Looking up the pull_to_load_* and pull_to_refresh_* views (2131624840
     * to 2131624848) from their own container avoids picking the wrong copy.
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
    public static final int share_platform_icon_tv = 2131624812;
    public static final int share_platform_name_tv = 2131624811;
    public static final int shortcut = 2131624030;
    public static final int showCustom = 2131623954;
    public static final int showHome = 2131623955;
    public static final int showTitle = 2131623956;
    public static final int simpleRipple = 2131623993;
    public static final int split_action_bar = 2131623943;
    public static final int split_line = 2131624808;
    public static final int src_atop = 2131624001;
    public static final int src_in = 2131624002;
    public static final int src_over = 2131624003;
    public static final int start = 2131623978;
    public static final int submit_area = 2131624048;
    /**
     * The constant carries no view type. Whatever class the layout declared for
     * swipeRefreshLayout, casting the lookup result to a different class fails at run time with
     * ClassCastException.
     */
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
    public static final int wheelview_center_text = 2131624859;
    public static final int wheelview_layout = 2131624854;
    public static final int withText = 2131623989;
    /**
     * wrap_content, like left, right, top and bottom here, is an ID constant (2131623998) and not
     * a layout size. Handed to LayoutParams, it would be read as a width or height of 2131623998
     * pixels.
     */
    public static final int wrap_content = 2131623998;
}
