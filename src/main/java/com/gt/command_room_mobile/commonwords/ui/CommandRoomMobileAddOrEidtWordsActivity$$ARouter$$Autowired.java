package com.gt.command_room_mobile.commonwords.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter injector that copies the intent extras editContent, type and id into the fields of the
 * add-or-edit words activity.
 */
public class CommandRoomMobileAddOrEidtWordsActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommandRoomMobileAddOrEidtWordsActivity substitute = (CommandRoomMobileAddOrEidtWordsActivity)target;
    // Each field keeps its current value when its extra is missing. editContent is also kept when
    // the intent has no extras bundle at all, and the int fields fall back through getIntExtra's
    // default.
    substitute.editContent = substitute.getIntent().getExtras() == null ? substitute.editContent : substitute.getIntent().getExtras().getString("editContent", substitute.editContent);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.id = substitute.getIntent().getIntExtra("id", substitute.id);
  }
}
