/*
 * Wraps each UserRepository call in an RxJava Single and, through doOnSuccess and doOnError side
 * effects, posts the outcome into MutableLiveData holders that the screen reads through the getter
 * methods. Nothing runs until a caller subscribes to the returned Single, and each subscription
 * repeats both the request and its posts. Loading user info also writes the account's ids and body
 * measurements into preferences, the global Mobi.user and RequestBean.INSTANCE. requestScope ties
 * AutoDispose subscriptions to this view model's lifecycle.
 */
package com.garvefen.user.ui.login

import androidx.lifecycle.MutableLiveData

import com.uber.autodispose.lifecycle.LifecycleScopes

import com.garvefen.base.Mobi
import com.garvefen.base.data.Gender
import com.garvefen.base.data.User
import com.garvefen.base.data.UserInfo
import com.garvefen.base.ext.toast
import com.garvefen.base.ui.AutoDisposeViewModel
import com.garvefen.net.ApiException
import com.garvefen.net.bean.BaseDataRes
import com.garvefen.net.bean.RequestBean
import com.garvefen.user.data.api.request.ConfirmPasswordRequest
import com.garvefen.user.data.api.request.GetTokenRequest
import com.garvefen.user.data.api.request.NewLoginRequest
import com.garvefen.user.data.api.request.PhoneVerifyGetRequest
import com.garvefen.user.data.api.request.ProfileRequest
import com.garvefen.user.data.api.response.AvatarResponse
import com.garvefen.user.data.api.response.LoginResponseV32
import com.garvefen.user.data.api.response.PhoneVerifyResponse
import com.garvefen.user.data.repository.UserRepository
import com.jalmezo.base.data.request.LoginRequest
import com.jalmezo.base.data.response.TokenResponse
import com.jalmezo.base.data.response.UserNameResponse
import com.jalmezo.base.ext.getPreference

import io.reactivex.Single

import okhttp3.MultipartBody

