/*
 * Builds and runs one HTTP call from a RequestParams with the Apache HttpClient on Android, and
 * request hands calls to a ProxyRequest instead. requestServer resolves the URL against the
 * configured server host and picks the verb. It puts params into the query string or into a
 * multipart, JSON or form body, then adds network, domain, bearer-token, custom and stored cookie
 * headers. After execution it copies the client's cookies into shared preferences and the WebView
 * CookieManager, reads the body as a string, and for ajax callers wraps status, body and headers
 * into JSON. getNewHttpClient builds a new client for each call, and requestServer shuts it down
 * when done; errorCode and elapsedTime keep the latest call's results on the instance.
 */
package com.welbefen.kit.internal.core.http;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.gt.base.utils.SPUtils;
import com.gt.base.work.GtWorkTaskHelper;
import com.gt.entites.http.NameValuePair;
import com.gt.livedatabuslib.GTEventBus;
import com.gt.proxy.ICustomNetProxy;
import com.gt.proxy.ProxyRequest;
import com.welbefen.kit.MXKit;
import com.welbefen.kit.api.bean.MXError;
import com.welbefen.kit.helper.LogHelper;
import com.welbefen.kit.internal.common.bean.UploadFile;
import com.welbefen.kit.internal.common.bean.UserAccount;
import com.welbefen.kit.internal.common.bean.UserToken;
import com.welbefen.kit.internal.common.cache.MXCacheManager;
import com.welbefen.kit.internal.common.preference.cipher.MXPreferenceEngine;
import com.welbefen.kit.internal.common.preference.cipher.MXSharePreferenceEngine;
import com.welbefen.kit.internal.core.BaseCallBack;
import com.welbefen.kit.internal.core.MXInterface;
import com.welbefen.kit.internal.core.MXMethod;
import com.welbefen.kit.internal.core.RequestParams;
import com.welbefen.kit.plugin.android.dev.debug.wifi.websocket.WebSocketService;
import com.welbefen.kit.utils.logutils.HttpLog;
import com.welbefen.kit.utils.logutils.MXLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.HttpEntity;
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
import org.apache.http.cookie.Cookie;
import org.apache.http.entity.StringEntity;
import org.apache.http.entity.mime.HttpMultipartMode;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.FileBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.impl.client.AbstractHttpClient;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.CoreProtocolPNames;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.params.HttpProtocolParams;
import org.apache.http.protocol.HTTP;
import org.json.JSONObject;

public class MXHttpClient implements ICustomNetProxy{
  protected static final String LOCALHOST = "127.0.0.1";
  protected Context mContext;
  private long requestEndTime;
  private long requestStartTime;
  /**
   * Static slot set by setViewCallBack and read by MXHttpRefreshCallBack, which calls it once
   * after a token refresh succeeds or fails and then sets it back to null.
   */
  static BaseCallBack pingCallBack;
  /**
   * HTTP status of the last response requestServer received; it keeps its previous value when
   * execute throws.
   */
  protected int errorCode = 0;
  private final Object lock = new Object();
  volatile long requestStart;
  /**
   * Milliseconds since requestStart as computed by LogHelper after each response; requestServer
   * passes it to the trace log.
   */
  volatile double elapsedTime;

  /**
   * Delegates to a new ProxyRequest on every call; requestServer takes no part on this path.
   */
  public Object request(Context context,RequestParams requestParams) throws Exception {
    ProxyRequest proxyRequest = new ProxyRequest();
    return  proxyRequest.request(context,requestParams);
  }

  /**
   * 用户被踢下线的处理方法
   *
   * @param context
   */
  public static void kickOutUser(Context context, MXError mxError) {
    // Order matters: the logout event is posted first, then the queued message task is cancelled,
    // kit state is cleared, the conflict is reported and WebSocketService is stopped last.
    GTEventBus.post("command_login_out", true);
    MXLog.log("mxpush", "[MXHttpClient] [kickOutUser]");
    GtWorkTaskHelper.getInstance().cancelWorkTask("handler_msg_task");
    MXKit.getInstance().clear(context);
    MXKit.getInstance().callbackUserConflict(mxError);
    Intent intent = new Intent(context, WebSocketService.class);
    context.stopService(intent);
  }

