/*
 * Dagger Provider for WelcomeViewModel. get asks the repository provider for an AppRepository and
 * passes it to newInstance, so every call builds a fresh view model. The static create and
 * newInstance let callers work without holding a factory.
 */
package com.garvefen.mobifitnessglobal.spalsh;

import com.garvefen.user.data.repository.AppRepository;

import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Provider {
    private final Provider<AppRepository> repositoryProvider;

    public WelcomeViewModel_Factory(Provider<AppRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public WelcomeViewModel get() {
        return newInstance(repositoryProvider.get());
    }

    public static WelcomeViewModel_Factory create(Provider<AppRepository> repositoryProvider) {
        return new WelcomeViewModel_Factory(repositoryProvider);
    }

    public static WelcomeViewModel newInstance(AppRepository repository) {
        return new WelcomeViewModel(repository);
    }
}
