/*
 * Holds the integer IDs of drawable resources as one flat table: every member is a static final
 * int and the only other member is a private constructor, so nothing here is computed or stored at
 * run time. A caller passes one of these ints to an Android resource API such as
 * Resources.getDrawable instead of naming the drawable by string. Down the list the field names
 * run in ASCII order, and the values climb by one from 0x7f080007 to 0x7f080351, which gives 849 -
 * 7 + 1 = 843 constants. All values share the high half 0x7f08 and differ only in their low 16
 * bits.
 */
package com.elrivia.video;

/**
 * Declared final, with the private constructor at the end of the class, so it can be neither
 * subclassed nor instantiated, and every read goes through the class name, as in
 * R$drawable.ic_back. The $ is an ordinary identifier character in Java and must be written as
 * shown in imports and references. Each member is a static final int with a constant initialiser,
 * so each one is a compile-time constant. That also lets these names serve as case labels in a
 * switch over a drawable ID.
 */
public final class R$drawable {
  /**
   * In the standard Android resource ID layout 0xPPTTEEEE, the top byte 0x7f is the package byte
   * for an app's own resources, and the next byte, 0x08 here and in every field below, is the type
   * byte. The low 16 bits, 0x0007, are the entry index. In decimal the value is 0x7f080000 =
   * 2131230720 plus 7, giving 2131230727, which is how Integer.toString or a plain log statement
   * prints it.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080007;

  /**
   * Entry 0x0008 follows 0x0007 with no gap. Entries stay gapless through the last field, so the
   * value of any constant can be found from its place in the list, counting from 7.
   */
  public static final int abc_action_bar_item_background_material=0x7f080008;

  /**
   * A class that reads abc_btn_borderless_material gets 0x7f080009 copied into its own bytecode,
   * because Java inlines compile-time constants at each use site. If this value changes and the
   * reading class is not recompiled, that class keeps using the old number. Rebuild everything
   * that references this table together with it.
   */
  public static final int abc_btn_borderless_material=0x7f080009;

  public static final int abc_btn_check_material=0x7f08000a;

  /**
   * Sorts right after abc_btn_check_material because a name that is a prefix of another comes
   * first in ASCII order. The shorter name therefore takes 0x0a and this longer one 0x0b.
   */
  public static final int abc_btn_check_material_anim=0x7f08000b;

  /**
   * The zero-padded suffixes 000 and 015 land on the adjacent entries 0x0c and 0x0d. The digits in
   * a name play no part in the value; the value matches the field's place in the sorted list.
   */
  public static final int abc_btn_check_to_on_mtrl_000=0x7f08000c;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f08000d;

  public static final int abc_btn_colored_material=0x7f08000e;

  public static final int abc_btn_default_mtrl_shape=0x7f08000f;

  /**
   * Compare drawable IDs against these names rather than against hex literals such as 0x7f080010.
   * A reference by name keeps tracking the value when it changes after recompilation, while a
   * literal written elsewhere does not.
   */
  public static final int abc_btn_radio_material=0x7f080010;

  public static final int abc_btn_radio_material_anim=0x7f080011;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f080012;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f080013;

  /**
   * The suffixes 00001 and 00012 are not consecutive numbers, yet their IDs 0x14 and 0x15 are.
   * This is another case showing that values follow list position and never the number inside a
   * name.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080014;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080015;

  public static final int abc_cab_background_internal_bg=0x7f080016;

  public static final int abc_cab_background_top_material=0x7f080017;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080018;

  public static final int abc_control_background_material=0x7f080019;

  /**
   * Any int outside this table, for example 0, makes Resources.getDrawable throw
   * Resources.NotFoundException rather than return null. Only pass values taken from these fields,
   * or values read back from layouts and attributes that hold resource IDs.
   */
  public static final int abc_dialog_material_background=0x7f08001a;

  public static final int abc_edit_text_material=0x7f08001b;

  /**
   * A log that prints this ID in decimal shows 2131230748, which is 2131230720 + 0x1c (28). To go
   * back the other way, subtract 2131230720 from the logged number, convert the remainder to hex
   * (28 becomes 0x1c), and look that entry index up in this table.
   */
  public static final int abc_ic_ab_back_material=0x7f08001c;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f08001d;

  public static final int abc_ic_clear_material=0x7f08001e;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08001f;

  public static final int abc_ic_go_search_api_material=0x7f080020;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f080021;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f080022;

  public static final int abc_ic_menu_overflow_material=0x7f080023;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080024;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080025;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080026;

  public static final int abc_ic_search_api_material=0x7f080027;

  /**
   * The three star sizes sort character by character, so the _16dp, _36dp and _48dp names take
   * 0x28, 0x29 and 0x2a. The half-star names that follow start again at 0x2b, because "half" sorts
   * after "black" at the first letter after "star_".
   */
  public static final int abc_ic_star_black_16dp=0x7f080028;

  public static final int abc_ic_star_black_36dp=0x7f080029;

  public static final int abc_ic_star_black_48dp=0x7f08002a;

  public static final int abc_ic_star_half_black_16dp=0x7f08002b;

  public static final int abc_ic_star_half_black_36dp=0x7f08002c;

  public static final int abc_ic_star_half_black_48dp=0x7f08002d;

  public static final int abc_ic_voice_search_api_material=0x7f08002e;

  public static final int abc_item_background_holo_dark=0x7f08002f;

  public static final int abc_item_background_holo_light=0x7f080030;

  public static final int abc_list_divider_material=0x7f080031;

  public static final int abc_list_divider_mtrl_alpha=0x7f080032;

  public static final int abc_list_focused_holo=0x7f080033;

  public static final int abc_list_longpressed_holo=0x7f080034;

  public static final int abc_list_pressed_holo_dark=0x7f080035;

  public static final int abc_list_pressed_holo_light=0x7f080036;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f080037;

  public static final int abc_list_selector_background_transition_holo_light=0x7f080038;

  public static final int abc_list_selector_disabled_holo_dark=0x7f080039;

  public static final int abc_list_selector_disabled_holo_light=0x7f08003a;

  public static final int abc_list_selector_holo_dark=0x7f08003b;

  public static final int abc_list_selector_holo_light=0x7f08003c;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f08003d;

  public static final int abc_popup_background_mtrl_mult=0x7f08003e;

  public static final int abc_ratingbar_indicator_material=0x7f08003f;

  /**
   * The three ratingbar names take 0x3f, 0x40 and 0x41: "indicator" sorts before "material", which
   * sorts before "small". The entry index 0x40 here is 64 in decimal, so the full ID is 2131230720
   * + 64 = 2131230784.
   */
  public static final int abc_ratingbar_material=0x7f080040;

  public static final int abc_ratingbar_small_material=0x7f080041;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080042;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080043;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080044;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080045;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080046;

  public static final int abc_seekbar_thumb_material=0x7f080047;

  /**
   * thumb, tick_mark and track take 0x47, 0x48 and 0x49. The last word is compared from its second
   * letter onward: 'h' < 'i' < 'r'.
   */
  public static final int abc_seekbar_tick_mark_material=0x7f080048;

  public static final int abc_seekbar_track_material=0x7f080049;

  public static final int abc_spinner_mtrl_am_alpha=0x7f08004a;

  public static final int abc_spinner_textfield_background_material=0x7f08004b;

  public static final int abc_switch_thumb_material=0x7f08004c;

  public static final int abc_switch_track_mtrl_alpha=0x7f08004d;

  public static final int abc_tab_indicator_material=0x7f08004e;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08004f;

  public static final int abc_text_cursor_material=0x7f080050;

