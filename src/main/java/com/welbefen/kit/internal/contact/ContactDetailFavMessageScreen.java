/*
 * Shows a contact's favourited messages through DetailMessageScreen and reacts when one of them
 * changes. If the current identity's ID is no longer among the message's bookmarked_by IDs, the
 * message is removed from the list. It then refreshes the adapter and records circle refresh and
 * unread marks for that identity.
 */
package com.welbefen.kit.internal.contact;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.view.DetailMessageScreen;
import com.welbefen.kit.internal.core.MXContext;

public class ContactDetailFavMessageScreen extends DetailMessageScreen {

    private Context context;

    public ContactDetailFavMessageScreen(Context context, ProgressBar progressBar, LinearLayout loadingTextContent) {
        super(context, progressBar, loadingTextContent);

        this.context = context;
    }

    @Override
    public void messageDataChange(Object msgPO) {
        // Callers must pass a MessagePO; any other type throws ClassCastException here.
        MessagePO messagePO = (MessagePO) msgPO;

        MessageAttributePO messageAttributePO = messagePO.getMessageItemPO().getBookmarked_by();
        // When the bookmark attribute is missing, the message stays in the list.
        if (messageAttributePO != null) {
            // IDs are compared as strings, so an identity ID of 42 is matched as "42".
            if (!messageAttributePO.getIds().contains(String.valueOf(MXCacheManager.getInstance()
                    .getCurrentUser().getCurrentIdentity().getId()))) {

                getMessages().remove(msgPO);
            }
        }

        // The adapter is notified even when nothing was removed.
        getAdapter().notifyDataSetChanged();

        //发出刷新通知
        MXContext.getInstance().saveCircleRefreshMark();

        //刷新未读消息标记
        MXPreferenceEngine.getInstance(context).saveCircleTotalUnreadMark(String.valueOf(MXCacheManager.getInstance()
                .getCurrentUser().getCurrentIdentity().getId()));
    }
}
