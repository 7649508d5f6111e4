/*
 * Maps 587 color names to int constants, each a public static final field of a final class that
 * has no methods and no mutable state. Every value shares the upper half 0x7f06, and the low half
 * counts up by one in declaration order from 0x0000 to 0x024a, so no two names hold the same
 * number. Nothing here turns an ID into a color; the class only supplies fixed keys. Because each
 * field is a compile-time constant, javac copies its value into every class that reads it, so
 * renumbering here reaches callers only when they are recompiled too.
 */
package com.elrivia.video;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so the static fields are the only way in. Declaration order is not alphabetical in
 * every place, so find an entry by name search rather than by assuming a sorted position.
 */
public final class R$color {
  /**
   * This is the base of the numbering, with low half 0x0000. Any entry's position is its value
   * minus 0x7f060000; for example, 0x7f06024a minus this base gives 0x24a, which is 586, so the
   * last field is the 587th. The hex-looking name is only an identifier and is not the stored
   * value.
   */
  public static final int BCBCBC = 0x7f060000;

  /**
   * Java identifiers are case-sensitive, so WHITE and the lowercase white further down are two
   * separate fields. Their values are 0x7f060001 and 0x7f060225, which are 0x224 (548) positions
   * apart. Picking the wrong spelling compiles fine but selects a different entry.
   */
  public static final int WHITE = 0x7f060001;

  /**
   * Dark and light variants sit next to each other and differ by exactly one, as with 0x7f060002
   * and 0x7f060003 here. That adjacency comes only from declaration order. Code that reaches a
   * light variant by adding 1 to a dark one would silently break if an entry were inserted between
   * them.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;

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
   * The four search_url_text entries take consecutive values 0x0f to 0x12, one per state suffix.
   * Each state is its own key, and none of them is derived from the base name.
   */
  public static final int abc_search_url_text = 0x7f06000f;

  public static final int abc_search_url_text_normal = 0x7f060010;

  public static final int abc_search_url_text_pressed = 0x7f060011;

  public static final int abc_search_url_text_selected = 0x7f060012;

  public static final int abc_secondary_text_material_dark = 0x7f060013;

  public static final int abc_secondary_text_material_light = 0x7f060014;

  /**
   * The tint entries run from 0x15 to 0x1a, with one ID per widget kind. Referring to a tint by
   * its field name rather than by its number keeps callers correct if entries before it are added
   * or removed.
   */
  public static final int abc_tint_btn_checkable = 0x7f060015;

  public static final int abc_tint_default = 0x7f060016;

  public static final int abc_tint_edittext = 0x7f060017;

  public static final int abc_tint_seek_thumb = 0x7f060018;

  public static final int abc_tint_spinner = 0x7f060019;

  public static final int abc_tint_switch_track = 0x7f06001a;

  /**
   * The accent pair ends at 0x1c. The next value, 0x1d, goes to the valvirex_ block rather than to
   * the androidx_ names that would follow alphabetically, so IDs track declaration order, not name
   * order.
   */
  public static final int accent_material_dark = 0x7f06001b;

  public static final int accent_material_light = 0x7f06001c;

  /**
   * These three share the prefix "valvirex_", and the number suffixes appear only in the names. The
   * IDs carry no alpha or shade information. Whatever opacity a color has comes from the resource
   * value, not from the constant.
   */
  public static final int valvirex_white = 0x7f06001d;

  public static final int valvirex_white_90 = 0x7f06001e;

  public static final int valvirex_white_95 = 0x7f06001f;

  /**
   * Numbering resumes at 0x20 right after the three valvirex_ entries. That is why the androidx_
   * names come three higher than their place would be if that block were absent.
   */
  public static final int androidx_core_ripple_material_light = 0x7f060020;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060021;

  /**
   * The top-bar names split into separate keys for background, a black background, the bar color
   * and two text colors. Each has its own ID from 0x22 to 0x27, and none of them is shared with
   * the skin_ top-bar entries later in the class.
   */
  public static final int app_top_bar_bg = 0x7f060022;

  public static final int app_top_bar_bg_black = 0x7f060023;

  public static final int app_top_bar_color = 0x7f060024;

  public static final int app_top_bar_sh_txt_color = 0x7f060025;

  public static final int app_top_bar_text = 0x7f060026;

  public static final int app_top_bar_txt_color = 0x7f060027;