  public static final int abc_text_select_handle_left_mtrl_dark=0x7f080051;

  public static final int abc_text_select_handle_left_mtrl_light=0x7f080052;

  public static final int abc_text_select_handle_middle_mtrl_dark=0x7f080053;

  public static final int abc_text_select_handle_middle_mtrl_light=0x7f080054;

  public static final int abc_text_select_handle_right_mtrl_dark=0x7f080055;

  public static final int abc_text_select_handle_right_mtrl_light=0x7f080056;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080057;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080058;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080059;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005a;

  public static final int abc_textfield_search_material=0x7f08005b;

  /**
   * Closes the run of abc_-prefixed names, which covers entries 0x07 to 0x5c, that is 92 - 7 + 1 =
   * 86 constants.
   */
  public static final int abc_vector_test=0x7f08005c;

  /**
   * The first name after the abc_ run takes the next index, 0x5d, with no gap. A change of prefix
   * never starts a new numbering; the count simply continues.
   */
  public static final int advisory_details_bg=0x7f08005d;

  public static final int advisory_remark_bg=0x7f08005e;

  public static final int advisory_video_bg=0x7f08005f;

  public static final int alert_dialog_bg=0x7f080060;

  public static final int animation_voice=0x7f080061;

  public static final int audio_player=0x7f080062;

  public static final int avd_hide_password=0x7f080063;

  public static final int avd_show_password=0x7f080064;

  public static final int background_tab=0x7f080065;

  public static final int bg_authorization=0x7f080066;

  public static final int bg_button_normal=0x7f080067;

  public static final int bg_button_pressed=0x7f080068;

  public static final int bg_cell_state_big=0x7f080069;

  public static final int bg_dialog=0x7f08006a;

  public static final int bg_enable_false=0x7f08006b;

  public static final int bg_enable_presses=0x7f08006c;

  public static final int bg_enable_true=0x7f08006d;

  public static final int bg_get_money_banner_btn=0x7f08006e;

  public static final int bg_get_money_detail_expand=0x7f08006f;

  public static final int bg_get_money_detail_unexpand=0x7f080070;

  public static final int bg_good_at_normal=0x7f080071;

  public static final int bg_good_at_select=0x7f080072;

  public static final int bg_item_amount_pay_number_select=0x7f080073;

  public static final int bg_item_pay_number_normal=0x7f080074;

  public static final int bg_item_term_pay_number_select=0x7f080075;

  public static final int bg_new_button=0x7f080076;

  public static final int bg_outgoing_shadow=0x7f080077;

  public static final int bg_send_live_chat=0x7f080078;

  public static final int bg_volume_adjust=0x7f080079;

  public static final int brvah_sample_footer_loading=0x7f08007a;

  public static final int brvah_sample_footer_loading_progress=0x7f08007b;

  /**
   * Comes before the btn_ names because '_' (0x5F) is lower than 'n' (0x6E) in ASCII. That places
   * bt_back_w at 0x7c and btn_add at 0x7d.
   */
  public static final int bt_back_w=0x7f08007c;

  public static final int btn_add=0x7f08007d;

  public static final int btn_checkbox_checked_mtrl=0x7f08007e;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f08007f;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080080;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080081;

  public static final int btn_radio_off_mtrl=0x7f080082;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080083;

  public static final int btn_radio_on_mtrl=0x7f080084;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f080085;

  public static final int btn_record_end=0x7f080086;

  /**
   * btn_record_end is a prefix of this name, so this one sorts immediately after it. It takes
   * 0x87, one above the 0x86 of btn_record_end.
   */
  public static final int btn_record_end2=0x7f080087;

  public static final int btn_send_bg=0x7f080088;

  public static final int btn_video_hover=0x7f080089;

  public static final int btn_video_record=0x7f08008a;

  public static final int btn_voice_normal=0x7f08008b;

  public static final int btn_voice_pressed=0x7f08008c;

  public static final int button_cancel_bg=0x7f08008d;

  public static final int button_confirm_bg=0x7f08008e;

  public static final int call_more_list_bg=0x7f08008f;

  public static final int close_video=0x7f080090;

  public static final int color_recharge_normal=0x7f080091;

  public static final int color_recharge_select=0x7f080092;

  public static final int common_button_confirm_bg=0x7f080093;

  public static final int common_cancel_button_bg=0x7f080094;

  public static final int compose_emotion_delete=0x7f080095;

  public static final int custom_load_dialog=0x7f080096;

  public static final int cutom_progress=0x7f080097;

  public static final int default_button_bg=0x7f080098;

  public static final int design_bottom_navigation_item_background=0x7f080099;

  public static final int design_fab_background=0x7f08009a;

  public static final int design_ic_visibility=0x7f08009b;

  public static final int design_ic_visibility_off=0x7f08009c;

  public static final int design_password_eye=0x7f08009d;

  public static final int design_snackbar_background=0x7f08009e;

  public static final int divider_line=0x7f08009f;

  public static final int dtmf_selector=0x7f0800a0;

  public static final int dtmf_text_press_bg=0x7f0800a1;

  /**
   * This value, like every other value in the table, is non-zero. In Android, 0 is the null
   * resource ID (Resources.ID_NULL), so a field holding one of these constants can use 0 to mean
   * "no drawable" without clashing with any entry here.
   */
  public static final int empty_drawable=0x7f0800a2;

  public static final int end_call_white=0x7f0800a3;

  /**
   * Starts a run of 143 zero-padded names, f_static_000 through f_static_142, on entries 0xa4 to
   * 0x132 (164 to 306). With three-digit padding, ASCII order equals numeric order, so f_static_n
   * equals 0x7f0800a4 + n. For n = 57 that is 164 + 57 = 221 = 0xdd, the value of f_static_057.
   * Without the padding, f_static_10 would sort before f_static_9 and the sum would stop matching.
   */
  public static final int f_static_000=0x7f0800a4;

  public static final int f_static_001=0x7f0800a5;

  public static final int f_static_002=0x7f0800a6;

  public static final int f_static_003=0x7f0800a7;

  public static final int f_static_004=0x7f0800a8;

  public static final int f_static_005=0x7f0800a9;

  public static final int f_static_006=0x7f0800aa;

  public static final int f_static_007=0x7f0800ab;

  public static final int f_static_008=0x7f0800ac;

  public static final int f_static_009=0x7f0800ad;

  /**
   * Check of the offset rule at a padding boundary: 0xa4 + 10 = 174 = 0xae, which is this value.
   * The 009 and 010 entries stay adjacent only because both carry three digits.
   */
  public static final int f_static_010=0x7f0800ae;

  public static final int f_static_011=0x7f0800af;

  public static final int f_static_012=0x7f0800b0;

  public static final int f_static_013=0x7f0800b1;

  public static final int f_static_014=0x7f0800b2;

  public static final int f_static_015=0x7f0800b3;

  public static final int f_static_016=0x7f0800b4;

  public static final int f_static_017=0x7f0800b5;

  public static final int f_static_018=0x7f0800b6;

  public static final int f_static_019=0x7f0800b7;

  public static final int f_static_020=0x7f0800b8;

  public static final int f_static_021=0x7f0800b9;

  public static final int f_static_022=0x7f0800ba;

  public static final int f_static_023=0x7f0800bb;

  public static final int f_static_024=0x7f0800bc;

  public static final int f_static_025=0x7f0800bd;

  public static final int f_static_026=0x7f0800be;

  public static final int f_static_027=0x7f0800bf;

  public static final int f_static_028=0x7f0800c0;

  public static final int f_static_029=0x7f0800c1;

  public static final int f_static_030=0x7f0800c2;

