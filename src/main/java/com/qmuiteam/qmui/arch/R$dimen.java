/*
 * Holds a table of named int ids for dimension resources, which callers pass to Android resource
 * lookups instead of writing raw numbers. The class has no state and no behavior: every member is
 * a public static final int, and the one constructor is private, so the table is only read through
 * static field access. Ids rise strictly in listing order, which follows the alphabetical order of
 * the names. They are not contiguous, so each id must be read from its own field and never worked
 * out from a neighbor.
 */
package com.qmuiteam.qmui.arch;

/**
 * Being final with a private constructor, the class can be neither subclassed nor instantiated, so
 * static field access is the only way to use it. Each field is a constant variable initialized
 * with a literal, so Java copies its value into every class that reads it when that class is
 * compiled. Changing a value here has no effect on callers that are already compiled until they
 * are rebuilt.
 */
public final class R$dimen {
  /**
   * The abc_ entries run from 0x7f060010 here to 0x7f060060 at
   * abc_text_size_title_material_toolbar. Their order matches the sorted names, for example
   * content_inset_material at 0x7f060010 before content_inset_with_nav at 0x7f060011.
   */
  public static final int abc_action_bar_content_inset_material = 0x7f060010;

  public static final int abc_action_bar_content_inset_with_nav = 0x7f060011;

  public static final int abc_action_bar_default_height_material = 0x7f060012;

  public static final int abc_action_bar_default_padding_end_material = 0x7f060013;

  public static final int abc_action_bar_default_padding_start_material = 0x7f060014;

  public static final int abc_action_bar_elevation_material = 0x7f060015;

  public static final int abc_action_bar_icon_vertical_padding_material = 0x7f060016;

  public static final int abc_action_bar_overflow_padding_end_material = 0x7f060017;

  public static final int abc_action_bar_overflow_padding_start_material = 0x7f060018;

  public static final int abc_action_bar_stacked_max_height = 0x7f060019;

  public static final int abc_action_bar_stacked_tab_max_width = 0x7f06001a;

  public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f06001b;

  public static final int abc_action_bar_subtitle_top_margin_material = 0x7f06001c;

  public static final int abc_action_button_min_height_material = 0x7f06001d;

  public static final int abc_action_button_min_width_material = 0x7f06001e;

  public static final int abc_action_button_min_width_overflow_material = 0x7f06001f;

  public static final int abc_alert_dialog_button_bar_height = 0x7f060020;

  public static final int abc_alert_dialog_button_dimen = 0x7f060021;

  public static final int abc_button_inset_horizontal_material = 0x7f060022;

  public static final int abc_button_inset_vertical_material = 0x7f060023;

  public static final int abc_button_padding_horizontal_material = 0x7f060024;

  public static final int abc_button_padding_vertical_material = 0x7f060025;

  public static final int abc_cascading_menus_min_smallest_width = 0x7f060026;

  public static final int abc_config_prefDialogWidth = 0x7f060027;

  public static final int abc_control_corner_material = 0x7f060028;

  public static final int abc_control_inset_material = 0x7f060029;

  public static final int abc_control_padding_material = 0x7f06002a;

  public static final int abc_dialog_corner_radius_material = 0x7f06002b;

  public static final int abc_dialog_fixed_height_major = 0x7f06002c;

  public static final int abc_dialog_fixed_height_minor = 0x7f06002d;

  public static final int abc_dialog_fixed_width_major = 0x7f06002e;

  public static final int abc_dialog_fixed_width_minor = 0x7f06002f;

  public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f060030;

  public static final int abc_dialog_list_padding_top_no_title = 0x7f060031;

  public static final int abc_dialog_min_width_major = 0x7f060032;

  public static final int abc_dialog_min_width_minor = 0x7f060033;

  public static final int abc_dialog_padding_material = 0x7f060034;

  public static final int abc_dialog_padding_top_material = 0x7f060035;

  public static final int abc_dialog_title_divider_material = 0x7f060036;

