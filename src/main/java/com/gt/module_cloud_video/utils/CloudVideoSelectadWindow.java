/*
 * Keeps a floating bar at the bottom of the screen that lists the people picked for a cloud video
 * meeting and offers a confirm button. The selection lives in static lists that the selection
 * screens share. Those screens call the static add, remove and update methods, which keep itemList
 * and selectadLoginNameList in the same order and refresh the count labels and the adapter. The
 * constructor builds the float only when no float view exists yet, but it attaches a new confirm
 * listener every time it runs. On confirm, the branch is chosen by
 * CloudVideoUtils.getSourceType(): it posts the chosen entities or login names on GTEventBus, or,
 * when setIsMeeting has stored a meeting id, it resolves login names to cloud user ids through
 * CloudSdk, adds those users as participants and pushes an invite. Activities registered with
 * addActivity are finished together on confirm, and getInstance caches one instance until confirm
 * or dismiss clears it.
 */
package com.gt.module_cloud_video.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.percentlayout.widget.PercentRelativeLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.been.addressbook.entity.OrganizationInformationItemEntity;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.KLog;
import com.gt.base.utils.UiUtil;
import com.gt.config.net.personal.PersonalConfig;
import com.gt.library_cloud_sdklib.CloudSdk;
import com.gt.library_cloud_sdklib.CloudSdkReplyDataCallBack;
import com.gt.library_cloud_sdklib.entites.ItemMakePersonnelEntity;
import com.gt.library_cloud_sdklib.entites.MeetingDateilsEntity;
import com.gt.library_cloud_sdklib.utils.CloudSdkUtils;
import com.gt.library_floatview.SourceType;
import com.gt.library_floatview.cloudvideo.CloudVideoEasyFloat;
import com.gt.library_floatview.cloudvideo.CloudVideoFloatingView;
import com.gt.library_floatview.floatingview.FloatingMagnetView;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.module_cloud_video.R;
import com.gt.module_cloud_video.dialog.InviteDialogWindow;
import com.gt.module_cloud_video.ui.CloudVideoSelectActivity;
import com.gt.xutil.common.MMKVUtils;
import com.gt.xutil.data.DateUtils;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;

public class CloudVideoSelectadWindow {
    /**
     * The activity the float was last shown on; dismiss hides the float from it and dip2px reads
     * screen density from it, so it must be set before dip2px is called.
     */
    public static Activity mActivity;
    private static CloudVideoSelectadWindow mInstance;
    /**
     * Shared float builder, configured once per built float in the constructor.
     */
    private static CloudVideoEasyFloat instance;
    /**
     * Cap on the number of selected people. isCompareQuantity blocks confirm when itemList is
     * larger than this, and setLimitSize shows it as the denominator.
     */
    public static Integer limitSize = 50;
    private static TextView tv_check_size;
    private static RecyclerView rl_video_select_recyclerview;
    private static CloudVideoSelectedAdapter selectedAdapter;
    /**
     * A non-empty value switches the default confirm branch from the create-meeting notice to
     * inviting people into this meeting. It is reset to "" once the invite request body is built,
     * and by the no-argument setSelectadDate.
     */
    private static String conferenceId = "";
    private static TextView tv_confirm_size;
    /**
     * Meeting details stored by setIsMeeting; read only when building the invite push.
     */
    private static MeetingDateilsEntity dateilsEntity;
    /**
     * Selection screens registered through addActivity. The list is cleared when a new float is
     * built and finished as a group on confirm.
     */
    public static List<Activity> activities = new ArrayList<>();
    /**
     * Usernames returned by the cloud id lookup are appended here, and its size gates the invite
     * push. It is not cleared in this class.
     */
    public static List userNameList = new ArrayList<>();
    /**
     * Login names of the selected people, kept in the same order as itemList so that index i names
     * the same person in both lists. The remove methods rely on this, and the add methods use it
     * for duplicate checks.
     */
    public static ArrayList<String> selectadLoginNameList = new ArrayList<>();
    public static ArrayList<String> uncheckablelist = new ArrayList<>();
    /**
     * Selected people shown in the bar. This same list object is handed to DataHolder, wrapped by
     * the adapter and posted as JSON on confirm.
     */
    public static ArrayList<ItemMakePersonnelEntity> itemList = new ArrayList<>();
    //    是否保留自己
    public boolean isRetainOneself = false;
    LinearLayout ll_selected;
    LinearLayout ll_confirm;
    private PercentRelativeLayout prl_cloud_video_select;

