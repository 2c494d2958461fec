/*
 * Fills SearchDefaultFragment.searchParamEntity from the serializable argument named
 * searchParamEntity; the fragment's onCreate calls this through ARouter.inject. getArguments is
 * used directly, so the fragment needs an arguments bundle before injection.
 */
package com.gt.module.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.search.entites.SearchParamEntity;

public class SearchDefaultFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchDefaultFragment substitute = (SearchDefaultFragment)target;
    substitute.searchParamEntity = (SearchParamEntity) substitute.getArguments().getSerializable("searchParamEntity");
  }
}
