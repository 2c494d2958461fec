/*
 * Copies launch values from an MXWebActivity's intent into its fields for ARouter injection. Each
 * field passes its current value as the default, so an extra that is missing leaves the field
 * unchanged.
 */
package com.welbefen.kit.plugin.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MXWebActivity$$ARouter$$Autowired implements ISyringe
{
    private SerializationService serializationService;

    @Override
    public void inject(Object target)
    {
        this.serializationService = ARouter.getInstance().navigation(SerializationService.class);
        MXWebActivity substitute = (MXWebActivity)target;
        // getExtras can return null, so url is read only when an extras bundle exists and
        // otherwise keeps its value.
        substitute.url = substitute.getIntent().getExtras() == null?substitute.url:substitute.getIntent().getExtras().getString("url", substitute.url);
        substitute.screenOrientation = substitute.getIntent().getIntExtra("screenOrientation", substitute.screenOrientation);
        substitute.showTitleBar = substitute.getIntent().getBooleanExtra("showTitleBar", substitute.showTitleBar);
        substitute.isShareGtExternalCon = substitute.getIntent().getBooleanExtra("isShareGtExternalCon", substitute.isShareGtExternalCon);
        substitute.showTitle = substitute.getIntent().getBooleanExtra("showTitle", substitute.showTitle);
    }
}
