/*
 * Shows a large placeholder row for a received plugin message: createCurrentView inflates a fixed
 * layout and init binds nothing, so every message displays the same view.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.ui.chat.vh.receive.ReceivePluginViewHolder;

import java.util.List;

public final class BigPlaceHolderViewHolder extends ReceivePluginViewHolder {
    private View currentView = null;

    @Override
    public void init(Context context, int position, List<ConversationMessage> values, Boolean _this) {

    }

    @Override
    public View createCurrentView(Context context) {
        // Inflated with no parent, so layout params declared on the layout's root are not applied.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_item_placeholder_big, null);
        return currentView;
    }
}
