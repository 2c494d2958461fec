package com.gt.module.dynamic_company.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean;
import com.gt.module.dynamic_company.utils.GTCompanyRecordUtils;
import com.gt.xutil.common.MMKVUtils;

/**
 * Backs one company tile on the dynamic company screen. A tap saves the company's code under
 * "switchSecondCompany" in MMKV, adds it to the company record, posts the entity on the "notice"
 * channel and finishes the activity passed in. Unlike the second-level row, it does not look at
 * sub-companies.
 */
public class ItemDynamicCompanyViewModel extends MultiItemViewModel<DynamicCompanyViewModel> {
    private Activity mActivity;
    public ObservableField<CompanyListBean> obsCompanyPlate = new ObservableField();
    public ObservableField<Float> obsCompanyMarginPlate = new ObservableField();

    public ItemDynamicCompanyViewModel(DynamicCompanyViewModel viewModel, CompanyListBean entity, Activity mActivity) {
        super(viewModel);
        this.mActivity = mActivity;
        obsCompanyPlate.set(entity);
    }

    public BindingCommand itemCompanyPlateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CompanyListBean entity = obsCompanyPlate.get();
            // Here the code is stored before the event is posted, the reverse of the order used in
            // the second-level and subordinate rows.
            MMKVUtils.encode("switchSecondCompany", entity.getCode() + "");

            GTCompanyRecordUtils.setAddCompanyRecord(entity.getCode() + "");
            GTEventBus.post("notice", CompanyListBean.class, entity);
            mActivity.finish();
        }
    });
}
