/*
 * Drives the new-message notification settings screen. initRequest must run first: it sets the
 * cached user's login name, the vibrator and every switch's starting value. Sound, shake and the
 * master switch are read from the "system_preference" SharedPreferences file, with keys ending in
 * the login name. The push-detail switch is read from the cached user's account preferences JSON
 * instead. After that, each binding command answers a tap or toggle by updating the observable
 * fields and writing the new value through the static helpers, MXSharePreferenceEngine or the
 * server.
 */
package com.gt.viewmodel.person;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Vibrator;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.base.BaseNetViewModel;
import com.gt.base.binding.command.BindingCommand;
import com.gt.base.binding.command.BindingConsumer;
import com.gt.base.utils.SkinUtils;
import com.gt.model.person.MessageNoticeModel;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.callback.MXRequestCallBack;
import com.welbefen.kit.api.internal.MXInternalService;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.common.view.dialog.CloseMessageRemindDialog;

/**
 * Description : 新消息通知
 */

public class MessageNoticeViewModel extends BaseNetViewModel<MessageNoticeModel> {

    /**
     * Filled from the current skin in initRequest.
     */
    public ObservableField<Integer> obsTitleBarColor = new ObservableField<>();

    //是否开启了新消息通知
    public ObservableField<Boolean> boolNewNotication = new ObservableField<>(false);
    //是否显示通知详情
    public ObservableField<Boolean> boolNotificationDetail = new ObservableField<>(false);

    /**
     * Click actions that only turn an option on; turning an option off goes through the matching
     * Change command below.
     */
    public BindingCommand messageNotication;//新消息通知
    public BindingCommand messageNotificationDetail;//通知详情

    /**
     * Toggle callbacks that receive the switch's new checked state.
     */
    public BindingCommand<Boolean> messageNoticationChange;
    public BindingCommand<Boolean> messageNotificationDetailChange;
    //是否显示消息提醒那部分
    public ObservableField<Boolean> boolLayout = new ObservableField<>(false);
    //是否开启了声音设置
    public ObservableField<Boolean> boolSettingSound = new ObservableField<>(false);
    //是否开启了振动设置
    public ObservableField<Boolean> boolSettingShake = new ObservableField<>(false);

    public BindingCommand<Boolean> soundChange;
    public BindingCommand<Boolean> shakeChange;

    /**
     * Every key below has loginName appended, so each account keeps its own values; with login
     * name "abc" the sound key becomes "preference_notification_soundabc".
     */
    private static final String PREFERENCE_SYSTEM = "system_preference";
    private static final String PREFERENCE_ITEM_SYSTEM_NOTIFICATION = "preference_notification";
    private static final String PREFERENCE_ITEM_NOTIFICATION_SOUND = "preference_notification_sound";
    private static final String PREFERENCE_ITEM_NOTIFICATION_SHAKE = "preference_notification_shake";
    /**
     * Stays "" until initRequest finds a cached user; keys are then the bare constants.
     */
    private String loginName = "";
    /**
     * Looked up in initRequest; shakeChange relies on it being set by then.
     */
    private Vibrator vib = null;

