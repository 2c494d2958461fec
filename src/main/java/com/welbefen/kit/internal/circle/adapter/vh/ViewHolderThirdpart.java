/*
 * Builds a post row that adds a PluginThirdpart section under the base message layout. The
 * constructor attaches that section once, and init refills both for each MessagePO.
 */
package com.welbefen.kit.internal.circle.adapter.vh;

import android.content.Context;
import android.view.View;

import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.circle.plugin.PluginThirdpart;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;

@Deprecated
public class ViewHolderThirdpart extends ViewHolderBase {

    PluginThirdpart pluginThirdpart = null;

    public ViewHolderThirdpart(Context context, MessageChangeListener listener) {
        super(context, listener);
        pluginThirdpart = new PluginThirdpart(context, listener);
        // Must come after super, which supplies currentView and the plugin container. The tag lets
        // code holding only the view get this holder back.
        pluginThirdpart.injectPlugin(currentView, plugin);
        currentView.setTag(this);
    }

    @Override
    public View init(MessagePO po) {
        super.initBase(po);
        pluginThirdpart.initPlugin(po, false);
        return  currentView;
    }
}
