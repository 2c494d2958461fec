/*
 * Backs the meeting-details screen through data binding. setDataMeetingDetails turns one
 * MeetingDateilsEntity into display strings, visibility flags and participant rows, and stores the
 * entity for the button commands. Editing reopens the make-meeting screen with that entity.
 * Joining hands its dial number to CloudSdk. Sharing builds a Base64 JSON link appended to
 * CloudSdk.shareURl and sends it to IM, WeChat or the clipboard. Cancelling sends a confdelete
 * control command and, on success, posh pushes a notice to the usernames gathered in
 * detailsNameList, minus the logged-in user; join and share return early while the entity is still
 * null.
 */
package com.gt.module_cloud_video.viewmodel;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import cn.gt.igt.library_wxshare.ShareEntity;
import cn.gt.igt.library_wxshare.ShareUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.adapter.CommonReclerviewAdapter;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.base.MultiItemViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SkinUtils;
import com.gt.base.utils.UiUtil;
import com.gt.library.widget.dialog.NotifyDialog;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.library_cloud_sdklib.CloudLoadingDialog;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkTypeCallBack;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.library_cloud_sdklib.kotlin.CloudVideoRecordUtils;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.BR;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.dialog.InviteDialogWindow;
import com.gt.module_cloud_video.entites.MeetingShareEntity;
import com.gt.module_cloud_video.model.CloudVideoDetailsMeetingModel;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 会议详情Viewmodel
 */
public class CloudVideoDetailsMeetingViewModel extends BaseNetViewModel<CloudVideoDetailsMeetingModel> {

    //左上角会议
    public ObservableField<String> obsTitle = new ObservableField<>("会议详情");
    //右上角编辑
    public ObservableField<String> obsRightTitle = new ObservableField<>("");

    public ObservableField<Boolean> obsShowTitleRightText = new ObservableField<>(true);

    //会议名称
    public ObservableField<String> obsMeetings_Name = new ObservableField<>();
    //与会人数
    public ObservableField<String> obsMeetingNumberOf = new ObservableField<>();
    //会议号
    public ObservableField<String> obsMeetingNumber = new ObservableField<>();
    //时间年月日
    public ObservableField<String> obsYMDTime = new ObservableField<>();
    //时间 时分
    public ObservableField<String> obsHMTime = new ObservableField<>();

    //会议模式名称
    public ObservableField<String> obsMeetingModelName = new ObservableField<>();
    //会议密码状态
    public ObservableField<String> obsMeetingPasswordState = new ObservableField<>();

    public ObservableField<Boolean> isShowDetails = new ObservableField<>(true);

    //是否显示图片
    public ObservableField<Boolean> isPictures = new ObservableField<>(false);

    public ObservableField<Boolean> isEnabled = new ObservableField<>(false);

    //编辑人员(是否可以编辑创建的会议)
    public ObservableField<Boolean> isEditorMakeMeetingBoolean = new ObservableField<>(false);

    //是否显示会议密码
    public ObservableField<Boolean> isMeetingPasswordBoolean = new ObservableField<>(true);
    //是否显示会议人员
    public ObservableField<Boolean> isMeetingPersonnelListBool = new ObservableField<>(true);
    //是否显示会议时间地点密码
    public ObservableField<Boolean> isMeetingDateilsBoolean = new ObservableField<>(false);

    //会议人员列表
    public CommonReclerviewAdapter adapterCompany = new CommonReclerviewAdapter();
    //装入数据结合
    public ObservableList<MultiItemViewModel> observableListCompany = new ObservableArrayList<>();
    //会议人员列表装入
    ArrayList<ItemMakePersonnelEntity> itemMakePersonnelEntityArrayList = new ArrayList<>();

    //传递数据的实体类对象
    MeetingDateilsEntity dateilsEntity;

