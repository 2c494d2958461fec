/*
 * Holds the display state and click handlers for one person row in an address-book list whose
 * parent is a BlankFragmentViewModel. The constructor builds everything from an
 * OrganizationInformationItemEntity: the phone text, initials, avatar or fallback drawable,
 * work-state icon and email visibility. When the parent is in group-selection mode, it also reads
 * a check status from one of three selection stores, chosen by the type argument (5, 6 or any
 * other). The binding commands then dial, text, email, open a chat, open the person-details route,
 * or toggle selection through onClickCheck, which writes back to the same store the constructor
 * read from.
 */
package com.gt.module.address_crumbs.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.viewadapter.OnCallBackView;
import com.gt.config.net.address.AddressBookConfig;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.image.tool.ui.ToastUtil;
import com.gt.library.widget.view.SwipeMenuLayout;
import com.gt.model.chat.ChatUtils;
import com.gt.module.address_crumbs.R;
import com.gt.module.search.helper.SelectPeopleChartHelper;
import com.gt.module.search.inter.SelectStatus;
import com.gt.module_cloud_video.utils.CloudVideoSelectadWindow;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.im.model.ConversationSelectedFloatingWindow;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;

public class ItemCrumbPersonViewModel extends MultiItemViewModel<BlankFragmentViewModel> {

    /**
     * Used for every startActivity call and for reading toast strings, so it must be a context
     * that can launch activities.
     */
    private Context mContext;

    public ObservableField<OrganizationInformationItemEntity> obsPerson = new ObservableField<>();
    public ObservableField<Drawable> observableFieldColor = new ObservableField<>();//颜色
    public ObservableField<Boolean> observableIsShowImage = new ObservableField<>();//是否显示头像 true:显示 false：不显示
    public ObservableField<String> observablePhotoUrl = new ObservableField<>();//图片
    public ObservableField<Integer> observableWorkState = new ObservableField<>(); //工作状态
    /**
     * Only ever set to false, in the constructor when the work state is PERSONAL_WORKSTATE_NO;
     * every other path leaves it at its initial null.
     */
    public ObservableField<Boolean> observableIsShowWorkstate = new ObservableField<>(); //显示工作状态状态灯

    /**
     * Selection-mode flag: it decides whether a row tap toggles selection or opens details, and
     * whether the swipe menu is disabled.
     */
    public ObservableField<Boolean> isVisibleCheckButton = new ObservableField<>(false);
    public ObservableField<Boolean> isShowChat = new ObservableField<>(true);
    /**
     * Drawable resource id kept in step with checkType by setCheckType and onClickCheck.
     */
    public ObservableField<Integer> checkButtonStatus = new ObservableField<>(R.mipmap.ic_no_checked_chart_group);
    public ObservableField<SelectStatus> checkType = new ObservableField<>(SelectStatus.NO_CHECKED);
    /**
     * Receives the row's SwipeMenuLayout when it is bound. In selection mode it keeps the layout
     * in mView and turns swiping off, so the row menu cannot open while choosing people. Outside
     * selection mode mView is not touched. The flag is read at callback time, not at construction.
     */
    public ObservableField<OnCallBackView> obsSwipeView = new ObservableField<>(new OnCallBackView<SwipeMenuLayout>() {
        @Override
        public void onCallBackView(SwipeMenuLayout swipeMenuLayout) {
            if (isVisibleCheckButton.get()) {
                mView = swipeMenuLayout;
                mView.setSwipeEnable(false);
            }

        }
    });

    public SwipeMenuLayout mView;
    public String isCheckName;
    public ObservableField<Boolean> isVisibleCallView = new ObservableField<>(false);
    public ObservableField<Boolean> isVisiblePhoneView = new ObservableField<>(false);
    public ObservableField<Boolean> isVisibleEmailView = new ObservableField<>(false);
    /**
     * Holds the constructor's type; onClickCheck reads it to decide which selection store a toggle
     * updates (5 and 6 have their own stores).
     */
    private ObservableField<Integer> obsType = new ObservableField<>(0);


