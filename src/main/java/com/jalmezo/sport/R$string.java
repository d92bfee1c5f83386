/*
 * Gives each string entry a fixed int identifier, so code can write R$string.name and the Android
 * resource system looks up the text from that number. There are two groups of fields. Fields with
 * a literal in their declaration are compile-time constants, and javac copies their values
 * straight into every caller. Fields declared blank further down get their values from the static
 * initializer at the end, which runs when the class is first initialized. The numbers of both
 * groups interleave and rise in the character order of the names, so a name's place among all the
 * others sets where its number falls. There are no methods; the private constructor leaves the
 * static fields as the only way to use the class.
 */
package com.jalmezo.sport;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated elsewhere, so every use is a static read such as R$string.done. The dollar sign is
 * an ordinary identifier character here and must be written exactly as it stands when the class is
 * named in code.
 */
public final class R$string {
  /**
   * Uppercase letters sort before lowercase ones in character order (A is 65, a is 97), which is
   * why Average, High and Score take the three lowest numbers, 2131951616 to 2131951618, ahead of
   * every abc_ name. Java names are case-sensitive, so Average (2131951616) and average
   * (2131951671) are separate fields pointing at separate entries. Writing one where the other was
   * meant still compiles but fetches different text.
   */
  public static final int Average = 2131951616;

  /**
   * High holds 2131951617, while lowercase high further down holds 2131951993 and sport_level_high
   * holds 2131952398. A rename or replace that only changes letter case silently moves a caller to
   * another entry, and no compile error appears.
   */
  public static final int High = 2131951617;

  /**
   * Score is a compile-time constant, but the lowercase score (2131952304) and score_num
   * (2131952305) are blank finals set in the static block. So Score can serve as a case label in a
   * switch statement, and score cannot, even though both are static final ints.
   */
  public static final int Score = 2131951618;

  /**
   * From here the abc_ names run through 2131951619 to 2131951645 with one number per field and
   * none skipped, in declaration order. If two fields ever shared a number, both would resolve to
   * the same entry and one of the two strings could no longer be reached.
   */
  public static final int abc_action_bar_home_description = 2131951619;

  public static final int abc_action_bar_up_description = 2131951620;

  public static final int abc_action_menu_overflow_description = 2131951621;

  public static final int abc_action_mode_done = 2131951622;

  public static final int abc_activity_chooser_view_see_all = 2131951623;

  public static final int abc_activitychooserview_choose_application = 2131951624;

  public static final int abc_capital_off = 2131951625;

  public static final int abc_capital_on = 2131951626;

  public static final int abc_menu_alt_shortcut_label = 2131951627;

  public static final int abc_menu_ctrl_shortcut_label = 2131951628;

  public static final int abc_menu_delete_shortcut_label = 2131951629;

  public static final int abc_menu_enter_shortcut_label = 2131951630;

  public static final int abc_menu_function_shortcut_label = 2131951631;

  public static final int abc_menu_meta_shortcut_label = 2131951632;

  public static final int abc_menu_shift_shortcut_label = 2131951633;

  public static final int abc_menu_space_shortcut_label = 2131951634;

  public static final int abc_menu_sym_shortcut_label = 2131951635;

  public static final int abc_prepend_shortcut_label = 2131951636;

  public static final int abc_search_hint = 2131951637;

  public static final int abc_searchview_description_clear = 2131951638;

  public static final int abc_searchview_description_query = 2131951639;

  public static final int abc_searchview_description_search = 2131951640;

  public static final int abc_searchview_description_submit = 2131951641;

  public static final int abc_searchview_description_voice = 2131951642;

  public static final int abc_shareactionprovider_share_with = 2131951643;

  public static final int abc_shareactionprovider_share_with_application = 2131951644;

  /**
   * The two groups interleave in name order. This field holds 2131951645, about_weight_loss in the
   * static block holds 2131951646, and account_and_security below holds 2131951647, following
   * "abc" < "abo" < "acc". The numbers are tied to where a name sorts, not to the group it is
   * declared in.
   */
  public static final int abc_toolbar_collapse_description = 2131951645;

  public static final int account_and_security = 2131951647;

  public static final int achieved = 2131951648;

  public static final int activate = 2131951649;

  /**
   * The add family shows how the groups mix: add (static block) is 2131951650, add_a_new_session
   * 2131951651, add_fail 2131951652, add_friend (static) 2131951653, add_to 2131951654 and added
   * (static) 2131951655. Underscore (95) sorts before e (101), so every add_ name comes ahead of
   * added.
   */
  public static final int add_a_new_session = 2131951651;

  public static final int add_fail = 2131951652;

  public static final int add_to = 2131951654;

  public static final int advanced = 2131951658;

  public static final int adventure_mode = 2131951659;

  public static final int age = 2131951660;

  public static final int all = 2131951661;

  public static final int appbar_scrolling_view_behavior = 2131951664;

  public static final int authorize_huawei_sports_health = 2131951666;

  /**
   * Holds 2131951671, right after automatic_pause_time (static block, 2131951670), because "au" <
   * "av". The five average_ fields that follow take 2131951672 to 2131951676 in a row. A name that
   * starts with another complete name sorts right after it, since the shorter string ends first.
   */
  public static final int average = 2131951671;

  public static final int average_frequency = 2131951672;

  public static final int average_heart_rate = 2131951673;

  public static final int average_inclination = 2131951674;

  public static final int average_resistance = 2131951675;

  public static final int average_speed = 2131951676;

  public static final int beginner = 2131951681;

  public static final int bluetooth_device_connection_service = 2131951697;

  public static final int bottom_sheet_behavior = 2131951698;

  public static final int bottomsheet_action_expand_halfway = 2131951699;

  public static final int brvah_load_complete = 2131951704;

  public static final int brvah_load_end = 2131951705;

  public static final int brvah_load_failed = 2131951706;

  public static final int brvah_loading = 2131951707;

  /**
   * Sits at 2131951710 between cadence (static, 2131951709) and calorie (static, 2131951711). Then
   * come calorie_divide_kcal 2131951712, calorie_kcal 2131951713 and calories (static) 2131951714.
   * Underscore (95) sorts below s (115), so both calorie_ names fall between calorie and calories.
   */
  public static final int calendar = 2131951710;

  public static final int calorie_divide_kcal = 2131951712;

  public static final int calorie_kcal = 2131951713;

  public static final int camera_storage_phone_number_location_recording = 2131951715;

  public static final int capital_adventure = 2131951717;

  public static final int capital_course = 2131951718;

  public static final int capital_game = 2131951719;

  public static final int capital_live = 2131951720;

  public static final int capital_smart = 2131951721;

  public static final int capital_workout = 2131951722;

  public static final int change = 2131951723;

  public static final int channel_name = 2131951724;

  public static final int character_counter_content_description = 2131951725;

  public static final int character_counter_overflowed_content_description = 2131951726;

  public static final int character_counter_pattern = 2131951727;

  public static final int check = 2131951728;

  public static final int checkout_page = 2131951729;

  public static final int chip_text = 2131951734;

  public static final int choose_type_connect = 2131951735;

  public static final int choose_your_device = 2131951736;

  public static final int clear = 2131951737;

  public static final int clear_cache = 2131951738;

  public static final int clear_text_end_icon_content_description = 2131951739;

  public static final int click_to_exit_the_course = 2131951740;

  /**
   * cm (2131951741) and unit_cm (static, 2131951477 is not its value; it is 2131952477) are
   * separate fields with separate numbers. A caller choosing between them picks a different entry,
   * and the compiler sees no link between the two.
   */
  public static final int cm = 2131951741;

  public static final int code_hint = 2131951742;

  public static final int code_incorrect = 2131951743;

  public static final int competition_cancel = 2131951748;

  public static final int complete_plan = 2131951750;

  public static final int connect = 2131951760;

  public static final int course_bfr = 2131951765;

  public static final int course_bmi = 2131951766;

  public static final int course_complete_the_total_progress = 2131951767;

