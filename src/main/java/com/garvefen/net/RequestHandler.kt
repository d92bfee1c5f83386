package com.garvefen.net

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Hooks of NetInterceptor: the request may be rewritten before it is sent (headers, token), and
 * the response replaced after it arrives (a retry, a wrapped body).
 */
interface RequestHandler {

    fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request

    fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response
}
