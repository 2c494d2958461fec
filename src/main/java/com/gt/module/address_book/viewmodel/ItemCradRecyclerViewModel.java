/*
 * Backs one row of the card editing list. The constructor checks the item's runtime type (company,
 * address, telephone or user entry) and fills only the observable fields for that kind, which the
 * layout binds. A row reaches its list owner through viewModel and the screen model through
 * viewModel.viewModel, which holds the companyList, addressList and telphoneList. Each delete
 * command removes this row from the owner's observableList and removes the entry at the same index
 * from the matching list. Both lists must therefore stay in the same order.
 */
package com.gt.module.address_book.viewmodel;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.address_book.databinding.ActivityAutomaticCarddetailLayoutBinding;
import com.gt.module.address_book.entites.CradsDataEntity;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.res.R;

public class ItemCradRecyclerViewModel extends ItemViewSecondModel<ItemAutomaticCradViewModel> {

    //弹性区域
    public ObservableField<String> obsType_name = new ObservableField<>();
    //弹性区域Hint
    public ObservableField<String> obsType_value = new ObservableField<>();
    //地址区域
    public ObservableField<String> obsType_address_name = new ObservableField<>();
    //地址区域Hint
    public ObservableField<String> obsType_address_value = new ObservableField<>();
    //部门区域
    public ObservableField<String> obsType_department_name = new ObservableField<>();
    //部门区域Hint
    public ObservableField<String> obsType_department_value = new ObservableField<>();
    //职位区域
    public ObservableField<String> obsType_jobs_name = new ObservableField<>();
    //职位区域Hint
    public ObservableField<String> obsType_jobs_value = new ObservableField<>();
    //公司区域Hint
    public ObservableField<String> obsType_company_value = new ObservableField<>();
    //公司区域
    public ObservableField<String> obsType_company_name = new ObservableField<>();
    //责任人
    public ObservableField<String> obsType_Leading_name = new ObservableField<>();
    //责任人
    public ObservableField<String> obsType_Leading_uasename = new ObservableField<>();

    public ObservableField<String> obsLeadingIconUrl = new ObservableField<>();

    //是否显示责任人布局
    public ObservableField<Boolean> isLeadingEnabled = new ObservableField<>(true);
    /**
     * Set for user rows: it starts false when the screen model's type is 4 and true otherwise, and
     * onCheckBoxCommand writes the checkbox state back here.
     */
    public ObservableField<Boolean> isCheckBoxEnabled = new ObservableField<>(false);
    //是否显示责任人下层分割线 默认显示
    public ObservableField<Boolean> isLeadinglineView = new ObservableField<>(true);

    //General segmentation hintColor
    public ObservableField<Integer> isHintColor = new ObservableField<>();

    //显示上层分割线 默认显示
    public ObservableField<Boolean> isShowlineView = new ObservableField<>(true);


    //是否可以删除  默认可以
    public ObservableField<Boolean> isSwipeEnable = new ObservableField<>(true);
    //数据是否可以编辑 默认可以
    public ObservableField<Boolean> isEnabled = new ObservableField<>(true);

    public ItemCradRecyclerViewModel(ItemAutomaticCradViewModel viewModel, Object item, int position) {
        super(viewModel);


        if (item instanceof CradsDataEntity.DataBean.CompanyBean) {

            // ContextCompat resolves the resource to an ARGB int against the screen activity,
            // which matches the Integer type of isHintColor.
            isHintColor.set(ContextCompat.getColor(viewModel.viewModel.activity, R.color.color_999999));

            // The first row of a section gets no divider above it; later rows keep the default
            // true.
            if (position == 0) {
                isShowlineView.set(false);
            }

            CradsDataEntity.DataBean.CompanyBean companyBean = (CradsDataEntity.DataBean.CompanyBean) item;

            String companyName = companyBean.getCompanyName();
            String deptName = companyBean.getDeptName();
            String posName = companyBean.getPosName();

            // Two-character labels are padded with two full-width spaces so they take four
            // character widths, the same as 公司地址 in address rows.
            obsType_company_name.set("公司　　");
            obsType_company_value.set(companyName);

            obsType_department_name.set("部门　　");
            obsType_department_value.set(deptName);

            obsType_jobs_name.set("职位　　");
            obsType_jobs_value.set(posName);

        } else if (item instanceof CradsDataEntity.DataBean.AddressBean) {

            if (position == 0) {
                isShowlineView.set(false);
            }

            CradsDataEntity.DataBean.AddressBean addressBean = (CradsDataEntity.DataBean.AddressBean) item;

            obsType_address_name.set("公司地址");

            obsType_address_value.set(addressBean.getAddress());
        } else if (item instanceof CradsDataEntity.DataBean.TelphoneBean) {
            CradsDataEntity.DataBean.TelphoneBean telbean = (CradsDataEntity.DataBean.TelphoneBean) item;

            obsType_name.set("电话　　");

            obsType_value.set(telbean.getTelephone());

        }
          else if (item instanceof CradsDataEntity.UserListBean) {

            CradsDataEntity.UserListBean userListBean = (CradsDataEntity.UserListBean) item;

            this.obsLeadingIconUrl.set(userListBean.getPhotoUrl());

            this.obsType_Leading_name.set(userListBean.getFullName());

            this.obsType_Leading_uasename.set(userListBean.getUserName());

            // The checkbox value starts false when the screen model's type is 4 and true for any
            // other type.
            if (viewModel.viewModel.type==4){
                this.isCheckBoxEnabled.set(false);
            }else {
                this.isCheckBoxEnabled.set(true);
            }
        }

    }


