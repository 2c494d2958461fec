/*
 * Injects ARouter extras into TailoringActivtiy. It reads imgPath from the intent extras and keeps
 * the field's current value when there are no extras or no "imgPath" key.
 */
package com.gt.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TailoringActivtiy$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TailoringActivtiy substitute = (TailoringActivtiy)target;
    // Without extras, getString is skipped. A missing key falls back to the existing imgPath.
    substitute.imgPath = substitute.getIntent().getExtras() == null ? substitute.imgPath : substitute.getIntent().getExtras().getString("imgPath", substitute.imgPath);
  }
}
