package com.garvefen.user.ui.login;

public interface NewSignFragment_GeneratedInjector {
  /**
   * Implementations fill the injected members of the passed fragment.
   */
  void injectNewSignFragment(NewSignFragment newSignFragment);
}
