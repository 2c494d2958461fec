/*
 * Copies launch extras from the Intent of a GTCommonWebActivity into its fields whenever inject is
 * called with that activity. Primitive and string fields keep their current value when an extra is
 * absent, while the two serializable fields are overwritten even then.
 */
package com.gt.module.webview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.appstore.AppPluginConfig;

public class GTCommonWebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GTCommonWebActivity substitute = (GTCommonWebActivity)target;
    // Intent has no getStringExtra overload that takes a default, so the Bundle is read instead,
    // and a null Bundle leaves the field unchanged.
    substitute.url = substitute.getIntent().getExtras() == null ? substitute.url : substitute.getIntent().getExtras().getString("url", substitute.url);
    // The boolean and int getters take the current field value as their default, so no null check
    // is needed.
    substitute.onlyScrollShowTitle = substitute.getIntent().getBooleanExtra("onlyScrollShowTitle", substitute.onlyScrollShowTitle);
    // getSerializableExtra returns null when the extra is absent, which clears any earlier value;
    // an extra of a different type makes the cast throw ClassCastException.
    substitute.appPluginConfig = (AppPluginConfig) substitute.getIntent().getSerializableExtra("appPluginConfig");
    substitute.screenOrientation = substitute.getIntent().getIntExtra("screenOrientation", substitute.screenOrientation);
    substitute.extParams = substitute.getIntent().getExtras() == null ? substitute.extParams : substitute.getIntent().getExtras().getString("extParams", substitute.extParams);
    substitute.pluginParams = substitute.getIntent().getExtras() == null ? substitute.pluginParams : substitute.getIntent().getExtras().getString("pluginParams", substitute.pluginParams);
    substitute.h5Params = substitute.getIntent().getExtras() == null ? substitute.h5Params : substitute.getIntent().getExtras().getString("h5Params", substitute.h5Params);
    substitute.isNewStyle = substitute.getIntent().getBooleanExtra("isNewStyle", substitute.isNewStyle);
    substitute.appInfo = (AppInfo) substitute.getIntent().getSerializableExtra("appInfo");
  }
}
