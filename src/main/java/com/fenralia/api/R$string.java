/*
 * Maps string resource names to int identifiers between 2131230720 (0x7F080000) and 2131231245,
 * held as compile-time constants that javac inlines into callers, so a changed value needs those
 * callers recompiled. The listing follows names, and the values do not always rise with it.
 */
package com.fenralia.api;

public final class R$string {
    /**
     * The abc_ fields are out of value order: home_description is offset 0, the two format fields
     * are 14 and 15, and abc_action_bar_up_description drops back to offset 1.
     */
    public static final int abc_action_bar_home_description = 2131230720;
    public static final int abc_action_bar_home_description_format = 2131230734;
    public static final int abc_action_bar_home_subtitle_description_format = 2131230735;
    public static final int abc_action_bar_up_description = 2131230721;
    public static final int abc_action_menu_overflow_description = 2131230722;
    public static final int abc_action_mode_done = 2131230723;
    public static final int abc_activity_chooser_view_see_all = 2131230724;
    public static final int abc_activitychooserview_choose_application = 2131230725;
	/**
	 * abc_search_hint (2131230736) and abc_toolbar_collapse_description (2131230737) take offsets
	 * 16 and 17, after the two format strings at 14 and 15 rather than next to their abc_
	 * neighbours.
	 */
	public static final int abc_search_hint = 2131230736;
    public static final int abc_searchview_description_clear = 2131230726;
    public static final int abc_searchview_description_query = 2131230727;
    public static final int abc_searchview_description_search = 2131230728;
	public static final int abc_searchview_description_submit = 2131230729;
    public static final int abc_searchview_description_voice = 2131230730;
    public static final int abc_shareactionprovider_share_with = 2131230731;
    public static final int abc_shareactionprovider_share_with_application = 2131230732;
	public static final int abc_toolbar_collapse_description = 2131230737;
	public static final int app_name = 2131230766;

	public static final int cancel = 2131230800;

	public static final int confirm = 2131230848;
    public static final int date_ch_no_day_template = 2131230880;
    public static final int date_ch_template = 2131230881;
    public static final int day_name_format = 2131230882;
    public static final int downloading_progress = 2131230890;
    public static final int error_warning = 2131230897;
	public static final int install = 2131230989;
	public static final int internet_erro =2131230991;

	public static final int invalid_date = 2131230992;

	public static final int list_nodata_error = 2131231001;
    public static final int list_nodata_error_click = 2131231002;
    public static final int listview_data_error = 2131231003;
    public static final int listview_nomore_data = 2131231004;
    public static final int login = 2131231009;

	public static final int md_wainning = 2131231023;

	public static final int month_name_format = 2131231035;
    public static final int pingan_auth = 2131231110;
    /**
     * The six pull_to_refresh label fields hold the consecutive values 2131231132 to 2131231137,
     * offsets 412 to 417, with the three footer labels first.
     */
    public static final int pull_to_refresh_footer_pull_label = 2131231132;
    public static final int pull_to_refresh_footer_refreshing_label = 2131231133;
    public static final int pull_to_refresh_footer_release_label = 2131231134;
	public static final int pull_to_refresh_pull_label = 2131231135;
	public static final int pull_to_refresh_refreshing_label = 2131231136;
	public static final int pull_to_refresh_release_label = 2131231137;
	public static final int register = 2131231151;
    public static final int search = 2131231179;
    public static final int timer_tempalte = 2131231217;
    /**
     * Largest value in this class, 2131231245, offset 525 above the base.
     */
    public static final int verification_code_get = 2131231245;
}
