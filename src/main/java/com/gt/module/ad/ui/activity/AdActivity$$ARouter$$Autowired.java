/*
 * Copies the launching intent's "jsonAd" string and "needEnterToLogin" boolean into an
 * AdActivity's public fields, and a field keeps its current value when its extra is absent.
 */
package com.gt.module.ad.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AdActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AdActivity substitute = (AdActivity)target;
    // The null check on the extras bundle is needed because getString is called on it directly;
    // getBooleanExtra already returns the default when there are no extras.
    substitute.jsonAd = substitute.getIntent().getExtras() == null ? substitute.jsonAd : substitute.getIntent().getExtras().getString("jsonAd", substitute.jsonAd);
    substitute.needEnterToLogin = substitute.getIntent().getBooleanExtra("needEnterToLogin", substitute.needEnterToLogin);
  }
}
