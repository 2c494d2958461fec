/*
 * Shows a revoked message as a single line of system text above the shared description header.
 * init first marks secret-chat messages read through specialHandle. It then renders the body
 * either as rich text or as HTML.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.ui.chat.internal.MessageReadMarker;
import com.welbefen.kit.ui.chat.vh.RevokedMessageViewHolder;

import java.util.List;
import java.util.regex.Matcher;

public final class DefaultRevokedMessageViewHolder extends RevokedMessageViewHolder {
    private View currentView;
    private LinearLayout mx_message_descript_header = null;
    private SpannableTextView simpleText = null;

    @Override
    public View createCurrentView(Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_item_system, null);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        simpleText = (SpannableTextView) currentView.findViewById(R.id.message_text);
        return currentView;
    }

    @Override
    public void init(Context context, int position, List<ConversationMessage> messages) {
        ConversationMessage message = messages.get(position);
        specialHandle(context,message);

        // A null body leaves the text view as the previous bind left it.
        String body_text = message.getBody_text();
        if (body_text != null) {
            Matcher matcher = FIVE_NUMBER.matcher(body_text);
            // HTML parsing is used only when the body fully matches FIVE_NUMBER and does not
            // contain the edit-revoke string. Every other body goes to setRichText.
            if (body_text.contains(context.getString(R.string.mx_conversation_revoke_message_edit)) || !matcher.matches()) {
                simpleText.setRichText(body_text);
            } else {
                simpleText.setText(Html.fromHtml(body_text));
            }
        }
        displayMessageDescriptHeader(mx_message_descript_header, position, messages);
    }

    //阅后即焚特殊处理：撤回消息标记为已读
    private void specialHandle(Context context, ConversationMessage message) {
        if (!message.isSecretChat()) {
            return;
        }
        //标记为已读
        MessageReadMarker.getInstance().markRead(context, message, false, true, false);
    }
}
