package com.welbefen.kit.internal.circle.adapter.vh;

import android.content.Context;
import android.view.View;

import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.PluginText;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;

/**
 * Holder for text messages rows of the work circle feed: the base row, with PluginText filling the plugin
 * area.
 */
public class ViewHolderText extends ViewHolderBase {

    private final PluginText pluginText;

    private final boolean isConversationTopicMessage;

    public ViewHolderText(Context context, boolean isConversationTopicMessage, MessageChangeListener listener) {
        super(context, listener);
        this.isConversationTopicMessage = isConversationTopicMessage;
        pluginText = new PluginText(context, listener, false);
        pluginText.injectPlugin(currentView, plugin);
        currentView.setTag(this);
    }

    @Override
    public View init(MessagePO po) {
        super.initBase(po);
        pluginText.initPlugin(po, false);
        return currentView;
    }

    @Override
    public boolean isConversationTopicMessages() {
        return isConversationTopicMessage;
    }
}