  public static final int f_static_031=0x7f0800c3;

  public static final int f_static_032=0x7f0800c4;

  public static final int f_static_033=0x7f0800c5;

  public static final int f_static_034=0x7f0800c6;

  public static final int f_static_035=0x7f0800c7;

  public static final int f_static_036=0x7f0800c8;

  public static final int f_static_037=0x7f0800c9;

  public static final int f_static_038=0x7f0800ca;

  public static final int f_static_039=0x7f0800cb;

  public static final int f_static_040=0x7f0800cc;

  public static final int f_static_041=0x7f0800cd;

  public static final int f_static_042=0x7f0800ce;

  public static final int f_static_043=0x7f0800cf;

  public static final int f_static_044=0x7f0800d0;

  public static final int f_static_045=0x7f0800d1;

  public static final int f_static_046=0x7f0800d2;

  public static final int f_static_047=0x7f0800d3;

  public static final int f_static_048=0x7f0800d4;

  public static final int f_static_049=0x7f0800d5;

  public static final int f_static_050=0x7f0800d6;

  public static final int f_static_051=0x7f0800d7;

  public static final int f_static_052=0x7f0800d8;

  public static final int f_static_053=0x7f0800d9;

  public static final int f_static_054=0x7f0800da;

  public static final int f_static_055=0x7f0800db;

  public static final int f_static_056=0x7f0800dc;

  public static final int f_static_057=0x7f0800dd;

  public static final int f_static_058=0x7f0800de;

  public static final int f_static_059=0x7f0800df;

  public static final int f_static_060=0x7f0800e0;

  public static final int f_static_061=0x7f0800e1;

  public static final int f_static_062=0x7f0800e2;

  public static final int f_static_063=0x7f0800e3;

  /**
   * Mid-run check of the offset rule: 0xa4 + 64 = 164 + 64 = 228 = 0xe4, which matches this value.
   * Code that computes a member of this run as f_static_000 + n gets the same int as naming
   * f_static_064 directly.
   */
  public static final int f_static_064=0x7f0800e4;

  public static final int f_static_065=0x7f0800e5;

  public static final int f_static_066=0x7f0800e6;

  public static final int f_static_067=0x7f0800e7;

  public static final int f_static_068=0x7f0800e8;

  public static final int f_static_069=0x7f0800e9;

  public static final int f_static_070=0x7f0800ea;

  public static final int f_static_071=0x7f0800eb;

  public static final int f_static_072=0x7f0800ec;

  public static final int f_static_073=0x7f0800ed;

  public static final int f_static_074=0x7f0800ee;

  public static final int f_static_075=0x7f0800ef;

  public static final int f_static_076=0x7f0800f0;

  public static final int f_static_077=0x7f0800f1;

  public static final int f_static_078=0x7f0800f2;

  public static final int f_static_079=0x7f0800f3;

  public static final int f_static_080=0x7f0800f4;

  public static final int f_static_081=0x7f0800f5;

  public static final int f_static_082=0x7f0800f6;

  public static final int f_static_083=0x7f0800f7;

  public static final int f_static_084=0x7f0800f8;

  public static final int f_static_085=0x7f0800f9;

  public static final int f_static_086=0x7f0800fa;

  public static final int f_static_087=0x7f0800fb;

  public static final int f_static_088=0x7f0800fc;

  public static final int f_static_089=0x7f0800fd;

  public static final int f_static_090=0x7f0800fe;

  public static final int f_static_091=0x7f0800ff;

  /**
   * The entry index carries here, from 0xff (255) at f_static_091 to 0x100 (256). The low 16 bits
   * hold up to 65536 entries, so the carry stays inside the entry field and the 0x7f08 high half
   * does not change.
   */
  public static final int f_static_092=0x7f080100;

  public static final int f_static_093=0x7f080101;

  public static final int f_static_094=0x7f080102;

  public static final int f_static_095=0x7f080103;

  public static final int f_static_096=0x7f080104;

  public static final int f_static_097=0x7f080105;

  public static final int f_static_098=0x7f080106;

  public static final int f_static_099=0x7f080107;

  /**
   * 0xa4 + 100 = 264 = 0x108. An offset loop over this run is valid only for n from 0 to 142. At n
   * = 143 it yields 0x133, which belongs to finish_share, not to any f_static_ name.
   */
  public static final int f_static_100=0x7f080108;

  public static final int f_static_101=0x7f080109;

  public static final int f_static_102=0x7f08010a;

  public static final int f_static_103=0x7f08010b;

  public static final int f_static_104=0x7f08010c;

  public static final int f_static_105=0x7f08010d;

  public static final int f_static_106=0x7f08010e;

  public static final int f_static_107=0x7f08010f;

  public static final int f_static_108=0x7f080110;

  public static final int f_static_109=0x7f080111;

  public static final int f_static_110=0x7f080112;

  public static final int f_static_111=0x7f080113;

  public static final int f_static_112=0x7f080114;

  public static final int f_static_113=0x7f080115;

  public static final int f_static_114=0x7f080116;

  public static final int f_static_115=0x7f080117;

  public static final int f_static_116=0x7f080118;

  public static final int f_static_117=0x7f080119;

  public static final int f_static_118=0x7f08011a;

  public static final int f_static_119=0x7f08011b;

  public static final int f_static_120=0x7f08011c;

  public static final int f_static_121=0x7f08011d;

  public static final int f_static_122=0x7f08011e;

  public static final int f_static_123=0x7f08011f;

  public static final int f_static_124=0x7f080120;

  public static final int f_static_125=0x7f080121;

  public static final int f_static_126=0x7f080122;

  public static final int f_static_127=0x7f080123;

  public static final int f_static_128=0x7f080124;

  public static final int f_static_129=0x7f080125;

  public static final int f_static_130=0x7f080126;

  public static final int f_static_131=0x7f080127;

  public static final int f_static_132=0x7f080128;

  public static final int f_static_133=0x7f080129;

  public static final int f_static_134=0x7f08012a;

  public static final int f_static_135=0x7f08012b;

  public static final int f_static_136=0x7f08012c;

  public static final int f_static_137=0x7f08012d;

  public static final int f_static_138=0x7f08012e;

  public static final int f_static_139=0x7f08012f;

  public static final int f_static_140=0x7f080130;

  public static final int f_static_141=0x7f080131;

  /**
   * The run ends at 0xa4 + 142 = 306 = 0x132. A loop over the f_static_ values should run from 0
   * to 142 inclusive, which is 143 steps.
   */
  public static final int f_static_142=0x7f080132;

  /**
   * Holds 0x133, the value that f_static_000 + 143 would produce. An off-by-one past 142 therefore
   * returns this valid drawable ID instead of failing with Resources.NotFoundException.
   */
  public static final int finish_share=0x7f080133;

  /**
   * The fish_ names sort after finish_share because the third characters differ and 's' > 'n'.
   */
  public static final int fish_chat_liwu=0x7f080134;

  public static final int fish_lianmai_s=0x7f080135;

  public static final int fish_shanzhao_s=0x7f080136;

  public static final int fish_tupian_s=0x7f080137;

  public static final int fish_xiaoshipng_s=0x7f080138;

  public static final int hold_meeting=0x7f080139;

  public static final int ic_arrow_back_white_24dp=0x7f08013a;

  public static final int ic_arrow_drop_down_white_24dp=0x7f08013b;

  public static final int ic_back=0x7f08013c;

  public static final int ic_calendar_black_24dp=0x7f08013d;

  public static final int ic_call_accept=0x7f08013e;

  public static final int ic_cancle_addother=0x7f08013f;

