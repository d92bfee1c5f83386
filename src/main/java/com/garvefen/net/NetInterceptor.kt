package com.garvefen.net

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The first interceptor of every NetManager client. Without a handler the request passes unchanged.
 */
class NetInterceptor(private val handler: RequestHandler?) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (handler == null) {
            return chain.proceed(chain.request())
        }
        val response = chain.proceed(handler.onBeforeRequest(chain.request(), chain))
        return handler.onAfterRequest(response, chain)
    }
}