  /**
   * The dark and light variants are separate entries, 0x7f060037 and 0x7f060038. Nothing in this
   * class picks between them, so that choice belongs to the caller.
   */
  public static final int abc_disabled_alpha_material_dark = 0x7f060037;

  public static final int abc_disabled_alpha_material_light = 0x7f060038;

  public static final int abc_dropdownitem_icon_width = 0x7f060039;

  public static final int abc_dropdownitem_text_padding_left = 0x7f06003a;

  public static final int abc_dropdownitem_text_padding_right = 0x7f06003b;

  public static final int abc_edit_text_inset_bottom_material = 0x7f06003c;

  public static final int abc_edit_text_inset_horizontal_material = 0x7f06003d;

  public static final int abc_edit_text_inset_top_material = 0x7f06003e;

  public static final int abc_floating_window_z = 0x7f06003f;

  public static final int abc_list_item_height_large_material = 0x7f060040;

  public static final int abc_list_item_height_material = 0x7f060041;

  public static final int abc_list_item_height_small_material = 0x7f060042;

  public static final int abc_list_item_padding_horizontal_material = 0x7f060043;

  public static final int abc_panel_menu_list_width = 0x7f060044;

  public static final int abc_progress_bar_height_material = 0x7f060045;

  public static final int abc_search_view_preferred_height = 0x7f060046;

  public static final int abc_search_view_preferred_width = 0x7f060047;

  public static final int abc_seekbar_track_background_height_material = 0x7f060048;

  public static final int abc_seekbar_track_progress_height_material = 0x7f060049;

  public static final int abc_select_dialog_padding_start_material = 0x7f06004a;

  /**
   * The ids step from 0x7f06004a on abc_select_dialog_padding_start_material to 0x7f06004e here, a
   * difference of 4. Adding one to a neighboring id therefore does not reach the next listed
   * entry.
   */
  public static final int abc_switch_padding = 0x7f06004e;

  public static final int abc_text_size_body_1_material = 0x7f06004f;

  public static final int abc_text_size_body_2_material = 0x7f060050;

  public static final int abc_text_size_button_material = 0x7f060051;

  public static final int abc_text_size_caption_material = 0x7f060052;

  public static final int abc_text_size_display_1_material = 0x7f060053;

  public static final int abc_text_size_display_2_material = 0x7f060054;

  public static final int abc_text_size_display_3_material = 0x7f060055;

  public static final int abc_text_size_display_4_material = 0x7f060056;

  public static final int abc_text_size_headline_material = 0x7f060057;

  public static final int abc_text_size_large_material = 0x7f060058;

  public static final int abc_text_size_medium_material = 0x7f060059;

  public static final int abc_text_size_menu_header_material = 0x7f06005a;

  public static final int abc_text_size_menu_material = 0x7f06005b;

  public static final int abc_text_size_small_material = 0x7f06005c;

  public static final int abc_text_size_subhead_material = 0x7f06005d;

  public static final int abc_text_size_subtitle_material_toolbar = 0x7f06005e;

  public static final int abc_text_size_title_material = 0x7f06005f;

  public static final int abc_text_size_title_material_toolbar = 0x7f060060;

  /**
   * These two unprefixed names continue the same sequence straight after the abc_ block, at
   * 0x7f060061 and 0x7f060062.
   */
  public static final int action_bar_size = 0x7f060061;

  public static final int appcompat_dialog_background_inset = 0x7f060062;

  /**
   * The cardview_ ids start at 0x7f060064, one past the 0x7f060062 expected after
   * appcompat_dialog_background_inset plus one, so the listing skips a value before this block.
   */
  public static final int cardview_compat_inset_shadow = 0x7f060064;

  public static final int cardview_default_elevation = 0x7f060065;

  public static final int cardview_default_radius = 0x7f060066;

  /**
   * The compat_ block covers 0x7f060068 to 0x7f06006e. It is distinct from the abc_ entries whose
   * names end the same way, such as abc_button_inset_horizontal_material at 0x7f060022 against
   * 0x7f060068 here.
   */
  public static final int compat_button_inset_horizontal_material = 0x7f060068;

