package com.jalmezo.sport.di

import android.content.Context
import androidx.room.Room
import com.jalmezo.sport.data.api.service.ServiceManager
import com.jalmezo.sport.data.api.service.SportService
import com.jalmezo.sport.db.SportDatabase

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * The workout repository's sources: the sport database (the cached workout list) and the sport
 * service wrapped in a ServiceManager.
 */
@Module
@InstallIn(SingletonComponent::class)
class SportDatabaseModule {
    @Provides
    @Singleton
    fun provideSportDatabase(@ApplicationContext context: Context): SportDatabase =
        Room.databaseBuilder(context, SportDatabase::class.java, "sport.db").build()

    @Provides
    fun provideServiceManager(apiService: SportService): ServiceManager = ServiceManager(apiService)
}
