package com.bumptech.glide;

/**
 * Glide's id resources beside the first commit's R$layout and R$string: its view targets keep their
 * request under this tag. The value is the app's id of the same name, which aapt gives Glide's id.
 */
public final class R$id {
  public static final int glide_custom_view_target_tag = luos.inks.shot.R.id.glide_custom_view_target_tag;
}
