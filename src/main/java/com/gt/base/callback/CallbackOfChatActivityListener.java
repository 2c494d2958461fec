package com.gt.base.callback;

/**
 * What the chat screen asks of its conversation list: reload the conversations, on a worker
 * thread when isThread is true, and show whether the network is back.
 */
public interface CallbackOfChatActivityListener {
    void synIMList(boolean isThread);

    void netWorkStatus(boolean isThread);
}
