/*
 * Fills the target activity's public fields from its launch Intent when inject is called, and each
 * field keeps its current value whenever the matching extra is absent; the target must be a
 * CommandRoomMobileShowDetailInsideContactsActivity or the cast fails.
 */
package com.gt.command_room_mobile.contacts.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommandRoomMobileShowDetailInsideContactsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommandRoomMobileShowDetailInsideContactsActivity substitute = (CommandRoomMobileShowDetailInsideContactsActivity)target;
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
    // The string extras are read only when the Intent carries an extras Bundle; with no Bundle,
    // name, company and position stay as they were.
    substitute.name = null == substitute.getIntent().getExtras() ? substitute.name : substitute.getIntent().getExtras().getString("name", substitute.name);
    substitute.company = null == substitute.getIntent().getExtras() ? substitute.company : substitute.getIntent().getExtras().getString("company", substitute.company);
    substitute.position = null == substitute.getIntent().getExtras() ? substitute.position : substitute.getIntent().getExtras().getString("position", substitute.position);
  }
}
