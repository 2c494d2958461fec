/*
 * Answers whether the local side is presenting by asking an annotation controller, which is
 * fetched once at construction from the SDK manager entry "FACTORY_TYPE_BV".
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVQueryInterface;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVAnnotationController;

public class AVQueryImpl implements AVQueryInterface {

    private BizAVAnnotationController mInternalImpl = null;
    public AVQueryImpl(@androidx.annotation.NonNull AVFactory _guard) {
        if(null == _guard) {
            throw new IllegalArgumentException("AVFactory instance is null");
        }
        BizAVManage factory = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if(null != factory) {
            mInternalImpl = factory.getAnnotationController();
        }
    }

    @Override
    public boolean isPresenter() {
        // Returns false when no controller was found at construction; the controller is never
        // looked up again.
        return null == mInternalImpl ? false : mInternalImpl.isPresenter();
    }

}
