/*
 * Provider that builds a CourseRepository: get() pulls a CourseService from the wrapped provider
 * and constructs a new repository on every call, so this class does no caching itself; newInstance
 * builds one directly from a service, and create wraps a provider.
 */
package com.jalmezo.sport.data.repository;

import com.jalmezo.sport.data.api.service.CourseService;

import javax.inject.Provider;

public final class CourseRepository_Factory implements Provider<CourseRepository> {
  private final Provider<CourseService> apiServiceProvider;

  public CourseRepository_Factory(Provider<CourseService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CourseRepository get() {
    return newInstance(apiServiceProvider.get());
  }

  public static CourseRepository_Factory create(Provider<CourseService> apiServiceProvider) {
    return new CourseRepository_Factory(apiServiceProvider);
  }

  public static CourseRepository newInstance(CourseService apiService) {
    return new CourseRepository(apiService);
  }
}
