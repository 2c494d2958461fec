/*
 * Static helpers behind the conversation screen: they turn cached user ids into contact entries,
 * build the chat panel's menu list from array resources, and set up the title bar's text, buttons
 * and click targets. They also turn share intents and file paths into outgoing file or image
 * messages, open web pages, topic links and configured apps, and ask for runtime permissions
 * before starting the location or camera screens. Most methods read shared singletons (the person
 * cache, the current-user cache, the local database helper, the chat manager) and post work to
 * services whose callbacks arrive later. The title-bar setup applies its visibility rules in
 * sequence, so a later step overrides an earlier one.
 */
package com.welbefen.kit.internal.im.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.alibaba.fastjson.JSONObject;
import com.gt.base.utils.APP;
import com.gt.base.utils.SkinUtils;
import com.gt.base.webview.GTWebviewUtils;
import com.gt.library.widget.view.AppTitleBar;
import com.gt.module.logdata.NewGTRecordDataEventManager;
import com.gt.utils.ChatConversationUtils;
import com.gt.utils.ImPushLogical;
import com.gt.view.WebViewActivity;
import com.gt.view.WebViewSensorLandScapeActivity;
import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.callback.MXCommonCallBack;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.common.bean.ConversationMenuInfo;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.bean.appstore.AppConfig;
import com.welbefen.kit.internal.common.bean.appstore.AppInfo;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.contact.ContactPeople;
import com.welbefen.kit.internal.common.bean.contact.IContact;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationApp;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationOCUOwner;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuInfo;
import com.welbefen.kit.internal.common.bean.im.ConversationOcuMenu;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.internal.contact.ContactDetailPublicActivity;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.core.service.AppCenterService;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.ConversationMessageCameraActivity;
import com.welbefen.kit.internal.im.ConversationSettingActivity;
import com.welbefen.kit.internal.im.assist.ConversationMessageSender;
import com.welbefen.kit.internal.im.assist.EmojiHelper;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.runtimepermission.PermissionListener;
import com.welbefen.kit.runtimepermission.PermissionRequest;
import com.welbefen.kit.ui.appcenter.UtilsKt;
import com.welbefen.kit.ui.appcenter.internal.AppCenterController;
import com.welbefen.kit.ui.appcenter.internal.AppConfigParser;
import com.welbefen.kit.ui.appcenter.internal.AppcenterUtils;
import com.welbefen.kit.ui.chat.LocationActivity;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.utils.OnMultiClickListener;
import com.welbefen.kit.utils.ResourceUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class ConversationUtils {
	/**
	 * Throwing here means even a reflective call cannot create an instance; every helper is used
	 * statically.
	 */
	private ConversationUtils() {
		throw new AssertionError();
	}

	/**
	 * Uses the conversation's regular user ids (not the VIP list) and passes no callback, so the
	 * "current user found" flag is dropped.
	 */
	public static List<ContactPeople> extractPeopleFromConversation(Context context, Conversation conversation) {
		return extractPeopleFromConversation(context, conversation, false, null);
	}

	/**
	 * extractVip picks between the VIP id list and the full member list. The callback, when given,
	 * receives a Boolean that becomes true only if the current user appears in a multi-user
	 * conversation.
	 */
	public static List<ContactPeople> extractPeopleFromConversation(Context context, Conversation conversation, boolean extractVip, MXCommonCallBack callBack) {
		String[] ids = extractVip ? conversation.getVipIds() : conversation.getUser_ids();
		return extractPeople(context, conversation, ids, false, new LinkedList<ContactPeople>(), callBack);
	}

	/**
	 * Looks up each id in the person cache and copies avatar, id, names and pinyin into a new
	 * PEOPLE contact appended to result. Ids missing from the cache are skipped, so the list can
	 * be shorter than ids. With extractAll true the flag starts true and is never re-checked, and
	 * null or empty ids still reach the callback with the starting flag.
	 */
	private static List<ContactPeople> extractPeople(Context context, Conversation conversation, String[] ids, boolean extractAll, List<ContactPeople> result,
			MXCommonCallBack callBack) {
		boolean includeCurrentUser = extractAll;
		// The application context is passed to the cache so that no Activity reference is held by
		// the lookup.
		Context appContext = context.getApplicationContext();
		if (ids != null && ids.length > 0) {
			MXPersonCacheHolder holder = MXPersonCacheHolder.getInstance();

			for (String id : ids) {
				CachePerson person = holder.getCachePersonByID(appContext, id);
				if (person != null) {
					ContactPeople people = new ContactPeople(IContact.ContactType.PEOPLE);
					int personID = person.getPersonID();
					// Runs only until the flag first turns true. In a multi-user conversation with
					// current_user_id 42, meeting person 42 sets it, and later ids skip the check.
					if (!extractAll && !includeCurrentUser && conversation != null) {
						if (conversation.isMultiUser() && personID == conversation.getCurrent_user_id()) {
							includeCurrentUser = true;
						}
					}
					people.setAvatar_url(person.getAvatarUrlForDB());
					people.setPerson_id(personID);
					people.setPerson_name(person.getName());
					people.setLogin_name(person.getLogin_name());
					people.setPinyin(person.getPinyin());
					people.setShort_pinyin(person.getShort_pinyin());
					result.add(people);
				}
			}
		}

		if (callBack != null) {
			callBack.onSuccess(Boolean.valueOf(includeCurrentUser));
		}
		return result;
	}

	/**
	 * extractAll is true and no conversation is given, so every cached id is converted with no
	 * current-user check.
	 */
	public static List<ContactPeople> extractPeopleFromUserIds(Context context, String[] ids) {
		return extractPeople(context, null, ids, true, new LinkedList<ContactPeople>(), null);
	}

	/**
	 * The array always has the list's length. A null entry leaves a null slot at the same index,
	 * so [person 5, null] gives ["5", null].
	 */
	public static String[] extractUserIds(List<ContactPeople> peops) {
		int leng = peops.size();
		String[] ids = new String[leng];
		if (leng != 0) {
			for (int i = 0; i < leng; i++) {
				ContactPeople people = peops.get(i);
				if (people != null) {
					// String concatenation turns the int id into text, for example 5 becomes "5".
					ids[i] = "" + people.getPerson_id();
				}
			}
		}
		return ids;
	}

	/**
	 * Appends menu entries to basemenus in place. The conversation kind picks a string array of
	 * resource names: base, secret, official-account or normal. Each name resolves to a four-item
	 * typed array holding display name, type, a visibility flag and an icon name.
	 */
	public static void generatePanelFlipper(Context context, Conversation conversation, List<ConversationMenuInfo> basemenus) {
		if (basemenus == null) {
			return;
		}
		String[] arrays = null;
		if (!isBaseConversation(conversation)) {
			if (conversation.isSecretChat()) {
				arrays = context.getResources().getStringArray(R.array.chat_panel_comment_secret_chat_visible);
			} else if (conversation.isOCUConversation()) {
				arrays = context.getResources().getStringArray(R.array.chat_panel_comment_ocu_visible);
			} else {
				arrays = context.getResources().getStringArray(R.array.chat_panel_comment_visible);
			}
		} else {
			arrays = context.getResources().getStringArray(R.array.chat_panel_comment_base_visible);
		}

		for (int i = 0; i < arrays.length; i++) {
			String arrayName = arrays[i];
			// getIdentifier returns 0 when no such array exists. The entry is then read as an
			// empty typed array, fails the length check and is skipped.
			int id = context.getResources().getIdentifier(arrayName, "array", context.getPackageName());
			TypedArray menuItem = context.getResources().obtainTypedArray(id);
			// Only entries with exactly four items are read. Shorter or longer definitions are
			// ignored but still recycled below.
			if (menuItem.length() == 4) {
				boolean isVisible = menuItem.getBoolean(2, false);
				if (isVisible) {
					ConversationMenuInfo baseMenuInfo = new ConversationMenuInfo();
					String name = menuItem.getString(0);
					String type = menuItem.getString(1);
					String icon = menuItem.getString(3);
					// An icon name of "0" skips setResId. getIdentifier then usually returns 0, so
					// the removal loop below compares against 0.
					int iconId = context.getResources().getIdentifier(icon, "drawable", context.getPackageName());
					baseMenuInfo.setName(name);
					baseMenuInfo.setType(type);
					if (!TextUtils.equals(icon, "0")) {
						baseMenuInfo.setResId(iconId);
					}
					// Removes the first existing menu with the same icon id, so the resource entry
					// takes its place and is not added twice. This runs before the secret-chat
					// checks, so a secret entry that is then skipped still removes its match.
					for (int j = 0; j < basemenus.size(); j++) {
						ConversationMenuInfo menu = basemenus.get(j);
						if (menu.getResId() == iconId) {
							basemenus.remove(j);
							break;
						}
					}
					boolean isEnableSerectChat = MXUIEngine.getInstance().getChatManager().isSecretChatEnabled();
					// A secret-chat entry is dropped when secret chat is disabled app-wide. It is
					// also dropped in multi-user conversations. Each early continue recycles the
					// typed array first, because the recycle at the end of the loop is skipped.
					if (type != null && "flipper_secret".equals(type) && !isEnableSerectChat) {
						menuItem.recycle();
						continue;
					}

					if (type != null && "flipper_secret".equals(type) && isEnableSerectChat && conversation.isMultiUser()) {
						menuItem.recycle();
						continue;
					}
					// Topic creation is only offered in multi-user conversations.
					if ("create_a_topic".equals(baseMenuInfo.getType())) {
						if (conversation.isMultiUser()) {
							basemenus.add(baseMenuInfo);
						}
					} else {
						basemenus.add(baseMenuInfo);
					}

				}
			}
			menuItem.recycle();
		}
	}

	/**
	 * True only for a one-to-one conversation whose interlocutor id equals the current identity's
	 * own id and is non-zero. A null conversation, any group, or a missing current user or
	 * identity gives false.
	 */
	public static boolean isBaseConversation(Conversation conversation) {
		if (conversation == null) {
			return false;
		}
		if (conversation.isMultiUser()) {
			return false;
		} else {
			UserAccount useracc = MXCacheManager.getInstance().getCurrentUser();
			// The interlocutor field is parsed as a single integer, so this comparison assumes a
			// one-to-one conversation holds exactly one numeric id.
			if (useracc != null && useracc.getCurrentIdentity() != null && Integer.parseInt(conversation.getInterlocutor_user_ids()) != 0
					&& Integer.parseInt(conversation.getInterlocutor_user_ids()) == MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId()) {
				return true;
			} else {
				return false;
			}
		}
	}

	/**
	 * Writes the bitmap as a JPEG at quality 30 into the video-thumbnail temp directory. The name
	 * carries the current millisecond time, for example thumbail_1700000000000. The bitmap is
	 * recycled on every path, so the caller must not draw it afterwards. The absolute path is
	 * returned in every case, including when the file could not be created or opened.
	 */
	public static String storeBitmap(Bitmap bitmap) {
		File dir = new File(ConversationCacheUtil.getConversationVideoThumbailTemp());
		File tempFile = new File(dir, "thumbail_" + System.currentTimeMillis());
		FileOutputStream fos = null;
		try {
			tempFile.createNewFile();
			fos = new FileOutputStream(tempFile);
		} catch (IOException e) {
			e.printStackTrace();
		}
		if (fos != null) {
			// Compression runs only when the stream opened. If the stream is null, nothing is
			// written and only the recycle and return follow.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 30, fos);
			try {
				fos.flush();
				fos.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		bitmap.recycle();
		return tempFile.getAbsolutePath();
	}

	/**
	 * tip_params is a JSON object whose "key" must be create_a_topic and whose "data" is itself a
	 * JSON string holding app_url, for example
	 * {"key":"create_a_topic","data":"{\"app_url\":\"...\"}"}. Any other key, or empty data or
	 * app_url, ends the method without action.
	 */
	public static void handleTopicsClick(Activity mActivity, String tip_params, int conversationId) {

		if (TextUtils.isEmpty(tip_params)) {

			return;
		}
		JSONObject contentObj = JSONObject.parseObject(tip_params);

		if (contentObj != null) {
			String key = contentObj.getString("key");
			if ("create_a_topic".equals(key)) {
				String data = contentObj.getString("data");

				if (TextUtils.isEmpty(data)) {

					return;
				}

				JSONObject dataObj = JSONObject.parseObject(data);
				String att_url = dataObj.getString("app_url");
				final NativeOperation ocuNativeOperation = new NativeOperation();
				// The topic marker and conversation id are placed in the ext map before construct
				// parses the URL, and then travel with the operation to the invoker.
				ocuNativeOperation.getExtParamMap().put("isConversationTopicMessage", "true");
				ocuNativeOperation.getExtParamMap().put("conversation_id", String.valueOf(conversationId));

				if (!TextUtils.isEmpty(att_url)) {
					ocuNativeOperation.construct(att_url);
					NativeOperationInvoker invoker = NativeOperationInvoker.getInstance();
					invoker.handleNativeInvoke(mActivity, ocuNativeOperation, null);

				}

			}

		}
	}

	/**
	 * The share link's url field holds a JSON-serialized forward source, not a plain address. The
	 * address inside it is opened in the web view without the two optional flags.
	 */
	public static void gtEmpViewDetail(ConversationMessage message) {
		ShareLink shareLink = message.getShareLink();
		if (shareLink != null) {
			MessageForwardSource source = JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);
			GTWebviewUtils.enterToWebviewActivity(source.getUrl(), false, false);
		}
	}

	public static void gtMessageCategory(ConversationMessage message) {
		//对消息进行点击统计
		ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(message.getBody_text(), message.getConversation_id());
	}

	/**
	 * Same JSON-in-url layout as above. The inner url is also saved in the "gt" preferences, and
	 * commit writes it synchronously, so the value is stored before the page starts.
	 */
	public static void gtFilePreviewDetail(ConversationMessage message, Context mActivity) {
		ShareLink shareLink = message.getShareLink();
		if (shareLink != null) {
			MessageForwardSource source = JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);
			String url = source.getUrl();
			if (!TextUtils.isEmpty(url)) {
				SharedPreferences share = APP.INSTANCE.getSharedPreferences("gt", 0);
				SharedPreferences.Editor editor = share.edit();
				editor.putString("MXKIT_WEB_URL", url);
				editor.commit();

				int ori = mActivity.getResources().getConfiguration().orientation;
				// Orientation value 1 is Configuration.ORIENTATION_PORTRAIT. Portrait opens the
				// regular web view, and any other value opens the sensor-landscape one.
				Class showClas = ori == 1 ? WebViewActivity.class : WebViewSensorLandScapeActivity.class;
				Intent intent = new Intent(mActivity, showClas);
				intent.putExtra("MXKIT_WEB_URL", url);
				intent.putExtra("WEB_VIEW_NEXTPAGESHOWEXIT_KEY", false);

				mActivity.startActivity(intent);
			}
		}

	}

	/**
	 * Builds a local outgoing file message but does not send it. Callers display it and start the
	 * upload themselves, as handleShareLink does. The path is URI-decoded first, so "a%20b.pdf"
	 * becomes "a b.pdf". currentUser must have a current identity.
	 */
	public static ConversationMessage handleSendFile(Activity mActivity, Conversation conversation, String path, UserAccount currentUser) {
		path = Uri.decode(path);
		String fileName = FileUtils.getFileNameByUrl(path);
		ConversationMessage conversationMessage = new ConversationMessage();
		conversationMessage.setMessage_type("file");
		// A draft conversation whose id is -999 is first inserted into the local database and
		// takes the id that insert returns. The message is then linked to conversation_id.
		if (conversation.isDraft() && conversation.getId() == -999) {
			conversation.setId(DBStoreHelper.getInstance(mActivity).insertLocalConversation(conversation));
			MXContext.getInstance().saveConversationRefreshMark();
		}
		conversationMessage.setConversation_id(conversation.getConversation_id());
		List<UploadFile> files = new ArrayList<UploadFile>();
		File f = new File(path);
		UploadFile uploadFile = new UploadFile(f.getName(), f);
		// The upload keeps the File's own name unless FileUtils extracted a non-empty name from
		// the path.
		if (fileName != null && !"".equals(fileName)) {
			uploadFile.setFileName(fileName);
		}
		conversationMessage.setDownload_url("file://" + path);
		conversationMessage.setContent_type(FileUtils.guessContentTypeFromName(fileName));
		files.add(uploadFile);
		conversationMessage.setName(fileName);
		// The length is cast to int, so the size is stored as an int.
		conversationMessage.setSize((int) f.length());
		conversationMessage.setUploadFiles(files);
		conversationMessage.convertUploadFilesJson();
		conversationMessage.setCurrent_user_id(currentUser.getCurrentIdentity().getId());
		conversationMessage.setSender_id(currentUser.getCurrentIdentity().getId());
		// Gives the message a local id prefixed with "a_" and takes the message id from the
		// object's hash code. These ids identify the message locally before any server response.
		conversationMessage.setLocal_id("a_" + WBSysUtils.getConversationMsgLocalId(15));
		conversationMessage.setCreated_at(String.valueOf(System.currentTimeMillis()));
		conversationMessage.setMessageSendState(1);
		conversationMessage.setMessage_id(conversationMessage.hashCode());
		MXContext.getInstance().saveConversationRefreshMark();
		return conversationMessage;

	}

	/**
	 * Shows only a warning toast; data is not read.
	 */
	public static void jumpVideoMeetingAction(String data) {
		ToastUtils.showControlToast("暂不支持！", ToastUtils.ToastType.WARNING);
	}

	/**
	 * The title, owner object and extra params are added only when an owner is given. Otherwise
	 * the web page opens with just the URL.
	 */
	public static void launchWebBuUrl(String url, String params, Context context, ConversationOCUOwner conversationOCUOwner) {

		Intent intent = new Intent(context, MXWebActivity.class);
		intent.putExtra("MXKIT_WEB_LAUNCH_URL", url);
		if (conversationOCUOwner != null) {
			intent.putExtra("conversation_webview_title", conversationOCUOwner.getPerson_name());
			intent.putExtra("conversation_ocu", (Serializable) conversationOCUOwner);
			intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", params);
		}
		context.startActivity(intent);
	}

	/**
	 * Handles four independent intent extras in order: a serialized message, one image path, a
	 * list of image paths, and a list of file paths. Any combination can be present, and each is
	 * sent separately.
	 */
	public static void handleShareLink(Intent intent, Conversation conversation, Activity mActivity, ConversationMessageSender.ConversationMessageFileUploadCallBack callBack) {

		ConversationMessage message = (ConversationMessage) intent.getSerializableExtra("conversation_message");
		if (message != null) { // 分享其他应用内容

			ChatConversationUtils.handleSendMessage(message, conversation, mActivity);
			ConversationMessageSender.getInstance().sendGraphMessage(mActivity, conversation, message, callBack);
		}

		// Sharing a single image from other applications
		String imagePath = intent.getStringExtra("conversation_message_path");
		// Paths that resolve inside this app's own data directory are not sent, and the same check
		// is applied to each item of both lists below.
		if (!TextUtils.isEmpty(imagePath) && !isInsideAppDataDir(mActivity, imagePath)) {
			ChatConversationUtils.handlerImageMessage(imagePath, conversation, mActivity);
		}

		// Sharing multiple images from other applications
		List<String> imagePathList = intent.getStringArrayListExtra("conversation_message_path_list");

		if (imagePathList != null && imagePathList.size() > 0) {
			for (int i = 0; i < imagePathList.size(); i++) {
				if (isInsideAppDataDir(mActivity, imagePathList.get(i))) {
					continue;
				}
				ChatConversationUtils.handlerImageMessage(imagePathList.get(i), conversation, mActivity);
			}
		}

		// Sharing file from other applications
		List<String> filePathList = intent.getStringArrayListExtra("conversation_message_file_path_list");
		if (filePathList != null) {
			for (int i = 0; i < filePathList.size(); i++) {
				if (isInsideAppDataDir(mActivity, filePathList.get(i))) {
					continue;
				}
				// The current user is read again for each file, and each file becomes its own
				// message that is shown locally and then uploaded.
				UserAccount currentUser = MXCacheManager.getInstance().getCurrentUser();
				ConversationMessage conversationMessage = ConversationUtils.handleSendFile(mActivity, conversation, filePathList.get(i), currentUser);
				ChatConversationUtils.handleSendMessage(conversationMessage, conversation, mActivity);
				ConversationMessageSender.getInstance().uploadAttachments(mActivity, conversation, conversationMessage);

			}
		}

	}

	/**
	 * Compares canonical paths, which resolves ".." and symlinks. With dataDir /data/data/app,
	 * "/data/data/app/x" is inside, but "/data/data/app2/x" is not, because the prefix must be
	 * followed by the separator. A null path is outside. An IOException counts as inside, so such
	 * a path is skipped.
	 */
	private static boolean isInsideAppDataDir(Context context, String path) {
		if (path == null) {
			return false;
		}
		try {
			String dataDir = new File(context.getApplicationInfo().dataDir).getCanonicalPath();
			String target = new File(Uri.decode(path)).getCanonicalPath();
			return target.equals(dataDir) || target.startsWith(dataDir + File.separator);
		} catch (IOException e) {
			return true;
		}
	}

	/**
	 * Sends the message refresh broadcast. The force flag carries isExternalAppSend.
	 */
	public static void reloadMessages(Activity mActivity, boolean isExternalAppSend) {
		final Intent intent = new Intent("com.welbefen.action.message.refresh");
		intent.putExtra("com.welbefen.action.message.refresh.force", isExternalAppSend);
		mActivity.sendBroadcast(intent);
	}

	/**
	 * Same broadcast from any Context. Java picks the Activity overload when the argument's static
	 * type is Activity.
	 */
	public static void reloadMessages(Context mContext, boolean isExternalAppSend) {
		final Intent intent = new Intent("com.welbefen.action.message.refresh");
		intent.putExtra("com.welbefen.action.message.refresh.force", isExternalAppSend);
		mContext.sendBroadcast(intent);
	}

	/**
	 * Reloads the conversation from the database and sets up the title bar from that copy rather
	 * than the passed object. It sets title text, speaker icon, colours, the conversation-app
	 * entrance and the right-button icon, visibility and click target. Returns early if the
	 * conversation, title bar or database row is missing.
	 */
	public static void initTitleBarForConversation(final AppTitleBar title_bar, final String conversationAppLocalMessageID, final Activity mActivity, final Conversation conversation, final boolean isShowSetting, boolean                 isShowRightButton, final int currentUserID, final ChatController chatMessageController, final List<ContactPeople> vipPeoples, final int
			userId) {
		final Conversation finalMConversation;
		if (conversation == null) {
			return;
		}
		final int conversationId = conversation.getConversation_id();
		if (title_bar == null) {
			return;
		} else {
			finalMConversation = DBStoreHelper.getInstance(mActivity).queryConversationByID(conversationId, currentUserID);
			if (finalMConversation == null) {

				return;
			}
			boolean isSpkClose = MXUIEngine.getInstance().getChatManager().isSpeakerClosed(mActivity, conversationAppLocalMessageID);
			if (isSpkClose) {

				title_bar.setmIvSpeakerVisibe(true);

			}
			title_bar.setTitleTextColor(SkinUtils.getSkinTitleBarColor(mActivity));
			title_bar.setLeftSecondTitleColor(SkinUtils.getSkinTitleBarColor(mActivity));
			// Converts 150 dp to pixels for the current density; 150 dp is 450 px at density 3.0.
			int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, mActivity.getResources().getDisplayMetrics());
			title_bar.setTitleMaxWidth(width);
			final boolean isFileAssistant;
			// isShowSetting only changes which icon a non-file-assistant official-account
			// conversation gets here. isFileAssistant is set when the interlocutor name, or else
			// the conversation name, equals the fixed literal. It is read later by the settings
			// click handler.
			if (isShowSetting) {
				if (finalMConversation == null) {
					return;
				}
				String displayName = finalMConversation.getInterlocutor_user_name();
				if (displayName != null) {
					if ("文件传输助手".equals(finalMConversation.getInterlocutor_user_name())) {
						isFileAssistant = true;
						title_bar.setRightChatImageVisible(false);
					} else {
						if (finalMConversation.isOCUConversation()) {
							title_bar.setRightChatImage("", R.mipmap.icon_conversation_setting);
						} else {
							title_bar.setRightChatImage("", R.mipmap.navbar_icon_more);
						}
						title_bar.setRightChatImageVisible(true);
						isFileAssistant = false;
					}
				} else {
					displayName = finalMConversation.getConversation_name();
					if (displayName != null && "文件传输助手".equals(displayName)) {
						isFileAssistant = true;
						title_bar.setRightChatImageVisible(false);
					} else {
						isFileAssistant = false;
					}

				}
			} else {
				if (finalMConversation == null) {
					return;
				}
				String displayName = finalMConversation.getInterlocutor_user_name();
				if (displayName != null) {
					if ("文件传输助手".equals(finalMConversation.getInterlocutor_user_name())) {
						isFileAssistant = true;
						title_bar.setRightChatImageVisible(false);
					} else {
						title_bar.setRightChatImage("", R.mipmap.navbar_icon_more);
						title_bar.setRightChatImageVisible(true);
						isFileAssistant = false;
					}
				} else {
					displayName = finalMConversation.getConversation_name();
					if (displayName != null && "文件传输助手".equals(displayName)) {
						isFileAssistant = true;
						title_bar.setRightChatImageVisible(false);
					} else {
						isFileAssistant = false;
					}

				}
			}
			String[] ids = null;
			final String interIds = finalMConversation.getInterlocutor_user_ids();
			// An empty or null interlocutor id string leaves ids null.
			if (interIds != null && !"".equals(interIds)) {
				ids = interIds.split(",");
			}
			String conversationTitle = WBSysUtils.getConversationTitle(mActivity, finalMConversation, ids);
			String conversation_count = WBSysUtils.getConversationCount(mActivity, finalMConversation, ids);

			// Title plus member count are parsed as HTML, then emoji are converted at size 16. The
			// fallbacks in order are the plain title, the conversation name, then the interlocutor
			// names with "," replaced by "、".
			if (!TextUtils.isEmpty(conversation_count)) {
				title_bar.setTitleText(EmojiHelper.toSpannable(mActivity, Html.fromHtml(conversationTitle + conversation_count), 16));
			} else {
				if (!TextUtils.isEmpty(conversationTitle)) {
					title_bar.setTitleText(EmojiHelper.toSpannable(mActivity, Html.fromHtml(conversationTitle), 16));
				} else {
					if (!TextUtils.isEmpty(finalMConversation.getName())) {
						title_bar.setTitleText(finalMConversation.getName());
					} else if (finalMConversation.getInterlocutor_user_name() != null) {
						String interlocutorName = finalMConversation.getInterlocutor_user_name();
						title_bar.setTitleText(EmojiHelper.toSpannable(mActivity, interlocutorName.replace(",", "、"), 16));
					}
				}
			}
/**
 * 对标题栏进行处理 支持配置应用
 */
			if (!TextUtils.isEmpty(finalMConversation.getConversation_app())) {
				// conversation_app is JSON with an integer id and version. The local copy is used
				// only when its version is at least the server's. For example local 3 and server 2
				// shows the entrance, while local 1 and server 2 requests newer info instead.
				JSONObject jb = JSONObject.parseObject(finalMConversation.getConversation_app());
				int finalApp_id = jb.getInteger("id");
				int app_version = jb.getInteger("version");
				int localAppVersion = DBStoreHelper.getInstance(APP.INSTANCE).getConversationAppVersion(finalApp_id);
				if (localAppVersion >= app_version) {
					final ConversationApp conversationApp = DBStoreHelper.getInstance(APP.INSTANCE).getConversationApp(finalApp_id);
					if (conversationApp != null) {
						boolean isCreator = false;
						boolean isAdmin = false;
						// Creator and admin checks use the userId argument, not currentUserID.
						// Admin membership splits admin_users on commas and compares exact
						// strings.
						if (finalMConversation.getCreator_id() == userId) {
							isCreator = true;
						}
						if (Arrays.asList(finalMConversation.getAdmin_users().split(",")).contains(String.valueOf(userId))) {
							isAdmin = true;
						}

						// A null entrance becomes "none", which matches none of the roles, so no
						// entrance icon is shown.
						String entranceString = conversationApp.getEntrance() == null ? "none" : conversationApp.getEntrance();

						if ((entranceString.contains("creator") && isCreator) || (entranceString.contains("admin") && isAdmin) || entranceString.contains("all")) {
							String url = conversationApp.getEntranceIcon();
							if (!TextUtils.isEmpty(url)) {
								// The app's entrance icon is preferred; otherwise the app-center
								// avatar is used if that app is known.
								title_bar.setRightConversationAppImage(url, 0);
							} else {
								AppInfo appInfo = MXUIEngine.getInstance().getAppCenterManager().getAppInfoByAppId(APP.INSTANCE, conversationApp.getAppId());
								if (appInfo != null) {
									title_bar.setRightConversationAppImage(appInfo.getAvatar_url(), 0);
								}
							}
							title_bar.setRightConversationAppImageOnClickListener(new OnMultiClickListener() {
								@Override
								public void onMultiClick(View v) {
									JSONObject obj = new JSONObject();
									// The click sends the conversation id and an "entrance" type
									// as the launch object, in normal launch mode, with no config
									// app id or URL.
									obj.put("cid", conversationId);
									obj.put("type", "entrance");
									stratPushApp(obj, "normal", conversationApp.getAppId(), "", "");

								}
							});
						}
					}
				} else {
					// 本地消息应用版本低于服务器版本时，拉取消息应用信息
					ImPushLogical.getInstance().getConversationAppInfo(finalApp_id, app_version);
				}
			}
			final ConversationOCUOwner conversationOCUOwner;
			// For multi-user conversations this overrides the icon chosen earlier.
			// isShowRightButton decides the final visibility.
			if (finalMConversation.isMultiUser()) {
				title_bar.setRightChatImageVisible(true);
				if (isShowSetting) {
					title_bar.setRightChatImage("", R.mipmap.icon_conversation_setting);
				} else {
					title_bar.setRightChatImage("", R.mipmap.navbar_icon_more);
				}
				if (isShowRightButton) {
					title_bar.setRightChatImageVisible(true);
					if (isShowSetting) {
						title_bar.setRightChatImage("", R.mipmap.icon_conversation_setting);
					} else {
						title_bar.setRightChatImage("", R.mipmap.navbar_icon_more);
					}
				} else {
					title_bar.setRightChatImageVisible(false);
				}
			} else {
				if (finalMConversation.isOCUConversation()) {
					conversationOCUOwner = DBStoreHelper.getInstance(mActivity).queryConversationOCUOwner(finalMConversation.getOcu_id(), currentUserID);

					if (conversationOCUOwner == null && (!finalMConversation.isOCUConversation() || conversationOCUOwner != null)) {
						title_bar.setRightChatImageVisible(false);
					}
				} else {
					title_bar.setRightChatImageVisible(true);
				}

			}
			// Official-account conversations get the right-image listener. All others get the
			// right-chat-image listener, which opens chat settings unless this is the file
			// assistant.
			if (finalMConversation.isOCUConversation()) {
				title_bar.setRightImageOnClickListener(new OnMultiClickListener() {
					@Override
					public void onMultiClick(View v) {
						int ocuId = finalMConversation.getOcu_id();
						ConversationService conversationService = new ConversationService();
						ConversationOcuInfo conversationOcuInfo = conversationService.getOcuInfoByOcuId(mActivity, ocuId, currentUserID);
						if (conversationOcuInfo != null && !TextUtils.isEmpty(conversationOcuInfo.getOcu_id())) {
							// The profile page opens only when launchCustomSetting returns false.
							// If the account info has no ocu id, the profile page opens directly
							// as well.
							if (!chatMessageController.launchCustomSetting(mActivity, conversationOcuInfo.getOcu_id(), finalMConversation.getConversation_id())) {// 自定义设置未启动时打开详情页
								Intent intent = new Intent(mActivity, ContactDetailPublicActivity.class);
								// person_id is the cached person's int id when found, otherwise
								// the raw interlocutor id string.
								CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, finalMConversation.getInterlocutor_user_ids());
								if (person != null) {
									intent.putExtra("person_id", person.getPersonID());
								} else {
									intent.putExtra("person_id", finalMConversation.getInterlocutor_user_ids());
								}

								intent.putExtra("setting_org_conversation", finalMConversation);
								mActivity.startActivityForResult(intent, 9992);
							}
						} else {
							Intent intent = new Intent(mActivity, ContactDetailPublicActivity.class);
							CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mActivity, finalMConversation.getInterlocutor_user_ids());
							if (person != null) {
								intent.putExtra("person_id", person.getPersonID());
							} else {
								intent.putExtra("person_id", finalMConversation.getInterlocutor_user_ids());
							}

							intent.putExtra("setting_org_conversation", finalMConversation);
							mActivity.startActivityForResult(intent, 9992);
						}

					}
				});
			} else {// 进入聊天设置
				title_bar.setRightChatImageOnClickListener(new OnMultiClickListener() {
					@Override
					public void onMultiClick(View v) {
						if (isFileAssistant) {
							return;
						}
						Intent intent = new Intent(mActivity, ConversationSettingActivity.class);
						intent.putExtra("setting_vip_peoples", (Serializable) vipPeoples);
						intent.putExtra("setting_org_conversation", finalMConversation);
						mActivity.startActivityForResult(intent, 9992);
					}
				});
			}
			// Runs last so that it overrides every earlier visibility choice. The global hide flag
			// always wins. Otherwise a multi-user conversation shows the button only while its
			// interlocutor ids contain the current user id.
			if (MXUIEngine.getInstance().getChatManager().isHideHeaderRightButton()) {
				title_bar.setRightChatImageVisible(false);
			} else if (finalMConversation.isMultiUser() && !TextUtils.isEmpty(finalMConversation.getInterlocutor_user_ids())) {
				if (finalMConversation.getInterlocutor_user_ids().contains(String.valueOf(currentUserID))) {
					title_bar.setRightChatImageVisible(true);
					if (isShowSetting) {
						title_bar.setRightChatImage("", R.mipmap.icon_conversation_setting);
					} else {
						title_bar.setRightChatImage("", R.mipmap.navbar_icon_more);
					}
				} else {
					title_bar.setRightChatImageVisible(false);
				}

			}
		}

	}

	/**
	 * Adds launch flags to object, which the callbacks below change further, then fetches app info
	 * for config_appId, or appId when that is empty. Gateway apps launch at once with the object
	 * as URL parameters. Other apps first exchange the user token for an access code. param is
	 * kept only for the event records logged on failure.
	 */
	public static void stratPushApp(JSONObject object, final String launch_type, final String appId, final String config_appId, final String config_url) {

		object.put("openWithGtWeb", true);

		object.put("config_action", launch_type);
		if (!TextUtils.isEmpty(config_url)) {
			object.put("config_url", config_url);
		}
		final ConcurrentHashMap<String, String> param = new ConcurrentHashMap<String, String>();
		param.put("object", object.toString());
		param.put("action", launch_type);
		final String finalAppId = TextUtils.isEmpty(config_appId) ? appId : config_appId;
		param.put("appId", finalAppId);
		new AppCenterService().requestAppInfoByAppId(finalAppId, new WBViewCallBack(APP.INSTANCE) {
			@Override
			public void success(Object data) {
				super.success(data);
				AppInfo info = (AppInfo) data;
				String urlParams = "";
				if (info != null) {
					// In the gateway path the object is encoded as it stands, without fetching an
					// access code. A null info in success launches nothing.
					if (info.isUse_gateway()) {

						urlParams = buildUrlParamsJson(object);
						UtilsKt.launchApp(APP.INSTANCE, finalAppId, urlParams, null);
					} else {
						AppCenterService appService = new AppCenterService();
						String appKey = ResourceUtil.getConfString(APP.INSTANCE, "mx_welbefen_appid");
						UserToken ut = MXPreferenceEngine.getInstance(APP.INSTANCE).getUserToken();
						// Without a stored user token the code exchange cannot start, so the
						// method logs event code 0017, shows an error toast and stops.
						if (ut == null) {
							param.put("themeCode", "0017");
							param.put("data", "userToken==null");
							NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().sethashMapParam((ConcurrentHashMap) param).call();
							ToastUtils.showControlToast("userToken为空、请重新登录尝试！", ToastUtils.ToastType.ERROR, true);
							return;
						}
						appService.queryAppCode(new WBViewCallBack(APP.INSTANCE) {
							@Override
							public void success(Object object_data) {
								// A success value that is not a String launches nothing.
								if (object_data instanceof String) {
									String accessCode = (String) object_data;
									String url = "";
									String web_url = config_url;
									if (!TextUtils.isEmpty(web_url)) {
										if (!web_url.contains("?")) {
											url = web_url + "?code=" + accessCode;
										} else {
											url = web_url + "&code=" + accessCode;
										}
										object.put("config_url", url);
									}

									String urlParams = buildUrlParamsJson(object);
									UtilsKt.launchApp(APP.INSTANCE, finalAppId, urlParams, null);

								}

							}

							@Override
							public void failure(MXError error) {
								ToastUtils.showControlToast("code换取失败", ToastUtils.ToastType.ERROR, true);
								param.put("themeCode", "0018");
								NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().sethashMapParam((ConcurrentHashMap) param).call();

							}
						}, appKey, ut.getThird_return_params(), config_appId);

					}

				}
			}

			@Override
			public void failure(MXError error) {
				super.failure(error);
				param.put("themeCode", "0018");
				NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().sethashMapParam((ConcurrentHashMap) param).call();
				ToastUtils.showControlToast(error.getMessage(), ToastUtils.ToastType.ERROR, true);
			}
		});

	}

	/**
	 * Resolves an app configuration, falling back to parsing the app info. Every branch ends in
	 * the same launchApp call with the same arguments. The branches differ only in which event
	 * code, if any, they log first: 0018 when no config can be built, 0019 when no plugin config
	 * is found.
	 */
	private static void stratPushAppInfo(String condition, AppInfo info, boolean isCompleted, ConcurrentHashMap<String, String> param, String finalAppId, String
			urlParams, String appId1) {


		boolean isAssetApp = AppcenterUtils.isAssetApp(APP.INSTANCE, finalAppId);
		AppcenterUtils.getWebPluginLaunchBasePath(APP.INSTANCE, info.getApp_id(), isAssetApp);

		UserAccount currentUserAccount = MXCacheManager.getInstance().getCurrentUser();
		AppConfig appconfig = AppCenterController.getInstance().getAppconfig(APP.INSTANCE, info.getApp_id(), currentUserAccount.getCurrentIdentity().getId());

		if (appconfig == null) {// 如果当前环境下没有配置
			AppConfigParser appConfigParser = new AppConfigParser();
			appconfig = appConfigParser.parse(APP.INSTANCE, info);
			if (appconfig == null) {
				param.put("themeCode", "0018");
				NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().sethashMapParam((ConcurrentHashMap) param).call();
				UtilsKt.launchApp(APP.INSTANCE, finalAppId, urlParams, null);
				return;
			}
		}

		if (appconfig.getAppPluginConfig() == null) {// 如果当前环境下没有插件配置
			AppConfigParser appConfigParser = new AppConfigParser();
			AppConfig tmp_appconfig = appConfigParser.parse(APP.INSTANCE, info);
			if (tmp_appconfig == null || tmp_appconfig.getAppPluginConfig() == null) {
				param.put("themeCode", "0019");
				NewGTRecordDataEventManager.instance(APP.INSTANCE).getBuild().sethashMapParam((ConcurrentHashMap) param).call();
				UtilsKt.launchApp(APP.INSTANCE, finalAppId, urlParams, null);
			} else {
				UtilsKt.launchApp(APP.INSTANCE, finalAppId, urlParams, null);
			}
		} else {
			UtilsKt.launchApp(APP.INSTANCE, finalAppId, urlParams, null);
		}

	}

	/**
	 * Encodes each entry whose value is a String or boxed primitive as key=value joined by "&", in
	 * keySet order. For example cid 12 and type "entrance" give "cid=12&type=entrance". Nested
	 * objects and arrays are left out. URLEncoder turns spaces into "+". A null object gives "".
	 */
	public static String buildUrlParamsJson(JSONObject object) {

		if (object == null) return "";
		StringBuilder builder = new StringBuilder();

		for (String key : object.keySet()) {
			String encodedKey = key;
			try {
				encodedKey = URLEncoder.encode(key, "UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			Object value = object.get(key);
			if (value instanceof String || isPrimitiveOrWrapper(value.getClass())) {
				String valueStr = value.toString();
				try {
					valueStr = URLEncoder.encode(valueStr, "UTF-8");
				} catch (UnsupportedEncodingException e) {
					e.printStackTrace();
				}
				builder.append(encodedKey).append("=").append(valueStr).append("&");
			}
		}

		// Removes the trailing "&" left by the last entry. An object with no encodable values
		// gives "".
		if (builder.length() > 0) {
			builder.setLength(builder.length() - 1);
		}

		return builder.toString();
	}

	/**
	 * A boxed value's class is never primitive, so for runtime values this is the list of wrapper
	 * classes. String is not included and is checked separately by the caller.
	 */
	public static boolean isPrimitiveOrWrapper(Class<?> type) {
		return type.isPrimitive() || type == Integer.class || type == Long.class || type == Short.class || type == Byte.class || type == Float.class || type ==
			Double.class || type == Boolean.class || type == Character.class;
	}


	/**
	 * Positions a popup over grid column width. The space right of the card is split into
	 * grid_xcount equal gaps, which must be non-zero. Screen 1080, card 120, popup 200, four
	 * columns and column 1 give gap 240, and 120 + 240 + 120 - 100 = 380.
	 */
	public int getLeftMargin(int grid_xcount, int width, Context mContext) {

		int mCardWidth = mContext.getResources().getDimensionPixelSize(R.dimen.mx_footer_texttolist_switcher_width);
		int mCardHeight = mContext.getResources().getDimensionPixelSize(R.dimen.mx_footer_tab_pop_width);
		int screenWidth = WindowUtils.getScreenWidth(mContext);
		int eachGapWidth = (screenWidth - mCardWidth) / grid_xcount;
		int gridWidth = width * eachGapWidth;
		int leftMargin = mCardWidth + gridWidth + eachGapWidth / 2 - mCardHeight / 2;
		// If the popup would pass the right edge, it is pinned 2 px inside it. With screen 1080
		// and popup 200 that gives 878.
		if (leftMargin + mCardHeight > screenWidth) {

			leftMargin = screenWidth - mCardHeight - 2;
		}

		return leftMargin;
	}

	/**
	 * The loading view is shown before the request and hidden in both callbacks before the base
	 * handling runs.
	 */
	public static void handleAPIMenu(final ConversationOcuMenu ocuMenu, final Conversation mOrgConversation, final LinearLayout request_loading, Context mContext) {
		request_loading.setVisibility(View.VISIBLE);
		ConversationService conversationService = new ConversationService();
		conversationService.handleConversationAPIEvent(mOrgConversation.getConversation_id(), ocuMenu.getId(), new WBViewCallBack(mContext) {

			@Override
			public void success(Object data) {
				request_loading.setVisibility(View.GONE);
				super.success(data);
			}

			@Override
			public void failure(MXError error) {
				request_loading.setVisibility(View.GONE);
				super.failure(error);
			}
		});
	}

	/**
	 * Each match replaces v, and later lookups search only inside the new view, so the order of
	 * the checks sets the result. View.findViewById also matches the view itself. The return value
	 * is the last match found, or the input view when none match.
	 */
	public static View showWindowFunctionForView(View v, boolean need_show, Activity mContext) {

		if (v.findViewById(R.id.message_text_container) != null) {
			v = v.findViewById(R.id.message_text_container);
		}
		if (v.findViewById(R.id.message_voice_content) != null) {
			v = v.findViewById(R.id.message_voice_content);
		}
		if (v.findViewById(R.id.vip_grid) != null) {
			v = v.findViewById(R.id.vip_grid);
		}
		if (v.findViewById(R.id.conversation_info) != null) {
			v = v.findViewById(R.id.conversation_info);
		}
		if (v.findViewById(R.id.video_click_area) != null) {
			v = v.findViewById(R.id.video_click_area);
		}
		if (v.findViewById(R.id.ll_mx_conversation_message_plugin_to_details) != null) {
			v = v.findViewById(R.id.ll_mx_conversation_message_plugin_to_details);
		}
		if (v.findViewById(R.id.ll_mx_conversation_message_plugin_from_details) != null) {
			v = v.findViewById(R.id.ll_mx_conversation_message_plugin_from_details);
		}
		if (v.findViewById(R.id.image_click_area) != null) {
			v = v.findViewById(R.id.image_click_area);
		}
		if (v.findViewById(R.id.single_content) != null) {
			v = v.findViewById(R.id.single_content);
		}
		if (v.findViewById(R.id.file_click_area) != null) {
			v = v.findViewById(R.id.file_click_area);
		}
		if (v.findViewById(R.id.mxClickArea) != null) {
			v = v.findViewById(R.id.mxClickArea);
		}
		if (v.findViewById(R.id.graph_click_area) != null) {
			v = v.findViewById(R.id.graph_click_area);
		}
		if (v.findViewById(R.id.detail_root) != null) {
			v = v.findViewById(R.id.detail_root);
		}
		if (v.findViewById(R.id.big_pic_root) != null) {
			v = v.findViewById(R.id.big_pic_root);
		}
		return v;
	}

	public static void sendLocationPlugin(final ConversationActivity conversationActivity, PermissionRequest permissionRequest) {
		// Location, storage and phone-state permissions are requested together. The location
		// picker opens only when all are granted.
		permissionRequest.requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest
			.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE}, new PermissionListener() {
			@Override
			public void onGranted() {
				Intent locationIntent = new Intent(conversationActivity, LocationActivity.class);
				conversationActivity.startActivityForResult(locationIntent, 9995);
			}

			@Override
			public void onDenied(List<String> deniedPermissions) {

			}

			@Override
			public void onShouldShowRationale(List<String> deniedPermissions) {
				// Shows a dialog built from the denied permissions so the user can see why the
				// feature is blocked.
				PermissionRequest.showDialog(conversationActivity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
			}
		});

	}

	public static void sendMessageCamera(final ConversationActivity conversationActivity, PermissionRequest permissionRequest) {
		// Camera and audio are both required, because the camera screen is started only on a full
		// grant.
		permissionRequest.requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, new PermissionListener() {
			@Override
			public void onGranted() {
				Intent intent = new Intent(conversationActivity, ConversationMessageCameraActivity.class);
				conversationActivity.startActivityForResult(intent, 4);
			}

			@Override
			public void onDenied(List<String> deniedPermissions) {

			}

			@Override
			public void onShouldShowRationale(List<String> deniedPermissions) {
				PermissionRequest.showDialog(conversationActivity, PermissionRequest.deniedPermissionToMsg(deniedPermissions));
			}
		});

	}

	/**
	 * Same topic-link parsing as handleTopicsClick, but it reads the message body and takes the
	 * conversation id from mOrgConversation. An empty body, or a body that parses to null, does
	 * nothing.
	 */
	public static void clickTopicMessage(ConversationMessage message, Conversation mOrgConversation, ConversationActivity mActivity) {
		String tip_params = message.getBody_text();
		if (!TextUtils.isEmpty(tip_params)) {


			JSONObject contentObj = JSONObject.parseObject(tip_params);

			if (contentObj == null) {
				return;
			}
			String key = contentObj.getString("key");
			if ("create_a_topic".equals(key)) {
				String data = contentObj.getString("data");

				if (TextUtils.isEmpty(data)) {

					return;
				}

				JSONObject dataObj = JSONObject.parseObject(data);
				String att_url = dataObj.getString("app_url");
				dataObj.getString("web_url");

				final NativeOperation ocuNativeOperation = new NativeOperation();
				ocuNativeOperation.getExtParamMap().put("isConversationTopicMessage", "true");
				ocuNativeOperation.getExtParamMap().put("conversation_id", String.valueOf(mOrgConversation.getConversation_id()));

				if (!TextUtils.isEmpty(att_url)) {
					ocuNativeOperation.construct(att_url);
					NativeOperationInvoker invoker = NativeOperationInvoker.getInstance();
					// The invoker's boolean result is not acted on; a false return leads to no
					// fallback.
					if (!invoker.handleNativeInvoke(mActivity, ocuNativeOperation, null)) {

					}
				}

			}
		}
	}


}
