/*
 * Data-bound screen that feeds a ConversationSelectedViewModel from values carried in its launch
 * intent. The public fields are filled from extras by the generated ARouter injector. initData
 * copies type into the view model, registers the activity with ConversationSelectedFloatingWindow
 * and hands over any CorporateChat or SelectObjectEntity list.
 */
package com.welbefen.kit.internal.im;

import android.os.Bundle;
import android.view.KeyEvent;

import com.gt.base.base.BaseActivity;
import com.gt.library_cloud_sdklib.entites.SelectObjectEntity;
import com.welbefen.kit.BR;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ActivityConversationSelectedLayoutBinding;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;
import com.welbefen.kit.internal.im.model.ConversationSelectedViewModel;

import java.util.List;

public class ConversationSelectedActivity extends BaseActivity<ActivityConversationSelectedLayoutBinding, ConversationSelectedViewModel> {

    public int type;

    public int itemType;

    public CorporateChat corporateChat;

    public SelectObjectEntity objectEntity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_conversation_selected_layout;
    }

    /**
     * Bind ViewModel
     *
     * @return variableId
     */
    @Override
    public int initVariableId() {
        // Names the binding variable that receives the view model in the layout.
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();
        viewModel.isType = type;
        //将activity添加到集合中
        ConversationSelectedFloatingWindow.addActivity(this);
        // Each list is passed on only when its wrapper extra was present; a missing extra leaves
        // that view model data untouched.
        if (corporateChat != null) {
            List<CorporateChat> corporateChatList = corporateChat.getCorporateChatList();
            viewModel.setDataTYPE5(corporateChatList);
        }
        if (objectEntity != null) {
            List<SelectObjectEntity> objectEntityList = objectEntity.getObjectEntityList();
            viewModel.setObjcetData(objectEntityList);
        }

    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // dispatchKeyEvent sees both the press and the release of the back key, so refreshData
        // runs for each before normal handling continues.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            //刷新数据
            if (null != viewModel) {
                viewModel.refreshData();
            }
            return super.dispatchKeyEvent(event);
        } else
            return super.dispatchKeyEvent(event);
    }
}
