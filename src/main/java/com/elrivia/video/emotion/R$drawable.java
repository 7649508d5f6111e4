/*
 * Holds named integer identifiers for drawable resources, one public static final int per name,
 * with values that rise strictly down the file and so never repeat. There are no methods and no
 * mutable state, so no call order applies: code reads a field and gets a fixed number. Each field
 * is a compile-time constant, so the compiler copies its value into every class that reads it, and
 * a changed value only reaches classes that are compiled again. The values have gaps, so one
 * identifier can be reached from another by adding an offset only inside the unbroken runs noted
 * below.
 */
package com.elrivia.video.emotion;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated; its static fields are its whole content.
 */
public final class R$drawable {
    /**
     * Each field is initialised with an int literal, which makes it a constant expression; it can
     * therefore appear in switch case labels and annotation values. The largest value in the file,
     * 2131231522, is 16252125 below Integer.MAX_VALUE (2147483647), so every identifier here is a
     * positive int.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230727;
    public static final int abc_action_bar_item_background_material = 2131230728;
    public static final int abc_btn_borderless_material = 2131230729;
    public static final int abc_btn_check_material = 2131230730;
    public static final int abc_btn_check_material_anim = 2131230731;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230732;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230733;
    public static final int abc_btn_colored_material = 2131230734;
    public static final int abc_btn_default_mtrl_shape = 2131230735;
    public static final int abc_btn_radio_material = 2131230736;
    public static final int abc_btn_radio_material_anim = 2131230737;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230738;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230739;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230740;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230741;
    public static final int abc_cab_background_internal_bg = 2131230742;
    public static final int abc_cab_background_top_material = 2131230743;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230744;
    public static final int abc_control_background_material = 2131230745;
    public static final int abc_dialog_material_background = 2131230746;
    public static final int abc_edit_text_material = 2131230747;
    public static final int abc_ic_ab_back_material = 2131230748;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230749;
    public static final int abc_ic_clear_material = 2131230750;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230751;
    public static final int abc_ic_go_search_api_material = 2131230752;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230753;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230754;
    public static final int abc_ic_menu_overflow_material = 2131230755;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230756;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230757;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230758;
    public static final int abc_ic_search_api_material = 2131230759;
    public static final int abc_ic_star_black_16dp = 2131230760;
    public static final int abc_ic_star_black_36dp = 2131230761;
    public static final int abc_ic_star_black_48dp = 2131230762;
    public static final int abc_ic_star_half_black_16dp = 2131230763;
    public static final int abc_ic_star_half_black_36dp = 2131230764;
    public static final int abc_ic_star_half_black_48dp = 2131230765;
    public static final int abc_ic_voice_search_api_material = 2131230766;
    public static final int abc_item_background_holo_dark = 2131230767;
    public static final int abc_item_background_holo_light = 2131230768;
    public static final int abc_list_divider_material = 2131230769;
    public static final int abc_list_divider_mtrl_alpha = 2131230770;
    public static final int abc_list_focused_holo = 2131230771;
    public static final int abc_list_longpressed_holo = 2131230772;
    public static final int abc_list_pressed_holo_dark = 2131230773;
    public static final int abc_list_pressed_holo_light = 2131230774;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230775;
    public static final int abc_list_selector_background_transition_holo_light = 2131230776;
    public static final int abc_list_selector_disabled_holo_dark = 2131230777;
    public static final int abc_list_selector_disabled_holo_light = 2131230778;
    public static final int abc_list_selector_holo_dark = 2131230779;
    public static final int abc_list_selector_holo_light = 2131230780;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230781;
    public static final int abc_popup_background_mtrl_mult = 2131230782;
    public static final int abc_ratingbar_indicator_material = 2131230783;
    public static final int abc_ratingbar_material = 2131230784;
    public static final int abc_ratingbar_small_material = 2131230785;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230786;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230787;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230788;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230789;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230790;
    public static final int abc_seekbar_thumb_material = 2131230791;
    public static final int abc_seekbar_tick_mark_material = 2131230792;
    public static final int abc_seekbar_track_material = 2131230793;
    public static final int abc_spinner_mtrl_am_alpha = 2131230794;
    public static final int abc_spinner_textfield_background_material = 2131230795;
    public static final int abc_switch_thumb_material = 2131230796;
    public static final int abc_switch_track_mtrl_alpha = 2131230797;
    public static final int abc_tab_indicator_material = 2131230798;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230799;
    public static final int abc_text_cursor_material = 2131230800;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230801;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230802;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230803;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230804;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230805;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230806;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230807;
    public static final int abc_textfield_default_mtrl_alpha = 2131230808;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230809;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230810;
    public static final int abc_textfield_search_material = 2131230811;
    /**
     * The abc_ run is unbroken from 2131230727 up to this field's 2131230812, so inside it the
     * offset between two names equals their distance in the file. For example,
     * abc_btn_check_material (2131230730) plus 3 gives abc_btn_check_to_on_mtrl_015 (2131230733).
     */
    public static final int abc_vector_test = 2131230812;
    /**
     * The sequence breaks here: 2131230812 jumps to 2131230817, and the values 2131230813 to
     * 2131230816 belong to no field in this class. Adding 1 to abc_vector_test therefore reaches
     * no name defined here.
     */
    public static final int animation_voice = 2131230817;
    public static final int avd_hide_password = 2131230819;
    public static final int avd_show_password = 2131230820;
    public static final int background_tab = 2131230821;
    public static final int bg_send_live_chat = 2131230840;
    /**
     * These two brvah_ fields sit one apart (2131230842 and 2131230843), but a gap of two follows
     * before the btn_ fields begin at 2131230846.
     */
    public static final int brvah_sample_footer_loading = 2131230842;
    public static final int brvah_sample_footer_loading_progress = 2131230843;
    /**
     * The eight btn_checkbox_ and btn_radio_ fields run unbroken from 2131230846 to 2131230853.
     * For example, btn_checkbox_checked_mtrl plus 4 gives btn_radio_off_mtrl (2131230850).
     */
    public static final int btn_checkbox_checked_mtrl = 2131230846;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230847;
    public static final int btn_checkbox_unchecked_mtrl = 2131230848;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230849;
    public static final int btn_radio_off_mtrl = 2131230850;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230851;
    public static final int btn_radio_on_mtrl = 2131230852;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230853;
    /**
     * Two values are skipped before btn_send_bg (2131230854 and 2131230855). From here,
     * btn_send_bg, btn_video_hover, btn_video_record, btn_voice_normal and btn_voice_pressed form
     * an unbroken run from 2131230856 to 2131230860.
     */
    public static final int btn_send_bg = 2131230856;
    public static final int btn_video_hover = 2131230857;
    public static final int btn_video_record = 2131230858;
    public static final int btn_voice_normal = 2131230859;
    public static final int btn_voice_pressed = 2131230860;
    /**
     * compose_emotion_delete stands alone at 2131230869, eight past btn_voice_pressed; its
     * neighbours on both sides are not adjacent values.
     */
    public static final int compose_emotion_delete = 2131230869;
    /**
     * The six design_ fields run unbroken from 2131230873 to 2131230878.
     */
    public static final int design_bottom_navigation_item_background = 2131230873;
    public static final int design_fab_background = 2131230874;
    public static final int design_ic_visibility = 2131230875;
    public static final int design_ic_visibility_off = 2131230876;
    public static final int design_password_eye = 2131230877;
    public static final int design_snackbar_background = 2131230878;
    /**
     * f_static_000 to f_static_142 is the longest unbroken run in the class: field f_static_NNN
     * equals 2131230884 + NNN. For example, NNN = 57 gives 2131230941, the value of f_static_057.
     */
    public static final int f_static_000 = 2131230884;
    public static final int f_static_001 = 2131230885;
    public static final int f_static_002 = 2131230886;
    public static final int f_static_003 = 2131230887;
    public static final int f_static_004 = 2131230888;
    public static final int f_static_005 = 2131230889;
    public static final int f_static_006 = 2131230890;
    public static final int f_static_007 = 2131230891;
    public static final int f_static_008 = 2131230892;
    public static final int f_static_009 = 2131230893;
    public static final int f_static_010 = 2131230894;
    public static final int f_static_011 = 2131230895;
    public static final int f_static_012 = 2131230896;
    public static final int f_static_013 = 2131230897;
    public static final int f_static_014 = 2131230898;
    public static final int f_static_015 = 2131230899;
    public static final int f_static_016 = 2131230900;
    public static final int f_static_017 = 2131230901;
    public static final int f_static_018 = 2131230902;
    public static final int f_static_019 = 2131230903;
    public static final int f_static_020 = 2131230904;
    public static final int f_static_021 = 2131230905;
    public static final int f_static_022 = 2131230906;
    public static final int f_static_023 = 2131230907;
    public static final int f_static_024 = 2131230908;
    public static final int f_static_025 = 2131230909;
    public static final int f_static_026 = 2131230910;
    public static final int f_static_027 = 2131230911;
    public static final int f_static_028 = 2131230912;
    public static final int f_static_029 = 2131230913;
    public static final int f_static_030 = 2131230914;
    public static final int f_static_031 = 2131230915;
    public static final int f_static_032 = 2131230916;
    public static final int f_static_033 = 2131230917;
    public static final int f_static_034 = 2131230918;
    public static final int f_static_035 = 2131230919;
    public static final int f_static_036 = 2131230920;
    public static final int f_static_037 = 2131230921;
    public static final int f_static_038 = 2131230922;
    public static final int f_static_039 = 2131230923;
    public static final int f_static_040 = 2131230924;
    public static final int f_static_041 = 2131230925;
    public static final int f_static_042 = 2131230926;
    public static final int f_static_043 = 2131230927;
    public static final int f_static_044 = 2131230928;
    public static final int f_static_045 = 2131230929;
    public static final int f_static_046 = 2131230930;
    public static final int f_static_047 = 2131230931;
    public static final int f_static_048 = 2131230932;
    public static final int f_static_049 = 2131230933;
    /**
     * Midpoint check of the f_static_ formula: 2131230884 + 50 = 2131230934, the value written for
     * f_static_050.
     */
    public static final int f_static_050 = 2131230934;
    public static final int f_static_051 = 2131230935;
    public static final int f_static_052 = 2131230936;
    public static final int f_static_053 = 2131230937;
    public static final int f_static_054 = 2131230938;
    public static final int f_static_055 = 2131230939;
    public static final int f_static_056 = 2131230940;
    public static final int f_static_057 = 2131230941;
    public static final int f_static_058 = 2131230942;
    public static final int f_static_059 = 2131230943;
    public static final int f_static_060 = 2131230944;
    public static final int f_static_061 = 2131230945;
    public static final int f_static_062 = 2131230946;
    public static final int f_static_063 = 2131230947;
    public static final int f_static_064 = 2131230948;
    public static final int f_static_065 = 2131230949;
    public static final int f_static_066 = 2131230950;
    public static final int f_static_067 = 2131230951;
    public static final int f_static_068 = 2131230952;
    public static final int f_static_069 = 2131230953;
    public static final int f_static_070 = 2131230954;
    public static final int f_static_071 = 2131230955;
    public static final int f_static_072 = 2131230956;
    public static final int f_static_073 = 2131230957;
    public static final int f_static_074 = 2131230958;
    public static final int f_static_075 = 2131230959;
    public static final int f_static_076 = 2131230960;
    public static final int f_static_077 = 2131230961;
    public static final int f_static_078 = 2131230962;
    public static final int f_static_079 = 2131230963;
    public static final int f_static_080 = 2131230964;
    public static final int f_static_081 = 2131230965;
    public static final int f_static_082 = 2131230966;
    public static final int f_static_083 = 2131230967;
    public static final int f_static_084 = 2131230968;
    public static final int f_static_085 = 2131230969;
    public static final int f_static_086 = 2131230970;
    public static final int f_static_087 = 2131230971;
    public static final int f_static_088 = 2131230972;
    public static final int f_static_089 = 2131230973;
    public static final int f_static_090 = 2131230974;
    public static final int f_static_091 = 2131230975;
    public static final int f_static_092 = 2131230976;
    public static final int f_static_093 = 2131230977;
    public static final int f_static_094 = 2131230978;
    public static final int f_static_095 = 2131230979;
    public static final int f_static_096 = 2131230980;
    public static final int f_static_097 = 2131230981;
    public static final int f_static_098 = 2131230982;
    public static final int f_static_099 = 2131230983;
    /**
     * Still on the formula: 2131230884 + 100 = 2131230984. From this field down, the declarations
     * are separated by blank lines, which changes no value.
     */
    public static final int f_static_100 = 2131230984;

