package com.welbefen.kit.internal.core.service;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.entites.http.BasicNameValuePair;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.parser.ConversationParser;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.internal.core.http.MXHttpCallBack;
import com.welbefen.kit.internal.core.http.MXHttpClientAsync;
import com.welbefen.kit.internal.core.push.MessageRepairer;
import com.welbefen.kit.internal.im.assist.ConversationMessageHelper;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.util.ConversationMessageHistoryUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.List;

public class ConversationService {

	public void postMultiConversationMessageReceipt(String unread, WBViewCallBack back) {

		RequestParams params = new RequestParams();

		params.setRequestType(MXMethod.POST);

		params.setHeaders(null);

		params.setFiles(null);

		List<NameValuePair> paramList = new ArrayList<NameValuePair>();

		// unread is passed on unchanged as the message_ids field.
		paramList.add(new BasicNameValuePair("message_ids", unread));

		params.setParams(paramList);

		params.setWbinterface(MXInterface.MESSAGE_RECEIPT);

		// Silent request.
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
		params.setWbinterface(MXInterface.CONVERSATION_MEMBERS.insertParam(conversationId));
		List<NameValuePair> paramList = new ArrayList<NameValuePair>();
		paramList.add(new BasicNameValuePair("user_ids", uidStr));
		params.setParams(paramList);

		MXHttpCallBack callBack = new MXHttpCallBack() {
			@Override
			public void success(Object response) {
				// The response is expected to be a JSON array, or null.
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
		// Uses true for the flag of the four-argument overload.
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
		// The conversation id goes both in the path and as conv_id.
		paramList.add(new BasicNameValuePair("conv_id", String.valueOf(conversationId)));
		// 0 means no cursor: older_than is left out, so no lower bound is sent.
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
	 * Builds one reply request. The branches are tried in order and only the first match adds its
	 * fields, so a share link wins over the interact, text, system, forward and type checks.
	 * Returning early sends nothing and never calls the view callback.
	 */
	public void sendReplyMessage(final boolean sendText, final boolean interact, final boolean isSecret,
			final boolean systemMsg, final ConversationMessage replyMessage, String forwardMsgIds, boolean new_revision,
			int quoteMessageId, Conversation con, WBViewCallBack back) {

		RequestParams params = new RequestParams();
		params.setRequestType(MXMethod.POST);

		params.setSilent(false);

		List<NameValuePair> paramList = new ArrayList<NameValuePair>();

		com.welbefen.kit.api.bean.ShareLink shareLink = replyMessage.getShareLink();
		// A share link is sent only when sendText is false, so a message that carries a link can
		// still go out as plain text.
		if (shareLink != null && !sendText) {
			com.alibaba.fastjson.JSONObject shareJsonlink = new com.alibaba.fastjson.JSONObject();
			// title and image_url are always present, as an empty string when missing; the other
			// keys are left out when empty. The type key is set only for the three listed message
			// types.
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
			if (!TextUtils.isEmpty(replyMessage.getBody_text())) {

				JSONObject body_text = JSONObject.parseObject(replyMessage.getBody_text());
				if (body_text != null && !TextUtils.isEmpty(body_text.getString("data"))) {
					paramList.add(new BasicNameValuePair("interact_body", body_text.getString("data")));
				}

			}
			paramList.add(new BasicNameValuePair("message_type", "interact_message"));

		} else if (sendText) {

			// Empty text makes no request at all.
			if (TextUtils.isEmpty(replyMessage.getBody_text())) {
				return;
			}
			paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
			if ("plugin_message".equals(replyMessage.getMessage_type())) {
				paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));
			}

		} else if (systemMsg) {

			// With an empty body this branch adds nothing, and the request still goes out carrying
			// only local_id.
			if (replyMessage.getBody_text() != null && !TextUtils.isEmpty(replyMessage.getBody_text())) {
				paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));
				paramList.add(new BasicNameValuePair("message_type", "system"));
			}

		} else if (!TextUtils.isEmpty(forwardMsgIds)) {
			paramList.add(new BasicNameValuePair("forward_msg_ids", forwardMsgIds));
			paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));

		} else if ("emoji_message".equals(replyMessage.getMessage_type())) {
			paramList.add(new BasicNameValuePair("message_type", "emoji_message"));
			// For emoji the body is the emoji uuid from EmojiHelper, not the message text.
			paramList.add(new BasicNameValuePair("body", EmojiHelper.extractEmojiUuid(replyMessage)));

		} else if ("gt_xt_message".equals(replyMessage.getMessage_type())
				|| "gt_forward_message".equals(replyMessage.getMessage_type())) {
			// These types forward a single message by its own id, unlike forward_msg_ids above,
			// which holds a list.
			paramList.add(new BasicNameValuePair("forward_msg_id", String.valueOf(replyMessage.getMessage_id())));
			paramList.add(new BasicNameValuePair("message_type", replyMessage.getMessage_type()));

		} else if ("gt_app_message".equals(replyMessage.getMessage_type())) {

			paramList.add(new BasicNameValuePair("message_type", "gt_app_message"));
			paramList.add(new BasicNameValuePair("body", replyMessage.getBody_text()));

			// The body is JSON, and its "mobile" value is itself a JSON string that is parsed a
			// second time to read appid.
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
			// -999 means there is no quoted message.
			if (quoteMessageId != -999)
				paramList.add(new BasicNameValuePair("quote_msg_id", String.valueOf(quoteMessageId)));

		} else {

			// Attachment sends need the local attachment JSON; without it nothing is sent.
			if (replyMessage == null || replyMessage.getLocalAttach_json() == null
					|| "".equals(replyMessage.getLocalAttach_json())) {
				return;
			}

			paramList.add(new BasicNameValuePair("attached[]", replyMessage.getLocalAttach_json()));
		}

		// local_id goes with every branch so a stored row can later be matched by local id when
		// the reply comes back.
		paramList.add(new BasicNameValuePair("local_id", replyMessage.getLocal_id()));

		params.setHeaders(null);
		params.setFiles(null);
		params.setParams(paramList);

		// The secret flag only chooses the endpoint. The URL and the interface are built from the
		// same conversation id.
		if (isSecret) {

			params.setHttpUrl(MXInterface.CONVERSATION_SECRET_REPLY.insertParam(con.getConversation_id())
					.getFormatFace());
			params.setWbinterface(MXInterface.CONVERSATION_SECRET_REPLY.insertParam(con.getConversation_id()));

		} else {
			params.setWbinterface(MXInterface.CONVERSATION_REPLY.insertParam(con.getConversation_id()));
			params.setHttpUrl(MXInterface.CONVERSATION_REPLY.insertParam(con.getConversation_id()).getFormatFace());
		}

		// A negative conversation id is only logged; the request is still sent.
		if (replyMessage.getConversation_id() < 0) {
			MXLog.log("mxdebug",
					"[ConversationService][sendReplyMessage]" + "Conversation_id  < 0  replyMessage is {}",
					replyMessage);
		}

		MXHttpCallBack callBack = new MXHttpCallBack() {

			@Override
			public void success(Object response) {

				JSONObject json = (JSONObject) response;

				// An empty response marks the message as failed but is still reported through
				// success(null).
				if (json == null) {
					handleSendMessageFail(mContext, replyMessage);
					mCallBack.success(null);
					return;

				}
				UserAccount user = MXCacheManager.getInstance().getCurrentUser();

				// With no current user nothing is stored and the callback is not called.
				if (user == null) {
					return;
				}

				ConversationParser parser = new ConversationParser();

				// source_type is put into the response JSON before parsing so the parsed message
				// keeps the share link's source type.
				if (shareLink != null) {
					json.put("source_type", shareLink.getSource_type());
				}
				final ConversationMessage newM = parser.parseMessage(json);

				if (newM != null && newM.getFile_id() > 0) {
					replyMessage.setFile_id(newM.getFile_id());
				}

				// The parsed message takes over the local file paths and the URLs already known
				// for images, videos, files and emoji, so the stored row keeps them.
				if (newM != null) {
					newM.setLocalThumbnail(replyMessage.getLocalThumbnail());
					newM.setLocalOriginal(replyMessage.getLocalOriginal());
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

					// A message forwarded without forwardMsgIds copies the file id and all URLs
					// from the local message.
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

					newM.setMessageSendState(0);
					DBStoreHelper helper = DBStoreHelper.getInstance(mContext);
					// If this id is already in the read-sync history, the message is stored as
					// read.
					if (ConversationMessageHistoryUtil.getInstace().checkReadSyncMessageIdHistory(newM.getMessage_id())) {
						newM.setUnread(false);
					}
					// A positive local row id means the pending message is already stored, so that
					// row is updated. The memory cache is replaced only when that conversation is
					// the one open; -999 means none is open.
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
						try {
							// Otherwise the row is found by local_id and updated, or inserted if
							// missing. Store errors are dropped so the callback still runs.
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
					// A response that does not parse as a message is a failure, but the error, or
					// null, is passed through success, not failure.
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

				// An error with an empty message gets a default text before it is reported.
				if (error != null && TextUtils.isEmpty(error.getMessage())) {
					error.setMessage("发送失败、消息为空！");
				}
				handleSendMessageFail(mContext, replyMessage);
				// For system messages the failure is saved as "conversationId&messageId", for
				// example "12&345".
				if (replyMessage.getMessage_type().equals("system_message")) {
					MXSharePreferenceEngine.setFailScreenShotMsg(mContext, replyMessage.getConversation_id() + "&"
							+ replyMessage.getMessage_id()); // 截屏
				}
				// The view is told of the failure before the user check below, which runs only
				// when a current user exists.
				mCallBack.failure(error);

				final UserAccount account = MXCacheManager.getInstance().getCurrentUser();
				if (account == null) {
					return;
				}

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

}
