/*
 * Copies intent extras into the public fields of CloudVideoDetailsMeetingsActivity when inject is
 * called with that activity. It must run before the activity reads those fields. Missing boolean
 * and String extras leave each field at its current value. A missing entity extra sets
 * dateilsEntity to null.
 */
package com.gt.module_cloud_video.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;

public class CloudVideoDetailsMeetingsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any target that is not this activity.
    CloudVideoDetailsMeetingsActivity substitute = (CloudVideoDetailsMeetingsActivity)target;
    // getBooleanExtra falls back to the field's current value, so an absent key changes nothing.
    substitute.MeetingDateils = substitute.getIntent().getBooleanExtra("MeetingDateils", substitute.MeetingDateils);
    // String extras are read only when an extras bundle exists; with no bundle or no key the field
    // keeps its value.
    substitute.htmlVideoData = substitute.getIntent().getExtras() == null ? substitute.htmlVideoData : substitute.getIntent().getExtras().getString("htmlVideoData", substitute.htmlVideoData);
    substitute.Common = substitute.getIntent().getExtras() == null ? substitute.Common : substitute.getIntent().getExtras().getString("Common", substitute.Common);
    substitute.isShowDialog = substitute.getIntent().getBooleanExtra("isShowDialog", substitute.isShowDialog);
    // The key is "MeetingDateilsEntity", not the field name; getSerializableExtra returns null
    // when it is absent, overwriting any earlier value.
    substitute.dateilsEntity = (MeetingDateilsEntity) substitute.getIntent().getSerializableExtra("MeetingDateilsEntity");
  }
}