    public static final int f_static_101 = 2131230985;

    public static final int f_static_102 = 2131230986;

    public static final int f_static_103 = 2131230987;

    public static final int f_static_104 = 2131230988;

    public static final int f_static_105 = 2131230989;

    public static final int f_static_106 = 2131230990;

    public static final int f_static_107 = 2131230991;

    public static final int f_static_108 = 2131230992;

    public static final int f_static_109 = 2131230993;

    public static final int f_static_110 = 2131230994;

    public static final int f_static_111 = 2131230995;

    public static final int f_static_112 = 2131230996;

    public static final int f_static_113 = 2131230997;

    public static final int f_static_114 = 2131230998;

    public static final int f_static_115 = 2131230999;

    public static final int f_static_116 = 2131231000;

    public static final int f_static_117 = 2131231001;

    public static final int f_static_118 = 2131231002;

    public static final int f_static_119 = 2131231003;

    public static final int f_static_120 = 2131231004;

    public static final int f_static_121 = 2131231005;

    public static final int f_static_122 = 2131231006;

    public static final int f_static_123 = 2131231007;

    public static final int f_static_124 = 2131231008;

    public static final int f_static_125 = 2131231009;

    public static final int f_static_126 = 2131231010;

    public static final int f_static_127 = 2131231011;

