/*
 * View model that runs MessageService calls inside launch and hands the unwrapped data to
 * StateLiveData holders through postValueAndSuccess. Observers read these through messageList and
 * token, which return the same holders typed as LiveData.
 */
package com.garvefen.message.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.garvefen.base.ext.launch
import com.garvefen.base.ui.base.StateLiveData
import com.garvefen.message.data.request.MessageListRequest
import com.garvefen.message.data.response.ImTokenResponse
import com.garvefen.message.data.response.MessageResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MessageModel @Inject constructor(private val messageService: MessageService) : ViewModel() {

    val _messageList = StateLiveData<List<MessageResponse>>()
    val _token = StateLiveData<ImTokenResponse>()

    /**
     * Sends the page with MessageListRequest's default num of 100 and posts only
     * response.data.list, dropping the BaseList wrapper.
     */
    fun fetchMessageList(page: Int) {
        launch {
            val response = messageService.messageList(MessageListRequest(page))
            _messageList.postValueAndSuccess(response.data.list)
        }
    }

    fun fetchToken() {
        launch {
            val response = messageService.imToken()
            _token.postValueAndSuccess(response.data)
        }
    }

    val messageList: LiveData<List<MessageResponse>>
        get() = this._messageList

    val token: LiveData<ImTokenResponse>
        get() = this._token
}