  public static final int background_floating_material_dark = 0x7f060028;

  public static final int background_floating_material_light = 0x7f060029;

  /**
   * The background_gray names skip a step, going from 1 to 3. The digits are part of the
   * identifier only, and the two values are simply consecutive, 0x2a and 0x2b.
   */
  public static final int background_gray1 = 0x7f06002a;

  public static final int background_gray3 = 0x7f06002b;

  public static final int background_material_dark = 0x7f06002c;

  public static final int background_material_light = 0x7f06002d;

  /**
   * A suffix such as 999999 or ff0000 is just part of the name. The stored numbers are 0x7f06002e
   * and 0x7f06002f, like any other entry.
   */
  public static final int bbl_999999 = 0x7f06002e;

  public static final int bbl_ff0000 = 0x7f06002f;

  /**
   * This is distinct from pickerview_bgColor_overlay, which holds 0x7f06013c; this one is
   * 0x7f060030. A search on the shorter name also matches the longer one, so check which field a
   * caller really means before editing it.
   */
  public static final int bgColor_overlay = 0x7f060030;

  /**
   * The class has many black-named fields (bk_black, black, black30, black_20, black_50,
   * black_80_percent, gBlack, skin_gBlack and others). Each has its own value, and the numeric
   * suffixes are written in several styles, so copy the exact spelling when referring to one.
   */
  public static final int bk_black = 0x7f060031;

  public static final int black = 0x7f060032;

  public static final int black30 = 0x7f060033;

  public static final int black_20 = 0x7f060034;

  public static final int black_50 = 0x7f060035;

  public static final int black_80_percent = 0x7f060036;

  /**
   * The bottom_bar and bottom_container names are unrelated to the skin_app_bottom entries at
   * 0x1b3 onward. They are separate keys with no shared value.
   */
  public static final int bottom_bar_stroke_color = 0x7f060037;

  public static final int bottom_container_bg = 0x7f060038;

  public static final int bright_foreground_disabled_material_dark = 0x7f060039;

  public static final int bright_foreground_disabled_material_light = 0x7f06003a;

  public static final int bright_foreground_inverse_material_dark = 0x7f06003b;

  public static final int bright_foreground_inverse_material_light = 0x7f06003c;

  public static final int bright_foreground_material_dark = 0x7f06003d;

  public static final int bright_foreground_material_light = 0x7f06003e;

  /**
   * The filled and ghost button names give one field per state (disabled, normal, pressed), in
   * three consecutive triples from 0x3f to 0x47. Code that chooses a state must name each field;
   * the state cannot be computed from an offset without depending on this exact order.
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

  /**
   * The start and end button entries are split apart by the two material button entries, because
   * the names sort with button_material between them. Their values are 0x48 and 0x4b, not
   * adjacent.
   */
  public static final int button_end_color = 0x7f060048;

  public static final int button_material_dark = 0x7f060049;

  public static final int button_material_light = 0x7f06004a;

  public static final int button_start_color = 0x7f06004b;

  public static final int call_font_color = 0x7f06004c;

  public static final int card_background = 0x7f06004d;

  /**
   * The four cardview entries take 0x4e to 0x51. Background and shadow entries share a prefix but
   * are independent keys.
   */
  public static final int cardview_dark_background = 0x7f06004e;

  public static final int cardview_light_background = 0x7f06004f;

  public static final int cardview_shadow_end_color = 0x7f060050;

  public static final int cardview_shadow_start_color = 0x7f060051;

  public static final int chat_my_text_color = 0x7f060052;

  public static final int chat_send_bg = 0x7f060053;

  public static final int checkbox_themeable_attribute_color = 0x7f060054;

  /**
   * colorAccent, colorPrimary and colorPrimaryDark are camel-cased and separate from the
   * snake-cased color_primary and color_primary_dark further on. For example, colorPrimary is
   * 0x7f060057 and color_primary is 0x7f060077, so swapping one spelling for the other changes
   * which entry is used.
   */
  public static final int colorAccent = 0x7f060055;

  public static final int colorMask = 0x7f060056;

  public static final int colorPrimary = 0x7f060057;

  public static final int colorPrimaryDark = 0x7f060058;

  /**
   * In the color_ entries the tail after the prefix varies in length and case (03, 333333, 3FC7BB,
   * 7, e_3 and so on). The tail is only part of the identifier, and every one of these fields
   * holds an ordinary running ID from 0x59 onward.
   */
  public static final int color_03 = 0x7f060059;

