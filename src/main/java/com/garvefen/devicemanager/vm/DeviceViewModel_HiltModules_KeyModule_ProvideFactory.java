/*
 * Provides the key-set string for DeviceViewModel. get and the static provide both delegate to
 * KeyModule.provide and fail fast on null. create returns one shared instance, built when the
 * nested holder class is first loaded.
 */
package com.garvefen.devicemanager.vm;

import javax.inject.Provider;

import java.util.Objects;

public final class DeviceViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

    public static DeviceViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = DeviceViewModel_HiltModules.KeyModule.provide();
        // Throws NullPointerException with this message if the module ever returns null.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    public static final class InstanceHolder {
        public static final DeviceViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
