/*
 * Fills the three String fields of CloudVideoJoinMeetingActivity from intent extras under keys
 * matching their names; with no extras bundle, or an absent key, each field keeps its current
 * value.
 */
package com.gt.module_cloud_video.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CloudVideoJoinMeetingActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException for any other target type.
    CloudVideoJoinMeetingActivity substitute = (CloudVideoJoinMeetingActivity)target;
    substitute.meetingParams = substitute.getIntent().getExtras() == null ? substitute.meetingParams : substitute.getIntent().getExtras().getString("meetingParams", substitute.meetingParams);
    substitute.htmlVideoData = substitute.getIntent().getExtras() == null ? substitute.htmlVideoData : substitute.getIntent().getExtras().getString("htmlVideoData", substitute.htmlVideoData);
    substitute.MeetingNumber = substitute.getIntent().getExtras() == null ? substitute.MeetingNumber : substitute.getIntent().getExtras().getString("MeetingNumber", substitute.MeetingNumber);
  }
}
