/*
 * Copies the "categoryCode" string from a CommunicationSignalGroupFragment's arguments into its
 * categoryCode field when ARouter injects it. If the key is absent, the field keeps its current
 * value.
 */
package com.gt.module.communicationsignal.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CommunicationSignalGroupFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CommunicationSignalGroupFragment substitute = (CommunicationSignalGroupFragment)target;
    substitute.categoryCode = substitute.getArguments().getString("categoryCode", substitute.categoryCode);
  }
}
