/*
 * When ARouter injects an AutomaticCardDetailActivity, copies the image path, the type and isId
 * ints, and a serialized card bean from the launching Intent into the activity's fields.
 */
package com.gt.module.address_book.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.module.address_book.entites.CradsDataEntity;

public class AutomaticCardDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AutomaticCardDetailActivity substitute = (AutomaticCardDetailActivity)target;
    // The string is read only when the Intent has extras. The ints fall back to the fields'
    // current values when their keys are missing.
    substitute.imgPath = substitute.getIntent().getExtras() == null ? substitute.imgPath : substitute.getIntent().getExtras().getString("imgPath", substitute.imgPath);
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.isId = substitute.getIntent().getIntExtra("isId", substitute.isId);
    // This field is always overwritten, and becomes null when the "CradsDataEntity" extra is
    // absent.
    substitute.dataBean = (CradsDataEntity.DataBean)substitute.getIntent().getSerializableExtra("CradsDataEntity");
  }
}
