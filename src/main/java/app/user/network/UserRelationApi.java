/*
 * Retrofit interface for the follow, unfollow, profile and account-deletion endpoints. Each method
 * is a Kotlin suspend function seen from Java: it takes a Continuation and returns Object. Request
 * beans are sent as POST bodies.
 */
package app.user.network;

import com.garvefen.net.bean.BooleanBean;
import com.garvefen.net.bean.Response;
import com.jalmezo.sport.data.api.request.FollowRequest;
import com.jalmezo.sport.data.api.request.PersonCenterRequest;
import com.jalmezo.sport.data.api.request.UnFollowRequest;
import com.jalmezo.sport.data.api.response.PersonalBean;

import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserRelationApi {
    @POST("concern/")
    Object follow(@Body FollowRequest followRequest, Continuation<? super Response<BooleanBean>> continuation);

    @POST("recent_profile/")
    Object getPersonCenterData(@Body PersonCenterRequest personCenterRequest, Continuation<? super Response<PersonalBean>> continuation);

    @POST("unconcern/")
    Object unfollow(@Body UnFollowRequest unFollowRequest, Continuation<? super Response<BooleanBean>> continuation);

    /**
     * Takes no request body, unlike the other calls.
     */
    @POST("themis/user/delete/")
    Object deleteAccount(Continuation<? super Response<Object>> continuation);
}
