/*
 * Copies fragment arguments into a CardsFragment: it looks up the serialization service, then
 * reads the "mTitle" string and "type" int from the argument Bundle. When a key is absent, the
 * field keeps its current value.
 */
package com.gt.cards.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CardsFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CardsFragment substitute = (CardsFragment)target;
    substitute.mTitle = substitute.getArguments().getString("mTitle", substitute.mTitle);
    substitute.type = substitute.getArguments().getInt("type", substitute.type);
  }
}
