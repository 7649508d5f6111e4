/*
 * Holds drawable identifiers as public static final int fields with constant initializers, and the
 * private constructor keeps the class from being instantiated, so it serves only as a namespace of
 * numbers. Each value is a positive 32-bit int whose high 16 bits are 0x7f08 in every field, and
 * the values rise strictly in the same order as the fields. Because the initializers are
 * compile-time constants, Java copies them into any class that reads them at compile time, so
 * editing a value here has no effect on callers until they are recompiled.
 */
package com.qmuiteam.qmui.arch;

public final class R$drawable {
  /**
   * The first and smallest value here; 0x7f080007 is 2130706432 + 524288 + 7 = 2131230727 in
   * decimal, which is the number a debugger or log will show for this field.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080007;

  public static final int abc_action_bar_item_background_material = 0x7f080008;

  public static final int abc_btn_borderless_material = 0x7f080009;

  /**
   * The plain and the animated check entries on these two lines are separate constants, 0x7f08000a
   * and 0x7f08000b, so passing one where the other is expected gives a different resource even
   * though the names share a prefix.
   */
  public static final int abc_btn_check_material = 0x7f08000a;

  public static final int abc_btn_check_material_anim = 0x7f08000b;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000d;

  public static final int abc_btn_colored_material = 0x7f08000e;

  public static final int abc_btn_default_mtrl_shape = 0x7f08000f;

  public static final int abc_btn_radio_material = 0x7f080010;

  public static final int abc_btn_radio_material_anim = 0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080013;

  /**
   * The number suffixes in these names do not track the values; 00001 and 00012 map to the
   * adjacent ids 0x7f080014 and 0x7f080015, so nothing numeric can be read from a name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080015;

  public static final int abc_cab_background_internal_bg = 0x7f080016;

  public static final int abc_cab_background_top_material = 0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080018;

  public static final int abc_control_background_material = 0x7f080019;

  public static final int abc_dialog_material_background = 0x7f08001a;

  public static final int abc_edit_text_material = 0x7f08001b;

  public static final int abc_ic_ab_back_material = 0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001d;

  public static final int abc_ic_clear_material = 0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08001f;

  public static final int abc_ic_go_search_api_material = 0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080022;

  public static final int abc_ic_menu_overflow_material = 0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080026;

  public static final int abc_ic_search_api_material = 0x7f080027;

  public static final int abc_ic_star_black_16dp = 0x7f080028;

  public static final int abc_ic_star_black_36dp = 0x7f080029;

  public static final int abc_ic_star_black_48dp = 0x7f08002a;

  public static final int abc_ic_star_half_black_16dp = 0x7f08002b;

  public static final int abc_ic_star_half_black_36dp = 0x7f08002c;

  public static final int abc_ic_star_half_black_48dp = 0x7f08002d;

  public static final int abc_ic_voice_search_api_material = 0x7f08002e;

  public static final int abc_item_background_holo_dark = 0x7f08002f;

  public static final int abc_item_background_holo_light = 0x7f080030;

  public static final int abc_list_divider_material = 0x7f080031;

  public static final int abc_list_divider_mtrl_alpha = 0x7f080032;

  public static final int abc_list_focused_holo = 0x7f080033;

  public static final int abc_list_longpressed_holo = 0x7f080034;

  public static final int abc_list_pressed_holo_dark = 0x7f080035;

  public static final int abc_list_pressed_holo_light = 0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080039;

  public static final int abc_list_selector_disabled_holo_light = 0x7f08003a;

  public static final int abc_list_selector_holo_dark = 0x7f08003b;

  public static final int abc_list_selector_holo_light = 0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003d;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003e;

  public static final int abc_ratingbar_indicator_material = 0x7f08003f;

  public static final int abc_ratingbar_material = 0x7f080040;

  public static final int abc_ratingbar_small_material = 0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080046;

  public static final int abc_seekbar_thumb_material = 0x7f080047;

  public static final int abc_seekbar_tick_mark_material = 0x7f080048;

  public static final int abc_seekbar_track_material = 0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004a;

  public static final int abc_spinner_textfield_background_material = 0x7f08004b;

  public static final int abc_switch_thumb_material = 0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004d;

  public static final int abc_tab_indicator_material = 0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004f;

  public static final int abc_text_cursor_material = 0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005a;

  public static final int abc_textfield_search_material = 0x7f08005b;

  /**
   * From 0x7f080007 up to this entry at 0x7f08005c the values go up by exactly one per field, but
   * the next field jumps to 0x7f080063, a step of seven, so an id cannot be worked out by counting
   * fields from the start.
   */
  public static final int abc_vector_test = 0x7f08005c;

