/*
 * Maps symbolic color resource names to the int ids the Android resource system uses, so code can
 * ask for a color through a checked Java name instead of a raw number. The class has only static
 * final int fields and cannot be instantiated. A caller reads a field and passes the id to a
 * resource lookup, which returns the actual color or color state list. Almost every field is a
 * compile-time constant set inline. Three are blank finals filled by the static initializer when
 * the class is first initialized, so those three are read at run time and not folded into callers.
 */
package com.elrivia.video.emotion;

/**
 * Declared final with only a private constructor, so it acts purely as a namespace for constants,
 * with no instance state and no methods. The upper sixteen bits of every value are 0x7f06, and the
 * low bits strictly increase in declaration order, which is the sorted order of the field names.
 */
public final class R$color {
  /**
   * Holds a resource id, not a color: the int must be resolved through the platform resource
   * lookup to yield a color or state list. Because it is a static final primitive with a constant
   * initializer, javac copies 0x7f060002 into each class that reads it, so a changed value here
   * reaches callers only after they are recompiled.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;

  /**
   * Dark and light variants sit side by side, here 0x7f060002 and 0x7f060003. The ids follow
   * sorted name order, and the two names differ only in their last word, so "dark" sorting before
   * "light" gives the dark one the smaller id.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;

  public static final int abc_btn_colored_text_material = 0x7f060005;

  public static final int abc_color_highlight_material = 0x7f060006;

  public static final int abc_decor_view_status_guard = 0x7f060007;

  public static final int abc_decor_view_status_guard_light = 0x7f060008;

  public static final int abc_hint_foreground_material_dark = 0x7f060009;

  public static final int abc_hint_foreground_material_light = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;

  public static final int abc_primary_text_material_dark = 0x7f06000d;

  public static final int abc_primary_text_material_light = 0x7f06000e;

  /**
   * The four abc_search_url_text fields take the consecutive ids 0x7f06000f through 0x7f060012.
   * The bare name is a prefix of the others, so it sorts first, followed by _normal, _pressed and
   * _selected in alphabetical order.
   */
  public static final int abc_search_url_text = 0x7f06000f;

  public static final int abc_search_url_text_normal = 0x7f060010;

  public static final int abc_search_url_text_pressed = 0x7f060011;

  public static final int abc_search_url_text_selected = 0x7f060012;

  public static final int abc_secondary_text_material_dark = 0x7f060013;

  public static final int abc_secondary_text_material_light = 0x7f060014;

  /**
   * The abc_tint group runs from 0x7f060015 to 0x7f06001a with no gap, one id per field in
   * alphabetical order from btn_checkable to switch_track.
   */
  public static final int abc_tint_btn_checkable = 0x7f060015;

  public static final int abc_tint_default = 0x7f060016;

  public static final int abc_tint_edittext = 0x7f060017;

  public static final int abc_tint_seek_thumb = 0x7f060018;

  public static final int abc_tint_spinner = 0x7f060019;

  public static final int abc_tint_switch_track = 0x7f06001a;

  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  /**
   * The values jump from 0x7f06001c to 0x7f060020 at this field, so ids here are ordered but not
   * consecutive. Adding an offset to one field's id does not in general give another field's id.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060020;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060021;

  public static final int background_floating_material_dark = 0x7f060028;

  public static final int background_floating_material_light = 0x7f060029;

  /**
   * Name suffixes are not offsets: background_gray1 is 0x7f06002a and background_gray3 is
   * 0x7f06002b, one apart rather than two.
   */
  public static final int background_gray1 = 0x7f06002a;

  public static final int background_gray3 = 0x7f06002b;

  public static final int background_material_dark = 0x7f06002c;

  public static final int background_material_light = 0x7f06002d;

  /**
   * The hex-like text in a name such as bbl_999999 is only part of the identifier. The field still
   * holds an id in the 0x7f06 range, and the color it resolves to comes from the resource data,
   * not from the name.
   */
  public static final int bbl_999999 = 0x7f06002e;

  public static final int bbl_ff0000 = 0x7f06002f;

