/*
 * Holds the arguments of one last-message update and, when run, passes them all unchanged to the
 * adapter method that performs it. Because every field is final and set in the constructor, the
 * values used are those captured when the task was created, not read again at run time.
 */
package com.gt.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.im.Conversation;

public final class SetLastMessageRunnable implements Runnable {
	public final NewConversationListAdapter adapter;
	public final Conversation conversation;
	public final BaseViewHolder holder;
	public final String text;
	public final String subText;
	public final CachePerson person;
	public final TextView view;

	/**
	 * Stores each argument as given; no argument is checked for null here.
	 */
	public SetLastMessageRunnable(NewConversationListAdapter adapter, Conversation conversation, BaseViewHolder holder, String text, String subText, CachePerson person, TextView view) {
		this.adapter = adapter;
		this.conversation = conversation;
		this.holder = holder;
		this.text = text;
		this.subText = subText;
		this.person = person;
		this.view = view;
	}

	@Override
	public final void run() {
		// Does all its work in this one forwarding call; any result or exception comes from the
		// adapter method.
		this.adapter._lambda$setLastMessage$8$NewConversationListAdapter(this.conversation, this.holder, this.text, this.subText, this.person, this.view);
	}
}
