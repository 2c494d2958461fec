/*
 * Copies fragment arguments onto a GTFragmentWebview's public fields when ARouter injects it. The
 * url, webType and three display flags are each read by key, and a field keeps its current value
 * when its key is missing.
 */
package com.gt.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class GTFragmentWebview$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GTFragmentWebview substitute = (GTFragmentWebview)target;
    // GTFragmentWebview.onCreateView runs this before initParam, so when arguments are present
    // every value copied here except webType is then replaced from the GTWebParam.
    substitute.url = substitute.getArguments().getString("url", substitute.url);
    substitute.showTitleBar = substitute.getArguments().getBoolean("showTitleBar", substitute.showTitleBar);
    substitute.isGateLayout = substitute.getArguments().getBoolean("isGateLayout", substitute.isGateLayout);
    substitute.showTitle = substitute.getArguments().getBoolean("showTitle", substitute.showTitle);
    substitute.webType = substitute.getArguments().getString("webType", substitute.webType);
  }

}
