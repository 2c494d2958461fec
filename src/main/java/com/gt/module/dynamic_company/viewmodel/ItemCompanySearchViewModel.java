package com.gt.module.dynamic_company.viewmodel;

import android.app.Activity;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.helper.ActivityStackManager;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.dynamic_company.activity.CompanyChildrenActivity;
import com.gt.module.dynamic_company.activity.DynamicCompanyActivity;
import com.gt.module.dynamic_company.entites.CompanySearchEntity;
import com.gt.module.dynamic_company.utils.GTCompanyRecordUtils;
import com.gt.xutil.common.MMKVUtils;

/**
 * Backs one row of the company search results, holding the typed search text and the matched
 * company for the row's layout to show. A tap saves the company's code under the MMKV key
 * "switchSecondCompany", adds it to the company record through GTCompanyRecordUtils, and posts the
 * entity on the "seacrch_company" bus channel. It then finishes the activity passed in, plus any
 * DynamicCompanyActivity and CompanyChildrenActivity that ActivityStackManager still holds, so all
 * three picking screens close on one tap.
 */
public class ItemCompanySearchViewModel extends MultiItemViewModel<CompanySearchViewModel> {
    public ObservableField<String> obsSearchContent = new ObservableField<>("");
    public ObservableField<CompanySearchEntity> obsCompanySearch = new ObservableField();
    private Activity mActivity;

    /**
     * mActivity is finished on click, so it should be the screen that hosts this list; content and
     * entity go straight into the observable fields the layout binds to.
     */
    public ItemCompanySearchViewModel(CompanySearchViewModel viewModel, String content, CompanySearchEntity entity, Activity mActivity) {
        super(viewModel);
        this.mActivity = mActivity;
        obsSearchContent.set(content);
        obsCompanySearch.set(entity);
    }

    public BindingCommand itemCompanyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CompanySearchEntity entity = obsCompanySearch.get();
            // getCode() + "" turns the code into its string form, whatever type getCode returns,
            // so storage and the record get the same text; a null entity fails here with a
            // NullPointerException before anything is saved.
            MMKVUtils.encode("switchSecondCompany", entity.getCode() + "");
            GTCompanyRecordUtils.setAddCompanyRecord(entity.getCode() + "");
            GTEventBus.post("seacrch_company", CompanySearchEntity.class, entity);
            mActivity.finish();
            // getActivity looks the screen up by class; the instanceof test also rules out null,
            // so a screen that is not on the stack is simply skipped.
            Activity activity = ActivityStackManager.getInstance().getActivity(DynamicCompanyActivity.class);
            if (activity != null && activity instanceof DynamicCompanyActivity) {
                activity.finish();
            }
            Activity activitysecond = ActivityStackManager.getInstance().getActivity(CompanyChildrenActivity.class);
            if (activitysecond != null && activitysecond instanceof CompanyChildrenActivity) {
                activitysecond.finish();
            }

        }
    });
}
