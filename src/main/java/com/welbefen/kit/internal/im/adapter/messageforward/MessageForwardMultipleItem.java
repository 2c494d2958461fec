/*
 * Wraps one ConversationMessage as an entry for a multi-type list adapter through the
 * MultiItemEntity interface, whose getItemType picks the row layout. The constructor classifies
 * the message once, and the result never changes afterwards. Most types are classified from the
 * message type string alone; the gt_forward_message and gt_app_message types are classified from
 * JSON held in the related-message text or the body text. The remaining fields are filled in later
 * through setters by whoever builds the list, and the detail plugins read them back, such as the
 * plugin body JSON and the wrapped message.
 */
package com.welbefen.kit.internal.im.adapter.messageforward;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.gt.utils.chat.ChatConfig;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.MessageForwardSourceInfo;
import com.welbefen.kit.internal.im.bean.MessageForwardUserInfo;

import java.util.List;

public class MessageForwardMultipleItem implements MultiItemEntity {

    /**
     * Fallback view type, returned by convertMessageType for any unmatched type string and for
     * each parse failure in the two JSON branches.
     */
    public static final int MESSAGE_TYPE_UNKNOWN = 0;

    /**
     * These values are view types handed to the adapter, so each must stay distinct from the
     * others.
     */
    public static final int MESSAGE_TYPE_TEXT_MESSAGE = 1;

    public static final int MESSAGE_TYPE_FILE = 2;

    public static final int MESSAGE_TYPE_IMAGE = 3;

    public static final int MESSAGE_TYPE_VIDEO = 4;

    public static final int MESSAGE_TYPE_LINK = 5;

    public static final int MESSAGE_TYPE_COMBINE_FORWARD = 6;

    public static final int MESSAGE_TYPE_SHARE_LINK = 7;

    public static final int MESSAGE_TYPE_PLUGIN = 8;

    public static final int MESSAGE_TYPE_EMOJI = 9;

    public static final int MESSAGE_TYPE_GT_EMP = 10;

    public static final int MESSAGE_TYPE_FILE_PREVIEW = 11;

    public static final int MESSAGE_TYPE_GT_APPLET = 12;

    public static final int MESSAGE_TYPE_GT_FORWARD_MESSAGE = 13;

    public static final int MESSAGE_TYPE_GT_FORWARD_VIDEO = 14;

    public static final int MESSAGE_TYPE_GT_FORWARD_BIG_VIDEO = 15;

    public static final int MESSAGE_TYPE_GT_FORWARD_PIC = 16;

    public static final int MESSAGE_TYPE_GT_FORWARD_BIG_PIC = 17;

    public static final int MESSAGE_TYPE_GT_FORWARD_NORMAL = 18;

    public static final int MESSAGE_TYPE_GT_QUOTE = 19;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_NORMAL = 21;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_BIG_PIC_ONE = 22;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_BIG_PIC_TWO = 23;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_SMALL_PIC_ONE = 24;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_SMALL_PIC_TWO = 25;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_VIDEO_MEETING = 26;

    public static final int MESSAGE_TYPE_GT_FORWARD_TEXT = 27;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_GROUP_ANNOUNCEMENT = 28;

    public static final int MESSAGE_TYPE_GT_APP_MESSAGE_MULTIPLE_LINES = 29;

    public static final String BLANK_AVATAR = "BLANK_AVATAR";

    private ConversationMessage mConversationMessage;

    private MessageForwardSourceInfo mSourceInfo;

    private List<MessageForwardUserInfo> mUsersInfo;

    /**
     * Defaults to true, so rows are clickable unless a caller turns this off.
     */
    private boolean mItemClickEnable = true;

    /**
     * Computed once in the constructor; none of the setters recompute it.
     */
    private int mItemType;

    /**
     * Supplied by the caller through setMessageBodyText; this class never derives it from the
     * wrapped message.
     */
    private JSONObject mMessageBodyText;

    /**
     * Plugin payload read by the detail plugins, for example name, mobile and personID for contact
     * cards or MXLatitude for locations; the location plugin returns early when it is null, while
     * the contact card plugin reads it without a check.
     */
    private JSONObject mPluginBodyText;