    public static final int f_static_128 = 2131231012;

    public static final int f_static_129 = 2131231013;

    public static final int f_static_130 = 2131231014;

    public static final int f_static_131 = 2131231015;

    public static final int f_static_132 = 2131231016;

    public static final int f_static_133 = 2131231017;

    public static final int f_static_134 = 2131231018;

    public static final int f_static_135 = 2131231019;

    public static final int f_static_136 = 2131231020;

    public static final int f_static_137 = 2131231021;

    public static final int f_static_138 = 2131231022;

    public static final int f_static_139 = 2131231023;

    public static final int f_static_140 = 2131231024;

    public static final int f_static_141 = 2131231025;

    /**
     * Last of the f_static_ run: 2131230884 + 142 = 2131231026. An index of 143 would compute
     * 2131231027, which no field here holds, because the next field, fish_chat_liwu, is
     * 2131231028. Any index added to f_static_000 is only valid from 0 through 142.
     */
    public static final int f_static_142 = 2131231026;

    /**
     * The five fish_ fields are unbroken from 2131231028 to 2131231032.
     */
    public static final int fish_chat_liwu = 2131231028;

    public static final int fish_lianmai_s = 2131231029;

    public static final int fish_shanzhao_s = 2131231030;

    public static final int fish_tupian_s = 2131231031;

