/*
 * Maps integer-resource names to IDs packed as 0x7F0C plus an entry index; for example, num_cols
 * is entry 8.
 */
package com.fenralia.media;

public final class R$integer
{
  public static final int abc_config_activityDefaultDur = 2131492866;
  public static final int abc_config_activityShortDur = 2131492867;
  public static final int abc_max_action_buttons = 2131492864;
  public static final int default_circle_indicator_orientation = 2131492869;
  public static final int default_title_indicator_footer_indicator_style = 2131492870;
  public static final int num_cols = 2131492872;
}