  public static final int course_confirm = 2131951768;

  public static final int course_daily_consumption = 2131951769;

  public static final int course_daily_consumption_des_ruler = 2131951770;

  public static final int course_days_of_exercise = 2131951771;

  public static final int course_height_weight = 2131951772;

  public static final int course_max_resistance_warning = 2131951773;

  public static final int course_mode = 2131951774;

  public static final int course_months_des_ruler = 2131951775;

  public static final int course_my_weight_loss_goal = 2131951776;

  public static final int course_start_plan = 2131951778;

  public static final int course_step_add_consume = 2131951779;

  /**
   * The fields here are constants, so each caller's compiled code already holds the literal
   * number. If one of these values changes, every class that reads it must be recompiled. A caller
   * compiled against the old number keeps using that number, because the read is never resolved
   * through this class at run time.
   */
  public static final int crash_hint = 2131951783;

  public static final int crash_history_record = 2131951784;

  public static final int create_confirm = 2131951785;

  public static final int current = 2131951787;

  public static final int daily_calorie_burning = 2131951789;

  public static final int debug_safe_mode = 2131951791;

  public static final int device = 2131951796;

  public static final int device_bluetooth = 2131951797;

  public static final int device_connecting = 2131951798;

  public static final int device_course_max_resistance_warning = 2131951799;

  public static final int device_disconnected = 2131951800;

  public static final int device_heart_connected = 2131951801;

  public static final int device_heart_disconnected = 2131951802;

  public static final int device_manager_app_name = 2131951803;

  public static final int device_manager_location_hint = 2131951804;

  public static final int device_manager_no_activate = 2131951805;

  public static final int device_manager_no_ble = 2131951806;

  public static final int device_manager_open_location = 2131951807;

  public static final int device_manager_open_location_hint = 2131951808;

  public static final int device_manager_open_write = 2131951809;

  public static final int device_manager_ota_info1 = 2131951810;

  public static final int device_manager_ota_info2 = 2131951811;

  public static final int device_manager_yes_activate = 2131951812;

  public static final int device_no_ble = 2131951813;

  public static final int device_settings = 2131951814;

  public static final int device_type = 2131951815;

  /**
   * The dfu_ names take 27 consecutive numbers, 2131951816 to 2131951842, one per field in
   * declaration order. Each step goes up by exactly one.
   */
  public static final int dfu_action_abort = 2131951816;

  public static final int dfu_channel_description = 2131951817;

  public static final int dfu_channel_name = 2131951818;

  public static final int dfu_status_aborted = 2131951819;

  /**
   * Each base name sits directly before its _msg partner: dfu_status_aborted is 2131951819 and
   * this field is 2131951820. dfu_status_aborting follows at 2131951821, because after the shared
   * prefix "abort" the letter e sorts before i.
   */
  public static final int dfu_status_aborted_msg = 2131951820;

  public static final int dfu_status_aborting = 2131951821;

  public static final int dfu_status_completed = 2131951822;

  public static final int dfu_status_completed_msg = 2131951823;

  public static final int dfu_status_connecting = 2131951824;

  public static final int dfu_status_connecting_msg = 2131951825;

  public static final int dfu_status_disconnecting = 2131951826;

  public static final int dfu_status_disconnecting_msg = 2131951827;

  public static final int dfu_status_error = 2131951828;

  public static final int dfu_status_error_msg = 2131951829;

  public static final int dfu_status_foreground_content = 2131951830;

  public static final int dfu_status_foreground_title = 2131951831;

  public static final int dfu_status_initializing = 2131951832;

  public static final int dfu_status_starting = 2131951833;

  public static final int dfu_status_starting_msg = 2131951834;

  public static final int dfu_status_switching_to_dfu = 2131951835;

  public static final int dfu_status_switching_to_dfu_msg = 2131951836;

  public static final int dfu_status_uploading = 2131951837;

  public static final int dfu_status_uploading_msg = 2131951838;

  /**
   * Three names share the uploading prefix: dfu_status_uploading 2131951837,
   * dfu_status_uploading_msg 2131951838 and this field 2131951839, because m (109) sorts before p
   * (112). A new name placed between them in sort order would need a number between 2131951838 and
   * 2131951839, and none exists. So the sort rule describes the current values; it cannot be used
   * to predict a new one.
   */
  public static final int dfu_status_uploading_part = 2131951839;

  public static final int dfu_status_validating = 2131951840;

  public static final int dfu_status_validating_msg = 2131951841;

  public static final int dfu_unknown_name = 2131951842;

  public static final int discard_plan = 2131951844;

  public static final int disconnect = 2131951845;

  public static final int distance_m = 2131951847;

  public static final int distance_min = 2131951848;

  public static final int do_not_auto_pause = 2131951850;

  public static final int done = 2131951851;

  public static final int double_two = 2131951852;

  public static final int duration = 2131951857;

  public static final int duration_min = 2131951858;

  public static final int edit_workout = 2131951860;

  public static final int email_address = 2131951863;

  public static final int email_hint = 2131951864;

  /**
   * Holds 2131951866, while empty in the static block holds 2131951865; "empty" sorts first
   * because it ends before the underscore. The two are distinct entries, and the number is a
   * lookup key, not the text it leads to.
   */
  public static final int empty_string = 2131951866;

  public static final int end_the_exercise = 2131951867;

  /**
   * end_the_exercise is 2131951867 and this field is 2131951868, since the digit 2 extends the
   * earlier name. energy (static block) follows at 2131951869, because "end" < "ene".
   */
  public static final int end_the_exercise2 = 2131951868;

  public static final int enter_age = 2131951871;

  public static final int enter_height = 2131951872;

  public static final int enter_id = 2131951873;

  public static final int enter_nickname = 2131951874;

  public static final int enter_weight = 2131951875;

  public static final int enter_your_code = 2131951876;

  public static final int environment_switcher_app_name = 2131951877;

  public static final int error_des = 2131951879;

  public static final int error_icon_content_description = 2131951880;

  public static final int estimated_time = 2131951882;

  public static final int exercise_history = 2131951885;

  public static final int exit = 2131951889;

  public static final int exit_hint = 2131951890;

  /**
   * The exo_ block takes 51 consecutive numbers, 2131951891 to 2131951941, matching its 51 fields
   * from here down to exo_track_unknown. exposed_dropdown_menu_content_description continues at
   * 2131951942, so the run ends only where the prefix changes.
   */
  public static final int exo_controls_cc_disabled_description = 2131951891;

  public static final int exo_controls_cc_enabled_description = 2131951892;

  public static final int exo_controls_custom_playback_speed = 2131951893;

  public static final int exo_controls_fastforward_description = 2131951894;

  public static final int exo_controls_fullscreen_enter_description = 2131951895;

  public static final int exo_controls_fullscreen_exit_description = 2131951896;

  public static final int exo_controls_hide = 2131951897;

  public static final int exo_controls_next_description = 2131951898;

  public static final int exo_controls_overflow_hide_description = 2131951899;

  public static final int exo_controls_overflow_show_description = 2131951900;

  public static final int exo_controls_pause_description = 2131951901;

  public static final int exo_controls_play_description = 2131951902;

  public static final int exo_controls_playback_speed = 2131951903;

  public static final int exo_controls_playback_speed_normal = 2131951904;

  public static final int exo_controls_previous_description = 2131951905;

  public static final int exo_controls_repeat_all_description = 2131951906;

  public static final int exo_controls_repeat_off_description = 2131951907;

  public static final int exo_controls_repeat_one_description = 2131951908;

  public static final int exo_controls_rewind_description = 2131951909;

  public static final int exo_controls_seek_bar_description = 2131951910;

  public static final int exo_controls_settings_description = 2131951911;

  public static final int exo_controls_show = 2131951912;

  public static final int exo_controls_shuffle_off_description = 2131951913;

  public static final int exo_controls_shuffle_on_description = 2131951914;

  public static final int exo_controls_stop_description = 2131951915;

