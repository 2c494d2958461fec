/*
 * Copies plain text to the system clipboard as an unlabelled ClipData item.
 */
package com.gt.base.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 *
 * describe：剪切板工具类
 */

public class ClipboardUtils {
	public static void copyTextToClipboard(Context context, String mText) {
		 //获取剪贴板管理器：
		ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		// getSystemService may return null, and in that case the copy is skipped instead of
		// throwing.
		if(cm != null) {
			// 创建普通字符型ClipData
			ClipData mClipData = ClipData.newPlainText(null, mText);
			// 将ClipData内容放到系统剪贴板里。
			cm.setPrimaryClip(mClipData);
			if (cm.hasPrimaryClip()) {
				// 从数据集中获取（粘贴）第一条文本数据
				cm.getPrimaryClip().getItemAt(0).getText();
			}
		}
	}
}