  public static final int avd_hide_password = 0x7f080063;

  public static final int avd_show_password = 0x7f080064;

  /**
   * Another jump: the previous field is 0x7f080064 and this one is 0x7f08007e, a step of 26, after
   * which the btn_ entries run contiguously to 0x7f080085.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f08007e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f08007f;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080080;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080081;

  public static final int btn_radio_off_mtrl = 0x7f080082;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080083;

  public static final int btn_radio_on_mtrl = 0x7f080084;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080085;

  public static final int design_bottom_navigation_item_background = 0x7f080099;

  public static final int design_fab_background = 0x7f08009a;

  public static final int design_ic_visibility = 0x7f08009b;

  public static final int design_ic_visibility_off = 0x7f08009c;

  public static final int design_password_eye = 0x7f08009d;

  public static final int design_snackbar_background = 0x7f08009e;

  /**
   * The values here are sparse; 0x7f08013d, 0x7f080142 and 0x7f080145 sit on consecutive fields,
   * so any new field must take a number not already used rather than simply the previous value
   * plus one.
   */
  public static final int ic_calendar_black_24dp = 0x7f08013d;

  public static final int ic_clear_black_24dp = 0x7f080142;

  public static final int ic_edit_black_24dp = 0x7f080145;

  public static final int ic_keyboard_arrow_left_black_24dp = 0x7f08014b;

  public static final int ic_keyboard_arrow_right_black_24dp = 0x7f08014c;

  public static final int ic_menu_arrow_down_black_24dp = 0x7f08014f;

  public static final int ic_menu_arrow_up_black_24dp = 0x7f080150;

  public static final int ic_mtrl_checked_circle = 0x7f080152;

  public static final int ic_mtrl_chip_checked_black = 0x7f080153;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080154;

  public static final int ic_mtrl_chip_close_circle = 0x7f080155;

  /**
   * Jumps from 0x7f080155 on the line above to 0x7f0801d6, then the mtrl_, navigation and
   * notification entries form one unbroken run up to 0x7f0801eb.
   */
  public static final int mtrl_dialog_background = 0x7f0801d6;

  public static final int mtrl_dropdown_arrow = 0x7f0801d7;

  public static final int mtrl_ic_arrow_drop_down = 0x7f0801d8;

  public static final int mtrl_ic_arrow_drop_up = 0x7f0801d9;

  public static final int mtrl_ic_cancel = 0x7f0801da;

  public static final int mtrl_ic_error = 0x7f0801db;

  public static final int mtrl_popupmenu_background = 0x7f0801dc;

  public static final int mtrl_popupmenu_background_dark = 0x7f0801dd;

  public static final int mtrl_tabs_default_indicator = 0x7f0801de;

  public static final int navigation_empty_icon = 0x7f0801df;

  public static final int notification_action_background = 0x7f0801e0;

  public static final int notification_bg = 0x7f0801e1;

  public static final int notification_bg_low = 0x7f0801e2;

  public static final int notification_bg_low_normal = 0x7f0801e3;

  public static final int notification_bg_low_pressed = 0x7f0801e4;

  public static final int notification_bg_normal = 0x7f0801e5;

  public static final int notification_bg_normal_pressed = 0x7f0801e6;

  public static final int notification_icon_background = 0x7f0801e7;

