/*
 * Maps each string resource name to a fixed int id, one public static final field per entry, so
 * code can name a text by constant instead of by literal. Nothing is created or called here:
 * readers only take the values, for example to pass to Resources.getString(int),
 * Context.getString(int) or TextView.setText(int). The 665 fields are declared in ASCII order of
 * name, and their values climb with that order from 2131820544 to 2131821210. Each value is one
 * above the one before, except for a single skip of two. Every value is a compile-time constant,
 * so it is copied into any class that reads it when that class is compiled.
 */
package com.elrivia.video;

/**
 * Holds only constants, so it is final and carries no instance data. Because each field is a
 * compile-time constant, the Java compiler copies the literal into every class that reads it. Such
 * a reader keeps the old number until it is itself recompiled, even if a value here changes. The
 * same rule lets these names serve as case labels in a switch over an int id. All values are
 * positive and none is 0, which Resources.getIdentifier returns for a name it cannot find. So a
 * failed lookup never compares equal to any field here.
 */
public final class R$string {
  /**
   * Private and empty, so code outside the class cannot write new R$string(). No instance is ever
   * needed, because every field is static and is read through the class name alone.
   */
  private R$string() {
  }
  
  /**
   * Lowest value in the class and the start of the run. In ASCII, capital letters (65 to 90) come
   * before lowercase (97 to 122), so the four MuteBy names sort ahead of every lowercase name. Up
   * to the skip at error_over_quality, subtracting 2131820544 from a value gives the field's
   * position counting from zero. For example, abc_action_bar_home_description is 2131820548, and
   * 2131820548 minus 2131820544 is 4, the fifth field.
   */
  public static final int MuteByBWLimit = 2131820544;
  
  /**
   * Sits at 2131820545. The MuteBy group fills 2131820544 through 2131820547, so a value in that
   * span minus 2131820544 gives 0 for MuteByBWLimit, 1 here, 2 for MuteByNoInput and 3 for
   * MuteByUser. Those offsets hold only while no other name sorts between MuteByBWLimit and
   * MuteByUser.
   */
  public static final int MuteByConfMgmt = 2131820545;
  
  public static final int MuteByNoInput = 2131820546;
  
  public static final int MuteByUser = 2131820547;
  
  /**
   * Opens a run of 27 consecutive values, 2131820548 through 2131820574, whose names all start
   * with abc_. Names that share a prefix sit side by side only because of sort order, not because
   * the number marks any group. A range test from the first to the last abc_ value therefore
   * covers exactly these 27 fields and nothing else.
   */
  public static final int abc_action_bar_home_description = 2131820548;
  
  public static final int abc_action_bar_up_description = 2131820549;
  
  public static final int abc_action_menu_overflow_description = 2131820550;
  
  public static final int abc_action_mode_done = 2131820551;
  
  public static final int abc_activity_chooser_view_see_all = 2131820552;
  
  public static final int abc_activitychooserview_choose_application = 2131820553;
  
  public static final int abc_capital_off = 2131820554;
  
  public static final int abc_capital_on = 2131820555;
  
  public static final int abc_menu_alt_shortcut_label = 2131820556;
  
  public static final int abc_menu_ctrl_shortcut_label = 2131820557;
  
  public static final int abc_menu_delete_shortcut_label = 2131820558;
  
  public static final int abc_menu_enter_shortcut_label = 2131820559;
  
  public static final int abc_menu_function_shortcut_label = 2131820560;
  
  public static final int abc_menu_meta_shortcut_label = 2131820561;
  
  public static final int abc_menu_shift_shortcut_label = 2131820562;
  
  public static final int abc_menu_space_shortcut_label = 2131820563;
  
  public static final int abc_menu_sym_shortcut_label = 2131820564;
  
  public static final int abc_prepend_shortcut_label = 2131820565;
  
  public static final int abc_search_hint = 2131820566;
  
  public static final int abc_searchview_description_clear = 2131820567;
  
  public static final int abc_searchview_description_query = 2131820568;
  
  public static final int abc_searchview_description_search = 2131820569;
  
  public static final int abc_searchview_description_submit = 2131820570;
  
  public static final int abc_searchview_description_voice = 2131820571;
  
  public static final int abc_shareactionprovider_share_with = 2131820572;
  
  public static final int abc_shareactionprovider_share_with_application = 2131820573;
  
  public static final int abc_toolbar_collapse_description = 2131820574;
  
  /**
   * The advisory_ names take 2131820575 through 2131820579. advisory_beans comes right before
   * advisory_beans_minutes because a name that is a prefix of another sorts first. The two are
   * separate ids, and one cannot stand in for the other.
   */
  public static final int advisory_beans = 2131820575;
  
  public static final int advisory_beans_minutes = 2131820576;
  
  public static final int advisory_charge_cost = 2131820577;
  
  public static final int advisory_munite = 2131820578;
  
  public static final int advisory_times = 2131820579;
  
  /**
   * Starts 19 consecutive agentweb_ values, 2131820580 through 2131820598. agentweb_cancel here
   * and cancel further down are different fields with different numbers. Which text each resolves
   * to depends on the resource entries, not on anything this class holds.
   */
  public static final int agentweb_camera = 2131820580;
  
  public static final int agentweb_cancel = 2131820581;
  
  public static final int agentweb_click_open = 2131820582;
  
  public static final int agentweb_coming_soon_download = 2131820583;
  
  public static final int agentweb_current_downloaded_length = 2131820584;
  
  public static final int agentweb_current_downloading_progress = 2131820585;
  
  public static final int agentweb_default_page_error = 2131820586;
  
  public static final int agentweb_download = 2131820587;
  
  public static final int agentweb_download_fail = 2131820588;
  
  public static final int agentweb_download_task_has_been_exist = 2131820589;
  
  public static final int agentweb_file_chooser = 2131820590;
  
  public static final int agentweb_file_download = 2131820591;
  
  public static final int agentweb_honeycomblow = 2131820592;
  
  public static final int agentweb_leave = 2131820593;
  
  public static final int agentweb_leave_app_and_go_other_page = 2131820594;
  
  public static final int agentweb_loading = 2131820595;
  