    public static final int fish_xiaoshipng_s = 2131231032;

    /**
     * Among the ic_ fields, the gaps between ic_calendar_black_24dp (2131231037),
     * ic_clear_black_24dp (2131231042) and ic_edit_black_24dp (2131231045) mean that neighbouring
     * names here are not neighbouring values.
     */
    public static final int ic_calendar_black_24dp = 2131231037;

    public static final int ic_clear_black_24dp = 2131231042;

    public static final int ic_edit_black_24dp = 2131231045;

    /**
     * These two keyboard arrows are adjacent (2131231051, 2131231052). After a gap of two, the
     * menu arrows and the ic_more and ic_mtrl_ fields run unbroken from 2131231055 to 2131231061.
     */
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231051;

    public static final int ic_keyboard_arrow_right_black_24dp = 2131231052;

    public static final int ic_menu_arrow_down_black_24dp = 2131231055;

    public static final int ic_menu_arrow_up_black_24dp = 2131231056;

    public static final int ic_more = 2131231057;

    public static final int ic_mtrl_checked_circle = 2131231058;

    public static final int ic_mtrl_chip_checked_black = 2131231059;

    public static final int ic_mtrl_chip_checked_circle = 2131231060;

    public static final int ic_mtrl_chip_close_circle = 2131231061;

    /**
     * ic_voice (2131231071) begins an unbroken run that continues through ic_volume_1 to
     * ic_volume_8 and ends at ic_volume_dialog_cancel (2131231080).
     */
    public static final int ic_voice = 2131231071;

