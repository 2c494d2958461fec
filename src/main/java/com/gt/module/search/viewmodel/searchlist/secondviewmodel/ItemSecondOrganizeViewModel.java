/*
 * Builds the view state for one organization row in a secondary search result list and opens the
 * organization's breadcrumb page when the row is tapped. The constructor reads a
 * SearchOrganizeEntity once, copies the parent list's keyword, and fills the observable fields the
 * layout binds to: the two icons, the name and a cleaned display path. The click command later
 * reads the same entity back from obsDataItem and sends its identifiers and paths as route extras,
 * so it depends on the constructor having stored it.
 */
package com.gt.module.search.viewmodel.searchlist.secondviewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.module.search.R;
import com.gt.module.search.entites.SearchOrganizeEntity;
import com.gt.module.search.viewmodel.searchlist.ItemSearchOrganizeViewModel;

/**
 * @decs:  部门   二级列表item
 */
public class ItemSecondOrganizeViewModel extends ItemViewSecondModel<ItemSearchOrganizeViewModel> {
    /* 数据实体 */
    public ObservableField<SearchOrganizeEntity> obsDataItem = new ObservableField<>();
    /* 关键字 */
    public ObservableField<String> keyWord = new ObservableField<>();
    /* 是否展示路径 */
    public ObservableField<Boolean> isBoolDisplaypathName = new ObservableField<>(false);
    /* 组织名称 */
    public ObservableField<String> itemOrgName = new ObservableField<>();
    /* 组织级别 */
    public ObservableField<String> itemLevel = new ObservableField<>();
    /* 第一个位置的Icon */
    public ObservableField<Drawable> itemOrgDrawable = new ObservableField<>();
    /* 第二个位置 级别的图标*/
    public ObservableField<Drawable> itemLevelDrawable = new ObservableField<>();
    /* 竖线下方的Path */
    public ObservableField<String> itemDisplayPath = new ObservableField<>();
    /* item 点击事件 */
    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Reads the entity stored by the constructor; the null check keeps a tap from
            // navigating when no entity is held.
            SearchOrganizeEntity searchOrganizeEntity = obsDataItem.get();
            if (searchOrganizeEntity != null ) {
                // Routes to the breadcrumb page with the organization's name, id and both path
                // forms; isCreateChartGroup is fixed to false and searchType to 8 for every row of
                // this kind.
                ARouter.getInstance().build("/addressCrumb/address_crumbs")
                        .withString("orgName", searchOrganizeEntity.getOrgName())
                        .withBoolean("isCreateChartGroup",false)
                        .withString("orgId", searchOrganizeEntity.getOrgId())
                        .withString("codeDisplayPath", searchOrganizeEntity.getCodeDisplayPath())
                        .withString("displayPath", searchOrganizeEntity.getDisplayPath())
                        .withInt("searchType", 8)
                        .navigation();
            }
        }
    });


    public ItemSecondOrganizeViewModel(ItemSearchOrganizeViewModel viewModel, SearchOrganizeEntity searchOrganizeEntity) {
        super(viewModel);
        // The keyword is copied once at construction, so a later change to the parent's keyword
        // does not reach this row.
        keyWord.set(viewModel.keyWord.get());
        obsDataItem.set(searchOrganizeEntity);
        String orgName = searchOrganizeEntity.getOrgName();
        String displayPath = searchOrganizeEntity.getDisplayPath();

        // 类型为Y时显示级别图标
        if (TextUtils.equals(searchOrganizeEntity.getType(),"Y")) {
            Drawable drawableOrg = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_contacts);
            itemOrgDrawable.set(drawableOrg);
            // Levels 0 and 1 share one icon and levels 2 to 6 each have their own; a level outside
            // 0 to 6 matches no case and leaves itemLevelDrawable null.
            switch (searchOrganizeEntity.getLevel()) {
                case 0:
                case 1:
                    Drawable drawable0 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_0_company);
                    itemLevelDrawable.set(drawable0);
                    break;
                case 2:
                    Drawable drawable2 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_2_company);
                    itemLevelDrawable.set(drawable2);
                    break;
                case 3:
                    Drawable drawable3 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_3_company);
                    itemLevelDrawable.set(drawable3);
                    break;
                case 4:
                    Drawable drawable4 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_4_company);
                    itemLevelDrawable.set(drawable4);
                    break;
                case 5:
                    Drawable drawable5 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_5_company);
                    itemLevelDrawable.set(drawable5);
                    break;
                case 6:
                    Drawable drawable6 = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.icon_6_company);
                    itemLevelDrawable.set(drawable6);
                    break;
            }
        } else {
            // Any type other than Y, including a null type, shows the tree icon and never sets
            // itemLevelDrawable, so the level slot stays null.
            Drawable drawableOrg = ContextCompat.getDrawable(APP.INSTANCE, R.mipmap.address_tree);
            itemOrgDrawable.set(drawableOrg);
        }
        itemOrgName.set(orgName);
        // A null or empty path leaves isBoolDisplaypathName false, so the path line stays hidden.
        if (!TextUtils.isEmpty(displayPath)) {
            //首先把路径中的根组织名称排除
            displayPath = displayPath.replace("示例企业总部","");
            // The check repeats after the strip because a path made only of the root name becomes
            // empty and is then treated as having no path; the root name is removed wherever it
            // occurs, not only at the start.
            if (!TextUtils.isEmpty(displayPath)) {
                //displayPath 需要进行处理
                //如果"/"在第一位需要去掉
                if (displayPath.startsWith("/")) {
                    // Only one leading slash is dropped: a stripped path "/Dept/Team" gives index
                    // 0, so the substring is "Dept/Team", which the next step turns into
                    // "Dept>Team"; a path starting with "//" would still start with ">"
                    // afterwards.
                    int index = displayPath.indexOf("/");
                    displayPath = displayPath.substring(index + 1);
                }
                //把所有的字符串中的/替换成>
                displayPath = displayPath.replace("/", ">");
                isBoolDisplaypathName.set(true);
                itemDisplayPath.set(displayPath);
            }
        }

    }
}
