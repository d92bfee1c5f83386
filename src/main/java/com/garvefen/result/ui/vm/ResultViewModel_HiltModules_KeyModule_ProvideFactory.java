/*
 * Supplies ResultViewModel's key string from ResultViewModel_HiltModules.KeyModule.provide() and
 * throws a NullPointerException on null. The factory holds no state, so create() always returns
 * the single instance in InstanceHolder, which the JVM initializes on first use.
 */
package com.garvefen.result.ui.vm;

import java.util.Objects;

import javax.inject.Provider;

public final class ResultViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = ResultViewModel_HiltModules.KeyModule.provide();
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  // Holds the shared factory instance.
  public static final class InstanceHolder {
    public static final ResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
