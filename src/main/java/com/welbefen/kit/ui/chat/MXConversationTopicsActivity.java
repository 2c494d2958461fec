package com.welbefen.kit.ui.chat;

import com.welbefen.kit.ui.circle.MXCircleActivity;

/**
 * The topics of a group conversation: the circle feed in its topics mode, listing the messages
 * posted in the conversation given by the "conversation_id" extra.
 */
public class MXConversationTopicsActivity extends MXCircleActivity {

    @Override
    public int getConversationId() {
        return getIntent().getIntExtra("conversation_id", -1);
    }

    @Override
    public boolean isConversationTopics() {
        return true;
    }
}