  public static final int color_333333 = 0x7f06005a;

  public static final int color_3FC7BB = 0x7f06005b;

  public static final int color_7 = 0x7f06005c;

  public static final int color_777777 = 0x7f06005d;

  public static final int color_8 = 0x7f06005e;

  public static final int color_8c = 0x7f06005f;

  public static final int color_9d9d9d = 0x7f060060;

  public static final int color_AAAAAA = 0x7f060061;

  public static final int color_BFBFBF = 0x7f060062;

  public static final int color_FA5A77 = 0x7f060063;

  public static final int color_b8 = 0x7f060064;

  public static final int color_bebebe = 0x7f060065;

  /**
   * The blue button text has a base entry plus disable, normal and pressed entries at 0x66 to
   * 0x69. These four coexist with the btn_ghost_blue_text triple, and the two sets share no
   * values.
   */
  public static final int color_blue_button_text = 0x7f060066;

  public static final int color_blue_button_text_disable = 0x7f060067;

  public static final int color_blue_button_text_normal = 0x7f060068;

  public static final int color_blue_button_text_pressed = 0x7f060069;

  public static final int color_c6 = 0x7f06006a;

  public static final int color_d = 0x7f06006b;

  /**
   * The three dialog colors for background, content text and title text take 0x6c to 0x6e. The
   * dialog_cancel_bg_color field is a separate key at 0xa4.
   */
  public static final int color_dialog_bg = 0x7f06006c;

  public static final int color_dialog_content_text = 0x7f06006d;

  public static final int color_dialog_title_text = 0x7f06006e;

  public static final int color_e = 0x7f06006f;

  public static final int color_e_3 = 0x7f060070;

  public static final int color_f2 = 0x7f060071;

  public static final int color_f7 = 0x7f060072;

  public static final int color_f8f8f8 = 0x7f060073;

  public static final int color_fa = 0x7f060074;

  public static final int color_fae06f = 0x7f060075;

  public static final int color_light_actionbar_accent = 0x7f060076;

  public static final int color_primary = 0x7f060077;

  public static final int color_primary_dark = 0x7f060078;

  public static final int contents_text = 0x7f060079;

  public static final int defaultColor = 0x7f06007a;

  /**
   * The circle indicator fill, page and stroke entries occupy 0x7b to 0x7d in that order. Each
   * role has its own ID.
   */
  public static final int default_circle_indicator_fill_color = 0x7f06007b;

  public static final int default_circle_indicator_page_color = 0x7f06007c;

  public static final int default_circle_indicator_stroke_color = 0x7f06007d;

  public static final int design_bottom_navigation_shadow_color = 0x7f06007e;

  public static final int design_box_stroke_color = 0x7f06007f;

  /**
   * The dark set runs 0x80 to 0x8c, which is 13 entries. The plain set that follows runs 0x8d to
   * 0x99 with the same 13 suffixes in the same order, so matching names differ by 13: dark error
   * is 0x81 and plain error is 0x8e. That gap holds only while neither set gains or loses an
   * entry, so always use the field name.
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

  /**
   * design_error, mtrl_error and the two error_color_material entries are four separate keys
   * (0x9a, 0x117, 0xc4, 0xc5). Changing a caller from one to another changes which entry is read.
   */
  public static final int design_error = 0x7f06009a;

  /**
   * The fab shadow start, mid and end entries and the four stroke entries run from 0x9b to 0xa1.
   * Their order is alphabetical within the group, so it follows end, mid, start rather than visual
   * position.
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

  public static final int dialog_cancel_bg_color = 0x7f0600a4;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600a5;

  public static final int dim_foreground_disabled_material_light = 0x7f0600a6;

  public static final int dim_foreground_material_dark = 0x7f0600a7;

  public static final int dim_foreground_material_light = 0x7f0600a8;

  /**
   * This block runs 0xa9 to 0xbf (23 entries). A block near the end of the class repeats its
   * suffixes from 0x233, with one extra radio entry. Up to capture the matching names differ by
   * 0x18a: 0xb5 here against 0x23f there. After the extra entry the gap grows to 0x18b, as with
   * checkCircle_backgroundColor at 0xb6 against 0x241.
   */
  public static final int dracula_album_dropdown_count_text = 0x7f0600a9;

  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0600aa;

