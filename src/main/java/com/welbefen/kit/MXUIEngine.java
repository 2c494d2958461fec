package com.welbefen.kit;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.im.adapter.vh.BaseViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.BigPlaceHolderViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultAlonePluginViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultArticleMultiViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultArticleSingleViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultNotificationMessageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveAppletStyleOneViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveEmpViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveFilePreViewViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveFileViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveImageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveNoFileViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceivePluginViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveQuoteMessageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveShareLinkViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveTextViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveUnKnowViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveVideoViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultReceiveVoiceViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultRevokedMessageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendAppletSytleOneViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendEmpViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendFilePreviewViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendFileViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendImageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendNoFileViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendPluginViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendQuoteMessageTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendShareLinkViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendTextViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendUnknownViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendVideoViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSendVoiceViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.DefaultSystemMessageViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.PlaceHolderViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.ReceiveCombineForwardHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.SendCombineForwardHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtAppMessageBigPicOneViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtAppMessageBigPicTwoViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtAppMessageNormalViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtAppMessageSmallPicOneViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtAppMessageSmallPicTwoViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppGroupAnnouncementViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtConversationAppMultipleLinesViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultReceiveGtVideoMeetingViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtAppMessageBigPicOneTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtAppMessageBigPicTwoTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtAppMessageNormalTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtAppMessageSmallPicOneTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtAppMessageSmallPicTwoTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtConversationAppMultipleLinesTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.app.DefaultSendGtVideoMeetingTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultReceiveForwardBigPicTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultReceiveForwardBigVideoTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultReceiveForwardNormalTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultReceiveForwardTextTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultReciveForwardPicTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultReciveForwardVideoTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultSendForwardBigPicTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultSendForwardBigVideoTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultSendForwardNormalTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultSendForwardPicTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultSendForwardTextTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.forward.DefaultSendForwardVideoTypeViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.subscript.DefaultReceiveSubscriptBigPicViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.subscript.DefaultReceiveSubscriptBigVideoViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.subscript.DefaultReceiveSubscriptNormalViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.subscript.DefaultReceiveSubscriptPicViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.subscript.DefaultReceiveSubscriptTextViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.subscript.DefaultReceiveSubscriptUnknowViewHolder;
import com.welbefen.kit.internal.im.adapter.vh.impl.subscript.DefaultReceiveSubscriptVideoViewHolder;
import com.welbefen.kit.ui.appcenter.AppCenterManager;
import com.welbefen.kit.ui.chat.ChatManager;
import com.welbefen.kit.ui.circle.CircleManager;
import com.welbefen.kit.ui.contacts.ContactManager;
import com.welbefen.kit.ui.news.common.NewsManager;
import com.welbefen.kit.ui.web.WebManager;

/**
 * The kit's UI entry point. It holds one manager per module (chat, app center, web, contacts,
 * circle, news), forwards circle switches to the host app, and builds the chat row holder for a
 * message from its display mode.
 */
public class MXUIEngine {

	private static MXUIEngine instance;

	private ChatManager chatManager;
	private AppCenterManager appCenterManager;
	private WebManager webManager;
	private ContactManager contactManager;
	private CircleManager circleManager;
	private NewsManager newsManager;
	private ViewSwitchListener viewSwitchListener;

	private MXUIEngine() {
	}

	public static synchronized MXUIEngine getInstance() {
		if (instance == null) {
			instance = new MXUIEngine();
		}
		return instance;
	}

	public synchronized ChatManager getChatManager() {
		if (chatManager == null) {
			chatManager = new ChatManager();
		}
		return chatManager;
	}

	public synchronized AppCenterManager getAppCenterManager() {
		if (appCenterManager == null) {
			appCenterManager = new AppCenterManager(MXKit.getInstance().getApplicationContext());
		}
		return appCenterManager;
	}

	public synchronized WebManager getWebManager() {
		if (webManager == null) {
			webManager = new WebManager();
		}
		return webManager;
	}

	public synchronized ContactManager getContactManager() {
		if (contactManager == null) {
			contactManager = new ContactManager();
		}
		return contactManager;
	}

	public synchronized CircleManager getCircleManager() {
		if (circleManager == null) {
			circleManager = new CircleManager();
		}
		return circleManager;
	}

	public synchronized NewsManager getNewsManager() {
		if (newsManager == null) {
			newsManager = new NewsManager();
		}
		return newsManager;
	}

	public void setViewSwitchListener(ViewSwitchListener listener) {
		this.viewSwitchListener = listener;
	}

	/**
	 * Asks the host app to show the circle (work group) with this id. Without a listener the
	 * request is dropped, since only the host knows which screen holds the circle.
	 */
	public void switchToCircle(Context context, int groupId) {
		if (viewSwitchListener != null) {
			viewSwitchListener.switchToCircle(context, groupId);
		}
	}