  public static final int ic_cell_state_loading_small=0x7f080140;

  public static final int ic_check_white_18dp=0x7f080141;

  public static final int ic_clear_black_24dp=0x7f080142;

  public static final int ic_close=0x7f080143;

  public static final int ic_contact_user_capture_no_border=0x7f080144;

  public static final int ic_edit_black_24dp=0x7f080145;

  public static final int ic_empty_dracula=0x7f080146;

  public static final int ic_empty_zhihu=0x7f080147;

  public static final int ic_emtpy_light=0x7f080148;

  public static final int ic_error=0x7f080149;

  public static final int ic_gif=0x7f08014a;

  public static final int ic_keyboard_arrow_left_black_24dp=0x7f08014b;

  public static final int ic_keyboard_arrow_right_black_24dp=0x7f08014c;

  public static final int ic_launcher_background=0x7f08014d;

  public static final int ic_launcher_foreground=0x7f08014e;

  public static final int ic_menu_arrow_down_black_24dp=0x7f08014f;

  public static final int ic_menu_arrow_up_black_24dp=0x7f080150;

  public static final int ic_more=0x7f080151;

  public static final int ic_mtrl_checked_circle=0x7f080152;

  public static final int ic_mtrl_chip_checked_black=0x7f080153;

  public static final int ic_mtrl_chip_checked_circle=0x7f080154;

  public static final int ic_mtrl_chip_close_circle=0x7f080155;

  public static final int ic_open=0x7f080156;

  public static final int ic_photo=0x7f080157;

  public static final int ic_photo_camera_white_24dp=0x7f080158;

  public static final int ic_play_circle_outline_white_48dp=0x7f080159;

  public static final int ic_preview_radio_off=0x7f08015a;

  public static final int ic_preview_radio_on=0x7f08015b;

  public static final int ic_right=0x7f08015c;

  public static final int ic_toolbar_p2p_hangup_pressed=0x7f08015d;

  public static final int ic_toolbar_state_recording=0x7f08015e;

  public static final int ic_voice=0x7f08015f;

  /**
   * Starts eight numbered names, ic_volume_1 to ic_volume_8, on entries 0x160 to 0x167 (352 to
   * 359). Single digits sort in numeric order, so ic_volume_k = 0x7f08015f + k for k from 1 to 8.
   * For k = 5 that is 0x15f + 5 = 0x164, the value of ic_volume_5.
   */
  public static final int ic_volume_1=0x7f080160;

  public static final int ic_volume_2=0x7f080161;

  public static final int ic_volume_3=0x7f080162;

  public static final int ic_volume_4=0x7f080163;

  public static final int ic_volume_5=0x7f080164;

  public static final int ic_volume_6=0x7f080165;

  public static final int ic_volume_7=0x7f080166;

  public static final int ic_volume_8=0x7f080167;

  /**
   * Follows ic_volume_8 because the digit '8' (0x38) is lower in ASCII than the letter 'd' (0x64).
   * The formula 0x15f + k gives this value at k = 9, so a level computed that way must be clamped
   * to 1..8.
   */
  public static final int ic_volume_dialog_cancel=0x7f080168;

  public static final int ic_volume_mute=0x7f080169;

  public static final int ic_volume_num_bg=0x7f08016a;

  public static final int ic_volume_num_front=0x7f08016b;

  public static final int ic_volume_un_mute=0x7f08016c;

  /**
   * state1 to state3 take 0x16d, 0x16e and 0x16f, so ic_withdrawal_stateN = 0x7f08016c + N for N
   * from 1 to 3, matching these three fields.
   */
  public static final int ic_withdrawal_state1=0x7f08016d;

  public static final int ic_withdrawal_state2=0x7f08016e;

  public static final int ic_withdrawal_state3=0x7f08016f;

  /**
   * The icon_ names sort after every ic_ name because '_' (0x5F) < 'o' (0x6F) at the third
   * character. This run spans entries 0x170 to 0x1c2, that is 450 - 368 + 1 = 83 constants.
   */
  public static final int icon_addother_imcoming_turn=0x7f080170;

  public static final int icon_call_add_person=0x7f080171;

  public static final int icon_call_convert_camera=0x7f080172;

  public static final int icon_call_hangup=0x7f080173;

  public static final int icon_chat_doctor_info_close=0x7f080174;

  public static final int icon_chat_more_bean=0x7f080175;

  public static final int icon_chat_more_call_phone=0x7f080176;

  public static final int icon_chat_more_opration=0x7f080177;

  public static final int icon_chat_more_pic=0x7f080178;

  public static final int icon_chat_more_video=0x7f080179;

  public static final int icon_chat_more_voice=0x7f08017a;

  public static final int icon_chat_voice=0x7f08017b;

  public static final int icon_default_header=0x7f08017c;

  public static final int icon_doctor_add_friends=0x7f08017d;

  public static final int icon_live_chat_emoji=0x7f08017e;

  public static final int icon_live_chat_gift=0x7f08017f;

  public static final int icon_live_chat_pic=0x7f080180;

  public static final int icon_login_alipay=0x7f080181;

  public static final int icon_login_clear=0x7f080182;

  public static final int icon_login_code=0x7f080183;

  public static final int icon_login_phone=0x7f080184;

  public static final int icon_login_privacy=0x7f080185;

  public static final int icon_login_privacy_select=0x7f080186;

  public static final int icon_login_qq=0x7f080187;

  public static final int icon_login_top=0x7f080188;

  public static final int icon_login_weibo=0x7f080189;

  public static final int icon_login_wx=0x7f08018a;

  /**
   * The _normal and _select variants of the same stem land on adjacent entries, 0x18b and 0x18c,
   * because 'n' < 's' and no other name sorts between them.
   */
  public static final int icon_main_collection_normal=0x7f08018b;

  public static final int icon_main_collection_select=0x7f08018c;

  public static final int icon_main_company_normal=0x7f08018d;

  public static final int icon_main_home_normal=0x7f08018e;

  public static final int icon_main_home_select=0x7f08018f;

  public static final int icon_main_mine_normal=0x7f080190;

  public static final int icon_main_source_normal=0x7f080191;

  public static final int icon_main_source_select=0x7f080192;

  public static final int icon_main_top_down=0x7f080193;

  public static final int icon_personal_advisory=0x7f080194;

  public static final int icon_personal_charge_setting=0x7f080195;

  public static final int icon_personal_invite_doctor=0x7f080196;

  public static final int icon_personal_invite_user=0x7f080197;

  public static final int icon_personal_modify_phone=0x7f080198;

  public static final int icon_personal_msg_notify=0x7f080199;

  public static final int icon_personal_notify=0x7f08019a;

  public static final int icon_personal_profile=0x7f08019b;

  public static final int icon_personal_record=0x7f08019c;

  public static final int icon_personal_setting=0x7f08019d;

  public static final int icon_personal_statistics=0x7f08019e;

  public static final int icon_recharge_alipay=0x7f08019f;

  public static final int icon_recharge_wechat=0x7f0801a0;

  public static final int icon_record_audio_delete=0x7f0801a1;

  public static final int icon_record_audio_download=0x7f0801a2;

  public static final int icon_record_audio_pause=0x7f0801a3;

  public static final int icon_record_audio_play=0x7f0801a4;

  public static final int icon_register_add=0x7f0801a5;

  public static final int icon_register_card=0x7f0801a6;

  public static final int icon_register_hosiptal=0x7f0801a7;

  public static final int icon_register_jobs=0x7f0801a8;

  public static final int icon_register_name=0x7f0801a9;

  public static final int icon_register_phone=0x7f0801aa;

