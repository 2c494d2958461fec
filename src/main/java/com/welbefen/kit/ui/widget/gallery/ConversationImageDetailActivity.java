/*
 * Shows the image messages of one conversation as a swipeable gallery on top of
 * ImageDetailsActivity. handleIntentData takes the tapped message from the intent, stores it in
 * the static conversationMessage, loads that conversation's image message ids for the current
 * identity, and starts at the tapped image's index. The base class then fetches each page through
 * getImagesCount and getCurrentImage, which re-reads the message by id to build its URLs, and
 * reports viewed pages to markReadMessage. The static message also drives isSecretResource, which
 * turns off long-press actions.
 */
package com.welbefen.kit.ui.widget.gallery;

import android.content.Intent;
import android.os.Bundle;

import com.gt.base.utils.KLog;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.ImageDetailsActivity;
import com.welbefen.kit.internal.common.bean.ImageUrl;
import com.welbefen.kit.internal.common.bean.im.Conversation;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.db.cipher.DBStoreHelper;
import com.welbefen.kit.internal.common.util.FileUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;

import java.util.ArrayList;
import java.util.List;

public class ConversationImageDetailActivity extends ImageDetailsActivity {

    private final String TAG = "ConversationImageDetailActivity";

    private void esLog(String msg) {
        KLog.esLog(TAG, msg);
    }

    /**
     * Image message ids in the order the database query returns them; a list index is a gallery
     * page index. It starts empty, so the count and page lookups still work if intent handling
     * fails.
     */
    private List < Integer > messageIdList = new ArrayList < Integer > ();

    public static String TARGET_CONVERSATION_MESSAGE = "TARGET_CONVERSATION_MESSAGE";
    /**
     * Because this field is static, every instance of the activity shares it, and it keeps the
     * message from the last opened gallery.
     */
    public static ConversationMessage conversationMessage;

    @Override
    protected void handleIntentData() {
        // Order matters here: the static message must be set before queryMessageIdList reads it,
        // and queryMessageIdList also fills the messageIdList field that getImagePosition scans.
        // Any failure, including a missing extra, is only logged, leaving the empty list and the
        // base class's position and file id.
        try {
            Intent intent = getIntent();

            ConversationMessage conversationMessage = (ConversationMessage) intent.getSerializableExtra(TARGET_CONVERSATION_MESSAGE);
            if (conversationMessage == null) {
                esLog("31行：conversationMessage is null");
                throw new NullPointerException("conversationMessage is null");
            }
            ConversationImageDetailActivity.conversationMessage = conversationMessage;
            List < Integer > messageIdList = queryMessageIdList();
            if (messageIdList == null) {
                esLog("37行：messageIdList is null");
                throw new NullPointerException("messageIdList is null");
            }
            int imagePosition = getImagePosition();
            int mfileId = conversationMessage.getFile_id();

            this.messageIdList = messageIdList;
            this.imagePosition = imagePosition;
            this.mFileId = mfileId;
        } catch (Exception e) {
            e.printStackTrace();
            esLog("51行：" + e.getMessage());
        }
        // This read sits outside the try, so it still happens when message setup failed; a missing
        // extra gives false.
        this.cancelable = getIntent().getBooleanExtra("INTENT_KEY_CANCELABLE", false);
    }

    /**
     * Returns the field after replacing it; when the static message is null, the field keeps its
     * previous contents.
     */
    private List < Integer > queryMessageIdList() {
        int identityID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        if (ConversationImageDetailActivity.conversationMessage != null) {
            messageIdList = DBStoreHelper.getInstance(this).queryMessageIdsByMessageType(ConversationImageDetailActivity.conversationMessage.getConversation_id(), identityID, "image");
        } else {
            esLog("70行：conversationMessage is null");
        }
        return messageIdList;
    }

