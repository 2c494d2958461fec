package com.welbefen.kit.internal.circle.plugin;

import android.view.View;
import android.widget.RelativeLayout;

import com.welbefen.kit.internal.common.bean.circle.MessagePO;

/**
 * The part of a work circle message row that depends on the message's kind (text, task,
 * activity, poll, announcement, third party): injectPlugin puts its views into the row's plugin
 * area once, initPlugin fills them for a message.
 */
public abstract class Plugin {

	public abstract void injectPlugin(View currentView, RelativeLayout parent);

	public abstract void initPlugin(MessagePO message, boolean flag);
}
