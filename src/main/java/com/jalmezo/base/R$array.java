/*
 * Array resource identifiers; the values jump from 0x7f030001 to 0x7f030004, so one ID cannot be
 * derived from another by adding an offset.
 */
package com.jalmezo.base;

public final class R$array {
  public static final int area_list = 0x7f030000;

  public static final int country_list = 0x7f030001;

  public static final int language_list = 0x7f030004;

  public static final int skin_list = 0x7f030005;

  private R$array() {}
}
