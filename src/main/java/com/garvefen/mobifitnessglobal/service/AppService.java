/*
 * Retrofit declarations for three POST calls. Each takes a request body and a Kotlin Continuation,
 * so callers invoke them as suspend functions from coroutines.
 */
package com.garvefen.mobifitnessglobal.service;

import com.garvefen.mobi.sportstatemachine.data.SportUpload;
import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.BooleanBean;
import com.garvefen.net.bean.Response;
import com.garvefen.user.data.api.request.SettingRequest;
import com.jalmezo.sport.data.api.request.GamePlayUpload;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AppService {
    /**
     * With no leading slash, this path resolves against the base URL's path, while the
     * leading-slash paths below resolve from the host root.
     */
    @POST("nyx/game/game_upload/")
    Object gameUpload(@Body GamePlayUpload upload, Continuation<? super Response<BooleanBean>> continuation);

    @POST("/ares/upload/")
    Object upCheckoutData(@Body SportUpload sportUpload, Continuation<? super BaseResult<BaseDataRes>> continuation);

    @POST("/nyx/user/set_setting/")
    Object setSetting(@Body SettingRequest settingRequest, Continuation<? super BaseResult<BaseDataRes>> continuation);
}
