/*
 * Binds a system notice row through data binding. createCurrentView inflates the binding, and init
 * then fills it for the message at a position. A secret-chat notice equal to the localized top-tip
 * string shows the dedicated secret layout. Any other non-empty body shows as HTML or rich text,
 * and an empty one hides both views. The description header is filled in every case.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.welbefen.kit.R;
import com.welbefen.kit.databinding.MxConversationMessageItemSystemBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.ui.chat.vh.SystemMessageViewHolder;

import java.util.List;
import java.util.regex.Matcher;

public final class DefaultSystemMessageViewHolder extends SystemMessageViewHolder {

    /**
     * Set by createCurrentView; init dereferences it, so it must be called first.
     */
    MxConversationMessageItemSystemBinding systemBinding;

    @Override
    public View createCurrentView(Context context) {
        systemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.mx_conversation_message_item_system, null, false);
        return systemBinding.getRoot();
    }

    @Override
    public void init(Context context, int position, List<ConversationMessage> messages) {
        ConversationMessage message = messages.get(position);
        String bodyText = message.getBody_text();
        // The body is compared with the string resource of the current locale, so a tip stored in
        // another language falls through to the plain-text branch.
        if (message.isSecretChat() && context.getString(R.string.mx_secret_converastion_top_tip).equals(bodyText)) {
            systemBinding.messageSecretLayout.setVisibility(View.VISIBLE);
            systemBinding.messageText.setVisibility(View.GONE);
        } else {
            // An empty body hides both views.
            if (!TextUtils.isEmpty(bodyText)) {
                systemBinding.messageSecretLayout.setVisibility(View.GONE);
                systemBinding.messageText.setVisibility(View.VISIBLE);
                // matches() needs the whole body to fit FIVE_NUMBER, not just part of it.
                Matcher matcher = FIVE_NUMBER.matcher(bodyText);
                //匹配FIVE_NUMBER且不含重新编辑提示时按HTML显示
                if (!bodyText.contains("重新编辑") && matcher.matches()) {
                    systemBinding.messageText.setText(Html.fromHtml(bodyText));
                } else {
                    systemBinding.messageText.setRichText(bodyText);
                }
            } else {
                systemBinding.messageSecretLayout.setVisibility(View.GONE);
                systemBinding.messageText.setVisibility(View.GONE);
            }
        }
        displayMessageDescriptHeader(systemBinding.mxMessageDescriptHeader, position, messages);
    }
}
