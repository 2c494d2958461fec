/*
 * Injects navigation extras into the external-contact detail screen. id, name, company, position
 * and type are read from the intent, and each keeps the field's existing value when it is missing.
 * Integer extras go through getIntExtra directly. Strings are read from the extras bundle only
 * when it exists, since calling getString on a missing bundle would fail.
 */
package com.gt.command_room_mobile.contacts.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommandRoomMobileDetailOutContactsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommandRoomMobileDetailOutContactsActivity substitute = (CommandRoomMobileDetailOutContactsActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.name = (substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name));
    substitute.company = (substitute.getIntent().getExtras() == null ? substitute.company : substitute.getIntent().getExtras().getString("company", substitute.company));
    substitute.position = (substitute.getIntent().getExtras() == null ? substitute.position : substitute.getIntent().getExtras().getString("position", substitute.position));
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
  }
}
