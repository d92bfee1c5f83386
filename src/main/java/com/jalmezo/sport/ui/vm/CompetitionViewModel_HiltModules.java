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
 * Hilt's modules for the @HiltViewModel CompetitionViewModel: the binding into the view model map and the
 * key that lets the Hilt factory create it.
 */
public final class CompetitionViewModel_HiltModules {

    @Module
    @InstallIn(ViewModelComponent.class)
    public abstract static class BindsModule {
        private BindsModule() {}

        @Binds
        @IntoMap
        @StringKey("com.jalmezo.sport.ui.vm.CompetitionViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(CompetitionViewModel input);
    }

    @Module
    @InstallIn(ActivityRetainedComponent.class)
    public static final class KeyModule {
        private KeyModule() {}

        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.jalmezo.sport.ui.vm.CompetitionViewModel";
        }
    }

    private CompetitionViewModel_HiltModules() {}
}
