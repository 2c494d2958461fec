/*
 * Binds a received shared-link chat message to a row view. createCurrentView inflates the layout
 * once and caches its child views in fields. init then refills those views for the message at a
 * given list position: sender avatar and name, thumbnail, title, description, click handlers,
 * forward selection and the group receipt marker. The footer label is chosen by matching the link
 * URL's host against cached regex entries from MXCacheManager: a match shows that entry's icon and
 * name, otherwise the host or a default string is shown. createCurrentView must run before init,
 * because init dereferences the cached view fields directly.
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

import com.gt.image.glide.ImageEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.internal.common.bean.cache.CacheLinkRegex;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.WindowUtils;
import com.welbefen.kit.ui.chat.internal.ChatController;
import com.welbefen.kit.ui.chat.vh.receive.ReceiveShareLinkViewHolder;
import com.welbefen.kit.ui.widget.MXVariableTextView;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DefaultReceiveShareLinkViewHolder extends ReceiveShareLinkViewHolder {

    // current viewer
    private View currentView = null;
    // ui elements (top header)
    private LinearLayout mx_message_descript_header = null;
    private ImageView user_avatar = null;
    private TextView sender_name = null;

    // ui elements (graph)
    private LinearLayout graph_click_area = null;
    private TextView graph_top_title = null;
    private ImageView graph_thumb = null;
    private TextView graph_desc = null;

    // below - message read marker view
    private MXVariableTextView mx_message_read_marker;

    private ImageButton imgbtn_message_selected = null;
    /**
     * Holds the forward-selection state of the message currently bound; init resets it from the
     * message and the forward click listener flips it.
     */
    private Boolean isselected = false;
    private View forwardView = null;

    // add share App name
    private ImageView shareAppIcon;
    private TextView shareAppName;

    private LinearLayout messageRoot;

    /**
     * Inflates with a null parent, so the caller attaches the returned view; the fields keep
     * references so each later init can rebind without further lookups.
     */
    public View createCurrentView(final Context context) {
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_conversation_message_appmsg_from, null);
        mx_message_descript_header = currentView.findViewById(R.id.mx_message_descript_header);
        user_avatar = currentView.findViewById(R.id.user_avatar);
        sender_name = currentView.findViewById(R.id.sender_name);

        graph_click_area = currentView.findViewById(R.id.graph_click_area);
        graph_top_title = currentView.findViewById(R.id.graph_top_title);
        graph_thumb = currentView.findViewById(R.id.graph_thumb);
        graph_desc = currentView.findViewById(R.id.graph_desc);

        mx_message_read_marker = currentView.findViewById(R.id.mx_message_read_marker);
        imgbtn_message_selected = (ImageButton) currentView.findViewById(R.id.message_forward_selected);
        // The selection button is handed to onImageButtonCreated as soon as it is found, before
        // the remaining views are looked up.
        onImageButtonCreated(imgbtn_message_selected);
        forwardView = currentView.findViewById(R.id.forward_click_view);
        messageRoot = currentView.findViewById(R.id.ll_message_root);
        shareAppIcon = currentView.findViewById(R.id.share_app_icon);
        shareAppName = currentView.findViewById(R.id.share_app_name);
        return currentView;
    }

    public void init(final Context context, final int position, List<ConversationMessage> conversationMessages, Boolean isMemoryChat) {

        // An out-of-range position throws IndexOutOfBoundsException from the list before any view
        // is touched.
        final ConversationMessage message = conversationMessages.get(position);

        // Reset the avatar, name and long-press first because the view is reused. sender_name is
        // only filled in when the cached person has a non-empty name.
        user_avatar.setImageResource(R.drawable.mx_default_icon_avatar);
        user_avatar.setOnLongClickListener(null);
        sender_name.setText("");
        // The person can be null when the sender is not cached; the ids are read separately so
        // checkNullSender gets them even in that case.
        final CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(context, message.getSender_id());
        final int senderId = message.getSender_id();
        final int conversationId = message.getConversation_id();
        checkNullSender(context, person, senderId, conversationId);

        if (person != null) {
            // Only a cached person replaces the default avatar set above; otherwise the reused
            // view keeps the default.
            gtGisplayUserAvatar(user_avatar, person.getAvatar_url(), position);
            final String senderName = person.getName();
            // The long-press mention handler and the visible name are set only for a non-empty
            // name, so an unnamed sender keeps the empty text and no long-press action.
            if (senderName != null && !"".equals(senderName)) {
                user_avatar.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return handleAtEvent(context, senderName);
                    }
                });
                displayUserName(sender_name, senderName);
            }
        }

        // The share link is used without a null check, so a message with no share link throws
        // here.
        ShareLink shareLink = message.getShareLink();

        String thumbnail = shareLink.getThumbnail();
        // 判断thumbnail是否为空
        if (thumbnail != null && !"".equals(thumbnail)) {
            // A thumbnail starting with this relative path loads an empty URL with the default
            // share-link image as placeholder, so the default picture is shown instead.
            if (thumbnail.startsWith("./images/logo.png")) {
                ImageEngine.loadImageUrl(graph_thumb,"", R.mipmap.icon_share_link_default, graph_thumb.getWidth(), graph_thumb.getHeight());
            } else {
                String thumbUrl = MXUrlUtils.inspectUrl(thumbnail);
                // The inspected URL is stored on the view under its own id before loading, so the
                // view carries the URL it was last asked to show.
                graph_thumb.setTag(R.id.graph_thumb, thumbUrl);
                if (TextUtils.equals(thumbUrl, (String) graph_thumb.getTag(R.id.graph_thumb))) {
                    // getWidth and getHeight return 0 until the view has been laid out, so the
                    // first bind may pass a zero size.
                    ImageEngine.loadImageUrl(graph_thumb, thumbUrl, R.mipmap.icon_share_link_default, graph_thumb.getWidth(), graph_thumb.getHeight());
                }
            }
        } else {
            // 补一个默认图片
            ImageEngine.loadImageUrl(graph_thumb, R.mipmap.icon_share_link_default);
        }

        // 文章标题显示
        if (TextUtils.isEmpty(shareLink.getTitle())) {
            // A null or empty title falls back to a fixed label.
            graph_top_title.setText("来自外部链接");
        } else {
            graph_top_title.setText(shareLink.getTitle());
        }

        String shareUrl = shareLink.getUrl();
        String appBroadMethod = shareLink.getAppUrl();
        if (shareLink.getDesc() != null && !"".equals(shareLink.getDesc())) {
            graph_desc.setText(shareLink.getDesc());
        } else if (appBroadMethod != null && !"".equals(appBroadMethod)) {
            graph_desc.setText("");
        } else {
            graph_desc.setText(shareUrl);
        }
        /*
         * com.welbefen.kit.internal.common.widget.CustomMovementMethod 去掉link事件
         * 这里额外处理
         * */
        graph_desc.setMovementMethod(null);
        // A click first marks the message read, using the group or one-to-one variant, and only
        // then passes the position to handleShareLinkEvent.
        graph_click_area.setOnClickListener(view -> {
            if (isMutiUser()) {
                //群聊消息
                markMultiConversationMessage(context, message);
            } else {
                markReadMessage(view.getContext(), message);
            }
            handleShareLinkEvent(position);
        });

        graph_click_area.setOnLongClickListener(view -> handleLongClickEvent(view.getContext(), position, message));
        // header of message descript
        displayMessageDescriptHeader(mx_message_descript_header, position, conversationMessages);

        // 消息已转发标识
        setSelectedView(imgbtn_message_selected, forwardView, isMemoryChat);
        // Reloaded on every bind because the holder is reused; the click listener flips it,
        // updates the button and reports through mOnselectedListener, which must be set before the
        // first click.
        isselected = conversationMessages.get(position).isForward();
        forwardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isselected = !isselected;
                imgbtn_message_selected.setSelected(isselected);
                mOnselectedListener.onSelect(isselected);
            }
        });

        // message read marker 隐藏
        mx_message_read_marker.setVisibility(View.GONE);
        // The marker stays GONE unless this is a group chat, the user is its creator and owner
        // receipts are enabled.
        if (isMutiUser() && isGroupCreator() && ChatController.getInstance().ConversationOwnerReceiptEnable()) {
            displayGroupReceiptView(context, mx_message_read_marker, message);
        }
        // Any exception thrown in the try block below, such as a malformed URL or an invalid
        // cached regex, falls back to the default label.
        ArrayList<CacheLinkRegex> arrayList = MXCacheManager.getInstance().getCacheLinkRegexForList();
        try {
            // When the URL is empty, the icon is hidden and the default label is shown.
            String url = shareLink.getUrl();
            // 判断URL是否为空
            if (!TextUtils.isEmpty(url)) {
                URL Url = new URL(url);
                String host = Url.getHost();
                boolean isIconExists = false;
                int index = 0;
                // 判断host是否为空
                if (!TextUtils.isEmpty(host)) {
                    // The first entry whose regex finds a match anywhere in the host wins, so list
                    // order decides ties; find allows partial matches, for example "example"
                    // matches "m.example.com".
                    for (int i = 0; i < arrayList.size(); i++) {
                        CacheLinkRegex cacheLinkRegex = arrayList.get(i);
                        // 匹配host是否存在数据库现有host中
                        Pattern p = Pattern.compile(cacheLinkRegex.getRegex());
                        Matcher matcher = p.matcher(host);
                        matcher.reset();
                        if (matcher.find()) {
                            isIconExists = true;
                            index = i;
                            break;
                        }
                    }
                } else {
                    settingShareAppName(context, context.getString(R.string.chat_share_link_host));
                }
                if (isIconExists) {
                    // 唤起应用图标（iccon不为空）
                    CacheLinkRegex cacheLinkRegex = arrayList.get(index);
                    // The icon is shown only when the matched entry has a non-empty icon URL;
                    // otherwise it is hidden and the name is placed at the no-icon margin.
                    if (!TextUtils.isEmpty(cacheLinkRegex.getIcon())) {
                        shareAppIcon.setTag(R.id.share_app_icon, cacheLinkRegex.getIcon());
                        String Icon = (String) shareAppIcon.getTag(R.id.share_app_icon);
                        if (TextUtils.equals(cacheLinkRegex.getIcon(), Icon)) {
                            shareAppIcon.setVisibility(View.VISIBLE);
                            ImageEngine.loadImageUrl(shareAppIcon, cacheLinkRegex.getIcon(), R.mipmap.icon_app_placeholder, shareAppIcon.getWidth(), shareAppIcon.getHeight());
                        } else {
                            shareAppIcon.setVisibility(View.GONE);
                        }
                    } else {
                        shareAppIcon.setVisibility(View.GONE);
                    }

                    // Falls back to the raw host when the matched entry has no name.
                    if (!TextUtils.isEmpty(cacheLinkRegex.getName())) {
                        //唤起应用名称
                        setShareAppName(context, cacheLinkRegex);
                    } else {
                        shareAppName.setText(host);
                    }

                } else {
                    // 未匹配到唤起应用时，隐藏图标，并显示host
                    shareAppIcon.setVisibility(View.GONE);
                    if (shareAppIcon.getVisibility() == View.GONE) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
                        // The 12dp left margin keeps the label offset when no icon precedes it.
                        params.leftMargin = WindowUtils.dip2px(context, 12);
                        shareAppName.setLayoutParams(params);
                    }
                    shareAppName.setText(TextUtils.isEmpty(host) ? context.getString(R.string.chat_share_link_host) : host);
                }
            } else {
                shareAppIcon.setVisibility(View.GONE);
                settingShareAppName(context, context.getString(R.string.chat_share_link_host));
            }
        } catch (Exception e) {
            //未找到相关名称，则默认显示文章
            settingShareAppName(context, context.getString(R.string.chat_share_link_host));
        }
    }

    /**
     * Applies the 12dp margin only while the icon is GONE; with a visible icon the label keeps
     * whatever margin the reused view already had.
     */
    private void settingShareAppName(Context context, String content) {
        if (shareAppIcon.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
            params.leftMargin = WindowUtils.dip2px(context, 12);
            shareAppName.setLayoutParams(params);
        }

        shareAppName.setText(content);
    }

    //唤起应用名称
    private void setShareAppName(Context context, CacheLinkRegex cacheLinkRegex) {
        // Uses a 12dp left margin without an icon and 3dp beside a visible one, then shows the
        // matched entry's name.
        if (shareAppIcon.getVisibility() == View.GONE) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
            params.leftMargin = WindowUtils.dip2px(context, 12);
            shareAppName.setLayoutParams(params);
        } else {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) shareAppName.getLayoutParams();
            params.leftMargin = WindowUtils.dip2px(context, 3);
            shareAppName.setLayoutParams(params);
        }
        shareAppName.setText(cacheLinkRegex.getName());
    }

    @Override
    public void setImgbtnView(Boolean memory, Boolean isselect) {
        // The selection state changes only in memory mode, and a null argument would fail on
        // unboxing.
        if (memory) {
            imgbtn_message_selected.setSelected(isselect);
        }
    }
}
