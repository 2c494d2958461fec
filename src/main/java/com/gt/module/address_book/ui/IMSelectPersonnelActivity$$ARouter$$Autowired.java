/*
 * Copies the launch Intent's extras into the fields of an IMSelectPersonnelActivity, through
 * ARouter's ISyringe hook. Each primitive and String field falls back to its current value when
 * its extra is absent. searchParamEntity becomes null when no "searchParamEntity" extra was sent.
 */
package com.gt.module.address_book.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.search.entites.SearchParamEntity;

public class IMSelectPersonnelActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IMSelectPersonnelActivity substitute = (IMSelectPersonnelActivity)target;
    substitute.searchParamEntity = (SearchParamEntity) substitute.getIntent().getSerializableExtra("searchParamEntity");
    // getExtras() is null when the Intent carries no extras at all, so the check keeps orgId's
    // current value instead of calling getString on null.
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("orgId", substitute.orgId);
    substitute.conversationId = substitute.getIntent().getIntExtra("conversationId", substitute.conversationId);
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
  }
}