  public static final int compat_button_inset_vertical_material = 0x7f060069;

  public static final int compat_button_padding_horizontal_material = 0x7f06006a;

  public static final int compat_button_padding_vertical_material = 0x7f06006b;

  public static final int compat_control_corner_material = 0x7f06006c;

  public static final int compat_notification_large_icon_max_height = 0x7f06006d;

  public static final int compat_notification_large_icon_max_width = 0x7f06006e;

  /**
   * The value jumps from 0x7f06006e to 0x7f060072 here, so this entry sits apart from the compat_
   * block on either side of it in numbering as well as name.
   */
  public static final int default_dimension = 0x7f060072;

  /**
   * The design_ block spans 0x7f060073 to 0x7f0600a1. It contains one skip, from 0x7f06007b on
   * design_bottom_navigation_item_min_width to 0x7f06007d on design_bottom_navigation_margin.
   */
  public static final int design_appbar_elevation = 0x7f060073;

  public static final int design_bottom_navigation_active_item_max_width = 0x7f060074;

  public static final int design_bottom_navigation_active_item_min_width = 0x7f060075;

  public static final int design_bottom_navigation_active_text_size = 0x7f060076;

  public static final int design_bottom_navigation_elevation = 0x7f060077;

  public static final int design_bottom_navigation_height = 0x7f060078;

  public static final int design_bottom_navigation_icon_size = 0x7f060079;

  public static final int design_bottom_navigation_item_max_width = 0x7f06007a;

  public static final int design_bottom_navigation_item_min_width = 0x7f06007b;

  public static final int design_bottom_navigation_margin = 0x7f06007d;

  public static final int design_bottom_navigation_shadow_height = 0x7f06007e;

  public static final int design_bottom_navigation_text_size = 0x7f06007f;

  public static final int design_bottom_sheet_elevation = 0x7f060080;

  public static final int design_bottom_sheet_modal_elevation = 0x7f060081;

  public static final int design_bottom_sheet_peek_height_min = 0x7f060082;

  public static final int design_fab_border_width = 0x7f060083;

  public static final int design_fab_elevation = 0x7f060084;

  public static final int design_fab_image_size = 0x7f060085;

  public static final int design_fab_size_mini = 0x7f060086;

  public static final int design_fab_size_normal = 0x7f060087;

  public static final int design_fab_translation_z_hovered_focused = 0x7f060088;

  public static final int design_fab_translation_z_pressed = 0x7f060089;

  public static final int design_navigation_elevation = 0x7f06008a;

  public static final int design_navigation_icon_padding = 0x7f06008b;

  public static final int design_navigation_icon_size = 0x7f06008c;

  public static final int design_navigation_item_horizontal_padding = 0x7f06008d;

  public static final int design_navigation_item_icon_padding = 0x7f06008e;

  public static final int design_navigation_max_width = 0x7f06008f;

  public static final int design_navigation_padding_bottom = 0x7f060090;

  public static final int design_navigation_separator_vertical_padding = 0x7f060091;

  public static final int design_snackbar_action_inline_max_width = 0x7f060092;

  /**
   * Two entries share this name after the design_ and mtrl_ prefixes: this one at 0x7f060093 and
   * mtrl_snackbar_action_text_color_alpha at 0x7f060307. Passing one id never resolves the other.
   */
  public static final int design_snackbar_action_text_color_alpha = 0x7f060093;

  public static final int design_snackbar_background_corner_radius = 0x7f060094;

  public static final int design_snackbar_elevation = 0x7f060095;

  public static final int design_snackbar_extra_spacing_horizontal = 0x7f060096;

  public static final int design_snackbar_max_width = 0x7f060097;

  public static final int design_snackbar_min_width = 0x7f060098;

  public static final int design_snackbar_padding_horizontal = 0x7f060099;

