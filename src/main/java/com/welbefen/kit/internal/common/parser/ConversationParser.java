/*
 * Turns server JSON into conversation, catalog and message beans for the current user, with a
 * small check that maps a send-failure response to an MXError. Each parse method first resolves
 * which user id the current account holds in the item's network_id, through the account's network
 * identify map. That id then keys local database lookups, which keep the stored last message and
 * unread count from being overwritten. Messages are shaped per message_type. Base64 image or voice
 * payloads embedded in a message are written to cache files, and the image file's URL replaces the
 * server thumbnail.
 */
package com.welbefen.kit.internal.common.parser;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.KLog;
import com.gt.utils.chat.ChatConfig;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationCatalog;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.im.util.ConversationCacheUtil;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

public class ConversationParser {
	/**
	 * Response code that makes parseMessage return null for the whole item and that
	 * parseConversationMsgError looks at.
	 */
	public static final int CONVERSATION_MSG_SEND_FAIL_IS_NOT_FRIEND = 10001;
	/**
	 * Copied onto every message that parseMessage creates; the no-argument constructor leaves it
	 * false.
	 */
	private final boolean mIsPushMsg;

	public ConversationParser() {
		this(false);
	}

	public ConversationParser(boolean isPushMsg) {
		mIsPushMsg = isPushMsg;
	}

