/*
 * Holds the title bar state for the face-to-face group screen. It sets a fixed title, the "完成"
 * text and a tip asking people nearby to enter the same 4-digit number, and reads the bar color
 * from the skin in `initRequest`. Both title bar buttons only close the screen.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.gt.base.base.BaseListViewModel;
import com.gt.base.utils.SkinUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module_cloud_video.model.CloudVideoSelectModel;

public class ImFaceToFaceViewModel extends BaseListViewModel<CloudVideoSelectModel> {
    public ObservableField<String> obsTitle = new ObservableField<>("面对面建群");
    public ObservableField<String> obsRightTitle = new ObservableField<>("完成");
    public ObservableField<Boolean> obsVisibleRightTitle = new ObservableField<>(true);
    /**
     * The "\n" breaks the tip into two lines.
     */
    public ObservableField<String> obsFaceToFaceTipText = new ObservableField<>("和身边的同事输入同样的4位数字,\n进入同一个群聊");
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View v) {
            finish();
        }

        @Override
        public void onRightClick(View v) {
            finish();
        }
    });


    public ImFaceToFaceViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        // The base setup runs first, then the title bar color is read from the activity's skin.
        super.initRequest();
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));
    }

    @Override
    public CloudVideoSelectModel initModel() {
        return new CloudVideoSelectModel();
    }

    @Override
    public void refreshHeader() {

    }

    @Override
    public void refreshMore() {

    }
}
