package com.welbefen.kit.mail.k9.controller;

import com.welbefen.kit.mail.k9.Account;
import com.welbefen.kit.mail.k9.mail.Message;
import com.welbefen.kit.mail.k9.mail.Part;

/**
 * Hears the progress of the {@link MessagingController}'s work; every method does nothing unless
 * overridden.
 */
public class MessagingListener {

    public void synchronizeMailboxFinished(Account account, String folder, boolean tag,
                                           int totalMessagesInMailbox, int numNewMessages) {
    }

    public void loadAttachmentFinished(Account account, Message message, Part part, Object tag) {
    }

    public void loadAttachmentFailed(Account account, Message message, Part part, Object tag, String reason) {
    }
}
