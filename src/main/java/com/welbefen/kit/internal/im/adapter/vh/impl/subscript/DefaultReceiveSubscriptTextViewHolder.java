/*
 * Shows a received subscription message as a text card bound through data binding to a
 * SubscriptEntity parsed from the body text. createCurrentView records the content block's bottom
 * margin from the layout so init can restore it. When the open type is "nothing", init hides the
 * divider and detail row and sets a 12dp margin. Otherwise it shows them and restores the saved
 * margin. Taps go to the category click handler, and long presses go to the base handler.
 */
package com.welbefen.kit.internal.im.adapter.vh.impl.subscript;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.alibaba.fastjson.JSON;
import com.gt.base.been.chat.SubscriptEntity;
import com.gt.base.utils.APP;
import com.welbefen.kit.R;
import com.welbefen.kit.databinding.ConversationMessageSubscriptTextTypeBinding;
import com.welbefen.kit.internal.common.bean.im.ConversationMessage;
import com.welbefen.kit.internal.im.util.ConversationCategoryUtils;
import com.welbefen.kit.ui.chat.vh.receive.subscript.ReceiveSubscriptTextMessageViewHolder;
import com.welbefen.kit.utils.OnMultiClickListener;

import java.util.List;

public class DefaultReceiveSubscriptTextViewHolder
		extends ReceiveSubscriptTextMessageViewHolder {
	ConversationMessageSubscriptTextTypeBinding binding;
	private int defaultBottomMargin;

	@Override
	public View createCurrentView(final Context context) {
		binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.conversation_message_subscript_text_type, null, false);
		// Read once per holder, before any bind has changed it. It is the value restored for rows
		// that show the detail row.
		defaultBottomMargin = ((LinearLayout.LayoutParams) binding.llForwardContent.getLayoutParams()).bottomMargin;
		return binding.getRoot();
	}

	@Override
	public void init(final Context context, final int position, List<ConversationMessage> data, Boolean isSelected) {
		final ConversationMessage conversationMessage = data.get(position);
		displayMessageDescriptHeader(binding.mxMessageDescriptHeader,position, data);

		// Removes the literal two-character sequences backslash-n and backslash-t, not real
		// newline or tab characters, before parsing. A parse error is not caught in this method.
		SubscriptEntity subscriptEntity = JSON.parseObject(conversationMessage.getBody_text().replace("\\n","").replace("\\t",""),SubscriptEntity.class);
		// When parsing gives null, the divider, detail row, margin and bound entity all keep the
		// state of the previous bind.
		if (subscriptEntity!=null){
			if (subscriptEntity.getMobile() != null && "nothing".equals(subscriptEntity.getMobile().getOpen_type())){
				binding.line.setVisibility(View.GONE);
				binding.rlDetail.setVisibility(View.GONE);
				LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) binding.llForwardContent.getLayoutParams();
				// 12dp is converted to pixels with the app's display metrics. For example, it
				// becomes 36 px at density 3.0.
				layoutParams.bottomMargin = (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, APP.INSTANCE.getResources().getDisplayMetrics()));
				binding.llForwardContent.setLayoutParams(layoutParams);
			}else {
				binding.line.setVisibility(View.VISIBLE);
				binding.rlDetail.setVisibility(View.VISIBLE);
				LinearLayout.LayoutParams layoutParams= (LinearLayout.LayoutParams) binding.llForwardContent.getLayoutParams();
				// Restores the layout's own margin, undoing the 12dp that an earlier "nothing" row
				// may have set on this reused view.
				layoutParams.bottomMargin = defaultBottomMargin;
				binding.llForwardContent.setLayoutParams(layoutParams);
			}
			binding.setTextSubscriptEntity(subscriptEntity);
		}

		binding.llRoot.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				//点击事件
				String body_text =conversationMessage.getBody_text();
				// The raw body text and the conversation id go to the shared category click
				// handler.
				ConversationCategoryUtils.Companion.get().conversationGTXTMessageForClick(body_text,conversationMessage.getConversation_id());
			}
		});
		binding.llRoot.setOnLongClickListener((view) -> {
			return handleLongClickEvent(view.getContext(), position, conversationMessage);
		});
	}
}
