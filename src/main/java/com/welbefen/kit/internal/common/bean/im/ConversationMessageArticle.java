/*
 * Models an article-style conversation message and fills it from a fastjson JSONObject.
 * convertFromJson copies fields onto the article it is given. Keys checked with containsKey leave
 * the old value in place when absent, while the others are overwritten. When notify_info carries
 * an actor_id, it also builds a nested NotifyInfo with optional main-message and reply details.
 * isConversationTopic then reads the parsed target_type.
 */
package com.welbefen.kit.internal.common.bean.im;

import com.alibaba.fastjson.JSONObject;

public class ConversationMessageArticle {
    private String  title;
    private String  description;
    private String  pic_url;
    private String  url;
    private String  app_url;
    private int     messageID;
    private int     conversationID;
    private boolean isSecret;
    private String  action_label;
    private String  action;
    private String  conversation_avatar_url;
    private boolean enable_readed_status;
    private boolean readed;
    private NotifyInfo notifyInfo;
    private String targetType;
    private String postscript;

    public String getTargetType() {
        return targetType;
    }

    public void setTargetType(String targetType) {
        this.targetType = targetType;
    }

    /**
     * True only for an exact, case-sensitive match; a null targetType gives false.
     */
    public boolean isConversationTopic(){
        return "conv_interact_message".equals(this.targetType);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getPic_url() {
        return pic_url;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getApp_url() {
        return app_url;
    }

    public void setApp_url(String app_url) {
        this.app_url = app_url;
    }

    public int getMessageID() {
        return messageID;
    }

    public void setMessageID(int messageID) {
        this.messageID = messageID;
    }

    public int getConversationID() {
        return conversationID;
    }

    public void setConversationID(int conversationID) {
        this.conversationID = conversationID;
    }

    public boolean isSecret() {
        return isSecret;
    }

    public void setSecret(boolean isSecret) {
        this.isSecret = isSecret;
    }

    public String getAction_label() {
        return action_label;
    }

    public void setAction_label(String action_label) {
        this.action_label = action_label;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setEnable_readed_status(boolean enable_readed_status) {
        this.enable_readed_status = enable_readed_status;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }

    public boolean isEnable_readed_status() {
        return enable_readed_status;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setNotifyInfo(NotifyInfo notifyInfo) {
        this.notifyInfo = notifyInfo;
    }

    public NotifyInfo getNotifyInfo() {
        return notifyInfo;
    }


    private static final String CONV_INTERACT_MESSAGE = "conv_interact_message";

    /**
     * Writes into and returns the article passed in rather than this object, so the receiver can
     * be any instance; both article and object must be non-null.
     */
    public ConversationMessageArticle convertFromJson(ConversationMessageArticle article, JSONObject object){
        article.setTitle(object.getString("title"));
        article.setDescription(object.getString("description"));
        if(!"http://".equals(object.getString("pic_url")))
            article.setPic_url(object.getString("pic_url"));
        // Absent guarded keys leave the article's current value untouched. Unguarded string keys
        // such as url or action are always overwritten, with null when missing.
        if(object.containsKey("target_type"))
            article.setTargetType(object.getString("target_type"));
        if(object.containsKey("conversation_avatar_url"))
            article.setConversation_avatar_url(object.getString("conversation_avatar_url"));
        if(object.containsKey("postscript"))
            article.setPostscript(object.getString("postscript"));
        article.setUrl(object.getString("url"));
        article.setApp_url(object.getString("app_url"));
        // getBooleanValue turns a missing or null secret into false.
        article.setSecret(object.getBooleanValue("secret"));
        article.setAction_label(object.getString("action_label"));
        article.setAction(object.getString("action"));
        // getBoolean yields a Boolean that is unboxed for the setter, so these keys, when present,
        // must hold a boolean rather than null.
        if(object.containsKey("enable_readed_status"))
            article.setEnable_readed_status(object.getBoolean("enable_readed_status"));
        if(object.containsKey("readed"))
            article.setReaded(object.getBoolean("readed"));
        if(object.containsKey("notify_info")){
            JSONObject notifyObj = object.getJSONObject("notify_info");
            // A NotifyInfo is built only when notify_info is an object with a non-null actor_id;
            // otherwise the article's notifyInfo is left as it was.
            if(null != notifyObj && null != notifyObj.getString("actor_id")) {
                NotifyInfo info = new NotifyInfo();
                info.setActorId(notifyObj.getString("actor_id"));
                info.setActorName(notifyObj.getString("actor_name"));
                info.setActorPhotoUrl(notifyObj.getString("actor_photo_url"));
                info.setGroupId(notifyObj.getString("group_id"));
                info.setGroupName(notifyObj.getString("group_name"));
                info.setMessageContent(notifyObj.getString("message_content"));
                // When main_message_info is present, only its content and thumbnail are copied
                // into a MainMessageInfo.
                if(null != notifyObj.getJSONObject("main_message_info")){
                    JSONObject mainMsgObj = notifyObj.getJSONObject("main_message_info");
                    NotifyInfo.MainMessageInfo mainMessageInfo = new NotifyInfo.MainMessageInfo();
                    mainMessageInfo.setMainMessageContent(mainMsgObj.getString("main_message_content"));
                    mainMessageInfo.setThumbnailUrl(mainMsgObj.getString("thumbnail_url"));
                    info.setMainMessageInfo(mainMessageInfo);
                }
                if(notifyObj.containsKey("type")){
                    info.setType(notifyObj.getString("type"));
                }
                // This reads main_message_content at the top level of notify_info, separate from
                // the field of the same name nested in main_message_info.
                if(notifyObj.containsKey("main_message_content")){
                    info.setMainMessageContent(notifyObj.getString("main_message_content"));
                }
                // The key must map to an object, because replyObj is used without a null check.
                // Only its type is kept, as the reply type.
                if(notifyObj.containsKey("reply_message_info")){
                    JSONObject replyObj = notifyObj.getJSONObject("reply_message_info");
                    if(replyObj.containsKey("type")){
                        info.setReplyType(replyObj.getString("type"));
                    }
                }
                // thumbnail_url comes from notify_info itself and is set even when missing, as
                // null.
                info.setThumbnailUrl(notifyObj.getString("thumbnail_url"));
                article.setNotifyInfo(info);
            }
        }
        return article;
    }

    public String getConversation_avatar_url() {
        return conversation_avatar_url;
    }

    public void setConversation_avatar_url(String conversation_avatar_url) {
        this.conversation_avatar_url = conversation_avatar_url;
    }

    public String getPostscript() {
        return postscript;
    }

    public void setPostscript(String postscript) {
        this.postscript = postscript;
    }
}