    /**
     * Builds and sends one record event through GTRecordEventManager, with the source fixed to
     * Meeting and the given string as the operation type.
     */
    public void setOpType(String type) {
        GTRecordEventManager.instance(APP.INSTANCE)
                .getBuild()
                .setSource("Meeting")
                .setOpType(type)//动作
                .call();
    }


    /**
     * Set through setBinding. Only the company delete command reads it, and only when exactly one
     * company entry remains.
     */
    private ActivityAutomaticCarddetailLayoutBinding binding;

    public void setBinding(ActivityAutomaticCarddetailLayoutBinding binding) {
        this.binding = binding;
    }


    //是否可以删除
    public BindingCommand onCheckBoxCommand = new BindingCommand<>(new BindingConsumer<Boolean>() {
        @Override
        public void call(Boolean s) {

            // Stores the new checkbox value, replacing the value the constructor chose.
            isCheckBoxEnabled.set(s);

        }
    });

    public BindingCommand<String> onCradFocusedCommand = new BindingCommand(new BindingConsumer<String>() {
        @Override
        public void call(String text) {

            // The incoming text is ignored; every call just clears the screen-level isCradFocused
            // flag.
            viewModel.viewModel.isCradFocused.set(false);

        }
    });


    //删除公司
    public BindingCommand onCompanyInformationDeleteItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Runs outside the try, so the keyboard is hidden even when the removal below fails.
            closeKeyboard();
            try {
                // If this row is already gone, indexOf returns -1 and the remove throws before
                // either list changes; the catch ignores it. The same index is used on
                // companyList, so company i must sit at position i of observableList.
                int index = viewModel.observableList.indexOf(ItemCradRecyclerViewModel.this);
                viewModel.observableList.remove(index);
                viewModel.viewModel.companyList.remove(index);
                // Checked after the removal. Going from two companies to one moves focus onto
                // prlItemEmailLayout and posts add_card_companylist_refresh with payload refresh;
                // going from three to two does neither. If setBinding was never called, the null
                // binding throws here and the event is not posted.
                if (viewModel.viewModel.companyList.size() == 1) {

                    binding.prlItemEmailLayout.setFocusableInTouchMode(true);
                    binding.prlItemEmailLayout.setFocusable(true);
                    binding.prlItemEmailLayout.requestFocus();

                    GTEventBus.post("add_card_companylist_refresh", "refresh");

                }
            } catch (Exception e) {

            }
        }
    });


    //删除地址
    public BindingCommand onAddressDeleteItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            try {
                // Uses the same index scheme as the company rows: address i in addressList must be
                // row i in observableList. A row that is not found is caught and ignored.
                int index = viewModel.observableList.indexOf(ItemCradRecyclerViewModel.this);
                viewModel.observableList.remove(index);
                viewModel.viewModel.addressList.remove(index);
            } catch (Exception e) {

            }
        }
    });


    //删除电话
    public BindingCommand onTelphoneDeleteItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // There is no try here, so a -1 index from indexOf throws out of call(); telphoneList
            // entry i must match row i.
            int index = viewModel.observableList.indexOf(ItemCradRecyclerViewModel.this);
            viewModel.observableList.remove(index);
            viewModel.viewModel.telphoneList.remove(index);
        }
    });


    /**
     * Hides the soft keyboard for the screen activity's window.
     */
    private void closeKeyboard() {
        // 获取窗口的DecorView，窗口尚未创建时为null
        View view = viewModel.viewModel.activity.getWindow().peekDecorView();

        // peekDecorView does not create the decor view, so while the window is not set up it
        // returns null and nothing is hidden.
        if (view != null) {
            InputMethodManager mInput = (InputMethodManager) viewModel.viewModel.activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // Flags 0 put no restriction such as HIDE_IMPLICIT_ONLY on the hide request.
            mInput.hideSoftInputFromWindow(view.getWindowToken(), 0);

        }
    }
}