    /**
     * ic_volume_N equals 2131231071 + N for N from 1 to 8. For example, ic_volume_1 plus 7 gives
     * 2131231079, which is ic_volume_8.
     */
    public static final int ic_volume_1 = 2131231072;

    public static final int ic_volume_2 = 2131231073;

    public static final int ic_volume_3 = 2131231074;

    public static final int ic_volume_4 = 2131231075;

    public static final int ic_volume_5 = 2131231076;

    public static final int ic_volume_6 = 2131231077;

    public static final int ic_volume_7 = 2131231078;

    public static final int ic_volume_8 = 2131231079;

    /**
     * Because this value is exactly one past ic_volume_8, computing ic_volume_1 plus 8 lands here
     * rather than on a ninth volume level. A loop that steps through the volume levels by offset
     * must stop at an offset of 7.
     */
    public static final int ic_volume_dialog_cancel = 2131231080;

    /**
     * The six icon_chat_more_ fields and icon_chat_voice run unbroken from 2131231093 to
     * 2131231099.
     */
    public static final int icon_chat_more_bean = 2131231093;

    public static final int icon_chat_more_call_phone = 2131231094;

    public static final int icon_chat_more_opration = 2131231095;

    public static final int icon_chat_more_pic = 2131231096;

    public static final int icon_chat_more_video = 2131231097;

    public static final int icon_chat_more_voice = 2131231098;

    public static final int icon_chat_voice = 2131231099;

    /**
     * After a gap of two, the three icon_live_chat_ fields run from 2131231102 to 2131231104.
     */
    public static final int icon_live_chat_emoji = 2131231102;

    public static final int icon_live_chat_gift = 2131231103;

    public static final int icon_live_chat_pic = 2131231104;

    /**
     * Values jump from 2131231104 to 2131231190 here, the widest gap between neighbouring fields
     * in the class. From this point, the mtrl_, navigation_, notification_ and notify_ fields run
     * unbroken to 2131231211.
     */
    public static final int mtrl_dialog_background = 2131231190;

    public static final int mtrl_dropdown_arrow = 2131231191;

    public static final int mtrl_ic_arrow_drop_down = 2131231192;

    public static final int mtrl_ic_arrow_drop_up = 2131231193;

    public static final int mtrl_ic_cancel = 2131231194;

    public static final int mtrl_ic_error = 2131231195;

    public static final int mtrl_popupmenu_background = 2131231196;

    public static final int mtrl_popupmenu_background_dark = 2131231197;

    public static final int mtrl_tabs_default_indicator = 2131231198;

    public static final int navigation_empty_icon = 2131231199;

    /**
     * The notification_ fields and notify_panel_notification_icon_bg occupy 2131231200 to
     * 2131231211, continuing the same unbroken run.
     */
    public static final int notification_action_background = 2131231200;

    public static final int notification_bg = 2131231201;

    public static final int notification_bg_low = 2131231202;

    public static final int notification_bg_low_normal = 2131231203;

    public static final int notification_bg_low_pressed = 2131231204;

    public static final int notification_bg_normal = 2131231205;

    public static final int notification_bg_normal_pressed = 2131231206;

    public static final int notification_icon_background = 2131231207;

    public static final int notification_template_icon_bg = 2131231208;

    public static final int notification_template_icon_low_bg = 2131231209;

    public static final int notification_tile_bg = 2131231210;

    public static final int notify_panel_notification_icon_bg = 2131231211;

    /**
     * The picture_ fields continue straight on from notify_panel_notification_icon_bg
     * (2131231211). They start at 2131231212 and stay unbroken until picture_num_oval.
     */
    public static final int picture_album_bg = 2131231212;

    public static final int picture_anim_progress = 2131231213;

    public static final int picture_audio_placeholder = 2131231214;

    public static final int picture_btn_bottom_selector = 2131231215;

    public static final int picture_btn_left_bottom_selector = 2131231216;

    public static final int picture_btn_left_false = 2131231217;

    public static final int picture_btn_left_true = 2131231218;

    public static final int picture_btn_music_shape = 2131231219;

    public static final int picture_btn_right_bottom_selector = 2131231220;

