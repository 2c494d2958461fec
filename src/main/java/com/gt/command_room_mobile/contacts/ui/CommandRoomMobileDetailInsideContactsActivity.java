/*
 * Detail screen for an internal contact, sharing the save-or-edit view model. Fields filled from
 * the intent before initData are copied into the view model, with the type fixed at 5. When the
 * view model's singleDel fires, a confirmation dialog naming the contact is shown, and confirming
 * calls requestDel.
 */
package com.gt.command_room_mobile.contacts.ui;

import android.os.Bundle;
import android.view.View;

import com.gt.base.base.BaseActivity;
import com.gt.command_room_mobile.BR;
import com.gt.command_room_mobile.R;
import com.gt.command_room_mobile.contacts.viewmodel.CommandRoomMobileSaveOrEdiContactsViewModel;
import com.gt.command_room_mobile.databinding.ActivityCommandRoomMobileDetailOutContactsBinding;
import com.gt.library.widget.dialog.NotifyDialog;

public class CommandRoomMobileDetailInsideContactsActivity extends BaseActivity<ActivityCommandRoomMobileDetailOutContactsBinding
        , CommandRoomMobileSaveOrEdiContactsViewModel> {

    // 由 CommandRoomMobileDetailInsideContactsActivity$$ARouter$$Autowired 从 Intent 注入
    public int id = -1;
    public String name;
    public String company;
    public String position;


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_command_room_mobile_detail_in_contacts;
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
        // The type is fixed to 5 here rather than read from the intent, unlike the
        // external-contact screen.
        viewModel.obsType.set(5);
        viewModel.obsID.set(id);
        viewModel.obsName.set(name);
        viewModel.obsPostion.set(position);
        viewModel.obsCompany.set(company);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        viewModel.singleDel.observe(this, unused -> {//删除信息
            NotifyDialog help = new NotifyDialog(CommandRoomMobileDetailInsideContactsActivity.this);
            help.showTitle(false);
            // The contact name is read when the dialog opens, so it reflects the view model's
            // current value rather than the injected one.
            help.setTitleText("将联系人"
                    .concat("\"")
                    .concat(viewModel.obsName.get())
                    .concat("\"")
                    .concat("删除"));
            help.setScrollContent("是否确认删除");
            help.setConfirmBtnText("确认");
            help.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                @Override
                public void onConfirm(View v) {
                    // Deletion is requested only after confirmation; the view model sends the
                    // request.
                    viewModel.requestDel();
                }

                // Cancel sends no request.
                @Override
                public void onCancel(View v) {
                }
            });
            help.show();
        });
    }
}
