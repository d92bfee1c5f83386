/*
 * Holds the integer ids for the app's drawable resources, one public static final int per
 * drawable. The whole type is a flat table: there are no methods, no instance state and no order
 * of calls, and a caller just reads a field and passes the int to whatever loads a drawable by id.
 * Each value packs three parts in the usual Android resource-id layout, with the top byte for the
 * package, the next byte for the resource type and the low 16 bits for the entry, so every field
 * here shares the prefix 0x7f08. The fields are listed in the character order of their names, and
 * their values rise in the same order.
 */
package com.jalmezo.sport;

/**
 * The class is final and all of its fields are static constants, so it exists only as a namespace.
 * Code reads it as R$drawable.name and never subclasses it. Each field is a compile-time constant:
 * a primitive int that is static final and set from a literal. Java copies such values straight
 * into every class that reads them, so if a value here changes, any class compiled against the old
 * value keeps the old number until that class is compiled again.
 */
public final class R$drawable {
    /**
     * This is the lowest id in the table. The entry part is the low 16 bits, 0x0112, which is 274
     * in decimal. As a plain int the whole value is 0x7f000000 + 0x080000 + 0x112 = 2130706432 +
     * 524288 + 274 = 2131230994, and that decimal form is what shows up when an id is printed or
     * logged. The top byte is 0x7f, below 0x80, so the sign bit is clear and every id in this
     * table is a positive int.
     */
    public static final int _xpopup_shadow = 0x7f080112;
    /**
     * This id is exactly one above the field before it (0x112 to 0x113). Neighbouring values do
     * not always differ by one further down, though: bg_bar is 0x7f080177 and bg_gray_bar is
     * 0x7f080179. So the id of one drawable cannot be worked out from its neighbour by adding one.
     * Always read the field by name.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080113;
    public static final int abc_action_bar_item_background_material = 0x7f080114;
    public static final int abc_btn_borderless_material = 0x7f080115;
    public static final int abc_btn_check_material = 0x7f080116;
    public static final int abc_btn_check_material_anim = 0x7f080117;
    /**
     * The names end in 000 and 015, but those suffixes say nothing about the gap between the ids.
     * The two values are 0x7f080118 and 0x7f080119, consecutive entries. The names sort as
     * strings, and the ids are given out in that sorted order.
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
     * The suffixes 00001 and 00012 differ by eleven, yet the ids 0x7f080120 and 0x7f080121 differ
     * by one. Any code that steps through these drawables has to use the named fields, not
     * arithmetic on the number in the name.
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
     * The two fields below have different names and different ids, 0x7f080162 and 0x7f080163. A
     * caller that picks one by a boolean has to name both fields explicitly.
     */
    public static final int avd_hide_password = 0x7f080162;
    public static final int avd_show_password = 0x7f080163;
    /**
     * Names here that start with base_ follow the same rule as the rest of the table: the values
     * rise as the names go up in character order. For example, base_bluetooth is 0x7f080164 and
     * base_lock is 0x7f080165.
     */
    public static final int base_bluetooth = 0x7f080164;
    public static final int base_lock = 0x7f080165;
    public static final int base_net = 0x7f080166;
    public static final int base_other = 0x7f080167;
    public static final int base_oval = 0x7f080168;
    /**
     * The radius fields are in string order, not numeric order. The entry 10 (0x7f080169) comes
     * before 4 (0x7f08016d) because the character '1' sorts before '4'. So base_radius_4 has a
     * larger id than base_radius_27, and the order of the ids cannot stand in for the size of the
     * number in the name.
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
     * Here the entry part goes from 0x0177 to 0x0179, a step of two. This is one of several places
     * where consecutive fields in this file are not consecutive ids. For example, black_r4_rect
     * below jumps from 0x0179 to 0x0182.
     */
    public static final int bg_bar = 0x7f080177;
    public static final int bg_gray_bar = 0x7f080179;
    public static final int black_r4_rect = 0x7f080182;
    public static final int bottom_nav = 0x7f080183;
    public static final int brvah_sample_footer_loading = 0x7f080184;
    public static final int brvah_sample_footer_loading_progress = 0x7f080185;
    public static final int btn_checkbox_checked_mtrl = 0x7f080186;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080187;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080188;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080189;
    public static final int btn_radio_off_mtrl = 0x7f08018a;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f08018b;
    public static final int btn_radio_on_mtrl = 0x7f08018c;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08018d;
    /**
     * The entry part goes from 0x018d on the line above to 0x01a9 here, a step of 28, while the
     * names stay in order. Any range check written against these ids, such as "is this id between
     * A and B", would also cover values that no field in this table holds.
     */
    public static final int checkbox_selector = 0x7f0801a9;
    public static final int course_gradient_bg_land = 0x7f0801ab;
    public static final int course_history_plan_empty_view = 0x7f0801ac;
    public static final int course_ic_fall = 0x7f0801ad;
    public static final int course_ic_filtrate_level = 0x7f0801af;
    public static final int course_ic_icon_cirlce_zhuangtai_01 = 0x7f0801b0;
    public static final int course_ic_plan_close = 0x7f0801b1;
    public static final int course_ic_rise = 0x7f0801b2;
    public static final int course_ic_save_modified = 0x7f0801b3;
    public static final int course_more = 0x7f0801b4;
    public static final int course_shape_top_r10 = 0x7f0801b5;
    public static final int course_tab_gradient_bg = 0x7f0801b6;
    public static final int course_tab_indicator_drawable = 0x7f0801b7;
    public static final int couse_plan_ic_fat = 0x7f0801b8;
    public static final int couse_plan_ic_fat_fail = 0x7f0801b9;
    public static final int couse_plan_ic_normal = 0x7f0801ba;
    public static final int couse_plan_ic_normal_fail = 0x7f0801bc;
    public static final int couse_plan_ic_overweight = 0x7f0801bd;
    public static final int couse_plan_ic_overweight_fail = 0x7f0801be;
    public static final int couse_plan_ic_severe_obesity = 0x7f0801bf;
    public static final int couse_plan_ic_severe_obesity_fail = 0x7f0801c0;
    public static final int couse_plan_ic_thin = 0x7f0801c1;
    public static final int couse_plan_ic_thin_fail = 0x7f0801c3;
    public static final int design_bottom_navigation_item_background = 0x7f0801c4;
    public static final int design_fab_background = 0x7f0801c5;
    public static final int design_ic_visibility = 0x7f0801c6;
    public static final int design_ic_visibility_off = 0x7f0801c7;
    public static final int design_password_eye = 0x7f0801c8;
    public static final int design_snackbar_background = 0x7f0801c9;
    public static final int device_heart_rate = 0x7f0801ca;
    /**
     * The battery names sort as the strings 00, 100, 30, 60, so the 100 variant (0x7f0801cc) sits
     * between 00 (0x7f0801cb) and 30 (0x7f0801cd). A lookup that maps a battery level to one of
     * these four fields needs its own explicit mapping. It cannot rely on the ids rising with the
     * level.
     */
    public static final int device_manager_ic_battery_00 = 0x7f0801cb;
    public static final int device_manager_ic_battery_100 = 0x7f0801cc;
    public static final int device_manager_ic_battery_30 = 0x7f0801cd;
    public static final int device_manager_ic_battery_60 = 0x7f0801ce;
    public static final int device_manager_ic_bike = 0x7f0801cf;
    public static final int device_manager_ic_bike_30 = 0x7f0801d0;
    public static final int device_manager_ic_ble_connected = 0x7f0801d1;
    /**
     * In the device_manager_ic_ group the steps are uneven, for example 0x1d1 to 0x1d3 to 0x1d5.
     * The ids of this group do not form a block that can be indexed by position.
     */
    public static final int device_manager_ic_ble_guide = 0x7f0801d3;
    public static final int device_manager_ic_ble_manager = 0x7f0801d5;
    public static final int device_manager_ic_cancel = 0x7f0801d6;
    public static final int device_manager_ic_default_ble = 0x7f0801d7;
    public static final int device_manager_ic_default_no_ble = 0x7f0801d9;
    public static final int device_manager_ic_down_firmware = 0x7f0801da;
    public static final int device_manager_ic_elliptical = 0x7f0801dc;
    public static final int device_manager_ic_elliptical_30 = 0x7f0801dd;
    public static final int device_manager_ic_expansion = 0x7f0801de;
    public static final int device_manager_ic_expansion_gray = 0x7f0801df;
    public static final int device_manager_ic_go = 0x7f0801e0;
    public static final int device_manager_ic_heart = 0x7f0801e1;
    public static final int device_manager_ic_heart_30 = 0x7f0801e2;
    public static final int device_manager_ic_new_firmware = 0x7f0801e3;
    public static final int device_manager_ic_qc = 0x7f0801e4;
    public static final int device_manager_ic_rowing = 0x7f0801e5;
    public static final int device_manager_ic_rowing_30 = 0x7f0801e6;
    public static final int device_manager_ic_treadmill = 0x7f0801e7;
    public static final int device_manager_ic_treadmill_30 = 0x7f0801e8;
    public static final int device_manager_item_bg_black = 0x7f0801e9;
    public static final int device_manager_item_bg_black_30 = 0x7f0801ea;
    public static final int device_manager_item_bg_ble_bottom = 0x7f0801eb;
    public static final int device_manager_item_bg_ble_middle = 0x7f0801ec;
    public static final int device_manager_item_bg_ble_top = 0x7f0801ed;
    public static final int device_manager_item_bg_gray = 0x7f0801ee;
    public static final int device_manager_item_bg_white = 0x7f0801ef;
    public static final int device_manager_item_guide_bg = 0x7f0801f0;
    public static final int device_manager_item_guide_ic_bike = 0x7f0801f2;
    public static final int device_manager_item_guide_ic_dumbbell = 0x7f0801f3;
    public static final int device_manager_item_guide_ic_elliptical = 0x7f0801f4;
    public static final int device_manager_item_guide_ic_rowing = 0x7f0801f5;
    public static final int device_manager_item_guide_ic_smalleq = 0x7f0801f6;
    public static final int device_manager_item_guide_ic_treadmill = 0x7f0801f7;
    public static final int device_manager_item_stroke_black = 0x7f0801f8;
    public static final int device_manager_item_stroke_black_10 = 0x7f0801f9;
    public static final int device_manager_point = 0x7f0801fb;
    public static final int device_manager_progress_indeterminate_horizontal = 0x7f0801fd;
    /**
     * The five emoji fields run 0x7f080204 to 0x7f080208 with no break between them. emoji_1 plus
     * 4 equals emoji_5 in this table, but the next drawable after it,
     * environment_switcher_bg_selector, is 0x7f080209. So a loop that goes past the fifth offset
     * lands on an unrelated drawable instead of failing.
     */
    public static final int emoji_1 = 0x7f080204;
    public static final int emoji_2 = 0x7f080205;
    public static final int emoji_3 = 0x7f080206;
    public static final int emoji_4 = 0x7f080207;
    public static final int emoji_5 = 0x7f080208;
    public static final int environment_switcher_bg_selector = 0x7f080209;
    public static final int environment_switcher_divider = 0x7f08020a;
    public static final int environment_switcher_ic_arrow = 0x7f08020b;
    public static final int environment_switcher_ic_bookmark = 0x7f08020c;
    /**
     * The exo_ prefixed fields form one long run from 0x7f08020d to 0x7f08025d. Within it the
     * controls_, ic_, icon_, notification_ and styled_controls_ families each keep their own
     * names. For example, exo_controls_play (0x7f080212) and exo_icon_play (0x7f080233) are
     * separate ids, so swapping one name for the other swaps the drawable.
     */
    public static final int exo_controls_fastforward = 0x7f08020d;
    public static final int exo_controls_fullscreen_enter = 0x7f08020e;
    public static final int exo_controls_fullscreen_exit = 0x7f08020f;
    public static final int exo_controls_next = 0x7f080210;
    public static final int exo_controls_pause = 0x7f080211;
    public static final int exo_controls_play = 0x7f080212;
    public static final int exo_controls_previous = 0x7f080213;
    public static final int exo_controls_repeat_all = 0x7f080214;
    public static final int exo_controls_repeat_off = 0x7f080215;
    public static final int exo_controls_repeat_one = 0x7f080216;
    public static final int exo_controls_rewind = 0x7f080217;
    public static final int exo_controls_shuffle_off = 0x7f080218;
    public static final int exo_controls_shuffle_on = 0x7f080219;
    public static final int exo_controls_vr = 0x7f08021a;
    public static final int exo_edit_mode_logo = 0x7f08021b;
    public static final int exo_ic_audiotrack = 0x7f08021c;
    public static final int exo_ic_check = 0x7f08021d;
    public static final int exo_ic_chevron_left = 0x7f08021e;
    public static final int exo_ic_chevron_right = 0x7f08021f;
    public static final int exo_ic_default_album_image = 0x7f080220;
    public static final int exo_ic_forward = 0x7f080221;
    public static final int exo_ic_fullscreen_enter = 0x7f080222;
    public static final int exo_ic_fullscreen_exit = 0x7f080223;
    public static final int exo_ic_pause_circle_filled = 0x7f080224;
    public static final int exo_ic_play_circle_filled = 0x7f080225;
    public static final int exo_ic_rewind = 0x7f080226;
    public static final int exo_ic_settings = 0x7f080227;
    public static final int exo_ic_skip_next = 0x7f080228;
    public static final int exo_ic_skip_previous = 0x7f080229;
    public static final int exo_ic_speed = 0x7f08022a;
    public static final int exo_ic_subtitle_off = 0x7f08022b;
    public static final int exo_ic_subtitle_on = 0x7f08022c;
    /**
     * This id comes just before exo_icon_fastforward. The word circular places it there, because c
     * sorts before f in the names.
     */
    public static final int exo_icon_circular_play = 0x7f08022d;
    public static final int exo_icon_fastforward = 0x7f08022e;
    public static final int exo_icon_fullscreen_enter = 0x7f08022f;
    public static final int exo_icon_fullscreen_exit = 0x7f080230;
    public static final int exo_icon_next = 0x7f080231;
    public static final int exo_icon_pause = 0x7f080232;
    public static final int exo_icon_play = 0x7f080233;
    public static final int exo_icon_previous = 0x7f080234;
    public static final int exo_icon_repeat_all = 0x7f080235;
    public static final int exo_icon_repeat_off = 0x7f080236;
    public static final int exo_icon_repeat_one = 0x7f080237;
    public static final int exo_icon_rewind = 0x7f080238;
    public static final int exo_icon_shuffle_off = 0x7f080239;
    public static final int exo_icon_shuffle_on = 0x7f08023a;
    public static final int exo_icon_stop = 0x7f08023b;
    public static final int exo_icon_vr = 0x7f08023c;
    public static final int exo_notification_fastforward = 0x7f08023d;
    public static final int exo_notification_next = 0x7f08023e;
    public static final int exo_notification_pause = 0x7f08023f;
    public static final int exo_notification_play = 0x7f080240;
    public static final int exo_notification_previous = 0x7f080241;
    public static final int exo_notification_rewind = 0x7f080242;
    public static final int exo_notification_small_icon = 0x7f080243;
    public static final int exo_notification_stop = 0x7f080244;
    public static final int exo_ripple_ffwd = 0x7f080245;
    public static final int exo_ripple_rew = 0x7f080246;
    /**
     * This field sits between the ripple fields and the styled_controls_ run. Its id, 0x7f080247,
     * is one below exo_styled_controls_audiotrack.
     */
    public static final int exo_rounded_rectangle = 0x7f080247;
    public static final int exo_styled_controls_audiotrack = 0x7f080248;
    public static final int exo_styled_controls_check = 0x7f080249;
    public static final int exo_styled_controls_fastforward = 0x7f08024a;
    public static final int exo_styled_controls_fullscreen_enter = 0x7f08024b;
    public static final int exo_styled_controls_fullscreen_exit = 0x7f08024c;
    public static final int exo_styled_controls_next = 0x7f08024d;
    public static final int exo_styled_controls_overflow_hide = 0x7f08024e;
    public static final int exo_styled_controls_overflow_show = 0x7f08024f;
    public static final int exo_styled_controls_pause = 0x7f080250;
    public static final int exo_styled_controls_play = 0x7f080251;
    public static final int exo_styled_controls_previous = 0x7f080252;
    public static final int exo_styled_controls_repeat_all = 0x7f080253;
    public static final int exo_styled_controls_repeat_off = 0x7f080254;
    public static final int exo_styled_controls_repeat_one = 0x7f080255;
    public static final int exo_styled_controls_rewind = 0x7f080256;
    public static final int exo_styled_controls_settings = 0x7f080257;
    public static final int exo_styled_controls_shuffle_off = 0x7f080258;
    public static final int exo_styled_controls_shuffle_on = 0x7f080259;
    public static final int exo_styled_controls_speed = 0x7f08025a;
    public static final int exo_styled_controls_subtitle_off = 0x7f08025b;
    public static final int exo_styled_controls_subtitle_on = 0x7f08025c;
    public static final int exo_styled_controls_vr = 0x7f08025d;
    public static final int gray_gradient_bg = 0x7f08025e;
    public static final int gray_r4_rect = 0x7f08025f;
    public static final int ic_action_notify_cancel = 0x7f080260;
    public static final int ic_add = 0x7f080261;
    public static final int ic_arrow_black_down = 0x7f080263;
    public static final int ic_arrow_black_right = 0x7f080264;
    public static final int ic_arrow_right_black_bg_more = 0x7f080265;
    public static final int ic_black_back = 0x7f080266;
    public static final int ic_black_left_arrow = 0x7f080267;
    public static final int ic_black_right_arrow = 0x7f080268;
    public static final int ic_black_top_arrow = 0x7f080269;
    /**
     * The ic_bslist_ numbers in the names do not line up with offsets from ic_bslist_00. 00 to 03
     * are 0x26a to 0x26d and consecutive, then 04 is 0x26f, 05 is 0x271, 06 is 0x273, 07 is 0x274,
     * 08 is 0x275, 10 is 0x277 and 11 is 0x279. For example, ic_bslist_00 + 4 is 0x26e, which is
     * not ic_bslist_04 or any field in this table.
     */
    public static final int ic_bslist_00 = 0x7f08026a;
    public static final int ic_bslist_01 = 0x7f08026b;
    public static final int ic_bslist_02 = 0x7f08026c;
    public static final int ic_bslist_03 = 0x7f08026d;
    public static final int ic_bslist_04 = 0x7f08026f;
    public static final int ic_bslist_05 = 0x7f080271;
    public static final int ic_bslist_06 = 0x7f080273;
    public static final int ic_bslist_07 = 0x7f080274;
    public static final int ic_bslist_08 = 0x7f080275;
    public static final int ic_bslist_10 = 0x7f080277;
    public static final int ic_bslist_11 = 0x7f080279;
    /**
     * The entry jumps from 0x0279 to 0x027b here. Like the other uneven steps, this is a fact
     * about this generated table that any code indexing by offset would have to match.
     */
    public static final int ic_change = 0x7f08027b;
    public static final int ic_check_white_24dp = 0x7f08027c;
    public static final int ic_clear = 0x7f080283;
    public static final int ic_clear_white_24dp = 0x7f080284;
    public static final int ic_clock_black_24dp = 0x7f080285;
    public static final int ic_default_avatar = 0x7f080287;
    public static final int ic_delete = 0x7f080288;
    public static final int ic_edit = 0x7f080289;
    public static final int ic_elliptical_01 = 0x7f08028a;
    public static final int ic_empty = 0x7f08028b;
    public static final int ic_error_outline_white_24dp = 0x7f08028c;
    public static final int ic_fitness_device = 0x7f08028d;
    public static final int ic_game_cover = 0x7f08028f;
    public static final int ic_game_lock = 0x7f080290;
    /**
     * The three stage fields are named by ranges 1_3, 4_6 and 7_9 and get the consecutive ids
     * 0x291, 0x292 and 0x293. A caller mapping a stage number to one of them has to group the
     * stages itself, for example stage 5 goes to the 4_6 field.
     */
    public static final int ic_game_stage1_3 = 0x7f080291;
    public static final int ic_game_stage4_6 = 0x7f080292;
    public static final int ic_game_stage7_9 = 0x7f080293;
    public static final int ic_go_blue = 0x7f080294;
    public static final int ic_go_red = 0x7f080295;
    public static final int ic_go_white = 0x7f080296;
    public static final int ic_have_plan_clock = 0x7f080297;
    public static final int ic_head_default = 0x7f080299;
    public static final int ic_help_icon = 0x7f08029a;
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
     * The three launcher fields are consecutive: ic_launcher 0x2b1, then its background 0x2b2,
     * then its foreground 0x2b3. They sort this way because the plain name is a prefix of the
     * other two.
     */
    public static final int ic_launcher = 0x7f0802b1;
    public static final int ic_launcher_background = 0x7f0802b2;
    public static final int ic_launcher_foreground = 0x7f0802b3;
    public static final int ic_load_fail = 0x7f0802b4;
    public static final int ic_login_logo = 0x7f0802b5;
    public static final int ic_logo = 0x7f0802b6;
    public static final int ic_mars_bg = 0x7f0802b7;
    /**
     * The four ic_mtrl_ fields run 0x2b8 to 0x2bb. ic_mtrl_chip_checked_black comes before
     * ic_mtrl_chip_checked_circle because b sorts before c.
     */
    public static final int ic_mtrl_checked_circle = 0x7f0802b8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802b9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802ba;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802bb;
    public static final int ic_no_plan_clock = 0x7f0802bc;
    public static final int ic_not_plan_clock = 0x7f0802be;
    public static final int ic_orientation_switch = 0x7f0802bf;
    public static final int ic_owner = 0x7f0802c0;
    public static final int ic_portrait_mode = 0x7f0802c7;
    /**
     * The ic_props_dj fields start at dj02 and end at dj06, with the ids 0x2ce to 0x2d2. dj02 is
     * the first, so ic_props_dj02 + 0 is the dj02 drawable. Code that turns a prop number into one
     * of these fields must take away two, not one, if it uses offsets.
     */
    public static final int ic_props_dj02 = 0x7f0802ce;
    public static final int ic_props_dj03 = 0x7f0802cf;
    public static final int ic_props_dj04 = 0x7f0802d0;
    public static final int ic_props_dj05 = 0x7f0802d1;
    public static final int ic_props_dj06 = 0x7f0802d2;
    public static final int ic_red_close = 0x7f0802d3;
    public static final int ic_right_arrow_noline = 0x7f0802d4;
    public static final int ic_small_add = 0x7f0802d5;
    public static final int ic_stat_notify_dfu = 0x7f0802d6;
    public static final int ic_status_network = 0x7f0802d7;
    public static final int ic_third_party = 0x7f0802d8;
    public static final int ic_top_arrow = 0x7f0802d9;
    public static final int ic_upload = 0x7f0802e0;
    public static final int ic_white_left_arrow = 0x7f0802e1;
    public static final int ic_white_right_arrow = 0x7f0802e2;
    public static final int ic_workout_detail_bg = 0x7f0802e6;
    public static final int icon_bfr = 0x7f0802e7;
    public static final int icon_bmi = 0x7f0802e9;
    public static final int icon_light_bg = 0x7f0802eb;
    public static final int icon_plan_book = 0x7f0802ec;
    public static final int icon_plan_clock = 0x7f0802ee;
    public static final int icon_plan_count = 0x7f0802f0;
    public static final int icon_plan_detail_lock = 0x7f0802f1;
    public static final int icon_plan_edit = 0x7f0802f2;
    public static final int icon_plan_fire = 0x7f0802f3;
    public static final int icon_plan_kg = 0x7f0802f5;
    public static final int icon_plan_step_finish = 0x7f0802f7;
    public static final int icon_plan_step_first = 0x7f0802f9;
    public static final int icon_plan_step_four = 0x7f0802fa;
    public static final int icon_plan_step_second = 0x7f0802fb;
    public static final int icon_plan_step_three = 0x7f0802fc;
    public static final int icon_step_week_not_complete = 0x7f0802fe;
    /**
     * The eighteen lightning frames 00000 to 00017 have the consecutive ids 0x7f080302 to
     * 0x7f080313. For example, frame 12 is 0x302 + 12 = 0x30e, which matches lightning_00012. The
     * run ends at 00017, and the next id, 0x314, belongs to log_bg. A frame index has to stay
     * between 0 and 17 inclusive if frames are reached by offset from lightning_00000.
     */
    public static final int lightning_00000 = 0x7f080302;
    public static final int lightning_00001 = 0x7f080303;
    public static final int lightning_00002 = 0x7f080304;
    public static final int lightning_00003 = 0x7f080305;
    public static final int lightning_00004 = 0x7f080306;
    public static final int lightning_00005 = 0x7f080307;
    public static final int lightning_00006 = 0x7f080308;
    public static final int lightning_00007 = 0x7f080309;
    public static final int lightning_00008 = 0x7f08030a;
    public static final int lightning_00009 = 0x7f08030b;
    public static final int lightning_00010 = 0x7f08030c;
    public static final int lightning_00011 = 0x7f08030d;
    public static final int lightning_00012 = 0x7f08030e;
    public static final int lightning_00013 = 0x7f08030f;
    public static final int lightning_00014 = 0x7f080310;
    public static final int lightning_00015 = 0x7f080311;
    public static final int lightning_00016 = 0x7f080312;
    public static final int lightning_00017 = 0x7f080313;
    /**
     * Here the entry jumps from 0x0314 to 0x031c.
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
    /**
     * The message_ family runs 0x327 to 0x330 in name order: avatar_holder, back, from, go,
     * holder, online, route, to, unread, vs. Each is a separate, consecutive id.
     */
    public static final int message_avatar_holder = 0x7f080327;
    public static final int message_back = 0x7f080328;
    public static final int message_from = 0x7f080329;
    public static final int message_go = 0x7f08032a;
    public static final int message_holder = 0x7f08032b;
    public static final int message_online = 0x7f08032c;
    public static final int message_route = 0x7f08032d;
    public static final int message_to = 0x7f08032e;
    public static final int message_unread = 0x7f08032f;
    public static final int message_vs = 0x7f080330;
    /**
     * The mtrl_ prefixed fields follow just after message_vs and run to 0x7f080339.
     */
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
    public static final int public_ic_arrow_back_black = 0x7f080348;
    public static final int public_ic_arrow_back_down = 0x7f080349;
    public static final int public_ic_arrow_back_white = 0x7f08034a;
    public static final int public_icon_fail = 0x7f08034b;
    public static final int public_status_empty = 0x7f08034c;
    public static final int public_status_network = 0x7f08034d;
    /**
     * The qmui_ prefixed fields run from 0x7f08034e to 0x7f08036e with no break. qmui_s_ and
     * qmui_switch_ are separate families: qmui_s_switch_thumb is 0x368, while qmui_switch_thumb is
     * 0x36a.
     */
    public static final int qmui_divider = 0x7f08034e;
    public static final int qmui_divider_bottom_bitmap = 0x7f08034f;
    public static final int qmui_divider_top_bitmap = 0x7f080350;
    public static final int qmui_icon_checkbox_checked = 0x7f080351;
    public static final int qmui_icon_checkbox_normal = 0x7f080352;
    public static final int qmui_icon_checkmark = 0x7f080353;
    public static final int qmui_icon_chevron = 0x7f080354;
    public static final int qmui_icon_notify_done = 0x7f080355;
    public static final int qmui_icon_notify_error = 0x7f080356;
    public static final int qmui_icon_notify_info = 0x7f080357;
    public static final int qmui_icon_popup_close = 0x7f080358;
    public static final int qmui_icon_popup_close_with_bg = 0x7f080359;
    public static final int qmui_icon_pull_down = 0x7f08035a;
    public static final int qmui_icon_quick_action_more_arrow_left = 0x7f08035b;
    public static final int qmui_icon_quick_action_more_arrow_right = 0x7f08035c;
    public static final int qmui_icon_scroll_bar = 0x7f08035d;
    public static final int qmui_icon_switch_checked = 0x7f08035e;
    public static final int qmui_icon_switch_normal = 0x7f08035f;
    public static final int qmui_icon_tip_new = 0x7f080360;
    public static final int qmui_icon_topbar_back = 0x7f080361;
    public static final int qmui_popup_arrow_down = 0x7f080362;
    public static final int qmui_popup_bg = 0x7f080363;
    public static final int qmui_s_checkbox = 0x7f080364;
    public static final int qmui_s_icon_switch = 0x7f080365;
    public static final int qmui_s_list_item_bg_1 = 0x7f080366;
    public static final int qmui_s_list_item_bg_2 = 0x7f080367;
    public static final int qmui_s_switch_thumb = 0x7f080368;
    public static final int qmui_s_switch_track = 0x7f080369;
    public static final int qmui_switch_thumb = 0x7f08036a;
    public static final int qmui_switch_thumb_checked = 0x7f08036b;
    public static final int qmui_switch_track = 0x7f08036c;
    public static final int qmui_switch_track_checked = 0x7f08036d;
    public static final int qmui_tips_point = 0x7f08036e;
    public static final int radio_date_bg = 0x7f08036f;
    public static final int radio_selector_draw_n = 0x7f080370;
    public static final int radio_selector_draw_r = 0x7f080371;
    public static final int radio_selector_draw_zy = 0x7f080372;
    /**
     * The entry jumps from 0x0372 to 0x039d between the radio_ fields and this one, a step of 43.
     * The result_ family that starts here runs up to 0x7f080426.
     */
    public static final int result_ad_next_bk = 0x7f08039d;
    public static final int result_avatar_borner = 0x7f08039e;
    public static final int result_back = 0x7f08039f;
    public static final int result_bike_bg = 0x7f0803a0;
    public static final int result_black_circle = 0x7f0803a1;
    public static final int result_black_rect = 0x7f0803a2;
    public static final int result_blue_rect = 0x7f0803a3;
    public static final int result_compare_divider = 0x7f0803a4;
    public static final int result_condition_bg = 0x7f0803a5;
    public static final int result_contest_cornor_bg = 0x7f0803a6;
    public static final int result_dotted_line = 0x7f0803a7;
    public static final int result_drawable_cornor_bg = 0x7f0803a8;
    public static final int result_ell_bg = 0x7f0803a9;
    public static final int result_game_bg = 0x7f0803aa;
    /**
     * The seven result_ic_bike_ frames 01 to 07 are consecutive, 0x3ab to 0x3b1. The same pattern
     * holds for ell_ (0x3b9 to 0x3bf), row_ (0x3e5 to 0x3eb) and tre_ (0x3f0 to 0x3f6). In each
     * group the id for suffix n is the 01 id plus n minus 1. For example, result_ic_bike_05 is
     * 0x3ab + 4 = 0x3af.
     */
    public static final int result_ic_bike_01 = 0x7f0803ab;
    public static final int result_ic_bike_02 = 0x7f0803ac;
    public static final int result_ic_bike_03 = 0x7f0803ad;
    public static final int result_ic_bike_04 = 0x7f0803ae;
    public static final int result_ic_bike_05 = 0x7f0803af;
    public static final int result_ic_bike_06 = 0x7f0803b0;
    public static final int result_ic_bike_07 = 0x7f0803b1;
    public static final int result_ic_clear_gray = 0x7f0803b2;
    /**
     * Here the step from result_ic_close (0x3b3) to result_ic_compare_count (0x3b5) is two. So the
     * four compare_ fields start two above the close icon, not one.
     */
    public static final int result_ic_close = 0x7f0803b3;
    public static final int result_ic_compare_count = 0x7f0803b5;
    public static final int result_ic_compare_time = 0x7f0803b6;
    public static final int result_ic_compare_up = 0x7f0803b7;
    public static final int result_ic_compare_weight = 0x7f0803b8;
    public static final int result_ic_ell_01 = 0x7f0803b9;
    public static final int result_ic_ell_02 = 0x7f0803ba;
    public static final int result_ic_ell_03 = 0x7f0803bb;
    public static final int result_ic_ell_04 = 0x7f0803bc;
    public static final int result_ic_ell_05 = 0x7f0803bd;
    public static final int result_ic_ell_06 = 0x7f0803be;
    public static final int result_ic_ell_07 = 0x7f0803bf;
    public static final int result_ic_empty = 0x7f0803c0;
    /**
     * The name of this field and its neighbours uses the spelling evluate. Any reference has to
     * match that spelling exactly, or it will not compile.
     */
    public static final int result_ic_evluate_checked = 0x7f0803c1;
    public static final int result_ic_evluate_select_drawable = 0x7f0803c2;
    public static final int result_ic_evluate_uncheck = 0x7f0803c3;
    public static final int result_ic_game_ell_icon = 0x7f0803c4;
    public static final int result_ic_game_fail = 0x7f0803c5;
    public static final int result_ic_game_last_3 = 0x7f0803c6;
    public static final int result_ic_game_last_6 = 0x7f0803c7;
    public static final int result_ic_head_default = 0x7f0803c8;
    /**
     * The five ability icons, 01 to 05, have the consecutive ids 0x3c9 to 0x3cd.
     */
    public static final int result_ic_icon_ability_01 = 0x7f0803c9;
    public static final int result_ic_icon_ability_02 = 0x7f0803ca;
    public static final int result_ic_icon_ability_03 = 0x7f0803cb;
    public static final int result_ic_icon_ability_04 = 0x7f0803cc;
    public static final int result_ic_icon_ability_05 = 0x7f0803cd;
    public static final int result_ic_icon_chunjie_bg = 0x7f0803ce;
    public static final int result_ic_icon_course_complete = 0x7f0803cf;
    public static final int result_ic_icon_course_evluate = 0x7f0803d0;
    public static final int result_ic_icon_course_evluate_select = 0x7f0803d1;
    public static final int result_ic_icon_course_uncomplete = 0x7f0803d2;
    public static final int result_ic_icon_game_bg = 0x7f0803d3;
    public static final int result_ic_icon_huanghe_bg = 0x7f0803d4;
    public static final int result_ic_icon_laiyin_bg = 0x7f0803d5;
    public static final int result_ic_icon_menu_white = 0x7f0803d6;
    public static final int result_ic_icon_more = 0x7f0803d7;
    public static final int result_ic_icon_niluo_bg = 0x7f0803d8;
    public static final int result_ic_icon_tc_64 = 0x7f0803d9;
    public static final int result_ic_icon_top_06 = 0x7f0803da;
    public static final int result_ic_icon_yamaxun_bg = 0x7f0803db;
    public static final int result_ic_image_banner = 0x7f0803dc;
    public static final int result_ic_image_user = 0x7f0803dd;
    public static final int result_ic_map_lose_bg = 0x7f0803de;
    public static final int result_ic_map_workout_complete = 0x7f0803df;
    public static final int result_ic_map_workout_uncomplte = 0x7f0803e0;
    public static final int result_ic_meau_up = 0x7f0803e1;
    public static final int result_ic_mobi_logo = 0x7f0803e2;
    public static final int result_ic_open = 0x7f0803e3;
    /**
     * The row frames start at 0x3e5, two above result_ic_open at 0x3e3. So result_ic_row_01 is not
     * result_ic_open plus one.
     */
    public static final int result_ic_row_01 = 0x7f0803e5;
    public static final int result_ic_row_02 = 0x7f0803e6;
    public static final int result_ic_row_03 = 0x7f0803e7;
    public static final int result_ic_row_04 = 0x7f0803e8;
    public static final int result_ic_row_05 = 0x7f0803e9;
    public static final int result_ic_row_06 = 0x7f0803ea;
    public static final int result_ic_row_07 = 0x7f0803eb;
    public static final int result_ic_share_circle = 0x7f0803ec;
    public static final int result_ic_share_save = 0x7f0803ed;
    public static final int result_ic_share_wechat = 0x7f0803ee;
    public static final int result_ic_tab_icon_share_02 = 0x7f0803ef;
    public static final int result_ic_tre_01 = 0x7f0803f0;
    public static final int result_ic_tre_02 = 0x7f0803f1;
    public static final int result_ic_tre_03 = 0x7f0803f2;
    public static final int result_ic_tre_04 = 0x7f0803f3;
    public static final int result_ic_tre_05 = 0x7f0803f4;
    public static final int result_ic_tre_06 = 0x7f0803f5;
    public static final int result_ic_tre_07 = 0x7f0803f6;
    /**
     * The paired icons here each take two consecutive ids, _01 then _02: heartrate at 0x3f7 and
     * 0x3f8, rpm at 0x3ff and 0x400, speed at 0x401 and 0x402, spm at 0x403 and 0x404.
     */
    public static final int result_icon_heartrate_01 = 0x7f0803f7;
    public static final int result_icon_heartrate_02 = 0x7f0803f8;
    public static final int result_icon_introdue = 0x7f0803f9;
    public static final int result_icon_lc_blue = 0x7f0803fa;
    public static final int result_icon_lc_yellow = 0x7f0803fb;
    public static final int result_icon_more_01 = 0x7f0803fc;
    public static final int result_icon_rank_add = 0x7f0803fd;
    public static final int result_icon_rank_reduce = 0x7f0803fe;
    public static final int result_icon_rpm_01 = 0x7f0803ff;
    public static final int result_icon_rpm_02 = 0x7f080400;
    public static final int result_icon_speed_01 = 0x7f080401;
    public static final int result_icon_speed_02 = 0x7f080402;
    public static final int result_icon_spm_01 = 0x7f080403;
    public static final int result_icon_spm_02 = 0x7f080404;
    /**
     * The three star fields nd01 to nd03 are consecutive at 0x405 to 0x407. Compare
     * sport_icon_star_nd01 and nd03 further down, which have no nd02 between them and take the
     * consecutive ids 0x538 and 0x539.
     */
    public static final int result_icon_star_nd01 = 0x7f080405;
    public static final int result_icon_star_nd02 = 0x7f080406;
    public static final int result_icon_star_nd03 = 0x7f080407;
    public static final int result_icon_tc_02 = 0x7f080408;
    public static final int result_level = 0x7f080409;
    public static final int result_levels = 0x7f08040a;
    public static final int result_more = 0x7f08040b;
    public static final int result_overview_divider = 0x7f08040c;
    public static final int result_paragraph_space = 0x7f08040d;
    /**
     * The result_props_dj fields, dj02 to dj06, take 0x40e to 0x412. They parallel the ic_props_dj
     * fields above, but they are distinct ids, so the two families are not interchangeable.
     */
    public static final int result_props_dj02 = 0x7f08040e;
    public static final int result_props_dj03 = 0x7f08040f;
    public static final int result_props_dj04 = 0x7f080410;
    public static final int result_props_dj05 = 0x7f080411;
    public static final int result_props_dj06 = 0x7f080412;
    public static final int result_record_dwmy_sel = 0x7f080413;
    public static final int result_red_circle_bg = 0x7f080414;
    public static final int result_rowing_header_bg = 0x7f080415;
    public static final int result_scan_close = 0x7f080416;
    public static final int result_shape_open_weichat_rencle_cornor = 0x7f080417;
    public static final int result_shape_share_qrcode_describe_bg = 0x7f080418;
    public static final int result_share_dialog_bk = 0x7f080419;
    public static final int result_sharing_icon_share_down = 0x7f08041a;
    public static final int result_sharing_icon_share_pyq = 0x7f08041b;
    public static final int result_sharing_icon_share_wechat = 0x7f08041c;
    public static final int result_sport_dumbbell_22 = 0x7f08041d;
    public static final int result_stroke_black = 0x7f08041e;
    public static final int result_switch_bg = 0x7f08041f;
    public static final int result_thumb_selector = 0x7f080421;
    public static final int result_track_selector = 0x7f080422;
    public static final int result_tre_header_bg = 0x7f080423;
    public static final int result_water = 0x7f080424;
    public static final int result_white_circle = 0x7f080425;
    public static final int result_workout_bg = 0x7f080426;
    public static final int safe_mode_drawable = 0x7f080427;
    /**
     * The entry jumps from 0x0427 to 0x042a here, and again from 0x042e to 0x0432 at
     * selector_confirm.
     */
    public static final int seek_bar_thumb = 0x7f08042a;
    public static final int select_competition_type_icon = 0x7f08042b;
    public static final int select_invite_icon = 0x7f08042c;
    public static final int select_invite_switch_iocn = 0x7f08042d;
    public static final int select_sport_room_bg = 0x7f08042e;
    public static final int selector_confirm = 0x7f080432;
    /**
     * The shape_ family is ordered by full name strings, so the numbers inside the names have no
     * bearing on the order. For example, shape_03_black_10_radius (0x43d) comes before
     * shape_10_white_6_radius (0x43e).
     */
    public static final int shape_03_black_10_radius = 0x7f08043d;
    public static final int shape_10_white_6_radius = 0x7f08043e;
    public static final int shape_20_black_6_radius = 0x7f08043f;
    public static final int shape_20_black_radius_10 = 0x7f080440;
    public static final int shape_black01_r4 = 0x7f080441;
    public static final int shape_black_005_r4 = 0x7f080442;
    public static final int shape_black_03_r4 = 0x7f080443;
    public static final int shape_black_10_radius = 0x7f080444;
    public static final int shape_black_r4 = 0x7f080445;
    public static final int shape_blue_25_radius = 0x7f080446;
    public static final int shape_game_black_6_10_radius = 0x7f080447;
    public static final int shape_gradient_blue_bg = 0x7f080449;
    public static final int shape_gradient_white_bg = 0x7f08044a;
    public static final int shape_gray_10_radius = 0x7f08044b;
    public static final int shape_gray_10_radius_24 = 0x7f08044c;
    public static final int shape_gray_25_radius = 0x7f08044d;
    public static final int shape_gray_4_dot = 0x7f08044e;
    public static final int shape_gray_dot = 0x7f08044f;
    public static final int shape_gray_radius_24 = 0x7f080450;
    public static final int shape_gray_radius_4 = 0x7f080451;
    public static final int shape_green_dot = 0x7f080452;
    public static final int shape_point_black_3 = 0x7f080453;
    public static final int shape_ruler_white_r4 = 0x7f080454;
    public static final int shape_solid_radius_10_white10_bg = 0x7f080456;
    public static final int shape_solid_radius_4_white10_bg = 0x7f080457;
    public static final int shape_solid_radius_9_black006_bg = 0x7f080458;
    public static final int shape_solid_radius_9_green30_bg = 0x7f080459;
    public static final int shape_solid_radius_9_green_3feb91_bg = 0x7f08045b;
    public static final int shape_solid_radius_9_whit_bg = 0x7f08045d;
    public static final int shape_tosat = 0x7f08045e;
    public static final int shape_white_dot = 0x7f08045f;
    public static final int shape_white_r4 = 0x7f080460;
    public static final int shape_white_radius_10 = 0x7f080461;
    public static final int shape_white_radius_24 = 0x7f080462;
    public static final int shark_25_radius_5 = 0x7f080463;
    /**
     * sport_5radius_10white (0x46a) sorts before sport__mars_season_03_3 (0x46b) because the
     * character '5' comes before '_'. The second field has a double underscore after sport, and a
     * reference that uses a single underscore names a different field.
     */
    public static final int sport_5radius_10white = 0x7f08046a;
    public static final int sport__mars_season_03_3 = 0x7f08046b;
    public static final int sport_bank = 0x7f08046c;
    public static final int sport_bg_bar_sel = 0x7f08046d;
    public static final int sport_black_r4 = 0x7f08046f;
    public static final int sport_bubble = 0x7f080470;
    public static final int sport_checkbox_checked = 0x7f080471;
    public static final int sport_checkbox_uncheck = 0x7f080473;
    public static final int sport_competition_empty_icon = 0x7f080475;
    public static final int sport_competition_message_icon = 0x7f080476;
    public static final int sport_competition_pot_online = 0x7f080477;
    public static final int sport_delete = 0x7f080478;
    /**
     * Each dumbbell weight has one plain field followed by five numbered variants, _0 to _4, all
     * consecutive. For 11 the ids run 0x479 to 0x47e, for 22 they run 0x47f to 0x484, and for 33
     * they run 0x485 to 0x48a. So sport_dumbbell_22_3 is sport_dumbbell_22 + 4 = 0x483, because
     * the plain field takes the first slot.
     */
    public static final int sport_dumbbell_11 = 0x7f080479;
    public static final int sport_dumbbell_11_0 = 0x7f08047a;
    public static final int sport_dumbbell_11_1 = 0x7f08047b;
    public static final int sport_dumbbell_11_2 = 0x7f08047c;
    public static final int sport_dumbbell_11_3 = 0x7f08047d;
    public static final int sport_dumbbell_11_4 = 0x7f08047e;
    public static final int sport_dumbbell_22 = 0x7f08047f;
    public static final int sport_dumbbell_22_0 = 0x7f080480;
    public static final int sport_dumbbell_22_1 = 0x7f080481;
    public static final int sport_dumbbell_22_2 = 0x7f080482;
    public static final int sport_dumbbell_22_3 = 0x7f080483;
    public static final int sport_dumbbell_22_4 = 0x7f080484;
    public static final int sport_dumbbell_33 = 0x7f080485;
    public static final int sport_dumbbell_33_0 = 0x7f080486;
    public static final int sport_dumbbell_33_1 = 0x7f080487;
    public static final int sport_dumbbell_33_2 = 0x7f080488;
    public static final int sport_dumbbell_33_3 = 0x7f080489;
    public static final int sport_dumbbell_33_4 = 0x7f08048a;
    /**
     * These dumbbell background and button fields come straight after sport_dumbbell_33_4 (0x48a).
     * A loop that runs one step past the _4 variant would reach sport_dumbbell_ready_progress_bk
     * instead of stopping.
     */
    public static final int sport_dumbbell_ready_progress_bk = 0x7f08048b;
    public static final int sport_dumbbell_select_seekbar_bk = 0x7f08048c;
    public static final int sport_dumbbell_sport_confirm_bk = 0x7f08048d;
    public static final int sport_dumbbell_sport_confirm_bk_sel = 0x7f08048e;
    public static final int sport_dumbbell_sport_select_confirm_btn = 0x7f08048f;
    public static final int sport_edit = 0x7f080490;
    public static final int sport_exit_competition_icon = 0x7f080491;
    /**
     * The thirty fire frames 00000 to 00029 are consecutive, 0x7f080492 to 0x7f0804af, because
     * 0x4af − 0x492 = 29. For example, frame 20 is 0x492 + 20 = 0x492 + 0x14 = 0x4a6, which
     * matches sport_fire_00020. The next id, 0x4b0, belongs to sport_game_ttk_land, so a frame
     * index has to stay between 0 and 29.
     */
    public static final int sport_fire_00000 = 0x7f080492;
    public static final int sport_fire_00001 = 0x7f080493;
    public static final int sport_fire_00002 = 0x7f080494;
    public static final int sport_fire_00003 = 0x7f080495;
    public static final int sport_fire_00004 = 0x7f080496;
    public static final int sport_fire_00005 = 0x7f080497;
    public static final int sport_fire_00006 = 0x7f080498;
    public static final int sport_fire_00007 = 0x7f080499;
    public static final int sport_fire_00008 = 0x7f08049a;
    public static final int sport_fire_00009 = 0x7f08049b;
    public static final int sport_fire_00010 = 0x7f08049c;
    public static final int sport_fire_00011 = 0x7f08049d;
    public static final int sport_fire_00012 = 0x7f08049e;
    public static final int sport_fire_00013 = 0x7f08049f;
    public static final int sport_fire_00014 = 0x7f0804a0;
    public static final int sport_fire_00015 = 0x7f0804a1;
    public static final int sport_fire_00016 = 0x7f0804a2;
    public static final int sport_fire_00017 = 0x7f0804a3;
    public static final int sport_fire_00018 = 0x7f0804a4;
    public static final int sport_fire_00019 = 0x7f0804a5;
    public static final int sport_fire_00020 = 0x7f0804a6;
    public static final int sport_fire_00021 = 0x7f0804a7;
    public static final int sport_fire_00022 = 0x7f0804a8;
    public static final int sport_fire_00023 = 0x7f0804a9;
    public static final int sport_fire_00024 = 0x7f0804aa;
    public static final int sport_fire_00025 = 0x7f0804ab;
    public static final int sport_fire_00026 = 0x7f0804ac;
    public static final int sport_fire_00027 = 0x7f0804ad;
    public static final int sport_fire_00028 = 0x7f0804ae;
    public static final int sport_fire_00029 = 0x7f0804af;
    /**
     * This is the first field after the fire frames. Its id is sport_fire_00000 + 30.
     */
    public static final int sport_game_ttk_land = 0x7f0804b0;
    public static final int sport_gray_r4 = 0x7f0804b1;
    public static final int sport_gray_seek_bar_thumb = 0x7f0804b2;
    public static final int sport_human = 0x7f0804b4;
    /**
     * The back and front human fields are each six consecutive ids, 0x4b5 to 0x4ba and 0x4bb to
     * 0x4c0. The plain sport_human (0x4b4) comes just before them, and sport_human_front_1 is
     * sport_human_back_1 + 6.
     */
    public static final int sport_human_back_1 = 0x7f0804b5;
    public static final int sport_human_back_2 = 0x7f0804b6;
    public static final int sport_human_back_3 = 0x7f0804b7;
    public static final int sport_human_back_4 = 0x7f0804b8;
    public static final int sport_human_back_5 = 0x7f0804b9;
    public static final int sport_human_back_6 = 0x7f0804ba;
    public static final int sport_human_front_1 = 0x7f0804bb;
    public static final int sport_human_front_2 = 0x7f0804bc;
    public static final int sport_human_front_3 = 0x7f0804bd;
    public static final int sport_human_front_4 = 0x7f0804be;
    public static final int sport_human_front_5 = 0x7f0804bf;
    public static final int sport_human_front_6 = 0x7f0804c0;
    public static final int sport_ic_action1 = 0x7f0804c1;
    public static final int sport_ic_action2 = 0x7f0804c2;
    public static final int sport_ic_action3 = 0x7f0804c3;
    public static final int sport_ic_auto_stop_type = 0x7f0804c4;
    public static final int sport_ic_back = 0x7f0804c6;
    public static final int sport_ic_change_orientation = 0x7f0804c7;
    public static final int sport_ic_circle_add = 0x7f0804c8;
    public static final int sport_ic_circle_black = 0x7f0804c9;
    public static final int sport_ic_circle_minus = 0x7f0804ca;
    public static final int sport_ic_close = 0x7f0804cb;
    public static final int sport_ic_competition_add = 0x7f0804cc;
    /**
     * The device-type icons are not consecutive. bike is 0x4cd, elliptical is 0x4cf, rowing is
     * 0x4d1, smalleq is 0x4d3 and treadmill is 0x4d4. Any mapping from a device type to one of
     * these fields has to name each field.
     */
    public static final int sport_ic_device_type_bike = 0x7f0804cd;
    public static final int sport_ic_device_type_elliptical = 0x7f0804cf;
    public static final int sport_ic_device_type_rowing = 0x7f0804d1;
    public static final int sport_ic_device_type_smalleq = 0x7f0804d3;
    public static final int sport_ic_device_type_treadmill = 0x7f0804d4;
    public static final int sport_ic_di_qx = 0x7f0804d6;
    public static final int sport_ic_dumbbell = 0x7f0804d7;
    public static final int sport_ic_game_black_back = 0x7f0804d8;
    public static final int sport_ic_game_gatling_shotting = 0x7f0804da;
    public static final int sport_ic_game_level_finish = 0x7f0804db;
    public static final int sport_ic_game_lock = 0x7f0804dd;
    public static final int sport_ic_game_play_fail = 0x7f0804de;
    public static final int sport_ic_game_play_success = 0x7f0804df;
    public static final int sport_ic_game_shuttled_spaceship = 0x7f0804e0;
    public static final int sport_ic_game_stars_hunter = 0x7f0804e1;
    public static final int sport_ic_go = 0x7f0804e2;
    public static final int sport_ic_green_blood = 0x7f0804e3;
    /**
     * The eight sport_ic_human_ fields run 0x4e4 to 0x4eb without a break. This is a separate
     * family from sport_human_back_ and sport_human_front_ above.
     */
    public static final int sport_ic_human_1 = 0x7f0804e4;
    public static final int sport_ic_human_2 = 0x7f0804e5;
    public static final int sport_ic_human_3 = 0x7f0804e6;
    public static final int sport_ic_human_4 = 0x7f0804e7;
    public static final int sport_ic_human_5 = 0x7f0804e8;
    public static final int sport_ic_human_6 = 0x7f0804e9;
    public static final int sport_ic_human_7 = 0x7f0804ea;
    public static final int sport_ic_human_8 = 0x7f0804eb;
    public static final int sport_ic_icon_arrow_1 = 0x7f0804ec;
    public static final int sport_ic_icon_arrow_2 = 0x7f0804ed;
    public static final int sport_ic_icon_arrow_3 = 0x7f0804ee;
    public static final int sport_ic_icon_competion_add = 0x7f0804ef;
    public static final int sport_ic_icon_competition_1 = 0x7f0804f0;
    public static final int sport_ic_icon_competition_2 = 0x7f0804f1;
    public static final int sport_ic_icon_competition_type = 0x7f0804f2;
    public static final int sport_ic_icon_dc_01 = 0x7f0804f3;
    public static final int sport_ic_icon_delete = 0x7f0804f4;
    public static final int sport_ic_icon_exit = 0x7f0804f6;
    public static final int sport_ic_icon_explain = 0x7f0804f7;
    public static final int sport_ic_icon_followed = 0x7f0804f8;
    public static final int sport_ic_icon_leader = 0x7f0804f9;
    public static final int sport_ic_icon_lock = 0x7f0804fa;
    public static final int sport_ic_icon_not_follow = 0x7f0804fb;
    public static final int sport_ic_icon_play_01 = 0x7f0804fc;
    public static final int sport_ic_icon_play_03 = 0x7f0804fd;
    public static final int sport_ic_icon_play_05 = 0x7f0804fe;
    public static final int sport_ic_icon_random = 0x7f0804ff;
    public static final int sport_ic_icon_ready = 0x7f080500;
    public static final int sport_ic_icon_refresh = 0x7f080502;
    /**
     * These three fields end in _1, _2 and _3 and take 0x503 to 0x505.
     */
    public static final int sport_ic_icon_sport_yd_01_1 = 0x7f080503;
    public static final int sport_ic_icon_sport_yd_01_2 = 0x7f080504;
    public static final int sport_ic_icon_sport_yd_01_3 = 0x7f080505;
    public static final int sport_ic_icon_tc_04 = 0x7f080506;
    public static final int sport_ic_left_tail = 0x7f080507;
    public static final int sport_ic_love = 0x7f080508;
    public static final int sport_ic_man_head = 0x7f08050a;
    public static final int sport_ic_man_leg = 0x7f08050b;
    public static final int sport_ic_more_horiz = 0x7f08050c;
    public static final int sport_ic_move_on = 0x7f08050d;
    public static final int sport_ic_orange_blood = 0x7f08050e;
    public static final int sport_ic_paddle = 0x7f08050f;
    public static final int sport_ic_pre_start_type = 0x7f080510;
    public static final int sport_ic_red_boat = 0x7f080512;
    public static final int sport_ic_right_tail = 0x7f080513;
    public static final int sport_ic_scanning_line = 0x7f080514;
    public static final int sport_ic_setting_selected = 0x7f080515;
    public static final int sport_ic_speed_unit_type = 0x7f080517;
    public static final int sport_ic_star_selected = 0x7f080519;
    public static final int sport_ic_star_unselected = 0x7f08051a;
    public static final int sport_ic_sync_policy_type = 0x7f08051b;
    public static final int sport_ic_time_background = 0x7f08051d;
    public static final int sport_ic_top_end = 0x7f08051e;
    public static final int sport_ic_top_start = 0x7f08051f;
    public static final int sport_ic_tr_pause = 0x7f080520;
    public static final int sport_ic_tr_start = 0x7f080521;
    public static final int sport_ic_unit_type = 0x7f080522;
    public static final int sport_ic_user_history = 0x7f080524;
    public static final int sport_ic_user_setting = 0x7f080526;
    public static final int sport_ic_user_top_bg = 0x7f080528;
    public static final int sport_ic_warning = 0x7f08052b;
    public static final int sport_ic_workout_add = 0x7f08052c;
    public static final int sport_ic_workout_minus = 0x7f08052d;
    public static final int sport_ic_ys_home_00_1 = 0x7f08052e;
    public static final int sport_ic_ys_home_02_1 = 0x7f08052f;
    public static final int sport_icon_down_close = 0x7f080530;
    public static final int sport_icon_drop_down = 0x7f080531;
    public static final int sport_icon_invite_close = 0x7f080532;
    public static final int sport_icon_invite_open = 0x7f080533;
    /**
     * The four robot icons, 01 to 04, are consecutive at 0x534 to 0x537.
     */
    public static final int sport_icon_robot_01 = 0x7f080534;
    public static final int sport_icon_robot_02 = 0x7f080535;
    public static final int sport_icon_robot_03 = 0x7f080536;
    public static final int sport_icon_robot_04 = 0x7f080537;
    public static final int sport_icon_star_nd01 = 0x7f080538;
    public static final int sport_icon_star_nd03 = 0x7f080539;
    /**
     * The top_18 fields come in the order plain, _2, _3 (0x53a to 0x53c). The plain name takes the
     * first slot because it is a prefix of the other two.
     */
    public static final int sport_icon_top_18 = 0x7f08053a;
    public static final int sport_icon_top_18_2 = 0x7f08053b;
    public static final int sport_icon_top_18_3 = 0x7f08053c;
    public static final int sport_icon_top_19 = 0x7f08053d;
    /**
     * This name differs from sport_icon_top_19 on the line above only by its trailing underscore,
     * and it has its own id, 0x53e against 0x53d. Dropping or adding that underscore in a
     * reference silently selects the other drawable.
     */
    public static final int sport_icon_top_19_ = 0x7f08053e;
    public static final int sport_icon_top_shouqi = 0x7f08053f;
    public static final int sport_icon_top_tianjia = 0x7f080540;
    public static final int sport_level_circular_stroke = 0x7f080541;
    public static final int sport_mars_ground = 0x7f080544;
    public static final int sport_mars_hole = 0x7f080545;
    public static final int sport_mars_hole_m = 0x7f080546;
    public static final int sport_mars_hole_s = 0x7f080547;
    /**
     * The sport_mars_ fields sort by the full strings after the prefix. For example,
     * sport_mars_icon_dj_ (0x548 onward) comes before sport_mars_icon_za_ (0x54f onward), and
     * sport_mars_icon_zt_ comes after both at 0x55b.
     */
    public static final int sport_mars_icon_dj_01_1 = 0x7f080548;
    public static final int sport_mars_icon_dj_01_2 = 0x7f080549;
    public static final int sport_mars_icon_dj_02_1 = 0x7f08054a;
    public static final int sport_mars_icon_dj_02_2 = 0x7f08054b;
    public static final int sport_mars_icon_dj_02_3 = 0x7f08054c;
    public static final int sport_mars_icon_dj_03_1 = 0x7f08054d;
    public static final int sport_mars_icon_dj_03_2 = 0x7f08054e;
    public static final int sport_mars_icon_za_02_1_2 = 0x7f08054f;
    public static final int sport_mars_icon_za_03_1_2 = 0x7f080550;
    public static final int sport_mars_icon_za_03_2_2 = 0x7f080551;
    public static final int sport_mars_icon_za_03_2_3 = 0x7f080552;
    public static final int sport_mars_icon_za_04_3 = 0x7f080553;
    public static final int sport_mars_icon_za_05_2 = 0x7f080554;
    public static final int sport_mars_icon_za_06_1_2 = 0x7f080555;
    public static final int sport_mars_icon_za_06_1_3 = 0x7f080556;
    public static final int sport_mars_icon_za_06_2_2 = 0x7f080557;
    public static final int sport_mars_icon_za_06_3 = 0x7f080558;
    public static final int sport_mars_icon_za_07_1_3 = 0x7f080559;
    public static final int sport_mars_icon_za_07_2_3 = 0x7f08055a;
    public static final int sport_mars_icon_zt_01 = 0x7f08055b;
    public static final int sport_mars_icon_zt_01_1 = 0x7f08055c;
    public static final int sport_mars_rover_01gg = 0x7f08055d;
    public static final int sport_mars_rover_02js = 0x7f08055e;
    public static final int sport_mars_rover_03sxt = 0x7f08055f;
    public static final int sport_mars_rover_fire = 0x7f080560;
    /**
     * The two wheel fields differ only by the trailing 2, and they take the consecutive ids 0x561
     * and 0x562.
     */
    public static final int sport_mars_rover_wheel = 0x7f080561;
    public static final int sport_mars_rover_wheel2 = 0x7f080562;
    public static final int sport_mars_season_01_2 = 0x7f080563;
    public static final int sport_mars_season_01_3 = 0x7f080564;
    public static final int sport_mars_season_02_2_1 = 0x7f080565;
    public static final int sport_mars_season_02_3 = 0x7f080566;
    public static final int sport_mars_season_03_2_1 = 0x7f080567;
    public static final int sport_mars_season_advance = 0x7f080568;
    public static final int sport_mars_season_attack = 0x7f080569;
    public static final int sport_mars_season_diamond = 0x7f08056a;
    public static final int sport_mars_season_event_mountain = 0x7f08056b;
    public static final int sport_mars_season_gold = 0x7f08056c;
    public static final int sport_mars_season_obs = 0x7f08056d;
    public static final int sport_mars_season_silver = 0x7f08056e;
    /**
     * sport_mars_terminal1 (0x56f), sport_mars_terminal2 (0x570) and sport_mars_terminal2_1
     * (0x571) are consecutive. terminal2 sorts before terminal2_1 because it is a prefix of it.
     */
    public static final int sport_mars_terminal1 = 0x7f08056f;
    public static final int sport_mars_terminal2 = 0x7f080570;
    public static final int sport_mars_terminal2_1 = 0x7f080571;
    public static final int sport_mars_za_01_1 = 0x7f080572;
    public static final int sport_mars_za_01_2 = 0x7f080573;
    public static final int sport_marsrover_hxc_cht = 0x7f080574;
    /**
     * The sport_radio_ fields carry the same endings as the plain radio_ fields (radio_date_bg and
     * radio_selector_draw_n, _r, _zy) but have their own ids, 0x575 to 0x578 against 0x36f to
     * 0x372.
     */
    public static final int sport_radio_date_bg = 0x7f080575;
    public static final int sport_radio_selector_draw_n = 0x7f080576;
    public static final int sport_radio_selector_draw_r = 0x7f080577;
    public static final int sport_radio_selector_draw_zy = 0x7f080578;
    public static final int sport_result_ic_close = 0x7f080579;
    public static final int sport_result_ic_icon_menu_white = 0x7f08057a;
    public static final int sport_result_ic_open = 0x7f08057b;
    public static final int sport_result_switch_bg = 0x7f08057c;
    /**
     * The rocket names step by four, 00000, 00004, 00008, 00012 and 00016, while their ids step by
     * one, 0x57d to 0x581. The frame number in the name is therefore not an offset. For example,
     * 00008 is sport_rocket_00000 + 2, not + 8.
     */
    public static final int sport_rocket_00000 = 0x7f08057d;
    public static final int sport_rocket_00004 = 0x7f08057e;
    public static final int sport_rocket_00008 = 0x7f08057f;
    public static final int sport_rocket_00012 = 0x7f080580;
    public static final int sport_rocket_00016 = 0x7f080581;
    /**
     * The rowing fields are named 01_a, 02 and 04 and have the consecutive ids 0x582, 0x583 and
     * 0x584. They are followed by sport_rowing_background at 0x585.
     */
    public static final int sport_rowing_01_a = 0x7f080582;
    public static final int sport_rowing_02 = 0x7f080583;
    public static final int sport_rowing_04 = 0x7f080584;
    public static final int sport_rowing_background = 0x7f080585;
    public static final int sport_seek_bar_thumb = 0x7f080586;
    /**
     * The step here is two, from sport_seek_bar_thumb at 0x586 to this field at 0x588.
     */
    public static final int sport_seek_bar_thumb_sel = 0x7f080588;
    public static final int sport_selector_gray_black_r4 = 0x7f08058a;
    public static final int sport_shape_black_translucence_radius_4dp = 0x7f08058b;
    public static final int sport_shape_circular_green = 0x7f08058c;
    public static final int sport_shape_oval_red = 0x7f08058f;
    public static final int sport_shape_stroke_green = 0x7f080590;
    /**
     * The name repeats sport twice. It has its own id, 0x593, and is the only field with that
     * doubled prefix.
     */
    public static final int sport_sport_a_04 = 0x7f080593;
    public static final int sport_sport_gradient_progress_shape = 0x7f080594;
    public static final int sport_tab_gradient_bg = 0x7f080595;
    public static final int sport_tab_indicator_drawable = 0x7f080596;
    public static final int sport_top_more = 0x7f080597;
    public static final int sport_user_ic_back = 0x7f080598;
    public static final int sport_workout_add = 0x7f080599;
    public static final int sport_workout_collect = 0x7f08059a;
    public static final int sport_workout_collected = 0x7f08059b;
    /**
     * The workout type fields are not consecutive: distance is 0x59c, ease is 0x5a1, stroke is
     * 0x5a3 and time is 0x5a5. The dumbbell workout fields sit between distance and ease.
     */
    public static final int sport_workout_distance_type = 0x7f08059c;
    public static final int sport_workout_dumbbell_banner_btn = 0x7f08059e;
    public static final int sport_workout_dumbbell_config_bk = 0x7f08059f;
    public static final int sport_workout_dumbbell_sel_bk = 0x7f0805a0;
    public static final int sport_workout_ease_type = 0x7f0805a1;
    public static final int sport_workout_stroke_type = 0x7f0805a3;
    public static final int sport_workout_time_type = 0x7f0805a5;
    /**
     * The last few fields are ordered by name like the rest. start_ comes before test_ and theme_,
     * and those come before tooltip_, vciv_ and white.
     */
    public static final int start_competition_select = 0x7f0805a7;
    public static final int test_custom_background = 0x7f0805a8;
    public static final int theme_stroke_selector = 0x7f0805a9;
    public static final int tooltip_frame_dark = 0x7f0805aa;
    public static final int tooltip_frame_light = 0x7f0805ab;
    public static final int vciv_et_cursor = 0x7f0805ac;
    public static final int vciv_paste_bg = 0x7f0805ad;
    public static final int white01_fill_radius10 = 0x7f0805ae;
    /**
     * This is the highest id in the table, with entry 0x05af, which is 1455. As an int it is
     * 2131230720 + 1455 = 2131232175. From 0x112 to 0x5af the entry part covers 1182 values, while
     * the file holds 968 fields. That count is another sign that the ids are not contiguous.
     */
    public static final int white_fill_r4 = 0x7f0805af;

    /**
     * The constructor is private and empty, so no code outside this class can create an instance.
     * Together with final on the class, this keeps the type a holder of constants only.
     */
    private R$drawable() {
    }
}