    public static final int picture_btn_right_false = 2131231221;

    public static final int picture_btn_right_true = 2131231222;

    public static final int picture_check_green = 2131231223;

    public static final int picture_checkbox_selector = 2131231224;

    public static final int picture_dialog_custom_bg = 2131231225;

    public static final int picture_dialog_shadow = 2131231226;

    public static final int picture_gif_tag = 2131231227;

    public static final int picture_ic_camera = 2131231228;

    public static final int picture_ic_flash_auto = 2131231229;

    public static final int picture_ic_flash_off = 2131231230;

    public static final int picture_ic_flash_on = 2131231231;

    public static final int picture_icon_arrow_down = 2131231232;

    public static final int picture_icon_arrow_up = 2131231233;

    public static final int picture_icon_audio = 2131231234;

    public static final int picture_icon_audio_bg = 2131231235;

    public static final int picture_icon_back = 2131231236;

    public static final int picture_icon_black_delete = 2131231237;

    public static final int picture_icon_blue_org_normal = 2131231238;

    public static final int picture_icon_camera = 2131231239;

    public static final int picture_icon_check = 2131231240;

    public static final int picture_icon_checked = 2131231241;

    public static final int picture_icon_close = 2131231242;

    public static final int picture_icon_data_error = 2131231243;

    public static final int picture_icon_def = 2131231244;

    public static final int picture_icon_def_qq = 2131231245;

    public static final int picture_icon_delete = 2131231246;

    public static final int picture_icon_delete_photo = 2131231247;

    public static final int picture_icon_grey_org_normal = 2131231248;

    public static final int picture_icon_more = 2131231249;

    public static final int picture_icon_no_data = 2131231250;

    public static final int picture_icon_org_normal = 2131231251;

    public static final int picture_icon_org_selected = 2131231252;

    public static final int picture_icon_placeholder = 2131231253;

    public static final int picture_icon_progress = 2131231254;

    public static final int picture_icon_sel = 2131231255;

    public static final int picture_icon_sel_qq = 2131231256;

    public static final int picture_icon_shadow_bg = 2131231257;

    public static final int picture_icon_video = 2131231258;

    public static final int picture_icon_video_play = 2131231259;

    public static final int picture_icon_warning = 2131231260;

    public static final int picture_icon_wechat_check = 2131231261;

    public static final int picture_icon_wechat_down = 2131231262;

    public static final int picture_icon_wechat_up = 2131231263;

    public static final int picture_image_placeholder = 2131231264;

    public static final int picture_item_select_bg = 2131231265;

    public static final int picture_layer_progress = 2131231266;

    /**
     * picture_num_oval is 2131231267, and the next field, picture_orange_oval, is 2131231269.
     * Offsets that cross this point are off by one from the field count.
     */
    public static final int picture_num_oval = 2131231267;

    public static final int picture_orange_oval = 2131231269;

    public static final int picture_original_blue_checkbox = 2131231270;

    public static final int picture_original_checkbox = 2131231271;

    public static final int picture_original_wechat_checkbox = 2131231272;

    public static final int picture_original_wechat_normal = 2131231273;

    public static final int picture_original_wechat_selected = 2131231274;

    public static final int picture_preview_gallery_border_bg = 2131231275;

    public static final int picture_sb_thumb = 2131231276;

    public static final int picture_seek_bar_thumb_normal = 2131231277;

    public static final int picture_seek_bar_thumb_pressed = 2131231278;

    public static final int picture_send_button_bg = 2131231279;

    public static final int picture_send_button_default_bg = 2131231280;

    public static final int picture_view_normal = 2131231281;

    public static final int picture_view_press = 2131231282;

    /**
     * Near the end of the picture_ group, values step by two: picture_wechat_num_oval_normal
     * 2131231283, picture_wechat_num_oval_selected 2131231285, picture_wechat_num_selector
     * 2131231287 and picture_wechat_select_cb 2131231289. The even values between them are held by
     * no field here.
     */
    public static final int picture_wechat_num_oval_normal = 2131231283;

    public static final int picture_wechat_num_oval_selected = 2131231285;

    public static final int picture_wechat_num_selector = 2131231287;

    public static final int picture_wechat_select_cb = 2131231289;