  public static final int icon_register_room=0x7f0801ab;

  public static final int icon_register_sex=0x7f0801ac;

  public static final int icon_rename_file=0x7f0801ad;

  public static final int icon_right_line_row=0x7f0801ae;

  public static final int icon_right_row=0x7f0801af;

  public static final int icon_scan_code=0x7f0801b0;

  /**
   * scan_code and scan_qrcode take 0x1b0 and 0x1b1 because 'c' < 'q' at the first letter after
   * "scan_".
   */
  public static final int icon_scan_qrcode=0x7f0801b1;

  public static final int icon_search=0x7f0801b2;

  public static final int icon_statistics_drop_down=0x7f0801b3;

  public static final int icon_user_qrcode=0x7f0801b4;

  public static final int icon_video_bg_face_view_face=0x7f0801b5;

  public static final int icon_video_bg_face_view_name_big=0x7f0801b6;

  public static final int icon_video_cell_bg_default=0x7f0801b7;

  public static final int icon_video_face_view_name_small=0x7f0801b8;

  public static final int icon_video_icon_mute=0x7f0801b9;

  public static final int icon_video_icon_unmute=0x7f0801ba;

  public static final int icon_video_list_play=0x7f0801bb;

  public static final int icon_video_pstn_incall=0x7f0801bc;

  public static final int icon_video_right_option=0x7f0801bd;

  public static final int icon_video_start=0x7f0801be;

  public static final int icon_withdraw_type_alipay=0x7f0801bf;

  public static final int icon_withdraw_type_unionpay=0x7f0801c0;

  public static final int icon_withdraw_type_wechat=0x7f0801c1;

  public static final int icon_withdrawal_audit=0x7f0801c2;

  public static final int image_close_right=0x7f0801c3;

  public static final int img_load_error=0x7f0801c4;

  public static final int img_loading=0x7f0801c5;

  public static final int item_call=0x7f0801c6;

  public static final int item_offline=0x7f0801c7;

  public static final int item_online=0x7f0801c8;

  public static final int ksw_md_thumb=0x7f0801c9;

  public static final int live_chat_menu_list_item_bg=0x7f0801ca;

  public static final int loadding_bg=0x7f0801cb;

  /**
   * lock is a prefix of lock_people_bg, so it sorts first. That gives lock 0x1cc and
   * lock_people_bg 0x1cd.
   */
  public static final int lock=0x7f0801cc;

  public static final int lock_people_bg=0x7f0801cd;

  public static final int lovers_trash=0x7f0801ce;

  public static final int lovers_trash_ot=0x7f0801cf;

  public static final int mask=0x7f0801d0;

  public static final int material_dialog_window=0x7f0801d1;

  public static final int mobcommon_authorize_bottom_left_round_btn=0x7f0801d2;

  public static final int mobcommon_authorize_bottom_right_round_btn=0x7f0801d3;

  public static final int mobcommon_authorize_dialog_bg=0x7f0801d4;

  public static final int more=0x7f0801d5;

  public static final int mtrl_dialog_background=0x7f0801d6;

  public static final int mtrl_dropdown_arrow=0x7f0801d7;

  public static final int mtrl_ic_arrow_drop_down=0x7f0801d8;

  public static final int mtrl_ic_arrow_drop_up=0x7f0801d9;

  public static final int mtrl_ic_cancel=0x7f0801da;

  public static final int mtrl_ic_error=0x7f0801db;

  public static final int mtrl_popupmenu_background=0x7f0801dc;

  public static final int mtrl_popupmenu_background_dark=0x7f0801dd;

  public static final int mtrl_tabs_default_indicator=0x7f0801de;

  public static final int navigation_empty_icon=0x7f0801df;

  public static final int notification_action_background=0x7f0801e0;

  public static final int notification_bg=0x7f0801e1;

  public static final int notification_bg_low=0x7f0801e2;

  public static final int notification_bg_low_normal=0x7f0801e3;

  public static final int notification_bg_low_pressed=0x7f0801e4;

  public static final int notification_bg_normal=0x7f0801e5;

  public static final int notification_bg_normal_pressed=0x7f0801e6;

  public static final int notification_icon_background=0x7f0801e7;

  public static final int notification_template_icon_bg=0x7f0801e8;

  public static final int notification_template_icon_low_bg=0x7f0801e9;

  public static final int notification_tile_bg=0x7f0801ea;

  public static final int notify_panel_notification_icon_bg=0x7f0801eb;

  /**
   * The picture_ run covers entries 0x1ec to 0x239 (492 to 569), which is 569 - 492 + 1 = 78
   * constants.
   */
  public static final int picture_album_bg=0x7f0801ec;

  public static final int picture_anim_progress=0x7f0801ed;

  public static final int picture_audio_placeholder=0x7f0801ee;

  public static final int picture_btn_bottom_selector=0x7f0801ef;

  public static final int picture_btn_left_bottom_selector=0x7f0801f0;

  public static final int picture_btn_left_false=0x7f0801f1;

  public static final int picture_btn_left_true=0x7f0801f2;

  public static final int picture_btn_music_shape=0x7f0801f3;

  public static final int picture_btn_right_bottom_selector=0x7f0801f4;

  public static final int picture_btn_right_false=0x7f0801f5;

  public static final int picture_btn_right_true=0x7f0801f6;

  public static final int picture_check_green=0x7f0801f7;

  public static final int picture_checkbox_selector=0x7f0801f8;

  public static final int picture_dialog_custom_bg=0x7f0801f9;

  public static final int picture_dialog_shadow=0x7f0801fa;

  public static final int picture_gif_tag=0x7f0801fb;

  public static final int picture_ic_camera=0x7f0801fc;

  public static final int picture_ic_flash_auto=0x7f0801fd;

  public static final int picture_ic_flash_off=0x7f0801fe;

  public static final int picture_ic_flash_on=0x7f0801ff;

  public static final int picture_icon_arrow_down=0x7f080200;

  public static final int picture_icon_arrow_up=0x7f080201;

  public static final int picture_icon_audio=0x7f080202;

  public static final int picture_icon_audio_bg=0x7f080203;

  public static final int picture_icon_back=0x7f080204;

  public static final int picture_icon_black_delete=0x7f080205;

  public static final int picture_icon_blue_org_normal=0x7f080206;

  public static final int picture_icon_camera=0x7f080207;

  public static final int picture_icon_check=0x7f080208;

  public static final int picture_icon_checked=0x7f080209;

  public static final int picture_icon_close=0x7f08020a;

  public static final int picture_icon_data_error=0x7f08020b;

  public static final int picture_icon_def=0x7f08020c;

  public static final int picture_icon_def_qq=0x7f08020d;

  public static final int picture_icon_delete=0x7f08020e;

  public static final int picture_icon_delete_photo=0x7f08020f;

  public static final int picture_icon_grey_org_normal=0x7f080210;

  public static final int picture_icon_more=0x7f080211;

  public static final int picture_icon_no_data=0x7f080212;

  public static final int picture_icon_org_normal=0x7f080213;

  public static final int picture_icon_org_selected=0x7f080214;

  public static final int picture_icon_placeholder=0x7f080215;

  public static final int picture_icon_progress=0x7f080216;

  /**
   * Entry 0x217 is 535, so this ID prints as 2131230720 + 535 = 2131231255 in decimal. The _qq
   * variant right after it is one higher because this name is its prefix.
   */
  public static final int picture_icon_sel=0x7f080217;

  public static final int picture_icon_sel_qq=0x7f080218;

  public static final int picture_icon_shadow_bg=0x7f080219;

