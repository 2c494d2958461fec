/*
 * Copies the launching Intent's serializable extra named "leaderEntity" into the schedule-month
 * activity's public leaderEntity field when inject is called with that activity as target.
 */
package com.gt.module.main_workbench.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_workbench.entites.LeaderEntity;

public class WorkbenchLeaderScheduleMonthActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkbenchLeaderScheduleMonthActivity substitute = (WorkbenchLeaderScheduleMonthActivity)target;
    // The cast expects a LeaderEntity under this key; if the extra is absent, getSerializableExtra
    // returns null and the field is set to null, which initData then hands to the view model
    // unchanged.
    substitute.leaderEntity = (LeaderEntity) substitute.getIntent().getSerializableExtra("leaderEntity");
  }
}
