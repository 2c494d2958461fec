package com.gt.module.main.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills the activity's fields from its launch intent.
 */
public class GTMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GTMainActivity substitute = (GTMainActivity)target;
    // If the intent has no "CloudVideoIsBool" extra, the field keeps its current value.
    substitute.CloudVideoIsBool = substitute.getIntent().getBooleanExtra("CloudVideoIsBool", substitute.CloudVideoIsBool);
  }
}
