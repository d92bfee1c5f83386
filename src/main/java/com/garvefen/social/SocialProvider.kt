package com.garvefen.social

import android.content.Context
import com.garvefen.core.modules.BaseModulesProvider
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Starts the WeChat API at app start and holds it for sharing (SocialImpl) and WXEntryActivity.
 */
class SocialProvider : BaseModulesProvider() {
    companion object {
        /** The app's WeChat app id; the first commit holds none, so WeChat share stays unregistered. */
        const val WECHAT_API = ""

        @JvmStatic
        var sWechatApi: IWXAPI? = null
    }

    override fun init(context: Context) {
        sWechatApi = WXAPIFactory.createWXAPI(context, WECHAT_API, true).apply { registerApp(WECHAT_API) }
    }
}
