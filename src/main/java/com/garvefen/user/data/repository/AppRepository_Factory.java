/*
 * Dependency-injection provider that builds an AppRepository from a TokenService provider. The
 * TokenService is looked up each time get is called, and each call creates a new repository. The
 * static create and newInstance methods let generated wiring build the factory or the repository
 * without an instance.
 */
package com.garvefen.user.data.repository;

import com.garvefen.user.data.api.service.TokenService;

import javax.inject.Provider;

/**
 * Holds no repository itself, so scoping is left to whoever uses this provider.
 */
public final class AppRepository_Factory implements Provider<AppRepository> {

    private final Provider<TokenService> apiServiceProvider;

    public AppRepository_Factory(Provider<TokenService> apiServiceProvider) {
        this.apiServiceProvider = apiServiceProvider;
    }

    @Override
    public AppRepository get() {
        // Resolves the TokenService provider on every call, then delegates to newInstance.
        return newInstance(apiServiceProvider.get());
    }

    public static AppRepository_Factory create(Provider<TokenService> apiService) {
        return new AppRepository_Factory(apiService);
    }

    /**
     * Builds the repository straight from a ready TokenService, without any provider.
     */
    public static AppRepository newInstance(TokenService apiService) {
        return new AppRepository(apiService);
    }
}
