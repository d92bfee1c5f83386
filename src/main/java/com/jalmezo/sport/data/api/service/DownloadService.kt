/*
 * A Retrofit call that fetches from any absolute URL and emits the raw response body through an
 * RxJava Observable.
 */
package com.jalmezo.sport.data.api.service

import common.util.BikeSportHelper
import com.jalmezo.base.ext.getPreference
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

interface DownloadService {
    /**
     * Streaming leaves the body unbuffered. The default headers are rebuilt on each call, reading
     * the stored token then, and passing any map replaces them all.
     */
    @Streaming
    @GET
    fun download(
        @Url url : String,
        @HeaderMap headers: Map<String, String> = mapOf(
            "Connection" to "keep-alive",
            "User-Agent" to "sportapp/${BikeSportHelper.getAppVersion()}",
            "referer" to "http://api.sportapp.example",
            "Authorization" to "Bearer ${getPreference().token}"
        )
    ) : Observable<ResponseBody>
}