  public static final int agentweb_max_file_length_limit = 2131820596;
  
  public static final int agentweb_tips = 2131820597;
  
  public static final int agentweb_trickter = 2131820598;
  
  public static final int album_name_all = 2131820599;
  
  public static final int alert_finish = 2131820600;
  
  public static final int alert_init_error = 2131820601;
  
  public static final int alert_know = 2131820602;
  
  public static final int alert_meeting_effective_time = 2131820603;
  
  public static final int alert_waiting = 2131820604;
  
  public static final int amount_can_reach = 2131820605;
  
  public static final int androidx_camera_default_config_provider = 2131820606;
  
  public static final int app_name = 2131820607;
  
  public static final int appbar_scrolling_view_behavior = 2131820608;
  
  public static final int apply = 2131820609;
  
  public static final int approved = 2131820610;
  
  public static final int bank_account_no = 2131820611;
  
  public static final int bank_card_number = 2131820612;
  
  public static final int bank_information = 2131820613;
  
  public static final int bank_name = 2131820614;
  
  public static final int basic_information = 2131820615;
  
  public static final int birthday = 2131820616;
  
  public static final int borrow_money = 2131820617;
  
  public static final int bottom_bar_host_meeting = 2131820618;
  
  public static final int bottom_bar_share = 2131820619;
  
  public static final int bottom_sheet_behavior = 2131820620;
  
  /**
   * The four brvah_ fields run 2131820621 through 2131820624, with brvah_loading last. It follows
   * brvah_load_failed because, at the first point the names differ, '_' (95) comes before 'i'
   * (105). That puts brvah_load_complete, brvah_load_end and brvah_load_failed ahead of it.
   */
  public static final int brvah_load_complete = 2131820621;
  
  public static final int brvah_load_end = 2131820622;
  
  public static final int brvah_load_failed = 2131820623;
  
  public static final int brvah_loading = 2131820624;
  
  /**
   * button_ names cover 2131820625 through 2131820634, ten values. button_apply and
   * button_apply_default are distinct ids, as are button_sure and button_sure_default. Swapping
   * one for its _default partner selects a different resource, even if the two texts happen to
   * read alike.
   */
  public static final int button_apply = 2131820625;
  
  public static final int button_apply_default = 2131820626;
  
  public static final int button_back = 2131820627;
  
  public static final int button_close_pip = 2131820628;
  
  public static final int button_ok = 2131820629;
  
  public static final int button_original = 2131820630;
  
  public static final int button_preview = 2131820631;
  
  public static final int button_sure = 2131820632;
  
  public static final int button_sure_default = 2131820633;
  
  public static final int button_text_stop = 2131820634;
  
  /**
   * The call_ run spans 2131820635 through 2131820647, 13 values. call_end_cost (2131820636) and
   * call_end_cost1 (2131820637) are adjacent because the shorter name is a prefix of the longer
   * one. The trailing 1 is part of the name as it stands.
   */
  public static final int call_dtmf_keyboard = 2131820635;
  
  public static final int call_end_cost = 2131820636;
  
  public static final int call_end_cost1 = 2131820637;
  
  public static final int call_end_income = 2131820638;
  
  public static final int call_end_time = 2131820639;
  
  public static final int call_in = 2131820640;
  
  public static final int call_no_video = 2131820641;
  
  public static final int call_out = 2131820642;
  
  public static final int call_share_screen_txt1 = 2131820643;
  
  public static final int call_share_screen_txt2 = 2131820644;
  
  public static final int call_video = 2131820645;
  
  public static final int call_video_mute = 2131820646;
  
  public static final int call_voice = 2131820647;
  
  public static final int camera = 2131820648;
  
  /**
   * One of several cancel-like fields: cancel, agentweb_cancel, mtrl_picker_cancel,
   * pickerview_cancel, picture_cancel, qmui_cancel and ssdk_oks_cancel. Each has its own number,
   * here 2131820649. Java checks only the field name, so picking the wrong one compiles cleanly
   * and just shows a different resource.
   */
  public static final int cancel = 2131820649;
  
  public static final int cell_state_audio_only_incall = 2131820650;
  
  public static final int cell_state_pstn_incall = 2131820651;
  
  public static final int character_counter_content_description = 2131820652;
  
  public static final int character_counter_overflowed_content_description = 2131820653;
  
  public static final int character_counter_pattern = 2131820654;
  
  /**
   * chat_ names hold the 16 values 2131820655 through 2131820670. chat_audio_too_long and
   * chat_audio_too_short are separate entries one apart. Code that pairs them must name each one,
   * since their numbers only happen to be adjacent here.
   */
  public static final int chat_audio_too_long = 2131820655;
  
  public static final int chat_audio_too_short = 2131820656;
  
  public static final int chat_content_bad = 2131820657;
  
  public static final int chat_file_not_exist = 2131820658;
  
  public static final int chat_file_too_large = 2131820659;
  
  public static final int chat_image_preview_load_err = 2131820660;
  
  public static final int chat_image_preview_ori = 2131820661;
  
  public static final int chat_image_preview_send = 2131820662;
  
  public static final int chat_image_preview_title = 2131820663;
  
  public static final int chat_press_talk = 2131820664;
  
  public static final int chat_release_send = 2131820665;
  
  public static final int chat_revoke_by_other = 2131820666;
  
  public static final int chat_revoke_by_self = 2131820667;
  
  public static final int chat_typing = 2131820668;
  
  public static final int chat_up_finger = 2131820669;
  
  public static final int chat_video_too_short = 2131820670;
  
  public static final int chip_text = 2131820671;
  
  public static final int clear_text_end_icon_content_description = 2131820672;
  
  public static final int clear_white_board_content = 2131820673;
  
  public static final int clear_white_board_title = 2131820674;
  
  public static final int close_switch_call_module = 2131820675;
  
  public static final int close_video = 2131820676;
  
  public static final int cost_dolon = 2131820677;
  
  public static final int data_error_try_again = 2131820678;
  
  public static final int default_feedback_content = 2131820679;
  
  public static final int delete_bottle = 2131820680;
  
  public static final int download_fail = 2131820681;
  
  public static final int downloading = 2131820682;
  
