/*
 * Registers DeviceViewModel with Hilt's ViewModel lookup in two parts. BindsModule, installed in
 * the ViewModel component, puts the instance into a map under the class's fully qualified name.
 * KeyModule, installed in the activity-retained component, adds the same name to the key set. The
 * two strings must match exactly or the ViewModel is not found by its key.
 */
package com.garvefen.devicemanager.vm;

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

public final class DeviceViewModel_HiltModules {
    /**
     * Private constructor: the class only holds the two nested modules.
     */
    private DeviceViewModel_HiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class BindsModule {
        private BindsModule() {
        }

        @Binds
        @IntoMap
        @StringKey("com.garvefen.devicemanager.vm.DeviceViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(DeviceViewModel vm);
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

            // Must equal the @StringKey value in BindsModule.
            return "com.garvefen.devicemanager.vm.DeviceViewModel";
        }
    }
}
