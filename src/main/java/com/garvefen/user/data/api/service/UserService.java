/*
 * RxJava-based Retrofit interface for the account endpoints: token exchange, email registration,
 * verification codes, user-name checks, user info, password and profile updates, and avatar
 * upload. Each method returns a Single, so the request is sent only when that Single is
 * subscribed. Several paths are declared twice with different request or response types, so the
 * caller picks the shape through the method it calls.
 */
package com.garvefen.user.data.api.service;

import com.garvefen.base.data.UserInfo;
import com.garvefen.net.bean.BaseBean;
import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.user.data.api.request.ConfirmPasswordRequest;
import com.garvefen.user.data.api.request.GetTokenRequest;
import com.garvefen.user.data.api.request.NewLoginRequest;
import com.garvefen.user.data.api.request.PhoneVerifyGetRequest;
import com.garvefen.user.data.api.request.ProfileRequest;
import com.garvefen.user.data.api.request.RegisterRequest;
import com.garvefen.user.data.api.request.SendCodeRequest;
import com.garvefen.user.data.api.request.UserNameRequest;
import com.garvefen.user.data.api.request.VerifyCodeRequest;
import com.garvefen.user.data.api.response.AvatarResponse;
import com.garvefen.user.data.api.response.LoginResponseV32;
import com.garvefen.user.data.api.response.PhoneVerifyResponse;
import com.garvefen.user.data.api.response.UserInfoResponse;
import com.jalmezo.base.data.request.LoginRequest;
import com.jalmezo.base.data.response.TokenResponse;
import com.jalmezo.base.data.response.UserNameResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Every endpoint is a POST, and all but checkUserName wrap their payload in BaseResult.
 */
public interface UserService {

    /**
     * Same path as getToken; the two differ only in the body type sent.
     */
    @POST("/o/token/")
    Single<BaseResult<TokenResponse>> token(@Body LoginRequest body);

    /**
     * Takes a GetTokenRequest, whereas token takes a LoginRequest for the same endpoint.
     */
    @POST("/o/token/")
    Single<BaseResult<TokenResponse>> getToken(@Body GetTokenRequest body);

    //登录
    @POST("/themis/user/login_mobile/")
    Single<BaseResult<LoginResponseV32>> login(@Body NewLoginRequest body);

    /**
     * Registers by email and returns the created account as UserInfo.
     */
    @POST("/themis/user/register_email/")
    Single<BaseResult<UserInfo>> regist(@Body RegisterRequest body);

    /**
     * Same path as phoneVerifyGet, but uses a SendCodeRequest body and returns only the base
     * payload.
     */
    @POST("/themis/common/send_verify_code/")
    Single<BaseResult<BaseDataRes>> sendCode(@Body SendCodeRequest body);

    //验证用户名是否存在
    @POST("/themis/common/check_user_name/")
    Single<BaseBean<UserNameResponse>> checkUserName(@Body UserNameRequest body);

    /**
     * Returns UserInfo, so a successful code check also yields the account data.
     */
    @POST("/themis/common/verify_code/")
    Single<BaseResult<UserInfo>> verifyCode(@Body VerifyCodeRequest body);

    /**
     * Sends no body and parses the reply into the full UserInfo.
     */
    @POST("/themis/user/info/")
    Single<BaseResult<UserInfo>> userInfo();

    /**
     * Same endpoint as userInfo, but parses the reply into UserInfoResponse, keeping only id and
     * is_staff.
     */
    @POST("/themis/user/info/")
    Single<BaseResult<UserInfoResponse>> getUserId();

    /**
     * The body carries both the password and its confirmation.
     */
    @POST("/themis/user/update_password/")
    Single<BaseResult<BaseDataRes>> updatePassword(@Body ConfirmPasswordRequest body);

    /**
     * Returns only the base payload, so callers that need the updated profile must fetch it again.
     */
    @POST("/themis/user/update_user_info/")
    Single<BaseResult<BaseDataRes>> updateUserInfo(@Body ProfileRequest body);

    /**
     * Decodes the send-code reply as PhoneVerifyResponse, unlike sendCode.
     */
    @POST("/themis/common/send_verify_code/")
    Single<BaseResult<PhoneVerifyResponse>> phoneVerifyGet(@Body PhoneVerifyGetRequest body);

    /**
     * Multipart upload of a single part built by the caller; the reply carries the new avatar
     * string.
     */
    @Multipart
    @POST("/themis/user/update_avatar/")
    Single<BaseResult<AvatarResponse>> updateAvatar(@Part MultipartBody.Part avatarPart);
}
