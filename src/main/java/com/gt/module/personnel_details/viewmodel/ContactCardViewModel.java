/*
 * Backs a contact detail card. The host passes a PersonDetailModelBean through conveyParam. That
 * method stores the bean in obsPersonDetailsEntites and sets the bound fields: the favorite icon,
 * either the avatar URL or a fallback head drawable, and the work-state text, colors and icon.
 * initRequest reads the signed-in identity id into currentUserID and creates the ContactService
 * that the favorite toggle needs. Every BindingCommand reads the same stored bean to call, text,
 * chat, email, save to system contacts or copy to the clipboard, and most of them then log a
 * "userCode"/"contactName" event through GTRecordEventManager. The commands call
 * obsPersonDetailsEntites.get() without a null check, so conveyParam must run before any of them,
 * and initRequest must run before the favorite toggle.
 */
package com.gt.module.personnel_details.viewmodel;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.IConveyParam;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingAction;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.bus.event.SingleLiveEvent;
import com.gt.base.utils.FastClickUtils;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.image.tool.ui.ToastUtil;
import com.gt.library.net.base.IResponseCallback;
import com.gt.library.net.base.Result;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module.logdata.GTRecordEventManager;
import com.gt.module.personnel_details.BR;
import com.gt.module.personnel_details.R;
import com.gt.module.personnel_details.entites.PersonDetailModelBean;
import com.gt.module.personnel_details.model.ContactCardModel;
import com.gt.xutil.common.DefaultHeadImgUtils;
import com.gt.xutil.common.PhoneToolsUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.ContactFavLiveEvent;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.ContactsResult;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.service.ContactService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.mail.MXMail;
import com.welbefen.kit.mail.k9.activity.MessageCompose;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.dialog.CellphoneDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Gets its network model from initModel and its data from IConveyParam.conveyParam. Most shared
 * state sits in the stored bean and in the isCollection flag, which the favorite callbacks flip.
 */
public class ContactCardViewModel extends BaseNetViewModel<ContactCardModel> implements IConveyParam<PersonDetailModelBean> {
    public ObservableField<PersonDetailModelBean> obsPersonDetailsEntites = new ObservableField<>();
    public ObservableField<Drawable> observableFieldColor = new ObservableField<>();//背景色
    /**
     * Keeps -999 unless initRequest finds a current user with an identity. Whatever value it holds
     * is passed to saveContactRefreshMark and removePersonalContactInfo after a favorite change.
     */
    private int currentUserID = -999; // 当前登陆的用户ID
    /**
     * Copied from the bean in conveyParam. It is the id sent to syncPersonalContactToServer by
     * both favorite paths.
     */
    private int mxUserId; // 联系人ID
    public ObservableField<String> observablePhotoUrl = new ObservableField<>("");//头像地址
    /**
     * True only when the bean has a non-empty photo. Otherwise the card shows observableFieldColor
     * instead.
     */
    public ObservableField<Boolean> observableIsShowImag = new ObservableField<>(false); // 是否显示头像
    public ObservableField<Boolean> isShowChat = new ObservableField<>(false); // 是否显示聊天
    public ObservableField<String> observableWorkState = new ObservableField<>(); // 显示的工作状态
    public ObservableField<Integer> observableWorkStateImag = new ObservableField<>(); // 显示的工作状态Icon
    public ObservableField<Integer> obsColor = new ObservableField<>(); // 状态字体背景色
    public ObservableField<Integer> obsbgColor = new ObservableField<>();//工作状态背景色
    public ObservableList<MultiItemViewModel> observableListDept = new ObservableArrayList<>();
    public CommonReclerviewAdapter adapterContactCard = new CommonReclerviewAdapter();
    /**
     * Fires true only when the work status equals PERSONAL_WORKSTATE_NO. That is the one branch
     * that leaves the colors and icon unset.
     */
    public SingleLiveEvent<Boolean> SingleLiveEventWorkState = new SingleLiveEvent<>();
    public SingleLiveEvent<Boolean> observableisPreserveContact = new SingleLiveEvent<>();//是否保存到联系人
    /**
     * 部门 RecycleViewAdapter的data赋值
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            itemBinding.set(BR.deptNamemodel, R.layout.dept_item_layout);

        }
    });

    public ContactCardViewModel(@NonNull Application application) {
        super(application);
    }

    @Override
    public ContactCardModel initModel() {
        return new ContactCardModel();
    }

    /**
     * Chooses whether itemCollectionClick removes or adds the favorite. conveyParam overwrites it
     * from bean.getFavorite(), and it changes again only inside a success callback. Repeated taps
     * before the server answers therefore go the same direction.
     */
    private boolean isCollection = true;

