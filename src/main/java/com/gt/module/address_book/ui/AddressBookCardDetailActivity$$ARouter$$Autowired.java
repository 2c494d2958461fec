/*
 * Copies route parameters from the launching intent into the public fields of
 * `AddressBookCardDetailActivity` when `inject` is called. `json` and `imgPath` come from the
 * extras bundle, and `type` is an int extra.
 */
package com.gt.module.address_book.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressBookCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressBookCardDetailActivity substitute = (AddressBookCardDetailActivity)target;
    // With no extras bundle, or no key, each field keeps its current value, because that value is
    // also the default passed to `getString`.
    substitute.json = substitute.getIntent().getExtras() == null ? substitute.json : substitute.getIntent().getExtras().getString("json", substitute.json);
    substitute.imgPath = substitute.getIntent().getExtras() == null ? substitute.imgPath : substitute.getIntent().getExtras().getString("imgPath", substitute.imgPath);
    // The field's current value is the default, so a missing "type" leaves it unchanged.
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);


  }
}
