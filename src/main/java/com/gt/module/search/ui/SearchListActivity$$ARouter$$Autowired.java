/*
 * Copies route values from the host activity's intent into SearchListActivity's injectable fields
 * when inject is called. searchParamEntity is read as a serializable extra. orgId keeps its
 * current value when the intent has no extras or no "orgId" key.
 */
package com.gt.module.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.search.entites.SearchParamEntity;

public class SearchListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchListActivity substitute = (SearchListActivity)target;
    substitute.searchParamEntity = (com.gt.module.search.entites.SearchParamEntity)substitute.getIntent().getSerializableExtra("searchParamEntity");
    substitute.orgId = substitute.getIntent().getExtras() == null ? substitute.orgId : substitute.getIntent().getExtras().getString("orgId", substitute.orgId);
  }
}
