/*
 * Fills a MeetingInfoActivity's meeting fields from its launch intent when ARouter injects it.
 * Each string field reads its like-named extra and falls back to the field's current value.
 * meetingEntity is read as a serializable extra.
 */
package com.gt.module.main_workbench.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_workbench.entites.MeetingEntity;

public class MeetingInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MeetingInfoActivity substitute = (MeetingInfoActivity)target;
    // When the intent has no extras bundle, every string field keeps its current value. Otherwise
    // Bundle.getString(key, default) returns the current value for a missing key or a null entry,
    // so a field is replaced only by a non-null extra. Example: with extras {subject: "A"},
    // subject becomes "A" and meetingId stays null.
    substitute.meetingId = substitute.getIntent().getExtras() == null ? substitute.meetingId : substitute.getIntent().getExtras().getString("meetingId", substitute.meetingId);
    substitute.subject = substitute.getIntent().getExtras() == null ? substitute.subject : substitute.getIntent().getExtras().getString("subject", substitute.subject);
    substitute.startDate = substitute.getIntent().getExtras() == null ? substitute.startDate : substitute.getIntent().getExtras().getString("startDate", substitute.startDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endDate", substitute.endDate);
    substitute.meetingType = substitute.getIntent().getExtras() == null ? substitute.meetingType : substitute.getIntent().getExtras().getString("meetingType", substitute.meetingType);
    substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
    substitute.attendee = substitute.getIntent().getExtras() == null ? substitute.attendee : substitute.getIntent().getExtras().getString("attendee", substitute.attendee);
    substitute.host = substitute.getIntent().getExtras() == null ? substitute.host : substitute.getIntent().getExtras().getString("host", substitute.host);
    substitute.isVideo = substitute.getIntent().getExtras() == null ? substitute.isVideo : substitute.getIntent().getExtras().getString("isVideo", substitute.isVideo);
    substitute.videoNumber = substitute.getIntent().getExtras() == null ? substitute.videoNumber : substitute.getIntent().getExtras().getString("videoNumber", substitute.videoNumber);
    substitute.week = substitute.getIntent().getExtras() == null ? substitute.week : substitute.getIntent().getExtras().getString("week", substitute.week);
    substitute.depict = substitute.getIntent().getExtras() == null ? substitute.depict : substitute.getIntent().getExtras().getString("depict", substitute.depict);
    // Unlike the string fields, this has no fallback: an absent extra sets meetingEntity to null.
    substitute.meetingEntity = (com.gt.module.main_workbench.entites.MeetingEntity)substitute.getIntent().getSerializableExtra("meetingEntity");
  }
}
