/*
 * Forwards annotation commands (start, stop, tool colour, type and width, clear, undo, redo) to an
 * annotation controller that the constructor fetches once from the SDK manager singleton under the
 * "FACTORY_TYPE_BV" key. Each command checks the controller for null first and converts the
 * controller's result through Utils.toErrorCode, so callers see only Defines.AVErrorCode values.
 * If no manage object was registered when this instance was built, the controller stays null and
 * every command returns SDKERR_UNINITIALIZE without doing anything.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVCommandInterface;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.avlibrary.controller.BizAVAnnotationController;
import com.dalvidor.sdklib.Utils;

public class AnnotationActionImpl implements AVCommandInterface.AnnotationAction {
    /**
     * Set only in the constructor and left null when the manager lookup fails; each method tests
     * it before forwarding.
     */
    private BizAVAnnotationController mAnnotation;

    public AnnotationActionImpl(AVFactory factory) {
        // A null factory is rejected here, although the controller itself comes from the singleton
        // rather than from the factory.
        if (null == factory) {
            throw new IllegalArgumentException("AVFactory instance is null");
        }

        // The lookup runs once, so a manage object registered after construction is not seen by
        // this instance.
        BizAVManage bizAVManage = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
        if (bizAVManage != null)
            mAnnotation = bizAVManage.getAnnotationController();
    }

    @Override
    public Defines.AVErrorCode startAnnotation() {
        // Same guard pattern as the other commands: forward and map the result, or report
        // SDKERR_UNINITIALIZE when the controller is missing.
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.startAnnotation());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode stopAnnotation() {
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.stopAnnotation());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode setToolColor(int color) {
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.setToolColor(color));
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode setToolType(Defines.AnnotationType type) {
        // The public Defines.AnnotationType is mapped to the controller's own type by
        // Utils.toAnnotationType before the call.
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.setToolType(Utils.toAnnotationType(type)));
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode setToolWidth(int width) {
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.setToolWidth(width));
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode clear() {
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.clear());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode undo() {
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.undo());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode redo() {
        if (null != mAnnotation)
            return Utils.toErrorCode(mAnnotation.redo());
        else
            return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }
}