    /**
     * qiehuan_xj (2131231290) ends the two-step pattern. From here the values are unbroken again,
     * through every qmui_ field.
     */
    public static final int qiehuan_xj = 2131231290;

    /**
     * The 33 qmui_ fields occupy exactly 2131231291 to 2131231323, one value each, so any qmui_
     * field minus qmui_divider equals its position counted from zero. For example, qmui_tips_point
     * minus qmui_divider is 32.
     */
    public static final int qmui_divider = 2131231291;

    public static final int qmui_divider_bottom_bitmap = 2131231292;

    public static final int qmui_divider_top_bitmap = 2131231293;

    public static final int qmui_icon_checkbox_checked = 2131231294;

    public static final int qmui_icon_checkbox_normal = 2131231295;

    public static final int qmui_icon_checkmark = 2131231296;

    public static final int qmui_icon_chevron = 2131231297;

    public static final int qmui_icon_notify_done = 2131231298;

    public static final int qmui_icon_notify_error = 2131231299;

    public static final int qmui_icon_notify_info = 2131231300;

    public static final int qmui_icon_popup_close = 2131231301;

    public static final int qmui_icon_popup_close_with_bg = 2131231302;

    public static final int qmui_icon_pull_down = 2131231303;

    public static final int qmui_icon_quick_action_more_arrow_left = 2131231304;

    public static final int qmui_icon_quick_action_more_arrow_right = 2131231305;

    public static final int qmui_icon_scroll_bar = 2131231306;

    public static final int qmui_icon_switch_checked = 2131231307;

    public static final int qmui_icon_switch_normal = 2131231308;

    public static final int qmui_icon_tip_new = 2131231309;

    public static final int qmui_icon_topbar_back = 2131231310;

    public static final int qmui_popup_arrow_down = 2131231311;

    public static final int qmui_popup_bg = 2131231312;

    public static final int qmui_s_checkbox = 2131231313;

    public static final int qmui_s_icon_switch = 2131231314;

    public static final int qmui_s_list_item_bg_1 = 2131231315;

    public static final int qmui_s_list_item_bg_2 = 2131231316;

    public static final int qmui_s_switch_thumb = 2131231317;

    public static final int qmui_s_switch_track = 2131231318;

    public static final int qmui_switch_thumb = 2131231319;

    public static final int qmui_switch_thumb_checked = 2131231320;

    public static final int qmui_switch_track = 2131231321;

    public static final int qmui_switch_track_checked = 2131231322;

    public static final int qmui_tips_point = 2131231323;

    /**
     * A gap of 17 separates qmui_tips_point (2131231323) from shadow_bottom (2131231341). The four
     * shadow_ fields then run unbroken to 2131231344.
     */
    public static final int shadow_bottom = 2131231341;

    public static final int shadow_left = 2131231342;

    public static final int shadow_right = 2131231343;

    public static final int shadow_top = 2131231344;

    /**
     * shape_msg (2131231349) and shape_notify_point (2131231350) are adjacent, but shape_unread
     * jumps to 2131231356.
     */
    public static final int shape_msg = 2131231349;

    public static final int shape_notify_point = 2131231350;

    public static final int shape_unread = 2131231356;

    /**
     * The skin_ fields begin at 2131231358. The alert and actionsheet backgrounds run unbroken to
     * skin_bg_alertview_alert at 2131231365.
     */
    public static final int skin_bg_actionsheet_cancel = 2131231358;

    public static final int skin_bg_actionsheet_header = 2131231359;

    public static final int skin_bg_actionsheet_share = 2131231360;

    public static final int skin_bg_alertbutton_bottom = 2131231361;

    public static final int skin_bg_alertbutton_left = 2131231362;

    public static final int skin_bg_alertbutton_none = 2131231363;

    public static final int skin_bg_alertbutton_right = 2131231364;

    public static final int skin_bg_alertview_alert = 2131231365;

    /**
     * Two values, 2131231366 and 2131231367, are skipped before skin_bg_inputbox. From here to
     * skin_ic_keyboard (2131231395), the run is unbroken.
     */
    public static final int skin_bg_inputbox = 2131231368;

    public static final int skin_bg_inputbox_live_chat = 2131231369;

    public static final int skin_bg_voice_sending = 2131231370;

