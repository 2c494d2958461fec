/*
 * Shows a circle message's rich text, an optional shared post, and a toggle that collapses long
 * text to three lines. injectPlugin inflates and attaches the view, and initPlugin then fills it
 * from the message. On the first pre-draw after the text is set, the line count decides whether to
 * collapse, and stateSwitcher applies the result and installs the toggle. The collapse state is
 * kept in message.textState, so an expanded message stays expanded when it is bound again.
 */
package com.welbefen.kit.internal.circle.plugin;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welbefen.kit.R;
import com.welbefen.kit.SafeConfig.SafeConfig;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.circle.adapter.MessageChangeListener;
import com.welbefen.kit.internal.common.bean.cache.CachePerson;
import com.welbefen.kit.internal.common.bean.circle.MessageItemPO;
import com.welbefen.kit.internal.common.bean.circle.MessagePO;
import com.welbefen.kit.internal.common.bean.circle.WBTextBodyPO;
import com.welbefen.kit.internal.common.cache.MXPersonCacheHolder;
import com.welbefen.kit.internal.common.view.SpannableTextView;

public class PluginText extends Plugin {
	/**
	 * Values of message.textState: NORMAL shows no toggle, SHORT is collapsed to MAX_LINE_COUNT
	 * lines, and FULL shows every line.
	 */
	private static final int STATE_NORMAL = 0;
	private static final int STATE_SHORT = 1;
	private static final int STATE_FULL = 2;

	private static final int MAX_LINE_COUNT = 3;

	private SpannableTextView shortContent;
	private TextView fulltext;
	private View sharedMessage;
	private TextView sharedName;
	private TextView sharedContent;
	public Context mContext;
	public MessageChangeListener changeListener;

	public PluginText(Context mContext, MessageChangeListener changeListener, boolean isPublish) {
		this.mContext = mContext;
		this.changeListener = changeListener;
	}

	public View sub;

	@Override
	public void injectPlugin(View bigCell, RelativeLayout parent) {
		// Inflating against the parent without attaching keeps the layout's params; the view is
		// then added explicitly below.
		sub = LayoutInflater.from(mContext).inflate(R.layout.mx_message_type_text_item, parent, false);
		shortContent = (SpannableTextView) sub.findViewById(R.id.short_content);
		fulltext = (TextView) sub.findViewById(R.id.fulltext_reply);
		sharedMessage = sub.findViewById(R.id.shared_message);
		sharedName = (TextView) sub.findViewById(R.id.shared_name);
		sharedContent = (TextView) sub.findViewById(R.id.shared_content);
		shortContent.setMinWidth(90);
		parent.addView(sub);
	}

	@Override
	public void initPlugin(final MessagePO message, boolean isPublish) {
		final WBTextBodyPO wbTextBodyPO = message.getMessageItemPO().getBody();

		// Blank or whitespace-only plain text hides the text, although the rich text is what gets
		// shown; with no shared post either, the whole block is hidden.
		boolean blank = wbTextBodyPO == null || wbTextBodyPO.getPlain() == null
				|| wbTextBodyPO.getPlain().trim().length() == 0;
		MessageItemPO shared = message.getSharedMessagePO();
		sub.setVisibility(blank && shared == null ? View.GONE : View.VISIBLE);
		sharedMessage.setVisibility(shared == null ? View.GONE : View.VISIBLE);
		if (shared != null) {
			// The shared sender's name is blank when the sender is not in the person cache.
			CachePerson sender = MXPersonCacheHolder.getInstance().getCachePersonByID(mContext, shared.getSender_id());
			sharedName.setText(sender == null ? "" : sender.getName());
			sharedContent.setText(shared.getBody() == null ? "" : shared.getBody().getPlain());
		}
		shortContent.setVisibility(blank ? View.GONE : View.VISIBLE);
		if (blank) {
			fulltext.setVisibility(View.GONE);
		} else {
			long stamp = System.currentTimeMillis();
			View.OnCreateContextMenuListener contentmenu = new View.OnCreateContextMenuListener() {
				@Override
				public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
					// The copy item is added only when the safety config allows copying circle
					// messages.
					if (SafeConfig.getInstance().isAllowCircleAndWebCopyMessageEnabled()) {
						menu.add(0, 0, 0,
								mContext.getResources().getString(
										R.string.mx_menu_copy));
					}
				}
			};
			shortContent.setOnCreateContextMenuListener(contentmenu);

			// The line count is only valid after layout, so the check runs in a pre-draw listener
			// that removes itself and therefore fires once.
			fulltext.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

				@Override
				public boolean onPreDraw() {
					fulltext.getViewTreeObserver().removeOnPreDrawListener(this);
					// For example, text wrapping to 5 lines with state NORMAL becomes SHORT. A
					// FULL state is never downgraded here, so expanded text stays expanded.
					if (shortContent.getLineCount() > MAX_LINE_COUNT && message.textState != STATE_FULL) {
						message.textState = STATE_SHORT;
					}

					stateSwitcher(message);
					return true;
				}
			});
			// The rich text is set after the listener is registered; the listener then runs on the
			// next draw.
			shortContent.setText(message.getMessageItemPO().getBody().getRich());
			LogHelper.debug("initTextPlugin", "circle -> " + (System.currentTimeMillis() - stamp) + "ms");
		}

	}

	/**
	 * Applies the current textState to the text and the toggle label, then installs the toggle's
	 * click handler.
	 */
	private void stateSwitcher(final MessagePO message) {

		if (message.textState == STATE_FULL) {
			shortContent.setMaxLines(Integer.MAX_VALUE);
			fulltext.setText(R.string.mx_text_content_collapsing);
		} else if (message.textState == STATE_SHORT) {
			shortContent.setMaxLines(MAX_LINE_COUNT);
			fulltext.setText(R.string.mx_text_content_expanding);
		} else {
			message.textState = STATE_NORMAL;
			fulltext.setVisibility(View.GONE);
		}

		// This line decides the toggle's final visibility for every state.
		fulltext.setVisibility(message.textState != STATE_NORMAL ? View.VISIBLE : View.GONE);

		fulltext.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (message.textState == STATE_FULL) {
					message.textState = STATE_SHORT;
					shortContent.setMaxLines(MAX_LINE_COUNT);
					fulltext.setText(R.string.mx_text_content_expanding);
					// After collapsing, the listener is asked to scroll to this message.
					changeListener.onScrollTo(message);
				} else if (message.textState == STATE_SHORT) {
					message.textState = STATE_FULL;
					shortContent.setMaxLines(Integer.MAX_VALUE);
					fulltext.setText(R.string.mx_text_content_collapsing);
				} else {
					message.textState = STATE_NORMAL;
					fulltext.setVisibility(View.GONE);
				}
			}
		});
	}
}
