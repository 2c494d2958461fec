/*
 * Row view model for the current company at the top of the picker. It shows the entity's full name
 * in both text fields, or its short name when the full name is empty. A click records the company
 * code through GTCompanyRecordUtils and in MMKV under switchSecondCompany, posts the entity on the
 * notice event, then finishes the host Activity.
 */
package com.gt.module.dynamic_company.viewmodel;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity;
import com.gt.module.dynamic_company.utils.GTCompanyRecordUtils;
import com.gt.xutil.common.MMKVUtils;

/**
 * 当前企业
 */
public class ItemCompanyCurrentViewModel extends MultiItemViewModel<DynamicCompanyViewModel> {

    public ObservableField<String> obsCompanyCurrent = new ObservableField<> ("");

    public ObservableField<String> obsCompanyCurrentAll = new ObservableField<> ("");

    /**
     * Holds the entity the click handler reads. It is set once, in the constructor.
     */
    public ObservableField<CompanyPlateEntity.CompanyListBean> obsCompanyPlate = new ObservableField<> ();

    private Activity mActivity;


    public BindingCommand itemCurrentCompanyClick = new BindingCommand (new BindingAction () {
        @Override
        public void call() {
            CompanyPlateEntity.CompanyListBean companyListBean = obsCompanyPlate.get ();
            // The code is turned into text by concatenation before it is recorded and stored.
            GTCompanyRecordUtils.setAddCompanyRecord (companyListBean.getCode () + "");
            //记录当前公司标签编号
            MMKVUtils.encode ("switchSecondCompany", companyListBean.getCode () + "");
            GTEventBus.post ("notice", CompanyPlateEntity.CompanyListBean.class, companyListBean);
            mActivity.finish ();
        }
    });

    public ItemCompanyCurrentViewModel(DynamicCompanyViewModel viewModel, CompanyPlateEntity.CompanyListBean companyListBean, Activity activity) {
        super (viewModel);
        mActivity = activity;
        obsCompanyPlate.set (companyListBean);
        // Both fields get the same text. For example, an empty full name with short name X shows X
        // in both.
        if (TextUtils.isEmpty (companyListBean.getFullName ())) {
            obsCompanyCurrent.set (companyListBean.getShortName ());
            obsCompanyCurrentAll.set (companyListBean.getShortName ());
        } else {
            obsCompanyCurrent.set (companyListBean.getFullName ());
            obsCompanyCurrentAll.set (companyListBean.getFullName ());
        }

    }

}
