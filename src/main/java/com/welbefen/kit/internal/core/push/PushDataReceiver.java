/*
 * Routes pushed JSON messages to the first registered handler whose getMessageType equals the
 * message's "type" field, and returns whether one matched. Before that check, a "sync" message
 * also gets extra processing, at most once every 10 seconds: it may fetch newer conversation-app
 * info, refresh a conversation's member ids, or store and broadcast the current user's new avatar
 * URL. The handlers are registered once in the constructor, in a fixed order. Callers reach the
 * shared instance through getInstance, so the sync throttle timestamp is shared between them.
 */
package com.welbefen.kit.internal.core.push;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.KLog;
import com.gt.base.utils.SPUtils;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.utils.ImPushLogical;
import com.gt.view.engine.PushChannelEngine;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.push.handle.AppCenterMessageHandler;
import com.welbefen.kit.internal.core.push.handle.CircleNotificationMessageHandler;
import com.welbefen.kit.internal.core.push.handle.ConversationMessageHandler;
import com.welbefen.kit.internal.core.push.handle.PushDataHandler;
import com.welbefen.kit.internal.core.push.handle.RevokeConversationMessageHandler;
import com.welbefen.kit.internal.core.push.handle.SystemMasterClearMessageHandler;
import com.welbefen.kit.internal.core.push.handle.SystemResetTokenMessageHandler;
import com.welbefen.kit.internal.core.push.handle.SystemSyncMessageHandler;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 解析透传消息
 */
public class PushDataReceiver {

	/**
	 * Created lazily under lock by getInstance; the constructor is public, so an instance made
	 * directly keeps its own handler list and throttle.
	 */
	private static PushDataReceiver instance;
	private static Object lock = new Object();
	/**
	 * Checked in insertion order, and handleMessage stops at the first match, so the order only
	 * matters if two handlers report the same type.
	 */
	private List<PushDataHandler> dataHandlerList = new ArrayList<PushDataHandler>();
	/**
	 * Time in milliseconds of the last sync that was processed; starting at 0 means the first sync
	 * always passes the 10-second test.
	 */
	private long timeInt=0;

	public static PushDataReceiver getInstance() {
		synchronized (lock) {
			if (instance == null)
				instance = new PushDataReceiver();
		}
		return instance;
	}

	public PushDataReceiver() {
		// 新消息
		dataHandlerList.add(new ConversationMessageHandler());
		// 同步数据信息
		dataHandlerList.add(new SystemSyncMessageHandler());
		// 被踢
		dataHandlerList.add(new SystemMasterClearMessageHandler());
		// 记录换证信息
		dataHandlerList.add(new SystemResetTokenMessageHandler());
		// 收到圈子通知
        dataHandlerList.add(new CircleNotificationMessageHandler());
        // 应用中心动态
        dataHandlerList.add(new AppCenterMessageHandler());
        //撤回消息
		dataHandlerList.add(new RevokeConversationMessageHandler());
        // 收到Action消息监听
        dataHandlerList.add(new ActionDataHandler());
	}