  public static final int exo_controls_time_placeholder = 2131951916;

  public static final int exo_controls_vr_description = 2131951917;

  public static final int exo_download_completed = 2131951918;

  public static final int exo_download_description = 2131951919;

  public static final int exo_download_downloading = 2131951920;

  public static final int exo_download_failed = 2131951921;

  public static final int exo_download_notification_channel_name = 2131951922;

  public static final int exo_download_removing = 2131951923;

  public static final int exo_item_list = 2131951924;

  public static final int exo_track_bitrate = 2131951925;

  public static final int exo_track_mono = 2131951926;

  public static final int exo_track_resolution = 2131951927;

  public static final int exo_track_role_alternate = 2131951928;

  public static final int exo_track_role_closed_captions = 2131951929;

  public static final int exo_track_role_commentary = 2131951930;

  public static final int exo_track_role_supplementary = 2131951931;

  public static final int exo_track_selection_auto = 2131951932;

  public static final int exo_track_selection_none = 2131951933;

  public static final int exo_track_selection_title_audio = 2131951934;

  public static final int exo_track_selection_title_text = 2131951935;

  public static final int exo_track_selection_title_video = 2131951936;

  public static final int exo_track_stereo = 2131951937;

  public static final int exo_track_surround = 2131951938;

  public static final int exo_track_surround_5_point_1 = 2131951939;

  public static final int exo_track_surround_7_point_1 = 2131951940;

  public static final int exo_track_unknown = 2131951941;

  public static final int exposed_dropdown_menu_content_description = 2131951942;

  public static final int fab_transformation_scrim_behavior = 2131951943;

  public static final int fab_transformation_sheet_behavior = 2131951944;

  public static final int failed_to_load = 2131951945;

  /**
   * female (2131951948) and male (2131952065) are far apart, because they sort far apart. Code
   * that picks a label from a flag must name each field directly; adding an offset to one of them
   * reaches unrelated entries.
   */
  public static final int female = 2131951948;

  public static final int following = 2131951953;

  public static final int forget_your_password = 2131951955;

  public static final int free_mode = 2131951956;

  public static final int friend_list = 2131951958;

  public static final int game_mode = 2131951964;

  public static final int game_room = 2131951965;

  public static final int general_settings = 2131951967;

  public static final int grant_the_permission = 2131951980;

  public static final int half_way_description = 2131951982;

  public static final int have_denied_permission_tip = 2131951983;

  public static final int head_capital_coach = 2131951984;

  public static final int head_capital_equipment = 2131951985;

  public static final int head_capital_racing = 2131951986;

  public static final int heart_rate_bpm = 2131951988;

  public static final int help_describe = 2131951990;

  public static final int hide = 2131951991;

  public static final int hide_bottom_view_on_scroll_behavior = 2131951992;

  /**
   * Holds 2131951993, above higher_calorie_detail (static, 2131951994) and just above heart_rate
   * (static, 2131951987), height (static, 2131951989) and hide_bottom_view_on_scroll_behavior
   * (2131951992). Only the sort position links these neighbours; their numbers say nothing about
   * their meaning.
   */
  public static final int high = 2131951993;

  public static final int hour = 2131951996;

  public static final int icon_content_description = 2131951998;

  public static final int incorrect_email_password = 2131952005;

  public static final int inferno = 2131952006;

  public static final int initial_weight = 2131952008;

  public static final int intelligent_control_mode = 2131952009;

  public static final int intermediate = 2131952010;

  public static final int introduction = 2131952011;

  public static final int invalid_email = 2131952012;

  public static final int invite = 2131952013;

  public static final int invite_only = 2131952014;

  public static final int item_view_role_description = 2131952015;

  public static final int join_us_and_start = 2131952018;

  public static final int join_us_and_start_land = 2131952019;

  public static final int kg = 2131952023;

  public static final int learn_mode = 2131952027;

  public static final int light = 2131952029;

  public static final int live_countdown = 2131952030;

  public static final int load_more = 2131952031;

  public static final int loading = 2131952032;

  public static final int location = 2131952033;

  public static final int locked = 2131952034;

  public static final int login_agree = 2131952035;

  public static final int login_area_code_china_mainland = 2131952036;

  public static final int login_code = 2131952037;

  public static final int login_get = 2131952038;

  public static final int login_mobile = 2131952039;

  public static final int login_ok = 2131952040;

  public static final int login_privacy = 2131952041;

  public static final int login_privacy_cancel = 2131952042;

  public static final int login_privacy_content = 2131952043;

  public static final int login_privacy_ok = 2131952044;

  public static final int login_privacy_title = 2131952045;

  public static final int login_user = 2131952046;

  /**
   * login_verify_count_down (2131952047) and verify_count_down (2131952500) are two different
   * entries, even though one name contains the other. Switching a caller between them changes
   * which text it gets.
   */
  public static final int login_verify_count_down = 2131952047;

  public static final int lower_frequency = 2131952052;

  public static final int lower_month = 2131952053;

  public static final int maker = 2131952064;

  public static final int male = 2131952065;

  /**
   * The material_ names take 2131952067 to 2131952081 in a row: 15 fields and 15 numbers, each one
   * above the last.
   */
  public static final int material_clock_display_divider = 2131952067;

  public static final int material_clock_toggle_content_description = 2131952068;

  public static final int material_hour_selection = 2131952069;

  public static final int material_hour_suffix = 2131952070;

  public static final int material_minute_selection = 2131952071;

  public static final int material_minute_suffix = 2131952072;

  public static final int material_slider_range_end = 2131952073;

  public static final int material_slider_range_start = 2131952074;

  public static final int material_timepicker_am = 2131952075;

  public static final int material_timepicker_clock_mode_description = 2131952076;

  public static final int material_timepicker_hour = 2131952077;

  public static final int material_timepicker_minute = 2131952078;

  public static final int material_timepicker_pm = 2131952079;

  public static final int material_timepicker_select_time = 2131952080;

  public static final int material_timepicker_text_input_mode_description = 2131952081;

  public static final int message_avatar = 2131952082;

  public static final int message_back = 2131952083;

  public static final int message_hint = 2131952084;

  public static final int message_vs = 2131952085;

  public static final int meters = 2131952086;

  public static final int min = 2131952089;

  public static final int mobi_id = 2131952093;

  public static final int month = 2131952095;

  public static final int more = 2131952096;

  /**
   * The mtrl_ names take 35 consecutive numbers, 2131952099 to 2131952133, ending at
   * mtrl_picker_toggle_to_year_selection. my_creation in the static block then carries on at
   * 2131952134.
   */
  public static final int mtrl_badge_numberless_content_description = 2131952099;

  public static final int mtrl_chip_close_icon_content_description = 2131952100;

  public static final int mtrl_exceed_max_badge_number_content_description = 2131952101;

  public static final int mtrl_exceed_max_badge_number_suffix = 2131952102;

  public static final int mtrl_picker_a11y_next_month = 2131952103;

  public static final int mtrl_picker_a11y_prev_month = 2131952104;

  public static final int mtrl_picker_announce_current_selection = 2131952105;

  public static final int mtrl_picker_cancel = 2131952106;

  public static final int mtrl_picker_confirm = 2131952107;

  public static final int mtrl_picker_date_header_selected = 2131952108;

  public static final int mtrl_picker_date_header_title = 2131952109;

  public static final int mtrl_picker_date_header_unselected = 2131952110;

  public static final int mtrl_picker_day_of_week_column_header = 2131952111;

  public static final int mtrl_picker_invalid_format = 2131952112;

  public static final int mtrl_picker_invalid_format_example = 2131952113;

  public static final int mtrl_picker_invalid_format_use = 2131952114;

  public static final int mtrl_picker_invalid_range = 2131952115;

  public static final int mtrl_picker_navigate_to_year_description = 2131952116;

  public static final int mtrl_picker_out_of_range = 2131952117;

  public static final int mtrl_picker_range_header_only_end_selected = 2131952118;