    private JSONObject gtRelatedMessage;

    private String mAvatarUrl;

    private String mUserName;

    /**
     * The message type must not be null, because switching on a null String in filterFileType
     * throws NullPointerException outside any try block.
     */
    public MessageForwardMultipleItem(ConversationMessage item) {
        mConversationMessage = item;
        mItemType = convertMessageType(item.getMessage_type(), item.getBody_text(), item.getGt_related_message());
    }

    /**
     * Maps the message type string to a view type. Most strings map directly after filterFileType.
     * gt_forward_message first looks for a show type inside the related-message JSON and, when
     * none matches, falls through into the gt_app_message case, which looks for a message style in
     * the body text. Example: the type "pdf" becomes "file" and returns 2.
     */
    private int convertMessageType(String messageType, String bodyText, String gtRelatedMessage) {
        messageType = filterFileType(messageType);
        switch (messageType) {
            case "text_message":
            case "gt_quote_message":
            case "notice_message":
                return MESSAGE_TYPE_TEXT_MESSAGE;
            case "file":
                return MESSAGE_TYPE_FILE;
            case "image":
                return MESSAGE_TYPE_IMAGE;
            case "video":
                return MESSAGE_TYPE_VIDEO;
            case "link":
                return MESSAGE_TYPE_LINK;
            case "forward_message":
                return MESSAGE_TYPE_COMBINE_FORWARD;
            case "share_link":
                return MESSAGE_TYPE_SHARE_LINK;
            case "plugin_message":
                return MESSAGE_TYPE_PLUGIN;
            case "emoji_message":
                return MESSAGE_TYPE_EMOJI;
            case "gt_emp":
                return MESSAGE_TYPE_GT_EMP;
            case "gt_file_preview":
                return MESSAGE_TYPE_FILE_PREVIEW;
            case "gt_applets_style1":
                return MESSAGE_TYPE_GT_APPLET;
            case "gt_forward_message":{
                try {
                    // "<br/>" and "&nbsp;" are removed everywhere before parsing, including inside
                    // string values.
                    gtRelatedMessage = gtRelatedMessage.replace("<br/>", "");
                    gtRelatedMessage = gtRelatedMessage.replace("&nbsp;", "");
                    // Strips one pair of surrounding quote marks, so that a JSON object sent as a
                    // quoted string still parses.
                    if (gtRelatedMessage.startsWith("\"") && gtRelatedMessage.endsWith("\"")){
                        gtRelatedMessage = gtRelatedMessage.substring(1,gtRelatedMessage.length()-1);
                    }
                    JSONObject jsonObject = JSONObject.parseObject(gtRelatedMessage);
                    // The message body value is itself a JSON string and is parsed a second time;
                    // when the key is missing, control drops to the fall-through below.
                    if (jsonObject.containsKey(ChatConfig.MESSAGEBODY)) {
                        String gtForwardMessageBody = jsonObject.getString(ChatConfig.MESSAGEBODY);
                        JSONObject js = JSONObject.parseObject(gtForwardMessageBody);
                        // The show type accepts either a name or its digit code, so "bigPic" and
                        // "2" both yield 17; fastjson's getString also turns a numeric 2 into "2".
                        if (js.containsKey(ChatConfig.SHOWTYPE)) {
                            String showType = js.getString(ChatConfig.SHOWTYPE);
                            switch (showType){
                                case "normal":
                                case "0":
                                    return MESSAGE_TYPE_GT_FORWARD_NORMAL;
                                case "pic":
                                case "1":
                                    return MESSAGE_TYPE_GT_FORWARD_PIC;
                                case "bigPic":
                                case "2":
                                    return MESSAGE_TYPE_GT_FORWARD_BIG_PIC;
                                case "video":
                                case "3":
                                    return MESSAGE_TYPE_GT_FORWARD_VIDEO;
                                case "bigVideo":
                                case "4":
                                    return MESSAGE_TYPE_GT_FORWARD_BIG_VIDEO;
                                case "text":
                                case "5":
                                    return MESSAGE_TYPE_GT_FORWARD_TEXT;
                                // Unmatched show types leave the inner switch and reach the
                                // fall-through into the body-text check.
                                default:
                            }
                        }
                    }
                }catch (Exception e){
                    return MESSAGE_TYPE_UNKNOWN;
                }
                // Without a known show type the body text is checked for a message style
            }
            // Reached directly for gt_app_message and by fall-through from gt_forward_message; the
            // body text gets the same tag removal and quote stripping as the related message.
            case "gt_app_message":
                try {
                    bodyText = bodyText.replace("<br/>", "");
                    bodyText = bodyText.replace("&nbsp;", "");
                    if (bodyText.startsWith("\"") && bodyText.endsWith("\"")) {
                        bodyText = bodyText.substring(1, bodyText.length() - 1);
                    }

                    JSONObject bodyTextObject = JSONObject.parseObject(bodyText);
                    if (bodyTextObject.containsKey(ChatConfig.MESSAGE_STYLE)) {
                        String messageStyle = bodyTextObject.getString(ChatConfig.MESSAGE_STYLE);
                        // Example: a message style of "100" returns 26, while an unlisted style
                        // breaks out and ends as unknown.
                        switch (messageStyle) {
                            case "201":
                                return MESSAGE_TYPE_GT_APP_MESSAGE_MULTIPLE_LINES;
                            case "1":
                                return MESSAGE_TYPE_GT_APP_MESSAGE_BIG_PIC_ONE;
                            case "2":
                                return MESSAGE_TYPE_GT_APP_MESSAGE_BIG_PIC_TWO;
                            case "3":
                                return MESSAGE_TYPE_GT_APP_MESSAGE_SMALL_PIC_ONE;
                            case "4":
                                return MESSAGE_TYPE_GT_APP_MESSAGE_SMALL_PIC_TWO;
                            case "100":
                                return MESSAGE_TYPE_GT_APP_MESSAGE_VIDEO_MEETING;
                            case "200":
                                return MESSAGE_TYPE_GT_APP_MESSAGE_GROUP_ANNOUNCEMENT;
                            default:
                                break;
                        }
                    }
                } catch (Exception e) {
                }
                break;
            default:
                break;
        }
        return MESSAGE_TYPE_UNKNOWN;
    }

