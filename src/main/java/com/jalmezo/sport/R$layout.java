/*
 * Holds the int ids of the app's layout resources: one public static final field per layout and
 * nothing else. Each field carries @LayoutRes, which lets Android lint flag an id of another
 * resource kind passed where a layout id is expected; the annotation has no effect at run time.
 * Callers read the fields directly and pass them to APIs that take layout ids, such as
 * Activity.setContentView or LayoutInflater.inflate. There are no methods, no mutable state and no
 * call order to follow. Values rise down the list but skip numbers in places, so treat each id as
 * an opaque key and never compute one.
 */
package com.jalmezo.sport;

import androidx.annotation.LayoutRes;

/**
 * The class is final and its only constructor, at the bottom, is private, so it can be neither
 * subclassed nor instantiated and serves only as a namespace for its static fields. Every field is
 * a static final int set from a literal, so Java treats each one as a compile-time constant. javac
 * copies the number into every class that reads it, and the value can serve as a case label in a
 * switch. A changed value here therefore reaches a caller only when that caller is recompiled.
 */
public final class R$layout {
    /**
     * The list opens at 2131558400 and follows the order of the field names, with underscore
     * (0x5F) sorting before lowercase letters (a is 0x61). That is why the _xpopup_ names come
     * ahead of the abc_ names. Through these first two groups the ids step by exactly one:
     * _xpopup_adapter_text is 2131558400, _xpopup_adapter_text_match is 2131558401, and so on up
     * to abc_tooltip at 2131558443.
     */
    @LayoutRes
    public static final int _xpopup_adapter_text = 2131558400;
    @LayoutRes
    public static final int _xpopup_adapter_text_match = 2131558401;
    @LayoutRes
    public static final int _xpopup_attach_impl_list = 2131558402;
    @LayoutRes
    public static final int _xpopup_attach_popup_view = 2131558403;
    @LayoutRes
    public static final int _xpopup_bottom_impl_list = 2131558404;
    @LayoutRes
    public static final int _xpopup_bottom_popup_view = 2131558405;
    @LayoutRes
    public static final int _xpopup_center_impl_confirm = 2131558406;
    @LayoutRes
    public static final int _xpopup_center_impl_list = 2131558407;
    @LayoutRes
    public static final int _xpopup_center_impl_loading = 2131558408;
    @LayoutRes
    public static final int _xpopup_center_popup_view = 2131558409;
    @LayoutRes
    public static final int _xpopup_divider = 2131558410;
    @LayoutRes
    public static final int _xpopup_drawer_popup_view = 2131558411;
    @LayoutRes
    public static final int _xpopup_fullscreen_popup_view = 2131558412;
    @LayoutRes
    public static final int _xpopup_image_viewer_popup_view = 2131558413;
    @LayoutRes
    public static final int _xpopup_part_shadow_popup_view = 2131558414;
    @LayoutRes
    public static final int _xpopup_partshadow_popup_view = 2131558415;
    @LayoutRes
    public static final int abc_action_bar_title_item = 2131558416;
    @LayoutRes
    public static final int abc_action_bar_up_container = 2131558417;
    @LayoutRes
    public static final int abc_action_menu_item_layout = 2131558418;
    @LayoutRes
    public static final int abc_action_menu_layout = 2131558419;
    @LayoutRes
    public static final int abc_action_mode_bar = 2131558420;
    @LayoutRes
    public static final int abc_action_mode_close_item_material = 2131558421;
    @LayoutRes
    public static final int abc_activity_chooser_view = 2131558422;
    @LayoutRes
    public static final int abc_activity_chooser_view_list_item = 2131558423;
    @LayoutRes
    public static final int abc_alert_dialog_button_bar_material = 2131558424;
    @LayoutRes
    public static final int abc_alert_dialog_material = 2131558425;
    @LayoutRes
    public static final int abc_alert_dialog_title_material = 2131558426;
    @LayoutRes
    public static final int abc_cascading_menu_item_layout = 2131558427;
    @LayoutRes
    public static final int abc_dialog_title_material = 2131558428;
    @LayoutRes
    public static final int abc_expanded_menu_layout = 2131558429;
    @LayoutRes
    public static final int abc_list_menu_item_checkbox = 2131558430;
    @LayoutRes
    public static final int abc_list_menu_item_icon = 2131558431;
    @LayoutRes
    public static final int abc_list_menu_item_layout = 2131558432;
    @LayoutRes
    public static final int abc_list_menu_item_radio = 2131558433;
    @LayoutRes
    public static final int abc_popup_menu_header_item_layout = 2131558434;
    @LayoutRes
    public static final int abc_popup_menu_item_layout = 2131558435;
    @LayoutRes
    public static final int abc_screen_content_include = 2131558436;
    @LayoutRes
    public static final int abc_screen_simple = 2131558437;
    @LayoutRes
    public static final int abc_screen_simple_overlay_action_mode = 2131558438;
    @LayoutRes
    public static final int abc_screen_toolbar = 2131558439;
    @LayoutRes
    public static final int abc_search_dropdown_item_icons_2line = 2131558440;
    @LayoutRes
    public static final int abc_search_view = 2131558441;
    @LayoutRes
    public static final int abc_select_dialog_material = 2131558442;
    @LayoutRes
    public static final int abc_tooltip = 2131558443;
    /**
     * The activity_ fields start here at 2131558444, one past abc_tooltip at 2131558443. Within
     * this group the ids stop being contiguous, as the gaps noted further down show. A loop or
     * offset that walks forward from activity_area by adding one therefore does not stay on these
     * fields.
     */
    @LayoutRes
    public static final int activity_area = 2131558444;
    @LayoutRes
    public static final int activity_base_deep_link = 2131558445;
    @LayoutRes
    public static final int activity_competition_room = 2131558446;
    @LayoutRes
    public static final int activity_course_details = 2131558447;
    @LayoutRes
    public static final int activity_course_video = 2131558448;
    @LayoutRes
    public static final int activity_create_room = 2131558449;
    @LayoutRes
    public static final int activity_create_workout = 2131558450;
    @LayoutRes
    public static final int activity_friends_list = 2131558451;
    @LayoutRes
    public static final int activity_game_detail = 2131558452;
    /**
     * activity_lanauge holds 2131558453 and the next field, activity_mine_weight, holds
     * 2131558455; no field in this class holds 2131558454. Code that finds a neighbour by adding
     * one to an id would land on a number that none of these constants names. This is a reason to
     * refer to each layout only through its field.
     */
    @LayoutRes
    public static final int activity_lanauge = 2131558453;
    @LayoutRes
    public static final int activity_mine_weight = 2131558455;
    @LayoutRes
    public static final int activity_plan_layout = 2131558456;
    @LayoutRes
    public static final int activity_room_new = 2131558457;
    @LayoutRes
    public static final int activity_safe_mode_warning = 2131558458;
    /**
     * Two more gaps sit here. activity_skin is 2131558459 while activity_sport_data is 2131558461,
     * and activity_third_party_layout is 2131558462 while activity_weight_record_layout is
     * 2131558464. Neither 2131558460 nor 2131558463 appears anywhere in the class.
     */
    @LayoutRes
    public static final int activity_skin = 2131558459;
    @LayoutRes
    public static final int activity_sport_data = 2131558461;
    @LayoutRes
    public static final int activity_third_party_layout = 2131558462;
    @LayoutRes
    public static final int activity_weight_record_layout = 2131558464;
    @LayoutRes
    public static final int activity_workout_detail = 2131558465;
    @LayoutRes
    public static final int activity_workout_list_detail = 2131558466;
    @LayoutRes
    public static final int avatar = 2131558467;
    @LayoutRes
    public static final int base_dialog = 2131558468;
    /**
     * base_dialog holds 2131558468 and this field, brvah_quick_view_load_more, jumps to
     * 2131558488, leaving nineteen numbers (2131558469 to 2131558487) with no field. Position in
     * the list therefore does not give the id: this is the 67th field, yet its value is 88 above
     * the first one, where contiguous ids would put it 66 above.
     */
    @LayoutRes
    public static final int brvah_quick_view_load_more = 2131558488;
    @LayoutRes
    public static final int coach_dialog_layout = 2131558489;
    @LayoutRes
    public static final int competition_empty = 2131558490;
    @LayoutRes
    public static final int confirm_cancel_layout = 2131558491;
    @LayoutRes
    public static final int course_adjust_h_w_fragment = 2131558492;
    @LayoutRes
    public static final int course_adjust_plan_fragment = 2131558493;
    @LayoutRes
    public static final int course_create_plan_fragment = 2131558494;
    /**
     * course_create_plan_fragment (2131558494) and course_create_plan_fragment2 (2131558495) are
     * adjacent because a name sorts before any longer name that starts with it. The trailing 2 is
     * part of a separate name with its own id, so the two are not interchangeable.
     */
    @LayoutRes
    public static final int course_create_plan_fragment2 = 2131558495;
    @LayoutRes
    public static final int course_dialog_abandon_plan = 2131558496;
    @LayoutRes
    public static final int course_dialog_save_modified = 2131558497;
    @LayoutRes
    public static final int course_empty_layout = 2131558498;
    @LayoutRes
    public static final int course_history_plan_empty_view = 2131558499;
    @LayoutRes
    public static final int course_history_plan_fragment = 2131558500;
    @LayoutRes
    public static final int course_item_history_plan = 2131558501;
    @LayoutRes
    public static final int course_popup_plan_more = 2131558502;
    @LayoutRes
    public static final int custom_dialog = 2131558503;
    @LayoutRes
    public static final int data_item_layout = 2131558504;
    @LayoutRes
    public static final int design_bottom_navigation_item = 2131558505;
    @LayoutRes
    public static final int design_bottom_sheet_dialog = 2131558506;
    @LayoutRes
    public static final int design_layout_snackbar = 2131558507;
    @LayoutRes
    public static final int design_layout_snackbar_include = 2131558508;
    @LayoutRes
    public static final int design_layout_tab_icon = 2131558509;
    @LayoutRes
    public static final int design_layout_tab_text = 2131558510;
    @LayoutRes
    public static final int design_menu_item_action_area = 2131558511;
    @LayoutRes
    public static final int design_navigation_item = 2131558512;
    @LayoutRes
    public static final int design_navigation_item_header = 2131558513;
    @LayoutRes
    public static final int design_navigation_item_separator = 2131558514;
    @LayoutRes
    public static final int design_navigation_item_subheader = 2131558515;
    @LayoutRes
    public static final int design_navigation_menu = 2131558516;
    @LayoutRes
    public static final int design_navigation_menu_item = 2131558517;
    @LayoutRes
    public static final int design_text_input_end_icon = 2131558518;
    @LayoutRes
    public static final int design_text_input_start_icon = 2131558519;
    /**
     * The device_manager_ fields run without a gap from device_manager_activate_activity at
     * 2131558520 to device_manager_item_fitness_device at 2131558532: thirteen fields on thirteen
     * consecutive numbers.
     */
    @LayoutRes
    public static final int device_manager_activate_activity = 2131558520;
    @LayoutRes
    public static final int device_manager_activate_dialog = 2131558521;
    @LayoutRes
    public static final int device_manager_ble_guide = 2131558522;
    @LayoutRes
    public static final int device_manager_ble_info_activity = 2131558523;
    @LayoutRes
    public static final int device_manager_ble_manager_activity = 2131558524;
    @LayoutRes
    public static final int device_manager_ble_top_popwindow = 2131558525;
    @LayoutRes
    public static final int device_manager_ble_top_toolbar = 2131558526;
    @LayoutRes
    public static final int device_manager_factory_data_activity = 2131558527;
    @LayoutRes
    public static final int device_manager_factory_data_adapter = 2131558528;
    @LayoutRes
    public static final int device_manager_fitness_device_activity = 2131558529;
    @LayoutRes
    public static final int device_manager_item_ble_adapter = 2131558530;
    @LayoutRes
    public static final int device_manager_item_ble_top_adapter = 2131558531;
    @LayoutRes
    public static final int device_manager_item_fitness_device = 2131558532;
    /**
     * After device_manager_item_fitness_device at 2131558532, this field,
     * distance_type_workout_layout, is 2131558543. That leaves ten numbers, 2131558533 through
     * 2131558542, with no field.
     */
    @LayoutRes
    public static final int distance_type_workout_layout = 2131558543;
    @LayoutRes
    public static final int easy_type_workout_layout = 2131558544;
    @LayoutRes
    public static final int em_simple_notification = 2131558545;
    @LayoutRes
    public static final int empty_layout = 2131558546;
    @LayoutRes
    public static final int environment_switcher_activity = 2131558547;
    @LayoutRes
    public static final int environment_switcher_item_environment = 2131558548;
    @LayoutRes
    public static final int environment_switcher_item_module = 2131558549;
    @LayoutRes
    public static final int exo_list_divider = 2131558550;
    @LayoutRes
    public static final int exo_player_control_view = 2131558551;
    @LayoutRes
    public static final int exo_player_view = 2131558552;
    @LayoutRes
    public static final int exo_styled_embedded_transport_controls = 2131558553;
    @LayoutRes
    public static final int exo_styled_player_control_view = 2131558554;
    @LayoutRes
    public static final int exo_styled_player_view = 2131558555;
    @LayoutRes
    public static final int exo_styled_settings_list = 2131558556;
    @LayoutRes
    public static final int exo_styled_settings_list_item = 2131558557;
    @LayoutRes
    public static final int exo_styled_sub_settings_list_item = 2131558558;
    @LayoutRes
    public static final int exo_track_selection_dialog = 2131558559;
    @LayoutRes
    public static final int fitness_dialog_with_ruler_layout = 2131558560;
    /**
     * footer_loadmore (2131558561), brvah_quick_view_load_more (2131558488) and view_load_more
     * (2131558890) are three fields with three different ids. A similar name never means a shared
     * layout here, so each call site has to read the exact field it means.
     */
    @LayoutRes
    public static final int footer_loadmore = 2131558561;
    @LayoutRes
    public static final int fragment_action = 2131558562;
    /**
     * fragment_action is 2131558562 and this field, fragment_competition_list, is 2131558564, so
     * 2131558563 has no field.
     */
    @LayoutRes
    public static final int fragment_competition_list = 2131558564;
    @LayoutRes
    public static final int fragment_course = 2131558565;
    @LayoutRes
    public static final int fragment_crash_log = 2131558566;
    @LayoutRes
    public static final int fragment_ease_main = 2131558567;
    @LayoutRes
    public static final int fragment_game_list = 2131558568;
    @LayoutRes
    public static final int fragment_main = 2131558569;
    /**
     * fragment_main is 2131558569, fragment_plan 2131558572 and fragment_user 2131558577. Across
     * these three consecutive fields, 2131558570, 2131558571 and 2131558573 through 2131558576
     * have no field: six numbers in all.
     */
    @LayoutRes
    public static final int fragment_plan = 2131558572;
    @LayoutRes
    public static final int fragment_user = 2131558577;
    @LayoutRes
    public static final int fragment_welcome = 2131558578;
    @LayoutRes
    public static final int fragment_workout_list = 2131558579;
    @LayoutRes
    public static final int fragment_workout_list_dumbbell = 2131558580;
    @LayoutRes
    public static final int game_stage_dialog_layout = 2131558581;
    @LayoutRes
    public static final int gray_line_layout = 2131558582;
    /**
     * gray_line_layout is 2131558582 and include_distance_workout_type is 2131558584, skipping
     * 2131558583. Later, include_incline_workout_type at 2131558585 is followed by
     * include_res_workout_type at 2131558587, skipping 2131558586.
     */
    @LayoutRes
    public static final int include_distance_workout_type = 2131558584;
    @LayoutRes
    public static final int include_incline_workout_type = 2131558585;
    @LayoutRes
    public static final int include_res_workout_type = 2131558587;
    @LayoutRes
    public static final int include_rpm_workout_type = 2131558588;
    @LayoutRes
    public static final int include_speed_workout_type = 2131558589;
    @LayoutRes
    public static final int include_spm_workout_type = 2131558590;
    @LayoutRes
    public static final int include_time_workout_type = 2131558591;
    @LayoutRes
    public static final int include_title_layout = 2131558592;
    @LayoutRes
    public static final int item_add_player_layout = 2131558593;
    /**
     * item_add_player_layout is 2131558593 and item_competition_layout is 2131558598, so four
     * numbers, 2131558594 to 2131558597, have no field.
     */
    @LayoutRes
    public static final int item_competition_layout = 2131558598;
    @LayoutRes
    public static final int item_competition_player_layout = 2131558599;
    @LayoutRes
    public static final int item_course_layout = 2131558600;
    @LayoutRes
    public static final int item_crash_log = 2131558601;
    @LayoutRes
    public static final int item_create_session_layout = 2131558602;
    @LayoutRes
    public static final int item_friend_layout = 2131558603;
    @LayoutRes
    public static final int item_game_layout = 2131558604;
    @LayoutRes
    public static final int item_game_type_layout = 2131558605;
    @LayoutRes
    public static final int item_main_tab = 2131558606;
    @LayoutRes
    public static final int item_plan_step_layout = 2131558607;
    @LayoutRes
    public static final int item_real_scene_layout = 2131558608;
    @LayoutRes
    public static final int item_recycle_empty = 2131558609;
    /**
     * item_recycle_empty is 2131558609 and item_skin is 2131558613, leaving 2131558610 to
     * 2131558612 without a field.
     */
    @LayoutRes
    public static final int item_skin = 2131558613;
    @LayoutRes
    public static final int item_step_week_day = 2131558614;
    @LayoutRes
    public static final int item_step_week_layout = 2131558615;
    @LayoutRes
    public static final int item_weight_record_layout = 2131558616;
    @LayoutRes
    public static final int item_workout_detail_layout = 2131558617;
    @LayoutRes
    public static final int item_workout_layout = 2131558618;
    @LayoutRes
    public static final int item_workout_list_detail_layout = 2131558619;
    @LayoutRes
    public static final int item_workout_session_layout = 2131558620;
    /**
     * The jiesuan_ fields occupy 2131558621 to 2131558626, but share_jiesuan_layout sits far below
     * at 2131558760. The list sorts by whole name, so a shared word later in a name does not keep
     * fields together.
     */
    @LayoutRes
    public static final int jiesuan_competion_item_layout = 2131558621;
    @LayoutRes
    public static final int jiesuan_competion_layout = 2131558622;
    @LayoutRes
    public static final int jiesuan_course_layout = 2131558623;
    @LayoutRes
    public static final int jiesuan_ease_layout = 2131558624;
    @LayoutRes
    public static final int jiesuan_game_layout = 2131558625;
    @LayoutRes
    public static final int jiesuan_live_layout = 2131558626;
    @LayoutRes
    public static final int language_item = 2131558627;
    /**
     * language_item is 2131558627 and layout_list is 2131558629; 2131558628 has no field.
     */
    @LayoutRes
    public static final int layout_list = 2131558629;
    @LayoutRes
    public static final int layout_toolbar = 2131558630;
    @LayoutRes
    public static final int live_share_item_layout = 2131558631;
    @LayoutRes
    public static final int material_chip_input_combo = 2131558632;
    @LayoutRes
    public static final int material_clock_display = 2131558633;
    @LayoutRes
    public static final int material_clock_display_divider = 2131558634;
    @LayoutRes
    public static final int material_clock_period_toggle = 2131558635;
    @LayoutRes
    public static final int material_clock_period_toggle_land = 2131558636;
    @LayoutRes
    public static final int material_clockface_textview = 2131558637;
    @LayoutRes
    public static final int material_clockface_view = 2131558638;
    @LayoutRes
    public static final int material_radial_view_group = 2131558639;
    @LayoutRes
    public static final int material_textinput_timepicker = 2131558640;
    @LayoutRes
    public static final int material_time_chip = 2131558641;
    @LayoutRes
    public static final int material_time_input = 2131558642;
    @LayoutRes
    public static final int material_timepicker = 2131558643;
    @LayoutRes
    public static final int material_timepicker_dialog = 2131558644;
    @LayoutRes
    public static final int material_timepicker_textinput_display = 2131558645;
    /**
     * The message_ fields hold seven consecutive ids, 2131558646 through 2131558652, in name
     * order, with message_sixsixsix at 2131558651.
     */
    @LayoutRes
    public static final int message_activity = 2131558646;
    @LayoutRes
    public static final int message_conversation_fragment = 2131558647;
    @LayoutRes
    public static final int message_conversation_item = 2131558648;
    @LayoutRes
    public static final int message_conversations_fragment = 2131558649;
    @LayoutRes
    public static final int message_from_item = 2131558650;
    @LayoutRes
    public static final int message_sixsixsix = 2131558651;
    @LayoutRes
    public static final int message_to_item = 2131558652;
    /**
     * The mtrl_ fields run from mtrl_alert_dialog at 2131558653 to
     * mtrl_picker_text_input_date_range at 2131558680: twenty-eight fields on twenty-eight
     * consecutive numbers with no gap.
     */
    @LayoutRes
    public static final int mtrl_alert_dialog = 2131558653;
    @LayoutRes
    public static final int mtrl_alert_dialog_actions = 2131558654;
    @LayoutRes
    public static final int mtrl_alert_dialog_title = 2131558655;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_item = 2131558656;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_multichoice = 2131558657;
    @LayoutRes
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558658;
    @LayoutRes
    public static final int mtrl_calendar_day = 2131558659;
    @LayoutRes
    public static final int mtrl_calendar_day_of_week = 2131558660;
    @LayoutRes
    public static final int mtrl_calendar_days_of_week = 2131558661;
    @LayoutRes
    public static final int mtrl_calendar_horizontal = 2131558662;
    @LayoutRes
    public static final int mtrl_calendar_month = 2131558663;
    @LayoutRes
    public static final int mtrl_calendar_month_labeled = 2131558664;
    @LayoutRes
    public static final int mtrl_calendar_month_navigation = 2131558665;
    @LayoutRes
    public static final int mtrl_calendar_months = 2131558666;
    @LayoutRes
    public static final int mtrl_calendar_vertical = 2131558667;
    @LayoutRes
    public static final int mtrl_calendar_year = 2131558668;
    @LayoutRes
    public static final int mtrl_layout_snackbar = 2131558669;
    @LayoutRes
    public static final int mtrl_layout_snackbar_include = 2131558670;
    @LayoutRes
    public static final int mtrl_picker_actions = 2131558671;
    @LayoutRes
    public static final int mtrl_picker_dialog = 2131558672;
    @LayoutRes
    public static final int mtrl_picker_fullscreen = 2131558673;
    @LayoutRes
    public static final int mtrl_picker_header_dialog = 2131558674;
    @LayoutRes
    public static final int mtrl_picker_header_fullscreen = 2131558675;
    @LayoutRes
    public static final int mtrl_picker_header_selection_text = 2131558676;
    @LayoutRes
    public static final int mtrl_picker_header_title_text = 2131558677;
    @LayoutRes
    public static final int mtrl_picker_header_toggle = 2131558678;
    @LayoutRes
    public static final int mtrl_picker_text_input_date = 2131558679;
    @LayoutRes
    public static final int mtrl_picker_text_input_date_range = 2131558680;
    /**
     * notification_action is 2131558682, one past the gap at 2131558681 that follows
     * mtrl_picker_text_input_date_range. After notification_action_tombstone at 2131558683, the
     * next field, notification_media_action, is 2131558687, so 2131558684 to 2131558686 have no
     * field.
     */
    @LayoutRes
    public static final int notification_action = 2131558682;
    @LayoutRes
    public static final int notification_action_tombstone = 2131558683;
    @LayoutRes
    public static final int notification_media_action = 2131558687;
    @LayoutRes
    public static final int notification_media_cancel_action = 2131558688;
    @LayoutRes
    public static final int notification_template_big_media = 2131558689;
    @LayoutRes
    public static final int notification_template_big_media_custom = 2131558690;
    @LayoutRes
    public static final int notification_template_big_media_narrow = 2131558691;
    @LayoutRes
    public static final int notification_template_big_media_narrow_custom = 2131558692;
    @LayoutRes
    public static final int notification_template_custom_big = 2131558693;
    @LayoutRes
    public static final int notification_template_icon_group = 2131558694;
    @LayoutRes
    public static final int notification_template_lines_media = 2131558695;
    @LayoutRes
    public static final int notification_template_media = 2131558696;
    @LayoutRes
    public static final int notification_template_media_custom = 2131558697;
    @LayoutRes
    public static final int notification_template_part_chronometer = 2131558698;
    @LayoutRes
    public static final int notification_template_part_time = 2131558699;
    @LayoutRes
    public static final int person_information_layout = 2131558700;
    /**
     * person_information_layout is 2131558700 and public_dialog_load is 2131558703, so 2131558701
     * and 2131558702 have no field.
     */
    @LayoutRes
    public static final int public_dialog_load = 2131558703;
    @LayoutRes
    public static final int public_include_title = 2131558704;
    @LayoutRes
    public static final int public_status_empty_view = 2131558705;
    @LayoutRes
    public static final int public_status_error_view = 2131558706;
    @LayoutRes
    public static final int public_status_loading_view = 2131558707;
    @LayoutRes
    public static final int public_status_no_network_view = 2131558708;
    @LayoutRes
    public static final int qmui_bottom_sheet_dialog = 2131558709;
    @LayoutRes
    public static final int qmui_common_list_item = 2131558710;
    @LayoutRes
    public static final int qmui_empty_view = 2131558711;
    @LayoutRes
    public static final int qmui_group_list_section_layout = 2131558712;
    @LayoutRes
    public static final int radio_date_layout = 2131558713;
    @LayoutRes
    public static final int record_title_layout = 2131558714;
    @LayoutRes
    public static final int refresh_recycler_layout = 2131558715;
    /**
     * result_actionbar_mine (2131558716), setting_actionbar_mine (2131558757) and
     * sport_result_actionbar_mine (2131558856) share most of a name but hold three separate ids.
     * The result_ fields that begin here run without a gap through result_upload_dialog at
     * 2131558753: thirty-eight fields on thirty-eight numbers.
     */
    @LayoutRes
    public static final int result_actionbar_mine = 2131558716;
    @LayoutRes
    public static final int result_activity = 2131558717;
    @LayoutRes
    public static final int result_activity_checkout = 2131558718;
    @LayoutRes
    public static final int result_adapter_sum_sport_data = 2131558719;
    @LayoutRes
    public static final int result_bottom_layout = 2131558720;
    @LayoutRes
    public static final int result_fragment_top_image = 2131558721;
    @LayoutRes
    public static final int result_header_normal_layout = 2131558722;
    @LayoutRes
    public static final int result_header_not_normal_layout = 2131558723;
    @LayoutRes
    public static final int result_introduce_layout = 2131558724;
    @LayoutRes
    public static final int result_item_activity = 2131558725;
    @LayoutRes
    public static final int result_item_article = 2131558726;
    @LayoutRes
    public static final int result_item_checkout_data = 2131558727;
    @LayoutRes
    public static final int result_item_compare = 2131558728;
    @LayoutRes
    public static final int result_item_count = 2131558729;
    @LayoutRes
    public static final int result_item_course_recommend = 2131558730;
    @LayoutRes
    public static final int result_item_episode = 2131558731;
    @LayoutRes
    public static final int result_item_good = 2131558732;
    @LayoutRes
    public static final int result_item_graph_view = 2131558733;
    @LayoutRes
    public static final int result_item_group_data = 2131558734;
    @LayoutRes
    public static final int result_item_group_title = 2131558735;
    @LayoutRes
    public static final int result_item_overview = 2131558736;
    @LayoutRes
    public static final int result_item_scan = 2131558737;
    @LayoutRes
    public static final int result_item_share = 2131558738;
    @LayoutRes
    public static final int result_layout_ad = 2131558739;
    @LayoutRes
    public static final int result_layout_checkout_calorie = 2131558740;
    @LayoutRes
    public static final int result_layout_checkout_graph = 2131558741;
    @LayoutRes
    public static final int result_layout_group = 2131558742;
    @LayoutRes
    public static final int result_layout_list = 2131558743;
    @LayoutRes
    public static final int result_layout_more = 2131558744;
    @LayoutRes
    public static final int result_layout_share = 2131558745;
    @LayoutRes
    public static final int result_layout_toolbar = 2131558746;
    @LayoutRes
    public static final int result_parent_chat_layout = 2131558747;
    @LayoutRes
    public static final int result_second_fragment = 2131558748;
    @LayoutRes
    public static final int result_share_dialog = 2131558749;
    @LayoutRes
    public static final int result_sport_data_item_layout = 2131558750;
    @LayoutRes
    public static final int result_sport_data_upload_activity = 2131558751;
    @LayoutRes
    public static final int result_sport_record_condition_layout = 2131558752;
    @LayoutRes
    public static final int result_upload_dialog = 2131558753;
    @LayoutRes
    public static final int select_dialog_item_material = 2131558754;
    @LayoutRes
    public static final int select_dialog_multichoice_material = 2131558755;
    @LayoutRes
    public static final int select_dialog_singlechoice_material = 2131558756;
    @LayoutRes
    public static final int setting_actionbar_mine = 2131558757;
    @LayoutRes
    public static final int shadow_player_list_item = 2131558758;
    @LayoutRes
    public static final int share_bottom_tab_layout = 2131558759;
    @LayoutRes
    public static final int share_jiesuan_layout = 2131558760;
    /**
     * share_jiesuan_layout is 2131558760 and this field is 2131558768, so seven numbers,
     * 2131558761 to 2131558767, have no field. spori_user_calendar_dialog sorts ahead of the
     * sport_ names because i (0x69) comes before t (0x74) in the fourth letter.
     */
    @LayoutRes
    public static final int spori_user_calendar_dialog = 2131558768;
    @LayoutRes
    public static final int sport_activity_dumbbell_detail = 2131558769;
    @LayoutRes
    public static final int sport_activity_dumbbell_history = 2131558770;
    @LayoutRes
    public static final int sport_activity_follower = 2131558771;
    @LayoutRes
    public static final int sport_activity_game_play = 2131558772;
    @LayoutRes
    public static final int sport_activity_search = 2131558773;
    @LayoutRes
    public static final int sport_activity_setting = 2131558774;
    @LayoutRes
    public static final int sport_activity_setting_detail = 2131558775;
    @LayoutRes
    public static final int sport_activity_sport = 2131558776;
    @LayoutRes
    public static final int sport_activity_sport_data = 2131558777;
    @LayoutRes
    public static final int sport_activity_workout_dumbbell_ready = 2131558778;
    @LayoutRes
    public static final int sport_bike_ease_layout = 2131558779;
    @LayoutRes
    public static final int sport_bike_smart_layout = 2131558780;
    @LayoutRes
    public static final int sport_buddy_fragment = 2131558781;
    @LayoutRes
    public static final int sport_buddy_list_item = 2131558782;
    @LayoutRes
    public static final int sport_competition_dialog = 2131558783;
    @LayoutRes
    public static final int sport_competition_pop_item = 2131558784;
    @LayoutRes
    public static final int sport_connect_ble_layout = 2131558785;
    @LayoutRes
    public static final int sport_dialog_dumbbell_workout_countdown = 2131558786;
    @LayoutRes
    public static final int sport_dialog_seekbar = 2131558787;
    @LayoutRes
    public static final int sport_dialog_sport_pause_end_layout = 2131558788;
    @LayoutRes
    public static final int sport_dialog_workout_dumbbell_config = 2131558789;
    @LayoutRes
    public static final int sport_dialog_workout_dumbbell_select = 2131558790;
    @LayoutRes
    public static final int sport_dumbbell_ease_layout = 2131558791;
    @LayoutRes
    public static final int sport_elliptical_ease_layout = 2131558792;
    @LayoutRes
    public static final int sport_elliptical_smart_layout = 2131558793;
    @LayoutRes
    public static final int sport_elliptical_workout_layout = 2131558794;
    @LayoutRes
    public static final int sport_event_layout = 2131558795;
    @LayoutRes
    public static final int sport_fragment_base_mode = 2131558796;
    @LayoutRes
    public static final int sport_fragment_bike_competition = 2131558797;
    @LayoutRes
    public static final int sport_fragment_bike_ease_mode = 2131558798;
    @LayoutRes
    public static final int sport_fragment_bike_smart_mode = 2131558799;
    @LayoutRes
    public static final int sport_fragment_bike_workout = 2131558800;
    @LayoutRes
    public static final int sport_fragment_create_workout_dialog = 2131558801;
    @LayoutRes
    public static final int sport_fragment_dumbbell_workout_mode = 2131558802;
    @LayoutRes
    public static final int sport_fragment_elliptical_competition = 2131558803;
    @LayoutRes
    public static final int sport_fragment_elliptical_ease_mode = 2131558804;
    @LayoutRes
    public static final int sport_fragment_elliptical_smart_mode = 2131558805;
    @LayoutRes
    public static final int sport_fragment_elliptical_workout_mode = 2131558806;
    @LayoutRes
    public static final int sport_fragment_game_play_success_dialog = 2131558807;
    @LayoutRes
    public static final int sport_fragment_plan_step = 2131558808;
    @LayoutRes
    public static final int sport_fragment_professional_perspective = 2131558809;
    @LayoutRes
    public static final int sport_fragment_rowing_competition_skill = 2131558810;
    @LayoutRes
    public static final int sport_fragment_rowing_competitions = 2131558811;
    @LayoutRes
    public static final int sport_fragment_rowing_live_action = 2131558812;
    @LayoutRes
    public static final int sport_fragment_rowing_mode = 2131558813;
    @LayoutRes
    public static final int sport_fragment_rowing_workout = 2131558814;
    @LayoutRes
    public static final int sport_fragment_treadmill_competition = 2131558815;
    @LayoutRes
    public static final int sport_fragment_treadmill_ease = 2131558816;
    @LayoutRes
    public static final int sport_fragment_treadmill_workout = 2131558817;
    @LayoutRes
    public static final int sport_game_energy_layout = 2131558818;
    @LayoutRes
    public static final int sport_game_event_count_down_layout = 2131558819;
    @LayoutRes
    public static final int sport_game_event_layout = 2131558820;
    @LayoutRes
    public static final int sport_game_item = 2131558821;
    @LayoutRes
    public static final int sport_game_list_item = 2131558822;
    @LayoutRes
    public static final int sport_header_data_layout = 2131558823;
    @LayoutRes
    public static final int sport_invite_member_dialog = 2131558824;
    @LayoutRes
    public static final int sport_invite_text_style_dialog = 2131558825;
    @LayoutRes
    public static final int sport_item_competition_rank_layout = 2131558826;
    @LayoutRes
    public static final int sport_item_dumbbell_spec = 2131558827;
    @LayoutRes
    public static final int sport_item_dumbbell_workout_action_indicator = 2131558828;
    @LayoutRes
    public static final int sport_item_follower = 2131558829;
    @LayoutRes
    public static final int sport_item_game = 2131558830;
    @LayoutRes
    public static final int sport_item_list_dialog_item = 2131558831;
    @LayoutRes
    public static final int sport_item_rowing_view_mode = 2131558832;
    @LayoutRes
    public static final int sport_item_video_view_mode = 2131558833;
    @LayoutRes
    public static final int sport_item_workout_dumbbell_select = 2131558834;
    @LayoutRes
    public static final int sport_item_workout_list_dumbbell = 2131558835;
    @LayoutRes
    public static final int sport_item_workout_list_human = 2131558836;
    @LayoutRes
    public static final int sport_layout_dumbbell_workout_banner = 2131558837;
    @LayoutRes
    public static final int sport_layout_dumbbell_workout_mode_banner = 2131558838;
    @LayoutRes
    public static final int sport_layout_dumbbell_workout_mode_sport = 2131558839;
    @LayoutRes
    public static final int sport_layout_result_dumbbell = 2131558840;
    @LayoutRes
    public static final int sport_music_control_layout = 2131558841;
    @LayoutRes
    public static final int sport_oval_rect_layout = 2131558842;
    @LayoutRes
    public static final int sport_peak_item_layout = 2131558843;
    @LayoutRes
    public static final int sport_peak_item_layout_01 = 2131558844;
    @LayoutRes
    public static final int sport_play_status_layout = 2131558845;
    @LayoutRes
    public static final int sport_play_top_status_popup_layout = 2131558846;
    @LayoutRes
    public static final int sport_pop_dumbbell_spec = 2131558847;
    @LayoutRes
    public static final int sport_pop_item = 2131558848;
    @LayoutRes
    public static final int sport_professional_bottom_layout = 2131558849;
    /**
     * sport_professional_bottom_layout (2131558849) and sport_professional_bottom_layout_land
     * (2131558850) are separate names and so separate ids. Whichever caller reads them decides
     * which of the two is inflated.
     */
    @LayoutRes
    public static final int sport_professional_bottom_layout_land = 2131558850;
    @LayoutRes
    public static final int sport_professional_date_item = 2131558851;
    @LayoutRes
    public static final int sport_professional_left_top_layout_land = 2131558852;
    @LayoutRes
    public static final int sport_pulling_force_layout = 2131558853;
    @LayoutRes
    public static final int sport_radio_date_layout = 2131558854;
    @LayoutRes
    public static final int sport_record_title_layout = 2131558855;
    @LayoutRes
    public static final int sport_result_actionbar_mine = 2131558856;
    @LayoutRes
    public static final int sport_result_fail_layout = 2131558857;
    @LayoutRes
    public static final int sport_room_list_item = 2131558858;
    @LayoutRes
    public static final int sport_rowing_ease_layout = 2131558859;
    @LayoutRes
    public static final int sport_shadow_player_fragment = 2131558860;
    @LayoutRes
    public static final int sport_user_item_day = 2131558861;
    @LayoutRes
    public static final int sport_user_item_mouth = 2131558862;
    /**
     * spotr_setting_detail_item and spotr_setting_item come after every sport_ field because their
     * fourth letter t sorts after the r of sport. That places them at 2131558863 and 2131558864,
     * right after sport_user_item_mouth at 2131558862.
     */
    @LayoutRes
    public static final int spotr_setting_detail_item = 2131558863;
    @LayoutRes
    public static final int spotr_setting_item = 2131558864;
    @LayoutRes
    public static final int standard_rpm_layout = 2131558865;
    @LayoutRes
    public static final int stroke_type_workout_layout = 2131558866;
    @LayoutRes
    public static final int support_simple_spinner_dropdown_item = 2131558867;
    @LayoutRes
    public static final int tension_view_layout = 2131558868;
    /**
     * The test_ fields fill 2131558869 to 2131558878 in name order. test_sport_layout_vertical
     * lands at 2131558874, between test_reflow_chipgroup and test_toolbar, purely by sorting.
     */
    @LayoutRes
    public static final int test_action_chip = 2131558869;
    @LayoutRes
    public static final int test_chip_zero_corner_radius = 2131558870;
    @LayoutRes
    public static final int test_design_checkbox = 2131558871;
    @LayoutRes
    public static final int test_design_radiobutton = 2131558872;
    @LayoutRes
    public static final int test_reflow_chipgroup = 2131558873;
    @LayoutRes
    public static final int test_sport_layout_vertical = 2131558874;
    @LayoutRes
    public static final int test_toolbar = 2131558875;
    @LayoutRes
    public static final int test_toolbar_custom_background = 2131558876;
    @LayoutRes
    public static final int test_toolbar_elevation = 2131558877;
    @LayoutRes
    public static final int test_toolbar_surface = 2131558878;
    @LayoutRes
    public static final int text_view_with_line_height_from_appearance = 2131558879;
    @LayoutRes
    public static final int text_view_with_line_height_from_layout = 2131558880;
    @LayoutRes
    public static final int text_view_with_line_height_from_style = 2131558881;
    @LayoutRes
    public static final int text_view_with_theme_line_height = 2131558882;
    /**
     * text_view_without_line_height (2131558883) sorts after text_view_with_theme_line_height
     * (2131558882). At the first difference, the o of without (0x6F) comes after the underscore of
     * with_ (0x5F).
     */
    @LayoutRes
    public static final int text_view_without_line_height = 2131558883;
    @LayoutRes
    public static final int time_type_workout_layout = 2131558884;
    @LayoutRes
    public static final int toast_layout = 2131558885;
    /**
     * treadmill_avatar_layout is 2131558886 and view_load_more is 2131558890, so 2131558887 to
     * 2131558889 have no field.
     */
    @LayoutRes
    public static final int treadmill_avatar_layout = 2131558886;
    @LayoutRes
    public static final int view_load_more = 2131558890;
    @LayoutRes
    public static final int wave_line_layout = 2131558891;
    @LayoutRes
    public static final int workout_detail_head_layout = 2131558892;
    @LayoutRes
    public static final int workout_top_popup_layout = 2131558893;
    /**
     * workout_top_status_layout holds the largest value, 2131558894, which is still below
     * Integer.MAX_VALUE (2147483647), so every id here is a positive int. From 2131558400 to
     * 2131558894 there are 495 numbers but only 430 fields, so 65 numbers in that span belong to
     * no field of this class.
     */
    @LayoutRes
    public static final int workout_top_status_layout = 2131558894;

    /**
     * The empty private constructor is the only one declared, so no code outside this class can
     * create an instance. Nothing here calls it, so the class is used only through its static
     * fields.
     */
    private R$layout() {
    }
}
