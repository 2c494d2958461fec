/*
 * Debug-only logging utilities: debug() writes a message to logcat in bounded chunks, and the
 * other public methods build a text block and pass it to debug(), which prints nothing unless
 * loggable() returns true. HTTP tracing has two paths: traceHttp for Apache HttpClient objects
 * assembles request and response sections through bufferRequest and bufferResponse, while
 * traceHttp for an HttpURLConnection goes through bufferUrlConnection and tryAppendHeaders.
 * Several helpers read private fields by reflection and drop any failure, so a section that could
 * not be read is simply left out of the output.
 */
package com.welbefen.kit.helper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.gt.config.net.BuildConfigLocal;
import com.gt.entites.http.NameValuePair;
import com.welbefen.kit.MXApplication;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URLConnection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.Header;
import org.apache.http.HttpEntityEnclosingRequest;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public final class LogHelper {
    /**
     * Upper bound on characters per logcat call; longer lines are split into pieces of at most
     * this size.
     */
    private static final int MAX_LOG_LENGTH = 4000;

    private LogHelper() {
        throw new AssertionError("no instance");
    }

    /**
     * Default tag used when a caller passes a null tag.
     */
    private final static String HTTP_LOG = "LogHelper";

    /**
     * 1 / Math.pow(10, 6) to convert nanoseconds to milliseconds
     */
    private final static double MILLIS_MULTIPLIER = 1 / Math.pow(10, 6);

    /**
     * Returns the milliseconds elapsed since the given {@link #logTime()} value.
     */
    public static double elapsedMillis(long timeInNanos) {
        // Both values come from the same elapsed-realtime clock, so the difference is a duration;
        // e.g. a difference of 2,500,000 ns times 1e-6 gives 2.5 ms.
        return (logTime() - timeInNanos) * MILLIS_MULTIPLIER;
    }

    /**
     * Returns current time in nanoseconds from {@link SystemClock#elapsedRealtimeNanos()}.
     * Result should be used for measuring elapsed time only.
     */
    public static long logTime() {
        // Elapsed-realtime keeps counting through deep sleep and is not affected by wall-clock
        // changes, which suits interval measurement.
        return SystemClock.elapsedRealtimeNanos();
    }

    public static void debug(String tag, String object) {
        debug(tag, object, null);
    }

    /**
     * The message must be non-null when no Throwable is given, otherwise msg.length() fails; with
     * a Throwable the stack trace is appended and the whole text is logged at ERROR instead of
     * DEBUG.
     */
    public static void debug(String tag, String object, Throwable e) {
        if (!loggable()) {
            return;
        }

        String msg = object;
        int level = Log.DEBUG;
        if (e != null) {
            msg += '\n' + Log.getStackTraceString(e);
            level = Log.ERROR;
        }

        // Split by line, then keep each chunk within the logcat limit
        int length = msg.length();
        // Outer loop handles one line at a time and its start++ skips the newline character; e.g.
        // "ab\ncd" prints "ab", then start moves from 2 to 3 and "cd" is printed. An empty message
        // prints nothing, and an empty line between two newlines prints an empty entry.
        for (int start = 0; start < length; start++) {
            int newline = msg.indexOf('\n', start);
            newline = newline != -1 ? newline : length;
            // Cuts an over-long line into pieces; a 9000-character line prints as 0-4000,
            // 4000-8000 and 8000-9000, leaving the loop once start reaches the newline.
            do {
                int end = Math.min(newline, start + MAX_LOG_LENGTH);
                Log.println(level, tag, msg.substring(start, end));
                start = end;
            } while (start < newline);
        }
    }

    /**
     * A null request logs nothing; a null response still logs the request section, so a request
     * can be traced before its reply arrives.
     */
    public static void traceHttp(String tag, HttpUriRequest request, HttpParams params, HttpResponse response, String responseString, double elapsedTime) {
        if (!loggable() || request == null) {
            return;
        }
        StringBuilder buffer = new StringBuilder();
        bufferRequest(buffer, request, params);
        if (response != null) {
            bufferResponse(request, buffer, response, responseString, elapsedTime);
        }
        debug(tag == null ? HTTP_LOG : tag, buffer.toString());
    }

    public static void traceHttp(String tag, HttpURLConnection conn, double elapsedTime) {
        if (!loggable() || conn == null) {
            return;
        }

        StringBuilder buffer = new StringBuilder();
        bufferUrlConnection(buffer, conn, elapsedTime);
        debug(tag == null ? HTTP_LOG : tag, buffer.toString());
    }

    /**
     * Output order is method and URL without query, port, body or query parameters, headers, then
     * HttpClient parameters.
     */
    private static void bufferRequest(StringBuilder buffer, HttpUriRequest request, HttpParams params) {
        if (!loggable() || request == null) {
            return;
        }
        buffer.append(">>>>>>>>>>>>>>>>>>>>> httpC request start ------------------------\n");
        buffer.append(request.getMethod().toUpperCase()).append(" ");
        // Splits on the first and any later '?', so url[0] is the path part and url[1] the query
        // when one is present.
        String[] url = request.getURI().toString().split("\\?");
        buffer.append(url[0]).append(" ");
        String urlSchame = request.getURI().getScheme();
        int port = request.getURI().getPort();
        // getPort() gives -1 when the URI has no explicit port, so the default is derived from the
        // scheme: "http" gives 80, any other scheme 443.
        if (port < 0) {
            if ("http".equalsIgnoreCase(urlSchame)) {
                port = 80;
            } else {
                port = 443;
            }
        }
        buffer.append(" ").append("PORT").append(" ").append(port);
        // The set compares entries by header name ignoring case, and HashSet.add keeps the first
        // entry, so entity-derived Content-Type, Content-Encoding and Content-Length take
        // precedence over request headers of the same name.
        Set<NameValuePair> headers = new HashSet<NameValuePair>();
        if (request instanceof HttpEntityEnclosingRequest) {
            HttpEntityEnclosingRequest httpEntityRequest = (HttpEntityEnclosingRequest) request;
            if (httpEntityRequest != null && httpEntityRequest.getEntity() != null) {
                headers.add(new ComparableHeader(httpEntityRequest.getEntity().getContentType()));
                headers.add(new ComparableHeader(httpEntityRequest.getEntity().getContentEncoding()));
                headers.add(new ComparableHeader("Content-Length", httpEntityRequest.getEntity().getContentLength()));
            }
            String paramStr = null;
            try {
                // Any failure while reading the entity leaves paramStr null, and then no params or
                // body section is written.
                paramStr = EntityUtils.toString(httpEntityRequest.getEntity());
            } catch (Exception e) {
            }
            tryAppendParamsOrBody(paramStr, buffer);
        } else if (url.length > 1) {
            tryAppendParamsOrBody(url[1], buffer);
        }

        for (Header header : request.getAllHeaders()) {
            headers.add(new ComparableHeader(header));
        }

        if (headers.size() > 0) {
            buffer.append("\n>>>>>>>>>>>>>>>>> httpC request headers ------------------------\n");
            int sizeValues = headers.size();
            int i = 0;
            for (NameValuePair header : headers) {
                // Entries built from a null header have a null name and are skipped when printing.
                if (header != null) {
                    if (header.getName() != null) {
                        buffer.append(header.getName()).append(": ");
                        buffer.append(header.getValue());
                        if (i != (sizeValues - 1)) {
                            buffer.append("\n");
                        }
                    }
                }
                i++;
            }
        }

        tryAppendHttpClientParams(params, buffer);

        buffer.append("\n>>>>>>>>>>>>>>>>>>> httpC request end ---------------------------\n");
    }

    /**
     * Appends the HttpClient parameters, read from the private "parameters" field.
     */
    private static void tryAppendHttpClientParams(HttpParams params, StringBuilder buffer) {
        // Reads the private "parameters" field of the concrete HttpParams class; a null params, a
        // different class layout or an access failure leaves the map null, and the section is then
        // omitted.
        Map parameters = null;
        try {
            Field field = params.getClass().getDeclaredField("parameters");
            field.setAccessible(true);
            parameters = (Map) field.get(params);
        } catch (Exception e) {
        }
        if (parameters == null || parameters.size() == 0) {
            return;
        }
        buffer.append("\n>>>>>>>>>>>>>>>>> httpClient params --------------------------\n");
        int i = 0;
        int sizeValues = parameters.size();
        for (Object key : parameters.keySet()) {
            buffer.append(key).append(": ");
            buffer.append(parameters.get(key));
            if (i != (sizeValues - 1)) {
                buffer.append("\n");
                i++;
            }
        }
    }

    /**
     * @param url    query string or request body
     * @param buffer
     */
    private static void tryAppendParamsOrBody(String url, StringBuilder buffer) {
        // Null or empty input writes nothing, not even the section header.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        buffer.append("\n>>>>>>>>>>>>>>> httpC request params or body --------------------\n");
        // Decodes first and then splits on '&', printing one pair per line; e.g. "a=1&b=x%20y"
        // becomes "a=1" and "b=x y".
        String query = Uri.decode(url);
        String[] urls = query.split("&");
        int i = 0;
        int sizeValues = urls.length;
        for (String str : urls) {
            buffer.append(str);
            if (i != (sizeValues - 1))
                buffer.append("\n");
            i++;
        }
    }

    /**
     * 根据URL地址和请求参数生成HTTP回调参数日志输出
     *
     * @param request
     * @param buffer
     */
    private static void bufferResponse(HttpUriRequest request, StringBuilder buffer, HttpResponse response, String entity, double elapsedTime) {
        if (!loggable()) {
            return;
        }

        if (response == null) {
            return;
        }
        buffer.append("--------------------- httpC response start <<<<<<<<<<<<<<<<<<<<<<<<\n");
        // URL path and timing are appended to the status line only for a positive elapsed time,
        // e.g. a status line followed by ">>>url>>>/path>>>elapsedTime>>>>12.5ms".
        boolean logUrl = elapsedTime > 0;
        String urlPath = request.getURI().getPath();
        buffer.append(response.getStatusLine().toString()).append(logUrl ? ">>>url>>>" + urlPath + ">>>elapsedTime>>>>" + elapsedTime + "ms" : "");

        Header[] headers = response.getAllHeaders();
        if (headers != null && headers.length > 0) {
            buffer.append("\n-------------------- httpC response headers <<<<<<<<<<<<<<<<<<<<<<<<\n");
            int len = headers.length;
            for (int i = 0; i < len; i++) {
                Header header = headers[i];
                buffer.append(header.getName()).append(": ").append(header.getValue());
                if (i != len - 1) {
                    buffer.append("\n");
                }
            }
        }

        // The body string is supplied by the caller, so a null responseString just leaves out the
        // body section.
        if (entity != null) {
            buffer.append("\n---------------------- httpC response body <<<<<<<<<<<<<<<<<<<<<<<<<\n").append(entity);
        }
        buffer.append("\n---------------------- httpC response end <<<<<<<<<<<<<<<<<<<<<<<<<\n");
    }

    private static void bufferUrlConnection(StringBuilder buffer, HttpURLConnection conn, double elapsedTime) {
        if (!loggable()) {
            return;
        }

        if (conn == null) {
            return;
        }

        buffer.append("<-----------------> urlC response start <----------------->\n");
        String method = conn.getRequestMethod().toUpperCase();
        Uri uri = Uri.parse(conn.getURL().toString());

        // Logs the full decoded URL including its query, unlike the HttpClient path, which splits
        // the query off.
        buffer.append(method).append(" ").append(Uri.decode(uri.toString()));
        String urlSchame = uri.getScheme();
        int port = uri.getPort();
        if (port < 0) {
            if ("http".equalsIgnoreCase(urlSchame)) {
                port = 80;
            } else {
                port = 443;
            }
        }
        buffer.append(" ").append("PORT").append(" ").append(port).append("\n");

        // For HttpURLConnection a null key returns the status line, e.g. "HTTP/1.1 200 OK"; null
        // means no status is available.
        String status = conn.getHeaderField(null);
        if (status != null) {
            buffer.append(status);
        }

        buffer.append(elapsedTime > 0 ? " " + elapsedTime + "ms" : "");
        buffer.append("\n<----------------> urlC response headers <---------------->\n");

        tryAppendHeaders(conn, buffer);

        buffer.append("\n<-------------------> urlC end <------------------------->\n");
    }

    /**
     * Appends the request headers (read via reflection) and the response header fields.
     */
    private static void tryAppendHeaders(URLConnection urlConn, StringBuilder buffer) {
        // Request headers are read from private fields of the connection implementation, first
        // unwrapping an HTTPS connection's "delegate"; any missing field or cast failure drops
        // only the request-header part, and the response headers below are still written.
        try {
            Object target = urlConn;
            if (urlConn instanceof HttpsURLConnection) {
                // HttpsURLConnection wraps the actual connection in a "delegate" field
                Field delegate = urlConn.getClass().getDeclaredField("delegate");
                delegate.setAccessible(true);
                target = delegate.get(urlConn);
            }
            Field httpEngineField = target.getClass().getDeclaredField("requestHeaders");
            httpEngineField.setAccessible(true);
            Object httpEngine = httpEngineField.get(target);

            Field rawHeadersField = httpEngine.getClass().getDeclaredField("namesAndValues");
            rawHeadersField.setAccessible(true);
            List<String> rawHeaders = (List<String>) rawHeadersField.get(httpEngine);
            int sizeValues = rawHeaders.size();
            for (int x = 0; x < sizeValues; x += 2) {
                buffer.append(rawHeaders.get(x)).append(": ").append(rawHeaders.get(x + 1));
                if (x + 1 < sizeValues) {
                    buffer.append("\n");
                }
            }
        } catch (Throwable t) {
        }
        // The map includes a null key for the status line; it is skipped when printing but still
        // counted, and each value prints as a list such as "[text/html]".
        Map<String, List<String>> headers = urlConn.getHeaderFields();
        if (headers != null) {
            int i = 0;
            for (String name : headers.keySet()) {
                if (name != null) {
                    buffer.append(name)
                            .append(": ")
                            .append(headers.get(name));
                }
                if (i != (headers.size() - 1)) {
                    buffer.append("\n");
                }
                i++;
            }
        }
    }

    /**
     * Header wrapper whose equality and hash depend only on the lower-cased name, letting a
     * HashSet remove headers that differ only in case.
     */
    private static class ComparableHeader implements NameValuePair {
        final String name;
        final Object value;

        ComparableHeader(Header header) {
            this.name = header == null ? null : header.getName();
            this.value = header != null ? header.getValue() : null;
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
            // String.valueOf turns a null value into "null" and a numeric Content-Length into its
            // digits.
            return String.valueOf(value);
        }

        @Override
        public List<String> getListData() {
            // Only valid when value holds a List; any other value type throws ClassCastException
            // here.
            return (List<String>) value;
        }

        @Override
        public int hashCode() {
            return this.name == null ? 0 : this.name.toLowerCase().hashCode();
        }

        @Override
        public boolean equals(Object obj) {
            // True against a ComparableHeader or a Header with the same name, compared ignoring case.
            if (obj instanceof ComparableHeader && name != null) {
                return name.equalsIgnoreCase(((ComparableHeader) obj).name);
            }
            if (obj instanceof Header && name != null) {
                return name.equalsIgnoreCase(((Header) obj).getName());
            }
            return false;
        }
    }

    private static Boolean sLoggable = null;

    /**
     * Returns true or false depending on if the build is in debug mode, or not.
     */
    public static Boolean loggable() {
        // Reassigned from BuildConfigLocal's debug flag on every call, so the result follows that
        // flag; when it is false the method returns at once.
        sLoggable = BuildConfigLocal.getInstance().isDebug();
        if (!sLoggable) {
            return false;
        }
        if (sLoggable == null || !sLoggable) {
            Context mContext = MXApplication.getApp();
            if ((mContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
                sLoggable = true;
            }
        }
        return sLoggable != null && sLoggable.booleanValue();
    }

    /**
     * Logs a Throwable with its stack trace; otherwise logs the object (or a thread's stack trace) as JSON.
     * The message will be of the format: tag: message OBJECT
     *
     * @param tag     the tag to be used in the log statement
     * @param message the leading message to be printed before the object
     * @param coat    the object to print
     */
    @SuppressWarnings("boxing")
    public static void printObj(String tag, String message, Object coat) {
        // Throwables go to debug() with their stack trace at ERROR level; a Thread is logged as
        // its current stack frames serialized to JSON, and any other object as its JSON form.
        if (coat instanceof Throwable) {
            debug(tag, message, (Throwable) coat);
        } else {
            if (coat instanceof Thread) {
                debug(tag, message + " " + JSON.toJSONString(((Thread) coat).getStackTrace()));
            } else {
                debug(tag, message + " " + JSON.toJSONString(coat));
            }
        }
    }

    public static void elapsedTime(String tag, StringBuilder message) {
        // The message builder must be non-null; only the tag has a fallback.
        debug(tag == null ? HTTP_LOG : tag, message.toString());
    }
}
