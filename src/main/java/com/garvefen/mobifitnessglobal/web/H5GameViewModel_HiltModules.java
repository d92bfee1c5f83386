package com.garvefen.mobifitnessglobal.web;

import androidx.lifecycle.ViewModel;

public final class H5GameViewModel_HiltModules {
  private H5GameViewModel_HiltModules() {
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(H5GameViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      return "com.garvefen.mobifitnessglobal.web.H5GameViewModel";
    }
  }
}
