package com.welbefen.kit.ui.chat.internal;

import android.content.Context;
import android.text.TextUtils;

import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.bean.im.ConversationMessageReadInfo;
import com.welbefen.kit.internal.core.service.ConversationService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Read receipts of the chat.
 * <p>
 * Messages the user has seen are queued and reported to the server in one request
 * (ConversationService.markMessageRead); what the server confirms is not sent again, what fails
 * stays queued until the next doMarkRead (for instance when the network comes back). Secret chat
 * messages go in their own queue with their file ids, so the server can destroy the files.
 * <p>
 * It also keeps the last fetched group receipts (who read which message), by identity id.
 */
public class MessageReadMarker {

    private static final String TAG = "MessageReadMarker";

    private static volatile MessageReadMarker instance;

    /** Message ids waiting to be reported. */
    private final Set<Integer> pending = new LinkedHashSet<>();
    /** Secret chat message ids waiting to be reported. */
    private final Set<Integer> pendingSecret = new LinkedHashSet<>();
    /** File id of each secret chat message seen, until its file is reported destroyed. */
    private final Map<Integer, String> secretFiles = new LinkedHashMap<>();
    /** Ids the server has confirmed as read. */
    private final Set<Integer> confirmed = new HashSet<>();

    private HashMap<Integer, List<ConversationMessageReadInfo>> messageReadInfoMap = new HashMap<>();

    private MessageReadMarker() {
    }

    public static MessageReadMarker getInstance() {
        if (instance == null) {
            synchronized (MessageReadMarker.class) {
                if (instance == null) {
                    instance = new MessageReadMarker();
                }
            }
        }
        return instance;
    }

    /**
     * Receipts go out for one-to-one chats, and for group chats when the network has group
     * receipts on; never for subscription (OCU) conversations.
     */
    public boolean isMessageNeedMarkRead(boolean isMultiUser, boolean isOCUConversation) {
        if (isOCUConversation) {
            return false;
        }
        if (!isMultiUser) {
            return true;
        }
        return ChatController.getInstance().multiConversationMessageReceiptEnable();
    }

    public void markRead(Context context, ConversationMessage message, boolean isMultiUser, boolean isSecretChat,
                         boolean isOCUConversation) {
        if (message == null) {
            return;
        }
        if (isSecretChat && message.getMessage_id() > 0) {
            synchronized (this) {
                secretFiles.put(message.getMessage_id(), String.valueOf(message.getFile_id()));
            }
        }
        markRead(context, message.getMessage_id(), isMultiUser, isSecretChat, isOCUConversation);
    }

    /**
     * Queues the message as read and reports the queue; a secret chat message is always
     * reported, others as isMessageNeedMarkRead says.
     */
    public void markRead(Context context, int messageId, boolean isMultiUser, boolean isSecretChat,
                         boolean isOCUConversation) {
        if (messageId <= 0 || (!isSecretChat && !isMessageNeedMarkRead(isMultiUser, isOCUConversation))) {
            return;
        }
        synchronized (this) {
            if (confirmed.contains(messageId)) {
                return;
            }
            if (isSecretChat) {
                pendingSecret.add(messageId);
            } else {
                pending.add(messageId);
            }
        }
        doMarkRead(context, isSecretChat, null, false);
    }

    /**
     * A secret chat message was read: reports it with its file id, so the server destroys the file
     * for the sender too.
     */
    public void destroySyncAfterMarkRead(Context context, ConversationMessage message, String fileId,
                                         boolean isMultiUser, boolean isSecretChat, boolean isOCUConversation) {
        if (message == null || message.getMessage_id() <= 0) {
            return;
        }
        if (!isSecretChat) {
            markRead(context, message, isMultiUser, false, isOCUConversation);
            return;
        }
        synchronized (this) {
            secretFiles.put(message.getMessage_id(), fileId);
            pendingSecret.add(message.getMessage_id());
        }
        doMarkRead(context, true, fileId, true);
    }

    /**
     * Reports the queued messages: the secret chat queue when isSecretChat, else the plain one.
     * Secret messages whose files are named in fileIds are reported again with them, so the
     * server destroys those files.
     *
     * @param fileIds   file ids (comma separated) to send with secret messages; null sends those
     *                  of the queued messages
     * @param encrypted the messages carry files to destroy
     */
    public void doMarkRead(Context context, final boolean isSecretChat, String fileIds, final boolean encrypted) {
        final List<Integer> ids;
        String files = fileIds;
        synchronized (this) {
            if (isSecretChat) {
                Set<Integer> secretIds = new LinkedHashSet<>(pendingSecret);
                if (fileIds != null) {
                    List<String> named = java.util.Arrays.asList(fileIds.split(","));
                    for (Map.Entry<Integer, String> entry : secretFiles.entrySet()) {
                        if (entry.getValue() != null && named.contains(entry.getValue())) {
                            secretIds.add(entry.getKey());
                        }
                    }
                }
                ids = new ArrayList<>(secretIds);
                if (files == null) {
                    List<Object> known = new ArrayList<>();
                    for (Integer id : ids) {
                        known.add(secretFiles.get(id));
                    }
                    files = join(known);
                }
            } else {
                ids = new ArrayList<>(pending);
            }
        }
        if (ids.isEmpty()) {
            return;
        }
        new ConversationService().markMessageRead(join(new ArrayList<Object>(ids)), files, encrypted, isSecretChat,
                new WBViewCallBack(context) {
                    @Override
                    public void success(Object data) {
                        synchronized (MessageReadMarker.this) {
                            for (Integer id : ids) {
                                confirmed.add(id);
                                if (isSecretChat) {
                                    pendingSecret.remove(id);
                                    if (encrypted) {
                                        secretFiles.remove(id);
                                    }
                                } else {
                                    pending.remove(id);
                                }
                            }
                        }
                    }

                    @Override
                    public void failure(MXError error) {
                        // Kept queued for the next report.
                        MXLog.i(TAG, "mark read failed, " + ids.size() + " message(s) kept");
                    }
                });
    }

    public HashMap<Integer, List<ConversationMessageReadInfo>> getMessageReadInfoMap() {
        return messageReadInfoMap;
    }

    public void setMessageReadInfoMap(HashMap<Integer, List<ConversationMessageReadInfo>> messageReadInfoMap) {
        this.messageReadInfoMap = messageReadInfoMap != null ? messageReadInfoMap
                : new HashMap<Integer, List<ConversationMessageReadInfo>>();
    }

    /** Forgets every receipt and queue, as when the user signs out. */
    public synchronized void clearMessageReadReceipt() {
        pending.clear();
        pendingSecret.clear();
        secretFiles.clear();
        confirmed.clear();
        messageReadInfoMap = new HashMap<>();
    }

    private static String join(List<Object> values) {
        List<String> parts = new ArrayList<>();
        for (Object value : values) {
            if (value != null && !TextUtils.isEmpty(String.valueOf(value))) {
                parts.add(String.valueOf(value));
            }
        }
        return TextUtils.join(",", parts);
    }
}
