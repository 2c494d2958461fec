/*
 * Item view model for one favourite contact row. The constructor works out the initial, the
 * displayed phone (a secretary mobile tagged "(秘书)" takes priority), the photo or a generated
 * default head, and a work-state icon. The call and message commands strip the tag off
 * observableFieldMobile before using the number. The email command builds a mailto SENDTO intent
 * and sends it to the built-in compose screen when both mail checks pass. The click and email
 * commands look up this row through the parent's observableListCollection.
 */
package com.gt.module.address_book.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.image.tool.ui.ToastUtil;
import com.gt.module.address_book.R;
import com.gt.module.address_book.entites.CollectionListEntity;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;

public class ItemCollectionViewModel extends MultiItemViewModel<MyCollectionViewModel> {

    public ObservableField<CollectionListEntity> obsCollection=new ObservableField<>();
    public ObservableField<Drawable> observableFieldColor=new ObservableField<>();
    public ObservableField<String> observablePhotoUrl=new ObservableField<>();
    public ObservableField<Boolean> obsIsShowImag=new ObservableField<>();
    public ObservableField<String> observableFieldInitialsName=new ObservableField<>();
    public ObservableField<String> observableFieldMobile=new ObservableField<>();
    public ObservableField<Integer> observableWorkState=new ObservableField<>();
    public ObservableField<Boolean> observableIsShowWorkstate=new ObservableField<>();
    private Context mContext;

    public ItemCollectionViewModel(Context mContext, MyCollectionViewModel viewModel, CollectionListEntity bean) {
        super(viewModel);
        this.mContext=mContext;
        if (!TextUtils.isEmpty(bean.getFullname())){
            String name = bean.getFullname();
            // The initial is the last character of the full name, so "张小明" shows "明"; an empty
            // name leaves it unset.
            observableFieldInitialsName.set(name.substring(name.length()-1));
        }
         // A secretary mobile wins and is tagged, so "123" shows as "123(秘书)"; otherwise the
         // contact's own mobile is shown.
         if (!TextUtils.isEmpty(bean.getSecretaryMobile())){
            observableFieldMobile.set(bean.getSecretaryMobile()+"(秘书)");
        }else {
            observableFieldMobile.set(bean.getMobile());
        }

        if (!TextUtils.isEmpty(bean.getPhoto())) {
            observablePhotoUrl.set(bean.getPhoto());
            obsIsShowImag.set(true);
        }else {
            observablePhotoUrl.set("");
            obsIsShowImag.set(false);
            // Without a photo, the default head drawable is chosen from the user id.
            observableFieldColor.set(DefaultHeadImgUtils.getHeadDrawable(bean.getUserId()));
        }
        obsCollection.set(bean);


        // Empty, absorbed and work states share icon_work_horn, while meeting, on-business, leave
        // and busy each have their own icon. The NO state hides the indicator and leaves
        // observableWorkState null. Any other value uses the widget module's icon_work_horn.
        // observableIsShowWorkstate is set only in the NO branch and is otherwise null.
        if (TextUtils.isEmpty(bean.getWorkState())) {
            observableWorkState.set(com.gt.module.address_crumbs.R.mipmap.icon_work_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ABSORBED, bean.getWorkState())) {
            observableWorkState.set(com.gt.module.address_crumbs.R.mipmap.icon_work_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_WORK, bean.getWorkState())) {
            observableWorkState.set(com.gt.module.address_crumbs.R.mipmap.icon_work_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_MEETING, bean.getWorkState())) {
            observableWorkState.set(com.gt.module.address_crumbs.R.mipmap.icon_meeting_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ONBUSINESS, bean.getWorkState())) {
            observableWorkState.set(com.gt.module.address_crumbs.R.mipmap.icon_onbusiness_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_LEAVE, bean.getWorkState())) {
            observableWorkState.set(com.gt.module.address_crumbs.R.mipmap.icon_leave_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_BUSY, bean.getWorkState())) {
            observableWorkState.set(com.gt.module.address_crumbs.R.mipmap.icon_busy_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_NO, bean.getWorkState())) {
            observableIsShowWorkstate.set(false);
        } else{
            observableWorkState.set(com.gt.library.widget.R.mipmap.icon_work_horn);
        }
    }

