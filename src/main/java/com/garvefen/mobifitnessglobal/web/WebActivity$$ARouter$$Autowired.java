/*
 * Copies the "extra_title" and "url" intent extras into the fields of the WebActivity passed as
 * target.
 */
package com.garvefen.mobifitnessglobal.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // A missing extras bundle or a missing key keeps the field's current value, so the fields stay
    // at their initial empty strings unless the extras supply them.
    substitute.mWebTitle = substitute.getIntent().getExtras() == null ? substitute.mWebTitle : substitute.getIntent().getExtras().getString("extra_title", substitute.mWebTitle);
    substitute.mWebUrl = substitute.getIntent().getExtras() == null ? substitute.mWebUrl : substitute.getIntent().getExtras().getString("url", substitute.mWebUrl);
  }
}
