/*
 * Copies the launch extras of a CloudVideoParticipantsActivity from its Intent into the activity's
 * public fields, using ARouter's ISyringe injection hook. Each field is assigned in turn, and the
 * field's current value is the fallback wherever a default can be given.
 */
package com.gt.module_cloud_video.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;

import java.util.ArrayList;

public class CloudVideoParticipantsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CloudVideoParticipantsActivity substitute = (CloudVideoParticipantsActivity)target;
    // The int extras pass the field's current value as the default, so a missing key leaves the
    // field unchanged.
    substitute.itemType = substitute.getIntent().getIntExtra("itemType", substitute.itemType);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    // A String field keeps its value when the Intent carries no extras bundle at all, and also
    // when the key is missing from a bundle that does exist.
    substitute.attendData = substitute.getIntent().getExtras() == null ? substitute.attendData : substitute.getIntent().getExtras().getString("attendData", substitute.attendData);
    substitute.imGroupData = substitute.getIntent().getExtras() == null ? substitute.imGroupData : substitute.getIntent().getExtras().getString("imGroupData", substitute.imGroupData);
    substitute.Conversation_id = substitute.getIntent().getIntExtra("Conversation_id", substitute.Conversation_id);
    // None of these three serializable fields has a fallback: a missing key overwrites the field
    // with null, and a value of the wrong type fails at the cast.
    substitute.arrayParticipantList = (ArrayList) substitute.getIntent().getSerializableExtra("arrayParticipantList");
    substitute.dateilsEntity = (MeetingDateilsEntity) substitute.getIntent().getSerializableExtra("MeetingDateilsEntity");
    substitute.makePersonnelEntity = (ItemMakePersonnelEntity) substitute.getIntent().getSerializableExtra("ItemMakePersonnelEntity");
  }
}
