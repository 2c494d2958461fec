package com.gt.command_room_mobile.interview.ui;

import com.alibaba.android.arouter.facade.template.ISyringe;
import com.gt.command_room_mobile.interview.event.SelectParticipantEvent;

public class SelectParticipantContactsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    SelectParticipantContactsActivity substitute = (SelectParticipantContactsActivity)target;
    substitute.select = (SelectParticipantEvent) substitute.getIntent().getSerializableExtra("select");
  }
}
