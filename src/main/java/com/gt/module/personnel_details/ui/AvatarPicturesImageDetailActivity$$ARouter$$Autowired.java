/*
 * Injector that ARouter runs for AvatarPicturesImageDetailActivity. Its inject method copies the
 * "imageUrl" intent extra into the activity's public imageUrl field.
 */
package com.gt.module.personnel_details.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AvatarPicturesImageDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AvatarPicturesImageDetailActivity substitute = (AvatarPicturesImageDetailActivity)target;
    // If the intent has no extras, or no imageUrl key, the field keeps whatever value it already
    // held.
    substitute.imageUrl = substitute.getIntent().getExtras() == null ? substitute.imageUrl : substitute.getIntent().getExtras().getString("imageUrl", substitute.imageUrl);
  }
}
