/*
 * Header row of the IMSelectViewModel list with two entry points: face-to-face group creation and
 * the address book picker. Each click proceeds only when UiUtil.isFastClick(400) returns true. It
 * then closes the keyboard on the parent's activity and routes with ARouter, passing the parent's
 * conversationId. The address book route also passes searchType and imSelect.
 */
package com.gt.module_cloud_video.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.UiUtil;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;

/**
 * 选择ViewModel
 */
public class ItemIMSelectHeadLayoutViewModel extends MultiItemViewModel<IMSelectViewModel> {
    /**
     * Both flags start true and are not changed in this class.
     */
    public ObservableField<Boolean> isImGroupBool = new ObservableField<>(true);
    public ObservableField<Boolean> isAddressBool = new ObservableField<>(true);
    /**
     * Same object as the one passed to super; the click commands read it when invoked, so the
     * values sent are those current at click time.
     */
    public IMSelectViewModel viewModel;

    public ItemIMSelectHeadLayoutViewModel(IMSelectViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    //    面对面建群入口点击
    public BindingCommand<View> onClickImGroup = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View o) {
            if (UiUtil.isFastClick(400)) {
                CloudSdkUtils.closeKeyboard(viewModel.activity);
                ARouter.getInstance().build("/IM/FaceToFaceEstablishGroupActivity").withInt("conversationId", viewModel.conversationId).navigation();
            }
        }
    });

    public BindingCommand onClickAddress = new BindingCommand<>(() -> {
        if (UiUtil.isFastClick(400)) {
            CloudSdkUtils.closeKeyboard(viewModel.activity);
            ARouter.getInstance().build("/checkpeople/SelectAddressBookActivity")
                    .withInt("searchType", viewModel.searchDataType)
                    .withString("imSelect", viewModel.imSelect)
                    .withInt("conversationId", viewModel.conversationId)
                    .navigation();
        }
    });


}
