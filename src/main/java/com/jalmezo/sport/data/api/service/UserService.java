/*
 * Declares the user-facing HTTP calls for settings, sport statistics, competition scores, follow
 * relations, user search and profile data, for Retrofit to implement. Every method is a POST whose
 * trailing Continuation parameter makes it a Kotlin suspend call. Its Java-level return value is
 * either the finished BaseResult or the coroutine suspension marker, and a suspended result
 * arrives later through the continuation. Request objects marked @Body are serialized as the
 * request body, while getSetting and getUserInfo send no body at all. UserRepository_Factory
 * builds a UserRepository around an instance of this interface.
 */
package com.jalmezo.sport.data.api.service;

import com.garvefen.base.data.UserInfo;
import com.garvefen.net.bean.BaseDataRes;
import com.garvefen.net.bean.BaseResult;
import com.garvefen.net.bean.ListBean;
import com.jalmezo.base.data.request.PageNumRequest;
import com.garvefen.user.data.api.request.SettingRequest;
import com.jalmezo.base.data.response.SettingResponse;
import com.jalmezo.sport.data.api.request.AddFollowingRequest;
import com.jalmezo.sport.data.api.request.SearchUserRequest;
import com.jalmezo.sport.data.api.request.SportCalorieRequest;
import com.jalmezo.sport.data.api.request.SportMonthListReq;
import com.jalmezo.sport.data.api.request.SportMonthRequest;
import com.jalmezo.sport.data.api.request.TotalMileageRequest;
import com.jalmezo.sport.data.api.request.UserProfileRequest;
import com.jalmezo.sport.data.api.request.UserScoreRequest;
import com.jalmezo.sport.data.api.response.FolloweingsResponse;
import com.jalmezo.sport.data.api.response.FollowerResponse;
import com.jalmezo.sport.data.api.response.SearchUserResponse;
import com.jalmezo.sport.data.api.response.SportCalorieResponse;
import com.jalmezo.sport.data.api.response.SportMonthListRes;
import com.jalmezo.sport.data.api.response.SportMonthResponse;
import com.jalmezo.sport.data.api.response.TotalMileageResponse;
import com.jalmezo.sport.data.api.response.UserProfile;
import com.jalmezo.sport.data.api.response.UserScoreResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Paths that start with a slash resolve against the host root of the Retrofit base URL, while the
 * themis paths without one resolve relative to the base URL's own path, so adding or removing a
 * leading slash can change the address a call reaches. Every response here is wrapped in
 * BaseResult; list endpoints add ListBean or a dedicated list response type inside it.
 */
public interface UserService {

    //setting

    @POST("/nyx/user/setting/")
    Object getSetting(Continuation<? super BaseResult<SettingResponse>> continuation);


    /**
     * Like the follow and unfollow writes, this answers with the generic BaseDataRes rather than a
     * settings object. removeFollowing reuses AddFollowingRequest as its body and removeFollower
     * reuses SearchUserRequest, so a change to either request class affects more than one
     * endpoint.
     */
    @POST("/nyx/user/set_setting/")
    Object setSetting(
        @Body SettingRequest request,
        Continuation<? super BaseResult<BaseDataRes>> continuation
    );

    //每月运动次数
    @POST("/ares/sport_month_times/")
    Object getSportMonth(
        @Body SportMonthRequest request,
        Continuation<? super BaseResult<ListBean<SportMonthResponse>>> continuation
    );

    //月总里程
    @POST("/ares/sport_data/")
    Object getTotalMileage(
        @Body TotalMileageRequest request,
        Continuation<? super BaseResult<TotalMileageResponse>> continuation
    );

    //根据月份获取运动记录
    @POST("/ares/sport_month_list/")
    Object getSportMonthList(
        @Body SportMonthListReq request,
        Continuation<? super BaseResult<SportMonthListRes>> continuation
    );

    //用户成绩
    @POST("/nyx/competition/user_score/")
    Object userScore(
        @Body UserScoreRequest request,
        Continuation<? super BaseResult<ListBean<UserScoreResponse>>> continuation
    );

    //卡路里图表数据
    @POST("/ares/sport_calorie/")
    Object getSportCalorie(
        @Body SportCalorieRequest request,
        Continuation<? super BaseResult<SportCalorieResponse>> continuation
    );

    //添加关注
    @POST("themis/user/add_following/")
    Object addFollowing(
        @Body AddFollowingRequest request,
        Continuation<? super BaseResult<BaseDataRes>> continuation
    );

    //移除关注
    @POST("themis/user/remove_following/")
    Object removeFollowing(
        @Body AddFollowingRequest request,
        Continuation<? super BaseResult<BaseDataRes>> continuation
    );

    //移除粉丝
    @POST("themis/user/remove_follower/")
    Object removeFollower(
        @Body SearchUserRequest request,
        Continuation<? super BaseResult<BaseDataRes>> continuation
    );


    //搜索用户 非分页
    @POST("themis/user/user_search/")
    Object searchUser(
        @Body SearchUserRequest request,
        Continuation<? super BaseResult<SearchUserResponse>> continuation
    );

    //获取用户信息
    @POST("/themis/user/info/")
    Object getUserInfo(Continuation<? super BaseResult<UserInfo>> continuation);

    //用户信息
    @POST("themis/user/profile/")
    Object getProfile(
        @Body UserProfileRequest request,
        Continuation<? super BaseResult<UserProfile>> continuation
    );

    //获取关注列表
    @POST("themis/user/followings_list/")
    Object getFollowingsList(
        @Body PageNumRequest request,
        Continuation<? super BaseResult<FolloweingsResponse>> continuation
    );


    //获取粉丝列表
    @POST("themis/user/followers_list/")
    Object getFollowerList(
        @Body PageNumRequest request,
        Continuation<? super BaseResult<FollowerResponse>> continuation
    );



}
