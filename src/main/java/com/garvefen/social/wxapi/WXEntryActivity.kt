/*
 * Receives callbacks from WeChat, translates share and login results into toasts, and closes
 * itself after handling a callback. onCreate and onNewIntent both pass the current intent to the
 * API handle. The handle then dispatches to onReq for requests coming from WeChat and to onResp
 * for results of requests this app sent.
 */
package com.garvefen.social.wxapi

import android.content.Intent
import android.os.Bundle

import com.garvefen.base.ui.base.BaseActivity

import com.garvefen.base.ext.toast
import com.garvefen.social.SocialProvider
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXEntryActivity : BaseActivity(), IWXAPIEventHandler {
    private var wxApi: IWXAPI? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Prefers the shared handle. If none exists, it creates one from the app id so callbacks
        // still work when this activity is started on its own.
        wxApi = SocialProvider.sWechatApi
        if(wxApi == null){
            wxApi = WXAPIFactory.createWXAPI(this, SocialProvider.WECHAT_API);
        }
        wxApi?.handleIntent(intent, this);

    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replacing the stored intent keeps getIntent consistent with the callback being handled.
        setIntent(intent);
        wxApi?.handleIntent(intent, this);
    }

    /**
     * Only auth and show-message requests close the activity. Other request types leave it open.
     */
    override fun onReq(req: BaseReq) {
        when (req.type) {
            ConstantsAPI.COMMAND_SENDAUTH -> {
                finish()
            }
            // The cast throws when the media object is not a WXAppExtendObject. The finally block
            // still closes the activity.
            ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX -> try {
                val appMsg =
                    (req as ShowMessageFromWX.Req).message?.mediaObject as WXAppExtendObject
                //当前版本没有使用到微信消息相关的内容，所以暂时未处理该逻辑
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                finish()
            }
            else -> {
            }
        }
    }

    override fun onResp(resp: BaseResp) {
        // Any error code other than OK, cancel or denied gets a generic "returned" message.
        if (resp.type == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
            var result = ""
            when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> result = "分享成功了"
                BaseResp.ErrCode.ERR_USER_CANCEL -> result = "分享取消了"
                BaseResp.ErrCode.ERR_AUTH_DENIED -> result = "分享被拒绝了"
                else -> result = "分享返回了"
            }
            result.toast()
        } else if (resp.type == ConstantsAPI.COMMAND_SENDAUTH) {
            val sendResp = resp as? SendAuth.Resp
            // Only a failed login is reported. A successful one produces no toast.
            if (sendResp != null && resp.errCode != BaseResp.ErrCode.ERR_OK) {
                "登录取消".toast()
            }
        }
        // Runs for every response type, so the activity never stays open after a result.
        finish()

    }

}
