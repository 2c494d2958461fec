package com.welbefen.kit.api.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Serializable error handed to callers: a numeric code, a message and flags on how to present it.
 * Codes near -1000 cover network and I/O failures, and codes near -5000 cover session and upload
 * failures.
 */
public class MXError implements Serializable {

	/**
	 * Changing this value makes earlier serialized errors fail to load.
	 */
	private static final long serialVersionUID = -4709234314340568565L;

	// status code for a user who is not logged in
	public static final String STATUS_CODE_NO_LOGIN = "no_login";

	/**
	 * connect timeout
	 */
	public static final int MX_ERROR_CODE_NETWORK_CONNECT_TIMEOUT_EXCEPTION = -1001;
	/**
	 * socket timeout
	 */
	public static final int MX_ERROR_CODE_NETWORK_SOCKET_TIMEOUT_EXCEPTION = -1002;
	/**
	 * can't connect to host
	 */
	public static final int MX_ERROR_CODE_NETWORK_HTTP_HOST_CONNECT_EXCEPTION = -1004;
	/**
	 * no route to host
	 */
	public static final int MX_ERROR_CODE_NETWORK_NO_ROUTE_TO_HOST_EXCEPTION = -1005;
	/**
	 * unknown host
	 */
	public static final int MX_ERROR_CODE_NETWORK_UNKNOWN_HOST_EXCEPTION = -1006;

	/**
	 * connect exception
	 */
	public static final int MX_ERROR_CODE_NETWORK_CONNECT_EXCEPTION = -1015;
	/**
	 * socket error
	 */
	public static final int MX_ERROR_CODE_NETWORK_SOCKET_EXCEPTION = -1014;
	/**
	 * connect I/O exception
	 */
	public static final int MX_ERROR_CODE_NETWORK_IO_EXCEPTION = -1013;
	/**
	 * interrupted I/O exception
	 */
	public static final int MX_ERROR_CODE_NETWORK_INTERRUPTED_IO_EXCEPTION = -1012;
	/**
	 * no http response
	 */
	public static final int MX_ERROR_CODE_NETWORK_NO_HTTP_RESPONSE_EXCEPTION = -1011;

	/**
	 * SSL exception
	 */
	public static final int MX_ERROR_CODE_NETWORK_SSL_EXCEPTION = -1020;

	/**
	 * SSL handshake failure
	 */
	public static final int MX_ERROR_CODE_NETWORK_SSL_HANDSHAKE_EXCEPTION = -1021;
	/**
	 * File download exception
	 */
	public static final int MX_ERROR_CODE_FILE_DOWNLOAD_EXCEPTION = -1022;

	/**
	 * SSL protocol exception
	 */
	public static final int MX_ERROR_CODE_NETWORK_SSL_PROTOCOL_EXCEPTION = -1018;

	/**
	 * HTTP protocol exception
	 */
	public static final int MX_ERROR_CODE_NETWORK_CLIENTPROTOCOL_EXCEPTION = -1016;

	/**
	 * unknown exception
	 */
	public static final int MX_ERROR_CODE_UNKNOWN_EXCEPTION = -1000;

	/**
	 * failed to create a session
	 */
	public static final int MX_ERROR_CODE_FAILED_CREATE_A_SESSION = -5001;
	/**
	 * create session loop error
	 */
	public static final int MX_ERROR_CODE_WITH_LOOP_CREATE_A_SESSION = -5002;
	/**
	 * no upload attachment
	 */
	public static final int MX_ERROR_CODE_WITHOUT_UPLOADATTACHMENTS = -5003;
	/**
	 * no multiple upload attachments
	 */
	public static final int MX_ERROR_CODE_WITHOUT_MULTIPLE_UPLOADATTACHMENTS = -5005;
	/**
	 * caught exception
	 */
	public static final int MX_ERROR_CODE_CATCH_EXCEPTION = -5005;
	/**
	 * create session send message error
	 */
	public static final int MX_ERROR_CODE_SESSION_CREATION_MESSAGE_SEND_ERROR = -5006;
	/**
	 * reply message error
	 */
	public static final int MX_ERROR_CODE_SEND_REPLY_MESSAGE = -5007;

	/**
	 * upload attachment exception
	 */
	public static final int MX_ERROR_CODE_UPLOAD_ATTACHMENTS_ERROR = -5008;

	/**
	 * tus not supported
	 */
	public static final int MX_ERROR_CODE_TUS_NOT_SUPPORT = 1004;
	/**
	 * mandatory app upgrade failed
	 */
	public static final int MX_ERROR_NOAUTH_MANDATORY_APP_UPGRADE_FAIL = 1001;

	/**
	 * Set and read independently of errorCode, and nothing here ties the two together.
	 */
	private int errorASession;
	private int errorCode;
	private String message;
	/**
	 * Presentation flags are stored as given, and this class doesn't act on them.
	 */
	private boolean silent;
	private boolean show_in_dialog;
	private String statusCode;
	private boolean captcha_enabled;

	public int getErrorASession() {
		return errorASession;
	}

	public void setErrorASession(int errorASession) {
		this.errorASession = errorASession;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * A null message is concatenated with an empty string, so it comes back as the four-character
	 * text "null". An empty message comes back empty, and any other message unchanged.
	 */
	public String getMessage() {
		if (TextUtils.isEmpty(message)) {
			return "" + message;
		} else {
			return message;
		}
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public boolean isSilent() {
		return silent;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public boolean isShow_in_dialog() {
		return show_in_dialog;
	}

	public void setShow_in_dialog(boolean show_in_dialog) {
		this.show_in_dialog = show_in_dialog;
	}

	/**
	 * @return the statusCode
	 */
	public String getStatusCode() {
		return statusCode;
	}

	/**
	 * @param statusCode
	 *            the statusCode to set
	 */
	public void setStatusCode(String statusCode) {
		this.statusCode = statusCode;
	}

	public boolean isCaptcha_enabled() {
		return captcha_enabled;
	}

	public void setCaptcha_enabled(boolean captcha_enabled) {
		this.captcha_enabled = captcha_enabled;
	}

	@Override
	public String toString() {
		// Shows only code and message, and a null message prints as null. Other fields are left
		// out.
		return "{" + "code=" + errorCode + ", message='" + message + '\'' + '}';
	}
}