  public static final int mtrl_picker_range_header_only_start_selected = 2131952119;

  public static final int mtrl_picker_range_header_selected = 2131952120;

  public static final int mtrl_picker_range_header_title = 2131952121;

  public static final int mtrl_picker_range_header_unselected = 2131952122;

  public static final int mtrl_picker_save = 2131952123;

  public static final int mtrl_picker_text_input_date_hint = 2131952124;

  public static final int mtrl_picker_text_input_date_range_end_hint = 2131952125;

  public static final int mtrl_picker_text_input_date_range_start_hint = 2131952126;

  public static final int mtrl_picker_text_input_day_abbr = 2131952127;

  public static final int mtrl_picker_text_input_month_abbr = 2131952128;

  public static final int mtrl_picker_text_input_year_abbr = 2131952129;

  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131952130;

  public static final int mtrl_picker_toggle_to_day_selection = 2131952131;

  public static final int mtrl_picker_toggle_to_text_input_mode = 2131952132;

  public static final int mtrl_picker_toggle_to_year_selection = 2131952133;

  /**
   * The my_ names alternate between the groups: my_creation (static) 2131952134, my_device
   * 2131952135, my_equipment 2131952136, my_favorite (static) 2131952137, my_weight (static)
   * 2131952138 and my_weight_loss_record (static) 2131952139. Which group a name is declared in
   * does not change its sort position.
   */
  public static final int my_device = 2131952135;

  public static final int my_equipment = 2131952136;

  public static final int nav_app_bar_navigate_up_description = 2131952140;

  public static final int nav_app_bar_open_drawer_description = 2131952141;

  public static final int network_timeout = 2131952142;

  public static final int new_line = 2131952143;

  public static final int next = 2131952144;

  public static final int nickname = 2131952145;

  /**
   * The no_ names fill 2131952146 to 2131952155 with no gap across both groups: no_available_match
   * (static) 146, this field 147, no_internet_connection (static) 148, no_limit (static) 149,
   * no_more_data 150, no_network 151, no_people_invite (static) 152, no_preparation_time (static)
   * 153, no_record_uploaded 154, no_weight_loss_record (static) 155.
   */
  public static final int no_data = 2131952147;

  public static final int no_more_data = 2131952150;

  public static final int no_network = 2131952151;

  public static final int no_record_uploaded = 2131952154;

  public static final int not_now = 2131952157;

  public static final int note = 2131952158;

  public static final int number_of_steps = 2131952159;

  public static final int number_of_stroke = 2131952160;

  public static final int offline = 2131952162;

  public static final int one_minutes = 2131952163;

  public static final int other_equipment = 2131952165;

  public static final int overview = 2131952166;

  public static final int pair_a_device = 2131952169;

  public static final int password = 2131952170;

  public static final int password_limit = 2131952171;

  public static final int password_toggle_content_description = 2131952172;

  public static final int paste_hint = 2131952173;

  public static final int path_password_eye = 2131952174;

  public static final int path_password_eye_mask_strike_through = 2131952175;

  public static final int path_password_eye_mask_visible = 2131952176;

  public static final int path_password_strike_through = 2131952177;

  public static final int percent = 2131952181;

  /**
   * The permission_ names run from 2131952182 to 2131952189 in a row. perspective in the static
   * block takes 2131952190 just after them, because after "per" the letter m sorts before s.
   */
  public static final int permission_bluetooth = 2131952182;

  public static final int permission_camera = 2131952183;

  public static final int permission_has_denied = 2131952184;

  public static final int permission_location = 2131952185;

  public static final int permission_on_in_system_settings = 2131952186;

  public static final int permission_photo_and_album = 2131952187;

  public static final int permission_storage = 2131952188;

  public static final int permission_turn_on = 2131952189;

  public static final int phone_right_num = 2131952191;

  public static final int physical_mode = 2131952192;

  public static final int plan_compared_to_initial = 2131952203;

  public static final int plan_compared_to_last = 2131952204;

  public static final int plan_weight_state = 2131952219;

  public static final int play_with_Kinomap = 2131952222;

  public static final int play_with_Zwift = 2131952223;

  public static final int please_enter_manually = 2131952225;

  public static final int please_wait = 2131952227;

  public static final int prepare_plan_detail = 2131952232;

  public static final int privacy_policy = 2131952234;

  public static final int profile = 2131952235;

  public static final int progress = 2131952236;

  public static final int public_app_name = 2131952238;

  public static final int put_the_barcode = 2131952239;

  public static final int qmui_cancel = 2131952240;

  public static final int qmui_tool_fixellipsize = 2131952241;

  public static final int race = 2131952243;

  public static final int racing = 2131952244;

  public static final int random_add = 2131952245;

  public static final int random_join = 2131952246;

  public static final int recommended_program = 2131952252;

  public static final int record = 2131952253;

  /**
   * record (2131952253), record_daily (static, 2131952254) and record_uploaded (2131952255) sort
   * in that order: the bare name ends first, and d comes before u after the shared underscore.
   */
  public static final int record_uploaded = 2131952255;

  public static final int reject_permission_tip = 2131952260;

  public static final int remove_device = 2131952262;

  public static final int resend = 2131952263;

  public static final int reset_your_new_password = 2131952264;

  public static final int reset_your_password = 2131952265;

  public static final int resting = 2131952268;

  /**
   * The result_ names take 20 consecutive numbers, 2131952269 to 2131952288. resume in the static
   * block follows at 2131952289, since "resu" > "resp" > "resi".
   */
  public static final int result_ad_cur_price = 2131952269;

  public static final int result_ad_detail_btn = 2131952270;

  public static final int result_ad_tip = 2131952271;

  public static final int result_compare_text = 2131952272;

  public static final int result_course_recommend = 2131952273;

  public static final int result_finish_count = 2131952274;

  public static final int result_finish_rate = 2131952275;

  public static final int result_finish_tip = 2131952276;

  public static final int result_good_point_price = 2131952277;

  public static final int result_group_count_index = 2131952278;

  public static final int result_group_score = 2131952279;

  public static final int result_group_total_group = 2131952280;

  public static final int result_open_wechat = 2131952281;

  public static final int result_share = 2131952282;

  public static final int result_share_album = 2131952283;

  public static final int result_share_qrcode_describe = 2131952284;

  public static final int result_share_wechat = 2131952285;

  public static final int result_share_wechat_group = 2131952286;

  public static final int result_sport_records = 2131952287;

  public static final int result_tag_ad = 2131952288;

  public static final int rowing_frequency = 2131952292;

  public static final int rpm = 2131952294;

  public static final int safe_mode_black_screen_tips = 2131952295;

  public static final int safe_mode_excep_tips = 2131952296;

  public static final int safe_mode_tips = 2131952297;

  public static final int scan_code_to_add = 2131952299;

  public static final int scan_identification_serial = 2131952300;

  public static final int scene_mode = 2131952301;

  public static final int scheduled_time = 2131952303;

  public static final int search = 2131952306;

  public static final int search_menu_title = 2131952307;

  public static final int seconds = 2131952308;

  public static final int session = 2131952309;

  public static final int sex = 2131952312;

  public static final int shadow_player_description = 2131952314;

  public static final int show = 2131952317;

  public static final int sign_in = 2131952318;

  public static final int sign_out = 2131952319;

  public static final int sign_tips = 2131952320;

  public static final int sign_up = 2131952321;

  public static final int sign_up_hint = 2131952322;

  public static final int skip = 2131952324;

  public static final int smart_device_data_is_abnormal = 2131952325;

  public static final int software_version = 2131952326;

  public static final int spm = 2131952331;

  /**
   * Holds 2131952332. The static-block fields sport_competition_only_invite_type (333),
   * sport_competition_type (334) and sport_create_room (335) come before sport_dumbbell_add_action
   * (336) below. "only" sorts before "type", so the longer competition name takes the lower
   * number.
   */
  public static final int sport_arena = 2131952332;

