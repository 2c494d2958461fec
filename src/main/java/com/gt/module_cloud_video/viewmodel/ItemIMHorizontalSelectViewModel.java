/*
 * Chip view model for one selected entry in the horizontal selection strip of IMSelectViewModel;
 * each entry is either a department or a person. The constructor picks what to draw: a tree icon
 * for a department, otherwise the person's photo or a default head with the last character of
 * their name. Tapping the chip asks the parent's checkCallback to remove that entry, and the same
 * department flag chooses which removal call is made.
 */
package com.gt.module_cloud_video.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.DepartOrPeopleEntity;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.module_cloud_video.R;
import com.gt.xutil.common.DefaultHeadImgUtils;

/**
 * 横向列表
 */
public class ItemIMHorizontalSelectViewModel extends MultiItemViewModel<IMSelectViewModel> {
    public ObservableField<String> obsStrName = new ObservableField();
    public ObservableField<String> obsPhoto = new ObservableField();
    public ObservableField<Boolean> isShowImage = new ObservableField(); //是否显示图片 默认 否
    public ObservableField<Integer> obsColor = new ObservableField(R.color.search_circle);//字体颜色
    public ObservableField<Drawable> obsDefaultHead = new ObservableField();
    public ObservableField<Integer> obsDepartImage = new ObservableField();
    public ObservableField<DepartOrPeopleEntity> observableField = new ObservableField<>();

    //包含的公司列表点击事件（某个公司）业务
    public BindingCommand itemCompanyClick = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            if (observableField.get() == null)
                return;
            if (observableField.get().isDepart) {
                if (viewModel.checkCallback != null)
                    viewModel.checkCallback.removeDataCompanyDepart(observableField.get().deptCrumbEntity);
            } else {
                if (viewModel.checkCallback != null)
                    viewModel.checkCallback.removeSelectedDate(observableField.get().organizationInformationItemEntity);
            }
        }
    });

    /**
     * observableField1 must be non-null, and for a person its organizationInformationItemEntity
     * must be non-null too.
     */
    public ItemIMHorizontalSelectViewModel(IMSelectViewModel viewModel, DepartOrPeopleEntity observableField1) {
        super(viewModel);
        observableField.set(observableField1);
        if (observableField1.isDepart) {
            isShowImage.set(true);
            obsDepartImage.set(R.mipmap.address_tree);
        } else {
            OrganizationInformationItemEntity commonContactItemEntity = observableField1.organizationInformationItemEntity;
            String fullname = commonContactItemEntity.fullname;
            //头像图片
            String avatar_url = commonContactItemEntity.photo;
            if (!TextUtils.isEmpty(avatar_url)) {
                obsPhoto.set(avatar_url);
                isShowImage.set(true);
            } else {
                obsPhoto.set("");
                isShowImage.set(false);
                // This default head is keyed by userId rather than a random number, so the same
                // user gets the same drawable each time.
                Drawable drawable = DefaultHeadImgUtils.getHeadDrawable(commonContactItemEntity.userId);
                obsDefaultHead.set(drawable);
                obsColor.set(R.color.white);
            }
            //用户名
            if (!TextUtils.isEmpty(fullname)) {
                obsStrName.set(fullname.substring(fullname.length() - 1, fullname.length()));
            } else {
                obsStrName.set("未知");
            }
        }
    }
}
