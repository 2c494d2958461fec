/*
 * Shows participants that can be removed, loading them according to the injected type. Types 4 and
 * 5 register with CloudVideoSelectadWindow and take their list either from the passed entity or
 * from the DataHolder singleton. Every other type loads through the view model's own setData. The
 * back key then reports to other screens through GTEventBus events that differ by type.
 */
package com.gt.module_cloud_video.ui;

import android.os.Bundle;
import android.view.KeyEvent;

import com.gt.base.base.BaseActivity;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.databinding.ActivityCloudVideoRemoveParticipantsBinding;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.module_cloud_video.utils.DataHolder;
import com.gt.module_cloud_video.viewmodel.CloudVideoRemoveParticipantsViewModel;

import java.util.ArrayList;

public class CloudVideoRemoveParticipantsActivity extends BaseActivity<ActivityCloudVideoRemoveParticipantsBinding, CloudVideoRemoveParticipantsViewModel> {

    public String horizontalCheckList;

    public int type;

    public int itemType;

    public ItemMakePersonnelEntity makePersonnelEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_cloud_video_remove_participants;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData() {
        super.initData();
        viewModel.isType = this.type;
        switch (type) {
            case 4:
            case 5:
                CloudVideoSelectadWindow.addActivity(this);
                if (makePersonnelEntity != null) {
                    // The entity's own child list is used when it is non-empty. Otherwise the list
                    // comes from DataHolder.
                    if (makePersonnelEntity.getListEntity().size() > 0) {
                        viewModel.setDataTYPE5(makePersonnelEntity.getListEntity());
                    } else {
                        ArrayList<ItemMakePersonnelEntity> listEntity = DataHolder.getInstance().getItemList();
                        viewModel.setDataTYPE5(listEntity);
                    }
                }
                break;
            default:
                viewModel.setData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Type 4 posts "remove" on the make-data channel and finishes. Type 5 posts the select
            // notice, finishes, then falls through to postDataTransfer. Any other type only calls
            // postDataTransfer and does not finish here.
            switch (type) {
                case 4:
                    GTEventBus.post("cloud_video_make_data_notice","remove");
                    finish();
                    break;
                case 5:
                    GTEventBus.post("cloud_video_select_notice", "notice");
                    finish();
                    // falls through
                default:
                    viewModel.postDataTransfer();
            }
            // The back press is consumed for every type, so default back handling never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
