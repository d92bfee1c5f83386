package com.jalmezo.sport.di

import com.jalmezo.sport.data.api.service.SportService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

/**
 * The sport service of the workout screens (SportViewModel and the others), made from the app's
 * Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class SportServiceModule {
    @Provides
    fun provideSportService(retrofit: Retrofit): SportService = retrofit.create(SportService::class.java)
}
