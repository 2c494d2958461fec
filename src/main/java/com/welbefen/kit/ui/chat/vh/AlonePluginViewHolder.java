/*
 * Base class for chat rows that show a single plugin view on its own. createCurrentView inflates
 * the shared row layout and keeps its header, plugin container, selection button and forward-click
 * view in fields. Before the row is returned, it passes the selection button to the
 * onImageButtonCreated hook so subclasses can set it up. Subclasses then fill the row in init and
 * place their content with addPluginView, which only works after createCurrentView has run.
 */
package com.welbefen.kit.ui.chat.vh;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.adapter.vh.BaseViewHolder;

import java.util.List;

public abstract class AlonePluginViewHolder extends BaseViewHolder {
	protected LinearLayout mx_message_descript_header;
	protected View currentView = null;
	protected LinearLayout pluginContent = null;
	protected Boolean isselected = false;
	protected ImageButton imgbtn_message_selected = null;
	protected View forwardView = null;

	public AlonePluginViewHolder() {
	}

	public abstract void init(Context context, int position, List<ConversationMessage> messageList, Boolean isselected);

	@Override
	public final View createCurrentView(Context ctx) {
		// Inflated with a null parent, so layout params on the root of the XML are not applied at
		// this point.
		currentView = LayoutInflater.from(ctx).inflate(R.layout.mx_conversation_message_plugin_alone, null);
		mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
		pluginContent = (LinearLayout) currentView.findViewById(R.id.plugin_content);
		imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
		// The hook runs before forwardView is assigned, so it must not rely on that field.
		onImageButtonCreated(imgbtn_message_selected);
		forwardView = currentView.findViewById(R.id.forward_click_view);
		return currentView;
	}

	protected void addPluginView(View pluginView) {
		if (null != pluginContent && null != pluginView) {
			// Does nothing if the container is not yet inflated or the view is null; otherwise it
			// clears the container first, so a reused row shows only the newest plugin view.
			pluginContent.removeAllViews();
			pluginContent.addView(pluginView);
		}
	}


}