    public boolean isRetainOneself() {
        return isRetainOneself;
    }

    public void setRetainOneself(boolean retainOneself) {
        isRetainOneself = retainOneself;
    }

    /**
     * A null activity leaves the instance with no float and no listener.
     */
    public CloudVideoSelectadWindow(Activity activity) {
        if (null != activity) {
            mActivity = activity;
            // A null float view means no float is showing, so a new one is built and its views are
            // looked up. Otherwise the existing views and adapter are reused, and only the confirm
            // listener below is replaced.
            if (CloudVideoFloatingView.get().getView() == null) {
                // A freshly built float starts a new selection flow, so activities registered by
                // an earlier flow are dropped.
                activities.clear();
                // Full width and anchored to the bottom. The left, right and bottom margins are
                // read back from the fresh params, so only the top margin changes, to 33dp.
                FrameLayout.LayoutParams Params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                Params.gravity = Gravity.BOTTOM;
                int leftMargin = Params.leftMargin;
                int rightMargin = Params.rightMargin;
                int bottomMargin = Params.bottomMargin;
                // dip2px reads mActivity, which was assigned above, so this order matters.
                Params.setMargins(leftMargin, dip2px(33), rightMargin, bottomMargin);
                instance = CloudVideoEasyFloat.INSTANCE;
                instance.layout(R.layout.layout_video_select_window);
                instance.DataSource(SourceType.CloudVideo);
                instance.layoutParams(Params);
                instance.dragEnable(false);
                instance.setAutoMoveToEdge(true);
                instance.show(activity);
                // The view lookups must come after show, because the float view exists only once
                // it is shown.
                FloatingMagnetView eastViews = CloudVideoFloatingView.get().getView();
                tv_check_size = eastViews.findViewById(R.id.tv_check_size);
                ll_selected = eastViews.findViewById(R.id.ll_selected);
                prl_cloud_video_select = eastViews.findViewById(R.id.prl_cloud_video_select);
                tv_confirm_size = eastViews.findViewById(R.id.tv_confirm_size);
                ll_confirm = eastViews.findViewById(R.id.ll_confirm);
                rl_video_select_recyclerview = eastViews.findViewById(R.id.rl_video_select_recyclerview);
                // Horizontal row with scrolling turned off, so the avatar row stays fixed.
                LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollHorizontally() {
                        //禁止滑动
                        return false;
                    }
                };
                //设置layoutManager
                rl_video_select_recyclerview.setLayoutManager(layoutManager);
                // Tapping anywhere on the bar opens the screen for removing selected people.
                prl_cloud_video_select.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        intentSelectadActivity();
                    }
                });
            }
            // Attached again on every construction, so the listener uses this instance's
            // isRetainOneself value and the activity passed to this constructor.
            CloudVideoFloatingView.get().getView().findViewById(R.id.ll_confirm).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Source types 8 and 9 get their own handling; every other value creates a
                    // meeting or invites into the stored one.
                    switch (CloudVideoUtils.getSourceType()) {
                        case 8:
//                            是否需要保留自己
                            if (itemList.size() > 0) {
                                // When the selection is over the limit, isCompareQuantity shows a
                                // dialog and returns false, and nothing else happens.
                                if (isCompareQuantity()) {
                                    CloudVideoEasyFloat.INSTANCE.dismiss(mActivity);
//                                是否保留自己
                                    if (CloudVideoSelectadWindow.this.isRetainOneself()) {
                                        String login_name = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
                                        if (!TextUtils.isEmpty(login_name)) {
                                            if (!selectadLoginNameList.contains(login_name)) {
                                                ItemMakePersonnelEntity selfEntity = new ItemMakePersonnelEntity();
                                                String name = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getName();
                                                selfEntity.setName(name);
                                                selfEntity.setLoginName(login_name);
                                                selfEntity.setLogin_name(login_name);
                                                String avatar_url = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getAvatar_url();
                                                selfEntity.setAvatar_url(avatar_url);
                                                selfEntity.setPhoto(avatar_url);
                                                selfEntity.setEditor(false);
                                                String pos = (String) MMKVUtils.decode(PersonalConfig.PERSONAL_Position, "");
                                                String userId = (String) MMKVUtils.decode(PersonalConfig.PERSONAL_UserId, "");
                                                selfEntity.setUserId(userId);
                                                selfEntity.setPostion(pos);
                                                itemList.add(selfEntity);
                                                selectadLoginNameList.add(login_name);
                                            }
                                        }
                                    } else {
                                        // If the current user is not kept, their entry is removed
                                        // from itemList by index and from the names list by value,
                                        // stopping at the first match.
                                        String login_name = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
                                        if (!TextUtils.isEmpty(login_name)) {
                                            if (selectadLoginNameList.contains(login_name)) {
//                                            移除自己
                                                if (itemList != null) {
                                                    for (int i = 0; i < itemList.size(); i++) {
                                                        String s = itemList.get(i).getLoginName();
                                                        if (s != null && s.equals(login_name)) {
                                                            itemList.remove(i);
                                                            selectadLoginNameList.remove(login_name);
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                    // Clearing the cached instance makes the next getInstance
                                    // build a new window.
                                    mInstance = null;
                                    ActivityStackManager.getInstance().finishListClase(getClassActivity());
                                    // Posted after the current user has been added or removed, so
                                    // subscribers receive the final list.
                                    GTEventBus.post("FirmSelectData", JSONObject.toJSONString(itemList));
                                }
                            } else {
                                ToastUtils.showControlToast("\u8bf7\u9009\u62e9\u4eba\u5458\uff01", ToastUtils.ToastType.SUCCESS, true);
                            }
                            break;
                        case 9:
                            //即时通群聊发起视频会议
                            if (isCompareQuantity()) {
                                if (selectadLoginNameList.size() > 0) {
                                    try {
                                        // The login names are sent as a JSON array; a failure
                                        // while posting is only logged.
                                        GTEventBus.post("cloud_video_im_start_meeting", JSONObject.toJSONString(selectadLoginNameList));
                                    } catch (Exception e) {
                                        KLog.esLog("cloudVideo", "\u5373\u65f6\u901a\u7fa4\u804a\u542f\u52a8\u89c6\u9891\u4f1a\u8bae" + e.getMessage());
                                    }
                                }
                                CloudVideoEasyFloat.INSTANCE.dismiss(mActivity);
                                mInstance = null;
                                ActivityStackManager.getInstance().finishListClase(getClassActivity());
                            }
                            break;
                        default:
                            if (itemList.size() > 0) {
                                if (isCompareQuantity()) {
                                    CloudVideoEasyFloat.INSTANCE.dismiss(mActivity);
                                    mInstance = null;
                                    // With no meeting id stored, only a fixed notice string is
                                    // posted. The selection stays in the static lists and is not
                                    // cleared here.
                                    if (TextUtils.isEmpty(conferenceId)) {
                                        if (selectadLoginNameList != null) {
                                            //关闭所有的已选会议界面
                                            ActivityStackManager.getInstance().finishListClase(getClassActivity());
                                            //发送通知去创建会议
                                            GTEventBus.post("cloud_video_make_data_notice", "notice");
                                        }
                                    } else {
                                        //关闭所有的已选会议界面
                                        ActivityStackManager.getInstance().finishListClase(getClassActivity());
                                        //邀请视频联系人
                                        JSONArray arrayObj = new JSONArray();
                                        // This local CloudSdk named instance hides the static
                                        // float field of the same name inside this block.
                                        CloudSdk instance = CloudSdk.getInstance(activity);
                                        // The lookup is asynchronous: the login names are sent off
                                        // and the reply is handled in the callback after the
                                        // activities have already been finished.
                                        instance.UserNameInCloudUserId(selectadLoginNameList, new CloudSdkReplyDataCallBack() {
                                            @Override
                                            public void onReplySuccess(Object reply) {
                                                try {
                                                    //这里直接把邀请人员的信息全部都整理出来发给云视频就可以了。
                                                    if (!TextUtils.isEmpty(reply.toString())) {
                                                        JSONObject parse = JSONObject.parseObject(reply.toString());
                                                        if (parse.containsKey("result")) {
                                                            JSONObject data = parse.getJSONObject("result");
                                                            if (data.containsKey("data")) {
                                                                com.alibaba.fastjson.JSONArray data1 = data.getJSONArray("data");
                                                                if (data1.size() > 0) {
                                                                    for (int i = 0; i < data1.size(); i++) {
                                                                        //获取每个Item
                                                                        JSONObject jsonObject = JSONObject.parseObject(data1.get(i).toString());
                                                                        String username = jsonObject.getString("username");
                                                                        userNameList.add(username);
                                                                        //获取完整的Json对象
                                                                        org.json.JSONObject jsonObject1 = CloudSdkUtils.getJsonObject(jsonObject.getString("id"), false);
                                                                        arrayObj.put(jsonObject1);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                    // Request body: confid, the participants array,
                                                    // enableNotification as [0,0], and version "2.0".
                                                    org.json.JSONObject dataObj = new org.json.JSONObject();
                                                    JSONArray ring= new JSONArray();
                                                    ring.put(0);
                                                    ring.put(0);
                                                    dataObj.put("confid", conferenceId);
                                                    dataObj.put("participants", arrayObj);
                                                    dataObj.put("enableNotification", ring);
                                                    dataObj.put("version", "2.0");
                                                    // Cleared after being copied into the body, so a
                                                    // later confirm without a new setIsMeeting takes the
                                                    // create branch.
                                                    conferenceId = "";
                                                    // Sends the add-participant control command; a toast
                                                    // reports the result.
                                                    instance.sendCommentSdkDataCallBack("CTRL_CMD", "confControlAddParticipant", dataObj.toString(), new CloudSdkReplyDataCallBack() {
                                                        @Override
                                                        public void onReplySuccess(Object reply) {
                                                            ToastUtils.showControlToast("\u5df2\u547c\u53eb\u8054\u7cfb\u4eba", ToastUtils.ToastType.SUCCESS, true);
                                                        }

                                                        @Override
                                                        public void onReplyError(Object reply) {
                                                            // A non-empty error reply is shown as it is;
                                                            // otherwise a fixed error text is shown.
                                                            if (!TextUtils.isEmpty(reply.toString())) {
                                                                ToastUtils.showControlToast(reply.toString(), ToastUtils.ToastType.ERROR);
                                                            } else {
                                                                ToastUtils.showControlToast("\u547c\u53eb\u5931\u8d25\u3001\u672a\u67e5\u5230\u8be5\u6210\u5458\u89c6\u9891ID", ToastUtils.ToastType.ERROR);
                                                            }
                                                        }
                                                    });
                                                    //给被邀请人推送入会消息
                                                    if (userNameList.size() > 0) {
                                                        if (dateilsEntity != null) {
                                                            String inviteParticipant = "\u60a8\u597d\uff0c" + dateilsEntity.getOwnerNickName() + "\u9080\u8bf7\u60a8\u7acb\u5373\u52a0\u5165\u89c6\u9891\u4f1a\u8bae\u3010" + dateilsEntity.getTitle() + "\u3011\u3002";
                                                            long mStart, mDuration;
                                                            mStart = DateUtils.getNowMills();
                                                            // One hour in milliseconds: 1*60*60*1000 =
                                                            // 3,600,000.
                                                            mDuration = 1 * 60 * 60 * 1000L;
                                                            JSONObject jsonObject = new JSONObject();
                                                            jsonObject.put("cid", dateilsEntity.getConferenceId());
                                                            jsonObject.put("mtid", dateilsEntity.getConferenceDialNumber());
                                                            jsonObject.put("start", mStart);
                                                            jsonObject.put("dut", Long.valueOf(mDuration));
                                                            jsonObject.put("title", dateilsEntity.getTitle());
                                                            // The JSON {cid, mtid, start, dut, title} is
                                                            // Base64-encoded and appended to CloudSdk.shareURl
                                                            // to form the openPcUrl link.
                                                            String encodeToString = Base64.getEncoder().encodeToString(jsonObject.toString().getBytes());
                                                            HashMap<String, Object> postMap = new HashMap<>();
                                                            //移除自己
                                                            String login_name = (String) MMKVUtils.decode("login_name", "");
                                                            ArrayList<String> toUserIds = new ArrayList<>(selectadLoginNameList);
                                                            if (toUserIds.contains(login_name)) {
                                                                toUserIds.remove(login_name);
                                                            }
                                                            postMap.put("toUserIds", toUserIds);
                                                            postMap.put("title", inviteParticipant);
                                                            postMap.put("meetingNumber", dateilsEntity.getConferenceDialNumber());
                                                            postMap.put("conferenceId", dateilsEntity.getConferenceId());
                                                            postMap.put("openPcUrl", CloudSdk.shareURl + encodeToString);
                                                            // Sends the invite push built from postMap.
                                                            CloudSdkUtils.posh(postMap);
                                                        }
                                                    }
                                                } catch (Exception e) {
                                                    KLog.esLog("cloudVideo", "\u7acb\u5373\u547c\u53eb\u4efb\u52a1" + e.getMessage());
                                                }
                                            }

                                            @Override
                                            public void onReplyError(Object reply) {
                                                // The reply is cast to String, shown as an error
                                                // toast and logged.
                                                String replys = (String) reply;
                                                ToastUtils.showControlToast(replys, ToastUtils.ToastType.ERROR);
                                                KLog.esLog("cloudVideo", "\u901a\u8fc7\u767b\u5f55\u8d26\u53f7 username \u6362\u53d6\u4f1a\u7545 userid" + replys);
                                            }
                                        });
                                    }
                                }
                            } else {
                                // Shown when nothing is selected; the float stays open.
                                ToastUtils.showControlToast("\u8bf7\u9009\u62e9\u53c2\u4f1a\u4eba\u5458\uff01", ToastUtils.ToastType.SUCCESS, true);
                            }
                            break;
                    }
                }
            });
        }
    }

    /**
     * Synchronized lazy creation. The activity argument matters only when no instance is cached;
     * later calls return the cached window without building a float or attaching a listener.
     */
    public static synchronized CloudVideoSelectadWindow getInstance(Activity activity) {
        if (null == mInstance) {
            mInstance = new CloudVideoSelectadWindow(activity);
        }
        return mInstance;
    }

    /**
     * Returns true when the count is within limitSize. With a limit of 50, 50 people pass; 51
     * people show a dialog on the top activity and return false. The dialog's OK button opens the
     * removal screen so the selection can be trimmed.
     */
    public boolean isCompareQuantity() {
        if (itemList.size() > limitSize) {
            Activity topActivity = ActivityStackManager.getInstance().getTopActivity();
            InviteDialogWindow inviteDialogWindow = new InviteDialogWindow(topActivity, R.layout.invite_reminder_dialog);
            inviteDialogWindow.setTitle(0, "\u6e29\u99a8\u63d0\u793a");
            inviteDialogWindow.setClickPasswordListener(new InviteDialogWindow.onDialogPasswordClickListener() {
                @Override
                public void onPasswordOk(String password) {
                    intentSelectadActivity();
                }

                @Override
                public void onPasswordCancel(View view) {
                }
            });
            inviteDialogWindow.show();
            return false;
        }
        return true;
    }

    /**
     * The entity must be non-null. Its conference id makes the next default confirm invite into
     * that meeting instead of creating one.
     */
    public static void setIsMeeting(MeetingDateilsEntity entity) {
        conferenceId = entity.getConferenceId();
        dateilsEntity = entity;
    }

    // 增加activity
    public static void addActivity(Activity activity) {
        // Adds the activity whether or not it is already in the list.
        if (activities != null) {
            activities.add(activity);
        }
    }

    // 获取集合
    public static List<Activity> getClassActivity() {
        // Returns the live list, so callers see and can change the same object.
        return activities;
    }

    //获取参会人的ID集合
    public static List<String> getSelectadLoginNameList() {
        // Returns the live list that stays aligned with itemList.
        return selectadLoginNameList;
    }

    //获取参会人集合
    public static ArrayList<ItemMakePersonnelEntity> getItemList() {
        // Returns the live list that the adapter wraps.
        return itemList;
    }

    //保存参与人
    public static void setSelectadDate(ItemMakePersonnelEntity entity) {
        // Replaces the whole selection with this one person and installs a new adapter. The
        // recycler view is set only when the constructor builds the float, so a window must exist
        // before this is called. A null entity changes nothing.
        if (entity != null) {
            itemList.clear();
            uncheckablelist.clear();
            itemList.add(entity);
            selectadLoginNameList.clear();
            selectadLoginNameList.add(entity.getLoginName());
            setLimitSize();
            // The adapter wraps the same itemList object, so later notifyDataSetChanged calls
            // reflect edits made to that list.
            selectedAdapter = new CloudVideoSelectedAdapter(R.layout.item_selected_window_layout, itemList);
            rl_video_select_recyclerview.setAdapter(selectedAdapter);
            selectedAdapter.setOnItemClickListener(new CloudVideoSelectedAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    intentSelectadActivity();
                }
            });
        }
    }

    //清空历史选择
    public static void setSelectadDate() {
        // Clears the selection and the meeting id, while dateilsEntity and the registered
        // activities stay. Like the one-argument version, it needs the float's recycler view.
        itemList.clear();
        uncheckablelist.clear();
        selectadLoginNameList.clear();
        conferenceId = "";
        setLimitSize();
        selectedAdapter = new CloudVideoSelectedAdapter(R.layout.item_selected_window_layout, itemList);
        rl_video_select_recyclerview.setAdapter(selectedAdapter);
        selectedAdapter.setOnItemClickListener(new CloudVideoSelectedAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                intentSelectadActivity();
            }
        });
    }

    /**
     * Proceeds only when UiUtil.isFastClick() returns true. It hands itemList to DataHolder and
     * routes to the removal screen with itemType and type set to 5 and an entity carrying an empty
     * list. A routing failure shows a toast and is logged.
     */
    private static void intentSelectadActivity() {
        if (UiUtil.isFastClick()) {
            if (null != itemList) {
                    try {
                        DataHolder.getInstance().setItemList(itemList);
                        ItemMakePersonnelEntity entity = new ItemMakePersonnelEntity();
                        List list = new ArrayList();
                        entity.setListEntity(list);
                        Postcard build = ARouter.getInstance()
                                .build("/module_cloud_video/CloudVideoRemoveParticipantsActivity")
                                .withInt("itemType", 5)
                                .withInt("type", 5)
                                .withSerializable("ItemMakePersonnelEntity", entity);
                        build.navigation();
                    } catch (Exception e) {
                        ToastUtils.showControlToast("\u8df3\u8f6c\u5df2\u9009\u4eba\u5458\u754c\u9762\u5931\u8d25", ToastUtils.ToastType.ERROR);
                        KLog.esLog("cloudVideo", "\u8df3\u8f6c\u5df2\u9009\u4eba\u5458\u754c\u9762" + e.getMessage());
                    }
            }
        }
    }

    //显示已选人数和人数上限
    public static void setLimitSize() {
        // Skips silently until the float's views have been found. Example: 3 selected with a limit
        // of 50 shows "(3):" and "(3/50)".
        if (null != tv_check_size && null != tv_confirm_size) {
            tv_check_size.setText("(" + itemList.size() + "):");
            tv_confirm_size.setText("(" + itemList.size() + "/" + limitSize + ")");
        }
    }

    /**
     * Rebuilds both lists from the given entities, dropping entries with a null login name and any
     * later duplicates. Example: [a,b,a,null] becomes [a,b]. The labels and the adapter are not
     * refreshed here, and entities must be non-null.
     */
    public static void updataSelectedListDate(ArrayList<ItemMakePersonnelEntity> entities) {
//        更新同步最新参会人员选择状态
        if (itemList == null) {
            itemList = new ArrayList<>();
        }
        if (selectadLoginNameList == null) {
            selectadLoginNameList = new ArrayList<>();
        }
        itemList.clear();
        selectadLoginNameList.clear();
        for (ItemMakePersonnelEntity entity : entities) {
            if (entity.getLoginName() != null) {
                String LoginName = entity.getLoginName();
                if (!selectadLoginNameList.contains(LoginName)) {
                    itemList.add(entity);
                    selectadLoginNameList.add(LoginName);
                }
            }
        }
    }

    /**
     * Swaps in the new entity at the index of the first matching login name, so its position in
     * the bar stays the same. With no match or a null login name, nothing changes.
     */
    public static void updataSelectedDate(ItemMakePersonnelEntity entity) {
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
                //                        替换
                String LoginName = itemList.get(i).getLoginName();
                if (LoginName != null && entity.getLoginName() != null) {
                    if (LoginName.equals(entity.getLoginName())) {
                        itemList.set(i, entity);
                        selectadLoginNameList.set(i, entity.getLoginName());
                        setLimitSize();
                        if (selectedAdapter != null)
                            selectedAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * 添加已选择成员
     */
    public static void addSelectedDate(ItemMakePersonnelEntity entity) {
        // Appends only when the login name is non-null and not yet selected, so duplicates are
        // ignored. The limit is not checked here; it is enforced only on confirm.
        if (entity != null) {
            if (entity.getLoginName() != null) {
                String LoginName = entity.getLoginName();
                if (!selectadLoginNameList.contains(LoginName)) {
                    itemList.add(entity);
                    selectadLoginNameList.add(entity.getLoginName());
                    setLimitSize();
                    if (selectedAdapter != null)
                        selectedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 信息界面的已选择内容填充刷新
     */
    public static void addSelectedAddressBookDate(OrganizationInformationItemEntity information) {
        // Copies each non-null address book field into a new checked entity, and userName fills
        // both login name fields. For source type 8, it also copies the account id, id and photo,
        // and stores the whole record as JSON. Without a userName, nothing is added.
        if (information != null) {
            ItemMakePersonnelEntity entity = new ItemMakePersonnelEntity();
            entity.setEditor(true);
            if (information.getName() != null)
                entity.setName(information.getName());
            if (information.getUserId() != null)
                entity.setUserId(information.getUserId());
            if (information.getUserName() != null) {
                String userName = information.getUserName();
                entity.setLoginName(userName);
                entity.setLogin_name(userName);
            }
            entity.setCheck(true);
            if (information.getPostion() != null)
                entity.setPostion(information.getPostion());
            if (information.getAvatar_url() != null)
                entity.setAvatar_url(information.getAvatar_url());
            int sourceType = CloudVideoSelectActivity.SourceType();
            if (sourceType == 8) {
                if (information.getAccount_id() > 0)
                    entity.setAccountId(information.getAccount_id() + "");
                if (information.getId() != null)
                    entity.setId(information.getId());
                if (information.getPhoto() != null)
                    entity.setPhoto(information.getPhoto());
                entity.setJson(JSONObject.toJSONString(information));
            }
            if (entity.getLoginName() != null) {
                String LoginName = entity.getLoginName();
                if (!selectadLoginNameList.contains(LoginName)) {
                    itemList.add(entity);
                    selectadLoginNameList.add(entity.getLoginName());
                    setLimitSize();
                    if (selectedAdapter != null)
                        selectedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 移除已选择成员
     */
    public static void removeSelectedDate(ItemMakePersonnelEntity entity) {
        // Removes the first entry whose login name matches, at the same index in both lists, which
        // relies on the two lists staying aligned. A null login name on the argument matches
        // nothing.
        if (itemList != null) {
            for (int i = 0; i < itemList.size(); i++) {
//                        避免空指针
                if (itemList.get(i).getLoginName() != null) {
                    String LoginName = itemList.get(i).getLoginName();
                    if (entity.getLoginName() != null) {
                        if (LoginName.equals(entity.getLoginName())) {
                            itemList.remove(i);
                            selectadLoginNameList.remove(i);
                            setLimitSize();
                            if (selectedAdapter != null)
                                selectedAdapter.notifyDataSetChanged();
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * 移除已选择成员
     */
    public static void removeSelecteAddressBookDate(OrganizationInformationItemEntity information) {
        // Same index-aligned removal as above, matched on the address book userName; the argument
        // or its userName being null changes nothing.
        if (information != null && information.getUserName() != null) {
            String userName = information.getUserName();
            for (int i = 0; i < itemList.size(); i++) {
//                        避免空指针
                if (itemList.get(i).getLoginName() != null) {
                    String LoginName = itemList.get(i).getLoginName();
                    if (userName.equals(LoginName)) {
                        itemList.remove(i);
                        selectadLoginNameList.remove(i);
                        setLimitSize();
                        if (null != selectedAdapter)
                            selectedAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }
    }

    /**
     * Rounds to the nearest pixel for positive values. Example: 33dp at density 2.75 gives 90.75 +
     * 0.5 = 91.25, so 91.
     */
    public int dip2px(float dpValue) {
        final float scale = mActivity.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 关闭弹窗
     */
    public static void dismiss() {
        // The cached instance is cleared in every case. The lists are cleared and the float is
        // hidden only when an activity was recorded; the registered activities, the meeting id and
        // the details are kept.
        mInstance = null;
        if (mActivity != null) {
            if (itemList != null) {
                itemList.clear();
            }
            if (selectadLoginNameList != null) {
                selectadLoginNameList.clear();
            }
            CloudVideoEasyFloat.INSTANCE.dismiss(mActivity);
            mInstance = null;
        }
    }

}