    /**
     * Start value of the last entity given to setDataMeetingDetails; the end time for obsHMTime
     * and the end-date suffix are computed from it.
     */
    private Long startTime;
    /**
     * Set by the share dialog only when the entity has a start value; the IM branch formats it
     * into the message only after checking the entity's own start value.
     */
    Long startTime1;
    /**
     * Set by the share dialog only when the entity has a duration, and read by the IM branch after
     * the same kind of check on the entity.
     */
    Long duration1;
    //参会者集合
    public ArrayList<String> detailsNameList = new ArrayList<>();
    //登录人id
    private String login_name;

    //标题背景色
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();
    //标题栏右侧文字颜色
    public ObservableField<Integer> obsTitleBarRightTextColor = new ObservableField<>();

    public ObservableField<String> obsLeftSecondText = new ObservableField<>();

    /**
     * Set in initRequest to the same skin colour as the title bar background, not to a separate
     * text colour.
     */
    public ObservableField<Integer> obsTitleBarSecondTextColor = new ObservableField<>();
    //不为空代表通用会议
    public String isCommon = null;
    //用户名集合
    public String[] userNameStrs = new String[]{};

    //根据不同的ItemType,加载不同的布局文件
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(ItemBinding itemBinding, int position, MultiItemViewModel item) {
            // The item type is cast to String, so every item placed in observableListCompany must
            // carry a String type. This class only adds "cloudvideo_person" rows, each bound to
            // item_makemeeting_recyclerview under BR.itemModel; an unmatched type leaves the
            // binding unset.
            switch ((String) item.getItemType()) {
                case "cloudvideo_person":
                    //会议人员
                    itemBinding.set(BR.itemModel, R.layout.item_makemeeting_recyclerview);
                    break;
            }
        }
    });


    public CloudVideoDetailsMeetingViewModel(Application application) {
        super(application);
    }

    @Override
    protected void initRequest() {
        super.initRequest();

        // The second text colour and the bar background both come from getSkinTitleBarColor, so
        // they are equal; only the right-hand text uses its own skin colour.
        obsTitleBarSecondTextColor.set(SkinUtils.getSkinTitleBarColor(activity));

        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));


        obsTitleBarRightTextColor.set(SkinUtils.getSKinTitleBarRightColor(activity));

    }


    //设置会议详情
    public void setDataMeetingDetails(MeetingDateilsEntity dateilsEntity) {
        //获取当前用户的登录名
        login_name = MXCacheManager.getInstance().getCurrentUser().getLogin_name();

        // A null participant list only hides the personnel section; this method never sets the
        // flag back to true, so the field's default true covers lists that are present.
        List<MeetingDateilsEntity.ParticipantsBean> participants = dateilsEntity.getParticipants();
        if (participants == null) {
            isMeetingPersonnelListBool.set(false);
        }

        //赋值全局
        this.dateilsEntity = dateilsEntity;

        //判断会议是否为登录用户创建
        if (dateilsEntity.getOwnerUserName().equals(login_name)) {
            // The owner username must be non-null, since equals is called on it; a match with the
            // cached login name enables editing of the meeting.
            isEditorMakeMeetingBoolean.set(true);
        } else {
            isEditorMakeMeetingBoolean.set(false);
        }

        //设置会议名称
        obsMeetings_Name.set(dateilsEntity.getTitle());

        // Attendee count text, e.g. 5 becomes "5人"; when PartNum is null the field keeps whatever
        // value it already had.
        if (dateilsEntity.getPartNum() != null) {
            String s = "" + dateilsEntity.getPartNum();

            if (!TextUtils.isEmpty(s)) {
                obsMeetingNumberOf.set(s + "人");
            } else {
                obsMeetingNumberOf.set("");
            }
        }

        // A null or empty passcode shows "未设置"; any non-empty passcode is shown as it is.
        if (dateilsEntity.getPasscode() != null) {
            String passcode = dateilsEntity.getPasscode();
            if (!TextUtils.isEmpty(passcode)) {
                obsMeetingPasswordState.set(passcode);
            } else {
                obsMeetingPasswordState.set("未设置");
            }
        } else {
            obsMeetingPasswordState.set("未设置");
        }

        //设置会议号
        obsMeetingNumber.set(dateilsEntity.getConferenceDialNumber());


//        设置时间 日期
        if (dateilsEntity.getStartTime() != null) {
            // The date line starts as the formatted start day; the next block may extend it to a
            // range.
            startTime = dateilsEntity.getStartTime();
            String s1 = DateUtils.formatTimeMDDate(startTime);
            obsYMDTime.set(s1);
        }

        // End time is start plus duration in the same unit. Both day-level strings go to
        // isVideoMeetinglocalTime, and when it returns false the end day is appended, giving
        // "startDay-endDay". The clock line always becomes "HH:mm-HH:mm" of start and end, and
        // this block runs only if the start field is set.
        if (dateilsEntity.getDuration() != null && startTime != null) {
            Long duration = dateilsEntity.getDuration();
            Long endTime = startTime + duration;

            boolean videoMeetinglocalTime = DateUtils.isVideoMeetinglocalTime(DateUtils.formatTimeYMD(startTime), DateUtils.formatTimeYMD(endTime));
            if (videoMeetinglocalTime == false) {
                String s1 = obsYMDTime.get() + "-" + DateUtils.formatTimeMDDate(endTime);
                obsYMDTime.set(s1);
            }

            obsHMTime.set(DateUtils.formatTime24HHmm(startTime) + "-" + DateUtils.formatTime24HHmm(endTime));
        }

        //设置会议模式
        if (dateilsEntity.getInviteMode() != null) {
            String inviteMode = dateilsEntity.getInviteMode();
            // Invite mode codes "1", "0" and "2" map to the three labels; any other value leaves
            // obsMeetingModelName unchanged.
            switch (inviteMode) {

                case "1":
                    obsMeetingModelName.set("创建者邀请");
                    break;

                case "0":
                    obsMeetingModelName.set("访客用户入会");
                    break;

                case "2":
                    obsMeetingModelName.set("参会者邀请");
                    break;
            }
        }
        //会议人员头像
        List<MeetingDateilsEntity.ParticipantsBean> participants1 = dateilsEntity.getParticipants();

        // Both the backing list and the bound list are cleared on each call, so a repeated call
        // replaces rows instead of appending. detailsNameList is cleared only when participants
        // exist.
        itemMakePersonnelEntityArrayList.clear();
        observableListCompany.clear();

        if (participants1 != null) {
            detailsNameList.clear();
            for (int i = 0; i < participants1.size(); i++) {
                //拿到会议成员的头像Url
                String imgUrl = participants1.get(i).getAvatarUrl();

                //拿到会议成员的名称
                String strName = participants1.get(i).getName();
                String username = participants1.get(i).getUsername();

                // Every participant username goes into detailsNameList, owner included, in the
                // order received; posh later strips the login user from this same list.
                detailsNameList.add(username);

                //赋值到需要的实体类
                ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
                itemMakePersonnelEntity.setName(strName);
                itemMakePersonnelEntity.setAvatar_url(imgUrl);
                itemMakePersonnelEntity.setLoginName(username);

                //如果是创建者添加到集合的第一位
                if (dateilsEntity.getOwnerUserName().equals(username)) {
                    // Owner rows are inserted at index 0 and the others appended, so the owner
                    // leads even when listed last. For example, [B, A(owner), C] becomes [A, B,
                    // C].
                    itemMakePersonnelEntityArrayList.add(0, itemMakePersonnelEntity);
                } else {
                    //参与成员
                    itemMakePersonnelEntityArrayList.add(itemMakePersonnelEntity);
                }
            }
            //显示10个
            if (itemMakePersonnelEntityArrayList.size() > 10) {
                // Only the first ten entries of the reordered list become rows. For example, 14
                // participants show entries 0 to 9, while all 14 stay in
                // itemMakePersonnelEntityArrayList for the see-more screen; ten or fewer are all
                // shown.
                for (int i = 0; i < 10; i++) {
                    ItemMakeMeetingViewModel itemMakeMeetingViewModel = new ItemMakeMeetingViewModel(this, itemMakePersonnelEntityArrayList.get(i));
                    itemMakeMeetingViewModel.multiItemType("cloudvideo_person");
                    observableListCompany.add(itemMakeMeetingViewModel);
                }
            } else {
                for (int i = 0; i < itemMakePersonnelEntityArrayList.size(); i++) {
                    ItemMakeMeetingViewModel itemMakeMeetingViewModel = new ItemMakeMeetingViewModel(this, itemMakePersonnelEntityArrayList.get(i));
                    itemMakeMeetingViewModel.multiItemType("cloudvideo_person");
                    observableListCompany.add(itemMakeMeetingViewModel);
                }
            }
        }
    }

    public void setMettingPersonHost(MeetingDateilsEntity dateilsEntity) {
        // Builds one row from the entity's owner fields and appends it to the bound list without
        // clearing it. It does not touch itemMakePersonnelEntityArrayList or detailsNameList, so
        // the see-more screen and posh do not include this row.
        ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
        itemMakePersonnelEntity.setName(dateilsEntity.getOwnerNickName());
        itemMakePersonnelEntity.setLoginName(dateilsEntity.getOwnerUserName());
        itemMakePersonnelEntity.setAvatar_url(dateilsEntity.getOwnerAvatarUrl());
        ItemMakeMeetingViewModel itemMakeMeetingViewModel = new ItemMakeMeetingViewModel(this, itemMakePersonnelEntity);
        itemMakeMeetingViewModel.multiItemType("cloudvideo_person");
        observableListCompany.add(itemMakeMeetingViewModel);
    }

    //返回按键的事件
    public ObservableField<View.OnClickListener> obsOnclickLeftSecondListener = new ObservableField<>(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            finish();
        }
    });

    //右上角事件监听
    public ObservableField<AppTitleBar.OnTitleBarButtonClickListener> obsOnTitleBarclick = new ObservableField<>(new AppTitleBar.OnTitleBarButtonClickListener() {
        @Override
        public void onLeftClick(View view) {

        }

        @Override
        public void onRightClick(View view) {
            if (UiUtil.isFastClick()) {
                // Runs only when isFastClick returns true. It opens the make-meeting screen with
                // type 4, the edit flag and the stored entity, adding the Common extra only for
                // common meetings, then finishes this screen.
                Postcard build = ARouter.getInstance().build("/module_cloud_video/CloudVideoMakeMeetingActivity");
                if (isCommon != null) {
                    build.withString("Common", isCommon);
                }
                build.withInt("type", 4).withBoolean("isEditorMakeMeeting", true)
                        .withSerializable("dateilsEntity", dateilsEntity)
                        .navigation();

                finish();
            }
        }
    });

    //查看更多人员
    public BindingCommand onSeeMoreGroupMembersCommand = new BindingCommand<>(() -> {
        // Passes the full, untruncated participant list wrapped in one ItemMakePersonnelEntity via
        // setListEntity, so the next screen receives every member, not just the ten rows shown
        // here.
        if (UiUtil.isFastClick()) {
            ItemMakePersonnelEntity itemMakePersonnelEntity = new ItemMakePersonnelEntity();
            itemMakePersonnelEntity.setListEntity(itemMakePersonnelEntityArrayList);
            ARouter.getInstance().build("/module_cloud_video/CloudVideoParticipantsActivity")
                    .withInt("itemType", 1)
                    .withInt("type", 3)
                    .withSerializable("ItemMakePersonnelEntity", itemMakePersonnelEntity)
                    .navigation();
        }

    });
    //点击复制会议号到粘贴板
    public BindingCommand onCopyMeetingNumberCommand = new BindingCommand<>(() -> {
        if (UiUtil.isFastClick()) {
            // Copies the dial number as plain text through the activity's clipboard service;
            // dateilsEntity must already be set, since it is read without a null check.
            ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);

            // 创建普通字符型ClipData
            ClipData mClipDatas = ClipData.newPlainText("Label", dateilsEntity.getConferenceDialNumber());

            // 将ClipData内容放到系统剪贴板里。
            cm.setPrimaryClip(mClipDatas);

            com.gt.xutil.tip.ToastUtils.showControlToast("会议号已复制到粘贴板", com.gt.xutil.tip.ToastUtils.ToastType.SUCCESS, true);
        }
    });
    //加入会议
    public BindingCommand onAddMeetingCommand = new BindingCommand<>(() -> {
        // Steps run in order: tap gate, entity check, recording the join, then the activity check.
        // The join is therefore recorded even when activity is null and nothing else follows.
        if (!UiUtil.isFastClick()) {
            return;
        }
        if (dateilsEntity == null) {
            return;
        }

        CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDADDAPPOINT);
        if (activity == null) {
            return;
        }
        CloudSdk instance = CloudSdk.getInstance(activity);

        // With a logged-in SDK, the meeting flags are set and a control command is sent with an
        // empty first argument, the dial number and the owner's nickname. Otherwise a failure
        // toast is shown and CloudSdk.updateRetryConnection is called.
        if (CloudSdk.isLogin) {
            instance.setMeetings(true, true);
            instance.sendCommentCTRL_CMD(activity, "", dateilsEntity.getConferenceDialNumber(), dateilsEntity.getOwnerNickName());
        } else {
            com.gt.xutil.tip.ToastUtils.showControlToast("加入会议失败，请稍候重试！", com.gt.xutil.tip.ToastUtils.ToastType.ERROR, true);
            CloudSdk.updateRetryConnection();
        }
    });
    //分享会议
    public BindingCommand onShareMeetingCommand = new BindingCommand<>(() -> {
        // Delegates to isShowShareDialog, which holds the whole share flow.
        isShowShareDialog();
    });


    public void isShowShareDialog() {
        // Returns silently without an activity or a stored entity, since the dialog needs the
        // first and the link needs the second.
        if (activity == null) {
            return;
        }
        if (dateilsEntity == null) {
            return;
        }
        InviteDialogWindow dialogWindow = new InviteDialogWindow(activity, null);
        dialogWindow.setWindowAnimations(dialogWindow);
        dialogWindow.setClickListener(new InviteDialogWindow.onDialogClickListener() {
            @Override
            public void onShare(MeetingShareEntity m) {
                if (!UiUtil.isFastClick()) {
                    return;
                }
                // The payload holds start and dut only when present, plus cid, mtid and title. Its
                // JSON text is Base64-encoded from the platform default charset bytes and appended
                // to CloudSdk.shareURl, and every branch below uses that same link.
                JSONObject jsonObject = new JSONObject();
                String cid = dateilsEntity.getConferenceId();
                String mtid = dateilsEntity.getConferenceDialNumber();
                if (dateilsEntity.getStartTime() != null) {
                    startTime1 = dateilsEntity.getStartTime();
                    jsonObject.put("start", startTime1);
                }

                if (dateilsEntity.getDuration() != null) {
                    duration1 = dateilsEntity.getDuration();
                    jsonObject.put("dut", duration1);
                }

                String title = dateilsEntity.getTitle();
                jsonObject.put("cid", cid);
                jsonObject.put("mtid", mtid);
                jsonObject.put("title", title);

                String s = jsonObject.toString();
                byte[] bytes = s.getBytes();
                Base64.Encoder encoder = Base64.getEncoder();
                String enCodeStr = encoder.encodeToString(bytes);

                String title1 = m.getTitle();
                // The branch is chosen by the tapped option's title text; a title matching none of
                // the three cases does nothing.
                switch (title1) {
                    case "发送至即时通":

                        // IM sharing needs title, dial number, conference id, duration and start.
                        // If any is missing, an error is logged and shown and nothing is posted.
                        // Otherwise the message JSON is serialized and posted on the
                        // cloud_video_send_im_conversation event.
                        if (TextUtils.isEmpty(title)
                                || TextUtils.isEmpty(mtid)
                                || TextUtils.isEmpty(cid)
                                || dateilsEntity.getDuration() == null
                                || dateilsEntity.getStartTime() == null) {
                            KLog.esLog("cloudVideo", "视频会议详情分享发送至即时通IM发送失败，信息组成格式错误");
                            ToastUtils.showControlToast("IM发送失败，信息组成格式错误！", ToastUtils.ToastType.ERROR);
                            return;
                        }
                        JSONObject sendImConversationJsonObject = CloudSdkUtils.getSendImConversationJsonObject(CloudSdk.shareURl + enCodeStr, title, mtid, cid, duration1 + "", startTime1 + "");

                        String s1 = JSONObject.toJSONString(sendImConversationJsonObject);

                        //跳转并发送im消息
                        CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.SHAREBIZCLOUNDIM);
                        GTEventBus.post("cloud_video_send_im_conversation", s1);
                        break;

                    case "微信":
                        // WeChat checks run in order: installed app, title, dial number, duration,
                        // start. The first failure shows a toast and returns; the conference id is
                        // not checked in this branch.
                        boolean weixinAvilible = ShareUtils.isWeixinAvilible(APP.INSTANCE);

                        if (!weixinAvilible) {
                            ToastUtils.showControlToast("请安装微信再使用", ToastUtils.ToastType.ERROR, true);
                            return;
                        }

                        if (TextUtils.isEmpty(title)) {
                            ToastUtils.showControlToast("信息组成格式错误、缺少必要参数无法分享！", ToastUtils.ToastType.ERROR);
                            return;
                        }

                        if (TextUtils.isEmpty(mtid)) {
                            ToastUtils.showControlToast("信息组成格式错误、缺少必要参数无法分享！", ToastUtils.ToastType.ERROR);
                            return;
                        }

                        if (dateilsEntity.getDuration() == null) {
                            ToastUtils.showControlToast("信息组成格式错误、缺少必要参数无法分享！", ToastUtils.ToastType.ERROR);
                            return;
                        }

                        if (dateilsEntity.getStartTime() == null) {
                            ToastUtils.showControlToast("信息组成格式错误、缺少必要参数无法分享！", ToastUtils.ToastType.ERROR);
                            return;
                        }
                        ShareEntity shareEntity = new ShareEntity();
                        shareEntity.shareTitle = dateilsEntity.getTitle();

                        Long startTime = dateilsEntity.getStartTime();
                        Long duration = dateilsEntity.getDuration();

                        // The shared text lists the dial number, the start date and an
                        // "HH:mm-HH:mm" range from start to start plus duration; the web page is
                        // the encoded link built above.
                        Long endTime = startTime + duration;


                        shareEntity.shareTitletextContent = "会议号码:  " + dateilsEntity.getConferenceDialNumber()
                                + "\n"
                                + "日期:  " + DateUtils.formatTimeYMDDate(startTime)
                                + "\n"
                                + "时间:  " + DateUtils.formatTime24HHmm(startTime) + "-" + DateUtils.formatTime24HHmm(endTime);
                        shareEntity.shareWebPage = CloudSdk.shareURl + enCodeStr;


                        CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.SHAREBIZCLOUNDWX);
                        ShareUtils shareUtils = ShareUtils.getInstance(activity, shareEntity);
                        shareUtils.shareWeb(0);
                        break;
                    case "复制链接":

                        //获取剪贴板管理器：
                        ClipboardManager cm = (ClipboardManager) APP.INSTANCE.getSystemService(Context.CLIPBOARD_SERVICE);

                        // 创建普通字符型ClipData
                        ClipData mClipDatas = ClipData.newPlainText("Label", CloudSdk.shareURl + enCodeStr);

                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipDatas);
                        CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.COPYBIZCLOUNDLINK);
                        ToastUtils.showControlToast("链接已复制到粘贴板", ToastUtils.ToastType.SUCCESS, true);

                        break;
                }

            }
        });
        dialogWindow.show();
    }


    //取消会议
    public BindingCommand onDeteleMeetingCommand = new BindingCommand<>(() -> {
        // After the tap gate, a confirmation dialog is shown; only confirm continues, and cancel
        // just dismisses it.
        if (UiUtil.isFastClick()) {

            NotifyDialog notifyDialog = new NotifyDialog(activity);
            notifyDialog.setTitleTextBold("提示");
            notifyDialog.setScrollContent("是否删除会议");
            notifyDialog.setConfirmBtnText("确认");
            notifyDialog.setOnDialogButtonClickListener(new NotifyDialog.OnDialogButtonClickListener() {
                @Override
                public void onCancel(View view) {
                    notifyDialog.dismiss();
                }

                @Override
                public void onConfirm(View view) {
                    notifyDialog.dismiss();
                    //加载的dialog
                    CloudLoadingDialog.showWaitingDialog(activity, true);

                    // Id, title and dial number are captured before the request so the callback
                    // can reuse them. The request body carries confid and a fixed version "2.0"
                    // for the confdelete CTRL_CMD.
                    JSONObject object = new JSONObject();
                    String conferenceId = dateilsEntity.getConferenceId();
                    String title = dateilsEntity.getTitle();
                    String conferenceDialNumber = dateilsEntity.getConferenceDialNumber();

                    object.put("confid", conferenceId);
                    object.put("version", "2.0");
                    CloudSdk.getInstance(activity).sendCommentSdkTypetaCallBack("CTRL_CMD",
                            "confdelete",
                            object.toString(),
                            new CloudSdkTypeCallBack() {

                                @Override
                                public void onTypeSuccess(Object o) {
                                    // Start and duration are read again from the entity for the
                                    // cancellation text, e.g. "2024-01-01 10:00至2024-01-01 11:00"
                                    // style from formatTimeYMDHMData. Without either, the text
                                    // leaves the time span out.
                                    Long duration1 = dateilsEntity.getDuration();
                                    Long startTime1 = dateilsEntity.getStartTime();
                                    String timeSpan = startTime1 == null || duration1 == null ? ""
                                            : DateUtils.formatTimeYMDHMData(startTime1) + "至" + DateUtils.formatTimeYMDHMData(startTime1 + duration1) + "的";

                                    // The notice reads "您好，" + owner nickname + "邀请您参加的" + time
                                    // span + "视频会议已取消，请知悉。"; with an empty span, 参加的 runs straight
                                    // into 视频会议.
                                    String ownerNickName = dateilsEntity.getOwnerNickName();

                                    String text = "您好，"
                                            + ownerNickName
                                            + "邀请您参加的" + timeSpan + "视频会议已取消，请知悉。";


                                    // These keys are exactly the ones posh reads: meetingNumber,
                                    // conferenceId, start, dut, meetingsTitle, and title for the
                                    // notice text.
                                    JSONObject jsonObject = new JSONObject();
                                    jsonObject.put("meetingNumber", conferenceDialNumber);
                                    jsonObject.put("conferenceId", conferenceId);
                                    jsonObject.put("start", startTime1);
                                    jsonObject.put("dut", duration1);
                                    jsonObject.put("meetingsTitle", title);
                                    jsonObject.put("title", text);


                                    // Passing true makes posh send only the recipients and the
                                    // notice text, without meeting number, id or link. posh also
                                    // removes the login user from detailsNameList itself.
                                    posh(detailsNameList, jsonObject, true);

                                    // After the push, the deletion is recorded, the loading dialog
                                    // closed, a refresh event posted, the optional Common reply
                                    // sent, and finally the screen closed.
                                    CloudVideoRecordUtils.INSTANCE.recordPlayState(APP.INSTANCE, CloudVideoRecordUtils.RecordType.BIZCLOUNDELETE);
                                    CloudLoadingDialog.dismiss();
                                    //更新数据
                                    GTEventBus.post("cloud_video_conference_view_refresh", "");

                                    // Common meetings also get a MakeMeetingData event with mtid,
                                    // cid, code "0" and a message; with a null entity, an empty
                                    // JSON object is posted instead.
                                    if (isCommon != null) {
                                        JSONObject object1 = new JSONObject();
                                        if (dateilsEntity != null) {
                                            object1.put("mtid", dateilsEntity.getConferenceDialNumber());
                                            object1.put("cid", dateilsEntity.getConferenceId());
                                            object1.put("code", "0");
                                            object1.put("msg", "删除会议！");
                                        }
                                        GTEventBus.post("MakeMeetingData", object1.toString());
                                    }

                                    finish();
                                }

                                @Override
                                public void onTypeError(Object o) {
                                    // On failure, only the loading dialog closes and the SDK's
                                    // error object is shown as toast text; the screen stays open.
                                    CloudLoadingDialog.dismiss();
                                    ToastUtils.showControlToast(o.toString(), ToastUtils.ToastType.ERROR);
                                }
                            });
                }
            });

            notifyDialog.show();
        }
    });

    @Override
    public CloudVideoDetailsMeetingModel initModel() {
        return new CloudVideoDetailsMeetingModel();
    }

    //推送会议消息给参会者(不含当前登录用户)
    public void posh(ArrayList list, JSONObject jsonObject, boolean isDutBoolean) {

        // Removes the logged-in user from the given list in place, so the caller's list
        // (detailsNameList here) loses that entry; ArrayList.remove drops only the first match. A
        // null or empty list is left as it is and still goes into the map as toUserIds.
        if (list != null){
            if (list.size() > 0){
                if (list.contains(login_name)){
                    list.remove(login_name);
                }
            }
        }
        // Values are read back as strings, e.g. a start of 1000 becomes "1000", and then repacked
        // under the short keys cid, mtid, start, dut and title used by the share link.
        String cid = jsonObject.getString("conferenceId");
        String mtid = jsonObject.getString("meetingNumber");
        String start = jsonObject.getString("start");
        String dut = jsonObject.getString("dut");
        String meetingsTitle = jsonObject.getString("meetingsTitle");

        JSONObject jsonObject1 = new JSONObject();
        jsonObject1.put("cid", cid);
        jsonObject1.put("mtid", mtid);
        jsonObject1.put("start", start);
        jsonObject1.put("dut", dut);
        jsonObject1.put("title", meetingsTitle);

        String s1 = jsonObject1.toString();
        byte[] bytes = s1.getBytes();
        Base64.Encoder encoder = Base64.getEncoder();
        String enCodeStr = encoder.encodeToString(bytes);


        // This title is the notice text for recipients, not the meeting title, which was read as
        // meetingsTitle above.
        String title = jsonObject.getString("title");

        HashMap<String, Object> stringStringHashMap = new HashMap<>();
        stringStringHashMap.put("toUserIds", list);
        stringStringHashMap.put("title", title);
        // With isDutBoolean false, the map also carries the meeting number, the conference id and
        // the encoded link as openPcUrl. With true, the link is still built but never added.
        if (isDutBoolean == false) {
            stringStringHashMap.put("meetingNumber", mtid);
            stringStringHashMap.put("conferenceId", cid);
            stringStringHashMap.put("openPcUrl", CloudSdk.shareURl + enCodeStr);
        }

        // Hands the assembled map of recipients, title and optional meeting fields to
        // CloudSdkUtils.posh, which performs the push.
        CloudSdkUtils.posh(stringStringHashMap);
    }
}
