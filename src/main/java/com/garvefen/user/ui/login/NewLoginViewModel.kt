/*
 * Runs the phone-login, registration, token and user-info calls of LoginService in coroutines and
 * publishes each result through LiveData. Each method starts a coroutine with launch(viewModel =
 * this), passes that coroutine's continuation straight to a callback-style service method, and
 * posts the unwrapped data. login and register both post to loginData. getUserId also copies the
 * user into preferences, Mobi.user and RequestBean.INSTANCE, which is state shared outside this
 * ViewModel.
 */
package com.garvefen.user.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.Mobi
import com.garvefen.base.data.Gender
import com.garvefen.base.data.User
import com.garvefen.base.ext.launch
import com.garvefen.base.util.LOG
import com.garvefen.net.bean.RequestBean
import com.garvefen.user.data.api.request.GetTokenRequest
import com.garvefen.user.data.api.request.MobileLoginRequest
import com.garvefen.user.data.api.request.NewRegisterRequest
import com.garvefen.user.data.api.request.PhoneVerifyGetRequest
import com.garvefen.user.data.api.response.NewLoginResponse
import com.garvefen.user.data.api.response.NewUserInfoResponse
import com.garvefen.user.data.api.response.PhoneCodeResponse
import com.garvefen.user.data.api.service.LoginService
import com.jalmezo.base.data.response.TokenResponse
import com.jalmezo.base.ext.getPreference
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@HiltViewModel
class NewLoginViewModel @Inject constructor(
    private val loginService: LoginService
) : ViewModel() {
    /**
     * Each private MutableLiveData is written only from inside this class through postValue, and
     * is exposed as a read-only LiveData.
     */
    private val _phoneVerifyGet = MutableLiveData<PhoneCodeResponse>()
    val phoneVerifyGet: LiveData<PhoneCodeResponse>
        get() = _phoneVerifyGet

    private val _token = MutableLiveData<TokenResponse>()
    val token: LiveData<TokenResponse>
        get() = _token

    private val _useInfo = MutableLiveData<NewUserInfoResponse>()
    val useInfo: LiveData<NewUserInfoResponse>
        get() = _useInfo

    private val _loginData = MutableLiveData<NewLoginResponse>()

    val loginData: LiveData<NewLoginResponse>
        get() = _loginData

    fun getPhoneCode(request: PhoneVerifyGetRequest) {
        launch(viewModel = this) {
            // The block hands the current continuation to the service, which either returns a
            // result directly or suspends and resumes this coroutine later, without being
            // re-dispatched.
            val it = suspendCoroutineUninterceptedOrReturn { loginService.phoneVerifyGet(request, it) }
            // If data is null, the !! throws NullPointerException inside the coroutine, and
            // nothing is posted.
            _phoneVerifyGet.postValue(it.data!!)
        }
    }


    fun getUserId() {
        launch(viewModel = this) {
            val result = suspendCoroutineUninterceptedOrReturn { loginService.getUserInfo(it) }
            val user = result.data!!
            getPreference().userId = user.id
            getPreference().mobiId = user.mobi_id
            getPreference().weight = user.physiological_data.weight
            getPreference().height = user.physiological_data.height
            Mobi.user = User(
                mobiId = user.mobi_id,
                gender = if (user.physiological_data.gender) Gender.MALE else Gender.FEMALE,
                weight = user.physiological_data.weight,
                height = user.physiological_data.height
            )
            // This writes the user's mobi_id into a shared singleton, so any code reading
            // RequestBean.INSTANCE afterwards sees this user.
            RequestBean.INSTANCE.id = user.mobi_id
            RequestBean.INSTANCE.deviceType = getPreference().deviceType
            // It is posted after all the shared state is written, so observers run once
            // preferences and globals hold this user.
            _useInfo.postValue(user)
        }
    }

    /**
     * This returns the mutable instance, so callers can post to token as well.
     */
    fun get_token(): MutableLiveData<TokenResponse> = _token

    fun get_useInfo(): MutableLiveData<NewUserInfoResponse> = _useInfo

    fun login(
        request: MobileLoginRequest
    ) {
        launch(viewModel = this) {
            val it = suspendCoroutineUninterceptedOrReturn { loginService.login(request, it) }
            _loginData.postValue(it.data!!)
        }
    }


    fun register(request: NewRegisterRequest) {
        launch(viewModel = this) {
            val it = suspendCoroutineUninterceptedOrReturn { loginService.registerPhone(request, it) }
            // Unlike login, a null data here is skipped and nothing is posted.
            it.data?.let {
                // The registration fields are repacked into a NewLoginResponse, so loginData
                // observers handle both flows the same way.
                val data = NewLoginResponse(it.default_sms_code, it.is_register, it.mobi_id)
                data.success = it.success
                _loginData.postValue(data)
            }
        }
    }

    fun getToken(request: GetTokenRequest) {
        launch(viewModel = this) {
            val it = suspendCoroutineUninterceptedOrReturn { loginService.getToken(request, it) }
            LOG.I("123", "it received")
            get_token().postValue(it.data!!)
        }
    }
}
