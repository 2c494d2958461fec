/*
 * Fills SearchActivity.searchParamEntity from the serializable intent extra named
 * searchParamEntity and casts it to SearchParamEntity. SearchActivity.initData triggers this
 * through ARouter.inject before handing the field to its view model.
 */
package com.gt.module.search.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.search.entites.SearchParamEntity;

public class SearchActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchActivity substitute = (SearchActivity)target;
    substitute.searchParamEntity = (SearchParamEntity) substitute.getIntent().getSerializableExtra("searchParamEntity");
  }
}
