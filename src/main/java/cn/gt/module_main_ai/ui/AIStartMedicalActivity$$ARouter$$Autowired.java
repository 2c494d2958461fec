/*
 * Fills AIStartMedicalActivity's five public string fields from intent extras of the same names:
 * states, meetingId, visitId, gender and patientName. Each field keeps its current value when the
 * intent has no extras or lacks that key. A caller that passes only states and visitId therefore
 * leaves meetingId, gender and patientName as they were.
 */
package cn.gt.module_main_ai.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AIStartMedicalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AIStartMedicalActivity substitute = (AIStartMedicalActivity)target;
    substitute.states = substitute.getIntent().getExtras() == null ? substitute.states : substitute.getIntent().getExtras().getString("states", substitute.states);
    substitute.meetingId = substitute.getIntent().getExtras() == null ? substitute.meetingId : substitute.getIntent().getExtras().getString("meetingId", substitute.meetingId);
    substitute.visitId = substitute.getIntent().getExtras() == null ? substitute.visitId : substitute.getIntent().getExtras().getString("visitId", substitute.visitId);
    substitute.gender = substitute.getIntent().getExtras() == null ? substitute.gender : substitute.getIntent().getExtras().getString("gender", substitute.gender);
    substitute.patientName = substitute.getIntent().getExtras() == null ? substitute.patientName : substitute.getIntent().getExtras().getString("patientName", substitute.patientName);
  }
}