  public static final int design_snackbar_padding_vertical = 0x7f06009a;

  public static final int design_snackbar_padding_vertical_2lines = 0x7f06009b;

  public static final int design_snackbar_text_size = 0x7f06009c;

  public static final int design_tab_max_width = 0x7f06009d;

  public static final int design_tab_scrollable_min_width = 0x7f06009e;

  public static final int design_tab_text_size = 0x7f06009f;

  public static final int design_tab_text_size_2line = 0x7f0600a0;

  public static final int design_textinput_caption_translate_y = 0x7f0600a1;

  /**
   * These unprefixed names repeat the tails of abc_disabled_alpha_material_dark and
   * abc_disabled_alpha_material_light, but they hold different ids, 0x7f0600a2 against 0x7f060037.
   * Code that swaps one prefix for the other changes which entry it reads.
   */
  public static final int disabled_alpha_material_dark = 0x7f0600a2;

  public static final int disabled_alpha_material_light = 0x7f0600a3;

  /**
   * Here the sequence leaps from 0x7f0600a3 to 0x7f060227, the widest step in the table. Range
   * checks built on the low ids, such as testing for a value at or below 0x7f0600a3, would leave
   * out every entry from this point on.
   */
  public static final int fastscroll_default_thickness = 0x7f060227;

  public static final int fastscroll_margin = 0x7f060228;

  public static final int fastscroll_minimum_range = 0x7f060229;

  /**
   * The highlight_ and hint_ ids run from 0x7f06022b to 0x7f060231, leaving a one-value step after
   * fastscroll_minimum_range at 0x7f060229.
   */
  public static final int highlight_alpha_material_colored = 0x7f06022b;

  public static final int highlight_alpha_material_dark = 0x7f06022c;

  public static final int highlight_alpha_material_light = 0x7f06022d;

  public static final int hint_alpha_material_dark = 0x7f06022e;

  public static final int hint_alpha_material_light = 0x7f06022f;

  public static final int hint_pressed_alpha_material_dark = 0x7f060230;

  public static final int hint_pressed_alpha_material_light = 0x7f060231;

  /**
   * These three names sit at 0x7f060233 to 0x7f060235. The qmui_rv_swipe_action_ entries at
   * 0x7f06033a and 0x7f06033b have similar name endings but are separate ids.
   */
  public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f060233;

  public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f060234;

  public static final int item_touch_helper_swipe_escape_velocity = 0x7f060235;

  /**
   * The material_ ids jump from 0x7f060235 to 0x7f060246, then from 0x7f060248 to 0x7f060253 at
   * the next entry.
   */
  public static final int material_emphasis_disabled = 0x7f060246;

  public static final int material_emphasis_high_type = 0x7f060247;

  public static final int material_emphasis_medium = 0x7f060248;

  /**
   * Both test line height names are ordinary entries with their own ids, 0x7f060253 and
   * 0x7f060254. The word test in a name does not keep the entry out of this table.
   */
  public static final int material_text_view_test_line_height = 0x7f060253;

  public static final int material_text_view_test_line_height_override = 0x7f060254;

  /**
   * The mtrl_ block starts at 0x7f06025b and runs to 0x7f060317 at mtrl_toolbar_default_height. It
   * has several internal steps, for example from 0x7f060264 on mtrl_badge_text_size to 0x7f060267
   * on the next line.
   */
  public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f06025b;

  public static final int mtrl_alert_dialog_background_inset_end = 0x7f06025c;

  public static final int mtrl_alert_dialog_background_inset_start = 0x7f06025d;

  public static final int mtrl_alert_dialog_background_inset_top = 0x7f06025e;

  public static final int mtrl_alert_dialog_picker_background_inset = 0x7f06025f;

  public static final int mtrl_badge_horizontal_edge_offset = 0x7f060260;

  public static final int mtrl_badge_long_text_horizontal_padding = 0x7f060261;

  public static final int mtrl_badge_radius = 0x7f060262;

  public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f060263;

