/*
 * Holds helpers that turn HTTP request and response details into readable multi-line text appended
 * to a StringBuilder, plus a private record of one request (source, url, status, error, elapsed
 * ms) with a one-line format. Parameters and bodies are URL-decoded and split one pair per line.
 * HttpClient params and URLConnection request headers are read through reflection on private
 * fields, and reflective failures are swallowed, so those steps simply append less. Header checks
 * decide whether a content type is textual and whether an encoding is anything other than
 * identity.
 */
package com.welbefen.kit.utils.logutils;

import android.net.Uri;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.HttpParams;

/**
 * Helpers for logging http requests and responses.
 */
public final class HttpLog {

	private static final long /* ms */ TIME_UNIT = 1000;

	private static final String HTTP_LOG = "HttpLog";

	public static final String SOURCE_WEB_VIEW = "webView";
	public static final String SOURCE_IMAGE = "image";
	public static final String SOURCE_DOWNLOAD = "download";
	public static final String SOURCE_API = "api";

	private final String source;
	private final String url;
	private final int statusCode;
	private final Throwable error;
	/* ms */
	private final double elapsedTime;
	private String networkType;

	private HttpLog(String source, int statusCode, String url, Throwable error, double elapsedTime) {
		this.source = source;
		this.statusCode = statusCode;
		this.url = url;
		this.error = error;
		this.elapsedTime = elapsedTime;
	}

	public static void logHttpCRequest(String tag, HttpUriRequest httpRequest, HttpParams params) {
	}

	public static void logHttpCResponse(String tag, HttpResponse httpResponse, String exactUrl, double elapsedTime) {
	}

	public static void logUrlCResponse(String tag, HttpURLConnection urlConnection, double elapsedTime) {
	}

	/**
	 * Decodes percent-escapes before splitting on '&', so an encoded %26 inside a value also
	 * starts a new line; for example "a=1&b=x%20y" becomes "a=1", a newline, then "b=x y", with no
	 * trailing newline. A null input appends nothing, not even the header line.
	 */
	private static void tryAppendParamsOrBody(String paramsOrBodyStr, StringBuilder logInfo) {
		if (null == paramsOrBodyStr) return;
		logInfo.append("\n---------------httpC request params or body---------------------\n");
		String decodeParamBody = Uri.decode(paramsOrBodyStr);
		String[] items = decodeParamBody.split("&");
		int itemsLen = items.length;
		for (int i = 0; i < itemsLen; i++) {
			logInfo.append(items[i]);
			if (i != itemsLen - 1) {
				logInfo.append("\n");
			}
		}
	}

	/**
	 * getDeclaredField looks only at the runtime class itself, not its superclasses; if that class
	 * has no "parameters" field or the read fails, the map stays null and nothing is appended.
	 */
	private static void tryAppendHttpClientParams(HttpParams httpParams, StringBuilder bodyBuilder) {
		Map<String, Object> parameters = null;
		try {
			// read the private parameter map of the HttpParams implementation
			Field params = httpParams.getClass().getDeclaredField("parameters");
			params.setAccessible(true);
			parameters = (Map<String, Object>) params.get(httpParams);
		} catch (Exception ex) {
		}
		if (parameters != null && parameters.size() != 0) {
			bodyBuilder.append("\n------------------httpClient params---------------------------\n");
			int index = 0;
			int totalParamsSize = parameters.size();
			for (String onekey : parameters.keySet()) {
				bodyBuilder.append(onekey);
				bodyBuilder.append(": ");
				bodyBuilder.append(parameters.get(onekey));
				if (index != (totalParamsSize - 1)) {
					bodyBuilder.append("\n");
					index++;
				}
			}
		}
	}

	/**
	 * NameValuePair whose equality and hash depend only on the header name, so in hash-based
	 * collections it finds a header by name regardless of value; getValue renders the value with
	 * String.valueOf, giving "null" for a null value.
	 */
	static class ComparableHeader implements NameValuePair {
		final String name;
		final Object value;

		ComparableHeader(Header header) {
			if (header != null) {
				this.name = header.getName();
				this.value = header.getValue();
			} else {
				this.name = null;
				this.value = null;
			}
		}

		ComparableHeader(String name, Object value) {
			this.name = name;
			this.value = value;
		}

		@Override
		public String getName() {
			return name;
		}

		@Override
		public String getValue() {
			return String.valueOf(value);
		}

		@Override
		public int hashCode() {
			return name == null ? 0 : name.hashCode();
		}

		@Override
		public boolean equals(Object obj) {
			// True only for a ComparableHeader or a Header with the same name, where null matches
			// null. The value is never compared.
			if (obj instanceof ComparableHeader) {
				return Objects.equals(name, ((ComparableHeader) obj).name);
			}
			return obj instanceof Header && Objects.equals(name, ((Header) obj).getName());
		}
	}

	private static boolean printable(Header firstFoundHeader) {
		boolean isPrintContent = false;
		// Requires a non-null header value. Matching is exact for "application/json" and
		// "chunked", so a value with parameters such as "application/json; charset=utf-8" returns
		// false; only "text/" is a prefix match.
		String lowCaseValue = firstFoundHeader.getValue().toLowerCase();
		if ("application/json".equals(lowCaseValue)
			|| "chunked".equals(lowCaseValue)
			|| lowCaseValue.startsWith("text/")) {
			isPrintContent = true;
		}
		return isPrintContent;
	}

	private static boolean bodyEncoded(Header firstFoundHeader) {
		// Case-insensitive; for example "gzip" gives true and "Identity" gives false.
		return !"identity".equals(firstFoundHeader.getValue().toLowerCase());
	}

	private static void tryAppendHeaders(URLConnection urlConnection, StringBuilder bodyBuilder) {
		try {
			// reach the request headers of the underlying connection by reflection
			Object targetConn = urlConnection;
			// An HttpsURLConnection is unwrapped through its "delegate" field first, so the header
			// field is read from the inner connection.
			if (targetConn instanceof HttpsURLConnection) {
				Field delegate = targetConn.getClass().getDeclaredField("delegate");
				delegate.setAccessible(true);
				targetConn = delegate.get(targetConn);
			}
			Field field = targetConn.getClass().getDeclaredField("requestHeaders");
			field.setAccessible(true);
			Object requestHeaders = field.get(targetConn);
			Field namesAndValues = requestHeaders.getClass().getDeclaredField("namesAndValues");
			namesAndValues.setAccessible(true);
			// namesAndValues is a flat list that alternates name and value, so the loop steps by
			// two: index i is a name and i + 1 is its value.
			List<String> list = (List<String>) namesAndValues.get(requestHeaders);
			int size = list.size();
			for (int i = 0; i < size; i += 2) {
				bodyBuilder.append(list.get(i)).append(": ").append(list.get(i + 1));
				if ((i + 1) < size) {
					bodyBuilder.append("\n");
				}
			}
		} catch (Exception ignored) {
		}
		// Response headers are appended even when the reflective request-header read failed. A
		// null key is not printed, but a newline is still added for it when the map has more than
		// one entry.
		Map<String, List<String>> headerFields = urlConnection.getHeaderFields();
		if (headerFields != null) {
			for (String key : headerFields.keySet()) {
				if (key != null) {
					bodyBuilder.append(key).append(": ").append(headerFields.get(key));
				}
				if ((headerFields.size() - 1) != 0) {
					bodyBuilder.append("\n");
				}

			}
		}
	}

	private String format() {
		return "{source=" + source + ", url=" + url + ", statusCode=" + statusCode + ", elapsedTime=" + elapsedTime + "ms, networkType=" + networkType + ", error=" + error + "}";
	}

}
