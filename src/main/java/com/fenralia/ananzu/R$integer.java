/*
 * Maps ten integer resource names to ids starting at 2131492864, which is 0x7F0C0000, rising by
 * one per field.
 */
package com.fenralia.ananzu;

public final class R$integer {
	/**
	 * Here ids follow declaration order, not the alphabet: snackbar_text_max_lines gets
	 * 2131492865, ahead of abc_config_activityDefaultDur.
	 */
	public static final int abc_max_action_buttons = 2131492864;
	public static final int snackbar_text_max_lines = 2131492865;
	public static final int abc_config_activityDefaultDur = 2131492866;
	public static final int abc_config_activityShortDur = 2131492867;
	public static final int cancel_button_image_alpha = 2131492868;
	public static final int default_circle_indicator_orientation = 2131492869;
	public static final int default_title_indicator_footer_indicator_style = 2131492870;
	public static final int length_max_review = 2131492871;
	public static final int num_cols = 2131492872;
	public static final int status_bar_notification_info_maxnum = 2131492873;
}