	public boolean handleMessage(final Context context, JSONObject data,
			final PushDataHandleListener listener) {

		// The sync block sits inside the loop, so it is evaluated once per handler, but the first
		// pass sets timeInt to now and later passes in the same call fail the 10-second test.
		for (PushDataHandler dataHandler : dataHandlerList) {
			String messageType = data.getString("type");
			if (TextUtils.equals(messageType,"sync")) {
				Date date=new Date();
				long currentTime=date.getTime();
				// 同步消息至多每10秒处理一次
				if((currentTime-timeInt)>=10000){
					timeInt = currentTime;
					String dataStr=data.getString("data");
					if (!android.text.TextUtils.isEmpty(dataStr)) {
						JSONObject dat = JSONObject.parseObject(dataStr);
						if (dat.getString("object").equals("conversation_app")) {
							Integer id = dat.getInteger("object_id");
							Integer versionID = dat.getInteger("version");
							// Info is fetched only when the local version is lower than the pushed
							// one, for example local 3 and pushed 4.
							if (DBStoreHelper.getInstance(APP.INSTANCE).getConversationAppVersion(id) < versionID) {
								ImPushLogical.getInstance().getConversationAppInfo(id, versionID);
							}
						}
					}
					// The same payload is parsed a second time into PushChannelEngine to read
					// object_id, object and attrs; an object_id of 0 or null skips all further
					// sync work.
					PushChannelEngine pushChannelEngine = JSONObject.parseObject(dataStr, PushChannelEngine.class);
					if(pushChannelEngine!=null&&pushChannelEngine.getObject_id()!=null){
						int id= pushChannelEngine.getObject_id();
						if(id!=0){
							UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
							if(userAccount!= null){
								int currentID = userAccount.getCurrentIdentity().getId();
								//会话刷新时更新会话成员
								if(pushChannelEngine.getObject().equals("conversation_refresh")){
									Conversation conversation = DBStoreHelper.getInstance(APP.INSTANCE).queryConversationByID(id, currentID);
									if(conversation!=null){
										List<PushChannelEngine.AttrsBean> attrsBeans=pushChannelEngine.getAttrs();
										for(int i=0;i<attrsBeans.size();i++){
											PushChannelEngine.AttrsBean value = pushChannelEngine.getAttrs().get(i);
                                            if(TextUtils.equals(value.getAttribute(),"user_ids")){
                                                String userIdStr=value.getValue().toString().trim();
                                                if(!TextUtils.isEmpty(userIdStr)){
                                                    // Brackets and spaces are stripped, so a value such
                                                    // as "[12, 34]" is stored as "12,34".
                                                    String userIdsStr=userIdStr.replace("[","").replace("]","").replace(" ","");
                                                    if(!TextUtils.isEmpty(userIdsStr)){
                                                        conversation.setInterlocutor_user_ids(userIdsStr.trim());
                                                        DBStoreHelper.getInstance(APP.INSTANCE).updateConversation(conversation, false);
                                                    }
                                                }
                                                // Stops at the first user_ids attribute, even when
                                                // its value was empty and nothing was saved.
                                                break;
											}

										}
									}

								}
								//个人头像更新
								if(id== currentID){
									List<PushChannelEngine.AttrsBean> attrsBeans=pushChannelEngine.getAttrs();
									if(attrsBeans.size()>0){
										for(int i=0;i<attrsBeans.size();i++){
											PushChannelEngine.AttrsBean value = attrsBeans.get(i);
											if(TextUtils.equals(value.getAttribute(),"avatar_url_original")){
												// The first element of the attribute value is a
												// relative path; the full URL is the configured
												// server host followed by that path.
												String imageUrl= (String) value.getValue().get(0);
												if(!TextUtils.isEmpty(imageUrl)){
													String url=MXKit.getInstance().getKitConfiguration().getServerHost()+imageUrl;
													//存入SP
													SPUtils.getInstance().put("persons_image",url);
                                                    //通知刷新头像
                                                    GTEventBus.post("address_photo_refresh",url);
												}
												break;
											}

										}
									}
								}
							}
						}

					}

				}

			}

			MXLog.log("mxmessage","[push] [handleMessage]messageType  is {}",messageType);
			KLog.d("MXMQTTClient","[push] [handleMessage]messageType  is {}"+messageType);

			// The matched handler receives the listener and the method returns true; if no handler
			// matches, it returns false and the listener is never used.
			if (dataHandler.getMessageType().equals(messageType)) {
				dataHandler.handleMessage(context, data, listener);
				return true;
			}
		}

		return false;
	}

	/**
	 * Passed straight through to the matched handler; this class never calls onFinish itself.
	 */
	public static interface PushDataHandleListener {

		public void onFinish();
	}

}
