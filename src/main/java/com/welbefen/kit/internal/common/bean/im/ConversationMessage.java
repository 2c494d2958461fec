/*
 * Holds one chat message as read from server JSON through fastjson, and turns it into the objects
 * and display mode the chat screens work with. Several fields arrive as raw JSON text:
 * articles_json, localAttach_json, graph_json and the body. The convert methods expand these into
 * articleList, uploadFiles, shareLink and the plugin key and data, and the reverse methods write
 * them back out as JSON text. getMessageMode reads the type, the sender, flags and sometimes the
 * parsed body to pick one Mode value, so convertPluginInfo must run before it for plugin messages.
 * Identity and ordering rest on message_id alone, and merge copies server-side fields from a
 * received copy onto this instance.
 */
package com.welbefen.kit.internal.common.bean.im;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.annotation.JSONField;
import com.jeremyliao.liveeventbus.core.LiveEvent;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.bean.WrappedEmoji;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.util.StringUtils;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Implementing LiveEvent lets an instance be posted through LiveEventBus. Cloneable backs the
 * shallow clone below, and Comparable backs sorting by message_id.
 */
public class ConversationMessage implements Serializable,
		Comparable<ConversationMessage>, Cloneable, LiveEvent {

	/**
	 * These strings are the message_type values that getMessageMode switches on. A value that is
	 * absent from that switch falls to its default branch and yields SENDER_UNKNOW or
	 * RECEIVE_UNKNOW.
	 */
	public static final String MESSAGE_TYPE_UNKNOWN = "unknown";
	public static final String MESSAGE_TYPE_TOPIC = "interact_message";
	public static final String MESSAGE_TYPE_TEXT_MESSAGE = "text_message";
	public static final String MESSAGE_TYPE_NOTIFICATION = "notification";
	public static final String MESSAGE_TYPE_SYSTEM_MESSAGE = "system_message";
	public static final String MESSAGE_TYPE_LINK = "link";
	public static final String MESSAGE_TYPE_RICH_CONTENT_MESSAGE = "rich_content_message";
	public static final String MESSAGE_TYPE_TXT = "txt";
	public static final String MESSAGE_TYPE_FILE = "file";
	public static final String MESSAGE_TYPE_ZIP = "zip";
	public static final String MESSAGE_TYPE_XLS = "xls";
	public static final String MESSAGE_TYPE_PPT = "ppt";
	public static final String MESSAGE_TYPE_PDF = "pdf";
	public static final String MESSAGE_TYPE_AUDIO = "audio";
	public static final String MESSAGE_TYPE_DOC = "doc";
	public static final String MESSAGE_TYPE_VOICE = "voice_file";
	public static final String MESSAGE_TYPE_IMAGE = "image";
	public static final String MESSAGE_TYPE_VIDEO = "video";
	public static final String MESSAGE_TYPE_GRAPH = "share_link";
	public static final String MESSAGE_TYPE_NO_FILE = "no_file";
	public static final String MESSAGE_TYPE_FOLDER = "folder";
	public static final String MESSAGE_TYPE_PLUGIN = "plugin_message";
	public static final String MESSAGE_TYPE_COMBINE_FORWARD = "forward_message";
	public static final String MESSAGE_TYPE_EMOJI = "emoji_message";//表情消息
	/**
	 * MESSAGE_GTFORWARD holds the same string as MESSAGE_GT_FORWARD_MESSAGE. getMessageMode
	 * matches on this name, so either constant identifies the same type.
	 */
	public static final String MESSAGE_GTFORWARD = "gt_forward_message";
	public static final String MESSAGE_GT_FORWARD_MESSAGE = "gt_forward_message";

	public static final String MESSAGE_TYPE_NOTICE_MESSAGE = "notice_message";
	public static final String MESSAGE_TYPE_REVOKED_MESSAGE = "revoked_message";

	/**
	 * These are the values kept in messageSendState, which starts at MESSAGE_STATE_NORMAL.
	 */
	public static final int MESSAGE_STATE_NORMAL = 0;
	public static final int MESSAGE_STATE_SENDING = 1;
	public static final int MESSAGE_STATE_FAIL = 2;
	/**
	 * The status field is stored as a plain int and is never checked against these values inside
	 * this class.
	 */
	public static final int MESSAGE_STATUS_NORMAL = 0;
	public static final int MESSAGE_STATUS_DELETED = 4;
	public static final String NOTIFICATION_PENDING_ACTION_INIT = "init";
	public static final String NOTIFICATION_PENDING_ACTION_PENDING = "pending";
	public static final String NOTIFICATION_PENDING_ACTION_APPROVED = "approved";
	public static final String NOTIFICATION_PENDING_ACTION_REJECTED = "rejected";
	public static final String MESSAGE_TYPE_GT_FILE_PREVIEW = "gt_file_preview";

	// 卡片消息
	public static final String MSSSAGE_GT_RELATED = "gt_related_message";
	public static final String MESSAGE_GT_APP_MESSAGE = "gt_app_message";

	/**
	 * getMessageMode does not compare against these style strings. It picks the picture modes from
	 * the numeric "style" key inside the body instead.
	 */
	public static final String MESSAGE_GT_APP_MESSAGE_BIG_PIC_ONE = "gt_app_message_big_pic_one";
	public static final String MESSAGE_GT_APP_MESSAGE_BIG_PIC_TWO = "gt_app_message_big_pic_two";
	public static final String MESSAGE_GT_APP_MESSAGE_SMALL_PIC_ONE = "gt_app_message_small_pic_one";
	public static final String MESSAGE_GT_APP_MESSAGE_SMALL_PIC_TWO = "gt_app_message_small_pic_two";
	public static final String MESSAGE_GT_APP_MESSAGE_CONVERSATION_APP_GROUP_ANNOUNCEMENT = "gt_app_message_conversation_app_group_announcement";
	public static final String MESSAGE_GT_APP_MESSAGE_CONVERSATION_APP_MULTI_LINE_TEXT_BUTTON = "gt_app_message_conversation_app_multi_line_text_button";
	public static final String MESSAGE_GT_APP_MESSAGE_NORMAL = "gt_app_message_normal";
	public static final String MESSAGE_GT_APP_MESSAGE_MEETING = "gt_app_message_meeting";

	public static final String MESSAGE_GT_XT_MESSAGE = "gt_xt_message";
	/**
	 * MESSAGE_GT_QUOTE holds the same string as MESSAGE_GT_QUOTE_MESSAGE, and the switch in
	 * getMessageMode matches through MESSAGE_GT_QUOTE.
	 */
	public static final String MESSAGE_GT_QUOTE = "gt_quote_message";
	public static final String MESSAGE_GT_QUOTE_MESSAGE = "gt_quote_message";
	public static final String MESSAGE_TYPE_GT_EMP = "gt_emp";
	public static final String MESSAGE_TYPE_APP = "app_message";
	public static final String MESSAGE_TYPE_GT_APPLETS_SYTLE = "gt_applets_style1";

	/**
	 * This fixed serialVersionUID keeps instances written by Java serialization readable after
	 * fields are added. Changing it makes old serialized instances fail to load.
	 */
	private static final long serialVersionUID = 5517557822113153868L;

	// 文字语音转换状态
	private int voiceConvertState = 0;
	private String voice_convert_words;

	/**
	 * This is a separate local id; the JSON key "id" is mapped onto message_id below, so this one
	 * stays out of JSON (it took the key over when a message was written as JSON and read back).
	 */
	@JSONField(deserialize = false, serialize = false)
	private int id;

	// 对应json中的id字段
	@JSONField(name = "id")
	private int message_id;

	/**
	 * getMessageMode checks both placeholder flags before message_type, so a placeholder row gets
	 * its mode whatever its type. If both flags are set, isPlaceHolder wins because it is tested
	 * first.
	 */
	private boolean isBigPlaceHolder;
	private boolean isPlaceHolder;
	/**
	 * convertArticleList copies conversation_id onto every article it builds, so this field must
	 * be set before that call.
	 */
	private int conversation_id;
	/**
	 * Every sender or receive choice in getMessageMode compares this field with sender_id. If
	 * current_user_id is left at 0, a message whose sender_id is also 0 counts as sent by the
	 * current user.
	 */
	private int current_user_id;
	private int sender_id;
	private String type;
	private String created_at;
	private String message_type;
	/**
	 * The JSON key "body" maps to body_text. Values that pass through setBody_text may be turned
	 * into HTML first.
	 */
	@JSONField(name = "body")
	private String body_text;
	/**
	 * For rich content messages, exactly 1 selects ARTICLE_SINGLE. Any other count, including 0,
	 * selects ARTICLE_MULTI.
	 */
	private int article_count;
	/**
	 * articles_json holds the raw JSON array that convertArticleList expands into articleList.
	 */
	private String articles_json;
	private String invalid_time;
	private String content_type;
	/**
	 * A positive file_id makes convertUploadFiles and convertUploadFilesJson return at once, so
	 * local attachment data is only handled while file_id is 0 or negative.
	 */
	private int file_id;
	private String icon;
	private String image_url;
	private String name;
	private int size;
	private int duration;
	private String new_flag;
	private String download_url;
	private String open_preview_url;
	private String preview;
	private String preview_url;
	private String thumbnail_url;
	/**
	 * adaptUrl is only ever derived inside setDownload_url, and no setter writes it directly.
	 */
	private String adaptUrl;
	/**
	 * system is kept as a string and read with Boolean.parseBoolean. A case-insensitive "true"
	 * makes the message SYSTEM, while null or any other text does not.
	 */
	private String system;
	private int messageSendState = MESSAGE_STATE_NORMAL;
	/**
	 * localAttach_json holds a JSON array of objects with "path" and an optional "name".
	 * convertUploadFiles and convertUploadFilesJson translate between it and uploadFiles.
	 */
	private String localAttach_json;
	private String revoked;
	private boolean isPlaying;
	private boolean isNeedTime;
	/**
	 * articleList stays null until convertArticleList runs with a non-empty articles_json.
	 */
	private List<ConversationMessageArticle> articleList;

	private boolean isNewMessageIconShown = false;

	private List<UploadFile> uploadFiles;
	/**
	 * direct_to_user_id starts at -999 rather than 0, and merge overwrites it with the remote
	 * value.
	 */
	private int direct_to_user_id = -999;
	private String graph_id;
	private String graph_type;
	private int network_id;
	private String is_secret_chat;
	/**
	 * shareLink and graph_json are two forms of the same share card. convertShareGraph fills
	 * shareLink from graph_json, and the convertShareGraphJson methods go the other way.
	 */
	private ShareLink shareLink;
	private String graph_json;
	private long file_upload_start_index;
	private boolean original_image = false;
	private String pluginKey;
	private String pluginData;
	/**
	 * isPluginParentEnable starts as true, so plugin and topic messages map to SENDER_PLUGIN or
	 * RECEIVE_PLUGIN. That holds until convertPluginInfo finds a registered plugin that reports
	 * otherwise.
	 */
	private boolean isPluginParentEnable = true;

	private boolean forward = false;
	private String owa_url;
	private boolean isPopUpFlag = false;// 用于标记是否在当前消息处弹过toast
	/**
	 * seq starts at -1 and is replaced by merge with the remote value.
	 */
	private int seq = -1;
	private int account_id;
	private int status;
	private boolean invalidate = false; // 用于表示是否已经被撤销或删除
	private boolean ignoreUnreadCount = false; // 是否需要忽略未读数目
	private boolean unread;
	private long markReadTime;
	private String description;
	private String title;
	private String url;
	private String app_url;
	private String web_url;

    /**
     * local push
     */
    private boolean mIsPushMessage = false;
    private boolean mIsScreenShot = false;
    
	private String local_id;
    private String localThumbnail;
    private String localOriginal;
	private String resolution;
	private String draftTextQuoteId;
	
	/**
	 * needHandle is excluded from JSON in both directions, so an instance built by fastjson starts
	 * at the default true.
	 */
	@JSONField(deserialize = false, serialize = false)
	private boolean needHandle = true;
    private String emojiUuid;

	// 开始匿名显示
	private int userControlsState = 0;
	private String sender_name;
	private String sender_avatar_url;
	private int hiddenTextReallyStatus = 0;

	public int getHiddenTextReallyStatus() {
		return hiddenTextReallyStatus;
	}

	public void setHiddenTextReallyStatus(int state) {
		this.hiddenTextReallyStatus = state;
	}

	public int getUserControlsState() {
		return userControlsState;
	}

	public void setUserControlsState(int state) {
		this.userControlsState = state;
	}
	// 结束匿名显示

	public String getSender_name() {
		return sender_name;
	}

	public void setSender_name(String sender_name) {
		this.sender_name = sender_name;
	}

	public String getSender_avatar_url() {
		return sender_avatar_url;
	}

	public void setSender_avatar_url(String sender_avatar_url) {
		this.sender_avatar_url = sender_avatar_url;
	}

	private boolean groupMessageAllRead = false;

	public boolean isGroupMessageAllRead() {
		return groupMessageAllRead;
	}

	public void setGroupMessageAllRead(boolean groupMessageAllRead) {
		this.groupMessageAllRead = groupMessageAllRead;
	}

	public int getVoiceConvertState() {
		return voiceConvertState;
	}

	public void setVoiceConvertState(int voiceConvertState) {
		this.voiceConvertState = voiceConvertState;
	}

	public String getVoiceConvertWords() {
		return voice_convert_words;
	}

	public void setVoiceConvertWords(String voiceConvertWords) {
		this.voice_convert_words = voiceConvertWords;
	}

	public String getImage_url() {
		return image_url;
	}

	public void setImage_url(String url) {
		this.image_url = url;
	}
	
	/**
	 * gt_related_message starts as an empty string rather than null. merge can still replace it
	 * with whatever the remote message holds, null included.
	 */
	private String gt_related_message = "";

	/**
	 * 标记是否截屏会话
	 */
    public void setScreenShot(boolean isScreenShot) {
        mIsScreenShot = isScreenShot;
    }
	
	/**
	 * 标记本消息是本地push
	 */
    public void setPushMessage(boolean isPush) {
        mIsPushMessage = isPush;
    }
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getApp_url() {
		return app_url;
	}

	public void setApp_url(String app_url) {
		this.app_url = app_url;
	}

	public String getWeb_url() {
		return web_url;
	}

	public void setWeb_url(String web_url) {
		this.web_url = web_url;
	}

	public String getGraph_type() {
		return graph_type;
	}

	public void setGraph_type(String graph_type) {
		this.graph_type = graph_type;
	}

	public String getIs_secret_chat() {
		return is_secret_chat;
	}

	public void setIs_secret_chat(String is_secret_chat) {
		this.is_secret_chat = is_secret_chat;
	}

	/**
	 * Only a case-insensitive "true" gives true. A null is_secret_chat gives false.
	 */
	public boolean isSecretChat() {
		return Boolean.parseBoolean(is_secret_chat);
	}

	public long getMarkReadTime() {
		return markReadTime;
	}

	public void setMarkReadTime(long markReadTime) {
		this.markReadTime = markReadTime;
	}

	/**
	 * The checks run in a fixed order: system flag, placeholder, big placeholder, empty type, then
	 * the switch on message_type. So a message with system "true" is SYSTEM whatever its type.
	 * Most branches split only on whether sender_id equals current_user_id.
	 */
	public Mode getMessageMode() {
		if (Boolean.parseBoolean(system)) {
			return Mode.SYSTEM;
		}

		if (isPlaceHolder) {
			return Mode.PLACE_HOLDER;
		}

		if (isBigPlaceHolder) {
			return Mode.BIG_PLACE_HOLDER;
		}

		// TextUtils.isEmpty covers both null and "" here, which also keeps the string switch below
		// from throwing on a null type.
		if (TextUtils.isEmpty(message_type)) {
			if (sender_id == current_user_id)
				return Mode.SENDER_UNKNOW;
			else
				return Mode.RECEIVE_UNKNOW;
		}

		switch (message_type) {
		case MESSAGE_TYPE_PLUGIN:
		case MESSAGE_TYPE_TOPIC:
			// Plugin and topic messages share this branch. Only convertPluginInfo changes
			// isPluginParentEnable, so ALONE_PLUGIN needs that call to have run first.
			if (isPluginParentEnable) {
				return sender_id == current_user_id ? Mode.SENDER_PLUGIN : Mode.RECEIVE_PLUGIN;
			} else {
				return Mode.ALONE_PLUGIN;
			}

		case MESSAGE_TYPE_GRAPH:
			return sender_id == current_user_id ? Mode.SENDER_GRAPH : Mode.RECEIVE_GRAPH;

		case MESSAGE_GT_QUOTE:
			return sender_id == current_user_id ? Mode.SEND_GT_QUOTE_MESSAGE : Mode.RECEIVE_GT_QUOTE_MESSAGE;

		case MESSAGE_TYPE_IMAGE:
			return sender_id == current_user_id ? Mode.SENDER_IMAGE : Mode.RECEIVE_IMAGE;

		case MESSAGE_TYPE_VIDEO:
			return sender_id == current_user_id ? Mode.SENDER_VIDEO : Mode.RECEIVE_VIDEO;

		case MESSAGE_TYPE_VOICE:
			return sender_id == current_user_id ? Mode.SENDER_VOICE : Mode.RECEIVE_VOICE;

		case MESSAGE_TYPE_UNKNOWN:
		case MESSAGE_TYPE_FILE:
		case MESSAGE_TYPE_TXT:
		case MESSAGE_TYPE_PPT:
		case MESSAGE_TYPE_DOC:
		case MESSAGE_TYPE_XLS:
		case MESSAGE_TYPE_ZIP:
		case MESSAGE_TYPE_AUDIO:

			return sender_id == current_user_id ? Mode.SENDER_FILE : Mode.RECEIVE_FILE;

		case MESSAGE_TYPE_NO_FILE:
			return sender_id == current_user_id ? Mode.SENDER_NO_FILE : Mode.RECEIVE_NO_FILE;

		case MESSAGE_TYPE_NOTICE_MESSAGE:
		case MESSAGE_TYPE_TEXT_MESSAGE:
			return sender_id == current_user_id ? Mode.SENDER_TEXT : Mode.RECEIVE_TEXT;
		case MESSAGE_TYPE_EMOJI:
			return sender_id == current_user_id ? Mode.SEND_EMOJI : Mode.RECEIVE_EMOJI;

		case MESSAGE_TYPE_GT_EMP:
			return sender_id == current_user_id ? Mode.SEND_GT_EMP : Mode.RECEIVE_GT_EMP;

		case MESSAGE_GTFORWARD:
			// 此处兼容gt版本
			try {
				// The parse sits inside try because a body that is not JSON, or a null show_type
				// reaching the switch, throws. Either case ends in the catch below and yields an
				// unknown mode.
				String json = getBody_text();

				if (!TextUtils.isEmpty(json)) {
					// Strips one pair of surrounding quotes. For example,
					// "\"{\"show_type\":\"pic\"}\"" becomes {"show_type":"pic"}, which then maps
					// to SEND_GT_XT_FORWARD_PIC or RECEIVE_GT_XT_FORWARD_PIC.
					if (json.startsWith("\"") && json.endsWith("\"")) {
						json = json.substring(1, json.length() - 1);
					}
					// The "<br/>" and "&nbsp;" markup is removed before parsing, possibly because
					// setBody_text may have converted the body to HTML. Only this forward branch
					// does the clean-up.
					json = json.replace("<br/>", "");
					json = json.replace("&nbsp;", "");
					JSONObject mJSONObject = null;
					mJSONObject = JSONObject.parseObject(json);
					// show_type is accepted as either a word or its digit, so "bigPic" and "2"
					// select the same mode.
					if (mJSONObject.containsKey("show_type")) {
						String mShowType = mJSONObject.getString("show_type");
						switch (mShowType) {
							case "normal":
							case "0":
								return sender_id == current_user_id ? Mode.SEND_GT_XT_FORWARD_NORMAL : Mode.RECEIVE_GT_XT_FORWARD_NORMAL;
							case "pic":
							case "1":
								return sender_id == current_user_id ? Mode.SEND_GT_XT_FORWARD_PIC : Mode.RECEIVE_GT_XT_FORWARD_PIC;
							case "bigPic":
							case "2":
								return sender_id == current_user_id ? Mode.SEND_GT_XT_FORWARD_BIGPIC : Mode.RECEIVE_GT_XT_FORWARD_BIGPIC;
							case "video":
							case "3":
								return sender_id == current_user_id ? Mode.SEND_GT_XT_FORWARD_VIDEO : Mode.RECEIVE_GT_XT_FORWARD_VIDEO;
							case "bigVideo":
							case "4":
								return sender_id == current_user_id ? Mode.SEND_GT_XT_FORWARD_BIGVIDEO : Mode.RECEIVE_GT_XT_FORWARD_BIGVIDEO;
							case "text":
							case "5":
								//客户端自定义补丁
								return sender_id == current_user_id ? Mode.SEND_GT_XT_TEXT_NORMAL : Mode.RECEIVE_GT_XT_TEXT_NORMAL;
						}
					}
				}

				// This is reached when the body is empty, has no show_type, or has a show_type
				// outside the six handled values.
				if (sender_id == current_user_id) {
					return Mode.SENDER_UNKNOW;
				} else {
					return Mode.RECEIVE_UNKNOW;
				}

			} catch (Exception e) {

				if (sender_id == current_user_id) {
					return Mode.SENDER_UNKNOW;
				} else {
					return Mode.RECEIVE_UNKNOW;
				}
			}
		case MESSAGE_GT_APP_MESSAGE:
			try {
				// Unlike the forward branch, there is no empty check here. A null body throws on
				// startsWith, is caught, and yields an unknown mode.
				String json = getBody_text();
				if (json.startsWith("\"") && json.endsWith("\"")) {
					json = json.substring(1, json.length() - 1);
				}

				JSONObject mJSONObject = JSONObject.parseObject(json);

				// style codes map to picture and app layouts. For example, {"style":"3"} sent by
				// the current user gives SEND_GT_APP_MESSAGE_SMALL_PIC_ONE.
				if (mJSONObject.containsKey("style")) {
					String mShowType = mJSONObject.getString("style");
					switch (mShowType) {
						case "1":
							return sender_id == current_user_id ? Mode.SEND_GT_APP_MESSAGE_BIG_PIC_ONE : Mode.RECEIVE_GT_APP_MESSAGE_BIG_PIC_ONE;
						case "2":
							return sender_id == current_user_id ? Mode.SEND_GT_APP_MESSAGE_BIG_PIC_TWO : Mode.RECEIVE_GT_APP_MESSAGE_BIG_PIC_TWO;
						case "3":
							return sender_id == current_user_id ? Mode.SEND_GT_APP_MESSAGE_SMALL_PIC_ONE : Mode.RECEIVE_GT_APP_MESSAGE_SMALL_PIC_ONE;
						case "4":
							return sender_id == current_user_id ? Mode.SEND_GT_APP_MESSAGE_SMALL_PIC_TWO : Mode.RECEIVE_GT_APP_MESSAGE_SMALL_PIC_TWO;
						case "100":
							return sender_id == current_user_id ? Mode.SEND_GT_APP_VIDEO_MEETING_MESSAGE : Mode.RECEIVE_GT_APP_VIDEO_MEETING_MESSAGE;
						case "200":
							return sender_id == current_user_id ? Mode.SEND_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCEMENT_MESSAGE : Mode.RECEIVE_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCECMENT_MESSAGE;
						case "201":
							return sender_id == current_user_id ? Mode.SEND_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE : Mode.RECEIVE_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE;
					}
				}

				// A parsed body with no style, or with a style code not listed, gives the NORMAL
				// app layout rather than an unknown mode.
				return sender_id == current_user_id ? Mode.SEND_GT_APP_MESSAGE_NORMAL : Mode.RECEIVE_GT_APP_MESSAGE_NORMAL;

			} catch (Exception e) {
				return sender_id == current_user_id ? Mode.SENDER_UNKNOW : Mode.RECEIVE_UNKNOW;

			}

		// Notifications, revoked messages and rich content articles ignore the sender, so both
		// sides of the chat get the same mode.
		case MESSAGE_TYPE_NOTIFICATION:
			return Mode.NOTIFICATION;

		case MESSAGE_TYPE_REVOKED_MESSAGE:
			return Mode.REVOKED;

		case MESSAGE_TYPE_RICH_CONTENT_MESSAGE:
			return article_count == 1 ? Mode.ARTICLE_SINGLE : Mode.ARTICLE_MULTI;

		case MESSAGE_TYPE_COMBINE_FORWARD:
			return sender_id == current_user_id ? Mode.SEND_COMBINE_FORWARD : Mode.RECEIVE_COMBINE_FORWARD;

		//文件预览
		case MESSAGE_TYPE_GT_FILE_PREVIEW:
			return sender_id == current_user_id ? Mode.SEND_GT_FILE_PREVIEW : Mode.RECEIVE_GT_FILE_PREVIEW;

		case MESSAGE_TYPE_GT_APPLETS_SYTLE:
			return sender_id == current_user_id ? Mode.SEND_GT_APPLETS_STYLE_ONE : Mode.RECEIVE_GT_APPLETS_STYLE_ONE;

		// This branch only produces receive modes. A parsed body without show_type gives
		// RECEIVE_GT_XT_UNKNOW even when the current user sent it.
		case MESSAGE_GT_XT_MESSAGE:
			// 此处兼容gt版本
			try {
				String json = getBody_text();
				if (json.startsWith("\"") && json.endsWith("\"")) {
					json = json.substring(1, json.length() - 1);
				}

				JSONObject mJSONObject = JSONObject.parseObject(json);
				if (!mJSONObject.containsKey("show_type")) {
					return Mode.RECEIVE_GT_XT_UNKNOW;
				}
				String mShowType = mJSONObject.getString("show_type");
				switch (mShowType) {
					case "normal":
					case "0":
						return Mode.RECEIVE_GT_XT_NORMAL;
					case "pic":
					case "1":
						return Mode.RECEIVE_GT_XT_PIC;
					case "bigPic":
					case "2":
						return Mode.RECEIVE_GT_XT_BIGPIC;
					case "video":
					case "3":
						return Mode.RECEIVE_GT_XT_VIDEO;
					case "bigVideo":
					case "4":
						return Mode.RECEIVE_GT_XT_BIGVIDEO;
					case "text":
					case "5":
						//客户端自定义补丁
						return Mode.RECEIVE_GT_XT_TEXT;
				}
			} catch (Exception e) {
			}
			// This is reached when show_type is outside the handled values or any step above
			// threw. Unlike the missing-key case, it does split on the sender.
			return sender_id == current_user_id ? Mode.SENDER_UNKNOW : Mode.RECEIVE_UNKNOW;
		default:
			if (sender_id == current_user_id)
				return Mode.SENDER_UNKNOW;
			else
				return Mode.RECEIVE_UNKNOW;
		}
	}

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public int getMessage_id() {
		return message_id;
	}

	public void setMessage_id(int message_id) {
		this.message_id = message_id;
	}

	public int getConversation_id() {
		return conversation_id;
	}

	public void setConversation_id(int conversation_id) {
		this.conversation_id = conversation_id;
	}

	public int getCurrent_user_id() {
		return current_user_id;
	}

	public void setCurrent_user_id(int current_user_id) {
		this.current_user_id = current_user_id;
	}

	public int getSender_id() {
		return sender_id;
	}

	public void setSender_id(int sender_id) {
		this.sender_id = sender_id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getMessage_type() {
		return message_type;
	}

	public void setMessage_type(String message_type) {
		this.message_type = message_type;
	}

	public String getCreated_at() {
		return created_at;
	}

	public void setCreated_at(String created_at) {
		this.created_at = created_at;
	}

	public String getBody_text() {
		return body_text;
	}

	/**
	 * The HTML conversion is decided when the body is set, so setPushMessage and setScreenShot
	 * must be called before setBody_text to take effect. Later flag changes do not redo the
	 * conversion.
	 */
	public void setBody_text(String body_text) {
     // 判断是否截屏消息
        this.body_text = mIsPushMessage && !mIsScreenShot ? StringUtils
                .textToHtml(body_text) : body_text;
	}

	public String getContent_type() {
		return content_type;
	}

	public void setContent_type(String content_type) {
		this.content_type = content_type;
	}

	public int getFile_id() {
		return file_id;
	}

	public void setFile_id(int file_id) {
		this.file_id = file_id;
	}

	public String getIcon() {
		return icon;
	}

	public void setIcon(String icon) {
		this.icon = icon;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSize() {
		return size;
	}

	public void setSize(int size) {
		this.size = size;
	}

	public String getDownload_url() {
		return download_url;
	}

	public void setDownload_url(String download_url) {
		// adaptUrl is derived by replacing every "original" with "thumbnail". For example,
		// ".../original/a.jpg" gives ".../thumbnail/a.jpg". A null download_url leaves the
		// previous adaptUrl in place.
		this.download_url = download_url;
		if (download_url != null) {
			this.adaptUrl = download_url.replace("original", "thumbnail");
		}
	}

	public String getOpen_preview_url() {
		return open_preview_url;
	}

	public void setOpen_preview_url(String open_preview_url) {
		this.open_preview_url = open_preview_url;
	}

	public String getPreview_url() {
		return preview_url;
	}

	public void setPreview_url(String preview_url) {
		this.preview_url = preview_url;
	}

	public String getThumbnail_url() {
		return thumbnail_url;
	}

	public void setThumbnail_url(String thumbnail_url) {
		this.thumbnail_url = thumbnail_url;
	}

	public String getAdaptUrl() {
		return adaptUrl;
	}

	public boolean isSystem() {
		return Boolean.parseBoolean(system);
	}

	public void setSystem(String system) {
		this.system = system;
	}

	public String getSystem() {
		return this.system;
	}

	public String getPreview() {
		return preview;
	}

	public void setPreview(String preview) {
		this.preview = preview;
	}

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public String getNew_flag() {
		return new_flag;
	}

	public void setNew_flag(String new_flag) {
		this.new_flag = new_flag;
	}

	public boolean isNewVoiceMessage() {
		return Boolean.parseBoolean(new_flag);
	}

	public boolean isPlaying() {
		return isPlaying;
	}

	public void setPlaying(boolean isPlaying) {
		this.isPlaying = isPlaying;
	}

	public int getArticle_count() {
		return article_count;
	}

	public void setArticle_count(int article_count) {
		this.article_count = article_count;
	}

	public String getArticles_json() {
		return articles_json;
	}

	public void setArticles_json(String articles_json) {
		this.articles_json = articles_json;
	}

	/**
	 * This mirrors the rich content branch of getMessageMode: a count of 1 is single, and anything
	 * else is multi.
	 */
	public boolean isSingleArticle() {
		return article_count == 1;
	}

	public List<ConversationMessageArticle> getArticleList() {
		return articleList;
	}

	public String getInvalid_time() {
		return invalid_time;
	}

	public void setInvalid_time(String invalid_time) {
		this.invalid_time = invalid_time;
	}

	public void setPlaceHolder(boolean isPlaceHolder) {
		this.isPlaceHolder = isPlaceHolder;
	}

	public void setBigPlaceHolder(boolean isBigPlaceHolder) {
		this.isBigPlaceHolder = isBigPlaceHolder;
	}

	public boolean isNewMessageIconShown() {
		return isNewMessageIconShown;
	}

	public void setNewMessageIconShown(boolean isNewMessageIconShown) {
		this.isNewMessageIconShown = isNewMessageIconShown;
	}

	public boolean isPopUpFlag() {
		return isPopUpFlag;
	}

	public void setIsPopUpFlag(boolean isPopUpFlag) {
		this.isPopUpFlag = isPopUpFlag;
	}

	public boolean isInvalidate() {
		return invalidate;
	}

	public void setInvalidate(boolean invalidate) {
		this.invalidate = invalidate;
	}

	public boolean isIgnoreUnreadCount() {
		return ignoreUnreadCount;
	}

	public void setIgnoreUnreadCount(boolean ignoreUnreadCount) {
		this.ignoreUnreadCount = ignoreUnreadCount;
	}

	/**
	 * Each article is stamped with this message's message_id and conversation_id, so both ids must
	 * be set before this call. A null or empty articles_json leaves articleList unchanged, and a
	 * parse error propagates to the caller.
	 */
	public void convertArticleList() {
		if (articles_json == null || "".equals(articles_json))
			return;

		JSONArray array = JSONArray.parseArray(articles_json);
		// A new list replaces any earlier one, so calling this again rebuilds the list instead of
		// appending to it.
		articleList = new ArrayList<ConversationMessageArticle>();
		ConversationMessageArticle convertObject = null;
		ConversationMessageArticle article = null;
		// fastjson's JSONArray is a List of Object, and the double cast lets the loop treat each
		// element as a JSONObject. Each element of the array must therefore be a JSON object.
		for (JSONObject json : (Iterable<JSONObject>) (Iterable) array) {
			article = new ConversationMessageArticle();
			convertObject = article.convertFromJson(article, json);
			convertObject.setMessageID(message_id);
			convertObject.setConversationID(conversation_id);
			articleList.add(convertObject);
			convertObject = null;
			article = null;
		}
	}

	public int getMessageSendState() {
		return messageSendState;
	}

	public void setMessageSendState(int messageSendState) {
		this.messageSendState = messageSendState;
	}

	public String getLocalAttach_json() {
		return localAttach_json;
	}

	public void setLocalAttach_json(String localAttach_json) {
		this.localAttach_json = localAttach_json;
	}

	public List<UploadFile> getUploadFiles() {
		return uploadFiles;
	}

	public void setUploadFiles(List<UploadFile> files) {
		this.uploadFiles = files;
	}

	/**
	 * Rebuilds uploadFiles from localAttach_json for messages that have no server file yet. Every
	 * exception is printed and swallowed, so a caller cannot tell whether the list is complete.
	 */
	public void convertUploadFiles() {
		try {
			if (file_id > 0)
				return;

			if (localAttach_json == null || "".equals(localAttach_json))
				return;

			JSONArray array = JSONArray.parseArray(localAttach_json);

			// The list is only replaced after parsing succeeds. A malformed localAttach_json
			// therefore leaves the earlier uploadFiles untouched.
			uploadFiles = new ArrayList<UploadFile>();

			for (JSONObject json : (Iterable<JSONObject>) (Iterable) array) {
				UploadFile file = null;

				// Entries without a non-empty "path" are skipped. "name" is optional, and when it
				// is absent the UploadFile keeps whatever name it derives from the File.
				String filePath = json.getString("path");
				if (filePath != null && !"".equals(filePath)) {
					file = new UploadFile(new File(filePath));

					String fileName = json.getString("name");
					if (fileName != null && !"".equals(fileName)) {
						file.setFileName(fileName);
					}

				}

				if (file != null)
					uploadFiles.add(file);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes uploadFiles back into localAttach_json as absolute paths plus an optional name. For
	 * example, one file at /sdcard/a.jpg named a.jpg gives
	 * [{"path":"/sdcard/a.jpg","name":"a.jpg"}]. Null entries and entries without a File are
	 * dropped.
	 */
	public void convertUploadFilesJson() {

		if (file_id > 0)
			return;

		if (uploadFiles == null || uploadFiles.isEmpty())
			return;

		JSONArray array = new JSONArray();

		for (UploadFile uploadFile : uploadFiles) {
			if (uploadFile != null && uploadFile.getFile() != null) {
				JSONObject json = new JSONObject();
				json.put("path", uploadFile.getFile().getAbsolutePath());

				if (uploadFile.getFileName() != null
						&& !"".equals(uploadFile.getFileName())) {
					json.put("name", uploadFile.getFileName());
				}

				array.add(json);
			}
		}

		// If every entry was dropped, localAttach_json keeps its previous value instead of
		// becoming "[]".
		if (!array.isEmpty()) {
			localAttach_json = array.toJSONString();
		}
	}

	public int getDirect_to_user_id() {
		return direct_to_user_id;
	}

	public void setDirect_to_user_id(int direct_to_user_id) {
		this.direct_to_user_id = direct_to_user_id;
	}

	public String getGraph_id() {
		return graph_id;
	}

	public void setGraph_id(String graph_id) {
		this.graph_id = graph_id;
	}

	public int getNetwork_id() {
		return network_id;
	}

	public void setNetwork_id(int network_id) {
		this.network_id = network_id;
	}

	public ShareLink getShareLink() {
		return shareLink;
	}

	public void setShareLink(ShareLink shareLink) {
		this.shareLink = shareLink;
	}

	public String getGraph_json() {
		return graph_json;
	}

	public void setGraph_json(String graph_json) {
		this.graph_json = graph_json;
	}

	public boolean isNeedTime() {
		return isNeedTime;
	}

	public void setNeedTime(boolean isNeedTime) {
		this.isNeedTime = isNeedTime;
	}

	/**
	 * Builds a new ShareLink from the seven keys of graph_json, and keys that are missing become
	 * null. An empty graph_json leaves shareLink untouched, and malformed JSON throws to the
	 * caller.
	 */
	public void convertShareGraph() {
		if (graph_json == null || "".equals(graph_json))
			return;

		JSONObject json = JSONObject.parseObject(graph_json);

		shareLink = new ShareLink();
		shareLink.setTitle(json.getString("title"));
		shareLink.setDesc(json.getString("desc"));
		shareLink.setThumbnail(json.getString("thumbnail"));
		shareLink.setUrl(json.getString("url"));
		shareLink.setAppUrl(json.getString("appUrl"));
		shareLink.setSource_id(json.getString("source_id"));
		shareLink.setSource_type(json.getString("source_type"));
	}

	/**
	 * This serializes whatever shareLink holds as it is. A null shareLink leaves graph_json as it
	 * was.
	 */
	public void convertShareGraphJson() {
		if (shareLink != null) {
			graph_json = JSONObject.toJSONString(shareLink);
		}
	}

	/**
	 * Serializes shareLink after unwrapping a single-sign-on redirect link so that the stored url
	 * points at the target page. Links without "sso_redirect" and "url=" are serialized unchanged.
	 */
	public void convertShareGraphJsonTrimSSO() {
		if (shareLink != null) {
			// sso_redirect链接：取出url参数作为实际的url

			if (!TextUtils.isEmpty(shareLink.getUrl()) && shareLink.getUrl().contains("sso_redirect")) {
				if (shareLink.getUrl().contains("url=")) {
					String[] temp = shareLink.getUrl().split("url=");
					if (temp.length > 1) {
						// Only the share link is changed; the message's own url field is left as
						// it is.
						String encodedUrl = temp[1];
						// 解码，处理url中的特殊字符
						try {
							shareLink.setUrl(URLDecoder.decode(encodedUrl, "UTF-8"));
						} catch (UnsupportedEncodingException e) {
							MXLog.log("mxdebug", "[convertShareGraphJsonTrimSSO]  UnsupportedEncodingException:{}", e);
						}
					}
				}
			}

			// This runs whether or not the url was rewritten, and also after a failed decode,
			// which leaves the encoded url in place.
			graph_json = JSONObject.toJSONString(shareLink);
		}
	}

	public long getFile_upload_start_index() {
		return file_upload_start_index;
	}

	public void setFile_upload_start_index(long file_upload_start_index) {
		this.file_upload_start_index = file_upload_start_index;
	}

	public boolean isOriginal_image() {
		return original_image;
	}

	public void setOriginal_image(boolean original_image) {
		this.original_image = original_image;
	}

	/**
	 * Only plugin_message bodies are parsed here, and topic messages keep the default
	 * isPluginParentEnable. A body that is not JSON is printed and ignored, which leaves pluginKey
	 * and pluginData as they were.
	 */
	public void convertPluginInfo() {
		if (MESSAGE_TYPE_PLUGIN.equals(message_type)) {

			JSONObject json = null;
			try {
				json = JSONObject.parseObject(body_text);
			} catch (Exception e) {
				e.printStackTrace();
			}

			if (json != null) {
				pluginKey = json.getString("key");
				pluginData = json.getString("data");

				// An empty key stops here with isPluginParentEnable unchanged, although pluginData
				// has already been set from the body.
				if (pluginKey == null || "".equals(pluginKey))
					return;
				// This looks the key up in the chat manager's plugin registry. If no plugin is
				// registered under the key, the parent-view flag keeps its current value.
				MXChatPlugin chatPlugin = MXUIEngine.getInstance().getChatManager().getChatPlugin(pluginKey);

				if (chatPlugin != null) {
					isPluginParentEnable = chatPlugin.isParentViewEnable();
				}
			}
		}
	}

	public String getPluginKey() {
		return pluginKey;
	}

	public String getPluginData() {
		return pluginData;
	}

	public boolean isForward() {
		return forward;
	}

	public void setForward(boolean forward) {
		this.forward = forward;
	}

	/**
	 * Equality rests on message_id alone, matching compareTo. Two messages that both still carry
	 * message_id 0 count as equal however their other fields differ.
	 */
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof ConversationMessage)) {
			return false;
		}
		ConversationMessage compareObj = (ConversationMessage) obj;
		boolean flag = message_id == compareObj.getMessage_id() ? true : false;

		return flag;
	}

	public String getOwa_url() {
		return owa_url;
	}

	public void setOwa_url(String owa_url) {
		this.owa_url = owa_url;
	}

	public int getSeq() {
		return seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public int getAccount_id() {
		return account_id;
	}

	public void setAccount_id(int account_id) {
		this.account_id = account_id;
	}

	public int getStatus() {
		return status;
	}

	public void setStatus(int status) {
		this.status = status;
	}

	public boolean isUnread() {
		return unread;
	}

	public void setUnread(boolean unread) {
		this.unread = unread;
	}

	public void setLocal_id(String local_id) {
		this.local_id = local_id;
	}

	public String getLocal_id() {
		return this.local_id;
	}

	/**
	 * Orders by ascending message_id. When the other id is larger the result is -1, when equal 0,
	 * otherwise 1; a null argument gives 0.
	 */
	@Override
	public int compareTo(ConversationMessage o) {
		if (o == null)
			return 0;
		int mO = o.getMessage_id();
		int thisMessage_id = this.getMessage_id();
		if (mO > thisMessage_id) {
			return -1;
		} else if (mO == thisMessage_id) {
			return 0;
		} else {
			return 1;
		}
	}

	/**
	 * super.clone makes a shallow copy. articleList, uploadFiles and shareLink are therefore
	 * shared with the original, and changes through one instance show in the other. Because the
	 * class implements Cloneable, the catch returning null is not reached.
	 */
	@Override
	public ConversationMessage clone() {
		ConversationMessage o = null;
		try {
			o = (ConversationMessage) super.clone();
		} catch (CloneNotSupportedException e) {
			e.printStackTrace();
		}
		return o;
	}

	public boolean isImage() {
		return message_type != null
				&& ConversationMessage.MESSAGE_TYPE_IMAGE.equals(message_type);
	}

	/**
	 * 是否是Push消息
	 * 
	 * @return
	 */
	public boolean isPushMessage() {
		return mIsPushMessage;
	}

	public void setLocalThumbnail(String localThumbnail) {
		if (!TextUtils.isEmpty(localThumbnail)
				&& !Objects.equals(localThumbnail, this.localThumbnail)) {
			if (!localThumbnail.startsWith("file://"))
				this.localThumbnail = "file://" + localThumbnail;
			else
				this.localThumbnail = localThumbnail;
		}
	}

	public String getLocalThumbnail() {
		return this.localThumbnail;
	}

	public void setLocalOriginal(String localOriginal) {
		if (!TextUtils.isEmpty(localOriginal)
				&& !Objects.equals(localOriginal, this.localOriginal)) {
			if (!localOriginal.startsWith("file://"))
				this.localOriginal = "file://" + localOriginal;
			else
				this.localOriginal = localOriginal;
		}
	}

	public String getLocalOriginal() {
		return this.localOriginal;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public String getResolution() {
		return this.resolution;
	}

	/**
	 * Copies the server-side fields of remoteMessage onto this instance and returns this for
	 * chaining. The local id, body, thumbnail_url, local file paths, send state and upload data
	 * are not copied, so they keep their local values. A null remoteMessage throws.
	 */
	public ConversationMessage merge(ConversationMessage remoteMessage){
		setPushMessage(remoteMessage.isPushMessage());
		// 部分消息内容的补全
		setNetwork_id(remoteMessage.getNetwork_id());
		setMessage_id(remoteMessage.getMessage_id());
		setConversation_id(remoteMessage.getConversation_id());
		setCurrent_user_id(remoteMessage.getCurrent_user_id());
		setType(remoteMessage.getType());
		setCreated_at(remoteMessage.getCreated_at());
		setOriginal_image(remoteMessage.isOriginal_image());
		setSender_id(remoteMessage.getSender_id());
		setMessage_type(remoteMessage.getMessage_type());
		setContent_type(remoteMessage.getContent_type());
		setFile_id(remoteMessage.getFile_id());
		setOwa_url(remoteMessage.getOwa_url());
		setIcon(remoteMessage.getIcon());
		setName(remoteMessage.getName());
		setSize(remoteMessage.getSize());
		setDuration(remoteMessage.getDuration());
		// Going through setDownload_url rather than the field also recomputes adaptUrl from the
		// remote url when that url is non-null.
		setDownload_url(remoteMessage.getDownload_url());
		setPreview(remoteMessage.getPreview());
		setPreview_url(remoteMessage.getPreview_url());
		setOpen_preview_url(remoteMessage.getOpen_preview_url());
		setSystem(remoteMessage.getSystem());
		setDirect_to_user_id(remoteMessage.getDirect_to_user_id());
		setGraph_id(remoteMessage.getGraph_id());
		setUrl(remoteMessage.getUrl());
		setMarkReadTime(remoteMessage.getMarkReadTime());
		setIs_secret_chat(remoteMessage.getIs_secret_chat());
		setLocal_id(remoteMessage.getLocal_id());
		setGroupMessageAllRead(remoteMessage.isGroupMessageAllRead());
		setSeq(remoteMessage.getSeq());
		setUnread(remoteMessage.isUnread());
		setResolution(remoteMessage.getResolution());
		setGt_related_message(remoteMessage.getGt_related_message());
		return this;
	}

	/**
	 * 需要处理动态更新卡片
	 * @return
	 */
	public boolean isNeedHandle() {
		return needHandle;
	}

	/**
	 * 不需要处理动态更新卡片
	 */
	public void noNeedHandle() {
		this.needHandle = false;
	}

    public void setEmojiUuid(String emojiUuid) {
        this.emojiUuid = emojiUuid;
    }

    public String getEmojiUuid() {
        return emojiUuid;
    }

    /**
     * The emoji is extracted from body_text afresh on every call, and nothing is cached on the
     * message.
     */
    public WrappedEmoji getWrappedEmoji() {
        return EmojiHelper.extractEmoji(body_text);
    }

    private boolean isTopicMessage;

    public boolean isTopicMessage() {
        return isTopicMessage;
    }

    public void setTopicMessage(boolean topicMessage) {
        isTopicMessage = topicMessage;
    }


	/**
	 * Lists most fields for logging, including the body and every url. userControlsState,
	 * hiddenTextReallyStatus and draftTextQuoteId are not printed.
	 */
	@Override
	public String toString() {
		return "ConversationMessage{" +
				"id=" + id +
				", message_id=" + message_id +
				", conversation_id=" + conversation_id +
				", current_user_id=" + current_user_id +
				", network_id=" + network_id +
				", sender_id=" + sender_id +
				", type='" + type + '\'' +
				", created_at='" + created_at + '\'' +
				", message_type='" + message_type + '\'' +
				", body_text='" + body_text + '\'' +
				", article_count=" + article_count +
				", articles_json='" + articles_json + '\'' +
				", invalid_time='" + invalid_time + '\'' +
				", content_type='" + content_type + '\'' +
				", file_id=" + file_id +
				", icon='" + icon + '\'' +
				", name='" + name + '\'' +
				", size=" + size +
				", duration=" + duration +
				", new_flag='" + new_flag + '\'' +
				", download_url='" + download_url + '\'' +
				", open_preview_url='" + open_preview_url + '\'' +
				", preview='" + preview + '\'' +
				", preview_url='" + preview_url + '\'' +
				", thumbnail_url='" + thumbnail_url + '\'' +
				", adaptUrl='" + adaptUrl + '\'' +
				", system='" + system + '\'' +
				", messageSendState=" + messageSendState +
				", localAttach_json='" + localAttach_json + '\'' +
				", revoked=" + revoked +
				", isPlaying=" + isPlaying +
				", isNeedTime=" + isNeedTime +
				", articleList=" + articleList +
				", isPlaceHolder=" + isPlaceHolder +
				", isBigPlaceHolder=" + isBigPlaceHolder +
				", isNewMessageIconShown=" + isNewMessageIconShown +
				", uploadFiles=" + uploadFiles +
				", direct_to_user_id=" + direct_to_user_id +
				", graph_id='" + graph_id + '\'' +
				", shareLink=" + shareLink +
				", graph_json='" + graph_json + '\'' +
				", file_upload_start_index=" + file_upload_start_index +
				", original_image=" + original_image +
				", pluginKey='" + pluginKey + '\'' +
				", pluginData='" + pluginData + '\'' +
				", isPluginParentEnable=" + isPluginParentEnable +
				", forward=" + forward +
				", owa_url='" + owa_url + '\'' +
				", isPopUpFlag=" + isPopUpFlag +
				", seq=" + seq +
				", account_id=" + account_id +
				", status=" + status +
				", invalidate=" + invalidate +
				", ignoreUnreadCount=" + ignoreUnreadCount +
				", unread=" + unread +
				", markReadTime=" + markReadTime +
				", is_secret_chat='" + is_secret_chat + '\'' +
				", description='" + description + '\'' +
				", title='" + title + '\'' +
				", url='" + url + '\'' +
				", app_url='" + app_url + '\'' +
				", web_url='" + web_url + '\'' +
				", graph_type='" + graph_type + '\'' +
				", mIsPushMessage=" + mIsPushMessage +
				", mIsScreenShot=" + mIsScreenShot +
				", local_id='" + local_id + '\'' +
				", voiceConvertState=" + voiceConvertState +
				", voice_convert_words='" + voice_convert_words + '\'' +
				", image_url='" + image_url + '\'' +
				", localThumbnail='" + localThumbnail + '\'' +
				", localOriginal='" + localOriginal + '\'' +
				", needHandle=" + needHandle +
				", resolution='" + resolution + '\'' +
				", emojiUuid='" + emojiUuid + '\'' +
				", groupMessageAllRead=" + groupMessageAllRead+
				", sender_name='" + sender_name + '\'' +
				", sender_avatar_url='" + sender_avatar_url + '\'' +
				", gt_related_message='" + gt_related_message + '\'' +
				", isTopicMessage=" + isTopicMessage +
				'}';
	}

	public String getRevoked() {
		return revoked;
	}

	public void setRevoked(String revoked) {
		this.revoked = revoked;
	}

	public String getGt_related_message() {
		return gt_related_message;
	}

	public void setGt_related_message(String gt_related_message) {
		this.gt_related_message = gt_related_message;
	}

	/**
	 * getMessageMode is the only method in this class that produces these values. Most come in
	 * pairs, one for a message sent by the current user and one for a received message.
	 */
	public enum Mode {
		SYSTEM,
		REVOKED,
		ARTICLE_SINGLE,
		ARTICLE_MULTI,
		RECEIVE_TEXT,
		SENDER_TEXT,
		RECEIVE_VOICE,
		SENDER_VOICE,
		RECEIVE_IMAGE,
		SENDER_IMAGE,
		RECEIVE_VIDEO,
		SENDER_VIDEO,
		RECEIVE_GRAPH,
		SENDER_GRAPH,
		RECEIVE_FILE,
		SENDER_FILE,
		RECEIVE_PLUGIN,
		SENDER_PLUGIN,
		ALONE_PLUGIN,
		NOTIFICATION,
		PLACE_HOLDER,
		BIG_PLACE_HOLDER,
		RECEIVE_NO_FILE,
		SENDER_NO_FILE,
		RECEIVE_COMBINE_FORWARD,
		SEND_COMBINE_FORWARD,
		RECEIVE_UNKNOW,
		SENDER_UNKNOW,
		RECEIVE_EMOJI,
		SEND_EMOJI,
		RECEIVE_GT_EMP,
		SEND_GT_EMP,
		RECEIVE_GT_FILE_PREVIEW,
		SEND_GT_FILE_PREVIEW,
		//应用样式一
		RECEIVE_GT_APPLETS_STYLE_ONE,
		SEND_GT_APPLETS_STYLE_ONE,
		//信投普通消息
		RECEIVE_GT_XT_NORMAL,
		//信投图片消息
		RECEIVE_GT_XT_PIC,
		//信投大图片消息
		RECEIVE_GT_XT_BIGPIC,
		//信投视频消息
		RECEIVE_GT_XT_VIDEO,
		//信投大视频消息
		RECEIVE_GT_XT_BIGVIDEO,
		RECEIVE_GT_XT_UNKNOW,
		RECEIVE_GT_XT_TEXT,
		RECEIVE_GT_XT_FORWARD_NORMAL,
		SEND_GT_XT_FORWARD_NORMAL,
		RECEIVE_GT_XT_FORWARD_PIC,
		SEND_GT_XT_FORWARD_PIC,
		RECEIVE_GT_XT_FORWARD_BIGPIC,
		SEND_GT_XT_FORWARD_BIGPIC,
		RECEIVE_GT_XT_FORWARD_VIDEO,
		SEND_GT_XT_FORWARD_VIDEO,
		RECEIVE_GT_XT_FORWARD_BIGVIDEO,
		SEND_GT_XT_FORWARD_BIGVIDEO,

		RECEIVE_GT_QUOTE_MESSAGE,
		SEND_GT_QUOTE_MESSAGE,
		RECEIVE_GT_APP_VIDEO_MEETING_MESSAGE,
		SEND_GT_APP_VIDEO_MEETING_MESSAGE,
		RECEIVE_GT_APP_MESSAGE_NORMAL,
		SEND_GT_APP_MESSAGE_NORMAL,
		RECEIVE_GT_APP_MESSAGE_BIG_PIC_ONE,
		SEND_GT_APP_MESSAGE_BIG_PIC_ONE,
		RECEIVE_GT_APP_MESSAGE_BIG_PIC_TWO,
		SEND_GT_APP_MESSAGE_BIG_PIC_TWO,
		RECEIVE_GT_APP_MESSAGE_SMALL_PIC_ONE,
		SEND_GT_APP_MESSAGE_SMALL_PIC_ONE,
		RECEIVE_GT_APP_MESSAGE_SMALL_PIC_TWO,
		SEND_GT_APP_MESSAGE_SMALL_PIC_TWO,
		RECEIVE_GT_XT_TEXT_NORMAL,
		SEND_GT_XT_TEXT_NORMAL,
		RECEIVE_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCECMENT_MESSAGE,
		SEND_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCEMENT_MESSAGE,
		RECEIVE_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE,
		SEND_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE
	}
}