  /**
   * dtmf_0 through dtmf_9 are the ten consecutive values 2131820683 through 2131820692. So dtmf_0
   * + d lands on dtmf_d for each digit d from 0 to 9. For example, dtmf_0 + 7 is 2131820690, which
   * equals dtmf_7.
   */
  public static final int dtmf_0 = 2131820683;
  
  public static final int dtmf_1 = 2131820684;
  
  public static final int dtmf_2 = 2131820685;
  
  public static final int dtmf_3 = 2131820686;
  
  public static final int dtmf_4 = 2131820687;
  
  public static final int dtmf_5 = 2131820688;
  
  public static final int dtmf_6 = 2131820689;
  
  public static final int dtmf_7 = 2131820690;
  
  public static final int dtmf_8 = 2131820691;
  
  public static final int dtmf_9 = 2131820692;
  
  /**
   * Follows dtmf_9, since 'p' sorts after '9'. dtmf_p is 2131820693 and dtmf_s is 2131820694.
   * Adding 10 or 11 to dtmf_0 therefore reaches these two fields rather than leaving the dtmf_
   * group.
   */
  public static final int dtmf_p = 2131820693;
  
  public static final int dtmf_s = 2131820694;
  
  public static final int e_mail = 2131820695;
  
  public static final int education = 2131820696;
  
  public static final int employment_type = 2131820697;
  
  public static final int empty_text = 2131820698;
  
  /**
   * The error_ fields start here at 2131820699 and end with error_under_quality at 2131820708.
   * That span holds ten numbers but only eight fields, because of the skip before
   * error_over_quality.
   */
  public static final int error_file_type = 2131820699;
  
  public static final int error_icon_content_description = 2131820700;
  
  public static final int error_no_video_activity = 2131820701;
  
  public static final int error_over_count = 2131820702;
  
  public static final int error_over_count_default = 2131820703;
  
  /**
   * Sits at 2131820706, three above error_over_count_default's 2131820703. No field in this class
   * uses 2131820704 or 2131820705. From here on, a value minus 2131820544 is two more than the
   * field's zero-based position. For example, error_over_quality gives 162 and is the 161st field,
   * at position 160.
   */
  public static final int error_over_quality = 2131820706;
  
  public static final int error_type_conflict = 2131820707;
  
  public static final int error_under_quality = 2131820708;
  
  public static final int exit_white_board_content = 2131820709;
  
  public static final int exit_white_board_title = 2131820710;
  
  public static final int exposed_dropdown_menu_content_description = 2131820711;
  
  public static final int fab_transformation_scrim_behavior = 2131820712;
  
  public static final int fab_transformation_sheet_behavior = 2131820713;
  
  public static final int family_income = 2131820714;
  
  /**
   * feedBack (2131820715) and feedback (2131820716) differ only in the case of one letter. Java
   * identifiers are case-sensitive, so both exist side by side. feedBack sorts first because 'B'
   * (66) precedes 'b' (98).
   */
  public static final int feedBack = 2131820715;
  
  public static final int feedback = 2131820716;
  
  public static final int feedback_success = 2131820717;
  
  public static final int file_not_found = 2131820718;
  
  public static final int full_name = 2131820719;
  
  public static final int gender = 2131820720;
  
  public static final int get_credit_score = 2131820721;
  
  public static final int get_loan = 2131820722;
  
  public static final int get_money = 2131820723;
  
  /**
   * get_money2 is 2131820724 and get_money_1 is 2131820725, both after get_money at 2131820723.
   * The digit comes first because '2' (50) sorts before '_' (95). The two names are not a numbered
   * series.
   */
  public static final int get_money2 = 2131820724;
  
  public static final int get_money_1 = 2131820725;
  
  public static final int has_read = 2131820726;
  
  public static final int hide_bottom_view_on_scroll_behavior = 2131820727;
  
  public static final int home = 2131820728;
  
  public static final int icon_content_description = 2131820729;
  
  public static final int ifsc_code = 2131820730;
  
  public static final int ijkplayer_dummy = 2131820731;
  
  public static final int im_notification_ccs_transfer = 2131820732;
  
  public static final int img_irregularities = 2131820733;
  
  public static final int input_phone_number = 2131820734;
  
  public static final int interest_details = 2131820735;
  
  public static final int item_advisory_num = 2131820736;
  
  public static final int item_already_invite = 2131820737;
  
  public static final int item_call = 2131820738;
  
  public static final int item_hospital = 2131820739;
  
  public static final int item_hours = 2131820740;
  
  public static final int item_invite = 2131820741;
  
  public static final int item_offline = 2131820742;
  
  public static final int item_online = 2131820743;
  
  public static final int item_video = 2131820744;
  
  public static final int item_video_invite_time = 2131820745;
  
  public static final int jump_ad = 2131820746;
  
  public static final int limit_discounts = 2131820747;
  
  public static final int loading = 2131820748;
  
  public static final int loan_interest = 2131820749;
  
  public static final int loan_products = 2131820750;
  
  public static final int loan_term = 2131820751;
  
  public static final int locked_people = 2131820752;
  
  public static final int log_out = 2131820753;
  
  public static final int login_devices = 2131820754;
  
  public static final int login_enter_code = 2131820755;
  
  public static final int login_enter_phone = 2131820756;
  
  public static final int login_hours = 2131820757;
  
  public static final int login_long_time = 2131820758;
  
  public static final int login_min = 2131820759;
  
  public static final int login_times = 2131820760;
  
  public static final int login_title = 2131820761;
  
  public static final int main_join_meeting = 2131820762;
  
  public static final int marital = 2131820763;
  
  public static final int me = 2131820764;
  
  public static final int member_fee = 2131820765;
  
  public static final int message_to_us = 2131820766;
  
  public static final int mobcommon_authorize_dialog_accept = 2131820767;
  
  public static final int mobcommon_authorize_dialog_content = 2131820768;
  
  public static final int mobcommon_authorize_dialog_reject = 2131820769;
  
  public static final int mobcommon_authorize_dialog_title = 2131820770;
  
  public static final int mobdemo_authorize_dialog_content = 2131820771;
  
  public static final int mobdemo_authorize_dialog_title = 2131820772;
  