import timber.log.Timber

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoginViewModel @Inject constructor(private val mUserRepository: UserRepository) : AutoDisposeViewModel() {

    private val userInfoLiveData = MutableLiveData<UserInfo>()
    private val useInfo         = MutableLiveData<LoginResponseV32>()
    private val registLiveData = MutableLiveData<Boolean>()
    private val emaiLoginLiveData = MutableLiveData<Boolean>()
    private val codeLoginLiveData = MutableLiveData<Boolean>()
    private val sendCodeLiveData = MutableLiveData<Boolean>()
    private val updateUserInfoLiveData = MutableLiveData<Boolean>()
    private val updatePasswordLiveData = MutableLiveData<Boolean>()
    private val usernameLiveData = MutableLiveData<UserNameResponse>()
    private val avatarLiveData = MutableLiveData<AvatarResponse>()
    private val token = MutableLiveData<TokenResponse>()

    /**
     * Unlike the other holders, this is a public var, and it shares its name with the
     * phoneVerifyGet function, which posts the response's isRegistered value into it.
     */
    var phoneVerifyGet = MutableLiveData<Int>()

    /**
     * Only true is ever posted here, when getUserInfoId succeeds; a failure leaves the value
     * unchanged.
     */
    private val isUserInfo = MutableLiveData<Boolean>()

    /**
     * 获取Token
     */
    fun getToken(request: GetTokenRequest): Single<TokenResponse> {
        // postValue is used because the success callback may run off the main thread, where
        // setValue would throw; several posts before the main thread runs deliver only the last
        // one.
        return mUserRepository.getToken(request).doOnSuccess {
            token.postValue(it)
        }
    }

    /**
     * This overload takes no argument and returns the holder that getToken(request) fills.
     */
    fun getToken() = token

    fun phoneVerifyGet(request: PhoneVerifyGetRequest): Single<PhoneVerifyResponse> {
        return mUserRepository.getPhoneCode(request).doOnSuccess { phoneVerifyResponse ->
            phoneVerifyGet.postValue(phoneVerifyResponse.isRegistered)
        }
    }

    fun getUsernameLiveData() = usernameLiveData

    fun getUserInfoId(): Single<Any> {
        return mUserRepository.getUserInfoId()
                .doOnSuccess {
                    isUserInfo.postValue(true)
                }
    }

    fun login(request: NewLoginRequest): Single<LoginResponseV32> {
        return mUserRepository.login(request)
                .doOnSuccess {
                    useInfo.postValue(it)
                }
    }

    fun getUserInfo(request: LoginRequest): Single<UserInfo> {
        return mUserRepository.getUserInfo(request)
                .doOnSuccess {
                    // The order here means observers of userInfoLiveData see preferences,
                    // Mobi.user and RequestBean already updated when the posted UserInfo arrives.
                    getPreference().userId = it.id
                    getPreference().mobiId = it.mobi_id
                    getPreference().weight = it.physiologicalData.weight
                    getPreference().height = it.physiologicalData.height
                    Mobi.user = User(
                        it.mobi_id,
                        gender = if (it.physiologicalData.gender) Gender.MALE else Gender.FEMALE,
                        weight = it.physiologicalData.weight,
                        height = it.physiologicalData.height
                    )
                    RequestBean.INSTANCE.id = it.mobi_id
                    // The device type comes from preferences, not from the response.
                    RequestBean.INSTANCE.deviceType = getPreference().deviceType
                    getUserInfoLiveData().postValue(it)
                }
                .doOnError {
                    Timber.v("doOnError")
                    // A failure posts false to the email-login holder, but a success never posts
                    // true there; success is signalled only through userInfoLiveData.
                    getEmaiLoginLiveData().postValue(false)
                }
    }

    /**
     * Sends the same request and runs the same success steps as getUserInfo; it differs only in
     * posting failure to codeLoginLiveData, so a change to one success path should be mirrored in
     * the other.
     */
    fun codeLogin(request: LoginRequest): Single<UserInfo> {
        return mUserRepository.getUserInfo(request)
            .doOnSuccess {
                getPreference().userId = it.id
                getPreference().mobiId = it.mobi_id
                getPreference().weight = it.physiologicalData.weight
                getPreference().height = it.physiologicalData.height
                Mobi.user = User(
                    it.mobi_id,
                    gender = if (it.physiologicalData.gender) Gender.MALE else Gender.FEMALE,
                    weight = it.physiologicalData.weight,
                    height = it.physiologicalData.height
                )
                RequestBean.INSTANCE.id = it.mobi_id
                RequestBean.INSTANCE.deviceType = getPreference().deviceType
                getUserInfoLiveData().postValue(it)
            }
            .doOnError {
                Timber.v("doOnError")
                getCodeLoginLiveData().postValue(false)
            }
    }


    /**
     * True is posted only on success; failures are just logged, so observers get no signal and the
     * subscriber must handle onError.
     */
    fun sendCode(email: String): Single<BaseDataRes> {
        return mUserRepository.sendCode(email).doOnSuccess {
            getSendCodeLiveData().postValue(true)
        }.doOnError {
            Timber.v("doOnError")
        }
    }

    fun checkUserName(email: String): Single<UserNameResponse> {
        return mUserRepository.checkUserName(email).doOnSuccess {
            getUsernameLiveData().postValue(it)
        }.doOnError {
            Timber.v("doOnError")
        }
    }

    /**
     * Like sendCode, only success reaches the LiveData; errors go no further than the log.
     */
    fun updatePassword(request: ConfirmPasswordRequest): Single<Any> {
        return mUserRepository.updatePassword(request).doOnSuccess {
            getUpdatePasswordLiveData().postValue(true)
        }.doOnError {
            Timber.v("doOnError")
        }
    }

    fun updateUserInfo(request: ProfileRequest): Single<Any> {
        return mUserRepository.updateUserInfo(request).doOnSuccess {
            getUpdateUserInfoLiveData().postValue(true)
        }.doOnError {
            Timber.v("doOnError")
            it.printStackTrace()
            // Only ApiException messages are shown to the user as a toast; any other error is
            // printed and logged only.
            if (it is ApiException) {
                toast(it.message)
            }
        }
    }

    fun updateAvatar(part: MultipartBody.Part): Single<AvatarResponse> {
        return mUserRepository.updateAvatar(part).doOnSuccess {
            getAvatarLiveData().postValue(it)
        }.doOnError {
            // Null is posted on failure, so avatar observers must treat a null value as an upload
            // error.
            getAvatarLiveData().postValue(null)
            Timber.v("doOnError")
        }
    }


    /**
     * This is the only request that posts to its holder on both outcomes: true on success, false
     * on failure.
     */
    fun regist(code: String): Single<UserInfo> {
        return mUserRepository.regist(code).doOnSuccess {
            getRegistLiveData().postValue(true)
        }.doOnError {
            getRegistLiveData().postValue(false)
        }
    }

    fun getRegistLiveData() = registLiveData

    fun getEmaiLoginLiveData() = emaiLoginLiveData

    fun getCodeLoginLiveData() = codeLoginLiveData

    fun getSendCodeLiveData() = sendCodeLiveData

    fun getUserInfoLiveData() = userInfoLiveData

    fun getUpdateUserInfoLiveData() = updateUserInfoLiveData

    fun getUpdatePasswordLiveData() = updatePasswordLiveData
    fun getUseInfo() = useInfo

    /**
     * AutoDispose resolves the disposal scope from this view model's own lifecycle, so
     * subscriptions bound to it end with the view model.
     */
    override fun requestScope() = LifecycleScopes.resolveScopeFromLifecycle(this)
    fun isUserInfo() = isUserInfo
    fun getAvatarLiveData() = avatarLiveData
}
