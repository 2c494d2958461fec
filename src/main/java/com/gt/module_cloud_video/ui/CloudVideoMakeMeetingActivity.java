/*
 * Passes the binding and the fields filled from intent extras into CloudVideoMakeMeetingViewModel
 * during initData. In edit mode it also records a play state through CloudVideoRecordUtils and
 * loads the given entity into the view model.
 */
package com.gt.module_cloud_video.ui;

import android.os.Bundle;

import com.gt.base.base.BaseActivity;
import com.gt.base.utils.APP;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.library_cloud_sdklib.kotlin.CloudVideoRecordUtils;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoMakeMeetingBinding;
import com.gt.module_cloud_video.viewmodel.CloudVideoMakeMeetingViewModel;

public class CloudVideoMakeMeetingActivity extends BaseActivity<ActivityCloudVideoMakeMeetingBinding, CloudVideoMakeMeetingViewModel> {



    public boolean isEditorMakeMeeting = false;
    public MeetingDateilsEntity dateilsEntity;
    public int type;
    public String groupId;
    public String Common;
    /*****
     * 返回加载视图id
     *
     * @param bundle
     * @return
     */
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_cloud_video_make_meeting;
    }

    /*****
     * 返回BR的id
     *
     * @return
     */
    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.conveyParam(binding);
        // type is copied unconditionally, so a missing extra hands the view model 0.
        viewModel.isType = type;

        // Common is copied only when present; otherwise the view model keeps its own isCommon.
        if(Common!=null) {
            viewModel.isCommon =Common;
        }
        // Only in edit mode: records the BIZCLOUNDDETAILS state, flags the view model, then passes
        // dateilsEntity, which is null when the dateilsEntity extra was absent.
        if(isEditorMakeMeeting)
        {
            CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDDETAILS);
            viewModel.isEditorMakeMeetingBoolean.set(isEditorMakeMeeting);
            viewModel.setEditorData(dateilsEntity);
        }


    }

}
