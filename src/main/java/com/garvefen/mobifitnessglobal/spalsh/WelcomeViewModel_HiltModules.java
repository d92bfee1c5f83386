/*
 * Hilt modules that register WelcomeViewModel for injection-based creation. BindsModule, installed
 * in ViewModelComponent, puts the view model into Hilt's view-model map under its fully qualified
 * class name. KeyModule, installed in ActivityRetainedComponent, adds the same name to the key
 * set. The two strings must stay identical for the map entry and the key to pair up.
 */
package com.garvefen.mobifitnessglobal.spalsh;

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

public final class WelcomeViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.garvefen.mobifitnessglobal.spalsh.WelcomeViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(WelcomeViewModel input);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.garvefen.mobifitnessglobal.spalsh.WelcomeViewModel";
        }
    }

    private WelcomeViewModel_HiltModules() {}
}
