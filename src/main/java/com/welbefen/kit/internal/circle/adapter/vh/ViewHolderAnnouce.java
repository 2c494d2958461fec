package com.welbefen.kit.internal.circle.adapter.vh;

import android.content.Context;
import android.view.View;

import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.PluginAnnouce;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;

/**
 * Holder for announcement messages rows of the work circle feed: the base row, with PluginAnnouce filling the plugin
 * area.
 */
public class ViewHolderAnnouce extends ViewHolderBase {

    private final PluginAnnouce pluginAnnouce;

    public ViewHolderAnnouce(Context context, MessageChangeListener listener) {
        super(context, listener);
        pluginAnnouce = new PluginAnnouce(context, listener, false);
        pluginAnnouce.injectPlugin(currentView, plugin);
        currentView.setTag(this);
    }

    @Override
    public View init(MessagePO po) {
        super.initBase(po);
        pluginAnnouce.initPlugin(po, false);
        return currentView;
    }
}