  public static final int mtrl_badge_text_size = 0x7f060264;

  public static final int mtrl_badge_with_text_radius = 0x7f060267;

  /**
   * The mixed-case name here sorts before mtrl_bottomappbar_fab_bottom_margin because uppercase O
   * (0x4F) is lower than underscore (0x5F) in character order. That matches the ids, 0x7f060268
   * before 0x7f060269.
   */
  public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f060268;

  public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f060269;

  public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f06026a;

  public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f06026b;

  public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f06026c;

  public static final int mtrl_bottomappbar_height = 0x7f06026d;

  /**
   * The mtrl_btn_ ids span 0x7f06026e to 0x7f060285. They have steps of 2 at padding_bottom
   * (0x7f060278 to 0x7f06027a) and at stroke_size (0x7f06027e to 0x7f060280).
   */
  public static final int mtrl_btn_corner_radius = 0x7f06026e;

  public static final int mtrl_btn_dialog_btn_min_width = 0x7f06026f;

  public static final int mtrl_btn_disabled_elevation = 0x7f060270;

  public static final int mtrl_btn_disabled_z = 0x7f060271;

  public static final int mtrl_btn_elevation = 0x7f060272;

  public static final int mtrl_btn_focused_z = 0x7f060273;

  public static final int mtrl_btn_hovered_z = 0x7f060274;

  public static final int mtrl_btn_icon_btn_padding_left = 0x7f060275;

  public static final int mtrl_btn_icon_padding = 0x7f060276;

  public static final int mtrl_btn_inset = 0x7f060277;

  public static final int mtrl_btn_letter_spacing = 0x7f060278;

  public static final int mtrl_btn_padding_bottom = 0x7f06027a;

  public static final int mtrl_btn_padding_left = 0x7f06027b;

  public static final int mtrl_btn_padding_right = 0x7f06027c;

  public static final int mtrl_btn_padding_top = 0x7f06027d;

  public static final int mtrl_btn_pressed_z = 0x7f06027e;

  public static final int mtrl_btn_stroke_size = 0x7f060280;

  public static final int mtrl_btn_text_btn_icon_padding = 0x7f060281;

  public static final int mtrl_btn_text_btn_padding_left = 0x7f060282;

  public static final int mtrl_btn_text_btn_padding_right = 0x7f060283;

  public static final int mtrl_btn_text_size = 0x7f060284;

  public static final int mtrl_btn_z = 0x7f060285;

  /**
   * The mtrl_calendar_ block runs from 0x7f060287 to 0x7f0602af with no interior steps. Within
   * this block alone, consecutive lines differ by exactly one.
   */
  public static final int mtrl_calendar_action_height = 0x7f060287;

  public static final int mtrl_calendar_action_padding = 0x7f060288;

  public static final int mtrl_calendar_bottom_padding = 0x7f060289;

  public static final int mtrl_calendar_content_padding = 0x7f06028a;

  public static final int mtrl_calendar_day_corner = 0x7f06028b;

  public static final int mtrl_calendar_day_height = 0x7f06028c;

  public static final int mtrl_calendar_day_horizontal_padding = 0x7f06028d;

  public static final int mtrl_calendar_day_today_stroke = 0x7f06028e;

  public static final int mtrl_calendar_day_vertical_padding = 0x7f06028f;

  public static final int mtrl_calendar_day_width = 0x7f060290;

  /**
   * The plural days_ entry follows day_width because underscore (0x5F) sorts before lowercase s
   * (0x73). This gives 0x7f060290 for day_width and 0x7f060291 here.
   */
  public static final int mtrl_calendar_days_of_week_height = 0x7f060291;

  public static final int mtrl_calendar_dialog_background_inset = 0x7f060292;

  public static final int mtrl_calendar_header_content_padding = 0x7f060293;

  public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f060294;

  public static final int mtrl_calendar_header_divider_thickness = 0x7f060295;

  public static final int mtrl_calendar_header_height = 0x7f060296;

