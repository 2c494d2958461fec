package com.gt.module.dynamic_company.viewmodel;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.entites.CompanyPlateEntity.CompanyListBean;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Backs the tab header row of the dynamic company screen. It owns a CommonNavigator built from the
 * given context and keeps the company bean for that row. Its two commands switch between the
 * second-level company tab and the all-companies tab: they set isBindArticleTimeSort to true or
 * false and post 0 or 1 on the "DYNAMIC_SECOND_CPMPANY_TAB" channel for whatever renders the tab
 * content.
 */
public class ItemIndicatorViewModel extends MultiItemViewModel<DynamicCompanyViewModel> {
    public ObservableField<CommonNavigator> obsCommonNavigator = new ObservableField<>();
    public ObservableField<CompanyListBean> companyListBeanObservableField = new ObservableField<>();
    /**
     * Starts as true, which matches the second-company tab; onClickSecondCompany sets it back to
     * this state.
     */
    public ObservableField<Boolean> isBindArticleTimeSort = new ObservableField<>(true);

    private int secondCompany = 0;
    private int allCompany = 1;


    public ItemIndicatorViewModel(Context context, DynamicCompanyViewModel viewModel, CompanyListBean entity) {
        super(viewModel);
        obsCommonNavigator.set(new CommonNavigator(context));
        companyListBeanObservableField.set(entity);
    }


    public BindingCommand onClickSecondCompany = new BindingCommand(() -> {
        isBindArticleTimeSort.set(true);
        GTEventBus.post("DYNAMIC_SECOND_CPMPANY_TAB", secondCompany);

    });

    public BindingCommand onClickAllCompany = new BindingCommand(() -> {
        isBindArticleTimeSort.set(false);
        GTEventBus.post("DYNAMIC_SECOND_CPMPANY_TAB", allCompany);

    });
}
