/*
 * Copies the "UserBean" Serializable extra into MyEditorActivity.userBean through ARouter's
 * ISyringe hook, leaving it null when the extra is absent.
 */
package com.gt.module.address_book.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.address_book.entites.MyCradEntity;

public class MyEditorActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MyEditorActivity substitute = (MyEditorActivity)target;
    // The cast assumes the extra, when present, is a MyCradEntity.UserBean; any other Serializable
    // type would throw a ClassCastException.
    substitute.userBean = (MyCradEntity.UserBean) substitute.getIntent().getSerializableExtra("UserBean");
  }
}