  /**
   * Ordering is by character code, so bgColor_overlay, where 'g' comes before 'l', gets 0x7f060030
   * ahead of black at 0x7f060032.
   */
  public static final int bgColor_overlay = 0x7f060030;

  public static final int black = 0x7f060032;

  public static final int bright_foreground_disabled_material_dark = 0x7f060039;

  public static final int bright_foreground_disabled_material_light = 0x7f06003a;

  public static final int bright_foreground_inverse_material_dark = 0x7f06003b;

  public static final int bright_foreground_inverse_material_light = 0x7f06003c;

  public static final int bright_foreground_material_dark = 0x7f06003d;

  public static final int bright_foreground_material_light = 0x7f06003e;

  /**
   * Each btn_filled_blue and btn_ghost_blue group lists disabled, normal and pressed in
   * alphabetical order, so each group gets three consecutive ids, for example 0x7f06003f to
   * 0x7f060041 for the filled background.
   */
  public static final int btn_filled_blue_bg_disabled = 0x7f06003f;

  public static final int btn_filled_blue_bg_normal = 0x7f060040;

  public static final int btn_filled_blue_bg_pressed = 0x7f060041;

  public static final int btn_ghost_blue_border_disabled = 0x7f060042;

  public static final int btn_ghost_blue_border_normal = 0x7f060043;

  public static final int btn_ghost_blue_border_pressed = 0x7f060044;

  public static final int btn_ghost_blue_text_disabled = 0x7f060045;

  public static final int btn_ghost_blue_text_normal = 0x7f060046;

  public static final int btn_ghost_blue_text_pressed = 0x7f060047;

  public static final int button_material_dark = 0x7f060049;

  public static final int button_material_light = 0x7f06004a;

  /**
   * The four cardview fields take 0x7f06004e to 0x7f060051. "dark_background" sorts before
   * "light_background", and "shadow_end" before "shadow_start".
   */
  public static final int cardview_dark_background = 0x7f06004e;

  public static final int cardview_light_background = 0x7f06004f;

  public static final int cardview_shadow_end_color = 0x7f060050;

  public static final int cardview_shadow_start_color = 0x7f060051;

  public static final int chat_send_bg = 0x7f060053;

  public static final int checkbox_themeable_attribute_color = 0x7f060054;

  /**
   * colorMask is the last inline-initialized field before the three blank finals. Its id,
   * 0x7f060056, is well below the values the static block assigns to them.
   */
  public static final int colorMask = 0x7f060056;

  /**
   * Declared without an initializer, so this is a blank final that the static block must assign
   * exactly once; the compiler rejects the class if it is left unassigned or assigned twice.
   * Unlike its inline neighbours, it is not a constant expression, so readers load it at run time,
   * and it cannot serve as a switch case label.
   */
  public static final int default_circle_indicator_fill_color;

  /**
   * Receives 0x7f06007c in the static block, one above the fill color, which keeps the sorted name
   * order followed by the rest of the class.
   */
  public static final int default_circle_indicator_page_color;

  /**
   * Set to 0x7f06007d, directly below design_bottom_navigation_shadow_color at 0x7f06007e. The
   * three blank finals therefore slot into the id order between colorMask and that field.
   */
  public static final int default_circle_indicator_stroke_color;

  public static final int design_bottom_navigation_shadow_color = 0x7f06007e;

  public static final int design_box_stroke_color = 0x7f06007f;

  /**
   * Every design_dark_default_color id precedes every design_default_color id, because "da" sorts
   * before "de". The dark set runs 0x7f060080 to 0x7f06008c and the plain set 0x7f06008d to
   * 0x7f060099.
   */
  public static final int design_dark_default_color_background = 0x7f060080;

  public static final int design_dark_default_color_error = 0x7f060081;

  public static final int design_dark_default_color_on_background = 0x7f060082;

  public static final int design_dark_default_color_on_error = 0x7f060083;

  public static final int design_dark_default_color_on_primary = 0x7f060084;

  public static final int design_dark_default_color_on_secondary = 0x7f060085;

  public static final int design_dark_default_color_on_surface = 0x7f060086;

  public static final int design_dark_default_color_primary = 0x7f060087;

  public static final int design_dark_default_color_primary_dark = 0x7f060088;