    public MessageNoticeViewModel(Application application) {
        super(application);

        messageNotication = new BindingCommand<>(() -> {
            //开启新消息通知选项 并显示关闭新消息通知的Dialog
            if (!boolNewNotication.get()) {
                boolNewNotication.set(true);
                // The switch is set on before the dialog opens, and the listener registered next
                // sets it back off, so the dialog is what can undo the change.
                CloseMessageRemindDialog dialog = new CloseMessageRemindDialog(activity,true,true);
                dialog.setOnCloseNotificationListener(() -> boolNewNotication.set(false));
                dialog.show();
            }
        });

        messageNotificationDetail = new BindingCommand<>(() -> {
            //开启通知详情选项
            if (!boolNotificationDetail.get()) {
                boolNotificationDetail.set(true);
            }
        });

        // Writes the master switch through MXSharePreferenceEngine, and boolLayout follows it so
        // the sound and shake rows show only while notifications are on.
        messageNoticationChange = new BindingCommand<>(aBoolean -> {
            if (aBoolean) {
                //开启新消息通知
                boolNewNotication.set(true);
                MXSharePreferenceEngine.enableMessageNotification(activity,loginName);
                boolLayout.set(true);
            } else {
                //关闭新消息通知
                boolNewNotication.set(false);
                MXSharePreferenceEngine.disableMessageNotification(activity,loginName);
                boolLayout.set(false);
            }
        });

        messageNotificationDetailChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                // The server flag means hide, so the switch state is inverted: turning details on
                // sends false.
                MXInternalService.pushDetail(!aBoolean, new MXRequestCallBack(activity) {
                    @Override
                    public void onSuccess(String s) {
                        // On success, the hide_push_detail value from the reply becomes the whole
                        // new account preferences string, e.g. {"hide_push_detail":false}. The
                        // user is re-cached even when the reply lacks the key.
                        JSONObject object = JSONObject.parseObject(s);
                        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
                        if(currentUser != null){
                            if(null !=object && object.containsKey("hide_push_detail") ){
                                JSONObject settingJson = new JSONObject();
                                settingJson.put("hide_push_detail",object.getBoolean("hide_push_detail"));
                                currentUser.getCurrentIdentity().setAccount_preferences(settingJson.toJSONString());
                            }
                            MXCacheManager.getInstance().cacheUser(currentUser);
                        }
                    }

                    @Override
                    public void failure(MXError mxError) {
                        // Leaves error handling to MXRequestCallBack.
                        super.failure(mxError);
                    }
                });
                }

                });

        // Persists through the static helpers below, using the same per-user key that initRequest
        // reads.
        soundChange = new BindingCommand<>(aBoolean -> {
            if (aBoolean) {
                //开启声音设置
                enableNotificationSound(activity, loginName);
            } else {
                //关闭声音设置
                disableNotificationSound(activity, loginName);
            }
        });

        shakeChange = new BindingCommand<>(new BindingConsumer<Boolean>() {
            @Override
            public void call(Boolean aBoolean) {
                if (aBoolean) {
                    // Gives a short buzz only when shake is turned on. In Android's pattern
                    // format, entries alternate wait and vibrate times in milliseconds, and -1
                    // means play once without repeating.
                    vib.vibrate(new long[]{300, 300, 300, 300}, -1);
                    //开启振动设置
                    enableNotificationShake(activity, loginName);
                } else {
                    //关闭振动设置
                    disableNotificationShake(activity, loginName);
                }
            }
        });
    }

    @Override
    public MessageNoticeModel initModel() {
        return new MessageNoticeModel();
    }

    @Override
    protected void initRequest() {
        super.initRequest();

        // Title bar colour comes from the active skin.
        obsTitleBarColor.set(SkinUtils.getSkinTitleBarColor(activity));

        vib = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        //获取当前用户
        UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
        // Without a cached user, loginName stays "" and the settings use the bare keys.
        if(currentUser != null){
            loginName = currentUser.getLogin_name();
        }

        // The switch shows the inverse of the stored flag: {"hide_push_detail":true} leaves
        // details off. If the key is missing, the switch keeps its default of false.
        if(currentUser != null && currentUser.getCurrentIdentity() != null && !TextUtils.isEmpty(currentUser.getCurrentIdentity().getAccount_preferences())){
            String settingStr=currentUser.getCurrentIdentity().getAccount_preferences();
            if(!TextUtils.isEmpty(settingStr)) {
                JSONObject settingJson = JSON.parseObject(settingStr);
                if(null !=settingJson && settingJson.containsKey("hide_push_detail") ) {
                    Boolean hide_push_detail = settingJson.getBoolean("hide_push_detail");
                    boolNotificationDetail.set(!hide_push_detail);
                }
            }
        }
        //初始化新消息通知的开关
        if (isMessageNotification(activity,loginName)) {
            // Keeps the switch and the reminder section in step, the same way
            // messageNoticationChange does.
            boolNewNotication.set(true);
            boolLayout.set(true);
        } else {
            boolNewNotication.set(false);
            boolLayout.set(false);
        }
        //声音的开关初始化
        if (isNotificationSound(activity,loginName)) {
            // Missing keys default to true in the helpers, so a new user starts with sound and
            // shake on.
            boolSettingSound.set(true);
        } else {
            boolSettingSound.set(false);
        }
        //振动的开关初始化
        if (isNotificationShake(activity,loginName)) {
            boolSettingShake.set(true);
        } else {
            boolSettingShake.set(false);
        }
    }

    /**
     * Get is message notification setting
     */
    public static boolean isMessageNotification(Context context,String loginName) {
        // Mode 0 is MODE_PRIVATE. The default of true means a user with no stored value counts as
        // having notifications on.
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCE_SYSTEM, 0);
        return preferences.getBoolean(PREFERENCE_ITEM_SYSTEM_NOTIFICATION+loginName, true);
    }

    public static boolean isNotificationSound(Context context,String loginName) {
        return context.getSharedPreferences(PREFERENCE_SYSTEM, 0)
                .getBoolean(PREFERENCE_ITEM_NOTIFICATION_SOUND+loginName, true);
    }

    public static void enableNotificationSound(Context context,String loginName) {
        // commit() writes synchronously and returns whether it succeeded; that result is ignored
        // here.
        context.getSharedPreferences(PREFERENCE_SYSTEM, 0).edit().putBoolean(PREFERENCE_ITEM_NOTIFICATION_SOUND+loginName, true).commit();
    }

    public static void disableNotificationSound(Context context,String loginName) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, 0).edit().putBoolean(PREFERENCE_ITEM_NOTIFICATION_SOUND+loginName, false).commit();
    }

    public static boolean isNotificationShake(Context context,String loginName) {
        return context.getSharedPreferences(PREFERENCE_SYSTEM, 0)
                .getBoolean(PREFERENCE_ITEM_NOTIFICATION_SHAKE+loginName, true);
    }

    public static void enableNotificationShake(Context context,String loginName) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, 0).edit().putBoolean(PREFERENCE_ITEM_NOTIFICATION_SHAKE+loginName, true).commit();
    }

    public static void disableNotificationShake(Context context,String loginName) {
        context.getSharedPreferences(PREFERENCE_SYSTEM, 0).edit().putBoolean(PREFERENCE_ITEM_NOTIFICATION_SHAKE+loginName, false).commit();
    }
}