  public static final int money = 2131820773;
  
  public static final int monthly_inerest = 2131820774;
  
  public static final int monthly_payment = 2131820775;
  
  public static final int monthly_principal = 2131820776;
  
  public static final int msg_camera_framework_bug = 2131820777;
  
  /**
   * Begins 34 consecutive mtrl_ values, 2131820778 through 2131820811, most of them mtrl_picker_
   * names. mtrl_picker_a11y_next_month comes ahead of mtrl_picker_announce_current_selection
   * because '1' (49) precedes 'n' (110).
   */
  public static final int mtrl_badge_numberless_content_description = 2131820778;
  
  public static final int mtrl_chip_close_icon_content_description = 2131820779;
  
  public static final int mtrl_exceed_max_badge_number_suffix = 2131820780;
  
  public static final int mtrl_picker_a11y_next_month = 2131820781;
  
  public static final int mtrl_picker_a11y_prev_month = 2131820782;
  
  public static final int mtrl_picker_announce_current_selection = 2131820783;
  
  public static final int mtrl_picker_cancel = 2131820784;
  
  public static final int mtrl_picker_confirm = 2131820785;
  
  public static final int mtrl_picker_date_header_selected = 2131820786;
  
  public static final int mtrl_picker_date_header_title = 2131820787;
  
  public static final int mtrl_picker_date_header_unselected = 2131820788;
  
  public static final int mtrl_picker_day_of_week_column_header = 2131820789;
  
  public static final int mtrl_picker_invalid_format = 2131820790;
  
  public static final int mtrl_picker_invalid_format_example = 2131820791;
  
  public static final int mtrl_picker_invalid_format_use = 2131820792;
  
  public static final int mtrl_picker_invalid_range = 2131820793;
  
  public static final int mtrl_picker_navigate_to_year_description = 2131820794;
  
  public static final int mtrl_picker_out_of_range = 2131820795;
  
  public static final int mtrl_picker_range_header_only_end_selected = 2131820796;
  
  public static final int mtrl_picker_range_header_only_start_selected = 2131820797;
  
  public static final int mtrl_picker_range_header_selected = 2131820798;
  
  public static final int mtrl_picker_range_header_title = 2131820799;
  
  public static final int mtrl_picker_range_header_unselected = 2131820800;
  
  public static final int mtrl_picker_save = 2131820801;
  
  public static final int mtrl_picker_text_input_date_hint = 2131820802;
  
  public static final int mtrl_picker_text_input_date_range_end_hint = 2131820803;
  
  public static final int mtrl_picker_text_input_date_range_start_hint = 2131820804;
  
  public static final int mtrl_picker_text_input_day_abbr = 2131820805;
  
  public static final int mtrl_picker_text_input_month_abbr = 2131820806;
  
  public static final int mtrl_picker_text_input_year_abbr = 2131820807;
  
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 2131820808;
  
  public static final int mtrl_picker_toggle_to_day_selection = 2131820809;
  
  public static final int mtrl_picker_toggle_to_text_input_mode = 2131820810;
  
  public static final int mtrl_picker_toggle_to_year_selection = 2131820811;
  
  /**
   * mute_audio (2131820812) and mute_mic (2131820813) sit far from the MuteBy fields near the top.
   * Lowercase 'm' sorts after every capital letter, so a similar spelling says nothing about how
   * close the numbers are.
   */
  public static final int mute_audio = 2131820812;
  
  public static final int mute_mic = 2131820813;
  
  public static final int my_page = 2131820814;
  
  public static final int next = 2131820815;
  
  public static final int no_device = 2131820816;
  
  public static final int no_net = 2131820817;
  
  public static final int no_url = 2131820818;
  
  public static final int not = 2131820819;
  
  public static final int open_video = 2131820820;
  
  public static final int password_toggle_content_description = 2131820821;
  
  public static final int path_password_eye = 2131820822;
  
  public static final int path_password_eye_mask_strike_through = 2131820823;
  
  public static final int path_password_eye_mask_visible = 2131820824;
  
  public static final int path_password_strike_through = 2131820825;
  
  public static final int pay_cash = 2131820826;
  
  public static final int personal_center_beans_num = 2131820827;
  
  public static final int personal_center_withdraw_num = 2131820828;
  
  public static final int photo_grid_capture = 2131820829;
  
  /**
   * The eight pickerview_ fields take 2131820830 through 2131820837, from pickerview_cancel to
   * pickerview_year. pickerview_day, pickerview_hours, pickerview_minutes, pickerview_month and
   * pickerview_seconds are ordered by name, not by time unit. So stepping by one through them does
   * not go from small units to large.
   */
  public static final int pickerview_cancel = 2131820830;
  
  public static final int pickerview_day = 2131820831;
  
  public static final int pickerview_hours = 2131820832;
  
  public static final int pickerview_minutes = 2131820833;
  
  public static final int pickerview_month = 2131820834;
  
  public static final int pickerview_seconds = 2131820835;
  
  public static final int pickerview_submit = 2131820836;
  
  public static final int pickerview_year = 2131820837;
  
  /**
   * Starts the 61-value picture_ run, 2131820838 through 2131820898. picture_camera,
   * picture_camera_roll and picture_camera_roll_num are three separate ids in that order, each a
   * prefix of the next. Names ending in _num are distinct fields, whatever their texts hold.
   */
  public static final int picture_all_audio = 2131820838;
  
  public static final int picture_audio = 2131820839;
  
  public static final int picture_audio_empty = 2131820840;
  
  public static final int picture_audio_error = 2131820841;
  
  public static final int picture_camera = 2131820842;
  
  public static final int picture_camera_roll = 2131820843;
  
  public static final int picture_camera_roll_num = 2131820844;
  
  public static final int picture_cancel = 2131820845;
  
  public static final int picture_choose_limit_seconds = 2131820846;
  
  public static final int picture_choose_max_seconds = 2131820847;
  
  public static final int picture_choose_min_seconds = 2131820848;
  
  public static final int picture_completed = 2131820849;
  
  public static final int picture_confirm = 2131820850;
  
  public static final int picture_data_exception = 2131820851;
  
  public static final int picture_data_null = 2131820852;
  
