/*
 * Fills a NoticeActivity's jsonNotice field from the launching intent's "jsonNotice" string extra,
 * keeping the field's current value when the intent has no extras or lacks that key.
 */
package com.gt.module.notice.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a NoticeActivity or the cast throws.
    NoticeActivity substitute = (NoticeActivity)target;
    substitute.jsonNotice = substitute.getIntent().getExtras() == null ? substitute.jsonNotice : substitute.getIntent().getExtras().getString("jsonNotice", substitute.jsonNotice);
  }
}