	/**
	 * Builds a comma-joined id list from user_ids.ids. A multi-user conversation keeps every id,
	 * while a one-to-one conversation drops the current user. For example, ids [5,8] with current
	 * user 5 give "8" one-to-one and "5,8" multi-user.
	 */
	private void handleInterlocutors(Conversation conversation, JSONObject userIdsScription, int currentUserId) {
		JSONArray ids = userIdsScription.getJSONArray("ids");
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < ids.size(); ++i) {
			if (conversation.isMultiUser()) {
				buffer.append(ids.getIntValue(i));
				buffer.append(",");
			} else {
				if (currentUserId != ids.getIntValue(i)) {
					buffer.append(ids.getIntValue(i));
					buffer.append(",");
				}
			}
		}
		String interlocutor_user_ids = buffer.toString();
		// Only the last comma is trimmed, because every appended id is followed by exactly one
		// comma.
		if (interlocutor_user_ids.indexOf(",") != -1) {
			interlocutor_user_ids = interlocutor_user_ids.substring(0, interlocutor_user_ids.length() - 1);
		}
		// When the only id was the current user, as in a chat with oneself, the current user's id
		// is stored rather than an empty string.
		if ("".equals(interlocutor_user_ids)) {
			interlocutor_user_ids = String.valueOf(currentUserId);
		}
		conversation.setInterlocutor_user_ids(interlocutor_user_ids);
	}

	/**
	 * Joins close_friends ids into a comma list, but only for multi-user conversations; a
	 * one-to-one conversation gets an empty vip list, and a missing array leaves the field
	 * untouched.
	 */
	private void handleVips(Conversation conversation, JSONObject userIdsScription) {
		JSONArray ids = userIdsScription.getJSONArray("close_friends");
		if (ids == null) {
			return;
		}
		StringBuffer buffer = new StringBuffer();
		for (int i = 0; i < ids.size(); ++i) {
			if (conversation.isMultiUser()) {
				buffer.append(ids.getIntValue(i));
				buffer.append(",");
			}
		}
		String vip_ids = buffer.toString();
		if (vip_ids.indexOf(",") != -1) {
			vip_ids = vip_ids.substring(0, vip_ids.length() - 1);
		}
		conversation.setVip_ids(vip_ids);
	}

	/**
	 * Copies last_message fields onto the conversation. This needs the user id that
	 * parseConversation resolved, because the local database is queried per user.
	 */
	private void handleLastMsg(Context context, int userId, Conversation conversation, JSONObject lastMsgScription) {

		if (lastMsgScription == null)
			return;

		// When the local copy of that message has status 4, every last-message field, including
		// the catalog, is left unchanged.
		int last_msg_id = lastMsgScription.getIntValue("id");
		if (last_msg_id > 0) {
			ConversationMessage conversationMessage = DBStoreHelper.getInstance(context).queryMessageByID(String.valueOf(last_msg_id), userId);
			if (conversationMessage != null && conversationMessage.getStatus() == 4) {
				return;
			}
		}

		conversation.setLast_msg_id(lastMsgScription.getIntValue("id"));
		conversation.setLast_msg_system(lastMsgScription.getString("system"));
		conversation.setLast_msg_type(lastMsgScription.getString("type"));
		conversation.setLast_msg_sender_id(lastMsgScription.getIntValue("sender_id"));
		conversation.setLast_msg_att_id(lastMsgScription.getIntValue("file_id"));
		conversation.setLast_msg_att_title(lastMsgScription.getString("name"));
		String messageType = lastMsgScription.getString("message_type");
		// Rich content and notification bodies carry their articles (as a message's body is read
		// below): the first article's title is stored as the article title; a body without them is
		// HTML, reduced to plain text. Other bodies are stored only when non-empty.
		if ("rich_content_message".equals(messageType) || "notification".equals(messageType)) {
			JSONObject body = null;
			try {
				body = lastMsgScription.getJSONObject("body");
			} catch (Exception e) {
				// an HTML body
			}
			JSONArray articles = body == null ? null : body.getJSONArray("articles");
			conversation.setLast_msg_article_title(articles != null && !articles.isEmpty() ? articles.getJSONObject(0).getString("title")
					: Html.fromHtml(lastMsgScription.getString("body")).toString());
		} else {
			if (!TextUtils.isEmpty(lastMsgScription.getString("body"))) {
				conversation.setLast_msg_text(lastMsgScription.getString("body"));
			}
		}

		conversation.setLast_msg_att_catalog(messageType);
	}

	/**
	 * Returns null for null data or when no user is logged in. Otherwise it fills every field from
	 * the server object, consulting the local database for the last message and the unread count.
	 */
	public Conversation parseConversation(Context context, JSONObject data) {
		if (data == null) {
			return null;
		}
		Conversation conversation = new Conversation();
		int network_id = data.getIntValue("network_id");
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null) {
			return null;
		}
		// The account's default identity is used unless the map holds a per-network id for this
		// network_id. For example, {"3":"77"} with network_id 3 gives user 77.
		Map<String, String> identifyMap = account.getNetworkIdentifyMap();
		int current_user_id = account.getCurrentIdentity().getId();
		if (identifyMap.containsKey(String.valueOf(network_id))) {
			current_user_id = Integer.parseInt(identifyMap.get(String.valueOf(network_id)));
		}
		int conversationId = data.getIntValue("id");
		conversation.setConversation_id(conversationId);
		String name = data.getString("name");
		String default_name = data.getString("default_name");
		// The display name falls back to default_name, which also becomes the interlocutor name;
		// without it the bean derives that name itself from the context.
		conversation.setConversation_name(TextUtils.isEmpty(name) ? default_name : name);
		if (!TextUtils.isEmpty(default_name)) {
			conversation.setInterlocutor_user_name(default_name);
		} else {
			conversation.convertInterlocutor_user_name(context);
		}
		conversation.setCreator_id(data.getIntValue("creator_id"));
		conversation.setCurrent_user_id(current_user_id);
		// Must be set before handleInterlocutors and handleVips, which both branch on isMultiUser.
		conversation.setMulti_user(data.getString("is_multi_user"));
		conversation.setNotify(data.getString("remind"));
		JSONObject user_idsScription = data.getJSONObject("user_ids");
		handleInterlocutors(conversation, user_idsScription, current_user_id);

		handleVips(conversation, user_idsScription);

		JSONObject lastMsgScription = data.getJSONObject("last_message");
		handleLastMsg(context, current_user_id, conversation, lastMsgScription);
		// 消息未读数
		JSONObject statsDescription = data.getJSONObject("stats");
		int unread_messages_count = statsDescription.getIntValue("unread_messages_count");
		// The unread count is capped at the locally stored one, so a server value of 5 against a
		// local 2 stores 2; a conversation not yet stored keeps the server value.
		Conversation localConversation = DBStoreHelper.getInstance(context).queryConversationByID(conversation.getConversation_id(), current_user_id);

		if (localConversation != null) {
			if (unread_messages_count > localConversation.getUnread_messages_count()) {
				unread_messages_count = localConversation.getUnread_messages_count();
			}
		}

		conversation.setUnread_messages_count(unread_messages_count);
		conversation.setOcu_id(data.getIntValue("ocu_id"));
		conversation.setUpdate_at(SystemDateUtils.iso8601ToCustomerDate(data.getString("updated_at"), null));
		conversation.setType(data.getString("type"));
		conversation.setWeb_url(data.getString("web_url"));
		conversation.setApi_url(data.getString("api_url"));
		conversation.setAvatar_url(data.getString("avatar_url"));

		conversation.setFeed_id(data.getIntValue("feed_id"));
		conversation.setGraph_id(data.getString("graph_id"));
		conversation.setDisplay_order(data.getIntValue("display_order"));
		conversation.setVersion(data.getIntValue("version"));
		// Always cleared here, whatever the server sends.
		conversation.setTop_at("");
		conversation.setInvite_confirm(data.getString("invite_confirm"));
		conversation.setOnly_admin_change_name(data.getString("only_admin_change_name"));
		conversation.setForbid_exit(data.getBooleanValue("forbid_exit"));
		conversation.setIs_secret_chat(String.valueOf(data.getBooleanValue("is_secret_chat")));
		if (data.getString("category_id") != null && !"".equals(data.getString("category_id"))) {
			conversation.setCategory_id(data.getString("category_id"));
		}
		// An empty or absent message_order defaults to "asc".
		String order = data.getString("message_order");
		if (order == null || "".equals(order)) {
			conversation.setMessage_order("asc");
		} else {
			conversation.setMessage_order(data.getString("message_order"));
		}
		if (data.containsKey("fixed")) {
			conversation.setFixed(String.valueOf(data.getBooleanValue("fixed")));
		}
		if (data.containsKey("admins")) {
			// Strips the JSON array brackets to leave a comma list, so [3,7] is stored as "3,7"
			// and [] as an empty string.
			if (!TextUtils.isEmpty(data.getString("admins").replace("[", "").replace("]", ""))) {
				conversation.setAdmin_users(data.getString("admins").replace("[", "").replace("]", ""));
			} else {
				conversation.setAdmin_users("");
			}

		}

		if (data.containsKey("conversation_app")) {
			conversation.setConversation_app(data.getString("conversation_app"));
		}

		return conversation;
	}

	/**
	 * Copies id, name, display_type and avatar_url; missing numbers become 0 under fastjson's
	 * getIntValue.
	 */
	public ConversationCatalog parseConversationCatalog(JSONObject data) {
		if (data == null) {
			return null;
		}
		ConversationCatalog conversationCatalog = new ConversationCatalog();
		int id = data.getIntValue("id");
		conversationCatalog.setId(id);
		String name = data.getString("name");
		conversationCatalog.setName(name);
		int display_type = data.getIntValue("display_type");
		conversationCatalog.setDisplay_type(display_type);
		conversationCatalog.setAvatar_url(data.getString("avatar_url"));
		return conversationCatalog;
	}

	/**
	 * Returns null for null data, a 10001 code, no logged-in user, a network the account has no
	 * identity in, or an empty message_type. Otherwise it fills the body by type, then the common
	 * fields, then the embedded base64 files.
	 */
	public ConversationMessage parseMessage(JSONObject data) {
		if (data == null) {
			return null;
		}
		if (data.containsKey("code") && data.getIntValue("code") == CONVERSATION_MSG_SEND_FAIL_IS_NOT_FRIEND) {
			return null;
		}
		ConversationMessage conversationMessage = new ConversationMessage();
		conversationMessage.setPushMessage(mIsPushMsg);
		int networkId = data.getIntValue("network_id");
		conversationMessage.setNetwork_id(networkId);
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null) {
			return null;
		}
		Map<String, String> identifyMap = account.getNetworkIdentifyMap();
		// The user id comes only from the identify map here, unlike parseConversation, which falls
		// back to the default identity.
		if (identifyMap.containsKey(String.valueOf(networkId))) {
			int currentId = Integer.parseInt(identifyMap.get(String.valueOf(networkId)));
			int id = data.getIntValue("id");
			conversationMessage.setMessage_id(id);
			int conversation_id = data.getIntValue("conversation_id");
			conversationMessage.setConversation_id(conversation_id);
			conversationMessage.setCurrent_user_id(currentId);
			conversationMessage.setType(data.getString("type"));
			conversationMessage.setCreated_at(SystemDateUtils.iso8601ToCustomerDate(data.getString("created_at"), null));
			conversationMessage.setOriginal_image(data.getBooleanValue("original_image"));
			String messageType = data.getString("message_type");
			if (TextUtils.isEmpty(messageType)) {// 暂时不识别
				return null;
			}
			JSONObject bodyJson = null;
			switch (messageType) {

			// The description, title and links are wrapped as
			// {"key":"create_a_topic","data":"..."}, where data is itself a JSON string.
			case "interact_message":
				// 消息体
				JSONObject body = new JSONObject();
				body.put("key", "create_a_topic");
				// 消息体附加数据
				JSONObject bodyData = new JSONObject();
				bodyData.put("body", data.getString("description"));
				bodyData.put("title", data.getString("title"));
				bodyData.put("thumbnail_url", data.getString("thumbnail_url"));
				bodyData.put("app_url", data.getString("app_url"));
				bodyData.put("web_url", data.getString("web_url"));
				body.put("data", bodyData.toJSONString());
				conversationMessage.setBody_text(body.toJSONString());
				break;
			case "app_message":
			case "plugin_message":
			case "forward_message":
				// A body that is not a JSON object is logged and leaves body_text unset. Forwarded
				// bodies have their embedded base64 images removed before being stored.
				try {
					bodyJson = data.getJSONObject("body");
					if ("forward_message".equals(messageType)){
						deleteBase64Image(bodyJson);
					}
				} catch (Exception e) {
					MXLog.e("mx_app_warning", e);
				}
				if (bodyJson != null) {
					conversationMessage.setBody_text(bodyJson.toString());
				}
				break;
			case "gt_app_message":
				// A failure here leaves body_text unset without logging.
				try {
					conversationMessage.setBody_text(data.getString("body"));
				} catch (Exception e) {
				}
				break;
			case "gt_file_preview":
			case "gt_applets_style1":
			case "gt_emp":
				ShareLink shareLink0 = new ShareLink();
				shareLink0.setDesc(data.getString("description"));
				shareLink0.setTitle(data.getString("title"));
				shareLink0.setUrl(data.getString("url"));
				if (!TextUtils.isEmpty(data.getString("thumbnail_url"))) {
					shareLink0.setThumbnail(data.getString("thumbnail_url"));
				}
				conversationMessage.setShareLink(shareLink0);
				conversationMessage.convertShareGraphJson();
				break;
			case "gt_quote_message":
				if (data.containsKey("gt_related_message")) {
					conversationMessage.setGt_related_message(data.getString("gt_related_message"));
				}
				conversationMessage.setBody_text(data.getString("body"));
				break;
			case "gt_forward_message":
				if (data.containsKey("gt_related_message")) {
					String gt_related_message = data.getString("gt_related_message");
					if (!TextUtils.isEmpty(gt_related_message)) {
						JSONObject related_message = JSONObject.parseObject(gt_related_message);
						KLog.e(related_message.toJSONString());
						if (related_message.containsKey("body")) {
							conversationMessage.setBody_text(related_message.getString("body"));
						}
						if (related_message.containsKey(ChatConfig.SENDERNAME)) {
							conversationMessage.setSender_name(related_message.getString(ChatConfig.SENDERNAME));
						}
						if (related_message.containsKey(ChatConfig.SENDERAVATARURL)) {
							conversationMessage.setSender_avatar_url(related_message.getString(ChatConfig.SENDERAVATARURL));
						}

					}
				}
				break;
			// An object body becomes an article list, and its secret flag is copied into each
			// article before convertArticleList runs.
			case "rich_content_message":
			case "notification":
				try {
					bodyJson = data.getJSONObject("body");
				} catch (Exception e) {
					MXLog.e("mx_app_warning", e);
				}
				if (bodyJson != null) {
					conversationMessage.setArticle_count(bodyJson.getIntValue("article_count"));
					conversationMessage.setInvalid_time(bodyJson.getString("invalid_time"));
					boolean isSecret = bodyJson.getBooleanValue("secret");
					JSONArray jsonArray = bodyJson.getJSONArray("articles");
					if (jsonArray == null) {
						jsonArray = new JSONArray();
					}
					for (Object obj : jsonArray) {
						((JSONObject) obj).put("secret", isSecret);
					}
					conversationMessage.setArticles_json(jsonArray.toJSONString());
					conversationMessage.convertArticleList();
					break;
				} else {
					// A body that is not an object is kept as text and the message is retyped as
					// text_message, which the setter below stores.
					conversationMessage.setBody_text(data.getString("body"));
					messageType = "text_message";
				}
				break;
			case "share_link":
				ShareLink shareLink = new ShareLink();
				shareLink.setDesc(data.getString("description"));
				shareLink.setTitle(data.getString("title"));
				shareLink.setUrl(data.getString("url"));
				shareLink.setThumbnail(data.getString("thumbnail_url"));
				shareLink.setAppUrl(data.getString("app_url"));
				shareLink.setSource_id(data.getString("source_id"));
				shareLink.setSource_type(data.getString("source_type"));
				conversationMessage.setShareLink(shareLink);
				conversationMessage.convertShareGraphJson();
				break;
			default:
				// Every unlisted type is stored as plain text with the screenshot flag set.
				conversationMessage.setScreenShot(true);
				conversationMessage.setBody_text(data.getString("body"));
				break;
			}
			conversationMessage.setSender_id(data.getIntValue("sender_id"));
			conversationMessage.setMessage_type(messageType);
			conversationMessage.setContent_type(data.getString("content_type"));
			// The file id and the name must be set before handleBase64Voice, which builds the
			// voice file path from both.
			conversationMessage.setFile_id(data.getIntValue("file_id"));
			conversationMessage.setOwa_url(data.getString("owa_url"));
			conversationMessage.setIcon(data.getString("icon"));
			conversationMessage.setName(data.getString("name"));
			conversationMessage.setSize(data.getIntValue("size"));
			conversationMessage.setDuration((int)data.getDoubleValue("duration"));
			conversationMessage.setDownload_url(data.getString("download_url"));
			conversationMessage.setPreview(data.getString("preview"));
			conversationMessage.setPreview_url(data.getString("preview_url"));
			conversationMessage.setThumbnail_url(data.getString("thumbnail_url"));
			// Derived from thumbnail_url with a size suffix, for example "u" gives "u/1280x1280".
			conversationMessage.setOpen_preview_url(data.getString("thumbnail_url")+"/1280x1280");
			conversationMessage.setSystem(data.getString("system"));
			int direct_to_user_id = data.getIntValue("direct_to_user_id");
			conversationMessage.setDirect_to_user_id(direct_to_user_id);
			String graph_id = data.getString("graph_id");
			conversationMessage.setGraph_id(graph_id);
			if (data.containsKey("mark_read_time")) {
				long mark_read_time = data.getLongValue("mark_read_time");
				conversationMessage.setMarkReadTime(mark_read_time);
			}
			if(data.containsKey("is_secret_chat")){
				conversationMessage.setIs_secret_chat(data.getString("is_secret_chat"));
			}

			if (data.containsKey("local_id")) {
                conversationMessage.setLocal_id(data.getString("local_id"));
            }
            // This runs after setThumbnail_url, so a successfully written image file replaces the
            // server thumbnail URL.
            String bodyBase64 = data.getString("image_base64");
			handleBase64Image(conversationMessage, bodyBase64);

			String voiceBase64 = data.getString("voice_base64");
			handleBase64Voice(conversationMessage, voiceBase64);
			conversationMessage.setSeq(data.getIntValue("seq"));

			if(data.containsKey("unread")){
				conversationMessage.setUnread(data.getBoolean("unread"));
			}

			conversationMessage.setResolution(data.getString("resolution"));

			if(data.containsKey("groupMessageAllRead")){
				conversationMessage.setGroupMessageAllRead(data.getBooleanValue("groupMessageAllRead"));
			}


			return conversationMessage;
		}
		return null;
	}

	/**
	 * Removes image_base64 from each entry of body_text and recurses into any entry whose body is
	 * itself a forward_message object. A body that is not an object is skipped. The JSON is
	 * changed in place.
	 */
	public void deleteBase64Image(JSONObject bodyJson) {
		if (bodyJson != null && bodyJson.containsKey("body_text")) {
			JSONArray textJson = bodyJson.getJSONArray("body_text");
			int i = 0;
			int len = textJson.size();
			for (; i < len; i++) {
				JSONObject j = textJson.getJSONObject(i);
				j.remove("image_base64");
				if (j.containsKey("body")){
					JSONObject bodyObject = null;
					try {
						bodyObject = j.getJSONObject("body");
					} catch (Exception e){
						bodyObject = null;
					}
					if (bodyObject != null && "forward_message".equals(bodyObject.getString("message_type"))){
						deleteBase64Image(bodyObject);
					}
				}
			}
		}
	}

	public void handleBase64Image(ConversationMessage conversationMessage, String bodyBase64) {
		File file = null;
		if (bodyBase64 != null && !"".equals(bodyBase64)) {
			byte[] bytes = Base64.decode(bodyBase64, Base64.DEFAULT);
			FileOutputStream fos = null;
			try {
				String thumbnailRoot = ConversationCacheUtil.getThumbnailRoot();
				KLog.d("imageBase64>>thumbnailRoot >>>is>>>>" + thumbnailRoot);
				// Named from message id and current millis, so message 42 at millis 1000 writes
				// "421000.thumbnail".
				file = new File(thumbnailRoot,
						conversationMessage.getMessage_id() + ""+ System.currentTimeMillis() + ".thumbnail");
				fos = new FileOutputStream(file);
				fos.write(bytes);
				fos.flush();
				fos.close();
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception e) {
					}
				}
			}
			// The URL is replaced only when the file exists with content, so a failed write keeps
			// the server thumbnail.
			if (file != null && file.length() > 0) {
				KLog.d("setThumbnail>>>" + file.getAbsolutePath());
				conversationMessage.setThumbnail_url("file://" + file.getAbsolutePath());
			} else
				KLog.d("setThumbnail>>>" + "file>>>is>>>>null");
		}
	}

	/**
	 * Writes the decoded voice bytes to the voice temp directory as file id plus extension, so
	 * file id 9 named "a.amr" writes "9.amr". The message itself is not changed.
	 */
	private void handleBase64Voice(ConversationMessage conversationMessage, String voiceBase64) {
		if (voiceBase64 != null && !"".equals(voiceBase64)) {
			String name = conversationMessage.getName();
			// The extension keeps the dot, e.g. "a.amr" gives ".amr"; a name without a dot gets
			// ".amr", as the players look for. An extension containing a path separator writes
			// nothing, which keeps the file inside the voice temp directory.
			String extension = name.lastIndexOf(".") >= 0 ? name.substring(name.lastIndexOf("."), name.length()) : ".amr";
			if (extension.indexOf('/') >= 0 || extension.indexOf(File.separatorChar) >= 0) {
				return;
			}
			byte[] bytes = Base64.decode(voiceBase64, Base64.DEFAULT);
			FileOutputStream fos = null;
			try {
				String fileName = ConversationCacheUtil.getConversationVoiceTemp() + File.separator
						+ conversationMessage.getFile_id() + extension;
				fos = new FileOutputStream(new File(fileName));
				fos.write(bytes);
				fos.flush();
				fos.close();
			} catch (Exception e) {
				MXLog.e("mx_app_warning", e);
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (Exception e) {
					}
				}
			}
		}
	}

	/**
	 * Returns an MXError holding code and desc only when status is 200 and a code key is present;
	 * in every other case it returns null.
	 */
	public MXError parseConversationMsgError(JSONObject data) {
		MXError error = new MXError();
		if(data.containsKey("status") && data.getIntValue("status")==200 ){
			if(data.containsKey("code") || data.getIntValue("code")==CONVERSATION_MSG_SEND_FAIL_IS_NOT_FRIEND){
				error.setErrorCode(data.getIntValue("code"));
				error.setMessage(data.getString("desc"));
				return error;
			}
		}
		return null;
	}

}