  public static final int picture_icon_video=0x7f08021a;

  public static final int picture_icon_video_play=0x7f08021b;

  public static final int picture_icon_warning=0x7f08021c;

  public static final int picture_icon_wechat_check=0x7f08021d;

  public static final int picture_icon_wechat_down=0x7f08021e;

  public static final int picture_icon_wechat_up=0x7f08021f;

  public static final int picture_image_placeholder=0x7f080220;

  public static final int picture_item_select_bg=0x7f080221;

  public static final int picture_layer_progress=0x7f080222;

  public static final int picture_num_oval=0x7f080223;

  public static final int picture_num_oval_my=0x7f080224;

  public static final int picture_orange_oval=0x7f080225;

  public static final int picture_original_blue_checkbox=0x7f080226;

  public static final int picture_original_checkbox=0x7f080227;

  public static final int picture_original_wechat_checkbox=0x7f080228;

  public static final int picture_original_wechat_normal=0x7f080229;

  public static final int picture_original_wechat_selected=0x7f08022a;

  public static final int picture_preview_gallery_border_bg=0x7f08022b;

  public static final int picture_sb_thumb=0x7f08022c;

  public static final int picture_seek_bar_thumb_normal=0x7f08022d;

  public static final int picture_seek_bar_thumb_pressed=0x7f08022e;

  public static final int picture_send_button_bg=0x7f08022f;

  public static final int picture_send_button_default_bg=0x7f080230;

  public static final int picture_view_normal=0x7f080231;

  public static final int picture_view_press=0x7f080232;

  public static final int picture_wechat_num_oval_normal=0x7f080233;

  public static final int picture_wechat_num_oval_normal_my=0x7f080234;

  public static final int picture_wechat_num_oval_selected=0x7f080235;

  public static final int picture_wechat_num_oval_selected_my=0x7f080236;

  public static final int picture_wechat_num_selector=0x7f080237;

  public static final int picture_wechat_num_selector_my=0x7f080238;

  public static final int picture_wechat_select_cb=0x7f080239;

  public static final int qiehuan_xj=0x7f08023a;

  /**
   * The qmui_ run covers 33 constants, from 0x23b to 0x25b (571 to 603). Its first ID prints as
   * 2131231291 in decimal.
   */
  public static final int qmui_divider=0x7f08023b;

  public static final int qmui_divider_bottom_bitmap=0x7f08023c;

  public static final int qmui_divider_top_bitmap=0x7f08023d;

  public static final int qmui_icon_checkbox_checked=0x7f08023e;

  public static final int qmui_icon_checkbox_normal=0x7f08023f;

  public static final int qmui_icon_checkmark=0x7f080240;

  public static final int qmui_icon_chevron=0x7f080241;

  public static final int qmui_icon_notify_done=0x7f080242;

  public static final int qmui_icon_notify_error=0x7f080243;

  public static final int qmui_icon_notify_info=0x7f080244;

  public static final int qmui_icon_popup_close=0x7f080245;

  public static final int qmui_icon_popup_close_with_bg=0x7f080246;

  public static final int qmui_icon_pull_down=0x7f080247;

  public static final int qmui_icon_quick_action_more_arrow_left=0x7f080248;

  public static final int qmui_icon_quick_action_more_arrow_right=0x7f080249;

  public static final int qmui_icon_scroll_bar=0x7f08024a;

  /**
   * checked sorts before normal ('c' < 'n'), so the pair takes 0x24b and 0x24c.
   */
  public static final int qmui_icon_switch_checked=0x7f08024b;

  public static final int qmui_icon_switch_normal=0x7f08024c;

  public static final int qmui_icon_tip_new=0x7f08024d;

  public static final int qmui_icon_topbar_back=0x7f08024e;

  public static final int qmui_popup_arrow_down=0x7f08024f;

  public static final int qmui_popup_bg=0x7f080250;

  public static final int qmui_s_checkbox=0x7f080251;

  public static final int qmui_s_icon_switch=0x7f080252;

  public static final int qmui_s_list_item_bg_1=0x7f080253;

  public static final int qmui_s_list_item_bg_2=0x7f080254;

  public static final int qmui_s_switch_thumb=0x7f080255;

  public static final int qmui_s_switch_track=0x7f080256;

  public static final int qmui_switch_thumb=0x7f080257;

  public static final int qmui_switch_thumb_checked=0x7f080258;

  public static final int qmui_switch_track=0x7f080259;

  public static final int qmui_switch_track_checked=0x7f08025a;

  public static final int qmui_tips_point=0x7f08025b;

  public static final int refresh=0x7f08025c;

  public static final int retry_btn_default=0x7f08025d;

  public static final int retry_btn_press=0x7f08025e;

  public static final int retry_btn_selector=0x7f08025f;

  /**
   * right_voice and right_voice1 to right_voice3 take 0x260 to 0x263. The unsuffixed name comes
   * first because it is a prefix of the others, so right_voiceN = right_voice + N for N from 1 to
   * 3 as listed.
   */
  public static final int right_voice=0x7f080260;

  public static final int right_voice1=0x7f080261;

  public static final int right_voice2=0x7f080262;

  public static final int right_voice3=0x7f080263;

  public static final int round_corner_white=0x7f080264;

  public static final int round_fill_corner_white=0x7f080265;

  public static final int scan_light=0x7f080266;

  public static final int screen_icon_phone=0x7f080267;

  public static final int selector_blue=0x7f080268;

  public static final int selector_bottom_tab=0x7f080269;

  public static final int selector_pickerview_btn=0x7f08026a;

  public static final int selector_red=0x7f08026b;

  public static final int selector_yellow=0x7f08026c;

  public static final int shadow_bottom=0x7f08026d;

  public static final int shadow_left=0x7f08026e;

  public static final int shadow_right=0x7f08026f;

  public static final int shadow_top=0x7f080270;

  public static final int shape_bg_ff_8=0x7f080271;

  public static final int shape_button=0x7f080272;

  public static final int shape_button_gray=0x7f080273;

  public static final int shape_label_orange=0x7f080274;

  public static final int shape_msg=0x7f080275;

  public static final int shape_notify_point=0x7f080276;

  public static final int shape_oval=0x7f080277;

  public static final int shape_oval_withdrawal=0x7f080278;

  public static final int shape_oval_withdrawal2=0x7f080279;

  public static final int shape_point_normal=0x7f08027a;

  public static final int shape_point_select=0x7f08027b;

  public static final int shape_unread=0x7f08027c;

  public static final int share=0x7f08027d;

  /**
   * The skin_ run covers 48 constants, from 0x27e to 0x2ad (638 to 685).
   */
  public static final int skin_bg_actionsheet_cancel=0x7f08027e;

  public static final int skin_bg_actionsheet_header=0x7f08027f;

  public static final int skin_bg_actionsheet_share=0x7f080280;

  public static final int skin_bg_alertbutton_bottom=0x7f080281;

  public static final int skin_bg_alertbutton_left=0x7f080282;

  public static final int skin_bg_alertbutton_none=0x7f080283;

  public static final int skin_bg_alertbutton_right=0x7f080284;

  public static final int skin_bg_alertview_alert=0x7f080285;

  public static final int skin_bg_bubble_blue=0x7f080286;

  public static final int skin_bg_bubble_gray=0x7f080287;

  public static final int skin_bg_inputbox=0x7f080288;

  public static final int skin_bg_inputbox_live_chat=0x7f080289;

  public static final int skin_bg_voice_sending=0x7f08028a;

  /**
   * activated sorts before normal ('a' < 'n'), so this pair takes 0x28b and 0x28c.
   */
  public static final int skin_big_activated=0x7f08028b;

