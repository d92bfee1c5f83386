package com.garvefen.net

import okhttp3.CookieJar
import okhttp3.Interceptor
import okhttp3.OkHttpClient

/**
 * What NetManager asks of the app when it builds the OkHttpClient for a base URL. A timeout of 0
 * keeps NetManager's default.
 */
interface NetProvider {

    fun configConnectTimeoutSecs(): Long

    fun configReadTimeoutSecs(): Long

    fun configWriteTimeoutSecs(): Long

    fun configCookie(): CookieJar?

    fun configHttps(builder: OkHttpClient.Builder)

    /** Runs around every request of the client, before the interceptors below. */
    fun configHandler(): RequestHandler?

    fun configInterceptors(): Array<Interceptor>?

    fun configLogEnable(): Boolean
}
