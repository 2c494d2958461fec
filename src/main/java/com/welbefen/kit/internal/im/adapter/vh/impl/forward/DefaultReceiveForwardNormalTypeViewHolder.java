/*
 * Displays a received forwarded card of the normal kind and adjusts its layout from an app-message
 * payload in the body text. createCurrentView must run first, since it stores the binding that the
 * other methods use. init parses the message into a forward bean, sets the read marker, header,
 * selection box, bound bean and sender name, and registers long-click, toggle, body-click and
 * avatar-click listeners. When the bean exists, init then strips markup from the body text, parses
 * what remains as JSON, and uses the mobile open type to choose how the title and detail views are
 * shown. The isselected field is shared by init and the toggle listener.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.forward;

import android.content.Context;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.gt.base.been.chat.GtAppMessageEntity;
import com.gt.utils.chat.ConversationMessageUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageGtForwardNormalDefaultFormBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.ConversationMessageForwardBean;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.forward.ReceiveForwardNormalMessageTypeViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveForwardNormalTypeViewHolder extends ReceiveForwardNormalMessageTypeViewHolder {
    /**
     * Filled in createCurrentView and read by init and setImgbtnView.
     */
    ConversationMessageGtForwardNormalDefaultFormBinding normalDefaultFormBinding;
    /**
     * Seeded from the message's forward flag in init and flipped by the selection listener.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // Inflated without a parent and left unattached; the caller receives the root.
        normalDefaultFormBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_gt_forward_normal_default_form, null, false);
        return normalDefaultFormBinding.getRoot();
    }

    @Override
    public void init(final Context context, final int position, final List<ConversationMessage> mDatas, final Boolean isShowSelect) {
        final ConversationMessage conversationMessage = mDatas.get(position);
        // The bean drives the binding, the sender-name row, the body-click handler and the JSON
        // parsing at the end of init.
        final ConversationMessageForwardBean bean = ConversationMessageUtils.Companion.get().getConversationMessageDataAnalysis(context, isMutiUser(), conversationMessage);

        // Hidden by default; it is shown only for a multi-user chat where the current user created
        // the group and owner receipts are on.
        normalDefaultFormBinding.mxMessageReadMarker.setVisibility(View.GONE);
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, normalDefaultFormBinding.mxMessageReadMarker, conversationMessage);
        }
        displayMessageDescriptHeader(normalDefaultFormBinding.mxMessageDescriptHeader, position, mDatas);
        setSelectedView(normalDefaultFormBinding.messageForwardSelected,normalDefaultFormBinding.forwardClickView, isShowSelect);
        normalDefaultFormBinding.setMessageForwardBean(bean);
        // the name the message carries over the card, shown in groups, as the big cards' bindings bind it (this one leaves it out)
        normalDefaultFormBinding.senderName.setText(bean == null ? null : bean.getSenderName());
        // A null bean or a false show flag hides the name, so cards without a sender line take no
        // space.
        normalDefaultFormBinding.senderName.setVisibility(bean != null && bean.isSenderNameIsShow() ? View.VISIBLE : View.GONE);

        normalDefaultFormBinding.mxClickArea.setOnLongClickListener(v -> handleLongClickEvent(context, position, conversationMessage));
        // Re-seeded on every init, so the toggle starts from this message's forward flag.
        isselected = mDatas.get(position).isForward();
        normalDefaultFormBinding.forwardClickView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // For example, a flag of true becomes false on the first tap, clears the check
                // view, and reports false.
                isselected =!isselected;
                normalDefaultFormBinding.messageForwardSelected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        normalDefaultFormBinding.mxClickArea.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(bean.getBodyText(), conversationMessage.getConversation_id());
            }
        });


        normalDefaultFormBinding.userAvatar.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (viewEventHandler != null) {
                    // Posts what code 6 with the position as a String, only when a handler is
                    // present.
                    Message message = viewEventHandler.obtainMessage(6, String.valueOf(position));
                    viewEventHandler.sendMessage(message);
                }
            }
        });
        if (bean != null){
            // Entities and breaks are removed anywhere in the text before the quote check, so a
            // body of "{}"&nbsp; becomes "{}" and then {} below.
            String content = bean.getBodyText().replace("&nbsp;", "").replace("<br/>", "");
            // One pair of outer double quotes is removed so that a JSON object wrapped in a string
            // literal can be parsed.
            if (content.startsWith("\"") && content.endsWith("\"")) {
                content = content.substring(1, content.length() - 1);
            }
            // fastjson throws when the cleaned text is not valid JSON; such text is treated as a
            // null entity.
            GtAppMessageEntity mAppEntity = null;
            try {
                mAppEntity = JSON.parseObject(content, GtAppMessageEntity.class);
            } catch (JSONException e) {
                mAppEntity = null;
            }
            // When the text does not parse or the open type is empty, the title and detail views
            // keep their current settings.
            if (mAppEntity != null && !TextUtils.isEmpty(mAppEntity.getMobile().getOpen_type())){
                // An open type of nothing gives the title unlimited lines and hides the detail
                // line.
                if (mAppEntity.getMobile().getOpen_type().equals("nothing")){
                    normalDefaultFormBinding.title.setMaxLines(Integer.MAX_VALUE);
                    normalDefaultFormBinding.tvDetail.setVisibility(View.GONE);
                }else {
                    // Any other non-empty open type caps the title at two lines and shows the
                    // detail line.
                    normalDefaultFormBinding.title.setMaxLines(2);
                    normalDefaultFormBinding.tvDetail.setVisibility(View.VISIBLE);
                }
            }
        }



    }


    @Override
    public void setImgbtnView(Boolean isshowSelect, Boolean isselect) {
        // Sets the check view only while selection mode is shown; the isselected field is not
        // updated here.
        if (isshowSelect) {
            normalDefaultFormBinding.messageForwardSelected.setSelected(isselect);
        }
    }
}
