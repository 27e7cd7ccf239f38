/*
 * dialog_close_icon is assigned in a static block, so it is read at runtime, not inlined.
 */
package com.github.gzuliyujiang.dialog;

public final class R$mipmap {
  public static final int dialog_close_icon;

  static {
    dialog_close_icon = 0x7f0d0015;
  }

  private R$mipmap() {}
}
