/*
 * Copies the "desc" intent extra into AddSummaryActivity.desc through ARouter's ISyringe contract.
 * The field keeps its current value when the intent has no extras or no "desc" key.
 */
package com.gt.command_room_mobile.interview.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class AddSummaryActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // target must be an AddSummaryActivity, otherwise the cast throws ClassCastException.
    AddSummaryActivity substitute = (AddSummaryActivity)target;
    substitute.desc = substitute.getIntent().getExtras() == null ? substitute.desc : substitute.getIntent().getExtras().getString("desc", substitute.desc);
  }
}
