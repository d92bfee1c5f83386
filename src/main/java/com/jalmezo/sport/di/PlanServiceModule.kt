package com.jalmezo.sport.di

import com.jalmezo.sport.data.api.service.PlanService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

/**
 * The plan service of the plan screens, made from the app's Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class PlanServiceModule {
    @Provides
    fun providePlanService(retrofit: Retrofit): PlanService = retrofit.create(PlanService::class.java)
}
