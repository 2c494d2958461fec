/*
 * Copies launch extras into a GTArticleWebViewActivity: inject casts the target and overwrites
 * url, showTitleBar, showTitle and webType, each keeping its current field value when its extra is
 * absent.
 */
package com.gt.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GTArticleWebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    com.gt.view.GTArticleWebViewActivity substitute = (com.gt.view.GTArticleWebViewActivity)target;
    // String extras are read only when the extras bundle exists; with no bundle, url and webType
    // keep their field defaults.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    substitute.showTitleBar = substitute.getIntent().getBooleanExtra("showTitleBar", substitute.showTitleBar);
    substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
    substitute.webType = substitute.getIntent().getExtras() == null ? substitute.webType : substitute.getIntent().getExtras().getString("webType", substitute.webType);
  }
}
