/*
 * Turns a map location picked in an activity result into a plugin message and sends it through a
 * local sender. The sender stores the message, updates the conversation and notifies listeners.
 * One shared instance keeps the current activity and conversation in public fields.
 * setLocationForConversation sets them before sending and the inner sender reads them, so the two
 * run in that order. Sending writes the message to the database, updates the conversation's last
 * message and state, adds the message to the message cache, then posts a refresh event.
 */
package com.welbefen.kit.internal.im.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.gt.livedatabuslib.GTEventBus;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.ConversationMessageCache;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.core.MXContext;
import com.welbefen.kit.internal.im.ConversationActivity;
import com.welbefen.kit.internal.im.assist.ImHelper;
import com.welbefen.kit.ui.chat.MXChatPluginMessageSender;
import com.welbefen.kit.ui.chat.MXChatPluginMessge;

import java.util.List;

public class ConversationLocationUtils {

    /**
     * Created lazily by getInstance under a class lock.
     */
    private static ConversationLocationUtils utils;

    public Activity mActivity;
    public Conversation mConversation;

    public static ConversationLocationUtils getInstance() {

        if (utils == null) {
            synchronized (ConversationLocationUtils.class) {
                if (utils == null) {
                    utils = new ConversationLocationUtils();
                }
            }
        }
        return utils;
    }


    public void setLocationForConversation(final Intent data, Conversation conversation, ConversationActivity activity) {
        mConversation = conversation;
        mActivity = activity;

        String locationImage = data.getStringExtra("amap_location_image");
        String locationTitle = data.getStringExtra("amap_location_title");
        String locationAddress = data.getStringExtra("amap_location_small_title");
        // Missing coordinates default to 0.
        double latitude = data.getDoubleExtra("amap_location_latitude", 0);
        double longitude = data.getDoubleExtra("amap_location_longitude", 0);
        MXChatPluginMessageSender sender = new MXChatPluginMessageSenderImpl();
        JSONObject jsonObject = new JSONObject();
        jsonObject.put( "MXLocationImage", locationImage );
        jsonObject.put( "MXLocationName", locationTitle );
        jsonObject.put( "MXLocationAddress", locationAddress );
        jsonObject.put( "MXLatitude", latitude );
        jsonObject.put( "MXLongitude", longitude );

        // The JSON payload is wrapped as a plugin message of type mx_location and sent at once.
        MXChatPluginMessge messge = new MXChatPluginMessge(
                jsonObject.toString(), "mx_location");
        sender.sendSingleMessage(messge);
    }

    private ConversationMessage createNewPluginMessage(Context context,
                                                       Conversation conversation, String approve) {
        return ImHelper.pluginMessage(context, conversation, approve);
    }

    private void updateCurrentConversationState(DBStoreHelper store) {
        // 状态 2 的会话更新为状态 3
        if (mConversation.getState() == 2) {
            mConversation.setState(3);
            store.updateConversationState(mConversation);
        }
    }

    private class MXChatPluginMessageSenderImpl implements
            MXChatPluginMessageSender {
        @Override
        public void sendSingleMessage(MXChatPluginMessge messge) {
            boolean isTopic = false;
            String json = messge.toJsonString();
            // A payload whose key field equals create_a_topic marks the message as a topic
            // message. The flag is set only after the message has been stored and cached.
            if (json != null && "create_a_topic".equals(JSONObject.parseObject(json).getString("key"))) {
                isTopic = true;
            }
            ConversationMessage message = createNewPluginMessage(
                    mActivity, mConversation, messge.toJsonString());
            DBStoreHelper store = DBStoreHelper
                    .getInstance(mActivity);
            // The insert result becomes the message id, narrowed to int.
            long saveResult = store.insertLocalMessage(message);
            message.setId((int) saveResult);

            UserAccount user = MXCacheManager.getInstance().getCurrentUser();
            // Without a current user and identity, the message stays inserted, but the
            // conversation, cache and event steps are skipped.
            if (user == null || user.getCurrentIdentity() == null) {
                return;
            }
            long userId = MXCacheManager.getInstance()
                    .getCurrentUser().getCurrentIdentity().getId();
            store.updateConversationLastMessage(message,
                    mConversation.getConversation_id(), userId);

            updateCurrentConversationState(store);
            MXContext.getInstance().saveConversationRefreshMark();
            // 刷新会话列表
            ConversationMessageCache.getInstance().addConversationMessage(
                    message);

            message.setTopicMessage(isTopic);

            // Listeners on refreshConversationMessage receive the message with its id and topic
            // flag already set.
            GTEventBus.post("refreshConversationMessage",
                    ConversationMessage.class, message);
        }

        @Override
        public void sendMultiMessage(List<MXChatPluginMessge> messages) {
            // Null entries are skipped; each other message goes through sendSingleMessage in list
            // order.
            for (MXChatPluginMessge mxChatPluginMessge : messages) {
                if (mxChatPluginMessge != null) {
                    sendSingleMessage(mxChatPluginMessge);
                }
            }
        }
    }
}
