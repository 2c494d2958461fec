/*
 * Fills SearchListFragment's searchParamEntity from the "searchParamEntity" entry of the
 * fragment's argument Bundle when inject is called. Arguments must be set before injection runs,
 * since getArguments is used without a null check.
 */
package com.gt.module.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.search.entites.SearchParamEntity;

public class SearchListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchListFragment substitute = (SearchListFragment)target;
    substitute.searchParamEntity = (com.gt.module.search.entites.SearchParamEntity)substitute.getArguments().getSerializable("searchParamEntity");
  }
}