  public static final int design_dark_default_color_primary_variant = 0x7f060089;

  public static final int design_dark_default_color_secondary = 0x7f06008a;

  public static final int design_dark_default_color_secondary_variant = 0x7f06008b;

  public static final int design_dark_default_color_surface = 0x7f06008c;

  public static final int design_default_color_background = 0x7f06008d;

  public static final int design_default_color_error = 0x7f06008e;

  public static final int design_default_color_on_background = 0x7f06008f;

  public static final int design_default_color_on_error = 0x7f060090;

  public static final int design_default_color_on_primary = 0x7f060091;

  public static final int design_default_color_on_secondary = 0x7f060092;

  public static final int design_default_color_on_surface = 0x7f060093;

  public static final int design_default_color_primary = 0x7f060094;

  public static final int design_default_color_primary_dark = 0x7f060095;

  public static final int design_default_color_primary_variant = 0x7f060096;

  public static final int design_default_color_secondary = 0x7f060097;

  public static final int design_default_color_secondary_variant = 0x7f060098;

  public static final int design_default_color_surface = 0x7f060099;

  public static final int design_error = 0x7f06009a;

  /**
   * The four fab shadow and stroke groups take consecutive ids, 0x7f06009b to 0x7f0600a1. Within
   * the shadow trio, "end", "mid" and "start" fall in alphabetical rather than positional order.
   */
  public static final int design_fab_shadow_end_color = 0x7f06009b;

  public static final int design_fab_shadow_mid_color = 0x7f06009c;

  public static final int design_fab_shadow_start_color = 0x7f06009d;

  public static final int design_fab_stroke_end_inner_color = 0x7f06009e;

  public static final int design_fab_stroke_end_outer_color = 0x7f06009f;

  public static final int design_fab_stroke_top_inner_color = 0x7f0600a0;

  public static final int design_fab_stroke_top_outer_color = 0x7f0600a1;

  public static final int design_icon_tint = 0x7f0600a2;

  public static final int design_snackbar_background_color = 0x7f0600a3;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600a5;

  public static final int dim_foreground_disabled_material_light = 0x7f0600a6;

  public static final int dim_foreground_material_dark = 0x7f0600a7;

  public static final int dim_foreground_material_light = 0x7f0600a8;

  public static final int error_color_material_dark = 0x7f0600c4;

  public static final int error_color_material_light = 0x7f0600c5;

  public static final int foreground_material_dark = 0x7f0600c7;

  public static final int foreground_material_light = 0x7f0600c8;

  public static final int highlighted_text_material_dark = 0x7f0600de;

  public static final int highlighted_text_material_light = 0x7f0600df;

  public static final int material_blue_grey_800 = 0x7f0600ea;

  public static final int material_blue_grey_900 = 0x7f0600eb;

  public static final int material_blue_grey_950 = 0x7f0600ec;

  public static final int material_deep_teal_200 = 0x7f0600ed;

  public static final int material_deep_teal_500 = 0x7f0600ee;

  public static final int material_grey_100 = 0x7f0600ef;

  public static final int material_grey_300 = 0x7f0600f0;

  /**
   * Numeric suffixes sort as text, not as numbers. So material_grey_50 at 0x7f0600f1 comes after
   * material_grey_300 at 0x7f0600f0 and before material_grey_600 at 0x7f0600f2.
   */
  public static final int material_grey_50 = 0x7f0600f1;

  public static final int material_grey_600 = 0x7f0600f2;

  public static final int material_grey_800 = 0x7f0600f3;

  public static final int material_grey_850 = 0x7f0600f4;

  public static final int material_grey_900 = 0x7f0600f5;

  /**
   * The material_on_* fields form three trios (disabled, emphasis_high_type, emphasis_medium) for
   * background, primary and surface, covering 0x7f0600f6 to 0x7f0600fe without a gap.
   */
  public static final int material_on_background_disabled = 0x7f0600f6;

  public static final int material_on_background_emphasis_high_type = 0x7f0600f7;

  public static final int material_on_background_emphasis_medium = 0x7f0600f8;

  public static final int material_on_primary_disabled = 0x7f0600f9;

