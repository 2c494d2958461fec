/*
 * Holds process-wide UI and sync state for the kit in one lazily created singleton. That state
 * covers a share payload waiting to be used, the open conversation id, the draft conversation key,
 * a picture path, several boolean refresh and sync marks, the font size style and a share action.
 * A caller sets a value or mark in one place, and other code reads or clears it later. Nothing
 * here is persisted, except that the font style is read from preferences on first use. destory
 * drops the singleton, so the next getInstance starts again from the field defaults.
 */
package com.welbefen.kit.internal.core;

import android.content.Context;

import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.ui.widget.FontStyle;

public class MXContext {

	private static MXContext uniqueInstance;

	private MXContext() {
	}

	/**
	 * The instance is created inside the lock on the class, so two threads cannot both build one.
	 * Every call takes that lock, even after the instance exists.
	 */
	public static MXContext getInstance() {
		synchronized (MXContext.class) {
			if (uniqueInstance == null) {
				synchronized (new Object()) {
					uniqueInstance = new MXContext();
				}
			}
		}
		return uniqueInstance;
	}

	/**
	 * uniqueInstance is set to null before the fields are reset. The resets still apply to this
	 * object, which only matters to callers that kept a reference, because getInstance will build
	 * a new instance with these same defaults.
	 */
	public void destory() {
		uniqueInstance = null;
		holdedShareContent = null;
		currentConversationID = -999;
		currentDraftConversationFP = null;
		conversationPicPath = null;
		circleRefreshFlag = false;
		appForceRefresh = false;
		contactSyncFlag = true;
		multiConversationSyncMark = true;
		conversationRefreshMark = false;
		currentFontSizeStyle = null;
		shareAction = null;
	}

	private Object holdedShareContent = null;

	public Object getHoldedShareContent() {
		return holdedShareContent;
	}

	public void setHoldedShareContent(Object content) {
		holdedShareContent = content;
	}

	public void resetHoldedShareContent() {
		holdedShareContent = null;
	}

	/**
	 * -999 is the value that the initializer, destory and resetCurrentConversationID all use, so
	 * it is the reset state that callers can test for.
	 */
	private int currentConversationID = -999;

	public int getCurrentConversationID() {
		return currentConversationID;
	}

	public void setCurrentConversationID(int id) {
		currentConversationID = id;
	}

	public void resetCurrentConversationID() {
		currentConversationID = -999;
	}

	private String currentDraftConversationFP = null;

	public String getCurrentDraftConversationFP() {

		return currentDraftConversationFP;
	}

	/**
	 * The argument must not be null, because equals is called on it. When no draft key is stored,
	 * the result is simply false.
	 */
	public boolean isCurrentDraftConversation(String conversationFP) {
		return conversationFP.equals(currentDraftConversationFP);
	}

	public void saveCurrentDraftConversationID(String conversationFP) {
		this.currentDraftConversationFP = conversationFP;
	}

	public void resetCurrentDraftConversationID() {
		this.currentDraftConversationFP = null;
	}

	private String conversationPicPath = null;

	public void saveConversationPicPath(
			String conversationPicPath) {
		this.conversationPicPath = conversationPicPath;
	}

	public String getConversationPicPath() {
		return conversationPicPath;
	}

	private boolean circleRefreshFlag = false;

	public void saveCircleRefreshMark() {
		circleRefreshFlag = true;
	}

	public void clearCircleRefreshMark() {
		circleRefreshFlag = false;
	}

	public boolean checkCircleRefreshMark() {
		return circleRefreshFlag;
	}

	private boolean appForceRefresh = false;

	public void saveAppForceRefreshMark() {
		appForceRefresh = true;
	}

	public void clearAppForceRefreshMark() {
		appForceRefresh = false;
	}

	public boolean checkAppForceRefreshMark() {
		return appForceRefresh;
	}

	/**
	 * This is the only volatile field here, so a change written on one thread is seen by reads on
	 * other threads. It starts as true, and clearContactSyncMark turns it off.
	 */
	private volatile boolean contactSyncFlag = true;

	public void clearContactSyncMark() {
		contactSyncFlag = false;
	}

	public void resetContactSyncMark() {
		contactSyncFlag = true;
	}

	public boolean isContactSync() {
		return contactSyncFlag;
	}

	private boolean multiConversationSyncMark = true;

	public void clearMultiConversationSyncMark() {
		multiConversationSyncMark = false;
	}

	public void resetMultiConversationSyncMark() {
		multiConversationSyncMark = true;
	}

	public boolean isMultiConversationSync() {
		return multiConversationSyncMark;
	}

	private boolean conversationRefreshMark = false;

	public void saveConversationRefreshMark() {
		conversationRefreshMark = true;
	}

	public void clearConversationRefreshMark() {
		conversationRefreshMark = false;
	}

	public boolean checkConversationRefreshMark() {
		return conversationRefreshMark;
	}

	private FontStyle currentFontSizeStyle = null;

	/**
	 * Loads the style lazily from preferences, keyed by the current user's account id, and keeps
	 * it in the field. When there is no current user, or nothing is stored, it returns
	 * FontStyle.Base without caching it, so a later call tries the lookup again. The context is
	 * only used for that lookup.
	 */
	public FontStyle getCurrentFontSizeStyle(Context context) {
		if (currentFontSizeStyle == null) {
			UserAccount user = MXCacheManager.getInstance().getCurrentUser();
			if (user != null) {
				currentFontSizeStyle = MXPreferenceEngine.getInstance(context).getFontSize(user.getAccount_id());
			}
		}
		if (currentFontSizeStyle == null) {
			return FontStyle.Base;
		} else {
			return currentFontSizeStyle;
		}
	}

	public void setCurrentFontSizeStyle(FontStyle currentFontSizeStyle) {
		this.currentFontSizeStyle = currentFontSizeStyle;
	}

	private String shareAction;

	public String getShareAction() {
		return shareAction;
	}

	public void setShareAction(String shareAction) {
		this.shareAction = shareAction;
	}

	private boolean messageReadUnSync = false;

	public boolean isMessageReadUnSync() {
		return messageReadUnSync;
	}

	public void setMessageReadUnSync(boolean messageReadUnSync) {
		this.messageReadUnSync = messageReadUnSync;
	}

	private boolean needConversationIDReset = false;

	public boolean isNeedConversationIDReset() {
		return needConversationIDReset;
	}

	public void setNeedConversationIDReset(boolean needChange) {
		this.needConversationIDReset = needChange;
	}
}
