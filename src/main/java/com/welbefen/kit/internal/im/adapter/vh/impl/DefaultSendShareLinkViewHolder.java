/*
 * Binds a sent share-link chat message to one list row. createCurrentView inflates the layout and
 * caches its child views in fields, and init later fills those fields for the message at the given
 * position, so createCurrentView must run first. init shows the thumbnail, title and description
 * with fallbacks, and wires the click, long-click, resend and forward-selection handlers. It also
 * sets the send-state and read indicators. Finally it parses the link URL and tests its host
 * against the cached link rules in list order. The first matching rule supplies the source app's
 * icon and name; without a match, the host or a fixed string is shown.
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

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.cache.CacheLinkRegex;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.chat.vh.send.SendShareLinkViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.ui.widget.skin.MXThemeSkinPreferenceUtil;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DefaultSendShareLinkViewHolder extends SendShareLinkViewHolder {
    private View currentView = null;
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private LinearLayout graph_click_area = null;

    private TextView graph_top_title = null;
    private ImageView graph_thumb = null;
    private TextView graph_desc = null;
    private ProgressBar uploading_pb = null;
    private ImageView message_state = null;
    private ImageButton imgbtn_message_selected = null;
    /**
     * Forward-selection state of the bound row. init seeds it from the message's isForward, and
     * each forwardView tap toggles it.
     */
    private Boolean isselected = false;
    private View forwardView = null;
    private MXVariableTextView mx_message_read_marker;
    private LinearLayout messageRoot;
    //分享来自哪个app
    private ImageView shareAppIcon;
    private TextView shareAppName;

    @Override
    public View createCurrentView(Context context) {

        // The null parent means the layout root's layout_* attributes are not applied here; the
        // caller that attaches the view supplies the params.
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_appmsg_to, null);
        mx_message_descript_header = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = (ImageView) currentView.findViewById(R.id.user_avatar);
        graph_click_area = (LinearLayout) currentView.findViewById(R.id.graph_click_area);

        graph_top_title = (TextView) currentView.findViewById(R.id.graph_top_title);
        graph_thumb = (ImageView) currentView.findViewById(R.id.graph_thumb);
        graph_desc = (TextView) currentView.findViewById(R.id.graph_desc);
        uploading_pb = (ProgressBar) currentView.findViewById(R.id.uploading_pb);
        message_state = (ImageView) currentView.findViewById(R.id.message_state);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        mx_message_read_marker = (MXVariableTextView) currentView.findViewById(R.id.mx_message_read_marker);
        messageRoot = currentView.findViewById(R.id.ll_message_root);
        shareAppIcon = (ImageView) currentView.findViewById(R.id.share_app_icon);
        shareAppName = (TextView) currentView.findViewById(R.id.share_app_name);
        return currentView;
    }

    @Override
    public void init(final Context context, final int position, List<ConversationMessage> dataList, Boolean isSelected) {
        // position must index into dataList; otherwise get throws IndexOutOfBoundsException.
        final ConversationMessage message = dataList.get(position);
        // The placeholder is set first so a reused row does not keep a previous avatar until the
        // call below replaces it.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        gtGisplayUserAvatar(user_avatar, mAvatarUrl, position);
        // The message must carry a ShareLink, or getThumbnail below throws NullPointerException.
        ShareLink appMessage = message.getShareLink();
        String thumbUrl = appMessage.getThumbnail();
        if (thumbUrl != null && !"".equals(thumbUrl)) {
            thumbUrl = MXUrlUtils.inspectUrl(thumbUrl);
            // The tag is read back right after it is set on the same thread, so the comparison
            // matches and the load runs whenever the URL is non-empty.
            graph_thumb.setTag(R.id.graph_thumb, thumbUrl);
            String tagUrl = (String) graph_thumb.getTag(R.id.graph_thumb);
            if (TextUtils.equals(thumbUrl, tagUrl)) {
                // The current view size is passed; it is 0 by 0 before the view is first laid out.
                ImageEngine.loadImageUrl(graph_thumb, thumbUrl, R.mipmap.icon_share_link_default, graph_thumb.getWidth(), graph_thumb.getHeight());
            }
        } else {
            graph_thumb.setImageResource(R.mipmap.icon_share_link_default);
        }


        if (!TextUtils.isEmpty(appMessage.getTitle())) {
            graph_top_title.setText(appMessage.getTitle());
        } else {
            // Fixed placeholder title, used when the link has no title.
            graph_top_title.setText("来自外部链接");
        }
        String url = appMessage.getUrl();
        String oaUrl = appMessage.getAppUrl();
        // Description priority: desc if non-empty, else an empty text when an app URL exists, else
        // the raw url. For example, desc "" with appUrl "x" shows nothing.
        if (appMessage.getDesc() != null && !"".equals(appMessage.getDesc())) {
            graph_desc.setText(appMessage.getDesc());
        } else if (oaUrl != null && !"".equals(oaUrl)) {
            graph_desc.setText("");
        } else {
            graph_desc.setText(url);
        }
        // Clears any movement method so the description text does not handle scrolling or link
        // navigation itself.
        graph_desc.setMovementMethod(null);
        graph_click_area.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                handleShareLinkEvent(position);
            }
        });

        graph_click_area.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return handleLongClickEvent(v.getContext(), position, message);
            }
        });

        // State 0 hides both indicators, 1 shows the progress bar, and 2 shows the state icon,
        // which resends on tap. Other values keep the visibility left by the previous bind.
        switch (message.getMessageSendState()) {
            case 0:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.GONE);
                break;
            case 1:
                uploading_pb.setVisibility(View.VISIBLE);
                message_state.setVisibility(View.GONE);
                break;
            case 2:
                uploading_pb.setVisibility(View.GONE);
                message_state.setVisibility(View.VISIBLE);
                message_state.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        handleResendEvent(position);
                    }
                });
                break;
            default:
                break;
        }
        displayMessageDescriptHeader(mx_message_descript_header, position, dataList);
        setSelectedView(imgbtn_message_selected, forwardView, isSelected);
        // Read after setSelectedView. The tap listener toggles only this field, not the message,
        // and then reports the new value.
        isselected = dataList.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                // mOnselectedListener must be set before forwardView is tapped.
                mOnselectedListener.onSelect(isselected);
            }
        });

        // Hidden first, so the marker stays hidden unless needShowUnreadMarker allows it.
        mx_message_read_marker.setVisibility(View.GONE);
        if (needShowUnreadMarker(message)) {
            if (message.isUnread()) {
                MXCacheManager.getInstance().getCurrentUser();
                String colorName = MXThemeSkinPreferenceUtil.getCurrentThemeColor(context);
                mx_message_read_marker.setText(R.string.mx_message_unread);
                // Color.parseColor throws IllegalArgumentException if the theme color string
                // cannot be parsed.
                mx_message_read_marker.setTextColor(Color.parseColor(colorName));
                mx_message_read_marker.setVisibility(View.VISIBLE);
            } else {
                mx_message_read_marker.setText(R.string.mx_message_read);
                mx_message_read_marker.setTextColor(context.getResources().getColor(R.color.mx_message_marker_read_text_color));
                mx_message_read_marker.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the single-chat marker is set, so in multi-user chats the group receipt view
        // acts on the marker last.
        if (isMutiUser()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        }
        // If this list is null, size() in the loop throws, and the catch below shows the default
        // name.
        ArrayList<CacheLinkRegex> cacheLinkRegexForList = MXCacheManager.getInstance().getCacheLinkRegexForList();
        try {
            if (!TextUtils.isEmpty(appMessage.getUrl())) {
                // new URL throws MalformedURLException for text without a known protocol, such as
                // "example.com/a". The catch then shows the default name.
                URL shareLinkUrl = new URL(appMessage.getUrl());
                String host = shareLinkUrl.getHost();
                boolean isFind = false;
                int index = 0;
                if (!TextUtils.isEmpty(host)) {
                    // 用缓存的链接规则匹配host，找到第一个匹配的规则
                    for (int i = 0; i < cacheLinkRegexForList.size(); i++) {
                        CacheLinkRegex linkRegex = cacheLinkRegexForList.get(i);
                        String regex = linkRegex.getRegex();
                        // Each regex is compiled on every bind. An invalid pattern throws
                        // PatternSyntaxException, which the catch below handles.
                        Pattern p = Pattern.compile(regex);
                        Matcher m = p.matcher(host);
                        m.reset();
                        // find() matches any substring, so "example" matches "a.example.com".
                        isFind = m.find();
                        if (isFind) {
                            index = i;
                            break;
                        }
                    }
                } else {
                    settingShareAppName(context, context.getString(R.string.chat_share_link_host));
                }
                if (isFind) {
                    CacheLinkRegex linkRegex = cacheLinkRegexForList.get(index);
                    if (!TextUtils.isEmpty(linkRegex.getIcon())) {
                        // The same set-then-read tag check as the thumbnail, so the icon is shown
                        // and loaded whenever the rule has a non-empty icon.
                        shareAppIcon.setTag(R.id.share_app_icon, linkRegex.getIcon());
                        String shareAppIconTag = (String) shareAppIcon.getTag(R.id.share_app_icon);
                        if (TextUtils.equals(linkRegex.getIcon(), shareAppIconTag)) {
                            shareAppIcon.setVisibility(View.VISIBLE);
                            ImageEngine.loadImageUrl(shareAppIcon, linkRegex.getIcon(), R.mipmap.icon_app_placeholder, shareAppIcon.getWidth(), shareAppIcon.getHeight());
                        } else {
                            shareAppIcon.setVisibility(View.GONE);
                        }
                    } else {
                        shareAppIcon.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(linkRegex.getName())) {
                        // The rule name replaces the host. When the name is empty, the bare host
                        // is shown instead.
                        setShareAppName(context, linkRegex);
                    } else {
                        shareAppName.setText(host);
                    }
                } else {
                    shareAppIcon.setVisibility(View.GONE);
                    if (shareAppIcon.getVisibility() == View.GONE) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
                        params.leftMargin = WindowUtils.dip2px(context, 12);
                        shareAppName.setLayoutParams(params);
                    }
                    // A non-empty host is shown as is; an empty one gets the default string.
                    shareAppName.setText(TextUtils.isEmpty(host) ? context.getString(R.string.chat_share_link_host) : host);
                }
            } else {
                shareAppIcon.setVisibility(View.GONE);
                settingShareAppName(context, context.getString(R.string.chat_share_link_host));
            }
        } catch (Exception e) {
            settingShareAppName(context, context.getString(R.string.chat_share_link_host));
        }
    }

    /**
     * Moves the name to a 12dp left margin only when the icon is hidden. Otherwise the current
     * margin is kept.
     */
    private void settingShareAppName(Context context, String name) {
        if (shareAppIcon.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
            params.leftMargin = WindowUtils.dip2px(context, 12);
            shareAppName.setLayoutParams(params);
        }
        shareAppName.setText(name);
    }

    /**
     * 设置oa名称
     */
    private void setShareAppName(Context context, CacheLinkRegex linkRegex) {
        // The left margin is 12dp when no icon is shown and 3dp when the name sits beside a
        // visible icon.
        if (shareAppIcon.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
            params.leftMargin = WindowUtils.dip2px(context, 12);
            shareAppName.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
            params.leftMargin = WindowUtils.dip2px(context, 3);
            shareAppName.setLayoutParams(params);
        }
        shareAppName.setText(linkRegex.getName());
    }


    @Override
    public void setImgbtnView(Boolean isselectAll, Boolean isSelect) {
        // Only acts for select-all. It does not change isselected, so the next tap toggles from
        // the value set in init.
        if (isselectAll) {
            imgbtn_message_selected.setSelected(isSelect);
        }

    }
}