  /**
   * Returns the response body as a string, null when the response has no entity, or for ajax
   * requests a JSON envelope; non-2xx statuses do not throw and are left in errorCode. Exceptions
   * from execute propagate after the connection manager is shut down.
   */
  protected String requestServer(RequestParams requestParams) throws Exception {
    MXMethod method = requestParams.getRequestType();
    TreeMap<String, String> headers = requestParams.getHeaders();
    List<NameValuePair> params = requestParams.getParams();
    List<UploadFile> files = requestParams.getFiles();

    String httpUrl = null;//最终要请求的地址
    // An explicit URL takes priority over the interface's formatted path.
    if (requestParams.getHttpUrl() == null) {
      httpUrl = requestParams.getFormatFace();
    } else {
      httpUrl = requestParams.getHttpUrl();
    }
    if (!httpUrl.startsWith("http") && !httpUrl.startsWith(MXKit.getInstance().getKitConfiguration().getServerHost())) {//防止完整的源址，转码的影响
      httpUrl = MXKit.getInstance().getKitConfiguration().getServerHost() + httpUrl;
    }
    HttpClient httpClient = null;
    httpClient = getNewHttpClient(httpUrl);

    HttpUriRequest httpUriRequest = null;
    // A request with no method is sent as GET.
    if (method == null) {
      method = MXMethod.GET;
    }
    String cookie = null;
    if (headers != null && headers.size() > 0) {
      cookie = headers.get("Cookie");
    }

    // 如果是GET请求，则请求参数在URL中 DELETE也和GET一样
    if (method == MXMethod.GET || method == MXMethod.DELETE) {
      // Appends to an existing query with & or starts one with ?, URL-encodes each non-null value
      // as UTF-8, inserts names raw and skips null values. E.g. /x?a=1 plus b="c d" gives
      // /x?a=1&b=c+d. If every value is null, the trailing-character removal deletes the separator
      // just added and the URL is unchanged.
      if (params != null && !params.isEmpty()) {
        StringBuilder url;
        if (httpUrl.indexOf("?") != -1) {
          url = new StringBuilder(httpUrl + "&");
        } else {
          url = new StringBuilder(httpUrl + "?");
        }

        for (NameValuePair nameValuePair : params) {
          String name = nameValuePair.getName();
          String value = nameValuePair.getValue();

          if (value != null) {
            url.append(name + "=" + URLEncoder.encode(value, "UTF-8") + "&");
          }
        }

        // 最后一个字符是&，需要截取掉
        url.deleteCharAt(url.length() - 1);
        httpUrl = url.toString();
      }
      httpUriRequest = new HttpGet(httpUrl);
      if (!TextUtils.isEmpty(cookie)) {
        httpUriRequest.addHeader(new BasicHeader("Cookie", cookie));
      }
    }

    // 如果是POST或者PUT，则请求参数在请求体里
    if (method == MXMethod.POST) {
      httpUriRequest = new HttpPost(httpUrl);
      if (!TextUtils.isEmpty(cookie)) {
        httpUriRequest.setHeader("Cookies", cookie);
      }
    }

    // Replaces the HttpGet built above for DELETE, so only headers added after this point reach a
    // DELETE request.
    if (method == MXMethod.DELETE) {
      httpUriRequest = new HttpDelete(httpUrl);
    }

    if (method == MXMethod.PUT) {
      httpUriRequest = new HttpPut(httpUrl);
    }

    // 添加头部信息
    if (headers != null && headers.size() > 0) {
      Set<Map.Entry<String, String>> headerset = headers.entrySet();
      for (Map.Entry<String, String> entry : headerset) {
        httpUriRequest.addHeader(entry.getKey(), entry.getValue());
      }
    }

    if (method == MXMethod.POST || method == MXMethod.PUT) {
      HttpEntity entity = null;
      String contentType = "";
      // With files, every file and every non-null param go into one MultipartEntity. A
      // caller-supplied boundary selects browser-compatible mode with that boundary. Files without
      // a form id use the field [uploading][]data. Without a boundary, each file with a non-empty
      // name also adds a [uploading][]data_file_name part.
      if (files != null && files.size() > 0) {
        String bound = requestParams.getBoundary();
        // 设置 multipart entity 的 mode 和 boundary
        if (!TextUtils.isEmpty(bound)) {
          entity = new MultipartEntity(HttpMultipartMode.BROWSER_COMPATIBLE, bound, null);
        } else {
          entity = new MultipartEntity();
        }
        for (int i = 0; i < files.size(); i++) {
          UploadFile uploadFile = files.get(i);
          FileBody file = new FileBody(uploadFile.getFile());
          if (!TextUtils.isEmpty(uploadFile.getFormId())) {
            ((MultipartEntity) entity).addPart(uploadFile.getFormId(), file);
          } else {
            ((MultipartEntity) entity).addPart("[uploading][]data", file);
          }

          if (TextUtils.isEmpty(bound)) {
            if (uploadFile.getFileName() != null && !"".equals(uploadFile.getFileName())) {
              ((MultipartEntity) entity).addPart("[uploading][]data_file_name",
                  new StringBody(uploadFile.getFileName(), Charset.forName("UTF-8")));
            }
          }
        }

        if (params != null) {
          for (NameValuePair nameValuePair : params) {
            String name = nameValuePair.getName();
            String value = nameValuePair.getValue();
            if (value == null) {
              continue;
            }
            Log.e(name, value);
            ((MultipartEntity) entity).addPart(name, new StringBody(value, Charset.forName("UTF-8")));
          }
        }
        if (!TextUtils.isEmpty(requestParams.getContentType())) {
          httpUriRequest.setHeader("Content-Type", requestParams.getContentType());
          httpUriRequest.setHeader("Accept", "*/*");

        }
      } else {
        // Without files the body is chosen by the first match: ajax with a JSON type sends
        // getParameters unchanged; a JSON type otherwise turns params into a JSON object; ajax
        // with a text type, or ajax with parameters and no type, sends getParameters unchanged;
        // otherwise params are form-encoded. When nothing matches, the entity stays null and the
        // request has no body.
        if (!TextUtils.isEmpty(requestParams.getContentType())) {
          httpUriRequest.setHeader("Content-Type", requestParams.getContentType());
          httpUriRequest.setHeader("Accept", "*/*");
        }
        if (requestParams.getContentType() != null) {
          contentType = requestParams.getContentType();
        }
        if (requestParams.isAjax() && contentType.contains("application/json")) {
          entity = new StringEntity(requestParams.getParameters(), "UTF-8");
        } else if (contentType.contains("application/json")) {
          // Requires params to be non-null on this branch, since the loop reads it without a
          // check.
          JSONObject jo = new JSONObject();
          for (NameValuePair nameValuePair : params) {
            jo.put(nameValuePair.getName(), nameValuePair.getValue());
          }
          entity = new StringEntity(jo.toString(), "UTF-8");
        } else if (requestParams.isAjax() && !TextUtils.isEmpty(requestParams.getContentType()) && requestParams.getContentType().contains("text")) {
          entity = new StringEntity(requestParams.getParameters(), "UTF-8");
        } else if (requestParams.isAjax() && !TextUtils.isEmpty(requestParams.getParameters()) && TextUtils.isEmpty(contentType)) {
          entity = new StringEntity(requestParams.getParameters(), "UTF-8");
        } else if (params != null) {
          // When no content type was given, the form default is written back into requestParams as
          // well as set as the header.
          if (TextUtils.isEmpty(contentType)) {
            requestParams.setContentType("application/x-www-form-urlencoded");
            httpUriRequest.setHeader("Content-Type", "application/x-www-form-urlencoded");
          }
          // Form values are UTF-8 URL-encoded and keep a trailing '&', e.g. a=1, b=2
          // gives "a=1&b=2&".
          StringBuffer paramSb = new StringBuffer();
          // A null value is sent as the text null through String.valueOf, unlike the query-string
          // path, which skips it.
          for (NameValuePair nameValuePair : params) {
            paramSb.append(nameValuePair.getName() + "=" + URLEncoder.encode(String.valueOf(nameValuePair.getValue()), "UTF-8") + "&");
          }
          entity = new StringEntity(paramSb.toString(), "UTF-8");
        }
      }

      if (method == MXMethod.POST) {
        ((HttpPost) httpUriRequest).setEntity(entity);
      }
      if (method == MXMethod.PUT) {
        ((HttpPut) httpUriRequest).setEntity(entity);

      }
    }

    // The identify endpoint and the message-sync endpoint go out without NETWORK-ID and DOMAIN-ID;
    // every other URL gets them.
    if (!(httpUrl.endsWith(MXInterface.USER_IDENTIFY.getFormatFace())
        || (httpUrl.indexOf(MXInterface.CONVERSATION_MESSAGE_SYNC.getFormatFace()) != -1))
        ) {
      // -999 means no explicit network id, so the current user's identity supplies it; with no
      // cached user the header is left out.
      if (requestParams.getRequestNetWorkID() != -999) {
        httpUriRequest.addHeader("NETWORK-ID", String.valueOf(requestParams.getRequestNetWorkID()));
      } else {
        UserAccount account = MXCacheManager.getInstance().getCurrentUser();
        if (account != null) {
          httpUriRequest.addHeader("NETWORK-ID", String.valueOf(account.getCurrentIdentity().getNetwork_id()));
        }
      }

      int domain_id = MXKit.getInstance().getCurrentDomainId(mContext);
      // DOMAIN-ID is only sent for a positive domain id.
      if (domain_id > 0) {
        httpUriRequest.addHeader("DOMAIN-ID", String.valueOf(domain_id));
      }
    }

    boolean isDebug = MXSharePreferenceEngine.isDebugEnable(mContext);

    UserToken token = null;
    try {
      // A failure to read the stored token is only logged, and the request then goes without a
      // bearer token.
      token = MXPreferenceEngine.getInstance(mContext).getUserToken();
    } catch (Exception e) {
      MXLog.log("mxdebug", "[MXHttpClient][requestServer] get user token error {} ", e);
    }

    String hostPrefix = MXKit.getInstance().getKitConfiguration().getServerHost();
    try {
      URI  uri = URI.create(hostPrefix);
      if(!httpUrl.startsWith(uri.getScheme())){
        hostPrefix= URI.create(httpUrl).getScheme() + ":"+uri.getSchemeSpecificPart() ;
      }

    }catch (Exception e){
      MXLog.log("mxdebug", "[MXHttpClient][requestServer] get hostPrefix error {} ", e);
    }
    // The bearer token is only sent to the kit's own host, never to the OAuth2 URL, and only when
    // a non-empty access token is stored.
    if (httpUrl.startsWith(hostPrefix) && !httpUrl.endsWith(MXInterface.OAUTH2.getFormatFace()) && token != null && !TextUtils.isEmpty(token.getAccess_token())) {
      if (isDebug) {
        Log.e("MXHttpClient", "add header key Authorization");
      }


      if(httpUriRequest.getHeaders("Authorization")==null||httpUriRequest.getHeaders("Authorization").length==0) {
          // 如果header里已有token则不覆盖
          httpUriRequest.addHeader("Authorization", "Bearer " + token.getAccess_token());
      }
    }

    // Per-URL custom headers from MXKit are appended after everything else and can duplicate
    // header names set earlier.
    HashMap<String, String> customHeaders = MXKit.getInstance().getCustomHeaders(httpUrl);
    if (customHeaders != null && customHeaders.size() > 0) {
      Set<Map.Entry<String, String>> headerset = customHeaders.entrySet();
      for (Map.Entry<String, String> entry : headerset) {
        String key = entry.getKey();
        String value = entry.getValue();
        MXLog.log("error", "[HTTPCLIENT]key: {} value： {}", key, value);
        httpUriRequest.addHeader(key, value);
      }
    }

    // A cookie string saved in COOKIE_WEB from an earlier response replaces every Cookie header
    // set above. A Cookies entry is dropped from both the request and the caller's map only when
    // the map contains one.
    String cookie2 = SPUtils.getInstance().getString("COOKIE_WEB");
    if (!TextUtils.isEmpty(cookie2)) {
      if (headers != null && headers.containsKey("Cookies")) {
        headers.remove("Cookies");
        httpUriRequest.removeHeaders("Cookies");
      }
      httpUriRequest.removeHeaders("Cookie");
      httpUriRequest.addHeader(new BasicHeader("Cookie", cookie2));

    }

    if (isDebug) {
      Log.e("MXHttpClient", "url=" + httpUrl);
    }

    if (httpUrl.contains("/api/v1/conversations")) {
      MXLog.log("mxdebug", "[mesage_send]sent to server:" + httpUrl);
    }
    HttpLog.logHttpCRequest("HttpClient", httpUriRequest, httpClient.getParams());

    HttpResponse response = null;

    try {
      // On failure this per-call client's connection manager is shut down before rethrowing,
      // because the client is not reused.
      response = httpClient.execute(httpUriRequest);
    } catch (Exception e) {
      httpClient.getConnectionManager().shutdown();
      throw e;
    }
    elapsedTime = LogHelper.elapsedMillis(requestStart);
    errorCode = response.getStatusLine().getStatusCode();
    elapsedTime = LogHelper.elapsedMillis(requestStart);

    // 保存 cookies
    StringBuilder builder = new StringBuilder();

    // CookieSyncManager must be created before getInstance().sync() is called on older platforms
    // below.
    CookieSyncManager.createInstance(mContext);
    Map<String, String> cookieMap = new HashMap<String, String>();

    // Cookies in the client's store are deduplicated by name, the last one winning, and joined as
    // name=value;name=value in HashMap order.
    if (httpClient instanceof AbstractHttpClient) {
      // 此处可以解析cookie
      List<Cookie> cookiesList = ((AbstractHttpClient) httpClient).getCookieStore().getCookies();
      if (!cookiesList.isEmpty()) {
        for (Cookie httpCookie : cookiesList) {
          cookieMap.put(httpCookie.getName(), httpCookie.getValue());
          Log.i("Alder>>>", "url=" + httpUrl);
        }

        for (Map.Entry<String, String> cookieEntry : cookieMap.entrySet()) {
          String cookieString = cookieEntry.getKey() + "=" + cookieEntry.getValue();
          if (!TextUtils.isEmpty(builder.toString())) {
            builder.append(";");
            builder.append(cookieString);
          } else {
            builder.append(cookieString);
          }
        }
        Log.i("Alder", "StringBuilder====cookie======" + cookieMap.size());
      }
    }

    // A non-empty result is saved to COOKIE_WEB, which the next call sends as its Cookie header,
    // and each cookie is set on the WebView CookieManager for this URL. API 21 and above flush the
    // CookieManager directly; older platforms sync through CookieSyncManager.
    if (!TextUtils.isEmpty(builder.toString())) {
      SPUtils.getInstance().put("COOKIE_WEB", builder.toString());

      CookieManager cr = CookieManager.getInstance();
      cr.setAcceptCookie(true);

      Log.i("Alder", "cookie set======" + cookieMap.size());
      for (Map.Entry<String, String> cookieEntry : cookieMap.entrySet()) {
        cr.setCookie(httpUrl, cookieEntry.getKey() + "=" + cookieEntry.getValue());
      }
      if (Build.VERSION.SDK_INT >= 21) {
        cr.flush();
      } else {
        CookieSyncManager.getInstance().sync();
      }
      Log.i("Alder", "cookie： " + (cr.getCookie(httpUrl) != null));
    }

    if (isDebug) {
      Log.v("MXHttpClient", "code==============" + errorCode);
    }

    InputStream inputStream = null;
    ByteArrayOutputStream outputStream = null;
    String json = null;
    // Reads the whole body into memory in 8 KB chunks and decodes it with the platform default
    // charset, not the charset declared in the response.
    if (response.getEntity() != null) {
      inputStream = response.getEntity().getContent();
      outputStream = new ByteArrayOutputStream();

      final byte[] buffer = new byte[8192];
      int count = 0;
      while ((count = inputStream.read(buffer)) != -1) {
        outputStream.write(buffer, 0, count);
      }
      json = new String(outputStream.toByteArray());
    }
    // Close errors are only logged, so a body already read is still returned.
    try {
      if (inputStream != null) {
        inputStream.close();
      }
      if (outputStream != null) {
        outputStream.close();
      }
    } catch (Exception e) {
      MXLog.log("mxdebug", "[MXHttpClient][requestServer] get outputStream error {} ", e);
    }


    if (isDebug) {
      MXLog.v("[MXGzipHttpClient]", "response json=\n" + json);
    }

    // Ajax callers get an envelope instead of the raw body, e.g.
    // {"status":200,"data":"<body>","headers":{...}}; for repeated header names only the last
    // value is kept.
    if (requestParams.isAjax()) {
      com.alibaba.fastjson.JSONObject jsonObject1 = new com.alibaba.fastjson.JSONObject();
      jsonObject1.put("status", errorCode);
      jsonObject1.put("data", json);
      org.apache.http.Header[] httpHeaders = null;
      httpHeaders = response.getAllHeaders();
      com.alibaba.fastjson.JSONObject jsonObject = new com.alibaba.fastjson.JSONObject();
      for (org.apache.http.Header header : httpHeaders
          ) {
        jsonObject.put(header.getName(), header.getValue());
      }
      jsonObject1.put("headers", jsonObject);
      json = jsonObject1.toJSONString();
      MXLog.log("error", "[httpRequestParams.isAjax]JSON:{}", json);
    }

      LogHelper.traceHttp("HttpClient", httpUriRequest, httpClient.getParams(), response, json,
          elapsedTime);
    // Each call's client is shut down here after the body has been fully read.
    httpClient.getConnectionManager().shutdown();

    return json;
  }

