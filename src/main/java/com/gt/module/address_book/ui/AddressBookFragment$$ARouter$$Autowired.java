/*
 * When ARouter injects an AddressBookFragment, copies the "is_app" boolean from the fragment's
 * arguments into its isApp field. The field's current value is the default, so a missing key
 * leaves isApp as it was.
 */
package com.gt.module.address_book.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AddressBookFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AddressBookFragment substitute = (AddressBookFragment)target;
    substitute.isApp = substitute.getArguments().getBoolean("is_app", substitute.isApp);
  }
}
