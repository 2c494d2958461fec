package com.welbefen.kit.internal.core.service;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.internal.common.bean.FilePO;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.cache.cipher.MXCacheEngine;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.im.assist.ConversationHandlerHelper;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.internal.upload.HttpFileUploader;
import com.welbefen.kit.internal.upload.UploadFileWrapper;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

/**
 * Conversation operations: uploads message attachments, fetches conversation info with its
 * references, and fills the person cache in batches of at most 200 user ids.
 */
public class ConversationService {

	/**
	 * This field is replaced on every uploadAttachments call and holds only the latest upload's
	 * wrapper.
	 */
	private List<UploadFileWrapper> uploadFileWrapperList = null;

	public void uploadAttachments(final Context context, final ConversationMessage message, final HttpFileUploader.UploadCallback callBack) {

		List<UploadFile> uploadFiles = message.getUploadFiles();

		// A message with no upload files is a no-op, and no callback fires.
		if (uploadFiles == null || uploadFiles.isEmpty()) {
			return;
		}

		uploadFileWrapperList = new ArrayList<UploadFileWrapper>();

		// Only the first attached file is uploaded. Any further entries are ignored.
		UploadFile uploadFile = uploadFiles.get(0);

		UploadFileWrapper uploadFileWrapper = new UploadFileWrapper(uploadFile);
		// Resumes from the offset stored on the message. This is 0 for a fresh upload.
		uploadFileWrapper.setStartIndex(message.getFile_upload_start_index());
		uploadFileWrapper.setContextID(String.valueOf(message.getConversation_id()));
		uploadFileWrapperList.add(uploadFileWrapper);

		RequestParams params = new RequestParams();
		params.setWbinterface(MXInterface.UPLOAD_FILE_BREAK_POINT_CONVERSATION);

		HttpFileUploader http = new HttpFileUploader();
		http.upload(context, uploadFileWrapperList, params, new HttpFileUploader.UploadCallback() {

			@Override
			public void onProgress(UploadFileWrapper uploadFileWrapper) {
				callBack.onProgress(uploadFileWrapper);
				// The offset is saved to the database on every progress event, so a later upload
				// of this message resumes from where this one stopped.
				message.setFile_upload_start_index(uploadFileWrapper.getStartIndex());
				DBStoreHelper.getInstance(context).updateLocalMessage(message);
			}

			@Override
			public void onFail(UploadFileWrapper uploadFileWrapper, MXError error) {
				// The message is marked failed locally before the caller hears of the failure.
				handleSendMessageFail(context, message);
				callBack.onFail(uploadFileWrapper, error);
			}

			@Override
			public void onComplete(final UploadFileWrapper uploadFileWrapper) {
				// When the sticker feature is on and this is an emoji message, the upload is not
				// complete until the emoji is registered. The caller's onComplete runs only after
				// that succeeds and returns a WrappedEmoji.
				if (MXFeatureEngine.getInstance(context).checkFeatureEnable("sticker") && "emoji_message".equals(message.getMessage_type())) {

					WBEmojiService emojiService = new WBEmojiService();
					emojiService.uploadEmoji(message.getFile_id() + "", false, new WBViewCallBack(context) {
						@Override
						public void success(Object obj) {
							if (obj instanceof WrappedEmoji) {
								WrappedEmoji wrappedEmoji = (WrappedEmoji) obj;
								message.setEmojiUuid(wrappedEmoji.mEmoji.getUuid());
								callBack.onComplete(uploadFileWrapper);
							}
						}

						@Override
						public void failure(MXError error) {
							// A failed emoji registration goes through onFail, so the message is
							// marked failed just as for an upload failure.
							onFail(uploadFileWrapper, error);
						}
					});
				} else {
					callBack.onComplete(uploadFileWrapper);
				}
			}

			@Override
			public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String jsonStr) {
				// Uses the first file from the server response when there is one, otherwise the
				// wrapper's download file.
				FilePO filePO = null;
				if (!TextUtils.isEmpty(jsonStr)) {
					Object jo = JSON.parseObject(jsonStr, Object.class);
					ArrayList<FilePO> filePOs = (ArrayList<FilePO>) new FilePO().collectionConvert(jo, FilePO.class);
					filePO = filePOs.get(0);
				} else {
					filePO = uploadFileWrapper.getDownloadFile();
				}

				int file_id = 0;

				// id is preferred. file_id is the fallback when id is 0.
				if (filePO.getId() != 0) {
					file_id = filePO.getId();
				} else {
					file_id = filePO.getFile_id();
				}

				message.setFile_id(file_id);
				// For example, file id 42 gives "voice_file:42", and the voice file is renamed to
				// "42.amr".
				if ("voice_file".equals(message.getMessage_type())) {
					ConversationCacheUtil.reNameVoiceFile(filePO.getName(), file_id + ".amr");
					message.setLocalAttach_json(String.format("voice_file:%d", file_id));
				} else if (message.isOriginal_image()) {
					message.setLocalAttach_json(String.format("original_image:%d", file_id));
				} else {
					message.setLocalAttach_json(String.format("uploaded_file:%d", file_id));
				}
				// A message id of 0 means no local row to update, so the database write is
				// skipped.
				if (message.getId() != 0) {
					DBStoreHelper.getInstance(context).updateLocalMessage(message);
				}
			}

			@Override
			public void onReupload(UploadFileWrapper uploadFileWrapper) {
				callBack.onReupload(uploadFileWrapper);
			}
		});

	}

	public void getConversationInfo(final int conversationID, final int network_id, final boolean forceSync, final WBViewCallBack wbViewCallBack) {
		MXLog.log("mxdebug", "[NEWS_DEBUG] [getConversationInfo] conversationID is {} and network_id is {}", conversationID, network_id);
		RequestParams params = new RequestParams();

		params.setHeaders(null);
		params.setFiles(null);
		params.setRequestType(MXMethod.GET);
		params.setRequestNetWorkID(network_id);

		List<NameValuePair> nparam = new ArrayList<NameValuePair>();
		// forceSync is sent as the string "true" or "false".
		nparam.add(new BasicNameValuePair("user_ids_only", String.valueOf(forceSync)));
		params.setParams(nparam);

		params.setWbinterface(MXInterface.CONVERSATION_INFO.insertParam(conversationID));
		MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object obj) {
				MXLog.log("mxpush", "[ConversationService] getConversationInfo success");
				final JSONObject jorb = (JSONObject) obj;
				if (jorb == null) {
					mCallBack.success(null);
					return;
				}

				ConversationParser parser = new ConversationParser();
				JSONArray itemsArray = (JSONArray) jorb.get("items");
				// A missing or empty items array is reported as success with null.
				if (itemsArray == null || itemsArray.size() == 0) {
					mCallBack.success(null);
					return;
				}
				KLog.e("代码执行了>>>ssss>>>");
				Conversation conversationInfo = parser.parseConversation(mContext, itemsArray.getJSONObject(0));

				if (conversationInfo != null) {
					JSONArray referencesArray = (JSONArray) jorb.get("references");
					Iterator<Object> otable = referencesArray.iterator();

					List<ConversationOCUOwner> conversationOCUOwnerList = new ArrayList<ConversationOCUOwner>();
					List<ConversationOcuInfo> conversationOcuInfoList = new ArrayList<>();

					// Reference types handled are user, graph, ocu and category. Other types are
					// ignored.
					while (otable.hasNext()) {
						JSONObject jo = (JSONObject) otable.next();
						String type = jo.getString("type");
						if ("user".equals(type)) {
							Log.e("====", "user:::10" + type);
							CachePerson person = new CachePerson();
							person = person.parseJson(jo);
							MXCacheEngine.getInstance(mContext).saveCachePerson(person);
						} else if ("graph".equals(type)) {
							// Graph data is applied only when this reference's id matches the
							// conversation's own graph id.
							if (conversationInfo.getGraph_id() != null && !"".equals(conversationInfo.getGraph_id())) {
								String currentGraphId = conversationInfo.getGraph_id();

								String referenceGraphId = jo.getString("id");

								if (currentGraphId.equals(referenceGraphId)) {
									conversationInfo.setGraph_json(jo.toJSONString());
									conversationInfo.convertGraphInfo();
								}
							}

						} else if ("ocu".equals(type)) {
							ConversationOCUOwner conversationOCUOwner = new ConversationOCUOwner();
							conversationOCUOwner.setRole_code(3);
							conversationOCUOwner.setPublic_person_id(jo.getIntValue("id"));
							conversationOCUOwner.setAvatar_url(jo.getString("avatar_url"));
							conversationOCUOwner.setPerson_name(jo.getString("name"));
							conversationOCUOwner.setCurrent_user_id(conversationInfo.getCurrent_user_id());
							if (jo.containsKey("ext5")) {
								conversationOCUOwner.setExt5(jo.getString("ext5"));
							}
							if (jo.containsKey("category")) {
								JSONObject categoryJSON = jo.getJSONObject("category");
								if (categoryJSON != null) {
									conversationOCUOwner.setCatalog_id(categoryJSON.getInteger("id"));
									conversationOCUOwner.setCatalog_name(categoryJSON.getString("name"));
									conversationOCUOwner.setDisplayType(categoryJSON.getInteger("display_type"));
									conversationOCUOwner.setCatalog_avatar_url(categoryJSON.getString("avatar_url"));
								}
							}

							// The owner row is added only when ocu_info is present. The person is
							// cached either way.
							JSONObject ocu_info_jorb = jo.getJSONObject("ocu_info");
							if (ocu_info_jorb != null) {
								ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
								ocuInfo.construct(ocu_info_jorb);
								ocuInfo.setOcuUserID(conversationOCUOwner.getPublic_person_id());
								conversationOCUOwner.setOcuID(String.valueOf(ocuInfo.getId()));
								conversationOCUOwner.setOcuType(String.valueOf(ocuInfo.getOcu_type()));
								conversationOcuInfoList.add(ocuInfo);
								conversationOCUOwnerList.add(conversationOCUOwner);
							}

							CachePerson person = new CachePerson();
							person = person.parseJson(jo);
							MXCacheEngine.getInstance(mContext).saveCachePerson(person);
						} else if ("category".equals(type)) {
							int id = jo.getIntValue("id");
							ConversationCatalog conversationCategory = null;
							// Category ids 0, 1 and negatives are not stored. Name and avatar come
							// from the top-level response, not from the category entry.
							if (id > 0 && id != 1) {
								conversationCategory = parser.parseConversationCatalog(jo);
								conversationInfo.setConversation_name(jorb.getString("name"));
								conversationInfo.setAvatar_url(jorb.getString("avatar_url"));
							}
							if (conversationCategory != null) {
								ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCategory);
							}
						}
					}
					// Owner sync is skipped when no ocu reference had ocu_info.
					if (!conversationOCUOwnerList.isEmpty()) {
						DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(conversationOCUOwnerList);
					}

					// The local conversation is read before updateConversation overwrites it, so
					// oldUserIds still holds the member ids from before this sync.
					Conversation localConversation = ChatController.getInstance().getConversationByID(mContext, conversationID,
							conversationInfo.getCurrent_user_id());

					String oldUserIds = "";
					if (localConversation != null) {
						oldUserIds = localConversation.getInterlocutor_user_ids();
					}

					// forceSync is passed as isDeveloperEnable, so member sync only runs when
					// forceSync is true.
					syncCachePerson(mContext, conversationInfo, oldUserIds, forceSync, null);
					// 更新会话表
					int unread_count = DBStoreHelper.getInstance(mContext).updateConversation(conversationInfo, true);

					// The unread count comes from the database update, not from the server
					// payload.
					conversationInfo.setUnread_messages_count(unread_count);

					MXCacheManager.getInstance().cacheOcuList(conversationOcuInfoList, conversationInfo.getCurrent_user_id());
					MXCacheManager.getInstance().cacheOcuInfoList(conversationOcuInfoList, conversationInfo.getCurrent_user_id());
				}
				// Reached with null when parsing produced no conversation.
				mCallBack.success(conversationInfo);
			}

			@Override
			public void failure(MXError error) {
				MXLog.log("mxpush", "[ConversationService] failure error is {}", error);
				mCallBack.failure(error);
			}
		};

		mxHttpCallBack.setViewCallBack(wbViewCallBack);

		MXLog.log("mxdebug", "---> [NEWS_DEBUG][ConversationService]--is Main thread ->" + (Thread.currentThread() == Looper.getMainLooper().getThread()));

		MXHttpClientAsync httpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
		httpClientAsync.execute(params);
	}

	/**
	 * 热屏一个消息
	 */
	public void sendhotScreenMessage(boolean needRequestBatchCallback, boolean needOCUfilter, boolean needInputFilter,
									 ConversationMessage conversationMessage, WBViewCallBack wbViewCallBack) {
		// A hot-screen message is sent with the fourth flag true, no database write, msgState -999
		// and a null argument in the sixth position.
		sendReplyMessage(needRequestBatchCallback, needOCUfilter, needInputFilter, true, conversationMessage, null,
				false, -999, wbViewCallBack);
	}

	/**
	 * 获取会话成员信息
	 */
	public static void syncCachePerson(final Context context, final Conversation conversation, final String oldUserIds, final boolean isDeveloperEnable, final MXReqBatchCallback callback) {

		// Nothing is fetched while the initial data sync is running or when isDeveloperEnable is
		// false.
		if (ConversationHandlerHelper.getInstance().isBeginSynInitDataing())
			return;

		if (!isDeveloperEnable) {
			return;
		}
		try {
			final String userIds;
			if (conversation != null) {
				userIds = conversation.getInterlocutor_user_ids();
			} else {
				userIds = oldUserIds;
			}
			final HashSet<String> serverUserIds = new HashSet<String>();
			StringTokenizer st1 = new StringTokenizer(userIds, ",");
			while (st1.hasMoreTokens()) {
				String userId = st1.nextToken();
				// Only ids that are not already in the person cache are requested from the server.
				boolean hasCachePerson = MXPersonCacheHolder.getInstance().hasCachePersonByID(context, userId);
				if (!hasCachePerson) {
					serverUserIds.add(userId);
				}
			}
			if (!TextUtils.isEmpty(oldUserIds)) {
				final HashSet<String> localUserIds = new HashSet<String>();
				StringTokenizer st2 = new StringTokenizer(oldUserIds, ",");
				while (st2.hasMoreTokens()) {
					String userId = st2.nextToken();
					boolean localHasCachePerson = MXPersonCacheHolder.getInstance().hasCachePersonByID(context, userId);
					if (localHasCachePerson) {
						localUserIds.add(userId);
					}
				}
				serverUserIds.removeAll(localUserIds);
			}
			if (serverUserIds.size() == 0) {
				return;
			}
			// number of batches of at most 200 user ids
			int limit = 0;
			if (serverUserIds.size() >= 200) {
				limit = serverUserIds.size() / 200;
			}
			if (serverUserIds.size() % 200 != 0) {
				limit = limit + 1;
			}

			// HashSet order is arbitrary, so which ids land in which batch is not stable between
			// runs.
			List<String> serverUserIdsList = new ArrayList<String>(serverUserIds);

			int start = 0;
			int end = 0;
			// Each batch is a separate async request, so responses can arrive in any order.
			for (int i = 0; i < limit; i++) {
				end = (i + 1) * 200;
				end = Math.min(serverUserIdsList.size(), end);
				String serverUserIdSub = getUserIds(start, end, serverUserIdsList);
				getConversationMembers(serverUserIdSub, new WBViewCallBack(context) {

					@Override
					public void success(Object obj) {
						JSONArray result = (JSONArray) obj;
						if (result == null || result.size() == 0) {
							return;
						}
						for (int i = 0; i < result.size(); i++) {
							JSONObject person = result.getJSONObject(i);
							CachePerson cachePerson = new CachePerson();
							cachePerson = cachePerson.parseJson(person);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
						}
						// The callback fires only when no conversation was given. It fires once
						// for each batch that returns a non-empty result, so several batches mean
						// several calls.
						if (callback != null && conversation == null) {
							callback.onSuccess();
						}
					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
					}
				});
				start = end;
			}
		} catch (Exception e) {
			// Exceptions are logged and swallowed, and the callback is not invoked. This includes
			// a null id string when the conversation and oldUserIds are both null.
			e.printStackTrace();
		}
	}

	/**
	 * 通过userid 获取会话成员信息
	 *
	 * @param userIds
	 * @param wbViewCallBack
	 */
	public static void getConversationMembers(String userIds, final WBViewCallBack wbViewCallBack) {
		// GET with the comma-separated ids. The view callback receives the JSON array, or null
		// when the body is null.
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		params.setWbinterface(MXInterface.CONVERSATION_MEMBERS_BY_USER_IDS);
		List<NameValuePair> nparam = new ArrayList<NameValuePair>();
		nparam.add(new BasicNameValuePair("user_ids", userIds));
		params.setParams(nparam);
		MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object obj) {
				JSONArray jorb = (JSONArray) obj;
				if (jorb == null) {
					mCallBack.success(null);
					return;
				}
				mCallBack.success(jorb);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		mxHttpCallBack.setViewCallBack(wbViewCallBack);
		MXHttpClientAsync httpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
		httpClientAsync.execute(params);
	}

	/**
	 * Unlike the static version, this does not consult the person cache or the initial-sync state.
	 * It requests every server id not listed in oldUserIds. A null conversationInfo throws inside
	 * the try and is swallowed.
	 */
	private void syncCachePerson(final Context context, final Conversation conversationInfo, final int network_id, final String oldUserIds, final boolean isDeveloperEnable) {

		if (!isDeveloperEnable) {
			return;
		}

		try {

			String userIds = conversationInfo.getInterlocutor_user_ids();
			MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) server userIds: " + userIds);
			MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) old userIds: " + oldUserIds);
			HashSet<String> serverUserIds = new HashSet<String>();
			StringTokenizer st1 = new StringTokenizer(userIds, ",");
			while (st1.hasMoreTokens()) {
				serverUserIds.add(st1.nextToken());
			}
			if (!TextUtils.isEmpty(oldUserIds)) {
				MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) old userIds is not empty");
				HashSet<String> localUserIds = new HashSet<String>();
				StringTokenizer st2 = new StringTokenizer(oldUserIds, ",");
				while (st2.hasMoreTokens()) {
					localUserIds.add(st2.nextToken());
				}
				serverUserIds.removeAll(localUserIds);
			}
			if (serverUserIds.size() == 0) {
				MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) difference set empty and return!");
				return;
			}
			// number of batches of at most 200 user ids
			int limit = 0;
			if (serverUserIds.size() >= 200) {
				limit = serverUserIds.size() / 200;
				MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) limit {} ", limit);
			}
			if (serverUserIds.size() % 200 != 0) {
				limit = limit + 1;
				MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) finally limit {} ", limit);
			}

			List<String> serverUserIdsList = new ArrayList<String>(serverUserIds);

			int start = 0;
			int end = 0;
			for (int i = 0; i < limit; i++) {
				MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) pull from server start... {} ", network_id);
				end = (i + 1) * 200;
				end = Math.min(serverUserIdsList.size(), end);
				MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) start index {} and end index {} ", start, end);
				String serverUserIdSub = getUserIds(start, end, serverUserIdsList);
				getConversationMembers(network_id, serverUserIdSub, new WBViewCallBack(context) {

					@Override
					public void success(Object obj) {
						JSONArray result = (JSONArray) obj;
						if (result == null || result.size() == 0) {
							return;
						}
						MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) response obj: " + obj.toString());
						for (int i = 0; i < result.size(); i++) {
							JSONObject person = result.getJSONObject(i);
							CachePerson cachePerson = new CachePerson();
							cachePerson = cachePerson.parseJson(person);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
						}

					}

					@Override
					public void failure(MXError error) {
						super.failure(error);
					}
				});
				start = end;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Joins ids in [start, end) with commas and no trailing comma. An empty range gives an empty
	 * string.
	 */
	private static String getUserIds(int start, int end, List<String> serverUserIds) {
		StringBuilder sb = new StringBuilder();
		for (int i = start; i < end; i++) {
			if (sb.length() > 0) {
				sb.append(",");
			}
			sb.append(serverUserIds.get(i));
		}
		MXLog.log("mxdebug", "[ConversationService][getUserIds](getPerInChat) query userId: " + sb.toString());
		return sb.toString();
	}

	/**
	 * @param needRequestBatchCallback
	 * @param needOCUfilter
	 * @param needInputFilter
	 * @param conversationMessage
	 * @param isWriteDBFlag
	 * @param msgState
	 * @param wbViewCallBack
	 */
	public void sendReplyMessage(boolean needRequestBatchCallback, boolean needOCUfilter, boolean needInputFilter,
								 ConversationMessage conversationMessage, boolean isWriteDBFlag, int msgState, WBViewCallBack wbViewCallBack) {
		// Delegates with the fourth flag false and a null argument in the sixth position.
		sendReplyMessage(needRequestBatchCallback, needOCUfilter, needInputFilter, false, conversationMessage, null,
				isWriteDBFlag, msgState, wbViewCallBack);
	}

	/**
	 * 发送消息,结果回调
	 *
	 * @param needRequestBatchCallback
	 * @param needOCUfilter
	 * @param needInputFilter
	 * @param conversationMessage
	 * @param isPlayAndMessageFlag
	 * @param msgState
	 * @param conversation
	 * @param wbViewCallBack
	 */
	public void sendReplyMessage(boolean needRequestBatchCallback, boolean needOCUfilter, boolean needInputFilter,
								 ConversationMessage conversationMessage, boolean isPlayAndMessageFlag, int msgState,
								 Conversation conversation, WBViewCallBack wbViewCallBack) {
		// Same delegation as the other overload, but also passes the conversation through.
		sendReplyMessage(needRequestBatchCallback, needOCUfilter, needInputFilter, false, conversationMessage, null,
				isPlayAndMessageFlag, msgState, conversation, wbViewCallBack);
	}
}