    @Override
    public void conveyParam(PersonDetailModelBean personDetailsModelBean) {
        // The bean is stored first because every later step, and every click command, reads it
        // back through obsPersonDetailsEntites.get().
        obsPersonDetailsEntites.set(personDetailsModelBean);
        isShowChat.set(personDetailsModelBean.isIm());
        mxUserId = personDetailsModelBean.mxUserId;
        personName = personDetailsModelBean.getFullName();
        // The favorite icon is picked from the bean's own flag, then written back onto the same
        // bean instance as assetsImg.
        isCollection = obsPersonDetailsEntites.get().getFavorite();
        if (isCollection) {
            obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_fav_icon);
        } else {
            obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_unfav_icon);
        }
        // A non-empty photo URL shows the image. Otherwise the URL is cleared and a default head
        // drawable, chosen from getUserId(), fills the avatar.
        if (!TextUtils.isEmpty(personDetailsModelBean.getPhoto())) {
            observablePhotoUrl.set(personDetailsModelBean.getPhoto());
            observableIsShowImag.set(true);
        } else {
            observablePhotoUrl.set("");
            observableIsShowImag.set(false);
            observableFieldColor.set(DefaultHeadImgUtils.getHeadDrawable(personDetailsModelBean.getUserId()));
        }
        // Maps the status string to text, text color, background color and icon. An empty status,
        // ABSORBED and WORK all get the "work" resources. For example, PERSONAL_WORKSTATE_MEETING
        // gives the meeting string, the workstate_meeting colors and the meeting icon.
        if (TextUtils.isEmpty(personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_work));//工作状态文字显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_work));
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_work));
            observableWorkStateImag.set(R.mipmap.icon_person_center_work);//工作状态显示
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ABSORBED, personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_work));//工作状态文字显示
            observableWorkStateImag.set(R.mipmap.icon_person_center_work);//工作状态显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_work));
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_work));

        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_WORK, personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_work));//工作状态文字显示
            observableWorkStateImag.set(R.mipmap.icon_person_center_work);//工作状态显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_work));
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_work));
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_MEETING, personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_meeting));//工作状态文字显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_meeting));
            observableWorkStateImag.set(R.mipmap.icon_personal_center_meeting);//工作状态显示
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_meeting));

        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_ONBUSINESS, personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_onbusiness));//工作状态文字显示
            observableWorkStateImag.set(R.mipmap.icon_person_center_onbusiness);//工作状态显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_onbusines));
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_onbusines));
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_LEAVE, personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_leave));//工作状态文字显示
            observableWorkStateImag.set(R.mipmap.icon_person_center_leave);//工作状态显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_leave));
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_leave));
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_BUSY, personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_busy));//工作状态文字显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_busy));
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_busy));
            observableWorkStateImag.set(R.mipmap.icon_person_center_busy);//工作状态显示
        } else if (TextUtils.equals(PersonalConfig.PERSONAL_WORKSTATE_NO, personDetailsModelBean.getWorkStatus())) {
            observableWorkState.set("");//工作状态
            SingleLiveEventWorkState.setValue(true);
        } else {
            // Any status that matches no constant still shows the "work" text, but with the
            // absorbed colors and absorbed icon.
            observableWorkState.set(getApplication().getResources().getString(R.string.personal_workstate_work));//工作状态文字显示
            obsColor.set(getApplication().getResources().getColor(R.color.workstate_absorebed));
            obsbgColor.set(getApplication().getResources().getColor(R.color.bg_workstate_absorebed));
            observableWorkStateImag.set(R.mipmap.icon_personal_center_absorebed);//工作状态显示
        }

    }

    /**
     * The base request setup runs first. After that, the current identity id is cached for the
     * favorite callbacks and the contact service is created. addContactPerson and
     * deleteContactPerson dereference that service, so they need this method to have run.
     */
    @Override
    protected void initRequest() {
        super.initRequest();
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        // Both the user and its current identity can be null. In that case currentUserID stays at
        // -999.
        if (user != null && user.getCurrentIdentity() != null) {
            currentUserID = user.getCurrentIdentity().getId();
        }
        service = new ContactService();

    }

    private ContactService service;

    /**
     * 删除收藏
     */
    private void removeCollecion() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("favoriteUserName", obsPersonDetailsEntites.get().getUserName());
        modelNet.setApiRequest2("API_CODE_16008500302874761000", params, new IResponseCallback<Object>() {
            @Override
            public void onSuccess(String code, Result<Object> result) {
                isCollection = false;
                obsPersonDetailsEntites.get().setCollection("收藏");
                obsPersonDetailsEntites.notifyChange();
                ToastUtils.toast(R.string.contact_fav_cancel_dialog_tip, ToastUtils.ToastType.SUCCESS);
                if (isCollection) {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_fav_icon);
                } else {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_unfav_icon);
                }
                GTEventBus.post("COLLECTION_OBSERVABLE", true);

                ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
                concurrentHashMap.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
                concurrentHashMap.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
                GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("unlike").sethashMapParam(concurrentHashMap).call();


            }

            @Override
            public void onFail(String code, Result<Object> result) {
                ToastUtils.toast(R.string.contact_colletion_error, ToastUtils.ToastType.ERROR);

            }
        });
    }

    /**
     * 添加收藏
     */
    private void addCollction() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("favoriteUserName", obsPersonDetailsEntites.get().getUserName());

        modelNet.setApiRequest2("API_CODE_16008498277784103000", params, new IResponseCallback<Object>() {
            @Override
            public void onSuccess(String code, Result<Object> result) {
                isCollection = true;
                obsPersonDetailsEntites.get().setCollection("已收藏");
                obsPersonDetailsEntites.notifyChange();
                if (isCollection) {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_fav_icon);
                } else {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_unfav_icon);
                }
                ToastUtils.toast(R.string.contact_fav_success_dialog_tip, ToastUtils.ToastType.SUCCESS);
                GTEventBus.post("COLLECTION_OBSERVABLE", true);

                ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
                concurrentHashMap2.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
                concurrentHashMap2.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
                GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("like").sethashMapParam(concurrentHashMap2).call();

            }

            @Override
            public void onFail(String code, Result<Object> result) {
                ToastUtils.toast(R.string.contact_fav_error_dialog_tip, ToastUtils.ToastType.ERROR);
            }
        });
    }

    /**
     * 复制文字到粘贴板
     *
     * @param s
     */
    private void setClipboard(String s) {
        // Puts the given text on the system clipboard as plain text under a fixed label, then
        // shows a success toast. Callers pass only non-empty strings.
        ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("HSFAppDemoClip", s);
        cmb.setPrimaryClip(clip);
        ToastUtils.toast(R.string.contact_clipboard_success, ToastUtils.ToastType.SUCCESS);
    }

    /**
     * 收藏
     */
    public BindingCommand itemCollectionClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Toggles only when UiUtil.isFastClick() returns true. Otherwise the tap is ignored.
            if (UiUtil.isFastClick()) {
                // isCollection true means the contact is already a favorite, so it is removed.
                // Otherwise it is added. Both calls are asynchronous, and the flag changes only on
                // success.
                if (isCollection) {
                    deleteContactPerson();
                } else {
                    addContactPerson();
                }
            }
        }

    });
    /**
     * 个人头像
     */
    public BindingCommand itemAvatarViewClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the full-size avatar route only for a non-empty photo path and a tap that
            // FastClickUtils does not treat as a double click.
            String photoPath = obsPersonDetailsEntites.get().getPhoto();
            if (!TextUtils.isEmpty(photoPath)) {
                if (FastClickUtils.isFastDoubleClick()) {
                    return;
                }
                //查看大头像
                ARouter.getInstance()
                        .build("/person/avatar_pictures_details")
                        .withString("imageUrl", photoPath)
                        .navigation();
            }

            // The event is recorded whether or not a photo exists. It is skipped only when the
            // double-click check returned early.
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
            concurrentHashMap.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
            GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("addFav").sethashMapParam(concurrentHashMap).call();

        }
    });
    /**
     * 拨打电话
     */
    public BindingCommand itemCallClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Collects numbers to dial. When a secretary mobile is set, the list holds that number
            // plus the office tel, and the contact's own mobile is left out. Otherwise it holds
            // the own mobile plus the tel. Entries equal to "— —" and empty ones are dropped.
            List<String> phoneList = new ArrayList<>();
            if (!TextUtils.isEmpty(obsPersonDetailsEntites.get().getSecretaryMobile())) {
                //拨打秘书电话
                if (!TextUtils.equals(obsPersonDetailsEntites.get().getSecretaryMobile(), "— —")) {
                    phoneList.add(obsPersonDetailsEntites.get().getSecretaryMobile());
                }
                if (!TextUtils.isEmpty(obsPersonDetailsEntites.get().getTel()) && !TextUtils.equals(obsPersonDetailsEntites.get().getTel(), "— —")) {
                    phoneList.add(obsPersonDetailsEntites.get().getTel());
                }
            } else {
                //拨打自己电话
                if (!TextUtils.isEmpty(obsPersonDetailsEntites.get().getMobile()) && !TextUtils.equals(obsPersonDetailsEntites.get().getMobile(), "— —")) {
                    phoneList.add(obsPersonDetailsEntites.get().getMobile());
                }
                if (!TextUtils.isEmpty(obsPersonDetailsEntites.get().getTel()) && !TextUtils.equals(obsPersonDetailsEntites.get().getTel(), "— —")) {
                    phoneList.add(obsPersonDetailsEntites.get().getTel());
                }
            }
            // Two numbers, for example secretary mobile and tel, open a chooser dialog. One number
            // dials directly, and none shows an error toast.
            if (phoneList.size() > 1) {
                CellphoneDialog cellphoneDialog = new CellphoneDialog(context, phoneList);
                cellphoneDialog.setOnItemClickListener(new CellphoneDialog.OnItemClickListener() {
                    @Override
                    public void onItemClickListener(String s) {
                        // Dials the chosen entry. Cancelling the dialog does nothing.
                        WBSysUtils.dialSystem(context, s);
                    }

                    @Override
                    public void onNegativeClick() {

                    }
                });
                cellphoneDialog.show();
            } else if (phoneList.size() > 0) {
                PhoneToolsUtils.callPhoneNumber(phoneList.get(0), context);
            } else {
                ToastUtils.toast(R.string.genertec_call_phone_quick_btn_useless_tip, ToastUtils.ToastType.ERROR);
            }

            // The "call" event is logged in all three outcomes, including when no number was
            // available.
            ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
            concurrentHashMap2.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
            concurrentHashMap2.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
            GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("call").sethashMapParam(concurrentHashMap2).call();
        }
    });
    /**
     * 短信
     */
    public BindingCommand itemMessageClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Sends an SMS to one number. A non-empty secretary mobile takes precedence, and the
            // office tel is never used.
            String mobile = "";
            if (!TextUtils.isEmpty(obsPersonDetailsEntites.get().getSecretaryMobile())) {
                // A secretary mobile of "— —" leaves mobile empty, so the toast below shows even
                // if the contact's own mobile is set.
                if (!TextUtils.equals(obsPersonDetailsEntites.get().getSecretaryMobile(), "— —")) {
                    mobile = obsPersonDetailsEntites.get().getSecretaryMobile();
                }
            } else {
                // getMobile() may be null. TextUtils.equals accepts null, and the following
                // isEmpty check treats a null mobile as missing.
                if (!TextUtils.equals(obsPersonDetailsEntites.get().getMobile(), "— —")) {
                    mobile = obsPersonDetailsEntites.get().getMobile();
                }
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.getInstance()._short(context, context.getResources().getString(R.string.call_phone_quick_btn_useless_tip));
                return;
            }

            // The event is logged only after an SMS intent was attempted. The empty-number path
            // returns before logging.
            PhoneToolsUtils.sendMessage(mobile, context);
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
            concurrentHashMap.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
            GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("sendMessage").sethashMapParam(concurrentHashMap).call();
        }
    });
    /**
     * 聊天
     */
    public BindingCommand itemMessageChatClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Without a current user identity the tap does nothing and shows no message.
            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            if (user == null || user.getCurrentIdentity() == null) {
                return;
            }
            PersonDetailModelBean contact = obsPersonDetailsEntites.get();
            int userID = user.getCurrentIdentity().getId();
            ContactPeople personInDetail = new ContactPeople(IContact.ContactType.PEOPLE);
            personInDetail.setPerson_id(contact.mxUserId);
            personInDetail.setPerson_name(contact.getFullName());
            personInDetail.setAvatar_url(contact.getPhoto());
            personInDetail.setPinyin(contact.pinin);
            personInDetail.setEmail(contact.getEmail());
            personInDetail.setEmail_exts(contact.getEmail());
            personInDetail.setLogin_name(contact.getUserName());
            personInDetail.setDept_name(contact.getDeptName());
            personInDetail.setMobile_number(contact.getMobile());
            personInDetail.setCellvoice1(contact.getMobile());
            // Builds the member id string as "currentIdentityId,contactId". For example, identity
            // 7 and contact 42 give "7,42".
            StringBuffer idsbuf = new StringBuffer();
            idsbuf.append(userID);

            // The contact becomes the only entry in the person result. In
            // startConversationActivity a size of 1 marks a one-to-one conversation.
            WBPersonPO curPerson = new WBPersonPO();
            curPerson.setId(contact.mxUserId);
            curPerson.setName(contact.getFullName());
            curPerson.setAvatar_url(contact.getPhoto());
            curPerson.setPinyin(contact.pinin);
            curPerson.setEmail(contact.getEmail());
            curPerson.setLogin_name(contact.getUserName());
            curPerson.setDept_name(contact.getDeptName());
            curPerson.setCellvoice1(contact.getMobile());
            ContactsResult result = new ContactsResult();
            List<WBPersonPO> WBPersonPOs = new ArrayList<>();
            WBPersonPOs.add(curPerson);
            idsbuf.append(",").append(curPerson.getId());

            result.setPersonResult(WBPersonPOs);
            result.setUseridSB(idsbuf);
            // Uses the activity field from the base class. The person result set here has one
            // entry and no department result.
            startConversationActivity(activity, user, result);
        }
    });
    /**
     * 邮箱
     */
    public BindingCommand itemEmailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // An empty email shows a toast and returns before any intent is built or any event is
            // logged.
            String mail = obsPersonDetailsEntites.get().getEmail();
            if (TextUtils.isEmpty(mail)) {
                ToastUtil.getInstance()._short(context, context.getResources().getString(R.string.call_mail_quick_btn_useless_tip));
                return;
            }

            // Builds an implicit SENDTO intent with a mailto: URI. The browser application-id
            // extra is set to this app's package name.
            Uri localUri = Uri.parse("mailto:" + mail);
            final PackageManager packageManager = context.getPackageManager();
            final Intent intent = new Intent("android.intent.action.SENDTO", localUri);
            intent.putExtra("com.android.browser.application_id", context.getPackageName());
            // The handler check runs on the implicit intent before the in-app composer class is
            // set. It returns with an error toast whenever no installed activity handles mailto,
            // whatever the in-app mail setting.
            if (packageManager.resolveActivity(intent, 0) == null) {
                ToastUtils.toast(context.getString(R.string.please_install_mail_app), ToastUtils.ToastType.ERROR);
                return;
            }
            // When the mail feature is enabled and the in-app mail app is available, the intent is
            // made explicit and targets MessageCompose. Otherwise the system picks a mail app.
            if (MXFeatureEngine.getInstance(context).isMailEnable() && MXMail.isMailAppEnable(context)) {
                intent.setClass(context, MessageCompose.class);
            }
            context.startActivity(intent);

            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
            concurrentHashMap.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
            GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("mail").sethashMapParam(concurrentHashMap).call();

        }
    });
    /**
     * 保存到联系人--个人
     */
    public BindingCommand itemAddRessClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The secretary mobile again takes precedence over the contact's own mobile. Unlike
            // the call and SMS commands, this one does not filter out "— —".
            String mobile = "";
            if (!TextUtils.isEmpty(obsPersonDetailsEntites.get().getSecretaryMobile())) {
                mobile = obsPersonDetailsEntites.get().getSecretaryMobile();
            } else {
                mobile = obsPersonDetailsEntites.get().getMobile();
            }
            if (TextUtils.isEmpty(mobile)) {
                ToastUtil.getInstance()._short(context, context.getResources().getString(R.string.call_phone_quick_btn_useless_tip));
                return;
            }
            String finalPhoneNumber = mobile;
            // The card's context is cast to Activity for the permission request. The command
            // therefore needs a context that is an Activity.
            Activity mActivity = (Activity) context;
            PermissionRequest permissionRequest = new PermissionRequest(mActivity);
            // Requests READ_CONTACTS and only builds the add-or-save-contact screen in onGranted.
            // A rationale dialog lists the denied permissions, and onDenied does nothing.
            permissionRequest.requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, new PermissionListener() {
                @Override
                public void onGranted() {
                    WBSysUtils.createAddOrSaveContactForPersonDetails(context, obsPersonDetailsEntites.get().getFullName(), finalPhoneNumber);
                }

                @Override
                public void onShouldShowRationale(List<String> deniedPermissions) {
                    PermissionRequest.showDialog(mActivity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
                }

                @Override
                public void onDenied(List<String> deniedPermissions) {
                }
            });
            // This runs right after the request is issued, so the event is logged before, and
            // regardless of, the permission outcome.
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            concurrentHashMap.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
            concurrentHashMap.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
            GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("addFav").sethashMapParam(concurrentHashMap).call();
        }
    });
    /**
     * 工作地点复制粘贴
     */
    public BindingCommand itemWorkAddressClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies the work address only when it is non-empty. An empty address copies nothing
            // and shows no toast.
            String workDeptName = obsPersonDetailsEntites.get().getWorkAddr();
            if (!TextUtils.isEmpty(workDeptName)) {
                setClipboard(workDeptName);
            }
        }

    });
    /**
     * 工作电话复制粘贴
     */
    public BindingCommand itemWorkPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies the office tel only when it is non-empty.
            String worktel = obsPersonDetailsEntites.get().getTel();
            if (!TextUtils.isEmpty(worktel)) {
                setClipboard(worktel);
            }
        }

    });

    /**
     * 个人电话复制粘贴
     */
    public BindingCommand itemPeronPhoneClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The display mobile may carry the "(秘书)" marker. It is stripped before copying, so
            // "X(秘书)" puts just "X" on the clipboard.
            String personMobile = obsPersonDetailsEntites.get().getShowMobile();
            if (!TextUtils.isEmpty(personMobile)) {
                setClipboard(personMobile.replace("(秘书)", ""));
            }
        }

    });

    /**
     * 个人邮箱复制粘贴
     */
    public BindingCommand itemPeronEmailClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Copies the email only when it is non-empty.
            String personEmail = obsPersonDetailsEntites.get().getEmail();
            if (!TextUtils.isEmpty(personEmail)) {
                setClipboard(personEmail);
            }

        }
    });

    private String personName;

    /**
     * Marks the contact as a personal favorite on the server, with true meaning add. The
     * WBViewCallBack is built with the dialog title and in-progress strings. All state changes
     * happen only in success.
     */
    private void addContactPerson() {
        service.syncPersonalContactToServer(true, mxUserId, new WBViewCallBack(context, false, UiUtil.getString(R.string.mx_warning_dialog_title), UiUtil.getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object data) {
                // The flag flips first so that the next toggle removes. The bean's label and icon
                // are then updated, and notifyChange is called on the field so bindings reread the
                // mutated bean.
                isCollection = true;

                obsPersonDetailsEntites.get().setCollection("已收藏");
                obsPersonDetailsEntites.notifyChange();
                if (isCollection) {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_fav_icon);
                } else {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_unfav_icon);
                }
                ToastUtils.toast(R.string.contact_fav_success_dialog_tip, ToastUtils.ToastType.SUCCESS);

                ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
                concurrentHashMap2.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
                concurrentHashMap2.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
                GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("like").sethashMapParam(concurrentHashMap2).call();

                // After the server change, the contact sync mark is reset and a contact refresh
                // mark is saved for currentUserID. The live-bus event then tells observers of
                // "live_event_key_contact_fav" that favorites changed.
                MXContext.getInstance().resetContactSyncMark();
                MXPreferenceEngine.getInstance(context).saveContactRefreshMark(currentUserID);

                GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class, new ContactFavLiveEvent());
            }

            @Override
            public void failure(MXError error) {
                // Runs the base failure handling, then shows the favorite error toast.
                // isCollection and the bean stay unchanged.
                super.failure(error);
                ToastUtils.toast(R.string.contact_colletion_error, ToastUtils.ToastType.ERROR);
            }
        });
    }

    /**
     * Same server call with false, meaning remove. On success it also deletes the locally stored
     * personal contact row for currentUserID and mxUserId before resetting the sync marks.
     */
    private void deleteContactPerson() {
        service.syncPersonalContactToServer(false, mxUserId, new WBViewCallBack(context, false, UiUtil.getString(R.string.mx_warning_dialog_title), UiUtil.getString(R.string.mx_warning_dialog_in_progress)) {

            @Override
            public void success(Object data) {
                // The flag flips first so the next toggle adds again, then the label, toast and
                // unfavorite icon follow.
                isCollection = false;
                obsPersonDetailsEntites.get().setCollection("收藏");
                obsPersonDetailsEntites.notifyChange();
                ToastUtils.toast(R.string.contact_fav_cancel_dialog_tip, ToastUtils.ToastType.SUCCESS);
                if (isCollection) {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_fav_icon);
                } else {
                    obsPersonDetailsEntites.get().setAssetsImg(R.mipmap.genertec_contact_person_detail_unfav_icon);
                }

                ConcurrentHashMap concurrentHashMap2 = new ConcurrentHashMap();
                concurrentHashMap2.put("userCode", obsPersonDetailsEntites.get().getUserId() == null ? "" : obsPersonDetailsEntites.get().getUserId());
                concurrentHashMap2.put("contactName", obsPersonDetailsEntites.get().getUserName() != null ? obsPersonDetailsEntites.get().getUserName() : "");
                GTRecordEventManager.instance(context).getBuild().setSource("Addr").setOpType("unlike").sethashMapParam(concurrentHashMap2).call();

                service.removePersonalContactInfo(context, currentUserID, mxUserId);
                MXContext.getInstance().resetContactSyncMark();
                MXPreferenceEngine.getInstance(context).saveContactRefreshMark(currentUserID);
                GTEventBus.post("live_event_key_contact_fav", ContactFavLiveEvent.class, new ContactFavLiveEvent());
            }

            @Override
            public void failure(MXError error) {
                // Only the base failure handling runs here. Unlike addContactPerson, no extra
                // toast is shown, and the flag stays true.
                super.failure(error);
            }
        });
    }

    /**
     * Opens a chat only for a one-to-one case. A one-element person list qualifies directly. A
     * two-element list qualifies when one entry is the current identity, and that entry is removed
     * so the other becomes the interlocutor. Any other size, or a non-empty department result,
     * starts nothing.
     */
    private void startConversationActivity(Activity activity, UserAccount user, final ContactsResult result) {

        final Intent intent = new Intent(activity, ConversationActivity.class);

        boolean singleConversation = false;

        if (result.getPersonResult().size() == 1) {
            singleConversation = true;
        } else if (result.getPersonResult().size() == 2) {
            List<WBPersonPO> personList = result.getPersonResult();
            if (personList.get(0).getId() == user.getCurrentIdentity().getId()) {
                singleConversation = true;
                result.getPersonResult().remove(0);
            } else if (personList.get(1).getId() == user.getCurrentIdentity().getId()) {
                singleConversation = true;
                result.getPersonResult().remove(1);
            }
        }

        // For example, a list [self, contact] loses self and leaves [contact]. The interlocutor is
        // then element 0.
        if (singleConversation && (result.getDepartmentResult() == null || result.getDepartmentResult().isEmpty())) {
            WBPersonPO interlocutor = result.getPersonResult().get(0);
            // Looks up an existing conversation in the local database by interlocutor id and
            // current identity id. A hit is passed as "conversation_object", its unread state is
            // handled on the intent, and the activity starts immediately.
            Conversation conversation = DBStoreHelper.getInstance(activity).queryConversationByInterlocutor(interlocutor.getId(), user.getCurrentIdentity().getId(), null, false);
            if (conversation != null) {
                intent.putExtra("conversation_object", conversation);
                WBSysUtils.handleUnreadMessage(activity, conversation, intent);
                activity.startActivity(intent);
            } else {
                // With no local conversation, one is created on the server from the interlocutor
                // id as a string. The activity starts only from the success callback.
                String emails = String.valueOf(interlocutor.getId());
                ConversationService conversationService = new ConversationService();
                conversationService.createNewConversation(emails, new WBViewCallBack(activity) {

                    @Override
                    public void success(Object data) {

                        // A null result or an MXError delivered as data ends the flow quietly, and
                        // no screen opens.
                        if (data == null) {
                            return;
                        }
                        if (data instanceof MXError) {
                            return;
                        }
                        Conversation conversation = (Conversation) data;
                        // added conversation
                        conversation.setId(DBStoreHelper.getInstance(context).insertLocalConversation(conversation));
                        // The conversation's id is replaced by the value returned from the local
                        // insert, and a conversation refresh mark is saved, before the intent is
                        // started.
                        MXContext.getInstance().saveConversationRefreshMark();
                        intent.putExtra("conversation_object", conversation);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void failure(MXError error) {
                        // Shows the server's error message only when an error object is present.
                        // Otherwise the failure is silent.
                        if (error != null) {
                            ToastUtils.toast(error.getMessage(), ToastUtils.ToastType.ERROR);
                        }
                    }
                });
            }
        }

    }
}
