/*
 * Supplies the key string for SportDataViewModel from
 * SportDataViewModel_HiltModules.KeyModule.provide() and throws a NullPointerException on null.
 * The factory holds no state, so create() returns the single instance kept in InstanceHolder,
 * which the JVM initializes on first access.
 */
package com.garvefen.result.sportdata;

import java.util.Objects;

import javax.inject.Provider;

public final class SportDataViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SportDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = SportDataViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    public static final SportDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SportDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