    public static final int skin_big_activated = 2131231371;

    public static final int skin_big_normal = 2131231372;

    public static final int skin_cell_bg = 2131231373;

    public static final int skin_cell_voice = 2131231374;

    public static final int skin_dou_activated = 2131231375;

    public static final int skin_dou_normal = 2131231376;

    public static final int skin_fish_lianmai = 2131231377;

    public static final int skin_fish_shanzhao = 2131231378;

    public static final int skin_fish_tupian = 2131231379;

    public static final int skin_fish_xiaoshipng = 2131231380;

    public static final int skin_fish_yuyin = 2131231381;

    /**
     * The skin_ic_emoji_ fields come in base, light, activated and normal variants. Because the
     * whole block is contiguous, each variant's value is its base name's value plus its distance
     * in the file. For example, skin_ic_emoji_bq (2131231384) plus 2 gives
     * skin_ic_emoji_bq_light_activated (2131231386).
     */
    public static final int skin_ic_emoji_big = 2131231382;

    public static final int skin_ic_emoji_big_light = 2131231383;

    public static final int skin_ic_emoji_bq = 2131231384;

    public static final int skin_ic_emoji_bq_light = 2131231385;

    public static final int skin_ic_emoji_bq_light_activated = 2131231386;

    public static final int skin_ic_emoji_bq_light_normal = 2131231387;

    public static final int skin_ic_emoji_dou = 2131231388;

    public static final int skin_ic_emoji_dou_light = 2131231389;

    /**
     * The trailing underscore is part of the identifier. skin_ic_emoji_people_ (2131231390) is a
     * separate field from skin_ic_emoji_people_light (2131231391), and callers must use the exact
     * spelling.
     */
    public static final int skin_ic_emoji_people_ = 2131231390;

    public static final int skin_ic_emoji_people_light = 2131231391;

    public static final int skin_ic_emoji_people_light_activated = 2131231392;

    public static final int skin_ic_emoji_people_light_normal = 2131231393;

    public static final int skin_ic_expression = 2131231394;

    public static final int skin_ic_keyboard = 2131231395;

    /**
     * Values jump by 100, from skin_ic_keyboard at 2131231395 to 2131231495.
     */
    public static final int style_recorder_progress = 2131231495;

    /**
     * test_custom_background (2131231497) and the tooltip frames (2131231499, 2131231500) are each
     * separated by one skipped value.
     */
    public static final int test_custom_background = 2131231497;

    public static final int tooltip_frame_dark = 2131231499;

    public static final int tooltip_frame_light = 2131231500;

    /**
     * The ucrop_ fields run unbroken from 2131231501 to 2131231522, the highest value in the
     * class. For example, ucrop_crop plus 21 gives ucrop_wrapper_controls_shape.
     */
    public static final int ucrop_crop = 2131231501;

    public static final int ucrop_gif_bg = 2131231502;

    public static final int ucrop_ic_angle = 2131231503;

    public static final int ucrop_ic_crop = 2131231504;

    public static final int ucrop_ic_crop_unselected = 2131231505;

    public static final int ucrop_ic_cross = 2131231506;

    public static final int ucrop_ic_default_video = 2131231507;

    public static final int ucrop_ic_done = 2131231508;

    public static final int ucrop_ic_next = 2131231509;

    public static final int ucrop_ic_reset = 2131231510;

    public static final int ucrop_ic_rotate = 2131231511;

    public static final int ucrop_ic_rotate_unselected = 2131231512;

    public static final int ucrop_ic_scale = 2131231513;

    public static final int ucrop_ic_scale_unselected = 2131231514;

    public static final int ucrop_oval_true = 2131231515;

    public static final int ucrop_rotate = 2131231516;

    public static final int ucrop_scale = 2131231517;

    public static final int ucrop_shadow_upside = 2131231518;

    public static final int ucrop_vector_ic_crop = 2131231519;

    public static final int ucrop_vector_loader = 2131231520;

    public static final int ucrop_vector_loader_animated = 2131231521;

    public static final int ucrop_wrapper_controls_shape = 2131231522;

    /**
     * Being the only constructor and private, it means no instance can be created from outside the
     * class. The fields are reached only through the class name.
     */
    private R$drawable() {}
}
