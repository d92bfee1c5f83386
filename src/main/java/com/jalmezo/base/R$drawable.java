/*
 * Assigns a fixed int identifier to each drawable resource name, giving the rest of the program
 * compile-time constants to pass wherever a drawable is requested. All values carry the 0x7f08
 * prefix and increase with the alphabetical order of the names, from 0x7f080112 for _xpopup_shadow
 * to 0x7f0805ae for white01_fill_radius10. The numbering has holes between many groups, so the
 * constants work only as opaque keys. Nothing here supports deriving one ID from another or
 * iterating over a numeric range.
 */
package com.jalmezo.base;

public final class R$drawable {
  /**
   * The leading underscore (0x5F) sorts before every lowercase letter, which is why this name
   * takes the lowest value in the table, 0x7f080112.
   */
  public static final int _xpopup_shadow = 0x7f080112;

  /**
   * The abc_ block runs without gaps from 0x7f080113 here to 0x7f080161 for abc_vector_test. That
   * is 0x161 - 0x113 + 1 = 79 consecutive values, matching its 79 fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080113;

  public static final int abc_action_bar_item_background_material = 0x7f080114;

  public static final int abc_btn_borderless_material = 0x7f080115;

  public static final int abc_btn_check_material = 0x7f080116;

  public static final int abc_btn_check_material_anim = 0x7f080117;

  /**
   * Numeric suffixes are compared as text, so _000 sorts before _015 and receives the smaller ID:
   * 0x7f080118 versus 0x7f080119.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080118;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080119;

  public static final int abc_btn_colored_material = 0x7f08011a;

  public static final int abc_btn_default_mtrl_shape = 0x7f08011b;

  public static final int abc_btn_radio_material = 0x7f08011c;

  public static final int abc_btn_radio_material_anim = 0x7f08011d;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08011e;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08011f;

  /**
   * Likewise _00001 precedes _00012 because the strings first differ at '0' versus '1', giving
   * 0x7f080120 and 0x7f080121.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080120;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080121;

  public static final int abc_cab_background_internal_bg = 0x7f080122;

  public static final int abc_cab_background_top_material = 0x7f080123;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080124;

  public static final int abc_control_background_material = 0x7f080125;

  public static final int abc_dialog_material_background = 0x7f080126;

  public static final int abc_edit_text_material = 0x7f080127;

  public static final int abc_ic_ab_back_material = 0x7f080128;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080129;

  public static final int abc_ic_clear_material = 0x7f08012a;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08012b;

  public static final int abc_ic_go_search_api_material = 0x7f08012c;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08012d;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08012e;

  public static final int abc_ic_menu_overflow_material = 0x7f08012f;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080130;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080131;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080132;

  public static final int abc_ic_search_api_material = 0x7f080133;

  public static final int abc_ic_voice_search_api_material = 0x7f080134;

  public static final int abc_item_background_holo_dark = 0x7f080135;

  public static final int abc_item_background_holo_light = 0x7f080136;

  public static final int abc_list_divider_material = 0x7f080137;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080138;

  public static final int abc_list_focused_holo = 0x7f080139;

  public static final int abc_list_longpressed_holo = 0x7f08013a;

  public static final int abc_list_pressed_holo_dark = 0x7f08013b;

  public static final int abc_list_pressed_holo_light = 0x7f08013c;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08013d;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f08013e;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f08013f;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080140;

  public static final int abc_list_selector_holo_dark = 0x7f080141;

  public static final int abc_list_selector_holo_light = 0x7f080142;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080143;

  public static final int abc_popup_background_mtrl_mult = 0x7f080144;

  public static final int abc_ratingbar_indicator_material = 0x7f080145;

  public static final int abc_ratingbar_material = 0x7f080146;

  public static final int abc_ratingbar_small_material = 0x7f080147;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080148;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080149;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08014a;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08014b;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08014c;

  public static final int abc_seekbar_thumb_material = 0x7f08014d;

  public static final int abc_seekbar_tick_mark_material = 0x7f08014e;

  public static final int abc_seekbar_track_material = 0x7f08014f;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080150;

  public static final int abc_spinner_textfield_background_material = 0x7f080151;

  public static final int abc_star_black_48dp = 0x7f080152;

  public static final int abc_star_half_black_48dp = 0x7f080153;

  public static final int abc_switch_thumb_material = 0x7f080154;

  public static final int abc_switch_track_mtrl_alpha = 0x7f080155;

  public static final int abc_tab_indicator_material = 0x7f080156;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080157;

  public static final int abc_text_cursor_material = 0x7f080158;

  public static final int abc_text_select_handle_left_mtrl = 0x7f080159;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f08015a;

  public static final int abc_text_select_handle_right_mtrl = 0x7f08015b;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08015c;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f08015d;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08015e;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08015f;

  public static final int abc_textfield_search_material = 0x7f080160;

  public static final int abc_vector_test = 0x7f080161;

  /**
   * The avd_ entries continue straight on from abc_vector_test (0x7f080161), with no gap at
   * 0x7f080162 and 0x7f080163.
   */
  public static final int avd_hide_password = 0x7f080162;

