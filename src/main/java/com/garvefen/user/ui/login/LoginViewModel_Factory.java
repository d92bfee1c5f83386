/*
 * Builds LoginViewModel instances for the dependency graph: each get() pulls a UserRepository from
 * the held provider and passes it to the constructor through newInstance.
 */
package com.garvefen.user.ui.login;

import com.garvefen.user.data.repository.UserRepository;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Provider<LoginViewModel> {
  private final Provider<UserRepository> mUserRepositoryProvider;

  public LoginViewModel_Factory(Provider<UserRepository> mUserRepositoryProvider) {
    this.mUserRepositoryProvider = mUserRepositoryProvider;
  }

  @Override
  public LoginViewModel get() {
    // Asks the provider anew on every call, so whether view models share one repository is decided
    // by that provider.
    return newInstance(mUserRepositoryProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<UserRepository> mUserRepositoryProvider) {
    return new LoginViewModel_Factory(mUserRepositoryProvider);
  }

  public static LoginViewModel newInstance(UserRepository userRepository) {
    return new LoginViewModel(userRepository);
  }
}