  public static final int mtrl_calendar_header_height_fullscreen = 0x7f060297;

  public static final int mtrl_calendar_header_selection_line_height = 0x7f060298;

  public static final int mtrl_calendar_header_text_padding = 0x7f060299;

  public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f06029a;

  public static final int mtrl_calendar_header_toggle_margin_top = 0x7f06029b;

  public static final int mtrl_calendar_landscape_header_width = 0x7f06029c;

  public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f06029d;

  public static final int mtrl_calendar_month_horizontal_padding = 0x7f06029e;

  public static final int mtrl_calendar_month_vertical_padding = 0x7f06029f;

  public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0602a0;

  public static final int mtrl_calendar_navigation_height = 0x7f0602a1;

  public static final int mtrl_calendar_navigation_top_padding = 0x7f0602a2;

  public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0602a3;

  public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0602a4;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0602a5;

  public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0602a6;

  public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0602a7;

  public static final int mtrl_calendar_text_input_padding_top = 0x7f0602a8;

  public static final int mtrl_calendar_title_baseline_to_top = 0x7f0602a9;

  public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0602aa;

  public static final int mtrl_calendar_year_corner = 0x7f0602ab;

  public static final int mtrl_calendar_year_height = 0x7f0602ac;

  public static final int mtrl_calendar_year_horizontal_padding = 0x7f0602ad;

  public static final int mtrl_calendar_year_vertical_padding = 0x7f0602ae;

  public static final int mtrl_calendar_year_width = 0x7f0602af;

  public static final int mtrl_card_checked_icon_margin = 0x7f0602b0;

  public static final int mtrl_card_checked_icon_size = 0x7f0602b1;

  public static final int mtrl_card_corner_radius = 0x7f0602b2;

  public static final int mtrl_card_dragged_z = 0x7f0602b3;

  public static final int mtrl_card_elevation = 0x7f0602b4;

  public static final int mtrl_card_spacing = 0x7f0602b5;

  public static final int mtrl_chip_pressed_translation_z = 0x7f0602b6;

  public static final int mtrl_chip_text_size = 0x7f0602b7;

  /**
   * The ids step from 0x7f0602b7 on mtrl_chip_text_size to 0x7f0602b9 here, so the chip and
   * exposed dropdown entries are not adjacent.
   */
  public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0602b9;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0602ba;

  public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0602bb;

  /**
   * The extended fab entries fill 0x7f0602bc to 0x7f0602cc. They are separate from the plain
   * mtrl_fab_ entries that follow at 0x7f0602cd to 0x7f0602d0.
   */
  public static final int mtrl_extended_fab_bottom_padding = 0x7f0602bc;

  public static final int mtrl_extended_fab_corner_radius = 0x7f0602bd;

  public static final int mtrl_extended_fab_disabled_elevation = 0x7f0602be;

  public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0602bf;

  public static final int mtrl_extended_fab_elevation = 0x7f0602c0;

  public static final int mtrl_extended_fab_end_padding = 0x7f0602c1;

  public static final int mtrl_extended_fab_end_padding_icon = 0x7f0602c2;

  public static final int mtrl_extended_fab_icon_size = 0x7f0602c3;

  public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0602c4;

  public static final int mtrl_extended_fab_min_height = 0x7f0602c5;

  public static final int mtrl_extended_fab_min_width = 0x7f0602c6;

  public static final int mtrl_extended_fab_start_padding = 0x7f0602c7;

  public static final int mtrl_extended_fab_start_padding_icon = 0x7f0602c8;

  public static final int mtrl_extended_fab_top_padding = 0x7f0602c9;

  public static final int mtrl_extended_fab_translation_z_base = 0x7f0602ca;

  public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0602cb;

  public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0602cc;

  public static final int mtrl_fab_elevation = 0x7f0602cd;

  public static final int mtrl_fab_min_touch_target = 0x7f0602ce;

  public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0602cf;

  public static final int mtrl_fab_translation_z_pressed = 0x7f0602d0;

