/*
 * Builds the AppService Retrofit client for the current environment URL; as an object that is
 * itself a function, it can serve directly as a lazy initializer.
 */
package com.garvefen.mobifitnessglobal

import app.env.EnvironmentConfig
import app.net.NetProviderImpl
import common.util.BikeSportHelper
import com.garvefen.mobifitnessglobal.service.AppService
import com.garvefen.net.NetManager

object AppServiceProvider : () -> AppService {
    override fun invoke(): AppService {
        return NetManager.getRetrofit(
            EnvironmentConfig.getCurrentUrl(),
            NetProviderImpl(BikeSportHelper.getApp())
        ).create(AppService::class.java)
    }
}
