/*
 * Sends HTTP requests described by HttpRequestParams. request hands them to
 * ProxyHttpClientAsyncRequest, while requestServer builds a GET, POST, DELETE or PUT itself, runs
 * it on a client from getNewHttpClient and returns the body as a String. request saves its context
 * in mContext, and getNewHttpClient passes that context to ClientSSLSocketFactory, so request must
 * run before a client is built. errorCode holds the status code of the latest requestServer call
 * and is overwritten on each one.
 */
package com.welbefen.kit.internal.person.upgrade.http;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.gt.entites.http.NameValuePair;
import com.gt.proxy.ICustomNetHttpParamProxy;
import com.gt.proxy.ProxyHttpClientAsyncRequest;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.http.HttpResponse;
import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpPut;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.client.params.HttpClientParams;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONObject;

public class ClientHttpClient implements ICustomNetHttpParamProxy {

    /**
     * Status code of the latest response read by requestServer; it stays 0 until a response
     * arrives.
     */
    int    errorCode = 0;
    Context mContext;

    @Override
    public Object request(Context context, HttpRequestParams requestParams) throws Exception {
        Object responseText = null;
        // Stored before delegating so that a later getNewHttpClient call has a context for its SSL
        // factory.
        this.mContext = context;
        responseText = new ProxyHttpClientAsyncRequest().request(context, requestParams);
        return responseText;
    }

    private String requestServer(HttpRequestParams requestParams) throws Exception {
        String responseText = null;

        HttpMethod requestType = requestParams.getRequestType();

        TreeMap<String, String> headers = requestParams.getHeaders();
        if (headers == null) headers = new TreeMap<String, String>();

        List<NameValuePair> params = requestParams.getParams();

        String path = requestParams.getFormatFace();
        // Relative paths get the configured server host prepended, so "/user/info" becomes host +
        // "/user/info"; any path starting with "http", including "https", is used as is.
        if (!path.startsWith("http")) path = MXKit.getInstance().getKitConfiguration().getServerHost() + path;

        HttpUriRequest httpRequest = null;

        HttpClient httpclient = getNewHttpClient(path);
        // Each method type is checked separately, so a type other than these four leaves
        // httpRequest null.
        if (requestType == HttpMethod.GET) {
            if (params != null) {
                StringBuilder tmpurl = null;

                // Parameters are joined with "&" when the path already has a query or is empty,
                // and start a query with "?" otherwise. For "a?x=1" and the pair y=2 the loop
                // builds "a?x=1&y=2&", and the trailing "&" is then cut off. An empty list removes
                // only the "?" or "&" that was just added.
                if (TextUtils.isEmpty(path) || path.contains("?")) tmpurl = new StringBuilder(path + "&");
                else
                    tmpurl = new StringBuilder(path + "?");

                for (NameValuePair pair : params) {
                    tmpurl.append(pair.getName() + "=" + pair.getValue() + "&");
                }
                tmpurl.deleteCharAt(tmpurl.length() - 1);
                path = tmpurl.toString();
            }
            httpRequest = new HttpGet(path);
        }
        if (requestType == HttpMethod.POST) {
            httpRequest = new HttpPost(path);
        }
        if (requestType == HttpMethod.DELETE) {
            httpRequest = new HttpDelete(path);
        }
        if (requestType == HttpMethod.PUT) {
            httpRequest = new HttpPut(path);
        }

        // headers
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                httpRequest.addHeader(entry.getKey(), entry.getValue());
            }
        }

        if (requestType == HttpMethod.POST || requestType == HttpMethod.PUT) {
            // POST and PUT send the parameters as one flat JSON object in a UTF-8 body; a repeated
            // name keeps its last value because JSONObject.put overwrites earlier ones.
            JSONObject jsonobject = new JSONObject();
            for (NameValuePair pair : params) {
                jsonobject.put(pair.getName(), pair.getValue());
            }

            // 设置请求实体
            StringEntity requestHttpEntity = new StringEntity(jsonobject.toString(), "UTF-8");
            if (requestType == HttpMethod.POST) ((HttpPost) httpRequest).setEntity(requestHttpEntity);
            if (requestType == HttpMethod.PUT) ((HttpPut) httpRequest).setEntity(requestHttpEntity);
        }

        HttpResponse httpResponse = httpclient.execute(httpRequest);
        // Every status, including errors, is only logged and stored, and the body is read the same
        // way.
        errorCode = httpResponse.getStatusLine().getStatusCode();
        MXLog.v("ClientHttpClient", "code=" + errorCode);
        InputStream in = httpResponse.getEntity().getContent();
        // The entity is copied in 8192-byte chunks until read returns -1, then decoded with the
        // platform default charset, not the UTF-8 set on the request.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        int len = 0;
        byte[] buffer = new byte[8192];
        while ((len = in.read(buffer)) != -1) {
            bos.write(buffer, 0, len);
        }
        responseText = new String(bos.toByteArray());
        // Close failures are logged and swallowed because the full text has already been read.
        try {
            in.close();
            bos.close();
        } catch (Exception e) {
            MXLog.e("mx_app_warning", e);
        }

        return responseText;
    }

    /**
     * Builds a new client on each call with ClientSSLSocketFactory and browser-compatible host
     * checks, HTTP/1.1 with UTF-8 content, 30-second connect and read timeouts, an 8192-byte
     * socket buffer and redirects followed.
     */
    public HttpClient getNewHttpClient(String path) {
        try {
            SSLSocketFactory sf = new ClientSSLSocketFactory(mContext);

            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);

            HttpParams params = new BasicHttpParams();
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
            HttpProtocolParams.setContentCharset(params, "UTF-8");

            HttpConnectionParams.setConnectionTimeout(params, 30000);
            HttpConnectionParams.setSoTimeout(params, 30000);
            HttpConnectionParams.setSocketBufferSize(params, 8192);
            HttpClientParams.setRedirecting(params, true);

            int port = Uri.parse(path).getPort();
            if (port == -1) {
                if (path.startsWith("https")) port = 443;
                else
                    port = 80;
            }

            addMXUseAgent(params);

            SchemeRegistry registry = new SchemeRegistry();
            // The port of this one request is the default for its own scheme; the other scheme
            // keeps its standard port.
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), path.startsWith("https") ? 80 : port));
            registry.register(new Scheme("https", sf, path.startsWith("https") ? port : 443));

            ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);

            return new DefaultHttpClient(ccm, params);
        } catch (Exception e) {
            HttpParams params = new BasicHttpParams();
            addMXUseAgent(params);
            return new DefaultHttpClient(params);
        }

    }

    /**
     * Sets the user agent parameter from MXKit on both the normal client and the fallback client.
     */
    private void addMXUseAgent(HttpParams params) {
        params.setParameter("http.useragent", MXKit.getInstance().getUseragent());
    }

}
