/*
 * Declares the hook through which a ProfileFragment receives its injected dependencies.
 */
package com.garvefen.user.ui.login;

public interface ProfileFragment_GeneratedInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
