/*
 * Reads the use_deprecated_login_page config flag through ResourceUtil, passing false as the
 * fallback and the Application that MXApplication stores at attach time.
 */
package com.welbefen.kit;

import com.welbefen.kit.utils.ResourceUtil;

public class MXConfigHelper {
	private static final String USE_DEPRECATED_LOGIN_PAGE = "use_deprecated_login_page";

	public static boolean useDeprecatedLoginPage() {
		return ResourceUtil.getConfBoolean(MXApplication.getApp(), USE_DEPRECATED_LOGIN_PAGE, false);
	}
}
