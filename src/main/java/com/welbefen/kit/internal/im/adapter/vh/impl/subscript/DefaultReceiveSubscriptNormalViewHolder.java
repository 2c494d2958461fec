/*
 * Shows a received subscription message as a title card with an optional detail row. init sets the
 * title from the body text and wires taps on the card to the category click handler. It then
 * parses the body as JSON into a SubscriptEntity and reads the mobile open type. That value
 * decides whether the divider and detail row are shown. Long presses go to the base handler.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.subscript;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.gt.base.been.chat.SubscriptEntity;
import com.gt.xutil.common.OnMultiClickListener;
import com.welbefen.kit.R;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.vh.receive.subscript.ReceiveSubscriptNormalMessageViewHolder;

import java.util.List;

public class DefaultReceiveSubscriptNormalViewHolder
		extends ReceiveSubscriptNormalMessageViewHolder {
	private View currentView;

	private TextView headTitle;
	private LinearLayout descriptHeader;

	private LinearLayout detailRoot;

	private RelativeLayout rlDetail;
	private View normalLine;


	@Override
	public View createCurrentView(Context context) {
		currentView = LayoutInflater.from(context).inflate(R.layout.conversation_message_subscript_normal_type, null);
		initView();
		return currentView;
	}

	@Override
	public void init(final Context context, final int position, final List<ConversationMessage> data, Boolean isSelected) {
		final ConversationMessage conversationMessage = data.get(position);
		// The title is derived from the trimmed body text. A null body throws here.
		headTitle.setText(ConversationCategoryUtils.Companion.get().getConversationGTXTMessageTagForTitle(context, conversationMessage.getBody_text().trim()));
		displayMessageDescriptHeader(descriptHeader, position, data);


		// The click handler reads the body text at tap time from the message captured by this
		// bind.
		detailRoot.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				String body_text = conversationMessage.getBody_text();
				ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(body_text, conversationMessage.getConversation_id());
			}
		});

		String body_text = conversationMessage.getBody_text();
		String newStr = body_text;
		// Strips one pair of surrounding double quotes before parsing. For example, "{...}" with
		// outer quotes becomes {...}. Unquoted bodies are parsed as they are.
		if (body_text.startsWith("\"") && body_text.endsWith("\"")) {
			newStr = body_text.substring(1, body_text.length() - 1);
		}
        SubscriptEntity subscriptEntity = null;
		// Malformed JSON is caught and treated as no entity. That path falls through to the branch
		// that shows the detail row.
		try {
			subscriptEntity = JSON.parseObject(newStr,SubscriptEntity.class);
		} catch (JSONException e) {
			subscriptEntity = null;
		}
		// A null entity or a missing mobile part both give a null open type.
		String openType = (subscriptEntity != null && subscriptEntity.getMobile() != null)
				? subscriptEntity.getMobile().getOpen_type() : null;
		// Only the exact value "nothing" hides the divider and detail row. Null or any other value
		// shows them. Both branches set visibility, so a reused view never keeps the previous
		// row's state.
		if ("nothing".equals(openType)){
			normalLine.setVisibility(View.GONE);
			rlDetail.setVisibility(View.GONE);
		}else {
			normalLine.setVisibility(View.VISIBLE);
			rlDetail.setVisibility(View.VISIBLE);
		}
		detailRoot.setOnLongClickListener((view) -> {
			return handleLongClickEvent(view.getContext(), position, conversationMessage);
		});
	}

	/**
	 * Caches the views that init touches. It must follow inflation in createCurrentView.
	 */
	private void initView() {
		descriptHeader = (LinearLayout) currentView.findViewById(R.id.mx_message_descript_header);
		headTitle = (TextView) currentView.findViewById(R.id.title);
		detailRoot = currentView.findViewById(R.id.detail_root);
		normalLine = currentView.findViewById(R.id.normal_line);
		rlDetail = currentView.findViewById(R.id.rl_detail);
	}
}