  public static final int avd_show_password = 0x7f080163;

  /**
   * The base_ group is contiguous from 0x7f080164 to 0x7f080176, 19 values for 19 fields.
   */
  public static final int base_bluetooth = 0x7f080164;

  public static final int base_lock = 0x7f080165;

  public static final int base_net = 0x7f080166;

  public static final int base_other = 0x7f080167;

  public static final int base_oval = 0x7f080168;

  /**
   * Names compare character by character, so base_radius_10, _15, _20 and _27 all come before
   * base_radius_4 because '1' and '2' sort before '4'. As a result base_radius_4 gets 0x7f08016d,
   * one more than base_radius_27 at 0x7f08016c.
   */
  public static final int base_radius_10 = 0x7f080169;

  public static final int base_radius_15 = 0x7f08016a;

  public static final int base_radius_20 = 0x7f08016b;

  public static final int base_radius_27 = 0x7f08016c;

  public static final int base_radius_4 = 0x7f08016d;

  public static final int base_radius_5 = 0x7f08016e;

  public static final int base_radius_8 = 0x7f08016f;

  public static final int base_radius_bottom_10 = 0x7f080170;

  public static final int base_shape_3 = 0x7f080171;

  public static final int base_shape_3_white = 0x7f080172;

  public static final int base_shape_4 = 0x7f080173;

  public static final int base_shape_5 = 0x7f080174;

  public static final int base_shape_8 = 0x7f080175;

  public static final int base_stop = 0x7f080176;

  /**
   * This value is 0x7f080183, thirteen above base_stop's 0x7f080176. The sequence is therefore not
   * continuous across every group in this table.
   */
  public static final int bottom_nav = 0x7f080183;

  public static final int brvah_sample_footer_loading = 0x7f080184;

  public static final int brvah_sample_footer_loading_progress = 0x7f080185;

  /**
   * The btn_ entries occupy 0x7f080186 through 0x7f08018d contiguously, with each checked or
   * unchecked name sorting in plain text order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080186;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080187;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080188;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080189;

  public static final int btn_radio_off_mtrl = 0x7f08018a;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08018b;

  public static final int btn_radio_on_mtrl = 0x7f08018c;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08018d;

  /**
   * The design_ group starts at 0x7f0801c4, well past the last btn_ value 0x7f08018d, and then
   * runs contiguously to 0x7f0801c9.
   */
  public static final int design_bottom_navigation_item_background = 0x7f0801c4;

  public static final int design_fab_background = 0x7f0801c5;

  public static final int design_ic_visibility = 0x7f0801c6;

  public static final int design_ic_visibility_off = 0x7f0801c7;

  public static final int design_password_eye = 0x7f0801c8;

  public static final int design_snackbar_background = 0x7f0801c9;

  /**
   * The environment_switcher_ entries form a short contiguous run, 0x7f080209 to 0x7f08020c.
   */
  public static final int environment_switcher_bg_selector = 0x7f080209;

  public static final int environment_switcher_divider = 0x7f08020a;

  public static final int environment_switcher_ic_arrow = 0x7f08020b;

  public static final int environment_switcher_ic_bookmark = 0x7f08020c;

  public static final int gray_gradient_bg = 0x7f08025e;

  public static final int ic_arrow_right_black_bg_more = 0x7f080265;

  public static final int ic_black_back = 0x7f080266;

  public static final int ic_black_left_arrow = 0x7f080267;

  public static final int ic_black_right_arrow = 0x7f080268;

  public static final int ic_check_white_24dp = 0x7f08027c;

  /**
   * When one name is a prefix of another, the shorter name sorts first: ic_clear gets 0x7f080283
   * and ic_clear_white_24dp gets 0x7f080284.
   */
  public static final int ic_clear = 0x7f080283;

