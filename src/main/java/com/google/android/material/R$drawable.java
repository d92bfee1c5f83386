/*
 * Supplies integer identifiers for drawable resources as public static final fields of a final
 * class that cannot be instantiated, so other code names a drawable by constant instead of by
 * literal. The class has no methods and no mutable state. Each field is a compile-time constant,
 * so javac copies its value into every class that reads it, and a changed value reaches those
 * callers only after they are recompiled. All 131 values begin with 0x7f08, and no two are equal.
 */
package com.google.android.material;

/**
 * Declared final with a private constructor, so it serves only as a namespace for constants and
 * can be neither subclassed nor instantiated from outside.
 */
public final class R$drawable {
    /**
     * This field and the next are the only two out of ascending numeric order. 0x7f080163 sits
     * above 0x7f080161, and avd_hide_password further down holds 0x7f080162, which lies between
     * them numerically. Declaration order carries no meaning here, so lines can be moved without
     * changing any value.
     */
    public static final int avd_show_password = 0x7f080163;
    public static final int abc_vector_test = 0x7f080161;
    /**
     * From here to abc_spinner_textfield_background_material, the 63 values run in steps of one,
     * from 0x7f080113 to 0x7f080151, because 0x151 minus 0x113 is 0x3e, or 62. A value inserted
     * into this run would have to avoid colliding with its neighbours.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080113;
    public static final int abc_action_bar_item_background_material = 0x7f080114;
    public static final int abc_btn_borderless_material = 0x7f080115;
    public static final int abc_btn_check_material = 0x7f080116;
    public static final int abc_btn_check_material_anim = 0x7f080117;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080118;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080119;
    public static final int abc_btn_colored_material = 0x7f08011a;
    public static final int abc_btn_default_mtrl_shape = 0x7f08011b;
    public static final int abc_btn_radio_material = 0x7f08011c;
    public static final int abc_btn_radio_material_anim = 0x7f08011d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08011e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08011f;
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
    /**
     * The run restarts at 0x7f080154 after 0x7f080151, so the numbering is not contiguous across
     * the whole class. Code must not compute one identifier by adding an offset to another.
     */
    public static final int abc_switch_thumb_material = 0x7f080154;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080155;
    public static final int abc_tab_indicator_material = 0x7f080156;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080157;
    public static final int abc_text_cursor_material = 0x7f080158;
    /**
     * A second jump, from 0x7f080158 to 0x7f08015c, starts another run of five consecutive values
     * ending at 0x7f080160.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08015c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08015d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08015e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08015f;
    public static final int abc_textfield_search_material = 0x7f080160;
    public static final int avd_hide_password = 0x7f080162;
    /**
     * These eight btn_ values run consecutively, from 0x7f080186 to 0x7f08018d, and continue the
     * ascending order that began at abc_ab_share_pack_mtrl_alpha.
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
     * The six design_ values run consecutively from 0x7f0801c4 to 0x7f0801c9.
     */
    public static final int design_bottom_navigation_item_background = 0x7f0801c4;
    public static final int design_fab_background = 0x7f0801c5;
    public static final int design_ic_visibility = 0x7f0801c6;
    public static final int design_ic_visibility_off = 0x7f0801c7;
    public static final int design_password_eye = 0x7f0801c8;
    public static final int design_snackbar_background = 0x7f0801c9;
    /**
     * These two values are far apart, 0x7f080285 and 0x7f0802af, while the four ic_mtrl_ values
     * that follow run consecutively from 0x7f0802b8 to 0x7f0802bb.
     */
    public static final int ic_clock_black_24dp = 0x7f080285;
    public static final int ic_keyboard_black_24dp = 0x7f0802af;
    public static final int ic_mtrl_checked_circle = 0x7f0802b8;
    public static final int ic_mtrl_chip_checked_black = 0x7f0802b9;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802ba;
    public static final int ic_mtrl_chip_close_circle = 0x7f0802bb;
    /**
     * Ten consecutive values run from 0x7f08031d to 0x7f080326, since 0x326 minus 0x31d is 9.
     */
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
     * From here through notify_panel_notification_icon_bg, 22 values run consecutively from
     * 0x7f080331 to 0x7f080346, because 0x346 minus 0x331 is 0x15, or 21. That makes this the
     * longest unbroken run after the first abc_ block.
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
    /**
     * Because every field is a constant expression, any of these can appear as a case label in a
     * switch. If two labels in one switch held the same value, compilation would fail, which is
     * one reason values here must stay distinct.
     */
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
    /**
     * These last three hold the highest values in the class. 0x7f0805a8 is followed by 0x7f0805aa
     * and 0x7f0805ab, so the list still ends in ascending order.
     */
    public static final int test_custom_background = 0x7f0805a8;
    public static final int tooltip_frame_dark = 0x7f0805aa;
    public static final int tooltip_frame_light = 0x7f0805ab;

    /**
     * The constructor is empty and private, so the fields are reached only through the class name,
     * for example R$drawable.mtrl_ic_error, and no instance ever exists.
     */
    private R$drawable() {
    }
}
