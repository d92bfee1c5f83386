/*
 * Holds the app context and the current user id, and wraps SDK login. mobiId stays -1 until init
 * runs, and MobiChatManager.insertMessage compares it with toId to find the peer. A successful
 * login loads groups and conversations into memory, registers event forwarding and a disconnect
 * listener once per process, and then calls onSuccess.
 */
package com.garvefen.im

import android.annotation.SuppressLint
import android.content.Context
import com.garvefen.message.event.ToastEvent
import com.garvefen.im_interface.ImBus
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.EMError
import com.hyphenate.chat.EMClient

@SuppressLint("StaticFieldLeak")
object MobiIM {
    private var context: Context? = null
    var mobiId = -1

    /**
     * Stops repeated logins from registering duplicate forwarders and connection listeners.
     */
    private var listenersRegistered = false

    fun init(context: Context, mobiId: Int) {
        this.context = context
        this.mobiId = mobiId
    }

    fun login(username: String, password: String, onSuccess: () -> Unit, onProgress: ((Int, String?) -> Unit)? = null, onError: ((Int, String?) -> Unit)? = null) {
        EMClient.getInstance().login(
            username,
            password,
            object : EMCallBack {
                override fun onSuccess() {
                    // Loaded before onSuccess, so a caller reading conversations in its success
                    // callback sees local data.
                    EMClient.getInstance().groupManager().loadAllGroups()
                    EMClient.getInstance().chatManager().loadAllConversations()
                    if (!listenersRegistered) {
                    listenersRegistered = true
                    ImBusForwarder.register()
                    // The first successful login adds the connection listener.
                    EMClient.getInstance()
                        .addConnectionListener(object : EMConnectionListener {
                            override fun onConnected() {}
                            override fun onDisconnected(error: Int) {
                                // Only removal and login on another device produce a toast event;
                                // other disconnect codes are ignored.
                                when (error) {
                                    EMError.USER_REMOVED -> ImBus.send(ToastEvent("帐号已经被移除"))
                                    EMError.USER_LOGIN_ANOTHER_DEVICE -> ImBus.send(ToastEvent("当前账号已在其它设备登录"))
                                }
                            }

                        })
                    }
                    onSuccess.invoke()
                }
                override fun onProgress(progress: Int, status: String?) {
                    // Progress and error callbacks are optional; when null, the SDK event is
                    // dropped.
                    onProgress?.invoke(progress, status)
                }

                override fun onError(code: Int, error: String?) {
                    onError?.invoke(code, error)
                }
            },
        )
    }

}
