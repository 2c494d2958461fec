/*
 * Row view model reused for three kinds of row in the IMSelectViewModel list, chosen by which
 * setter the caller uses. setTitleName makes a title row, setEnterpriseName makes a company row
 * that opens the company's address crumbs, and setCommonContactName makes a contact row with a
 * check box. The contact row keeps its selection on the bound OrganizationInformationItemEntity
 * and reports each change to the parent's checkCallback. updateCheck swaps the entity and resets
 * the icon.
 */
package com.gt.module_cloud_video.viewmodel;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.UiUtil;
import com.gt.library_cloud_sdklib.entites.ItemEnterpriseEntity;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.library_cloud_sdklib.utils.CloudVideoReminderWindow;
import com.gt.module_cloud_video.R;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.welbefen.kit.MXKit;

/**
 * 选择ViewModel
 */
public class ItemIMSelectViewModel extends MultiItemViewModel<IMSelectViewModel> {
    public IMSelectViewModel viewModel;
    //公司名称
    public ObservableField<Boolean> isCheckEnabled = new ObservableField(true);//可以被选中
    public ObservableField<String> obsTitleName = new ObservableField();//公司名称
    public ObservableField<Boolean> isTitleImage = new ObservableField(false);//Title 图片
    public ObservableField<String> obsEnterpriseName = new ObservableField();//公司名称
    public ObservableField<ItemEnterpriseEntity.JobBean> JobBean = new ObservableField<>();
    /**
     * Shows the reminder drop-down anchored to the tapped image, only when UiUtil.isFastClick(400)
     * returns true.
     */
    public BindingCommand<ImageView> onClickReminder = new BindingCommand<>(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView view) {
            if (UiUtil.isFastClick(400)) {
                //提醒公司下拉框
                new CloudVideoReminderWindow().showWindow(viewModel.activity, view);
            }
        }
    });
    /**
     * Relies on setEnterpriseName having set JobBean; without it the command returns without
     * navigating. The route gets the company's name and id, isCreateChartGroup true, and the
     * parent's searchType and conversationId.
     */
    public BindingCommand onClickEnterprise = new BindingCommand<>(() -> {
        if (UiUtil.isFastClick(400)) {
            if (JobBean.get() == null)
                return;
            CloudSdkUtils.closeKeyboard(viewModel.activity);
            ARouter.getInstance().build("/addressCrumbCheck/address_crumbs")
                    .withString("orgName", JobBean.get().getCompanyName())
                    .withBoolean("isCreateChartGroup", true)
                    .withString("orgId", JobBean.get().getCompanyId())
                    .withInt("searchType", viewModel.searchDataType)
                    .withInt("conversationId", viewModel.conversationId)
                    .navigation();
        }
    });

    //常用联系人
    public ObservableField<String> obsUaseName = new ObservableField();//用户名
    public ObservableField<String> obsContactPeopleDeptName = new ObservableField();//职业
    public ObservableField<OrganizationInformationItemEntity> listBean = new ObservableField<>();
    public ObservableField<Integer> onCheckImage = new ObservableField(R.mipmap.ic_no_checked_chart_group); //check 状态
    //常用联系人职位
    public ObservableField<Boolean> obsIsShowPeopleDeptName = new ObservableField(true); //是否显示常用联系人职位
    public ObservableField<String> obsStrName = new ObservableField();
    public ObservableField<String> avatar_url = new ObservableField();//头像
    public ObservableField<Boolean> isShowImage = new ObservableField(); //是否显示图片 默认 否
    public ObservableField<Integer> obsColor = new ObservableField(R.color.search_circle);//字体颜色
    public ObservableField<Drawable> obsDefaultHead = new ObservableField();
    //选择框
    public BindingCommand onCheck = new BindingCommand(() -> {
        if (listBean.get().isEditor()) {
            CloudSdkUtils.closeKeyboard(viewModel.activity);
            boolean m = !listBean.get().isCheck();
            listBean.get().setCheck(m);
            if (m) {
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                if (viewModel.checkCallback != null)
                    viewModel.checkCallback.addSelectedDate(listBean.get());
            } else {
                if (viewModel.checkCallback != null)
                    viewModel.checkCallback.removeSelectedDate(listBean.get());
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
            }
        }
    });

    public ItemIMSelectViewModel(IMSelectViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    //    Title数据
    public void setTitleName(String titleName, boolean isImage) {
        obsTitleName.set(titleName);
        isTitleImage.set(isImage);
    }

    //    设置公司名称
    public void setEnterpriseName(ItemEnterpriseEntity.JobBean jobBean) {
        JobBean.set(jobBean);
        String companyName = jobBean.getCompanyName();
        obsEnterpriseName.set(companyName);
    }

    //判断是否是可编辑用户,常用联系人
    public void setCommonContactName(OrganizationInformationItemEntity bean) {
        listBean.set(bean);
        String user_name;
        if (bean.getFullname() != null && !bean.getFullname().isEmpty()) {
            user_name = bean.getFullname();
        } else {
            user_name = bean.getName();
        }
        obsUaseName.set(user_name);
        obsContactPeopleDeptName.set(bean.getPostion());//职位
        if (!bean.isEditor()) {
            //不可编辑
            onCheckImage.set(R.mipmap.icon_cloud_video_select_member_prohibition);
        } else {
            //可编辑
            //显示选择框
            if (bean.isCheck()) {
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
            } else {
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
            }
        }
        String avatar_url = bean.getPhoto();//头像图片
        if (!TextUtils.isEmpty(avatar_url)) {
            isShowImage.set(true);
            // A photo not starting with "http" is treated as relative and prefixed with the server
            // host from MXKit's configuration, so "/img/a.png" becomes the host followed by
            // "/img/a.png".
            if (!TextUtils.isEmpty(avatar_url) && !avatar_url.startsWith("http")) {
                avatar_url = MXKit.getInstance().getKitConfiguration().getServerHost() + avatar_url;
                this.avatar_url.set(avatar_url);
            } else {
                this.avatar_url.set(avatar_url);
            }
        } else {
            isShowImage.set(false);
            // Without a photo, the name's last character is drawn on a rectangular default head
            // chosen by a random number from 0 to 99; an empty name shows "未知".
            if (!TextUtils.isEmpty(user_name)) {
                int num = (int) (Math.random() * 100);
                obsStrName.set(user_name.substring(user_name.length() - 1, user_name.length()));
                Drawable drawable = DefaultHeadImgUtils.getHeadRectangleDrawable(num + "");
                obsDefaultHead.set(drawable);
                obsColor.set(R.color.white);
            } else {
                obsStrName.set("未知");
            }
        }
    }


    /**
     * Replaces the bound entity and shows the unchecked icon; only the icon is reset, and the
     * entity's check and editor flags are left as they are.
     */
    public void updateCheck(OrganizationInformationItemEntity organizationInformationItemEntity) {
        listBean.set(organizationInformationItemEntity);
        onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
    }
}
