/*
 * Provider that builds a new DeviceViewModel on every get, taking a DeviceNetRepository from the
 * wrapped provider. create wraps a provider, and newInstance builds directly from a repository
 * already in hand.
 */
package com.garvefen.devicemanager.vm;

import com.garvefen.devicemanager.data.repository.DeviceNetRepository;

import javax.inject.Provider;

public final class DeviceViewModel_Factory implements Provider<DeviceViewModel> {
    private final Provider<DeviceNetRepository> repositoryProvider;

    public DeviceViewModel_Factory(Provider<DeviceNetRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public DeviceViewModel get() {
        // A repository is requested per call; whether calls share one depends on the provider's
        // scope.
        return newInstance(repositoryProvider.get());
    }

    public static DeviceViewModel_Factory create(Provider<DeviceNetRepository> repositoryProvider) {
        return new DeviceViewModel_Factory(repositoryProvider);
    }

    public static DeviceViewModel newInstance(DeviceNetRepository repository) {
        return new DeviceViewModel(repository);
    }
}
