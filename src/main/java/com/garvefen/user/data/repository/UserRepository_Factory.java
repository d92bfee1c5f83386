/*
 * Dependency-injection provider that creates a new UserRepository around the UserService taken
 * from its provider each time get runs. The static create and newInstance methods build the
 * factory or the repository directly.
 */
package com.garvefen.user.data.repository;

import com.garvefen.user.data.api.service.UserService;

import javax.inject.Provider;

public final class UserRepository_Factory implements Provider<UserRepository> {

    /**
     * Kept as a Provider, so the service is fetched on demand and not at construction.
     */
    private final Provider<UserService> mApiProvider;
    public UserRepository_Factory(Provider<UserService> mApiProvider) {
        this.mApiProvider = mApiProvider;
    }

    @Override
    public UserRepository get() {
        // Each call fetches the service again and returns a new repository.
        return newInstance(mApiProvider.get());
    }

    public static UserRepository_Factory create(Provider<UserService> mApi) {
        return new UserRepository_Factory(mApi);
    }


    /**
     * Lets callers that already hold a UserService skip the provider.
     */
    public static UserRepository newInstance(UserService api) {
        return new UserRepository(api);
    }
}
