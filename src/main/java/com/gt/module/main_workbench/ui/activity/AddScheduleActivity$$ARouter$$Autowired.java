/*
 * Copies launch-intent extras into an AddScheduleActivity's fields when ARouter injects it: the
 * serializable schedule plus tag, opType and isSearch.
 */
package com.gt.module.main_workbench.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_workbench.entites.ScheduleEntity;

public class AddScheduleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddScheduleActivity substitute = (AddScheduleActivity)target;
    // When the extra is absent, scheduleEntity is overwritten with null.
    substitute.scheduleEntity = (ScheduleEntity)substitute.getIntent().getSerializableExtra("scheduleEntity");
    // Absent int and boolean extras keep the field's current value, which is 0, 0 and false by
    // default.
    substitute.tag = substitute.getIntent().getIntExtra("tag", substitute.tag);
    substitute.opType = substitute.getIntent().getIntExtra("opType", substitute.opType);
    substitute.isSearch = substitute.getIntent().getBooleanExtra("isSearch", substitute.isSearch);
  }
}