  public static final int skin_big_normal=0x7f08028c;

  public static final int skin_cell_bg=0x7f08028d;

  public static final int skin_cell_voice=0x7f08028e;

  public static final int skin_dou_activated=0x7f08028f;

  public static final int skin_dou_normal=0x7f080290;

  public static final int skin_fish_lianmai=0x7f080291;

  public static final int skin_fish_shanzhao=0x7f080292;

  public static final int skin_fish_tupian=0x7f080293;

  public static final int skin_fish_xiaoshipng=0x7f080294;

  public static final int skin_fish_yuyin=0x7f080295;

  public static final int skin_ic_emoji_big=0x7f080296;

  public static final int skin_ic_emoji_big_light=0x7f080297;

  public static final int skin_ic_emoji_bq=0x7f080298;

  public static final int skin_ic_emoji_bq_light=0x7f080299;

  public static final int skin_ic_emoji_bq_light_activated=0x7f08029a;

  public static final int skin_ic_emoji_bq_light_normal=0x7f08029b;

  public static final int skin_ic_emoji_dou=0x7f08029c;

  public static final int skin_ic_emoji_dou_light=0x7f08029d;

  /**
   * The trailing underscore is part of the field name and must be typed as shown. It makes this
   * name a prefix of skin_ic_emoji_people_light, so it sorts just before it, at 0x29e (670).
   */
  public static final int skin_ic_emoji_people_=0x7f08029e;

  public static final int skin_ic_emoji_people_light=0x7f08029f;

  public static final int skin_ic_emoji_people_light_activated=0x7f0802a0;

  public static final int skin_ic_emoji_people_light_normal=0x7f0802a1;

  public static final int skin_ic_expression=0x7f0802a2;

  public static final int skin_ic_keyboard=0x7f0802a3;

  public static final int skin_illegal_bg=0x7f0802a4;

  /**
   * skin_left_voice and skin_left_voice1 to skin_left_voice3 occupy 0x2a5 to 0x2a8, so
   * skin_left_voiceN = skin_left_voice + N for N from 1 to 3 as listed.
   */
  public static final int skin_left_voice=0x7f0802a5;

  public static final int skin_left_voice1=0x7f0802a6;

  public static final int skin_left_voice2=0x7f0802a7;

  public static final int skin_left_voice3=0x7f0802a8;

  public static final int skin_material_card=0x7f0802a9;

  public static final int skin_tip_chat_bg=0x7f0802aa;

  public static final int skin_tip_chat_yidu_bg=0x7f0802ab;

  public static final int skin_top_bar_back_black=0x7f0802ac;

  public static final int skin_top_bar_back_white=0x7f0802ad;

  public static final int spinner_white_1=0x7f0802ae;

  public static final int splash_icon=0x7f0802af;

  public static final int splash_top=0x7f0802b0;

  /**
   * The ssdk_ run covers 85 constants, from 0x2b1 to 0x305 (689 to 773).
   */
  public static final int ssdk_auth_title_back=0x7f0802b1;

  public static final int ssdk_back_arr=0x7f0802b2;

  public static final int ssdk_checkboxed=0x7f0802b3;

  public static final int ssdk_country_back_arrow=0x7f0802b4;

  public static final int ssdk_country_cl_divider=0x7f0802b5;

  public static final int ssdk_country_clear_search=0x7f0802b6;

  public static final int ssdk_country_search_icon=0x7f0802b7;

  public static final int ssdk_country_sharesdk_icon=0x7f0802b8;

  public static final int ssdk_exception_icon=0x7f0802b9;

  public static final int ssdk_identify_icon=0x7f0802ba;

  public static final int ssdk_input_bg_focus=0x7f0802bb;

  public static final int ssdk_left_back=0x7f0802bc;

  public static final int ssdk_load_dot_white=0x7f0802bd;

  public static final int ssdk_loading=0x7f0802be;

  public static final int ssdk_logo=0x7f0802bf;

  public static final int ssdk_mobile_logo=0x7f0802c0;

  public static final int ssdk_oks_classic_accountkit=0x7f0802c1;

  public static final int ssdk_oks_classic_alipay=0x7f0802c2;

  public static final int ssdk_oks_classic_alipaymoments=0x7f0802c3;

  public static final int ssdk_oks_classic_bluetooth=0x7f0802c4;

  public static final int ssdk_oks_classic_check_checked=0x7f0802c5;

  public static final int ssdk_oks_classic_check_default=0x7f0802c6;

  public static final int ssdk_oks_classic_cmcc=0x7f0802c7;

  public static final int ssdk_oks_classic_dingding=0x7f0802c8;

  public static final int ssdk_oks_classic_douban=0x7f0802c9;

  public static final int ssdk_oks_classic_douyin=0x7f0802ca;

  public static final int ssdk_oks_classic_dropbox=0x7f0802cb;

  public static final int ssdk_oks_classic_email=0x7f0802cc;

  public static final int ssdk_oks_classic_evernote=0x7f0802cd;

  public static final int ssdk_oks_classic_facebook=0x7f0802ce;

  public static final int ssdk_oks_classic_facebookmessenger=0x7f0802cf;

  public static final int ssdk_oks_classic_flickr=0x7f0802d0;

  public static final int ssdk_oks_classic_foursquare=0x7f0802d1;

  public static final int ssdk_oks_classic_googleplus=0x7f0802d2;

  public static final int ssdk_oks_classic_hwaccount=0x7f0802d3;

  public static final int ssdk_oks_classic_instagram=0x7f0802d4;

  public static final int ssdk_oks_classic_instapaper=0x7f0802d5;

  public static final int ssdk_oks_classic_kaixin=0x7f0802d6;

  public static final int ssdk_oks_classic_kakaostory=0x7f0802d7;

  public static final int ssdk_oks_classic_kakaotalk=0x7f0802d8;

  public static final int ssdk_oks_classic_kuaishou=0x7f0802d9;

  public static final int ssdk_oks_classic_laiwang=0x7f0802da;

  public static final int ssdk_oks_classic_laiwangmoments=0x7f0802db;

  public static final int ssdk_oks_classic_line=0x7f0802dc;

  public static final int ssdk_oks_classic_linkedin=0x7f0802dd;

  public static final int ssdk_oks_classic_littleredbook=0x7f0802de;

  public static final int ssdk_oks_classic_meipai=0x7f0802df;

  public static final int ssdk_oks_classic_mingdao=0x7f0802e0;

  public static final int ssdk_oks_classic_oasis=0x7f0802e1;

  public static final int ssdk_oks_classic_pinterest=0x7f0802e2;

  public static final int ssdk_oks_classic_platform_cell_back=0x7f0802e3;

  public static final int ssdk_oks_classic_platfrom_cell_back_nor=0x7f0802e4;

  public static final int ssdk_oks_classic_platfrom_cell_back_sel=0x7f0802e5;

  public static final int ssdk_oks_classic_pocket=0x7f0802e6;

  public static final int ssdk_oks_classic_progressbar=0x7f0802e7;

  public static final int ssdk_oks_classic_qq=0x7f0802e8;

  public static final int ssdk_oks_classic_qzone=0x7f0802e9;

  public static final int ssdk_oks_classic_reddit=0x7f0802ea;

  public static final int ssdk_oks_classic_renren=0x7f0802eb;

  public static final int ssdk_oks_classic_shortmessage=0x7f0802ec;

  public static final int ssdk_oks_classic_sinaweibo=0x7f0802ed;

  public static final int ssdk_oks_classic_snapchat=0x7f0802ee;