  public static final int picture_done = 2131820853;
  
  public static final int picture_done_front_num = 2131820854;
  
  public static final int picture_empty = 2131820855;
  
  public static final int picture_empty_audio_title = 2131820856;
  
  public static final int picture_empty_title = 2131820857;
  
  public static final int picture_error = 2131820858;
  
  public static final int picture_gif_tag = 2131820859;
  
  public static final int picture_go_setting = 2131820860;
  
  public static final int picture_jurisdiction = 2131820861;
  
  public static final int picture_know = 2131820862;
  
  public static final int picture_long_chart = 2131820863;
  
  public static final int picture_message_audio_max_num = 2131820864;
  
  public static final int picture_message_max_num = 2131820865;
  
  public static final int picture_message_video_max_num = 2131820866;
  
  public static final int picture_min_img_num = 2131820867;
  
  public static final int picture_min_video_num = 2131820868;
  
  public static final int picture_not_crop_data = 2131820869;
  
  public static final int picture_original_image = 2131820870;
  
  public static final int picture_pause_audio = 2131820871;
  
  public static final int picture_photo_camera = 2131820872;
  
  public static final int picture_photo_pictures = 2131820873;
  
  public static final int picture_photo_recording = 2131820874;
  
  public static final int picture_photograph = 2131820875;
  
  public static final int picture_play_audio = 2131820876;
  
  public static final int picture_please = 2131820877;
  
  public static final int picture_please_select = 2131820878;
  
  public static final int picture_preview = 2131820879;
  
  public static final int picture_preview_image_num = 2131820880;
  
  public static final int picture_preview_num = 2131820881;
  
  public static final int picture_prompt = 2131820882;
  
  public static final int picture_prompt_content = 2131820883;
  
  public static final int picture_quit_audio = 2131820884;
  
  public static final int picture_record_video = 2131820885;
  
  public static final int picture_recording_time_is_short = 2131820886;
  
  public static final int picture_rule = 2131820887;
  
  public static final int picture_save_error = 2131820888;
  
  public static final int picture_save_success = 2131820889;
  
  public static final int picture_select = 2131820890;
  
  public static final int picture_send = 2131820891;
  
  public static final int picture_send_num = 2131820892;
  
  public static final int picture_stop_audio = 2131820893;
  
  public static final int picture_take_picture = 2131820894;
  
  public static final int picture_tape = 2131820895;
  
  public static final int picture_video_error = 2131820896;
  
  public static final int picture_video_toast = 2131820897;
  
  public static final int picture_warning = 2131820898;
  
  public static final int price = 2131820899;
  
  public static final int processing = 2131820900;
  
  public static final int pstn_app_cell_text = 2131820901;
  
  public static final int qmui_cancel = 2131820902;
  
  public static final int qmui_tool_fixellipsize = 2131820903;
  
  public static final int queen_bottom_part = 2131820904;
  
  public static final int queen_top_part = 2131820905;
  
  public static final int record_video = 2131820906;
  
  public static final int recording_text_preparing = 2131820907;
  
  public static final int refresh = 2131820908;
  
  public static final int register_title = 2131820909;
  
  public static final int release_to_cancel = 2131820910;
  
  /**
   * save, save_exist, save_fail and save_succ fill 2131820911 through 2131820914. string_save, at
   * 2131821154, is a separate field with its own number. The shared word in the names does not
   * make them interchangeable.
   */
  public static final int save = 2131820911;
  
  public static final int save_exist = 2131820912;
  
  public static final int save_fail = 2131820913;
  
  public static final int save_succ = 2131820914;
  
  public static final int search_menu_title = 2131820915;
  
  public static final int select = 2131820916;
  
  public static final int send = 2131820917;
  
  public static final int send_feedback = 2131820918;
  
  public static final int service_privacy_policy = 2131820919;
  
  public static final int share_screen_permission_tips = 2131820920;
  
  public static final int sharesdk_agreement_dialog_consent = 2131820921;
  
  public static final int sharesdk_agreement_dialog_content = 2131820922;
  
  public static final int sharesdk_agreement_dialog_refuse = 2131820923;
  
  /**
   * srl_ names span 2131820924 through 2131820940, 17 values. The srl_footer_ entries all come
   * before the srl_header_ entries because 'f' sorts before 'h'. So a footer and header pair with
   * the same suffix lie eight or nine apart, not next to each other.
   */
  public static final int srl_component_falsify = 2131820924;
  
  public static final int srl_content_empty = 2131820925;
  
  public static final int srl_footer_failed = 2131820926;
  
  public static final int srl_footer_finish = 2131820927;
  
  public static final int srl_footer_loading = 2131820928;
  
  public static final int srl_footer_nothing = 2131820929;
  
  public static final int srl_footer_pulling = 2131820930;
  
  public static final int srl_footer_refreshing = 2131820931;
  
  public static final int srl_footer_release = 2131820932;
  
  public static final int srl_header_failed = 2131820933;
  
  public static final int srl_header_finish = 2131820934;
  
  public static final int srl_header_loading = 2131820935;
  
  public static final int srl_header_pulling = 2131820936;
  
  public static final int srl_header_refreshing = 2131820937;
  
  public static final int srl_header_release = 2131820938;
  
  public static final int srl_header_secondary = 2131820939;
  
  public static final int srl_header_update = 2131820940;
  
  /**
   * Opens the largest prefix run in the class: 177 ssdk_ values from 2131820941 through
   * 2131821117. Names that add _client_inavailable to a shorter name follow it directly. For
   * example, ssdk_kakaotalk is 2131820992 and ssdk_kakaotalk_client_inavailable is 2131820993.
   */
  public static final int ssdk_accountkit = 2131820941;
  
  public static final int ssdk_alipay = 2131820942;
  
  public static final int ssdk_alipay_client_inavailable = 2131820943;
  
  public static final int ssdk_alipaymoments = 2131820944;
  
  public static final int ssdk_bluetooth = 2131820945;
  
  public static final int ssdk_cmcc = 2131820946;
  
  public static final int ssdk_cmcc_auth = 2131820947;
  
  public static final int ssdk_cmcc_exchange_account = 2131820948;
  