  /**
   * The high and low ripple alpha sets each hold four states, 0x7f0602d1 to 0x7f0602d4 and
   * 0x7f0602d6 to 0x7f0602d9. mtrl_large_touch_target at 0x7f0602d5 falls between them by sort
   * order.
   */
  public static final int mtrl_high_ripple_default_alpha = 0x7f0602d1;

  public static final int mtrl_high_ripple_focused_alpha = 0x7f0602d2;

  public static final int mtrl_high_ripple_hovered_alpha = 0x7f0602d3;

  public static final int mtrl_high_ripple_pressed_alpha = 0x7f0602d4;

  public static final int mtrl_large_touch_target = 0x7f0602d5;

  public static final int mtrl_low_ripple_default_alpha = 0x7f0602d6;

  public static final int mtrl_low_ripple_focused_alpha = 0x7f0602d7;

  public static final int mtrl_low_ripple_hovered_alpha = 0x7f0602d8;

  public static final int mtrl_low_ripple_pressed_alpha = 0x7f0602d9;

  public static final int mtrl_min_touch_target_size = 0x7f0602da;

  /**
   * The navigation ids resume at 0x7f0602dd after mtrl_min_touch_target_size at 0x7f0602da. They
   * differ from the design_navigation_ ids with matching tails, such as 0x7f06008a against
   * 0x7f0602dd for elevation.
   */
  public static final int mtrl_navigation_elevation = 0x7f0602dd;

  public static final int mtrl_navigation_item_horizontal_padding = 0x7f0602de;

  public static final int mtrl_navigation_item_icon_padding = 0x7f0602df;

  public static final int mtrl_navigation_item_icon_size = 0x7f0602e0;

  public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0602e1;

  public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0602e2;

  /**
   * This step runs from 0x7f0602e2 to 0x7f0602fa, a difference of 24, before the three corner size
   * entries.
   */
  public static final int mtrl_shape_corner_size_large_component = 0x7f0602fa;

  public static final int mtrl_shape_corner_size_medium_component = 0x7f0602fb;

  public static final int mtrl_shape_corner_size_small_component = 0x7f0602fc;

  /**
   * The mtrl_snackbar_ entries sit at 0x7f060307 to 0x7f06030a.
   * mtrl_snackbar_background_corner_radius at 0x7f060308 differs from
   * design_snackbar_background_corner_radius at 0x7f060094.
   */
  public static final int mtrl_snackbar_action_text_color_alpha = 0x7f060307;

  public static final int mtrl_snackbar_background_corner_radius = 0x7f060308;

  public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f060309;

  public static final int mtrl_snackbar_margin = 0x7f06030a;

  public static final int mtrl_switch_thumb_elevation = 0x7f06030d;

  /**
   * The text input ids span 0x7f06030e to 0x7f060316, with one step from 0x7f060312 on the focused
   * stroke width to 0x7f060314 here.
   */
  public static final int mtrl_textinput_box_corner_radius_medium = 0x7f06030e;

  public static final int mtrl_textinput_box_corner_radius_small = 0x7f06030f;

  public static final int mtrl_textinput_box_label_cutout_padding = 0x7f060310;

  public static final int mtrl_textinput_box_stroke_width_default = 0x7f060311;

  public static final int mtrl_textinput_box_stroke_width_focused = 0x7f060312;

  public static final int mtrl_textinput_end_icon_margin_start = 0x7f060314;

  public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f060315;

  public static final int mtrl_textinput_start_icon_margin_end = 0x7f060316;

  public static final int mtrl_toolbar_default_height = 0x7f060317;

  /**
   * The notification_ entries run from 0x7f06031e to 0x7f06032c, after a step from 0x7f060317.
   */
  public static final int notification_action_icon_size = 0x7f06031e;

  public static final int notification_action_text_size = 0x7f06031f;

  public static final int notification_big_circle_margin = 0x7f060320;

  public static final int notification_content_margin_start = 0x7f060321;

