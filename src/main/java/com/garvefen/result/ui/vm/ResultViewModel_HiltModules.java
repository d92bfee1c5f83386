/*
 * Registers ResultViewModel with Hilt's view-model lookup under its fully qualified class name.
 * BindsModule, in the ViewModel component, puts the view model into the HiltViewModelMap under
 * that name. KeyModule, in the activity-retained component, adds the same name to the key set. The
 * two strings must stay identical for the lookup to pair the key with the binding.
 */
package com.garvefen.result.ui.vm;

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

public final class ResultViewModel_HiltModules {
    private ResultViewModel_HiltModules() {}

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.garvefen.result.ui.vm.ResultViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(ResultViewModel vm);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.garvefen.result.ui.vm.ResultViewModel";
        }
    }
}
