package com.gt.command_room_mobile.contacts.ui;

import com.alibaba.android.arouter.facade.template.ISyringe;

public class CommandRoomMobileSelectedOutContactsActivity$$ARouter$$Autowired implements ISyringe {
  @Override
  public void inject(Object target) {
    CommandRoomMobileSelectedOutContactsActivity substitute = (CommandRoomMobileSelectedOutContactsActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
