/*
 * Copies five intent extras into CloudVideoMakeMeetingActivity's public fields. Boolean, int and
 * String extras fall back to each field's current value, so an absent key changes nothing. The
 * entity field is always overwritten.
 */
package com.gt.module_cloud_video.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;

public class CloudVideoMakeMeetingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudVideoMakeMeetingActivity substitute = (CloudVideoMakeMeetingActivity)target;
    substitute.isEditorMakeMeeting = substitute.getIntent().getBooleanExtra("isEditorMakeMeeting", substitute.isEditorMakeMeeting);
    // The key is "dateilsEntity"; getSerializableExtra yields null when it is absent, replacing
    // any earlier value.
    substitute.dateilsEntity = (MeetingDateilsEntity) substitute.getIntent().getSerializableExtra("dateilsEntity");
    // Falls back to the current type, which is 0 unless set earlier.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // String extras are read only when an extras bundle exists.
    substitute.groupId = substitute.getIntent().getExtras() == null ? substitute.groupId : substitute.getIntent().getExtras().getString("groupId", substitute.groupId);
    substitute.Common = substitute.getIntent().getExtras() == null ? substitute.Common : substitute.getIntent().getExtras().getString("Common", substitute.Common);
  }
}
