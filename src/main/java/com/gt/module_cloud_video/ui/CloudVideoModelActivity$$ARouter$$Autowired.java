package com.gt.module_cloud_video.ui;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CloudVideoModelActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CloudVideoModelActivity substitute = (CloudVideoModelActivity)target;
    substitute.modelName = substitute.getIntent().getExtras() == null ? substitute.modelName : substitute.getIntent().getExtras().getString("modelName", substitute.modelName);
  }
}