  public static final int notification_template_icon_bg = 0x7f0801e8;

  public static final int notification_template_icon_low_bg = 0x7f0801e9;

  public static final int notification_tile_bg = 0x7f0801ea;

  public static final int notify_panel_notification_icon_bg = 0x7f0801eb;

  /**
   * Starts the qmui_ run at 0x7f08023b, which continues without gaps through 0x7f08025b, so
   * inserting a field inside this run would collide with a neighbour unless the following values
   * are shifted as well.
   */
  public static final int qmui_divider = 0x7f08023b;

  public static final int qmui_divider_bottom_bitmap = 0x7f08023c;

  public static final int qmui_divider_top_bitmap = 0x7f08023d;

  public static final int qmui_icon_checkbox_checked = 0x7f08023e;

  public static final int qmui_icon_checkbox_normal = 0x7f08023f;

  public static final int qmui_icon_checkmark = 0x7f080240;

  public static final int qmui_icon_chevron = 0x7f080241;

  public static final int qmui_icon_notify_done = 0x7f080242;

  public static final int qmui_icon_notify_error = 0x7f080243;

  public static final int qmui_icon_notify_info = 0x7f080244;

  public static final int qmui_icon_popup_close = 0x7f080245;

  public static final int qmui_icon_popup_close_with_bg = 0x7f080246;

  public static final int qmui_icon_pull_down = 0x7f080247;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7f080248;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7f080249;

  public static final int qmui_icon_scroll_bar = 0x7f08024a;

  public static final int qmui_icon_switch_checked = 0x7f08024b;

  public static final int qmui_icon_switch_normal = 0x7f08024c;

  public static final int qmui_icon_tip_new = 0x7f08024d;

  public static final int qmui_icon_topbar_back = 0x7f08024e;

  public static final int qmui_popup_arrow_down = 0x7f08024f;

  public static final int qmui_popup_bg = 0x7f080250;

  /**
   * The qmui_s_ entries on these lines and the plain qmui_switch_ entries below them are all
   * distinct values, so for example qmui_s_switch_thumb (0x7f080255) and qmui_switch_thumb
   * (0x7f080257) must not be used interchangeably.
   */
  public static final int qmui_s_checkbox = 0x7f080251;

  public static final int qmui_s_icon_switch = 0x7f080252;

  public static final int qmui_s_list_item_bg_1 = 0x7f080253;

  public static final int qmui_s_list_item_bg_2 = 0x7f080254;

  public static final int qmui_s_switch_thumb = 0x7f080255;

  public static final int qmui_s_switch_track = 0x7f080256;

  public static final int qmui_switch_thumb = 0x7f080257;

  public static final int qmui_switch_thumb_checked = 0x7f080258;

  public static final int qmui_switch_track = 0x7f080259;

  public static final int qmui_switch_track_checked = 0x7f08025a;

  public static final int qmui_tips_point = 0x7f08025b;

  /**
   * The four shadow_ fields are consecutive, 0x7f08026d to 0x7f080270, in alphabetical order of
   * their suffixes like the rest of the class.
   */
  public static final int shadow_bottom = 0x7f08026d;

  public static final int shadow_left = 0x7f08026e;

  public static final int shadow_right = 0x7f08026f;

  public static final int shadow_top = 0x7f080270;

  /**
   * Largest jump in the class, from 0x7f080270 to 0x7f080309; sorting by value still matches the
   * field order here.
   */
  public static final int test_custom_background = 0x7f080309;

  /**
   * Skips 0x7f08030a, so the last two fields are 0x7f08030b and 0x7f08030c and 0x7f08030c is the
   * highest value in the class.
   */
  public static final int tooltip_frame_dark = 0x7f08030b;

  public static final int tooltip_frame_light = 0x7f08030c;

  /**
   * Being the only constructor, and private, it stops other code from creating instances, and
   * together with the final modifier on the class it also stops subclassing; every field is
   * static, so an instance would hold nothing.
   */
  private R$drawable() {
  }
}
