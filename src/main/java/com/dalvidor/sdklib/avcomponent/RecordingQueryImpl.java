/*
 * Reports cloud recording state from the FACTORY_TYPE_BV manager fetched at construction, and
 * returns false when no manager was available.
 */
package com.dalvidor.sdklib.avcomponent;

import com.dalvidor.BizAVSDKManager;
import com.dalvidor.SdkInterface.AVFactory;
import com.dalvidor.SdkInterface.AVQueryInterface;
import com.dalvidor.avlibrary.BizAVManage;

public class RecordingQueryImpl implements AVQueryInterface.RecordingQuery {
    private BizAVManage mManager;

    public RecordingQueryImpl(AVFactory factory) {
        if (factory == null)
            throw new IllegalArgumentException("AVFactory instance is null");

        mManager = BizAVSDKManager.getInstance().getBizAVManage("FACTORY_TYPE_BV");
    }

    @Override
    public boolean isRecordingMeetingOnCloud() {
        if (mManager != null) {
            return mManager.isRecordingMeetingOnCloud();
        }
        return false;
    }
}