  public static final int ssdk_cmcc_get_vercode = 2131820949;
  
  public static final int ssdk_cmcc_loading_text = 2131820950;
  
  public static final int ssdk_cmcc_login_again = 2131820951;
  
  public static final int ssdk_cmcc_login_argree = 2131820952;
  
  public static final int ssdk_cmcc_login_grant = 2131820953;
  
  public static final int ssdk_cmcc_login_one_key = 2131820954;
  
  public static final int ssdk_cmcc_owner_number = 2131820955;
  
  public static final int ssdk_cmcc_phone_number = 2131820956;
  
  public static final int ssdk_cmcc_quick_login = 2131820957;
  
  public static final int ssdk_cmcc_send_again = 2131820958;
  
  public static final int ssdk_cmcc_send_sms_bar = 2131820959;
  
  public static final int ssdk_cmcc_terms_of_service = 2131820960;
  
  public static final int ssdk_cmcc_title_logon = 2131820961;
  
  public static final int ssdk_cmcc_ver_code = 2131820962;
  
  public static final int ssdk_dingding = 2131820963;
  
  public static final int ssdk_dont_keep_activitys_client = 2131820964;
  
  public static final int ssdk_douban = 2131820965;
  
  public static final int ssdk_douyin = 2131820966;
  
  public static final int ssdk_dropbox = 2131820967;
  
  public static final int ssdk_email = 2131820968;
  
  public static final int ssdk_evernote = 2131820969;
  
  public static final int ssdk_facebook = 2131820970;
  
  public static final int ssdk_facebookmessenger = 2131820971;
  
  public static final int ssdk_facebookmessenger_client_inavailable = 2131820972;
  
  public static final int ssdk_flickr = 2131820973;
  
  public static final int ssdk_foursquare = 2131820974;
  
  public static final int ssdk_gender_female = 2131820975;
  
  public static final int ssdk_gender_male = 2131820976;
  
  public static final int ssdk_google_plus_client_inavailable = 2131820977;
  
  public static final int ssdk_googleplus = 2131820978;
  
  public static final int ssdk_hwaccount = 2131820979;
  
  public static final int ssdk_instagram = 2131820980;
  
  public static final int ssdk_instagram_client_inavailable = 2131820981;
  
  public static final int ssdk_instapager_email_or_password_incorrect = 2131820982;
  
  public static final int ssdk_instapager_login_html = 2131820983;
  
  public static final int ssdk_instapaper = 2131820984;
  
  public static final int ssdk_instapaper_email = 2131820985;
  
  public static final int ssdk_instapaper_login = 2131820986;
  
  public static final int ssdk_instapaper_logining = 2131820987;
  
  public static final int ssdk_instapaper_pwd = 2131820988;
  
  public static final int ssdk_kaixin = 2131820989;
  
  public static final int ssdk_kakaostory = 2131820990;
  
  public static final int ssdk_kakaostory_client_inavailable = 2131820991;
  
  public static final int ssdk_kakaotalk = 2131820992;
  
  public static final int ssdk_kakaotalk_client_inavailable = 2131820993;
  
  public static final int ssdk_kuaishou = 2131820994;
  
  public static final int ssdk_laiwang = 2131820995;
  
  public static final int ssdk_laiwang_client_inavailable = 2131820996;
  
  public static final int ssdk_laiwangmoments = 2131820997;
  
  public static final int ssdk_line = 2131820998;
  
  public static final int ssdk_line_client_inavailable = 2131820999;
  
  public static final int ssdk_linkedin = 2131821000;
  
  public static final int ssdk_littleredbook = 2131821001;
  
  public static final int ssdk_meipai = 2131821002;
  
  public static final int ssdk_mingdao = 2131821003;
  
  public static final int ssdk_mingdao_share_content = 2131821004;
  
  public static final int ssdk_neteasemicroblog = 2131821005;
  
  public static final int ssdk_oasis = 2131821006;
  
  public static final int ssdk_oks_cancel = 2131821007;
  
  public static final int ssdk_oks_confirm = 2131821008;
  
  public static final int ssdk_oks_contacts = 2131821009;
  
  public static final int ssdk_oks_multi_share = 2131821010;
  
  public static final int ssdk_oks_pull_to_refresh = 2131821011;
  
  public static final int ssdk_oks_refreshing = 2131821012;
  
  public static final int ssdk_oks_release_to_refresh = 2131821013;
  
  public static final int ssdk_oks_share = 2131821014;
  
  public static final int ssdk_oks_share_canceled = 2131821015;
  
  public static final int ssdk_oks_share_completed = 2131821016;
  
  public static final int ssdk_oks_share_failed = 2131821017;
  
  public static final int ssdk_oks_sharing = 2131821018;
  
  public static final int ssdk_pinterest = 2131821019;
  
  public static final int ssdk_pinterest_client_inavailable = 2131821020;
  
  public static final int ssdk_plurk = 2131821021;
  
  public static final int ssdk_pocket = 2131821022;
  
  public static final int ssdk_qq = 2131821023;
  
  public static final int ssdk_qq_client_inavailable = 2131821024;
  
  public static final int ssdk_qzone = 2131821025;
  
  public static final int ssdk_reddit = 2131821026;
  
  public static final int ssdk_renren = 2131821027;
  
  public static final int ssdk_share_to_facebook = 2131821028;
  
  public static final int ssdk_share_to_googleplus = 2131821029;
  
  public static final int ssdk_share_to_mingdao = 2131821030;
  
  public static final int ssdk_share_to_qq = 2131821031;
  
  public static final int ssdk_share_to_qzone = 2131821032;
  
  public static final int ssdk_share_to_qzone_default = 2131821033;
  
  public static final int ssdk_share_to_youtube = 2131821034;
  
  public static final int ssdk_shortmessage = 2131821035;
  
  public static final int ssdk_sina_web_close = 2131821036;
  
  public static final int ssdk_sina_web_login_title = 2131821037;
  
  public static final int ssdk_sina_web_net_error = 2131821038;
  
  public static final int ssdk_sina_web_refresh = 2131821039;
  
  public static final int ssdk_sina_web_title = 2131821040;
  
