package com.welbefen.kit.internal.circle.adapter.vh;

import android.content.Context;
import android.view.View;

import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.PluginTask;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;

/**
 * Holder for task messages rows of the work circle feed: the base row, with PluginTask filling the plugin
 * area.
 */
public class ViewHolderTask extends ViewHolderBase {

    private final PluginTask pluginTask;

    public ViewHolderTask(Context context, MessageChangeListener listener) {
        super(context, listener);
        pluginTask = new PluginTask(context, false, listener);
        pluginTask.injectPlugin(currentView, plugin);
        currentView.setTag(this);
    }

    @Override
    public View init(MessagePO po) {
        super.initBase(po);
        pluginTask.initPlugin(po, false);
        return currentView;
    }
}
