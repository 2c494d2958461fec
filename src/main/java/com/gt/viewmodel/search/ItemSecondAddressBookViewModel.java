/*
 * Builds one row of an address-book search result for data binding: the constructor copies an
 * OrganizationInformationItemEntity into observable fields and builds four click commands for
 * chat, phone call, email and the row itself. Each command reads the entity back from
 * observableField and uses mActivity, both assigned later in the constructor; this works because
 * the commands only run on a click after construction ends. In "multiple" mode a row click toggles
 * the entity in the static selection held by ConversationSelectedFloatingWindow and posts a change
 * event. In any other mode the click posts the person as a TRANSMIT_CHAT event.
 */
package com.gt.viewmodel.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.gt.base.base.ItemViewSecondModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingCommand;
import com.gt.image.tool.ui.ToastUtil;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.model.chat.ChatUtils;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactUtils;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;

import java.util.concurrent.ConcurrentHashMap;

public class ItemSecondAddressBookViewModel extends ItemViewSecondModel<MultiItemViewModel> {
    //背景颜色
    public ObservableField<Drawable> observableFieldColor = new ObservableField<>();
    /**
     * Holds the last character of the full name; it stays unset when the full name is empty.
     */
    public ObservableField<String> observableFieldInitialsName = new ObservableField<>();
    //图片链接
    public ObservableField<String> observablePhotoUrl = new ObservableField<>();
    //手机号
    public ObservableField<String> observableFieldMobile = new ObservableField<>();
    //是否显示图片
    public ObservableField<Boolean> obsIsShowImag = new ObservableField<>();

    /**
     * 是否显示 聊天图标
     */
    public ObservableField<Boolean> obsIsShowChat = new ObservableField<>();
    //关键字
    public ObservableField<String> observableKeyData;
    public ObservableField<Integer> observableWorkState = new ObservableField<>();
    public ObservableField<Boolean> observableIsShowWorkstate = new ObservableField<>();
    /**
     * True only in "multiple" mode; it decides whether a row click toggles selection or forwards
     * the person.
     */
    public ObservableField<Boolean> obsIsCheck = new ObservableField<>(false);
    /**
     * Whether this row is currently in the shared selection, mirrored by the icon in onCheckImage.
     */
    public ObservableField<Boolean> checkType = new ObservableField<>(false);
    public ObservableField<Integer> onCheckImage = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    public ObservableField<OrganizationInformationItemEntity> observableField = new ObservableField<>();
    public BindingCommand itemChatMessageClick;
    public BindingCommand itemCallClick;
    public BindingCommand itemChatEmailClick;
    public BindingCommand itemDetailSendClick;
    private Activity mActivity;

    public ItemSecondAddressBookViewModel(MultiItemViewModel viewModel, Activity activity, OrganizationInformationItemEntity item, String keyData, String type) {
        super(viewModel);
        itemChatMessageClick = new BindingCommand<>(() -> ChatUtils.sendChat(observableField.get()));
        itemCallClick = new BindingCommand<>(() -> {
            ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
            // An empty id leaves the person id unset; a non-empty id that is not an integer makes
            // parseInt throw NumberFormatException.
            if (!TextUtils.isEmpty(observableField.get().id)) {
                people.setPerson_id(Integer.parseInt(observableField.get().id));
            }
            people.setPerson_name(observableField.get().full_name);
            people.setEmail(observableField.get().email);
            // The same address fills both the email and email_exts fields.
            people.setEmail_exts(observableField.get().email);
            people.setLogin_name(observableField.get().userName);
            people.setCellvoice1(observableField.get().mobile);
            people.setCellvoice2(observableField.get().secretaryMobile);
            sendPhoneCall(mActivity, people);
        });
        itemChatEmailClick = new BindingCommand<>(() -> {
            String email = observableField.get().getEmail();

            // Without an address the user gets a toast and no mail intent is built.
            if (TextUtils.isEmpty(email)) {
                ToastUtil.getInstance()._short(mActivity, mActivity.getResources().getString(R.string.call_mail_quick_btn_useless_tip));
                return;
            }

            Uri mailUri = Uri.parse("mailto:" + email);
            PackageManager packageManager = mActivity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_SENDTO, mailUri);
            intent.putExtra("com.android.browser.application_id", mActivity.getPackageName());
            // resolveActivity returns null when no installed app handles the mailto intent, so the
            // user is told to install one.
            ResolveInfo info = packageManager.resolveActivity(intent, 0);
            if (info == null) {
                ToastUtils.toast(mActivity.getString(R.string.please_install_mail_app), ToastUtils.ToastType.ERROR);
                return;
            }

            // When both in-app mail checks pass, the intent is pointed at MessageCompose in this
            // app; otherwise the implicit mailto intent goes to whichever app resolved it.
            if (MXFeatureEngine.getInstance(mActivity).isMailEnable() && MXMail.isMailAppEnable(mActivity)) {
                intent.setClass(mActivity, MessageCompose.class);
            }
            mActivity.startActivity(intent);
            //上报数据
            ConcurrentHashMap<String, Object> paramap = new ConcurrentHashMap<>();
            paramap.put("userCode", observableField.get().getUserId() == null ? "" : observableField.get().getUserId());
            paramap.put("contactName", observableField.get().getUserName() != null ? observableField.get().getUserName() : "");
            GTRecordEventManager.instance(mActivity).getBuild().setSource("Addr").setOpType("mail").sethashMapParam(paramap).call();

        });

