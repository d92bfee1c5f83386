package app.net

import android.content.Context
import android.content.pm.ApplicationInfo
import app.env.EnvironmentConfig
import com.garvefen.net.ApiException
import com.garvefen.net.NetProvider
import com.garvefen.net.RequestHandler
import com.google.gson.JsonObject
import com.jalmezo.base.bus.LogoutBus
import com.jalmezo.base.data.api.request.RefreshTokenRequest
import com.jalmezo.base.data.api.service.TokenService
import com.jalmezo.base.ext.getPreference
import java.io.IOException
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's NetProvider: NetManager's default timeouts, request logging in debuggable builds, and
 * AppRequestHandler, which signs each request with the stored access token and renews it on 401.
 */
open class NetProviderImpl(protected val context: Context) : NetProvider {

    override fun configConnectTimeoutSecs(): Long = 0

    override fun configReadTimeoutSecs(): Long = 0

    override fun configWriteTimeoutSecs(): Long = 0

    override fun configCookie(): CookieJar? = null

    override fun configHttps(builder: OkHttpClient.Builder) {}

    override fun configHandler(): RequestHandler? = AppRequestHandler()

    override fun configInterceptors(): Array<Interceptor>? = null

    override fun configLogEnable(): Boolean =
        context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0

    open inner class AppRequestHandler : RequestHandler {

        override fun onBeforeRequest(request: Request, chain: Interceptor.Chain): Request {
            val token = getPreference().token
            return if (token.isEmpty()) request
            else request.newBuilder().header(AUTHORIZATION, BEARER + token).build()
        }

        /**
         * On 401 for a signed request the token is renewed once through the refresh token and the
         * request sent again. If the server refuses the renewal, the user is signed out: the token
         * is cleared, LogoutBus is told, and the call fails with the server's message.
         */
        override fun onAfterRequest(response: Response, chain: Interceptor.Chain): Response {
            val sent = response.request().header(AUTHORIZATION)
            if (response.code() != 401 || sent == null || getPreference().token.isEmpty()) {
                return response
            }
            response.close()
            synchronized(REFRESH_LOCK) {
                // Another call may have renewed the token while this one waited.
                if (sent == BEARER + getPreference().token) {
                    refreshToken(chain.request().url())
                }
            }
            return chain.proceed(onBeforeRequest(chain.request(), chain))
        }

        private fun refreshToken(url: HttpUrl) {
            val preference = getPreference()
            val result = Retrofit.Builder()
                .baseUrl(url.resolve("/")!!)
                .client(refreshClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(TokenService::class.java)
                .refreshTokenSync(
                    RefreshTokenRequest(
                        client_id = EnvironmentConfig.getPrimaryKey(),
                        client_secret = EnvironmentConfig.getSecondaryKey()
                    )
                ).execute()
            val body = result.body() ?: throw IOException("Token refresh failed: HTTP " + result.code())
            val data = body.get("data")?.takeIf { it.isJsonObject }?.asJsonObject
            val accessToken = data?.string("access_token")
            if (body.string("statusCode") == "0000" && !accessToken.isNullOrEmpty()) {
                preference.token = accessToken
                preference.refreshToken = data?.string("refresh_token").orEmpty()
            } else {
                preference.token = ""
                LogoutBus.INSTANCE.send("logout")
                throw ApiException(body.string("message"))
            }
        }

        private fun JsonObject.string(key: String): String? =
            get(key)?.takeIf { it.isJsonPrimitive }?.asString
    }

    companion object {
        private const val AUTHORIZATION = "Authorization"

        private const val BEARER = "Bearer "

        private val REFRESH_LOCK = Any()

        /** Without the handler, so a renewal never renews itself. */
        private val refreshClient: OkHttpClient by lazy { OkHttpClient() }
    }
}
