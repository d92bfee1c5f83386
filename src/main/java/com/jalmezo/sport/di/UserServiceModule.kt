package com.jalmezo.sport.di

import app.user.network.UserRelationApi
import com.jalmezo.sport.data.api.service.UserService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

/**
 * The profile, follow and settings services of the user screens, made from the app's Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class UserServiceModule {
    @Provides
    fun provideUserService(retrofit: Retrofit): UserService = retrofit.create(UserService::class.java)

    @Provides
    fun provideUserRelationApi(retrofit: Retrofit): UserRelationApi = retrofit.create(UserRelationApi::class.java)
}
