/*
 * Injects the router-wired isApp flag into the contact activity: it casts the target, reads the
 * "is_app" boolean extra from its launching intent and keeps the field's current value when the
 * extra is absent.
 */
package com.welbefen.kit.ui.contacts;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GenertecContactActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GenertecContactActivity substitute = (GenertecContactActivity)target;
    substitute.isApp = substitute.getIntent().getBooleanExtra("is_app", substitute.isApp);
  }
}
