/*
 * Builds and caches one Retrofit and one OkHttpClient per base URL, configured from a NetProvider
 * that supplies timeouts, cookies, HTTPS setup, a header handler, extra interceptors and a logging
 * switch. Callers register a provider globally or per URL, then call get or getRetrofit.
 * getRetrofit resolves the provider, builds Gson and an RxJava2 adapter, and asks getClient for
 * the HTTP client. The three maps are keyed by base URL and are filled only when newInstance is
 * false.
 */
package com.garvefen.net

import android.util.Log

import com.garvefen.net.helper.DoubleDefault0Adapter
import com.garvefen.net.helper.FloatDefault0Adapter
import com.garvefen.net.helper.IntegerDefault0Adapter
import com.garvefen.net.helper.LongDefault0Adapter
import com.garvefen.net.helper.NumberDefault0Adapter
import com.garvefen.net.helper.StringNullAdapter

import com.google.gson.GsonBuilder

import io.reactivex.schedulers.Schedulers

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object NetManager {

    /**
     * Fallback used by getRetrofit when neither an explicit provider nor a per-URL provider
     * exists.
     */
    var commonProvider: NetProvider? = null

    /**
     * Filled by registerProvider(baseUrl, ...) and by every cached build; clearCache leaves it
     * intact.
     */
    private val providerMap = hashMapOf<String, NetProvider>()

    private val retrofitMap = hashMapOf<String, Retrofit>()

    private val clientMap = hashMapOf<String, OkHttpClient>()

    /**
     * Applied in seconds whenever the provider returns 0 for the connect timeout.
     */
    private const val connectTimeoutMills = 2L

    /**
     * Used as the seconds fallback for both the read and write timeouts.
     */
    private const val readTimeoutMills = 2L

    /**
     * These return the live maps themselves, so later builds show through them.
     */
    fun getClientMap(): Map<String, OkHttpClient> = clientMap

    fun getRetrofitMap(): Map<String, Retrofit> = retrofitMap

    private fun checkProvider(provider: NetProvider?) =
        provider ?: throw IllegalStateException("must register provider first")

    private fun String?.empty(): Boolean = isNullOrEmpty()

    private fun Array<Interceptor>?.empty(): Boolean = isNullOrEmpty()

    @JvmOverloads
    private fun getClient(baseUrl: String, provider: NetProvider?, newInstance: Boolean = false): OkHttpClient {
        if (baseUrl.empty()) {
            throw IllegalStateException("baseUrl can not be null")
        }
        // The cache is checked before the provider, so a null provider fails only when a new
        // client must be built.
        if (clientMap[baseUrl] != null && !newInstance) {
            return clientMap[baseUrl]!!
        }

        val realProvider = checkProvider(provider)
        val builder = OkHttpClient.Builder()
        // A provider value of 0 means the default: 0 gives a 2 second timeout, while 15 gives 15
        // seconds.
        builder.connectTimeout(if (realProvider.configConnectTimeoutSecs() != 0L) realProvider.configConnectTimeoutSecs() else connectTimeoutMills, TimeUnit.SECONDS)
        builder.readTimeout(if (realProvider.configReadTimeoutSecs() != 0L) realProvider.configReadTimeoutSecs() else readTimeoutMills, TimeUnit.SECONDS)
        builder.writeTimeout(if (realProvider.configWriteTimeoutSecs() != 0L) realProvider.configWriteTimeoutSecs() else readTimeoutMills, TimeUnit.SECONDS)

        val cookie = realProvider.configCookie()
        cookie?.let { builder.cookieJar(it) }
        realProvider.configHttps(builder)

        // Interceptors run in the order added: header handler, then provider interceptors, then
        // the logger, which logs requests as the earlier ones changed them.
        val headerInterceptor = NetInterceptor(realProvider.configHandler())
        builder.addInterceptor(headerInterceptor)

        val interceptors = realProvider.configInterceptors()
        if (!interceptors.empty()) {
            interceptors!!.forEach {
                builder.addInterceptor(it)
            }
        }
        if (realProvider.configLogEnable()) {
            val logLevel: HttpLoggingInterceptor.Level = HttpLoggingInterceptor.Level.BODY
            val loggingInterceptor = HttpLoggingInterceptor { message: String ->
                var message = message
                if (message.contains("{")) {
                    try {
                        val jsonObject = JSONObject(message)
                        message = jsonObject.toString(4)
                    } catch (e: JSONException) {
                        // Not a JSON object: log the message unchanged
                    }
                }
                // Logcat truncates long lines, so print in chunks of 4096 characters
                if (message.length > 4096) {
                    // A 9000 character message prints as 0–4096, 4096–8192 and 8192–9000.
                    var i = 0
                    while (i < message.length) {
                        if (i + 4096 < message.length)
                            Log.i("http", message.substring(i, i + 4096))
                        else
                            Log.i("http", message.substring(i))
                        i += 4096
                    }
                } else
                    Log.i("http", message)
            }
            loggingInterceptor.level = logLevel
            builder.addInterceptor(loggingInterceptor)
        }
        val client = builder.build()
        // Clients built with newInstance are not cached, so later callers still get the previously
        // cached client.
        if (!newInstance) {
            clientMap[baseUrl] = client
            providerMap[baseUrl] = realProvider
        }
        return client
    }

    /**
     * Registered providers survive this, so the next getRetrofit rebuilds with the same provider.
     */
    fun clearCache() {
        retrofitMap.clear()
        clientMap.clear()
    }

    /**
     * As an index operator, NetManager[url, Api::class.java] creates the service, resolving the
     * provider as getRetrofit does when none is passed.
     */
    operator fun <T> get(baseUrl: String, service: Class<T>): T {
        val retrofit = getRetrofit(baseUrl)
        return retrofit.create(service)
    }

    @JvmOverloads
    fun getRetrofit(baseUrl: String, provider: NetProvider? = null, newInstance: Boolean = false): Retrofit {
        if (baseUrl.empty()) {
            throw IllegalStateException("baseUrl can not be null")
        }
        if (retrofitMap[baseUrl] != null && !newInstance) {
            return retrofitMap[baseUrl]!!
        }
        // The explicit argument wins, then the provider stored for this URL, then commonProvider;
        // with none of them, checkProvider throws IllegalStateException.
        val realProvider = checkProvider(provider ?: providerMap[baseUrl]
        ?: commonProvider)

        //GSON
        val gsonBuilder = GsonBuilder()
        // Dates parse with this pattern, and the helper adapters replace Gson's defaults for the
        // listed number types and String.
        gsonBuilder.setDateFormat("yyyy-MM-dd HH:mm:ss")
        gsonBuilder.registerTypeAdapter(Integer.TYPE, IntegerDefault0Adapter())
        gsonBuilder.registerTypeAdapter(Integer::class.javaObjectType, IntegerDefault0Adapter())
        gsonBuilder.registerTypeAdapter(java.lang.Double.TYPE, DoubleDefault0Adapter())
        gsonBuilder.registerTypeAdapter(java.lang.Long.TYPE, LongDefault0Adapter())
        gsonBuilder.registerTypeAdapter(java.lang.Float.TYPE, FloatDefault0Adapter())
        gsonBuilder.registerTypeAdapter(Number::class.java, NumberDefault0Adapter())
        gsonBuilder.registerTypeAdapter(String::class.java, StringNullAdapter())
        val gson = gsonBuilder.create()

        // Services created from this Retrofit run their calls on the RxJava io scheduler.
        val adapter = RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())

        val builder = Retrofit.Builder().baseUrl(baseUrl)
        // The newInstance flag is passed down, so a fresh Retrofit also gets a fresh, uncached
        // client.
        val okClient = getClient(baseUrl, realProvider, newInstance)
        val retrofit = builder.client(okClient)
            .addCallAdapterFactory(adapter)
            .addConverterFactory(GsonConverterFactory.create(gson))
            .build()
        if (!newInstance) {
            retrofitMap[baseUrl] = retrofit
            providerMap[baseUrl] = realProvider
        }
        return retrofit
    }

    //WeChatRetrofit
    fun getWeChatRetrofit(baseUrl: String): Retrofit {
        // A new client and Retrofit are built on every call, uncached and without a NetProvider,
        // using default Gson; the interceptor passes each request through unchanged.
        val okHttpClient: OkHttpClient.Builder = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    //拿到用户请求对象
                    val request = chain.request()
                    //执行请求获取响应对象
                    val response = chain.proceed(request)
                    //将最终的响应对象return出去
                    return response
                }
            })

        return Retrofit.Builder()
            .client(okHttpClient.build())
            .baseUrl(baseUrl)
            .addConverterFactory(GsonConverterFactory.create())  //添加一个Gson解析的构造器
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io())) //添加一个RxJava的工厂
            .build()
    }

    /**
     * Unless getRetrofit receives a provider, this or the per-URL overload must run before the
     * first build.
     */
    fun registerProvider(provider: NetProvider) {
        commonProvider = provider
    }

    /**
     * Only later builds use it; a Retrofit already cached for this URL keeps its settings until
     * clearCache.
     */
    fun registerProvider(baseUrl: String, provider: NetProvider) {
        providerMap[baseUrl] = provider
    }
}
