/*
 * Builds and sends the HTTP requests behind chat features and folds the replies into the local
 * database, the person cache and the OCU caches. Nearly every public method fills a RequestParams
 * with a method, an MXInterface path and name/value pairs. It then binds an MXHttpCallBack to the
 * caller's WBViewCallBack and starts MXHttpClientAsync; sendMessageForHttp uses the parallel
 * HttpRequestParams and HttpClientAsync stack instead. A message with a file first goes through
 * uploadAttachments, which stores the server file id in the message's local attachment string,
 * then through a sendReplyMessage overload or createNewConversation, which post that string and
 * reconcile the server copy with the local row. The only instance state is uploadFileWrapperList,
 * which lets removeUploadFile cancel the latest upload; the sticky-conversation helpers are static
 * and track progress through a per-user preference version.
 */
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
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.push.MessageRepairer;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;
import java.util.Map;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.internal.common.bean.WBPersonPO;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import java.util.Arrays;
import java.util.HashMap;
import android.app.Activity;
import com.welbefen.kit.internal.common.bean.im.ConversationGraph;
import com.welbefen.kit.internal.common.util.speech.VoiceListenerManager;
import android.content.Intent;
import android.os.Handler;
import com.welbefen.kit.core.concurrent.ThreadPoolManager;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.common.bean.im.CorporateChat;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.person.upgrade.ServiceError;
import com.welbefen.kit.internal.person.upgrade.ViewCallBack;
import com.welbefen.kit.internal.person.upgrade.http.HttpCallBack;
import com.welbefen.kit.internal.person.upgrade.http.HttpClientAsync;
import com.welbefen.kit.internal.person.upgrade.http.HttpMethod;
import com.welbefen.kit.internal.person.upgrade.http.HttpRequestParams;
import com.welbefen.kit.internal.person.upgrade.http.Interface;

/**
 * Conversation operations: uploads message attachments, fetches conversation info with its
 * references, and fills the person cache in batches of at most 200 user ids.
 * <p>
 * Requests, parses and caches official-account (OCU) owners, their OCU info and the conversations
 * tied to them; every request runs through MXHttpClientAsync and reports to the WBViewCallBack as
 * mCallBack.
 * <p>
 * Builds the HTTP requests for conversation operations and runs the local-database cleanup for
 * conversations. Each network method sends its request through MXHttpClientAsync, and the outcome
 * reaches the given WBViewCallBack later, not before the method returns.
 */
public class ConversationService {

	/**
	 * Wrappers from the most recent uploadAttachments call on this instance. Each call replaces
	 * the list, so removeUploadFile can only cancel files belonging to the latest upload, not
	 * earlier ones still running.
	 */
	private List<UploadFileWrapper> uploadFileWrapperList = null;

	/**
	 * Uploads the first attached file of message and reports each stage to callBack, writing
	 * progress and the final file id back onto the message as it goes. It returns at once, with no
	 * callback at all, when the message has no upload files. Only uploadFiles.get(0) is wrapped,
	 * so a message carrying several files sends just the first one here.
	 */
	public void uploadAttachments(final Context context, final ConversationMessage message, final HttpFileUploader.UploadCallback callBack) {

		List<UploadFile> uploadFiles = message.getUploadFiles();

		if (uploadFiles == null || uploadFiles.isEmpty()) {
			return;
		}

		List<UploadFileWrapper> uploadFileWrapperList = new ArrayList<UploadFileWrapper>();
		// The list goes into the field before the transfer starts, so removeUploadFile can find
		// these wrappers and mark them cancelled while the upload is still in progress.
		this.uploadFileWrapperList = uploadFileWrapperList;

		UploadFile uploadFile = uploadFiles.get(0);

		UploadFileWrapper uploadFileWrapper = new UploadFileWrapper(uploadFile);
		// The start index saved on the message by onProgress is restored here, so a later upload
		// of the same message begins from the last stored offset instead of from zero.
		uploadFileWrapper.setStartIndex(message.getFile_upload_start_index());
		// The conversation id is passed as a string context id, tying the upload to the
		// conversation the message belongs to.
		uploadFileWrapper.setContextID(String.valueOf(message.getConversation_id()));
		uploadFileWrapperList.add(uploadFileWrapper);

		RequestParams params = new RequestParams();
		// The break-point conversation upload endpoint is chosen here; HttpFileUploader receives
		// the wrapper list together with these params.
		params.setWbinterface(MXInterface.UPLOAD_FILE_BREAK_POINT_CONVERSATION);

		HttpFileUploader http = new HttpFileUploader();
		http.upload(context, uploadFileWrapperList, params, new HttpFileUploader.UploadCallback() {

			@Override
			public void onProgress(UploadFileWrapper uploadFileWrapper) {
				// Each progress step is forwarded to the caller first; then the wrapper's current
				// start index is copied onto the message and the row rewritten, so an interrupted
				// send can resume from the stored offset.
				callBack.onProgress(uploadFileWrapper);
				message.setFile_upload_start_index(uploadFileWrapper.getStartIndex());
				DBStoreHelper.getInstance(context).updateLocalMessage(message);
			}

			@Override
			public void onFail(UploadFileWrapper uploadFileWrapper, MXError error) {
				// The message is marked failed in the database (state 2, unless its stored copy
				// already shows 0) before the caller hears of the error, so any UI refreshed from
				// the callback already sees the final state.
				handleSendMessageFail(context, message);
				callBack.onFail(uploadFileWrapper, error);
			}

			@Override
			public void onComplete(final UploadFileWrapper uploadFileWrapper) {
				// Emoji messages with the sticker feature switched on need one more round trip:
				// the uploaded file id is registered through WBEmojiService and the returned uuid
				// is stored on the message before completion is reported. Every other message
				// completes immediately.
				if (MXFeatureEngine.getInstance(context).checkFeatureEnable("sticker") && "emoji_message".equals(message.getMessage_type())) {

					WBEmojiService emojiService = new WBEmojiService();
					emojiService.uploadEmoji(message.getFile_id() + "", false, new WBViewCallBack(context) {
						@Override
						public void success(Object obj) {
							// Completion is forwarded only when the result is a WrappedEmoji; the
							// uuid stored on the message is what EmojiHelper later extracts as the
							// body of an emoji_message reply.
							if (obj instanceof WrappedEmoji) {
								WrappedEmoji wrappedEmoji = (WrappedEmoji) obj;
								message.setEmojiUuid(wrappedEmoji.mEmoji.getUuid());
								callBack.onComplete(uploadFileWrapper);
							}
						}

						@Override
						public void failure(MXError error) {
							// An emoji registration error goes through this upload callback's own
							// onFail, so the message is marked failed exactly as it would be after
							// an upload error.
							onFail(uploadFileWrapper, error);
						}
					});
				} else {
					callBack.onComplete(uploadFileWrapper);
				}
			}

			@Override
			public void onSingleComplete(UploadFileWrapper uploadFileWrapper, String jsonStr) {
				// Turns the server's reply for one finished file into the message's file id and
				// local attachment string. With a JSON reply, the first FilePO of the converted
				// collection is used; with an empty reply the wrapper's own download file is used
				// instead.
				FilePO filePO = null;
				if (!TextUtils.isEmpty(jsonStr)) {
					Object jo = JSON.parseObject(jsonStr, Object.class);
					ArrayList<FilePO> filePOs = (ArrayList<FilePO>) new FilePO().collectionConvert(jo, FilePO.class);
					filePO = filePOs.get(0);
				} else {
					filePO = uploadFileWrapper.getDownloadFile();
				}

				int file_id = 0;

				// id is preferred and file_id is the fallback when id is 0; for example id 0 and
				// file_id 5120 give 5120, while id 77 gives 77 whatever file_id holds.
				if (filePO.getId() != 0) {
					file_id = filePO.getId();
				} else {
					file_id = filePO.getFile_id();
				}

				message.setFile_id(file_id);
				// The attachment string encodes kind and id: file id 5120 gives "voice_file:5120",
				// "original_image:5120" or "uploaded_file:5120". The attachment branch of
				// sendReplyMessage posts it as attached[]. Voice files are also renamed in the
				// cache to "5120.amr" so later lookups by file id find them.
				if ("voice_file".equals(message.getMessage_type())) {
					ConversationCacheUtil.reNameVoiceFile(filePO.getName(), file_id + ".amr");
					message.setLocalAttach_json(String.format("voice_file:%d", file_id));
				} else if (message.isOriginal_image()) {
					message.setLocalAttach_json(String.format("original_image:%d", file_id));
				} else {
					message.setLocalAttach_json(String.format("uploaded_file:%d", file_id));
				}
				// Only a message that already has a database row (id not 0) is rewritten here; a
				// message without a row keeps the new file id and attachment string in memory
				// only.
				if (message.getId() != 0) {
					DBStoreHelper.getInstance(context).updateLocalMessage(message);
				}
			}

			@Override
			public void onReupload(UploadFileWrapper uploadFileWrapper) {
				// Re-upload notices are passed straight through; no message state changes here.
				callBack.onReupload(uploadFileWrapper);
			}
		});

	}

