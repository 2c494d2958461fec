/*
 * Fills AlreadySelectPeopleActivity's searchType, imSelect and conversationId from its launch
 * intent, and each field keeps its current value when its extra is absent.
 */
package com.gt.module.address_crumbs.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AlreadySelectPeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AlreadySelectPeopleActivity substitute = (AlreadySelectPeopleActivity)target;
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
    // The extras are checked for null first because the string is read from the Bundle, which may
    // be missing entirely.
    substitute.imSelect = substitute.getIntent().getExtras() == null ? substitute.imSelect : substitute.getIntent().getExtras().getString("imSelect", substitute.imSelect);
    substitute.conversationId = substitute.getIntent().getIntExtra("conversationId", substitute.conversationId);
  }
}
