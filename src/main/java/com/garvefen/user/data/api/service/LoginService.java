/*
 * Retrofit interface whose methods take a Continuation and return Object, the Java form of Kotlin
 * suspend functions, so each call must run from a coroutine. Every endpoint is a POST, and each
 * result is wrapped in BaseResult. Together they cover mobile login, registration,
 * verification-code requests, token exchange and user-info lookup.
 */
package com.garvefen.user.data.api.service;

import com.garvefen.net.bean.BaseResult;
import com.garvefen.user.data.api.request.GetTokenRequest;
import com.garvefen.user.data.api.request.MobileLoginRequest;
import com.garvefen.user.data.api.request.NewRegisterRequest;
import com.garvefen.user.data.api.request.PhoneVerifyGetRequest;
import com.garvefen.user.data.api.response.NewLoginResponse;
import com.garvefen.user.data.api.response.NewUserInfoResponse;
import com.garvefen.user.data.api.response.PhoneCodeResponse;
import com.garvefen.user.data.api.response.registerRespone;
import com.jalmezo.base.data.response.TokenResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Login, phoneVerifyGet and getToken use the same paths as the Rx methods in UserService but with
 * other request and response types; getUserInfo sends no body.
 */
public interface LoginService {

    //登录
    @POST("/themis/user/login_mobile/")
    Object login(@Body MobileLoginRequest mobile, Continuation< ? super BaseResult<NewLoginResponse> > $completion);

    //注册
    @POST("/themis/user/register_mobile/")
    Object registerPhone(@Body NewRegisterRequest newRegister, Continuation< ? super BaseResult<registerRespone> > $completion);

    //获取验证码
    @POST("/themis/common/send_verify_code/")
    Object  phoneVerifyGet(@Body PhoneVerifyGetRequest email, Continuation< ? super BaseResult<PhoneCodeResponse> > $completion);

    //获取tocken
    @POST("/o/token/")
    Object  getToken(@Body GetTokenRequest body, Continuation< ? super BaseResult<TokenResponse> > $completion);

    //获取用户信息
    @POST("/themis/user/info/")
    Object getUserInfo(Continuation< ? super BaseResult<NewUserInfoResponse> > $completion);
}