  public static final int material_on_primary_emphasis_high_type = 0x7f0600fa;

  public static final int material_on_primary_emphasis_medium = 0x7f0600fb;

  public static final int material_on_surface_disabled = 0x7f0600fc;

  public static final int material_on_surface_emphasis_high_type = 0x7f0600fd;

  public static final int material_on_surface_emphasis_medium = 0x7f0600fe;

  /**
   * The mtrl block spans 0x7f0600ff to 0x7f060132 contiguously. A field added to it in the
   * resource data would shift the ids of every later field, which is one reason callers use these
   * names rather than literal numbers.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600ff;

  public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f060100;

  public static final int mtrl_bottom_nav_item_tint = 0x7f060101;

  public static final int mtrl_bottom_nav_ripple_color = 0x7f060102;

  public static final int mtrl_btn_bg_color_selector = 0x7f060103;

  public static final int mtrl_btn_ripple_color = 0x7f060104;

  public static final int mtrl_btn_stroke_color_selector = 0x7f060105;

  public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060106;

  public static final int mtrl_btn_text_btn_ripple_color = 0x7f060107;

  public static final int mtrl_btn_text_color_disabled = 0x7f060108;

  public static final int mtrl_btn_text_color_selector = 0x7f060109;

  public static final int mtrl_btn_transparent_bg_color = 0x7f06010a;

  public static final int mtrl_calendar_item_stroke_color = 0x7f06010b;

  public static final int mtrl_calendar_selected_range = 0x7f06010c;

  public static final int mtrl_card_view_foreground = 0x7f06010d;

  public static final int mtrl_card_view_ripple = 0x7f06010e;

  public static final int mtrl_chip_background_color = 0x7f06010f;

  public static final int mtrl_chip_close_icon_tint = 0x7f060110;

  public static final int mtrl_chip_ripple_color = 0x7f060111;

  public static final int mtrl_chip_surface_color = 0x7f060112;

  public static final int mtrl_chip_text_color = 0x7f060113;

  public static final int mtrl_choice_chip_background_color = 0x7f060114;

  public static final int mtrl_choice_chip_ripple_color = 0x7f060115;

  public static final int mtrl_choice_chip_text_color = 0x7f060116;

  public static final int mtrl_error = 0x7f060117;

  public static final int mtrl_extended_fab_bg_color_selector = 0x7f060118;

  public static final int mtrl_extended_fab_ripple_color = 0x7f060119;

  public static final int mtrl_extended_fab_text_color_selector = 0x7f06011a;

  public static final int mtrl_fab_ripple_color = 0x7f06011b;

  public static final int mtrl_filled_background_color = 0x7f06011c;

  public static final int mtrl_filled_icon_tint = 0x7f06011d;

  public static final int mtrl_filled_stroke_color = 0x7f06011e;

  public static final int mtrl_indicator_text_color = 0x7f06011f;

  public static final int mtrl_navigation_item_background_color = 0x7f060120;

  public static final int mtrl_navigation_item_icon_tint = 0x7f060121;

  public static final int mtrl_navigation_item_text_color = 0x7f060122;

  public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f060123;

  public static final int mtrl_outlined_icon_tint = 0x7f060124;

  public static final int mtrl_outlined_stroke_color = 0x7f060125;

  public static final int mtrl_popupmenu_overlay_color = 0x7f060126;

  public static final int mtrl_scrim_color = 0x7f060127;

  public static final int mtrl_tabs_colored_ripple_color = 0x7f060128;

  public static final int mtrl_tabs_icon_color_selector = 0x7f060129;

  public static final int mtrl_tabs_icon_color_selector_colored = 0x7f06012a;

  public static final int mtrl_tabs_legacy_text_color_selector = 0x7f06012b;

  public static final int mtrl_tabs_ripple_color = 0x7f06012c;

  public static final int mtrl_text_btn_text_color_selector = 0x7f06012d;

  public static final int mtrl_textinput_default_box_stroke_color = 0x7f06012e;

  public static final int mtrl_textinput_disabled_color = 0x7f06012f;

  public static final int mtrl_textinput_filled_box_default_background_color = 0x7f060130;

  public static final int mtrl_textinput_focused_box_stroke_color = 0x7f060131;

  public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f060132;

  /**
   * After the mtrl block ends at 0x7f060132, the ids resume at 0x7f060138, another gap in the
   * numbering.
   */
  public static final int notification_action_color_filter = 0x7f060138;