	/**
	 * Fetches one conversation with its references and writes everything the reply carries into
	 * local stores: referenced people into the person cache, a matching graph onto the
	 * conversation, OCU owners and infos into the owner table and OCU caches, and categories into
	 * the category table. It then merges the conversation into the conversation table and reports
	 * the parsed Conversation. forceSync is sent as user_ids_only and also gates the member-cache
	 * sync.
	 */
	public void getConversationInfo(final int conversationID, final int network_id, final boolean forceSync, final WBViewCallBack wbViewCallBack) {
		MXLog.log("mxdebug", "[NEWS_DEBUG] [getConversationInfo] conversationID is {} and network_id is {}", conversationID, network_id);
		RequestParams params = new RequestParams();

		params.setHeaders(null);
		params.setFiles(null);
		params.setRequestType(MXMethod.GET);
		// The request is routed to the given network id, which getConversationInfo(int, int,
		// WBViewCallBack) fills from its lastSyncId argument.
		params.setRequestNetWorkID(network_id);

		List<NameValuePair> nparam = new ArrayList<NameValuePair>();
		// The boolean is sent as the text "true" or "false".
		nparam.add(new BasicNameValuePair("user_ids_only", String.valueOf(forceSync)));
		params.setParams(nparam);

		// The conversation id is inserted into the CONVERSATION_INFO path rather than sent as a
		// parameter.
		params.setWbinterface(MXInterface.CONVERSATION_INFO.insertParam(conversationID));
		MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

			@Override
			public void success(Object obj) {
				MXLog.log("mxpush", "[ConversationService] getConversationInfo success");
				final JSONObject jorb = (JSONObject) obj;
				// A null body or an empty items array both end in success(null), so callers must
				// read null as "no conversation" rather than as an error.
				if (jorb == null) {
					mCallBack.success(null);
					return;
				}

				ConversationParser parser = new ConversationParser();
				JSONArray itemsArray = (JSONArray) jorb.get("items");
				if (itemsArray == null || itemsArray.size() == 0) {
					mCallBack.success(null);
					return;
				}
				KLog.e("代码执行了>>>ssss>>>");
				// Only the first element of items is parsed; any further items in the reply are
				// not read.
				Conversation conversationInfo = parser.parseConversation(mContext, itemsArray.getJSONObject(0));

				// When parsing yields null, the whole reference block is skipped and the final
				// success call delivers null.
				if (conversationInfo != null) {
					JSONArray referencesArray = (JSONArray) jorb.get("references");
					Iterator<Object> otable = referencesArray.iterator();

					List<ConversationOCUOwner> conversationOCUOwnerList = new ArrayList<ConversationOCUOwner>();
					List<ConversationOcuInfo> conversationOcuInfoList = new ArrayList<>();

					// Each reference is dispatched on its type field; types other than user,
					// graph, ocu and category are passed over without effect.
					while (otable.hasNext()) {
						JSONObject jo = (JSONObject) otable.next();
						String type = jo.getString("type");
						if ("user".equals(type)) {
							Log.e("====", "user:::10" + type);
							CachePerson person = new CachePerson();
							person = person.parseJson(jo);
							MXCacheEngine.getInstance(mContext).saveCachePerson(person);
						} else if ("graph".equals(type)) {
							// A graph reference is attached only when its id equals the
							// conversation's non-empty graph_id; convertGraphInfo then derives the
							// graph fields from the stored JSON string.
							if (conversationInfo.getGraph_id() != null && !"".equals(conversationInfo.getGraph_id())) {
								String currentGraphId = conversationInfo.getGraph_id();

								String referenceGraphId = jo.getString("id");

								if (currentGraphId.equals(referenceGraphId)) {
									conversationInfo.setGraph_json(jo.toJSONString());
									conversationInfo.convertGraphInfo();
								}
							}

						} else if ("ocu".equals(type)) {
							// OCU references become ConversationOCUOwner rows with role_code 3
							// under the conversation's current user. When a category object is
							// present, its id, name, display type and avatar are copied onto the
							// owner.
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

							// Owner and info are collected only when ocu_info is present, and both
							// are cross-linked: the info records the owner's public person id,
							// while the owner records the info's id and ocu_type as strings.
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

							// Every OCU reference is also cached as a person, whether or not it
							// carried ocu_info.
							CachePerson person = new CachePerson();
							person = person.parseJson(jo);
							MXCacheEngine.getInstance(mContext).saveCachePerson(person);
						} else if ("category".equals(type)) {
							int id = jo.getIntValue("id");
							ConversationCatalog conversationCategory = null;
							// Category ids of 0 or less and id 1 are skipped here, as in the other
							// category handlers of this class. For any other id the conversation's
							// name and avatar are replaced with the name and avatar_url found at
							// the top level of the response, not inside the reference.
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
					// Owners are synced only when at least one was built, so a reply without OCU
					// references leaves the owner table untouched.
					if (!conversationOCUOwnerList.isEmpty()) {
						DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(conversationOCUOwnerList);
					}

					// The local copy is read before updateConversation runs, so oldUserIds holds
					// the interlocutor ids stored before this refresh and the person sync can tell
					// which members were already known.
					Conversation localConversation = ChatController.getInstance().getConversationByID(mContext, conversationID,
							conversationInfo.getCurrent_user_id());

					String oldUserIds = "";
					if (localConversation != null) {
						oldUserIds = localConversation.getInterlocutor_user_ids();
					}

					// Passing null as the batch callback means the static syncCachePerson reports
					// nothing back; forceSync decides whether it runs at all.
					syncCachePerson(mContext, conversationInfo, oldUserIds, forceSync, null);
					// 更新会话表
					int unread_count = DBStoreHelper.getInstance(mContext).updateConversation(conversationInfo, true);

					// updateConversation returns the unread count it stored, and that count is
					// copied onto the object handed to the caller so both agree.
					conversationInfo.setUnread_messages_count(unread_count);

					// Both OCU caches are filled from the same list under the conversation's
					// current user id; an empty list is passed through as it is.
					MXCacheManager.getInstance().cacheOcuList(conversationOcuInfoList, conversationInfo.getCurrent_user_id());
					MXCacheManager.getInstance().cacheOcuInfoList(conversationOcuInfoList, conversationInfo.getCurrent_user_id());
				}
				mCallBack.success(conversationInfo);
			}

			@Override
			public void failure(MXError error) {
				MXLog.log("mxpush", "[ConversationService] failure error is {}", error);
				mCallBack.failure(error);
			}
		};

		mxHttpCallBack.setViewCallBack(wbViewCallBack);

		// Only logs whether the request is started on the main thread; parsing and storing happen
		// later in the callback, once MXHttpClientAsync delivers the reply.
		MXLog.log("mxdebug", "---> [NEWS_DEBUG][ConversationService]--is Main thread ->" + (Thread.currentThread() == Looper.getMainLooper().getThread()));

		MXHttpClientAsync httpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
		httpClientAsync.execute(params);
	}

	/**
	 * 热屏一个消息
	 */
	public void sendhotScreenMessage(boolean needRequestBatchCallback, boolean needOCUfilter, boolean needInputFilter,
									 ConversationMessage conversationMessage, WBViewCallBack wbViewCallBack) {
		// Arguments map by position onto the nine-parameter sendReplyMessage:
		// needRequestBatchCallback becomes isImageMsg, needOCUfilter becomes isFileMsg and
		// needInputFilter becomes isSecret, while isSystemMsg is fixed true. With no share link
		// and both first flags false, a message with body text is posted with message_type
		// "system". -999 is the no-quote value.
		sendReplyMessage(needRequestBatchCallback, needOCUfilter, needInputFilter, true, conversationMessage, null,
				false, -999, wbViewCallBack);
	}

	/**
	 * 获取会话成员信息
	 */
	public static void syncCachePerson(final Context context, final Conversation conversation, final String oldUserIds, final boolean isDeveloperEnable, final MXReqBatchCallback callback) {

		// Nothing is fetched while ConversationHandlerHelper reports that initial data sync is
		// running, or when isDeveloperEnable is false; getConversationInfo passes its forceSync
		// value into that flag.
		if (ConversationHandlerHelper.getInstance().isBeginSynInitDataing())
			return;

		if (!isDeveloperEnable) {
			return;
		}
		try {
			final String userIds;
			// With a conversation, its current interlocutor ids are the source; with none,
			// oldUserIds is used, which is also the only case in which the batch callback is
			// invoked.
			if (conversation != null) {
				userIds = conversation.getInterlocutor_user_ids();
			} else {
				userIds = oldUserIds;
			}
			final HashSet<String> serverUserIds = new HashSet<String>();
			// The ids are split on commas and every id the person cache does not yet hold is kept;
			// for example "4,9,15" with 9 already cached leaves {4, 15}.
			StringTokenizer st1 = new StringTokenizer(userIds, ",");
			while (st1.hasMoreTokens()) {
				String userId = st1.nextToken();
				boolean hasCachePerson = MXPersonCacheHolder.getInstance().hasCachePersonByID(context, userId);
				if (!hasCachePerson) {
					serverUserIds.add(userId);
				}
			}
			// Ids listed in oldUserIds that are already cached are also taken out of the set
			// before any request is built.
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
			// An empty set returns without sending any request, and the batch callback is not
			// called.
			if (serverUserIds.size() == 0) {
				return;
			}
			// number of batches of at most 200 user ids
			int limit = 0;
			// Batch count: 450 ids give 450 / 200 = 2 plus one for the remainder 50, so 3 batches;
			// exactly 400 give 2 with no remainder; 120 give 0 plus 1, so a single batch.
			if (serverUserIds.size() >= 200) {
				limit = serverUserIds.size() / 200;
			}
			if (serverUserIds.size() % 200 != 0) {
				limit = limit + 1;
			}

			// The set is copied to a list so batches can be cut by index; HashSet order is
			// unspecified, so which ids share a batch is not fixed between runs.
			List<String> serverUserIdsList = new ArrayList<String>(serverUserIds);

			int start = 0;
			int end = 0;
			for (int i = 0; i < limit; i++) {
				// end is clamped to the list size, so for 450 ids the batches cover [0,200),
				// [200,400) and [400,450); start then moves to end for the next round.
				end = (i + 1) * 200;
				end = Math.min(serverUserIdsList.size(), end);
				String serverUserIdSub = getUserIds(start, end, serverUserIdsList);
				// Each batch is its own asynchronous request, so replies can arrive in any order
				// and each one is handled on its own.
				getConversationMembers(serverUserIdSub, new WBViewCallBack(context) {

					@Override
					public void success(Object obj) {
						// Every person in the reply is parsed and saved into MXCacheEngine; a null
						// or empty reply is ignored without calling the batch callback.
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
						// callback.onSuccess runs once for each batch whose reply was non-empty,
						// and only when no conversation was given, so a caller with several
						// batches can be called several times.
						if (callback != null && conversation == null) {
							callback.onSuccess();
						}
					}

					@Override
					public void failure(MXError error) {
						// Errors fall back to WBViewCallBack's default failure handling; the batch
						// callback is not told about them.
						super.failure(error);
					}
				});
				start = end;
			}
		} catch (Exception e) {
			// Any exception in the loop is printed, and batches not yet started are not sent.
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
		// GETs CONVERSATION_MEMBERS_BY_USER_IDS with one comma-separated user_ids value and passes
		// the reply on as a JSONArray, or null when the body is null.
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

	private void syncCachePerson(final Context context, final Conversation conversationInfo, final int network_id, final String oldUserIds, final boolean isDeveloperEnable) {

		// This variant compares raw id lists instead of consulting the person cache: every id in
		// the conversation's interlocutor list that is absent from oldUserIds is fetched. For
		// example server "1,2,3" and old "1,3" leave {2}. conversationInfo is read without a null
		// check.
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
			// An empty difference ends the sync without any request.
			if (serverUserIds.size() == 0) {
				MXLog.log("mxdebug", "[ConversationService][syncCachePerson](getPerInChat) difference set empty and return!");
				return;
			}
			// number of batches of at most 200 user ids
			int limit = 0;
			// Same batch count as the static variant: 201 ids give 1 plus 1 for the remainder, so
			// 2 batches covering [0,200) and [200,201).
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
				// This calls the instance overload getConversationMembers(int, String,
				// WBViewCallBack), so network_id is the integer inserted into the
				// CONVERSATION_MEMBERS path and each batch is sent as its user_ids parameter.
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
							// Each returned person is saved into MXCacheEngine; unlike the static
							// variant there is no completion callback.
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
			// Any exception is printed and the remaining batches are not sent.
			e.printStackTrace();
		}
	}

	/**
	 * Joins serverUserIds from start up to but not including end with commas and no trailing
	 * comma; start 0 and end 3 over [a, b, c, d] give "a,b,c", and start equal to end gives an
	 * empty string.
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
		// Delegates with isSystemMsg false and no forward ids. isWriteDBFlag lands in the
		// isForward slot and msgState in quote_msg_id, so passing true and 17 sends body,
		// conversation id and quote_msg_id 17 when no earlier branch matches.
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
		// Delegates to the ten-parameter overload, which takes the reply path from conversation
		// instead of from the message. needRequestBatchCallback, needOCUfilter and needInputFilter
		// become sendText, interact and isSecret, isPlayAndMessageFlag becomes new_revision, and
		// msgState becomes the quote id.
		sendReplyMessage(needRequestBatchCallback, needOCUfilter, needInputFilter, false, conversationMessage, null,
				isPlayAndMessageFlag, msgState, conversation, wbViewCallBack);
	}

  /**
   * Posts one reply to the conversation named by message.getConversation_id(). Only the first
   * matching branch picks the content parameters, checked in order: share link unless isImageMsg,
   * isFileMsg, isImageMsg, isSystemMsg, forward ids, emoji, xt or forward type, app type,
   * isForward, then attachment. Two branches return with no request and no callback: isImageMsg
   * with an empty body, and the attachment branch without localAttach_json.
   */
  public void sendReplyMessage(boolean isImageMsg, boolean isFileMsg, boolean isSecret, boolean isSystemMsg, ConversationMessage message, String forwardMsgIds, boolean isForward, int quote_msg_id, WBViewCallBack wbViewCallBack) {
            RequestParams requestParams = new RequestParams();
            requestParams.setRequestType(MXMethod.POST);
            requestParams.setSilent(false);
            List<NameValuePair> params = new ArrayList<NameValuePair>();
            // 分享链接
            final ShareLink shareLink = message.getShareLink();
            // 分享链接参数
            if (shareLink != null && !isImageMsg) {

                // Empty optional fields are left out of the link JSON, but title and image_url are
                // always sent, as "" when empty, so the key set varies only in the optional
                // fields.
                JSONObject shareLinkObject = new JSONObject();
                if (shareLink.getUrl() != null && !"".equals(shareLink.getUrl())) {
                    shareLinkObject.put("url", shareLink.getUrl());
                }
                if (shareLink.getTitle() != null && !"".equals(shareLink.getTitle())) {
                    shareLinkObject.put("title", shareLink.getTitle());
                } else {
                    shareLinkObject.put("title", "");
                }
                if (shareLink.getThumbnail() != null && !"".equals(shareLink.getThumbnail())) {
                    shareLinkObject.put("image_url", shareLink.getThumbnail());
                } else {
                    shareLinkObject.put("image_url", "");
                }
                if (shareLink.getDesc() != null && !"".equals(shareLink.getDesc())) {
                    shareLinkObject.put("description", shareLink.getDesc());
                }
                if (shareLink.getAppUrl() != null && !"".equals(shareLink.getAppUrl())) {
                    shareLinkObject.put("app_url", shareLink.getAppUrl());
                }
                if (shareLink.getSource_id() != null && !"".equals(shareLink.getSource_id())) {
                    shareLinkObject.put("source_id", shareLink.getSource_id());
                }
                if (shareLink.getSource_type() != null && !"".equals(shareLink.getSource_type())) {
                    shareLinkObject.put("source_type", shareLink.getSource_type());
                }
                // The three listed message types add a type field with the same name to the link
                // JSON. These checks call equals on the message type itself, so the message type
                // must not be null.
                if (message.getMessage_type().equals("gt_emp")) {
                    shareLinkObject.put("type", "gt_emp");
                }
                if (message.getMessage_type().equals("gt_file_preview")) {
                    shareLinkObject.put("type", "gt_file_preview");
                }
                if (message.getMessage_type().equals("gt_applets_style1")) {
                    shareLinkObject.put("type", "gt_applets_style1");
                }
                params.add(new BasicNameValuePair("share_link", shareLinkObject.toJSONString()));
            } else if (isFileMsg) {
                // The body text is parsed as JSON and only its data field is sent as
                // interact_body; with an empty body or no data field, only message_type
                // interact_message goes out.
                if (!TextUtils.isEmpty(message.getBody_text())) {
                    JSONObject jsonObject = JSONObject.parseObject(message.getBody_text());
                    if (jsonObject != null && !TextUtils.isEmpty(jsonObject.getString("data"))) {
                        params.add(new BasicNameValuePair("interact_body", jsonObject.getString("data")));
                    }
                }
                params.add(new BasicNameValuePair("message_type", "interact_message"));
            } else if (isImageMsg) {
                // An empty body stops the send here: no request, no callback and no failure
                // marking.
                if (TextUtils.isEmpty(message.getBody_text())) {
                    return;
                }

                params.add(new BasicNameValuePair("body", message.getBody_text()));
                if ("plugin_message".equals(message.getMessage_type())) {

                    params.add(new BasicNameValuePair("message_type", message.getMessage_type()));
                }
            } else if (isSystemMsg) {// 系统消息
                // A system message with an empty body adds nothing here, yet the request still
                // goes out carrying only local_id.
                if (message.getBody_text() != null && !TextUtils.isEmpty(message.getBody_text())) {
                    params.add(new BasicNameValuePair("body", message.getBody_text()));
                    params.add(new BasicNameValuePair("message_type", "system"));
                }
            } else if (!TextUtils.isEmpty(forwardMsgIds)) {// 转发消息
                // All forwarded ids go as one string together with the message's own type.
                params.add(new BasicNameValuePair("forward_msg_ids", forwardMsgIds));
                params.add(new BasicNameValuePair("message_type", message.getMessage_type()));
            } else if ("emoji_message".equals(message.getMessage_type())) {
                params.add(new BasicNameValuePair("message_type", "emoji_message"));
                // 提取表情uuid用作body参数
                String legitEmojiUuidValue = EmojiHelper.extractEmojiUuid(message);
                // The emoji uuid extracted by EmojiHelper, stored on the message after upload,
                // becomes the body.
                params.add(new BasicNameValuePair("body", legitEmojiUuidValue));
            } else if ("gt_xt_message".equals(message.getMessage_type()) || "gt_forward_message".equals(message.getMessage_type())) {
                // For these two types the message's own message_id is sent as forward_msg_id.
                params.add(new BasicNameValuePair("forward_msg_id", String.valueOf(message.getMessage_id())));
                params.add(new BasicNameValuePair("message_type", message.getMessage_type()));
            } else if ("gt_app_message".equals(message.getMessage_type())) {
                params.add(new BasicNameValuePair("message_type", "gt_app_message"));
                params.add(new BasicNameValuePair("body", message.getBody_text()));
                // The body text is JSON whose mobile field is itself a JSON string; its appid,
                // when present, is sent as app_id. A body whose mobile is "{\"appid\":\"x1\"}"
                // adds app_id x1. The body must parse to a JSON object.
                JSONObject bodyObject = (JSONObject) JSONObject.parse(message.getBody_text());
                if (bodyObject.containsKey("mobile")) {
                    JSONObject mobileObject = (JSONObject) JSONObject.parse(bodyObject.getString("mobile"));
                    if (mobileObject.containsKey("appid")) {
                        params.add(new BasicNameValuePair("app_id", mobileObject.getString("appid")));
                    }
                }
                params.add(new BasicNameValuePair("id", String.valueOf(message.getConversation_id())));
            } else if (isForward) {
                // Sends body and conversation id; -999 marks "no quoted message", so quote_msg_id
                // is added only for any other value.
                params.add(new BasicNameValuePair("body", message.getBody_text()));
                params.add(new BasicNameValuePair("id", String.valueOf(message.getConversation_id())));
                // 如果引用回复id 不为空
                if (quote_msg_id != -999) {
                    params.add(new BasicNameValuePair("quote_msg_id", String.valueOf(quote_msg_id)));
                }
            } else {// 发送附件消息
                // Sends the string made by uploadAttachments, such as "uploaded_file:5120", as
                // attached[]; a message without it sends nothing and gets no callback.
                if (message == null || message.getLocalAttach_json() == null || "".equals(message.getLocalAttach_json()))
                    return;
                params.add(new BasicNameValuePair("attached[]", message.getLocalAttach_json()));
            }

            // 本地聊天消息ID
            params.add(new BasicNameValuePair("local_id", message.getLocal_id()));

            // Headers and files are cleared, so everything travels as name/value pairs, always
            // including local_id.
            requestParams.setHeaders(null);
            requestParams.setFiles(null);
            requestParams.setParams(params);

            // 设置请求地址
            if (isSecret) {
                // Secret conversations post to CONVERSATION_SECRET_REPLY, all others to
                // CONVERSATION_REPLY, with the conversation id inserted into the path.
                requestParams.setWbinterface(MXInterface.CONVERSATION_SECRET_REPLY.insertParam(message.getConversation_id()));
            } else {
                requestParams.setWbinterface(MXInterface.CONVERSATION_REPLY.insertParam(message.getConversation_id()));
            }
            // 记录会话id异常的消息
            if (message.getConversation_id() < 0) {
                // A negative conversation id is only logged; the request is still sent to that
                // path.
                MXLog.log("mxdebug", "[ConversationService][sendReplyMessage]Conversation_id  < 0  replyMessage is {}", message);
            }
            MXHttpCallBack httpCallBack = new MXHttpCallBack() {

                @Override
                public void success(Object obj) {
                    JSONObject conversation = (JSONObject) obj;
                    // A null body counts as a failed send: the message is marked failed and the
                    // caller receives success(null), not failure.
                    if (conversation == null) {
                        handleSendMessageFail(mContext, message);
                        mCallBack.success(null);
                        return;
                    }
                    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                    // Without a current user neither the database nor the caller is touched; the
                    // callback is never called.
                    if (user == null) {
                        return;
                    }
                    ConversationParser c = new ConversationParser();
                    if (shareLink != null) {
                        // The link's source_type is put into the reply before parsing so the
                        // parsed message carries it even when the server leaves it out.
                        conversation.put("source_type", shareLink.getSource_type());
                    }
                    ConversationMessage msg = c.parseMessage(conversation);
                    // A positive server file id is copied back onto the outgoing message, so the
                    // caller's object carries the same id as the stored copy.
                    if (msg != null && msg.getFile_id() > 0) {
                        // 如果file_id >0, 把file_id同步到replyMessage
                        message.setFile_id(msg.getFile_id());
                    }
                    // The server copy lacks local file paths and some URLs, so they are copied
                    // over from the outgoing message according to the parsed message's mode.
                    if (msg != null) {
                        // 设置本地文件地址
                        msg.setLocalThumbnail(message.getLocalThumbnail());
                        msg.setLocalOriginal(message.getLocalOriginal());
                        // For images the download URL is taken only when the outgoing one is
                        // non-empty, whereas SENDER_FILE below always takes the outgoing download
                        // URL.
                        if (msg.getMessageMode() == ConversationMessage.Mode.SENDER_IMAGE) {
                            msg.setThumbnail_url(message.getThumbnail_url());
                            msg.setOpen_preview_url(message.getOpen_preview_url());
                            if (message.getDownload_url() != null && !"".equals(message.getDownload_url())) {
                                msg.setDownload_url(message.getDownload_url());
                            }
                        }
                        // 设置自定义表情相关参数
                        if (ConversationMessage.Mode.SEND_EMOJI == msg.getMessageMode()) {
                            msg.setEmojiUuid(message.getEmojiUuid());
                        }
                        if (msg.getMessageMode() == ConversationMessage.Mode.SENDER_VIDEO) {
                            msg.setThumbnail_url(message.getThumbnail_url());
                            msg.setPreview_url(message.getPreview_url());
                        }
                        if (msg.getMessageMode() == ConversationMessage.Mode.SENDER_FILE) {
                            msg.setDownload_url(message.getDownload_url());
                        }
                        // 如果是转发， 复制原消息的文件信息
                        if (TextUtils.isEmpty(forwardMsgIds) && message.isForward()) {
                            // A forwarded message sent without forward ids keeps the original
                            // file's id and URLs, replacing whatever the server copy held.
                            msg.setDownload_url(message.getDownload_url());
                            msg.setFile_id(message.getFile_id());
                            msg.setOpen_preview_url(message.getOpen_preview_url());
                            msg.setThumbnail_url(message.getThumbnail_url());
                            msg.setPreview_url(message.getPreview_url());
                        }

                        // 插件消息和互动消息，重置消息的发送者
                        if ("plugin_message".equals(msg.getMessage_type()) || "interact_message".equals(msg.getMessage_type())) {
                            // Plugin and interact messages with body text get their sender reset
                            // by ConversationMessageHelper before being stored.
                            if (!TextUtils.isEmpty(msg.getBody_text())) {
                                ConversationMessageHelper.getInstance().resetMessageSenderId(msg);
                            }

                        }
                        // State 0 marks the message as sent; handleSendMessageFail uses 2 for
                        // failure and keeps 0 when the stored copy already shows it.
                        msg.setMessageSendState(0);
                        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                        // If this message id is already recorded in the read-sync history, the
                        // copy is stored as read.
                        if (ConversationMessageHistoryUtil.getInstace().checkReadSyncMessageIdHistory(msg.getMessage_id())) {
                            msg.setUnread(false);
                        }
                        // A message with a row id overwrites that row and, when its conversation
                        // is the one open (current id not -999), also replaces the cached copy.
                        // Without a row id, the row with the same local_id is updated if one
                        // exists; otherwise a new row is inserted.
                        if (message.getId() > 0) {
                            msg.setId(message.getId());
                            dbStoreHelper.updateLocalMessage(msg);
                            // 消息属于当前打开的会话时，替换缓存中的消息
                            int currentConversationID = MXContext.getInstance().getCurrentConversationID();
                            if (currentConversationID != -999 && msg.getConversation_id() == currentConversationID) {
                                MXLog.log("mxdebug", "[ConversationService][sendReplyMessage](update_at) replace conversation message {} ", msg.getMessage_id());
                                ConversationMessageCache.getInstance().replaceConversationMessage(message, msg);
                            }
                        } else {
                            // Exceptions from these writes are caught and discarded, so the repair
                            // hook and the callback below still run.
                            try {
                                // 检查本地消息id是否已经在数据库中
                                if (dbStoreHelper.checkMessageLocalId(msg.getLocal_id(), msg.getCurrent_user_id())) {
                                    dbStoreHelper.updateMessageByLocalId(msg, msg.getCurrent_user_id());
                                } else {
                                    dbStoreHelper.insertMessage(msg, user.getAccount_id(), false);
                                }

                            } catch (Exception exception) {

                            }

                        }
                        // MessageRepairer is given every confirmed message, whichever write path
                        // stored it.
                        MessageRepairer.getInstance().onNewMessage(mContext, msg);
                        // 更新会话最后一条消息
                        if (dbStoreHelper.checkConversationLastMessage(msg.getConversation_id(), msg.getCurrent_user_id(), message.getMessage_id())) {
                            // The conversation's last-message fields are rewritten only when
                            // checkConversationLastMessage approves, checked against the outgoing
                            // message's message_id.
                            MXLog.log("mxdebug", "[ConversationService][sendReplyMessage](update_at) update last message {} ", msg.getMessage_id());
                            dbStoreHelper.updateConversationLastMessage(msg, msg.getConversation_id(), msg.getCurrent_user_id());
                        }
                        mCallBack.success(msg);

                    } else {
                        // When parsing fails, the message is marked failed and the parser's error
                        // object, if any, is delivered through success, not failure; callers must
                        // check the type of the result.
                        MXError error = c.parseConversationMsgError(conversation);
                        handleSendMessageFail(mContext, message);

                        if (error == null) {
                            mCallBack.success(null);
                        } else {
                            mCallBack.success(error);
                        }
                    }

                }

                @Override
                public void failure(MXError error) {
                    String message_info = "发送失败、消息为空！";
                    // 错误信息为空时设置默认提示
                    if (error != null && TextUtils.isEmpty(error.getMessage())) {
                        // An error with an empty message gets a fixed default text before the
                        // caller or handleValidUser sees it.
                        error.setMessage(message_info);
                    }

                    handleSendMessageFail(mContext, message);

                    if (message.getMessage_type().equals("system_message")) {
                        // A failed system_message also stores "conversationId&messageId", e.g.
                        // "88&0", through setFailScreenShotMsg.
                        MXSharePreferenceEngine.setFailScreenShotMsg(mContext, message.getConversation_id() + "&" + message.getMessage_id());
                    }
                    mCallBack.failure(error);
                    UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                    if (user == null) {
                        return;
                    }
                    // After the caller has been told, handleValidUser may drop a removed contact
                    // from the person cache.
                    handleValidUser(mContext, error, message.getConversation_id(), user.getCurrentIdentity().getId());
                }


            };
            httpCallBack.setViewCallBack(wbViewCallBack);
            MXLog.log("mxdebug", "[mesage_send]before  MXHttpClientAsync execute");
            MXHttpClientAsync async = new MXHttpClientAsync(httpCallBack);
            async.execute(requestParams);

    }

  /**
   * Acts only on error code 400 carrying one exact message text. It then loads the conversation
   * and, when its interlocutor id string is digits only, meaning a single id such as "305" rather
   * than a list like "305,12", removes that person from MXPersonCacheHolder.
   */
  private void handleValidUser(Context context, MXError error, int conversation_id, int current_user_id) {
    if (error != null && 400 == error.getErrorCode() && "对方已被删除".equals(error.getMessage())) {
            DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
            Conversation chat = dbStoreHelper.queryConversationByID(conversation_id, current_user_id);
            if (chat != null) {
                String interlocutor_user_id = chat.getInterlocutor_user_ids();
                if (interlocutor_user_id != null) {
                    if (TextUtils.isDigitsOnly(interlocutor_user_id)) {
                        MXPersonCacheHolder.getInstance().removePersons(context, new Object[]{interlocutor_user_id});
                    }
                }
            }

        }
    }

  /**
     * 发送消息失败的时候需要更新
     */
  public void handleSendMessageFail(Context context, ConversationMessage message) {
          // Looks up the stored copy by local id. If it already shows state 0 (sent), the outgoing
          // object is set to 0 as well; otherwise to 2 (failed). Both the message row and the
          // conversation's last message are then rewritten from this object, so a late failure
          // does not turn an already-sent message into a failed one.
          DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
            ConversationMessage checkmsg = dbStoreHelper.queryMessageByLocalId(String.valueOf(message.getLocal_id()), message.getCurrent_user_id());
            if (checkmsg != null && checkmsg.getMessageSendState() == 0) {
                message.setMessageSendState(0);
            } else {
                // 状态更改为失败
                message.setMessageSendState(2);
            }

            dbStoreHelper.updateLocalMessage(message);
            // 本地发送消息失败之后更新会话最后一条消息
            dbStoreHelper.updateConversationLastMessage(message, message.getConversation_id(), message.getCurrent_user_id());

  }

    /**
     * Creates a conversation by sending its first message. Content parameters are chosen by the
     * first matching branch in this order: share link unless isText, app message, isText, emoji,
     * xt message, isQuote, attachment. The recipients then pick the endpoint; with none at all,
     * the method returns without request or callback.
     */
    public void createNewConversation(final boolean isText, final ConversationMessage newMessage, String userIds, String deptIds, final boolean isQuote, int quoteMsgId, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        ShareLink shareLink = newMessage.getShareLink();
        // Link JSON is built exactly as in sendReplyMessage: title and image_url always present,
        // other fields only when non-empty.
        if (shareLink != null && !isText) {
            JSONObject object = new JSONObject();
            if (shareLink.getUrl() != null && !"".equals(shareLink.getUrl())) {
                object.put("url", shareLink.getUrl());
            }

            if (shareLink.getTitle() != null && !"".equals(shareLink.getTitle())) {
                object.put("title", shareLink.getTitle());
            } else {
                object.put("title", "");
            }

            if (shareLink.getThumbnail() != null && !"".equals(shareLink.getThumbnail())) {
                object.put("image_url", shareLink.getThumbnail());
            } else {
                object.put("image_url", "");
            }
            if (shareLink.getDesc() != null && !"".equals(shareLink.getDesc())) {
                object.put("description", shareLink.getDesc());
            }
            if (shareLink.getAppUrl() != null && !"".equals(shareLink.getAppUrl())) {
                object.put("app_url", shareLink.getAppUrl());
            }
            if (shareLink.getSource_id() != null && !"".equals(shareLink.getSource_id())) {
                object.put("source_id", shareLink.getSource_id());
            }
            if (shareLink.getSource_type() != null && !"".equals(shareLink.getSource_type())) {
                object.put("source_type", shareLink.getSource_type());
            }
            if (newMessage.getMessage_type().equals("gt_emp")) {
                object.put("type", "gt_emp");
            }
            if (newMessage.getMessage_type().equals("gt_file_preview")) {
                object.put("type", "gt_file_preview");
            }

            if (newMessage.getMessage_type().equals("gt_applets_style1")) {
                object.put("type", "gt_applets_style1");
            }

            paramList.add(new BasicNameValuePair("share_link", object.toJSONString()));
        } else if ("gt_app_message".equals(newMessage.getMessage_type())) {
            paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            // The body must parse to a JSON object; app_id comes from the appid inside the nested
            // mobile JSON string.
            JSONObject bodyObject = (JSONObject) JSONObject.parse(newMessage.getBody_text());
            if (bodyObject.containsKey("mobile")) {
                JSONObject mobileObject = (JSONObject) JSONObject.parse(bodyObject.getString("mobile"));
                if (mobileObject.containsKey("appid")) {
                    paramList.add(new BasicNameValuePair("app_id", mobileObject.getString("appid")));
                }
            }
            paramList.add(new BasicNameValuePair("id", String.valueOf(newMessage.getConversation_id())));
        } else if (isText) {
            // A text message with an empty body stops here with no request and no callback.
            if (newMessage.getBody_text() == null || "".equals(newMessage.getBody_text())) {
                return;
            }
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            if ("plugin_message".equals(newMessage.getMessage_type())) {
                paramList.add(new BasicNameValuePair("message_type", newMessage.getMessage_type()));
            }
        } else if ("emoji_message".equals(newMessage.getMessage_type())) {
            paramList.add(new BasicNameValuePair("message_type", "emoji_message"));
            paramList.add(new BasicNameValuePair("body", EmojiHelper.extractEmojiUuid(newMessage)));
        } else if ("gt_xt_message".equals(newMessage.getMessage_type())) {
            // gt_xt_message is sent here as message_type gt_app_message, with app_id taken from
            // the body's mobile JSON.
            paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            JSONObject bodyObject = (JSONObject) JSONObject.parse(newMessage.getBody_text());
            if (bodyObject.containsKey("mobile")) {
                JSONObject mobileObject = (JSONObject) JSONObject.parse(bodyObject.getString("mobile"));
                if (mobileObject.containsKey("appid")) {
                    paramList.add(new BasicNameValuePair("app_id", mobileObject.getString("appid")));
                }
            }
            paramList.add(new BasicNameValuePair("id", String.valueOf(newMessage.getConversation_id())));
        } else if (isQuote) {
            paramList.add(new BasicNameValuePair("body", newMessage.getBody_text()));
            paramList.add(new BasicNameValuePair("id", String.valueOf(newMessage.getConversation_id())));
            // -999 means no quoted message; any other value is sent as quote_msg_id.
            if (quoteMsgId != -999) {
                paramList.add(new BasicNameValuePair("quote_msg_id", String.valueOf(quoteMsgId)));
            }
        } else {
            // Without the attachment string from uploadAttachments, nothing is sent and no
            // callback follows.
            if (newMessage.getLocalAttach_json() == null || "".equals(newMessage.getLocalAttach_json())) {
                return;
            }
            paramList.add(new BasicNameValuePair("attached[]", newMessage.getLocalAttach_json()));
        }

        // userIds "12,34" with no depts gives two ids, so NEW_MULTI with direct_to_user_ids;
        // userIds "12" gives NEW_SINGLE with 12 in the path and no recipient parameter. A single
        // non-numeric id makes Integer.parseInt throw before any request.
        if (userIds != null && !"".equals(userIds) && deptIds != null && !"".equals(deptIds)) {
            paramList.add(new BasicNameValuePair("direct_to_user_ids", userIds));
            paramList.add(new BasicNameValuePair("direct_to_dept_ids", deptIds));
            params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        } else if (userIds != null && !"".equals(userIds)) {
            String jids[] = userIds.split(",");
            if (jids.length > 1) {
                paramList.add(new BasicNameValuePair("direct_to_user_ids", userIds));
                params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
            } else {
                params.setWbinterface(MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(jids[0])));
            }
        } else if (deptIds != null && !"".equals(deptIds)) {
            paramList.add(new BasicNameValuePair("direct_to_dept_ids", deptIds));
            params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        } else {
            return;
        }
        // local_id is appended last, whatever branch filled the content.
        paramList.add(new BasicNameValuePair("local_id", newMessage.getLocal_id()));
        params.setParams(paramList);
        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                // A null body marks the message failed and reports success(null).
                if (jsonObject == null) {
                    ConversationService.this.handleSendMessageFail(mContext, newMessage);
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                if (user == null) {
                    // Without a current user the reply is dropped and the callback never called.
                    return;
                }
                List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
                ConversationParser parser = new ConversationParser();
                Conversation conversation = null;
                ConversationCatalog conversationCatalog = null;

                // Code 10001 in the body is a refusal: the message is marked failed and the parsed
                // error, or null, is passed through success.
                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 10001) {
                    MXError mxError = parser.parseConversationMsgError(jsonObject);
                    ConversationService.this.handleSendMessageFail(mContext, newMessage);
                    if (mxError == null) {
                        mCallBack.success(null);
                    } else {
                        mCallBack.success(mxError);
                    }
                    return;
                }

                // The conversation and any category come from references; a conversation reference
                // is given unread count 0, since the user has just written into it.
                JSONArray references = (JSONArray) jsonObject.get("references");
                for (Object object : references) {
                    JSONObject json = (JSONObject) object;
                    String str_type = json.getString("type");
                    if ("conversation".equals(str_type)) {
                        conversation = parser.parseConversation(mContext, json);
                        conversation.setUnread_messages_count(0);
                    } else if ("category".equals(str_type)) {
                        int id = json.getIntValue("id");
                        //只处理非默认分组和非全部分组
                        if (id > 0 && id != 1) {
                            conversationCatalog = parser.parseConversationCatalog(json);
                        }
                    }
                }
                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }
                // Every parsable item becomes a message; unparsable items are skipped.
                JSONArray items = (JSONArray) jsonObject.get("items");
                for (Object object : items) {
                    JSONObject json = (JSONObject) object;
                    ConversationMessage cmsg = parser.parseMessage(json);
                    if (cmsg == null) {
                        continue;
                    }
                    messageList.add(cmsg);
                }
                if (!messageList.isEmpty()) {
                    // Only the first item is reconciled with newMessage: local paths and URLs are
                    // copied as in sendReplyMessage. Then the row is updated when newMessage has
                    // an id, else inserted.
                    ConversationMessage lastMessage = messageList.get(0);
                    lastMessage.setLocalThumbnail(newMessage.getLocalThumbnail());
                    lastMessage.setLocalOriginal(newMessage.getLocalOriginal());
                    if (lastMessage.getMessageMode() == ConversationMessage.Mode.SENDER_IMAGE) {
                        lastMessage.setThumbnail_url(newMessage.getThumbnail_url());
                        lastMessage.setOpen_preview_url(newMessage.getOpen_preview_url());
                        if (newMessage.getDownload_url() != null && !"".equals(newMessage.getDownload_url())) {
                            lastMessage.setDownload_url(newMessage.getDownload_url());
                        }
                    }
                    if (lastMessage.getMessageMode() == ConversationMessage.Mode.SENDER_VIDEO) {
                        lastMessage.setThumbnail_url(newMessage.getThumbnail_url());
                        lastMessage.setPreview_url(newMessage.getPreview_url());
                    }
                    if (newMessage.isForward()) {
                        lastMessage.setDownload_url(newMessage.getDownload_url());
                        lastMessage.setFile_id(newMessage.getFile_id());
                        lastMessage.setOpen_preview_url(newMessage.getOpen_preview_url());
                        lastMessage.setThumbnail_url(newMessage.getThumbnail_url());
                        lastMessage.setPreview_url(newMessage.getPreview_url());
                    }
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                    if (newMessage.getId() != 0) {
                        lastMessage.setId(newMessage.getId());
                        dbStoreHelper.updateLocalMessage(lastMessage);
                    } else {
                        dbStoreHelper.insertMessage(lastMessage, user.getAccount_id(), false);
                    }
                    // The parsed Conversation is reported, which is null when the reply had no
                    // conversation reference.
                    mCallBack.success(conversation);
                } else {
                    // No parsable message in items is treated as a failed send.
                    ConversationService.this.handleSendMessageFail(mContext, newMessage);
                    mCallBack.success(null);
                }
            }