    /**
     * Writes back into item: setPhoneNumber and setInitialsName change the shared entity, not just
     * this view model.
     */
    public ItemCrumbPersonViewModel(Context context, final BlankFragmentViewModel viewModel, OrganizationInformationItemEntity item, String isCheckName, int type) {
        super(viewModel);
        this.mContext = context;
        obsType.set(type);
        isShowChat.set(item.im);
        // The check button follows the parent's isCreateChartGroup, so the later set(true) calls
        // for types 5 and 6 repeat a value that is already true.
        isVisibleCheckButton.set(viewModel.isCreateChartGroup);
        if (viewModel.isCreateChartGroup) {
            // Meeting selection: status comes from CloudVideoSelectadWindow, keyed by userName.
            // The uncheckable list is tested second, so a user in both lists ends up
            // ALREADY_IN_CHAT.
            if (type == 5) {
                //会议选人
                isVisibleCheckButton.set(true);
                checkType.set(SelectStatus.NO_CHECKED);
                if (CloudVideoSelectadWindow.getSelectadLoginNameList() != null && CloudVideoSelectadWindow.getSelectadLoginNameList().contains(item.userName)) {
                    checkType.set(SelectStatus.ALREADY_CHECKED);
                }
                if (CloudVideoSelectadWindow.uncheckablelist != null && CloudVideoSelectadWindow.uncheckablelist.size() > 0 && CloudVideoSelectadWindow.uncheckablelist.contains(item.userName)) {
                    checkType.set(SelectStatus.ALREADY_IN_CHAT);
                }
                setCheckType(checkType.get());
            } else if (type == 6) {
                isVisibleCheckButton.set(true);
                checkType.set(SelectStatus.NO_CHECKED);
                if (ConversationSelectedFloatingWindow.getSelectadLoginNameList() != null && ConversationSelectedFloatingWindow.getSelectadLoginNameList().contains(item.userName)) {
                    checkType.set(SelectStatus.ALREADY_CHECKED);
                }
                if (ConversationSelectedFloatingWindow.uncheckablelist != null && ConversationSelectedFloatingWindow.uncheckablelist.size() > 0 && ConversationSelectedFloatingWindow.uncheckablelist.contains(item.userName)) {
                    checkType.set(SelectStatus.ALREADY_IN_CHAT);
                }
                setCheckType(checkType.get());
            } else {
                // Other types check conversation membership by item.id first, so it outranks a
                // selection already held by SelectPeopleChartHelper.
                if (ChatUtils.isAlreadyInChat(viewModel.conversicationId, item.id)) {
                    checkType.set(SelectStatus.ALREADY_IN_CHAT);

                } else if (SelectPeopleChartHelper.getInstance().isAlreadyChecked(item)) {
                    checkType.set(SelectStatus.ALREADY_CHECKED);
                } else {
                    checkType.set(SelectStatus.NO_CHECKED);
                }
                setCheckType(checkType.get());
            }
        }
        // A non-empty secretary mobile wins and gets a "(秘书)" marker, e.g. "123" becomes
        // "123(秘书)". A null or empty secretary mobile falls back to the plain mobile.
        if(item.getSecretaryMobile() != null){
            if (!TextUtils.isEmpty(item.getSecretaryMobile())) {
                item.setPhoneNumber(item.getSecretaryMobile()+"(秘书)");
            } else {
                item.setPhoneNumber(item.getMobile());
            }
        }else {
            item.setPhoneNumber(item.getMobile());
        }
        // The phone action is shown only for a non-empty number that is not the "— —" placeholder.
        if (!TextUtils.isEmpty(item.getPhoneNumber())) {
            if (!TextUtils.equals(item.getPhoneNumber(), "— —")) {
                isVisiblePhoneView.set(true);
            } else {
                isVisiblePhoneView.set(false);
            }
        } else {
            isVisiblePhoneView.set(false);
        }

        //姓名最后一个字作为缩写
        if (!TextUtils.isEmpty(item.getFullname())) {
            String name = item.getFullname();
            item.setInitialsName(name.substring(name.length() - 1, name.length()));
        }
        // Computed on every construction, but used only on the no-photo branch below.
        Drawable drawable = DefaultHeadImgUtils.getHeadDrawable(item.getUserId());
        if (!TextUtils.isEmpty(item.getPhoto())) {
            observablePhotoUrl.set(item.getPhoto());
            observableIsShowImage.set(true);
        } else {
            observablePhotoUrl.set("");
            observableIsShowImage.set(false);
            observableFieldColor.set(drawable);
        }
        //处理工作状态
        if (TextUtils.isEmpty(item.getWorkState())) {
            observableWorkState.set(R.mipmap.icon_work_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ABSORBED, item.getWorkState())) {
            observableWorkState.set(R.mipmap.icon_work_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_WORK, item.getWorkState())) {//工作
            observableWorkState.set(R.mipmap.icon_work_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_MEETING, item.getWorkState())) {//会议
            observableWorkState.set(R.mipmap.icon_meeting_horn);
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ONBUSINESS, item.getWorkState())) {//出差
            observableWorkState.set(R.mipmap.icon_onbusiness_horn);

        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_LEAVE, item.getWorkState())) {//休假
            observableWorkState.set(R.mipmap.icon_leave_horn);

        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_BUSY, item.getWorkState())) {//忙碌
            observableWorkState.set(R.mipmap.icon_busy_horn);

        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_NO, item.getWorkState())) {
            observableIsShowWorkstate.set(false);
        } else {
            observableWorkState.set(R.mipmap.icon_work_horn);
        }
        // Published after the phone number and initials are written, so bindings see the final
        // entity values.
        obsPerson.set(item);

        // Email visibility uses the same rule as the phone: non-empty and not "— —".
        if (TextUtils.isEmpty(item.getEmail())) {
            isVisibleEmailView.set(false);
        } else {
            if (!TextUtils.equals(item.getEmail(), "— —")) {
                isVisibleEmailView.set(true);
            } else {
                isVisibleEmailView.set(false);
            }
        }
    }

    /**
     * Lets callers outside this row change the status; the icon is updated in the same call.
     */
    public void setCheckTypeSyn(SelectStatus checkStatus){
        checkType.set(checkStatus);
        setCheckType(checkType.get());
    }

    /**
     * Maps a status to its icon. Switching on a null enum throws NullPointerException, so callers
     * must pass a non-null status.
     */
    private void setCheckType(SelectStatus checkStatus) {
        switch (checkStatus) {
            case NO_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                break;
            case ALREADY_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                break;
            case ALREADY_IN_CHAT:
                checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                break;
            case NO_PERMISSION_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                break;
        }
    }
    //发送短信
    public void sendShortMessage() {
        // The element at this row's index is this same instance, so the entity read back is this
        // row's own obsPerson.
        int position = viewModel.observableListData.indexOf(this);
        OrganizationInformationItemEntity phoneEntity = ((ItemCrumbPersonViewModel) viewModel.observableListData.get(position)).obsPerson.get();
        String phoneNumb ;
        // Reads the raw secretary mobile, not the composed phoneNumber; replace drops the "(秘书)"
        // marker if the raw value contains it.
        if (!TextUtils.isEmpty(phoneEntity.getSecretaryMobile())) {
            phoneNumb = phoneEntity.getSecretaryMobile().replace("(秘书)","");
        } else {
            phoneNumb = phoneEntity.getMobile();
        }
        if (TextUtils.isEmpty(phoneNumb)) {
            ToastUtil.getInstance()._short(mContext, mContext.getResources().getString(R.string.call_phone_quick_btn_useless_tip));
        } else {
            // ACTION_SENDTO with an smsto: URI opens a message composer already addressed to the
            // number.
            Uri uri = Uri.parse("smsto:" + phoneNumb);
            Intent it = new Intent(Intent.ACTION_SENDTO, uri);
            mContext.startActivity(it);
        }
    }
    public BindingCommand itemPersonDetailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // In selection mode a tap toggles selection, the same as tapping the check button, and
            // never navigates.
            if(isVisibleCheckButton.get()){
                onClickCheck();
                return;
            }
            int position = viewModel.observableListData.indexOf(ItemCrumbPersonViewModel.this);
            // indexOf gives -1 when the row is no longer in the parent list, and the tap is then
            // ignored.
            if (position < 0) {
                return;
            }
            OrganizationInformationItemEntity entity = ((ItemCrumbPersonViewModel) viewModel.observableListData.get(position)).obsPerson.get();
            // At this point isVisibleCheckButton is false, so the show-all flag is always true
            // here. Concatenating "" turns a null userName into the text "null".
            Postcard postcard = ARouter.getInstance().build("/person/person_details")
                    .withBoolean(AddressBookConfig.ADDRESS_BOOK_IS_SHOW_ALL, !isVisibleCheckButton.get())
                    .withString(AddressBookConfig.ADDRESS_BOOK_PERSON_NAME, entity.getUserName() + "")
                    .withString(AddressBookConfig.ADDRESS_BOOK_POSITION_ID, entity.getPositionId());
            postcard.navigation();
        }
    });

    /**
     * Toggles selection based on the current checkType. Unchecking removes the person from
     * SelectPeopleChartHelper for every type, and also from the meeting or conversation window for
     * types 5 and 6. In-chat and no-permission statuses only re-apply their icon, so those rows
     * cannot be toggled.
     */
    public void onClickCheck() {

        OrganizationInformationItemEntity addressBookChartEntity = obsPerson.get();
        SelectStatus status = checkType.get();
        switch (status) {
            case ALREADY_CHECKED:
                SelectPeopleChartHelper.getInstance().removeDataPeople(addressBookChartEntity);
                checkButtonStatus.set(R.mipmap.ic_no_checked_chart_group);
                checkType.set(SelectStatus.NO_CHECKED);
                if (obsType.get() == 5) {
                    CloudVideoSelectadWindow.removeSelecteAddressBookDate(addressBookChartEntity);
                }
                if (obsType.get() == 6) {
                    ConversationSelectedFloatingWindow.removeSelecteAddressBookDate(addressBookChartEntity);
                }
                break;
            case NO_CHECKED:
                // The else branch of the type-6 test below also runs for type 5, so a meeting pick
                // is recorded in CloudVideoSelectadWindow and in SelectPeopleChartHelper.
                if (obsType.get() == 5) {
                    checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                    checkType.set(SelectStatus.ALREADY_CHECKED);
                    CloudVideoSelectadWindow.addSelectedAddressBookDate(addressBookChartEntity);
                }
                if(obsType.get() == 6){
                  // When the window already holds limitSize or more people, a dialog is shown and
                  // the row stays unchecked. The dialog text is fixed and does not read limitSize.
                  if(ConversationSelectedFloatingWindow.getItemList().size() >= ConversationSelectedFloatingWindow.limitSize){
                      ConversationSelectedFloatingWindow.showDialog(false,false,"最多选择30个","确定");
                  }else {
                      checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                      checkType.set(SelectStatus.ALREADY_CHECKED);
                      ConversationSelectedFloatingWindow.addSelectedAddressBookDate(addressBookChartEntity);
                  }
                }else {
                    // addDataPeople reports whether the add was accepted; the row turns checked
                    // only on true, so a refused add leaves it NO_CHECKED.
                    if (SelectPeopleChartHelper.getInstance().addDataPeople(addressBookChartEntity)) {
                        checkButtonStatus.set(R.mipmap.ic_checked_chart_goup);
                        checkType.set(SelectStatus.ALREADY_CHECKED);
                    }
                }
                break;
            case ALREADY_IN_CHAT:
                checkButtonStatus.set(R.mipmap.ic_already_checked_chart);
                break;
            case NO_PERMISSION_CHECKED:
                checkButtonStatus.set(R.mipmap.ic_no_permission_checked_chart_group);
                break;
        }
    }
    //拨打电话
    public BindingCommand itemCallClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Looks the number up the same way as sendShortMessage.
            int position = viewModel.observableListData.indexOf(ItemCrumbPersonViewModel.this);
            OrganizationInformationItemEntity phoneEntity = ((ItemCrumbPersonViewModel) viewModel.observableListData.get(position)).obsPerson.get();
            String phoneNumb;
            if (!TextUtils.isEmpty(phoneEntity.getSecretaryMobile())) {
                phoneNumb = phoneEntity.getSecretaryMobile().replace("(秘书)","");
            } else {
                phoneNumb = phoneEntity.getMobile();
            }

            if (TextUtils.isEmpty(phoneNumb)) {
                ToastUtil.getInstance()._short(mContext, mContext.getResources().getString(R.string.call_phone_quick_btn_useless_tip));
            } else {
                // After the isEmpty test, this also rejects a number made only of spaces, without
                // a toast. The number is trimmed before it goes into the tel: URI.
                if (phoneNumb != null && !"".equals(phoneNumb.trim())) {
                    // ACTION_DIAL opens the dialer with the number filled in; the user still has
                    // to place the call.
                    Intent callIntent = new Intent(Intent.ACTION_DIAL,
                            Uri.parse("tel:" + phoneNumb.trim()));
                    mContext.startActivity(callIntent);
                }
            }
        }
    });

    //通讯录点击聊天
    public BindingCommand itemMessageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int position = viewModel.observableListData.indexOf(ItemCrumbPersonViewModel.this);
            // The whole entity is passed to ChatUtils.sendChat, which opens the conversation with
            // this person.
            ChatUtils.sendChat(((ItemCrumbPersonViewModel) viewModel.observableListData.get(position)).obsPerson.get());
        }
    });
    //打开邮箱
    public BindingCommand itemEmailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            int position = viewModel.observableListData.indexOf(ItemCrumbPersonViewModel.this);
            String emailAddress = ((ItemCrumbPersonViewModel) viewModel.observableListData.get(position)).obsPerson.get().getEmail();
            if (TextUtils.isEmpty(emailAddress)) {
                ToastUtil.getInstance()._short(mContext, mContext.getResources().getString(R.string.call_mail_quick_btn_useless_tip));
            } else {
                Uri uri = Uri.parse("mailto:" + emailAddress);

                PackageManager pm = mContext.getPackageManager();
                Intent sendIntent = new Intent(Intent.ACTION_SENDTO, uri);
                // Carries this app's package name as the application id extra.
                sendIntent.putExtra("com.android.browser.application_id", mContext.getPackageName());
                // A null result means no installed app handles mailto:, so the user is asked to
                // install a mail app.
                ResolveInfo info = pm.resolveActivity(sendIntent, 0);
                if (info == null) {
                    ToastUtils.toast(mContext.getString(R.string.please_install_mail_app), ToastUtils.ToastType.ERROR);
                } else {

                    // Pins the intent to the in-app MessageCompose only when both the feature
                    // engine and the mail app are enabled; otherwise the system picks the handler.
                    // The resolve check above only needs some handler to exist.
                    if (MXFeatureEngine.getInstance(mContext).isMailEnable() && MXMail.isMailAppEnable(mContext)) {
                        sendIntent.setClass(mContext, MessageCompose.class);
                    }
                    mContext.startActivity(sendIntent);
                }

            }

        }
    });

}
