/*
 * ARouter injector for DeepLinkActivity. inject casts its argument to DeepLinkActivity, so any
 * other type throws. It sets hideStatusBar from the "hide_status_bar" intent extra and keeps the
 * field's current value when the extra is absent. It also fetches the SerializationService into a
 * field.
 */
package com.jalmezo.base.ui.deeplink;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeepLinkActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override // com.alibaba.android.arouter.facade.template.ISyringe
    public void inject(Object obj) {
        this.serializationService = (SerializationService) ARouter.getInstance().navigation(SerializationService.class);
        DeepLinkActivity deepLinkActivity = (DeepLinkActivity) obj;
        deepLinkActivity.hideStatusBar = deepLinkActivity.getIntent().getBooleanExtra("hide_status_bar", deepLinkActivity.hideStatusBar);
    }
}
