package com.garvefen.user.ui.login;

import androidx.lifecycle.ViewModel;

public final class NewLoginViewModel_HiltModules {
  private NewLoginViewModel_HiltModules() {}

  public abstract static class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(NewLoginViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The key is the view model's fully qualified class name, so renaming or moving the class must
     * update it.
     */
    public static String provide() {
      return "com.garvefen.user.ui.login.NewLoginViewModel";
    }
  }
}
