/*
 * Shows a fixed placeholder row. The layout is inflated once per holder and init binds nothing, so
 * every message shown through it looks the same.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.ui.chat.vh.receive.ReceivePluginViewHolder;

import java.util.List;

public final class PlaceHolderViewHolder extends ReceivePluginViewHolder {

    private View currentView = null;

    @Override
    public View createCurrentView(Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_item_placeholder, null);
        return currentView;
    }

    /**
     * No data is bound: position, messages and isforward are not read.
     */
    @Override
    public void init(Context context, int position, List<ConversationMessage> messages, Boolean isforward) {
    }
}
