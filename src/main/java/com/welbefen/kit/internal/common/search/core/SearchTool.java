/*
 * Base for the search tools: each subclass implements search and reports through sendSearchResult.
 * That method posts to the activity's UI thread and calls the handler with what set to the tool's
 * type code and obj set to the result list. filterMessage decides which chat messages the message
 * search skips.
 */
package com.welbefen.kit.internal.common.search.core;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Html;

import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.common.search.bean.CommonSearchResult;
import com.welbefen.kit.internal.im.assist.EmojiHelper;

import java.util.List;

public abstract class SearchTool {

    /**
     * Must be set before any result is sent; it is used without a null check.
     */
    protected Handler searchResutHandler;

    public void setSearchResutHandler(Handler searchResutHandler) {
        this.searchResutHandler = searchResutHandler;
    }

    abstract void search(Context context, String condition);

    protected void sendSearchResult(final Activity activity, final List<CommonSearchResult> results, final int type) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message msg = Message.obtain();
                msg.what = type;
                msg.obj = results;
                // handleMessage is called directly rather than queued, so the message is processed
                // inside this UI-thread runnable.
                searchResutHandler.handleMessage(msg);
            }
        });
    }

    /**
     * 是否过滤消息
     */
    public static boolean filterMessage(Context context, ConversationMessage msg) {
        // A null message is filtered; otherwise forward, plugin and interact types, bodies
        // containing a smiley, and system messages are filtered.
        if (msg == null) {
            return true;
        }
        //是否需要过滤消息
        boolean isFilter;
        boolean isForwards = "forward_message".equals(msg.getMessage_type());
        boolean isPlubs = "plugin_message".equals(msg.getMessage_type());
        boolean isInteractMS = "interact_message".equals(msg.getMessage_type());
        boolean isSmile = EmojiHelper.isContainSmiley(Html.fromHtml(msg.getBody_text()));
        if (isForwards || isPlubs || isInteractMS || isSmile || msg.isSystem()) {
            isFilter = true;
        } else {
            isFilter = false;
        }
        return isFilter;
    }
}
