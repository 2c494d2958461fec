/*
 * Renders a received share-link message as a title, description and source line, with the sender's
 * avatar and name, an optional group read receipt, and a forward-selection toggle.
 * createCurrentView inflates the layout and caches every widget through initView. init
 * dereferences those cached widgets, so it depends on createCurrentView having run on the same
 * instance. In init, the message's ShareLink supplies the title and description. Its url field is
 * parsed as JSON into a MessageForwardSource that supplies the source label and icon. The click
 * and long-click listeners then call back into handlers inherited from
 * ReceiveAppletStyleOneViewHolder, passing the bound position and message.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveAppletStyleOneViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveAppletStyleOneViewHolder extends ReceiveAppletStyleOneViewHolder {

    private ImageButton imgbtn_message_selected = null;
    private View currentView, forwardView = null;
    private LinearLayout message_descript_header;
    private ImageView ivSource, userAvatar;
    private LinearLayout llMessageRoot;
    private TextView tvSource, sender_name, tvTitle, tvDescription;
    private MXVariableTextView mx_message_read_marker;
    /**
     * Per-row forward-selection state. init overwrites it from the message's isForward() on every
     * bind, so a value flipped by a tap lasts only until the row is bound again.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(final Context context) {

        // Inflated with no parent, so the root element's layout_ attributes are not resolved
        // against a container at this point.
        currentView = LayoutInflater.from(context)
                .inflate(R.layout.conversation_message_applet_style_one_default_from, null);

        // Must follow the assignment above, because every lookup in initView goes through
        // currentView.
        initView();

        return currentView;
    }

    @Override
    public void init(final Context context,
                     final int position,
                     final List<ConversationMessage> messageList,
                     Boolean isShowSelected) {
        // A null or empty list returns before any widget is touched, so the row keeps whatever the
        // previous bind set. position itself is not range-checked, and an index outside the list
        // throws from get.
        if (messageList == null || messageList.isEmpty()) {
            return;
        }
        final ConversationMessage message = messageList.get(position);

        final ShareLink shareLink = message.getShareLink();
        if (shareLink != null) {
            tvTitle.setText(shareLink.getTitle());
            tvDescription.setText(shareLink.getDesc());
            // The share link's url is not used as a link here; it holds a JSON object whose source
            // and source_icon fields drive the source row, for example
            // {"source":"X","source_icon":"..."} shows X and loads that icon.
            MessageForwardSource forwardSource = JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);
            // The source text is only written when non-empty. An empty source clears tvSource.
            if (!TextUtils.isEmpty(forwardSource.getSource())) {
                tvSource.setText(forwardSource.getSource());
            } else {
                tvSource.setText("");
            }
            if (!TextUtils.isEmpty(forwardSource.getSource_icon())) {
                ivSource.setVisibility(View.VISIBLE);
                String sourceUrl = forwardSource.getSource_icon();
                // The requested size is the view's current width and height, which Android reports
                // as 0 before the first layout pass.
                ImageEngine.loadImageUrl(ivSource, sourceUrl, R.drawable.bg_conversation_gt_emp_message, ivSource.getWidth(), ivSource.getHeight());
            } else {
                // GONE collapses the icon's space and also clears an icon left visible by an
                // earlier bind of this recycled row.
                ivSource.setVisibility(View.GONE);
            }
        }

        // The toggle starts from the message's stored forward flag. This listener is attached
        // on every bind.
        isselected = messageList.get(position).isForward();
        forwardView.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                // The listener is told the new state on each tap, after the button's selected look
                // has already been updated.
                mOnselectedListener.onSelect(isselected);
            }
        });

        displayMessageDescriptHeader(message_descript_header, position, messageList);
        setSelectedView(imgbtn_message_selected, forwardView, isShowSelected);
        // The sender is looked up in the person cache by sender id, and checkNullSender receives
        // the result even when it is null.
        CachePerson cp = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
        this.checkNullSender(context, cp, message.getSender_id(), message.getConversation_id());
        if (cp != null) {
            this.gtGisplayUserAvatar(userAvatar, cp.getAvatar_url(), position);
            final String senderName = cp.getName();
            // When the cached name is null or empty, this bind sets neither the avatar long-press
            // nor the name label.
            if (senderName != null && !"".equals(senderName)) {
                userAvatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        return handleAtEvent(context, senderName);
                    }
                });
                this.displayUserName(sender_name, senderName);
            }
        }
        // The marker is hidden first, so it is shown only when all three conditions below hold: a
        // multi-user conversation, the current user is the group creator, and owner receipts are
        // enabled in ChatController.
        mx_message_read_marker.setVisibility(View.GONE);
        if (this.isMutiUser() &&
                this.isGroupCreator() &&
                ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            this.displayGroupReceiptView(context, mx_message_read_marker, message);
        }

        // A tap opens the applet link for this position, and a long press hands the message to the
        // shared long-click handling. Both listeners capture this bind's final position and
        // message.
        llMessageRoot.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                handleAppletLinkEvent(position);
            }
        });
        llMessageRoot.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                return handleLongClickEvent(view.getContext(), position, message);
            }
        });
    }

    private void initView() {
        message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);

        forwardView = currentView.findViewById(R.id.forward_click_view);
        imgbtn_message_selected = currentView.findViewById(R.id.message_forward_selected);
        this.onImageButtonCreated(imgbtn_message_selected);

        sender_name = (TextView) currentView.findViewById(R.id.sender_name);

        userAvatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        tvTitle = (TextView) currentView.findViewById(R.id.title);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        tvDescription = (TextView) currentView.findViewById(R.id.description);
        ivSource = (ImageView) currentView.findViewById(R.id.iv_source);
        tvSource = (TextView) currentView.findViewById(R.id.tv_source);
        llMessageRoot = (LinearLayout) currentView.findViewById(R.id.mxClickArea);
    }

    @Override
    public void setImgbtnView(Boolean isShow, Boolean isSelected) {
        // With isShow false the button's selected state is left unchanged.
        if (isShow) {
            imgbtn_message_selected.setSelected(isSelected);
        }
    }
}