    /**
     * Collapses document, archive, folder and similar subtypes into "file" so that they all share
     * the file view type; any other string passes through unchanged.
     */
    private String filterFileType(String messageType) {
        switch (messageType) {
            case "word":
            case "excel":
            case "ppt":
            case "pdf":
            case "txt":
            case "zip":
            case "folder":
            case "unknown":
            case "group":
            case "doc":
            case "xls":
            case "file":
                return "file";
            default:
                return messageType;
        }
    }

    /**
     * Required by MultiItemEntity; the adapter uses this value to choose the row layout.
     */
    @Override
    public int getItemType() {
        return mItemType;
    }

    public void setSourceInfo(MessageForwardSourceInfo sourceInfo) {
        mSourceInfo = sourceInfo;
    }


    public MessageForwardSourceInfo getSourceInfo() {
        return mSourceInfo;
    }

    public void setUsersInfo(List<MessageForwardUserInfo> usersInfo) {
        mUsersInfo = usersInfo;
    }

    public List<MessageForwardUserInfo> getUsersInfo() {
        return mUsersInfo;
    }

    public void setItemClickEnable(boolean enable) {
        mItemClickEnable = enable;
    }

    public boolean getItemClickEnable() {
        return mItemClickEnable;
    }

    public void setMessageBodyText(JSONObject bodyText) {
        mMessageBodyText = bodyText;
    }

    public JSONObject getMessageBodyText() {
        return mMessageBodyText;
    }

    public void setPluginBodyText(JSONObject pluginBodyText) {
        mPluginBodyText = pluginBodyText;
    }

    public JSONObject getPluginBodyText() {
        return mPluginBodyText;
    }

    public void setAvatarUrl(String avatarUrl) {
        mAvatarUrl = avatarUrl;
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    public void setUserName(String userName) {
        mUserName = userName;
    }

    public String getUserName() {
        return mUserName;
    }

    /**
     * Returns the message passed to the constructor; the plugins read the message id from it.
     */
    public ConversationMessage getConversationMessage() {
        return mConversationMessage;
    }
}
