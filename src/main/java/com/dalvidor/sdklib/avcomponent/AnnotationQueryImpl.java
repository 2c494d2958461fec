/*
 * Answers annotation permission and state queries by delegating to the annotation controller,
 * which is fetched once at construction from the manager registered under "FACTORY_TYPE_BV". When
 * that controller is missing, each query returns false, so an uninitialized SDK reads as no
 * permission and not disabled.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVQueryInterface;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVAnnotationController;

public class AnnotationQueryImpl implements AVQueryInterface.AnnotationQuery {
    /**
     * Null when the manager lookup in the constructor failed.
     */
    private BizAVAnnotationController mAnnotation;

    public AnnotationQueryImpl(AVFactory factory) {
        if (null == factory) {
            throw new IllegalArgumentException("AVFactory instance is null");
        }
        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (bizAVManage != null)
            mAnnotation = bizAVManage.getAnnotationController();
    }

    @Override
    public boolean canDisableViewerAnnotation() {
        if (null != mAnnotation) {
            return mAnnotation.canDisableViewerAnnotation();
        }
        // False here means the controller was unavailable, not that the controller answered no.
        return false;
    }

    @Override
    public boolean isViewerAnnotationDisabled() {
        if (null != mAnnotation) {
            return mAnnotation.isViewerAnnotationDisabled();
        }
        return false;
    }

    @Override
    public boolean canDoAnnotation() {
        if (null != mAnnotation) {
            return mAnnotation.canDoAnnotation();
        }
        return false;
    }
}
