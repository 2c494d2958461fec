package com.gt.module.dynamic_company.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.config.CompanyConfig;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean;
import com.gt.module.dynamic_company.utils.GTCompanyRecordUtils;
import com.gt.xutil.common.MMKVUtils;

/**
 * Backs one company row on the dynamic company screen, holding a CompanyListBean for the layout. A
 * tap branches on isHasSubCompany. A company with children opens CompanyChildrenActivity through
 * ARouter, passing its code as a string extra under CompanyConfig.DYNAMIC_COMPANY_CODE. A company
 * without children is posted on the "notice" bus channel, added to the company record, stored
 * under "switchSecondCompany" in MMKV, and the activity passed in is finished.
 */
public class ItemCompanySecondViewModel extends MultiItemViewModel<DynamicCompanyViewModel> {
    public ObservableField<CompanyListBean> obSecondlist = new ObservableField<>();
    private Activity mActivity;

    public ItemCompanySecondViewModel(DynamicCompanyViewModel viewModel, CompanyListBean entity, Activity mActivity) {
        super(viewModel);
        this.mActivity = mActivity;
        obSecondlist.set(entity);

    }

    public BindingCommand itemCompanyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CompanyListBean entity = obSecondlist.get();
            if (entity.isHasSubCompany()) {
                // Nothing is stored or posted on this branch and mActivity stays open, so the
                // final choice is left to the screen being opened.
                ARouter.getInstance().build("/dynamic_company/CompanyChildrenActivity")
                        .withString(CompanyConfig.DYNAMIC_COMPANY_CODE, entity.getCode() + "")
                        .navigation();
            } else {
                GTEventBus.post("notice", CompanyListBean.class, entity);
                GTCompanyRecordUtils.setAddCompanyRecord(entity.getCode() + "");
                //切换二级公司 存储
                MMKVUtils.encode("switchSecondCompany", entity.getCode() + "");
                mActivity.finish();
            }
        }
    });
}
