/*
 * Supplies chat_conversation_search_layout as the layout SearchLayout inflates; listeners, hint
 * handling and cancel logic all come from the base class.
 */
package com.gt.library.widget.search;

import android.content.Context;
import android.util.AttributeSet;

import com.gt.library.widget.R;

public class ChatConversationSearchLayout extends SearchLayout {
    public ChatConversationSearchLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getSearch_layout() {
        return R.layout.chat_conversation_search_layout;
    }
}
