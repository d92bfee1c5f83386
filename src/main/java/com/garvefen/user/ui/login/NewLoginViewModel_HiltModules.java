/*
 * Registers NewLoginViewModel for Hilt's view-model lookup. BindsModule puts it in a map keyed by
 * its class name within the ViewModel component. KeyModule adds the same name to a key set in the
 * activity-retained component. The two strings must stay identical for the view model to be found.
 */
package com.garvefen.user.ui.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class NewLoginViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two nested modules.
   */
  private NewLoginViewModel_HiltModules() {}

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.garvefen.user.ui.login.NewLoginViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(NewLoginViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the StringKey on BindsModule.binds character for character, or the key set and
      // the map disagree.
      return "com.garvefen.user.ui.login.NewLoginViewModel";
    }
  }
}
