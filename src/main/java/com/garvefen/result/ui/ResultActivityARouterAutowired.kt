/*
 * Fills ResultActivity's fields from its launching intent: mTitle from the "title" extra and
 * mIsRecord from the "isRecord" boolean extra, each keeping its current value when the extra is
 * absent.
 */
package com.garvefen.result.ui

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name, so the name must stay as it is.
class `ResultActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as ResultActivity
        // Without an extras bundle mTitle is left untouched; with one, getString's default keeps
        // it if the key is missing.
        substitute.mTitle = if (substitute.intent.extras == null) substitute.mTitle else substitute.intent.extras!!.getString(
                "title",
                substitute.mTitle
            )
        substitute.mIsRecord = substitute.intent.getBooleanExtra(
            "isRecord",
            substitute.mIsRecord
        )
    }
}