  public static final int dracula_album_dropdown_title_text = 0x7f0600ab;

  public static final int dracula_album_empty_view = 0x7f0600ac;

  public static final int dracula_album_popup_bg = 0x7f0600ad;

  public static final int dracula_bottom_toolbar_apply = 0x7f0600ae;

  public static final int dracula_bottom_toolbar_apply_text = 0x7f0600af;

  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f0600b0;

  public static final int dracula_bottom_toolbar_bg = 0x7f0600b1;

  public static final int dracula_bottom_toolbar_preview = 0x7f0600b2;

  public static final int dracula_bottom_toolbar_preview_text = 0x7f0600b3;

  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f0600b4;

  public static final int dracula_capture = 0x7f0600b5;

  public static final int dracula_item_checkCircle_backgroundColor = 0x7f0600b6;

  public static final int dracula_item_checkCircle_borderColor = 0x7f0600b7;

  public static final int dracula_item_placeholder = 0x7f0600b8;

  public static final int dracula_page_bg = 0x7f0600b9;

  public static final int dracula_preview_bottom_toolbar_apply = 0x7f0600ba;

  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f0600bb;

  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f0600bc;

  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f0600bd;

  public static final int dracula_primary = 0x7f0600be;

  public static final int dracula_primary_dark = 0x7f0600bf;

  public static final int dtmf_press_color = 0x7f0600c0;

  /**
   * Names such as e6e6e6 and ededed are bare hex-looking identifiers. Like BCBCBC, they hold
   * running IDs (0xc1 and 0xc2), not the colors their names spell.
   */
  public static final int e6e6e6 = 0x7f0600c1;

  public static final int ededed = 0x7f0600c2;

  public static final int encode_view = 0x7f0600c3;

  public static final int error_color_material_dark = 0x7f0600c4;

  public static final int error_color_material_light = 0x7f0600c5;

  public static final int fecc_bg = 0x7f0600c6;

  public static final int foreground_material_dark = 0x7f0600c7;

  public static final int foreground_material_light = 0x7f0600c8;

  /**
   * Several g-prefixed names have skin_-prefixed twins later on, for example gBRedColor at 0xc9
   * and skin_gBRedColor at 0x1d2. Others, such as gHalfBlack and the gMainText entries, have no
   * twin, so a skin_ counterpart cannot be assumed to exist for each g entry.
   */
  public static final int gBRedColor = 0x7f0600c9;

  public static final int gBackgroundColor = 0x7f0600ca;

  public static final int gBlack = 0x7f0600cb;

  public static final int gBlack3Press_to_whitePress = 0x7f0600cc;

  public static final int gHalfBlack = 0x7f0600cd;

  public static final int gMainColor = 0x7f0600ce;

  /**
   * The _35 suffix is part of the name only; the value is the running ID 0xcf, one above
   * gMainColor. No opacity is encoded in the number.
   */
  public static final int gMainColor_35 = 0x7f0600cf;

  public static final int gMainPressedColor = 0x7f0600d0;

  public static final int gMainTextColor = 0x7f0600d1;

  public static final int gMainTextHintColor = 0x7f0600d2;

  public static final int gMainTextInfoColor = 0x7f0600d3;

  public static final int gMainTextLineColor = 0x7f0600d4;

  public static final int gRedColor = 0x7f0600d5;

  public static final int gRedPressedColor = 0x7f0600d6;

  /**
   * Both spellings, gray and grey, appear as separate fields (gray, grey_3, grey_6, grey_9,
   * skin_gGrey). A typo between the spellings picks a different entry, or fails to compile if no
   * such field exists.
   */
  public static final int gray = 0x7f0600d7;

  public static final int green_normal = 0x7f0600d8;

  public static final int green_pressed = 0x7f0600d9;

  public static final int grey_3 = 0x7f0600da;

  public static final int grey_6 = 0x7f0600db;

  public static final int grey_9 = 0x7f0600dc;

  public static final int half_circle_color = 0x7f0600dd;

  public static final int highlighted_text_material_dark = 0x7f0600de;

  public static final int highlighted_text_material_light = 0x7f0600df;

  public static final int ic_launcher_background = 0x7f0600e0;

