/*
 * Provides the H5GameViewModel key string by delegating to KeyModule.provide, and throws a
 * NullPointerException if that returns null.
 */
package com.garvefen.mobifitnessglobal.web;

import java.util.Objects;

import javax.inject.Provider;

public final class H5GameViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static H5GameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = H5GameViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * Holds the single shared factory, which the JVM creates when create() first touches this class.
   */
  public static final class InstanceHolder {
    public static final H5GameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new H5GameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