  public static final int sport_dumbbell_add_action = 2131952336;

  public static final int sport_dumbbell_ease_sport_count = 2131952338;

  public static final int sport_dumbbell_ready_current_device = 2131952352;

  public static final int sport_dumbbell_ready_tag_action = 2131952356;

  public static final int sport_dumbbell_ready_tag_body = 2131952357;

  public static final int sport_dumbbell_ready_tag_device = 2131952358;

  public static final int sport_dumbbell_result_finish_tip = 2131952360;

  public static final int sport_dumbbell_result_replay = 2131952361;

  public static final int sport_dumbbell_result_target_calorie = 2131952362;

  public static final int sport_dumbbell_result_today_desc = 2131952363;

  public static final int sport_dumbbell_result_today_tip = 2131952364;

  public static final int sport_dumbbell_sel = 2131952365;

  public static final int sport_dumbbell_sport_goon_workout = 2131952368;

  public static final int sport_dumbbell_sport_times = 2131952375;

  public static final int sport_dumbbell_unit = 2131952376;

  public static final int sport_dumbbell_workout_confirm_sel = 2131952377;

  public static final int sport_dumbbell_workout_sel_already_sel = 2131952383;

  public static final int sport_game_gatling_shooting = 2131952390;

  public static final int sport_game_hi_score = 2131952391;

  public static final int sport_game_shuttled_spaceship = 2131952392;

  public static final int sport_game_space_battle = 2131952393;

  public static final int sport_game_stars_hunter = 2131952394;

  public static final int sport_in_the_game = 2131952395;

  /**
   * The sport_level_ numbers, 2131952396 to 2131952405, follow the letters of the names: advanced,
   * beginner, high, higher, inferno, intermediate, light, low, lower, normal. That is not an order
   * of difficulty, so a level index cannot be added to sport_level_advanced to reach a level's
   * label. Map each level to its field explicitly.
   */
  public static final int sport_level_advanced = 2131952396;

  public static final int sport_level_beginner = 2131952397;

  public static final int sport_level_high = 2131952398;

  public static final int sport_level_higher = 2131952399;

  public static final int sport_level_inferno = 2131952400;

  public static final int sport_level_intermediate = 2131952401;

  public static final int sport_level_light = 2131952402;

  public static final int sport_level_low = 2131952403;

  public static final int sport_level_lower = 2131952404;

  public static final int sport_level_normal = 2131952405;

  /**
   * sport_only_invite (2131952406) and invite_only (2131952014) contain the same words in a
   * different order. They are separate entries and neither can stand in for the other.
   */
  public static final int sport_only_invite = 2131952406;

  public static final int sport_randomly_join = 2131952407;

  public static final int sport_release_on = 2131952408;

  public static final int sport_resistance = 2131952409;

  public static final int sport_step_hint = 2131952411;

  public static final int sports_equipment_connected = 2131952414;

  public static final int sports_equipment_no_connected = 2131952415;

  public static final int standard_rpm = 2131952418;

  public static final int start_an_exercise = 2131952420;

  public static final int status_bar_notification_info_overflow = 2131952424;

  public static final int step_frequency = 2131952425;

  public static final int storage = 2131952428;

  public static final int sure = 2131952434;

  public static final int sure_upload_record = 2131952435;

  public static final int switch_environment = 2131952436;

  public static final int take_photos = 2131952437;

  public static final int take_photos_and_access_your_album = 2131952438;

  public static final int target_user = 2131952441;

  public static final int target_weight = 2131952442;

  /**
   * Holds 2131952445. Because of sort order, thin (static, 2131952443) and third_party_apps
   * (static, 2131952444) come before it, this_Week follows at 2131952446, and thursday (static,
   * 2131952447) comes after that, since n < r < s < u.
   */
  public static final int this_Month = 2131952445;

  public static final int this_Week = 2131952446;

  public static final int tip = 2131952454;

  public static final int to_authorize = 2131952456;

  public static final int toast_content_not_be_empty = 2131952457;

  public static final int toast_enter_new_password = 2131952458;

  public static final int toast_failed_activate_device = 2131952459;

  public static final int toast_fill_the_number = 2131952460;

  public static final int toast_message = 2131952462;

  public static final int toast_record_upload_failed = 2131952464;

  public static final int toast_succeed_activate_device = 2131952465;

  public static final int training_m = 2131952468;

  public static final int try_again = 2131952470;

  /**
   * The unit_ names interleave across the groups in character order: unit (static) 2131952474,
   * this field 475, unit_cal 476, unit_cm (static) 477, unit_j (static) 478, unit_kcal 479,
   * unit_kj 480, unit_km 481, unit_km_h 482, unit_m (static) 483, unit_miles 484, unit_n (static)
   * 485.
   */
  public static final int unit_bpm = 2131952475;

  public static final int unit_cal = 2131952476;

  public static final int unit_kcal = 2131952479;

  public static final int unit_kj = 2131952480;

  public static final int unit_km = 2131952481;

  public static final int unit_km_h = 2131952482;

  public static final int unit_miles = 2131952484;

  public static final int unknown_host = 2131952490;

  public static final int unstalled_Kinomap_yet = 2131952492;

  public static final int unstalled_Zwift_yet = 2131952493;

  public static final int upgrade_version = 2131952494;

  public static final int upload_avatar = 2131952495;

  public static final int upload_fail = 2131952496;

  public static final int upload_success = 2131952497;

  public static final int user_workout = 2131952498;

  public static final int verify_count_down = 2131952500;

  public static final int view_exercise_history = 2131952501;

  public static final int wait_to_join = 2131952502;

  /**
   * Holds 2131952506, between wednesday (static, 2131952505) and week_days_per_week (static,
   * 2131952507): "wed" < "wee", and "week" ends before "week_".
   */
  public static final int week = 2131952506;

  public static final int weight_lbs = 2131952509;

  public static final int winner_description = 2131952511;

  public static final int work = 2131952512;

  public static final int workout_desc_stroke = 2131952524;

  public static final int workout_name = 2131952525;

  public static final int workout_type = 2131952526;

  public static final int xpopup_cancel = 2131952527;

  public static final int xpopup_ok = 2131952528;

  public static final int xpopup_save = 2131952529;

  public static final int year = 2131952530;

  public static final int yesterday = 2131952531;

  public static final int you_have_no_plans = 2131952532;

  /**
   * This field holds 2131952533, the highest number among all fields in both groups; the lowest is
   * Average at 2131951616. Every value is well above 0, so a caller that uses 0 to mean "no
   * string" can never mistake one of these entries for it. The top value also stays 15531114 below
   * Integer.MAX_VALUE, so it fits in an int without overflow.
   */
  public static final int zero = 2131952533;

  /**
   * From here on the fields are blank finals, so they are not constant expressions. The compiler
   * requires each one to be assigned exactly once in the static block below: a missing or repeated
   * assignment is a compile error. Reading any of them triggers class initialization if it has not
   * run yet, while reading a constant field above does not, because that value is already compiled
   * into the caller.
   */
  public static final int about_weight_loss;

  public static final int add;

  public static final int add_friend;

  public static final int added;

  public static final int additional_exercise;

  public static final int adjust_plan;

  public static final int already;

  /**
   * Because app_name is not a compile-time constant, it cannot be the value of an annotation
   * element or a case label in a switch. Any use that needs a constant expression must use a field
   * from the first group instead.
   */
  public static final int app_name;

  public static final int area;

  public static final int auto_pause_after_seconds;

  public static final int auto_stop;

  public static final int auto_stop_after_seconds;

  public static final int automatic_pause_time;

  public static final int avg_force;

  public static final int be_attacked;

  public static final int become_owner;

  public static final int before_exercise;

  public static final int best_record;

  public static final int best_record_float;

  public static final int bfr_record;

  public static final int break_the_diamond;

  public static final int break_the_gold;

  public static final int break_the_silver;

  public static final int brief;

  public static final int building_muscle;

  public static final int cadence;

  public static final int calorie;

