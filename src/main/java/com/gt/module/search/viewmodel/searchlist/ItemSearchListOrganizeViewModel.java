/*
 * Builds the display state for one organization search-result row from a SearchOrganizeEntity: a
 * type icon, a level badge for departments, the name and a shortened display path. Tapping the row
 * opens the crumbs route for that organization.
 */
package com.gt.module.search.viewmodel.searchlist;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchOrganizeEntity;

public class ItemSearchListOrganizeViewModel extends MultiItemViewModel<SearchListViewModel> {

    public ObservableField<String> typeString = new ObservableField<>();
    public ObservableField<SearchOrganizeEntity> obsDataItem = new ObservableField<>();
    public ObservableField<String> keyWord = new ObservableField<>();

    public ObservableField<String> itemOrgName = new ObservableField<>();
    public ObservableField<Drawable> itemOrgDrawable = new ObservableField<>();
    public ObservableField<Drawable> itemLevelDrawable = new ObservableField<>();
    public ObservableField<String> itemDisplayPath = new ObservableField<>();
    public ObservableField<Boolean> isBoolDisplaypathName = new ObservableField<>(false);

    /**
     * Navigates only when an entity is set. It passes the entity's name, id and both paths, with
     * isCreateChartGroup false and searchType 8.
     */
    public BindingCommand onClickItem = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            SearchOrganizeEntity searchOrganizeEntity = obsDataItem.get();
            if (searchOrganizeEntity != null) {
                ARouter.getInstance().build("/addressCrumb/address_crumbs")
                        .withString("orgName", searchOrganizeEntity.getOrgName())
                        .withBoolean("isCreateChartGroup", false)
                        .withString("orgId", searchOrganizeEntity.getOrgId())
                        .withString("codeDisplayPath", searchOrganizeEntity.getCodeDisplayPath())
                        .withString("displayPath", searchOrganizeEntity.getDisplayPath())
                        .withInt("searchType", 8)
                        .navigation();

            }
        }
    });

    public ItemSearchListOrganizeViewModel(SearchListViewModel viewModel, SearchOrganizeEntity data) {
        super(viewModel);
        keyWord.set(viewModel.searchContent.get());
        obsDataItem.set(data);

        // data must be non-null, because its getters are called without a check.
        String orgName = data.getOrgName();
        String displayPath = data.getDisplayPath();
        // Only type "Y" gets the department icon and a level badge. Any other type, including
        // null, gets the tree icon and no badge.
        if (TextUtils.equals(data.getType(), "Y")) {
            //部门
            this.itemOrgDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_contacts));
            // Levels 0 and 1 share one badge. A level outside 0 to 6 leaves itemLevelDrawable
            // null.
            switch (data.getLevel()) {
                case 1:
                case 0:
                    this.itemLevelDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_0_company));
                    break;
                case 2:
                    this.itemLevelDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_2_company));
                    break;
                case 3:
                    this.itemLevelDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_3_company));
                    break;
                case 4:
                    this.itemLevelDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_4_company));
                    break;
                case 5:
                    this.itemLevelDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_5_company));
                    break;
                case 6:
                    this.itemLevelDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_6_company));
                    break;
                default:
                    break;
            }
        } else {
            //标签
            this.itemOrgDrawable.set(ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.address_tree));
        }
        this.itemOrgName.set(orgName);

        if (!TextUtils.isEmpty(displayPath)) {
            // Removes every occurrence of the fixed company name from the path. If nothing is
            // left, the path row stays hidden because isBoolDisplaypathName keeps false.
            String replace = displayPath.replace("Example Holdings Ltd.", "");
            if (!TextUtils.isEmpty(replace)) {
                // Removes one leading slash so the result does not start with a separator.
                if (replace.startsWith("/")) {
                    replace = replace.substring(replace.indexOf("/") + 1);
                }
                // For example, "Example Holdings Ltd./Sales/East" becomes "/Sales/East", then
                // "Sales/East", then "Sales>East".
                replace = replace.replace("/", ">");
                this.isBoolDisplaypathName.set(true);
                this.itemDisplayPath.set(replace);
            }
        }
    }


}