  public static final int notification_icon_bg_color = 0x7f060139;

  /**
   * picture_color_20 sorts before picture_color_20c064 because a name that is a prefix of another
   * sorts first, giving 0x7f060144 and 0x7f060145.
   */
  public static final int picture_color_20 = 0x7f060144;

  public static final int picture_color_20c064 = 0x7f060145;

  public static final int picture_color_394a3e = 0x7f060146;

  public static final int picture_color_4d = 0x7f060147;

  public static final int picture_color_4e4d4e = 0x7f060148;

  /**
   * Mixed-case names still order by character code: picture_color_529BeA lands between _4e4d4e and
   * _53575e, since its second digit '2' decides the order before any letter is compared.
   */
  public static final int picture_color_529BeA = 0x7f060149;

  public static final int picture_color_53575e = 0x7f06014a;

  public static final int picture_color_70 = 0x7f06014b;

  public static final int picture_color_80 = 0x7f06014c;

  public static final int picture_color_9b = 0x7f06014d;

  public static final int picture_color_a83 = 0x7f06014e;

  public static final int picture_color_aab2bd = 0x7f06014f;

  public static final int picture_color_ba3 = 0x7f060150;

  public static final int picture_color_bfe85d = 0x7f060151;

  public static final int picture_color_black = 0x7f060152;

  public static final int picture_color_blue = 0x7f060153;

  public static final int picture_color_e = 0x7f060154;

  public static final int picture_color_e0ff6100 = 0x7f060155;

  public static final int picture_color_eb = 0x7f060156;

  public static final int picture_color_ec = 0x7f060157;

  public static final int picture_color_f0 = 0x7f060158;

  public static final int picture_color_f2 = 0x7f060159;

  public static final int picture_color_fa = 0x7f06015a;

  public static final int picture_color_fa632d = 0x7f06015b;

  public static final int picture_color_ff572e = 0x7f06015c;

  public static final int picture_color_ffd042 = 0x7f06015d;

  public static final int picture_color_ffe85d = 0x7f06015e;

  public static final int picture_color_grey = 0x7f06015f;

  public static final int picture_color_grey_3e = 0x7f060160;

  public static final int picture_color_half_grey = 0x7f060161;

  public static final int picture_color_half_white = 0x7f060162;

  public static final int picture_color_light_grey = 0x7f060163;

  public static final int picture_color_transparent = 0x7f060164;

  public static final int picture_color_transparent_e0db = 0x7f060165;

  public static final int picture_color_transparent_white = 0x7f060166;

  public static final int picture_color_white = 0x7f060167;

  public static final int picture_list_text_color = 0x7f060168;

  public static final int picture_preview_text_color = 0x7f060169;

  /**
   * The four primary_*_material fields take 0x7f06016d to 0x7f060170. "dark_material" sorts before
   * "material", and within each pair the dark variant precedes the light one.
   */
  public static final int primary_dark_material_dark = 0x7f06016d;

  public static final int primary_dark_material_light = 0x7f06016e;

  public static final int primary_material_dark = 0x7f06016f;

  public static final int primary_material_light = 0x7f060170;

  public static final int primary_text_default_material_dark = 0x7f060171;

  public static final int primary_text_default_material_light = 0x7f060172;

  public static final int primary_text_disabled_material_dark = 0x7f060173;

  public static final int primary_text_disabled_material_light = 0x7f060174;

  /**
   * The qmui fields occupy 0x7f060175 through 0x7f06019f without a gap: first the btn trio, then
   * the config colors, the drawable pair, the s_ fields, and finally topbar_text_color.
   */
  public static final int qmui_btn_blue_bg = 0x7f060175;

  public static final int qmui_btn_blue_border = 0x7f060176;

  public static final int qmui_btn_blue_text = 0x7f060177;