  /**
   * calorie (2131951711) and calories (2131951714) are separate entries, three numbers apart, with
   * calorie_divide_kcal and calorie_kcal between them. Adding or dropping the final s in a caller
   * switches to a different string.
   */
  public static final int calories;

  public static final int cancel;

  public static final int china;

  public static final int china_jzao;

  public static final int china_lixuan;

  public static final int chinese;

  public static final int color;

  public static final int competition;

  public static final int competition_not_join;

  public static final int complete_program_detail_2;

  public static final int complete_program_detail_3;

  public static final int complete_program_detail_4;

  public static final int completed;

  public static final int completed_the_program;

  public static final int confirm;

  public static final int confirm_exit;

  public static final int confirm_remove;

  public static final int congratulations;

  public static final int connect_bluetooth;

  public static final int core_trainer;

  public static final int course;

  public static final int course_basic_information;

  public static final int course_recommended_target_weight;

  public static final int course_value_kcal;

  public static final int course_value_kg;

  public static final int course_value_months;

  public static final int create_plan;

  public static final int cycling_bike;

  public static final int day;

  public static final int delete;

  public static final int delete_workout;

  public static final int destroy;

  public static final int diamond_ore;

  public static final int distance;

  public static final int distance_stroke;

  public static final int download_service;

  public static final int download_video;

  public static final int drive;

  public static final int dumbbell;

  public static final int easy;

  public static final int elaborated;

  public static final int elliptical_machine;

  public static final int empty;

  public static final int energy;

  public static final int english;

  public static final int equivalent_to_consuming;

  public static final int estimate_daily_calorie_detail;

  public static final int europe;

  public static final int exercise_30_minutes;

  public static final int exercise_policy;

  public static final int exercise_stop_time;

  public static final int exercise_update;

  public static final int fat_rate_record_detail;

  public static final int featured_by_Mobi;

  public static final int finish_strokes_time;

  public static final int follow;

  public static final int followed;

  public static final int follower;

  public static final int force;

  /**
   * The weekday fields keep the character order of their names, not calendar order: friday
   * 2131951957, monday 2131952094, saturday 2131952298, sunday 2131952433, thursday 2131952447,
   * tuesday 2131952471, wednesday 2131952505. Code that walks through a week must map each day to
   * its field, for example through an array, and cannot step between the numbers.
   */
  public static final int friday;

  public static final int from_the_community;

  public static final int game;

  public static final int game_desc;

  public static final int game_desc_ship;

  public static final int game_desc_small;

  public static final int get_data_abnormal;

  public static final int get_data_abnormal_click_me;

  public static final int getting_toned;

  public static final int give_up;

  public static final int give_up_detail;

  public static final int go;

  public static final int gold_ore;

  public static final int got_it;

  public static final int h;

  public static final int heart_rate;

  public static final int height;

  public static final int higher_calorie_detail;

  public static final int historical_weight_data_detail;

  public static final int how_many_seconds;

  public static final int ignore_exercises;

  public static final int imperial;

  public static final int imperial_value;

  public static final int in_this_week;

  public static final int inclination;

  public static final int incline;

  public static final int initial;

  public static final int japan;

  public static final int japanese;

  public static final int keep_fighting_1;

  public static final int keep_fighting_2;

  public static final int keep_track_fat_rate;

  public static final int korea;

  public static final int lane;

  public static final int language;

  public static final int less_than_meters;

  public static final int longer_duration_detail;

  public static final int losing_fat_1;

  public static final int losing_fat_2;

  public static final int losing_fat_3;

  public static final int lower_resistance;

  public static final int main_class;

  public static final int main_home;

  public static final int main_profile;

  public static final int manual;

  public static final int metric;

  public static final int metric_value;

  public static final int minute;

  public static final int mission_completed;

  public static final int mission_failed;

  public static final int monday;

  public static final int more_stage_coming;

  public static final int more_than_meters;

  public static final int my_creation;

  public static final int my_favorite;

  public static final int my_weight;

  public static final int my_weight_loss_record;

  public static final int no_available_match;

  public static final int no_internet_connection;

  public static final int no_limit;

  public static final int no_people_invite;

  public static final int no_preparation_time;

  public static final int no_weight_loss_record;

  public static final int north_america;

  public static final int obese;

  public static final int online;

  public static final int overweight;

  public static final int owner;

  public static final int pause;

  public static final int peak_force;

  public static final int people_unready;

  public static final int perspective;

  public static final int plan_alert_give_up;

  public static final int plan_alert_save;

  public static final int plan_current_initial_bfr;

  public static final int plan_current_initial_bmi;

  public static final int plan_lost_weight;

  public static final int plan_other_consume;

  public static final int plan_step_completed;

  /**
   * The step title numbers follow spelling: first 2131952210, four 2131952211, second 2131952213,
   * third 2131952214, so "four" comes before "second". Placing titles by ascending number would
   * put them out of step order.
   */
  public static final int plan_step_first_title;

  public static final int plan_step_four_title;

  public static final int plan_step_ongoing;

  public static final int plan_step_second_title;

  public static final int plan_step_third_title;

  public static final int plan_step_upcoming;

  public static final int plan_tab;

  public static final int planet_adventure;

  public static final int play_service_channel_id;

  public static final int please_connect_device;

  public static final int please_select_friend;

  public static final int plump;

  public static final int power;

  public static final int preparation_much_time;

  public static final int preparation_time;

  public static final int previous_plans;

  public static final int quick_start;

  public static final int ranking;

  public static final int ready;

  public static final int real_scene;

  public static final int record_daily;

  public static final int recovery;

  public static final int refuse_auto_pause;

  public static final int refuse_auto_stop;

  public static final int refuse_record_short_exercise;

  public static final int released_on;

  public static final int resistance;

  public static final int resistance_data;

  public static final int resume;

  public static final int retry;

  public static final int review;

  public static final int rowing_machine;

  public static final int saturday;

  public static final int scenery;

  public static final int score;

  public static final int score_num;

  public static final int sessions;

  public static final int setting;

  public static final int shadow_player;

  public static final int shorter_calorie_detai;

  public static final int shorter_duration_detail;

  public static final int silver_ore;

  public static final int space_hunter;

  public static final int space_ranger;

  public static final int speed;

  public static final int speed_unit;

  public static final int sport_competition_only_invite_type;

  public static final int sport_competition_type;

  public static final int sport_create_room;

  public static final int sport_dumbbell_detail_people_count;

  public static final int sport_dumbbell_ease_weight;

  public static final int sport_dumbbell_history_action_count;

  public static final int sport_dumbbell_history_action_time;

  public static final int sport_dumbbell_history_title;

  /**
   * sport_dumbbell_human_1 to _8 get the consecutive numbers 2131952343 to 2131952350 in the
   * static block. Digit order matches numeric order only while every suffix is a single digit. A
   * _10 would sort between _1 and _2.
   */
  public static final int sport_dumbbell_human_1;

  public static final int sport_dumbbell_human_2;

  public static final int sport_dumbbell_human_3;

  public static final int sport_dumbbell_human_4;

  public static final int sport_dumbbell_human_5;

  public static final int sport_dumbbell_human_6;

  public static final int sport_dumbbell_human_7;

  public static final int sport_dumbbell_human_8;

  public static final int sport_dumbbell_ready_action_unit;

  public static final int sport_dumbbell_ready_downloading;

  public static final int sport_dumbbell_ready_group_unit;

  public static final int sport_dumbbell_ready_kcal_unit;

  public static final int sport_dumbbell_ready_title;

  public static final int sport_dumbbell_sport_end_group;

  public static final int sport_dumbbell_sport_goon_sport;

  public static final int sport_dumbbell_sport_group_excess;

  public static final int sport_dumbbell_sport_group_finish;

  public static final int sport_dumbbell_sport_group_info;

  public static final int sport_dumbbell_sport_group_remain;

  public static final int sport_dumbbell_sport_group_remain_info;

  public static final int sport_dumbbell_sport_next_action;

