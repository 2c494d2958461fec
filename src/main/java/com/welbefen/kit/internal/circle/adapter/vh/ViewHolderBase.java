/*
 * Binds one circle message to a reusable row view. The constructor inflates the row layout once
 * and looks up every child view. initBase, called through init, then fills those views for
 * whichever MessagePO is bound. Binding covers the sender, group, topics, shared link card,
 * attachments, like and dislike name lists, replies, timestamp, delete and comment buttons, and an
 * error panel. One click listener serves the avatar, the comment button and the more-replies link;
 * its reply fetch and comment popup read the fields initBase last wrote. Data changes leave the
 * holder through the MessageChangeListener.
 */
package com.welbefen.kit.internal.circle.adapter.vh;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.welbefen.kit.MXDataPlugin;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.api.bean.ShareLink;
import com.welbefen.kit.api.internal.NativeOperation;
import com.welbefen.kit.api.internal.NativeOperationInvoker;
import com.welbefen.kit.internal.Constant;
import com.welbefen.kit.internal.circle.CircleHelper;
import com.welbefen.kit.internal.circle.CircleMessageEventListener;
import com.welbefen.kit.internal.circle.TopicsDetailActivity;
import com.welbefen.kit.internal.circle.ViewMoreEventListener;
import com.welbefen.kit.internal.circle.adapter.GridAdapter;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.GroupPO;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.GraphAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.TopicAttachmentPO;
import com.welbefen.kit.internal.common.bean.circle.WBNormalMessageAttachmentPO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.util.FileType;
import com.welbefen.kit.internal.common.util.MXUrlUtils;
import com.welbefen.kit.internal.common.util.SystemDateUtils;
import com.welbefen.kit.internal.common.util.WBSysUtils;
import com.welbefen.kit.internal.common.view.FlowLayout;
import com.welbefen.kit.internal.common.view.MessageReply;
import com.welbefen.kit.internal.common.view.ReplyPopupWindow;
import com.welbefen.kit.internal.common.view.SpannableTextView;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.plugin.web.MXWebActivity;
import com.welbefen.kit.ui.appcenter.internal.UrlAppLaunchHelper;
import com.welbefen.kit.ui.widget.FontStyle;
import com.welbefen.kit.ui.widget.MXVariableTextView;
import com.welbefen.kit.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One holder is rebound to many messages, so most binding steps set visibility in both branches
 * and overwrite the previous message's state.
 */
class ViewHolderBase {

    /**
     * Used for inflation, resources, caches and starting activities; topic and link clicks cast it
     * to Activity, so it must be one.
     */
    private Context mContext;

    /**
     * Root of the inflated row, which init returns; every other view field is looked up inside
     * this tree.
     */
    protected View currentView;

    private RelativeLayout message_content;

    /**
     * Swapped with message_content by setIsErroring, which sets both in each branch, so exactly
     * one of the two is visible after each bind.
     */
    private RelativeLayout message_erroring;

    private TextView message_error_text;

    /**
     * Protected so subclasses can reach the layout's attachment slot; this class only looks it up.
     */
    protected RelativeLayout plugin;

    private ImageView avatar;

    private SpannableTextView tvname;

    private LinearLayout group_layout;

    private TextView group_name;

    private FlowLayout topic_container;

    /**
     * setupCommon and setupSingle treat child 1 as the single image view and child 2 as the video
     * indicator, so the layout must keep those child positions.
     */
    private FrameLayout attachContainer;

    /**
     * Shared link card; its avatar and name children reuse the row's R.id.avatar and R.id.name
     * ids, which is why they are looked up inside this view rather than the row.
     */
    private View graph_attachment;

    private ImageView graph_avatar;

    private SpannableTextView graph_name;

    /**
     * Grid for several files or for a non-media file; hidden when a single image or video is shown
     * instead.
     */
    private GridView attachment;

    private MessageReply message_reply;

    private TextView created_at;

    private ImageView comment_btn;

    private LinearLayout more_reply_container;

    private TextView more_reply;

    private ProgressBar reply_loading_pb;

    private TextView delete;

    private LinearLayout message_like_and_reply_container;

    private SpannableTextView like_text;

    private MXVariableTextView likeImage;

    private LinearLayout message_reply_container;

    private LinearLayout message_like_container;

    /**
     * Recreated on each comment-button tap, together with the four popup container fields and the
     * like field below.
     */
    private ReplyPopupWindow replyPopupwindow;

    private LinearLayout more_container;

    private LinearLayout like_container;

    private LinearLayout share_container;

    private LinearLayout comment_container;

    private TextView like = null;

    // 关于点击"新消息"标签之后该界面标签的显示状态
    private View news_mark = null;

    // 分割线，与news_mark不能同时显示
    private View message_divider = null;

    /**
     * Holds -999 only until the constructor reads the current identity; refreshed on every
     * initBase and compared against sender and liker ids.
     */
    private int currentUserID = -999;

    /**
     * Message bound by the last initBase; the click handlers and the delete listener read it at
     * click time, not at bind time.
     */
    private MessagePO message;

    /**
     * Thread whose replies the more-reply fetch loads; set only when the bound message has
     * replies.
     */
    private int threadId = -999;

