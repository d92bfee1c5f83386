/*
 * Supplies the singleton component with two Retrofit instances and an AppService. Both Retrofit
 * instances are built against the current environment URL, each with a different net provider, and
 * AppService is created from the unqualified one. No method is scoped, so Dagger calls it again
 * for each injection.
 */
package com.garvefen.mobifitnessglobal.di.module

import app.env.EnvironmentConfig

import app.net.NetProviderImpl

import common.util.BikeSportHelper

import com.garvefen.mobifitnessglobal.service.AppService
import com.garvefen.net.NetManager
import com.jalmezo.base.provider.DownloadNetProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class ApplicationModule {
    /**
     * Named, so that it stays apart from the plain Retrofit every service module injects.
     */
    @Provides
    @Named("download")
    fun provideDownloadRetrofit(): Retrofit {
        return NetManager.getRetrofit(EnvironmentConfig.getCurrentUrl(), DownloadNetProvider(BikeSportHelper.getApp()), true)
    }

    @Provides
    fun provideRetrofit(): Retrofit {
        return NetManager.getRetrofit(EnvironmentConfig.getCurrentUrl(), NetProviderImpl(BikeSportHelper.getApp()))
    }

    @Provides
    fun provideApiService(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)

}
