/*
 * Fills SpeciallyNewsActivity's route fields from its launching intent: channelId from a long
 * extra and title from a string extra. Each keeps the field's current value when its extra is
 * missing.
 */
package com.gt.module.news.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SpeciallyNewsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SpeciallyNewsActivity substitute = (SpeciallyNewsActivity)target;
    substitute.channelId = substitute.getIntent().getLongExtra("channelId", substitute.channelId);

    // Extras are checked for null first because getString is called on the Bundle directly.
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
  }
}
