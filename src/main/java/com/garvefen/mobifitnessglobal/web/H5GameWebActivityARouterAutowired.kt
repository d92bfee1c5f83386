/*
 * Fills H5GameWebActivity's routed fields from its launching intent's extras: title and url as
 * strings, and id, chapter_id and gameType as ints. A missing key leaves the field's current value
 * in place. inject expects an H5GameWebActivity and casts to it.
 */
package com.garvefen.mobifitnessglobal.web

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `H5GameWebActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance()
                .navigation(SerializationService::class.java)
        val substitute = `object` as H5GameWebActivity
        // The string fields check for a null extras bundle first; the int fields rely on
        // getIntExtra's default, which has the same effect.
        substitute.mWebTitle = if (substitute.intent.extras == null) (substitute.mWebTitle) else substitute.intent.extras!!.getString("extra_title", substitute.mWebTitle)
        substitute.mWebUrl = if (substitute.intent.extras == null) substitute.mWebUrl else substitute.intent.extras!!.getString("url", substitute.mWebUrl)
        substitute.mGameId = substitute.intent.getIntExtra("id", substitute.mGameId)
        substitute.mChapterId = substitute.intent.getIntExtra("chapter_id", substitute.mChapterId)
        substitute.mType = substitute.intent.getIntExtra("gameType", substitute.mType)
    }
}
