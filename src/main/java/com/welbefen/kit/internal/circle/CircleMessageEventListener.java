/*
 * Handles taps on the action views of a circle message, choosing the action by the tapped view's
 * id. Reply, topic change and error report start activities for a result, while share and the more
 * button hand the message to the MessageChangeListener. Favorite calls CollectionService. Like and
 * dislike call WBMessageService and, on success, edit the message's attribute lists in place
 * before notifying the listener. Any other id is passed, with the id and parameter fields, to a
 * user circle event listener if one is registered.
 */
package com.welbefen.kit.internal.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.core.service.CollectionService;
import com.welbefen.kit.internal.core.service.WBMessageService;
import com.welbefen.kit.internal.core.service.WBViewCallBack;
import com.welbefen.kit.ui.circle.CircleManager;

import java.util.HashMap;
import java.util.List;

public class CircleMessageEventListener
implements View.OnClickListener {
    /**
     * Cast to Activity for the topic and error actions, and for reply when no custom activity is
     * set, so those actions need an Activity context.
     */
    private Context mContext;
    private MessageChangeListener changeListener;
    private boolean isConversationTopic;
    private String parameter;
    private String id;
    private MessagePO message;
    /**
     * Shared by like and dislike, so while either request is pending, taps on both are ignored. It
     * is cleared on success, on failure, or when the attribute object is absent.
     */
    private boolean isRunningRequest;

    /**
     * isRunningRequest starts false, so the first like or dislike tap always goes through.
     */
    public CircleMessageEventListener(Context context, boolean isConversationTopic, MessagePO message, MessageChangeListener changeListener) {
        this.isRunningRequest = false;
        this.mContext = context;
        this.isConversationTopic = isConversationTopic;
        this.message = message;
        this.changeListener = changeListener;
    }

    public void setChangeListener(MessageChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    /**
     * parameter and id are read only in the fallback branch of onClick.
     */
    public String getParameter() {
        return this.parameter;
    }

    public void setParameter(String parameter) {
        this.parameter = parameter;
    }

    public String getId() {
        return this.id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void onClick(View view) {
        // This local shadows the id field; the fallback branch reads the field through getId().
        int id = view.getId();
        // View ids are compared with these resource constants, so the action views must have been
        // given them as ids.
        if (id == R.string.circle_quick_comment_id_reply) {
            Intent intent = new Intent(this.mContext, MessageReplyActivity.class);
            intent.putExtra("replied_to_id", String.valueOf(this.message.getMessageItemPO().getId()));
            intent.putExtra("send_group_key", this.message.getGroupPO());
            intent.putExtra("isConversationTopic", this.isConversationTopic);
            // When the circle manager has a custom activity, that activity starts the reply screen
            // and receives its result; otherwise mContext must be an Activity.
            Activity activity = MXUIEngine.getInstance().getCircleManager().getCustomActivity();
            if (activity == null) {
                ((Activity)this.mContext).startActivityForResult(intent, 2);
            } else {
                activity.startActivityForResult(intent, 2);
            }
        } else if (id == R.string.circle_quick_comment_id_like) {
            // Ignores the tap while a like or dislike request is still running.
            if (this.isRunningRequest) {
                return;
            }
            this.isRunningRequest = true;
            final int msgId = this.message.getMessageItemPO().getId();
            final MessageAttributePO attributePO = this.message.getMessageItemPO().getLiked_by();
            if (attributePO == null) {
                this.isRunningRequest = false;
                return;
            }
            final List<String> ids = attributePO.getIds();
            final int currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            // The toggle is decided from local state: if the user's id is already in the list,
            // this request removes the like.
            final boolean isliked = ids.contains(String.valueOf(currentUserID));
            WBMessageService messageService = new WBMessageService();
            messageService.likeMessage(msgId, !isliked, new WBViewCallBack(this.mContext){

                // The local list and count change only after the server reports success. Removing
                // a like drops the user's id and decrements the count, while adding one puts the
                // id first and increments it, so a count of 4 becomes 3 or 5. The listener is then
                // told that the message changed.
                public void success(Object result) {
                    HashMap params = new HashMap();
                    MXKit.getInstance().callBackClickNumberEvent(CircleMessageEventListener.this.mContext, "mx_circles_like", params);
                    CircleMessageEventListener.this.isRunningRequest = false;
                    super.success(result);
                    int count = attributePO.getCount();
                    if (isliked) {
                        ids.remove(String.valueOf(currentUserID));
                        attributePO.setCount(--count);
                    } else {
                        ids.add(0, String.valueOf(currentUserID));
                        attributePO.setCount(++count);
                    }
                    CircleMessageEventListener.this.changeListener.messageDataChange(CircleMessageEventListener.this.message);
                }

                // Only the flag is reset; the local like state stays as it was.
                public void failure(MXError error) {
                    CircleMessageEventListener.this.isRunningRequest = false;
                    super.failure(error);
                }
            });
        } else if (id == R.string.circle_quick_comment_id_share) {
            HashMap params = new HashMap();
            MXKit.getInstance().callBackClickNumberEvent(this.mContext, "mx_circles_share", params);
            this.changeListener.messageShare(this.message);
        } else if (id == R.id.more_container) {
            this.changeListener.messageMoreOption(this.message);
        } else if (id == R.string.circle_quick_comment_id_collection) {
            String title;
            int msgId = this.message.getMessageItemPO().getId();
            int threadId = this.message.getThreadVO().getId();
            // The title saved with the favorite depends on the message type; types without their
            // own case fall back to the plain body text.
            switch (this.message.getType()) {
                case MESSAGE_TYPE_TEXT:
                    title = this.message.getMessageItemPO().getBody().getPlain();
                    break;
                case MESSAGE_TYPE_TASK:
                    title = this.message.getMessageItemPO().getTaskVO().getTitle();
                    break;
                case MESSAGE_TYPE_ACTIVITY:
                    title = this.message.getMessageItemPO().getActivityVO().getTitle();
                    break;
                case MESSAGE_TYPE_POLL:
                    title = this.message.getMessageItemPO().getVoteVO().getTitle();
                    break;
                case MESSAGE_TYPE_ANNOUCEMENT:
                    title = this.message.getMessageItemPO().getAnnouceVO().getTitle();
                    break;
                default:
                    title = this.message.getMessageItemPO().getBody().getPlain();
            }
            String circleRouter = "#groups/" + this.message.getGroupPO().getId() + "/threads/show?thread_id=" + threadId;
            String nativeRouter = "native://showThread?" + threadId;
            CollectionService collectionService = new CollectionService();
            // This callback is built with the warning dialog title and the in-progress text, and
            // it overrides only success, so a failure is left to WBViewCallBack.
            collectionService.addCollectionForCircle(msgId, title, circleRouter, nativeRouter, new WBViewCallBack(this.mContext, true, this.mContext.getResources().getString(R.string.mx_warning_dialog_title), this.mContext.getResources().getString(R.string.mx_warning_dialog_in_progress)){

                public void success(Object result) {
                    HashMap params = new HashMap();
                    MXKit.getInstance().callBackClickNumberEvent(CircleMessageEventListener.this.mContext, "mx_circles_favorite", params);
                    ToastUtils.toast(R.string.mx_work_circle_message_fav, ToastUtils.ToastType.SUCCESS);
                }
            });
        } else if (id == R.string.circle_quick_comment_id_topic) {
            // Unlike reply, this always starts from mContext, passing page type 0 and the whole
            // message.
            Intent intent = new Intent(this.mContext, MessageTopicChangeActivity.class);
            intent.putExtra("current_page_type", 0);
            intent.putExtra("message_key", this.message);
            ((Activity)this.mContext).startActivityForResult(intent, 1);
        } else if (id == R.string.circle_quick_comment_id_error) {
            Intent intent = new Intent(this.mContext, MessageErrorPostActivity.class);
            intent.putExtra("message_key", this.message);
            ((Activity)this.mContext).startActivityForResult(intent, 10003);
        } else if (id == R.string.circle_quick_comment_id_egg) {
            // Mirrors the like branch, using the disliked-by attribute and the dislike call; the
            // same flag blocks both actions.
            if (this.isRunningRequest) {
                return;
            }
            this.isRunningRequest = true;
            final int msgId = this.message.getMessageItemPO().getId();
            final MessageAttributePO attributePO = this.message.getMessageItemPO().getDis_liked_by();
            if (attributePO == null) {
                this.isRunningRequest = false;
                return;
            }
            final List<String> ids = attributePO.getIds();
            final int currentUserID = MXCacheManager.getInstance().getCurrentUser().getCurrentIdentity().getId();
            final boolean isDisliked = ids.contains(String.valueOf(currentUserID));
            WBMessageService messageService = new WBMessageService();
            // On success, the current user's id is removed and the count decremented if the id was
            // already present; otherwise the id is put first and the count incremented.
            messageService.disLikeMessage(msgId, !isDisliked, new WBViewCallBack(this.mContext){

                public void success(Object result) {
                    HashMap params = new HashMap();
                    MXKit.getInstance().callBackClickNumberEvent(CircleMessageEventListener.this.mContext, "mx_circles_dislike", params);
                    CircleMessageEventListener.this.isRunningRequest = false;
                    super.success(result);
                    int count = attributePO.getCount();
                    if (isDisliked) {
                        ids.remove(String.valueOf(currentUserID));
                        attributePO.setCount(--count);
                    } else {
                        ids.add(0, String.valueOf(currentUserID));
                        attributePO.setCount(++count);
                    }
                    CircleMessageEventListener.this.changeListener.messageDataChange(CircleMessageEventListener.this.message);
                }

                public void failure(MXError error) {
                    CircleMessageEventListener.this.isRunningRequest = false;
                    super.failure(error);
                }
            });
        } else {
            // Nothing happens when no user circle event listener is registered; the thread id is
            // sent as a string.
            String parameter = this.getParameter();
            String id2 = this.getId();
            CircleManager.OnUserCircleEventListenner listenner = MXUIEngine.getInstance().getCircleManager().getUserCircleEventListenner();
            if (listenner != null) {
                listenner.onUserEvent(id2, parameter, String.valueOf(this.message.getMessageItemPO().getThread_id()));
            }
        }
    }
}
