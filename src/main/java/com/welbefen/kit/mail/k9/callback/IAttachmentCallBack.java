package com.welbefen.kit.mail.k9.callback;

/**
 * Hears the end of saving an attachment to a file.
 */
public interface IAttachmentCallBack {
    void saveFinished(long attachmentId, boolean success);
}
