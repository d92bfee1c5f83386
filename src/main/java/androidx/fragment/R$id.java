/*
 * Holds three fixed int constants in a final class whose private constructor prevents instances.
 */
package androidx.fragment;

public final class R$id {
  public static final int fragment_container_view_tag = 2131362280;

  public static final int special_effects_controller_view_tag = 2131363006;

  public static final int visible_removing_fragment_view_tag = 2131363629;

  private R$id() {}
}
