/*
 * Item view model shared by several row kinds of the contact-selection list: a section title, an
 * enterprise row and a contact row. The parent fills a row through setTitleName, setEnterpriseName
 * or setCommonContactName. setCommonContactName sets the check icon from the entity's editor and
 * check flags and chooses between a photo URL and a one-character initial. onCheck flips the
 * entity's check flag and mirrors it into CloudVideoSelectadWindow's shared selection.
 * onClickEnterprise passes that selection on when it opens the organization browser. The reminder
 * and enterprise commands are throttled through UiUtil.isFastClick(400L); onCheck is not.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.UiUtil;
import com.gt.library_cloud_sdklib.entites.ItemEnterpriseEntity;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.library_cloud_sdklib.utils.CloudVideoReminderWindow;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.welbefen.kit.MXKit;

/**
 * 条目ViewModel - 通用联系人
 */
public class ItemSelectViewModel extends MultiItemViewModel<CloudVideoSelectViewModel> {

    public CloudVideoSelectViewModel viewModel;
    public ItemSelectViewModel(CloudVideoSelectViewModel viewModel) {
        super(viewModel);
        this.viewModel = viewModel;
    }

    //控制是否可选
    public ObservableField<Boolean> isCheckEnabled = new ObservableField<>(true);

    //标题
    public ObservableField<String> obsTitleName = new ObservableField<>();
    //是否显示标题
    public ObservableField<Boolean> isTitleImage = new ObservableField<>(false);
    //联系人企业名称
    public ObservableField<String> obsEnterpriseName = new ObservableField<>();
    //企业id name
    public ObservableField<ItemEnterpriseEntity.JobBean> JobBean = new ObservableField<>();


    /**
     * Used for section-title rows; isImage switches the title's image on or off.
     */
    public void setTitleName(String titleName, boolean isImage) {
        obsTitleName.set(titleName);
        isTitleImage.set(isImage);
    }


    /**
     * Keeps the JobBean so onClickEnterprise can read the company name and id later; bean must not
     * be null, since its company name is read at once.
     */
    public void setEnterpriseName(ItemEnterpriseEntity.JobBean bean) {
        JobBean.set(bean);
        String name = bean.getCompanyName();
        obsEnterpriseName.set(name);

    }


    /**
     * Shows the reminder popup anchored to the tapped ImageView, using the parent's activity.
     */
    public BindingCommand<ImageView> onClickReminder = new BindingCommand(new BindingConsumer<ImageView>() {
        @Override
        public void call(ImageView imageView) {

            if (UiUtil.isFastClick(400L)) {

                CloudVideoReminderWindow reminderWindow = new CloudVideoReminderWindow();
                reminderWindow.showWindow(viewModel.activity,imageView);

            }
        }
    });