  /**
   * Builds a client whose https scheme uses MXSSLSocketFactory over the KeyStoreUtils trust store
   * with strict hostname checks, and whose http scheme uses the plain factory on port 80. If any
   * step throws, it falls back to a DefaultHttpClient with the same timeouts, redirect setting and
   * user agent but the library's default scheme registry.
   */
  protected HttpClient getNewHttpClient(String url) {
    HttpClient result = null;
    ThreadSafeClientConnManager ccm = null;
    MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext);
    try {
      KeyStore trustStore = null;

      trustStore = KeyStoreUtils.getTrustStore(mContext);

      MXSSLSocketFactory factory = new MXSSLSocketFactory(trustStore);
      factory.setHostnameVerifier(MXSSLSocketFactory.STRICT_HOSTNAME_VERIFIER);

      // Both the normal path and the fallback build the params from the kit configuration:
      // HTTP/1.1, UTF-8 content charset, connect and socket timeouts, and the socket buffer size.
      HttpParams params = new BasicHttpParams();
      HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
      HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

      // 设置连接超时和 Socket 超时
      HttpConnectionParams.setConnectionTimeout(params, MXKit.getInstance().getKitConfiguration().getConntimeout());
      HttpConnectionParams.setSoTimeout(params, MXKit.getInstance().getKitConfiguration().getSotimeout());
      HttpConnectionParams.setSocketBufferSize(params, MXKit.getInstance().getKitConfiguration().getBuffsize());

      // 设置重定向
      HttpClientParams.setRedirecting(params, MXKit.getInstance().getKitConfiguration().isSupportredirect());
      try {
        params.setParameter("http.connection.timeout", MXKit.getInstance().getKitConfiguration().getConntimeout());
      } catch (Exception e) {
        MXLog.log("mxdebug", "[MXHttpClient] [getNewHttpClient] timeout erro {} ", e);
      }
      Uri uri = Uri.parse(url);
      uri.getHost();
      int port = uri.getPort();
      // A URL without a port uses 443 for https and 80 otherwise. Each scheme is registered with
      // its own default port.
      if (port == -1) {
        if (url.startsWith("https")) {
          port = 443;
        } else {
          port = 80;
        }
      }

        addMXUseAgent(params);

      SchemeRegistry schemeRegistry = new SchemeRegistry();
      schemeRegistry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));
      schemeRegistry.register(new Scheme("https", factory, 443));
      ccm = new ThreadSafeClientConnManager(params, schemeRegistry);
      result = new DefaultHttpClient(ccm, params);
      // With VPN enabled, a Tunnel-Use parameter holding the login name is written into the params
      // after the client is built.
      if (MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext)) {
        addProxyHeader(params);
      } else if (MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext)) {
          MXKit.getInstance().getVpnInitTask();
      }
    } catch (Exception e) {
      HttpParams params = new BasicHttpParams();
      HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);
      HttpProtocolParams.setContentCharset(params, HTTP.UTF_8);

      // 设置连接超时和 Socket 超时
      HttpConnectionParams.setConnectionTimeout(params, MXKit.getInstance().getKitConfiguration().getConntimeout());
      HttpConnectionParams.setSoTimeout(params, MXKit.getInstance().getKitConfiguration().getSotimeout());
      HttpConnectionParams.setSocketBufferSize(params, MXKit.getInstance().getKitConfiguration().getBuffsize());

      // 设置重定向
      HttpClientParams.setRedirecting(params, MXKit.getInstance().getKitConfiguration().isSupportredirect());
      try {
        params.setParameter("http.connection.timeout", MXKit.getInstance().getKitConfiguration().getConntimeout());
      } catch (Exception ex) {
        ex.printStackTrace();
      }
        addMXUseAgent(params);
      result = new DefaultHttpClient(params);
      if (MXKit.getInstance().getKitConfiguration().isVpnEnable(mContext)) {
        addProxyHeader(params);
      }
    }

    return result;
  }

  /**
   * The user agent comes from MXKit and is set once on the client params, so it applies to every
   * request that client sends.
   */
  protected void addMXUseAgent(HttpParams params) {
    params.setParameter(CoreProtocolPNames.USER_AGENT, MXKit.getInstance().getUseragent());
  }

  /**
   * Stores the login name as an HttpParams parameter, not as a request header; nothing is set when
   * no user is cached.
   */
  protected void addProxyHeader(HttpParams params) {
    UserAccount account = MXCacheManager.getInstance().getCurrentUser();
    if (account != null) {
      params.setParameter("Tunnel-Use", account.getLogin_name());
    }
  }

  /**
   * The field is static, so one pending callback is shared by all instances and a later call
   * replaces an earlier one.
   */
  public static void setViewCallBack(BaseCallBack pingCallBack) {
    MXHttpClient.pingCallBack = pingCallBack;
  }
}
