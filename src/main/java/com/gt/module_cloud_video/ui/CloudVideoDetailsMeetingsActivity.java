/*
 * Shows one meeting's details through CloudVideoDetailsMeetingViewModel, using fields filled from
 * intent extras. Those fields decide whether the right-hand title text appears, hand the entity
 * and Common value to the view model, and decide whether isShowShareDialog is called. The later
 * checks in initData override the title state set by the earlier ones.
 */
package com.gt.module_cloud_video.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.gt.base.base.BaseActivity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoDetailsMeetingBinding;
import com.gt.module_cloud_video.viewmodel.CloudVideoDetailsMeetingViewModel;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

public class CloudVideoDetailsMeetingsActivity extends BaseActivity<ActivityCloudVideoDetailsMeetingBinding, CloudVideoDetailsMeetingViewModel> {


    public boolean MeetingDateils;
    public String htmlVideoData;
    public String Common;
    public boolean isShowDialog = false;
    public MeetingDateilsEntity dateilsEntity;
    /*****
     * 返回加载视图id
     *
     * @param bundle
     * @return
     */
    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_cloud_video_details_meeting;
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
        // With MeetingDateils set, the title "编辑" appears only when the entity's owner user name
        // equals the current login name; TextUtils.equals also counts two nulls as equal.
        if(MeetingDateils)
        {
            String userName = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
            if(TextUtils.equals(dateilsEntity.getOwnerUserName(),userName)) {
                viewModel.obsRightTitle.set("编辑");
                viewModel.obsShowTitleRightText.set(true);
            }else {
                viewModel.obsShowTitleRightText.set(false);
            }
        } else
        {
            viewModel.obsRightTitle.set("");
            viewModel.obsShowTitleRightText.set(false);
        }
        // Runs after the owner check, so a non-null Common always clears and hides the right
        // title, e.g. MeetingDateils true with a matching owner still ends hidden.
        if(Common!=null)
        {
            viewModel.isCommon = Common;
            viewModel.obsRightTitle.set("");
            viewModel.obsShowTitleRightText.set(false);
        }
        if(dateilsEntity!=null)
        {
            viewModel.setDataMeetingDetails(dateilsEntity);
            // isShowShareDialog is reached only when an entity exists and after its data is set,
            // so isShowDialog alone does nothing.
            if(isShowDialog)
            {
                viewModel.isShowShareDialog();
            }

        }

    }


}
