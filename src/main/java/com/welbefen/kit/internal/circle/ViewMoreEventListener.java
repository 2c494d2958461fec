/*
 * Click handler that opens CircleConcernedPeopleUI for one message's attribute object. It passes
 * the object under "message_attribute_po" and starts the screen from the context of the clicked
 * view.
 */
package com.welbefen.kit.internal.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.welbefen.kit.internal.common.bean.circle.MessageAttributePO;

/**
 * 查看更多点击事件 点击后进入相关人员列表
 * 
 */

public class ViewMoreEventListener implements View.OnClickListener {
	private final MessageAttributePO attributePO;

	public ViewMoreEventListener(MessageAttributePO attributePO) {
		this.attributePO = attributePO;
	}

	@Override
	public void onClick(View v) {
		Log.d("ViewMoreEventListener", "onClick() called with: v = [" + v + "]");
		// A listener built with a null attribute object ignores clicks.
		if (attributePO == null) {
			return;
		}

		final Context context = v.getContext();

		Intent intent = new Intent(context, CircleConcernedPeopleUI.class);
		intent.putExtra("message_attribute_po", attributePO);
		// 若在非Activity中启动需要添加Intent.FLAG_ACTIVITY_NEW_TASK标签
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
