/*
 * Holds int identifiers for layout resources as public static final fields that other code reads
 * by name wherever a layout ID is expected. Each field is initialized with a constant expression,
 * so the Java compiler copies its value into every class that reads it. A changed value here
 * reaches already compiled callers only after they are rebuilt.
 */
package com.bumptech.glide;

/**
 * The class is final and its only constructor is private, so it serves purely as a namespace for
 * these constants and is never instantiated or subclassed.
 */
public final class R$layout {
  public static final int abc_action_bar_title_item = 0x7f0b0011;
  public static final int abc_action_bar_up_container = 0x7f0b0012;
  public static final int abc_action_menu_item_layout = 0x7f0b0013;
  public static final int abc_action_menu_layout = 0x7f0b0014;
  public static final int abc_action_mode_bar = 0x7f0b0015;
  public static final int abc_action_mode_close_item_material = 0x7f0b0016;
  public static final int abc_activity_chooser_view = 0x7f0b0017;
  public static final int abc_activity_chooser_view_list_item = 0x7f0b0018;
  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0019;
  public static final int abc_alert_dialog_material = 0x7f0b001a;
  public static final int abc_alert_dialog_title_material = 0x7f0b001b;
  public static final int abc_cascading_menu_item_layout = 0x7f0b001c;
  public static final int abc_dialog_title_material = 0x7f0b001d;
  public static final int abc_expanded_menu_layout = 0x7f0b001e;
  public static final int abc_list_menu_item_checkbox = 0x7f0b001f;
  public static final int abc_list_menu_item_icon = 0x7f0b0020;
  public static final int abc_list_menu_item_layout = 0x7f0b0021;
  public static final int abc_list_menu_item_radio = 0x7f0b0022;
  public static final int abc_popup_menu_header_item_layout = 0x7f0b0023;
  public static final int abc_popup_menu_item_layout = 0x7f0b0024;
  public static final int abc_screen_content_include = 0x7f0b0025;
  public static final int abc_screen_simple = 0x7f0b0026;
  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0027;
  public static final int abc_screen_toolbar = 0x7f0b0028;
  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0029;
  public static final int abc_search_view = 0x7f0b002a;
  public static final int abc_select_dialog_material = 0x7f0b002b;
  public static final int abc_tooltip = 0x7f0b002c;
  /**
   * Values rise down the list but are not consecutive, so an ID cannot be derived from its
   * neighbour by adding one. For example, abc_tooltip is 0x7f0b002c and custom_dialog is
   * 0x7f0b003c, a gap of 16.
   */
  public static final int custom_dialog = 0x7f0b003c;
  public static final int notification_action = 0x7f0b00bb;
  public static final int notification_action_tombstone = 0x7f0b00bc;
  public static final int notification_template_custom_big = 0x7f0b00c3;
  public static final int notification_template_icon_group = 0x7f0b00c4;
  public static final int notification_template_part_chronometer = 0x7f0b00c8;
  public static final int notification_template_part_time = 0x7f0b00c9;
  public static final int select_dialog_item_material = 0x7f0b00cf;
  public static final int select_dialog_multichoice_material = 0x7f0b00d0;
  public static final int select_dialog_singlechoice_material = 0x7f0b00d1;
  public static final int support_simple_spinner_dropdown_item = 0x7f0b00d3;

  /**
   * Nothing inside the class calls this constructor, so no instance is ever created.
   */
  private R$layout() {}
}
