/*
 * Fills MoreActivity's annotated fields from its launching intent, using each field's Autowired
 * name as the extra key. A missing extra keeps the field's current value, so initializers such as
 * title "" and showTitleImage false act as defaults.
 */
package com.gt.card.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MoreActivity substitute = (MoreActivity)target;
    // When the intent carries no extras bundle at all, each string field is left exactly as it
    // was.
    substitute.id_2 = substitute.getIntent().getExtras() == null ? substitute.id_2 : substitute.getIntent().getExtras().getString("id", substitute.id_2);
    substitute.title = substitute.getIntent().getExtras() == null ? substitute.title : substitute.getIntent().getExtras().getString("title", substitute.title);
    substitute.defaultItemStyle = substitute.getIntent().getExtras() == null ? substitute.defaultItemStyle : substitute.getIntent().getExtras().getString("defaultItemStyle", substitute.defaultItemStyle);
    substitute.number = substitute.getIntent().getExtras() == null ? substitute.number : substitute.getIntent().getExtras().getString("number", substitute.number);
    substitute.appid = substitute.getIntent().getExtras() == null ? substitute.appid : substitute.getIntent().getExtras().getString("appid", substitute.appid);
    // The boolean is read straight from the intent, with its current value as the default, so this
    // read skips the bundle null check.
    substitute.showTitleImage = substitute.getIntent().getBooleanExtra("showTitleImage", substitute.showTitleImage);
  }
}