  /**
   * The ksw_md entries split one control's look into back, ripple and solid colors, with checked,
   * disabled and normal states, from 0xe1 to 0xe8. Each combination has its own field, so adding a
   * state means adding a new field.
   */
  public static final int ksw_md_back_color = 0x7f0600e1;

  public static final int ksw_md_ripple_checked = 0x7f0600e2;

  public static final int ksw_md_ripple_normal = 0x7f0600e3;

  public static final int ksw_md_solid_checked = 0x7f0600e4;

  public static final int ksw_md_solid_checked_disable = 0x7f0600e5;

  public static final int ksw_md_solid_disable = 0x7f0600e6;

  public static final int ksw_md_solid_normal = 0x7f0600e7;

  public static final int ksw_md_solid_shadow = 0x7f0600e8;

  public static final int main_app_bottom_txt = 0x7f0600e9;

  /**
   * The numbers in these material_ names are part of the identifiers. The values run consecutively
   * from 0xea to 0xf5 in alphabetical order, which is why grey_50 sits between grey_300 and
   * grey_600.
   */
  public static final int material_blue_grey_800 = 0x7f0600ea;

  public static final int material_blue_grey_900 = 0x7f0600eb;

  public static final int material_blue_grey_950 = 0x7f0600ec;

  public static final int material_deep_teal_200 = 0x7f0600ed;

  public static final int material_deep_teal_500 = 0x7f0600ee;

  public static final int material_grey_100 = 0x7f0600ef;

  public static final int material_grey_300 = 0x7f0600f0;

  public static final int material_grey_50 = 0x7f0600f1;

  public static final int material_grey_600 = 0x7f0600f2;

  public static final int material_grey_800 = 0x7f0600f3;

  public static final int material_grey_850 = 0x7f0600f4;

  public static final int material_grey_900 = 0x7f0600f5;

  /**
   * The on-background, on-primary and on-surface entries each come as a disabled, high-emphasis
   * and medium-emphasis triple. That gives nine consecutive IDs from 0xf6 to 0xfe.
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
   * The mtrl_ block is the largest prefix group, running from 0xff to 0x132. Many names end in
   * _selector, but the constants themselves are plain ints like every other field, and nothing
   * here tells a selector entry apart from a single color.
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
   * my_page_phone_color is a single app-specific entry at 0x133, with no paired state entries.
   */
  public static final int my_page_phone_color = 0x7f060133;

  /**
   * The nemo_ entries run 0x134 to 0x137. The 40 and 60 suffixes are names only and carry no
   * opacity in the value.
   */
  public static final int nemo_black_40 = 0x7f060134;

  public static final int nemo_black_60 = 0x7f060135;

  public static final int nemo_green = 0x7f060136;

  public static final int nemo_red = 0x7f060137;

  public static final int notification_action_color_filter = 0x7f060138;

  public static final int notification_icon_bg_color = 0x7f060139;

  public static final int notification_material_background_media_default_color = 0x7f06013a;

  /**
   * The pickerview_ entries run 0x13b to 0x143. The wheel-view text colors for center, divider and
   * out are three separate keys rather than one key with variants.
   */
  public static final int pickerview_bgColor_default = 0x7f06013b;

  public static final int pickerview_bgColor_overlay = 0x7f06013c;

  public static final int pickerview_bg_topbar = 0x7f06013d;

  public static final int pickerview_timebtn_nor = 0x7f06013e;

  public static final int pickerview_timebtn_pre = 0x7f06013f;

  public static final int pickerview_topbar_title = 0x7f060140;

  public static final int pickerview_wheelview_textcolor_center = 0x7f060141;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f060142;

  public static final int pickerview_wheelview_textcolor_out = 0x7f060143;

  /**
   * The picture_color_ block runs 0x144 to 0x167, and its suffixes mix short numbers, six- and
   * eight-digit hex-like strings and words. Whatever the suffix, each value is a running ID; for
   * example, picture_color_e0ff6100 holds 0x7f060155.
   */
  public static final int picture_color_20 = 0x7f060144;

  public static final int picture_color_20c064 = 0x7f060145;

  public static final int picture_color_394a3e = 0x7f060146;

  public static final int picture_color_4d = 0x7f060147;

  public static final int picture_color_4e4d4e = 0x7f060148;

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

  /**
   * Several transparent-named fields exist: picture_color_transparent,
   * picture_color_transparent_e0db, picture_color_transparent_white,
   * qmui_config_color_transparent, qmui_s_transparent, transparency and transparent. Each has a
   * distinct value, so they cannot be swapped for one another without changing which entry is
   * read.
   */
  public static final int picture_color_transparent = 0x7f060164;