  public static final int qmui_config_color_10_pure_black = 0x7f060178;

  public static final int qmui_config_color_10_white = 0x7f060179;

  public static final int qmui_config_color_15_pure_black = 0x7f06017a;

  public static final int qmui_config_color_15_white = 0x7f06017b;

  public static final int qmui_config_color_25_pure_black = 0x7f06017c;

  public static final int qmui_config_color_25_white = 0x7f06017d;

  /**
   * qmui_config_color_50_blue precedes _50_pure_black and _50_white because 'b' sorts before 'p'
   * and 'w'. The opacity-style numbers in these names never enter the id calculation.
   */
  public static final int qmui_config_color_50_blue = 0x7f06017e;

  public static final int qmui_config_color_50_pure_black = 0x7f06017f;

  public static final int qmui_config_color_50_white = 0x7f060180;

  public static final int qmui_config_color_60_pure_black = 0x7f060181;

  public static final int qmui_config_color_75_pure_black = 0x7f060182;

  public static final int qmui_config_color_75_white = 0x7f060183;

  public static final int qmui_config_color_background = 0x7f060184;

  public static final int qmui_config_color_background_pressed = 0x7f060185;

  public static final int qmui_config_color_black = 0x7f060186;

  public static final int qmui_config_color_blue = 0x7f060187;

  public static final int qmui_config_color_gray_1 = 0x7f060188;

  public static final int qmui_config_color_gray_2 = 0x7f060189;

  public static final int qmui_config_color_gray_3 = 0x7f06018a;

  public static final int qmui_config_color_gray_4 = 0x7f06018b;

  public static final int qmui_config_color_gray_5 = 0x7f06018c;

  public static final int qmui_config_color_gray_6 = 0x7f06018d;

  public static final int qmui_config_color_gray_7 = 0x7f06018e;

  public static final int qmui_config_color_gray_8 = 0x7f06018f;

  public static final int qmui_config_color_gray_9 = 0x7f060190;

  public static final int qmui_config_color_link = 0x7f060191;

  public static final int qmui_config_color_pressed = 0x7f060192;

  public static final int qmui_config_color_pure_black = 0x7f060193;

  public static final int qmui_config_color_red = 0x7f060194;

  public static final int qmui_config_color_separator = 0x7f060195;

  public static final int qmui_config_color_separator_darken = 0x7f060196;

  public static final int qmui_config_color_transparent = 0x7f060197;

  public static final int qmui_config_color_white = 0x7f060198;

  public static final int qmui_drawable_color_list_pressed = 0x7f060199;

  public static final int qmui_drawable_color_list_separator = 0x7f06019a;

  public static final int qmui_s_link_color = 0x7f06019b;

  public static final int qmui_s_list_item_text_color = 0x7f06019c;

  public static final int qmui_s_switch_text_color = 0x7f06019d;

  public static final int qmui_s_transparent = 0x7f06019e;

  public static final int qmui_topbar_text_color = 0x7f06019f;

  /**
   * After qmui_topbar_text_color at 0x7f06019f, the next id is 0x7f0601a1 for real_status_bg, so
   * neighbouring fields can differ by more than one.
   */
  public static final int real_status_bg = 0x7f0601a1;

  public static final int real_status_txt = 0x7f0601a2;

  public static final int ripple_material_dark = 0x7f0601aa;

  public static final int ripple_material_light = 0x7f0601ab;

  public static final int secondary_text_default_material_dark = 0x7f0601ad;

  public static final int secondary_text_default_material_light = 0x7f0601ae;

  public static final int secondary_text_disabled_material_dark = 0x7f0601af;

  public static final int secondary_text_disabled_material_light = 0x7f0601b0;

  public static final int selector_grey = 0x7f0601b2;

  /**
   * The skin fields cover 0x7f0601c1 to 0x7f0601f2, with one skip between skin_chat_input_text at
   * 0x7f0601c8 and skin_color_1A182A at 0x7f0601ca.
   */
  public static final int skin_bgColor_actionsheet_cancel_nor = 0x7f0601c1;

  public static final int skin_bgColor_alert_button_press = 0x7f0601c2;

