/*
 * Copies launch-intent extras into the matching fields of the AddressCheckCrumbActivity passed to
 * inject. Each read uses the field's current value as its default, so an absent key leaves the
 * field unchanged. The exception is searchParamEntity, which becomes null when its extra is
 * missing. The activity calls inject before super.onCreate.
 */
package com.gt.module.address_crumbs.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.search.entites.SearchParamEntity;

public class AddressCheckCrumbActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressCheckCrumbActivity substitute = (AddressCheckCrumbActivity)target;
    substitute.searchParamEntity = (SearchParamEntity)substitute.getIntent().getSerializableExtra("searchParamEntity");
    // getExtras() returns null for an intent without extras, so string fields are read only when a
    // bundle exists.
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("orgId", substitute.orgId);
    substitute.searchType = substitute.getIntent().getIntExtra("searchType", substitute.searchType);
    substitute.obsCloudVideoName = substitute.getIntent().getExtras() == null ? substitute.obsCloudVideoName : substitute.getIntent().getExtras().getString("obsCloudVideoName", substitute.obsCloudVideoName);
    substitute.limitSize = substitute.getIntent().getIntExtra("limitSize", substitute.limitSize);
    substitute.conversationId = substitute.getIntent().getIntExtra("conversationId", substitute.conversationId);
  }
}