  public static final int ssdk_sinaweibo = 2131821041;
  
  public static final int ssdk_sms_btn_next = 2131821042;
  
  public static final int ssdk_sms_btn_sende_voice = 2131821043;
  
  public static final int ssdk_sms_btn_submit = 2131821044;
  
  public static final int ssdk_sms_china = 2131821045;
  
  public static final int ssdk_sms_choose_country = 2131821046;
  
  public static final int ssdk_sms_code = 2131821047;
  
  public static final int ssdk_sms_country_search = 2131821048;
  
  public static final int ssdk_sms_dialog_btn_back = 2131821049;
  
  public static final int ssdk_sms_dialog_btn_cancel = 2131821050;
  
  public static final int ssdk_sms_dialog_btn_login = 2131821051;
  
  public static final int ssdk_sms_dialog_btn_ok = 2131821052;
  
  public static final int ssdk_sms_dialog_btn_sure = 2131821053;
  
  public static final int ssdk_sms_dialog_btn_wait = 2131821054;
  
  public static final int ssdk_sms_dialog_close_identify_page = 2131821055;
  
  public static final int ssdk_sms_dialog_confirm_des = 2131821056;
  
  public static final int ssdk_sms_dialog_confirm_title = 2131821057;
  
  public static final int ssdk_sms_dialog_error_code = 2131821058;
  
  public static final int ssdk_sms_dialog_error_des = 2131821059;
  
  /**
   * ssdk_sms_dialog_error_desc_100 through _109 are the consecutive values 2131821060 through
   * 2131821069. ssdk_sms_dialog_error_desc_100 + (n - 100) equals the field ending in n for n from
   * 100 to 109. For example, n = 104 gives 2131821064.
   */
  public static final int ssdk_sms_dialog_error_desc_100 = 2131821060;
  
  public static final int ssdk_sms_dialog_error_desc_101 = 2131821061;
  
  public static final int ssdk_sms_dialog_error_desc_102 = 2131821062;
  
  public static final int ssdk_sms_dialog_error_desc_103 = 2131821063;
  
  public static final int ssdk_sms_dialog_error_desc_104 = 2131821064;
  
  public static final int ssdk_sms_dialog_error_desc_105 = 2131821065;
  
  public static final int ssdk_sms_dialog_error_desc_106 = 2131821066;
  
  public static final int ssdk_sms_dialog_error_desc_107 = 2131821067;
  
  public static final int ssdk_sms_dialog_error_desc_108 = 2131821068;
  
  public static final int ssdk_sms_dialog_error_desc_109 = 2131821069;
  
  public static final int ssdk_sms_dialog_error_title = 2131821070;
  
  public static final int ssdk_sms_dialog_login_success = 2131821071;
  
  public static final int ssdk_sms_dialog_net_error = 2131821072;
  
  public static final int ssdk_sms_dialog_send_success = 2131821073;
  
  public static final int ssdk_sms_dialog_smart_dec = 2131821074;
  
  public static final int ssdk_sms_dialog_smart_title = 2131821075;
  
  public static final int ssdk_sms_dialog_system_error = 2131821076;
  
  public static final int ssdk_sms_dialog_voice_text = 2131821077;
  
  public static final int ssdk_sms_input_code_hint = 2131821078;
  
  public static final int ssdk_sms_input_phone_hint = 2131821079;
  
  public static final int ssdk_sms_input_voice_code = 2131821080;
  
  public static final int ssdk_sms_login = 2131821081;
  
  public static final int ssdk_sms_phone = 2131821082;
  
  public static final int ssdk_sms_send_again = 2131821083;
  
  public static final int ssdk_sms_top_identify_text = 2131821084;
  
  public static final int ssdk_sms_top_text = 2131821085;
  
  public static final int ssdk_sms_zone = 2131821086;
  
  public static final int ssdk_snapchat = 2131821087;
  
  public static final int ssdk_sohumicroblog = 2131821088;
  
  public static final int ssdk_sohusuishenkan = 2131821089;
  
  public static final int ssdk_symbol_ellipsis = 2131821090;
  
  public static final int ssdk_telecom = 2131821091;
  
  public static final int ssdk_telegram = 2131821092;
  
  public static final int ssdk_telegram_client_inavailable = 2131821093;
  
  public static final int ssdk_tencentweibo = 2131821094;
  
  public static final int ssdk_tiktok = 2131821095;
  
  public static final int ssdk_tumblr = 2131821096;
  
  public static final int ssdk_twitter = 2131821097;
  
  public static final int ssdk_use_login_button = 2131821098;
  
  public static final int ssdk_vkontakte = 2131821099;
  
  public static final int ssdk_watermelonvideo = 2131821100;
  
  public static final int ssdk_website = 2131821101;
  
  public static final int ssdk_wechat = 2131821102;
  
  public static final int ssdk_wechat_client_inavailable = 2131821103;
  
  public static final int ssdk_wechatfavorite = 2131821104;
  
  public static final int ssdk_wechatmoments = 2131821105;
  
  public static final int ssdk_weibo_oauth_regiseter = 2131821106;
  
  public static final int ssdk_weibo_upload_content = 2131821107;
  
  public static final int ssdk_wework = 2131821108;
  
  public static final int ssdk_whatsapp = 2131821109;
  
  public static final int ssdk_whatsapp_client_inavailable = 2131821110;
  
  public static final int ssdk_xmaccount = 2131821111;
  
  public static final int ssdk_yinxiang = 2131821112;
  
  public static final int ssdk_yixin = 2131821113;
  
  public static final int ssdk_yixin_client_inavailable = 2131821114;
  
  public static final int ssdk_yixinmoments = 2131821115;
  
  public static final int ssdk_youdao = 2131821116;
  
  public static final int ssdk_youtube = 2131821117;
  
  public static final int start_record_video = 2131821118;
  
  /**
   * statistics_ names cover 2131821119 through 2131821141, 23 values. statistics_arx comes first
   * and statistics_vtx last. statistics_rx and statistics_tx are separate from statistics_vrx and
   * statistics_vtx, despite their shared endings.
   */
  public static final int statistics_arx = 2131821119;
  
  public static final int statistics_atx = 2131821120;
  
