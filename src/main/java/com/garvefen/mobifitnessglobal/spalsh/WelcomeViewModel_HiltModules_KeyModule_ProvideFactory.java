/*
 * Provider that returns the WelcomeViewModel key string from KeyModule. get and the static provide
 * both return KeyModule.provide's value after a non-null check. create hands out one shared
 * instance, which the holder class builds on its first use.
 */
package com.garvefen.mobifitnessglobal.spalsh;

import java.util.Objects;

import javax.inject.Provider;

public final class WelcomeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {
    @Override
    public String get() {
        return provide();
    }

    public static WelcomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = WelcomeViewModel_HiltModules.KeyModule.provide();
        // A null key fails here at once with a NullPointerException that carries this message.
        Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
        return key;
    }

    public static final class InstanceHolder {
        public static final WelcomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
