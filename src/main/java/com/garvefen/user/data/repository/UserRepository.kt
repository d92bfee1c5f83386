/*
 * Wraps the injected UserService for account calls: user id, tokens, username checks,
 * registration, login, verification codes, avatar and profile updates. Each call subscribes on the
 * IO scheduler, delivers on the Android main thread, and mostly reduces the response to its data
 * field. The user-id and login flows also write ids and tokens into the preference stores, and
 * registration reads the email and password that must already be stored there. Region-specific
 * services are built lazily and picked by the stored area. A static instance is set when the
 * repository is constructed, so get() works only after one exists.
 */
package com.garvefen.user.data.repository

import common.util.BikeSportHelper
import com.garvefen.base.data.UserInfo
import com.garvefen.base.ext.getPreferences
import com.garvefen.net.NetManager
import app.net.NetProviderImpl
import com.garvefen.net.bean.BaseDataRes
import com.garvefen.user.data.api.request.ConfirmPasswordRequest
import com.garvefen.user.data.api.request.GetTokenRequest
import com.garvefen.user.data.api.request.NewLoginRequest
import com.garvefen.user.data.api.request.PhoneVerifyGetRequest
import com.garvefen.user.data.api.request.ProfileRequest
import com.garvefen.user.data.api.request.RegisterRequest
import com.garvefen.user.data.api.request.SendCodeRequest
import com.garvefen.user.data.api.request.UserNameRequest
import com.garvefen.user.data.api.response.AvatarResponse
import com.garvefen.user.data.api.response.LoginResponseV32
import com.garvefen.user.data.api.response.PhoneVerifyResponse
import com.garvefen.user.data.api.service.UserService
import com.jalmezo.base.data.request.LoginRequest
import com.jalmezo.base.data.response.TokenResponse
import com.jalmezo.base.data.response.UserNameResponse
import com.jalmezo.base.ext.areaList
import com.jalmezo.base.ext.getPreference
import com.zenbetec.environmentswitcher.EnvironmentSwitcher
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MultipartBody
import javax.inject.Inject

class UserRepository @Inject constructor(private val mApi: UserService) {

    /**
     * Built once, on first access, from getNetConfigEnvironment with the application context, so
     * the Retrofit client is reused afterwards.
     */
    private val naAccountApis: UserService by lazy {
        NetManager.getRetrofit(
            EnvironmentSwitcher.getNetConfigEnvironment(BikeSportHelper.getApp(), false),
            NetProviderImpl(BikeSportHelper.getApp())
        ).create(
            UserService::class.java
        )
    }
    /**
     * Same lazy build as naAccountApis, but from getKoreNetConfigEnvironment.
     */
    private val krAccountApis: UserService by lazy {
        NetManager.getRetrofit(
            EnvironmentSwitcher.getKoreNetConfigEnvironment(BikeSportHelper.getApp(), false),
            NetProviderImpl(BikeSportHelper.getApp())
        ).create(
            UserService::class.java
        )
    }
    private val accountApis: UserService
        get() {
            val area = getPreference().area
            // Evaluated on every read, so a change of stored area takes effect at once;
            // areaList[0] or [1] selects naAccountApis, areaList[2] selects krAccountApis, and any
            // other value, null included, falls back to naAccountApis.
            return when (area) {
                areaList[0],
                areaList[1] -> naAccountApis
                areaList[2] -> krAccountApis
                else -> naAccountApis
            }
        }

    companion object {
        private var instance: UserRepository? = null
            get() {
                return field
            }

        @Synchronized
        fun get(): UserRepository {
            // Throws NullPointerException if no UserRepository has been constructed yet.
            return instance!!
        }


    }

    init {
        // Each construction overwrites instance, so get() returns the most recently created
        // repository.
        instance = this
    }

    private var weChatInfo: String? = null
    private var openid: String? = null
    private var unionid: String? = null
    private var huaweitoken: String? = null

    /**
     * 获取用户ID
     */
    fun getUserInfoId(): Single<Any> {
        return mApi.getUserId().subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map {
                // The id goes into both preference stores; a missing data field stores null. The
                // lambda ends in an assignment, so the Single emits Unit.
                getPreferences().userId = it.data?.id
                getPreference().userId = it.data?.id
                // 读取用户 is_staff
                getPreferences().official = it.data?.is_staff ?: false
            }
    }

    /**
     * 用户登录
     */
    fun getUserInfo(request: LoginRequest): Single<UserInfo> {
        // The access and refresh tokens are saved before userInfo is requested, so that call runs
        // after they are stored; if data is null nothing is saved but userInfo is still called.
        return mApi.token(request).flatMap {
            it.data?.also {
                getPreference().token = it.access_token
                getPreference().refreshToken = it.refresh_token
            }
            mApi.userInfo()
        }.flatMap {
            // Single.just rejects null in RxJava 2, so a response without data ends this chain in
            // an error.
            Single.just(it.data)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .map {
                it
            }
    }

    /**
     * 获取token
     */
    fun getToken(request: GetTokenRequest): Single<TokenResponse> {
        // In RxJava 2 a null returned from map becomes an error, so here and in the calls below a
        // response without data fails the Single rather than emitting.
        return mApi.getToken(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 用户名校验
     */
    fun checkUserName(email: String): Single<UserNameResponse> {
        return mApi.checkUserName(
            UserNameRequest(username = email)
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 注册
     */
    fun regist(code: String): Single<UserInfo> {
        // Email and password come from preferences saved earlier in the flow; absent values are
        // sent as empty strings.
        return mApi.regist(
            RegisterRequest(
                getPreference().email.orEmpty(),
                getPreference().password.orEmpty(),
                code
            )
        ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 验证码
     */
    fun sendCode(email: String): Single<BaseDataRes> {
        return mApi.sendCode(SendCodeRequest(email = email)).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 登录
     */
    fun login(request: NewLoginRequest): Single<LoginResponseV32> {
        return mApi.login(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 验证码
     */
    fun getPhoneCode(request: PhoneVerifyGetRequest): Single<PhoneVerifyResponse> {
        return mApi.phoneVerifyGet(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 更新头像
     */
    fun updateAvatar(part: MultipartBody.Part): Single<AvatarResponse> {
        // The multipart part is sent as is; building it, with its file and field name, is the
        // caller's job.
        return mApi.updateAvatar(part).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 修改用户信息
     */
    fun updateUserInfo(request: ProfileRequest): Single<Any> {
        return mApi.updateUserInfo(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

    /**
     * 修改密码
     */
    fun updatePassword(request: ConfirmPasswordRequest): Single<Any> {
        return mApi.updatePassword(request).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).map { it.data }
    }

}
