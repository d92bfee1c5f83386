/*
 * Sets up a network provider for long transfers, with 180-second connect, read and write timeouts.
 * Its request handler rewraps each response body after the request, so reading the body goes
 * through a ProgressSource, while length and content type pass through unchanged.
 */
package com.jalmezo.base.provider

import android.content.Context
import app.net.NetProviderImpl
import app.net.ProgressSource
import com.garvefen.net.RequestHandler
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.BufferedSource
import okio.Okio

class DownloadNetProvider(c: Context) : NetProviderImpl(c) {

    override fun configHandler(): RequestHandler {
        return ResponseRewriter()
    }

    override fun configConnectTimeoutSecs(): Long = 180

    override fun configReadTimeoutSecs(): Long = 180

    override fun configWriteTimeoutSecs(): Long = 180

    inner class ResponseRewriter : NetProviderImpl.AppRequestHandler() {
        override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
            // A response with no body keeps a null body. Otherwise the wrapper's url field gets
            // only the request's host, not the full URL.
            return response.newBuilder().body(
                if (response.body() != null)ResponseBody(
                    response.request().url().host(),
                    response.body()!!
                ) else null
            ).build()
        }
    }

    inner class ResponseBody(
        @JvmField val url: String,
        val body: okhttp3.ResponseBody
    ) : okhttp3.ResponseBody() {
        /**
         * Built once, on the first source() call, so every reader shares one buffer; a new buffer
         * per call would lose bytes already buffered.
         */
        private val bufferedSource = lazy {
            Okio.buffer(
                ProgressSource(
                    body.source(),
                    this
                )
            )
        }

        override fun contentLength(): Long = body.contentLength()

        override fun contentType(): MediaType? = body.contentType()

        override fun source(): BufferedSource = bufferedSource.value
    }
}
