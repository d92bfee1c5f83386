/*
 * Boolean resource identifiers in the 0x7f05 range; the numbering skips 0x7f050002, so treat each
 * value as an opaque key.
 */
package com.jalmezo.base;

public final class R$bool {
  public static final int abc_action_bar_embed_tabs = 0x7f050000;

  public static final int abc_config_actionMenuItemAllCaps = 0x7f050001;

  public static final int mtrl_btn_textappearance_all_caps = 0x7f050003;

  private R$bool() {}
}