    private int getImagePosition() {
        int imagePosition = 0;
        // A linear scan for the first id equal to the tapped message's id; with no match the
        // gallery opens at page 0. For example, ids [12, 15, 20] and tapped id 15 give position 1.
        for (int i = 0; i < messageIdList.size(); i++) {
            if (messageIdList.get(i) == ConversationImageDetailActivity.conversationMessage.getMessage_id()) {
                imagePosition = i;
                break;
            }
        }
        return imagePosition;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean isVisiablePageCount() {
        return false;
    }

    @Override
    public void onPageSelected(int index) {
        super.onPageSelected(index);
    }

    @Override
    protected void initLongPressListener() {
        // Secret chat images get no long-press actions
        if (isSecretResource() == true) {

        } else {
            super.initLongPressListener();
        }
    }

    @Override
    protected ImageUrl getCurrentImage(int index) {
        // Returns null rather than throwing for an empty list or an out-of-range index. The
        // message is read from the database on every call, so a message that cannot be found also
        // yields null.
        if (messageIdList == null || messageIdList.size() == 0) {
            return null;
        }

        int identityID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        ConversationMessage msg = null;
        if (index >= messageIdList.size()) {
            esLog("139：ConversationMessage is null 索引越界 " + index);
            return null;
        }

        Integer messageId = messageIdList.get(index);
        msg = DBStoreHelper.getInstance(this).queryMessageByID(String.valueOf(messageId), identityID);
        if (msg == null) {
            esLog("145：ConversationMessage is null for messageId: " + messageId);
            return null;
        }
        ImageUrl imageUrl = new ImageUrl();
        String urlCutImage = msg.getOpen_preview_url();
        String urlThumbnail = msg.getThumbnail_url();
        String urlOriginal = msg.getDownload_url();

        imageUrl.setOriginal_image(msg.isOriginal_image());
        imageUrl.setThumbnailUrl(urlThumbnail);
        imageUrl.setMessage_id(messageId);
        imageUrl.setMxFileId(msg.getFile_id());
        // With no preview URL, both normal and original use the thumbnail. Otherwise normal uses
        // the preview, and original uses the download URL, or the preview again if that is empty.
        // For example, preview "p" with an empty download gives normal p and original p.
        if (urlCutImage == null || "".equals(urlCutImage)) {
            imageUrl.setNormalUrl(urlThumbnail);
            imageUrl.setOrignalUrl(urlThumbnail);
        } else {
            imageUrl.setNormalUrl(urlCutImage);
            if (urlOriginal == null || "".equals(urlOriginal)) {
                imageUrl.setOrignalUrl(urlCutImage);
            } else {
                imageUrl.setOrignalUrl(urlOriginal);
            }
        }

        // Existing local files override the remote URLs. The original check runs second, so a
        // local original wins the normal URL over a local thumbnail.
        if (FileUtils.exists(msg.getLocalThumbnail()) == true) {
            imageUrl.setThumbnailUrl(msg.getLocalThumbnail());
            imageUrl.setNormalUrl(msg.getLocalThumbnail());
        }

        if (FileUtils.exists(msg.getLocalOriginal()) == true) {
            imageUrl.setOrignalUrl(msg.getLocalOriginal());
            imageUrl.setNormalUrl(msg.getLocalOriginal());
        }
        return imageUrl;
    }

    @Override
    protected int getImagesCount() {
        return messageIdList.size();
    }

    @Override
    protected boolean isSecretResource() {
        if (ConversationImageDetailActivity.conversationMessage != null && ConversationImageDetailActivity.conversationMessage.isSecretChat()) {
            return true;
        }
        return false;
    }

    @Override
    public void markReadMessage(int index) {
        // After the base handling, this finds the page's message and its conversation under the
        // current identity. An empty list, an out-of-range index or a missing message ends the
        // call after a log.
        super.markReadMessage(index);

        int identityID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        ConversationMessage msg = null;
        if (messageIdList == null || messageIdList.size() <= 0) {
            return;
        } else {
            if (index < messageIdList.size()) {
                Integer messageId = messageIdList.get(index);
                msg = DBStoreHelper.getInstance(this).queryMessageByID(String.valueOf(messageId), identityID);
                if (msg != null) {

                } else {
                    esLog("216：ConversationMessage is null for messageId: " + messageId);
                    return;
                }
            } else {
                esLog("220：ConversationMessage is 消息索引越界");
                return;
            }
        }
        Conversation conversation = DBStoreHelper.getInstance(this).queryConversationByID(msg.getConversation_id(), identityID);
        // Non-secret group chats are marked by message id through ChatController. Non-secret
        // one-to-one chats, and secret chats where isNotDelSecretMsgByLocal is false, use
        // markRead. Secret chats with that flag true use destroySyncAfterMarkRead with the file id
        // as a string.
        if (!msg.isSecretChat()) {
            if (conversation.isMultiUser()) {
                ChatController.getInstance().markReadMultiConversationMessage(this, msg.getMessage_id() + "", null);
            } else {
                MessageReadMarker.getInstance().markRead(this, msg, conversation.isMultiUser(), msg.isSecretChat(), conversation.isOCUConversation());
            }
        } else {
            if (MXUIEngine.getInstance().getChatManager().isNotDelSecretMsgByLocal()) {
                MessageReadMarker.getInstance().destroySyncAfterMarkRead(this, msg, String.valueOf(msg.getFile_id()), conversation.isMultiUser(), msg.isSecretChat(), conversation.isOCUConversation());
            } else {
                MessageReadMarker.getInstance().markRead(this, msg, conversation.isMultiUser(), msg.isSecretChat(), conversation.isOCUConversation());
            }
        }
    }
}
