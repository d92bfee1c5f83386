/*
 * Supplies the NewLoginViewModel key string as a Provider by delegating to KeyModule.provide. One
 * stateless instance is shared through a lazily loaded holder class.
 */
package com.garvefen.user.ui.login;

import java.util.Objects;

import javax.inject.Provider;

public final class NewLoginViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static NewLoginViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    String key = NewLoginViewModel_HiltModules.KeyModule.provide();
    // Fails with that message if the key is ever null, because provide is not marked nullable.
    Objects.requireNonNull(key, "Cannot return null from a non-@Nullable @Provides method");
    return key;
  }

  /**
   * The JVM loads this holder on the first create() call, so the single instance is built lazily
   * and only once.
   */
  public static final class InstanceHolder {
    public static final NewLoginViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NewLoginViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
