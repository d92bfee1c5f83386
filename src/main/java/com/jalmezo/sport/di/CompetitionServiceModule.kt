package com.jalmezo.sport.di

import com.garvefen.sport.ui.main.competition.service.CompetitionService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

/**
 * The competition service of the room and race screens, made from the app's Retrofit.
 */
@Module
@InstallIn(SingletonComponent::class)
class CompetitionServiceModule {
    @Provides
    fun provideCompetitionService(retrofit: Retrofit): CompetitionService = retrofit.create(CompetitionService::class.java)
}
