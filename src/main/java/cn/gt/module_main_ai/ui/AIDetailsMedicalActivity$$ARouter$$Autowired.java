/*
 * Copies the "visitId" intent extra into AIDetailsMedicalActivity's public field. The field keeps
 * its current value when the intent has no extras or the key is absent, so a missing extra never
 * overwrites it with null.
 */
package cn.gt.module_main_ai.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AIDetailsMedicalActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AIDetailsMedicalActivity substitute = (AIDetailsMedicalActivity)target;
    substitute.visitId = substitute.getIntent().getExtras() == null ? substitute.visitId : substitute.getIntent().getExtras().getString("visitId", substitute.visitId);
  }
}
