/*
 * Injects navigation extras into the internal-contact detail screen. inject reads id, name,
 * company and position from the target's intent. Each value falls back to the field's current
 * value when its key or the whole extras bundle is absent, so defaults such as id = -1 survive.
 */
package com.gt.command_room_mobile.contacts.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommandRoomMobileDetailInsideContactsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommandRoomMobileDetailInsideContactsActivity substitute = (CommandRoomMobileDetailInsideContactsActivity)target;
    // getIntExtra needs no null check on the extras, unlike the string reads below, which guard
    // against a missing bundle.
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    substitute.name = (substitute.getIntent().getExtras() == null ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name));
    substitute.company = (substitute.getIntent().getExtras() == null ? substitute.company : substitute.getIntent().getExtras().getString("company", substitute.company));
    substitute.position = (substitute.getIntent().getExtras() == null ? substitute.position : substitute.getIntent().getExtras().getString("position", substitute.position));
  }
}