    // 点击收藏项,跳转人员详情
    public BindingCommand itemCollectionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The user name comes from the row found at this row's index in the parent's list.
            int position = viewModel.observableListCollection.indexOf(ItemCollectionViewModel.this);
            ItemCollectionViewModel model = (ItemCollectionViewModel) viewModel.observableListCollection.get(position);
            String perUserName = model.obsCollection.get().getUserName();
            //跳到详情页
            ARouter.getInstance().build("/person/person_details").
                    withString("personName", ""+perUserName).navigation();
        }
    });

    public BindingCommand itemCallClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Removes the tag, so "123(秘书)" dials "123"; an empty field gives an empty number and
            // a toast instead.
            String mobile = TextUtils.isEmpty(observableFieldMobile.get()) ? "": observableFieldMobile.get().replace("(秘书)","");
            if ( TextUtils.isEmpty(mobile)){
                ToastUtil.getInstance()._short(mContext, mContext.getResources().getString(R.string.call_phone_quick_btn_useless_tip));
            }else{
                PhoneToolsUtils.callPhoneNumber(mobile,mContext);
            }
        }
    });

    /**
     * 发送短信回调
     */
    public BindingCommand itemMessageClick=new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Same tag removal as the call command, but the number is sent to SMS.
            String mobile = TextUtils.isEmpty(observableFieldMobile.get()) ? "": observableFieldMobile.get().replace("(秘书)","");
            if ( TextUtils.isEmpty(mobile)){
                ToastUtil.getInstance()._short(mContext, mContext.getResources().getString(R.string.call_phone_quick_btn_useless_tip));
            }else{
                PhoneToolsUtils.sendMessage(mobile,mContext);
            }
        }
    });

    /**
     * 发送邮件回调
     */
    public BindingCommand itemEmailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            CollectionListEntity data = getPositionData();
            if (TextUtils.isEmpty(data.getEmail())) {
                ToastUtil.getInstance()._short(mContext, mContext.getResources().getString(R.string.call_mail_quick_btn_useless_tip));
            }else{
                // Builds a mailto URI and tags the intent with this app's package through the
                // browser application_id extra.
                Uri uri = Uri.parse("mailto:" + data.getEmail());
                PackageManager manager = mContext.getPackageManager();
                Intent intent = new Intent(Intent.ACTION_SENDTO, uri);
                intent.putExtra("com.android.browser.application_id", mContext.getPackageName());
                // If no installed activity can handle SENDTO, an error toast is shown and nothing
                // starts.
                if (manager.resolveActivity(intent, 0) == null) {
                    ToastUtils.toast(mContext.getString(com.gt.module.address_crumbs.R.string.please_install_mail_app), ToastUtils.ToastType.ERROR);
                    return;
                }
                boolean enableMail = MXFeatureEngine.getInstance(mContext).isMailEnable();
                boolean isMailEnable = MXMail.isMailAppEnable(mContext);
                // The intent is pointed at MessageCompose only when the feature engine and MXMail
                // both report mail enabled; otherwise it stays implicit for the system to resolve.
                if (enableMail && isMailEnable) {
                    intent.setClass(mContext, MessageCompose.class);
                }
                mContext.startActivity(intent);
            }
        }
    });


    /**
     * Returns the record of the row at this row's index in the parent's list.
     */
    private CollectionListEntity getPositionData(){
        int position = viewModel.observableListCollection.indexOf(this);
        ItemCollectionViewModel model = (ItemCollectionViewModel) viewModel.observableListCollection.get(position);
        CollectionListEntity data = model.obsCollection.get();
        return data;
    }

}
