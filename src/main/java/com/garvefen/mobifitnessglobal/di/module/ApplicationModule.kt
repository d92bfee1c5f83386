package com.garvefen.mobifitnessglobal.di.module

import app.env.EnvironmentConfig

import app.net.NetProviderImpl

import c.x.b_2

import com.garvefen.mobifitnessglobal.service.AppService
import com.garvefen.net.NetManager
import com.jalmezo.base.provider.DownloadNetProvider

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ApplicationComponent

import retrofit2.Retrofit

@Module
@InstallIn(ApplicationComponent::class)
class ApplicationModule {
    @Provides
    fun provideDownloadRetrofit(): Retrofit {
        // Same current environment URL as the regular client; only the download provider and the
        // trailing true flag differ.
        return NetManager.getRetrofit(EnvironmentConfig.getCurrentUrl(), DownloadNetProvider(b_2.J()), true)
    }

    @Provides
    fun provideRetrofit(): Retrofit {
        return NetManager.getRetrofit(EnvironmentConfig.getCurrentUrl(), NetProviderImpl(b_2.J()))
    }

    /**
     * No scope is declared, so each injection builds a new service from the injected Retrofit.
     */
    @Provides
    fun provideApiService(retrofit: Retrofit): AppService = retrofit.create(AppService::class.java)

}
