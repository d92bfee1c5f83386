package com.garvefen.database.db.di

import com.alibaba.android.arouter.launcher.ARouter

import com.garvefen.database.db.api.IDatabaseService

class ApiModule {


    fun provideDbSrv(): IDatabaseService {
        // The path must match DatabaseService's @Route, or the cast fails.
        return ARouter.getInstance().build("/db/srv").navigation() as IDatabaseService
    }
}
