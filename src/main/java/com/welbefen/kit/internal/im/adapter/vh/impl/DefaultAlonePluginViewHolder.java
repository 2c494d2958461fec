/*
 * Renders a received message that carries a standalone plugin. The body text is JSON whose key
 * selects a registered chat plugin and whose data object becomes that plugin's input. The returned
 * view is added to the row with the shared long-click handling, and the forward-selection checkbox
 * state is kept in isselected.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.ui.chat.MXChatPlugin;
import com.welbefen.kit.ui.chat.vh.AlonePluginViewHolder;
import com.welbefen.kit.utils.logutils.MXLog;

import java.util.List;

public final class DefaultAlonePluginViewHolder extends AlonePluginViewHolder {


    @Override
    public void init(final Context context, final int position, final List<ConversationMessage> values, Boolean selected) {
        final ConversationMessage message = values.get(position);
        JSONObject json;
        // Body text that fails to parse is logged and treated like a missing plugin: the row gets
        // no plugin view but still gets selection and header setup.
        try {
            json = JSONObject.parseObject(message.getBody_text());
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
            json = null;
        }
        if (json != null) {
            String key = json.getString("key");
            // A missing or empty key, an unregistered plugin or a null view from the plugin all
            // leave the row without plugin content.
            if (key != null && !"".equals(key)) {
                MXChatPlugin pluginGot = MXUIEngine.getInstance().getChatManager().getChatPlugin(key);
                if (pluginGot != null) {
                    JSONObject dataJson = json.getJSONObject("data");
                    // A message without a data object still gets one, so the conversation id is
                    // always passed; {"key":"k"} yields data holding only conversation_id.
                    if (dataJson == null) {
                        dataJson = new JSONObject();
                    }
                    dataJson.put("conversation_id", message.getConversation_id());
                    View pluginView = pluginGot.getPluginView(context, dataJson.toJSONString(), message.getMessage_id());
                    if (pluginView != null) {
                        pluginView.setOnLongClickListener(new View.OnLongClickListener() {
                            @Override
                            public boolean onLongClick(View v) {
                                return handleLongClickEvent(v.getContext(), position, message);
                            }
                        });
                        addPluginView(pluginView);
                    }
                }
            }
        }

        // Selection starts from the message's forward flag, and each click on forwardView flips
        // it, updates the checkbox and notifies the listener.
        isselected = values.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });
        displayMessageDescriptHeader(mx_message_descript_header, position, values);
    }

    @Override
    public void setImgbtnView(Boolean isForward, Boolean selected) {
        // The isselected field, not the selected argument, drives the checkbox, and only while
        // forwarding is on.
        if (isForward) {
            imgbtn_message_selected.setSelected(isselected);
        }
    }
}