  public static final int picture_color_transparent_e0db = 0x7f060165;

  public static final int picture_color_transparent_white = 0x7f060166;

  public static final int picture_color_white = 0x7f060167;

  public static final int picture_list_text_color = 0x7f060168;

  public static final int picture_preview_text_color = 0x7f060169;

  public static final int possible_result_points = 0x7f06016a;

  public static final int preview_bottom_size = 0x7f06016b;

  public static final int preview_bottom_toolbar_bg = 0x7f06016c;

  public static final int primary_dark_material_dark = 0x7f06016d;

  public static final int primary_dark_material_light = 0x7f06016e;

  public static final int primary_material_dark = 0x7f06016f;

  public static final int primary_material_light = 0x7f060170;

  public static final int primary_text_default_material_dark = 0x7f060171;

  public static final int primary_text_default_material_light = 0x7f060172;

  public static final int primary_text_disabled_material_dark = 0x7f060173;

  public static final int primary_text_disabled_material_light = 0x7f060174;

  /**
   * The qmui_ block runs 0x175 to 0x19f. Within the config colors, the numeric part of names like
   * qmui_config_color_25_white is only text in the identifier. The white and pure_black series do
   * not line up one-for-one, since 60 exists only for pure_black and 50_blue has no pure_black
   * partner.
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
   * react is a single entry at 0x1a0, followed by the real_status background and text pair at
   * 0x1a1 and 0x1a2.
   */
  public static final int react = 0x7f0601a0;

  public static final int real_status_bg = 0x7f0601a1;

  public static final int real_status_txt = 0x7f0601a2;

  /**
   * The red, green and yellow color pairs each come as normal and pressed. They are not adjacent
   * across colors, because each pair sits at its own alphabetical position.
   */
  public static final int red_normal = 0x7f0601a3;

  public static final int red_pressed = 0x7f0601a4;

  public static final int register_tv_color = 0x7f0601a5;

  /**
   * The result_ entries (minor text, points, text, view), together with possible_result_points,
   * scanLineColor and viewfinder_mask, are ordinary independent keys. None of them is grouped by
   * value.
   */
  public static final int result_minor_text = 0x7f0601a6;

  public static final int result_points = 0x7f0601a7;

  public static final int result_text = 0x7f0601a8;

  public static final int result_view = 0x7f0601a9;

  public static final int ripple_material_dark = 0x7f0601aa;

  public static final int ripple_material_light = 0x7f0601ab;

  public static final int scanLineColor = 0x7f0601ac;

  public static final int secondary_text_default_material_dark = 0x7f0601ad;

  public static final int secondary_text_default_material_light = 0x7f0601ae;

  public static final int secondary_text_disabled_material_dark = 0x7f0601af;

  public static final int secondary_text_disabled_material_light = 0x7f0601b0;

  public static final int select_color = 0x7f0601b1;

  public static final int selector_grey = 0x7f0601b2;

  /**
   * The skin_ block runs from 0x1b3 to 0x1f2. Many names come in pairs with and without sh_ (for
   * example skin_app_bottom_bg at 0x1b3 and skin_app_bottom_sh_bg at 0x1b4), and each member of a
   * pair is its own field.
   */
  public static final int skin_app_bottom_bg = 0x7f0601b3;

  public static final int skin_app_bottom_sh_bg = 0x7f0601b4;

  public static final int skin_app_bottom_sh_txt = 0x7f0601b5;

  public static final int skin_app_bottom_sh_txt_on = 0x7f0601b6;

  public static final int skin_app_bottom_txt = 0x7f0601b7;

  public static final int skin_app_bottom_txt_on = 0x7f0601b8;

  public static final int skin_app_content_bg_color = 0x7f0601b9;

  public static final int skin_app_content_bg_sh_color = 0x7f0601ba;

  public static final int skin_app_title_top_bar_color = 0x7f0601bb;

  public static final int skin_app_title_top_bar_sh_color = 0x7f0601bc;

  public static final int skin_app_title_top_bar_sh_txt_color = 0x7f0601bd;

  public static final int skin_app_title_top_bar_txt_color = 0x7f0601be;

  public static final int skin_app_top_bar_color = 0x7f0601bf;