  public static final int ic_clear_white_24dp = 0x7f080284;

  public static final int ic_clock_black_24dp = 0x7f080285;

  public static final int ic_default_avatar = 0x7f080287;

  public static final int ic_edit = 0x7f080289;

  public static final int ic_empty = 0x7f08028b;

  public static final int ic_error_outline_white_24dp = 0x7f08028c;

  public static final int ic_go_blue = 0x7f080294;

  public static final int ic_go_red = 0x7f080295;

  public static final int ic_go_white = 0x7f080296;

  public static final int ic_head_default = 0x7f080299;

  /**
   * The digit suffixes sort before letters, so ic_icon_arrow_1 to _3 (0x7f08029b to 0x7f08029d)
   * come ahead of ic_icon_arrow_blue_01 at 0x7f08029e.
   */
  public static final int ic_icon_arrow_1 = 0x7f08029b;

  public static final int ic_icon_arrow_2 = 0x7f08029c;

  public static final int ic_icon_arrow_3 = 0x7f08029d;

  public static final int ic_icon_arrow_blue_01 = 0x7f08029e;

  public static final int ic_icon_arrow_blue_02 = 0x7f08029f;

  public static final int ic_icon_arrow_blue_03 = 0x7f0802a0;

  public static final int ic_icon_arrow_red_01 = 0x7f0802a1;

  public static final int ic_icon_arrow_red_02 = 0x7f0802a2;

  public static final int ic_icon_arrow_red_03 = 0x7f0802a3;

  public static final int ic_icon_bluetooth_1 = 0x7f0802a4;

  public static final int ic_icon_bluetooth_2 = 0x7f0802a5;

  public static final int ic_icon_cirlce_zhuangtai_01 = 0x7f0802a6;

  public static final int ic_icon_cirlce_zhuangtai_02 = 0x7f0802a7;

  public static final int ic_icon_message = 0x7f0802a8;

  public static final int ic_icon_more_go = 0x7f0802a9;

  public static final int ic_icon_no = 0x7f0802aa;

  public static final int ic_icon_play = 0x7f0802ab;

  public static final int ic_icon_right_arrow = 0x7f0802ac;

  public static final int ic_icon_yes = 0x7f0802ad;

  public static final int ic_info_outline_white_24dp = 0x7f0802ae;

  public static final int ic_keyboard_black_24dp = 0x7f0802af;

  public static final int ic_landscape_mode = 0x7f0802b0;

  /**
   * Between ic_launcher (0x7f0802b1) and ic_load_fail (0x7f0802b4) two values are skipped, so
   * adjacent fields need not differ by one.
   */
  public static final int ic_launcher = 0x7f0802b1;

  public static final int ic_load_fail = 0x7f0802b4;

  public static final int ic_login_logo = 0x7f0802b5;

  public static final int ic_logo = 0x7f0802b6;

  public static final int ic_mtrl_checked_circle = 0x7f0802b8;

  public static final int ic_mtrl_chip_checked_black = 0x7f0802b9;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0802ba;

  public static final int ic_mtrl_chip_close_circle = 0x7f0802bb;

  public static final int ic_orientation_switch = 0x7f0802bf;

  public static final int ic_portrait_mode = 0x7f0802c7;

  /**
   * The ic_props_dj entries hold consecutive values 0x7f0802ce through 0x7f0802d2, in step with
   * their numeric suffixes.
   */
  public static final int ic_props_dj02 = 0x7f0802ce;

  public static final int ic_props_dj03 = 0x7f0802cf;

  public static final int ic_props_dj04 = 0x7f0802d0;

  public static final int ic_props_dj05 = 0x7f0802d1;

  public static final int ic_props_dj06 = 0x7f0802d2;

  public static final int ic_right_arrow_noline = 0x7f0802d4;

  public static final int ic_status_network = 0x7f0802d7;

  public static final int ic_white_left_arrow = 0x7f0802e1;

  /**
   * log_bg sorts before login_shape because "log_" differs from "logi" at '_' versus 'i', and '_'
   * (0x5F) is lower than 'i'. The IDs still jump from 0x7f080314 to 0x7f08031c.
   */
  public static final int log_bg = 0x7f080314;

  public static final int login_shape = 0x7f08031c;

  public static final int material_cursor_drawable = 0x7f08031d;

  public static final int material_ic_calendar_black_24dp = 0x7f08031e;

