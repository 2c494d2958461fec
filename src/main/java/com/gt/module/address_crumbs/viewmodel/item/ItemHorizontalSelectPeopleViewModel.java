/*
 * Item view model for one entry in the horizontal selection strip, where the entry is either a
 * department or a person wrapped in a DepartOrPeopleEntity. The constructor fills either the
 * department icon or the person's photo, fallback head and last-character name. A tap sends the
 * department's deptCrumbEntity or the person's entity to the matching removal method of the shared
 * SelectPeopleChartHelper instance.
 */
package com.gt.module.address_crumbs.viewmodel.item;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.DepartOrPeopleEntity;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module.address_crumbs.viewmodel.SelectHorizontalPeopleViewmodel;
import com.gt.module.search.R;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.xutil.common.DefaultHeadImgUtils;

public class ItemHorizontalSelectPeopleViewModel extends MultiItemViewModel<SelectHorizontalPeopleViewmodel> {


    /**
     * 名称
     */
    public ObservableField<String> obsStrName = new ObservableField<>();
    /**
     * 头像url
     */
    public ObservableField<String> obsPhoto = new ObservableField<>();
    /**
     * 是否显示图片
     */
    public ObservableField<Boolean> isShowImage = new ObservableField<>();

    /**
     * 颜色
     */
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);

    /**
     * 默认头像
     */
    public ObservableField<Drawable> obsDefaultHead = new ObservableField<>();


    /**
     * 部门图片
     */
    public ObservableField<Integer> obsDepartImage = new ObservableField<>();


    public ObservableField<DepartOrPeopleEntity> observableField = new ObservableField<>();


    public ItemHorizontalSelectPeopleViewModel(SelectHorizontalPeopleViewmodel viewModel, DepartOrPeopleEntity item) {
        super(viewModel);
        observableField.set(item);

        // For a department, only isShowImage and obsDepartImage are set, and the photo, name and
        // default head fields stay empty. The icon is taken from the address_crumbs R class,
        // written out in full because the imported R belongs to the search module.
        if (item.isDepart) {
            isShowImage.set(true);
            obsDepartImage.set(com.gt.module.address_crumbs.R.mipmap.address_tree);
        } else {
            // This branch requires organizationInformationItemEntity to be non-null. Photo and
            // name are handled as in the already-selected person item, so "abcd" is shown as "d"
            // and an empty name shows the fallback text.
            OrganizationInformationItemEntity informationItemEntity = item.organizationInformationItemEntity;
            String strName = informationItemEntity.fullname;
            //头像
            String strPhoto = informationItemEntity.photo;
            if (!TextUtils.isEmpty(strPhoto)) {
                obsPhoto.set(strPhoto);
                isShowImage.set(true);
            } else {
                obsPhoto.set("");
                isShowImage.set(false);
                obsDefaultHead.set(DefaultHeadImgUtils.getHeadDrawable(informationItemEntity.userId));
                obsColor.set(R.color.white);
            }
            if (!TextUtils.isEmpty(strName)) {
                obsStrName.set(strName.substring(strName.length() - 1, strName.length()));
            } else {
                obsStrName.set("未知");
            }
        }

    }


    public BindingCommand itemCompanyClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // Returns early when no item has been set. Otherwise the isDepart flag decides which
            // of the two wrapped entities is passed on.
            if (observableField.get() == null) {
                return;
            }
            //移除选中的部门或人员
            if (observableField.get().isDepart) {
                SelectPeopleChartHelper.getInstance().removeDataCompanyDepart(observableField.get().deptCrumbEntity);
            } else {
                SelectPeopleChartHelper.getInstance().removeDataPeople(observableField.get().organizationInformationItemEntity);

            }
        }
    });

}
