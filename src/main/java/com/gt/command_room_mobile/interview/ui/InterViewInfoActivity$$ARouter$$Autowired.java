/*
 * Copies the "jsonEntity" and "selectedDate" string extras into InterViewInfoActivity through
 * ARouter's ISyringe contract. Each field keeps its current value when the intent has no extras or
 * lacks that key.
 */
package com.gt.command_room_mobile.interview.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class InterViewInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    InterViewInfoActivity substitute = (InterViewInfoActivity)target;
    // A missing key returns the field's current value as the default, so an earlier value is not
    // overwritten with null.
    substitute.jsonEntity = substitute.getIntent().getExtras() == null ? substitute.jsonEntity : substitute.getIntent().getExtras().getString("jsonEntity", substitute.jsonEntity);
    substitute.selectedDate = substitute.getIntent().getExtras() == null ? substitute.selectedDate : substitute.getIntent().getExtras().getString("selectedDate", substitute.selectedDate);
  }
}