  public static final int ssdk_oks_classic_telecom=0x7f0802ef;

  public static final int ssdk_oks_classic_telegram=0x7f0802f0;

  public static final int ssdk_oks_classic_tencentweibo=0x7f0802f1;

  public static final int ssdk_oks_classic_tiktok=0x7f0802f2;

  public static final int ssdk_oks_classic_tumblr=0x7f0802f3;

  public static final int ssdk_oks_classic_twitter=0x7f0802f4;

  public static final int ssdk_oks_classic_vkontakte=0x7f0802f5;

  public static final int ssdk_oks_classic_watermelonvideo=0x7f0802f6;

  public static final int ssdk_oks_classic_wechat=0x7f0802f7;

  public static final int ssdk_oks_classic_wechatfavorite=0x7f0802f8;

  public static final int ssdk_oks_classic_wechatmoments=0x7f0802f9;

  public static final int ssdk_oks_classic_wework=0x7f0802fa;

  public static final int ssdk_oks_classic_whatsapp=0x7f0802fb;

  public static final int ssdk_oks_classic_xmaccount=0x7f0802fc;

  public static final int ssdk_oks_classic_yinxiang=0x7f0802fd;

  public static final int ssdk_oks_classic_yixin=0x7f0802fe;

  public static final int ssdk_oks_classic_yixinmoments=0x7f0802ff;

  public static final int ssdk_oks_classic_youdao=0x7f080300;

  public static final int ssdk_oks_classic_youtube=0x7f080301;

  public static final int ssdk_oks_ptr_ptr=0x7f080302;

  public static final int ssdk_title_div=0x7f080303;

  public static final int ssdk_weibo_common_shadow_top=0x7f080304;

  public static final int ssdk_weibo_empty_failed=0x7f080305;

  /**
   * Sorts right after the ssdk_ run because 't' > 's' at the second letter, taking the next entry,
   * 0x306.
   */
  public static final int stop_sharescreen=0x7f080306;

  public static final int style_recorder_progress=0x7f080307;

  public static final int sys_toast=0x7f080308;

  public static final int test_custom_background=0x7f080309;

  public static final int tip_chat_weidu_bg=0x7f08030a;

  public static final int tooltip_frame_dark=0x7f08030b;

  public static final int tooltip_frame_light=0x7f08030c;

  /**
   * The ucrop_ run covers 22 constants, from 0x30d to 0x322 (781 to 802).
   */
  public static final int ucrop_crop=0x7f08030d;

  public static final int ucrop_gif_bg=0x7f08030e;

  public static final int ucrop_ic_angle=0x7f08030f;

  public static final int ucrop_ic_crop=0x7f080310;

  public static final int ucrop_ic_crop_unselected=0x7f080311;

  public static final int ucrop_ic_cross=0x7f080312;

  public static final int ucrop_ic_default_video=0x7f080313;

  public static final int ucrop_ic_done=0x7f080314;

  public static final int ucrop_ic_next=0x7f080315;

  public static final int ucrop_ic_reset=0x7f080316;

  public static final int ucrop_ic_rotate=0x7f080317;

  public static final int ucrop_ic_rotate_unselected=0x7f080318;

  public static final int ucrop_ic_scale=0x7f080319;

  public static final int ucrop_ic_scale_unselected=0x7f08031a;

  public static final int ucrop_oval_true=0x7f08031b;

  public static final int ucrop_rotate=0x7f08031c;

  public static final int ucrop_scale=0x7f08031d;

  public static final int ucrop_shadow_upside=0x7f08031e;

  public static final int ucrop_vector_ic_crop=0x7f08031f;

  /**
   * loader is a prefix of loader_animated, so the pair takes 0x320 and 0x321, in that order.
   */
  public static final int ucrop_vector_loader=0x7f080320;

  public static final int ucrop_vector_loader_animated=0x7f080321;

  public static final int ucrop_wrapper_controls_shape=0x7f080322;

  public static final int unlock=0x7f080323;

  /**
   * video on its own sorts before every video_ name and takes 0x324, which prints as 2131231524 in
   * decimal. Together with the video_ names it forms 31 constants, up to 0x342.
   */
  public static final int video=0x7f080324;

  public static final int video_back=0x7f080325;

  public static final int video_backward_icon=0x7f080326;

  public static final int video_brightness_6_white_36dp=0x7f080327;

  public static final int video_click_error_selector=0x7f080328;

  public static final int video_click_pause_selector=0x7f080329;

  public static final int video_click_play_selector=0x7f08032a;

  public static final int video_dialog_progress=0x7f08032b;

  public static final int video_dialog_progress_bg=0x7f08032c;

  public static final int video_display_name_bg=0x7f08032d;

  public static final int video_enlarge=0x7f08032e;

  public static final int video_error_normal=0x7f08032f;

  public static final int video_error_pressed=0x7f080330;

  public static final int video_forward_icon=0x7f080331;

  public static final int video_jump_btn_bg=0x7f080332;

  public static final int video_loading=0x7f080333;

  public static final int video_loading_bg=0x7f080334;

  /**
   * pause sorts before play ('a' < 'l' at the second letter), and normal sorts before pressed ('n'
   * < 'p'). The four names therefore run pause_normal, pause_pressed, play_normal, play_pressed on
   * 0x335 to 0x338.
   */
  public static final int video_pause_normal=0x7f080335;

  public static final int video_pause_pressed=0x7f080336;

  public static final int video_play_normal=0x7f080337;

  public static final int video_play_pressed=0x7f080338;

  public static final int video_progress=0x7f080339;

  public static final int video_seek_progress=0x7f08033a;

  /**
   * The bare video_seek_thumb is a prefix of its _normal and _pressed forms, so the three take
   * 0x33b, 0x33c and 0x33d.
   */
  public static final int video_seek_thumb=0x7f08033b;

  public static final int video_seek_thumb_normal=0x7f08033c;

  public static final int video_seek_thumb_pressed=0x7f08033d;

  public static final int video_shrink=0x7f08033e;

  public static final int video_small_close=0x7f08033f;

  public static final int video_title_bg=0x7f080340;

  public static final int video_volume_icon=0x7f080341;

  public static final int video_volume_progress_bg=0x7f080342;

  public static final int weibosdk_common_shadow_top=0x7f080343;

  public static final int weibosdk_empty_failed=0x7f080344;

  /**
   * The whiteboard_ run covers 13 constants, from 0x345 to 0x351 (837 to 849).
   */
  public static final int whiteboard_black=0x7f080345;

  public static final int whiteboard_blue=0x7f080346;

  public static final int whiteboard_clear_all=0x7f080347;

  public static final int whiteboard_colorselect_back=0x7f080348;

  public static final int whiteboard_eraser=0x7f080349;

  public static final int whiteboard_eraser_selected=0x7f08034a;

  public static final int whiteboard_mark_bg=0x7f08034b;

  public static final int whiteboard_marker=0x7f08034c;

  public static final int whiteboard_marker_selected=0x7f08034d;

  public static final int whiteboard_pencil=0x7f08034e;

  public static final int whiteboard_pencil_selected=0x7f08034f;

  public static final int whiteboard_red=0x7f080350;

  /**
   * This is the highest ID in the table: 0x7f080351, or 2131230720 + 849 = 2131231569 in decimal.
   * Every value stays below 0x80000000, so all are positive Java ints and sort the same whether
   * compared signed or unsigned.
   */
  public static final int whiteboard_yellow=0x7f080351;

  /**
   * The empty private constructor blocks instantiation from outside the class. Since nothing here
   * needs an instance, the constants are read only through the class name.
   */
  private R$drawable() {
  }
}
