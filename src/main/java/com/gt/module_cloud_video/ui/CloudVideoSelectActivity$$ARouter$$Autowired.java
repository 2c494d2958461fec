/*
 * Copies the launching intent's extras into a CloudVideoSelectActivity's fields when ARouter
 * injects it. The int "type" and string "figureFirmJson" fall back to the field's current value
 * when absent, while the two Serializable entities are cast directly and become null when their
 * key is missing.
 */
package com.gt.module_cloud_video.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;

public class CloudVideoSelectActivity$$ARouter$$Autowired implements ISyringe {

  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudVideoSelectActivity substitute = (CloudVideoSelectActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.dateilsEntity = (MeetingDateilsEntity) substitute.getIntent().getSerializableExtra("MeetingDateilsEntity");
    substitute.makePersonnelEntity = (ItemMakePersonnelEntity) substitute.getIntent().getSerializableExtra("ItemMakePersonnelEntity");
    // getExtras() is null when the intent carries no extras at all, so the field keeps its value
    // instead of being read from a missing bundle.
    substitute.figureFirmJson = substitute.getIntent().getExtras() == null ? substitute.figureFirmJson : substitute.getIntent().getExtras().getString("figureFirmJson", substitute.figureFirmJson);
  }
}
