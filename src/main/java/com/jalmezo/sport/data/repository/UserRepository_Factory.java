/*
 * Provider that builds a UserRepository: get() takes a UserService from the wrapped provider and
 * constructs a new repository on every call, keeping no instance itself; newInstance builds
 * directly from a service, and create wraps a provider.
 */
package com.jalmezo.sport.data.repository;

import com.jalmezo.sport.data.api.service.UserService;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {
  private final Provider<UserService> userServiceProvider;

  public UserRepository_Factory(Provider<UserService> userServiceProvider) {
    this.userServiceProvider = userServiceProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userServiceProvider.get());
  }

  public static UserRepository_Factory create(Provider<UserService> userServiceProvider) {
    return new UserRepository_Factory(userServiceProvider);
  }

  public static UserRepository newInstance(UserService userService) {
    return new UserRepository(userService);
  }
}
