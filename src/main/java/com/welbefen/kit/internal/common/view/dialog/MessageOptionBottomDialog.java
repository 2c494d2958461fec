/*
 * Builds the option menu for a circle message from resources: a string array lists the names of
 * per-option typed arrays, and each typed array holds an option id, a label and an optional
 * parameter. An option is dropped when no user or identity is cached, when its typed array has the
 * wrong size, or when circle-manager settings or the message rule it out. Each kept row dismisses
 * the dialog and then forwards the click to the shared CircleMessageEventListener. The like row
 * reads "unlike" when the current identity has already liked the message, and a cancel row is
 * added last.
 */
package com.welbefen.kit.internal.common.view.dialog;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.circle.CircleMessageEventListener;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserIdentity;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;

public class MessageOptionBottomDialog extends ContentVerticalBaseBottomDialog {
    private CircleMessageEventListener mCircleMessageEventListener;

    public MessageOptionBottomDialog(Context context, MessagePO message, CircleMessageEventListener circleMessageEventListener) {
        super(context);
        mCircleMessageEventListener = circleMessageEventListener;
        this.message = message;

    }


    /**
     * Set in the constructor and read during onCreate, both to filter rows and to choose the like
     * label.
     */
    private MessagePO message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initOptionItems();
    }

    private void initOptionItems() {
        for (String item : getContext().getResources().getStringArray(R.array.circle_quick_comment_more)) {
            // Each entry is a resource name that is looked up among this package's array
            // resources; rows that must be hidden come back as null and are skipped.
            View itemView = generateItemView(getContext().getResources().getIdentifier(item, "array", getContext().getPackageName()));
            if (itemView != null) {
                addView(itemView);
            }
        }
        TextView textCancel = makeTextView();
        textCancel.setText(getContext().getText(R.string.cancel));
        textCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
        });
        addView(textCancel);
    }


    private View generateItemView(final int res) {
        UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
        if (null == currentAccount || null == currentAccount.getCurrentIdentity())
            return null;
        final TypedArray array = getContext().getResources().obtainTypedArray(res);
        // Only arrays with two or three entries are accepted, and every return from here on
        // recycles the TypedArray first.
        if (array.length() < 2 || array.length() > 3) {
            array.recycle();
            return null;
        }
        final String id = array.getString(0);
        String name = array.getString(1);
        final String parameter = array.length() > 2 ? array.getString(2) : null;
        if (TextUtils.equals(id, getContext().getResources().getString(R.string.circle_quick_comment_id_topic))) {
            if (!MXUIEngine.getInstance().getCircleManager().isShowTopicIcon()) {
                array.recycle();
                return null;
            }
            // When others may not add topics, only the message's sender sees the topic row.
            if (!MXUIEngine.getInstance().getCircleManager().isAllowOthersAddTopicEnabled() && message.getMessageItemPO().getSender_id() != currentAccount.getCurrentIdentity().getId()) {
                array.recycle();
                return null;
            }
        } else if (TextUtils.equals(id, getContext().getResources().getString(R.string.circle_quick_comment_id_error))) {
            if (!MXUIEngine.getInstance().getCircleManager().isShowReportIcon()) {
                array.recycle();
                return null;
            }
        } else if (TextUtils.equals(id, getContext().getResources().getString(R.string.circle_quick_comment_id_share))) {
            // The share row needs both the global share switch and a forwardable message.
            if (!MXUIEngine.getInstance().getCircleManager().isShowShareIcon() || !message.getMessageItemPO().isForwardable()) {
                array.recycle();
                return null;
            }
        }

        TextView textView = makeTextView();

        // The first entry's resource id becomes the view id, or -1 when that entry is not a
        // resource reference.
        textView.setId(array.getResourceId(0, -1));
        textView.setText(name);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss is called before the listener runs.
                dismiss();


                // Only options that have a parameter update the shared listener's id and
                // parameter; other options leave whatever values the listener already holds.
                if (parameter != null) {
                    mCircleMessageEventListener.setId(id);
                    mCircleMessageEventListener.setParameter(parameter);
                }
                mCircleMessageEventListener.onClick(v);

            }
        });
        // The array is recycled before renaming, because renaming needs only the id that was
        // already read.
        array.recycle();
        renameTextWithUnlike(message, textView, id);
        return textView;
    }


    /**
     * Affects only the like option: e.g. if the current identity id is 42 and the liked-by ids
     * contain "42", the label becomes unlike. A missing liked-by list, user or identity keeps the
     * original label.
     */
    private void renameTextWithUnlike(MessagePO message, TextView textView, String id) {
        if (!getContext().getString(R.string.circle_quick_comment_id_like).equals(id)) {
            return;
        }
        boolean containUser = false;

        if (message.getMessageItemPO().getLiked_by() != null
                && message.getMessageItemPO().getLiked_by().getIds() != null) {

            UserAccount currentAccount = MXCacheManager.getInstance().getCurrentUser();
            if (null == currentAccount)
                return;
            UserIdentity finalIdentity = currentAccount.getCurrentIdentity();
            if (null == finalIdentity) {
                return;
            }
            containUser = message.getMessageItemPO().getLiked_by().getIds().contains(String.valueOf(finalIdentity.getId()));
        }
        if (containUser) {
            textView.setText(getContext().getString(R.string.mx_work_circle_message_item_unlike));
        }
    }

}
