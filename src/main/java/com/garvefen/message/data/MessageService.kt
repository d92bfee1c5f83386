/*
 * Retrofit interface for the messaging endpoints. Three suspend calls return the shared Response
 * wrapper directly, while friends returns an RxJava Observable instead.
 */
package com.garvefen.message.data

import com.garvefen.message.data.request.FriendsRequest
import com.garvefen.message.data.request.MessageListRequest
import com.garvefen.message.data.request.OnlineCheckRequest
import com.garvefen.message.data.response.FriendResponse
import com.garvefen.message.data.response.ImTokenResponse
import com.garvefen.message.data.response.MessageResponse
import com.garvefen.net.bean.BaseList
import com.garvefen.net.bean.Request
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface MessageService {

    /**
     * 获取im token
     */
    @POST("kronus/easemob_im_user/")
    suspend fun imToken(@Body request: Request = Request()): com.garvefen.net.bean.Response<ImTokenResponse>

    /**
     * The result's data is a BaseList, and MessageModel reads its list field.
     */
    @POST("easemodim/message_list/")
    suspend fun messageList(@Body request: MessageListRequest): com.garvefen.net.bean.Response<BaseList<List<MessageResponse>>>

    /**
     * Because this URL is absolute, Retrofit sends it to this host instead of the base URL the
     * relative paths use.
     */
    @POST("https://api.service.example/friends")
    fun friends(
        @Body request: FriendsRequest
    ): Observable<com.garvefen.net.bean.Response<List<FriendResponse>>>

    /**
     * 好友在线状态
     */
    @POST("online_check")
    suspend fun onlineCheck(@Body request: OnlineCheckRequest): com.garvefen.net.bean.Response<HashMap<String, Boolean>>
}
