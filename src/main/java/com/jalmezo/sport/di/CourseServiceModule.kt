package com.jalmezo.sport.di

import com.jalmezo.sport.data.api.service.CourseService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

/**
 * The course service of the course screens (CourseRepository), made from the app's Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class CourseServiceModule {
    @Provides
    fun provideCourseService(retrofit: Retrofit): CourseService = retrofit.create(CourseService::class.java)
}