  public static final int statistics_band_width = 2131821121;
  
  public static final int statistics_beans = 2131821122;
  
  public static final int statistics_bit_rate = 2131821123;
  
  public static final int statistics_channel_name = 2131821124;
  
  public static final int statistics_codec = 2131821125;
  
  public static final int statistics_content = 2131821126;
  
  public static final int statistics_frame_rate = 2131821127;
  
  public static final int statistics_hours = 2131821128;
  
  public static final int statistics_jitter = 2131821129;
  
  public static final int statistics_local_name = 2131821130;
  
  public static final int statistics_minutes = 2131821131;
  
  public static final int statistics_network = 2131821132;
  
  public static final int statistics_package_lost = 2131821133;
  
  public static final int statistics_participant = 2131821134;
  
  public static final int statistics_resolution = 2131821135;
  
  public static final int statistics_rtt = 2131821136;
  
  public static final int statistics_rx = 2131821137;
  
  public static final int statistics_times = 2131821138;
  
  public static final int statistics_tx = 2131821139;
  
  public static final int statistics_vrx = 2131821140;
  
  public static final int statistics_vtx = 2131821141;
  
  public static final int status_bar_notification_info_overflow = 2131821142;
  
  public static final int str_line = 2131821143;
  
  /**
   * The string_ run holds 13 values, 2131821144 through 2131821156. str_line (2131821143) comes
   * just before it because '_' (95) sorts ahead of 'i' (105) at the fourth character. The prefix
   * as spelled, not any meaning, decides where a field lands.
   */
  public static final int string_dev_host = 2131821144;
  
  public static final int string_dialog_ok = 2131821145;
  
  public static final int string_ext_id = 2131821146;
  
  public static final int string_host_select = 2131821147;
  
  public static final int string_input_ext_id_hint = 2131821148;
  
  public static final int string_input_private_host_hint = 2131821149;
  
  public static final int string_long_click_input_hint = 2131821150;
  
  public static final int string_prd_host = 2131821151;
  
  public static final int string_private_host = 2131821152;
  
  public static final int string_private_mode = 2131821153;
  
  public static final int string_save = 2131821154;
  
  public static final int string_xy_dev_ext_id = 2131821155;
  
  public static final int string_xy_prd_ext_id = 2131821156;
  
  public static final int submit_info = 2131821157;
  
  public static final int summary_file = 2131821158;
  
  public static final int summary_image = 2131821159;
  
  public static final int summary_video = 2131821160;
  
  public static final int summary_voice = 2131821161;
  
  public static final int sure = 2131821162;
  
  public static final int switch_call_module = 2131821163;
  
  public static final int switch_camera = 2131821164;
  
  public static final int switch_layout = 2131821165;
  
  public static final int sys_exit_tip = 2131821166;
  
  public static final int sys_network_error = 2131821167;
  
  public static final int term_months = 2131821168;
  
  public static final int terms = 2131821169;
  
  public static final int text_input_meeting_number = 2131821170;
  
  public static final int text_meeting_number = 2131821171;
  
  public static final int text_open_camera = 2131821172;
  
  public static final int text_open_mic = 2131821173;
  
  public static final int text_random_meeting_number = 2131821174;
  
  public static final int text_settings = 2131821175;
  
  public static final int third_conf_record_notice = 2131821176;
  
  /**
   * time_day through time_yesterday take the five values 2131821177 through 2131821181, in
   * alphabetical order. Stepping by one from time_day visits time_month, time_more, time_year and
   * time_yesterday, which is not a day-to-year sequence.
   */
  public static final int time_day = 2131821177;
  
  public static final int time_month = 2131821178;
  
  public static final int time_more = 2131821179;
  
  public static final int time_year = 2131821180;
  
  public static final int time_yesterday = 2131821181;
  
  public static final int tips_not_wifi = 2131821182;
  
  public static final int tips_not_wifi_cancel = 2131821183;
  
  public static final int tips_not_wifi_confirm = 2131821184;
  
  public static final int toast_create_meeting_fail = 2131821185;
  
  public static final int today_success_loan_amount = 2131821186;
  
  public static final int total_amount = 2131821187;
  
  /**
   * The nine ucrop_ fields fill 2131821188 through 2131821196. ucrop_gif_tag here and
   * picture_gif_tag at 2131820859 are different ids. Code that shows one of the two must name that
   * exact field.
   */
  public static final int ucrop_crop = 2131821188;
  
  public static final int ucrop_error_input_data_is_absent = 2131821189;
  
  public static final int ucrop_gif_tag = 2131821190;
  
  public static final int ucrop_label_edit_photo = 2131821191;
  
  public static final int ucrop_label_original = 2131821192;
  
  public static final int ucrop_menu_crop = 2131821193;
  
  public static final int ucrop_mutate_exception_hint = 2131821194;
  
  public static final int ucrop_rotate = 2131821195;
  
  public static final int ucrop_scale = 2131821196;
  
  public static final int unlock_people = 2131821197;
  
  public static final int unread = 2131821198;
  
  public static final int video = 2131821199;
  
  public static final int video_time = 2131821200;
  
  public static final int viewfinderview_status_text1 = 2131821201;
  
  public static final int viewfinderview_status_text2 = 2131821202;
  
  public static final int work_information = 2131821203;
  
  /**
   * The five x_recycler_ values run 2131821204 through 2131821208. They are followed only by
   * your_loan_amount and your_monthly_salary, since 'y' is the last first letter used in the
   * class.
   */
  public static final int x_recycler_click_load_more = 2131821204;
  
  public static final int x_recycler_data_empty = 2131821205;
  
  public static final int x_recycler_load_error = 2131821206;
  
  public static final int x_recycler_load_more_message = 2131821207;
  
  public static final int x_recycler_more_not = 2131821208;
  
  public static final int your_loan_amount = 2131821209;
  
  /**
   * Highest value, 2131821210, which is 666 above MuteByBWLimit and still 15662437 below
   * Integer.MAX_VALUE. Java does not check that constant values are unique. A new field given a
   * number already in use would make two names point to one resource, and a switch with both as
   * case labels would not compile.
   */
  public static final int your_monthly_salary = 2131821210;
}
