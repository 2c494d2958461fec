/*
 * Feeds a ListView with circle messages, choosing one of five holder classes per row from the
 * message's type and letting that holder build the row view from its message. The backing list
 * stays inside the adapter and is changed through clear, replaceAll, add, addAll, remove,
 * removeAll and sort, each holding a lock on the list itself. replaceAll, add and addAll also run
 * filterMessageByType, which drops messages whose type differs from the one the circle manager
 * currently selects. None of these methods notifies the list, so callers must call
 * notifyDataSetChanged afterwards for a change to show.
 */
package com.welbefen.kit.internal.circle.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.welbefen.kit.MXUIEngine;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.circle.MessageType;
import com.welbefen.kit.internal.circle.adapter.vh.ViewHolderAction;
import com.welbefen.kit.internal.circle.adapter.vh.ViewHolderAnnouce;
import com.welbefen.kit.internal.circle.adapter.vh.ViewHolderPoll;
import com.welbefen.kit.internal.circle.adapter.vh.ViewHolderTask;
import com.welbefen.kit.internal.circle.adapter.vh.ViewHolderText;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.ui.circle.CircleManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

	private Context mContext;
	/**
	 * The backing list, and also the lock object for every mutator; getMessages hands out this
	 * same instance.
	 */
	private List<MessagePO> messages = new ArrayList<MessagePO>();
	/**
	 * Passed only to ViewHolderText constructors, so a change affects text holders created
	 * afterwards, not holders already reused from a recycled view's tag.
	 */
	private boolean isConversationTopicMessage = false;
	private MessageChangeListener changeListener;

	public MessageAdapter(Context mContext, MessageChangeListener changeListener) {
		this.mContext = mContext;
		this.changeListener = changeListener;
	}

	public void setConversationTopicMessage(boolean conversationTopicMessage) {
		isConversationTopicMessage = conversationTopicMessage;
	}

	/**
	 * Maps message types to the row kinds 0 to 5 that ListView uses to recycle only matching
	 * views, and unknown types fall back to 0. A third-party message gets its own kind 5 but is
	 * still drawn by a text holder, so those rows are recycled only among themselves.
	 */
	@Override
	public int getItemViewType(int position) {
		MessagePO message = messages.get(position);
		switch (message.getType()) {
		case MESSAGE_TYPE_TEXT:
			return 0;
		case MESSAGE_TYPE_TASK:
			return 1;
		case MESSAGE_TYPE_ACTIVITY:
			return 2;
		case MESSAGE_TYPE_POLL:
			return 3;
		case MESSAGE_TYPE_ANNOUCEMENT:
			return 4;
		case MESSAGE_TYPE_THIRDPART:
			return 5;
		default:
			return 0;
		}
	}

	/**
	 * Must equal the number of distinct values getItemViewType returns (0 to 5), since ListView
	 * cannot handle a type outside 0 to count-1.
	 */
	@Override
	public int getViewTypeCount() {
		return 6;
	}

	@Override
	public int getCount() {
		return messages.size();
	}

	@Override
	public Object getItem(int position) {
		return messages.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Returning false marks every row disabled, so the ListView draws no selector and fires no
	 * item click for them; any tap handling has to come from views inside the rows.
	 */
	@Override
	public boolean isEnabled(int position) {
		return false;
	}

	/**
	 * Gets a holder that matches the row kind, asks it to build the view with init, and logs how
	 * many milliseconds that took; the view returned comes from init, not from convertView.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		long start = System.currentTimeMillis();

		MessagePO message = messages.get(position);

		ViewHolderText holderText = null;
		ViewHolderTask holderTask = null;
		ViewHolderPoll holderPoll = null;
		ViewHolderAction holderAction = null;
		ViewHolderAnnouce holderAnnouce = null;

		// No recycled view: a fresh holder for the row kind is made, with kind 5 and anything
		// unmatched getting a text holder.
		if (convertView == null) {
			int itemViewType = getItemViewType(position);
			if (itemViewType == 0) {
				holderText = new ViewHolderText(mContext, isConversationTopicMessage, changeListener);
			} else if (itemViewType == 1) {
				holderTask = new ViewHolderTask(mContext, changeListener);
			} else if (itemViewType == 2) {
				holderAction = new ViewHolderAction(mContext, changeListener);
			} else if (itemViewType == 3) {
				holderPoll = new ViewHolderPoll(mContext, changeListener);
			} else if (itemViewType == 4) {
				holderAnnouce = new ViewHolderAnnouce(mContext, changeListener);
			} else {
				holderText = new ViewHolderText(mContext, isConversationTopicMessage, changeListener);
			}

		} else {
			// A recycled view's tag is cast to the expected holder class; if the tag holds another
			// class the cast throws and a new holder takes its place.
			int itemViewType = getItemViewType(position);
			if (itemViewType == 0) {
				try {
					holderText = (ViewHolderText) convertView.getTag();
				} catch (Exception e) {
					holderText = new ViewHolderText(mContext, isConversationTopicMessage, changeListener);
				}
			} else if (itemViewType == 1) {
				try {
					holderTask = (ViewHolderTask) convertView.getTag();
				} catch (Exception e) {
					holderTask = new ViewHolderTask(mContext, changeListener);
				}
			} else if (itemViewType == 2) {
				try {
					holderAction = (ViewHolderAction) convertView.getTag();
				} catch (Exception e) {
					holderAction = new ViewHolderAction(mContext, changeListener);
				}
			} else if (itemViewType == 3) {
				try {
					holderPoll = (ViewHolderPoll) convertView.getTag();
				} catch (Exception e) {
					holderPoll = new ViewHolderPoll(mContext, changeListener);
				}
			} else if (itemViewType == 4) {
				try {
					holderAnnouce = (ViewHolderAnnouce) convertView.getTag();
				} catch (Exception e) {
					holderAnnouce = new ViewHolderAnnouce(mContext, changeListener);
				}
			} else {
				try {
					holderText = (ViewHolderText) convertView.getTag();
				} catch (Exception e) {
					holderText = new ViewHolderText(mContext, isConversationTopicMessage, changeListener);
				}
			}
		}

		View rtnView = null;

		// Dispatches on the message type rather than the row kind, and the two agree: each named
		// type got its matching holder above, and every other type, third-party included, got a
		// text holder.
		switch (message.getType()) {
		case MESSAGE_TYPE_TEXT: {
			rtnView = holderText.init(message);
		}
			break;
		case MESSAGE_TYPE_TASK: {
			rtnView = holderTask.init(message);
		}
			break;
		case MESSAGE_TYPE_ACTIVITY: {
			rtnView = holderAction.init(message);
		}
			break;
		case MESSAGE_TYPE_POLL: {
			rtnView = holderPoll.init(message);
		}
			break;
		case MESSAGE_TYPE_ANNOUCEMENT: {
			rtnView = holderAnnouce.init(message);
		}
			break;
		default: {
			rtnView = holderText.init(message);
		}
			break;
		}

		long end = System.currentTimeMillis();

		// For the fourth row, a task that took 12 ms, this logs "circle -> 3 , itemType: task  :
		// 12ms".
		LogHelper.debug("getView", "circle -> " + convertItemType(position, message.getType()) + " : " + (end - start) + "ms");
		return rtnView;
	}

	/**
	 * Third-party and any other unlisted type keep the default label " text ".
	 */
	private String convertItemType(int position, MessageType type) {
		String typeName = " text ";
		switch (type) {
		case MESSAGE_TYPE_TASK:
			typeName = " task ";
			break;
		case MESSAGE_TYPE_ACTIVITY:
			typeName = " action ";
			break;
		case MESSAGE_TYPE_POLL:
			typeName = " poll ";
			break;
		case MESSAGE_TYPE_ANNOUCEMENT:
			typeName = " announce ";
			break;
		}
		return position + " , itemType:" + typeName;
	}

	public void clear() {
		synchronized (messages) {
			messages.clear();
		}
	}

	/**
	 * Refills the existing list instead of swapping in the caller's, so later adds or removes on
	 * wbItems do not reach the adapter.
	 */
	public void replaceAll(List<MessagePO> wbItems) {
		synchronized (messages) {
			messages.clear();
			messages.addAll(wbItems);
			filterMessageByType();
		}
	}

	/**
	 * Returns the backing list itself, so edits made through it bypass both the lock and the type
	 * filter.
	 */
	public List<MessagePO> getMessages() {
		return this.messages;
	}

	/**
	 * Matches by equals and, like remove and both sorts, does not run the type filter.
	 */
	public void removeAll(List<MessagePO> wbItems) {
		synchronized (messages) {
			messages.removeAll(wbItems);
		}
	}

	/**
	 * Uses MessagePO's natural ordering; sort(Comparator) lets the caller choose the order
	 * instead.
	 */
	public void sort() {
		synchronized (messages) {
			Collections.sort(messages);
		}
	}

	public void sort(Comparator<MessagePO> messageComparator) {
		synchronized (messages) {
			Collections.sort(messages, messageComparator);
		}
	}

	public void remove(MessagePO messagePO) {
		synchronized (messages) {
			messages.remove(messagePO);
		}
	}

	/**
	 * An equal message already present is taken out and the new object appended, so re-adding
	 * moves it to the end; the type filter then runs over the whole list.
	 */
	public void add(MessagePO messagePO) {
		synchronized (messages) {
			if (messages.contains(messagePO)) {
				messages.remove(messagePO);
				messages.add(messagePO);
			} else {
				messages.add(messagePO);
			}

			filterMessageByType();
		}
	}

	/**
	 * Inserts at index, then removes equal duplicates, keeping each first position but the object
	 * met last there. Example: with [A, B] and B2 equal to B inserted at 0, the merged list [B2,
	 * A, B] becomes [B, A], since B replaces B2 at slot 0.
	 */
	public void addAll(int index, ArrayList<MessagePO> messagePOs) {
		ArrayList<MessagePO> result = new ArrayList<MessagePO>();
		synchronized (messages) {
			messages.addAll(index, messagePOs);

			for (MessagePO message : messages) {
				int indexOfTemp = result.indexOf(message);
				if (indexOfTemp < 0) {
					result.add(message);
				} else {
					result.remove(indexOfTemp);
					result.add(indexOfTemp, message);
				}
			}

			// The list is refilled in place, so a list fetched earlier from getMessages still
			// tracks the adapter.
			messages.clear();
			messages.addAll(result);
			filterMessageByType();
		}
	}

	/**
	 * Acts only when a circle manager exists and has a message type set, otherwise leaving the
	 * list whole. Types are compared with equals, and the matches go back into the same list in
	 * their old order; callers already hold the lock on messages.
	 */
	private void filterMessageByType() {
		CircleManager manager = MXUIEngine.getInstance().getCircleManager();
		if (manager != null && manager.getMessageType() != null) {
			ArrayList<MessagePO> filtedMessages = new ArrayList<MessagePO>();
			for (MessagePO message : messages) {
				if (message.getType().equals(manager.getMessageType())) {
					filtedMessages.add(message);
				}
			}
			messages.clear();
			messages.addAll(filtedMessages);
		}
	}

}
