package com.bumptech.glide;

/**
 * Glide's own id: its ViewTarget keeps the request under the tag R.id.glide_custom_view_target_tag,
 * an id from Glide's values linked into the app's resources. (Its string and layout ids are
 * R$string and R$layout beside this file.)
 */
public final class R {
  public static final class id {
    public static final int glide_custom_view_target_tag = luos.inks.shot.R.id.glide_custom_view_target_tag;
  }
}
