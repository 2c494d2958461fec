package com.welbefen.kit.SafeConfig;

/**
 * Process-wide safety switches shared by the web and circle screens. Copying text out of circle
 * posts and web pages is allowed until a caller turns it off.
 */
public class SafeConfig {

	private static SafeConfig instance;

	private boolean allowCircleAndWebCopyMessage = true;

	private SafeConfig() {
	}

	public static synchronized SafeConfig getInstance() {
		if (instance == null) {
			instance = new SafeConfig();
		}
		return instance;
	}

	public void setAllowCircleAndWebCopyMessage(boolean allow) {
		this.allowCircleAndWebCopyMessage = allow;
	}

	public boolean isAllowCircleAndWebCopyMessageEnabled() {
		return allowCircleAndWebCopyMessage;
	}
}