  public static final int skin_app_top_bar_sh_color = 0x7f0601c0;

  public static final int skin_bgColor_actionsheet_cancel_nor = 0x7f0601c1;

  public static final int skin_bgColor_alert_button_press = 0x7f0601c2;

  public static final int skin_bgColor_alertview_alert = 0x7f0601c3;

  public static final int skin_bgColor_alertview_alert_start = 0x7f0601c4;

  public static final int skin_bgColor_divier = 0x7f0601c5;

  public static final int skin_chat_cell_name = 0x7f0601c6;

  public static final int skin_chat_emotion_bottom_tab_bg = 0x7f0601c7;

  public static final int skin_chat_input_text = 0x7f0601c8;

  public static final int skin_chat_other_text_color = 0x7f0601c9;

  /**
   * The hex-like tails of the skin_color_ names, from 1A182A to ECECEC, are identifiers only. The
   * values are the running IDs 0x1ca to 0x1d1.
   */
  public static final int skin_color_1A182A = 0x7f0601ca;

  public static final int skin_color_2C2258 = 0x7f0601cb;

  public static final int skin_color_2D245C = 0x7f0601cc;

  public static final int skin_color_2D2F40 = 0x7f0601cd;

  public static final int skin_color_665BA6 = 0x7f0601ce;

  public static final int skin_color_7B798B = 0x7f0601cf;

  public static final int skin_color_C1363E = 0x7f0601d0;

  public static final int skin_color_ECECEC = 0x7f0601d1;

  public static final int skin_gBRedColor = 0x7f0601d2;

  public static final int skin_gBackgroundColor = 0x7f0601d3;

  public static final int skin_gBackgroundColor99 = 0x7f0601d4;

  public static final int skin_gBlack = 0x7f0601d5;

  public static final int skin_gBlack1 = 0x7f0601d6;

  /**
   * Suffixes such as 1, 2, old, Trans62, 2_90, v2 and 99 distinguish separate skin_ fields. Each
   * holds a distinct value, and nothing in the number reflects the suffix.
   */
  public static final int skin_gBlack1Trans62 = 0x7f0601d7;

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

  public static final int skin_main_btn_color = 0x7f0601ea;

  /**
   * The action-sheet and alert text colors run 0x1eb to 0x1f1, with separate fields for cancel,
   * destructive and other buttons as well as message and title. Each role is looked up by its own
   * name.
   */
  public static final int skin_textColor_actionsheet_msg = 0x7f0601eb;

  public static final int skin_textColor_actionsheet_title = 0x7f0601ec;

  public static final int skin_textColor_alert_button_cancel = 0x7f0601ed;

  public static final int skin_textColor_alert_button_destructive = 0x7f0601ee;

  public static final int skin_textColor_alert_button_others = 0x7f0601ef;

  public static final int skin_textColor_alert_msg = 0x7f0601f0;

  public static final int skin_textColor_alert_title = 0x7f0601f1;

  public static final int skin_transfer_show_img_bg = 0x7f0601f2;

  public static final int status_text = 0x7f0601f3;

  public static final int style_color = 0x7f0601f4;

  public static final int switch_thumb_disabled_material_dark = 0x7f0601f5;

  public static final int switch_thumb_disabled_material_light = 0x7f0601f6;

  public static final int switch_thumb_material_dark = 0x7f0601f7;

  public static final int switch_thumb_material_light = 0x7f0601f8;

  public static final int switch_thumb_normal_material_dark = 0x7f0601f9;

  public static final int switch_thumb_normal_material_light = 0x7f0601fa;

  /**
   * The two test_mtrl_calendar entries are declared exactly like the rest. They take 0x1fb and
   * 0x1fc in the same numbering, so removing them would shift every later value.
   */
  public static final int test_mtrl_calendar_day = 0x7f0601fb;

  public static final int test_mtrl_calendar_day_selected = 0x7f0601fc;

  public static final int text_blue1 = 0x7f0601fd;

  public static final int text_color = 0x7f0601fe;

  /**
   * The suffix 90393946 is part of this identifier only. The field holds 0x7f0601ff, one below
   * text_gray1.
   */
  public static final int text_color_90393946 = 0x7f0601ff;

  public static final int text_gray1 = 0x7f060200;

  public static final int text_hint_color = 0x7f060201;

