/*
 * Declares the hook through which a PasswordFragment receives its injected dependencies.
 */
package com.garvefen.user.ui.login;

public interface PasswordFragment_GeneratedInjector {
  void injectPasswordFragment(PasswordFragment passwordFragment);
}
