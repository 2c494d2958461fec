package com.welbefen.kit.internal.circle.adapter.vh;

import android.content.Context;
import android.view.View;

import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.PluginPoll;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;

/**
 * Holder for poll messages rows of the work circle feed: the base row, with PluginPoll filling the plugin
 * area.
 */
public class ViewHolderPoll extends ViewHolderBase {

    private final PluginPoll pluginPoll;

    public ViewHolderPoll(Context context, MessageChangeListener listener) {
        super(context, listener);
        pluginPoll = new PluginPoll(context, listener);
        pluginPoll.injectPlugin(currentView, plugin);
        currentView.setTag(this);
    }

    @Override
    public View init(MessagePO po) {
        super.initBase(po);
        pluginPoll.initPlugin(po, false);
        return currentView;
    }
}
