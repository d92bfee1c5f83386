/*
 * Registers SportDataViewModel with Hilt's view model factory in two halves. BindsModule puts the
 * injected instance into the ViewModelComponent map under the class name as key, and KeyModule
 * adds the same string to the key set in ActivityRetainedComponent. Both strings must match
 * exactly, or the view model cannot be found in the map.
 */
package com.garvefen.result.sportdata;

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

public final class SportDataViewModel_HiltModules {
    private SportDataViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        /**
         * Binds maps SportDataViewModel to the ViewModel type, so Hilt builds it with its own
         * injected constructor.
         */
        @Binds
        @IntoMap
        @StringKey("com.garvefen.result.sportdata.SportDataViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(SportDataViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        /**
         * IntoSet adds one key per call, so each view model that Hilt creates has one string in
         * the set.
         */
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            // The key is SportDataViewModel's fully qualified name.
            return "com.garvefen.result.sportdata.SportDataViewModel";
        }
    }
}
