/*
 * Binds an outgoing applet-style share message into a chat row. createCurrentView inflates the
 * layout and caches its child views through initView, and init then fills them for the message at
 * a given position. init sets the send-state indicators, the title, description, source label and
 * icon from the message's share link, the sender avatar, and then either group receipts or the
 * one-to-one read/unread marker. The forward-selection flag isselected is seeded by init and
 * flipped by the forward click listener. createCurrentView must run before init or setImgbtnView,
 * because every cached view is null until then.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.bean.MessageForwardSource;
import com.welbefen.kit.ui.chat.vh.send.SendAppletStyleOneViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultSendAppletSytleOneViewHolder extends SendAppletStyleOneViewHolder {

    /**
     * Root of the inflated row; initView looks up every child view under it, so it must be
     * assigned first.
     */
    private View    currentView;
    private TextView tvTitle;
    private TextView tvDescription;
    private ImageView ivSource;
    private TextView tvSource;
    private LinearLayout mx_message_descript_header;

    private ImageButton imgbtn_message_selected = null;
    private View forwardView = null;
    private ImageView userAvatar;

    private ProgressBar uploading_pb = null;
    private ImageView message_state = null;
    private MXVariableTextView mx_message_read_marker;

    private LinearLayout linearlayoutClick;

    /**
     * Forward-selection state of the currently bound message; init seeds it from the message and
     * the forwardView click listener toggles it.
     */
    private Boolean isselected = false;

    @Override
    public View createCurrentView(Context context) {
        // Because the parent is null, the root element's layout_ attributes have no parent to
        // resolve against.
        currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_applet_style_one_default_to, null);
        initView();
        return currentView;
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> data, Boolean allowSelect) {
        // A null or empty list leaves the row as it was last bound; position itself is not
        // range-checked, so an index outside the list throws.
        if (data == null || data.isEmpty()) {
            return;
        }
        final ConversationMessage message = data.get(position);
        displayMessageDescriptHeader(mx_message_descript_header, position, data);
        setSelectedView(this.imgbtn_message_selected, this.forwardView, allowSelect);
        //message is sending ,or error,or sent
        switch (message.getMessageSendState()) {
            case 0:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.GONE);
                break;
            case 1://sending
                uploading_pb.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);
                break;
            case 2:
                //send error
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.VISIBLE);
                message_state.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //click sending error view , to upload again
                        handleResendEvent(position);
                    }
                });
                break;
        }

        ShareLink shareLink = message.getShareLink();
        // Without a share link, the text, source views and click listeners keep whatever a
        // previous bind put there.
        if (shareLink != null) {
            // Hidden first, so only the receipt or read-marker logic at the end can show it again.
            mx_message_read_marker.setVisibility(View.GONE);
            tvTitle.setText(shareLink.getTitle());
            tvDescription.setText(shareLink.getDesc());

            MessageForwardSource messageForwardSource = null;
            try {
                // The link's url field holds a JSON object describing the forward source; a
                // JSONException falls back to null, which empties the source text and hides the
                // icon.
                messageForwardSource = JSONObject.parseObject(shareLink.getUrl(), MessageForwardSource.class);
            } catch (JSONException e) {
                messageForwardSource = null;
            }
            String source = messageForwardSource != null ? messageForwardSource.getSource() : null;
            String sourceIcon = messageForwardSource != null ? messageForwardSource.getSource_icon() : null;
            // An empty source clears the text from the previous binding on the view.
            tvSource.setText(TextUtils.isEmpty(source) ? "" : source);
            if (!TextUtils.isEmpty(sourceIcon)){
                //显示的情况
                ivSource.setVisibility(View.VISIBLE);
                String url = sourceIcon;
                // The view's current width and height are passed as the target size; these are 0
                // until the view has been laid out.
                ImageEngine.loadImageUrl(ivSource,url,R.drawable.bg_conversation_gt_emp_message,ivSource.getWidth(),ivSource.getHeight());
            }else {
                ivSource.setVisibility(View.GONE);
            }

            // A tap on the bubble goes to handleAppletsStyleEvent; a long press returns
            // handleLongClickEvent's result as the consumed flag.
            linearlayoutClick.setOnClickListener(new OnMultiClickListener() {
                @Override public void onMultiClick(View v) {
                    handleAppletsStyleEvent(position);
                }
            });
            linearlayoutClick.setOnLongClickListener(v -> handleLongClickEvent(v.getContext(),position,message));
            isselected = data.get(position).isForward();
            forwardView.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View v) {
                    // Toggling updates the check button and notifies mOnselectedListener; the
                    // message's own forward flag is not written here.
                    isselected = !isselected;
                    imgbtn_message_selected.setSelected(isselected);
                    mOnselectedListener.onSelect(isselected);
                }
            });

        }

        if (message.isSecretChat()){
            userAvatar.setVisibility(View.GONE);
        }else {
            userAvatar.setVisibility(View.VISIBLE);
            gtGisplayUserAvatar(userAvatar,mAvatarUrl,position);
        }

        // Group chats show per-group receipts and return early, so the one-to-one read marker
        // below is skipped.
        if (isMutiUser()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
            return;
        }

        // When no marker is needed, the marker keeps the state set earlier, which is hidden if a
        // share link was bound.
        if (needShowUnreadMarker(message)) {
            if (message.isUnread()) {
                String colorMode = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                mx_message_read_marker.setText(R.string.mx_message_unread);
                // Color.parseColor throws IllegalArgumentException if the theme color string is
                // not a recognised color format.
                mx_message_read_marker.setTextColor(Color.parseColor(colorMode));
                mx_message_read_marker.setVisibility(View.VISIBLE);
            } else {
                mx_message_read_marker.setText(R.string.mx_message_read);
                mx_message_read_marker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                mx_message_read_marker.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initView() {

        tvTitle = (TextView)currentView.findViewById(R.id.title);
        tvDescription = (TextView)currentView.findViewById(R.id.description);
        ivSource = (ImageView)currentView.findViewById(R.id.iv_source);
        tvSource = (TextView)currentView.findViewById(R.id.tv_source);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        forwardView = currentView.findViewById(R.id.forward_click_view);

        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        // Hands the selection button to the base class immediately after it is found.
        onImageButtonCreated(this.imgbtn_message_selected);

        userAvatar = (ImageView) currentView.findViewById(R.id.user_avatar);

        uploading_pb = (ProgressBar) currentView.findViewById(R.id.uploading_pb);
        message_state = (ImageView) currentView.findViewById(R.id.message_state);

        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        linearlayoutClick = (LinearLayout)currentView.findViewById(R.id.ll_message_root);
    }

    @Override
    public void setImgbtnView(Boolean showSelected, Boolean selected) {
        // When the selection UI is not shown, the button's selected state is left untouched.
        if (showSelected){
            imgbtn_message_selected.setSelected(selected);
        }
    }
}
