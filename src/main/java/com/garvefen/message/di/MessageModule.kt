/*
 * Supplies MessageService to the app-wide Hilt graph by having the injected Retrofit build an
 * implementation of that interface.
 */
package com.garvefen.message.di

import com.garvefen.message.data.MessageService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
class MessageModule {
    @Provides
    fun provideMessageService(retrofit: Retrofit): MessageService = retrofit.create(MessageService::class.java)
}
