package com.welbefen.kit.internal.circle.adapter.vh;

import android.content.Context;
import android.view.View;

import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.PluginAction;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;

/**
 * Holder for activity (event) messages rows of the work circle feed: the base row, with PluginAction filling the plugin
 * area.
 */
public class ViewHolderAction extends ViewHolderBase {

    private final PluginAction pluginAction;

    public ViewHolderAction(Context context, MessageChangeListener listener) {
        super(context, listener);
        pluginAction = new PluginAction(context, listener);
        pluginAction.injectPlugin(currentView, plugin);
        currentView.setTag(this);
    }

    @Override
    public View init(MessagePO po) {
        super.initBase(po);
        pluginAction.initPlugin(po, false);
        return currentView;
    }
}
