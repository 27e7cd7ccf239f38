/*
 * Maps string resource names to int identifiers held as compile-time constants, in the same form
 * as the layout table, so the class acts only as a lookup namespace. Callers pass a name such as
 * abc_search_hint wherever a string ID is expected. Because every initializer is a literal, the
 * values are inlined into compiled readers.
 */
package com.bumptech.glide;

public final class R$string {
  /**
   * From here to abc_toolbar_collapse_description the values rise by exactly one per entry,
   * 0x7f100016 through 0x7f100030. The last two entries jump to a separate range starting at
   * 0x7f100108.
   */
  public static final int abc_action_bar_home_description = 0x7f100016;
  public static final int abc_action_bar_up_description = 0x7f100017;
  public static final int abc_action_menu_overflow_description = 0x7f100018;
  public static final int abc_action_mode_done = 0x7f100019;
  public static final int abc_activity_chooser_view_see_all = 0x7f10001a;
  public static final int abc_activitychooserview_choose_application = 0x7f10001b;
  public static final int abc_capital_off = 0x7f10001c;
  public static final int abc_capital_on = 0x7f10001d;
  public static final int abc_menu_alt_shortcut_label = 0x7f10001e;
  public static final int abc_menu_ctrl_shortcut_label = 0x7f10001f;
  public static final int abc_menu_delete_shortcut_label = 0x7f100020;
  public static final int abc_menu_enter_shortcut_label = 0x7f100021;
  public static final int abc_menu_function_shortcut_label = 0x7f100022;
  public static final int abc_menu_meta_shortcut_label = 0x7f100023;
  public static final int abc_menu_shift_shortcut_label = 0x7f100024;
  public static final int abc_menu_space_shortcut_label = 0x7f100025;
  public static final int abc_menu_sym_shortcut_label = 0x7f100026;
  public static final int abc_prepend_shortcut_label = 0x7f100027;
  public static final int abc_search_hint = 0x7f100028;
  public static final int abc_searchview_description_clear = 0x7f100029;
  public static final int abc_searchview_description_query = 0x7f10002a;
  public static final int abc_searchview_description_search = 0x7f10002b;
  public static final int abc_searchview_description_submit = 0x7f10002c;
  public static final int abc_searchview_description_voice = 0x7f10002d;
  public static final int abc_shareactionprovider_share_with = 0x7f10002e;
  public static final int abc_shareactionprovider_share_with_application = 0x7f10002f;
  public static final int abc_toolbar_collapse_description = 0x7f100030;
  public static final int search_menu_title = 0x7f100108;
  public static final int status_bar_notification_info_overflow = 0x7f100109;

  /**
   * This blocks instantiation from outside, so the constants are reached only through the class
   * name.
   */
  private R$string() {}
}