            @Override
            public void failure(MXError error) {
                // Transport errors also mark the message failed before the caller is told.
                ConversationService.this.handleSendMessageFail(mContext, newMessage);
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    /**
     * Opens or fetches the one-to-one conversation with userId through a GET on
     * CONVERSATION_NEW_SINGLE. A null or empty id returns with no request; a non-numeric id throws
     * from Integer.parseInt. The formatted path is also set as the explicit URL.
     */
    public void createNewConversation(final String userId, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        if (userId != null && !"".equals(userId)) {
            String url = MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(userId)).getFormatFace();
            params.setHttpUrl(url);
            params.setWbinterface(MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(userId)));
        } else {
            return;
        }

        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {

                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                if (user == null) {
                    return;
                }
                ConversationParser parser = new ConversationParser();
                ConversationCatalog conversationCatalog = null;
                // Code 10001 is a refusal; the parsed error, or null, goes through success.
                if (jsonObject.containsKey("code") && jsonObject.getIntValue("code") == 10001) {
                    MXError mxError = parser.parseConversationMsgError(jsonObject);
                    if (mxError == null) {
                        mCallBack.success(null);
                        return;
                    } else {
                        mCallBack.success(mxError);
                        return;
                    }
                }
                // The reply's own type decides: a conversation is parsed with unread count 0 and
                // reported; a category with id above 1 is saved as a catalog without any callback;
                // other types produce no callback.
                String str_type = jsonObject.getString("type");
                if ("conversation".equals(str_type)) {
                    Conversation conversation = parser.parseConversation(mContext, jsonObject);
                    conversation.setUnread_messages_count(0);
                    mCallBack.success(conversation);
                } else if ("category".equals(str_type)) {
                    int id = jsonObject.getIntValue("id");
                    //只处理非默认分组和非全部分组
                    if (id > 0 && id != 1) {
                        conversationCatalog = parser.parseConversationCatalog(jsonObject);
                    }
                }
                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    /**
     * GETs the single-conversation path and parses the whole reply as the conversation, reported
     * with unread count 0. userId must be numeric; there is no empty-string guard here.
     */
    public void createNewConversationWithOutMessage(final String userId, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setWbinterface(MXInterface.CONVERSATION_NEW_SINGLE.insertParam(Integer.parseInt(userId)));

        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                ConversationParser parser = new ConversationParser();
                // The parsed conversation is used without a null check before its unread count is
                // set.
                Conversation conversation = parser.parseConversation(mContext, jsonObject);
                conversation.setUnread_messages_count(0);
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    public void createNewGroupConversation(String larray, String dname, WBViewCallBack callback) {
        // Plain alias for createNewConversationWithGroup.
        createNewConversationWithGroup(larray, dname, callback);
    }

    /**
     * Creates a group from login names, sent as one direct_to_login_names value from larray, with
     * dname as the group name. The reply's conversation, graph, category and new messages are
     * stored locally.
     */
    public void createNewConversationWithGroup(final String larray, final String dname, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        paramList.add(new BasicNameValuePair("direct_to_login_names", larray));
        paramList.add(new BasicNameValuePair("conv_name", dname));
        params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        params.setParams(paramList);
        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                if (user == null) {
                    return;
                }
                List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
                ConversationParser parser = new ConversationParser();
                Conversation conversation = null;
                JSONObject graphObject = null;
                ConversationCatalog conversationCatalog = null;
                // References are scanned once and the graph kept aside, so the graph is matched to
                // the conversation after the loop whatever order the two references arrive in.
                JSONArray references = (JSONArray) jsonObject.get("references");
                for (Object object : references) {
                    JSONObject json = (JSONObject) object;
                    String str_type = json.getString("type");
                    if ("conversation".equals(str_type)) {
                        conversation = parser.parseConversation(mContext, json);
                    } else if ("graph".equals(str_type)) {
                        graphObject = json;
                    } else if ("category".equals(str_type)) {
                        int id = json.getIntValue("id");
                        //只处理非默认分组和非全部分组
                        if (id > 0 && id != 1) {
                            conversationCatalog = parser.parseConversationCatalog(json);
                        }
                    }
                }

                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }

                // The graph JSON is attached only when both exist and the graph id equals the
                // conversation's non-empty graph_id.
                if (conversation != null && graphObject != null && conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id()) && conversation.getGraph_id().equals(graphObject.getString("id"))) {
                    conversation.setGraph_json(graphObject.toJSONString());
                    conversation.convertGraphInfo();
                }

                JSONArray items = (JSONArray) jsonObject.get("items");
                for (Object object : items) {
                    JSONObject json = (JSONObject) object;
                    ConversationMessage cmsg = parser.parseMessage(json);
                    if (cmsg == null) {
                        continue;
                    }
                    // Messages already in ConversationMessageHistoryUtil's history are dropped, so
                    // a message seen before is not inserted twice.
                    if (!ConversationMessageHistoryUtil.getInstace().checkMessageHistory(cmsg)) {
                        messageList.add(cmsg);
                    }
                }
                // The conversation row is written only when at least one new message was inserted;
                // otherwise only the category, if any, reaches the database.
                if (!messageList.isEmpty()) {
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                    dbStoreHelper.insertMessageList(messageList, user.getAccount_id(), false);
                    if (conversation != null) {
                        dbStoreHelper.updateConversation(conversation, true);
                    }
                }
                // The conversation is reported even when no message was new, and is null when the
                // reply held no conversation reference.
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    public void createNewMultiConversation(String direct_to_user_ids, String direct_to_dept_ids, WBViewCallBack callback) {
        // Alias that passes a null graph id, so no attached[] graph entry is sent.
        createNewMultiConversationWithGraph(null, direct_to_user_ids, direct_to_dept_ids, callback);
    }

    /**
     * Creates a multi-person conversation from user and department id strings. A non-null graphId
     * is attached as "graph:<id>", for example "graph:77". The reply is processed the same way as
     * in createNewConversationWithGroup.
     */
    public void createNewMultiConversationWithGraph(final String graphId, final String direct_to_user_ids, final String direct_to_dept_ids, WBViewCallBack callback) {
        final RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        paramList.add(new BasicNameValuePair("direct_to_user_ids", direct_to_user_ids));
        paramList.add(new BasicNameValuePair("direct_to_dept_ids", direct_to_dept_ids));
        if (graphId != null) {
            paramList.add(new BasicNameValuePair("attached[]", "graph:" + graphId));
        }
        params.setWbinterface(MXInterface.CONVERSATION_NEW_MULTI);
        params.setParams(paramList);
        MXHttpCallBack cb = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                JSONObject jsonObject = (JSONObject) result;
                if (jsonObject == null) {
                    mCallBack.success(null);
                    return;
                }
                UserAccount user = MXCacheManager.getInstance().getCurrentUser();
                if (user == null) {
                    return;
                }
                List<ConversationMessage> messageList = new ArrayList<ConversationMessage>();
                ConversationParser parser = new ConversationParser();
                Conversation conversation = null;
                JSONObject graphObject = null;
                ConversationCatalog conversationCatalog = null;

                JSONArray references = (JSONArray) jsonObject.get("references");
                for (Object object : references) {
                    JSONObject json = (JSONObject) object;
                    String str_type = json.getString("type");
                    if ("conversation".equals(str_type)) {
                        conversation = parser.parseConversation(mContext, json);
                    } else if ("graph".equals(str_type)) {
                        graphObject = json;
                    } else if ("category".equals(str_type)) {
                        int id = json.getIntValue("id");
                        //只处理非默认分组和非全部分组
                        if (id > 0 && id != 1) {
                            conversationCatalog = parser.parseConversationCatalog(json);
                        }
                    }
                }

                if (conversationCatalog != null) {
                    //插入分组信息
                    ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(conversationCatalog);
                }
                // Same graph match rule: non-empty graph_id equal to the graph reference's id.
                if (conversation != null && graphObject != null && conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id()) && conversation.getGraph_id().equals(graphObject.getString("id"))) {
                    conversation.setGraph_json(graphObject.toJSONString());
                    conversation.convertGraphInfo();
                }
                JSONArray items = (JSONArray) jsonObject.get("items");
                for (Object object : items) {
                    JSONObject json = (JSONObject) object;
                    ConversationMessage cmsg = parser.parseMessage(json);
                    if (cmsg == null) {
                        continue;
                    }
                    // Already-seen messages are filtered out before the batch insert.
                    if (!ConversationMessageHistoryUtil.getInstace().checkMessageHistory(cmsg)) {
                        messageList.add(cmsg);
                    }
                }
                if (!messageList.isEmpty()) {
                    DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(mContext);
                    dbStoreHelper.insertMessageList(messageList, user.getAccount_id(), false);
                    if (conversation != null) {
                        dbStoreHelper.updateConversation(conversation, true);
                    }
                }
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        cb.setViewCallBack(callback);
        new MXHttpClientAsync(cb).execute(params);
    }