    /**
     * 点击公司名称逛公司
     */
    public BindingCommand onClickEnterprise = new BindingCommand(() -> {

        if (UiUtil.isFastClick(400L)) {
            // With no company bound, the tap ends before the keyboard is closed or any navigation
            // starts.
            if (JobBean.get() == null) {
                return;
            }
            CloudSdkUtils.closeKeyboard(viewModel.activity);
            // The organization browser receives the company name and id, isCreateChartGroup true
            // and searchType 5.
            Postcard postcard = ARouter
                    .getInstance()
                    .build("/addressCrumbCheck/address_crumbs")
                    .withString("orgName", JobBean.get().getCompanyName())
                    .withBoolean("isCreateChartGroup", true)
                    .withString("orgId", JobBean.get().getCompanyId())
                    .withInt("searchType", 5);
            //已经邀请的成员赋值
            if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null && CloudVideoSelectadWindow.getSelectadLoginNameList().size() > 0) {
                // Already selected login names are passed as one comma-separated string with
                // brackets and quotes removed, the same format as in the header row.
                postcard.withString("obsCloudVideoName", CloudVideoSelectadWindow.getSelectadLoginNameList().toString().replace("[", "").replace("]", "").replace("\"", ""));
            }
            postcard.navigation();
        }

    });


    //联系人名称
    public ObservableField<String> obsUaseName = new ObservableField<>();
    //联系人部门名称
    public ObservableField<String> obsContactPeopleDeptName = new ObservableField<>();
    //list Bean
    public ObservableField<ItemMakePersonnelEntity> listBean = new ObservableField<>();

    //选择状态图标
    public ObservableField<Integer> onCheckImage = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    //是否显示部门 - 默认显示
    public ObservableField<Boolean> obsIsShowPeopleDeptName = new ObservableField<>(true);
    //头像
    public ObservableField<String> avatar_url = new ObservableField<>();
    //头像姓名
    public ObservableField<String> obsStrName = new ObservableField<>();
    //是否开启显示头像
    public ObservableField<Boolean> isShowImage = new ObservableField<>();
    //头像的背景色
    public ObservableField<Integer> obsColor = new ObservableField<>(R.color.search_circle);
    //头像默认背景色
    public ObservableField<Drawable> obsDefaultHead = new ObservableField();

    /**
     * 设置常用联系人名称
     */
    public void setCommonContactName(ItemMakePersonnelEntity obsCommonContactName) {

        // Keeps the entity itself, so onCheck later changes the same object the list holds.
        listBean.set(obsCommonContactName);
        String uaseName = obsCommonContactName.getName();
        //联系人姓名
        obsUaseName.set(uaseName);
        //联系人职位
        obsContactPeopleDeptName.set(obsCommonContactName.getPostion());
        //设置是否点击
        if (!obsCommonContactName.isEditor()) {
            //无法编辑，图片为禁用的图片
            onCheckImage.set(R.mipmap.icon_cloud_video_select_member_prohibition);
        } else {
            //可以编辑，判断是否选中
            if (obsCommonContactName.isCheck()) {
                // Editable and already checked shows the selected icon; non-editable rows keep the
                // prohibition icon whatever their check flag is.
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
            } else {
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
            }
        }


        //处理头像
        String obsCommonContactUrl = obsCommonContactName.getAvatar_url();
        // A non-empty avatar path switches the layout to the image; otherwise the initial is used.
        if (!TextUtils.isEmpty(obsCommonContactUrl)) {
            isShowImage.set(true);
            if (!TextUtils.isEmpty(obsCommonContactUrl)) {
                // Relative paths get the kit's server host prefixed; values starting with "http"
                // are used unchanged.
                if (!obsCommonContactUrl.startsWith("http")) {
                    String imgUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + obsCommonContactUrl;
                    avatar_url.set(imgUrl);
                } else {
                    avatar_url.set(obsCommonContactUrl);
                }
            }


        } else {
            isShowImage.set(false);
            if (!TextUtils.isEmpty(uaseName)) {
                // rand is 0 to 99 and is passed as a string key to the default-head drawable, so
                // the fallback background can vary between binds.
                int rand = (int) (Math.random() * 100);
                // Shows the last character of the name, e.g. "李四" gives "四".
                obsStrName.set(uaseName.substring(uaseName.length() - 1, uaseName.length()));
                obsDefaultHead.set(DefaultHeadImgUtils.getHeadRectangleDrawable(rand + ""));
                obsColor.set(R.color.white);

            } else {
                // Used when there is neither an avatar nor a name.
                obsStrName.set("未知");
            }
        }


    }

    //点击选中或取消选中
    public BindingCommand onCheck = new BindingCommand(() -> {

        // Requires an entity to be bound; taps on non-editable rows are ignored.
        if (listBean.get().isEditor) {
            Activity activity = viewModel.activity;
            CloudSdkUtils.closeKeyboard(activity);
            // Flips the flag on the shared entity, e.g. an unchecked editable row becomes checked,
            // shows the selected icon and is added to the shared selection.
            boolean check = !listBean.get().isCheck;
            listBean.get().setCheck(check);
            if (check) {
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                CloudVideoSelectadWindow.getInstance(activity);
                CloudVideoSelectadWindow.addSelectedDate(listBean.get());
            } else {
                CloudVideoSelectadWindow.getInstance(activity);
                CloudVideoSelectadWindow.removeSelectedDate(listBean.get());
                // Unchecking removes the entity from the shared selection first, then resets the
                // icon.
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
            }
        }

    });


}
