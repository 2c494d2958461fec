package com.gt.module.dynamic_company.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.helper.ActivityStackManager;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.activity.DynamicCompanyActivity;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean;
import com.gt.module.dynamic_company.utils.GTCompanyRecordUtils;
import com.gt.xutil.common.MMKVUtils;

/**
 * Backs one row in the list of child companies, holding a CompanyListBean. Every tap selects the
 * company: it posts the entity on the "notice" channel, adds its code to the company record,
 * stores the code under "switchSecondCompany" in MMKV, finishes the activity passed in, and also
 * finishes DynamicCompanyActivity if ActivityStackManager still has one. Unlike the second-level
 * row, it never checks for further sub-companies.
 */
public class ItemCompanySubordinateViewModel extends MultiItemViewModel<CompanyChildrenViewModel> {
    public ObservableField<CompanyListBean> obSecondlist = new ObservableField<>();
    private Activity mActivity;

    public ItemCompanySubordinateViewModel(CompanyChildrenViewModel viewModel, CompanyListBean entity, Activity mActivity) {
        super(viewModel);
        this.mActivity = mActivity;
        obSecondlist.set(entity);
    }

    public BindingCommand itemCompanySubordinateClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CompanyListBean entity = obSecondlist.get();
            GTEventBus.post("notice", CompanyListBean.class, entity);
            GTCompanyRecordUtils.setAddCompanyRecord(entity.getCode() + "");
            //切换二级公司 存储
            MMKVUtils.encode("switchSecondCompany", entity.getCode() + "");
            mActivity.finish();
            // Closing the parent list as well takes the user back past both picking screens; if no
            // DynamicCompanyActivity is on the stack, the instanceof test skips the finish.
            Activity activity = ActivityStackManager.getInstance().getActivity(DynamicCompanyActivity.class);
            if (activity != null && activity instanceof DynamicCompanyActivity) {
                activity.finish();
            }
        }
    });
}