    /**
     * Id of the first reply in the bound reply list, sent as the paging cursor; -1 when there is
     * none.
     */
    private int older_than = -1;

    /**
     * Guards the more-reply fetch against repeat taps; reset to false near the end of each
     * initBase.
     */
    private boolean isRunningRequest = false;

    /**
     * Replaced by a new GridAdapter every time setupCommon runs.
     */
    private GridAdapter attachmentAdapter = null;

    /**
     * Single listener for the avatar, the comment button and the more-reply text, dispatching on
     * the clicked view's id.
     */
    private View.OnClickListener listener = new View.OnClickListener() {

        public void onClick(final View v) {

            int id = v.getId();
            // Opens the profile of the sender of the message bound at click time.
            if (id == R.id.avatar) {
                WBSysUtils.viewPersonInfo(mContext, message.getMessageItemPO().getSender_id());
            } else if (id == R.id.more_reply) {
                // Stops a second tap from starting another fetch. A successful fetch leaves the
                // flag set. Only a failed fetch for the bound message or the next initBase clears it.
                if (isRunningRequest)
                    return;
                isRunningRequest = true;
                reply_loading_pb.setVisibility(View.VISIBLE);
                // Captured so the fetched replies land on the message that was tapped, even if the
                // holder is rebound before the response arrives.
                final MessagePO requestMessage = message;
                // Sent with the same configuration key that initBase checks before it shows the
                // more-reply link.
                boolean disableShowAllReply = ResourceUtil.getConfBoolean(mContext,
                        "mx_disable_circle_show_all_reply", false);
                WBMessageService wbMessageService = new WBMessageService();
                wbMessageService.getReplyList(threadId, older_than, disableShowAllReply, new WBViewCallBack(mContext) {

                    @Override
                    public void success(Object returnValue) {
                        reply_loading_pb.setVisibility(View.GONE);
                        // The result is expected to be an ArrayList of MessagePO. Replies are
                        // inserted at the front in their returned order, so existing [r7, r8] plus
                        // fetched [r3, r4, r5] gives [r3, r4, r5, r7, r8].
                        List<MessagePO> olderMessageList = (ArrayList<MessagePO>) returnValue;
                        int index = 0;
                        // A message bound with no reply list gets an empty one here, so the
                        // fetched replies have a list to go into.
                        if (requestMessage.getReplyList() == null) {
                            requestMessage.setReplyList(new ArrayList<MessagePO>());
                        }
                        for (MessagePO messagePO : olderMessageList) {
                            requestMessage.getReplyList().add(index, messagePO);
                            index++;
                        }
                        // Only the listener is told of the change; this callback does not rebind
                        // the row itself.
                        changeListener.messageDataChange(requestMessage);
                    }

                    @Override
                    public void failure(MXError error) {
                        reply_loading_pb.setVisibility(View.GONE);
                        // The reference comparison skips the reset when the holder now shows
                        // another message, whose own initBase has already cleared the flag.
                        if (message == requestMessage) {
                            isRunningRequest = false;
                        }
                        // Runs the base WBViewCallBack failure handling after the spinner and the
                        // flag are settled.
                        super.failure(error);
                    }

                });
            } else if (id == R.id.comment_btn) {
                // Inflated fresh on each tap with no parent, so the popup's size is only known
                // after the explicit measure below.
                View popView = LayoutInflater.from(mContext).inflate(R.layout.mx_circle_comment_popupwindow, null);
                more_container = (LinearLayout) popView.findViewById(R.id.more_container);
                like = (TextView) popView.findViewById(R.id.like);
                like_container = (LinearLayout) popView.findViewById(R.id.like_container);
                share_container = (LinearLayout) popView.findViewById(R.id.share_container);
                comment_container = (LinearLayout) popView.findViewById(R.id.comment_container);
                // The event listener gets the message and change listener bound now, so actions
                // taken in the popup apply to this message.
                replyPopupwindow = new ReplyPopupWindow(popView, isConversationTopicMessages(), WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, new CircleMessageEventListener(mContext, isConversationTopicMessages(), message, changeListener));
                replyPopupwindow.setOutsideTouchable(true);
                replyPopupwindow.setTouchable(true);
                replyPopupwindow.setFocusable(true);
                // Like and dislike states check whether the current user's id, as a string, is in
                // the attribute's id list; a null attribute or list counts as not set.
                boolean isLike = false;
                if (message.getMessageItemPO().getLiked_by() != null && message.getMessageItemPO().getLiked_by().getIds() != null && message.getMessageItemPO().getLiked_by().getIds().contains(String.valueOf(currentUserID))) {
                    isLike = true;
                }
                replyPopupwindow.setLike(isLike);
                boolean isDislike = false;
                if (message.getMessageItemPO().getDis_liked_by() != null && message.getMessageItemPO().getDis_liked_by().getIds() != null && message.getMessageItemPO().getDis_liked_by().getIds().contains(String.valueOf(currentUserID))) {
                    isDislike = true;
                }
                replyPopupwindow.setDislike(isDislike);
                replyPopupwindow.setForwardable(message.getMessageItemPO().isForwardable());
                replyPopupwindow.init();
                int popHeight = 0;
                int popWidth = 0;
                // Measuring with UNSPECIFIED on both axes gives the popup's natural size, which
                // the offsets below need before it is shown.
                popView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec
                        .makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                popHeight = popView.getMeasuredHeight();
                popWidth = popView.getMeasuredWidth();
                int yOffset = 0;
                int fontOffset = getFontOffset();
                // Moves the popup left by its own width plus padding so it opens beside the
                // button, and further by the font offset for enlarged text; width 300, padding 10
                // and offset 19 give -329.
                int xOffset = (-popWidth - (int) mContext.getResources().getDimension(
                        R.dimen.mx_reply_popupwindow_padding)) - fontOffset;
                // Centres the popup on the button. showAsDropDown starts at the anchor's bottom,
                // so popup 60 and button 40 give top space 20 and yOffset -60 + 10 = -50, placing
                // the popup 10 above the button top and 10 below its bottom.
                if (popHeight > v.getHeight()) {
                    int popWindowTopSpace = popHeight - v.getHeight();
                    yOffset = (-popHeight) + popWindowTopSpace / 2;
                } else {
                    // A popup no taller than the button starts halfway up it; a button 40 high
                    // gives -20.
                    yOffset = -v.getHeight() / 2;
                }
                replyPopupwindow.showAsDropDown(v, xOffset, yOffset);
                replyPopupwindow.update();
            }
        }
    };

