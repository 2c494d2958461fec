package com.welbefen.kit.plugin.android.backlog;

import android.content.Context;
import android.text.TextUtils;

import com.gt.xutil.tip.ToastUtils;
import com.welbefen.kit.R;
import com.welbefen.kit.api.bean.MXAppInfo;
import com.welbefen.kit.internal.backlog.AllBackLogActivity;
import com.welbefen.kit.internal.backlog.BackLogActivity;
import com.welbefen.kit.internal.core.MXFeatureEngine;
import com.welbefen.kit.plugin.android.MXPlugin;

/**
 * 用于真正显示Backlog
 */
public class BackLog extends MXPlugin {

	@Override
	public void start(Context context, MXAppInfo appInfo, String openId) {
		super.start(context, appInfo, openId);
		start(context, appInfo, openId, null);
	}

	@Override
	public void start(Context context, MXAppInfo appInfo, String openId, String launcher) {
		super.start(context, appInfo, openId, launcher);
		// The feature gate is checked before anything else. When it is off, the user sees a toast
		// and nothing opens.
		if (!MXFeatureEngine.getInstance(context).isGTasksEnable()) {
			ToastUtils.showControlToast(context.getString(R.string.mx_license_content), ToastUtils.ToastType.ERROR);
		} else {
			// With no launcher string, the full backlog list opens instead.
			if (TextUtils.isEmpty(launcher)) {
				AllBackLogActivity.start(context);
				return;
			}
			// The launcher is read as "&"-separated key=value parts, and the text after the first
			// "=" is kept. For example, "a=1&gtasksId=42" gives "42". Keys are matched with
			// contains, so conversation_id is tested first. If no gtasksId part is present,
			// originConversationId stays null.
			String msgString[] = launcher.split("&");
			if (msgString != null && msgString.length > 0) {
				String subConversationId = "";
				String originConversationId = null;
				for (int i = 0; i < msgString.length; i++) {
					if (msgString[i].contains("conversation_id")) {
						subConversationId = msgString[i].substring(msgString[i].indexOf("=") + 1, msgString[i].length());
					} else if (msgString[i].contains("gtasksId")) {
						originConversationId = msgString[i].substring(msgString[i].indexOf("=") + 1,
								msgString[i].length());
					}
				}
				BackLogActivity.start(context, null,
						100, -99, -1,
						originConversationId);
			}

		}
	}
}