  public static final int material_ic_clear_black_24dp = 0x7f08031f;

  public static final int material_ic_edit_black_24dp = 0x7f080320;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080321;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080322;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080323;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080324;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080325;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080326;

  public static final int mtrl_dialog_background = 0x7f080331;

  public static final int mtrl_dropdown_arrow = 0x7f080332;

  public static final int mtrl_ic_arrow_drop_down = 0x7f080333;

  public static final int mtrl_ic_arrow_drop_up = 0x7f080334;

  public static final int mtrl_ic_cancel = 0x7f080335;

  public static final int mtrl_ic_error = 0x7f080336;

  public static final int mtrl_popupmenu_background = 0x7f080337;

  public static final int mtrl_popupmenu_background_dark = 0x7f080338;

  public static final int mtrl_tabs_default_indicator = 0x7f080339;

  public static final int navigation_empty_icon = 0x7f08033a;

  /**
   * The notification_ group is contiguous from 0x7f08033b to 0x7f080345, 11 values for 11 fields.
   */
  public static final int notification_action_background = 0x7f08033b;

  public static final int notification_bg = 0x7f08033c;

  public static final int notification_bg_low = 0x7f08033d;

  public static final int notification_bg_low_normal = 0x7f08033e;

  public static final int notification_bg_low_pressed = 0x7f08033f;

  public static final int notification_bg_normal = 0x7f080340;

  public static final int notification_bg_normal_pressed = 0x7f080341;

  public static final int notification_icon_background = 0x7f080342;

  public static final int notification_template_icon_bg = 0x7f080343;

  public static final int notification_template_icon_low_bg = 0x7f080344;

  public static final int notification_tile_bg = 0x7f080345;

  public static final int notify_panel_notification_icon_bg = 0x7f080346;

  public static final int place_holder = 0x7f080347;

  /**
   * The black and white variants differ by two (0x7f080348 and 0x7f08034a), another case where
   * neighbouring fields are not consecutive.
   */
  public static final int public_ic_arrow_back_black = 0x7f080348;

  public static final int public_ic_arrow_back_white = 0x7f08034a;

  public static final int public_icon_fail = 0x7f08034b;

  public static final int public_status_empty = 0x7f08034c;

  public static final int public_status_network = 0x7f08034d;

  /**
   * This value, 0x7f080427, lies far above public_status_network's 0x7f08034d, so code must not
   * assume the table is dense.
   */
  public static final int safe_mode_drawable = 0x7f080427;

  public static final int selector_confirm = 0x7f080432;

  /**
   * Here '0' (0x30) sorts before '_' (0x5F), so shape_black01_r4 takes 0x7f080441 ahead of
   * shape_black_005_r4 at 0x7f080442.
   */
  public static final int shape_black01_r4 = 0x7f080441;

  public static final int shape_black_005_r4 = 0x7f080442;

  public static final int shape_black_03_r4 = 0x7f080443;

  /**
   * The '0' in shape_black_03_r4 sorts before the 'r' here, giving 0x7f080443 and then 0x7f080445
   * with one value skipped.
   */
  public static final int shape_black_r4 = 0x7f080445;

  public static final int shape_gray_dot = 0x7f08044f;

  public static final int shape_green_dot = 0x7f080452;

  public static final int shape_point_black_3 = 0x7f080453;

  public static final int shape_ruler_white_r4 = 0x7f080454;

  public static final int shape_solid_radius_4_white10_bg = 0x7f080457;

  public static final int shape_tosat = 0x7f08045e;

  public static final int shape_white_r4 = 0x7f080460;

  public static final int sport_competition_empty_icon = 0x7f080475;

  /**
   * The last entries resume at 0x7f0805a8 and run contiguously through the tooltip_ names to
   * 0x7f0805ab.
   */
  public static final int test_custom_background = 0x7f0805a8;

  public static final int theme_stroke_selector = 0x7f0805a9;

  public static final int tooltip_frame_dark = 0x7f0805aa;

  public static final int tooltip_frame_light = 0x7f0805ab;

  /**
   * This is the highest value in the table, 0x7f0805ae, because 'w' sorts after every other first
   * letter used here.
   */
  public static final int white01_fill_radius10 = 0x7f0805ae;

  /**
   * The private constructor, together with the final class, means the class is never instantiated
   * or extended. Callers only read its static constants, which are inlined at compile time.
   */
  private R$drawable() {}
}
