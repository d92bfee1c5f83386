/*
 * Registers MessageModel with Hilt's view-model support in two halves. BindsModule puts the model
 * into the ViewModelComponent's map under its class name, and KeyModule adds that same name to the
 * key set in the ActivityRetainedComponent.
 */
package com.garvefen.message.data;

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

public final class MessageModel_HiltModules {
  private MessageModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.garvefen.message.data.MessageModel")
    @HiltViewModelMap
    public abstract ViewModel binds(MessageModel vm);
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
      // Must match the StringKey above character for character, so the key and the map entry pair
      // up.
      return "com.garvefen.message.data.MessageModel";
    }
  }
}
