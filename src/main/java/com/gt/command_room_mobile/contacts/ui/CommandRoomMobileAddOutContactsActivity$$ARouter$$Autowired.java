package com.gt.command_room_mobile.contacts.ui;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CommandRoomMobileAddOutContactsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CommandRoomMobileAddOutContactsActivity substitute = (CommandRoomMobileAddOutContactsActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
