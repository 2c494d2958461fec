/*
 * Header row of the selection list, with entry points for group chats and for inviting from the
 * address book. Both commands run only when UiUtil.isFastClick(400L) allows it. Each closes the
 * keyboard on the parent's activity and then navigates with ARouter. The group-chat command loads
 * conversation groups asynchronously, parses them into entities and opens the participants
 * activity with itemType and type 6. The invite command passes the login names already selected in
 * CloudVideoSelectadWindow to the address-book picker.
 */
package com.gt.module_cloud_video.viewmodel;

import android.view.View;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.APP;
import com.gt.base.utils.UiUtil;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.utils.chat.ConversationUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.core.service.WBViewCallBack;

import java.util.List;

public class ItemSelectHeadLayoutViewModel extends MultiItemViewModel<CloudVideoSelectViewModel> {

    public CloudVideoSelectViewModel viewModel;

    public ItemSelectHeadLayoutViewModel(CloudVideoSelectViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }


    public ObservableField<Boolean> isImGroupBool = new ObservableField<>(true);
    public ObservableField<Boolean> isAddressBool = new ObservableField<>(true);


    /**
     * 点击群聊
     */
    public BindingCommand<View> onClickImGroup = new BindingCommand<>(new BindingConsumer<View>() {
        @Override
        public void call(View view) {

            // Taps are throttled with a 400 ms window.
            if (UiUtil.isFastClick(400L)) {
                CloudSdkUtils.closeKeyboard(viewModel.activity);
                /**
                 * 获取群聊
                 */
                ConversationUtils.Companion.get().getConversationGroup(new WBViewCallBack(APP.INSTANCE) {
                    @Override
                    public void success(Object object) {
                        super.success(object);
                        // The callback's object is turned into a string and parsed with fastjson
                        // as a JSON array of entities.
                        List<ItemMakePersonnelEntity> listBean = JSONObject.parseArray(object.toString(), ItemMakePersonnelEntity.class);
                        // An empty group list leads to no navigation and no message.
                        if (listBean.size() > 0) {
                            ItemMakePersonnelEntity obsEntity = new ItemMakePersonnelEntity();
                            // The whole list travels inside one wrapper entity's listEntity, sent
                            // as a single serializable extra.
                            obsEntity.setListEntity(listBean);
                            ARouter
                                    .getInstance()
                                    .build("/module_cloud_video/CloudVideoParticipantsActivity")
                                    .withInt("itemType", 6)
                                    .withInt("type", 6)
                                    .withSerializable("ItemMakePersonnelEntity", obsEntity)
                                    .navigation();
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        super.failure(error);
                        // Errors are shown as an error toast with the message from MXError.
                        ToastUtils.showControlToast(error.getMessage(), ToastUtils.ToastType.ERROR, true);
                    }
                });


            }
        }
    });


    /**
     * 点击邀请成员
     */
    public BindingCommand onClickAddress = new BindingCommand(() -> {
        if (UiUtil.isFastClick(400L)) {
            CloudSdkUtils.closeKeyboard(viewModel.activity);
            Postcard postcard = ARouter
                    .getInstance()
                    .build("/checkpeople/SelectAddressBookActivity")
                    .withInt("searchType", 5);
            //已经邀请的成员赋值
            if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null && CloudVideoSelectadWindow.getSelectadLoginNameList().size() > 0) {
                // Brackets and double quotes are stripped from the list's string form, so a form
                // such as ["a","b"] reaches the picker as a,b.
                postcard.withString("obsCloudVideoName", CloudVideoSelectadWindow.getSelectadLoginNameList().toString().replace("[", "").replace("]", "").replace("\"", ""));
            }
            postcard.navigation();
        }

    });

}
