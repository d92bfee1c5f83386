package com.jalmezo.sport.di

import com.jalmezo.sport.data.api.service.DownloadService
import com.jalmezo.sport.data.api.service.DumbbellService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Named

import retrofit2.Retrofit

/**
 * The dumbbell workout services: actions, history and training creation from the app's Retrofit,
 * file downloads from the download Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class DumbbellServiceModule {
    @Provides
    fun provideDumbbellService(retrofit: Retrofit): DumbbellService = retrofit.create(DumbbellService::class.java)

    @Provides
    fun provideDownloadService(@Named("download") retrofit: Retrofit): DownloadService =
        retrofit.create(DownloadService::class.java)
}
