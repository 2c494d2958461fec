/*
 * Detail screen for an external contact. Values injected from the intent before initData,
 * including a caller-supplied type, are copied into the shared save-or-edit view model. The view
 * model's singleDel event opens a confirmation dialog, and its confirm button calls requestDel.
 */
package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;
import android.view.View;

import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileAddOutContactsBinding;
import com.gt.library.widget.dialog.NotifyDialog;

public class CommandRoomMobileDetailOutContactsActivity extends BaseActivity<ActivityCommandRoomMobileAddOutContactsBinding
        , CommandRoomMobileSaveOrEdiContactsViewModel> {

    // 由 CommandRoomMobileDetailOutContactsActivity$$ARouter$$Autowired 从 Intent 注入
    public int id = -1;
    public String name;
    public String company;
    public String position;
    public int type;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_detail_out_contacts;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initParam() {
        super.initParam();

    }

    @Override
    public void initData() {
        super.initData();
        // The type comes from the intent and is 0 if the caller sets none, because the injector
        // keeps the field's initial value.
        viewModel.obsType.set(type);
        viewModel.obsID.set(id);
        viewModel.obsName.set(name);
        viewModel.obsPostion.set(position);
        viewModel.obsCompany.set(company);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.singleDel.observe(this, unused -> {//删除信息
            NotifyDialog help = new NotifyDialog(CommandRoomMobileDetailOutContactsActivity.this);
            // With the title hidden, the whole prompt, including the quoted contact name, is
            // placed in the scrollable content.
            help.showTitle(false);
             help.setScrollContent("是否确认"
                    .concat("将联系人")
                     .concat("\"")
                     .concat(viewModel.obsName.get())
                     .concat("\"删除"));
            help.setConfirmBtnText("确认");
            help.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                @Override
                public void onConfirm(View v) {
                    // Deletion is requested only on confirm; the view model sends it.
                    viewModel.requestDel();
                }

                // Cancel sends nothing.
                @Override
                public void onCancel(View v) {
                }
            });
            help.show();
        });
    }
}
