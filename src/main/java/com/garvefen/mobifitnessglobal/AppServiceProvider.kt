package com.garvefen.mobifitnessglobal

import app.env.EnvironmentConfig
import app.net.NetProviderImpl
import c.x.b_2
import com.garvefen.mobifitnessglobal.service.AppService
import com.garvefen.net.NetManager

/**
 * Each call builds a new Retrofit for whatever URL is current at that moment.
 */
object AppServiceProvider : () -> AppService {
    override fun invoke(): AppService {
        return NetManager.getRetrofit(
            EnvironmentConfig.getCurrentUrl(),
            NetProviderImpl(b_2.J())
        ).create(AppService::class.java)
    }
}
