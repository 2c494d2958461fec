package com.welbefen.kit.internal.im.assist;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.MXAPI;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationsMetaData;
import com.welbefen.kit.internal.common.bean.im.SimpleConversation;
import com.welbefen.kit.internal.common.bean.im.UploadLogCommandsBean;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.push.MessageRepairer;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;
import com.welbefen.kit.internal.im.util.ConversationUtils;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.logutils.LogUploader;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class ConversationSynchronizer {

	private static ConversationSynchronizer instance;
	private final static Object lock = new Object();
	private static final int MAX_SYNC_TIMES = 5;
	private static final long SYNC_MIN_INTERVAL = 60000L;

	public static ConversationSynchronizer getInstance() {
		synchronized (lock) {
			if (instance == null) {
				instance = new ConversationSynchronizer();
			}
		}

		return instance;
	}

	private List<ConversationMessage> mPopConversationMsg = new ArrayList<ConversationMessage>();
	public interface ConversationSyncListener {
		void onResult(boolean more_data, ConversationMessage lastMsg);
		void onFail();
	}


	private List<SimpleConversation> needSyncConversations = new ArrayList<SimpleConversation>();
	private final Map<Integer, Integer> syncMessageNumberMap = new HashMap<Integer, Integer>();

	private ConversationSyncListener conversationSyncListener;

	private boolean isInprogress = false;
	private int syncCallTimes =0;
	private long lastSyncTime = 0;
	private HashMap<Integer , ConversationMessage> lastMessageMap = new HashMap<>();

	public synchronized List<Conversation> getAllIncomeConversations() {
		List<Conversation> conversationList = new ArrayList<>();
		conversationList.addAll(allIncomeConversations);
		return conversationList;
	}

	private HashSet<Conversation> allIncomeConversations = new HashSet<>();

	public synchronized void clearAllIncomeConversations() {
		allIncomeConversations.clear();
	}

	public synchronized void addAllIncomeConversations(List<Conversation> conversationList) {
		allIncomeConversations.clear();
		allIncomeConversations.addAll(conversationList);
	}

	public boolean historyMesaageSyncing = false;

	private static String ACTION_TYPE_UPLOAD_LOGS = "upload_logs";

	private static HashSet<String> actionSet = new HashSet<>();
	private String zipFileFullPath;

	private ConversationsMetaData conversationsMetaData;

	private final AtomicInteger pendingConversationRequests = new AtomicInteger();

	/**
	 * Pulls the message history from the server, starting after last_message_id / seq,
	 * and asks again for the given missing seqs.
	 */
	public synchronized void startSync(final Context context, int last_message_id, int seq,List<Integer> missingSeqs, final boolean isInitCall, boolean isfromReceiveMessage, ConversationSyncListener conversationSyncListener,WBViewCallBack
	wbViewCallBack) {



		if(isInitCall){
			syncCallTimes =0;
			lastSyncTime = 0;
		}
		syncCallTimes++;
		if(syncCallTimes > MAX_SYNC_TIMES){
			KLog.w("同步次数大于5次");
			return;
		}
		long currentTime = System.currentTimeMillis();
		boolean waitForLongtime = (lastSyncTime != 0 && (currentTime - lastSyncTime) <= SYNC_MIN_INTERVAL)?false:true;
		KLog.w("initcall===" + isInitCall + "==waitForLongtime=" +waitForLongtime);
		if(isInitCall && !waitForLongtime){
			KLog.w("首次调用并且在一分钟之内调用则不再同步数据");
			return;
		}
		lastSyncTime = currentTime;
		this.conversationSyncListener = conversationSyncListener;
		isInprogress = true;
		RequestParams requestParams = new RequestParams();
		requestParams.setRequestType(MXMethod.GET);
		requestParams.setHeaders(null);
		requestParams.setFiles(null);

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		if (last_message_id > -1)
			params.add(new BasicNameValuePair("last_message_id", String.valueOf(last_message_id)));

		if (seq > -1)
			params.add(new BasicNameValuePair("seq", String.valueOf(seq)));

		if (missingSeqs != null && missingSeqs.size() > 0) {

			StringBuffer temp = new StringBuffer();
			for (Integer e : missingSeqs) {
				temp.append(e + ",");
			}
			if (temp.length() > 0 )
				temp.deleteCharAt(temp.length() - 1);
			params.add(new BasicNameValuePair("missing_seq", temp.toString()));
		}

		//是否返回各个会话最后一条消息的内容
		params.add(new BasicNameValuePair("include_base64", String.valueOf(false)));

		requestParams.setParams(params);
		requestParams.setSilent(true);

		requestParams.setWbinterface(MXInterface.CONVERSATION_MESSAGE_HISTORY);
		MXHttpCallBack messageCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object object) {
			
				historyMesaageSyncing = false;

				try {
					JSONObject jsonObject = (JSONObject) object;
					if (jsonObject == null) {
						mCallBack.success(null);
						onFail("jsonObject is null");
						return;
					}
					UserAccount account = MXCacheManager.getInstance().getCurrentUser();

					if (account == null) {
						onFail("currentUser is null!");
						return;
					}

					if (account.getCurrentIdentity() == null) {
						onFail("CurrentIdentity is null!");
						return;
					}

					JSONArray parseArray = (JSONArray) jsonObject.get("items");
					conversationsMetaData = null;
					try {
						Object metaObject = jsonObject.get("meta");
						conversationsMetaData =   JSON.parseObject(metaObject.toString(),ConversationsMetaData.class);
					} catch (Exception e) {
						MXLog.log("error", "[ConversationSynchronizer]210行 meta: {},errorMessage: {}", jsonObject.toJSONString(), e.getMessage());
					}

					if (conversationsMetaData!=null && conversationsMetaData.getUpload_log_commands()!=null) {
						uploadLog(context, conversationsMetaData.getUpload_log_commands());
					}

					if (conversationsMetaData != null && !TextUtils.isEmpty(conversationsMetaData.getMqtt_url())) {
						String mqttUrl = conversationsMetaData.getMqtt_url();
						MXKit.getInstance().getKitConfiguration().switchPushServerConfig(context, mqttUrl);
					}

					if (conversationsMetaData != null && conversationsMetaData.getServer_time() != null) {
						int server_time_diff = (int) (Integer.parseInt(conversationsMetaData.getServer_time().substring(0, conversationsMetaData.getServer_time().indexOf("."))) - System.currentTimeMillis() / 1000) ;
						MXAPI.saveObj("SYNC_SERVER_TIME", server_time_diff);
					}
					List<ConversationMessage> messages = null;

					if (conversationsMetaData != null && conversationsMetaData.isReset_seq()) {
						MXPreferenceEngine.getInstance(mContext).saveConversationLastMessageInfo(0, 0, account.getAccount_id());
						conversationSyncListener.onResult(true, null);
						return;
					} else if (parseArray == null || parseArray.isEmpty()) {
						onSuccess(mContext, null);
						return;
					}

					messages = parseMessages(mContext, account, parseArray);
					handleMessages(context, account, messages);
					handleConversationMeta(context, account, jsonObject);
					if( conversationsMetaData != null ) {
						DBStoreHelper.getInstance(mContext).removeMissingMessageSeqs(account.getAccount_id(), conversationsMetaData.getFailed_seq());
					}
					handleAppUnreadMessageCount(mContext, messages, account.getCurrentIdentity().getId());
					/*
					 * 给会话设置未读数及SomeOne@me信息 个人、群聊都是一样的
					 */
					handleUnreadMessageCount(mContext, syncMessageNumberMap, account.getCurrentIdentity().getId());
					if (needSyncConversations.isEmpty()) {
						onSuccess(mContext, getLastMessage(account.getAccount_id()));
						syncMessageNumberMap.clear();
						syncConversationMsgMap.clear();
					} else {
						retrieveConversation(mContext, getLastMessage(account.getAccount_id()));
					}

				} catch (Exception e) {
					e.printStackTrace();
					KLog.d("[ConversationSynchronizer][Exception]=" + e.getMessage());
					MXLog.log("error", "[ConversationSynchronizer]262行 Exception: {}", e.getMessage());
					onFail(e.getMessage());
				}

			}

			@Override
			public void failure(MXError error) {
				onFail(error.getMessage());
				historyMesaageSyncing = false;
				KLog.d("[ConversationSynchronizer][failure2]=" + error.getMessage());
				MXLog.log("error", "[ConversationSynchronizer]273行 failure: {}", error.getMessage());
			}

		};
		historyMesaageSyncing = true;
		messageCallBack.setViewCallBack(wbViewCallBack);
		MXHttpClientAsync client = new MXHttpClientAsync(messageCallBack);
		client.execute(requestParams);
	}


	private void handleMessages(Context context, UserAccount account, final List<ConversationMessage> messages) {
		UserAccount temp_account = MXCacheManager.getInstance().getCurrentUser();
		if( temp_account == null ||  temp_account.getCurrentIdentity() ==null ){
			return;
		}
		final int personId = temp_account.getCurrentIdentity().getId() ;
		int current_conv_id = MXContext.getInstance().getCurrentConversationID();
		boolean toReload = false;
		combineNewVoiceMessageFlag(messages);
		for (ConversationMessage message : messages) {
			synchronized (syncMessageNumberMap) {
				if (message.getSender_id() != personId) {
					if (!message.isPopUpFlag() && !"system_message".equals(message.getMessage_type())
							&& syncMessageNumberMap.containsKey(message.getConversation_id())) {
						//当本地缓存中包含某会话，则count+1
						int count = syncMessageNumberMap.get(message.getConversation_id());
						syncMessageNumberMap.put(message.getConversation_id(), count + 1);
					} else if (!message.isPopUpFlag()
							&& !"system_message".equals(message.getMessage_type())) {
						int count = DBStoreHelper.getInstance(context).getConversationUnreadMessageCount(
								message.getConversation_id(), message.getCurrent_user_id());
						syncMessageNumberMap.put(message.getConversation_id(), count + 1);
					} else if (!syncMessageNumberMap.containsKey(message.getConversation_id())) {
						int count = DBStoreHelper.getInstance(context).getConversationUnreadMessageCount(
								message.getConversation_id(), message.getCurrent_user_id());
						syncMessageNumberMap.put(message.getConversation_id(), count);
					}
				}
			}
			if (account == null) {
				return;
			}

			ConversationMessage lastMsg = getLastMessage(account.getAccount_id());
			if (lastMsg == null || message.getSeq() > lastMsg.getSeq()) {
				lastMessageMap.put(account.getAccount_id(), message);
			}

			if ((message.getConversation_id() == current_conv_id)
					&& DBStoreHelper.getInstance(context).queryMessageByID(String.valueOf(message.getMessage_id()), account.getCurrentIdentity().getId()) == null) {
				toReload = true;
			}
			if (message.getSender_id() != personId) {
				if (syncConversationMsgMap.containsKey(String.valueOf(message.getConversation_id()))) {
					List<ConversationMessage> conv_msg_list = syncConversationMsgMap.get(String.valueOf(message
							.getConversation_id()));
					if (conv_msg_list == null) {
						conv_msg_list = new ArrayList<ConversationMessage>();
						conv_msg_list.add(message);
						continue;
					} else {
						if (!conv_msg_list.contains(message))
							conv_msg_list.add(message);
					}

				} else {
					List<ConversationMessage> conv_msg_list = new ArrayList<ConversationMessage>();
					conv_msg_list.add(message);
					syncConversationMsgMap.put(String.valueOf(message.getConversation_id()), conv_msg_list);
				}
			}
		}
		List<ConversationMessage> saveMessages = new ArrayList<ConversationMessage>();
		for (ConversationMessage ms : messages) {
			String localId = ms.getLocal_id();
			if (TextUtils.isEmpty(localId)) {
				if (DBStoreHelper.getInstance(context).checkMessageId(ms.getMessage_id(),
						account.getCurrentIdentity().getId())) {
					DBStoreHelper.getInstance(context).updateMessageByMessageId(ms,
							account.getCurrentIdentity().getId());
				} else {
					saveMessages.add(ms);
				}
			} else {
				if (DBStoreHelper.getInstance(context).checkMessageLocalId(localId,
						account.getCurrentIdentity().getId())) {
					ConversationMessage ex_ms = DBStoreHelper.getInstance(context).queryMessageByLocalId(localId,
							account.getCurrentIdentity().getId());
					if (ex_ms != null && ex_ms.getStatus() != 4)
						DBStoreHelper.getInstance(context).updateMessageByLocalId(ms,
								account.getCurrentIdentity().getId());
				} else {
					saveMessages.add(ms);
				}
			}
		}

		DBStoreHelper.getInstance(context).insertMessageList(saveMessages, account.getAccount_id(), true);
		DBStoreHelper.getInstance(context).removeMissingMessageSeqs(account.getAccount_id(), messages);
		MessageRepairer.getInstance().onNewMessageRecovered(context, messages);
		if (toReload)
			ConversationUtils.reloadMessages(context, true);
	}

	private boolean hasUnreadNoticeMessage(ConversationMessage m){
		UserAccount temp_account = MXCacheManager.getInstance().getCurrentUser();
		if( temp_account == null ){
			return false;
		}
		return "notice_message".equals(m.getMessage_type())&& m.getSender_id() !=temp_account.getCurrentIdentity().getId() && m.isUnread();
	}
	
	private void handleUnreadMessageCount(Context context, Map<Integer, Integer> countmap, final int person_id) {
		 for (Map.Entry<Integer, Integer> entry : countmap.entrySet()) {
			 Conversation conv = DBStoreHelper.getInstance(context).queryConversationByID(entry.getKey(),
					 person_id);
			 if (conv != null) {
				 int conv_id = MXContext.getInstance().getCurrentConversationID();
				 if (conv_id != conv.getConversation_id()) {
					 conv.setUnread_messages_count(entry.getValue());
				 } else {
					 conv.setUnread_messages_count(0);
				 }
				 if ( conv.getUnread_messages_count() == 0 ) {
                     conv.setSomeoneAtMe(false);//已读优先级高
				 } else {
                     if( conv.isSomeoneAtMe() ){
                          //无需处理
					 } else {
						 List<ConversationMessage> conversationMessages = syncConversationMsgMap.get(String.valueOf(conv.getConversation_id()));
						 if (conversationMessages != null && !conversationMessages.isEmpty()) {
							 for (int index = 0; index < conversationMessages.size(); index++) {
								 ConversationMessage m = conversationMessages.get(index);
								 if (ConversationMessageHelper.getInstance().handleSomeoneAtMe(context, m, conv) ||
										 hasUnreadNoticeMessage(m)
								 ) {
										 conv.setSomeoneAtMe(true);
										 break;
								 }
							 }
						 }
					 }
				 }
				 DBStoreHelper.getInstance(context).updateConversation(conv, true);
				 DBStoreHelper.getInstance(context).updateConversationAtme(conv);
			 }
		 }
	}

	private void handleAppUnreadMessageCount(Context context, List<ConversationMessage> appMessageList, final int person_id) {
		if (appMessageList == null || appMessageList.size() <= 0) {
			return;
		}

		for (ConversationMessage message : appMessageList) {
			Conversation conversation = DBStoreHelper.getInstance(context).queryConversationByID(message.getConversation_id(), person_id);
			if (!"app_message".equals(message.getMessage_type())
					|| conversation == null) {
				continue;
			}
			ConversationMessageHelper.getInstance().updateAppMessageUnreadCount(context, conversation, message);
		}
	}
	private void handleConversationMeta(Context context, UserAccount account, JSONObject jsonObject) {
		if (conversationsMetaData == null) {
			return;
		}

		if (conversationsMetaData.getConversations() == null || conversationsMetaData.getConversations().isEmpty()) {
			return;
		}

		if ((account == null) || (account.getCurrentIdentity() == null)) {
			return;
		}

		List<SimpleConversation> simpleConvs = conversationsMetaData.getConversations();
		List<Conversation> conversationList = new ArrayList<>();
		for (SimpleConversation simpleConv : simpleConvs) {
			Conversation conv = DBStoreHelper.getInstance(context).queryConversationByID(simpleConv.getId(),
					account.getCurrentIdentity().getId());
			if (conv != null) {
				conversationList.add(conv);
			}
			if ((conv == null) || (((conv != null) && (conv.getVersion() < simpleConv.getVersion())))) {
				if (simpleConv.isKeep_conv() && !simpleConv.isBroken_up()) {
					needSyncConversations.add(simpleConv);
				}
			}

			synchronized (syncMessageNumberMap) {
				if (syncMessageNumberMap.containsKey(simpleConv.getId())) {
					int temcount = syncMessageNumberMap.get(simpleConv.getId());
					if (temcount > simpleConv.getUnread_messages_count()) {
						syncMessageNumberMap.put(simpleConv.getId(), simpleConv.getUnread_messages_count());
					}
				} else if (conv != null && (conv.getUnread_messages_count() > simpleConv.getUnread_messages_count())) {
					syncMessageNumberMap.put(simpleConv.getId(), simpleConv.getUnread_messages_count());
				}
			}
		}
		addAllIncomeConversations(conversationList);

	}

	private List<ConversationMessage> parseMessages(Context context, UserAccount account, JSONArray messageArray){
		List<ConversationMessage> messages = new ArrayList<ConversationMessage>();
		for (JSONObject jobj : (Iterable<JSONObject>) (Iterable) messageArray) {
			int network_id = jobj.getIntValue("network_id");
			if (!account.getNetworkIdentifyMap().containsKey(String.valueOf(network_id))) {
				continue;
			}
			ConversationMessage message = new ConversationParser(true).parseMessage(jobj);
			if (message != null) {
				ConversationMessageHelper.getInstance().resetMessageSenderId(message);
				//要做一下重复验证
				if (ConversationMessageHistoryUtil.getInstace().checkMessageHistory(message))
					continue;
				ConversationMessageHistoryUtil.getInstace().addMessageHistory(message);
				if (ConversationMessageHelper.getInstance().isInvalidateMessage(context, message, message.getBody_text())
						|| ConversationMessageHistoryUtil.getInstace().checkRevokedSignalHistory(message.getMessage_id(), message.getCurrent_user_id()))
					continue;
				if ( jobj.getBooleanValue("popup") ){
					message.setIsPopUpFlag( true );
					mPopConversationMsg.add( message );
				} else {
					message.setIsPopUpFlag( false );
				}
				messages.add(message);
			}
		}
		return messages;
	}

	public void retrieveConversation(Context context, final ConversationMessage lastMsg) {
		final UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null) {
			onFail("currentUser is null");
			return;
		}

		if (account.getCurrentIdentity() == null) {
			onFail("CurrentIdentity is null");
			return;
		}

		if (needSyncConversations.isEmpty()) {
			onFail("needSyncConversations is empty");
			return;
		}
		StringBuffer tempNew = new StringBuffer();
		StringBuffer tempExist = new StringBuffer();

		for (int i = 0; i < needSyncConversations.size(); i++) {
			Conversation ex_conv = DBStoreHelper.getInstance(context).queryConversationByID(
					needSyncConversations.get(i).getId(), account.getCurrentIdentity().getId());
			if (ex_conv == null) {
				tempNew.append(needSyncConversations.get(i).getId());
				tempNew.append(",");
			} else {
				tempExist.append(needSyncConversations.get(i).getId());
				tempExist.append(",");
			}
		}
		String conversationIdsExist = tempExist.toString();
		String conversationIdsNew = tempNew.toString();
		if (conversationIdsExist.indexOf(",") != -1)
			conversationIdsExist = conversationIdsExist.substring(0, conversationIdsExist.length() - 1);
		if (conversationIdsNew.indexOf(",") != -1)
			conversationIdsNew = conversationIdsNew.substring(0, conversationIdsNew.length() - 1);
		pendingConversationRequests.set((TextUtils.isEmpty(conversationIdsExist) ? 0 : 1) + (TextUtils.isEmpty(conversationIdsNew) ? 0 : 1));
		if (!TextUtils.isEmpty(conversationIdsExist)) {
			requestConversationByServer(context, false, conversationIdsExist);
		}
		if (!TextUtils.isEmpty(conversationIdsNew)) {
			requestConversationByServer(context, true, conversationIdsNew);
		}
	}

	private void requestConversationByServer(Context context, boolean byall, String conversationIds) {
		getConversationInfoList(conversationIds, byall, new WBViewCallBack(context) {

			@Override
			public void success(Object result) {
				handleConversationSync(mContext, (List<Conversation>) result, syncMessageNumberMap);
				if (pendingConversationRequests.decrementAndGet() > 0) {
					return;
				}
				needSyncConversations.clear();
				syncMessageNumberMap.clear();
				syncConversationMsgMap.clear();
				ChatController.getInstance().refreshChatList(mContext);
				UserAccount account = MXCacheManager.getInstance().getCurrentUser();

				if (account == null)
					return;

				onSuccess(mContext, getLastMessage(account.getAccount_id()));
			}

			@Override
			public void failure(MXError error) {
				onFail(error.getMessage());
				KLog.e("[ConversationSynchronizer][onFail]=" +error.getMessage());
			}
		});
	}

	public void retrieveConversation(Context context, final ConversationMessage lastMsg,final List<ConversationMessage> appMessageList) {
		final UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null) {
			onFail("currentUser is null");
			return;
		}

		if (account.getCurrentIdentity() == null) {
			onFail("CurrentIdentity is null");
			return;
		}

		if (needSyncConversations.isEmpty()) {
			onFail("needSyncConversations is empty");
			return;
		}

		StringBuffer temp_convids = new StringBuffer();
		for (int i = 0; i < needSyncConversations.size() ; i++) {
			temp_convids.append(needSyncConversations.get(i).getId());
			temp_convids.append(",");
		}
		String conversationIds = temp_convids.toString();
		if (conversationIds.indexOf(",") != -1)
			conversationIds = conversationIds.substring(0, conversationIds.length() - 1);

		getConversationInfoList(conversationIds, new WBViewCallBack(context) {

				@Override
				public void success(Object result) {
					handleConversationSync(mContext, (List<Conversation>) result, syncMessageNumberMap);
					handleAppUnreadMessageCount(mContext, appMessageList, account.getCurrentIdentity().getId());
					needSyncConversations.clear();
					syncMessageNumberMap.clear();
					syncConversationMsgMap.clear();
					ChatController.getInstance().refreshChatList(mContext);
					UserAccount account = MXCacheManager.getInstance().getCurrentUser();

					if (account == null)
						return;

					onSuccess(mContext, getLastMessage(account.getAccount_id()));
				}

				@Override
				public void failure(MXError error) {
					onFail(error.getMessage());
					KLog.e("[ConversationSynchronizer][onFail3]=" +error.getMessage());
				}
			});
	}
	public void getConversationInfoList(String conversationIDs, WBViewCallBack callBack) {

		KLog.d("ConversationSynchronizer 调用会话数据==============");
		RequestParams requestParams = ConversationHandlerHelper.getInstance().getConversationInfoParam(conversationIDs);
		MXLog.log("mxpush", "[ConversationSynchronizer][getConversationInfoList]conversationIDs is {} ", conversationIDs);
		MXHttpCallBack conversationCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object object) {
				JSONObject jsonObject = (JSONObject) object;
				if (jsonObject == null) {
					mCallBack.success(null);
					return;
				}

					KLog.d("conversationifo>>>>>" + jsonObject.toJSONString());
					ConversationParser parser = new ConversationParser();
					JSONArray jsonArray = (JSONArray) jsonObject.get("items");
					if (jsonArray == null || jsonArray.size() == 0) {
						mCallBack.success(null);
						return;
					}
					JSONArray ref_jsonArray = (JSONArray) jsonObject.get("references");

				Map<String, JSONObject> ref_map = new HashMap<String, JSONObject>();
					List<Conversation> conversations = new ArrayList<Conversation>();
					for (JSONObject refObj : (Iterable<JSONObject>) (Iterable) ref_jsonArray) {

						String type = refObj.getString("type");
						if ("user".equals(type)) {
							CachePerson cachePerson = new CachePerson().parseJson(refObj);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
						} else if ("graph".equals(type)) {
							ref_map.put("graph_" + refObj.getString("id"), refObj);
						} else if ("ocu".equals(type)) {
							ref_map.put("ocu_" + refObj.getString("id"), refObj);
							CachePerson cachePerson = new CachePerson().parseJson(refObj);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
						} else if ("category".equals(type)) {
							ref_map.put("category_" + refObj.getString("id"), refObj);
						}
					}

					List<ConversationOCUOwner> ocuOwners = new ArrayList<ConversationOCUOwner>();
					for (int i = 0; i < jsonArray.size(); i++) {
						Conversation conversation = parser.parseConversation(mContext, jsonArray.getJSONObject(i));

						if (conversation != null) {
							String userids_local[] = conversation.getUser_ids();
							for(String id:userids_local){
								ConversationHandlerHelper.getInstance().addConversationUserids(id);
							}
							KLog.d("userids_>>>>"+conversation.getInterlocutor_user_ids());
							KLog.d("userid size>>>>"+userids_local.length);
							MXLog.log("mxmessage", "[fromlastseen] [getConversationInfoList] [success]conversationID is {}",conversation.getConversation_id());
						}else{
							continue;
						}
						if (conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id())) {
							JSONObject graphObj = ref_map.get("graph_" + conversation.getGraph_id());
							if (graphObj != null) {
								conversation.setGraph_json(graphObj.toJSONString());
								conversation.convertGraphInfo();
							}
						}

						if (conversation.getOcu_id() > 0) {
							JSONObject ocuObj = ref_map.get("ocu_" + conversation.getOcu_id());

							if (ocuObj != null) {
								ConversationOCUOwner ocuOwner = new ConversationOCUOwner();
								ocuOwner.setRole_code(3);
								ocuOwner.setPublic_person_id(ocuObj.getIntValue("id"));
								ocuOwner.setAvatar_url(ocuObj.getString("avatar_url"));
								ocuOwner.setPerson_name(ocuObj.getString("name"));
								if(ocuObj.containsKey("ext5"))
									ocuOwner.setExt5(ocuObj.getString("ext5"));
								ocuOwner.setCurrent_user_id(conversation.getCurrent_user_id());
								JSONObject catalogObj = ocuObj.getJSONObject("category");
								if (catalogObj != null) {
									ocuOwner.setCatalog_id(catalogObj.getInteger("id"));
									ocuOwner.setCatalog_name(catalogObj.getString("name"));
									ocuOwner.setDisplayType(catalogObj.getInteger("display_type"));
									ocuOwner.setCatalog_avatar_url(catalogObj.getString("avatar_url"));
								}

								JSONObject ocuInfoObj = ocuObj.getJSONObject("ocu_info");

								if (ocuInfoObj != null) {
									ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
									ocuInfo.construct(ocuInfoObj);
									ocuInfo.setOcuUserID(ocuOwner.getPublic_person_id());
									ocuOwner.setOcuID(String.valueOf(ocuInfo.getId()));
									ocuOwner.setOcuType(String.valueOf(ocuInfo.getOcu_type()));
									ocuOwners.add(ocuOwner);
									MXCacheManager.getInstance().cacheOcu(ocuInfo, conversation.getCurrent_user_id());
									MXCacheManager.getInstance().cacheOcuinfo(ocuInfo, conversation.getCurrent_user_id());
								}
							}
						}

						if (conversation.getCategory_id()!=null&&!"".equals(conversation.getCategory_id())) {
							JSONObject catalogObj = ref_map.get("category_" + conversation.getCategory_id());
							if(catalogObj != null) {
								int catalogId = catalogObj.getIntValue("id");
								ConversationCatalog catalog = null;
								if(catalogId>0&&catalogId!=1) {
									catalog =  parser.parseConversationCatalog(catalogObj);
								}
								if( catalog != null) {
									ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalog);
								}
							}
						}

						if (DBStoreHelper.getInstance(mContext).queryConversationByID(conversation.getConversation_id(), conversation.getCurrent_user_id()) == null) {

							if (syncMessageNumberMap.get(conversation.getConversation_id()) != null) {
								int localCount = syncMessageNumberMap.get(conversation.getConversation_id());
								if (localCount < conversation.getUnread_messages_count())
									conversation.setUnread_messages_count(localCount);
							} else {
								conversation.setUnread_messages_count(0);
							}
						}

						int count = DBStoreHelper.getInstance(mContext).updateConversation(conversation, true);
						String interlocutor_user_ids = conversation.getAdmin_users();
						DBStoreHelper.getInstance(mContext).updateConversationAdminUser(conversation, interlocutor_user_ids);
						ConversationMessage lastMsg = DBStoreHelper.getInstance(mContext).getLastMessageByConversationId(
								conversation.getConversation_id());
						if (lastMsg != null && conversation.getLast_msg_id() != lastMsg.getMessage_id())
							DBStoreHelper.getInstance(mContext).updateConversationLastMessage(lastMsg,
									lastMsg.getConversation_id(), lastMsg.getCurrent_user_id());
						if (count < 0)
							count = 0;
						conversation.setUnread_messages_count(count);
						count = DBStoreHelper.getInstance(mContext).getConversationUnreadMessageCount(
								conversation.getConversation_id(),
								conversation.getCurrent_user_id());
						conversations.add(conversation);
					}

					if( !ocuOwners.isEmpty() ){
						DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(ocuOwners);
					}
					mCallBack.success(conversations);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		conversationCallBack.setViewCallBack(callBack);
		MXHttpClientAsync client = new MXHttpClientAsync(conversationCallBack);
		client.execute(requestParams);
	}
	private void handleConversationSync(Context context, List<Conversation> convs, Map<Integer, Integer> countmpa) {

		if (convs == null || convs.isEmpty())
			return;

		DBStoreHelper instance = DBStoreHelper.getInstance(context);
		for (int i = 0; i < convs.size(); i++) {
			Conversation conv = convs.get(i);
			int count = DBStoreHelper.getInstance(context).getConversationUnreadMessageCount(
					conv.getConversation_id(),
					conv.getCurrent_user_id());
			if (countmpa != null && !countmpa.isEmpty()) {
			}

			if (conv.getUnread_messages_count() > count)
				conv.setUnread_messages_count(count);
			else
				conv.setUnread_messages_count(conv.getUnread_messages_count());

			conv.setSomeoneAtMe(false);
			List<ConversationMessage> conversationMessages = syncConversationMsgMap.get(String.valueOf(conv
					.getConversation_id()));
			if (conversationMessages != null && !conversationMessages.isEmpty()) {
				Integer conv_message_but_count = countmpa.get(conv.getConversation_id());
				if (conv_message_but_count != null) {
					int but_count = conv_message_but_count;
					if (conversationMessages.size() >= but_count) {
						for (int index = conversationMessages.size() - but_count; index < conversationMessages.size(); index++) {
							ConversationMessage m = conversationMessages.get(index);
							if (ConversationMessageHelper.getInstance().handleSomeoneAtMe(context, m, conv) ||
									hasUnreadNoticeMessage(m)
							) {
								conv.setSomeoneAtMe(true);
								break;
							}
						}
					}
				}
			}

			if (conv.isMultiUser()) {
				String interlocutor_user_ids = conv.getInterlocutor_user_ids();
				if (interlocutor_user_ids == null || "".equals(interlocutor_user_ids)) {
					conv.setNotify("false");
				} else {
					if (!Arrays.asList(interlocutor_user_ids.split(",")).contains(String.valueOf(conv.getCurrent_user_id()))) {
						conv.setNotify("false");
					}else{
						WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conv.getAvatar_url());
					}
				}
				instance.updateConversation(conv,true);
			} else {

				int user_id = -1;
				try {
					user_id = Integer.parseInt(conv.getInterlocutor_user_ids());
				} catch (NumberFormatException e) {
					e.printStackTrace();
				}

				if (user_id != -1) {
					Conversation ex_conv = instance.queryConversationByInterlocutor(user_id,
							conv.getCurrent_user_id(),
							conv.getGraph_id(), conv.isSecretChat());
					if (ex_conv != null) {
						conv.setId(ex_conv.getId());
						instance.updateLocalConversation(ex_conv.getConversation_id(), conv);
					} else {
						instance.updateConversation(conv,true);
					}
				}
			}
			instance.updateConversationInterlocutorUserName(conv);
			instance.updateConversationAtme(conv);
		}

	}


	private Map<String, List<ConversationMessage>> syncConversationMsgMap = new HashMap<String, List<ConversationMessage>>();

	private void combineNewVoiceMessageFlag(List<ConversationMessage> messages) {
		if (messages == null || messages.isEmpty())
			return;

		for (ConversationMessage message : messages) {
			if (ConversationMessage.Mode.RECEIVE_VOICE == message.getMessageMode())
				message.setNew_flag("true");
		}
	}

	private void onSuccess(final Context context, final ConversationMessage lastMsg) {

		ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
			@Override
			public void run() {
				judgeIsNeedContinueRequest(context, lastMsg);
			}
		});
	}
	private void judgeIsNeedContinueRequest(Context context, ConversationMessage lastMsg){
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();

		if (account == null) {
			onFail("currentUser is null");
			return;
		}
		boolean more_data = false;
		if (conversationsMetaData!=null) {
			DBStoreHelper.getInstance(context).removeMissingMessageSeqs(account.getAccount_id(), conversationsMetaData.getFailed_seq());
			more_data = conversationsMetaData.isHas_remained_message();
		}

		if (!more_data) {
			ConversationHandlerHelper.getInstance().synUserInfoData();
			isInprogress = false;
			ConversationPopupMessageHelper.getInstance().handleReceivedMessaagesFromSync(context,mPopConversationMsg);
			mPopConversationMsg.clear();
		}
		conversationSyncListener.onResult(more_data, lastMsg);
	}


	private void onFail(String s) {
		MXLog.log("mxmessage", "[fromlastseen] from last seen fail ");
		MXLog.log("mxmessage", "[fromlastseen] error of from last seen is {}",s);
		isInprogress = false;
		conversationSyncListener.onFail();
	}

	public void markReadedMessage(int conversation_id) {
		synchronized (syncMessageNumberMap) {
			if (syncMessageNumberMap.containsKey(conversation_id)) {
				syncMessageNumberMap.remove(conversation_id);
			}
		}
	}

	public void clear(){
		mPopConversationMsg.clear();
		needSyncConversations.clear();
		lastMessageMap.clear();
		lastSyncTime = 0;
	}

	private ConversationMessage getLastMessage(int account_id) {
		return lastMessageMap.get(account_id);
	}


	public void getConversationInfoList(String conversationIDs, boolean byAll, WBViewCallBack callBack) {

		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.GET);
		requestParams.setWbinterface(MXInterface.CONVERSATION_INFO_LIST.insertParam(conversationIDs));

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("by_all", String.valueOf(byAll)));
		requestParams.setParams(params);

		MXLog.log("mxpush", "[ConversationSynchronizer.1039][getConversationInfoList]conversationIDs is {} ", conversationIDs);
		MXHttpCallBack conversationCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object object) {
				JSONObject jsonObject = (JSONObject) object;
				if (jsonObject == null) {
					mCallBack.success(null);
					return;
				}

					ConversationParser parser = new ConversationParser();
					JSONArray jsonArray = (JSONArray) jsonObject.get("items");
					if (jsonArray == null || jsonArray.size() == 0) {
						mCallBack.success(null);
						return;
					}
					JSONArray ref_jsonArray = (JSONArray) jsonObject.get("references");

				Map<String, JSONObject> ref_map = new HashMap<String, JSONObject>();
					List<Conversation> conversations = new ArrayList<Conversation>();
					for (JSONObject refObj : (Iterable<JSONObject>) (Iterable) ref_jsonArray) {

						String type = refObj.getString("type");
						if ("user".equals(type)) {
							CachePerson cachePerson = new CachePerson().parseJson(refObj);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
						} else if ("graph".equals(type)) {
							ref_map.put("graph_" + refObj.getString("id"), refObj);
						} else if ("ocu".equals(type)) {
							ref_map.put("ocu_" + refObj.getString("id"), refObj);
							CachePerson cachePerson = new CachePerson().parseJson(refObj);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
						} else if ("category".equals(type)) {
							ref_map.put("category_" + refObj.getString("id"), refObj);
						}
					}

					List<ConversationOCUOwner> ocuOwners = new ArrayList<ConversationOCUOwner>();
					StringBuilder sb = new StringBuilder();
					for (int i = 0; i < jsonArray.size(); i++) {
						Conversation conversation = parser.parseConversation(mContext, jsonArray.getJSONObject(i));
						
						if (conversation != null){
							MXLog.log("mxmessage", "[ConversationSynchronizer.1082] [getConversationInfoList] [success]conversationID is {}", conversation.getConversation_id());
						}else{
							continue;
						}
						if (conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id())) {
							JSONObject graphObj = ref_map.get("graph_" + conversation.getGraph_id());
							if (graphObj != null) {
								conversation.setGraph_json(graphObj.toJSONString());
								conversation.convertGraphInfo();
							}
						}
						
						if (conversation.getOcu_id() > 0) {
							JSONObject ocuObj = ref_map.get("ocu_" + conversation.getOcu_id());

							if (ocuObj != null) {
								ConversationOCUOwner ocuOwner = new ConversationOCUOwner();
								ocuOwner.setRole_code(3);
								ocuOwner.setPublic_person_id(ocuObj.getIntValue("id"));
								ocuOwner.setAvatar_url(ocuObj.getString("avatar_url"));
								ocuOwner.setPerson_name(ocuObj.getString("name"));
								if(ocuObj.containsKey("ext5"))
									ocuOwner.setExt5(ocuObj.getString("ext5"));
								ocuOwner.setCurrent_user_id(conversation.getCurrent_user_id());
								JSONObject catalogObj = ocuObj.getJSONObject("category");
								if (catalogObj != null) {
									ocuOwner.setCatalog_id(catalogObj.getInteger("id"));
									ocuOwner.setCatalog_name(catalogObj.getString("name"));
									ocuOwner.setDisplayType(catalogObj.getInteger("display_type"));
									ocuOwner.setCatalog_avatar_url(catalogObj.getString("avatar_url"));
								}

								JSONObject ocuInfoObj = ocuObj.getJSONObject("ocu_info");

								if (ocuInfoObj != null) {
									ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
									ocuInfo.construct(ocuInfoObj);
									ocuInfo.setOcuUserID(ocuOwner.getPublic_person_id());
									ocuOwner.setOcuID(String.valueOf(ocuInfo.getId()));
									ocuOwner.setOcuType(String.valueOf(ocuInfo.getOcu_type()));
									ocuOwners.add(ocuOwner);
									MXCacheManager.getInstance().cacheOcu(ocuInfo, conversation.getCurrent_user_id());
									MXCacheManager.getInstance().cacheOcuinfo(ocuInfo, conversation.getCurrent_user_id());
								}
							}
						}

						if (conversation.getCategory_id()!=null&&!"".equals(conversation.getCategory_id())) {
							JSONObject catalogObj = ref_map.get("category_" + conversation.getCategory_id());
							if(catalogObj != null) {
								int catalogId = catalogObj.getIntValue("id");
								ConversationCatalog catalog = null;
								if(catalogId>0&&catalogId!=1) {
									catalog =  parser.parseConversationCatalog(catalogObj);
								}
								if( catalog != null) {
									ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalog);
								}
							}
						}


						if (DBStoreHelper.getInstance(mContext).queryConversationByID(conversation.getConversation_id(), conversation.getCurrent_user_id()) == null) {

							if (syncMessageNumberMap.get(conversation.getConversation_id()) != null) {
								int localCount = syncMessageNumberMap.get(conversation.getConversation_id());
								if (localCount < conversation.getUnread_messages_count())
									conversation.setUnread_messages_count(localCount);
							} else {
								conversation.setUnread_messages_count(0);
							}
						}
						String interlocutorUserIds = conversation.getInterlocutor_user_ids();
						if(!TextUtils.isEmpty(interlocutorUserIds)){
							if(null != sb.toString() && sb.toString().length()>0 && !sb.toString().endsWith(",")){
								sb.append(",");
							}
							sb.append(interlocutorUserIds);
						}
						KLog.d("interlocutorUserIds>>>>"+interlocutorUserIds);
						int count = DBStoreHelper.getInstance(mContext).updateConversation(conversation, true);
						ConversationMessage lastMsg = DBStoreHelper.getInstance(mContext).getLastMessageByConversationId(
								conversation.getConversation_id());
						if (lastMsg != null && conversation.getLast_msg_id() != lastMsg.getMessage_id())
							DBStoreHelper.getInstance(mContext).updateConversationLastMessage(lastMsg,
									lastMsg.getConversation_id(), lastMsg.getCurrent_user_id());
						if (count < 0)
							count = 0;
						conversation.setUnread_messages_count(count);
						count = DBStoreHelper.getInstance(mContext).getConversationUnreadMessageCount(
								conversation.getConversation_id(),
								conversation.getCurrent_user_id());
						conversations.add(conversation);
					}
					if (!byAll) {
						MXLog.log("mxdebug", "[ConversationSynchronizer.1186][getConversationInfoList] byAll is false, and batch request!");
						ConversationService.syncCachePerson(mContext, null, sb.toString(), true, () -> {
							for (Conversation conv: conversations) {
								conv.convertInterlocutor_user_name(mContext);
								DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conv);
							}
							ChatController.getInstance().refreshChatList(mContext);
						});
					}else{
						MXLog.log("mxdebug", "[ConversationSynchronizer.1196][getConversationInfoList] byAll is true, and ignore.");
					}
					if( !ocuOwners.isEmpty() ){
						DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(ocuOwners);
					}
					mCallBack.success(conversations);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		conversationCallBack.setViewCallBack(callBack);
		MXHttpClientAsync client = new MXHttpClientAsync(conversationCallBack);
		client.execute(requestParams);
	}



	public void uploadLog(Context context, UploadLogCommandsBean uploadLogCommandsBean ) {
		if (uploadLogCommandsBean == null)
			return;

		UserAccount loginUser = MXCacheManager.getInstance().getCurrentUser();
		if (loginUser == null)
			return;

		String timestamp = uploadLogCommandsBean.getTimestamp();
		if (!TextUtils.isEmpty(timestamp)){
			boolean contains = actionSet.contains(timestamp);
			if(contains)
				return;
		}

		String object_id = uploadLogCommandsBean.getObject_id();
		String currentPackageId = WBSysUtils.getUniqueIdentifierByPre(context);

		if (TextUtils.isEmpty(object_id) || !object_id.equals(currentPackageId))//若id不匹配，代表日志不是传给这个应用的
		{
			return;
		}
		String action_type = uploadLogCommandsBean.getAction_type();

		if(actionSet.size()>20){
			actionSet.clear();
		}
		actionSet.add(timestamp);
		if (ACTION_TYPE_UPLOAD_LOGS.equals(action_type)) {
			String uploadUrl = uploadLogCommandsBean.getUrl();
			String mzipFileName;
			try {
				String userAccountStr = MXCacheManager.getInstance().getCurrentUser().getLogin_name();
				String packageName = WBSysUtils.getCurrentPackageInfo(context).packageName;
				mzipFileName = packageName +"_"+ userAccountStr + ".zip";
				zipFileFullPath = MXKit.getInstance().getKitConfiguration().getSdCardFolder() + File.separator + mzipFileName;
				MXLog.log("error", "[ConversationSynchronizer.1259][uploadLog]  begin upload {}", zipFileFullPath);
			} catch (Exception e) {
				MXLog.log("error", "[ConversationSynchronizer.1261][uploadLog]  upload fail error is {}", e );
				return;
			}

			LogUploader.getInstance().uploadLog(context, uploadUrl,zipFileFullPath , mzipFileName, new HttpFileUploader.UploadCallback() {
				@Override
				public void onProgress(UploadFileWrapper uploadFileWrapper) {
				}

				@Override
				public void onComplete(UploadFileWrapper uploadFileWrapper) {
					//上传完成，并不需要返回监听
					try {
						File zipFile = new File(zipFileFullPath);
						if (zipFile.exists()) {
							zipFile.delete();
						}
						upload_client_logs_done();
					} catch (Exception e) {
						MXLog.log("error", "[ConversationSynchronizer.1300]Exception:{}", e.getMessage());
					}
				}

				@Override
				public void onFail(UploadFileWrapper uploadFileWrapper, MXError error) {
					MXLog.log("error", "[ConversationSynchronizer.1283] [onFail]:{}", error.getMessage());
				}

				@Override
				public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String data) {
				}

				@Override
				public void onReupload(UploadFileWrapper uploadFileWrapper) {
				}
			});

		}
	}
	
	public void upload_client_logs_done() {

		RequestParams requestParams = new RequestParams();
		requestParams.setHeaders(null);
		requestParams.setFiles(null);
		requestParams.setRequestType(MXMethod.POST);
		requestParams.setParams(null);

		requestParams.setWbinterface(MXInterface.UPLOAD_CLIENT_LOGS_DONE);
		MXHttpCallBack messageCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object result) {
			}

			@Override
			public void failure(MXError error) {
				MXLog.log("error", "[通知日志上传状态]failure:{}", error);
			}

		};
		MXHttpClientAsync client = new MXHttpClientAsync(messageCallBack);
		client.execute(requestParams);

	}

}
