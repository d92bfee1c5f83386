package com.garvefen.devicemanager.vm;

import androidx.lifecycle.ViewModel;

public final class DeviceViewModel_HiltModules {
    private DeviceViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(DeviceViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static String provide() {

            // Must equal DeviceViewModel's fully qualified name, so moving or renaming the class
            // requires changing it.
            return "com.garvefen.devicemanager.vm.DeviceViewModel";
        }
    }
}
