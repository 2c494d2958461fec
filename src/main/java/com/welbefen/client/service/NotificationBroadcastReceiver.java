/*
 * Handles the notification-click broadcast and decides where the tap leads. When the "mobile"
 * extra holds JSON whose open_type differs from PushConfig.Push_nothing, ImPushLogical takes the
 * data and nothing else runs. Otherwise, for a logged-in user who needs password entry, the chat
 * id is stored in APP.Push_Conversation_id and the password entry is shown instead of the content
 * if the gesture-password screen is on top or the background timeout has passed. In every other
 * case it opens the pushed content.
 */
package com.welbefen.client.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.config.PushConfig;
import com.gt.base.helper.ActivityStackManager;
import com.gt.base.utils.APP;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.ImPushLogical;
import com.welbefen.kit.MXConstants;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXCurrentUser;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.screenlock.BackgroundDetector;
import com.welbefen.kit.internal.screenlock.GesturePasswordActivity;
import com.welbefen.kit.internal.screenlock.PasswordEntryHelper;

public class NotificationBroadcastReceiver extends BroadcastReceiver{

	public final static String ACTION_CLICK = "notification_clicked";
	
	public final static String Mobile = "mobile";
	public final static String MESSAGEID = "messageId";

	public final static String Bundle = "bundle";

	public final static String ChatId = "chatId";
	
	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		String bundle = intent.getStringExtra(Bundle);
		String mobile = intent.getStringExtra(Mobile);
		// Both ids default to -1 when the extra is absent.
		int messageId = intent.getIntExtra(MESSAGEID, -1);
		int chat_id = intent.getIntExtra(ChatId, -1);
		
		if (action.equals(ACTION_CLICK)) {
			if(mobile!=null&&!TextUtils.isEmpty(mobile)){
				JSONObject customData = JSONObject.parseObject(mobile);
				if(customData.containsKey("open_type")
						&&!TextUtils.equals(customData.getString("open_type"), PushConfig.Push_nothing)){
					ImPushLogical.NotificationPushData(customData);
					return;
				}
			}
			MXCurrentUser currentUser = MXAPI.getInstance(APP.INSTANCE).currentUser();
			// true: open the pushed content directly; false: show the password entry first
			boolean isShow = true;
			if (currentUser != null) {
				boolean needPwd = MXKit.getInstance().needShowPwdEntry(APP.INSTANCE, currentUser.getLoginName());
				
				if (needPwd) {
					// Read once here and reused by each branch below.
					boolean checkResult = BackgroundDetector.getInstance().isOverTimes();
					// When no activity is tracked, isShow stays true and the content opens even
					// though a password is required.
					if (ActivityStackManager.getInstance().getTopActivity() != null) {
						if (ActivityStackManager.getInstance().getTopActivity().getClass().equals(GesturePasswordActivity.class)) {
							// The id is stored as text, e.g. chat_id 42 becomes "42", and a
							// missing extra becomes "-1".
							APP.Push_Conversation_id=""+chat_id;
							isShow = false;
						}else {
							if (BackgroundDetector.getInstance().isPasswordCheckActive()) {
								// 密码界面
								if (checkResult) {
									APP.Push_Conversation_id=""+chat_id;
									isShow = false;
								}
							} else {
								boolean fingerEntry = MXSharePreferenceEngine.isInitFingerPrintIdentify(APP.INSTANCE, currentUser.getLoginName());
								if (fingerEntry) {
									// 指纹界面
									if (checkResult) {
										APP.Push_Conversation_id=""+chat_id;
										isShow = false;
									}
								}else {
									if (checkResult) {
										APP.Push_Conversation_id=""+chat_id;
										isShow = false;
									}
								}
							}
						}
					}
				}
			}
			if (isShow) {
				// Only messageId exactly 0 with a non-null bundle goes to the event bus; any other
				// case opens the chat with chat_id.
				if(messageId==0&&bundle!=null){
					//说明是其他模块
					GTEventBus.post("gtmain_model_push_message", bundle);
				}else{
					//说明是群聊的推送
					ImPushLogical.OpenImConversation_idPush(""+chat_id);
				}
			}else {
				// isShow turns false only inside the currentUser != null branch, so currentUser is
				// non-null here.
				PasswordEntryHelper.getInstance().showPasswordEntry(APP.INSTANCE, currentUser.getLoginName(), MXConstants.MXScreenlock.PWD_SCREEN_MODE_BACKGROUND, -1);
			}
			
		}

	}

}