  public static final int sport_dumbbell_workout_consume;

  public static final int sport_dumbbell_workout_detail_title;

  public static final int sport_dumbbell_workout_history;

  public static final int sport_dumbbell_workout_like;

  public static final int sport_dumbbell_workout_sel;

  public static final int sport_dumbbell_workout_sel_count_title;

  public static final int sport_dumbbell_workout_sel_count_value;

  public static final int sport_dumbbell_workout_sel_group_title;

  public static final int sport_dumbbell_workout_sel_group_value;

  public static final int sport_dumbbell_workout_sel_rest_title;

  public static final int sport_dumbbell_workout_sel_rest_value;

  public static final int sport_smart_mode;

  public static final int sport_time_format;

  public static final int sport_whose_competition;

  public static final int stage;

  public static final int standard;

  public static final int start;

  public static final int start_download;

  public static final int start_download_now;

  public static final int start_match;

  public static final int step_pace;

  public static final int stop;

  public static final int stride;

  public static final int stroke_length;

  public static final int stroke_rate;

  public static final int strokes;

  public static final int sunday;

  public static final int target;

  public static final int target_kcal;

  public static final int thin;

  public static final int third_party_apps;

  public static final int thursday;

  public static final int time;

  public static final int time_format;

  public static final int time_s;

  public static final int timed_automatic_end;

  public static final int timed_automatic_pause;

  public static final int times;

  public static final int toast_maximum_words;

  public static final int toast_name_not_be_empty;

  public static final int today;

  public static final int total_loss_kg;

  public static final int treadmill;

  public static final int tuesday;

  public static final int type_fitness;

  public static final int uncompleted;

  public static final int unit;

  public static final int unit_cm;

  public static final int unit_j;

  public static final int unit_m;

  public static final int unit_n;

  public static final int unit_rpm;

  public static final int unit_s;

  public static final int unit_spm;

  public static final int unit_w;

  public static final int unplanned;

  public static final int users_custom_plans;

  public static final int warning;

  public static final int watt;

  public static final int wednesday;

  public static final int week_days_per_week;

  public static final int weight;

  public static final int weight_record;

  public static final int workout;

  public static final int workout_desc_and;

  public static final int workout_desc_at;

  public static final int workout_desc_incline;

  public static final int workout_desc_resistance;

  public static final int workout_desc_ride;

  public static final int workout_desc_row;

  public static final int workout_desc_rpm;

  public static final int workout_desc_run;

  public static final int workout_desc_speed;

  /**
   * This is the last blank field. Its assignment at the end of the static block (2131952523)
   * completes the rule that every blank final declared above gets exactly one value.
   */
  public static final int workout_desc_spm;

