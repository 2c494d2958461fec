/*
 * Test screen for clearing chats and for device-management calls. Clearing chats is always wired.
 * The other controls use operationManager, taken from the kit's operation manager factory. If
 * there is no factory, onCreate returns early, and those controls keep no listeners. An
 * MXException from a call is logged under "mx_app_warning".
 */
package com.welbefen.kit.plugin.android.dev;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.MXMDMAPI;
import com.welbefen.kit.api.MXOperationManagerFactory;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.exception.MXException;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.RootActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.widget.MXButton;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public class MXTestActivity extends RootActivity {

	/**
	 * Set once in onCreate and read by the listeners below; it stays null when onCreate returns
	 * early.
	 */
	MXMDMAPI operationManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.mx_activity_test);
		MXButton clear_chat_list = findViewById(R.id.clear_chat_list);
		Switch disable_camera = findViewById(R.id.disable_camera);
		MXButton mx_admin_lock_screen = findViewById(R.id.mx_admin_lock_screen);
		MXButton mx_admin_lock_screen_max_time = findViewById(R.id.mx_admin_lock_screen_max_time);
		MXButton mx_mdm_ring = findViewById(R.id.mx_mdm_ring);
		MXButton mx_mdm_pwd_policy = findViewById(R.id.mx_mdm_pwd_policy);
		// 强制清除当前用户的所有聊天记录.
		clear_chat_list.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The current conversation list is queried at tap time and handed to
				// ConversationService to be removed locally.
				List<Conversation> list = MXUIEngine.getInstance().getChatManager()
						.queryConversationList(MXTestActivity.this);
				ConversationService service = new ConversationService();
				service.forceRemoveLocalConversations(MXTestActivity.this, list, new WBViewCallBack(MXTestActivity.this, true,
						getResources().getString(R.string.mx_warning_dialog_title),
						getString(R.string.mx_dialog_delete_inprogress_please_wait)) {
					@Override
					public void success(Object data) {
						// On success, a conversation refresh mark is saved before the chat list is
						// refreshed, then a success toast is shown.
						MXContext.getInstance().saveConversationRefreshMark();
						ChatController.getInstance().refreshChatList(context);
						ToastUtils.toast(R.string.mx_tip_handle_success, ToastUtils.ToastType.SUCCESS);
					}

					@Override
					public void failure(MXError error) {
						ToastUtils.toast(R.string.mx_tip_fail, ToastUtils.ToastType.ERROR);
					}
				});
			}
		});

		MXOperationManagerFactory factory = MXKit.getInstance().getOperationManagerFactory();
		if (factory == null || factory.equals(""))
			return;
		operationManager = factory.getOperationManager();
		//是否禁用摄像头
		disable_camera.setChecked(operationManager.getCameraDisabled(MXTestActivity.this));
		disable_camera.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isOpen) {
				try {
					operationManager.setCameraDisabled(MXTestActivity.this, isOpen);
				} catch (MXException e) {
					MXLog.e("mx_app_warning", e);
					// The switch is rolled back after a failed call; for example, a failed enable
					// returns it to unchecked. Detaching the listener first keeps the rollback
					// from calling setCameraDisabled again.
					compoundButton.setOnCheckedChangeListener(null);
					compoundButton.setChecked(!isOpen);
					compoundButton.setOnCheckedChangeListener(this);
				}
			}
		});
		// 远程锁定屏幕.
		mx_admin_lock_screen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				try {
					operationManager.lockNow(MXTestActivity.this, "");
				} catch (MXException e) {
					MXLog.e("mx_app_warning", e);
				}
			}
		});

		// 设置自动锁屏的最长时间(毫秒).
		mx_admin_lock_screen_max_time.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// 10000 milliseconds is ten seconds.
				operationManager.setMaximumTimeToLock(MXTestActivity.this, 10000);
			}
		});

		//MDM 响铃
		mx_mdm_ring.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				operationManager.ringDevice(MXTestActivity.this);
			}
		});

		//发送关闭GPS的广播
		mx_mdm_pwd_policy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent("android.location.GPS_ENABLED_CHANGE");
				intent.putExtra("enabled", false);
				// Sending this broadcast can be refused with a SecurityException; that case is
				// logged and reported with a failure toast instead of crashing.
				try {
					sendBroadcast(intent);
				} catch (SecurityException e) {
					MXLog.e("mx_app_warning", e);
					ToastUtils.toast(R.string.mx_tip_fail, ToastUtils.ToastType.ERROR);
				}
			}
		});
	}
}
