package com.jalmezo.sport.ui.vm;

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

/**
 * Registers WorkoutDumbbellReadyViewModel with Hilt's view-model factory, as the Hilt processor would.
 */
public final class WorkoutDumbbellReadyViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.jalmezo.sport.ui.vm.WorkoutDumbbellReadyViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(WorkoutDumbbellReadyViewModel input);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.jalmezo.sport.ui.vm.WorkoutDumbbellReadyViewModel";
        }
    }

    private WorkoutDumbbellReadyViewModel_HiltModules() {}
}