  public static final int skin_bgColor_alertview_alert = 0x7f0601c3;

  public static final int skin_bgColor_alertview_alert_start = 0x7f0601c4;

  public static final int skin_bgColor_divier = 0x7f0601c5;

  public static final int skin_chat_cell_name = 0x7f0601c6;

  public static final int skin_chat_emotion_bottom_tab_bg = 0x7f0601c7;

  public static final int skin_chat_input_text = 0x7f0601c8;

  public static final int skin_color_1A182A = 0x7f0601ca;

  public static final int skin_color_2C2258 = 0x7f0601cb;

  public static final int skin_color_2D245C = 0x7f0601cc;

  public static final int skin_color_2D2F40 = 0x7f0601cd;

  public static final int skin_color_665BA6 = 0x7f0601ce;

  public static final int skin_color_7B798B = 0x7f0601cf;

  public static final int skin_color_C1363E = 0x7f0601d0;

  public static final int skin_color_ECECEC = 0x7f0601d1;

  /**
   * Upper-case letters sort before lower-case ones, so skin_gBRedColor (0x7f0601d2) comes before
   * skin_gBackgroundColor (0x7f0601d3): 'R' has a smaller character code than 'a'.
   */
  public static final int skin_gBRedColor = 0x7f0601d2;

  public static final int skin_gBackgroundColor = 0x7f0601d3;

  public static final int skin_gBackgroundColor99 = 0x7f0601d4;

  public static final int skin_gBlack = 0x7f0601d5;

  public static final int skin_gBlack1 = 0x7f0601d6;

  public static final int skin_gBlack1Trans62 = 0x7f0601d7;

  /**
   * A suffix such as "old" or "v2" only extends the name. skin_gBlack1old still sorts after
   * skin_gBlack1Trans62, because 'T' is below 'o' in character code.
   */
  public static final int skin_gBlack1old = 0x7f0601d8;

  public static final int skin_gBlack2 = 0x7f0601d9;

  public static final int skin_gBlack2_90 = 0x7f0601da;

  public static final int skin_gBlack3Press = 0x7f0601db;

  public static final int skin_gDividerColorBig = 0x7f0601dc;

  public static final int skin_gDividerColorSmall = 0x7f0601dd;

  public static final int skin_gDividerColorSmallold = 0x7f0601de;

  public static final int skin_gDividerColorSmallv2 = 0x7f0601df;

  public static final int skin_gGrey = 0x7f0601e0;

  public static final int skin_gGrey1 = 0x7f0601e1;

  public static final int skin_gMainColor = 0x7f0601e2;

  public static final int skin_gMainPressedColor = 0x7f0601e3;

  public static final int skin_gOrangeColor = 0x7f0601e4;

  public static final int skin_gOrangeDeepColor = 0x7f0601e5;

  public static final int skin_gRedColor = 0x7f0601e6;

  public static final int skin_gRedDeepColor = 0x7f0601e7;

  public static final int skin_gRedPressedColor = 0x7f0601e8;

  public static final int skin_gWhite = 0x7f0601e9;

  public static final int skin_textColor_actionsheet_msg = 0x7f0601eb;

  public static final int skin_textColor_actionsheet_title = 0x7f0601ec;

  public static final int skin_textColor_alert_button_cancel = 0x7f0601ed;

  public static final int skin_textColor_alert_button_destructive = 0x7f0601ee;

  public static final int skin_textColor_alert_button_others = 0x7f0601ef;

  public static final int skin_textColor_alert_msg = 0x7f0601f0;

  public static final int skin_textColor_alert_title = 0x7f0601f1;

  public static final int skin_transfer_show_img_bg = 0x7f0601f2;

  /**
   * The six switch_thumb fields run from 0x7f0601f5 to 0x7f0601fa. "disabled_material" sorts
   * before "material", which sorts before "normal_material", and each pair puts dark before light.
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0601f5;

  public static final int switch_thumb_disabled_material_light = 0x7f0601f6;

  public static final int switch_thumb_material_dark = 0x7f0601f7;

  public static final int switch_thumb_material_light = 0x7f0601f8;

  public static final int switch_thumb_normal_material_dark = 0x7f0601f9;

  public static final int switch_thumb_normal_material_light = 0x7f0601fa;

  public static final int test_mtrl_calendar_day = 0x7f0601fb;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601fc;

  public static final int text_blue1 = 0x7f0601fd;

  /**
   * text_color is 0x7f0601fe while text_gray1 is 0x7f060200, so these two adjacent fields differ
   * by two.
   */
  public static final int text_color = 0x7f0601fe;