    private boolean handleSomeoneAtMe(ConversationMessage cmsg) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null) {
            return false;
        }
        if (cmsg != null && cmsg.getSender_id() != cmsg.getCurrent_user_id()) {
            if ("text_message".equals(cmsg.getMessage_type()) || "notice_message".equals(cmsg.getMessage_type())) {
                String bodyText = cmsg.getBody_text();
                if (bodyText != null && !"".equals(bodyText) && bodyText.indexOf("@" + user.getCurrentIdentity().getName()) != -1) {
                    return true;
                }
            }
        }
        return false;
    }

    protected boolean isAppConversation(Context context, Conversation conversation) {
        // An OCU conversation counts as an app conversation when its cached OCU info has a
        // non-empty launch app id; a missing owner, user or cache entry makes it false.
        return !TextUtils.isEmpty(getLaunchAppId(context, conversation.getOcu_id(), conversation.getCurrent_user_id()));
    }

    /**
     * The first element seeds the result; after that a message replaces it only when it belongs to
     * conversationId and has a larger message id. For messages (conv 1, id 40), (conv 1, id 45),
     * (conv 2, id 60) and conversationId 1, the result is id 45. An empty list gives null.
     */
    private ConversationMessage getLastMessageOfConversation(int conversationId, List<ConversationMessage> messageList) {
        ConversationMessage lastMsg = null;
        for (ConversationMessage conversationMessage : messageList) {
            if (lastMsg == null || (conversationMessage.getConversation_id() == conversationId && conversationMessage.getMessage_id() > lastMsg.getMessage_id())) {
                lastMsg = conversationMessage;
            }

        }
        return lastMsg;
    }

    public String getLaunchAppId(Context context, int ocuId, int userId) {
        // Returns null when no OCU info resolves, and otherwise the info's launch app id, which
        // may itself be null or empty.
        ConversationOcuInfo conversationOcuInfo = getOcuInfoByOcuId(context, ocuId, userId);
        if (conversationOcuInfo == null) {
            return null;
        }
        return conversationOcuInfo.getLaunch_app_id();
    }

	/**
	 * 获取最后一条消息信息
	 * @param conversations
	 */
	private void handleConversationLastMessage(List<Conversation> conversations,Map<Integer, ConversationMessage> message_pairs, Map<Integer, Integer> unreadMessagePairs){
		// Copies each conversation's last message from message_pairs, keyed by conversation id,
		// onto its last_msg fields; null conversations and conversations without an entry are left
		// as they are.
		if(conversations!=null && !conversations.isEmpty()){
			Iterator<Conversation> iterator = conversations.iterator();
			while(iterator.hasNext()){
				Conversation conv = iterator.next();
				if(conv!=null){
					ConversationMessage message = message_pairs.get(conv.getConversation_id());
					if(message != null){
						conv.setLast_msg_id(message.getMessage_id());
						conv.setLast_msg_system(message.getSystem());
						conv.setLast_msg_sender_id(message.getSender_id());
						conv.setLast_msg_type(message.getType());
						conv.setLast_msg_att_id(message.getFile_id());
						conv.setLast_msg_att_catalog(message.getMessage_type());
						conv.setLast_msg_att_title(message.getName());
						conv.setUpdate_at(message.getCreated_at());

						// Rich content and notifications show the first article's title, share
						// links show the link title, and everything else shows the body text.
						if("rich_content_message".equals(message.getMessage_type()) ||
								"notification".equals(message.getMessage_type())){
							String title = message.getArticleList().get( 0).getTitle();
							// Text longer than 100 characters is cut to its first 99, so a
							// 150-character title keeps characters 0 to 98.
							if(title!=null && title.length()>100)
								title = title.substring(0,99);
							conv.setLast_msg_article_title(title);
						}else if("share_link".equals(message.getMessage_type())){
							String title = message.getShareLink().getTitle();
							if(title!=null && title.length()>100)
								title = title.substring(0,99);
							conv.setLast_msg_text(title);
						}else{
							String last_msg_text = message.getBody_text();
							if (last_msg_text != null && !"".equals(last_msg_text)){
								// The non-greedy pattern removes each tag separately, e.g.
								// "<b>hi</b> there" becomes "hi there".
								last_msg_text = last_msg_text.replaceAll("\\<.*?>",""); //去除HTML标签
							}
							if(last_msg_text!=null && last_msg_text.length()>100)
								last_msg_text = last_msg_text.substring(0,99);
							conv.setLast_msg_text(last_msg_text);
						}

						conv.setLast_msg_state(message.getMessageSendState());
						// The unread count comes from unreadMessagePairs and defaults to 0 when
						// the conversation has no entry.
						conv.setUnread_messages_count(unreadMessagePairs.containsKey(conv.getConversation_id())?unreadMessagePairs.get(conv.getConversation_id()):0);
					}
				}
			}
		}
	}

	/**
	 * Resolves cached OCU info in two steps: the owner row found by (convId, public_person_id)
	 * supplies the OCU id, and MXCacheManager is queried with that id under the current identity's
	 * id. A missing owner, no logged-in user or a cache miss each return null.
	 */
	public ConversationOcuInfo getOcuInfoByOcuId( Context context, int convId, int public_person_id){
		DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance( context);
		ConversationOCUOwner ocuOwner = dbStoreHelper.queryConversationOCUOwner( convId, public_person_id);
		if( ocuOwner == null)
			return null;
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if( account == null) {
			return null;
		}
		String current_user_id = String.valueOf( account.getCurrentIdentity().getId());
		ConversationOcuInfo ocuInfo = MXCacheManager.getInstance().cachedOcu( current_user_id, ocuOwner.getOcuID());
		if (ocuInfo == null) {
			return null;
		}
		return ocuInfo;
	}

	/**
	 * 给每一条文件标识是否开启过声音播放记录
	 * @param conversationMessageList
	 */
	private void combineNewVoiceMessageFlag(List<ConversationMessage> conversationMessageList) {
		// Every received voice message in the list gets new_flag "true"; other modes are left
		// unchanged.
		for(ConversationMessage conversationMessage:conversationMessageList){
			if(conversationMessage.getMessageMode()==ConversationMessage.Mode.RECEIVE_VOICE){
				conversationMessage.setNew_flag("true");
			}
		}
	}
	
	/**
	 * Reports the newest message per conversation. Each data entry holds conversation_id from the
	 * map key, message_id from the mapped message, and user_id looked up in maxMsgSenderPairs.
	 * Nothing is sent when maxMsgInfoPairs is null or empty, and viewCallback is handed straight
	 * to MXHttpClientAsync.
	 */
	private void markReceivedMessage(Map<Integer, ConversationMessage> maxMsgInfoPairs, Map<Integer, Integer> maxMsgSenderPairs, WBViewCallBack viewCallback){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		JSONArray data = new JSONArray();
		if (maxMsgInfoPairs != null && !maxMsgInfoPairs.isEmpty()) {
			Iterator<Map.Entry<Integer, ConversationMessage>> iterator = maxMsgInfoPairs.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry<Integer, ConversationMessage> entry = iterator.next();
				JSONObject msg_info = new JSONObject();
				msg_info.put("conversation_id", entry.getKey());
				msg_info.put("message_id", entry.getValue().getMessage_id());
				// maxMsgSenderPairs is looked up by message id, not by conversation id.
				msg_info.put("user_id", maxMsgSenderPairs.get(entry.getValue().getMessage_id()));
				data.add(msg_info);
			}
			requestParams.add(new BasicNameValuePair("data", data.toJSONString()));
			params.setHeaders(null);
			params.setFiles(null);
			params.setParams(requestParams);
			params.setWbinterface(MXInterface.CONVERSATION_MARK_SEEN);
			MXHttpClientAsync async = new MXHttpClientAsync(viewCallback);
			async.execute(params);
		}
	}
	
	/**
	 * The id is trimmed and parsed; text that is not a number becomes 0 in the path, so " 42 "
	 * gives 42 and "4a" gives 0.
	 */
	public void GetMessageSession_ID(String conversationMsgId,final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(new ArrayList<NameValuePair>());
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		Integer conversationMsg = 0; 
		try {
			conversationMsg = Integer.parseInt(conversationMsgId.trim());
			
		} catch (NumberFormatException e) {
			conversationMsg = 0;
		}
		params.setWbinterface(MXInterface.SESSION_MESSAGE_ID.insertParam(conversationMsg));
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	/**
	 * Reply is passed through unchanged to the caller.
	 */
	public void getConversationAppInfo(int convId ,final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(new ArrayList<NameValuePair>());
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		params.setWbinterface(MXInterface.GET_CONVERSATION_APP.insertParam(convId));
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	/*
	*  调用标记会话为已读
	*/
	public void markReadedMessage(int convId ,final WBViewCallBack cbHandler){
			// POSTs to CONVERSATION_MARK_READ with convId in the path and an empty parameter list;
			// the reply goes to the caller unchanged.
			RequestParams params = new RequestParams();
			params.setRequestType(MXMethod.POST);
			params.setHeaders(null);
			params.setFiles(null);
			params.setParams(new ArrayList<NameValuePair>());
			params.setWbinterface(MXInterface.CONVERSATION_MARK_READ.insertParam(convId));
			MXHttpCallBack callback = new MXHttpCallBack() {
				@Override
				public void success(Object response){
					mCallBack.success(response);
				}
				@Override
				public void failure(MXError error) {
					mCallBack.failure(error);
				}
			};
			callback.setViewCallBack(cbHandler);
			MXHttpClientAsync async = new MXHttpClientAsync(callback);
			async.execute(params);
	}

	/**
	 *  调用删除会话
	 * @param conversation
	 * @param cbHandler
	 */
	public void deleteConversation(final Conversation conversation , final WBViewCallBack cbHandler){
		// The local row is removed only after the server accepts the DELETE, and the caller
		// receives the boolean result of that local delete.
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.DELETE);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(null);
		params.setWbinterface(MXInterface.CONVERSATION_DELETE.insertParam(conversation.getConversation_id()));
		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				boolean res = DBStoreHelper.getInstance( mContext).deleteConversation(conversation);
				mCallBack.success(res);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callBack.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callBack);
		async.execute(params);
	}

	/**
	 * Copies the identity and OCU fields into a fresh owner with role_code 3; current user id,
	 * ext5 and category are not copied. The avatar is read through getAvatar_urlForDB.
	 */
	private ConversationOCUOwner cloneOcuOwner( ConversationOCUOwner ocuOwner){
		ConversationOCUOwner owner = new ConversationOCUOwner();
		owner.setRole_code(3);
		owner.setPublic_person_id(ocuOwner.getPublic_person_id());
		owner.setAvatar_url(ocuOwner.getAvatar_urlForDB());
		owner.setPerson_name(ocuOwner.getPerson_name());
		owner.setOcuID(ocuOwner.getOcuID());
		owner.setOcuType(ocuOwner.getOcuType());
		return owner;
	}



	/**
	 * Posts signData to CONVERSATION_MESSAGE_SIGN_DATA for viewId; a null reply produces no
	 * callback at all.
	 */
	public void singArticleData(String signData, int viewId,  final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		requestParams.add(new BasicNameValuePair("data", signData));
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(requestParams);
		params.setWbinterface(MXInterface.CONVERSATION_MESSAGE_SIGN_DATA.insertParam(viewId));

		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				if( response != null)
					mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure( error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	/**
	 * member may hold user_id, dept_id and userNames arrays. User ids are joined into one
	 * comma-separated user_id[] value, so [7, 9] gives "7,9", while each dept id and login name is
	 * sent as its own dept_id[] or login_name[] pair. Any exception while building, such as a
	 * JSONException from org.json, is caught and no request is sent.
	 */
	public void inviteNewPeople(final int convId, final int type, org.json.JSONObject member, final WBViewCallBack cbHandler){
		try {
			RequestParams params = new RequestParams();
			params.setRequestType(MXMethod.POST);
			StringBuilder ids = new StringBuilder();
			List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
			if(member.has("user_id")){
				org.json.JSONArray user_ids = member.getJSONArray("user_id");
				for (int i = 0; i < user_ids.length(); i++) {
					ids.append(user_ids.getString(i));
					if(i<user_ids.length()-1){
						ids.append(",");
					}
				}
				requestParams.add(new BasicNameValuePair("user_id[]", ids.toString()));
			}

			if(member.has("dept_id")){
				org.json.JSONArray dept_ids = member.getJSONArray("dept_id");
				for (int i = 0; i < dept_ids.length(); i++) {
					requestParams.add(new BasicNameValuePair("dept_id[]", String.valueOf(dept_ids.get(i))));
				}
			}

			if(member.has("userNames")){
				org.json.JSONArray login_names = member.getJSONArray("userNames");
				for (int i = 0; i < login_names.length(); i++) {
					requestParams.add(new BasicNameValuePair("login_name[]", String.valueOf(login_names.get(i))));
				}
			}

			params.setHeaders(null);
			params.setFiles(null);
			params.setParams(requestParams);
			params.setWbinterface(MXInterface.CONVERSATION_INVITE.insertParam(convId));
			MXHttpCallBack callback = new MXHttpCallBack() {
				@Override
				public void success(Object response){
					com.alibaba.fastjson.JSONObject responseData = (com.alibaba.fastjson.JSONObject) response;
					if( responseData == null)return ;
					// type 1 returns the raw reply without touching any local store.
					if( type == 1){
						mCallBack.success( response);
						return;
					}
					JSONArray conversations =  (JSONArray) responseData.get("items");
					// A null reply or an empty items array produces no callback.
					if( conversations == null || conversations.size() == 0)return ;
					ConversationParser parser = new ConversationParser();
					Conversation conversationData = parser.parseConversation(mContext,  conversations.getJSONObject( 0));
					if( conversationData != null){
						JSONArray references = (JSONArray) responseData.get("references");
						List<ConversationOCUOwner> ocuOwners = new ArrayList<ConversationOCUOwner>();
						List<ConversationOcuInfo> ocuInfos = new ArrayList<ConversationOcuInfo>();
						// References are processed as in getConversationInfo: users cached, a
						// matching graph attached, OCU owners and infos collected and cached, and
						// categories with id above 1 saved.
						for( com.alibaba.fastjson.JSONObject object : (Iterable<com.alibaba.fastjson.JSONObject>) (Iterable) references){
							String typestr = object.getString("type");
							if( "user".equals( typestr)){
								com.alibaba.fastjson.JSONObject JSONObj = object;
								Log.e("====" , "user:::11"+typestr);
								CachePerson cachePerson = new CachePerson().parseJson(JSONObj);
								MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
								continue;
							}
							else if("graph".equals(typestr)){
								//处理 graph 关联的 graph_json
								if(conversationData.getGraph_id() != null && !"".equals(conversationData.getGraph_id()) && conversationData.getGraph_id().equals(object.getString("id"))){
									conversationData.setGraph_json(object.toJSONString());
									conversationData.convertGraphInfo();
								}
								continue;
							}
							else if( "ocu".equals( typestr)){
								ConversationOCUOwner ocuOwner = new ConversationOCUOwner();
								ocuOwner.setRole_code(3);
								ocuOwner.setPublic_person_id(object.getIntValue("id"));
								ocuOwner.setAvatar_url(object.getString("avatar_url"));
								ocuOwner.setPerson_name(object.getString("name"));
								ocuOwner.setCurrent_user_id(conversationData.getCurrent_user_id());
								if(object.containsKey("ext5"))
									ocuOwner.setExt5(object.getString("ext5"));
								JSONObject ocu = object.getJSONObject("ocu_info");
								if( ocu != null){
									ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
									ocuInfo.construct(ocu);
									ocuInfo.setOcuUserID( ocuOwner.getPublic_person_id());
									ocuOwner.setOcuID(String.valueOf(ocuInfo.getId()));
									ocuOwner.setOcuType(String.valueOf( ocuInfo.getOcu_type()));
									ocuInfos.add(ocuInfo);
									ocuOwners.add(ocuOwner);
								}
								//缓存 cachePerson
								CachePerson cachePerson = new CachePerson().parseJson(object);
								MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
								continue;
							}
							else if("category".equals( typestr)){
								ConversationCatalog catalogData = null;
								int catalog_id = object.getIntValue("id");
								if( catalog_id > 0 && catalog_id != 1)
									catalogData = parser.parseConversationCatalog(object);
								if( catalogData != null)
									ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalogData);
							}
						}
						// Owners are synced only when some were built; the OCU caches are written
						// even with an empty list.
						if( !ocuOwners.isEmpty())
							DBStoreHelper.getInstance( mContext).syncConversationOCUOwnerList(ocuOwners);
						MXCacheManager.getInstance().cacheOcuList(ocuInfos, conversationData.getCurrent_user_id());
						MXCacheManager.getInstance().cacheOcuInfoList(ocuInfos, conversationData.getCurrent_user_id());
					}
					mCallBack.success(conversationData);
				}

				@Override
				public void failure(MXError error) {
					mCallBack.failure( error);
				}
			};
			callback.setViewCallBack(cbHandler);
			MXHttpClientAsync async = new MXHttpClientAsync(callback);
			async.execute(params);
		}catch (Exception e){}
	}

	/**
	 * Each user and dept id is sent as its own repeated pair; postscript is added only when
	 * non-empty. Both lists must be non-null.
	 */
	public void inviteNewPeople(int convId, List<String> userIdsList, List<String> deptIdsList, String postscript, final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		for (String  item: userIdsList) {
			requestParams.add(new BasicNameValuePair("user_id[]", item));
		}
		for (String item: deptIdsList) {
			requestParams.add(new BasicNameValuePair("dept_id[]", item));
		}
		params.setHeaders(null);
		params.setFiles(null);
		if(!TextUtils.isEmpty(postscript)){
			requestParams.add(new BasicNameValuePair("postscript",postscript));
		}
		params.setParams(requestParams);
		params.setWbinterface(MXInterface.CONVERSATION_INVITE.insertParam(convId));
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				com.alibaba.fastjson.JSONObject responseData = (com.alibaba.fastjson.JSONObject) response;
				if( responseData == null)return ;
				// A null reply or empty items gives no callback; otherwise the reply is processed
				// as in the other inviteNewPeople.
				JSONArray conversations =  (JSONArray) responseData.get("items");
				if( conversations == null || conversations.size() == 0)return ;
				ConversationParser parser = new ConversationParser();
				Conversation conversationData = parser.parseConversation(mContext,  conversations.getJSONObject( 0));
				if( conversationData != null){
					JSONArray references = (JSONArray) responseData.get("references");
					List<ConversationOCUOwner> ocuOwners = new ArrayList<ConversationOCUOwner>();
					List<ConversationOcuInfo> ocuInfos = new ArrayList<ConversationOcuInfo>();
					for( com.alibaba.fastjson.JSONObject object : (Iterable<com.alibaba.fastjson.JSONObject>) (Iterable) references){
						String typestr = object.getString("type");
						if( "user".equals( typestr)){
							com.alibaba.fastjson.JSONObject JSONObj = object;
							CachePerson cachePerson = new CachePerson().parseJson(JSONObj);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
							continue;
						}else if("graph".equals(typestr)){
							//处理 graph 关联的 graph_json
							if(conversationData.getGraph_id() != null && !"".equals(conversationData.getGraph_id()) && conversationData.getGraph_id().equals(object.getString("id"))){
								conversationData.setGraph_json(object.toJSONString());
								conversationData.convertGraphInfo();
							}
							continue;
						}
						else if( "ocu".equals( typestr)){
							ConversationOCUOwner ocuOwner = new ConversationOCUOwner();
							ocuOwner.setRole_code(3);
							ocuOwner.setPublic_person_id(object.getIntValue("id"));
							ocuOwner.setAvatar_url(object.getString("avatar_url"));
							ocuOwner.setPerson_name(object.getString("name"));
							ocuOwner.setCurrent_user_id(conversationData.getCurrent_user_id());
							if(object.containsKey("ext5"))
								ocuOwner.setExt5(object.getString("ext5"));
							JSONObject ocu = object.getJSONObject("ocu_info");
							if( ocu != null){
								ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
								ocuInfo.construct(ocu);
								ocuInfo.setOcuUserID( ocuOwner.getPublic_person_id());
								ocuOwner.setOcuID(String.valueOf(ocuInfo.getId()));
								ocuOwner.setOcuType(String.valueOf( ocuInfo.getOcu_type()));
								ocuInfos.add(ocuInfo);
								ocuOwners.add(ocuOwner);
							}
							//缓存 cachePerson
							CachePerson cachePerson = new CachePerson().parseJson(object);
							MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
							continue;
						}else if("category".equals( typestr)){
							ConversationCatalog catalogData = null;
							int catalog_id = object.getIntValue("id");
							if( catalog_id > 0 && catalog_id != 1)
								catalogData = parser.parseConversationCatalog(object);
							if( catalogData != null)
								ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalogData);
						}
					}
					if( !ocuOwners.isEmpty())
						DBStoreHelper.getInstance( mContext).syncConversationOCUOwnerList(ocuOwners);
					MXCacheManager.getInstance().cacheOcuList(ocuInfos, conversationData.getCurrent_user_id());
					MXCacheManager.getInstance().cacheOcuInfoList(ocuInfos, conversationData.getCurrent_user_id());
				}
				mCallBack.success(conversationData);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	/**
	 * Both conversation id and user id go into the DELETE path; the reply is passed through
	 * unchanged.
	 */
	public void deletePeople(int convId,  final int userId, final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.DELETE);
		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(null);
		params.setWbinterface(MXInterface.CONVERSATION_DELETE_PEOPLE.insertParam(convId,userId));
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

	/**
	 * PUTs the new name for convId; no local row is changed here.
	 */
	public void changeConversationName(int convId, String convName, final WBViewCallBack cbHandler){
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.PUT);
		params.setHeaders(null);
		params.setFiles(null);
		List<NameValuePair> requestParams = new ArrayList<NameValuePair>();
		requestParams.add(new BasicNameValuePair("name", convName));
		params.setParams(requestParams);
		params.setWbinterface(MXInterface.CONVERSATION_CHANGE_NAME.insertParam(convId));
		MXHttpCallBack callback = new MXHttpCallBack() {
			@Override
			public void success(Object response){
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};
		callback.setViewCallBack(cbHandler);
		MXHttpClientAsync async = new MXHttpClientAsync(callback);
		async.execute(params);
	}

    /**
     * Fetches OCUs the user has not subscribed to; corp_id is sent as with_subscripted unless it
     * is -1.
     */
    public void requestUnSubOCUList(int userID, int corp_id, WBViewCallBack callback){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);

        params.setWbinterface(MXInterface.OCUS_UNSUBSCRIBED);

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        if(corp_id != -1){
            param.add(new BasicNameValuePair("with_subscripted", String.valueOf(corp_id) ));
        }
        params.setParams(param);

        params.setHeaders(null);

        params.setFiles(null);


        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                // The reply is read as a JSONArray of OCU users.
                JSONArray jsonArray = (JSONArray) object;

                List<ConversationOCUOwner> owners = new ArrayList<>();
                List<WBPersonPO> persons = new ArrayList<WBPersonPO>();
                List<ConversationOcuInfo> infos = new ArrayList<>();

                for (int i = 0; i < jsonArray.size(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    ConversationOCUOwner owner = new ConversationOCUOwner();
                    WBPersonPO person = new WBPersonPO();

                    owner.setRole_code(3);
                    person.setRole_code(3);

                    owner.setPublic_person_id(jsonObject.getIntValue("id"));
                    person.setId(jsonObject.getIntValue("id"));

                    owner.setAvatar_url(jsonObject.getString("avatar_url"));
                    person.setAvatar_url(jsonObject.getString("avatar_url"));

                    owner.setPerson_name(jsonObject.getString("name"));
                    person.setName(jsonObject.getString("name"));

                    owner.setCurrent_user_id(userID);

                    JSONObject ocu_info = jsonObject.getJSONObject("ocu_info");
                    ConversationOcuInfo info = new ConversationOcuInfo();
                    if(ocu_info != null) {
                        info.construct(ocu_info);
                        info.setOcuUserID(owner.getPublic_person_id());
                        owner.setOcuID(String.valueOf(info.getId()));
                        owner.setOcuType(String.valueOf(info.getOcu_type()));
                        infos.add(info);
                    }
                    // Entries whose info has no launch app id are collected, including those with
                    // no ocu_info, whose empty info has none. These are removed from the local
                    // owner table and reported.
                    if (TextUtils.isEmpty(info.getLaunch_app_id())) {
                        owners.add(owner);
                    }
                    persons.add(person);

                }

                if (!owners.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(owners);
                }

                if (!infos.isEmpty()) {
                    // Infos are cached only when at least one entry carried ocu_info.
                    MXCacheManager.getInstance().cacheOcuList(infos, userID);
                    MXCacheManager.getInstance().cacheOcuInfoList(infos,userID);
                }

                mCallBack.success(owners);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);


    }

    public void refreshOCUData(final Context context, int userID, int orgID, String serverID){
        // Loads the locally stored owners and asks the server for the subscribed list with orgID
        // as network and no category filter; requestOCUOwnerList then deletes local owners the
        // server no longer lists. The outcome goes to a plain WBViewCallBack.
        List<ConversationOCUOwner> localList = loadOCUOwnerlList(context,userID);
        requestOCUOwnerList(userID, orgID, -1, localList, new WBViewCallBack(context));
    }

    /**
     * Fetches subscribed OCU owners and reconciles the local table. localList is changed in place:
     * each owner the server returns, and each owner whose cached info is a service OCU, is taken
     * out, so what remains is deleted at the end. Pass -1 to leave out category_id or the network
     * id.
     */
    public void requestOCUOwnerList(int userID, int corp_id, int categoryId, List<ConversationOCUOwner> localList, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);

        params.setWbinterface(MXInterface.OCUS_SUBSCRIBED);

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        if(categoryId != -1){
            param.add(new BasicNameValuePair("category_id", String.valueOf(categoryId) ));
        }
        params.setParams(param);

        params.setHeaders(null);

        params.setFiles(null);

        if (corp_id != -1) {
            params.setRequestNetWorkID(corp_id);
        }

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {

                // A null reply reports success(null) and leaves the local table unchanged.
                if(object==null){
                    if(mCallBack!=null){
                        mCallBack.success(null);
                    }
                    return;
                }

                JSONObject o = (JSONObject) object;
                JSONArray jsonAll = o.getJSONArray("items");

                List<JSONObject> jsons = new ArrayList<JSONObject>();
                List<ConversationOCUOwner> owners = new ArrayList<>();
                List<ConversationOcuInfo> infos = new ArrayList<>();

                for (int i = 0; i < jsonAll.size(); i++) {
                    JSONObject json = (JSONObject) jsonAll.get(i);
                    int id = json.getIntValue("id");
                    // Removal stops at the first match per server item; local [5, 8, 11] with
                    // server ids [8, 11] leaves [5].
                    if(localList!=null && !localList.isEmpty()){
                        for(int j=0; j<localList.size(); j++){
                            ConversationOCUOwner ownerj = localList.get(j);
                            if(ownerj.getPublic_person_id() == id){
                                localList.remove(ownerj);
                                break;
                            }
                        }
                    }
                    jsons.add(json);
                }

                // Service OCUs are kept even when absent from the reply, by taking them out of
                // localList here.
                HashMap<String,ConversationOcuInfo> ocuinfos = MXCacheManager.getInstance().cachedOcuinfos();
                if(ocuinfos!=null && ocuinfos.values()!=null){
                    for (ConversationOcuInfo ocuInfo : ocuinfos.values()) {
                        if(localList!=null && !localList.isEmpty()) {
                            for(int i=0; i<localList.size(); i++){
                                ConversationOCUOwner owner = localList.get(i);
                                if(ocuInfo.isService_ocu() && ocuInfo.getOcuUserID() == owner.getPublic_person_id()) {
                                    localList.remove(owner);
                                    break;
                                }
                            }
                        }
                    }
                }


                // Each server entry becomes an owner with role_code 3, its top display order and
                // optional ext5.
                for (JSONObject jsonObject : jsons) {
                    ConversationOCUOwner owner = new ConversationOCUOwner();
                    owner.setRole_code(3);

                    owner.setPublic_person_id(jsonObject.getIntValue("id"));

                    owner.setAvatar_url(jsonObject.getString("avatar_url"));

                    owner.setPerson_name(jsonObject.getString("name"));

                    owner.setCurrent_user_id(userID);

                    if (jsonObject.containsKey("ext5")) {
                        owner.setExt5(jsonObject.getString("ext5"));
                    }

                    owner.setTop_display_order(jsonObject.getIntValue("top_display_order"));

                    ConversationCatalog catalog = null ;
                    JSONObject category = jsonObject.getJSONObject("category");
                    if(category!=null) {
                        int category_id = category.getIntValue("id") ;
                        // Categories with id 0 or less and id 1 are neither saved nor set on the
                        // owner, which keeps catalog id unset.
                        if(category_id <= 0 || category_id ==1){
                            catalog = null ;
                        }else{
                            catalog = new ConversationParser().parseConversationCatalog(category);
                        }
                        if(catalog!=null) {
                            ConversationCategoryUtils.Companion.get().saveOrUpdateCategoryDataForDB(catalog) ;
                            owner.setCatalog_id(catalog.getId());
                            owner.setCatalog_notify(catalog.isNotify());
                        }
                    }

                    JSONObject ocu_info = jsonObject.getJSONObject("ocu_info");
                    ConversationOcuInfo info = new ConversationOcuInfo();

                    if(ocu_info != null) {
                        info.construct(ocu_info);
                        info.setOcuUserID(owner.getPublic_person_id());
                        owner.setOcuID(String.valueOf(info.getId()));
                        owner.setOcuType(String.valueOf(info.getOcu_type()));
                        infos.add(info);
                    }

                        // Owners are added whether or not ocu_info was present, and each entry is
                        // also cached as a person.
                        owners.add(owner);
                    CachePerson cachePerson = new CachePerson().parseJson(jsonObject);
                    MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);

                }

                // After syncing the owners, each owner's existing OCU conversation takes the
                // owner's display order and category.
                if (!owners.isEmpty()) {
                    DBStoreHelper.getInstance(mContext).syncConversationOCUOwnerList(owners);

                    boolean mark = false ;
                    for (ConversationOCUOwner owner : owners) {
                        Conversation conversation = DBStoreHelper.getInstance(mContext).queryConversationByOcuID(owner.getPublic_person_id(), owner.getCurrent_user_id());
                        if (conversation != null){
                            if (conversation.getDisplay_order() != owner.getTop_display_order()){
                                conversation.setDisplay_order(owner.getTop_display_order());
                            }
                            // If the conversation had no category, a positive owner catalog is
                            // set; if it had one, it becomes the owner catalog when positive, else
                            // null. Stored "5" with catalog 0 becomes null; no category with
                            // catalog 7 becomes "7".
                            if(conversation.getCategory_id()==null || "".equals(conversation.getCategory_id())){
                                if(owner.getCatalog_id()>0){
                                    conversation.setCategory_id(String.valueOf(owner.getCatalog_id()));
                                }
                            }else{
                                if(owner.getCatalog_id()>0){
                                    conversation.setCategory_id(String.valueOf(owner.getCatalog_id()));
                                }else{
                                    conversation.setCategory_id(null);
                                }
                            }
                            // The cached avatar image is cleared using server host plus avatar
                            // path, so the list loads the current image.
                            WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url());
                            DBStoreHelper.getInstance(mContext).updateConversation(conversation, false, true);
                            DBStoreHelper.getInstance(mContext).updateConversationInterlocutorUserName(conversation);
                            mark = true ;
                        }
                    }
                    // The refresh mark, list refresh and unseen dispatch happen once, and only
                    // when some conversation was updated.
                    if(mark && mContext!=null ){
                        MXContext.getInstance().saveConversationRefreshMark();
                        ChatController.getInstance().refreshChatList(mContext);
                        WBSysUtils.sendDispatchUnseen(mContext, false);
                    }
                }



                if (!infos.isEmpty()) {
                    MXCacheManager.getInstance().cacheOcuList(infos, userID);
                    MXCacheManager.getInstance().cacheOcuInfoList(infos,userID);
                }

                // Whatever is left in localList is no longer listed by the server and is removed
                // from the owner table.
                if(localList!=null && !localList.isEmpty()){
                    DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(localList);
                }

                // The caller receives the owners built from the reply.
                if(mCallBack!=null)mCallBack.success(owners);

            }

            @Override
            public void failure(MXError error) {
                if(mCallBack!=null)mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);


    }

    public List<ConversationOCUOwner> loadOCUOwnerlList(Context context, int userID) {
        // Reads the owner list for userID from the database; loadAllOCUOwnerlList below uses a
        // separate query.
        return DBStoreHelper.getInstance(context).queryConversationOCUOwnerList(userID);
    }

    public List<ConversationOCUOwner>loadAllOCUOwnerlList(Context context, int userID) {
        return DBStoreHelper.getInstance(context).queryAllConversationOCUOwnerList(userID);
    }


    /**
     * subscribed true POSTs with an empty parameter list; false sends a DELETE; both target
     * pulic_id in the path.
     */
    public void syncOCUOwnerToServer(boolean subscribed, int pulic_id, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        if (subscribed) {
            params.setRequestType(MXMethod.POST);
            List<NameValuePair> nam = new ArrayList<NameValuePair>();
            params.setParams(nam);
        } else {
            params.setRequestType(MXMethod.DELETE);
            params.setParams(null);

        }

        params.setWbinterface(MXInterface.OCUS_SUBSCRIBED_SYNC.insertParam(pulic_id));
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack response = new MXHttpCallBack() {
            @Override
            public void success(Object object) {

                mCallBack.success(object);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);
    }

    /**
     * Deletes the OCU's conversation from the chat list if one exists, removes the owner row, sets
     * the refresh mark and returns the count from removeConversationOCUOwnerInfo.
     */
    public int removeOcuOwnerInfo(Context context, int userId, int ocuUserID) {
        DBStoreHelper dbStoreHelper = DBStoreHelper.getInstance(context);
        Conversation conversation = dbStoreHelper.queryConversationByOcuID(ocuUserID, userId);
        if (conversation != null) {
            dbStoreHelper.deleteConversationInChat(conversation);
        }

        int result = dbStoreHelper.removeConversationOCUOwnerInfo(userId, ocuUserID);
        MXContext.getInstance().saveConversationRefreshMark();
        return result;
    }

    /**
     * Fetches one OCU owner by user id with with_subscripted true and caches it. Only when the
     * owner is already subscribed locally is the owner row updated and the matching conversation's
     * avatar refreshed.
     */
    public void requestOCUOwnerDetail(int ocuUserID, int userID, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.OCUS_DETAIL_BY_OCU_USER_ID.insertParam(ocuUserID));

        List<NameValuePair> nams = new ArrayList<NameValuePair>();

        nams.add(new BasicNameValuePair("with_subscripted", "true"));
        params.setParams(nams);

        params.setHeaders(null);

        params.setFiles(null);

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                // A null reply produces no callback.
                if (object == null) return ;
                JSONObject o = (JSONObject) object;
                ConversationOCUOwner owner = new ConversationOCUOwner();

                owner.setRole_code(3);

                owner.setPublic_person_id(o.getIntValue("id"));

                owner.setAvatar_url(o.getString("avatar_url"));

                owner.setPerson_name(o.getString("name"));

                owner.setFollowing(o.getBooleanValue("following"));

                owner.setCurrent_user_id(userID);

                owner.setSignature(o.getString("signature"));

                CachePerson cachePerson = new CachePerson().parseJson(o);
                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);

                // Without ocu_info only the person is cached; the owner is still reported.
                JSONObject ocuInfo = o.getJSONObject("ocu_info");
                if (ocuInfo != null) {
                    ConversationOcuInfo info = new ConversationOcuInfo();
                    info.construct(ocuInfo);
                    info.setOcuUserID(owner.getPublic_person_id());
                    MXCacheManager.getInstance().cacheOcu(info,userID);
                    MXCacheManager.getInstance().cacheOcuinfo(info, userID);
                    owner.setOcuID(String.valueOf(info.getId()));
                    owner.setOcuType(String.valueOf(info.getOcu_type()));

                    // The owner row and conversation list are touched only for an OCU the user
                    // already follows locally.
                    boolean modify = ConversationService.this.checkOcuSubscribed(mContext,userID,owner.getPublic_person_id());
                    if(modify) {
                        DBStoreHelper.getInstance(mContext).syncConversationOCUOwner(owner);
                        boolean refresh = false ;
                        Iterator<Conversation> iterator = DBStoreHelper.getInstance(mContext).queryOcuConversationList(userID).iterator();
                        while (iterator.hasNext()) {
                            Conversation conversation = iterator.next();
                            String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
                            if (interlocutor_user_ids!= null && !"".equals(interlocutor_user_ids)) {
                                // Interlocutor ids are split on commas and compared as strings, so
                                // "12,305" contains "305".
                                List<String> ids = Arrays.asList(interlocutor_user_ids.split(","));
                                if (ids.contains(String.valueOf(owner.getPublic_person_id()))) {
                                    WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url());
                                    refresh = true;
                                    // only the first matching conversation is handled
                                    break;
                                }
                            }
                        }
                        if(refresh) {
                            MXContext.getInstance().saveConversationRefreshMark();
                            ChatController.getInstance().refreshChatList(mContext);
                            WBSysUtils.sendDispatchUnseen(mContext, false);
                        }
                    }
                }

                mCallBack.success(owner);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);

    }

    /**
     * Unlike requestOCUOwnerDetail, the owner row is synced without a subscription check, and the
     * follow flag comes from followed_by_current.
     */
    public void requestOCUOwnerDetailByOcuID(String ocuID, int userID, WBViewCallBack callback) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.OCUS_DETAIL_BY_OCU_ID.insertParam(ocuID));

        params.setParams(null);

        params.setHeaders(null);

        params.setFiles(null);

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                // A null reply produces no callback.
                if (object == null) return ;
                JSONObject o = (JSONObject) object;
                ConversationOCUOwner owner = new ConversationOCUOwner();

                owner.setRole_code(3);

                owner.setPublic_person_id(o.getIntValue("id"));

                owner.setAvatar_url(o.getString("avatar_url"));

                owner.setPerson_name(o.getString("name"));

                owner.setCurrent_user_id(userID);

                owner.setSignature(o.getString("signature"));

                owner.setFollowed_by_current(o.getBooleanValue("followed_by_current"));

                CachePerson cachePerson = new CachePerson().parseJson(o);
                MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);

                JSONObject ocuInfo = o.getJSONObject("ocu_info");
                if (ocuInfo != null) {
                    ConversationOcuInfo info = new ConversationOcuInfo();
                    info.construct(ocuInfo);
                    info.setOcuUserID(owner.getPublic_person_id());
                    MXCacheManager.getInstance().cacheOcu(info,userID);
                    MXCacheManager.getInstance().cacheOcuinfo(info, userID);
                    owner.setOcuID(String.valueOf(info.getId()));
                    owner.setOcuType(String.valueOf(info.getOcu_type()));

                    DBStoreHelper.getInstance(mContext).syncConversationOCUOwner(owner);
                    boolean refresh = false ;
                    Iterator<Conversation> iterator = DBStoreHelper.getInstance(mContext).queryOcuConversationList(userID).iterator();
                    while (iterator.hasNext()) {
                        Conversation conversation = iterator.next();
                        String interlocutor_user_ids = conversation.getInterlocutor_user_ids();
                        if (interlocutor_user_ids!= null && !"".equals(interlocutor_user_ids)) {
                            List<String> ids = Arrays.asList(interlocutor_user_ids.split(","));
                            if (ids.contains(String.valueOf(owner.getPublic_person_id()))) {
                                WBSysUtils.clearImageLoaderCache(MXKit.getInstance().getKitConfiguration().getServerHost() + conversation.getAvatar_url());
                                refresh = true;
                                // only the first matching conversation is handled
                                break;
                            }
                        }
                    }
                    if(refresh) {
                        MXContext.getInstance().saveConversationRefreshMark();
                        ChatController.getInstance().refreshChatList(mContext);
                        WBSysUtils.sendDispatchUnseen(mContext, false);
                    }

                }

                mCallBack.success(owner);

            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);

    }

    public boolean checkOcuSubscribed(Context context, int userID, int ocuUserID){
       // Reads the subscription state from the owner table for userID.
       return DBStoreHelper.getInstance(context).checkConversationOCUOwnerSubscribed(userID,ocuUserID);
    }


    public void handleConversationAPIEvent(int ocuUserID, int eventID, WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        // Both OCU user id and event id go into the path; the reply is passed through unchanged.
        params.setWbinterface(MXInterface.CONVERSATION_API_EVENT.insertParam(ocuUserID, eventID));
        params.setParams(null);
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack response = new MXHttpCallBack() {
            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        response.setViewCallBack(callBack);
        new MXHttpClientAsync(response).execute(params);
    }

    public void requestConversationByOcu(int ocuUserID, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);

        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        params.setWbinterface(MXInterface.CONVERSATION_QUERY_BY_OCU.insertParam(ocuUserID));

        MXHttpCallBack response = new MXHttpCallBack() {
            @Override
            public void success(Object json) {
                JSONObject o1 = (JSONObject) json;
                // A null reply produces no callback; otherwise the first item is parsed, or null
                // is reported when items is missing or empty.
                if(o1==null) return;

                JSONArray jsonArray = (JSONArray) o1.get("items");

                Conversation conversation = null;

                if (jsonArray != null && jsonArray.size() > 0){
                    ConversationParser parser = new ConversationParser();
                    conversation = parser.parseConversation(mContext,jsonArray.getJSONObject(0));
                }
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {

                mCallBack.failure(error);

            }
        };

        response.setViewCallBack(callBack);
        new MXHttpClientAsync(response).execute(params);
    }

    public void syncMultiConversationFromServer(final WBViewCallBack callback){
        final RequestParams params = new RequestParams();
        List<NameValuePair> param = new ArrayList<NameValuePair>();

        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        // by_all is always "false"; the root object is passed on unparsed.
        param.add(new BasicNameValuePair("by_all", "false"));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_SYNC_MULTI);

        MXHttpCallBack response = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                JSONObject rootObj = (JSONObject) object;
                if (rootObj == null) {
                    mCallBack.success(null);
                    return;
                }

                mCallBack.success(rootObj);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };

        response.setViewCallBack(callback);
        new MXHttpClientAsync(response).execute(params);
    }

    /**
     * isAdd 为 true 时用 POST 添加，否则用 DELETE 删除
     */
    public void syncMultiConversationToServer(boolean isAdd, int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);

        // Adding sends the id as a parameter to CONVERSATION_ADD_MULTI; deleting puts it in the
        // CONVERSATION_DELETE_MULTI path.
        if (isAdd) {
            params.setRequestType(MXMethod.POST);
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("id", String.valueOf(conversationId)));
            params.setParams(param);
            params.setWbinterface(MXInterface.CONVERSATION_ADD_MULTI);
        } else {
            params.setRequestType(MXMethod.DELETE);
            params.setParams(null);
            params.setWbinterface(MXInterface.CONVERSATION_DELETE_MULTI.insertParam(conversationId));
        }

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * Users from references are cached and graph references indexed by id; each parsed
     * conversation whose graph_id has an entry gets the graph JSON. No parsable conversation
     * reports success(null).
     */
    public void syncGraphConversationFromServer(final WBViewCallBack callBack, final int conversationId) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);

        params.setWbinterface(MXInterface.CONVERSATION_GRAPH_MULTI.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                JSONObject object1 = (JSONObject) object;
                if (object1 == null) {
                    mCallBack.success(null);
                    return;
                }
                ConversationParser parser = new ConversationParser();
                JSONArray references = (JSONArray) object1.get("references");
                // Indexing graphs first lets each conversation find its graph in one lookup
                // whatever order the references came in.
                Map<String, JSONObject> graphIdMap = new HashMap<>();
                for (Object item : references) {
                    JSONObject reference = (JSONObject) item;
                    String type = reference.getString("type");
                    if ("user".equals(type)) {
                        Log.e("====", "user:::12" + type);
                        CachePerson cachePerson = new CachePerson().parseJson(reference);
                        MXCacheEngine.getInstance(mContext).saveCachePerson(cachePerson);
                    } else if ("graph".equals(type)) {
                        graphIdMap.put(reference.getString("id"), reference);
                    }
                }
                List<Conversation> conversationList = new ArrayList<>();
                for (Object item : (JSONArray) object1.get("items")) {
                    JSONObject conversationJson = (JSONObject) item;
                    Conversation conversation = parser.parseConversation(mContext, conversationJson);
                    if (conversation != null) {
                        conversationList.add(conversation);
                    }

                }
                List<Conversation> result = new ArrayList<>();
                if (!conversationList.isEmpty()) {
                    for (Conversation conversation : conversationList) {
                        if (conversation.getGraph_id() != null && !"".equals(conversation.getGraph_id())) {
                            JSONObject graph = graphIdMap.get(conversation.getGraph_id());
                            if (graph != null) {
                                conversation.setGraph_json(graph.toJSONString());
                                conversation.convertGraphInfo();
                            }
                        }
                        result.add(conversation);
                    }
                    mCallBack.success(result);
                } else
                    mCallBack.success(null);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 同步群消息提醒设置
     */
    public void syncConversationNotifyToServer(String remind, int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        params.setRequestType(MXMethod.PUT);

        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // The remind value is sent as given; its meaning is left to the server.
        param.add(new BasicNameValuePair("remind", remind));
        params.setParams(param);

        params.setWbinterface(MXInterface.CONVERSATION_SYNC_NOTIFY.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群主变更
     */
    public void setConversationNewAdmin(int conversationId, String userId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        params.setRequestType(MXMethod.POST);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // userId is sent as the user_id parameter of the POST for conversationId.
        param.add(new BasicNameValuePair("user_id", userId));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_SET_NEW_ADMIN.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);

            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群邀请确认设置
     */
    public void syncConversationInviteToServer(String inviteConfirm, int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        params.setRequestType(MXMethod.PUT);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // inviteConfirm is sent as given under invite_confirm.
        param.add(new BasicNameValuePair("invite_confirm", inviteConfirm));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_SYNC_INVITE.insertParam(conversationId));

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群设置，只有管理员修改群名称
     */
    public void syncConversationNameModifyToServer(String onlyAdminChangeName, int conversationId,
                                                   final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setHeaders(null);
        params.setFiles(null);
        params.setRequestType(MXMethod.PUT);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // onlyAdminChangeName is sent as given under only_admin_change_name.
        param.add(new BasicNameValuePair("only_admin_change_name", onlyAdminChangeName));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_NAME_MODIFY.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    public void createGraph(Activity activity, ConversationGraph graph, String[] idArray,
                            final WBViewCallBack wbViewCallBack) {
        // Posts the graph's url, app_url, title, description and image; the inner callback reports
        // straight to wbViewCallBack rather than through mCallBack.
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("url", graph.getUrl()));
        param.add(new BasicNameValuePair("app_url", graph.getApp_url()));
        param.add(new BasicNameValuePair("title", graph.getTitle()));
        param.add(new BasicNameValuePair("description", graph.getDescription()));
        param.add(new BasicNameValuePair("image", graph.getImage()));

        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_GRAPH_CREATE);

        MXHttpCallBack callBack = new MXHttpCallBack() {
            @Override
            public void success(Object result) {
                wbViewCallBack.success(result);
            }

            @Override
            public void failure(MXError error) {
                wbViewCallBack.failure(error);
            }
        };
        callBack.setViewCallBack(wbViewCallBack);
        MXHttpClientAsync async = new MXHttpClientAsync(callBack);
        async.execute(params);
    }

    // 取消该消息中文件的上传
    public void removeUploadFile(ConversationMessage pendingMessage) {
        // Marks as cancelled each wrapper in the latest upload list whose UploadFile is the same
        // object (==) as one of pendingMessage's files; an equal but separate object does not
        // match. Nothing happens if no upload has started.
        if (uploadFileWrapperList != null && !uploadFileWrapperList.isEmpty()) {
            List<UploadFile> uploadFiles = pendingMessage.getUploadFiles();
            if (uploadFiles != null && !uploadFiles.isEmpty()) {
                for (UploadFile uploadFile : uploadFiles) {
                    for (UploadFileWrapper uploadFileWrapper : uploadFileWrapperList) {
                        if (uploadFileWrapper.getUploadFile() == uploadFile) {
                            uploadFileWrapper.updateStatus(UploadFileWrapper.UPLOAD_STATUS_CANCEL);
                        }
                    }
                }
            }
        }
    }

    /**
     * 会话删除本地数据
     */
    public void removeLocalConversation(Context context, Conversation conversation, WBViewCallBack callBack) {
        List<Conversation> conversations = new ArrayList<>();
        // A null conversation returns without calling callBack.
        if (conversation != null) {
            conversations.add(conversation);
            removeLocalConversations(context, conversations, callBack);
        }
    }

    public void removeLocalConversations(Context context, List<Conversation> conversations, WBViewCallBack callBack) {
        // All or nothing: if any OCU conversation's cached info says it is not removable, no
        // conversation is deleted and failure(null) is reported. A missing owner row or cache
        // entry counts as removable.
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
        boolean canDelete = true;
        if (conversations != null && !conversations.isEmpty()) {
            for (Conversation conversation : conversations) {
                if (conversation.isOCUConversation()) {
                    ConversationOCUOwner owner = dbHelper.queryConversationOCUOwner(conversation.getOcu_id(),
                                                                                    conversation.getCurrent_user_id());

                    if (owner != null) {
                        ConversationOcuInfo conversationOcuInfo = MXCacheManager.getInstance()
                                                                                .cachedOcu(String.valueOf(conversation.getCurrent_user_id()),
                                                                                           owner.getOcuID());

                        if (conversationOcuInfo != null) {
                            if (!conversationOcuInfo.isRemovable()) {
                                canDelete = false;
                                break;
                            }
                        }
                    }
                }
            }
        }

        if (canDelete) {
            // Each conversation's stored messages are taken out of ConversationMessageHistoryUtil
            // before the conversation is deleted, so the history checks used when creating
            // conversations no longer count them as seen.
            for (Conversation conversation : conversations) {
                // 删除会话时同时移除其消息历史
                List<ConversationMessage> conversionMessages = DBStoreHelper.getInstance(context)
                                                                            .queryMessageListForDelete(conversation.getConversation_id(),
                                                                                                       conversation.getCurrent_user_id());
                for (int i = 0; i < conversionMessages.size(); i++) {
                    ConversationMessageHistoryUtil.getInstace().removeMessageHistory(conversionMessages.get(i));
                }
                dbHelper.deleteConversationInChat(conversation);
            }
            if (callBack != null) {
                callBack.success(null);
            }
        } else {
            if (callBack != null) {
                callBack.failure(null);
            }
        }
    }

    public void forceRemoveLocalConversations(Context context, List<Conversation> conversations, WBViewCallBack callBack){
        // Deletes without the removable check or history cleanup; a null or empty list reports
        // success at once.
        if (conversations == null || conversations.isEmpty()){
            if (callBack != null) {
                callBack.success(null);
            }
            return ;
        }
        DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
        for (Conversation conversation : conversations) {
            dbHelper.deleteConversationInChat(conversation);
        }
        if (callBack != null) {
            callBack.success(null);
        }
    }

    /**
     * 撤回消息
     */
    public void revokeConversationMessage(int conversationId, int messageId, final WBViewCallBack callBack) {
        // The voice listener is updated for messageId before the DELETE is sent, so this happens
        // whether or not the revoke succeeds.
        VoiceListenerManager.getInstance().updateCallball(messageId, true);
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);

        params.setWbinterface(MXInterface.CONVERSATION_REVOKE_MESSAGE.insertParam(conversationId, messageId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 添加会话VIP成员
     */
    public void addConversationVip(int conversationId, String userId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // userId is sent as the user_ids parameter.
        param.add(new BasicNameValuePair("user_ids", userId));
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_ADD_VIP.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群聊删除成员
     */
    public void deleteUsersFromConversations(int conversationId, String userIds, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        // userIds goes into the DELETE path, not into the parameters.
        params.setWbinterface(MXInterface.CONVERSATION_DELETE_USERS.insertParam(conversationId, userIds));
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 群聊删除成员
     * @param mode  模式, 1 按user_login_name删除, 其他按user_id删除
     * @param userIds 用逗号分割的user_login_name/user_id串
     */
    public void deleteUsersFromConversations(int conversationId,int mode,String userIds, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        // Mode 1 sends login names as a parameter to the plugin endpoint; any other mode puts the
        // ids into the path.
        if (mode == 1) {
            List<NameValuePair> param = new ArrayList<NameValuePair>();
            param.add(new BasicNameValuePair("user_login_names", userIds));
            params.setParams(param);
            params.setWbinterface(MXInterface.CONVERSATION_DELETE_USERS_PLUGIN.insertParam(conversationId));
        } else {
            params.setWbinterface(MXInterface.CONVERSATION_DELETE_USERS.insertParam(conversationId,userIds));
            params.setParams(null);
        }
        params.setHeaders(null);
        params.setFiles(null);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }
    /**
     * 删除会话VIP成员
     */
    public void deleteConversationVip(int conversationId, int userId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        // Both ids go into the DELETE path.
        params.setWbinterface(MXInterface.CONVERSATION_DELETE_VIP.insertParam(conversationId, userId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 获取群公告
     */
    public void getConversationAnnounce(int conversationId, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        // The announcement is returned unparsed.
        params.setWbinterface(MXInterface.CONVERSATION_ANNOUNCE.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 设置群公告
     */
    public void setConversationAnnounce(int conversationId, String message, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.PUT);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        param.add(new BasicNameValuePair("notice_text", message));
        // notice_text is always sent; an empty message sends only_save "true" and a non-empty one
        // "false".
        if (TextUtils.isEmpty(message)) {
            param.add(new BasicNameValuePair("only_save", "true"));
        } else {
            param.add(new BasicNameValuePair("only_save", "false"));
        }
        params.setParams(param);
        params.setWbinterface(MXInterface.CONVERSATION_ANNOUNCE.insertParam(conversationId));
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    public void storeFileTocloud(String fileId, String parentId, WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // fileId and parentId are sent as given.
        param.add(new BasicNameValuePair("fileId", fileId));
        param.add(new BasicNameValuePair("parentId", parentId));

        params.setParams(param);
        params.setWbinterface(MXInterface.STORE_FILE_TO_CLOUD_STORAGE);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    public void kickOffDesktop(final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        // A POST with no parameters to the desktop logout endpoint.
        params.setWbinterface(MXInterface.DESKTOP_LOGOUT);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 设置桌面端登录时是否静音
     */
    public void muteIfDesktopLogin(boolean enable, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // The flag is sent as the text "true" or "false".
        if (enable) {
            param.add(new BasicNameValuePair("mute_if_desktop_login", "true"));
        } else {
            param.add(new BasicNameValuePair("mute_if_desktop_login", "false"));
        }
        params.setParams(param);
        params.setWbinterface(MXInterface.CURRENT_PREFERENCE);

        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    /**
     * 获取本地最新的messageid
     */
    public int getlocalLastMessageId(Context context, UserAccount userAccount) {
        // Reads from the database for userAccount's current identity, which must not be null.
        return DBStoreHelper.getInstance(context)
                            .getlocalLastMessageId(1, userAccount.getCurrentIdentity().getId());
    }

    /**
     * 获取最后一条消息
     */
    public ConversationMessage getLastMessageByConversationId(Context context, int conversationId) {
        // Reads the last message for the conversation id from the database.
        return DBStoreHelper.getInstance(context).getLastMessageByConversationId(conversationId);
    }

    /**
     * 发送在线文档
     */
    public void startSendOnlineDoc(String cd, String fd, final WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);
        List<NameValuePair> param = new ArrayList<NameValuePair>();
        // fd and cd are sent as given; the reply goes to the caller unchanged.
        param.add(new BasicNameValuePair("fd", fd));
        param.add(new BasicNameValuePair("cd", cd));
        params.setParams(param);
        params.setWbinterface(MXInterface.MX_ONLINEDOC_PREVIEW);
        MXHttpCallBack mxHttpCallBack = new MXHttpCallBack() {

            @Override
            public void success(Object object) {
                mCallBack.success(object);
                JSONObject object1 = (JSONObject) object;
            }

            @Override
            public void failure(MXError mxError) {
                mCallBack.failure(mxError);
            }
        };
        mxHttpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync mxHttpClientAsync = new MXHttpClientAsync(mxHttpCallBack);
        mxHttpClientAsync.execute(params);
    }

    public void markMessageRead(String ids, String fileIds, boolean encrypted, boolean isEncrypto, WBViewCallBack callBack) {

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setHeaders(null);
        params.setFiles(null);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        NameValuePair param_message_ids = new BasicNameValuePair("message_ids", ids);
        nameValuePairs.add(param_message_ids);

        // is_secret_chat is added only when isEncrypto, and file_ids only when encrypted is set as
        // well.
        if(isEncrypto) {
            nameValuePairs.add(new BasicNameValuePair("is_secret_chat", "true"));
            if(encrypted) {
                nameValuePairs.add(new BasicNameValuePair("file_ids", fileIds));
            }
        }

        params.setWbinterface(MXInterface.CONVERSATION_MESSAGE_RECEIPT);
        params.setParams(nameValuePairs);
        MXHttpCallBack persistRefendCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                JSONArray jsonArray = (JSONArray) data;
                if (jsonArray != null) {
                    List<Integer> tmpList = new ArrayList<>();
                    for (Object o : jsonArray) {
                        // The reply's ids are strings converted to integers, e.g. ["101","102"]
                        // gives [101, 102].
                        int messageId = Integer.valueOf((String) o);
                        tmpList.add(messageId);
                    }
                    mCallBack.success(tmpList);
                } else {
                    mCallBack.success(null);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        persistRefendCallBack.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(persistRefendCallBack);
        task.execute(params);
    }

    public void pullUnredMessage(int from, int to, WBViewCallBack callBack){

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);
        // Same endpoint as markMessageRead but with GET and silent; each bound is sent only when
        // positive, so 0 leaves that side open.
        params.setSilent(true);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        if(from>0) {
            NameValuePair param_from = new BasicNameValuePair("from_message_id", String.valueOf(from));
            nameValuePairs.add(param_from);
        }

        if(to>0) {
            NameValuePair param_to = new BasicNameValuePair("to_message_id", String.valueOf(to));
            nameValuePairs.add(param_to);
        }

        MXLog.log("mxmessage", "[pullUnredMessage] [GET] param fromMessageId is "+from+" toMessageId is "+to);

        params.setParams(nameValuePairs);
        params.setWbinterface(MXInterface.CONVERSATION_MESSAGE_RECEIPT);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }

        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);

    }

    /**
     * Looks up the secret conversation for uid, inserts the parsed conversation locally and
     * reports it; without a current user there is no callback.
     */
    public void getSecretConversationInfo(final Context context, String uid, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        NameValuePair param_from = new BasicNameValuePair("uid", uid);
        nameValuePairs.add(param_from);

        params.setParams(nameValuePairs);
        params.setWbinterface(MXInterface.CONVERSATION_SECRET_INFO);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                JSONObject jsonObject= (JSONObject)data;
                if(jsonObject==null){
                    mCallBack.success(null);
                    return;
                }
                if(MXCacheManager.getInstance().getCurrentUser()==null)
                    return;

                ConversationParser conversationParser=new ConversationParser();
                Conversation conversation=conversationParser.parseConversation(context, jsonObject);
                DBStoreHelper.getInstance(context).insertLocalConversation(conversation);
                mCallBack.success(conversation);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

    public void disssoveConversation(int cid, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.DELETE);
        params.setHeaders(null);
        params.setFiles(null);
        params.setParams(null);
        // cid goes into the DELETE path; the reply is passed through unchanged.
        params.setWbinterface(MXInterface.BREAK_UP_CONV.insertParam(cid));
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

    public void searchUnsubscribedOcus(final int currentUserID,String query,int page,WBViewCallBack callBack){

        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        // query goes into the path; the page argument, when not -1, is sent as category_id.
        params.setWbinterface(MXInterface.SEARCH_OCUS_UNSUBSCRIBED.insertParam(query));
        List<NameValuePair> nameValuePairs = new ArrayList<>();
        if (page != -1)
            nameValuePairs.add(new BasicNameValuePair("category_id", String.valueOf(page)));
        params.setParams(nameValuePairs);
        params.setHeaders(null);
        params.setFiles(null);

        MXHttpCallBack getOcuCallBack = new MXHttpCallBack() {
            @Override
            public void success(final Object data) {
                if(data == null){
                    if(mCallBack != null)
                        mCallBack.success(null);
                    return;
                }

                // Reply handling runs on the global thread pool, so the final success(list)
                // reaches the caller on a pool thread.
                ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        JSONArray users = (JSONArray) data;
                        List<ConversationOCUOwner> list = new ArrayList<>();
                        List<WBPersonPO> persons = new ArrayList<>();
                        List<ConversationOcuInfo> ocuInfos = new ArrayList<>();
                        for (int i = 0; i < users.size(); i++) {
                            JSONObject user = (JSONObject) users.get(i);
                            ConversationOCUOwner owner = new ConversationOCUOwner();
                            WBPersonPO person = new WBPersonPO();

                            owner.setRole_code(3);
                            person.setRole_code(3);

                            owner.setPublic_person_id(user.getIntValue("id"));
                            person.setId(user.getIntValue("id"));
                            owner.setAvatar_url(user.getString("avatar_url"));
                            person.setAvatar_url(user.getString("avatar_url"));
                            owner.setPerson_name(user.getString("name"));
                            person.setName(user.getString("name"));
                            owner.setCurrent_user_id(currentUserID);
                            JSONObject ocuJsonObject = user.getJSONObject("ocu_info");
                            ConversationOcuInfo ocuInfo = new ConversationOcuInfo();
                            if (ocuJsonObject != null) {
                                ocuInfo.construct(ocuJsonObject);
                                ocuInfo.setOcuUserID(owner.getPublic_person_id());
                                owner.setOcuID(String.valueOf(ocuInfo.getId()));
                                owner.setOcuType(String.valueOf(ocuInfo.getOcu_type()));
                                ocuInfos.add(ocuInfo);
                            }

                            // As in requestUnSubOCUList, entries without a launch app id are
                            // removed from the owner table and reported.
                            if (TextUtils.isEmpty(ocuInfo.getLaunch_app_id())) {
                                list.add(owner);
                            }
                            persons.add(person);
                        }
                        if (!list.isEmpty())
                            DBStoreHelper.getInstance(mContext).removeConversationOCUOwnerList(list);

                        if (!ocuInfos.isEmpty()){
                            MXCacheManager.getInstance().cacheOcuList(ocuInfos, currentUserID);
                            MXCacheManager.getInstance().cacheOcuInfoList(ocuInfos, currentUserID);
                        }

                        mCallBack.success(list);
                    }
                });
            }

            @Override
            public void failure(MXError error) {
                if (mCallBack != null)
                    mCallBack.failure(error);
            }
        };
        getOcuCallBack.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(getOcuCallBack);
        task.execute(params);
    }

    public static void requestConversations(final Context context, String conversationIDs,
                                            WBViewCallBack callBack) {
        // Request params come from ConversationHandlerHelper for the comma-separated ids.
        RequestParams params = ConversationHandlerHelper.getInstance()
                .getConversationInfoParam(conversationIDs);
        MXHttpCallBack conversationInfoCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                // A null reply or an MXError object is sent to failure, with null passed in the
                // first case.
                if (data == null || data instanceof MXError) {
                    failure((MXError)data);
                    return;
                }
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        conversationInfoCallBack.setViewCallBack(callBack);
        MXHttpClientAsync conversationInfoTask = new MXHttpClientAsync(
                conversationInfoCallBack);
        conversationInfoTask.execute(params);
    }

    public static void checkCorporateChat(int currentUserID, WBViewCallBack callBack){
        // Same request as a search with no query.
        searchCorporateChat(currentUserID, null, callBack);
    }

    public static void searchCorporateChat(int currentUserID, String query, WBViewCallBack callBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.CORPORATE_CHAT.insertParam(currentUserID));
        // q is sent only for a non-empty query.
        if(!TextUtils.isEmpty(query)) {
            List<NameValuePair> nameValuePairs = new ArrayList<>();
            nameValuePairs.add(new BasicNameValuePair("q", query));
            params.setParams(nameValuePairs);
        }

        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                // A JSONArray reply is parsed into CorporateChat objects; anything else is
                // reported as failure(null).
                if(data instanceof JSONArray){
                    List<CorporateChat> corporateChatList = JSON.parseArray(data.toString(), CorporateChat.class);
                    mCallBack.success(corporateChatList);
                } else {
                    this.failure(null);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(callBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

    public static void requestStickyConversations(WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setWbinterface(MXInterface.CONVERSATION_CURRENT_STICKY);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                // The sticky_conversation object supplies version and data ids for
                // handleStickyConversations, which runs on a pool thread, so success(data) can
                // reach the caller before local updates finish. Non-object replies produce no
                // callback.
                if (data instanceof JSONObject) {
                    JSONObject result = ((JSONObject) data).getJSONObject("sticky_conversation");
                    handleStickyConversations(mContext, result.getLongValue("version"), result.getJSONArray("data"));
                    mCallBack.success(data);
                }
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
        client.execute(params);
    }

    public static void updateStickyConversation(int conv_id, boolean flag, WBViewCallBack callBack) {
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.CONVERSATION_UPDATE_STICKY);
        List<NameValuePair> pairs = new ArrayList<>();
        // The flag is sent as "true" or "false".
        pairs.add(new BasicNameValuePair("conversation_id", Integer.toString(conv_id)));
        pairs.add(new BasicNameValuePair("flag", Boolean.toString(flag)));
        params.setParams(pairs);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                LogHelper.debug("updateStickyConversation", String.valueOf(data));
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                LogHelper.debug("updateStickyConversation", String.valueOf(error));
                mCallBack.failure(error);
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
        client.execute(params);
    }

    public static void initStickyConversations(List<Conversation> list, WBViewCallBack callBack) {
        // A null or empty list sends nothing and calls nothing.
        if (list == null || list.size() == 0) return;
        StringBuilder builder = new StringBuilder();
        int count = list.size();
        for (int i = 0; i < count; i++) {
            Conversation conv = list.get(i);
            builder.append(conv.getConversation_id());
            // Ids are joined into the path without a trailing separator: ids 3, 8 and 15 give
            // "3,8,15".
            if (i == count - 1) break;
            builder.append(",");
        }
        LogHelper.debug("initStickyConversations", builder.toString());
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.POST);
        params.setWbinterface(MXInterface.CONVERSATION_INIT_STICKY
                .insertParam(builder.toString()));
        // Silent, like the other background sync requests here.
        params.setSilent(true);
        MXHttpCallBack httpCallBack = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                LogHelper.debug("initStickyConversations", String.valueOf(data));
                mCallBack.success(data);
            }

            @Override
            public void failure(MXError error) {
                LogHelper.debug("initStickyConversations", String.valueOf(error));
                mCallBack.failure(error);
            }
        };
        httpCallBack.setViewCallBack(callBack);
        MXHttpClientAsync client = new MXHttpClientAsync(httpCallBack);
        client.execute(params);
    }

    public static void handleStickyConversations(final Context context, final long version, final JSONArray idArray) {
        // Applies the server's sticky list to local conversations on the global thread pool,
        // guarded by a version stored per user under "last_sync_version_" plus the user id.
        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
            @Override
            public void run() {
                MXLog.log("mxdebug", "[ConversationService][handleStickyConversations](Slow) do top conversation start {} ", WBSysUtils.threadBelongTo());
                UserAccount userAccount = MXCacheManager.getInstance().getCurrentUser();
                if (userAccount == null || userAccount.getCurrentIdentity() == null)
                    return;
                int currentUserId = userAccount.getCurrentIdentity().getId();
                MXPreferenceEngine engine = MXPreferenceEngine.getInstance(context);
                String key_last_sync = "last_sync_version_" + currentUserId;
                String last_sync_ver = engine.readPreferenceValue(key_last_sync);
                // Skips when the stored version is newer: stored 12 with incoming 10 returns,
                // stored 10 with incoming 10 proceeds.
                if (!TextUtils.isEmpty(last_sync_ver) && Long.parseLong(last_sync_ver) > version) {
                    return;
                }

                DBStoreHelper dbHelper = DBStoreHelper.getInstance(context);
                // Every conversation returned by queryTopAtConversations first gets top_at "true"
                // written; server-listed conversations found locally get top_at null below.
                List<Conversation> topList = dbHelper.queryTopAtConversations(currentUserId);
                for (Conversation conv : topList) {
                    conv.setTop_at("true");
                    dbHelper.updateConversationTopAt(conv);
                }
                // An empty id list refreshes the list but does not save the version.
                if (idArray.size() == 0) {
                    refreshChatList(context);
                    return;
                }
                String idArr[] = new String[idArray.size()];
                int count = idArray.size();
                for (int i = 0; i < count; i++) {
                    idArr[i] = idArray.getString(i);
                }
                List<Conversation> conversationList = dbHelper.queryConversationByIDs(idArr, currentUserId);
                // If none of the listed ids is stored locally, all are fetched through
                // whenLocalNone, which saves the version once they are inserted.
                if (conversationList == null || conversationList.size() == 0) { //local not have any info
                    StringBuilder builder = new StringBuilder();
                    for (int i = 0; i < count; i++) {
                        builder.append(idArr[i]);
                        if (i == count - 1) break;
                        builder.append(",");
                    }
                    KLog.d("ConversationService 调用会话数据==============");
                    whenLocalNone(context, version, currentUserId, builder.toString());
                    return;
                }
                List id_list = new ArrayList();
                for (Conversation conversation : conversationList) {
                    id_list.add(Integer.valueOf(conversation.getConversation_id()));
                    conversation.setTop_at(null);
                    dbHelper.updateConversationTopAt(conversation);
                }
                // Ids found locally are removed from idArray. If that removed something and ids
                // remain, only the rest are fetched; otherwise the list is refreshed and the
                // version saved here.
                if (idArray.removeAll(id_list) && idArray.size() != 0) {
                    StringBuilder builder = new StringBuilder();
                    int size = idArray.size();
                    for (int i = 0; i < size; i++) {
                        builder.append(idArray.get(i));
                        if (i == size - 1) break;
                        builder.append(",");
                    }
                    KLog.d("ConversationService 调用会话数据==============");
                    whenLocalNone(context, version, currentUserId, builder.toString());
                } else {
                    refreshChatList(context);
                    engine.savePreferenceValue(key_last_sync, Long.toString(version));
                }
                MXLog.log("mxdebug", "[ConversationService][handleStickyConversations](Slow) do top conversation end {} ", WBSysUtils.threadBelongTo());
            }
        });
    }

    private static void whenLocalNone(final Context context, final long version, final int currentUserId, String ids) {
        // Fetches the given conversations and, on a pool thread, inserts each with top_at "true"
        // and no last message text, then saves version under the per-user key and refreshes the
        // list. Request errors are ignored.
        ConversationService.requestConversations(context, ids,
                new WBViewCallBack(context) {
                    @Override
                    public void success(Object data) {
                        final JSONObject tmpJson = (JSONObject) data;
                        ThreadPoolManager.getGlobalThreadPool().execute(new Runnable() {
                            @Override
                            public void run() {
                                JSONArray array = tmpJson.getJSONArray("items");
                                if (array == null || array.size() == 0) {
                                    // failure(null) here is the enclosing callback's empty method,
                                    // so empty items end with no insert, no version save and no
                                    // refresh.
                                    failure(null);
                                    return;
                                }
                                ConversationParser converstionParser = new ConversationParser();
                                int size = array.size();
                                for (int i = 0; i < size; i++) {
                                    JSONObject convJs = array.getJSONObject(i);
                                    Conversation conv = converstionParser.parseConversation(context, convJs);
                                    conv.setTop_at("true");
                                    conv.setLast_msg_text(null);
                                    DBStoreHelper.getInstance(context).insertLocalConversation(conv);
                                }
                                MXPreferenceEngine.getInstance(context).savePreferenceValue("last_sync_version_" + currentUserId, Long.toString(version));
                                refreshChatList(context);
                            }
                        });
                    }

                    @Override
                    public void failure(MXError error) {
                    }
                });
    }

    private static void refreshChatList(final Context context) {
        // Posts to the main looper and sends the list-refresh broadcast restricted by the kit's
        // signature permission; nothing happens without a context or looper.
        if (context != null && context.getMainLooper() != null)
            new Handler(context.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent("com.welbefen.action.conversationList.refresh");
                    context.sendBroadcast(intent, MXKit.getInstance().getAppSignaturePermission());
                }
            });
    }

    public void getGroupChatMessagesReceipt(final List<Integer> ids, final boolean onlyCount, WBViewCallBack wbViewCallBack){
        RequestParams params = new RequestParams();
        params.setRequestType(MXMethod.GET);
        params.setHeaders(null);
        params.setFiles(null);

        List<NameValuePair> nameValuePairs = new ArrayList<>();

        StringBuilder stringBuilder = new StringBuilder();
        // Requested ids are joined with commas; a null or empty list sends an empty message_ids
        // value.
        if(ids!=null && ids.size() > 0) {
            for (Integer id : ids) {
                if(stringBuilder.length() > 0){
                    stringBuilder.append(",");
                }
                stringBuilder.append(id);
            }
        }

        nameValuePairs.add(new BasicNameValuePair("message_ids", stringBuilder.toString()));
        nameValuePairs.add(new BasicNameValuePair("only_count", String.valueOf(onlyCount)));

        params.setParams(nameValuePairs);

        params.setWbinterface(MXInterface.MESSAGE_RECEIPT);
        params.setSilent(true);
        MXHttpCallBack callback = new MXHttpCallBack() {
            @Override
            public void success(Object data) {
                // A null reply reports success(null) and builds no entries.
                if (data == null) {
                    if(mCallBack != null)
                        mCallBack.success(null);
                    return;
                }

                List<ConversationMessageReadInfo> conversationMessageReadList = new ArrayList<>();
                JSONArray groupReceipt = (JSONArray) data;
                // An empty reply yields a zero entry, with empty read and unread lists, for every
                // requested id.
                if(groupReceipt.size() == 0){
                    if(mCallBack != null){
                        for (Integer id: ids){
                            ConversationMessageReadInfo conversationMessageReadInfo = new ConversationMessageReadInfo();
                            conversationMessageReadInfo.setMessage_id(id);
                            conversationMessageReadInfo.setReadCount(0);
                            conversationMessageReadInfo.setRead(new ArrayList<List<Integer>>());
                            conversationMessageReadInfo.setUnread(new ArrayList<Integer>());
                            conversationMessageReadList.add(conversationMessageReadInfo);
                        }
                        mCallBack.success(conversationMessageReadList);
                    }

                    return;
                }

                List<Integer> result = new ArrayList<>();
                for (int j = 0; j < groupReceipt.size(); j++) {
                    JSONObject item = groupReceipt.getJSONObject(j);
                    int mid = item.getIntValue("message_id");
                    result.add(mid);
                    ConversationMessageReadInfo conversationMessageReadInfo = new ConversationMessageReadInfo();
                    conversationMessageReadInfo.setMessage_id(mid);
                    // onlyCount keeps the read and unread counts sent by the server; otherwise
                    // unread ids are listed, read entries kept as lists, and each count is the
                    // size of its list.
                    if(onlyCount){
                        conversationMessageReadInfo.setOnlyCount(true);
                        conversationMessageReadInfo.setReadCount(item.getIntValue("read"));
                        conversationMessageReadInfo.setUnreadCount(item.getIntValue("unread"));
                        conversationMessageReadList.add(conversationMessageReadInfo);
                    }
                    else{
                        conversationMessageReadInfo.setOnlyCount(false);

                        List<Integer> unreadList= new ArrayList<>();
                        if(item.containsKey("unread")){
                            JSONArray unreadArray = item.getJSONArray("unread");
                            for (int i = 0; i < unreadArray.size(); i++) {
                                unreadList.add(unreadArray.getIntValue(i));
                            }
                            conversationMessageReadInfo.setUnread(unreadList);
                            conversationMessageReadInfo.setUnreadCount(unreadList.size());
                        }

                        if(item.containsKey("read")){
                            List<List<Integer>> tmpList= new ArrayList<>();
                            JSONArray readArray = item.getJSONArray("read");
                            for (int m = 0; m < readArray.size(); m++) {
                                JSONArray tmpArray = readArray.getJSONArray(m);
                                List<Integer> tList = new ArrayList<>();
                                for (int i = 0; i < tmpArray.size(); i++) {
                                    tList.add(tmpArray.getIntValue(i));
                                }
                                tmpList.add(tList);
                            }

                            conversationMessageReadInfo.setRead(tmpList);

                            conversationMessageReadInfo.setReadCount(tmpList.size());
                        }

                        conversationMessageReadList.add(conversationMessageReadInfo);
                    }
                }

                // ids is changed in place: ids answered by the server are removed and each
                // remaining id gets a zero entry. ids [5, 6, 7] with replies for 5 and 7 add a
                // zero entry for 6, and the caller's list ends as [6].
                ids.removeAll(result);

                for(Integer id: ids){
                    ConversationMessageReadInfo conversationMessageReadInfo = new ConversationMessageReadInfo();
                    conversationMessageReadInfo.setMessage_id(id);
                    conversationMessageReadInfo.setReadCount(0);
                    conversationMessageReadInfo.setRead(new ArrayList<List<Integer>>());
                    conversationMessageReadInfo.setUnread(new ArrayList<Integer>());
                    conversationMessageReadList.add(conversationMessageReadInfo);
                }

                mCallBack.success(conversationMessageReadList);
            }

            @Override
            public void failure(MXError error) {
                mCallBack.failure(error);
            }
        };
        callback.setViewCallBack(wbViewCallBack);
        MXHttpClientAsync task = new MXHttpClientAsync(callback);
        task.execute(params);
    }

	public void postMultiConversationMessageReceipt(String unread, WBViewCallBack back) {

		RequestParams params = new RequestParams();

		params.setRequestType(MXMethod.POST);

		params.setHeaders(null);

		params.setFiles(null);

		List<NameValuePair> paramList = new ArrayList<NameValuePair>();

		// The unread string is sent unchanged as message_ids; the POST is silent.
		paramList.add(new BasicNameValuePair("message_ids", unread));

		params.setParams(paramList);

		params.setWbinterface(MXInterface.MESSAGE_RECEIPT);

		params.setSilent(true);

		MXHttpCallBack callBack = new MXHttpCallBack() {

			@Override
			public void success(Object response) {
				if (response == null) {

					if (mCallBack != null) {
						mCallBack.success(null);
					}
					return;
				}
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};

		callBack.setViewCallBack(back);
		MXHttpClientAsync clientAsync = new MXHttpClientAsync(callBack);

		clientAsync.execute(params);

	}

	public void getConversationMembers(int conversationId, String uidStr, WBViewCallBack back) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		// conversationId goes into the path and uidStr into user_ids; a null reply reports
		// success(null).
		params.setWbinterface(MXInterface.CONVERSATION_MEMBERS.insertParam(conversationId));
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		paramList.add(new BasicNameValuePair("user_ids", uidStr));
		params.setParams(paramList);

		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response) {
				JSONArray member_ids = (JSONArray) response;
				if (member_ids == null) {
					mCallBack.success(null);
					return;
				}
				mCallBack.success(member_ids);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};

		callBack.setViewCallBack(back);
		MXHttpClientAsync clientAsync = new MXHttpClientAsync(callBack);

		clientAsync.execute(params);
	}

	public void getConversationInfo(int conversationID, int lastSyncId, WBViewCallBack back) {
		// lastSyncId is passed as network_id and forceSync is true, so the member sync runs.
		getConversationInfo(conversationID, lastSyncId, true, back);
	}

	public static void mardReadConversationMessage(String msgIds, WBViewCallBack back) {
        /*
		 * 1. Send read msg id array to the server
		 *
		 */
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		params.setHeaders(null);
		params.setFiles(null);
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		// msgIds is sent as the messages parameter.
		paramList.add(new BasicNameValuePair("messages", msgIds));
		params.setParams(paramList);
		params.setWbinterface(MXInterface.NEW_CONVERSATION_MARK_READ);
		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response) {
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};

		callBack.setViewCallBack(back);
		MXHttpClientAsync clientAsync = new MXHttpClientAsync(callBack);

		clientAsync.execute(params);
	}

	public static void getHistoryMessageList(int conversationId, int lastSyncId, WBViewCallBack back) {

		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.GET);
		params.setHeaders(null);
		params.setFiles(null);
		params.setWbinterface(MXInterface.CONVERSATION_MESSAGE_SYNC_HISTORY.insertParam(conversationId));

		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		paramList.add(new BasicNameValuePair("conv_id", String.valueOf(conversationId)));
		// older_than is sent only when lastSyncId is not 0, so 0 asks for the newest page.
		if (lastSyncId != 0) {
			paramList.add(new BasicNameValuePair("older_than", String.valueOf(lastSyncId)));
		}
		params.setParams(paramList);

		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response) {

				mCallBack.success(response);

			}

			@Override
			public void failure(MXError error) {

				mCallBack.failure(error);
			}
		};

		callBack.setViewCallBack(back);
		MXHttpClientAsync clientAsync = new MXHttpClientAsync(callBack);

		clientAsync.execute(params);
	}

	public static void addAdministrators(int conversationId, String userIds, WBViewCallBack back) {
		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);
		params.setHeaders(null);
		params.setFiles(null);
		params.setWbinterface(MXInterface.CONVERSATION_ADD_ADMIN.insertParam(conversationId));
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		paramList.add(new BasicNameValuePair("id", String.valueOf(conversationId)));
		// String.valueOf turns a null userIds into the text "null".
		paramList.add(new BasicNameValuePair("user_ids", String.valueOf(userIds)));
		params.setParams(paramList);

		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response) {
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};

		callBack.setViewCallBack(back);
		MXHttpClientAsync clientAsync = new MXHttpClientAsync(callBack);

		clientAsync.execute(params);
	}

	public static void deleteAdministrators(int conversationId, String userIds, WBViewCallBack back) {
		RequestParams params = new RequestParams();
		// Also a POST, to the delete-admin endpoint, with the same two parameters.
		params.setRequestType(MXMethod.POST);
		params.setHeaders(null);
		params.setFiles(null);
		params.setWbinterface(MXInterface.CONVERSATION_DELETE_ADMIN.insertParam(conversationId));
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		paramList.add(new BasicNameValuePair("id", String.valueOf(conversationId)));
		paramList.add(new BasicNameValuePair("user_ids", String.valueOf(userIds)));
		params.setParams(paramList);

		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response) {
				mCallBack.success(response);
			}

			@Override
			public void failure(MXError error) {
				mCallBack.failure(error);
			}
		};

		callBack.setViewCallBack(back);
		MXHttpClientAsync clientAsync = new MXHttpClientAsync(callBack);

		clientAsync.execute(params);
	}

	/**
	 * Same reply flow as the nine-parameter sendReplyMessage, but the path comes from con, which
	 * must be non-null, and the explicit URL is set as well. Branch order: share link unless
	 * sendText, interact, sendText, system, forward ids, emoji, xt or forward type, app type,
	 * new_revision, attachment.
	 */
	public void sendReplyMessage(final boolean sendText, final boolean interact, final boolean isSecret,
			final boolean systemMsg, final ConversationMessage replyMessage, String forwardMsgIds, boolean new_revision,
			int quoteMessageId, Conversation con, WBViewCallBack back) {

		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);

		params.setSilent(false);

		List<NameValuePair> paramList = new ArrayList<NameValuePair>();

		com.welbefen.kit.api.bean.ShareLink shareLink = replyMessage.getShareLink();
		// Link JSON has title and image_url always, other fields only when non-empty.
		if (shareLink != null && !sendText) {
			com.alibaba.fastjson.JSONObject shareJsonlink = new com.alibaba.fastjson.JSONObject();
			if (shareLink.getUrl() != null && !"".equals(shareLink.getUrl())) {
				shareJsonlink.put("url", shareLink.getUrl());
			}
			if (shareLink.getTitle() != null && !"".equals(shareLink.getTitle())) {
				shareJsonlink.put("title", shareLink.getTitle());
			} else
				shareJsonlink.put("title", "");

			if (shareLink.getThumbnail() != null && !"".equals(shareLink.getThumbnail())) {
				shareJsonlink.put("image_url", shareLink.getThumbnail());
			} else
				shareJsonlink.put("image_url", "");

			if (shareLink.getDesc() != null && !"".equals(shareLink.getDesc())) {
				shareJsonlink.put("description", shareLink.getDesc());
			}

			if (shareLink.getAppUrl() != null && !"".equals(shareLink.getAppUrl())) {
				shareJsonlink.put("app_url", shareLink.getAppUrl());
			}

			if (shareLink.getSource_id() != null && !"".equals(shareLink.getSource_id())) {
				shareJsonlink.put("source_id", shareLink.getSource_id());
			}

			if (shareLink.getSource_type() != null && !"".equals(shareLink.getSource_type())) {
				shareJsonlink.put("source_type", shareLink.getSource_type());
			}
			if (replyMessage.getMessage_type().equals("gt_emp")) {
				shareJsonlink.put("type", "gt_emp");
			}
			if (replyMessage.getMessage_type().equals("gt_file_preview")) {
				shareJsonlink.put("type", "gt_file_preview");
			}
			if (replyMessage.getMessage_type().equals("gt_applets_style1")) {
				shareJsonlink.put("type", "gt_applets_style1");
			}
			paramList.add(new BasicNameValuePair("share_link", shareJsonlink.toJSONString()));

		} else if (interact) {
			// Only the data field of the body JSON is sent as interact_body.
			if (!TextUtils.isEmpty(replyMessage.getBody_text())) {

				JSONObject body_text = JSONObject.parseObject(replyMessage.getBody_text());
				if (body_text != null && !TextUtils.isEmpty(body_text.getString("data"))) {
					paramList.add(new BasicNameValuePair("interact_body", body_text.getString("data")));
				}

			}
			paramList.add(new BasicNameValuePair("message_type", "interact_message"));

		} else if (sendText) {

			// An empty text body returns without request or callback.
			if (TextUtils.isEmpty(replyMessage.getBody_text())) {
				return;
			}
			paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
			if ("plugin_message".equals(replyMessage.getMessage_type())) {
				paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));
			}

		} else if (systemMsg) {

			if (replyMessage.getBody_text() != null && !TextUtils.isEmpty(replyMessage.getBody_text())) {
				paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
				paramList.add(new BasicNameValuePair("message_type", "system"));
			}

		} else if (!TextUtils.isEmpty(forwardMsgIds)) {
			paramList.add(new BasicNameValuePair("forward_msg_ids", forwardMsgIds));
			paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));

		} else if ("emoji_message".equals(replyMessage.getMessage_type())) {
			paramList.add(new BasicNameValuePair("message_type", "emoji_message"));
			paramList.add(new BasicNameValuePair("body", EmojiHelper.extractEmojiUuid(replyMessage)));

		} else if ("gt_xt_message".equals(replyMessage.getMessage_type())
				|| "gt_forward_message".equals(replyMessage.getMessage_type())) {
			paramList.add(new BasicNameValuePair("forward_msg_id", String.valueOf(replyMessage.getMessage_id())));
			paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));

		} else if ("gt_app_message".equals(replyMessage.getMessage_type())) {

			paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
			paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));

			JSONObject bodyJson = (JSONObject) JSONObject.parse(replyMessage.getBody_text());
			if (bodyJson.containsKey("mobile")) {
				JSONObject appExtra = (JSONObject) JSONObject.parse(bodyJson.getString("mobile"));

				if (appExtra.containsKey("appid")) {
					paramList.add(new BasicNameValuePair("app_id", appExtra.getString("appid")));

				}

			}

			paramList.add(new BasicNameValuePair("id", String.valueOf(replyMessage.getConversation_id())));
		} else if (new_revision) {

			paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
			paramList.add(new BasicNameValuePair("id", String.valueOf(replyMessage.getConversation_id())));
			// -999 means no quoted message.
			if (quoteMessageId != -999)
				paramList.add(new BasicNameValuePair("quote_msg_id", String.valueOf(quoteMessageId)));

		} else {

			// Without the attachment string from uploadAttachments, nothing is sent.
			if (replyMessage == null || replyMessage.getLocalAttach_json() == null
					|| "".equals(replyMessage.getLocalAttach_json())) {
				return;
			}

			paramList.add(new BasicNameValuePair("attached[]", replyMessage.getLocalAttach_json()));
		}

		paramList.add(new BasicNameValuePair("local_id", replyMessage.getLocal_id()));

		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(paramList);

		if (isSecret) {

			// Secret replies go to CONVERSATION_SECRET_REPLY for con's id; others to
			// CONVERSATION_REPLY.
			params.setHttpUrl(MXInterface.CONVERSATION_SECRET_REPLY.insertParam(con.getConversation_id())
					.getFormatFace());
			params.setWbinterface(MXInterface.CONVERSATION_SECRET_REPLY.insertParam(con.getConversation_id()));

		} else {
			params.setWbinterface(MXInterface.CONVERSATION_REPLY.insertParam(con.getConversation_id()));
			params.setHttpUrl(MXInterface.CONVERSATION_REPLY.insertParam(con.getConversation_id()).getFormatFace());
		}

		// A negative id on the message is only logged, even though the path uses con's id.
		if (replyMessage.getConversation_id() < 0) {
			MXLog.log("mxdebug",
					"[ConversationService][sendReplyMessage]" + "Conversation_id  < 0  replyMessage is {}",
					replyMessage);
		}

		MXHttpCallBack callBack = new MXHttpCallBack() {

			@Override
			public void success(Object response) {

				JSONObject json = (JSONObject) response;

				// A null body marks the message failed and reports success(null).
				if (json == null) {
					handleSendMessageFail(mContext, replyMessage);
					mCallBack.success(null);
					return;

				}
				UserAccount user = MXCacheManager.getInstance().getCurrentUser();

				if (user == null) {
					return;
				}

				ConversationParser parser = new ConversationParser();

				if (shareLink != null) {
					// source_type is injected before parsing so the parsed message keeps it.
					json.put("source_type", shareLink.getSource_type());
				}
				final ConversationMessage newM = parser.parseMessage(json);

				if (newM != null && newM.getFile_id() > 0) {
					replyMessage.setFile_id(newM.getFile_id());
				}

				if (newM != null) {
					newM.setLocalThumbnail(replyMessage.getLocalThumbnail());
					newM.setLocalOriginal(replyMessage.getLocalOriginal());
					// Local paths and URLs are copied from the outgoing message according to mode,
					// as in the other overload.
					if (ConversationMessage.Mode.SENDER_IMAGE == newM.getMessageMode()) {
						newM.setThumbnail_url(replyMessage.getThumbnail_url());
						newM.setOpen_preview_url(replyMessage.getOpen_preview_url());
						if (replyMessage.getDownload_url() != null && !"".equals(replyMessage.getDownload_url())) {
							newM.setDownload_url(replyMessage.getDownload_url());
						}
					}

					if (ConversationMessage.Mode.SEND_EMOJI == newM.getMessageMode()) {
						newM.setEmojiUuid(replyMessage.getEmojiUuid());
					}

					if (ConversationMessage.Mode.SENDER_VIDEO == newM.getMessageMode()) {
						newM.setThumbnail_url(replyMessage.getThumbnail_url());
						newM.setPreview_url(replyMessage.getPreview_url());
					}

					if (ConversationMessage.Mode.SENDER_FILE == newM.getMessageMode()) {
						newM.setDownload_url(replyMessage.getDownload_url());
					}

					// A forward without forward ids keeps the original file id and URLs.
					if (TextUtils.isEmpty(forwardMsgIds)) {
						if (replyMessage.isForward()) {
							newM.setDownload_url(replyMessage.getDownload_url());
							newM.setFile_id(replyMessage.getFile_id());
							newM.setOpen_preview_url(replyMessage.getOpen_preview_url());
							newM.setThumbnail_url(replyMessage.getThumbnail_url());
							newM.setPreview_url(replyMessage.getPreview_url());
						}
					}

					if (("plugin_message".equals(newM.getMessage_type()) || "interact_message"
									.equals(newM.getMessage_type()))
							&& !TextUtils.isEmpty(newM.getBody_text())) {
						ConversationMessageHelper.getInstance().resetMessageSenderId(newM);
					}

					// The copy is stored as sent, then reconciled by row id or local id.
					newM.setMessageSendState(0);
					DBStoreHelper helper = DBStoreHelper.getInstance(mContext);
					if (ConversationMessageHistoryUtil.getInstace().checkReadSyncMessageIdHistory(newM.getMessage_id())) {
						newM.setUnread(false);
					}
					if (replyMessage.getId() > 0) {
						newM.setId(replyMessage.getId());

						helper.updateLocalMessage(newM);
						int currentConversationID = MXContext.getInstance().getCurrentConversationID();

						if (currentConversationID != -999
								&& newM.getConversation_id() == currentConversationID) {
							MXLog.log("mxdebug", "[ConversationService][sendReplyMessage]"
									+ "(update_at) replace conversation message {} ", newM.getMessage_id());
							ConversationMessageCache.getInstance().replaceConversationMessage(replyMessage, newM);
						}
					} else {
						// Write errors are caught and discarded so the repair hook and callback
						// still run.
						try {
							if (helper.checkMessageLocalId(newM.getLocal_id(), newM.getCurrent_user_id())) {
								helper.updateMessageByLocalId(newM, newM.getCurrent_user_id());
							} else {
								helper.insertMessage(newM, user.getAccount_id(), false);
							}
						} catch (Exception e) {

						}
					}

					MessageRepairer.getInstance().onNewMessage(mContext, newM);

					// update last message for current conversation
					if (helper.checkConversationLastMessage(newM.getConversation_id(), newM.getCurrent_user_id(),
							replyMessage.getMessage_id())) {

						MXLog.log("mxdebug", "[ConversationService][sendReplyMessage]"
								+ "(update_at) update last message {} ", newM.getMessage_id());

						helper.updateConversationLastMessage(newM, newM.getConversation_id(),
								newM.getCurrent_user_id());
					}

					mCallBack.success(newM);
				} else {
					// A parse failure marks the message failed and passes the parsed error, or
					// null, through success.
					MXError error = parser.parseConversationMsgError(json);
					handleSendMessageFail(mContext, replyMessage);
					if (error == null) {
						mCallBack.success(null);
					} else {
						mCallBack.success(error);
					}
				}

			}

			@Override
			public void failure(MXError error) {

				// Empty error messages get the fixed default text; system messages also record the
				// screenshot failure marker before the caller is told.
				if (error != null && TextUtils.isEmpty(error.getMessage())) {
					error.setMessage("发送失败、消息为空！");
				}
				handleSendMessageFail(mContext, replyMessage);
				if (replyMessage.getMessage_type().equals("system_message")) {
					MXSharePreferenceEngine.setFailScreenShotMsg(mContext, replyMessage.getConversation_id() + "&"
							+ replyMessage.getMessage_id()); // 截屏
				}
				mCallBack.failure(error);

				final UserAccount account = MXCacheManager.getInstance().getCurrentUser();
				if (account == null) {
					return;
				}

				// handleValidUser may remove a deleted contact from the person cache.
				handleValidUser(mContext, error, replyMessage.getConversation_id(), account.getCurrentIdentity()
						.getId());
			}
		};

		callBack.setViewCallBack(back);

		MXLog.log("mxdebug", "[mesage_send]"
				+ "before  MXHttpClientAsync execute");
		MXHttpClientAsync clientAsync = new MXHttpClientAsync(callBack);
		clientAsync.execute(params);
	}



    /**
     * Sends a reply through the HttpClientAsync stack, always to Interface.CONVERSATION_REPLY for
     * conversation's id, with no secret path. Branch order: share link unless isAttachParam,
     * interact, isAttachParam (body text), system, then forward ids, emoji, xt or forward type,
     * app type, quote, attachment.
     */
    public void sendMessageForHttp(boolean isAttachParam, final boolean isInteractMessageParam, boolean fromForward, boolean isSystemMessageParam,ConversationMessage replyMessage, String forwardMessageIds, boolean isQuoteReply, int referenceMsgId,Conversation conversation, ViewCallBack viewCallBack){
        HttpRequestParams params = new HttpRequestParams();
        params.setRequestType(HttpMethod.POST);
        params.setSilent(false);

        List<NameValuePair> paramList = new ArrayList<NameValuePair>();
        final ConversationMessage tempMessage = replyMessage;
        final ShareLink link = replyMessage.getShareLink();
        // Link JSON: empty url, description, app_url, source_id and source_type are left out;
        // title and image_url are always sent.
        if (link != null && !isAttachParam) {
            JSONObject json = new JSONObject();
            if (link.getUrl() == null || "".equals(link.getUrl())) {
            } else {
                json.put("url", link.getUrl());
            }
            if (link.getTitle() == null || "".equals(link.getTitle())) {
                json.put("title", "");
            } else {
                json.put("title", link.getTitle());
            }
            if (link.getThumbnail() == null || "".equals(link.getThumbnail())) {
                json.put("image_url", "");
            } else {
                json.put("image_url", link.getThumbnail());
            }
            if (link.getDesc() == null || "".equals(link.getDesc())) {

            } else {
                json.put("description", link.getDesc());
            }

            if (link.getAppUrl() == null || "".equals(link.getAppUrl())) {

            } else {
                json.put("app_url", link.getAppUrl());
            }

            if (link.getSource_id() == null || "".equals(link.getSource_id())) {

            } else {
                json.put("source_id", link.getSource_id());
            }

            if (link.getSource_type() == null || "".equals(link.getSource_type())) {

            } else {
                json.put("source_type", link.getSource_type());
            }
            if (replyMessage.getMessage_type().equals("gt_emp")) {
                json.put("type", "gt_emp");
            }

            if (replyMessage.getMessage_type().equals("gt_file_preview")) {
                json.put("type", "gt_file_preview");
            }
            if (replyMessage.getMessage_type().equals("gt_applets_style1")) {
                json.put("type", "gt_applets_style1");
            }
            paramList.add(new BasicNameValuePair("share_link", json.toJSONString()));
        } else if (isInteractMessageParam) {
            if (!TextUtils.isEmpty(replyMessage.getBody_text())) {
                JSONObject interact_body = JSONObject.parseObject(replyMessage.getBody_text());
                if(interact_body!=null && !TextUtils.isEmpty(interact_body.getString("data"))){
                    paramList
                            .add(new BasicNameValuePair("interact_body", interact_body.getString("data")));
                }


            }
            paramList.add(new BasicNameValuePair("message_type", "interact_message"));
        } else if (isAttachParam) {

            // With isAttachParam the body text is required; an empty one returns with no request
            // or callback.
            if (TextUtils.isEmpty(replyMessage.getBody_text())) {
                return;
            }

            paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));

            if ("plugin_message".equals(replyMessage.getMessage_type())) {
                paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));
            }

        }
        else if(isSystemMessageParam){

            if (replyMessage.getBody_text() != null && !TextUtils.isEmpty(replyMessage.getBody_text())) {
                paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
                paramList.add(new BasicNameValuePair("message_type", "system"));
            }

        }
        else {

            if (!TextUtils.isEmpty(forwardMessageIds)) {
                paramList.add(new BasicNameValuePair("forward_msg_ids", forwardMessageIds));
                paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));
            } else{
                if ("emoji_message".equals(replyMessage.getMessage_type())) {
                    paramList.add(new BasicNameValuePair("message_type", "emoji_message"));
                    paramList.add(new BasicNameValuePair("body", EmojiHelper.extractEmojiUuid(replyMessage)));
                } else if("gt_xt_message".equals(replyMessage.getMessage_type()) ||
                        "gt_forward_message".equals(replyMessage.getMessage_type())){
                    paramList.add(new BasicNameValuePair("forward_msg_id", String.valueOf(replyMessage.getMessage_id())));
                    paramList.add(new BasicNameValuePair("message_type",replyMessage.getMessage_type()));
                }else if ("gt_app_message".equals(replyMessage.getMessage_type())) {
                    paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
                    paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
                    // The body must be JSON; app_id is read from the nested mobile JSON string.
                    JSONObject bodyObject = (JSONObject)JSONObject.parse(replyMessage.getBody_text());
                    if (bodyObject.containsKey("mobile")) {
                        JSONObject appObject = (JSONObject)JSONObject.parse(bodyObject.getString("mobile"));
                        if (appObject.containsKey("appid")) {
                            paramList.add(new BasicNameValuePair("app_id",appObject.getString("appid")));
                        }

                    }
                    paramList.add(new BasicNameValuePair("id", String.valueOf(replyMessage.getConversation_id())));
                }  else if(isQuoteReply){
                    paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
                    paramList.add(new BasicNameValuePair("id", String.valueOf(replyMessage.getConversation_id())));
                    // -999 means no quoted message.
                    if (referenceMsgId != -999) {
                        paramList.add(new BasicNameValuePair("quote_msg_id", String.valueOf(referenceMsgId)));
                    }
                }else{
                    // Without the attachment string nothing is sent.
                    if (replyMessage == null || replyMessage.getLocalAttach_json() == null || "".equals(replyMessage.getLocalAttach_json())) {

                        return;
                    }
                    paramList.add(new BasicNameValuePair("attached[]", replyMessage.getLocalAttach_json()));
                }
            }

        }

        paramList.add(new BasicNameValuePair("local_id", replyMessage.getLocal_id()));

        params.setHeaders(null);
        params.setParams(paramList);


        params.setWbinterface(Interface.CONVERSATION_REPLY.insertParam(conversation.getConversation_id()));

        HttpCallBack callBack = new HttpCallBack() {


            @Override
            public void success(Object t) {
                JSONObject content = (JSONObject) t;

                // A null body marks the message failed and reports success(null).
                if (content == null) {
                    handleSendMessageFail(mContext, replyMessage);
                    mCallBack.success(null);
                    return;
                }
                UserAccount login_user = MXCacheManager
                        .getInstance().getCurrentUser();
                if (login_user == null) {
                    return;
                }
                ConversationParser parser = new ConversationParser();
                if (link != null) {
                    content.put("source_type", link.getSource_type());
                }
                ConversationMessage messageObject = parser
                        .parseMessage(content);

                if (messageObject != null && messageObject.getFile_id() > 0) {
                    replyMessage.setFile_id(messageObject.getFile_id());
                }
                // The reply is reconciled with replyMessage exactly as in sendReplyMessage: local
                // fields copied, stored as sent, then row-id or local-id write.
                if (messageObject != null) {// 服务端成功的返回
                    messageObject.setLocalThumbnail(replyMessage
                            .getLocalThumbnail());
                    messageObject.setLocalOriginal(replyMessage
                            .getLocalOriginal());


                    if (messageObject.getMessageMode() == ConversationMessage.Mode.SENDER_IMAGE) {


                        messageObject.setThumbnail_url(replyMessage
                                .getThumbnail_url());
                        messageObject.setOpen_preview_url(replyMessage
                                .getOpen_preview_url());

                        if(replyMessage
                                .getDownload_url()!=null&&!"".equals(replyMessage
                                .getDownload_url())){
                            messageObject.setDownload_url(replyMessage.getDownload_url());
                        }
                    }

                    if (ConversationMessage.Mode.SEND_EMOJI == messageObject.getMessageMode()) {
                        messageObject.setEmojiUuid(replyMessage.getEmojiUuid());
                    }
                    if (messageObject.getMessageMode() == ConversationMessage.Mode.SENDER_VIDEO) {
                        messageObject
                                .setThumbnail_url(replyMessage.getThumbnail_url());
                        messageObject.setPreview_url(replyMessage.getPreview_url());
                    }

                    if (messageObject.getMessageMode() == ConversationMessage.Mode.SENDER_FILE) {
                        messageObject.setDownload_url(replyMessage.getDownload_url());
                    }

                    if (TextUtils.isEmpty(forwardMessageIds) && replyMessage.isForward()) {
                        messageObject.setDownload_url(replyMessage.getDownload_url());
                        messageObject.setFile_id(replyMessage.getFile_id());
                        messageObject.setOpen_preview_url(replyMessage.getOpen_preview_url());
                        messageObject.setThumbnail_url(replyMessage.getThumbnail_url());
                        messageObject.setPreview_url(replyMessage.getPreview_url());
                    }

                    if ((("plugin_message"
                            .equals(messageObject.getMessage_type())) || "interact_message"
                            .equals(messageObject.getMessage_type())
                    ) && !TextUtils.isEmpty(messageObject.getBody_text())) {
                        ConversationMessageHelper.getInstance().resetMessageSenderId(messageObject);
                    }

                    messageObject
                            .setMessageSendState(0);
                    DBStoreHelper helper = DBStoreHelper.getInstance(mContext);


                    if (ConversationMessageHistoryUtil.getInstace().checkReadSyncMessageIdHistory(messageObject.getMessage_id())) {
                        // 去掉未读标识
                        messageObject.setUnread(false);
                    }

                    if (replyMessage.getId() > 0) {
                        messageObject.setId(replyMessage.getId());
                        helper.updateLocalMessage(messageObject);

                        int chatConvId = MXContext.getInstance().getCurrentConversationID();
                        if (chatConvId != -999 && messageObject.getConversation_id() == chatConvId) {
                            MXLog.log("mxdebug","[ConversationService][sendReplyMessage](update_at) replace conversation message {} ", messageObject.getMessage_id());
                            ConversationMessageCache.getInstance().replaceConversationMessage(replyMessage, messageObject);
                        }
                    } else {
                        try {
                            if (helper.checkMessageLocalId(messageObject.getLocal_id(), messageObject.getCurrent_user_id())) {
                                helper.updateMessageByLocalId(messageObject, messageObject.getCurrent_user_id());
                            } else {
                                helper.insertMessage(messageObject, login_user.getAccount_id(), false);
                            }
                        } catch (Exception e) {

                        }
                    }
                    // push 乱序补偿
                    MessageRepairer.getInstance().onNewMessage(mContext, messageObject);

                    // tempMessage is replyMessage itself, so the last-message check uses the
                    // outgoing message id.
                    if(helper.checkConversationLastMessage(messageObject.getConversation_id(), messageObject.getCurrent_user_id(),tempMessage.getMessage_id())) {
                        MXLog.log("mxdebug","[ConversationService][sendReplyMessage](update_at) update last message {} ", messageObject.getMessage_id());
                        helper.updateConversationLastMessage(messageObject, messageObject.getConversation_id(),
                                messageObject.getCurrent_user_id());
                    }

                    mCallBack.success(messageObject);

                } else {
                    // A parse failure passes the error, or null, through success after marking
                    // failure.
                    MXError errorMessage = parser
                            .parseConversationMsgError(content);
                    handleSendMessageFail(mContext, replyMessage);

                    if (errorMessage == null) {
                        mCallBack.success(null);
                    } else {
                        mCallBack.success(errorMessage);
                    }

                }

            }

            @Override
            public void failure(ServiceError error) {

                // The ServiceError gets the default text when empty; the message is marked failed,
                // and system messages record the screenshot marker.
                if (error != null && TextUtils.isEmpty(error.getMessage())) {
                    error.setMessage("发送失败、消息为空！");
                }
                handleSendMessageFail(mContext, replyMessage);

                if(replyMessage.getMessage_type().equals("system_message")){
                    MXSharePreferenceEngine.setFailScreenShotMsg(mContext,replyMessage.getConversation_id()+ "&" +replyMessage.getMessage_id());
                }
                mCallBack.failure(error);

                // Unlike the other send paths, failure here calls no handleValidUser; the user
                // check only returns.
                if(MXCacheManager
                        .getInstance().getCurrentUser()==null){
                    return;
                }


            }

        };

        callBack.setViewCallBack(viewCallBack);

        new HttpClientAsync(callBack).execute(params);
    }
}
