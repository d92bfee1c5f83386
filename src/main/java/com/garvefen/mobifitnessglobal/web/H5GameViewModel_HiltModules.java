/*
 * Registers H5GameViewModel with Hilt's view model lookup in two halves that use the same key
 * string. One module binds the class into the map of ViewModel instances in the view model
 * component. The other adds the key to a key set in the activity-retained component.
 */
package com.garvefen.mobifitnessglobal.web;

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

public final class H5GameViewModel_HiltModules {
  private H5GameViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvefen.mobifitnessglobal.web.H5GameViewModel")
    @HiltViewModelMap
    public abstract ViewModel binds(H5GameViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
      // Must equal the @StringKey on binds, since both entries name the same view model.
      return "com.garvefen.mobifitnessglobal.web.H5GameViewModel";
    }
  }
}
