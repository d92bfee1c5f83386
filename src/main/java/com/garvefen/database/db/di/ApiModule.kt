/*
 * Lets Hilt inject IDatabaseService by fetching the provider routed at /db/srv, the path declared
 * on DatabaseService. A null or mismatched result makes the cast throw.
 */
package com.garvefen.database.db.di

import com.alibaba.android.arouter.launcher.ARouter

import com.garvefen.database.db.api.IDatabaseService

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ApiModule {


    @Provides
    fun provideDbSrv(): IDatabaseService {
        return ARouter.getInstance().build("/db/srv").navigation() as IDatabaseService
    }
}