  static {
    // The block runs once, when the class is initialized, and performs the assignments in the
    // order written. Each step stores an int literal, so nothing here can throw. Any thread that
    // reads a field after initialization finishes sees the assigned value. Until then,
    // initialization rules make other threads wait for it to finish.
    about_weight_loss = 2131951646;
    // add gets 2131951650, which places it just before add_a_new_session (2131951651) in the
    // constant group. A new blank field needs both a declaration above and a line here; without
    // this line the class does not compile.
    add = 2131951650;
    add_friend = 2131951653;
    added = 2131951655;
    additional_exercise = 2131951656;
    adjust_plan = 2131951657;
    already = 2131951662;
    app_name = 2131951663;
    area = 2131951665;
    auto_pause_after_seconds = 2131951667;
    auto_stop = 2131951668;
    auto_stop_after_seconds = 2131951669;
    automatic_pause_time = 2131951670;
    avg_force = 2131951677;
    be_attacked = 2131951678;
    become_owner = 2131951679;
    before_exercise = 2131951680;
    best_record = 2131951682;
    best_record_float = 2131951683;
    bfr_record = 2131951684;
    break_the_diamond = 2131951700;
    break_the_gold = 2131951701;
    break_the_silver = 2131951702;
    brief = 2131951703;
    building_muscle = 2131951708;
    cadence = 2131951709;
    calorie = 2131951711;
    calories = 2131951714;
    // Changing a literal here changes what every caller reads the next time the class loads,
    // without recompiling those callers. This is the opposite of the constant group, where callers
    // keep the value they were compiled with.
    cancel = 2131951716;
    china = 2131951730;
    china_jzao = 2131951731;
    china_lixuan = 2131951732;
    chinese = 2131951733;
    color = 2131951744;
    competition = 2131951747;
    competition_not_join = 2131951749;
    complete_program_detail_2 = 2131951751;
    complete_program_detail_3 = 2131951752;
    complete_program_detail_4 = 2131951753;
    completed = 2131951754;
    completed_the_program = 2131951755;
    confirm = 2131951756;
    confirm_exit = 2131951757;
    confirm_remove = 2131951758;
    congratulations = 2131951759;
    connect_bluetooth = 2131951761;
    core_trainer = 2131951762;
    course = 2131951763;
    course_basic_information = 2131951764;
    course_recommended_target_weight = 2131951777;
    course_value_kcal = 2131951780;
    course_value_kg = 2131951781;
    course_value_months = 2131951782;
    create_plan = 2131951786;
    cycling_bike = 2131951788;
    day = 2131951790;
    delete = 2131951793;
    delete_workout = 2131951794;
    destroy = 2131951795;
    diamond_ore = 2131951843;
    distance = 2131951846;
    distance_stroke = 2131951849;
    download_service = 2131951853;
    download_video = 2131951854;
    drive = 2131951855;
    dumbbell = 2131951856;
    easy = 2131951859;
    elaborated = 2131951861;
    elliptical_machine = 2131951862;
    empty = 2131951865;
    energy = 2131951869;
    english = 2131951870;
    equivalent_to_consuming = 2131951878;
    estimate_daily_calorie_detail = 2131951881;
    europe = 2131951883;
    exercise_30_minutes = 2131951884;
    exercise_policy = 2131951886;
    exercise_stop_time = 2131951887;
    exercise_update = 2131951888;
    fat_rate_record_detail = 2131951946;
    featured_by_Mobi = 2131951947;
    finish_strokes_time = 2131951949;
    follow = 2131951950;
    followed = 2131951951;
    follower = 2131951952;
    force = 2131951954;
    friday = 2131951957;
    from_the_community = 2131951959;
    game = 2131951960;
    game_desc = 2131951961;
    game_desc_ship = 2131951962;
    game_desc_small = 2131951963;
    get_data_abnormal = 2131951968;
    get_data_abnormal_click_me = 2131951969;
    getting_toned = 2131951970;
    give_up = 2131951971;
    give_up_detail = 2131951972;
    go = 2131951973;
    gold_ore = 2131951974;
    got_it = 2131951979;
    h = 2131951981;
    heart_rate = 2131951987;
    height = 2131951989;
    higher_calorie_detail = 2131951994;
    historical_weight_data_detail = 2131951995;
    how_many_seconds = 2131951997;
    ignore_exercises = 2131951999;
    imperial = 2131952000;
    imperial_value = 2131952001;
    in_this_week = 2131952002;
    inclination = 2131952003;
    incline = 2131952004;
    initial = 2131952007;
    japan = 2131952016;
    japanese = 2131952017;
    keep_fighting_1 = 2131952020;
    keep_fighting_2 = 2131952021;
    keep_track_fat_rate = 2131952022;
    korea = 2131952024;
    lane = 2131952025;
    language = 2131952026;
    less_than_meters = 2131952028;
    longer_duration_detail = 2131952048;
    losing_fat_1 = 2131952049;
    losing_fat_2 = 2131952050;
    losing_fat_3 = 2131952051;
    lower_resistance = 2131952054;
    main_class = 2131952055;
    main_home = 2131952058;
    main_profile = 2131952061;
    manual = 2131952066;
    metric = 2131952087;
    metric_value = 2131952088;
    minute = 2131952090;
    mission_completed = 2131952091;
    mission_failed = 2131952092;
    // monday = 2131952094 sits between month (2131952095) and mobi_id (2131952093) in number,
    // because "mob" < "mon" and "mond" < "mont". A weekday name sorts among unrelated names as
    // easily as among the other days.
    monday = 2131952094;
    more_stage_coming = 2131952097;
    more_than_meters = 2131952098;
    my_creation = 2131952134;
    my_favorite = 2131952137;
    my_weight = 2131952138;
    my_weight_loss_record = 2131952139;
    no_available_match = 2131952146;
    no_internet_connection = 2131952148;
    no_limit = 2131952149;
    no_people_invite = 2131952152;
    no_preparation_time = 2131952153;
    no_weight_loss_record = 2131952155;
    north_america = 2131952156;
    obese = 2131952161;
    online = 2131952164;
    overweight = 2131952167;
    owner = 2131952168;
    pause = 2131952178;
    peak_force = 2131952179;
    people_unready = 2131952180;
    perspective = 2131952190;
    plan_alert_give_up = 2131952201;
    plan_alert_save = 2131952202;
    plan_current_initial_bfr = 2131952205;
    plan_current_initial_bmi = 2131952206;
    plan_lost_weight = 2131952207;
    plan_other_consume = 2131952208;
    plan_step_completed = 2131952209;
    plan_step_first_title = 2131952210;
    plan_step_four_title = 2131952211;
    plan_step_ongoing = 2131952212;
    plan_step_second_title = 2131952213;
    plan_step_third_title = 2131952214;
    plan_step_upcoming = 2131952215;
    plan_tab = 2131952216;
    planet_adventure = 2131952220;
    play_service_channel_id = 2131952221;
    please_connect_device = 2131952224;
    please_select_friend = 2131952226;
    plump = 2131952228;
    power = 2131952229;
    preparation_much_time = 2131952230;
    preparation_time = 2131952231;
    previous_plans = 2131952233;
    quick_start = 2131952242;
    ranking = 2131952247;
    ready = 2131952250;
    real_scene = 2131952251;
    record_daily = 2131952254;
    recovery = 2131952256;
    refuse_auto_pause = 2131952257;
    refuse_auto_stop = 2131952258;
    refuse_record_short_exercise = 2131952259;
    released_on = 2131952261;
    resistance = 2131952266;
    resistance_data = 2131952267;
    resume = 2131952289;
    retry = 2131952290;
    review = 2131952291;
    rowing_machine = 2131952293;
    saturday = 2131952298;
    scenery = 2131952302;
    score = 2131952304;
    score_num = 2131952305;
    sessions = 2131952310;
    setting = 2131952311;
    shadow_player = 2131952313;
    shorter_calorie_detai = 2131952315;
    shorter_duration_detail = 2131952316;
    silver_ore = 2131952323;
    space_hunter = 2131952327;
    space_ranger = 2131952328;
    speed = 2131952329;
    speed_unit = 2131952330;
    sport_competition_only_invite_type = 2131952333;
    sport_competition_type = 2131952334;
    sport_create_room = 2131952335;
    sport_dumbbell_detail_people_count = 2131952337;
    sport_dumbbell_ease_weight = 2131952339;
    sport_dumbbell_history_action_count = 2131952340;
    sport_dumbbell_history_action_time = 2131952341;
    sport_dumbbell_history_title = 2131952342;
    sport_dumbbell_human_1 = 2131952343;
    sport_dumbbell_human_2 = 2131952344;
    sport_dumbbell_human_3 = 2131952345;
    sport_dumbbell_human_4 = 2131952346;
    sport_dumbbell_human_5 = 2131952347;
    sport_dumbbell_human_6 = 2131952348;
    sport_dumbbell_human_7 = 2131952349;
    sport_dumbbell_human_8 = 2131952350;
    sport_dumbbell_ready_action_unit = 2131952351;
    sport_dumbbell_ready_downloading = 2131952353;
    sport_dumbbell_ready_group_unit = 2131952354;
    sport_dumbbell_ready_kcal_unit = 2131952355;
    sport_dumbbell_ready_title = 2131952359;
    sport_dumbbell_sport_end_group = 2131952366;
    sport_dumbbell_sport_goon_sport = 2131952367;
    sport_dumbbell_sport_group_excess = 2131952369;
    sport_dumbbell_sport_group_finish = 2131952370;
    sport_dumbbell_sport_group_info = 2131952371;
    sport_dumbbell_sport_group_remain = 2131952372;
    sport_dumbbell_sport_group_remain_info = 2131952373;
    sport_dumbbell_sport_next_action = 2131952374;
    sport_dumbbell_workout_consume = 2131952378;
    sport_dumbbell_workout_detail_title = 2131952379;
    sport_dumbbell_workout_history = 2131952380;
    sport_dumbbell_workout_like = 2131952381;
    sport_dumbbell_workout_sel = 2131952382;
    sport_dumbbell_workout_sel_count_title = 2131952384;
    sport_dumbbell_workout_sel_count_value = 2131952385;
    sport_dumbbell_workout_sel_group_title = 2131952386;
    sport_dumbbell_workout_sel_group_value = 2131952387;
    sport_dumbbell_workout_sel_rest_title = 2131952388;
    sport_dumbbell_workout_sel_rest_value = 2131952389;
    sport_smart_mode = 2131952410;
    sport_time_format = 2131952412;
    sport_whose_competition = 2131952413;
    stage = 2131952416;
    standard = 2131952417;
    start = 2131952419;
    start_download = 2131952421;
    start_download_now = 2131952422;
    start_match = 2131952423;
    step_pace = 2131952426;
    stop = 2131952427;
    stride = 2131952429;
    stroke_length = 2131952430;
    stroke_rate = 2131952431;
    strokes = 2131952432;
    sunday = 2131952433;
    target = 2131952439;
    target_kcal = 2131952440;
    thin = 2131952443;
    third_party_apps = 2131952444;
    thursday = 2131952447;
    time = 2131952448;
    time_format = 2131952449;
    time_s = 2131952450;
    timed_automatic_end = 2131952451;
    timed_automatic_pause = 2131952452;
    times = 2131952453;
    toast_maximum_words = 2131952461;
    toast_name_not_be_empty = 2131952463;
    today = 2131952466;
    total_loss_kg = 2131952467;
    treadmill = 2131952469;
    tuesday = 2131952471;
    type_fitness = 2131952472;
    uncompleted = 2131952473;
    // unit gets 2131952474, the lowest number in the unit_ family, because the bare word ends
    // before any unit_ extension. unit_bpm from the constant group follows at 2131952475.
    unit = 2131952474;
    unit_cm = 2131952477;
    unit_j = 2131952478;
    unit_m = 2131952483;
    unit_n = 2131952485;
    unit_rpm = 2131952486;
    unit_s = 2131952487;
    unit_spm = 2131952488;
    unit_w = 2131952489;
    unplanned = 2131952491;
    users_custom_plans = 2131952499;
    warning = 2131952503;
    watt = 2131952504;
    wednesday = 2131952505;
    week_days_per_week = 2131952507;
    weight = 2131952508;
    weight_record = 2131952510;
    workout = 2131952513;
    workout_desc_and = 2131952514;
    workout_desc_at = 2131952515;
    workout_desc_incline = 2131952516;
    workout_desc_resistance = 2131952517;
    workout_desc_ride = 2131952518;
    workout_desc_row = 2131952519;
    workout_desc_rpm = 2131952520;
    workout_desc_run = 2131952521;
    workout_desc_speed = 2131952522;
    // workout_desc_spm gets 2131952523, the last of the workout_desc_ numbers; workout_name
    // (2131952525) and workout_type (2131952526) from the constant group follow. The static block
    // ends here, and after it every field of the class holds its final value.
    workout_desc_spm = 2131952523;
  }

  /**
   * The private, empty constructor blocks creating an instance from outside the class. It also
   * stops the compiler from adding a public default constructor, so only the static fields remain
   * usable.
   */
  private R$string() {
  }
}