    /**
     * Receives fetched replies and removals, and is also handed to the popup's event listener, the
     * reply view and the attachment grid.
     */
    private MessageChangeListener changeListener;

    private View circle_like_comment_divider;

    // 倒踩功能（评论分割线）
    private View mCircleDislikeCommentDivider;

    /**
     * Row listing dislike users; configuration can hide it even when the list has entries.
     */
    private final LinearLayout stinky_egg_layout;

    private final SpannableTextView tinky_egg_text;

    /**
     * Inflates the row without a parent and resolves all child views once. It reads the current
     * identity's id directly, so a current user with an identity must exist at construction.
     */
    public ViewHolderBase(Context context, MessageChangeListener changeListener) {
        mContext = context;
        currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
        this.changeListener = changeListener;
        currentView = LayoutInflater.from(context).inflate(R.layout.mx_message_type_item, null);
        message_content = (RelativeLayout) currentView.findViewById(R.id.mx_message_content);
        message_erroring = (RelativeLayout) currentView.findViewById(R.id.mx_message_erroring);
        message_error_text = (TextView) currentView.findViewById(R.id.mx_message_error_text);
        plugin = (RelativeLayout) currentView.findViewById(R.id.attachment);
        avatar = (ImageView) currentView.findViewById(R.id.avatar);
        tvname = (SpannableTextView) currentView.findViewById(R.id.name);
        group_layout = (LinearLayout) currentView.findViewById(R.id.group_layout);
        group_name = (TextView) currentView.findViewById(R.id.group_name);
        topic_container = (FlowLayout) currentView.findViewById(R.id.topic_container);
        attachContainer = (FrameLayout) currentView.findViewById(R.id.attachContainer);
        graph_attachment = currentView.findViewById(R.id.graph_attachment);
        graph_avatar = (ImageView) graph_attachment.findViewById(R.id.avatar);
        graph_name = (SpannableTextView) graph_attachment.findViewById(R.id.name);
        attachment = (GridView) currentView.findViewById(R.id.attachement_file);
        message_reply = (MessageReply) currentView.findViewById(R.id.message_reply);
        created_at = (TextView) currentView.findViewById(R.id.created_at);
        comment_btn = (ImageView) currentView.findViewById(R.id.comment_btn);
        more_reply_container = (LinearLayout) currentView.findViewById(R.id.more_reply_container);
        more_reply = (TextView) currentView.findViewById(R.id.more_reply);
        reply_loading_pb = (ProgressBar) currentView.findViewById(R.id.reply_loading_pb);
        delete = (TextView) currentView.findViewById(R.id.mx_id_circel_delete);

        message_like_and_reply_container = (LinearLayout) currentView
                .findViewById(R.id.message_like_and_reply_container);
        like_text = (SpannableTextView) currentView.findViewById(R.id.like_text);
        likeImage = (MXVariableTextView) currentView.findViewById(R.id.like_image_textview);
        message_reply_container = (LinearLayout) currentView.findViewById(R.id.message_reply_container);
        message_like_container = (LinearLayout) currentView.findViewById(R.id.message_like_container);
        circle_like_comment_divider = currentView.findViewById(R.id.circle_like_comment_divider);
        // 倒踩功能
        mCircleDislikeCommentDivider = currentView.findViewById(R.id.circle_dislike_comment_divider);
        stinky_egg_layout = (LinearLayout) currentView.findViewById(R.id.stinky_egg_layout);
        tinky_egg_text = (SpannableTextView) currentView.findViewById(R.id.stinky_egg_text);

        // Avatar and comment button share the dispatching listener; the more-reply text only gets
        // it in initBase, when that link is shown.
        avatar.setOnClickListener(listener);
        comment_btn.setOnClickListener(listener);
        // Reports the message bound at click time as removed and leaves any view update to the
        // listener.
        delete.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                changeListener.messageRemoved(message);
            }
        });

        news_mark = currentView.findViewById(R.id.news_mark);
        message_divider = currentView.findViewById(R.id.message_divider);

    }

    /**
     * Gives the extra leftward shift of the comment popup for the user's font setting as (int)(dim
     * * (rate - 1) * 7). With dim 14 and a size 1.2 times base this is (int)(14 * 0.2 * 7) = 19.
     * Base gives 0, and Small gives a negative value that moves the popup right. Returns 0 when
     * there is no current user.
     */
    protected int getFontOffset() {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null) {
            return 0;
        }
        int fontSize = 0;
        FontStyle style = MXPreferenceEngine.getInstance(mContext).getFontSize(user.getAccount_id());
        int base = Constant.FontSize.textSizeBase;
        // The font style is read per account id; any style outside the listed cases keeps the base
        // size, giving a rate of 1.
        switch (style) {
            case Small:
                fontSize = Constant.FontSize.textSizeSmall;
                break;
            case Base:
                fontSize = Constant.FontSize.textSizeBase;
                break;
            case Larger:
                fontSize = Constant.FontSize.textSizeLarger;
                break;
            case Largest:
                fontSize = Constant.FontSize.textSizeLargest;
                break;
            case Big:
                fontSize = Constant.FontSize.textSizeBig;
                break;
            case BigX:
                fontSize = Constant.FontSize.textSizeBigX;
                break;
            default:
                fontSize = Constant.FontSize.textSizeBase;
                break;

        }
        float rate = (float) fontSize / (float) base;
        // The dimension is truncated to int before scaling, and the product is truncated toward
        // zero again.
        int offset = (int) mContext.getResources().getDimension(R.dimen.mx_circle_item_reply_popup_text_size);
        offset = (int) (offset * (rate - 1) * 7);
        return offset;
    }

    /**
     * Returns with nothing changed when there is no current user or identity. When the message or
     * its item is null, it records the message and then returns before touching any view. The
     * steps run in this order because the container and divider logic near the end reads
     * visibilities set by earlier steps.
     */
    public void initBase(MessagePO message) {
        UserAccount user = MXCacheManager.getInstance().getCurrentUser();
        if (user == null) {
            return;
        }
        if (user.getCurrentIdentity() == null) {
            return;
        }
        currentUserID = user.getCurrentIdentity().getId();
        this.message = message;
        if (message == null || message.getMessageItemPO() == null || delete == null) {
            return;
        }

        // Delete is offered only to the sender. In a cached group that limits posts and replies,
        // the sender must also be in can_post_user_ids, or the button is hidden but keeps its
        // space. With no group on the message, or a group missing from the cache, the delete
        // button's visibility is left as the previous binding set it.
        if (currentUserID == this.message.getMessageItemPO().getSender_id()) {
            if (this.message.getGroupPO() != null) {
                GroupPO group = MXCacheManager.getInstance().cachedGroups()
                        .get(String.valueOf(this.message.getGroupPO().getId()));
                if (group != null) {
                    if (group.isLimit_post_reply()) {
                        String currentUserIdStr = Integer.toString(currentUserID);
                        if (group.getCan_post_user_ids().contains(currentUserIdStr)) {
                            delete.setVisibility(View.VISIBLE);
                        } else {
                            delete.setVisibility(View.INVISIBLE);
                        }

                    } else {
                        delete.setVisibility(View.VISIBLE);
                    }
                }
            }
        } else {
            delete.setVisibility(View.GONE);
        }
        MessageItemPO im = this.message.getMessageItemPO();

        MessageAttributePO likeAttributePO = im.getLiked_by();
        // A null attribute counts as no likes, and the rest of the binding still runs.
        List<String> list = likeAttributePO != null ? likeAttributePO.getIds() : null;
        // Builds a string of user links for the likers. Without the show-all setting at most ten
        // names are written: index 10 appends a "more" link and stops the loop. So 12 ids give
        // names 0 to 9 plus the link.
        StringBuffer sb = new StringBuffer();
        boolean circle_show_all_like_person = MXKit.getInstance()
                .getKitConfiguration()
                .isCircleShowAllLikePerson();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i > 9 && !circle_show_all_like_person) {
                    sb.append("<a href='#event/view_more'><strong>&nbsp;");
                    sb.append(mContext.getString(R.string.mx_circle_like_more_tip));
                    sb.append(">></strong></a>");
                    break;
                }
                String id = list.get(i);
                CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext, id);
                // Ids missing from the person cache are skipped; the separator is written before
                // each found name after index 0.
                if (person != null) {
                    if (i > 0) {
                        sb.append("，");
                    }
                    sb.append("<a href=\"#users/" + person.getPersonID() + "\">");
                    sb.append(person.getName());
                    sb.append("</a>");
                }
            }
            // The row is shown whenever the id list is non-empty, even if no id resolved to a
            // cached person.
            like_text.setText(sb.toString());
            like_text.setOnClickListener(new ViewMoreEventListener(likeAttributePO));
            message_like_container.setVisibility(View.VISIBLE);
        } else {
            message_like_container.setVisibility(View.GONE);
        }

        // 倒踩功能
        MessageAttributePO mMessageAttributePO = im.getDis_liked_by();
        StringBuffer tinkyEggAndFlowerName = new StringBuffer();
        if (mMessageAttributePO != null) {
            List<String> tinkyEggAndFlowerList = mMessageAttributePO.getIds();
            boolean circle_show_all_dislike_person = MXKit.getInstance()
                    .getKitConfiguration()
                    .isCircleShowAllDisLikePerson();
            if (tinkyEggAndFlowerList != null && tinkyEggAndFlowerList.size() > 0) {
                for (int i = 0; i < tinkyEggAndFlowerList.size(); i++) {
                    if (i > 9 && !circle_show_all_dislike_person) {
                        tinkyEggAndFlowerName.append("<a href='#event/view_more'>&nbsp;");
                        tinkyEggAndFlowerName.append(mContext.getString(R.string.mx_circle_like_more_tip));
                        tinkyEggAndFlowerName.append(">></a>");
                        break;
                    }

                    String tinkyEggAndFlowerId = tinkyEggAndFlowerList.get(i);
                    CachePerson tinkyEggAndFlowerPerson = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext,
                            tinkyEggAndFlowerId);
                    if (tinkyEggAndFlowerPerson != null) {
                        if (i > 0) {
                            tinkyEggAndFlowerName.append("，");
                        }
                        tinkyEggAndFlowerName.append(
                                "<a href=\"#users/" + tinkyEggAndFlowerPerson.getPersonID() + "\">");
                        tinkyEggAndFlowerName.append(tinkyEggAndFlowerPerson.getName());
                        tinkyEggAndFlowerName.append("</a>");
                    }
                }

                tinky_egg_text.setText(tinkyEggAndFlowerName.toString());
                tinky_egg_text.setOnClickListener(new ViewMoreEventListener(mMessageAttributePO));
                stinky_egg_layout.setVisibility(View.VISIBLE);
            } else {
                stinky_egg_layout.setVisibility(View.GONE);
            }
        } else {
            stinky_egg_layout.setVisibility(View.GONE);
        }
        // With the flower and egg option off, the like icon is the plain one and the dislike row
        // is forced hidden whatever the list above held. This must run before the container and
        // divider checks, which read that row's visibility.
        boolean isDisplayFlowAndEgg = ResourceUtil.getConfBoolean(mContext, "circle_display_flower_egg", false);
        if (isDisplayFlowAndEgg) {
            likeImage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.send_flowers), null, null, null);

        } else {
            likeImage.setCompoundDrawablesWithIntrinsicBounds(mContext.getResources().getDrawable(R.drawable.mx_icon_like), null, null, null);
            stinky_egg_layout.setVisibility(View.GONE);
        }

        // Sender name link and avatar are set only when the sender is cached; otherwise those
        // views keep their current content.
        CachePerson person = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext,
                this.message.getMessageItemPO().getSender_id());
        if (person != null) {
            String avatar_url = person.getAvatar_url();
            String tmpid = String.valueOf(person.getPersonID());
            String temname = person.getName();
            temname = "<a href=\"#users/" + tmpid + "\">" + temname + "</a>";
            tvname.setText(temname);
            WBSysUtils.initHead(avatar_url, avatar);
        }

        // The cached group's name takes precedence over the name carried in the message.
        if (this.message.getGroupPO() != null) {
            GroupPO group = MXCacheManager.getInstance().cachedGroups()
                    .get(String.valueOf(this.message.getGroupPO().getId()));
            if (group != null) {
                group_name.setText(group.getName());
            } else {
                group_name.setText(this.message.getGroupPO().getName());
            }
        }

        // The group row appears only when the group asks for its name, the single-circle option is
        // off and this holder is not for topic conversations. With no group on the message, its
        // visibility is left unchanged.
        if (this.message.getGroupPO() != null) {
            if (this.message.getGroupPO().isShowGroupName()
                    && !ResourceUtil.getConfBoolean(mContext, "mx_show_single_circle", false)) {
                if (isConversationTopicMessages()) {
                    group_layout.setVisibility(View.GONE);
                } else {
                    group_layout.setVisibility(View.VISIBLE);
                }
            } else {
                group_layout.setVisibility(View.GONE);
            }
        }
        avatar.setVisibility(View.VISIBLE);

        // 话题
        List<TopicAttachmentPO> topics = message.getThreadVO().getTopics();
        // Cleared first because the previous message bound to this holder may have added its own
        // topic views.
        topic_container.removeAllViews();
        if (topics != null && !topics.isEmpty()) {
            for (int i = 0; i < topics.size(); i++) {
                FlowLayout.LayoutParams itemParams = new FlowLayout.LayoutParams(
                        mContext.getResources().getDimensionPixelSize(R.dimen.mx_topic_horizontal_space), 5);
                itemParams.height = FlowLayout.LayoutParams.WRAP_CONTENT;
                itemParams.width = FlowLayout.LayoutParams.WRAP_CONTENT;

                View itemView = View.inflate(mContext, R.layout.mx_message_topic_item, null);
                TextView tvTopicName = (TextView) itemView.findViewById(R.id.topic_btn);
                final TopicAttachmentPO topic = topics.get(i);
                tvTopicName.setText(topic.getName());
                tvTopicName.setOnClickListener(new OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(mContext, TopicsDetailActivity.class);
                        intent.putExtra("topic_id", topic.getId());
                        intent.putExtra("topic_name", topic.getName());
                        // CLEAR_TOP finishes the activities above an existing topic detail
                        // activity in the task instead of stacking another one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        ((Activity) mContext).startActivity(intent);
                    }
                });

                topic_container.addView(itemView, i, itemParams);

            }
            topic_container.setVisibility(View.VISIBLE);
        } else {
            topic_container.setVisibility(View.GONE);
        }

        // WebMessage
        GraphAttachmentPO graph = message.getMessageItemPO().getGraphVO();
        // Shared link card. The ShareLink copy of the graph fields is what the click handlers pass
        // on.
        if (graph != null) {
            graph_attachment.setVisibility(View.VISIBLE);
            String title = graph.getTitle();
            String thumbnail = graph.getThumbnail_url();
            String url = graph.getUrl();
            String app_url = graph.getApp_url();
            String desc = graph.getDescription();
            String source_id = graph.getSource_id();
            String source_type = graph.getSource_type();

            final ShareLink link = new ShareLink();
            link.setTitle(title);
            link.setThumbnail(thumbnail);
            link.setUrl(url);
            link.setAppUrl(app_url);
            link.setDesc(desc);
            link.setSource_id(source_id);
            link.setSource_type(source_type);

            // A null or empty thumbnail hides the card image instead of loading one.
            if (thumbnail != null && !"".equals(thumbnail)) {
                WBSysUtils.initShareLinkHead(MXUrlUtils.inspectUrl(thumbnail), graph_avatar);
                graph_avatar.setVisibility(View.VISIBLE);
            } else {
                graph_avatar.setVisibility(View.GONE);
            }

            graph_name.setText(title);

            // An app url takes precedence over a plain url for the click action.
            if (app_url != null && !"".equals(app_url)) {
                OnClickListener clickListener = new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // A registered share-link listener sees the click first, and a true return
                        // consumes it. Otherwise the app url becomes a native operation carrying
                        // the message's group id. The url app launcher tries it first, then the
                        // native invoker. Only if both decline does the web url open, and with no
                        // web url the card stops being clickable.
                        MXDataPlugin.MXShareLinkListener mxShareLinkListener = MXDataPlugin.getInstance().getMXShareLinkListener();
                        if (mxShareLinkListener != null ? !mxShareLinkListener.onLinkClicked(mContext, link) : true) {
                            NativeOperation nativeOperation = new NativeOperation();
                            nativeOperation.construct(link.getAppUrl());
                            nativeOperation.getExtParamMap().put("group_id", String.valueOf(im.getGroup_id()));
                            boolean ret = UrlAppLaunchHelper.getInstance().launch(mContext, nativeOperation, null, null, null);
                            if (ret) {
                                return;
                            }
                            ret = NativeOperationInvoker.getInstance().handleNativeInvoke((Activity) mContext, nativeOperation, null);
                            if (!ret) {
                                if (link.getUrl() != null && !"".equals(link.getUrl())) {
                                    Intent intent = new Intent(mContext, MXWebActivity.class);
                                    intent.putExtra("MXKIT_WEB_LAUNCH_URL", link.getUrl());
                                    intent.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
                                    intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", nativeOperation.getExtParamForUrl());
                                    mContext.startActivity(intent);
                                } else {
                                    graph_attachment.setClickable(false);
                                }
                            }
                        }
                    }
                };
                // Clickable is set again on every bind because the fallback path above can turn it
                // off.
                graph_attachment.setClickable(true);
                graph_attachment.setOnClickListener(clickListener);
                graph_name.setOnClickListener(clickListener);
            } else if (url != null && !"".equals(url)) {
                // Adds group_id as an extra launch parameter only for urls not on the parameter
                // white list.
                OnClickListener webClick = new OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, MXWebActivity.class);
                        intent.putExtra("MXKIT_WEB_LAUNCH_URL", link.getUrl());
                        intent.putExtra("MXKIT_WEB_SHARE_GRAPH", link);
                        if (!WBSysUtils.isInParamWhiteList(mContext, url)) {
                            intent.putExtra("MXKIT_WEB_LAUNCH_EXT_PARAMS", "group_id=" + String.valueOf(im.getGroup_id()));
                        }
                        mContext.startActivity(intent);
                    }
                };
                graph_attachment.setClickable(true);
                graph_attachment.setOnClickListener(webClick);
                graph_name.setOnClickListener(webClick);
            } else {
                // With neither url the card still shows but does not react to taps.
                graph_attachment.setClickable(false);
            }

        } else {
            // The title is cleared so a rebound row never shows the previous link's text.
            graph_name.setText("");
            graph_attachment.setVisibility(View.GONE);
        }

        // Attachments
        ArrayList<WBNormalMessageAttachmentPO> attachments = im.getAttachments();
        // A null or empty attachment list hides the whole container; otherwise setupAttachments
        // chooses the grid or the single view.
        if (attachments == null || attachments.isEmpty()) {
            attachContainer.setVisibility(View.GONE);
        } else {
            setupAttachments(attachments);
            attachContainer.setVisibility(View.VISIBLE);
        }

        List<MessagePO> reply_List = this.message.getReplyList();
        // The reply count is one less than the thread's update count, so 5 updates give 4 replies.
        // A count of zero or less hides the reply views and resets the cursor.
        int replyCount = this.message.getThreadVO().getStats().getUpdates() - 1;
        if (replyCount <= 0) {
            message_reply_container.setVisibility(View.GONE);
            older_than = -1;
            more_reply_container.setVisibility(View.GONE);

            message_like_and_reply_container.setVisibility(View.GONE);
            if (message_like_container.getVisibility() == View.VISIBLE
                    || stinky_egg_layout.getVisibility() == View.VISIBLE) {
                // 回复、点赞和倒踩信息任何一个不为空就显示message_like_and_reply_container
                message_like_and_reply_container.setVisibility(View.VISIBLE);
            }
        } else {
            message_reply_container.setVisibility(View.VISIBLE);
            message_like_and_reply_container.setVisibility(View.VISIBLE);
            // threadId and older_than are what the more-reply fetch sends; older_than is the id of
            // the first reply held, so the list [r7, r8] gives r7's id.
            threadId = this.message.getMessageItemPO().getThread_id();
            if (reply_List != null && !reply_List.isEmpty()) {
                older_than = this.message.getReplyList().get(0).getMessageItemPO().getId();
            } else {
                older_than = -1;
            }
            message_reply.init(this.message, isConversationTopicMessages(), reply_List, changeListener);

            int replyListSize = 0;

            if (reply_List != null && !reply_List.isEmpty()) {
                replyListSize = reply_List.size();
            }

            // The more-reply link appears only when the thread has more replies than are held and
            // the disable-show-all option is on; its text shows the gap, so 9 replies with 3 held
            // gives 6. When the option is off, this branch sets nothing on the container.
            if (replyCount > replyListSize) {
                boolean disableShowAllReply = ResourceUtil.getConfBoolean(mContext,
                        "mx_disable_circle_show_all_reply", false);
                if (disableShowAllReply) {
                    more_reply_container.setVisibility(View.VISIBLE);
                    more_reply.setText(String.format(mContext.getString(R.string.mx_view_more_reply), replyCount
                            - replyListSize));
                    more_reply.setOnClickListener(listener);
                }
            } else {
                more_reply_container.setVisibility(View.GONE);
            }
        }

        // 根据相关信息的显示控制分割线
        int likeLayoutVisibility = message_like_container.getVisibility();
        int egglayoutVisibility = stinky_egg_layout.getVisibility();
        int commentLayoutVisibility = message_reply_container.getVisibility();
        circle_like_comment_divider.setVisibility(View.GONE);
        mCircleDislikeCommentDivider.setVisibility(View.GONE);

        if (likeLayoutVisibility == View.VISIBLE && egglayoutVisibility == View.VISIBLE &&
                commentLayoutVisibility == View.VISIBLE) {
            circle_like_comment_divider.setVisibility(View.VISIBLE);
            mCircleDislikeCommentDivider.setVisibility(View.VISIBLE);
        } else if (likeLayoutVisibility == View.VISIBLE && egglayoutVisibility == View.VISIBLE &&
                commentLayoutVisibility == View.GONE) {
            circle_like_comment_divider.setVisibility(View.VISIBLE);
            mCircleDislikeCommentDivider.setVisibility(View.GONE);

        } else if (likeLayoutVisibility == View.VISIBLE && egglayoutVisibility == View.GONE &&
                commentLayoutVisibility == View.VISIBLE) {
            circle_like_comment_divider.setVisibility(View.VISIBLE);
        } else if (likeLayoutVisibility == View.VISIBLE && egglayoutVisibility == View.GONE &&
                commentLayoutVisibility == View.GONE) {
            circle_like_comment_divider.setVisibility(View.GONE);
        } else if (likeLayoutVisibility == View.GONE && egglayoutVisibility == View.VISIBLE &&
                commentLayoutVisibility == View.VISIBLE) {
            mCircleDislikeCommentDivider.setVisibility(View.VISIBLE);
        } else if (likeLayoutVisibility == View.GONE && egglayoutVisibility == View.VISIBLE &&
                commentLayoutVisibility == View.GONE) {
            mCircleDislikeCommentDivider.setVisibility(View.GONE);
        }

        // The ISO 8601 creation time is parsed into a long and then formatted for display.
        String created_time = im.getCreated_at();
        long time = SystemDateUtils.iso8601FormateTimeToLong(mContext, created_time);
        String formatTime = SystemDateUtils.formateTime3(mContext, time);
        created_at.setText(formatTime);
        comment_btn.setVisibility(View.VISIBLE);

        // Clearing the guard here lets a rebound row fetch replies even while a request for the
        // previous message is still pending.
        isRunningRequest = false;

        // 根据不同情况设置“New”标示的显示
        if (this.message.isNewsMarkItem()) {
            news_mark.setVisibility(View.VISIBLE);
            message_divider.setVisibility(View.GONE);
        } else {
            news_mark.setVisibility(View.GONE);
            message_divider.setVisibility(View.VISIBLE);
        }
        // Comment button stays visible unless a cached group limits both posts and replies and the
        // current user is not in can_post_user_ids; then it is hidden but keeps its space.
        if (message.getGroupPO() != null) {
            GroupPO group = MXCacheManager.getInstance().cachedGroups()
                    .get(String.valueOf(message.getGroupPO().getId()));
            if (group != null) {
                if (!group.isLimit_post()) {
                    comment_btn.setVisibility(View.VISIBLE);
                } else if (group.isLimit_post_reply()) {
                    String currentUserIdStr = Integer.toString(MXCacheManager
                            .getInstance()
                            .getCurrentUser()
                            .getCurrentIdentity().getId());
                    if (group.getCan_post_user_ids().contains(currentUserIdStr)) {
                        comment_btn.setVisibility(View.VISIBLE);
                    } else {
                        comment_btn.setVisibility(View.INVISIBLE);
                    }

                } else {
                    comment_btn.setVisibility(View.VISIBLE);
                }

            }
        }

        // Runs last so the choice between content and error panel comes after the content views
        // are filled.
        setIsErroring(message);
    }

    /**
     * A state of 1 swaps the content for the error panel with a fixed text; any other state shows
     * the content.
     */
    private void setIsErroring(MessagePO po) {
        if (po.getMessageItemPO().getState() == 1) {
            message_content.setVisibility(View.GONE);
            message_erroring.setVisibility(View.VISIBLE);
            message_error_text.setText(mContext.getResources().getString(R.string.mx_work_circle_comment_error_text));
        } else {
            message_content.setVisibility(View.VISIBLE);
            message_erroring.setVisibility(View.GONE);
        }
    }

    /**
     * Uses the single view only for exactly one image or video for which CircleHelper returns a
     * size. Every other case, including a null size, uses the grid, so one non-media file or two
     * images go to the grid.
     */
    private void setupAttachments(List<WBNormalMessageAttachmentPO> attachments) {
        if (attachments.size() == 1) {
            final WBNormalMessageAttachmentPO attach = attachments.get(0);
            FileType fileType = attach.getFileType();
            if (fileType != FileType.IMAGE && fileType != FileType.VIDEO) {
                setupCommon(attachments);
                return;
            }

            int[] outWH = CircleHelper.figureOutSize(mContext, attach);
            if (outWH != null) {
                setupSingle(attach, outWH);
                return;
            }
        }
        setupCommon(attachments);
    }

    /**
     * Shows the grid and hides the single view and video indicator, found by their child
     * positions.
     */
    private void setupCommon(List<WBNormalMessageAttachmentPO> attachments) {
        // GridView attachment
        attachment.setVisibility(View.VISIBLE);
        // Single ImageView
        attachContainer.getChildAt(1).setVisibility(View.GONE);
        // Video indicator
        attachContainer.getChildAt(2).setVisibility(View.GONE);

        CircleHelper.appendPlaceholderIfNeed(attachments, false);

        // A new adapter on each bind means no items carry over from the previous message.
        attachmentAdapter = new GridAdapter(mContext);
        attachmentAdapter.setChangeListener(changeListener);
        attachment.setAdapter(attachmentAdapter);
        attachmentAdapter.updateAttachments(attachments);
        attachmentAdapter.notifyDataSetChanged();
    }

    /**
     * Shows one image or video thumbnail in child 1, sized to outWH as width then height, and
     * shows the video indicator only for video.
     */
    private void setupSingle(final WBNormalMessageAttachmentPO attach, int[] outWH) {
        // GridView attachment
        attachment.setVisibility(View.GONE);
        // Single ImageView
        ImageView singleView = (ImageView) attachContainer.getChildAt(1);
        singleView.setVisibility(View.VISIBLE);

        // Update singleView Width and height
        ViewGroup.LayoutParams params = singleView.getLayoutParams();
        params.width = outWH[0];
        params.height = outWH[1];
        singleView.setLayoutParams(params);

        // Video indicator
        attachContainer.getChildAt(2).setVisibility(
                attach.getFileType() == FileType.VIDEO ? View.VISIBLE : View.GONE);

        // override makes Glide load at exactly the view's size, and the solid colour drawable
        // fills the view until the thumbnail arrives.
        RequestOptions requestOptions = new RequestOptions()
                .override(outWH[0], outWH[1])
                .placeholder(new ColorDrawable(Color.parseColor("#EFEFEF")));

        Glide.with(singleView.getContext())
                .load(MXUrlUtils.inspectUrl(attach.getThumbnail_url()))
                .apply(requestOptions)
                .into(singleView);
        // Clicks on the single view are handed to CircleHelper together with the attachment.
        singleView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                CircleHelper.onAttachClick(v, attach);
            }
        });
    }

    /** Fills the row for the message; the holders of each kind add their plugin area. */
    public View init(MessagePO message) {
        // All binding happens in initBase, and the same root view is returned on every call.
        initBase(message);
        return currentView;
    }

    /**
     * Returns false here. The value steers topic-conversation behaviour in the comment popup, the
     * reply view and the group row, and subclasses can override it.
     */
    public boolean isConversationTopicMessages() {
        return false;
    }
}
