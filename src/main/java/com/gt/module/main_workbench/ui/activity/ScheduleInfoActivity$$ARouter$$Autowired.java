/*
 * Fills the public fields of a ScheduleInfoActivity from its launch Intent, matching each field to
 * the extra of the same name. The activity triggers this through
 * ARouter.getInstance().inject(this) in onCreate, so any field read before that call still holds
 * its declared initial value.
 */
package com.gt.module.main_workbench.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.main_workbench.entites.ScheduleEntity;
import com.gt.module.search.entites.LeaderAgendaSyncBean;

/**
 * ARouter finds this class by the activity name plus the $$ARouter$$Autowired suffix, and calls
 * inject with the activity instance as the target.
 */
public class ScheduleInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // The serialization service is looked up again through ARouter's service navigation on every
    // inject call.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ScheduleInfoActivity substitute = (ScheduleInfoActivity)target;
    // Each string field keeps its current value when the Intent has no extras at all or lacks this
    // key, because the current value serves both as the null fallback and as the getString
    // default.
    substitute.scheduleId = substitute.getIntent().getExtras() == null ? substitute.scheduleId : substitute.getIntent().getExtras().getString("scheduleId", substitute.scheduleId);
    substitute.subject = substitute.getIntent().getExtras() == null ? substitute.subject : substitute.getIntent().getExtras().getString("subject", substitute.subject);
    substitute.startDate = substitute.getIntent().getExtras() == null ? substitute.startDate : substitute.getIntent().getExtras().getString("startDate", substitute.startDate);
    substitute.endDate = substitute.getIntent().getExtras() == null ? substitute.endDate : substitute.getIntent().getExtras().getString("endDate", substitute.endDate);
    substitute.type = substitute.getIntent().getExtras() == null ? substitute.type : substitute.getIntent().getExtras().getString("type", substitute.type);
    substitute.typeName = substitute.getIntent().getExtras() == null ? substitute.typeName : substitute.getIntent().getExtras().getString("typeName", substitute.typeName);
    substitute.address = substitute.getIntent().getExtras() == null ? substitute.address : substitute.getIntent().getExtras().getString("address", substitute.address);
    substitute.week = substitute.getIntent().getExtras() == null ? substitute.week : substitute.getIntent().getExtras().getString("week", substitute.week);
    substitute.period = substitute.getIntent().getExtras() == null ? substitute.period : substitute.getIntent().getExtras().getString("period", substitute.period);
    substitute.depict = substitute.getIntent().getExtras() == null ? substitute.depict : substitute.getIntent().getExtras().getString("depict", substitute.depict);
    substitute.attendee = substitute.getIntent().getExtras() == null ? substitute.attendee : substitute.getIntent().getExtras().getString("attendee", substitute.attendee);
    substitute.leaders = substitute.getIntent().getExtras() == null ? substitute.leaders : substitute.getIntent().getExtras().getString("leaders", substitute.leaders);
    substitute.syncLeader = substitute.getIntent().getExtras() == null ? substitute.syncLeader : substitute.getIntent().getExtras().getString("syncLeader", substitute.syncLeader);
    substitute.syncJtLeader = substitute.getIntent().getExtras() == null ? substitute.syncJtLeader : substitute.getIntent().getExtras().getString("syncJtLeader", substitute.syncJtLeader);
    // Unlike the string fields, this cast has no default: a missing key sets the field to null,
    // and an extra of another Serializable type fails with a ClassCastException.
    substitute.leaderAgendaSync = (LeaderAgendaSyncBean) substitute.getIntent().getSerializableExtra("leaderAgendaSync");
    // Boolean and int extras fall back to the field's declared value, which is false for isSearch
    // and 0 for tag.
    substitute.isSearch = substitute.getIntent().getBooleanExtra("isSearch", substitute.isSearch);
    substitute.tag = substitute.getIntent().getIntExtra("tag", substitute.tag);
    // A null result here is what lets initParam build the entity from the separate string fields
    // instead.
    substitute.scheduleEntity = (ScheduleEntity) substitute.getIntent().getSerializableExtra("scheduleEntity");
  }
}
