/*
 * Forwards recording commands to the FACTORY_TYPE_BV manager fetched at construction.
 * startRecording and stopRecording map the manager's results to error codes and give
 * SDKERR_UNINITIALIZE when there is no manager.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVCommandInterface;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.Defines;
import com.dalvidor.avlibrary.BizAVManage;
import com.dalvidor.sdklib.Utils;

public class RecordingActionImpl implements AVCommandInterface.RecordingAction {
    private BizAVManage mManager;

    public RecordingActionImpl(AVFactory factory) {
        if (factory == null)
            throw new IllegalArgumentException("AVFactory instance is null");

        mManager = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
    }

    @Override
    public Defines.AVErrorCode startRecording() {
        if (mManager != null) {
            return Utils.toErrorCode(mManager.startRecording());
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    @Override
    public Defines.AVErrorCode stopRecording() {
        if (mManager != null) {
            return Utils.toErrorCode(mManager.stopRecording());
        }
        return Defines.AVErrorCode.SDKERR_UNINITIALIZE;
    }

    /**
     * Returns the manager's raw int, or 0 when there is no manager.
     */
    @Override
    public int playRecording() {
        if (mManager != null) {
            return mManager.playRecording();
        }
        return 0;
    }

    /**
     * Passes the status through the manager's sendAVNotify. When there is no manager, the update
     * is dropped without an error.
     */
    @Override
    public void updateRecordingStatus(String fileId, String status, String explain) {
        if (mManager != null) {
            mManager.sendAVNotify(fileId, status, explain);
        }
    }
}