        itemDetailSendClick = new BindingCommand<>(() -> {
            OrganizationInformationItemEntity orgItem = observableField.get();
            // The first branch removes a selected row; otherwise a row is added only while the
            // shared list holds fewer than limitSize items, and at the cap the dialog is shown
            // instead. The change event is posted in all three cases.
            if (obsIsCheck.get()) {
                if (checkType.get()) {
                    checkType.set(false);
                    ConversationSelectedFloatingWindow.removeSelecteAddressBookDate(orgItem);
                    onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
                } else if (ConversationSelectedFloatingWindow.getItemList().size() >= ConversationSelectedFloatingWindow.limitSize) {
                    ConversationSelectedFloatingWindow.showDialog(false, false, "最多选择30个", "确定");
                } else {
                    checkType.set(true);
                    onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
                    ConversationSelectedFloatingWindow.addSelectedAddressBookDate(orgItem);
                }
                //通知选择状态变化
                GTEventBus.post("cloud_video_select_notice", "ConversationNotice");
            } else {
                GTEventBus.post("TRANSMIT_CHAT", ChatUtils.convertEmployeesEntity(orgItem));
            }
        });
        observableKeyData = new ObservableField<>(keyData);
        observableField.set(item);
        mActivity = activity;
        // In multiple mode the initial tick comes from comparing this entity's login name with the
        // names already selected, so a row rebuilt while scrolling keeps its checked state.
        if (TextUtils.equals(type, "multiple")) {
            obsIsCheck.set(true);
            String loginName = item.getUserName();
            if (ConversationSelectedFloatingWindow.getSelectadLoginNameList().contains(loginName)) {
                checkType.set(true);
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_selected);
            } else {
                checkType.set(false);
                onCheckImage.set(R.mipmap.icon_cloudvideo_choose_uncheck);
            }
        } else {
            obsIsCheck.set(false);
        }
        String mFullName;
        if (!TextUtils.isEmpty(item.getFullname())) {
            mFullName = item.getFullname();
            // Takes the last character of the name, e.g. a three-character name yields its third
            // character.
            String name = mFullName.substring(mFullName.length() - 1);
            observableFieldInitialsName.set(name);
        }
        // A secretary number takes priority and gets the "(秘书)" suffix; otherwise the person's own
        // mobile is shown.
        if (!TextUtils.isEmpty(item.getSecretaryMobile())) {
            observableFieldMobile.set(item.getSecretaryMobile() + "(秘书)");
        } else {
            observableFieldMobile.set(item.getMobile());
        }
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        // With no current user the row shows the placeholder background instead of the photo.
        if (!TextUtils.isEmpty(item.getAvatar_url()) && account != null) {
            int id = account.getCurrentIdentity().getId();
            // The current identity id is appended as a query parameter, e.g. ".../a.png" with id 7
            // becomes ".../a.png?uid=7".
            observablePhotoUrl.set(item.getAvatar_url() + "?uid=" + id);
            obsIsShowImag.set(true);
        } else {
            observablePhotoUrl.set("");
            obsIsShowImag.set(false);
            // The placeholder drawable is chosen from the user id.
            observableFieldColor.set(DefaultHeadImgUtils.getHeadDrawable(item.getUserId()));
        }
        obsIsShowChat.set(item.im);
    }

    /**
     * Does nothing for a null person; if ContactUtils finds no number it shows an error toast;
     * otherwise it hands the person to the contact manager to place the call.
     */
    public static void sendPhoneCall(final Context context, ContactPeople people) {
        String phone;
        if (people != null) {
            phone = ContactUtils.getPhoneNumber(people);
            if (TextUtils.isEmpty(phone)) {
                ToastUtils.toast(context.getString(R.string.genertec_call_phone_quick_btn_useless_tip), ToastUtils.ToastType.ERROR);
            } else {
                MXUIEngine.getInstance().getContactManager().call(context, people);
            }
        }
    }
}
