package com.garvefen.user.ui.login;

public interface SignFragment_GeneratedInjector {
  /**
   * Implementations fill the injected members of the passed fragment.
   */
  void injectSignFragment(SignFragment signFragment);
}