  public static final int notification_large_icon_height = 0x7f060322;

  public static final int notification_large_icon_width = 0x7f060323;

  public static final int notification_main_column_padding_top = 0x7f060324;

  public static final int notification_media_narrow_margin = 0x7f060325;

  public static final int notification_right_icon_size = 0x7f060326;

  public static final int notification_right_side_padding_top = 0x7f060327;

  public static final int notification_small_icon_background_padding = 0x7f060328;

  public static final int notification_small_icon_size_as_large = 0x7f060329;

  public static final int notification_subtext_size = 0x7f06032a;

  public static final int notification_top_pad = 0x7f06032b;

  public static final int notification_top_pad_large_text = 0x7f06032c;

  /**
   * The qmui_ block follows straight on at 0x7f06032d and ends at 0x7f060341 with
   * qmui_tips_point_size.
   */
  public static final int qmui_btn_border_width = 0x7f06032d;

  public static final int qmui_btn_text_size = 0x7f06032e;

  public static final int qmui_content_padding_horizontal = 0x7f06032f;

  public static final int qmui_content_spacing_horizontal = 0x7f060330;

  public static final int qmui_dialog_radius = 0x7f060331;

  public static final int qmui_group_list_section_header_footer_padding_vertical = 0x7f060332;

  /**
   * The camel-case and snake-case spellings here are two entries with ids 0x7f060333 and
   * 0x7f060334. Code that reads one does not pick up the other, so both must be kept in mind when
   * changing this value.
   */
  public static final int qmui_group_list_section_header_footer_textSize = 0x7f060333;

  public static final int qmui_group_list_section_header_footer_text_size = 0x7f060334;

  public static final int qmui_list_divider_height = 0x7f060335;

  /**
   * The _negative entry has its own id, 0x7f060336, next to qmui_list_divider_height at
   * 0x7f060335. Any relation between the two values is not stored in this class.
   */
  public static final int qmui_list_divider_height_negative = 0x7f060336;

  public static final int qmui_list_item_height = 0x7f060337;

  public static final int qmui_list_item_height_higher = 0x7f060338;

  public static final int qmui_list_item_inset_left = 0x7f060339;

  public static final int qmui_rv_swipe_action_escape_max_velocity = 0x7f06033a;

  public static final int qmui_rv_swipe_action_escape_velocity = 0x7f06033b;

  public static final int qmui_switch_size = 0x7f06033c;

  public static final int qmui_tab_segment_indicator_height = 0x7f06033d;

  public static final int qmui_tab_segment_text_size = 0x7f06033e;

  public static final int qmui_tab_sign_count_view_min_size = 0x7f06033f;

  public static final int qmui_tab_sign_count_view_min_size_with_text = 0x7f060340;

  public static final int qmui_tips_point_size = 0x7f060341;

  /**
   * The value leaps from 0x7f060341 to 0x7f06037d, and then to 0x7f060389 at the first tooltip_
   * entry.
   */
  public static final int test_mtrl_calendar_day_cornerSize = 0x7f06037d;

  /**
   * The tooltip_ entries close the table, running from 0x7f060389 to 0x7f060390 with no interior
   * steps, so 0x7f060390 is the highest id listed.
   */
  public static final int tooltip_corner_radius = 0x7f060389;

  public static final int tooltip_horizontal_padding = 0x7f06038a;

  public static final int tooltip_margin = 0x7f06038b;

  public static final int tooltip_precise_anchor_extra_offset = 0x7f06038c;

  public static final int tooltip_precise_anchor_threshold = 0x7f06038d;

  public static final int tooltip_vertical_padding = 0x7f06038e;

  public static final int tooltip_y_offset_non_touch = 0x7f06038f;

  public static final int tooltip_y_offset_touch = 0x7f060390;

  /**
   * The private constructor is the only constructor, so no instance can be made outside this
   * class. With an empty body it sets up no state, because all data is in static fields.
   */
  private R$dimen() {
  }
}