  public static final int text_gray1 = 0x7f060200;

  public static final int text_hint_color = 0x7f060201;

  public static final int tooltip_background_dark = 0x7f060202;

  public static final int tooltip_background_light = 0x7f060203;

  /**
   * translucent_b at 0x7f060205 and transparent at 0x7f060207 are another non-consecutive pair, so
   * field position cannot stand in for an id.
   */
  public static final int translucent_b = 0x7f060205;

  public static final int transparent = 0x7f060207;

  /**
   * The 27 ucrop fields use every id from 0x7f060208 to 0x7f060222 with no gap, so within this
   * block adjacent fields differ by exactly one.
   */
  public static final int ucrop_color_active_aspect_ratio = 0x7f060208;

  public static final int ucrop_color_active_controls_color = 0x7f060209;

  public static final int ucrop_color_ba3 = 0x7f06020a;

  public static final int ucrop_color_black = 0x7f06020b;

  public static final int ucrop_color_blaze_orange = 0x7f06020c;

  public static final int ucrop_color_crop_background = 0x7f06020d;

  public static final int ucrop_color_default_crop_frame = 0x7f06020e;

  public static final int ucrop_color_default_crop_grid = 0x7f06020f;

  public static final int ucrop_color_default_dimmed = 0x7f060210;

  public static final int ucrop_color_default_logo = 0x7f060211;

  public static final int ucrop_color_ebony_clay = 0x7f060212;

  public static final int ucrop_color_ec = 0x7f060213;

  public static final int ucrop_color_heather = 0x7f060214;

  public static final int ucrop_color_inactive_aspect_ratio = 0x7f060215;

  public static final int ucrop_color_inactive_controls_color = 0x7f060216;

  public static final int ucrop_color_progress_wheel_line = 0x7f060217;

  public static final int ucrop_color_statusbar = 0x7f060218;

  public static final int ucrop_color_toolbar = 0x7f060219;

  public static final int ucrop_color_toolbar_widget = 0x7f06021a;

  public static final int ucrop_color_white = 0x7f06021b;

  public static final int ucrop_color_widget = 0x7f06021c;

  public static final int ucrop_color_widget_active = 0x7f06021d;

  public static final int ucrop_color_widget_background = 0x7f06021e;

  public static final int ucrop_color_widget_rotate_angle = 0x7f06021f;

  public static final int ucrop_color_widget_rotate_mid_line = 0x7f060220;

  public static final int ucrop_color_widget_text = 0x7f060221;

  public static final int ucrop_scale_text_view_selector = 0x7f060222;

  public static final int white = 0x7f060225;

  /**
   * Four consecutive ids, 0x7f06022c to 0x7f06022f. The loading colors sort by their final digit,
   * and text_gray follows because 't' comes after 'l'.
   */
  public static final int x_recycler_color_loading_color1 = 0x7f06022c;

  public static final int x_recycler_color_loading_color2 = 0x7f06022d;

  public static final int x_recycler_color_loading_color3 = 0x7f06022e;

  public static final int x_recycler_color_text_gray = 0x7f06022f;

  static {
    // Runs once, during class initialization, which the first run-time read of any of these three
    // fields triggers; reading one of the inline constants does not trigger it, since that value
    // is compiled into the caller. Until this block runs the fields hold 0, which lies outside the
    // 0x7f06 range every other field uses.
    default_circle_indicator_fill_color = 0x7f06007b;
    default_circle_indicator_page_color = 0x7f06007c;
    default_circle_indicator_stroke_color = 0x7f06007d;
  }

  /**
   * Private and empty, so no code outside the class can create an instance. All access goes
   * through the static fields, and there is no state an instance could hold.
   */
  private R$color() {}
}