	/**
	 * The network (company) the signed-in user is working in, or -1 with no user.
	 */
	public int getCurrentNetworkId() {
		UserAccount account = MXCacheManager.getInstance().getCurrentUser();
		if (account == null || account.getCurrentIdentity() == null) {
			return -1;
		}
		return account.getCurrentIdentity().getNetwork_id();
	}

	/**
	 * A new row holder for the message, chosen by ConversationMessage.getMessageMode(): send or
	 * receive side, then the message type. Emoji share the image rows, the gt_xt modes are the
	 * subscription rows, and a mode without a row of its own gets the unknown row of its side.
	 */
	public BaseViewHolder getMessageViewHolder(ConversationMessage message) {
		ConversationMessage.Mode mode = message.getMessageMode();
		if (mode == null) {
			return new DefaultReceiveUnKnowViewHolder();
		}
		switch (mode) {
		case SYSTEM:
			return new DefaultSystemMessageViewHolder();
		case REVOKED:
			return new DefaultRevokedMessageViewHolder();
		case NOTIFICATION:
			return new DefaultNotificationMessageViewHolder();
		case ARTICLE_SINGLE:
			return new DefaultArticleSingleViewHolder();
		case ARTICLE_MULTI:
			return new DefaultArticleMultiViewHolder();
		case PLACE_HOLDER:
			return new PlaceHolderViewHolder();
		case BIG_PLACE_HOLDER:
			return new BigPlaceHolderViewHolder();
		case ALONE_PLUGIN:
			return new DefaultAlonePluginViewHolder();
		case RECEIVE_TEXT:
			return new DefaultReceiveTextViewHolder();
		case SENDER_TEXT:
			return new DefaultSendTextViewHolder();
		case RECEIVE_VOICE:
			return new DefaultReceiveVoiceViewHolder();
		case SENDER_VOICE:
			return new DefaultSendVoiceViewHolder();
		case RECEIVE_IMAGE:
		case RECEIVE_EMOJI:
			return new DefaultReceiveImageViewHolder();
		case SENDER_IMAGE:
		case SEND_EMOJI:
			return new DefaultSendImageViewHolder();
		case RECEIVE_VIDEO:
			return new DefaultReceiveVideoViewHolder();
		case SENDER_VIDEO:
			return new DefaultSendVideoViewHolder();
		case RECEIVE_GRAPH:
			return new DefaultReceiveShareLinkViewHolder();
		case SENDER_GRAPH:
			return new DefaultSendShareLinkViewHolder();
		case RECEIVE_FILE:
			return new DefaultReceiveFileViewHolder();
		case SENDER_FILE:
			return new DefaultSendFileViewHolder();
		case RECEIVE_NO_FILE:
			return new DefaultReceiveNoFileViewHolder();
		case SENDER_NO_FILE:
			return new DefaultSendNoFileViewHolder();
		case RECEIVE_PLUGIN:
			return new DefaultReceivePluginViewHolder();
		case SENDER_PLUGIN:
			return new DefaultSendPluginViewHolder();
		case RECEIVE_COMBINE_FORWARD:
			return new ReceiveCombineForwardHolder();
		case SEND_COMBINE_FORWARD:
			return new SendCombineForwardHolder();
		case RECEIVE_GT_EMP:
			return new DefaultReceiveEmpViewHolder();
		case SEND_GT_EMP:
			return new DefaultSendEmpViewHolder();
		case RECEIVE_GT_FILE_PREVIEW:
			return new DefaultReceiveFilePreViewViewHolder();
		case SEND_GT_FILE_PREVIEW:
			return new DefaultSendFilePreviewViewHolder();
		case RECEIVE_GT_APPLETS_STYLE_ONE:
			return new DefaultReceiveAppletStyleOneViewHolder();
		case SEND_GT_APPLETS_STYLE_ONE:
			return new DefaultSendAppletSytleOneViewHolder();
		case RECEIVE_GT_QUOTE_MESSAGE:
			return new DefaultReceiveQuoteMessageViewHolder();
		case SEND_GT_QUOTE_MESSAGE:
			return new DefaultSendQuoteMessageTypeViewHolder();
		case RECEIVE_GT_XT_NORMAL:
			return new DefaultReceiveSubscriptNormalViewHolder();
		case RECEIVE_GT_XT_PIC:
			return new DefaultReceiveSubscriptPicViewHolder();
		case RECEIVE_GT_XT_BIGPIC:
			return new DefaultReceiveSubscriptBigPicViewHolder();
		case RECEIVE_GT_XT_VIDEO:
			return new DefaultReceiveSubscriptVideoViewHolder();
		case RECEIVE_GT_XT_BIGVIDEO:
			return new DefaultReceiveSubscriptBigVideoViewHolder();
		case RECEIVE_GT_XT_TEXT:
			return new DefaultReceiveSubscriptTextViewHolder();
		case RECEIVE_GT_XT_UNKNOW:
			return new DefaultReceiveSubscriptUnknowViewHolder();
		case RECEIVE_GT_XT_FORWARD_NORMAL:
			return new DefaultReceiveForwardNormalTypeViewHolder();
		case SEND_GT_XT_FORWARD_NORMAL:
			return new DefaultSendForwardNormalTypeViewHolder();
		case RECEIVE_GT_XT_FORWARD_PIC:
			return new DefaultReciveForwardPicTypeViewHolder();
		case SEND_GT_XT_FORWARD_PIC:
			return new DefaultSendForwardPicTypeViewHolder();
		case RECEIVE_GT_XT_FORWARD_BIGPIC:
			return new DefaultReceiveForwardBigPicTypeViewHolder();
		case SEND_GT_XT_FORWARD_BIGPIC:
			return new DefaultSendForwardBigPicTypeViewHolder();
		case RECEIVE_GT_XT_FORWARD_VIDEO:
			return new DefaultReciveForwardVideoTypeViewHolder();
		case SEND_GT_XT_FORWARD_VIDEO:
			return new DefaultSendForwardVideoTypeViewHolder();
		case RECEIVE_GT_XT_FORWARD_BIGVIDEO:
			return new DefaultReceiveForwardBigVideoTypeViewHolder();
		case SEND_GT_XT_FORWARD_BIGVIDEO:
			return new DefaultSendForwardBigVideoTypeViewHolder();
		case RECEIVE_GT_XT_TEXT_NORMAL:
			return new DefaultReceiveForwardTextTypeViewHolder();
		case SEND_GT_XT_TEXT_NORMAL:
			return new DefaultSendForwardTextTypeViewHolder();
		case RECEIVE_GT_APP_VIDEO_MEETING_MESSAGE:
			return new DefaultReceiveGtVideoMeetingViewHolder();
		case SEND_GT_APP_VIDEO_MEETING_MESSAGE:
			return new DefaultSendGtVideoMeetingTypeViewHolder();
		case RECEIVE_GT_APP_MESSAGE_NORMAL:
			return new DefaultReceiveGtAppMessageNormalViewHolder();
		case SEND_GT_APP_MESSAGE_NORMAL:
			return new DefaultSendGtAppMessageNormalTypeViewHolder();
		case RECEIVE_GT_APP_MESSAGE_BIG_PIC_ONE:
			return new DefaultReceiveGtAppMessageBigPicOneViewHolder();
		case SEND_GT_APP_MESSAGE_BIG_PIC_ONE:
			return new DefaultSendGtAppMessageBigPicOneTypeViewHolder();
		case RECEIVE_GT_APP_MESSAGE_BIG_PIC_TWO:
			return new DefaultReceiveGtAppMessageBigPicTwoViewHolder();
		case SEND_GT_APP_MESSAGE_BIG_PIC_TWO:
			return new DefaultSendGtAppMessageBigPicTwoTypeViewHolder();
		case RECEIVE_GT_APP_MESSAGE_SMALL_PIC_ONE:
			return new DefaultReceiveGtAppMessageSmallPicOneViewHolder();
		case SEND_GT_APP_MESSAGE_SMALL_PIC_ONE:
			return new DefaultSendGtAppMessageSmallPicOneTypeViewHolder();
		case RECEIVE_GT_APP_MESSAGE_SMALL_PIC_TWO:
			return new DefaultReceiveGtAppMessageSmallPicTwoViewHolder();
		case SEND_GT_APP_MESSAGE_SMALL_PIC_TWO:
			return new DefaultSendGtAppMessageSmallPicTwoTypeViewHolder();
		case RECEIVE_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCECMENT_MESSAGE:
			return new DefaultReceiveGtConversationAppGroupAnnouncementViewHolder();
		case SEND_GT_APP_CONVERSATION_APP_GROUP_ANNOUNCEMENT_MESSAGE:
			return new DefaultSendGtConversationAppGroupAnnouncementTypeViewHolder();
		case RECEIVE_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE:
			return new DefaultReceiveGtConversationAppMultipleLinesViewHolder();
		case SEND_GT_APP_CONVERSATION_APP_MULTIPLE_LINES_MESSAGE:
			return new DefaultSendGtConversationAppMultipleLinesTypeViewHolder();
		case SENDER_UNKNOW:
			return new DefaultSendUnknownViewHolder();
		case RECEIVE_UNKNOW:
		default:
			return new DefaultReceiveUnKnowViewHolder();
		}
	}

	public interface NetworkSwitchListener {
		void switchNetwork(int networkId);
	}

	public interface ViewSwitchListener {
		void switchToCircle(Context context, int groupId);
	}
}