  public static final int tooltip_background_dark = 0x7f060202;

  public static final int tooltip_background_light = 0x7f060203;

  public static final int topbar_btn_color = 0x7f060204;

  public static final int translucent_b = 0x7f060205;

  public static final int transparency = 0x7f060206;

  public static final int transparent = 0x7f060207;

  /**
   * The ucrop_ block runs 0x208 to 0x222. Widget-related entries (active, background, rotate
   * angle, rotate mid line, text) are separate keys, and ucrop_scale_text_view_selector closes the
   * block.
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

  /**
   * video_bg and white_board_bg are standalone keys at 0x223 and 0x22a, with no state variants.
   */
  public static final int video_bg = 0x7f060223;

  public static final int viewfinder_mask = 0x7f060224;

  /**
   * The lowercase white and white_25, white_50, white_80, white_90 are five consecutive fields
   * from 0x225 to 0x229. They are distinct from WHITE, valvirex_white_90 and the qmui white
   * series, so each caller's choice of field must be kept as written.
   */
  public static final int white = 0x7f060225;

  public static final int white_25 = 0x7f060226;

  public static final int white_50 = 0x7f060227;

  public static final int white_80 = 0x7f060228;

  public static final int white_90 = 0x7f060229;

  public static final int white_board_bg = 0x7f06022a;

  public static final int window_background = 0x7f06022b;

  /**
   * The three loading colors take 0x22c to 0x22e in numeric-suffix order, and the gray text entry
   * follows at 0x22f. The suffix digits are names, not values.
   */
  public static final int x_recycler_color_loading_color1 = 0x7f06022c;

  public static final int x_recycler_color_loading_color2 = 0x7f06022d;

  public static final int x_recycler_color_loading_color3 = 0x7f06022e;

  public static final int x_recycler_color_text_gray = 0x7f06022f;

  /**
   * This entry breaks name order by sitting between the x_recycler and yellow entries. Its value,
   * 0x230, follows declaration position, which again shows that IDs are assigned by place in the
   * class rather than by name.
   */
  public static final int jalrovik_top_bottom_color = 0x7f060230;

  public static final int yellow_normal = 0x7f060231;

  public static final int yellow_pressed = 0x7f060232;

  /**
   * This block runs 0x233 to 0x24a and mirrors the dracula_ suffixes earlier in the class. A
   * caller switching between the two sets must swap field names; it cannot add a fixed offset,
   * because the extra radio entry below changes the gap partway through.
   */
  public static final int zhihu_album_dropdown_count_text = 0x7f060233;

  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060234;

  public static final int zhihu_album_dropdown_title_text = 0x7f060235;

  public static final int zhihu_album_empty_view = 0x7f060236;

  public static final int zhihu_album_popup_bg = 0x7f060237;

  public static final int zhihu_bottom_toolbar_apply = 0x7f060238;

  public static final int zhihu_bottom_toolbar_apply_text = 0x7f060239;

  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f06023a;

  public static final int zhihu_bottom_toolbar_bg = 0x7f06023b;

  public static final int zhihu_bottom_toolbar_preview = 0x7f06023c;

  public static final int zhihu_bottom_toolbar_preview_text = 0x7f06023d;

  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f06023e;

  public static final int zhihu_capture = 0x7f06023f;

  /**
   * This field has no counterpart in the dracula_ block. It pushes every later entry here one step
   * further from its dracula_ match, so the gap goes from 0x18a before it to 0x18b after it.
   */
  public static final int zhihu_check_original_radio_disable = 0x7f060240;

  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f060241;

  public static final int zhihu_item_checkCircle_borderColor = 0x7f060242;

  public static final int zhihu_item_placeholder = 0x7f060243;

  public static final int zhihu_page_bg = 0x7f060244;

  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f060245;

  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f060246;

  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f060247;

  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f060248;

  public static final int zhihu_primary = 0x7f060249;

  /**
   * This is the highest value, 0x7f06024a, which gives a low half of 586 and 587 fields in all.
   * Appending a field after it would take 0x24b. Inserting one earlier would instead shift every
   * later value by one, and callers compiled against the old numbers would keep the stale inlined
   * values.
   */
  public static final int zhihu_primary_dark = 0x7f06024a;

  /**
   * Being private and never called inside the class, this constructor ensures that no instance
   * exists. The fields are reached only through the class name.
   */
  private R$color() {}
}
